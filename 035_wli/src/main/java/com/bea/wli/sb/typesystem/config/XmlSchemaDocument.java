/*
 * Typed XMLBeans binding for a document whose root holds one XmlSchema element with a single
 * optional type property, an NCName exposed both as a String and as XmlNCName. The wiring matches
 * WsdlDocument. Each interface resolves its SchemaType from the same named compiled type system
 * during interface initialization, using a Class cached in XmlSchemaDocumentClasses to reach the
 * class loader. The Factory classes hand that SchemaType to the context type loader when creating
 * or parsing. Unlike Wsdl, XmlSchema extends XmlObject directly, so it declares nothing beyond the
 * type property.
 */
package com.bea.wli.sb.typesystem.config;

import org.apache.xmlbeans.XmlNCName;

public interface XmlSchemaDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * SchemaType for the document. The ternary loads XmlSchemaDocument by name only while
     * XmlSchemaDocumentClasses.xmlSchemaDocumentClass is null and stores the result there; later
     * evaluations reuse it. The lookup goes through that class's own loader, so the type system is
     * searched where this interface was loaded. A ClassNotFoundException becomes
     * NoClassDefFoundError and aborts initialization of the interface.
     */
    org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((XmlSchemaDocumentClasses.xmlSchemaDocumentClass == null
                    ? (XmlSchemaDocumentClasses.xmlSchemaDocumentClass =
                            XmlSchemaDocumentClasses.classForName((new StringBuilder()).append(
                                    "com.bea.wli.sb.typesystem.config.").append(
                                    "XmlSchemaDocument").toString())) : XmlSchemaDocumentClasses.xmlSchemaDocumentClass)
                                    .getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle(
                                    "xmlschema593adoctype");

    /**
     * Reads the XmlSchema root child. setXmlSchema supplies a prepared instance, while
     * addNewXmlSchema creates an empty one in place and returns it for filling.
     */
    com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema getXmlSchema();

    void setXmlSchema(XmlSchema xmlschema);

    com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema addNewXmlSchema();

    /**
     * The only own property is type, an optional NCName, that is an XML name without a colon.
     */
    public interface XmlSchema extends org.apache.xmlbeans.XmlObject {
        /**
         * Cached separately in xmlSchemaClass. Class.forName needs the binary name
         * XmlSchemaDocument$XmlSchema for this nested interface, and a handle different from the
         * document's is resolved.
         */
        org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((XmlSchemaDocumentClasses.xmlSchemaClass == null
                        ? (XmlSchemaDocumentClasses.xmlSchemaClass =
                                XmlSchemaDocumentClasses.classForName((new StringBuilder()).append(
                                        "com.bea.wli.sb.typesystem.config.").append(
                                        "XmlSchemaDocument$XmlSchema").toString())) : XmlSchemaDocumentClasses.xmlSchemaClass)
                                        .getClassLoader(),
                                "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle(
                                        "xmlschemac1e7elemtype");

        /**
         * getType returns the value as a String and xgetType as XmlNCName. The static field type
         * above is the SchemaType constant and is unrelated to this property despite the shared
         * name.
         */
        String getType();

        XmlNCName xgetType();

        /**
         * isSetType reports whether the optional property is present; unsetType removes it.
         */
        boolean isSetType();

        /**
         * setType takes a plain String, whereas xsetType takes the value already as an XmlNCName.
         */
        void setType(String s);

        void xsetType(XmlNCName xmlncname);

        void unsetType();

        /**
         * Creates only standalone empty XmlSchema instances bound to XmlSchema.type; this factory
         * has no parse methods.
         */
        public static final class Factory {
            public static XmlSchema newInstance() {
                return (XmlSchema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(XmlSchema.type, null);
            }

            public static XmlSchema newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (XmlSchema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(XmlSchema.type,
                        options);
            }

            private Factory() {
            }
        }
    }

    /**
     * All methods delegate to the context type loader with XmlSchemaDocument.type and cast the
     * result. Forms without XmlOptions pass null to get default options.
     */
    public static final class Factory {
        public static XmlSchemaDocument newInstance() {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    XmlSchemaDocument.type, null);
        }

        public static XmlSchemaDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    XmlSchemaDocument.type, options);
        }

        /**
         * Parses XML text as an XmlSchemaDocument; malformed XML raises XmlException.
         */
        public static XmlSchemaDocument parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    XmlSchemaDocument.type, null);
        }

        public static XmlSchemaDocument parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    XmlSchemaDocument.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources can fail while being read, hence IOException
         * in addition to XmlException.
         */
        public static XmlSchemaDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
                                                                java.io.IOException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    XmlSchemaDocument.type, null);
        }

        public static XmlSchemaDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    XmlSchemaDocument.type, options);
        }

        public static XmlSchemaDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
                                                            java.io.IOException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    XmlSchemaDocument.type, null);
        }

        public static XmlSchemaDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    XmlSchemaDocument.type, options);
        }

        public static XmlSchemaDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                                                                    java.io.IOException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    XmlSchemaDocument.type, null);
        }

        public static XmlSchemaDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    XmlSchemaDocument.type, options);
        }

        public static XmlSchemaDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                                                            java.io.IOException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    XmlSchemaDocument.type, null);
        }

        public static XmlSchemaDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    XmlSchemaDocument.type, options);
        }

        /**
         * The StAX reader and DOM node inputs declare XmlException only.
         */
        public static XmlSchemaDocument parse(javax.xml.stream.XMLStreamReader sr)
                                        throws org.apache.xmlbeans.XmlException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    XmlSchemaDocument.type, null);
        }

        public static XmlSchemaDocument parse(javax.xml.stream.XMLStreamReader sr,
                                        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    XmlSchemaDocument.type, options);
        }

        public static XmlSchemaDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    XmlSchemaDocument.type, null);
        }

        public static XmlSchemaDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    XmlSchemaDocument.type, options);
        }

        /**
         * XMLInputStream is XMLBeans' own streaming interface; its read errors surface as
         * XMLStreamException.
         */
        public static XmlSchemaDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                                        throws org.apache.xmlbeans.XmlException,
                                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    XmlSchemaDocument.type, null);
        }

        public static XmlSchemaDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                        org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException,
                                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (XmlSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    XmlSchemaDocument.type, options);
        }

        /**
         * Returns a stream that validates events against XmlSchemaDocument.type as the caller
         * reads them, without building an XmlSchemaDocument.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                                                                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    XmlSchemaDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException,
                                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    XmlSchemaDocument.type, options);
        }

        /**
         * Private constructor; the factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
