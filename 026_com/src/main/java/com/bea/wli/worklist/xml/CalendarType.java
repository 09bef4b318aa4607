/*
 * Represents a calendar reference as two optional string attributes, a name and a user-or-group
 * value, through an XmlBeans typed interface. Its plain accessors use Java strings and its
 * x-prefixed ones use XmlString objects; isSet reports whether an attribute is present and unset
 * removes it. The type field ties every instance to one compiled schema type. The nested Factory
 * creates, parses or wraps validating streams by passing that type and the caller's options to the
 * context type loader, then casting the result to this interface.
 */
package com.bea.wli.worklist.xml;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * <pre>
 * XmlBeans type for a calendar.
 * A CalendarType consists of an optional calendar name and an optional
 * userOrGroup.
 * </pre>
 */
public interface CalendarType extends XmlObject
{
    /**
     * Looked up through CalendarType's own class loader, so the compiled type system must be
     * reachable from the loader that loaded this interface. The handle string is opaque and only
     * has meaning inside that type system. Factory reads this field, and Java initializes the
     * interface on that first access, so type is always resolved before any factory call uses it.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CalendarType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("calendartypea8batype");
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * True if has "name" attribute
     */
    boolean isSetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Unsets the "name" attribute
     */
    void unsetName();
    
    /**
     * Gets the "userOrGroup" attribute
     */
    java.lang.String getUserOrGroup();
    
    /**
     * Gets (as xml) the "userOrGroup" attribute
     */
    org.apache.xmlbeans.XmlString xgetUserOrGroup();
    
    /**
     * True if has "userOrGroup" attribute
     */
    boolean isSetUserOrGroup();
    
    /**
     * Sets the "userOrGroup" attribute
     */
    void setUserOrGroup(java.lang.String userOrGroup);
    
    /**
     * Sets (as xml) the "userOrGroup" attribute
     */
    void xsetUserOrGroup(org.apache.xmlbeans.XmlString userOrGroup);
    
    /**
     * Unsets the "userOrGroup" attribute
     */
    void unsetUserOrGroup();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a fresh instance with no attributes present, so isSetName and isSetUserOrGroup
         * both start out false.
         */
        public static com.bea.wli.worklist.xml.CalendarType newInstance() {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.CalendarType.type, null );}
        
        /**
         * Options are forwarded unchanged; null means defaults, which is what the no-argument
         * overload passes.
         */
        public static com.bea.wli.worklist.xml.CalendarType newInstance( XmlOptions options ) {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.CalendarType.type, options );}
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.CalendarType parse( java.lang.String xmlAsString ) throws XmlException {
          // The string must hold a complete XML document. A syntax error, or content the loader
          // cannot load as type, raises XmlException.
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.CalendarType.type, null );}
        
        /**
         * Options go straight through for this kind of source, as in every two-argument overload
         * below.
         */
        public static com.bea.wli.worklist.xml.CalendarType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.CalendarType.type, options );}
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.CalendarType parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Can also throw IOException when the file cannot be opened or read.
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.CalendarType.type, null );}
        
        public static com.bea.wli.worklist.xml.CalendarType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.CalendarType.type, options );}
        
        /**
         * The URL is fetched inside the loader; failures reaching it are reported as IOException.
         */
        public static com.bea.wli.worklist.xml.CalendarType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.CalendarType.type, null );}
        
        public static com.bea.wli.worklist.xml.CalendarType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.CalendarType.type, options );}
        
        /**
         * The loader reads raw bytes and works out the character encoding from the XML, unlike the
         * Reader overload below.
         */
        public static com.bea.wli.worklist.xml.CalendarType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.CalendarType.type, null );}
        
        public static com.bea.wli.worklist.xml.CalendarType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.CalendarType.type, options );}
        
        /**
         * Characters arrive already decoded by the Reader.
         */
        public static com.bea.wli.worklist.xml.CalendarType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.CalendarType.type, null );}
        
        public static com.bea.wli.worklist.xml.CalendarType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.CalendarType.type, options );}
        
        /**
         * Consumes events from the caller's StAX reader; only XmlException is declared.
         */
        public static com.bea.wli.worklist.xml.CalendarType parse( XMLStreamReader sr ) throws XmlException {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.CalendarType.type, null );}
        
        public static com.bea.wli.worklist.xml.CalendarType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.CalendarType.type, options );}
        
        /**
         * Builds the typed object from a DOM node already in memory.
         */
        public static com.bea.wli.worklist.xml.CalendarType parse( org.w3c.dom.Node node ) throws XmlException {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.CalendarType.type, null );}
        
        public static com.bea.wli.worklist.xml.CalendarType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.CalendarType.type, options );}
        
        /**
         * Uses the XmlBeans XMLInputStream API rather than StAX, so stream errors surface as
         * XMLStreamException.
         */
        public static com.bea.wli.worklist.xml.CalendarType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.CalendarType.type, null );}
        
        public static com.bea.wli.worklist.xml.CalendarType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.wli.worklist.xml.CalendarType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.CalendarType.type, options );}
        
        /**
         * Returns a stream, not a CalendarType: it passes xis through while checking its events
         * against type.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.CalendarType.type, null );}
        
        /**
         * Same validating wrapper, with the caller's options forwarded.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.CalendarType.type, options );}
        
        /**
         * Blocks instantiation, since Factory exists only for its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
