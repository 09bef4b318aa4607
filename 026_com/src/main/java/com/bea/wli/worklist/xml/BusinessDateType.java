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
 * XmlBeans type for a date.
 * A BusinessDateType consists of optional month, day, hour and min
 * values and an optional calendar element.
 * </pre>
 */
public interface BusinessDateType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the schema type system found
     * through this interface's class loader. All factory methods below create or parse against it.
     * If it cannot be resolved there, the interface cannot be initialized.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(BusinessDateType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("businessdatetype048atype");
    
    /**
     * Gets the "month" attribute
     */
    int getMonth();
    
    /**
     * Gets (as xml) the "month" attribute
     */
    org.apache.xmlbeans.XmlInt xgetMonth();
    
    /**
     * True if has "month" attribute
     */
    boolean isSetMonth();
    
    /**
     * Sets the "month" attribute
     */
    void setMonth(int month);
    
    /**
     * Sets (as xml) the "month" attribute
     */
    void xsetMonth(org.apache.xmlbeans.XmlInt month);
    
    /**
     * Unsets the "month" attribute
     */
    void unsetMonth();
    
    /**
     * Gets the "day" attribute
     */
    int getDay();
    
    /**
     * Gets (as xml) the "day" attribute
     */
    org.apache.xmlbeans.XmlInt xgetDay();
    
    /**
     * True if has "day" attribute
     */
    boolean isSetDay();
    
    /**
     * Sets the "day" attribute
     */
    void setDay(int day);
    
    /**
     * Sets (as xml) the "day" attribute
     */
    void xsetDay(org.apache.xmlbeans.XmlInt day);
    
    /**
     * Unsets the "day" attribute
     */
    void unsetDay();
    
    /**
     * Gets the "hour" attribute
     */
    int getHour();
    
    /**
     * Gets (as xml) the "hour" attribute
     */
    org.apache.xmlbeans.XmlInt xgetHour();
    
    /**
     * True if has "hour" attribute
     */
    boolean isSetHour();
    
    /**
     * Sets the "hour" attribute
     */
    void setHour(int hour);
    
    /**
     * Sets (as xml) the "hour" attribute
     */
    void xsetHour(org.apache.xmlbeans.XmlInt hour);
    
    /**
     * Unsets the "hour" attribute
     */
    void unsetHour();
    
    /**
     * Gets the "min" attribute
     */
    int getMin();
    
    /**
     * Gets (as xml) the "min" attribute
     */
    org.apache.xmlbeans.XmlInt xgetMin();
    
    /**
     * True if has "min" attribute
     */
    boolean isSetMin();
    
    /**
     * Sets the "min" attribute
     */
    void setMin(int min);
    
    /**
     * Sets (as xml) the "min" attribute
     */
    void xsetMin(org.apache.xmlbeans.XmlInt min);
    
    /**
     * Unsets the "min" attribute
     */
    void unsetMin();
    
    /**
     * Gets the "calendar" element
     */
    com.bea.wli.worklist.xml.CalendarType getCalendar();
    
    /**
     * True if has "calendar" element
     */
    boolean isSetCalendar();
    
    /**
     * Sets the "calendar" element
     */
    void setCalendar(com.bea.wli.worklist.xml.CalendarType calendar);
    
    /**
     * Appends and returns a new empty "calendar" element
     */
    com.bea.wli.worklist.xml.CalendarType addNewCalendar();
    
    /**
     * Unsets the "calendar" element
     */
    void unsetCalendar();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with month, day, hour, min and calendar all unset. The four getters
         * return a plain int, so they cannot show absence; check isSetMonth and the other isSet
         * methods before trusting a value.
         */
        public static com.bea.wli.worklist.xml.BusinessDateType newInstance() {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.BusinessDateType.type, null );}
        
        /**
         * Same as the no-argument form, which passes null for the options; the given options go to
         * the loader unchanged.
         */
        public static com.bea.wli.worklist.xml.BusinessDateType newInstance( XmlOptions options ) {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.BusinessDateType.type, options );}
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.BusinessDateType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the text as this type, and malformed markup throws XmlException. Attribute
          // values outside the schema's allowed range are not rejected here; call validate() on
          // the result if that matters.
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.BusinessDateType.type, null );}
        
        /**
         * Passing null for the options gives the same result as the one-argument form.
         */
        public static com.bea.wli.worklist.xml.BusinessDateType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.BusinessDateType.type, options );}
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.BusinessDateType parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Failing to read the file throws IOException, while bad markup throws XmlException.
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.BusinessDateType.type, null );}
        
        public static com.bea.wli.worklist.xml.BusinessDateType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.BusinessDateType.type, options );}
        
        /**
         * Failing to open or read the URL throws IOException.
         */
        public static com.bea.wli.worklist.xml.BusinessDateType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.BusinessDateType.type, null );}
        
        public static com.bea.wli.worklist.xml.BusinessDateType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.BusinessDateType.type, options );}
        
        /**
         * The bytes are decoded as XML input, by the declaration or byte order mark, whereas the
         * Reader form receives characters that are already decoded.
         */
        public static com.bea.wli.worklist.xml.BusinessDateType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.BusinessDateType.type, null );}
        
        public static com.bea.wli.worklist.xml.BusinessDateType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.BusinessDateType.type, options );}
        
        public static com.bea.wli.worklist.xml.BusinessDateType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.BusinessDateType.type, null );}
        
        public static com.bea.wli.worklist.xml.BusinessDateType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.BusinessDateType.type, options );}
        
        public static com.bea.wli.worklist.xml.BusinessDateType parse( XMLStreamReader sr ) throws XmlException {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.BusinessDateType.type, null );}
        
        public static com.bea.wli.worklist.xml.BusinessDateType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.BusinessDateType.type, options );}
        
        public static com.bea.wli.worklist.xml.BusinessDateType parse( org.w3c.dom.Node node ) throws XmlException {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.BusinessDateType.type, null );}
        
        public static com.bea.wli.worklist.xml.BusinessDateType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.BusinessDateType.type, options );}
        
        /**
         * These overloads take the XmlBeans stream API rather than StAX and report stream failures
         * as that API's XMLStreamException.
         */
        public static com.bea.wli.worklist.xml.BusinessDateType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.BusinessDateType.type, null );}
        
        public static com.bea.wli.worklist.xml.BusinessDateType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.wli.worklist.xml.BusinessDateType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.BusinessDateType.type, options );}
        
        /**
         * Returns a wrapper that checks events against this type while they are read, instead of
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.BusinessDateType.type, null );}
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.BusinessDateType.type, options );}
        
        /**
         * The class holds only static factory methods, and this constructor keeps it from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
