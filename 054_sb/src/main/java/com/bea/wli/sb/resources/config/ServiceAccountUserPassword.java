package com.bea.wli.sb.resources.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML type with "username" and "password" elements.
 * Java type: com.bea.wli.sb.resources.config.ServiceAccountUserPassword
 */
public interface ServiceAccountUserPassword extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized. The class is looked up by name and cached
     * in the helper, and its class loader must be able to see the named schema type system. Both
     * the system name and the handle must match that compiled schema, or every factory method
     * below works with the wrong type or none. A race on the cache only repeats the lookup,
     * because both threads get the same Class.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader((ClassLiteralHelper.serviceAccountUserPasswordClass == null ? ( ClassLiteralHelper.serviceAccountUserPasswordClass = ClassLiteralHelper.classForName("com.bea.wli.sb.resources.config.ServiceAccountUserPassword")) : ClassLiteralHelper.serviceAccountUserPasswordClass).getClassLoader(),
                                     "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3").resolveHandle("serviceaccountuserpasswordef63type");
    
    /**
     * Gets the "username" element
     */
    java.lang.String getUsername();
    
    /**
     * Gets (as xml) the "username" element
     */
    org.apache.xmlbeans.XmlString xgetUsername();
    
    /**
     * Sets the "username" element
     */
    void setUsername(java.lang.String username);
    
    /**
     * Sets (as xml) the "username" element
     */
    void xsetUsername(org.apache.xmlbeans.XmlString username);
    
    /**
     * Gets the "password" element
     */
    java.lang.String getPassword();
    
    /**
     * Gets (as xml) the "password" element
     */
    org.apache.xmlbeans.XmlString xgetPassword();
    
    /**
     * Sets the "password" element
     */
    void setPassword(java.lang.String password);
    
    /**
     * Sets (as xml) the "password" element
     */
    void xsetPassword(org.apache.xmlbeans.XmlString password);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new empty instance of this type with default options. It uses the thread's
         * context type loader, not the loader used to resolve the type field.
         */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword newInstance() {
          return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, null );
        }
        
        /**
         * Passing null options gives the same result as the no-argument form above.
         */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword newInstance(XmlOptions options) {
          return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(java.lang.String xmlAsString) throws XmlException{
            // Malformed XML throws XmlException. The cast relies on the loader building an object
            // of the requested type.
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException{
            // Passing null options here is the same as calling the one-argument overload.
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(java.io.File file) throws XmlException, IOException{
            // An unreadable file raises IOException, while content that is not valid XML raises
            // XmlException.
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(java.io.File file, XmlOptions options) throws XmlException, IOException{
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(java.net.URL u) throws XmlException, IOException{
            // The loader opens and reads the URL itself, so network or access failures surface as
            // IOException.
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(java.net.URL u, XmlOptions options) throws XmlException, IOException{
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(java.io.InputStream is) throws XmlException, IOException{
            // The input is raw bytes, so the parser works out the character encoding from the
            // content, unlike the Reader overload.
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException{
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(java.io.Reader r) throws XmlException, IOException{
            // A Reader supplies characters that are already decoded, so an encoding declared in
            // the XML is not used to decode them.
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, null );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException{
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, options );
        }
                
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Builds the object from StAX events instead of raw text, so only XmlException is
            // declared, never IOException.
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(org.w3c.dom.Node node) throws XmlException {
            // Reads an existing DOM tree, and failures are reported only as XmlException.
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes the XmlBeans-specific stream type rather than StAX, and failures of that
            // stream arrive as XMLStreamException.
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.resources.config.ServiceAccountUserPassword parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.resources.config.ServiceAccountUserPassword) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, options );
        }
        
        /**
         * Wraps the stream so that events are checked against this type as they are read, instead
         * of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, null );
        }
        
        /**
         * Passing null options matches the one-argument overload.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.ServiceAccountUserPassword.type, options );
        }
        
        /**
         * Private so that the class serves only as a holder for static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
