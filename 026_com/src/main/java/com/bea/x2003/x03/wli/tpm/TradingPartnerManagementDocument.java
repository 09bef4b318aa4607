/*
 * Gives typed Java access, through Apache XMLBeans, to an XML document whose single root element
 * holds repeated trading-partner and service children and five optional settings. The outer
 * interface stands for the whole document, the nested TradingPartnerManagement interface for its
 * root element, and MessageTrackingDefault for one enumerated attribute, each tied to its schema
 * type by a static type field. Callers start at Factory, with newInstance for an empty document or
 * parse to read one, then reach the root through getTradingPartnerManagement or
 * addNewTradingPartnerManagement. The newInstance and parse methods use the thread's context type
 * loader, while the type fields are resolved through this interface's own class loader.
 */
package com.bea.x2003.x03.wli.tpm;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

public interface TradingPartnerManagementDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized, by loading the named schema type
     * system through this interface's class loader and looking up the handle in it. Every
     * document-level Factory method passes this value, so the loader builds or parses objects of
     * this root type, and the casts in those methods rely on that.
     */
    public static final SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
            .resolveHandle("tradingpartnermanagement97c4doctype");

    /**
     * A document wraps exactly one root element, so the root has only single-value accessors here,
     * with no list or index forms.
     */
    com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement getTradingPartnerManagement();

    /**
     * Takes an already built element. To build a document from scratch, call
     * addNewTradingPartnerManagement instead, which creates an empty root in place and returns it
     * for filling in.
     */
    void setTradingPartnerManagement(
            com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement tradingPartnerManagement);

    com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement addNewTradingPartnerManagement();

    /**
     * The root element: two repeating child sequences, trading partners and services, each with
     * the same nine accessor shapes, followed by five attributes that can each be read plainly,
     * read as an XML value, tested for presence, written and removed.
     */
    public interface TradingPartnerManagement extends XmlObject {
        public static final SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                .typeSystemForClassLoader(
                        com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
                .resolveHandle("tradingpartnermanagement38f4elemtype");

        /**
         * Three read forms for the same sequence: a List, a whole array, or one element by index;
         * indexes run from 0 to sizeOfTradingPartnerArray() minus one.
         */
        java.util.List<TradingPartnerDocument.TradingPartner> getTradingPartnerList();

        TradingPartnerDocument.TradingPartner[] getTradingPartnerArray();

        TradingPartnerDocument.TradingPartner getTradingPartnerArray(int i);

        int sizeOfTradingPartnerArray();

        /**
         * The array form replaces the whole sequence of partners, while the indexed form replaces
         * only the element at position i.
         */
        void setTradingPartnerArray(TradingPartnerDocument.TradingPartner[] tradingPartnerArray);

        void setTradingPartnerArray(int i, TradingPartnerDocument.TradingPartner tradingPartner);

        /**
         * Creates an empty partner at position i and shifts later ones up. With three partners,
         * insertNewTradingPartner(1) leaves the old second partner at index 2 and the size at 4,
         * whereas addNewTradingPartner always appends at the end.
         */
        TradingPartnerDocument.TradingPartner insertNewTradingPartner(int i);

        TradingPartnerDocument.TradingPartner addNewTradingPartner();

        /**
         * Later partners shift down by one, so when removing several by index, go from the highest
         * index to the lowest to keep the remaining indexes valid.
         */
        void removeTradingPartner(int i);

        /**
         * Services use the same accessor shapes and index rules as the trading partners above, on
         * their own separate sequence.
         */
        java.util.List<ServiceDocument.Service> getServiceList();

        ServiceDocument.Service[] getServiceArray();

        ServiceDocument.Service getServiceArray(int i);

        int sizeOfServiceArray();

        void setServiceArray(ServiceDocument.Service[] serviceArray);

        void setServiceArray(int i, ServiceDocument.Service service);

        ServiceDocument.Service insertNewService(int i);

        ServiceDocument.Service addNewService();

        void removeService(int i);

        /**
         * The plain getter yields one of the Enum constants below, and xget yields the attribute
         * as a typed XML value. Use isSetMessageTrackingDefault to tell an absent attribute from a
         * present one before relying on the value.
         */
        MessageTrackingDefault.Enum getMessageTrackingDefault();

        MessageTrackingDefault xgetMessageTrackingDefault();

        boolean isSetMessageTrackingDefault();

        void setMessageTrackingDefault(MessageTrackingDefault.Enum messageTrackingDefault);

        void xsetMessageTrackingDefault(MessageTrackingDefault messageTrackingDefault);

        void unsetMessageTrackingDefault();

        /**
         * Returns a primitive boolean, so an absent attribute cannot show up as null here; call
         * isSetMessageTrace first when absence must be told apart from false.
         */
        boolean getMessageTrace();

        org.apache.xmlbeans.XmlBoolean xgetMessageTrace();

        boolean isSetMessageTrace();

        void setMessageTrace(boolean messageTrace);

        void xsetMessageTrace(org.apache.xmlbeans.XmlBoolean messageTrace);

        void unsetMessageTrace();

        /**
         * Held as xs:string, so nothing in these accessors checks that the value names a real
         * directory.
         */
        java.lang.String getMessageTraceDirectory();

        org.apache.xmlbeans.XmlString xgetMessageTraceDirectory();

        boolean isSetMessageTraceDirectory();

        void setMessageTraceDirectory(java.lang.String messageTraceDirectory);

        void xsetMessageTraceDirectory(org.apache.xmlbeans.XmlString messageTraceDirectory);

        void unsetMessageTraceDirectory();

        /**
         * Same primitive-boolean pattern as messageTrace: check isSetSecureAuditLogging when
         * absence matters.
         */
        boolean getSecureAuditLogging();

        org.apache.xmlbeans.XmlBoolean xgetSecureAuditLogging();

        boolean isSetSecureAuditLogging();

        void setSecureAuditLogging(boolean secureAuditLogging);

        void xsetSecureAuditLogging(org.apache.xmlbeans.XmlBoolean secureAuditLogging);

        void unsetSecureAuditLogging();

        /**
         * Same primitive-boolean pattern again; isSetTestMode is the only way to tell an omitted
         * attribute from an explicit false.
         */
        boolean getTestMode();

        org.apache.xmlbeans.XmlBoolean xgetTestMode();

        boolean isSetTestMode();

        void setTestMode(boolean testMode);

        void xsetTestMode(org.apache.xmlbeans.XmlBoolean testMode);

        void unsetTestMode();

        /**
         * An NMTOKEN attribute type limited to three values. enumValue and set exchange the shared
         * Enum instances rather than raw strings.
         */
        public interface MessageTrackingDefault extends org.apache.xmlbeans.XmlNMTOKEN {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                    .typeSystemForClassLoader(
                            com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
                    .resolveHandle("messagetrackingdefaultf443attrtype");

            org.apache.xmlbeans.StringEnumAbstractBase enumValue();

            void set(org.apache.xmlbeans.StringEnumAbstractBase e);

            /**
             * Each constant is fetched from Enum.table by its string, so it is the very instance
             * the table holds, and == against these constants works for any value obtained through
             * forString or forInt.
             */
            static final Enum NONE = Enum.forString("NONE");
            static final Enum METADATA = Enum.forString("METADATA");
            static final Enum ALL = Enum.forString("ALL");
            /**
             * Compile-time int copies of the Enum codes, usable as switch case labels: NONE is 1,
             * METADATA 2, ALL 3.
             */
            static final int INT_NONE = Enum.INT_NONE;
            static final int INT_METADATA = Enum.INT_METADATA;
            static final int INT_ALL = Enum.INT_ALL;

            public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
                /**
                 * Matches the exact string against the table. For example, forString("ALL") gives
                 * ALL with intValue 3, while forString("all") finds no entry and yields null.
                 */
                public static Enum forString(java.lang.String s) {
                    return (Enum) table.forString(s);
                }

                /**
                 * Reverse lookup by code, for example forInt(2) gives METADATA; the codes in use
                 * are 1 to 3.
                 */
                public static Enum forInt(int i) {
                    return (Enum) table.forInt(i);
                }

                /**
                 * Private, so the three instances built into table are the only ones.
                 */
                private Enum(java.lang.String s, int i) {
                    super(s, i);
                }

                static final int INT_NONE = 1;
                static final int INT_METADATA = 2;
                static final int INT_ALL = 3;

                /**
                 * Built once at class initialization. The code given to each instance must match
                 * its INT_ constant, since forInt and readResolve find instances by that code.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                        new Enum[] { new Enum("NONE", INT_NONE), new Enum("METADATA", INT_METADATA), new Enum("ALL", INT_ALL), });

                private static final long serialVersionUID = 1L;

                /**
                 * Java serialization calls this after reading an instance and keeps the returned
                 * object instead. A deserialized METADATA carries code 2, forInt(2) returns the
                 * shared METADATA constant, and == comparisons keep holding.
                 */
                private java.lang.Object readResolve() {
                    return forInt(intValue());
                }
            }

            public static final class Factory {
                public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault newValue(
                        java.lang.Object obj) {
                    // Builds a value of this simple type straight from a Java object through type,
                    // without going through the context type loader.
                    return (MessageTrackingDefault) type.newValue(obj);
                }

                /**
                 * Creates an empty attribute value through the thread's context type loader; null
                 * options means default settings.
                 */
                public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault newInstance() {
                    return (MessageTrackingDefault) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader().newInstance(type, null);
                }

                public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault newInstance(
                        org.apache.xmlbeans.XmlOptions options) {
                    return (MessageTrackingDefault) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader().newInstance(type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * The root element's factory only creates empty instances; reading XML goes through the
         * document-level Factory below.
         */
        public static final class Factory {
            public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement newInstance() {
                return (TradingPartnerManagement) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(type, null);
            }

            public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (TradingPartnerManagement) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * Every method hands the same type to the context type loader and casts the result. The
     * overloads differ only in the input source and in whether XmlOptions are given, where null
     * means default settings.
     */
    public static final class Factory {
        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument newInstance() {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * The string is the XML text itself, not a file name or URL; malformed XML is reported as
         * XmlException.
         */
        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException for failures while
         * reading the input.
         */
        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        /**
         * A byte stream lets the parser work out the character encoding from the XML itself,
         * whereas the Reader form receives characters that are already decoded.
         */
        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from a StAX reader, picking up at the reader's current position; only XmlException
         * is declared.
         */
        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the typed view from an existing DOM node instead of from text or a stream.
         */
        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Accepts the XMLBeans stream interface, which adds its own XMLStreamException to the
         * parse failures.
         */
        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TradingPartnerManagementDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that checks events against type as they are read, rather than a parsed
         * document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
