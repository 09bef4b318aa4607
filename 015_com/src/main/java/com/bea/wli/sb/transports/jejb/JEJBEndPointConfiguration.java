package com.bea.wli.sb.transports.jejb;

/**
 * XML binding for the JEJB endpoint configuration. Inbound and outbound properties,
 * dispatch-policy and service can be tested and unset. ejb-version and pass-by-value have no isSet
 * or unset, so the schema treats them as required.
 */
public interface JEJBEndPointConfiguration extends org.apache.xmlbeans.XmlObject {
    /**
     * The type is resolved once, when the interface is initialised, through this interface's own
     * class loader. That loader must see the type system. Every Factory method creates or parses
     * against this type.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    JEJBEndPointConfiguration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D").resolveHandle("jejbendpointconfiguration7d7ftype");

    /**
     * Gets the "inbound-properties" element
     */
    com.bea.wli.sb.transports.jejb.JEJBInboundProperties getInboundProperties();

    /**
     * True if has "inbound-properties" element
     */
    boolean isSetInboundProperties();

    /**
     * Sets the "inbound-properties" element
     */
    void setInboundProperties(com.bea.wli.sb.transports.jejb.JEJBInboundProperties inboundProperties);

    /**
     * Appends and returns a new empty "inbound-properties" element
     */
    com.bea.wli.sb.transports.jejb.JEJBInboundProperties addNewInboundProperties();

    /**
     * Unsets the "inbound-properties" element
     */
    void unsetInboundProperties();

    /**
     * Gets the "outbound-properties" element
     */
    com.bea.wli.sb.transports.jejb.JEJBOutboundProperties getOutboundProperties();

    /**
     * True if has "outbound-properties" element
     */
    boolean isSetOutboundProperties();

    /**
     * Sets the "outbound-properties" element
     */
    void setOutboundProperties(com.bea.wli.sb.transports.jejb.JEJBOutboundProperties outboundProperties);

    /**
     * Appends and returns a new empty "outbound-properties" element
     */
    com.bea.wli.sb.transports.jejb.JEJBOutboundProperties addNewOutboundProperties();

    /**
     * Unsets the "outbound-properties" element
     */
    void unsetOutboundProperties();

    /**
     * Gets the "dispatch-policy" element
     */
    java.lang.String getDispatchPolicy();

    /**
     * Gets (as xml) the "dispatch-policy" element
     */
    org.apache.xmlbeans.XmlString xgetDispatchPolicy();

    /**
     * True if has "dispatch-policy" element
     */
    boolean isSetDispatchPolicy();

    /**
     * Sets the "dispatch-policy" element
     */
    void setDispatchPolicy(java.lang.String dispatchPolicy);

    /**
     * Sets (as xml) the "dispatch-policy" element
     */
    void xsetDispatchPolicy(org.apache.xmlbeans.XmlString dispatchPolicy);

    /**
     * Unsets the "dispatch-policy" element
     */
    void unsetDispatchPolicy();

    /**
     * Gets the "ejb-version" element
     */
    EjbVersion.Enum getEjbVersion();

    /**
     * Gets (as xml) the "ejb-version" element
     */
    EjbVersion xgetEjbVersion();

    /**
     * Sets the "ejb-version" element
     */
    void setEjbVersion(EjbVersion.Enum ejbVersion);

    /**
     * Sets (as xml) the "ejb-version" element
     */
    void xsetEjbVersion(EjbVersion ejbVersion);

    /**
     * Gets the "pass-by-value" element
     */
    boolean getPassByValue();

    /**
     * Gets (as xml) the "pass-by-value" element
     */
    org.apache.xmlbeans.XmlBoolean xgetPassByValue();

    /**
     * Sets the "pass-by-value" element
     */
    void setPassByValue(boolean passByValue);

    /**
     * Sets (as xml) the "pass-by-value" element
     */
    void xsetPassByValue(org.apache.xmlbeans.XmlBoolean passByValue);

    /**
     * Gets the "service" element
     */
    EjbServiceType getService();

    /**
     * True if has "service" element
     */
    boolean isSetService();

    /**
     * Sets the "service" element
     */
    void setService(EjbServiceType service);

    /**
     * Appends and returns a new empty "service" element
     */
    EjbServiceType addNewService();

    /**
     * Unsets the "service" element
     */
    void unsetService();

    /**
     * An XML ejb-version element.
     * <p/>
     * This is an atomic type that is a restriction of com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration$EjbVersion.
     */
    public interface EjbVersion extends org.apache.xmlbeans.XmlString {
        /**
         * The type for ejb-version is resolved the same way, from the same type system as the
         * enclosing configuration.
         */
        public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        EjbVersion.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D").resolveHandle("ejbversionb253elemtype");

        /**
         * Returns the Enum constant that matches the current text.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();

        /**
         * Pass one of the Enum constants so that the stored text stays within the allowed values.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * These constants are non-null only because the strings exactly match entries in
         * Enum.table. forString returns null for any other text.
         */
        static final Enum X_2_1 = Enum.forString("2.1");
        static final Enum X_3_0 = Enum.forString("3.0");

        /**
         * These mirror Enum's codes so callers can switch on intValue() without naming the inner
         * class.
         */
        static final int INT_X_2_1 = Enum.INT_X_2_1;
        static final int INT_X_3_0 = Enum.INT_X_3_0;

        /**
         * Enumeration value class for com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration$EjbVersion.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_X_2_1
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(java.lang.String s) {
                // Lookup is by exact text. For example, "3.0" gives X_3_0, while "3" or "3.00"
                // gives null.
                return (Enum) table.forString(s);
            }

            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i) {
                // For example, 1 gives the "2.1" value and 2 gives the "3.0" value. Any other code
                // gives null.
                return (Enum) table.forInt(i);
            }

            /**
             * The constructor is private, so the entries in table are the only instances. That is
             * what makes comparison with == valid.
             */
            private Enum(java.lang.String s, int i) {
                super(s, i);
            }

            /**
             * Codes must stay distinct because forInt and readResolve look entries up by code.
             */
            static final int INT_X_2_1 = 1;
            static final int INT_X_3_0 = 2;

            /**
             * A new version needs an entry here, a new INT_ code, and matching constants in
             * EjbVersion.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]{
                            new Enum("2.1", INT_X_2_1),
                            new Enum("3.0", INT_X_3_0),
                    });
            private static final long serialVersionUID = 1L;

            /**
             * After deserialization this swaps in the table's singleton, so == comparison still
             * holds for deserialized values.
             */
            private java.lang.Object readResolve() {
                return forInt(intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * The given object is converted to a value of this type and cast to EjbVersion.
             */
            public static EjbVersion newValue(Object obj) {
                return (EjbVersion) type.newValue(obj);
            }

            /**
             * Instances come from the context type loader, which is tied to the current thread's
             * context class loader.
             */
            public static EjbVersion newInstance() {
                return (EjbVersion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static EjbVersion newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (EjbVersion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            /**
             * This class only holds static methods, so no instances are allowed.
             */
            private Factory() { }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * This yields an empty configuration with no elements set. The required ejb-version and
         * pass-by-value still have to be filled in.
         */
        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration newInstance() {
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, null);
        }

        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Each parse overload reads against this type. Passing null options means default
            // parsing behaviour.
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, null);
        }

        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file is read as an XML document of this type.
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, null);
        }

        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and read as an XML document of this type.
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, null);
        }

        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The stream is read as an XML document of this type.
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, null);
        }

        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The reader supplies characters, so no encoding detection from the bytes applies.
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, null);
        }

        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Parsing starts from the reader's current position.
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, null);
        }

        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, options);
        }

        /**
         * @param n the Node from which to load an xml document
         */
        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(org.w3c.dom.Node n) throws org.apache.xmlbeans.XmlException {
            // The DOM node is taken as the document or element to load.
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(n, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, null);
        }

        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(org.w3c.dom.Node n, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(n, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, options);
        }

        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, null);
        }

        public static com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, options);
        }

        /**
         * This wraps the stream so that it is validated against this type as it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
