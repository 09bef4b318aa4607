/*
 * Ties the SMTPServerRef schema type to an XMLBeans interface and supplies a static Factory that
 * creates empty instances, parses them from many XML sources, or wraps an XMLBeans stream for
 * validation. Each Factory method forwards the resolved type constant and the caller's XmlOptions,
 * or null for defaults, to the thread's context type loader, then casts what it returns. The
 * overloads differ only in source type and in the checked exceptions that source can raise.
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
 * Declares no accessor methods itself; the body is only the schema type constant and the Factory.
 */
public interface SMTPServerRef extends Reference
{

    /**
     * Resolved a single time, at interface initialization, from the schema type system located via
     * this interface's class loader, and then reused by every factory call.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        SMTPServerRef.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle(
            "smtpserverref1b11type");

    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */

    static final class Factory
    {
        public static SMTPServerRef newInstance()
        {
          // With null options the loader uses its defaults; the cast relies on the loader creating
          // an object of the passed type, and a mismatch would surface as ClassCastException.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().newInstance( 
              SMTPServerRef.type, 
              null );
        }


        public static SMTPServerRef newInstance( XmlOptions options )
        {
          // Options are forwarded to the loader untouched.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().newInstance( 
              SMTPServerRef.type, options );
        }

        /**
         * Parses the XML text into an instance of 'SMTPServerRef'.
         */ 
        public static SMTPServerRef parse(java.lang.String xmlAsString)throws org.apache.xmlbeans.XmlException
        {
          // Malformed text raises XmlException; since nothing is read from I/O, IOException is not
          // declared.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              xmlAsString, 
              SMTPServerRef.type, 
              null );
        }


        /** Parses the XML text into an instance of 'SMTPServerRef'. */ 
        public static SMTPServerRef parse( 
            java.lang.String xmlAsString,
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException
        {
          // Same as the one-argument form, but the options reach the parser.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              xmlAsString, 
              SMTPServerRef.type, 
              options );
        }


        /**
         * Parses the XML file into an instance of 'SMTPServerRef'.
         */ 
        public static SMTPServerRef parse(File file) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File input adds IOException for read failures alongside XmlException for invalid XML.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              file, 
              SMTPServerRef.type, 
              null );
        }


        /** Parses the XML file into an instance of 'SMTPServerRef'. */
        public static SMTPServerRef parse(
            File file, 
            XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File variant with options.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              file, 
              SMTPServerRef.type, 
              options);
        }


        public static SMTPServerRef parse(java.net.URL u) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The loader opens the URL and reads it; connection or read errors become IOException.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              u, 
              SMTPServerRef.type, 
              null );
        }


        public static SMTPServerRef parse( 
            java.net.URL u, 
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL variant with options.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              u, 
              SMTPServerRef.type, 
              options );
        }


        public static SMTPServerRef parse(java.io.InputStream is) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte-stream input; read problems give IOException and parse problems give
          // XmlException.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              is, 
              SMTPServerRef.type, 
              null );
        }


        public static SMTPServerRef parse( 
            java.io.InputStream is,
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte-stream variant with options.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              is, 
              SMTPServerRef.type, 
              options );
        }


        public static SMTPServerRef parse(java.io.Reader r) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Character-stream input, for text that is already decoded.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              r, 
              SMTPServerRef.type, 
              null );
        }


        public static SMTPServerRef parse( 
            java.io.Reader r, 
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Character-stream variant with options.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              r, 
              SMTPServerRef.type, 
              options );
        }


        public static SMTPServerRef parse(XMLStreamReader sr) 
            throws org.apache.xmlbeans.XmlException
        {
          // Consumes events from the caller's StAX reader; only XmlException is declared.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              sr, 
              SMTPServerRef.type, 
              null );
        }


        public static SMTPServerRef parse( 
            XMLStreamReader sr, 
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException
        {
          // StAX variant with options.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              sr, 
              SMTPServerRef.type, 
              options );
        }


        public static SMTPServerRef parse(Node node) 
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from a DOM node instead of serialized text.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              node, 
              SMTPServerRef.type, 
              null );
        }


        public static SMTPServerRef parse( 
            Node node, 
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException
        {
          // DOM variant with options.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              node, 
              SMTPServerRef.type, 
              options );
        }

        public static SMTPServerRef parse(XMLInputStream xis) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLBeans stream input; stream errors come back as XMLStreamException.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              xis, 
              SMTPServerRef.type, 
              null );
        }

        public static SMTPServerRef parse( 
            XMLInputStream xis, 
            XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLBeans stream variant with options.
          return (SMTPServerRef) XmlBeans.getContextTypeLoader().parse( 
              xis, 
              SMTPServerRef.type, 
              options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Does not build an SMTPServerRef; it returns a stream that validates the wrapped events
          // against this type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( 
              xis, 
              SMTPServerRef.type, 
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
              SMTPServerRef.type, 
              options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
