/*
 * Defines the typed XML document whose root is a single WorklistConfiguration element, and that
 * element type itself. The element holds an optional TaskTrackingLevel limited to
 * TaskTrackingLevelType, a list of AdminRole strings addressed by index, and an optional
 * TaskCreationRole string. isSet and unset manage the optional parts, and each get or set has an
 * xget or xset twin that works on the XmlObject form. The outer Factory creates or parses whole
 * documents, while the nested Factory only creates an empty element. All of this goes through the
 * XmlBeans context type loader with type handles resolved from the shared type system.
 */
package com.bea.wli.management.worklistconfig;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one WorklistConfiguration element.
 *
 * This is a complex type.
 */
public interface WorklistConfigurationDocument extends XmlObject
{
    /**
     * Schema type of the whole document, resolved once by handle; every outer Factory method
     * passes it to the loader, so results are typed as this document rather than as the inner
     * element.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("worklistconfiguration54eddoctype");
    
    /**
     * Gets the "WorklistConfiguration" element
     */
    com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.WorklistConfiguration getWorklistConfiguration();
    
    /**
     * Sets the "WorklistConfiguration" element
     */
    void setWorklistConfiguration(com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.WorklistConfiguration worklistConfiguration);
    
    /**
     * Appends and returns a new empty "WorklistConfiguration" element
     */
    com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.WorklistConfiguration addNewWorklistConfiguration();
    
    /**
     * An XML WorklistConfiguration.
     *
     * This is a complex type.
     */
    public interface WorklistConfiguration extends XmlObject
    {
        /**
         * Schema type of the WorklistConfiguration element on its own, distinct from the document
         * type above; the nested Factory uses this one, so its instances are bare elements, not
         * documents wrapping one.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("worklistconfiguration81faelemtype");
        
        /**
         * Gets the "TaskTrackingLevel" element
         */
        com.bea.wli.management.worklistconfig.TaskTrackingLevelType.Enum getTaskTrackingLevel();
        
        /**
         * Gets (as xml) the "TaskTrackingLevel" element
         */
        com.bea.wli.management.worklistconfig.TaskTrackingLevelType xgetTaskTrackingLevel();
        
        /**
         * True if has "TaskTrackingLevel" element
         */
        boolean isSetTaskTrackingLevel();
        
        /**
         * Sets the "TaskTrackingLevel" element
         */
        void setTaskTrackingLevel(com.bea.wli.management.worklistconfig.TaskTrackingLevelType.Enum taskTrackingLevel);
        
        /**
         * Sets (as xml) the "TaskTrackingLevel" element
         */
        void xsetTaskTrackingLevel(com.bea.wli.management.worklistconfig.TaskTrackingLevelType taskTrackingLevel);
        
        /**
         * Unsets the "TaskTrackingLevel" element
         */
        void unsetTaskTrackingLevel();
        
        /**
         * Gets array of all "AdminRole" elements
         */
        String[] getAdminRoleArray();
        
        /**
         * Gets ith "AdminRole" element
         */
        String getAdminRoleArray(int i);
        
        /**
         * Gets (as xml) array of all "AdminRole" elements
         */
        XmlString[] xgetAdminRoleArray();
        
        /**
         * Gets (as xml) ith "AdminRole" element
         */
        XmlString xgetAdminRoleArray(int i);
        
        /**
         * Returns number of "AdminRole" element
         */
        int sizeOfAdminRoleArray();
        
        /**
         * Sets array of all "AdminRole" element
         */
        void setAdminRoleArray(String[] adminRoleArray);
        
        /**
         * Sets ith "AdminRole" element
         */
        void setAdminRoleArray(int i, String adminRole);
        
        /**
         * Sets (as xml) array of all "AdminRole" element
         */
        void xsetAdminRoleArray(XmlString[] adminRoleArray);
        
        /**
         * Sets (as xml) ith "AdminRole" element
         */
        void xsetAdminRoleArray(int i, XmlString adminRole);
        
        /**
         * Inserts the value as the ith "AdminRole" element
         */
        void insertAdminRole(int i, String adminRole);
        
        /**
         * Appends the value as the last "AdminRole" element
         */
        void addAdminRole(String adminRole);
        
        /**
         * Removes the ith "AdminRole" element
         */
        void removeAdminRole(int i);
        
        /**
         * Gets the "TaskCreationRole" element
         */
        String getTaskCreationRole();
        
        /**
         * Gets (as xml) the "TaskCreationRole" element
         */
        XmlString xgetTaskCreationRole();
        
        /**
         * True if has "TaskCreationRole" element
         */
        boolean isSetTaskCreationRole();
        
        /**
         * Sets the "TaskCreationRole" element
         */
        void setTaskCreationRole(String taskCreationRole);
        
        /**
         * Sets (as xml) the "TaskCreationRole" element
         */
        void xsetTaskCreationRole(XmlString taskCreationRole);
        
        /**
         * Unsets the "TaskCreationRole" element
         */
        void unsetTaskCreationRole();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty element with default options; it can then be placed into a document
             * through setWorklistConfiguration, whereas addNewWorklistConfiguration creates one
             * directly inside the document.
             */
            public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.WorklistConfiguration newInstance() {
              return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.WorklistConfiguration) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.WorklistConfiguration.type, null ); }
            
            /**
             * Same as above but with caller-supplied XmlOptions; the no-argument form passes null
             * here.
             */
            public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.WorklistConfiguration newInstance(XmlOptions options) {
              return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.WorklistConfiguration) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.WorklistConfiguration.type, options ); }
            
            /**
             * Private constructor, so this class only groups static methods. It offers no parse
             * method, so element XML is read through the document Factory instead.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element yet; getWorklistConfiguration has nothing
         * to return until one is added or set.
         */
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument newInstance() {
          return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, null ); }
        
        /**
         * Variant with options; the null that the no-argument form passes means XmlBeans defaults.
         */
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument newInstance(XmlOptions options) {
          return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a complete XML text held in memory and returns it typed as this document;
          // malformed text raises XmlException.
          return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, null ); }
        
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same parse with caller-supplied XmlOptions to control loading.
          return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument parse(File file) throws XmlException, IOException {
            // Reads and parses the document from a file; file access problems surface as
            // IOException and parse problems as XmlException.
            return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, null ); }
        
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            // File form with options.
            return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, options ); }
        
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument parse(java.net.URL u) throws XmlException, IOException {
            // Fetches the document from a URL and parses it, with I/O and XML failures reported
            // separately as for files.
            return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, null ); }
        
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            // URL form with options.
            return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, options ); }
        
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument parse(java.io.InputStream is) throws XmlException, IOException {
            // Parses from a byte stream, letting the XML parser work out the character encoding
            // from the content.
            return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, null ); }
        
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            // Byte stream form with options.
            return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, options ); }
        
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument parse(java.io.Reader r) throws XmlException, IOException {
            // Parses from a character Reader, so decoding is already done by the Reader before the
            // parser sees the text.
            return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, null ); }
        
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            // Reader form with options.
            return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, options ); }
        
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument parse(Node node) throws XmlException {
            // Builds the typed document from an existing DOM node; only XmlException is declared,
            // as the data is already in memory.
            return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, null ); }
        
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument parse(Node node, XmlOptions options) throws XmlException {
            // DOM form with options.
            return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, options ); }
        
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Parses from the XmlBeans XMLInputStream event stream; errors while reading the stream
          // come as XMLStreamException.
          return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, null ); }
        
        public static com.bea.wli.management.worklistconfig.WorklistConfigurationDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Event stream form with options.
          return (com.bea.wli.management.worklistconfig.WorklistConfigurationDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps an event stream so that reading it checks the events against this document type;
          // it returns a stream, not a parsed document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.management.worklistconfig.WorklistConfigurationDocument.type, options ); }
        
        /**
         * Private constructor, so the Factory holds only static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
