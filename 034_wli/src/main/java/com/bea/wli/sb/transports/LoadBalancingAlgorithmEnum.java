/*
 * Defines an XML string type whose value is restricted to four load-balancing algorithm names, and
 * exposes those names as typed enum singletons. The shared type field binds every factory call to
 * one schema type, which is resolved when the interface is initialized. The nested Enum class
 * keeps a table that maps each name and its int code to a single immutable instance, and the
 * interface constants are read from that table. Factory methods create or parse values through the
 * context type loader, passing either the caller's options or null for defaults.
 */
package com.bea.wli.sb.transports;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML string enumeration of load balancing algorithms.
 */
public interface LoadBalancingAlgorithmEnum extends XmlString
{
    /**
     * Resolved once, when the interface is initialized: the named schema type system is loaded
     * through this interface's own class loader, and the handle selects this enumeration's type
     * from it. Every Factory method passes this object, so created and parsed values are bound to
     * this one type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(LoadBalancingAlgorithmEnum.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("loadbalancingalgorithmenum42e2type");
    
    /**
     * Returns the current value as an enum object; casting it to Enum lets callers compare it by
     * == with the constants below or switch on intValue().
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up in Enum.table by its exact string, so the first reference
     * initializes Enum and builds the table; a string with no matching table entry would make
     * forString return null.
     */
    static final Enum ROUND_ROBIN = Enum.forString("round-robin");
    static final Enum RANDOM = Enum.forString("random");
    static final Enum WEIGHTED_RANDOM = Enum.forString("weighted-random");
    static final Enum NONE = Enum.forString("none");
    
    /**
     * Enum's int codes are compile-time constants, so these copies are constants too and can serve
     * as case labels, e.g. case INT_RANDOM matches a value whose intValue() is 2.
     */
    static final int INT_ROUND_ROBIN = Enum.INT_ROUND_ROBIN;
    static final int INT_RANDOM = Enum.INT_RANDOM;
    static final int INT_WEIGHTED_RANDOM = Enum.INT_WEIGHTED_RANDOM;
    static final int INT_NONE = Enum.INT_NONE;
    
    /**
     * Enumeration value class for com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ROUND_ROBIN
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant definitions
     * for the defined enum values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
         * Private, so the four entries built in table are the only instances, which is what makes
         * == comparison between Enum values valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes 1 to 4, one per name; they must stay distinct because forInt and readResolve look
         * entries up by this number.
         */
        static final int INT_ROUND_ROBIN = 1;
        static final int INT_RANDOM = 2;
        static final int INT_WEIGHTED_RANDOM = 3;
        static final int INT_NONE = 4;
        
        /**
         * Built during Enum's class initialization, before forString or forInt can run. String
         * lookup is exact, so forString("Random") finds no entry and returns null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("round-robin", INT_ROUND_ROBIN),
                new Enum("random", INT_RANDOM),
                new Enum("weighted-random", INT_WEIGHTED_RANDOM),
                new Enum("none", INT_NONE),
            }
        );
        /**
         * Fixed so that serialized Enum objects stay readable after the class is recompiled.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, replaces the new copy with the table instance that has the same
         * int code so that == keeps working; e.g. a stream holding code 3 resolves to
         * WEIGHTED_RANDOM.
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
         * Builds an immutable value of this simple type directly from a Java object via
         * SchemaType.newValue, with no parsing step.
         */
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum newValue(java.lang.Object obj) {
            return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader, which is based on the current
         * thread's context class loader; null means default options.
         */
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum newInstance() {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the form above, but with the caller's options passed to the loader.
         */
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text against the shared type with default options; text that cannot be
          // parsed as this type raises XmlException.
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(File file) throws XmlException, IOException {
          // IOException covers failures to open or read the file, and XmlException covers bad
          // content.
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The document is fetched from the URL before parsing, so access failures surface as
         * IOException.
         */
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte input lets the parser take the character encoding from the XML itself.
         */
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character input is already decoded, so the XML's encoding declaration plays no part in
         * decoding.
         */
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(java.io.Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses an existing DOM node rather than text, so only XmlException is declared.
         */
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(org.w3c.dom.Node node) throws XmlException {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream that checks events against the shared type as they are read,
         * instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
