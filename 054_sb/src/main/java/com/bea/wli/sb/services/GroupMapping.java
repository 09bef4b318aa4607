package com.bea.wli.sb.services;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML type mapping a group to a remote user.
 * Java type: com.bea.wli.sb.services.GroupMapping
 */
public interface GroupMapping extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the same schema type system name as
     * ServiceAccountUserPassword but under its own handle. This interface's class loader must be
     * able to see that compiled system. A handle that does not match it leaves every factory
     * method below without the right type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader((ClassLiteralHelper.groupMappingClass == null ? ( ClassLiteralHelper.groupMappingClass = ClassLiteralHelper.classForName("com.bea.wli.sb.services.GroupMapping")) : ClassLiteralHelper.groupMappingClass).getClassLoader(),
                                     "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3").resolveHandle("groupmapping4304type");
    
    /**
     * Gets the "group" element
     */
    java.lang.String getGroup();
    
    /**
     * Gets (as xml) the "group" element
     */
    org.apache.xmlbeans.XmlString xgetGroup();
    
    /**
     * Sets the "group" element
     */
    void setGroup(java.lang.String group);
    
    /**
     * Sets (as xml) the "group" element
     */
    void xsetGroup(org.apache.xmlbeans.XmlString group);
    
    /**
     * Gets the remote user element
     */
    java.lang.String getRemoteUser();
    
    /**
     * Gets (as xml) the remote user element
     */
    org.apache.xmlbeans.XmlString xgetRemoteUser();
    
    /**
     * Sets the remote user element
     */
    void setRemoteUser(java.lang.String remoteUser);
    
    /**
     * Sets (as xml) the remote user element
     */
    void xsetRemoteUser(org.apache.xmlbeans.XmlString remoteUser);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new empty instance from the thread's context type loader, with default
         * options.
         */
        public static com.bea.wli.sb.services.GroupMapping newInstance() {
          return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.GroupMapping.type, null );
        }
        
        /**
         * Passing null options gives the same result as the no-argument form.
         */
        public static com.bea.wli.sb.services.GroupMapping newInstance(XmlOptions options) {
          return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.GroupMapping.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.GroupMapping parse(java.lang.String xmlAsString) throws XmlException{
            // Malformed XML throws XmlException. On success, the cast assumes the loader built
            // this type.
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.GroupMapping.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.GroupMapping parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException{
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.GroupMapping.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.GroupMapping parse(java.io.File file) throws XmlException, IOException{
            // File read errors come as IOException, and content errors come as XmlException.
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.GroupMapping.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.GroupMapping parse(java.io.File file, XmlOptions options) throws XmlException, IOException{
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.GroupMapping.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.services.GroupMapping parse(java.net.URL u) throws XmlException, IOException{
            // The loader opens the URL itself, so connection or access failures arrive as
            // IOException.
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.GroupMapping.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.services.GroupMapping parse(java.net.URL u, XmlOptions options) throws XmlException, IOException{
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.GroupMapping.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.services.GroupMapping parse(java.io.InputStream is) throws XmlException, IOException{
            // The input is raw bytes, so the parser works out the encoding from the content.
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.GroupMapping.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.services.GroupMapping parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException{
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.GroupMapping.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.services.GroupMapping parse(java.io.Reader r) throws XmlException, IOException{
            // The characters are already decoded, so an encoding declared in the XML is not used
            // to decode them.
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.GroupMapping.type, null );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.services.GroupMapping parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException{
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.GroupMapping.type, options );
        }
                
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.services.GroupMapping parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Built from StAX events, so no IOException is declared for this path.
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.GroupMapping.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.services.GroupMapping parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.GroupMapping.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.services.GroupMapping parse(org.w3c.dom.Node node) throws XmlException {
            // Reads an existing DOM tree, and only XmlException is declared.
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.GroupMapping.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.services.GroupMapping parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.GroupMapping.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.services.GroupMapping parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes the XmlBeans stream type. Stream failures come as XMLStreamException and
            // content problems as XmlException.
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.GroupMapping.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.services.GroupMapping parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.services.GroupMapping) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.GroupMapping.type, options );
        }
        
        /**
         * Returns a stream that checks events against this type while they are read, and nothing
         * is built into an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.GroupMapping.type, null );
        }
        
        /**
         * Same as above, and null options matches the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.GroupMapping.type, options );
        }
        
        /**
         * Private so that the class can only be used through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
