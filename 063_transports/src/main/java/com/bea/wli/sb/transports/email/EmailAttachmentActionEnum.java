/*
 * Defines an XmlBeans simple type whose string value is limited to "archive" or "ignore", together
 * with a nested enumeration class and a factory. The static SchemaType handle links the interface
 * to its compiled schema. Every Factory method passes that handle to the context type loader, so
 * created or parsed objects come back as this type. Values flow from text or XML input through
 * Factory into instances whose enumValue() yields one of the two shared Enum objects, and each of
 * those carries an int code. Enum's table is built when Enum is initialized, and the interface
 * constants are fetched from it, so every lookup returns the same two objects.
 */
package com.bea.wli.sb.transports.email;

import java.io.File;
import java.io.IOException;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * String-valued simple type whose values come from a fixed table of two strings. Each string
 * also has an int code, which suits switch statements.
 */
public interface EmailAttachmentActionEnum extends XmlString
{
    /**
     * Uses the same schema type system as EmailPostReadActionEnum, resolved through this
     * interface's class loader; only the handle differs.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(EmailAttachmentActionEnum.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB157A2CA3FD2784997146FB1232E6D68").resolveHandle(
                    "emailattachmentactionenumbe68type");
    
    /**
     * Callers cast the result to Enum to compare it with ARCHIVE and IGNORE, or to switch on
     * intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Stores the given enumeration value as this instance's content. Passing ARCHIVE, IGNORE, or a
     * result of forString or forInt keeps the stored text to one of the two allowed strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * These constants are looked up through Enum's table, so they are the same instances that
     * forString and forInt return.
     */
    static final Enum ARCHIVE = Enum.forString("archive");
    /**
     * Built by string lookup, so the literal must match a table entry exactly, character for
     * character, or the lookup finds no entry.
     */
    static final Enum IGNORE = Enum.forString("ignore");
    /**
     * These mirror Enum's codes so callers can switch on enumValue().intValue() using names from
     * this interface.
     */
    static final int INT_ARCHIVE = Enum.INT_ARCHIVE;
    /**
     * These initializers read compile-time constants, so both fields are constants too and can
     * serve as case labels; for example, a value parsed from "ignore" has intValue() 2 and selects
     * case INT_IGNORE.
     */
    static final int INT_IGNORE = Enum.INT_IGNORE;
    
    /**
     * Enumeration value class for this type.
     */
    final class Enum extends StringEnumAbstractBase
    {
        /**
         * Codes must stay distinct and match the table entries below, because forInt and
         * readResolve look values up by them.
         */
        static final int INT_ARCHIVE = 1;
        /**
         * forInt(2) returns the table entry built with this code, which is the one whose string is
         * "ignore".
         */
        static final int INT_IGNORE = 2;
        
        /** Returns the enumeration value for the given string. */
        public static Enum forString(String s) {
          // Matching is by exact string, so "Delete" does not match "delete".
          return (Enum) table.forString( s ); }
        
        /** Returns the enumeration value for the given int code. */
        public static Enum forInt(int i) {
          // Accepts only the codes 1 and 2 defined above.
          return (Enum) table.forInt( i ); }
        
        /**
         * Private, so the only instances are the two built in the table.
         */
        private Enum(String s, int i) {
          // The base class keeps the string and the code; toString() and intValue() later return
          // them, and the table uses both as lookup keys.
          super( s, i ); }
        
        /**
         * Adding a value needs a new code, an entry here, and matching INT_ and Enum constants in
         * the interface.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table( new Enum[] {
          new Enum( "archive", INT_ARCHIVE ),
          new Enum( "ignore", INT_IGNORE ) } );
        
        /**
         * Must stay fixed, or previously serialized values no longer deserialize.
         */
        private static final long serialVersionUID = 1L;
        
        // Keeps deserialized values identical to the shared instances
        private Object readResolve() {
          // Resolves by int code, so a changed code would map old serialized data to a different
          // value.
          return forInt( intValue() ); }
    }
    
    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Turns a plain value, such as the string "ignore", into an instance of this type.
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newValue(Object obj) {
          // Delegates to the schema type, so the result is always of this enumeration type and the
          // cast matches.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) type.newValue( obj ); }
        
        /**
         * Uses the context type loader rather than this interface's own class loader, so creation
         * follows the calling thread's context class loader.
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance() {
          // Creates an empty instance through the context type loader, using library defaults.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Passing null options gives the same result as newInstance(), because that form passes
         * null itself.
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(String xmlAsString) throws XmlException {
          // Parses the whole string as XML of this type. Malformed text raises XmlException.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(String xmlAsString, XmlOptions options) throws XmlException {
          // The options reach the loader unchanged; this overload differs from parse(String) only
          // in passing them instead of null.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(File file) throws XmlException, IOException {
          // Reads the file from disk, so IOException reports failures in opening or reading it,
          // while XmlException reports content the loader cannot parse.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(File file, XmlOptions options) throws XmlException, IOException {
          // File variant with caller options; it throws the same two exception types as
          // parse(File).
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(java.net.URL u) throws XmlException, IOException {
          // Opens and reads the URL, so a failure to reach or read the resource surfaces as
          // IOException before any XML is examined.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL variant that forwards the caller's options to the loader.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(java.io.InputStream is) throws XmlException, IOException {
          // Encoding is taken from the XML prolog because the stream supplies bytes.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream variant that forwards the caller's options to the loader.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(Reader r) throws XmlException, IOException {
          // The Reader supplies decoded characters, so the declared encoding does not affect
          // decoding.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader variant that forwards the caller's options; its exceptions and result type
          // match parse(Reader).
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(XMLStreamReader sr) throws XmlException {
          // Declares only XmlException, because the caller's reader supplies the parsed events and
          // no file, URL or stream is opened here.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(Node node) throws XmlException {
          // Builds the instance from an existing DOM node instead of text, so no character
          // decoding takes place and no IOException is declared.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailAttachmentActionEnum newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(Node node, XmlOptions options) throws XmlException {
          // DOM variant that forwards the caller's options to the loader.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** Uses the deprecated {@link XMLInputStream} API. */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Besides XmlException, this can throw XMLStreamException from the deprecated stream API
          // while events are read.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** Uses the deprecated {@link XMLInputStream} API. */
        public static com.bea.wli.sb.transports.email.EmailAttachmentActionEnum parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Deprecated-stream variant that forwards the caller's options.
          return (com.bea.wli.sb.transports.email.EmailAttachmentActionEnum) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** Uses the deprecated {@link XMLInputStream} API. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream that checks the events against this type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** Uses the deprecated {@link XMLInputStream} API. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same validating wrapper, with the caller's options passed to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
