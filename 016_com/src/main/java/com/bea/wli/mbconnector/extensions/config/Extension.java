package com.bea.wli.mbconnector.extensions.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * One extension entry with label, file and url children. Each has a plain getter and setter
 * working on Java strings. An x-prefixed pair works on XmlString values, which keep the XML form
 * of the value.
 */
public interface Extension extends XmlObject
{
    /**
     * Resolved from the same TypeSystemHolder as the eventgeneratorextensions document, so both
     * interfaces share one type system.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("extensione04etype");
    
    /**
     * Gets the "label" element
     */
    String getLabel();
    
    /**
     * Gets (as xml) the "label" element
     */
    org.apache.xmlbeans.XmlString xgetLabel();
    
    /**
     * Sets the "label" element
     */
    void setLabel(String label);
    
    /**
     * Sets (as xml) the "label" element
     */
    void xsetLabel(org.apache.xmlbeans.XmlString label);
    
    /**
     * Gets the "file" element
     */
    java.lang.String getFile();
    
    /**
     * Gets (as xml) the "file" element
     */
    org.apache.xmlbeans.XmlString xgetFile();
    
    /**
     * Sets the "file" element
     */
    void setFile(java.lang.String file);
    
    /**
     * Sets (as xml) the "file" element
     */
    void xsetFile(org.apache.xmlbeans.XmlString file);
    
    /**
     * Gets the "url" element
     */
    java.lang.String getUrl();
    
    /**
     * Gets (as xml) the "url" element
     */
    org.apache.xmlbeans.XmlString xgetUrl();
    
    /**
     * Sets the "url" element
     */
    void setUrl(java.lang.String url);
    
    /**
     * Sets (as xml) the "url" element
     */
    void xsetUrl(org.apache.xmlbeans.XmlString url);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new extension that is not part of any eventgeneratorextensions list. Entries
         * inside such a list come from addNewExtension or insertNewExtension instead.
         */
        public static Extension newInstance() {
          return (Extension) XmlBeans.getContextTypeLoader().newInstance( Extension.type, null ); }
        
        public static Extension newInstance(XmlOptions options) {
          return (Extension) XmlBeans.getContextTypeLoader().newInstance( Extension.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static Extension parse(java.lang.String xmlAsString) throws XmlException
        {
          // The input's content must match the extension type, otherwise XmlException is thrown.
          return (Extension) XmlBeans.getContextTypeLoader().parse( xmlAsString, Extension.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static Extension parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (Extension) XmlBeans.getContextTypeLoader().parse( xmlAsString, Extension.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static Extension parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // Failures reading a file, URL, stream or reader surface as IOException, distinct from
          // XmlException for content that does not match.
          return (Extension) XmlBeans.getContextTypeLoader().parse( file, Extension.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static Extension parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (Extension) XmlBeans.getContextTypeLoader().parse( file, Extension.type, options ); }
        
        public static Extension parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (Extension) XmlBeans.getContextTypeLoader().parse( u, Extension.type, null ); }
        
        public static Extension parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (Extension) XmlBeans.getContextTypeLoader().parse( u, Extension.type, options ); }
        
        /** @param is the InputStream from which to load the document */
        public static Extension parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (Extension) XmlBeans.getContextTypeLoader().parse( is, Extension.type, null ); }
        
        /** @param is the InputStream from which to load the document */
        public static Extension parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (Extension) XmlBeans.getContextTypeLoader().parse( is, Extension.type, options ); }
        
        /** @param r the Reader from which to load the document */
        public static Extension parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (Extension) XmlBeans.getContextTypeLoader().parse( r, Extension.type, null ); }
        
        /** @param r the Reader from which to load the document */
        public static Extension parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (Extension) XmlBeans.getContextTypeLoader().parse( r, Extension.type, options ); }
        
        /** @param node the Node from which to load the document */
        public static Extension parse(org.w3c.dom.Node node) throws XmlException
        {
          // A DOM node is already in memory, so only XmlException can arise.
          return (Extension) XmlBeans.getContextTypeLoader().parse( node, Extension.type, null ); }
        
        /** @param node the Node from which to load the document */
        public static Extension parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (Extension) XmlBeans.getContextTypeLoader().parse( node, Extension.type, options ); }
        
        public static Extension parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLStreamException reports failures of the weblogic event stream itself.
          return (Extension) XmlBeans.getContextTypeLoader().parse( xis, Extension.type, null ); }
        
        public static Extension parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (Extension) XmlBeans.getContextTypeLoader().parse( xis, Extension.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Events are checked against the extension type while the returned stream is read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Extension.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Extension.type, options ); }
        
        /**
         * Holds only static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
