package com.bea.wli.worklist.xml;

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
 * An XML assigneetype.
 *
 * This is a complex type.
 */
public interface AssigneeType extends XmlObject
{
    /**
     * Resolved once, at interface initialization, from the schema type system loaded through this
     * interface's class loader; every Factory method below depends on it. The accessors above
     * cover two repeating string children, "user" and "group", which are kept as separate lists.
     * They also cover one optional "algorithm" attribute whose value is an AlgorithmType.Enum. The
     * get and set forms work with Java strings, while the xget and xset forms work with XmlString
     * objects that live in the document.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AssigneeType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("assigneetype164btype");
    
    /**
     * Gets a List of "user" elements
     */
    java.util.List<java.lang.String> getUserList();
    
    /**
     * Gets array of all "user" elements
     */
    java.lang.String[] getUserArray();
    
    /**
     * Gets ith "user" element
     */
    java.lang.String getUserArray(int i);
    
    /**
     * Gets (as xml) a List of "user" elements
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetUserList();
    
    /**
     * Gets (as xml) array of all "user" elements
     */
    org.apache.xmlbeans.XmlString[] xgetUserArray();
    
    /**
     * Gets (as xml) ith "user" element
     */
    org.apache.xmlbeans.XmlString xgetUserArray(int i);
    
    /**
     * Returns number of "user" element
     */
    int sizeOfUserArray();
    
    /**
     * Sets array of all "user" element
     */
    void setUserArray(java.lang.String[] array);
    
    /**
     * Sets ith "user" element
     */
    void setUserArray(int i, java.lang.String value);
    
    /**
     * Sets (as xml) array of all "user" element
     */
    void xsetUserArray(org.apache.xmlbeans.XmlString[] array);
    
    /**
     * Sets (as xml) ith "user" element
     */
    void xsetUserArray(int i, org.apache.xmlbeans.XmlString value);
    
    /**
     * Inserts the value as the ith "user" element
     */
    void insertUser(int i, java.lang.String value);
    
    /**
     * Appends the value as the last "user" element
     */
    void addUser(java.lang.String value);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "user" element
     */
    org.apache.xmlbeans.XmlString insertNewUser(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "user" element
     */
    org.apache.xmlbeans.XmlString addNewUser();
    
    /**
     * Removes the ith "user" element
     */
    void removeUser(int i);
    
    /**
     * Gets a List of "group" elements
     */
    java.util.List<java.lang.String> getGroupList();
    
    /**
     * Gets array of all "group" elements
     */
    java.lang.String[] getGroupArray();
    
    /**
     * Gets ith "group" element
     */
    java.lang.String getGroupArray(int i);
    
    /**
     * Gets (as xml) a List of "group" elements
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetGroupList();
    
    /**
     * Gets (as xml) array of all "group" elements
     */
    org.apache.xmlbeans.XmlString[] xgetGroupArray();
    
    /**
     * Gets (as xml) ith "group" element
     */
    org.apache.xmlbeans.XmlString xgetGroupArray(int i);
    
    /**
     * Returns number of "group" element
     */
    int sizeOfGroupArray();
    
    /**
     * Sets array of all "group" element
     */
    void setGroupArray(java.lang.String[] array);
    
    /**
     * Sets ith "group" element
     */
    void setGroupArray(int i, java.lang.String value);
    
    /**
     * Sets (as xml) array of all "group" element
     */
    void xsetGroupArray(org.apache.xmlbeans.XmlString[] array);
    
    /**
     * Sets (as xml) ith "group" element
     */
    void xsetGroupArray(int i, org.apache.xmlbeans.XmlString value);
    
    /**
     * Inserts the value as the ith "group" element
     */
    void insertGroup(int i, java.lang.String value);
    
    /**
     * Appends the value as the last "group" element
     */
    void addGroup(java.lang.String value);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "group" element
     */
    org.apache.xmlbeans.XmlString insertNewGroup(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "group" element
     */
    org.apache.xmlbeans.XmlString addNewGroup();
    
    /**
     * Removes the ith "group" element
     */
    void removeGroup(int i);
    
    /**
     * Gets the "algorithm" attribute
     */
    com.bea.wli.worklist.xml.AlgorithmType.Enum getAlgorithm();
    
    /**
     * Gets (as xml) the "algorithm" attribute
     */
    com.bea.wli.worklist.xml.AlgorithmType xgetAlgorithm();
    
    /**
     * True if has "algorithm" attribute
     */
    boolean isSetAlgorithm();
    
    /**
     * Sets the "algorithm" attribute
     */
    void setAlgorithm(com.bea.wli.worklist.xml.AlgorithmType.Enum algorithm);
    
    /**
     * Sets (as xml) the "algorithm" attribute
     */
    void xsetAlgorithm(com.bea.wli.worklist.xml.AlgorithmType algorithm);
    
    /**
     * Unsets the "algorithm" attribute
     */
    void unsetAlgorithm();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * A new instance has no "user" or "group" children and no "algorithm" attribute, so
         * isSetAlgorithm() returns false until setAlgorithm or xsetAlgorithm is called.
         */
        public static com.bea.wli.worklist.xml.AssigneeType newInstance() {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * These options apply only to this new instance; passing null gives the same result as
         * newInstance().
         */
        public static com.bea.wli.worklist.xml.AssigneeType newInstance(XmlOptions options) {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.AssigneeType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses complete XML text into this type, using the current thread's context class
          // loader to find the type system. Malformed input raises XmlException.
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.AssigneeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.AssigneeType parse(File file) throws XmlException, IOException {
          // Parses from a file. Failures to open or read it are reported as IOException,
          // separately from XmlException for bad XML.
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.AssigneeType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * The loader fetches the URL content itself, so unreachable or unreadable resources come
         * back as IOException.
         */
        public static com.bea.wli.worklist.xml.AssigneeType parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses raw bytes, so the character encoding is taken from the XML content rather than
         * from the caller.
         */
        public static com.bea.wli.worklist.xml.AssigneeType parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses characters the caller has already decoded, so an encoding named in the XML
         * declaration does not change how they are read.
         */
        public static com.bea.wli.worklist.xml.AssigneeType parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Consumes events from the StAX reader, starting at its current position.
         */
        public static com.bea.wli.worklist.xml.AssigneeType parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the result from an existing DOM node. No stream is read, so only XmlException is
         * declared.
         */
        public static com.bea.wli.worklist.xml.AssigneeType parse(Node node) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Performs the same parse over the XMLInputStream event API, which reports its own
         * XMLStreamException.
         */
        public static com.bea.wli.worklist.xml.AssigneeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.worklist.xml.AssigneeType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a stream that checks events against this type as they pass through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
