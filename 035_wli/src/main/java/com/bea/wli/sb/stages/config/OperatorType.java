/*
 * Limits an XML string to six comparison operator words: equals, not equal to, less than, less
 * than equal to, greater than and greater than equal to. Each word maps to an int code from 1 to
 * 6. The nested Enum keeps one shared instance per word in its table, and the interface constants
 * look those instances up by string, so EQUALS and Enum.forInt(1) are the same object. An
 * OperatorType value exposes its word through enumValue and set. Factory builds values either from
 * a Java object with newValue, or empty or parsed through the context type loader using the static
 * type handle.
 */
package com.bea.wli.sb.stages.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema type.
 * Java type: com.bea.wli.sb.stages.config.OperatorType
 */
public interface OperatorType extends XmlString
{
    /**
     * The schema type of this interface.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(OperatorType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("operatortypea405type");
    
    /**
     * Returns the operator word of this value as an enum object. The constants declared below are
     * the instances kept in Enum.table.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the word of the given enum as the text of this value. For example, after
     * set(LESS_THAN) the XML content reads less than.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table by its exact word, so these strings must match the
     * table entries character for character. If one did not match, forString would find nothing
     * and the constant would be null. Naming Enum here first initializes that class, which builds
     * the table before forString runs.
     */
    static final Enum EQUALS = Enum.forString("equals");
    static final Enum NOT_EQUAL_TO = Enum.forString("not equal to");
    static final Enum LESS_THAN = Enum.forString("less than");
    static final Enum LESS_THAN_EQUAL_TO = Enum.forString("less than equal to");
    static final Enum GREATER_THAN = Enum.forString("greater than");
    static final Enum GREATER_THAN_EQUAL_TO = Enum.forString("greater than equal to");
    
    /**
     * Copies the Enum codes to interface level, so a switch on the int value of an operator can
     * use OperatorType.INT_EQUALS directly. These values must stay equal to the ones in Enum.
     */
    static final int INT_EQUALS = Enum.INT_EQUALS;
    static final int INT_NOT_EQUAL_TO = Enum.INT_NOT_EQUAL_TO;
    static final int INT_LESS_THAN = Enum.INT_LESS_THAN;
    static final int INT_LESS_THAN_EQUAL_TO = Enum.INT_LESS_THAN_EQUAL_TO;
    static final int INT_GREATER_THAN = Enum.INT_GREATER_THAN;
    static final int INT_GREATER_THAN_EQUAL_TO = Enum.INT_GREATER_THAN_EQUAL_TO;
    
    /**
     * Enumeration value class for com.bea.wli.sb.stages.config.OperatorType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_EQUALS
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
         * The constructor is private, so the only instances are the six built into the table. That
         * is what lets callers compare operators with ==.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The codes run from 1 to 6 in table order. For example, forInt(4) returns the entry for
         * less than equal to, while forInt(0) and forInt(7) match no entry.
         */
        static final int INT_EQUALS = 1;
        static final int INT_NOT_EQUAL_TO = 2;
        static final int INT_LESS_THAN = 3;
        static final int INT_LESS_THAN_EQUAL_TO = 4;
        static final int INT_GREATER_THAN = 5;
        static final int INT_GREATER_THAN_EQUAL_TO = 6;
        
        /**
         * The table is built once, when Enum is initialized, and holds one instance per word. Both
         * forString and forInt search it; for example, forString("greater than") returns the entry
         * with code 5.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("equals", INT_EQUALS),
                new Enum("not equal to", INT_NOT_EQUAL_TO),
                new Enum("less than", INT_LESS_THAN),
                new Enum("less than equal to", INT_LESS_THAN_EQUAL_TO),
                new Enum("greater than", INT_GREATER_THAN),
                new Enum("greater than equal to", INT_GREATER_THAN_EQUAL_TO),
            }
        );
        /**
         * Gives serialized enum objects a fixed version id, so a stream written earlier can still
         * be read as long as this class keeps the same value.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, replaces the freshly read object with the table instance that has
         * the same code. A deserialized GREATER_THAN (code 5) is then == to the constant again,
         * not a second copy.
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
         * Converts a Java object, such as the String less than, into an OperatorType. It goes
         * through the schema type's own newValue rather than the context type loader used by the
         * other methods.
         */
        public static com.bea.wli.sb.stages.config.OperatorType newValue(java.lang.Object obj) {
          return (com.bea.wli.sb.stages.config.OperatorType) type.newValue( obj ); }
        
        /**
         * Creates an empty operator value with default options. It holds no word until set is
         * called.
         */
        public static com.bea.wli.sb.stages.config.OperatorType newInstance() {
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.OperatorType.type, null );
        }
        
        /**
         * Works like the form above, but the given options steer creation. Passing null gives the
         * same result as newInstance().
         */
        public static com.bea.wli.sb.stages.config.OperatorType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.OperatorType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.config.OperatorType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text into an operator value. Malformed XML comes out as XmlException.
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.OperatorType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.OperatorType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.OperatorType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.config.OperatorType parse(File file) throws XmlException, IOException {
          // Reads the whole file. A failure to open or read it arrives as IOException, separate
          // from XmlException for bad content.
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.OperatorType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.OperatorType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.OperatorType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.OperatorType parse(URL u) throws XmlException, IOException {
          // Fetches the document from the URL. A network or access failure arrives as IOException.
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.OperatorType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.OperatorType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.OperatorType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.OperatorType parse(InputStream is) throws XmlException, IOException {
          // Takes a byte stream, so the parser works out the character encoding from the XML
          // itself.
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.OperatorType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.OperatorType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.OperatorType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.OperatorType parse(Reader r) throws XmlException, IOException {
          // Takes characters that are already decoded, so the caller controls the decoding.
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.OperatorType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.OperatorType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.OperatorType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.OperatorType parse(XMLStreamReader sr) throws XmlException {
          // Builds from a StAX reader. Only XmlException is declared, because the reading belongs
          // to the reader that is passed in.
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.OperatorType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.OperatorType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.OperatorType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.OperatorType parse(Node node) throws XmlException {
          // Builds from a DOM node, so content already in DOM does not have to be turned back into
          // text.
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.OperatorType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.OperatorType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.OperatorType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.OperatorType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Uses the older XMLBeans XMLInputStream API. Stream errors come out as
          // XMLStreamException.
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.OperatorType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.OperatorType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.config.OperatorType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.OperatorType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so that events are checked against this operator type while the
          // caller reads them, instead of producing a value object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.OperatorType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.OperatorType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
