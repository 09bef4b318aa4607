package com.bea.wli.reporting;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML QoSType.
 *
 * This is a string enumeration type.
 */

public interface QoSType extends XmlString
{
    /**
     * Resolved once, when the interface is first initialized, through the class loader that loaded
     * QoSType. The compiled schema resources must therefore be visible to that loader. ServiceType
     * and ServiceDocument resolve their types from the same type system name.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(QoSType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s86C1FA774D5E1789219F41F083126AED").resolveHandle("qostypeca86type");
    
    /**
     * The string must match a table entry exactly. forString returns null for any other spelling,
     * so a typo here leaves the constant null instead of failing at load time.
     */
    static final Enum BEST_EFFORT = Enum.forString("best-effort");
    static final Enum EXACTLY_ONCE = Enum.forString("exactly-once");
    
    /**
     * Mirrors the Enum codes, so callers can switch on QoSType.INT_BEST_EFFORT (1) and
     * QoSType.INT_EXACTLY_ONCE (2) without naming the nested class.
     */
    static final int INT_BEST_EFFORT = Enum.INT_BEST_EFFORT;
    static final int INT_EXACTLY_ONCE = Enum.INT_EXACTLY_ONCE;
    
    /**
     * Enumeration value class for com.bea.wli.reporting.QoSType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BEST_EFFORT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends StringEnumAbstractBase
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
         * Private, so the only instances are the ones built in the table below. This is what lets
         * values be compared with ==.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1. forInt returns null for 0 or for any code that has no table entry.
         */
        static final int INT_BEST_EFFORT = 1;
        static final int INT_EXACTLY_ONCE = 2;
        
        /**
         * Both forString and forInt search this table. A new value needs an entry here, an INT_
         * code above, and matching constants on QoSType.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("best-effort", INT_BEST_EFFORT),
                new Enum("exactly-once", INT_EXACTLY_ONCE),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized copy for the table's singleton with the same int code, so ==
         * comparisons still hold after serialization.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * Enumeration value.
     * This enumeration's constants can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * QoSType.Enum.forString(s); // returns the enum value for a string
     * QoSType.Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    StringEnumAbstractBase enumValue();
    /**
     * Sets the value of this XML object.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a plain value, such as the string "best-effort", into an instance of this type.
         */
        public static com.bea.wli.reporting.QoSType newValue(java.lang.Object obj) {
          return (com.bea.wli.reporting.QoSType) type.newValue( obj ); }
        
        /**
         * Every factory method goes through the thread context class loader's type loader, while
         * type above was resolved through QoSType's own loader. Overloads without options pass
         * null.
         */
        public static com.bea.wli.reporting.QoSType newInstance() {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.bea.wli.reporting.QoSType newInstance(XmlOptions options) {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        public static com.bea.wli.reporting.QoSType parse(java.lang.String xmlAsString) throws XmlException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.reporting.QoSType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        public static com.bea.wli.reporting.QoSType parse(java.io.File file) throws XmlException, IOException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.reporting.QoSType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.reporting.QoSType parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.reporting.QoSType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.reporting.QoSType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.reporting.QoSType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.reporting.QoSType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.reporting.QoSType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.reporting.QoSType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.reporting.QoSType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.reporting.QoSType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.reporting.QoSType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.bea.wli.reporting.QoSType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.reporting.QoSType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.reporting.QoSType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so events read through it are validated against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Holds only static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
