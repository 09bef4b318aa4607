/*
 * Models a schema complex type whose content is an ordered, repeatable "assignee-definition"
 * element, each held as an AssigneeDefinitionType. Code reads and edits that sequence by index
 * through the accessor methods, while the nested Factory builds empty instances or parses XML from
 * many sources. Every Factory method passes the static type handle to the XmlBeans context type
 * loader, so the schema type must be resolved first. The type resolves once, when the interface is
 * initialized.
 */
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
 * An XML assigneelisttype.
 *
 * This is a complex type.
 */
public interface AssigneeListType extends XmlObject
{
    /**
     * Looks up this interface's schema type in the compiled type system found through the
     * interface's own class loader, resolved by its handle string. If that type system cannot be
     * found there, the interface fails to initialize, and so does every Factory call.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AssigneeListType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("assigneelisttypec909type");
    
    /**
     * Gets a List of "assignee-definition" elements
     */
    java.util.List<AssigneeDefinitionType> getAssigneeDefinitionList();
    
    /**
     * Gets array of all "assignee-definition" elements
     */
    AssigneeDefinitionType[] getAssigneeDefinitionArray();
    
    /**
     * Gets ith "assignee-definition" element
     */
    AssigneeDefinitionType getAssigneeDefinitionArray(int i);
    
    /**
     * Returns number of "assignee-definition" element
     */
    int sizeOfAssigneeDefinitionArray();
    
    /**
     * Sets array of all "assignee-definition" element
     */
    void setAssigneeDefinitionArray(AssigneeDefinitionType[] array);
    
    /**
     * Sets ith "assignee-definition" element
     */
    void setAssigneeDefinitionArray(int i, AssigneeDefinitionType value);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "assignee-definition" element
     */
    AssigneeDefinitionType insertNewAssigneeDefinition(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "assignee-definition" element
     */
    AssigneeDefinitionType addNewAssigneeDefinition();
    
    /**
     * Removes the ith "assignee-definition" element
     */
    void removeAssigneeDefinition(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds a new, empty instance of this type with default options. Callers then fill it,
         * for example with addNewAssigneeDefinition.
         */
        public static com.bea.wli.worklist.xml.AssigneeListType newInstance() {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options shape how the instance is created.
         */
        public static com.bea.wli.worklist.xml.AssigneeListType newInstance(XmlOptions options) {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.AssigneeListType parse(java.lang.String xmlAsString) throws XmlException {
          // Passing type asks the loader to produce this schema type rather than inferring one
          // from the root element, and the cast depends on that. Malformed XML raises
          // XmlException.
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.AssigneeListType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same as the one-argument string parse, with caller options such as parser settings;
          // null options behave like the one-argument form.
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.AssigneeListType parse(File file) throws XmlException, IOException {
          // Reads the whole file and parses it as this type. File access errors surface as
          // IOException, and XML errors as XmlException.
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.AssigneeListType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Resolves and reads the URL's content, then parses it as this type with default options.
         */
        public static com.bea.wli.worklist.xml.AssigneeListType parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeListType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Consumes the byte stream and parses it as this type; the caller keeps ownership of the
         * stream.
         */
        public static com.bea.wli.worklist.xml.AssigneeListType parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeListType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Same as the stream form, but the input is already decoded to characters.
         */
        public static com.bea.wli.worklist.xml.AssigneeListType parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeListType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the instance from the StAX reader's current position, so the reader must already
         * sit at the content to read.
         */
        public static com.bea.wli.worklist.xml.AssigneeListType parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeListType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Copies from an existing DOM node into a new instance of this type.
         */
        public static com.bea.wli.worklist.xml.AssigneeListType parse(Node node) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeListType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parses from the XmlBeans event stream, which can also throw XMLStreamException while it
         * is being read.
         */
        public static com.bea.wli.worklist.xml.AssigneeListType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeListType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.worklist.xml.AssigneeListType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapper stream that checks events against this schema type as they are pulled
         * through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Options-taking form of the validating wrapper; the options are passed unchanged to the
         * loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only, so it cannot be
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
