/*
 * Declares the XmlRef schema type, an XmlBeans binding that extends Reference, and a static
 * factory for it. The type field is computed once, when the interface is initialized: it loads the
 * XmlRef class through XmlRefClassHelper, uses that class's loader to find the compiled XmlBeans
 * type system, and resolves this type's handle in it. Every Factory method forwards to
 * XmlBeans.getContextTypeLoader() with that type, and each comes in a pair, one passing null
 * options so library defaults apply and one passing the caller's XmlOptions.
 */
package com.bea.wli.sb.resources.config;

import com.bea.wli.config.reference.Reference;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The "XmlRef" schema type.
 */
public interface XmlRef extends Reference
{
    /**
     * The ternary loads the Class only while XmlRefClassHelper.xmlRefClass is still null and
     * stores it there, so later reads reuse it; a missing class ends in the NoClassDefFoundError
     * from loadClass, which fails initialization of this interface.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            (XmlRefClassHelper.xmlRefClass == null
                ? (XmlRefClassHelper.xmlRefClass =
                    XmlRefClassHelper.loadClass("com.bea.wli.sb.resources.config.XmlRef")) 
                : XmlRefClassHelper.xmlRefClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s9E530AAB05F4484A704CFAD4F77DE22C").resolveHandle("xmlrefca85type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty XmlRef through the context type loader, which resolves types from the
         * thread's context class loader; the cast holds because the loader is asked for
         * XmlRef.type.
         */
        public static com.bea.wli.sb.resources.config.XmlRef newInstance()
        {
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.XmlRef.type, null );
        }
        
        /**
         * Same as newInstance() but with caller options; a null argument behaves like the
         * no-argument form, which passes null itself.
         */
        public static com.bea.wli.sb.resources.config.XmlRef newInstance( XmlOptions options )
        {
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.XmlRef.type, options );
            
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.config.XmlRef parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            // Parses the whole string as XML and binds the result to XmlRef.type; malformed text
            // ends in XmlException.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.XmlRef.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.config.XmlRef parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            // Options given here shape how the loader reads the string; null equals the
            // one-argument form.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.XmlRef.type, options );
        }
        
        /** @param file a file containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlRef parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the document from the file; a file that cannot be opened or read gives
            // IOException, while bad XML gives XmlException, so callers handle both.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.XmlRef.type, null );
        }
        
        /** @param file a file containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlRef parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File variant with caller options; the same two failure kinds apply.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.XmlRef.type, options );
        }
        
        /** @param u a URL containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlRef parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Fetches the document from the URL and parses it; network or read failures come back
            // as IOException.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.XmlRef.type, null );
        }
        
        /** @param u a URL containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlRef parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // URL variant taking options, for example a character encoding override, otherwise the
            // same as parse(URL).
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.XmlRef.type, options );
        }
        
        /** @param is an InputStream containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlRef parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Parses raw bytes, so the character encoding is worked out from the bytes themselves,
            // as with any XML byte input.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.XmlRef.type, null );
        }
        
        /** @param is an InputStream containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlRef parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Byte-stream variant with caller options.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.XmlRef.type, options );
        }
        
        /** @param r a Reader containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlRef parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads characters rather than bytes, so any encoding declaration in the document
            // plays no part in decoding; the Reader has already decoded the text.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.XmlRef.type, null );
        }
        
        /** @param r a Reader containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlRef parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Character-stream variant taking options.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.XmlRef.type, options );
        }
        
        /** @param sr a streaming reader containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlRef parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds an XmlRef from events pulled from a StAX XMLStreamReader; only XmlException
            // is declared here, unlike the I/O-based variants.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.XmlRef.type, null );
        }
        
        /** @param sr a streaming reader containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlRef parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            // StAX variant with options.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.XmlRef.type, options );
        }
        
        /** @param node a DOM Node containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlRef parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
            // Binds the content of a DOM node as XmlRef; no text is read, so only XmlException is
            // declared.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.XmlRef.type, null );
        }
        
        /** @param node a DOM Node containing an XML document */
        public static com.bea.wli.sb.resources.config.XmlRef parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            // DOM variant taking options.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.XmlRef.type, options );
        }
        
        /** @param xis an XMLInputStream whose source will be read to end to be parsed */
        public static com.bea.wli.sb.resources.config.XmlRef parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Reads from the XmlBeans XMLInputStream; that stream's own XMLStreamException is
            // declared alongside XmlException.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.XmlRef.type, null );
        }
        
        /** @param xis an XMLInputStream whose source will be read to end to be parsed */
        public static com.bea.wli.sb.resources.config.XmlRef parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // XMLInputStream variant with options.
            return (com.bea.wli.sb.resources.config.XmlRef) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.XmlRef.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapping stream rather than a parsed object; events read through it are
            // checked against XmlRef.type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.XmlRef.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Validating-stream variant with caller options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.XmlRef.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
