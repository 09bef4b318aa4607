/*
 * Gives typed Java access, through Apache XMLBeans, to an XML document whose root element
 * describes one transport: a repeated sequence of authentication children and four attributes,
 * protocol, protocol version, endpoint and timeout. The outer interface stands for the whole
 * document, the nested Transport interface for the root element, and Protocol for the enumerated
 * protocol attribute, each tied to its schema type by a static type field. Callers start at
 * Factory, with newInstance for an empty document or parse to read one, then reach the element
 * through getTransport or addNewTransport. The protocol enumeration lists each protocol name
 * twice, in lower and upper case, as separate values with separate codes.
 */
package com.bea.x2003.x03.wli.tpm;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

public interface TransportDocument extends XmlObject {
    /**
     * Resolved once, on first use of the interface, through this interface's class loader; the
     * document-level Factory methods pass it so that the objects they return match the casts they
     * apply.
     */
    public static final SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    com.bea.x2003.x03.wli.tpm.TransportDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
            .resolveHandle("transportd3e1doctype");

    /**
     * A document holds exactly one Transport root, so only single-value accessors exist at this
     * level.
     */
    com.bea.x2003.x03.wli.tpm.TransportDocument.Transport getTransport();

    void setTransport(com.bea.x2003.x03.wli.tpm.TransportDocument.Transport transport);

    /**
     * Creates an empty Transport in place and returns it for filling in; setTransport takes an
     * element that has already been built.
     */
    com.bea.x2003.x03.wli.tpm.TransportDocument.Transport addNewTransport();

    /**
     * The transport element: one repeating authentication sequence plus four attributes. Protocol
     * has no isSet or unset methods, unlike the other three attributes, so this interface gives no
     * way to test for or remove it.
     */
    public interface Transport extends XmlObject {
        public static final SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                .typeSystemForClassLoader(
                        com.bea.x2003.x03.wli.tpm.TransportDocument.Transport.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
                .resolveHandle("transportd1acelemtype");

        /**
         * List, whole-array and indexed reads of the same sequence; indexes run from 0 to
         * sizeOfAuthenticationArray() minus one.
         */
        java.util.List<AuthenticationDocument.Authentication> getAuthenticationList();

        AuthenticationDocument.Authentication[] getAuthenticationArray();

        AuthenticationDocument.Authentication getAuthenticationArray(int i);

        int sizeOfAuthenticationArray();

        /**
         * The array form replaces every authentication entry at once, while the indexed form
         * replaces only position i.
         */
        void setAuthenticationArray(AuthenticationDocument.Authentication[] authenticationArray);

        void setAuthenticationArray(int i, AuthenticationDocument.Authentication authentication);

        /**
         * Inserts an empty entry at position i and shifts later ones up. With two entries,
         * insertNewAuthentication(0) puts the new one first and moves both old ones up by one.
         */
        AuthenticationDocument.Authentication insertNewAuthentication(int i);

        AuthenticationDocument.Authentication addNewAuthentication();

        /**
         * Removing shifts later entries down, so delete several from the highest index to the
         * lowest.
         */
        void removeAuthentication(int i);

        /**
         * Yields one of the six Protocol constants; as shown by the Enum table below, upper- and
         * lower-case spellings come back as different constants.
         */
        Protocol.Enum getProtocol();

        Protocol xgetProtocol();

        void setProtocol(Protocol.Enum protocol);

        void xsetProtocol(Protocol protocol);

        /**
         * A free-form string: nothing in these accessors ties the version to the chosen protocol.
         */
        java.lang.String getProtocolVersion();

        org.apache.xmlbeans.XmlString xgetProtocolVersion();

        boolean isSetProtocolVersion();

        void setProtocolVersion(java.lang.String protocolVersion);

        void xsetProtocolVersion(org.apache.xmlbeans.XmlString protocolVersion);

        void unsetProtocolVersion();

        /**
         * Read and written as a plain String, while xgetEndpoint exposes it as an XML anyURI
         * value; the String setter itself shows no URI check.
         */
        java.lang.String getEndpoint();

        org.apache.xmlbeans.XmlAnyURI xgetEndpoint();

        boolean isSetEndpoint();

        void setEndpoint(java.lang.String endpoint);

        void xsetEndpoint(org.apache.xmlbeans.XmlAnyURI endpoint);

        void unsetEndpoint();

        /**
         * Held as text rather than a number, so any parsing into a duration or unit is left to the
         * caller.
         */
        java.lang.String getTimeout();

        org.apache.xmlbeans.XmlString xgetTimeout();

        boolean isSetTimeout();

        void setTimeout(java.lang.String timeout);

        void xsetTimeout(org.apache.xmlbeans.XmlString timeout);

        void unsetTimeout();

        /**
         * An NMTOKEN attribute type limited to six spellings; enumValue and set exchange the
         * shared Enum instances rather than raw strings.
         */
        public interface Protocol extends org.apache.xmlbeans.XmlNMTOKEN {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                    .typeSystemForClassLoader(
                            com.bea.x2003.x03.wli.tpm.TransportDocument.Transport.Protocol.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
                    .resolveHandle("protocol03f4attrtype");

            org.apache.xmlbeans.StringEnumAbstractBase enumValue();

            void set(org.apache.xmlbeans.StringEnumAbstractBase e);

            /**
             * Each protocol appears twice. forString("HTTP") gives HTTP_2 with code 2, not HTTP
             * with code 1, so code that treats both spellings alike must test both constants.
             */
            static final Enum HTTP = Enum.forString("http");
            static final Enum HTTP_2 = Enum.forString("HTTP");
            static final Enum HTTPS = Enum.forString("https");
            static final Enum HTTPS_2 = Enum.forString("HTTPS");
            static final Enum JMS = Enum.forString("jms");
            static final Enum JMS_2 = Enum.forString("JMS");
            /**
             * Compile-time copies of the codes 1 to 6, usable as switch labels; a case that
             * handles HTTPS in either spelling needs both INT_HTTPS and INT_HTTPS_2.
             */
            static final int INT_HTTP = Enum.INT_HTTP;
            static final int INT_HTTP_2 = Enum.INT_HTTP_2;
            static final int INT_HTTPS = Enum.INT_HTTPS;
            static final int INT_HTTPS_2 = Enum.INT_HTTPS_2;
            static final int INT_JMS = Enum.INT_JMS;
            static final int INT_JMS_2 = Enum.INT_JMS_2;

            public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
                /**
                 * Exact, case-sensitive lookup in table. "https" gives HTTPS (code 3) and "HTTPS"
                 * gives HTTPS_2 (code 4), while "Https" finds no entry and yields null.
                 */
                public static Enum forString(java.lang.String s) {
                    return (Enum) table.forString(s);
                }

                /**
                 * Reverse lookup by code, for example forInt(5) gives JMS; the codes in use are 1
                 * to 6.
                 */
                public static Enum forInt(int i) {
                    return (Enum) table.forInt(i);
                }

                /**
                 * Private, so the six instances built into table are the only ones.
                 */
                private Enum(java.lang.String s, int i) {
                    super(s, i);
                }

                static final int INT_HTTP = 1;
                static final int INT_HTTP_2 = 2;
                static final int INT_HTTPS = 3;
                static final int INT_HTTPS_2 = 4;
                static final int INT_JMS = 5;
                static final int INT_JMS_2 = 6;

                /**
                 * The six entries pair each lower-case spelling with an odd code and its
                 * upper-case twin with the next even code. forInt and readResolve depend on these
                 * codes matching the INT_ constants.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                        new Enum[] { new Enum("http", INT_HTTP), new Enum("HTTP", INT_HTTP_2),
                                new Enum("https", INT_HTTPS), new Enum("HTTPS", INT_HTTPS_2),
                                new Enum("jms", INT_JMS), new Enum("JMS", INT_JMS_2), });

                private static final long serialVersionUID = 1L;

                /**
                 * After deserialization, swaps the freshly read object for the table's instance
                 * with the same code, so a deserialized JMS_2 (code 6) becomes the shared JMS_2
                 * constant and == still works.
                 */
                private java.lang.Object readResolve() {
                    return forInt(intValue());
                }
            }

            public static final class Factory {
                public static com.bea.x2003.x03.wli.tpm.TransportDocument.Transport.Protocol newValue(
                        java.lang.Object obj) {
                    // Creates a Protocol value directly from a Java object through type, bypassing
                    // the context type loader.
                    return (Protocol) type.newValue(obj);
                }

                public static com.bea.x2003.x03.wli.tpm.TransportDocument.Transport.Protocol newInstance() {
                    return (Protocol) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .newInstance(type, null);
                }

                public static com.bea.x2003.x03.wli.tpm.TransportDocument.Transport.Protocol newInstance(
                        org.apache.xmlbeans.XmlOptions options) {
                    return (Protocol) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .newInstance(type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * Creates empty Transport elements only; XML input is parsed through the document-level
         * Factory below.
         */
        public static final class Factory {
            public static com.bea.x2003.x03.wli.tpm.TransportDocument.Transport newInstance() {
                return (Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(type, null);
            }

            public static com.bea.x2003.x03.wli.tpm.TransportDocument.Transport newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * Each method passes the same type to the thread's context type loader and casts the result;
     * the overloads differ only by input source and optional XmlOptions, where null means default
     * settings.
     */
    public static final class Factory {
        public static com.bea.x2003.x03.wli.tpm.TransportDocument newInstance() {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TransportDocument newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }

        /**
         * Parses the argument as XML text, not as a path; malformed input surfaces as
         * XmlException.
         */
        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException for read failures.
         */
        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, type, options);
        }

        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, type, options);
        }

        /**
         * Bytes let the parser take the encoding from the XML itself; the Reader form receives
         * characters already decoded.
         */
        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, type, options);
        }

        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, type, options);
        }

        /**
         * Starts from the StAX reader's current position and declares only XmlException.
         */
        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, type, options);
        }

        /**
         * Builds the typed view over an existing DOM node rather than over text or a stream.
         */
        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, type, options);
        }

        /**
         * Takes the XMLBeans stream interface, which can also fail with its own
         * XMLStreamException.
         */
        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.TransportDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TransportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, type, options);
        }

        /**
         * Wraps the stream so that events are checked against type as they are read, and returns a
         * stream, not a parsed document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
