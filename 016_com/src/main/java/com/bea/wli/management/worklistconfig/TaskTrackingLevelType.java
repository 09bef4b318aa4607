/*
 * Defines an XML string type whose value is limited to none, basic or full, and gives typed access
 * to it. Each allowed text is paired with an int in the Enum table, so code can switch on the INT_
 * constants or compare Enum singletons with ==. The schema type object is looked up once from the
 * shared type system. Every Factory method passes that type to the XmlBeans context type loader
 * for creation, parsing or validation, and casts the result back to this interface.
 */
package com.bea.wli.management.worklistconfig;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML taskTrackingLevelType.
 *
 * This is an atomic type that is a restriction of XmlString.
 */
public interface TaskTrackingLevelType extends XmlString
{
    /**
     * Schema type of this enumeration, resolved once from the shared type system by its handle;
     * the Factory methods below pass it to the loader so that their results come back as
     * TaskTrackingLevelType.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("tasktrackingleveltype1542type");
    
    /**
     * Returns the current value as the shared enum singleton, so a value holding basic can be
     * compared with == against BASIC.
     */
    public StringEnumAbstractBase enumValue();
    /**
     * Stores an enum value; pass one of NONE, BASIC or FULL.
     */
    public void set(StringEnumAbstractBase e);
    
    /**
     * Constants taken from Enum.table by their XML text, so NONE is the same object that
     * forString("none") and forInt(1) return.
     */
    static final Enum NONE = Enum.forString("none");
    static final Enum BASIC = Enum.forString("basic");
    static final Enum FULL = Enum.forString("full");
    
    /**
     * Int codes repeated on the interface so callers can switch on intValue() with cases such as
     * TaskTrackingLevelType.INT_BASIC; none is 1, basic 2 and full 3.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_BASIC = Enum.INT_BASIC;
    static final int INT_FULL = Enum.INT_FULL;
    
    /**
     * Enumeration value class for com.bea.wli.management.worklistconfig.TaskTrackingLevelType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_XXXX:
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the values.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the three table entries are the only instances created in code; deserialized
         * copies are replaced by readResolve.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Codes 1 to 3 follow table order; forInt with any other value, such as 0 or 4, returns
         * null.
         */
        static final int INT_NONE = 1;
        static final int INT_BASIC = 2;
        static final int INT_FULL = 3;
        
        /**
         * Lookup table built once when Enum is initialized and read by both forString and forInt,
         * so a new level needs an entry here plus matching constants.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("none", INT_NONE),
                new Enum("basic", INT_BASIC),
                new Enum("full", INT_FULL),
            }
        );
        /**
         * Fixed serial version, so serialized values stay readable by this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized copy for the table singleton with the same int: a stream holding
         * basic yields BASIC itself, which keeps == comparisons valid after deserialization.
         */
        private Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Turns a Java object, such as the string "full", into a value of this type by calling
         * newValue on the schema type.
         */
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType newValue(Object obj) {
          return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) type.newValue( obj ); }
        
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType newInstance() {
          // Creates a new, empty value of this type with default options.
          return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType newInstance(XmlOptions options) {
          return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text holding the level and returns it typed as this interface; text that
          // cannot be parsed raises XmlException.
          return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType parse(File file) throws XmlException, IOException {
            // The File, URL, InputStream and Reader forms read their source first, so I/O failures
            // come as IOException in addition to XmlException.
            return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType parse(java.net.URL u) throws XmlException, IOException {
            return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType parse(java.io.InputStream is) throws XmlException, IOException {
            // Byte input: the XML parser works out the character encoding itself.
            return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType parse(java.io.Reader r) throws XmlException, IOException {
            // Character input that the Reader has already decoded.
            return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType parse(Node node) throws XmlException {
            // Reads from an in-memory DOM node, so only XmlException is declared.
            return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType parse(Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads from an XMLBeans event stream; failures in the stream come as
          // XMLStreamException.
          return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.management.worklistconfig.TaskTrackingLevelType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.management.worklistconfig.TaskTrackingLevelType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapper stream that checks events against this type as they are read,
          // instead of building a value.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
