/*
 * Binds the Value XML element, whose content is a ValueType string, to Java through Apache
 * XMLBeans. The document exposes its single element both as a plain Java String through get and
 * set, and as a typed ValueType object through xget and xset. The static Factory creates empty
 * documents or parses one from text, files, URLs, streams, readers or DOM nodes, using the type
 * constant each time.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document type.
 * Localname: Value
 * Java type: com.bea.wli.rosettanet20.serviceHeader.ValueDocument
 */
public interface ValueDocument extends XmlObject
{
    /**
     * Handle to the document type. Every Factory method hands it to the context type loader, so
     * changing it changes what all of them produce.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder.typeSystem.resolveHandle("valuea216doctype");
    
    /**
     * Gets the "Value" element
     */
    java.lang.String getValue();
    
    /**
     * Gets (as xml) the "Value" element
     */
    com.bea.wli.rosettanet20.serviceHeader.ValueType xgetValue();
    
    /**
     * Sets the "Value" element
     */
    void setValue( java.lang.String value );
    
    /**
     * Sets (as xml) the "Value" element
     */
    void xsetValue( com.bea.wli.rosettanet20.serviceHeader.ValueType value );
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a document with no Value element yet; calling setValue afterwards writes the
         * element with the given text.
         */
        public static ValueDocument newInstance() {
          return (ValueDocument) XmlBeans.getContextTypeLoader().newInstance( ValueDocument.type, null ); }
        
        public static ValueDocument newInstance( XmlOptions options ) {
          // Options reach the loader as given, while the one-argument overload passes null
          // instead.
          return (ValueDocument) XmlBeans.getContextTypeLoader().newInstance( ValueDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ValueDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the string and types the result as ValueDocument; text that is not well-formed
          // XML raises XmlException.
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString,  ValueDocument.type, null ); }
        
        public static ValueDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ValueDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static ValueDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Errors reading the file come out as IOException, separately from the XmlException
          // raised for the XML itself.
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( file, ValueDocument.type, null ); }
        
        public static ValueDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( file, ValueDocument.type, options ); }
        
        public static ValueDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // The URL's content is fetched before parsing, so connection or access failures also
          // appear as IOException.
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( u, ValueDocument.type, null ); }
        
        public static ValueDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( u, ValueDocument.type, options ); }
        
        public static ValueDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // The XML parser decodes the bytes from the stream, taking the encoding from the
          // document rather than from the caller.
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( is, ValueDocument.type, null ); }
        
        public static ValueDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( is, ValueDocument.type, options ); }
        
        public static ValueDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded, so any encoding named inside
          // the XML does not change how they are read.
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( r, ValueDocument.type, null ); }
        
        public static ValueDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( r, ValueDocument.type, options ); }
        
        public static ValueDocument parse( org.w3c.dom.Node node ) throws XmlException {
          // Works from a DOM node already in memory, so unlike the stream and file overloads it
          // declares no IOException.
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( node, ValueDocument.type, null ); }
        
        public static ValueDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( node, ValueDocument.type, options ); }
        
        public static ValueDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Reads the XMLBeans event stream; trouble reading the events surfaces as
          // XMLStreamException.
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( xis, ValueDocument.type, null ); }
        
        public static ValueDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( xis, ValueDocument.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Wraps xis rather than building a document, and checks its events against
          // ValueDocument.type as they pass through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ValueDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ValueDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
