/*
 * Typed XMLBeans binding for a document whose root holds one Wsdl element, which adds optional
 * element and type QName values to what WsdlRef declares. Each interface resolves its SchemaType
 * once, during interface initialization: it loads its own Class through WsdlDocumentClasses,
 * caches it there, and asks that class loader for a named compiled type system. The Factory
 * classes pass that SchemaType to the context type loader, so every instance they create or parse
 * is bound to it. Overloads without XmlOptions pass null. Parsing is offered only for
 * WsdlDocument, while Wsdl can only be created empty.
 */
package com.bea.wli.sb.typesystem.config;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlQName;

public interface WsdlDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * SchemaType for the whole document. If WsdlDocumentClasses.wsdlDocumentClass is still null,
     * the fully qualified name is assembled, loaded with Class.forName and stored there; otherwise
     * the cached Class is reused. Its class loader locates the type system, and resolveHandle
     * picks the document type out of it. A missing class surfaces as NoClassDefFoundError from
     * classForName, which aborts initialization of this interface.
     */
    org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((WsdlDocumentClasses.wsdlDocumentClass == null
                    ? (WsdlDocumentClasses.wsdlDocumentClass =
                            WsdlDocumentClasses.classForName((new StringBuilder()).append(
                                    "com.bea.wli.sb.typesystem.config.").append(
                                    "WsdlDocument").toString())) : WsdlDocumentClasses.wsdlDocumentClass).getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle(
                                    "wsdl54c7doctype");

    /**
     * Reads the Wsdl child of the document root; setWsdl and addNewWsdl are the two ways to supply
     * it.
     */
    com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl getWsdl();

    void setWsdl(com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl wsdl);

    /**
     * Creates an empty Wsdl inside the document and returns it, to be filled through setElement
     * and setType instead of being built separately and passed to setWsdl.
     */
    com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl addNewWsdl();

    /**
     * Inherits the members of WsdlRef and adds two optional QName properties, element and type.
     * Each property has a plain accessor pair, an x-prefixed pair using XmlQName, and isSet and
     * unset.
     */
    public interface Wsdl extends com.bea.wli.sb.resources.config.WsdlRef {
        /**
         * Resolved like WsdlDocument.type but cached in wsdlClass. The name uses the binary form
         * WsdlDocument$Wsdl because Class.forName needs the dollar sign for a nested type; the
         * dotted form would fail and become NoClassDefFoundError.
         */
        org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((WsdlDocumentClasses.wsdlClass == null
                        ? (WsdlDocumentClasses.wsdlClass =
                                WsdlDocumentClasses.classForName((new StringBuilder()).append(
                                        "com.bea.wli.sb.typesystem.config.").append(
                                        "WsdlDocument$Wsdl").toString())) : WsdlDocumentClasses.wsdlClass).getClassLoader(),
                                "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle(
                                        "wsdle3c7elemtype");

        /**
         * Returns the element value as a javax QName; xgetElement returns it as the XMLBeans
         * XmlQName type instead.
         */
        QName getElement();

        XmlQName xgetElement();

        /**
         * isSetElement tells whether the optional element property is present, and unsetElement
         * removes it.
         */
        boolean isSetElement();

        void setElement(QName element);

        void xsetElement(XmlQName element);

        void unsetElement();

        /**
         * The static field type above is the SchemaType constant and is unrelated to this
         * property. getType and setType read and write the QName value, and the parameters of
         * setType and xsetType share the name type.
         */
        QName getType();

        XmlQName xgetType();

        /**
         * isSetType and unsetType test for and remove the optional type property, mirroring the
         * element pair.
         */
        boolean isSetType();

        void setType(QName type);

        void xsetType(XmlQName type);

        void unsetType();

        /**
         * Creates only standalone empty instances bound to Wsdl.type; this factory has no parse
         * method.
         */
        public static final class Factory {
            public static Wsdl newInstance() {
                return (Wsdl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Wsdl.type, null);
            }

            public static Wsdl newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (Wsdl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Wsdl.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Every method calls XmlBeans.getContextTypeLoader(), which depends on the current thread's
     * context class loader. Each passes WsdlDocument.type so the result can be cast to
     * WsdlDocument, and the forms without options pass null for defaults.
     */
    public static final class Factory {
        public static WsdlDocument newInstance() {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(WsdlDocument.type,
                    null);
        }

        public static WsdlDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(WsdlDocument.type,
                    options);
        }

        /**
         * Parses XML text against WsdlDocument.type; malformed input raises XmlException.
         */
        public static WsdlDocument parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    WsdlDocument.type, null);
        }

        public static WsdlDocument parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    WsdlDocument.type, options);
        }

        /**
         * The File, URL, InputStream and Reader forms read from an external source, so they also
         * declare IOException.
         */
        public static WsdlDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
                                                            java.io.IOException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, WsdlDocument.type,
                    null);
        }

        public static WsdlDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, WsdlDocument.type,
                    options);
        }

        public static WsdlDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, WsdlDocument.type, null);
        }

        public static WsdlDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, WsdlDocument.type,
                    options);
        }

        public static WsdlDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                                                                java.io.IOException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, WsdlDocument.type,
                    null);
        }

        public static WsdlDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, WsdlDocument.type,
                    options);
        }

        public static WsdlDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, WsdlDocument.type, null);
        }

        public static WsdlDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, WsdlDocument.type,
                    options);
        }

        /**
         * The StAX XMLStreamReader and DOM Node forms declare only XmlException, not IOException.
         */
        public static WsdlDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, WsdlDocument.type,
                    null);
        }

        public static WsdlDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, WsdlDocument.type,
                    options);
        }

        public static WsdlDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, WsdlDocument.type,
                    null);
        }

        public static WsdlDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, WsdlDocument.type,
                    options);
        }

        /**
         * Uses XMLBeans' own XMLInputStream interface, whose failures add XMLStreamException.
         */
        public static WsdlDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                                        throws org.apache.xmlbeans.XmlException,
                                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, WsdlDocument.type,
                    null);
        }

        public static WsdlDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                        org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException,
                                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (WsdlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    WsdlDocument.type, options);
        }

        /**
         * Wraps the given stream so that the events read from it are validated against
         * WsdlDocument.type, without building a WsdlDocument.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                                                                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    WsdlDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                                        throws org.apache.xmlbeans.XmlException,
                                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    WsdlDocument.type, options);
        }

        /**
         * Private constructor keeps this a holder of static methods only.
         */
        private Factory() {
        }
    }
}
