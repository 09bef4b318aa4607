/*
 * Defines an XMLBeans string type limited to two allowed values, "JPD" and "J2EEClient", which
 * ContainerHandleType uses for its Type value. The nested Enum keeps one shared instance per
 * value, with codes 1 and 2, and a table that maps strings and codes to those instances. The
 * interface constants re-export those instances. The Factory builds values from Java objects,
 * creates instances and parses XML, in each case by handing the resolved schema type to XMLBeans.
 */
package com.bea.wli.worklist.xml;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlString;

public interface ContainerTypeType extends XmlString
{
    /**
     * Resolved once through this interface's class loader and a fixed handle; every Factory method
     * passes it to tell XMLBeans which type to build or expect.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(ContainerTypeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("containertypetypea4a5type");
    
    /**
     * Returns the current value as the shared base class, and callers cast it to Enum. For
     * example, a node holding "J2EEClient" gives J_2_EE_CLIENT, with intValue() 2.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Writes the string of the given enum instance as the new value.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched from the Enum table by exact string, so these are the same instances the table
     * holds, and == against results of getType() in ContainerHandleType works.
     */
    static final Enum JPD = Enum.forString("JPD");
    /**
     * The Java name differs from the stored text. forString needs "J2EEClient", and passing
     * "J_2_EE_CLIENT" returns null.
     */
    static final Enum J_2_EE_CLIENT = Enum.forString("J2EEClient");
    
    /**
     * Compile-time copies of the Enum codes, usable as case labels in a switch on intValue().
     */
    static final int INT_JPD = Enum.INT_JPD;
    static final int INT_J_2_EE_CLIENT = Enum.INT_J_2_EE_CLIENT;
    
    /**
     * Enumeration value class for com.bea.wli.worklist.xml.ContainerTypeType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_JPD
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the two instances created in the table are the only ones made through this
         * constructor.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes follow declaration order from 1; forInt(0) or forInt(3) returns null.
         */
        static final int INT_JPD = 1;
        static final int INT_J_2_EE_CLIENT = 2;
        
        /**
         * Built during Enum class initialisation. That initialisation is triggered by the outer
         * constants' forString calls, so the table exists before they look values up in it.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("JPD", INT_JPD),
                new Enum("J2EEClient", INT_J_2_EE_CLIENT),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * On deserialisation, replaces the new object with the table instance of the same code so
         * identity comparisons keep working.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value of this type from a Java object such as the string "JPD", going through
         * the resolved schema type directly rather than the context loader.
         */
        public static com.bea.wli.worklist.xml.ContainerTypeType newValue(java.lang.Object obj) {
          return (com.bea.wli.worklist.xml.ContainerTypeType) type.newValue( obj ); }
        
        /**
         * Empty instance with default options, since null is passed; the next overload forwards
         * caller options instead.
         */
        public static com.bea.wli.worklist.xml.ContainerTypeType newInstance() {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.bea.wli.worklist.xml.ContainerTypeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text and casts the result to this interface, raising XmlException for input
          // that cannot be parsed. The overloads below vary only in source and in whether options
          // are passed.
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(java.io.File file) throws XmlException, java.io.IOException {
          // File and URL sources can also fail during reading, which surfaces as IOException.
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX reader and DOM node sources are already open or in memory, so only XmlException is
         * declared.
         */
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * XMLBeans' own stream type adds XMLStreamException for errors while reading events.
         */
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.ContainerTypeType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream that validates events against this type as they pass, rather
         * than an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
