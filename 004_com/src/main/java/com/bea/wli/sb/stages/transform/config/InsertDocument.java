package com.bea.wli.sb.stages.transform.config;

/**
 * An XML document.
 *
 * This is a complex type.
 */
public interface InsertDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised, through this interface's own class loader.
     * All factory and parse methods below depend on this handle to fix the document type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InsertDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("insert9513doctype");

    /**
     * Gets the "Insert" element
     */
    InsertDocument.Insert getInsert();

    /**
     * Sets the "Insert" element
     */
    void setInsert(InsertDocument.Insert insert);

    /**
     * Appends and returns a new empty "Insert" element
     */
    InsertDocument.Insert addNewInsert();

    /**
     * An XML Insert element.
     *
     * This is a complex type.
     */
    public interface Insert extends UpdateType
    {
        /**
         * Insert takes its remaining members from UpdateType. This handle covers only the element
         * type, which adds where and Expr. Neither has isSet or unset, so a complete Insert needs
         * both set.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Insert.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("insert829eelemtype");

        /**
         * Gets the "where" element
         */
        com.bea.wli.sb.stages.transform.config.InsertDocument.Insert.Where.Enum getWhere();

        /**
         * Gets (as xml) the "where" element
         */
        com.bea.wli.sb.stages.transform.config.InsertDocument.Insert.Where xgetWhere();

        /**
         * Sets the "where" element
         */
        void setWhere(com.bea.wli.sb.stages.transform.config.InsertDocument.Insert.Where.Enum where);

        /**
         * Sets (as xml) the "where" element
         */
        void xsetWhere(com.bea.wli.sb.stages.transform.config.InsertDocument.Insert.Where where);

        /**
         * Gets the "Expr" element
         */
        com.bea.wli.sb.stages.config.DataExprType getExpr();

        /**
         * Sets the "Expr" element
         */
        void setExpr(com.bea.wli.sb.stages.config.DataExprType expr);

        /**
         * Appends and returns a new empty "Expr" element
         */
        com.bea.wli.sb.stages.config.DataExprType addNewExpr();

        /**
         * An XML where element.
         *
         * This is an atomic type that is a restriction of xs:string.
         */
        public interface Where extends org.apache.xmlbeans.XmlString
        {
            /**
             * where is a string restricted to exactly the four values declared below; any other
             * text is not a valid Where.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Where.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("wheredc71elemtype");

            /**
             * Returns the value as the shared enum base type, so code that handles several
             * enumerations generically can read it without knowing this class.
             */
            org.apache.xmlbeans.StringEnumAbstractBase enumValue();
            void set(org.apache.xmlbeans.StringEnumAbstractBase e);

            /**
             * These are built by table lookup, so they are the same objects forString returns and
             * can be compared with ==.
             */
            static final Enum BEFORE = Enum.forString("before");
            static final Enum AFTER = Enum.forString("after");
            static final Enum FIRST_CHILD = Enum.forString("first-child");
            static final Enum LAST_CHILD = Enum.forString("last-child");

            /**
             * These mirror the Enum codes so that a switch on getWhere().intValue() can name
             * Where.INT_AFTER and the others without reaching into the inner class.
             */
            static final int INT_BEFORE = Enum.INT_BEFORE;
            static final int INT_AFTER = Enum.INT_AFTER;
            static final int INT_FIRST_CHILD = Enum.INT_FIRST_CHILD;
            static final int INT_LAST_CHILD = Enum.INT_LAST_CHILD;

            /**
             * Enumeration value class for com.bea.wli.sb.stages.transform.config.InsertDocument$Insert$Where.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_BEFORE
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
                 * Private, so the four table entries stay the only instances; == comparison
                 * depends on that.
                 */
                private Enum(java.lang.String s, int i)
                    { super(s, i); }

                /**
                 * Codes 1 to 4 must stay unique and match the table entries. For example,
                 * forInt(3) gives FIRST_CHILD, while forInt(0) or forInt(5) gives null.
                 */
                static final int INT_BEFORE = 1;
                static final int INT_AFTER = 2;
                static final int INT_FIRST_CHILD = 3;
                static final int INT_LAST_CHILD = 4;

                /**
                 * The single lookup behind forString, forInt and readResolve. Strings must match
                 * exactly, so "First-Child" or "firstchild" gives null. A new value needs an entry
                 * here together with matching INT and Enum constants above.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                      new Enum("before", INT_BEFORE),
                      new Enum("after", INT_AFTER),
                      new Enum("first-child", INT_FIRST_CHILD),
                      new Enum("last-child", INT_LAST_CHILD),
                    }
                );
                /**
                 * Changing this value makes values serialized before the change fail to
                 * deserialize.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * Deserialization produces a new object. Swapping it for the table entry with the
                 * same int code keeps == comparisons working, provided the codes are unchanged
                 * between writing and reading.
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
                 * Converts obj through the schema type itself, not through the context type loader
                 * used by newInstance.
                 */
                public static com.bea.wli.sb.stages.transform.config.InsertDocument.Insert.Where newValue(java.lang.Object obj) {
                  return (com.bea.wli.sb.stages.transform.config.InsertDocument.Insert.Where) type.newValue( obj ); }

                /**
                 * Creates a Where that is not attached to any Insert; xsetWhere places it.
                 */
                public static com.bea.wli.sb.stages.transform.config.InsertDocument.Insert.Where newInstance() {
                  return (com.bea.wli.sb.stages.transform.config.InsertDocument.Insert.Where) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.InsertDocument.Insert.Where.type, null ); }

                public static com.bea.wli.sb.stages.transform.config.InsertDocument.Insert.Where newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.bea.wli.sb.stages.transform.config.InsertDocument.Insert.Where) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.InsertDocument.Insert.Where.type, options ); }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a detached Insert in which where and Expr are not yet set. Because they have
             * no isSet or unset, the result does not validate until both are supplied.
             */
            public static com.bea.wli.sb.stages.transform.config.InsertDocument.Insert newInstance() {
              return (com.bea.wli.sb.stages.transform.config.InsertDocument.Insert) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.InsertDocument.Insert.type, null ); }

            /**
             * A null options argument behaves like the no-argument form.
             */
            public static com.bea.wli.sb.stages.transform.config.InsertDocument.Insert newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.sb.stages.transform.config.InsertDocument.Insert) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.InsertDocument.Insert.type, options ); }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element. The Insert element is absent until
         * addNewInsert or setInsert supplies it.
         */
        public static com.bea.wli.sb.stages.transform.config.InsertDocument newInstance() {
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.InsertDocument.type, null ); }

        public static com.bea.wli.sb.stages.transform.config.InsertDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.InsertDocument.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException when the text cannot be read as this document type. Parsing does
          // not check the content against the schema; call validate on the result to confirm, for
          // example, that where holds one of its four values.
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.InsertDocument.type, null ); }

        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.InsertDocument.type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader forms can also throw IOException while reading
          // the source.
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.InsertDocument.type, null ); }

        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.InsertDocument.type, options ); }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.InsertDocument.type, null ); }

        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.InsertDocument.type, options ); }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.InsertDocument.type, null ); }

        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.InsertDocument.type, options ); }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.InsertDocument.type, null ); }

        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.InsertDocument.type, options ); }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The XMLStreamReader and DOM forms read from a source that is already open, so only
          // XmlException is declared.
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.InsertDocument.type, null ); }

        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.InsertDocument.type, options ); }

        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.InsertDocument.type, null ); }

        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.InsertDocument.type, options ); }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This form takes the XMLBeans XMLInputStream, so stream failures surface as
          // XMLStreamException.
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.InsertDocument.type, null ); }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.InsertDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.InsertDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.InsertDocument.type, options ); }

        /** @param xis the XMLInputStream to validate */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this document type while the
          // caller reads them, instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.InsertDocument.type, null ); }

        /** @param xis the XMLInputStream to validate */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.InsertDocument.type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
