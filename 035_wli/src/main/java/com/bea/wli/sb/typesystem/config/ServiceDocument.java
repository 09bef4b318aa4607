/*
 * Binds an XML document whose root holds one service entry to typed Java accessors through Apache
 * XMLBeans. The outer document type holds a single Service child. Service exposes an optional
 * proxy reference, an optional business-service reference and an optional operation string. Each
 * interface resolves its SchemaType once, at class initialisation, through ServiceDocumentClasses,
 * which caches the Class objects and turns a missing class into NoClassDefFoundError. The two
 * Factory classes are the entry points: they create empty instances or parse XML from strings,
 * files, URLs, streams, readers, DOM nodes and StAX readers, each against its own type, and cast
 * the result back to the interface.
 */
package com.bea.wli.sb.typesystem.config;

public interface ServiceDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once when the interface initialises. If ServiceDocumentClasses.serviceDocumentClass
     * is still null, classForName fills it; otherwise the cached Class is reused. That Class's
     * loader locates the named schema type system, and resolveHandle picks this document's type
     * out of it. A missing class surfaces as NoClassDefFoundError from classForName, so
     * initialising the interface fails with that error.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((ServiceDocumentClasses.serviceDocumentClass == null
                    ? (ServiceDocumentClasses.serviceDocumentClass = ServiceDocumentClasses.classForName("com.bea.wli.sb.typesystem.config.ServiceDocument"))
                    : ServiceDocumentClasses.serviceDocumentClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("serviceee06doctype");

    /**
     * Returns the root Service element; by XMLBeans convention the result is a live view, so
     * changes made through it alter this document.
     */
    com.bea.wli.sb.typesystem.config.ServiceDocument.Service getService();


    void setService(com.bea.wli.sb.typesystem.config.ServiceDocument.Service service);


    /**
     * Creates an empty Service as the root child and returns it for filling in; this is the usual
     * step after Factory.newInstance(), which starts with no Service.
     */
    com.bea.wli.sb.typesystem.config.ServiceDocument.Service addNewService();


    /**
     * Content of the service element: at most one proxy reference, at most one business-service
     * reference and an optional operation, each with its own presence test and removal method.
     */
    public interface Service extends org.apache.xmlbeans.XmlObject {


        /**
         * Same lazy class lookup as ServiceDocument.type, but cached in the separate serviceClass
         * field and keyed by the nested binary name with '$', which Class.forName needs for a
         * nested type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((ServiceDocumentClasses.serviceClass == null
                        ? (ServiceDocumentClasses.serviceClass = ServiceDocumentClasses.classForName("com.bea.wli.sb.typesystem.config.ServiceDocument$Service"))
                        : ServiceDocumentClasses.serviceClass).getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("service0e67elemtype");

        /**
         * Pair with isSetProxy, since by XMLBeans convention an absent optional element reads as
         * null.
         */
        com.bea.wli.sb.reference.ProxyRef getProxy();


        boolean isSetProxy();


        void setProxy(com.bea.wli.sb.reference.ProxyRef proxy);


        /**
         * Attaches a fresh, empty proxy reference and returns it, so its fields can be set in
         * place.
         */
        com.bea.wli.sb.reference.ProxyRef addNewProxy();


        /**
         * Removes the proxy child; afterwards isSetProxy reports false.
         */
        void unsetProxy();


        /**
         * Business-service counterpart of getProxy; the two references sit in separate child
         * slots, and nothing in this interface ties one to the other.
         */
        com.bea.wli.sb.reference.BusinessServiceRef getBusiness();


        boolean isSetBusiness();


        void setBusiness(com.bea.wli.sb.reference.BusinessServiceRef business);


        com.bea.wli.sb.reference.BusinessServiceRef addNewBusiness();


        void unsetBusiness();


        /**
         * Returns the operation as a Java String; xgetOperation gives the same value as an
         * XmlString for schema-aware handling.
         */
        java.lang.String getOperation();


        org.apache.xmlbeans.XmlString xgetOperation();


        boolean isSetOperation();


        void setOperation(java.lang.String operation);


        /**
         * Sets the operation from an XmlString, keeping its schema typing, whereas setOperation
         * takes a plain Java String.
         */
        void xsetOperation(org.apache.xmlbeans.XmlString operation);


        void unsetOperation();


        /**
         * Creates standalone Service fragments typed by Service.type rather than by the document
         * type, for example to pass to setService; the private constructor blocks instantiation.
         */
        public static final class Factory {

            public static Service newInstance() {
                // The context type loader follows the current thread's context class loader;
                // passing null options selects the XMLBeans defaults.
                return (Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        Service.type, null);
            }


            public static Service newInstance(org.apache.xmlbeans.XmlOptions xmlOptions) {
                return (Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        Service.type, xmlOptions);
            }


            private Factory() {
            }
        }
    }

    /**
     * Static entry points for whole service documents; every method hands ServiceDocument.type to
     * the context type loader so the result is typed as this document.
     */
    public static final class Factory {

        public static com.bea.wli.sb.typesystem.config.ServiceDocument newInstance() {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.typesystem.config.ServiceDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.ServiceDocument newInstance(org.apache.xmlbeans.XmlOptions xmlOptions) {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.typesystem.config.ServiceDocument.type, xmlOptions);
        }


        /**
         * Parses XML text as a service document; XmlException reports malformed input or content
         * the loader cannot take as this type.
         */
        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(java.lang.String s) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, com.bea.wli.sb.typesystem.config.ServiceDocument.type, null);
        }


        /**
         * Each overload taking XmlOptions forwards them unchanged to the loader, while the plain
         * variants pass null.
         */
        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(java.lang.String s, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, com.bea.wli.sb.typesystem.config.ServiceDocument.type, xmlOptions);
        }


        /**
         * File, URL, InputStream and Reader sources also declare IOException for failures while
         * reading, besides XmlException for the XML itself.
         */
        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.typesystem.config.ServiceDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.typesystem.config.ServiceDocument.type, xmlOptions);
        }


        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(java.net.URL url) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, com.bea.wli.sb.typesystem.config.ServiceDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(java.net.URL url, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, com.bea.wli.sb.typesystem.config.ServiceDocument.type, xmlOptions);
        }


        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(java.io.InputStream inputStream) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputStream, com.bea.wli.sb.typesystem.config.ServiceDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(java.io.InputStream inputStream, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputStream, com.bea.wli.sb.typesystem.config.ServiceDocument.type, xmlOptions);
        }


        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(java.io.Reader reader) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, com.bea.wli.sb.typesystem.config.ServiceDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(java.io.Reader reader, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, com.bea.wli.sb.typesystem.config.ServiceDocument.type, xmlOptions);
        }


        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(javax.xml.stream.XMLStreamReader xmlStreamReader) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlStreamReader, com.bea.wli.sb.typesystem.config.ServiceDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(javax.xml.stream.XMLStreamReader xmlStreamReader, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlStreamReader, com.bea.wli.sb.typesystem.config.ServiceDocument.type, xmlOptions);
        }


        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.typesystem.config.ServiceDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.typesystem.config.ServiceDocument.type, xmlOptions);
        }


        /**
         * Variant for the XMLBeans XMLInputStream, which adds XMLStreamException to the declared
         * failures.
         */
        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlInputStream, com.bea.wli.sb.typesystem.config.ServiceDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.ServiceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.typesystem.config.ServiceDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlInputStream, com.bea.wli.sb.typesystem.config.ServiceDocument.type, xmlOptions);
        }


        /**
         * Wraps the stream so that events read from it are validated against ServiceDocument.type
         * as they pass; no object tree is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, com.bea.wli.sb.typesystem.config.ServiceDocument.type, null);
        }


        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, com.bea.wli.sb.typesystem.config.ServiceDocument.type, xmlOptions);
        }


        private Factory() {
        }
    }
}
