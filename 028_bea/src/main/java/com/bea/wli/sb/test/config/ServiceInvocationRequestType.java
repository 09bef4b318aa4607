/*
 * Declares the XMLBeans binding for a complex schema type that extends InvocationRequestType. It
 * adds a message element of BaseInvReqType, a transport element of ServiceInvocationTransportType
 * and two boolean values, bypass and trace. The message element has get, set and addNew accessors
 * but no isSet or unset, so this interface offers no way to test for it or remove it. Transport,
 * bypass and trace can each be tested and removed. The booleans are available both as primitive
 * values and as XmlBoolean views through the xget and xset forms. Objects come from the nested
 * Factory, which binds everything it creates or parses to the type field declared here.
 */
package com.bea.wli.sb.test.config;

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
 * An XML ServiceInvocationRequestType.
 *
 * This is a complex type.
 */
public interface ServiceInvocationRequestType extends com.bea.wli.sb.test.config.InvocationRequestType
{
    /**
     * This interface declares its own type, so the unqualified type used inside Factory below
     * refers to this field even if a supertype declares one of the same name. Objects built by
     * Factory are therefore bound to this subtype. The value is resolved once through this
     * interface's class loader and the same type system name the sibling types use.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ServiceInvocationRequestType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("serviceinvocationrequesttype23eetype");
    
    /**
     * Gets the "message" element
     */
    com.bea.wli.sb.test.config.BaseInvReqType getMessage();
    
    /**
     * Sets the "message" element
     */
    void setMessage(com.bea.wli.sb.test.config.BaseInvReqType message);
    
    /**
     * Appends and returns a new empty "message" element
     */
    com.bea.wli.sb.test.config.BaseInvReqType addNewMessage();
    
    /**
     * Gets the "transport" element
     */
    com.bea.wli.sb.test.config.ServiceInvocationTransportType getTransport();
    
    /**
     * True if has "transport" element
     */
    boolean isSetTransport();
    
    /**
     * Sets the "transport" element
     */
    void setTransport(com.bea.wli.sb.test.config.ServiceInvocationTransportType transport);
    
    /**
     * Appends and returns a new empty "transport" element
     */
    com.bea.wli.sb.test.config.ServiceInvocationTransportType addNewTransport();
    
    /**
     * Unsets the "transport" element
     */
    void unsetTransport();
    
    /**
     * Gets the "bypass" value
     */
    boolean getBypass();
    
    /**
     * Gets (as xml) the "bypass" value
     */
    org.apache.xmlbeans.XmlBoolean xgetBypass();
    
    /**
     * True if "bypass" is set
     */
    boolean isSetBypass();
    
    /**
     * Sets the "bypass" value
     */
    void setBypass(boolean bypass);
    
    /**
     * Sets (as xml) the "bypass" value
     */
    void xsetBypass(org.apache.xmlbeans.XmlBoolean bypass);
    
    /**
     * Unsets the "bypass" value
     */
    void unsetBypass();
    
    /**
     * Gets the "trace" value
     */
    boolean getTrace();
    
    /**
     * Gets (as xml) the "trace" value
     */
    org.apache.xmlbeans.XmlBoolean xgetTrace();
    
    /**
     * True if "trace" is set
     */
    boolean isSetTrace();
    
    /**
     * Sets the "trace" value
     */
    void setTrace(boolean trace);
    
    /**
     * Sets (as xml) the "trace" value
     */
    void xsetTrace(org.apache.xmlbeans.XmlBoolean trace);
    
    /**
     * Unsets the "trace" value
     */
    void unsetTrace();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty request of this type, to be filled through addNewMessage, setTransport,
         * setBypass, setTrace and the accessors inherited from InvocationRequestType.
         */
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType newInstance() {
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Forwards the caller's options; a null argument produces the same loader call as the
         * no-argument form.
         */
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as XML of this subtype; the cast to ServiceInvocationRequestType
          // matches the type passed to the loader, and bad XML throws XmlException.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * String parse with options forwarded; null options reproduce the one-argument behaviour.
         */
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(File file) throws XmlException, IOException {
          // Reads the file, then parses it; read failures raise IOException and XML problems raise
          // XmlException.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(File file, XmlOptions options) throws XmlException, IOException {
          // File parse with the caller's options passed straight through.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(URL u) throws XmlException, IOException {
          // Opens and reads the URL's target before parsing, with the same two kinds of failure as
          // the File form.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(URL u, XmlOptions options) throws XmlException, IOException {
          // URL parse with options; null gives the plain URL call.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(InputStream is) throws XmlException, IOException {
          // Parses raw bytes, leaving the character encoding to be determined from the XML
          // content.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // InputStream parse with options forwarded unchanged.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(Reader r) throws XmlException, IOException {
          // Uses characters already decoded by the Reader, so its charset applies rather than any
          // encoding named in the XML.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader parse with options; null behaves like the one-argument form.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(XMLStreamReader sr) throws XmlException {
          // Binds from a StAX XMLStreamReader; only XmlException is declared, not IOException.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with the caller's options forwarded.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(Node node) throws XmlException {
          // Binds from an in-memory DOM node rather than parsing text.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(Node node, XmlOptions options) throws XmlException {
          // DOM parse with options; null matches the one-argument call.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Parses XMLBeans' XMLInputStream, so XMLStreamException can be thrown besides
          // XmlException.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationRequestType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // XMLInputStream parse with options passed to the loader.
          return (com.bea.wli.sb.test.config.ServiceInvocationRequestType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream instead of building an object; each event read through the wrapper is
          // validated against this subtype.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating wrapper with the caller's options applied; null gives the one-argument
          // behaviour.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
