/*
 * Declares the XMLBeans binding for the config document whose root element is
 * ApplicationViewConfigurationSet, a list of ApplicationViewConfiguration entries. The document
 * interface gets, sets or adds that root. The nested set interface reads, replaces, inserts,
 * appends and removes entries, either by index or as a whole array. Each Factory builds or parses
 * instances through the context type loader, tying them to a schema type resolved from
 * TypeSystemHolder by a handle string. The helper uses newInstance, parse(InputStream), the root
 * getter, and the array, append and remove-by-index operations.
 */
package com.bea.wlai.management.internal;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/** An XML document type.
 * Localname: ApplicationViewConfigurationSet
 * Namespace: http://www.bea.com/wlai/management/internal
 * Java type: com.bea.wlai.management.internal.ApplicationViewConfigurationSetDocument
 *
 * Automatically generated - do not modify.
 */
public interface ApplicationViewConfigurationSetDocument extends XmlObject
{
    /**
     * Schema type of the whole document, resolved once when the interface is initialized. Every
     * outer Factory method passes it, so the loader builds or parses this document type and the
     * cast to this interface holds.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("applicationviewconfigurationsetd846doctype");
    
    /**
     * Gets the "ApplicationViewConfigurationSet" element
     */
    ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet getApplicationViewConfigurationSet();
    
    /**
     * Sets the "ApplicationViewConfigurationSet" element
     */
    void setApplicationViewConfigurationSet(ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet applicationviewconfigurationset);
    
    /**
     * Appends and returns a new empty "ApplicationViewConfigurationSet" element
     */
    ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet addNewApplicationViewConfigurationSet();
    
    /**
     * An XML ApplicationViewConfigurationSet(@http://www.bea.com/wlai/management/internal).
     *
     * This is a complex type.
     */
    public interface ApplicationViewConfigurationSet extends XmlObject
    {
        /**
         * Schema type of the root element's content, separate from the document type. The nested
         * Factory uses it, so its instances are the set element alone rather than a full document
         * wrapping it.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("applicationviewconfigurationsetdb93elemtype");
        
        /**
         * Gets array of all "applicationviewconfiguration" elements
         */
        ApplicationViewConfiguration[] getApplicationViewConfigurationArray();
        
        /**
         * Gets ith "applicationviewconfiguration" element
         */
        ApplicationViewConfiguration getApplicationViewConfigurationArray(int i);
        
        /**
         * Returns number of "applicationviewconfiguration" element
         */
        int sizeOfApplicationViewConfigurationArray();
        
        /**
         * Sets array of all "applicationviewconfiguration" element
         */
        void setApplicationViewConfigurationArray(ApplicationViewConfiguration[] applicationviewconfigurationArray);
        
        /**
         * Sets ith "applicationviewconfiguration" element
         */
        void setApplicationViewConfigurationArray(int i, ApplicationViewConfiguration applicationviewconfiguration);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "applicationviewconfiguration" element
         */
        ApplicationViewConfiguration insertNewApplicationViewConfiguration(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "applicationviewconfiguration" element
         */
        ApplicationViewConfiguration addNewApplicationViewConfiguration();
        
        /**
         * Removes the ith "applicationviewconfiguration" element
         */
        void removeApplicationViewConfiguration(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty, detached set element with default options. This Factory has no
             * parse methods, so reading from XML goes through the document Factory followed by
             * getApplicationViewConfigurationSet.
             */
            public static ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet newInstance() {
              return (ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet) XmlBeans.getContextTypeLoader().newInstance( ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet.type, null ); }
            
            /**
             * Same as the no-argument form, but hands the caller's options to the loader instead
             * of null.
             */
            public static ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet newInstance(XmlOptions options) {
              return (ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet) XmlBeans.getContextTypeLoader().newInstance( ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet.type, options ); }
            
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
         * Builds a document with no root element yet; getApplicationViewConfigurationSet on it
         * returns null until a root is set or added. The helper's constructor falls back to this
         * when opening or parsing the file fails.
         */
        public static ApplicationViewConfigurationSetDocument newInstance() {
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().newInstance( ApplicationViewConfigurationSetDocument.type, null ); }
        
        /**
         * Option-taking variant; the other overloads pass null, which gives the loader's defaults.
         */
        public static ApplicationViewConfigurationSetDocument newInstance(XmlOptions options) {
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().newInstance( ApplicationViewConfigurationSetDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ApplicationViewConfigurationSetDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text held in a string; malformed input raises XmlException.
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ApplicationViewConfigurationSetDocument.type, null ); }
        
        /**
         * Same string parse, with caller options passed through to the loader.
         */
        public static ApplicationViewConfigurationSetDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ApplicationViewConfigurationSetDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static ApplicationViewConfigurationSetDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads from a file; I/O failures surface as IOException and bad XML as XmlException.
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse( file, ApplicationViewConfigurationSetDocument.type, null ); }
        
        public static ApplicationViewConfigurationSetDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse( file, ApplicationViewConfigurationSetDocument.type, options ); }
        
        /**
         * Loads the document from a URL, with the same exception split as the file form.
         */
        public static ApplicationViewConfigurationSetDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse( u, ApplicationViewConfigurationSetDocument.type, null ); }
        
        public static ApplicationViewConfigurationSetDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse( u, ApplicationViewConfigurationSetDocument.type, options ); }
        
        /**
         * The overload the helper uses. It is fed by ConfigFile.getInputStream at start-up and on
         * refresh, and by the stream handed to onConfigFileUpdate.
         */
        public static ApplicationViewConfigurationSetDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse( is, ApplicationViewConfigurationSetDocument.type, null ); }
        
        public static ApplicationViewConfigurationSetDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse( is, ApplicationViewConfigurationSetDocument.type, options ); }
        
        /**
         * Takes characters already decoded by the Reader, unlike the stream form, which receives
         * raw bytes.
         */
        public static ApplicationViewConfigurationSetDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse( r, ApplicationViewConfigurationSetDocument.type, null ); }
        
        public static ApplicationViewConfigurationSetDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse( r, ApplicationViewConfigurationSetDocument.type, options ); }
        
        /**
         * Builds from an existing DOM node instead of text; no IOException is declared because
         * nothing is read from a stream.
         */
        public static ApplicationViewConfigurationSetDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse( node, ApplicationViewConfigurationSetDocument.type, null ); }
        
        public static ApplicationViewConfigurationSetDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse( node, ApplicationViewConfigurationSetDocument.type, options ); }
        
        /**
         * Consumes an XMLBeans event stream; stream errors come out as XMLStreamException,
         * separate from XmlException.
         */
        public static ApplicationViewConfigurationSetDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse( xis, ApplicationViewConfigurationSetDocument.type, null ); }
        
        public static ApplicationViewConfigurationSetDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (ApplicationViewConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse( xis, ApplicationViewConfigurationSetDocument.type, options ); }
        
        /**
         * Wraps an event stream so it is checked against the document type as events are pulled.
         * It returns the wrapping stream, not a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ApplicationViewConfigurationSetDocument.type, null ); }
        
        /**
         * Validating wrapper with caller options passed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ApplicationViewConfigurationSetDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
