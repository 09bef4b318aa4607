/*
 * Declares the XMLBeans binding for a complex schema type with two child elements, user and
 * service, both of type ServiceInvMsgDataType. Each can be tested, replaced, created empty in
 * place or removed, so either may be absent. The static type field looks up the schema type once,
 * and every Factory method hands that same SchemaType to the context type loader, so whatever it
 * creates or parses comes back bound to this interface. The accessors are carried out by the
 * XMLBeans runtime object that Factory returns.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML ServiceInvMsgType.
 *
 * This is a complex type.
 */
public interface ServiceInvMsgType extends XmlObject
{
    /**
     * Set once, when the interface is initialized. The class loader that loaded this interface is
     * asked for the named compiled type system, and resolveHandle selects this complex type from
     * it. Every Factory method below shares the result.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ServiceInvMsgType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("serviceinvmsgtype2077type");
    
    /**
     * Gets the "user" element
     */
    com.bea.wli.sb.test.config.ServiceInvMsgDataType getUser();
    
    /**
     * True if has "user" element
     */
    boolean isSetUser();
    
    /**
     * Sets the "user" element
     */
    void setUser(com.bea.wli.sb.test.config.ServiceInvMsgDataType user);
    
    /**
     * Appends and returns a new empty "user" element
     */
    com.bea.wli.sb.test.config.ServiceInvMsgDataType addNewUser();
    
    /**
     * Unsets the "user" element
     */
    void unsetUser();
    
    /**
     * Gets the "service" element
     */
    com.bea.wli.sb.test.config.ServiceInvMsgDataType getService();
    
    /**
     * True if has "service" element
     */
    boolean isSetService();
    
    /**
     * Sets the "service" element
     */
    void setService(com.bea.wli.sb.test.config.ServiceInvMsgDataType service);
    
    /**
     * Appends and returns a new empty "service" element
     */
    com.bea.wli.sb.test.config.ServiceInvMsgDataType addNewService();
    
    /**
     * Unsets the "service" element
     */
    void unsetService();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options. The cast relies on the loader returning
         * an object of the requested schema type, which is this interface's own.
         */
        public static com.bea.wli.sb.test.config.ServiceInvMsgType newInstance() {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Passes the caller's options through unchanged. Passing null makes the same call as the
         * no-argument form, which supplies null itself.
         */
        public static com.bea.wli.sb.test.config.ServiceInvMsgType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML of this type. Problems in the XML are reported as
          // XmlException, so no object is returned in that case.
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Same parse as the one-argument form, with options forwarded; null options give exactly
         * the one-argument behaviour.
         */
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(File file) throws XmlException, IOException {
          // Reads the file before parsing, so this form declares IOException for read failures in
          // addition to XmlException for bad XML.
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Reads the resource the URL points to and parses it, with the same split between
         * IOException and XmlException as the File form.
         */
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses raw bytes, so the character encoding comes from the XML content itself rather
         * than from the caller.
         */
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Takes characters that are already decoded, so the Reader decides the encoding, not the
         * XML declaration.
         */
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the object from a StAX reader; only XmlException is declared here, unlike the
         * file, URL and stream forms.
         */
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Binds from an existing DOM node instead of from text or bytes.
         */
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(Node node) throws XmlException {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from XMLBeans' own XMLInputStream, so errors from that stream surface as
         * XMLStreamException alongside XmlException.
         */
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.test.config.ServiceInvMsgType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapped stream rather than an object: events read through it are checked
         * against this schema type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Same wrapping as the one-argument form, with the caller's options applied to the
         * validation.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
