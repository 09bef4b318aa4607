/*
 * Declares the XMLBeans-typed view of SB outbound properties: an optional Security element
 * carrying a service account reference, and an optional long timeout. Each interface resolves its
 * SchemaType once, from the class loader of the interface itself, through the Class caches in
 * ClassHelper. The nested Factory classes create or parse instances by passing that type to the
 * context type loader of XmlBeans, which supplies the implementing objects at runtime.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.wli.sb.reference.ServiceAccountRef;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Every instance is an XmlObject, so besides the accessors below it can be serialized, copied or
 * validated through the XmlObject methods.
 */
public interface SBOutboundProperties extends XmlObject
{
    /**
     * The ternary loads this interface only on first use and stores it in ClassHelper, whose
     * loadClass turns a missing class into NoClassDefFoundError; the handle then selects this
     * element's type within the compiled type system.
     */
    public static final SchemaType type = 
        (SchemaType) XmlBeans.typeSystemForClassLoader(
            (ClassHelper.classSBOutboundProperties == null ? 
                (ClassHelper.classSBOutboundProperties = 
                ClassHelper.loadClass("com.bea.wli.sb.transports.sb.SBOutboundProperties")) : 
                ClassHelper.classSBOutboundProperties).getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sC47A9C4C1F5273E488890147F7518E5B").
                resolveHandle("sboutboundproperties14b1type");

    /**
     * Returns the Security child, or null when it is absent; isSetSecurity tells the two cases
     * apart without creating the child.
     */
    public Security getSecurity();

    public boolean isSetSecurity();

    public void setSecurity(Security security);

    /**
     * addNewSecurity appends an empty Security element and returns it for filling in, and
     * unsetSecurity removes the element again.
     */
    public Security addNewSecurity();

    public void unsetSecurity();

    /**
     * For an absent timeout this returns 0, so callers that must tell absent from zero have to
     * check isSetTimeout first.
     */
    public long getTimeout();

    /**
     * xgetTimeout and xsetTimeout work on the XmlLong value itself rather than on the primitive
     * long.
     */
    public XmlLong xgetTimeout();

    public boolean isSetTimeout();

    public void setTimeout(long timeout);

    public void xsetTimeout(XmlLong timeout);

    public void unsetTimeout();

    /**
     * Optional child element holding the service account reference.
     */
    public interface Security extends XmlObject
    {
        /**
         * Resolved like the outer type but through its own ClassHelper cache; the binary name with
         * a dollar sign is the form Class.forName expects for a nested type.
         */
        public static final SchemaType type = 
            (SchemaType) XmlBeans.typeSystemForClassLoader(
                (ClassHelper.classSBOutboundPropertiesSecurity == null ? 
                    (ClassHelper.classSBOutboundPropertiesSecurity = 
                        ClassHelper.loadClass("com.bea.wli.sb.transports.sb.SBOutboundProperties$Security")) : 
                    ClassHelper.classSBOutboundPropertiesSecurity).getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sC47A9C4C1F5273E488890147F7518E5B").
                    resolveHandle("security2155elemtype");

        public ServiceAccountRef getServiceAccount();

        public void setServiceAccount(ServiceAccountRef serviceAccount);

        /**
         * Creates an empty service account reference inside this element and returns it for
         * filling in.
         */
        public ServiceAccountRef addNewServiceAccount();

        
        /**
         * Creates empty, parentless Security elements from Security.type.
         */
        public static final class Factory
        {
            /**
             * A null options argument makes the loader use its default options.
             */
            public static Security newInstance() 
            { 
                return (Security) XmlBeans.
                    getContextTypeLoader().newInstance( 
                        Security.type, 
                        null ); 
            }

            public static Security newInstance(XmlOptions options) 
            { 
                return (Security) XmlBeans.
                    getContextTypeLoader().newInstance( 
                        Security.type, 
                        options ); 
            }
            
            
            /**
             * Private so that the factory is used only through its static methods.
             */
            private Factory()
            { }
        }
    }

    /**
     * Entry points for new and parsed documents. Each method passes SBOutboundProperties.type, so
     * the loader builds its result as this type, and every overload without options passes null,
     * meaning the loader's defaults.
     */
    public static final class Factory
    {
        public static com.bea.wli.sb.transports.sb.SBOutboundProperties newInstance() 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                    null ); 
        }

        /**
         * Same as the no-argument newInstance, but hands the given options to the loader.
         */
        public static com.bea.wli.sb.transports.sb.SBOutboundProperties newInstance(XmlOptions options) 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                    options ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException 
        { 
            // Parses the whole string; malformed XML ends in XmlException.
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse( xmlAsString, 
                com.bea.wli.sb.transports.sb.SBOutboundProperties.type, null ); 
        }

        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(java.lang.String xmlAsString, 
            XmlOptions options) throws org.apache.xmlbeans.XmlException 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse( xmlAsString, 
                com.bea.wli.sb.transports.sb.SBOutboundProperties.type, options ); 
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        { 
            // The File, URL, InputStream and Reader overloads can also throw IOException when
            // reading the source fails, on top of XmlException.
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse( file, 
                com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                null ); 
        }

        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(java.io.File file, 
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse( file, 
                com.bea.wli.sb.transports.sb.SBOutboundProperties.type, options ); 
        }
        
        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        { 
            // Reads and parses the document found at the URL.
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                null); 
        }
        
        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(java.net.URL u, 
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                options); 
        }
        
        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                    null); 
        }
        
        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(java.io.InputStream is, 
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                options); 
        }

        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                null); 
        }

        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(java.io.Reader r, 
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                options); 
        }
        
        /**
         * StAX readers and DOM nodes need no further I/O here, so these overloads declare only
         * XmlException.
         */
        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                null); 
        }

        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(javax.xml.stream.XMLStreamReader sr, 
            XmlOptions options) throws org.apache.xmlbeans.XmlException 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                options); 
        }
        
        /**
         * Builds the instance from an existing DOM node instead of from text.
         */
        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                null); 
        }
        
        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(org.w3c.dom.Node node, 
            XmlOptions options) throws org.apache.xmlbeans.XmlException 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                options); 
        }
        
        /**
         * The XMLInputStream overloads use the XMLBeans stream API and can also throw its
         * XMLStreamException.
         */
        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse( xis, 
                com.bea.wli.sb.transports.sb.SBOutboundProperties.type, null ); 
        }
        
        public static com.bea.wli.sb.transports.sb.SBOutboundProperties parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        { 
            return (com.bea.wli.sb.transports.sb.SBOutboundProperties) 
                XmlBeans.getContextTypeLoader().parse( xis, 
                com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                options ); 
        }
        
        /**
         * Returns a stream that checks the events of xis against this type as they are read,
         * instead of building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        { 
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, 
                com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                null ); 
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        { 
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, 
                com.bea.wli.sb.transports.sb.SBOutboundProperties.type, 
                options ); 
        }
        

        private Factory() { } // No instance of this class allowed
    }
}
