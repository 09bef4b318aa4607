/*
 * Binds the JNDIProviderRef schema type to a Java interface and provides a static Factory for
 * creating or parsing instances. Every Factory method passes the same resolved type constant to
 * the context type loader, which builds the object, and then casts the result to JNDIProviderRef.
 * The overloads vary by input source (string, file, URL, byte or character stream, StAX reader,
 * DOM node, XMLBeans stream) and by whether XmlOptions are given; null means defaults. Two further
 * methods wrap an XMLBeans input stream for validation instead of building an object.
 */
package com.bea.wli.config.reference;

import java.io.File;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * Declares no accessor methods of its own; its body holds only the schema type constant and the
 * Factory.
 */
public interface JNDIProviderRef extends Reference
{

    /**
     * Resolved once, when the interface is initialized, from the schema type system reached
     * through this interface's class loader; each factory call reuses this single constant.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        JNDIProviderRef.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle(
            "jndiproviderreff610type");

    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */

    static final class Factory
    {
        /**
         * Creates a new, empty instance with default settings.
         */
        public static JNDIProviderRef newInstance()
        {
          // Passing null for the options selects the loader's defaults; the cast assumes the
          // loader returns an object implementing JNDIProviderRef, and otherwise throws
          // ClassCastException.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().newInstance( 
              JNDIProviderRef.type, 
              null );
        }


        public static JNDIProviderRef newInstance( XmlOptions options )
        {
          // The caller's options go to the loader as they are.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().newInstance( 
              JNDIProviderRef.type, options );
        }

        /**
         * Parses the XML text into an instance of 'JNDIProviderRef'.
         */ 
        public static JNDIProviderRef parse(java.lang.String xmlAsString)throws org.apache.xmlbeans.XmlException
        {
          // Text that is not well-formed XML causes XmlException; no I/O takes place, so
          // IOException is not declared.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              xmlAsString, 
              JNDIProviderRef.type, 
              null );
        }


        /** Parses the XML text into an instance of 'JNDIProviderRef'. */ 
        public static JNDIProviderRef parse( 
            java.lang.String xmlAsString,
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException
        {
          // Identical to the one-argument form except that the options reach the parser.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              xmlAsString, 
              JNDIProviderRef.type, 
              options );
        }


        /**
         * Parses the XML file into an instance of 'JNDIProviderRef'.
         */ 
        public static JNDIProviderRef parse(File file) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File input adds IOException for read problems, alongside XmlException for bad content.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              file, 
              JNDIProviderRef.type, 
              null );
        }


        /** Parses the XML file into an instance of 'JNDIProviderRef'. */
        public static JNDIProviderRef parse(
            File file, 
            XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File variant with caller-supplied options.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              file, 
              JNDIProviderRef.type, 
              options);
        }


        public static JNDIProviderRef parse(java.net.URL u) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The loader opens and reads the URL itself; failures there are reported as IOException.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              u, 
              JNDIProviderRef.type, 
              null );
        }


        public static JNDIProviderRef parse( 
            java.net.URL u, 
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL variant with options forwarded.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              u, 
              JNDIProviderRef.type, 
              options );
        }


        public static JNDIProviderRef parse(java.io.InputStream is) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte-stream input; read errors and parse errors are reported separately as IOException
          // and XmlException.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              is, 
              JNDIProviderRef.type, 
              null );
        }


        public static JNDIProviderRef parse( 
            java.io.InputStream is,
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte-stream variant with options.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              is, 
              JNDIProviderRef.type, 
              options );
        }


        public static JNDIProviderRef parse(java.io.Reader r) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Character-stream input, for text that has already been decoded.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              r, 
              JNDIProviderRef.type, 
              null );
        }


        public static JNDIProviderRef parse( 
            java.io.Reader r, 
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Character-stream variant with options.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              r, 
              JNDIProviderRef.type, 
              options );
        }


        public static JNDIProviderRef parse(XMLStreamReader sr) 
            throws org.apache.xmlbeans.XmlException
        {
          // Pulls events from the caller's StAX reader; only XmlException is declared.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              sr, 
              JNDIProviderRef.type, 
              null );
        }


        public static JNDIProviderRef parse( 
            XMLStreamReader sr, 
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException
        {
          // StAX variant with options.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              sr, 
              JNDIProviderRef.type, 
              options );
        }


        public static JNDIProviderRef parse(Node node) 
            throws org.apache.xmlbeans.XmlException
        {
          // Loads from a DOM node rather than from serialized text.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              node, 
              JNDIProviderRef.type, 
              null );
        }


        public static JNDIProviderRef parse( 
            Node node, 
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException
        {
          // DOM variant with options.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              node, 
              JNDIProviderRef.type, 
              options );
        }

        public static JNDIProviderRef parse(XMLInputStream xis) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLBeans stream input; errors from the stream arrive as XMLStreamException.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              xis, 
              JNDIProviderRef.type, 
              null );
        }

        public static JNDIProviderRef parse( 
            XMLInputStream xis, 
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLBeans stream variant with options.
          return (JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( 
              xis, 
              JNDIProviderRef.type, 
              options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Produces no JNDIProviderRef; it returns a stream that validates the wrapped events
          // against this type while they are consumed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( 
              xis, 
              JNDIProviderRef.type, 
              null );
        }

        public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis, 
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( 
              xis, 
              JNDIProviderRef.type, 
              options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
