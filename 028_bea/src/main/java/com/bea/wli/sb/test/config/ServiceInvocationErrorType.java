/*
 * Declares the XMLBeans binding for a complex schema type holding a string value named message and
 * a fault element of type com.bea.wli.sb.context.FaultType. Both have isSet and unset accessors,
 * so either may be absent. The message can be read and written as a Java String through getMessage
 * and setMessage, or as an XmlString through xgetMessage and xsetMessage, which work on the
 * schema-typed view of the same value. The fault element can be created empty in place with
 * addNewFault and filled afterwards, or replaced whole with setFault. Every Factory method passes
 * the shared type field to the context type loader, so the objects it creates or parses are bound
 * to this type.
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
 * An XML ServiceInvocationErrorType.
 *
 * This is a complex type.
 */
public interface ServiceInvocationErrorType extends XmlObject
{
    /**
     * Resolved once from the compiled type system visible to this interface's class loader. It
     * names the same type system as ServiceInvMsgType, and a different handle picks out this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ServiceInvocationErrorType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("serviceinvocationerrortypeb527type");
    
    /**
     * Gets the "message" value
     */
    java.lang.String getMessage();
    
    /**
     * Gets (as xml) the "message" value
     */
    org.apache.xmlbeans.XmlString xgetMessage();
    
    /**
     * True if "message" is set
     */
    boolean isSetMessage();
    
    /**
     * Sets the "message" value
     */
    void setMessage(java.lang.String message);
    
    /**
     * Sets (as xml) the "message" value
     */
    void xsetMessage(org.apache.xmlbeans.XmlString message);
    
    /**
     * Unsets the "message" value
     */
    void unsetMessage();
    
    /**
     * Gets the "fault" element
     */
    com.bea.wli.sb.context.FaultType getFault();
    
    /**
     * True if has "fault" element
     */
    boolean isSetFault();
    
    /**
     * Sets the "fault" element
     */
    void setFault(com.bea.wli.sb.context.FaultType fault);
    
    /**
     * Appends and returns a new empty "fault" element
     */
    com.bea.wli.sb.context.FaultType addNewFault();
    
    /**
     * Unsets the "fault" element
     */
    void unsetFault();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty instance, ready to be filled through setMessage, xsetMessage, setFault
         * or addNewFault.
         */
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType newInstance() {
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Forwards the caller's options to the loader; null options make this identical to the
         * no-argument form.
         */
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the full string as XML bound to this type; bad XML throws XmlException instead
          // of returning.
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Like the one-argument string parse, but the given options steer the parse; passing null
         * reproduces the one-argument call.
         */
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(File file) throws XmlException, IOException {
          // Loads the file's contents and parses them; failing to read the file is an IOException,
          // while malformed content is an XmlException.
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File parse with caller-supplied options; null options match the one-argument File form.
         */
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(URL u) throws XmlException, IOException {
          // Fetches whatever the URL resolves to before parsing, so network or file access errors
          // arrive as IOException.
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(URL u, XmlOptions options) throws XmlException, IOException {
          // URL parse with options forwarded unchanged to the loader.
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(InputStream is) throws XmlException, IOException {
          // Consumes bytes from the given stream; the encoding is taken from the XML itself.
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // InputStream parse with options; null gives the same call as the one-argument version.
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(Reader r) throws XmlException, IOException {
          // Reads characters already decoded by the Reader, so the Reader's charset governs, not
          // the XML declaration.
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader parse with options forwarded to the loader.
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(XMLStreamReader sr) throws XmlException {
          // Parses from a StAX XMLStreamReader; only XmlException is declared, with no
          // IOException.
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with options; null behaves like the one-argument form.
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(Node node) throws XmlException {
          // Binds from a DOM node already in memory, with no text parsing step.
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(Node node, XmlOptions options) throws XmlException {
          // DOM parse with options forwarded as given.
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Parses XMLBeans' own XMLInputStream, which can also raise XMLStreamException.
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.sb.test.config.ServiceInvocationErrorType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // XMLInputStream parse with options; null matches the one-argument form.
          return (com.bea.wli.sb.test.config.ServiceInvocationErrorType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Gives back a stream, not an object: events pulled through it are validated against
          // this type on the way.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating wrapper with options passed through to the validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
