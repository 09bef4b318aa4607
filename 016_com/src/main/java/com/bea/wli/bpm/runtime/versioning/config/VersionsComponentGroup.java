package com.bea.wli.bpm.runtime.versioning.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML versionsComponentGroup.
 */
public interface VersionsComponentGroup extends XmlObject
{
    /**
     * Schema type for a component group, resolved once from the shared type system. The factory
     * casts below depend on it. Components are indexed from 0 in document order.
     * insertNewComponent and removeComponent shift every later index, so indexes held across
     * either call go stale. setComponentArray replaces the whole list. The group carries two
     * separate string fields, URI and default URI, and neither has isSet or unset.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("versionscomponentgroup65f8type");
    
    /**
     * Gets array of all components
     */
    com.bea.wli.bpm.runtime.versioning.config.VersionsComponent[] getComponentArray();
    
    /**
     * Gets ith component
     */
    com.bea.wli.bpm.runtime.versioning.config.VersionsComponent getComponentArray(int i);
    
    /**
     * Returns number of components
     */
    int sizeOfComponentArray();
    
    /**
     * Sets array of all components
     */
    void setComponentArray(com.bea.wli.bpm.runtime.versioning.config.VersionsComponent[] componentArray);
    
    /**
     * Sets ith component
     */
    void setComponentArray(int i, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent component);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith component
     */
    com.bea.wli.bpm.runtime.versioning.config.VersionsComponent insertNewComponent(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last component
     */
    com.bea.wli.bpm.runtime.versioning.config.VersionsComponent addNewComponent();
    
    /**
     * Removes the ith component
     */
    void removeComponent(int i);
    
    /**
     * Gets the default URI
     */
    java.lang.String getDefaultURI();
    
    /**
     * Gets (as xml) the default URI
     */
    XmlString xgetDefaultURI();
    
    /**
     * Sets the default URI
     */
    void setDefaultURI(java.lang.String defaultURI);
    
    /**
     * Sets (as xml) the default URI
     */
    void xsetDefaultURI(XmlString defaultURI);
    
    /**
     * Gets the URI
     */
    java.lang.String getURI();
    
    /**
     * Gets (as xml) the URI
     */
    XmlString xgetURI();
    
    /**
     * Sets the URI
     */
    void setURI(java.lang.String uri);
    
    /**
     * Sets (as xml) the URI
     */
    void xsetURI(XmlString uri);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached group through the context type loader, so the type system
         * must be reachable from the thread's context class loader. It starts with no components.
         */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup newInstance() {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, null ); }
        
        /**
         * Same as the no-argument form, with the options applied to the new instance.
         */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup newInstance(XmlOptions options) {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the full string. Malformed XML raises XmlException. The result is not fully
          // checked against the schema until validate() is called, so counts and values may still
          // be out of range.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup parse(File file) throws XmlException, IOException
        {
          // Reads the whole file. Read failures are IOException, and unparsable content is
          // XmlException.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup parse(URL u) throws XmlException, IOException
        {
          // Opens and reads the URL inside this call, which may block on network I/O.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup parse(URL u, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup parse(InputStream is) throws XmlException, IOException
        {
          // Consumes the byte stream. The character encoding is taken from the XML content itself.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup parse(Reader r) throws XmlException, IOException
        {
          // The Reader delivers characters that are already decoded, so a prolog encoding
          // declaration has no effect on decoding.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup parse(Node node) throws XmlException
        {
          // Builds from an in-memory DOM node, so no IOException is possible.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup parse(Node node, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Pulls events from the WebLogic stream. Its failures surface as XMLStreamException.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, options ); }
        
        /** Wraps the given stream in one that validates against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the stream instead of building a tree. Content is checked against this type as
          // the returned stream is read, so errors appear during iteration rather than from this
          // call.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, null ); }
        
        /** Wraps the given stream in one that validates against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
