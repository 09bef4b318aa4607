package com.bea.wli.worklist.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML assigneetypetype.
 *
 * This is an atomic string type with an enumeration of values.
 */
public interface AssigneeTypeType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once from the type system found through this interface's class loader.
     * Factory.newValue and every parse call use it, so the handle must match an entry there
     * exactly as written.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AssigneeTypeType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("assigneetypetypedba5type");
    
    /**
     * Returns the base enum type; cast it to AssigneeTypeType.Enum before comparing with USER,
     * GROUP or RULE.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * These look up the singletons held in Enum.table, so they are the same objects that
     * Enum.forString returns and can be compared with ==. Lookup uses the exact string: "user" in
     * lower case matches nothing, and forString returns null for it.
     */
    static final Enum USER = Enum.forString("User");
    static final Enum GROUP = Enum.forString("Group");
    static final Enum RULE = Enum.forString("Rule");
    
    /**
     * Copies of the int codes, for use in switch statements on enumValue().intValue().
     */
    static final int INT_USER = Enum.INT_USER;
    static final int INT_GROUP = Enum.INT_GROUP;
    static final int INT_RULE = Enum.INT_RULE;
    
    /**
     * Enumeration value class for com.bea.wli.worklist.xml.AssigneeTypeType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_USER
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
         * Private, so the three instances built in table are the only ones that ever exist;
         * comparing values with == depends on this.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The codes start at 1 and must stay unique, because forInt and readResolve find the
         * singleton by this number.
         */
        static final int INT_USER = 1;
        static final int INT_GROUP = 2;
        static final int INT_RULE = 3;
        
        /**
         * Holds the only instances. Adding a value means adding both an INT_ constant and an entry
         * here, so that forString and forInt can find it.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("User", INT_USER),
                new Enum("Group", INT_GROUP),
                new Enum("Rule", INT_RULE),
            }
        );
        /**
         * Fixed so that serialized Enum values remain readable while the class keeps this shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, the copy is replaced with the matching singleton by its int code,
         * which keeps == comparisons valid. For example, a deserialized GROUP with intValue() 2
         * becomes forInt(2).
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
         * Converts a Java value, such as the string "Rule", into an instance of this type through
         * the schema type itself rather than through a type loader.
         */
        public static com.bea.wli.worklist.xml.AssigneeTypeType newValue(java.lang.Object obj) {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) type.newValue( obj ); }
        
        public static com.bea.wli.worklist.xml.AssigneeTypeType newInstance() {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeTypeType newInstance(XmlOptions options) {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(java.lang.String xmlAsString) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(File file) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(Node node) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.worklist.xml.AssigneeTypeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.worklist.xml.AssigneeTypeType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so each value is checked against this type as events pass through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
