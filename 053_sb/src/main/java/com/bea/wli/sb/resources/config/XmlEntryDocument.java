package com.bea.wli.sb.resources.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document containing an "XmlEntry" element.
 */
public interface XmlEntryDocument extends XmlObject
{
    /**
     * Schema type for the whole document. It is resolved in the compiled type system reached
     * through the class loader of this interface. The class is looked up by name, so renaming or
     * moving the interface without updating the string fails at class initialization with
     * NoClassDefFoundError. The cache check and the assignment are not synchronized, so two
     * threads may both call Class.forName, which returns the same Class for the same loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            (XmlEntryDocumentClassHelper.entryDocumentClass == null
                ? (XmlEntryDocumentClassHelper.entryDocumentClass =
                    XmlEntryDocumentClassHelper.loadClass("com.bea.wli.sb.resources.config.XmlEntryDocument")) 
                : XmlEntryDocumentClassHelper.entryDocumentClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s9E530AAB05F4484A704CFAD4F77DE22C").resolveHandle("xmlentry99d6doctype");
    
    /**
     * Gets the "XmlEntry" element
     */
    com.bea.wli.sb.resources.config.XmlEntryDocument.XmlEntry getXmlEntry();
    
    /**
     * Sets the "XmlEntry" element
     */
    void setXmlEntry(com.bea.wli.sb.resources.config.XmlEntryDocument.XmlEntry xmlEntry);
    
    /**
     * Appends and returns a new empty "XmlEntry" element
     */
    com.bea.wli.sb.resources.config.XmlEntryDocument.XmlEntry addNewXmlEntry();
    
    /**
     * The "XmlEntry" element.
     * This is a complex type.
     */
    public interface XmlEntry extends XmlObject
    {
        /**
         * Resolved the same way as the document type. A nested interface's binary name separates
         * it from its outer interface with '$', so the string must use '$' and not '.'.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                (XmlEntryDocumentClassHelper.entryClass == null
                    ? (XmlEntryDocumentClassHelper.entryClass =
                        XmlEntryDocumentClassHelper.loadClass("com.bea.wli.sb.resources.config.XmlEntryDocument$XmlEntry")) 
                    : XmlEntryDocumentClassHelper.entryClass).getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s9E530AAB05F4484A704CFAD4F77DE22C").resolveHandle("xmlentry59cdelemtype");
        
        /**
         * Gets the "description" element
         */
        java.lang.String getDescription();
        
        /**
         * Gets (as xml) the "description" element
         */
        org.apache.xmlbeans.XmlString xgetDescription();
        
        /**
         * True if has "description" element
         */
        boolean isSetDescription();
        
        /**
         * Sets the "description" element
         */
        void setDescription(java.lang.String description);
        
        /**
         * Sets (as xml) the "description" element
         */
        void xsetDescription(org.apache.xmlbeans.XmlString description);
        
        /**
         * Unsets the "description" element
         */
        void unsetDescription();
        
        /**
         * Gets the "xmlContent" element
         */
        java.lang.String getXmlContent();
        
        /**
         * Gets (as xml) the "xmlContent" element
         */
        org.apache.xmlbeans.XmlString xgetXmlContent();
        
        /**
         * Sets the "xmlContent" element
         */
        void setXmlContent(java.lang.String xmlContent);
        
        /**
         * Sets (as xml) the "xmlContent" element
         */
        void xsetXmlContent(org.apache.xmlbeans.XmlString xmlContent);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty XmlEntry through the thread's context type loader. Its description
             * and xmlContent stay unset until assigned.
             */
            public static com.bea.wli.sb.resources.config.XmlEntryDocument.XmlEntry newInstance()
            {
                return (com.bea.wli.sb.resources.config.XmlEntryDocument.XmlEntry) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.XmlEntryDocument.XmlEntry.type, null );
            }
            
            /**
             * Passing null options is allowed; the no-argument form does exactly that.
             */
            public static com.bea.wli.sb.resources.config.XmlEntryDocument.XmlEntry newInstance( XmlOptions options )
            {
                return (com.bea.wli.sb.resources.config.XmlEntryDocument.XmlEntry) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.XmlEntryDocument.XmlEntry.type, options );
                
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document. It has no XmlEntry element until setXmlEntry or
         * addNewXmlEntry is called.
         */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument newInstance()
        {
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.XmlEntryDocument.type, null );
        }
        
        /**
         * Passing null options behaves the same as newInstance().
         */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument newInstance( XmlOptions options )
        {
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.XmlEntryDocument.type, options );
            
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            // Throws XmlException for malformed XML or when the root element is not this document
            // type. Parsing does not check content against the schema; call validate() for that.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.XmlEntryDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            // Options such as error listeners or load settings apply to this parse only.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.XmlEntryDocument.type, options );
        }
        
        /** @param file a file containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Throws IOException when the file cannot be read, and XmlException as for the string
            // form.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.XmlEntryDocument.type, null );
        }
        
        /** @param file a file containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same as the file form, with per-call options.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.XmlEntryDocument.type, options );
        }
        
        /** @param u a URL containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The type loader opens and reads the URL, so network or access failures show up as
            // IOException.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.XmlEntryDocument.type, null );
        }
        
        /** @param u a URL containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same as the URL form, with per-call options.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.XmlEntryDocument.type, options );
        }
        
        /** @param is an InputStream containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The whole document is read from the stream. Read failures show up as IOException.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.XmlEntryDocument.type, null );
        }
        
        /** @param is an InputStream containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same as the stream form, with per-call options.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.XmlEntryDocument.type, options );
        }
        
        /** @param r a Reader containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Characters come already decoded from the Reader. Read failures show up as
            // IOException.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.XmlEntryDocument.type, null );
        }
        
        /** @param r a Reader containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same as the Reader form, with per-call options.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.XmlEntryDocument.type, options );
        }
        
        /** @param sr a streaming reader containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from StAX events. Only XmlException is declared, and no
            // IOException.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.XmlEntryDocument.type, null );
        }
        
        /** @param sr a streaming reader containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            // Same as the StAX form, with per-call options.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.XmlEntryDocument.type, options );
        }
        
        /** @param node a DOM Node containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from the DOM node. The node must hold an XmlEntry document root.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.XmlEntryDocument.type, null );
        }
        
        /** @param node a DOM Node containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            // Same as the DOM form, with per-call options.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.XmlEntryDocument.type, options );
        }
        
        /** @param xis an XMLInputStream whose source will be read to end to be parsed */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Parse errors show up as XmlException. Stream errors show up as XMLStreamException.
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.XmlEntryDocument.type, null );
        }
        
        /** @param xis an XMLInputStream whose source will be read to end to be parsed */
        public static com.bea.wli.sb.resources.config.XmlEntryDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.bea.wli.sb.resources.config.XmlEntryDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.XmlEntryDocument.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the stream so that events are checked against the document type while they are
            // read, instead of building the document.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.XmlEntryDocument.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same wrapping, with per-call options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.XmlEntryDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
