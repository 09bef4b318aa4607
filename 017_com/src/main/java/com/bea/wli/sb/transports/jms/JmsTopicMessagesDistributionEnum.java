/*
 * Represents an XML string value limited to the three literals OneCopyPerApplication,
 * OneCopyPerServer and Compatibility, and maps each one to a singleton Enum object and an int code
 * for switch statements. The nested Enum class builds a Table from three instances, and forString
 * and forInt look values up there, so the interface constants are those same objects and can be
 * compared with ==. An instance of the XML type exposes its current choice through enumValue and
 * takes a new one through set. Factory creates or parses instances through the context type loader
 * using the resolved schema type handle.
 */
package com.bea.wli.sb.transports.jms;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

public interface JmsTopicMessagesDistributionEnum extends XmlString
{
    /**
     * Looked up once at interface initialization through this interface's class loader;
     * Factory.newValue and every other Factory method depend on it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(JmsTopicMessagesDistributionEnum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmstopicmessagesdistributionenumb7d0type");
    
    /**
     * Returns the current value as a StringEnumAbstractBase; cast it to Enum to compare it with
     * the constants below or to switch on intValue().
     */
    StringEnumAbstractBase enumValue();
    /**
     * Stores the given enum value as this element's text, so passing ONE_COPY_PER_SERVER writes
     * the string OneCopyPerServer.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * Fetched from Enum.table by string, so these are the very objects the table holds and an ==
     * test against enumValue() works.
     */
    static final Enum ONE_COPY_PER_APPLICATION = Enum.forString("OneCopyPerApplication");
    static final Enum ONE_COPY_PER_SERVER = Enum.forString("OneCopyPerServer");
    static final Enum COMPATIBILITY = Enum.forString("Compatibility");
    
    /**
     * Mirror the Enum's int codes at interface level so a switch can name them without the nested
     * class; a value whose intValue() is 2 matches INT_ONE_COPY_PER_SERVER.
     */
    static final int INT_ONE_COPY_PER_APPLICATION = Enum.INT_ONE_COPY_PER_APPLICATION;
    static final int INT_ONE_COPY_PER_SERVER = Enum.INT_ONE_COPY_PER_SERVER;
    static final int INT_COMPATIBILITY = Enum.INT_COMPATIBILITY;
    
    /**
     * Enumeration value class for com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ONE_COPY_PER_APPLICATION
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
         * Private, so the three table entries are the only Enum instances this code creates;
         * deserialization is redirected to them by readResolve.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and rise in table order, so forInt with any other number, such as 0 or
         * 4, finds no entry.
         */
        static final int INT_ONE_COPY_PER_APPLICATION = 1;
        static final int INT_ONE_COPY_PER_SERVER = 2;
        static final int INT_COMPATIBILITY = 3;
        
        /**
         * Registry searched by forString and forInt; the interface constants call forString, which
         * triggers Enum class initialization, so this table is filled before their lookups run.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("OneCopyPerApplication", INT_ONE_COPY_PER_APPLICATION),
                new Enum("OneCopyPerServer", INT_ONE_COPY_PER_SERVER),
                new Enum("Compatibility", INT_COMPATIBILITY),
            }
        );
        /**
         * Fixed serialization identifier, so the serialized form does not rely on one computed
         * from the class's shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized copy for the table's instance with the same int code, keeping ==
         * comparisons valid; a copy of Compatibility has intValue() 3, so forInt(3) returns the
         * original object.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    static final class Factory
    {
        /**
         * Builds an instance from a plain Java value, such as the String OneCopyPerServer, via
         * SchemaType.newValue on the resolved type rather than through the context type loader.
         */
        public static JmsTopicMessagesDistributionEnum newValue(java.lang.Object obj) {
          return (JmsTopicMessagesDistributionEnum) type.newValue( obj ); }
        
        /**
         * Creates a new instance through the context type loader; the single-argument overloads
         * below pass null options.
         */
        public static JmsTopicMessagesDistributionEnum newInstance() {
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().newInstance( JmsTopicMessagesDistributionEnum.type, null ); }
        
        public static JmsTopicMessagesDistributionEnum newInstance(XmlOptions options) {
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().newInstance( JmsTopicMessagesDistributionEnum.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static JmsTopicMessagesDistributionEnum parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text whose content supplies the enumeration string.
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( xmlAsString, JmsTopicMessagesDistributionEnum.type, null ); }
        
        public static JmsTopicMessagesDistributionEnum parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( xmlAsString, JmsTopicMessagesDistributionEnum.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static JmsTopicMessagesDistributionEnum parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form; read errors surface as IOException, XML errors as XmlException.
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( file, JmsTopicMessagesDistributionEnum.type, null ); }
        
        public static JmsTopicMessagesDistributionEnum parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( file, JmsTopicMessagesDistributionEnum.type, options ); }
        
        public static JmsTopicMessagesDistributionEnum parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from the URL, with the same two exception kinds as the File form.
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( u, JmsTopicMessagesDistributionEnum.type, null ); }
        
        public static JmsTopicMessagesDistributionEnum parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( u, JmsTopicMessagesDistributionEnum.type, options ); }
        
        public static JmsTopicMessagesDistributionEnum parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream form; the XML parser works out the character encoding.
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( is, JmsTopicMessagesDistributionEnum.type, null ); }
        
        public static JmsTopicMessagesDistributionEnum parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( is, JmsTopicMessagesDistributionEnum.type, options ); }
        
        public static JmsTopicMessagesDistributionEnum parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character reader form; decoding has already been done by the Reader.
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( r, JmsTopicMessagesDistributionEnum.type, null ); }
        
        public static JmsTopicMessagesDistributionEnum parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( r, JmsTopicMessagesDistributionEnum.type, options ); }
        
        public static JmsTopicMessagesDistributionEnum parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX XMLStreamReader form.
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( sr, JmsTopicMessagesDistributionEnum.type, null ); }
        
        public static JmsTopicMessagesDistributionEnum parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( sr, JmsTopicMessagesDistributionEnum.type, options ); }
        
        public static JmsTopicMessagesDistributionEnum parse(Node node) throws org.apache.xmlbeans.XmlException {
          // Converts a DOM node into this type.
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( node, JmsTopicMessagesDistributionEnum.type, null ); }
        
        public static JmsTopicMessagesDistributionEnum parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( node, JmsTopicMessagesDistributionEnum.type, options ); }
        
        public static JmsTopicMessagesDistributionEnum parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLBeans XMLInputStream form, which adds its own XMLStreamException.
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( xis, JmsTopicMessagesDistributionEnum.type, null ); }
        
        public static JmsTopicMessagesDistributionEnum parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (JmsTopicMessagesDistributionEnum) XmlBeans.getContextTypeLoader().parse( xis, JmsTopicMessagesDistributionEnum.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this enumeration type as they are read,
          // rather than building an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JmsTopicMessagesDistributionEnum.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JmsTopicMessagesDistributionEnum.type, options ); }
        
        /**
         * Private and empty so the class only holds static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
