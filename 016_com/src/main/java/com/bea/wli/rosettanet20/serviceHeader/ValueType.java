/*
 * Defines ValueType, a simple type based on XmlString, for the Apache XMLBeans binding of the
 * serviceHeader schema; ValueDocument's xgetValue and xsetValue use it for the Value element's
 * content. Besides the usual methods that create empty instances or parse XML from text, files,
 * URLs, streams, readers, DOM nodes or event streams, its Factory adds newValue, which converts an
 * ordinary Java object into this type. All of these methods are keyed on the type constant.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML ValueType.
 *
 * This is a string-based simple type.
 */
public interface ValueType extends XmlString
{
    /**
     * Handle to the simple type itself, unlike the document-type handles of the element
     * interfaces. Because ValueType extends XmlString, instances also answer the XmlString methods
     * such as getStringValue.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder.typeSystem.resolveHandle("valuetype6700type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts obj by asking the resolved schema type directly, instead of the context type
         * loader that the other methods use, then casts the result to ValueType.
         */
        public static ValueType newValue( java.lang.Object obj ) {
          return (ValueType) type.newValue( obj ); }
        
        public static ValueType newInstance() {
          // Creates an empty ValueType through the loader with no text yet; set its content
          // afterwards, for example with setStringValue.
          return (ValueType) XmlBeans.getContextTypeLoader().newInstance( ValueType.type, null ); }
        
        public static ValueType newInstance( XmlOptions options ) {
          return (ValueType) XmlBeans.getContextTypeLoader().newInstance( ValueType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ValueType parse( java.lang.String xmlAsString ) throws XmlException {
          // The argument is read as XML markup and its content is bound to ValueType; to wrap
          // plain text, newValue is the direct route.
          return (ValueType) XmlBeans.getContextTypeLoader().parse( xmlAsString,  ValueType.type, null ); }
        
        public static ValueType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ValueType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static ValueType parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Errors reading the file are reported as IOException, and parse errors as XmlException.
          return (ValueType) XmlBeans.getContextTypeLoader().parse( file, ValueType.type, null ); }
        
        public static ValueType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( file, ValueType.type, options ); }
        
        public static ValueType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // Fetching the URL can fail with IOException before any parsing begins.
          return (ValueType) XmlBeans.getContextTypeLoader().parse( u, ValueType.type, null ); }
        
        public static ValueType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( u, ValueType.type, options ); }
        
        public static ValueType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // The parser decides the character encoding from the bytes and the XML declaration.
          return (ValueType) XmlBeans.getContextTypeLoader().parse( is, ValueType.type, null ); }
        
        public static ValueType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( is, ValueType.type, options ); }
        
        public static ValueType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // Characters from the Reader are taken as already decoded.
          return (ValueType) XmlBeans.getContextTypeLoader().parse( r, ValueType.type, null ); }
        
        public static ValueType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( r, ValueType.type, options ); }
        
        public static ValueType parse( org.w3c.dom.Node node ) throws XmlException {
          // Starts from a DOM node, so only XmlException is declared.
          return (ValueType) XmlBeans.getContextTypeLoader().parse( node, ValueType.type, null ); }
        
        public static ValueType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( node, ValueType.type, options ); }
        
        public static ValueType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Errors reading the event stream surface as XMLStreamException.
          return (ValueType) XmlBeans.getContextTypeLoader().parse( xis, ValueType.type, null ); }
        
        public static ValueType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( xis, ValueType.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a wrapping stream whose events are checked against ValueType.type, instead of
          // a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ValueType.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ValueType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
