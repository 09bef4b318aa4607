/*
 * Defines an XMLBeans string type restricted to five named values and gives Java code a typed way
 * to read, set, create and parse them. The nested Enum holds one shared instance per allowed
 * string, each paired with an int code from 1 to 5. Its table translates in both directions
 * between strings, codes and instances, and the interface constants are those same instances
 * fetched by name. The Factory sends every creation and parse call to the XMLBeans context type
 * loader, passing the schema type resolved in the static field so results come back as this
 * interface.
 */
package com.bea.wli.worklist.xml;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlString;

public interface CandidateListHandlingType extends XmlString
{
    /**
     * Resolved once when the interface is initialised, by loading the compiled schema type system
     * through this interface's own class loader and looking up a fixed handle. Every Factory
     * method passes this object so the loader knows which schema type to build or expect.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(CandidateListHandlingType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("candidatelisthandlingtype4410type");
    
    /**
     * Returns the current value as the shared base class, and callers cast it to Enum. For
     * example, a node holding "INTERACTIVE" yields the INTERACTIVE constant, whose intValue() is
     * 4.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the value with the string of the given enum instance; passing one of the constants
     * below keeps the text within the allowed set.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant comes from forString, which first triggers Enum class initialisation and so
     * builds the table. These are therefore the very instances the table holds and can be compared
     * with ==.
     */
    static final Enum NONE = Enum.forString("NONE");
    static final Enum DEFAULT = Enum.forString("DEFAULT");
    static final Enum LOAD_BALANCING = Enum.forString("LOAD_BALANCING");
    static final Enum INTERACTIVE = Enum.forString("INTERACTIVE");
    static final Enum ITERATE_LIST = Enum.forString("ITERATE_LIST");
    
    /**
     * Compile-time copies of the codes in Enum, since those are constant expressions, so they can
     * serve as case labels in a switch on intValue().
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_DEFAULT = Enum.INT_DEFAULT;
    static final int INT_LOAD_BALANCING = Enum.INT_LOAD_BALANCING;
    static final int INT_INTERACTIVE = Enum.INT_INTERACTIVE;
    static final int INT_ITERATE_LIST = Enum.INT_ITERATE_LIST;
    
    /**
     * Enumeration value class for com.bea.wli.worklist.xml.CandidateListHandlingType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NONE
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
         * Private, so the five instances created in the table are the only ones made through this
         * constructor, which is what lets == stand in for equals.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and follow declaration order; forInt with any other number, such as 0
         * or 6, returns null.
         */
        static final int INT_NONE = 1;
        static final int INT_DEFAULT = 2;
        static final int INT_LOAD_BALANCING = 3;
        static final int INT_INTERACTIVE = 4;
        static final int INT_ITERATE_LIST = 5;
        
        /**
         * Built once during class initialisation. The string lookup is exact: "load_balancing"
         * gives null, while "LOAD_BALANCING" gives the instance with code 3.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("NONE", INT_NONE),
                new Enum("DEFAULT", INT_DEFAULT),
                new Enum("LOAD_BALANCING", INT_LOAD_BALANCING),
                new Enum("INTERACTIVE", INT_INTERACTIVE),
                new Enum("ITERATE_LIST", INT_ITERATE_LIST),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialisation would otherwise produce a fresh object. Swapping it for the table
         * instance with the same code keeps == comparisons valid after a round trip.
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
         * Builds a value of this schema type from a plain Java object, such as the string
         * "DEFAULT", through the resolved type itself rather than the context loader.
         */
        public static com.bea.wli.worklist.xml.CandidateListHandlingType newValue(java.lang.Object obj) {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with default options, since null is passed; the overload below
         * forwards the caller's XmlOptions instead.
         */
        public static com.bea.wli.worklist.xml.CandidateListHandlingType newInstance() {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.bea.wli.worklist.xml.CandidateListHandlingType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text and casts the result to this interface, raising XmlException for input
          // that cannot be parsed. Each overload below differs only in where the XML comes from
          // and whether options are supplied.
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(java.io.File file) throws XmlException, java.io.IOException {
          // File and URL sources can also fail while being read, which surfaces as IOException
          // separately from XmlException.
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX reader and DOM node sources are already open or in memory, so only XmlException is
         * declared.
         */
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * XMLBeans' own stream type adds XMLStreamException for errors while reading events.
         */
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.bea.wli.worklist.xml.CandidateListHandlingType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.CandidateListHandlingType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Rather than building an instance, returns a wrapping stream that checks events against
         * this schema type as they are read.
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
