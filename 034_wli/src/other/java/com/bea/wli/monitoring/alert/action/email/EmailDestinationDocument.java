/*
 * Typed XmlBeans view of an XML document whose root is a single emailDestination element. The type
 * constant ties the interface to its compiled schema type, and the accessor methods read, replace
 * or create that root element. The nested Factory sends every way of creating or loading a
 * document through the context type loader with that type, then casts the result to this
 * interface. Overloads with an XmlOptions argument pass it on, while the others pass null, so the
 * loader falls back to its default options.
 */
package com.bea.wli.monitoring.alert.action.email;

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
import org.w3c.dom.Node;

public interface EmailDestinationDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised: typeSystemForClassLoader loads the
     * compiled schema type system named by the string through this interface's class loader, and
     * resolveHandle picks the document type out of it. Every Factory method hands this constant to
     * the loader, which is what lets its result be cast to this interface.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EmailDestinationDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("emaildestinationb9b0doctype");
    
    /**
     * Gets the "emailDestination" element
     */
    com.bea.wli.monitoring.alert.action.email.EmailDestinationType getEmailDestination();
    
    /**
     * Sets the "emailDestination" element
     */
    void setEmailDestination(com.bea.wli.monitoring.alert.action.email.EmailDestinationType emailDestination);
    
    /**
     * Appends and returns a new empty "emailDestination" element
     */
    com.bea.wli.monitoring.alert.action.email.EmailDestinationType addNewEmailDestination();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options; the root element appears
         * only after addNewEmailDestination or setEmailDestination.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument newInstance() {
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, except the given options reach the type loader; passing
         * null makes it behave exactly like the no-argument form.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument newInstance( XmlOptions options ) {
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            String xmlAsString )
            throws XmlException
            {
          // Parses the whole string as XML and types the result as this document; malformed XML
          // comes back as XmlException.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, null );
            }
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            String xmlAsString, XmlOptions options )
            throws XmlException
            {
          // The options given here steer how the loader parses; the overloads without options are
          // shorthand for passing null.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, options );
            }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            File file )
            throws XmlException, IOException
            {
          // Reads and parses the named file; a failure to read it gives IOException, while bad XML
          // gives XmlException.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, null );
            }
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            File file, XmlOptions options )
            throws XmlException, IOException
            {
          // File overload that forwards the caller's options to the loader instead of null.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, options );
            }
        
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            URL u )
            throws XmlException, IOException
            {
          // Loads the document from the URL, with the same split between IOException for reading
          // and XmlException for content as the file overload.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, null );
            }
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            URL u, XmlOptions options )
            throws XmlException, IOException
            {
          // URL overload that forwards the caller's options instead of null.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, options );
            }
        
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            InputStream is )
            throws XmlException, IOException
            {
          // Reads the document from a byte stream; the Reader overload below is the one for text
          // already decoded into characters.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, null );
            }
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            InputStream is, XmlOptions options )
            throws XmlException, IOException
            {
          // Byte-stream overload that forwards the caller's options instead of null.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, options );
            }
        
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            Reader r )
            throws XmlException, IOException
            {
          // Parses characters the Reader has already decoded, so turning bytes into text is left
          // to whoever built the Reader.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, null );
            }
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            Reader r, XmlOptions options )
            throws XmlException, IOException
            {
          // Reader overload that forwards the caller's options instead of null.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, options );
            }
        
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            XMLStreamReader sr )
            throws XmlException
            {
          // Builds the document from the events of a StAX reader; unlike the file, URL and stream
          // overloads it declares only XmlException.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, null );
            }
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            XMLStreamReader sr, XmlOptions options )
            throws XmlException
            {
          // StAX overload that forwards the caller's options instead of null.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, options );
            }
        
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            Node node )
            throws XmlException
            {
          // Turns an existing DOM node into a typed document; like the StAX overload it declares
          // only XmlException.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, null );
            }
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            Node node, XmlOptions options )
            throws XmlException
            {
          // DOM overload that forwards the caller's options instead of null.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, options );
            }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
          // Deprecated path that reads from the older XmlBeans XMLInputStream, whose stream errors
          // surface as that API's XMLStreamException rather than IOException.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, null );
            }
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
          // Deprecated stream overload that forwards the caller's options instead of null.
          return (com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, options );
            }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
          // Does not parse: it wraps the given XMLInputStream in one that checks its events
          // against this document type as they are read, and it is deprecated along with that
          // stream API.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, null );
            }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
          // Validating wrapper that applies the caller's options instead of null.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument.type, options );
            }
        
        /**
         * Private so that Factory stays a holder of static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
