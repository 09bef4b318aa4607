/*
 * Describes a string-valued XML simple type limited to four values: "xml", "rawData", "string" and
 * "none". Each value is available both as a shared Enum object and as an int code. The schema type
 * in the type field is resolved once from the shared type system. Every Factory method passes that
 * type to the context type loader, so created or parsed values are typed as MessageType. The
 * nested Enum keeps one table that maps both the strings and the int codes to a single instance
 * per value, so code can switch on intValue().
 */
package com.bea.wli.broker.channelfile;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML messageType(@http://www.bea.com/wli/broker/channelfile).
 *
 * This is a string enumeration type.
 */
public interface MessageType extends XmlString
{
    /**
     * Resolved when the interface is initialized. Every Factory method depends on it, because it
     * is the schema type that each created or parsed value is bound to.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("messagetypef5a3type");

    /**
     * Fetched from the Enum table rather than constructed, so these are the same instances the
     * table returns for the same string.
     */
    Enum XML = Enum.forString("xml");
    Enum RAW_DATA = Enum.forString("rawData");
    Enum STRING = Enum.forString("string");
    Enum NONE = Enum.forString("none");
    /**
     * These public codes must stay equal to the package-private ones in Enum, because intValue()
     * on a constant returns the Enum's code. For example, RAW_DATA.intValue() is 2, matching
     * INT_RAW_DATA here.
     */
    int INT_XML = 1;
    int INT_RAW_DATA = 2;
    int INT_STRING = 3;
    int INT_NONE = 4;

    /**
     * Gets the enum value
     */
    StringEnumAbstractBase enumValue();
    /**
     * Sets the enum value
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts obj into a value of this type through the schema type itself, without going
         * through a type loader.
         */
        public static MessageType newValue(Object obj) {
          return (MessageType) type.newValue( obj ); }
        
        public static MessageType newInstance() {
          // Uses the type loader of the current thread's context class loader; passing null
          // options means default options.
          return (MessageType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static MessageType newInstance(XmlOptions options) {
          return (MessageType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static MessageType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text as an XML document whose expected type is this one; malformed input is
          // reported as XmlException.
          return (MessageType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static MessageType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (MessageType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static MessageType parse(File file) throws XmlException, IOException {
          return (MessageType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static MessageType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (MessageType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static MessageType parse(URL u) throws XmlException, IOException {
          return (MessageType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static MessageType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (MessageType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is a InputStream from which to load an xml document */
        public static MessageType parse(InputStream is) throws XmlException, IOException {
          // The caller supplies the stream and the loader reads it. In every overload here, the
          // one-argument form is the two-argument form with null options.
          return (MessageType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static MessageType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (MessageType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r a Reader from which to load an xml document */
        public static MessageType parse(Reader r) throws XmlException, IOException {
          return (MessageType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static MessageType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (MessageType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static MessageType parse(Node node) throws XmlException {
          return (MessageType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static MessageType parse(Node node, XmlOptions options) throws XmlException {
          return (MessageType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static MessageType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (MessageType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static MessageType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (MessageType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapper stream that validates the events it passes on against this type,
          // instead of building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Enumeration of the values allowed for MessageType.
     */
    public final class Enum extends StringEnumAbstractBase
    {
        /**
         * Looks the string up in the shared table, so the result is the matching constant's
         * instance; for example, forString("none") yields NONE.
         */
        public static Enum forString(java.lang.String s) {
          return (Enum) table.forString( s ); }
        
        /**
         * Looks up by int code in the same table; for example, forInt(3) yields the "string"
         * instance.
         */
        public static Enum forInt(int i) {
          return (Enum) table.forInt( i ); }
        
        /**
         * Private so that the four table entries remain the only instances.
         */
        private Enum(java.lang.String s, int i) {
          super( s, i ); }
        
        static final int INT_XML = 1;
        static final int INT_RAW_DATA = 2;
        static final int INT_STRING = 3;
        static final int INT_NONE = 4;
        /**
         * Each entry pairs a string with its code. The codes run from 1 to 4 and must stay unique,
         * because forInt looks values up by them.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
        (
          new Enum[]
          {
            new Enum( "xml", INT_XML ),
            new Enum( "rawData", INT_RAW_DATA ),
            new Enum( "string", INT_STRING ),
            new Enum( "none", INT_NONE ),
          }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization creates a new object on read. Replacing it with the table instance
         * for its code keeps == comparisons against the constants valid after deserialization.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }
    
}
