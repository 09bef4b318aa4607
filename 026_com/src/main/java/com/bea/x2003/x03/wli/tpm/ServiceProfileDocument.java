package com.bea.x2003.x03.wli.tpm;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML document.
 */
public interface ServiceProfileDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized, from the schema type system resource
     * found through this interface's class loader. The handle must match an entry in that
     * resource, and every Factory method below depends on this value.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ServiceProfileDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("serviceprofilec4b9doctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document of this type through the context type loader, so the schema
         * types must be visible to that loader. The cast holds because the loader builds an
         * instance of the type passed in.
         */
        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument newInstance() {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the overload above. There, passing null options means the library defaults are
         * used.
         */
        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument newInstance(XmlOptions options) {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Passing type makes the loader build this document type from the text. Text that is
            // not well-formed, or whose root element does not fit this type, raises XmlException.
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(java.io.File file) throws XmlException, java.io.IOException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(java.io.File file, XmlOptions options) throws XmlException,
                java.io.IOException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(java.net.URL u, XmlOptions options) throws XmlException,
                java.io.IOException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * A byte stream leaves character decoding to the parser, which takes the encoding from the
         * XML declaration. The Reader overloads below take characters that are already decoded.
         */
        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException,
                java.io.IOException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r a character stream from which the document is loaded
         */
        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(java.io.Reader r, XmlOptions options) throws XmlException,
                java.io.IOException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(XMLStreamReader sr) throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(Node node) throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(Node node, XmlOptions options) throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that its events are checked against this document type while they
         * are read, rather than after a full parse.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so that Factory serves only as a holder for static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Gets the "ServiceProfile" element
     */
    com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile getServiceProfile();

    /**
     * Sets the "ServiceProfile" element
     */
    void setServiceProfile(com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile serviceProfile);

    /**
     * Appends and returns a new empty "ServiceProfile" element
     */
    com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile addNewServiceProfile();

    /**
     * An XML ServiceProfile.
     * <p/>
     * This is a complex type.
     */
    public interface ServiceProfile extends XmlObject {
        /**
         * Content type of the ServiceProfile element, resolved the same way as the document type.
         * In this interface, externalTradingPartner has no isSet or unset method, so it cannot be
         * removed through it. localTradingPartner, localBinding, externalBinding, status,
         * message-tracking and the service profile id can each be tested and unset.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ServiceProfile.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("serviceprofilec5dcelemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Creates a ServiceProfile outside any document. To place one in a document, use
             * setServiceProfile or addNewServiceProfile on the document.
             */
            public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile newInstance() {
                return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile newInstance(XmlOptions options) {
                return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }

        /**
         * Gets the "localTradingPartner" element
         */
        java.lang.String getLocalTradingPartner();

        /**
         * Gets (as xml) the "localTradingPartner" element
         */
        Reference xgetLocalTradingPartner();

        /**
         * true if has "localTradingPartner" element
         */
        boolean isSetLocalTradingPartner();

        /**
         * Sets the "localTradingPartner" element
         */
        void setLocalTradingPartner(java.lang.String localTradingPartner);

        /**
         * Sets (as xml) the "localTradingPartner" element
         */
        void xsetLocalTradingPartner(Reference localTradingPartner);

        /**
         * Unsets the "localTradingPartner" element
         */
        void unsetLocalTradingPartner();

        /**
         * Gets the "localBinding" element
         */
        java.lang.String getLocalBinding();

        /**
         * Gets (as xml) the "localBinding" element
         */
        Reference xgetLocalBinding();

        /**
         * true if has "localBinding" element
         */
        boolean isSetLocalBinding();

        /**
         * Sets the "localBinding" element
         */
        void setLocalBinding(java.lang.String localBinding);

        /**
         * Sets (as xml) the "localBinding" element
         */
        void xsetLocalBinding(Reference localBinding);

        /**
         * Unsets the "localBinding" element
         */
        void unsetLocalBinding();

        /**
         * Gets the "externalTradingPartner" element
         */
        java.lang.String getExternalTradingPartner();

        /**
         * Gets (as xml) the "externalTradingPartner" element
         */
        Reference xgetExternalTradingPartner();

        /**
         * Sets the "externalTradingPartner" element
         */
        void setExternalTradingPartner(java.lang.String externalTradingPartner);

        /**
         * Sets (as xml) the "externalTradingPartner" element
         */
        void xsetExternalTradingPartner(Reference externalTradingPartner);

        /**
         * Gets the "externalBinding" element
         */
        java.lang.String getExternalBinding();

        /**
         * Gets (as xml) the "externalBinding" element
         */
        Reference xgetExternalBinding();

        /**
         * true if has "externalBinding" element
         */
        boolean isSetExternalBinding();

        /**
         * Sets the "externalBinding" element
         */
        void setExternalBinding(java.lang.String externalBinding);

        /**
         * Sets (as xml) the "externalBinding" element
         */
        void xsetExternalBinding(Reference externalBinding);

        /**
         * Unsets the "externalBinding" element
         */
        void unsetExternalBinding();

        /**
         * Gets the "status" attribute
         */
        com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.Status.Enum getStatus();

        /**
         * Gets (as xml) the "status" attribute
         */
        com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.Status xgetStatus();

        /**
         * true if has "status" attribute
         */
        boolean isSetStatus();

        /**
         * Sets the "status" attribute
         */
        void setStatus(com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.Status.Enum status);

        /**
         * Sets (as xml) the "status" attribute
         */
        void xsetStatus(com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.Status status);

        /**
         * Unsets the "status" attribute
         */
        void unsetStatus();

        /**
         * Gets the "message-tracking" attribute
         */
        com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.MessageTracking.Enum getMessageTracking();

        /**
         * Gets (as xml) the "message-tracking" attribute
         */
        com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.MessageTracking xgetMessageTracking();

        /**
         * true if has "message-tracking" attribute
         */
        boolean isSetMessageTracking();

        /**
         * Sets the "message-tracking" attribute
         */
        void setMessageTracking(com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.MessageTracking.Enum messageTracking);

        /**
         * Sets (as xml) the "message-tracking" attribute
         */
        void xsetMessageTracking(com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.MessageTracking messageTracking);

        /**
         * Unsets the "message-tracking" attribute
         */
        void unsetMessageTracking();

        /**
         * Gets the service profile id
         */
        String getServiceProfileId();

        /**
         * Gets (as xml) the service profile id
         */
        org.apache.xmlbeans.XmlString xgetServiceProfileId();

        /**
         * true if has a service profile id
         */
        boolean isSetServiceProfileId();

        /**
         * Sets the service profile id
         */
        void setServiceProfileId(String serviceProfileId);

        /**
         * Sets (as xml) the service profile id
         */
        void xsetServiceProfileId(org.apache.xmlbeans.XmlString serviceProfileId);

        /**
         * Unsets the service profile id
         */
        void unsetServiceProfileId();

        /**
         * An XML message-tracking.
         * <p/>
         * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlNMTOKEN.
         */
        public interface MessageTracking extends org.apache.xmlbeans.XmlNMTOKEN {
            /**
             * Type of the message-tracking attribute, an NMTOKEN restricted to the four values
             * declared below.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(MessageTracking.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("messagetrackingc15fattrtype");

            org.apache.xmlbeans.StringEnumAbstractBase enumValue();

            void set(org.apache.xmlbeans.StringEnumAbstractBase e);

            /**
             * These constants are looked up by string when the interface is first initialized,
             * which first initializes Enum and builds its table. Each string must match a table
             * entry exactly, because forString returns null for an unknown string and the constant
             * would then be null.
             */
            static final Enum NONE = Enum.forString("NONE");
            static final Enum DEFAULT = Enum.forString("DEFAULT");
            static final Enum METADATA = Enum.forString("METADATA");
            static final Enum ALL = Enum.forString("ALL");

            /**
             * Copies of the codes in Enum, so callers can switch on enumValue().intValue() without
             * naming the nested class. For example, a value read as "METADATA" gives 3 and matches
             * case INT_METADATA.
             */
            static final int INT_NONE = Enum.INT_NONE;
            static final int INT_DEFAULT = Enum.INT_DEFAULT;
            static final int INT_METADATA = Enum.INT_METADATA;
            static final int INT_ALL = Enum.INT_ALL;

            /**
             * Enumeration value class for com.bea.x2003.x03.wli.tpm.ServiceProfileDocument$ServiceProfile$MessageTracking.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_NONE:
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constant definitions for the
             * values defined for this enum.
             */

            public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
                /**
                 * Returns the enum value for a string, or null if none.
                 */
                public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.MessageTracking.Enum forString(String s) {
                    // Returns null for any string not in the table. That includes a different
                    // spelling or case, such as "none" or "All".
                    return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.MessageTracking.Enum) table.forString(s);
                }

                /**
                 * Returns the enum value corresponding to an int, or null if none.
                 */
                public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.MessageTracking.Enum forInt(int i) {
                    return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.MessageTracking.Enum) table.forInt(i);
                }

                private Enum(String s, int i) {
                    super(s, i);
                }

                static final int INT_NONE = 1;
                static final int INT_DEFAULT = 2;
                static final int INT_METADATA = 3;
                static final int INT_ALL = 4;

                /**
                 * The int codes must stay unique and equal to the INT_ constants, because forInt
                 * looks entries up by code. Codes start at 1, so forInt(0) returns null, as does
                 * any code above 4.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("NONE", INT_NONE),
                        new Enum("DEFAULT", INT_DEFAULT),
                        new Enum("METADATA", INT_METADATA),
                        new Enum("ALL", INT_ALL),});
                /**
                 * Kept fixed so serialized enum values stay readable as long as the class shape
                 * does not change.
                 */
                private static final long serialVersionUID = 1L;

                /**
                 * Deserialization would otherwise yield a second object with the same value.
                 * Resolving through forInt(intValue()) returns the table's singleton instead, so
                 * == comparisons between enum values keep working.
                 */
                private Object readResolve() {
                    return forInt(intValue());
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * obj is interpreted through this schema type; for example, the string "ALL" gives
                 * the ALL value.
                 */
                public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.MessageTracking newValue(Object obj) {
                    return (MessageTracking) type.newValue(obj);
                }

                /**
                 * Creates an empty value of this attribute type, not attached to any
                 * ServiceProfile.
                 */
                public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.MessageTracking newInstance() {
                    return (MessageTracking) XmlBeans.getContextTypeLoader().newInstance(MessageTracking.type, null);
                }

                public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.MessageTracking newInstance(XmlOptions options) {
                    return (MessageTracking) XmlBeans.getContextTypeLoader().newInstance(MessageTracking.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML Status.
         * <p/>
         * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlNMTOKEN.
         */
        public interface Status extends org.apache.xmlbeans.XmlNMTOKEN {
            /**
             * Type of the status attribute, an NMTOKEN restricted to ENABLED and DISABLED.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(Status.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("statusca8aattrtype");

            org.apache.xmlbeans.StringEnumAbstractBase enumValue();

            void set(org.apache.xmlbeans.StringEnumAbstractBase e);

            /**
             * Same rule as for the message-tracking constants: each string must match a table
             * entry exactly, or the constant is null.
             */
            static final Enum ENABLED = Enum.forString("ENABLED");
            static final Enum DISABLED = Enum.forString("DISABLED");

            static final int INT_ENABLED = Enum.INT_ENABLED;
            static final int INT_DISABLED = Enum.INT_DISABLED;

            /**
             * Enumeration value class for com.bea.x2003.x03.wli.tpm.ServiceProfileDocument$ServiceProfile$Status.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_ENABLED
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constant definitions for the
             * values defined for this enum.
             */

            public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
                /**
                 * Returns the enum value for a string, or null if none.
                 */
                public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.Status.Enum forString(String s) {
                    return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.Status.Enum) table.forString(s);
                }

                /**
                 * Returns the enum value corresponding to an int, or null if none.
                 */
                public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.Status.Enum forInt(int i) {
                    return (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.Status.Enum) table.forInt(i);
                }

                private Enum(String s, int i) {
                    super(s, i);
                }

                /**
                 * Codes 1 and 2 only. forInt returns null for any other number, including 0.
                 */
                static final int INT_ENABLED = 1;
                static final int INT_DISABLED = 2;

                /**
                 * Each entry's code must equal its INT_ constant, since forInt and the
                 * switch-friendly codes rely on it.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("ENABLED", INT_ENABLED),
                        new Enum("DISABLED", INT_DISABLED),});
                /**
                 * Kept fixed so serialized status values stay readable.
                 */
                private static final long serialVersionUID = 1L;

                /**
                 * Returns the table's singleton after deserialization so that == comparisons still
                 * hold.
                 */
                private Object readResolve() {
                    return forInt(intValue());
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.Status newValue(Object obj) {
                    return (Status) type.newValue(obj);
                }

                public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.Status newInstance() {
                    return (Status) XmlBeans.getContextTypeLoader().newInstance(Status.type, null);
                }

                public static com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile.Status newInstance(XmlOptions options) {
                    return (Status) XmlBeans.getContextTypeLoader().newInstance(Status.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }
    }
}
