/*
 * Declares EnvString, an XmlObject whose content is a string 'value' element, read or written
 * either as a plain String or as an XmlString node. The nested Factory creates or parses
 * instances. Each Factory method hands the shared schema type constant to the thread's context
 * type loader and casts the result back to EnvString. The overloads differ only in the input
 * source and in whether XmlOptions are supplied; null stands for default options.
 */
package com.bea.wli.config.env;

import java.io.File;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * Extending XmlObject gives instances the standard XMLBeans operations, such as validation,
 * copying and serialization to text, alongside the value accessors declared here.
 */
public interface EnvString extends org.apache.xmlbeans.XmlObject
{


    /**
     * Looked up once, when the interface is initialized, by resolving a handle inside the schema
     * type system found through this interface's class loader; every Factory method passes this
     * constant so the loader knows which type to build.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        EnvString.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle(
            "envstring0a57type");

    /**
     * Gets the "value" element
     */
    java.lang.String getValue();


    /**
     * Gets (as xml) the "value" element
     */
    org.apache.xmlbeans.XmlString xgetValue();


    /**
     * Sets the "value" element
     */
    void setValue(java.lang.String value);


    /**
     * Sets (as xml) the "value" element
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);

    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */

    static final class Factory
    {
               
        /**
         * Creates a new, empty EnvString with default options, since null is passed for them.
         */
        public static EnvString newInstance()
        {
          // The context type loader resolves types through the current thread's context class
          // loader; the cast succeeds only if the object it builds implements EnvString, and
          // otherwise a ClassCastException is thrown.
          return (EnvString) XmlBeans.getContextTypeLoader().newInstance( EnvString.type, null );
        }


        /**
         * Same as the no-argument form, except that the given options are handed unchanged to the
         * loader.
         */
        public static EnvString newInstance( XmlOptions options )
        {
          return (EnvString) XmlBeans.getContextTypeLoader().newInstance( EnvString.type, options );
        }

        /**
         * Parses the XML text into an instance of 'EnvString'.
         */ 
        public static EnvString parse(java.lang.String xmlAsString)throws org.apache.xmlbeans.XmlException
        {
          // Treats the whole string as XML text; text that cannot be parsed surfaces as an
          // XmlException.
          return (EnvString) XmlBeans.getContextTypeLoader().parse( xmlAsString, EnvString.type, null );
        }


        /** Parses the XML text into an instance of 'EnvString'. */ 
        public static EnvString parse (java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (EnvString) XmlBeans.getContextTypeLoader().parse( xmlAsString, EnvString.type, options );
        }


        /**
         * Parses the XML file into an instance of 'EnvString'.
         */ 
        public static EnvString parse(File file) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads from the file, so an IOException can arise when the file cannot be read, in
          // addition to XmlException.
          return (EnvString) XmlBeans.getContextTypeLoader().parse( file, EnvString.type, null );
        }


        /** Parses the XML file into an instance of 'EnvString'. */
        public static EnvString parse(File file, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (EnvString) XmlBeans.getContextTypeLoader().parse( file, EnvString.type, options );
        }


        /**
         * The loader fetches the document from the URL; connection or read failures come back as
         * IOException.
         */
        public static EnvString parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (EnvString) XmlBeans.getContextTypeLoader().parse( u, EnvString.type, null );
        }


        public static EnvString parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (EnvString) XmlBeans.getContextTypeLoader().parse( u, EnvString.type, options );
        }


        /**
         * Reads XML from a byte stream; read failures raise IOException and parse failures raise
         * XmlException.
         */
        public static EnvString parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (EnvString) XmlBeans.getContextTypeLoader().parse( is, EnvString.type, null );
        }


        public static EnvString parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (EnvString) XmlBeans.getContextTypeLoader().parse( is, EnvString.type, options );
        }


        /**
         * Reader variant, for characters that are already decoded.
         */
        public static EnvString parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (EnvString) XmlBeans.getContextTypeLoader().parse( r, EnvString.type, null );
        }


        public static EnvString parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (EnvString) XmlBeans.getContextTypeLoader().parse( r, EnvString.type, options );
        }


        /**
         * Builds the object from the StAX reader's events; unlike the file and stream overloads,
         * it declares no IOException.
         */
        public static EnvString parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
          return (EnvString) XmlBeans.getContextTypeLoader().parse( sr, EnvString.type, null );
        }


        public static EnvString parse( XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (EnvString) XmlBeans.getContextTypeLoader().parse( sr, EnvString.type, options );
        }


        /**
         * Takes its content from an existing DOM node instead of raw text; only XmlException is
         * declared.
         */
        public static EnvString parse(Node node) throws org.apache.xmlbeans.XmlException
        {
          return (EnvString) XmlBeans.getContextTypeLoader().parse( node, EnvString.type, null );
        }


        public static EnvString parse( Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (EnvString) XmlBeans.getContextTypeLoader().parse( node, EnvString.type, options );
        }

        /**
         * Accepts the XMLBeans stream type, whose read errors appear as XMLStreamException next to
         * XmlException.
         */
        public static EnvString parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (EnvString) XmlBeans.getContextTypeLoader().parse( xis, EnvString.type, null );
        }

        public static EnvString parse( XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (EnvString) XmlBeans.getContextTypeLoader().parse( xis, EnvString.type, options );
        }

        /**
         * Builds no object; it returns a stream that wraps the given one and checks its events
         * against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EnvString.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EnvString.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
