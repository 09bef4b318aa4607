/*
 * Models a schema string type whose value is one of three working states, UNASSIGNED, ASSIGNED or
 * CLAIMED, on top of XmlBeans. The type constant binds the interface to its compiled schema type.
 * The nested Enum holds one singleton per state with an int code, kept in a table that maps
 * strings and ints both ways. The interface-level constants re-export those singletons and codes
 * so callers can compare with == or switch on ints. Factory builds, wraps or parses instances,
 * always against the same SchemaType.
 */
package com.bea.wli.worklist.xml;

/**
 * Extends XmlString, so every instance is still readable as plain text; enumValue and set add
 * typed access to the same content.
 */
public interface WorkingStateType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once when the interface is initialised, using the class loader that loaded this
     * interface, so the compiled type system must be reachable from that loader. Each Factory
     * method passes this object to tell XmlBeans which schema type to build or parse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WorkingStateType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("workingstatetype86dctype");
    
    /**
     * Returns the current content as an enum singleton, typed as the base class; cast it to
     * WorkingStateType.Enum to reach the constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the content with the string of the given enum, so set(CLAIMED) makes the text
     * "CLAIMED".
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched through Enum.forString, so each constant is the same object stored in Enum.table,
     * and == against a value from enumValue() is a valid test.
     */
    static final Enum UNASSIGNED = Enum.forString("UNASSIGNED");
    static final Enum ASSIGNED = Enum.forString("ASSIGNED");
    static final Enum CLAIMED = Enum.forString("CLAIMED");
    
    /**
     * Copies of the Enum codes, which are compile-time constants and so can serve as case labels
     * in a switch on enumValue().intValue().
     */
    static final int INT_UNASSIGNED = Enum.INT_UNASSIGNED;
    static final int INT_ASSIGNED = Enum.INT_ASSIGNED;
    static final int INT_CLAIMED = Enum.INT_CLAIMED;
    
    /**
     * Enumeration value class for com.bea.wli.worklist.xml.WorkingStateType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_UNASSIGNED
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
         * Private so that the three objects built into table are the only instances, which is what
         * makes == comparison reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and run to 3; forInt returns null for any other int, 0 included.
         * Changing a code changes what forInt and the switch constants in the outer interface map
         * to.
         */
        static final int INT_UNASSIGNED = 1;
        static final int INT_ASSIGNED = 2;
        static final int INT_CLAIMED = 3;
        
        /**
         * Built once in the static initialiser from the array below; forString and forInt both
         * look values up here. For example, forString("ASSIGNED") yields the entry with code 2,
         * and forInt(2) returns that same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("UNASSIGNED", INT_UNASSIGNED),
                new Enum("ASSIGNED", INT_ASSIGNED),
                new Enum("CLAIMED", INT_CLAIMED),
            }
        );
        /**
         * Enum is serializable through its base class; this fixes the stream version so serialized
         * values stay readable while the class keeps this value.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java deserialization would otherwise create a fresh Enum object; swapping it for
         * forInt(intValue()) returns the table's singleton, so == keeps working after a round
         * trip.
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
         * Converts an arbitrary Java value into an instance of this type through the SchemaType
         * itself, not through the thread's context type loader used by the other factory methods.
         */
        public static com.bea.wli.worklist.xml.WorkingStateType newValue(java.lang.Object obj) {
          return (com.bea.wli.worklist.xml.WorkingStateType) type.newValue( obj ); }
        
        /**
         * Creates an empty, unattached instance through the type loader of the current thread's
         * context class loader; a null options argument means default XmlBeans options.
         */
        public static com.bea.wli.worklist.xml.WorkingStateType newInstance() {
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.WorkingStateType.type, null ); }
        
        /**
         * Same as the no-argument form, but hands the given options to XmlBeans unchanged.
         */
        public static com.bea.wli.worklist.xml.WorkingStateType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.WorkingStateType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.WorkingStateType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this type and casts the result; malformed input fails with
          // XmlException before the cast is reached.
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.WorkingStateType.type, null ); }
        
        /**
         * Options here can change parsing behaviour, such as how the document element is treated;
         * they are passed to XmlBeans unchanged.
         */
        public static com.bea.wli.worklist.xml.WorkingStateType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.WorkingStateType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.WorkingStateType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file itself; I/O failures surface as IOException, while XML errors
          // surface as XmlException.
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.WorkingStateType.type, null ); }
        
        public static com.bea.wli.worklist.xml.WorkingStateType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.WorkingStateType.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.worklist.xml.WorkingStateType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and reads from it, so this can fail with IOException.
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.WorkingStateType.type, null ); }
        
        public static com.bea.wli.worklist.xml.WorkingStateType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.WorkingStateType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.worklist.xml.WorkingStateType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the stream; the caller still owns the stream and decides when to close it.
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.WorkingStateType.type, null ); }
        
        public static com.bea.wli.worklist.xml.WorkingStateType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.WorkingStateType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.worklist.xml.WorkingStateType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-based counterpart of the stream form, for text that has already been
          // decoded; the caller keeps ownership of the Reader.
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.WorkingStateType.type, null ); }
        
        public static com.bea.wli.worklist.xml.WorkingStateType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.WorkingStateType.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.worklist.xml.WorkingStateType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from the StAX reader's current position; failures are reported only as
          // XmlException.
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.WorkingStateType.type, null ); }
        
        public static com.bea.wli.worklist.xml.WorkingStateType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.WorkingStateType.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.worklist.xml.WorkingStateType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of from text.
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.WorkingStateType.type, null ); }
        
        public static com.bea.wli.worklist.xml.WorkingStateType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.WorkingStateType.type, options ); }
        
        /**
         * Uses the XMLInputStream API in XmlBeans' own stream package, which can also fail with
         * XMLStreamException.
         */
        public static com.bea.wli.worklist.xml.WorkingStateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.WorkingStateType.type, null ); }
        
        public static com.bea.wli.worklist.xml.WorkingStateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.WorkingStateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.WorkingStateType.type, options ); }
        
        /**
         * Returns a stream wrapped so that events passing through it are checked against this
         * type; the wrapper is handed back and nothing is parsed here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.WorkingStateType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.WorkingStateType.type, options ); }
        
        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
