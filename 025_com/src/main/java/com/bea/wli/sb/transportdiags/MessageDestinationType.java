/*
 * Declares the XMLBeans binding for a string element that can carry an optional destinationType
 * attribute restricted to queue or topic. The static type handle is resolved once from the schema
 * type system reached through this interface's class loader, and every Factory method passes it to
 * the context type loader so that new or parsed objects come back typed as MessageDestinationType.
 * The nested DestinationType and its Enum class map the two allowed strings to singleton constants
 * and integer codes, which the getter and setter pairs use to read and write the attribute.
 */
package com.bea.wli.sb.transportdiags;

/**
 * An XML MessageDestinationType(@http://www.bea.com/wli/sb/transportdiags): the name of the destination a message went to, with its kind in the destinationType attribute.
 */
public interface MessageDestinationType extends org.apache.xmlbeans.XmlString {
    /**
     * Resolved once, when the interface is first initialized; the Factory methods below depend on
     * it to type what they create or parse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MessageDestinationType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("messagedestinationtype8a73type");

    /**
     * The plain getter and setter work with Enum constants that can be compared with QUEUE or
     * TOPIC, while the x-prefixed pair works with the attribute's XML value object.
     */
    DestinationType.Enum getDestinationType();
    DestinationType xgetDestinationType();
    /**
     * Because the attribute is optional, isSetDestinationType tells an absent attribute from a
     * present one, and unsetDestinationType removes it.
     */
    boolean isSetDestinationType();
    void setDestinationType(DestinationType.Enum destinationType);
    void xsetDestinationType(DestinationType destinationType);
    void unsetDestinationType();

    /**
     * An XML destinationType(@) attribute: the kind of destination.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface DestinationType extends org.apache.xmlbeans.XmlString {
        /**
         * Resolved from the same type system as the outer type, but under its own handle.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DestinationType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("destinationtypee343attrtype");

        /**
         * enumValue gives the current value as an enum constant, and set stores the string of the
         * constant passed in.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * Both constants come from the table below, so they are the same instances that forString
         * and forInt return.
         */
        static final Enum QUEUE = Enum.forString("queue");
        static final Enum TOPIC = Enum.forString("topic");

        /**
         * The integer codes let callers switch on intValue(): QUEUE is 1 and TOPIC is 2.
         */
        static final int INT_QUEUE = Enum.INT_QUEUE;
        static final int INT_TOPIC = Enum.INT_TOPIC;

        /**
         * Enumeration value class for the destinationType attribute. The instances are
         * singletons and can be compared with ==.
         */
        static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
            /**
             * Looks up the exact string in the table; only "queue" and "topic" have entries there.
             */
            public static Enum forString(java.lang.String s)
                { return (Enum)table.forString(s); }
            /**
             * Looks up by integer code, so forInt(2) gives the topic constant.
             */
            public static Enum forInt(int i)
                { return (Enum)table.forInt(i); }

            /**
             * Private, so the two entries in the table below are the only instances.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }

            static final int INT_QUEUE = 1;
            static final int INT_TOPIC = 2;

            /**
             * The table indexes each constant both by its string and by its code, and the codes
             * start at 1.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("queue", INT_QUEUE),
                    new Enum("topic", INT_TOPIC),
                }
            );
            private static final long serialVersionUID = 1L;
            /**
             * After deserialization, the object is replaced by the table instance with the same
             * code, so comparisons with == keep working.
             */
            private java.lang.Object readResolve() { return forInt(intValue()); }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty instance of this type; passing null options means XMLBeans defaults.
         */
        public static MessageDestinationType newInstance() {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static MessageDestinationType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text as this type; malformed or non-matching input is reported as
         * XmlException.
         */
        public static MessageDestinationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static MessageDestinationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File and URL forms can also fail with IOException while reading.
         */
        public static MessageDestinationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static MessageDestinationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static MessageDestinationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static MessageDestinationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * The InputStream and Reader forms read the content from the given source; I/O failures
         * are reported as IOException.
         */
        public static MessageDestinationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static MessageDestinationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static MessageDestinationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static MessageDestinationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses from a StAX reader, so no IOException is declared; failures are reported only as
         * XmlException.
         */
        public static MessageDestinationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static MessageDestinationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the typed object from an existing DOM node instead of from text.
         */
        public static MessageDestinationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static MessageDestinationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (MessageDestinationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Private, so this class only groups static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
