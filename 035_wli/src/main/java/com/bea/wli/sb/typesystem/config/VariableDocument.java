/*
 * Binds an XML document whose root is one variable declaration to typed Java accessors through
 * Apache XMLBeans. Variable carries three simple values: a name, an optional path and an optional
 * asChild flag. It also has five optional child slots pointing at other types: a schema, an XML
 * schema, a WSDL, an MFL reference and a ServiceDocument.Service. Both schema types are resolved
 * once during class initialisation via VariableDocumentClasses, which caches the Class objects and
 * turns a missing class into NoClassDefFoundError. The Factory classes create empty instances or
 * parse XML from many kinds of source against the matching type.
 */
package com.bea.wli.sb.typesystem.config;

/**
 * The document node wraps a single Variable root, read and replaced through getVariable,
 * setVariable and addNewVariable.
 */
public interface VariableDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Looked up once. On first use, classForName fills the Class cached in
     * VariableDocumentClasses.variableDocumentClass. Its class loader then finds the named type
     * system, and resolveHandle picks this document type out of it. A ClassNotFoundException is
     * rethrown as an undeclared NoClassDefFoundError, so a failure here aborts initialisation of
     * the interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((VariableDocumentClasses.variableDocumentClass == null
                    ? (VariableDocumentClasses.variableDocumentClass = VariableDocumentClasses.classForName("com.bea.wli.sb.typesystem.config.VariableDocument"))
                    : VariableDocumentClasses.variableDocumentClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("variableaa5fdoctype");

    com.bea.wli.sb.typesystem.config.VariableDocument.Variable getVariable();


    void setVariable(com.bea.wli.sb.typesystem.config.VariableDocument.Variable variable);


    /**
     * Creates and attaches an empty Variable root and returns it; the usual first step after
     * Factory.newInstance(), which starts without one.
     */
    com.bea.wli.sb.typesystem.config.VariableDocument.Variable addNewVariable();


    /**
     * Content of one variable. There are five optional child slots, each with get, isSet, set,
     * addNew and unset, plus three simple values: name, path and asChild.
     */
    public interface Variable extends org.apache.xmlbeans.XmlObject {


        /**
         * Uses its own cache field, variableClass, and the '$' binary name Class.forName needs for
         * a nested interface. The type system name matches the outer type's, so both types resolve
         * from the same system.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((VariableDocumentClasses.variableClass == null
                        ? (VariableDocumentClasses.variableClass = VariableDocumentClasses.classForName("com.bea.wli.sb.typesystem.config.VariableDocument$Variable"))
                        : VariableDocumentClasses.variableClass).getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("variable4c47elemtype");

        /**
         * Pair with isSetSchema, since by XMLBeans convention an absent optional element reads as
         * null.
         */
        com.bea.wli.sb.typesystem.config.SchemaDocument.Schema getSchema();


        boolean isSetSchema();


        void setSchema(com.bea.wli.sb.typesystem.config.SchemaDocument.Schema schema);


        /**
         * Attaches a new empty schema child and returns it for in-place filling; the other four
         * slots follow the same pattern.
         */
        com.bea.wli.sb.typesystem.config.SchemaDocument.Schema addNewSchema();


        /**
         * Removes the schema child; the XML schema, WSDL, MFL and service slots are separate and
         * have their own unset methods.
         */
        void unsetSchema();


        /**
         * The XML-schema slot is typed by XmlSchemaDocument.XmlSchema, distinct from the schema
         * slot above; nothing in this interface ties the two slots together.
         */
        com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema getXmlSchema();


        boolean isSetXmlSchema();


        void setXmlSchema(com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema xmlSchema);


        com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema addNewXmlSchema();


        void unsetXmlSchema();


        com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl getWsdl();


        boolean isSetWsdl();


        void setWsdl(com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl wsdl);


        com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl addNewWsdl();


        void unsetWsdl();


        /**
         * The MFL slot takes a reference type from the resources configuration package rather than
         * a type from this package.
         */
        com.bea.wli.sb.resources.config.MflRef getMfl();


        boolean isSetMfl();


        void setMfl(com.bea.wli.sb.resources.config.MflRef mfl);


        com.bea.wli.sb.resources.config.MflRef addNewMfl();


        void unsetMfl();


        /**
         * Reuses ServiceDocument.Service, so a variable can hold the same proxy, business-service
         * and operation content as a standalone service document.
         */
        com.bea.wli.sb.typesystem.config.ServiceDocument.Service getService();


        boolean isSetService();


        void setService(com.bea.wli.sb.typesystem.config.ServiceDocument.Service service);


        com.bea.wli.sb.typesystem.config.ServiceDocument.Service addNewService();


        void unsetService();


        /**
         * Name has get, xget, set and xset but no isSet or unset, unlike path and asChild, so
         * callers cannot test for it or remove it through this interface.
         */
        java.lang.String getName();


        /**
         * Returns the name as an XmlString, for schema-typed handling instead of a Java String.
         */
        org.apache.xmlbeans.XmlString xgetName();


        void setName(java.lang.String name);


        void xsetName(org.apache.xmlbeans.XmlString name);


        /**
         * Optional path value; use isSetPath to tell an absent path from a present one.
         */
        java.lang.String getPath();


        org.apache.xmlbeans.XmlString xgetPath();


        boolean isSetPath();


        void setPath(java.lang.String path);


        void xsetPath(org.apache.xmlbeans.XmlString path);


        void unsetPath();


        /**
         * Returns a primitive boolean, so this call alone cannot tell an absent flag from false;
         * check isSetAsChild when the difference matters.
         */
        boolean getAsChild();


        org.apache.xmlbeans.XmlBoolean xgetAsChild();


        boolean isSetAsChild();


        void setAsChild(boolean asChild);


        /**
         * Sets the flag from an XmlBoolean, keeping its schema typing, where setAsChild takes a
         * Java boolean.
         */
        void xsetAsChild(org.apache.xmlbeans.XmlBoolean asChild);


        /**
         * Removes the flag, so isSetAsChild then reports false.
         */
        void unsetAsChild();


        /**
         * Creates standalone Variable fragments typed by Variable.type, for example to pass to
         * setVariable; the private constructor blocks instantiation.
         */
        public static final class Factory {

            public static Variable newInstance() {
                // The context type loader follows the current thread's context class loader; null
                // selects the default XmlOptions.
                return (Variable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        Variable.type, null);
            }


            public static Variable newInstance(org.apache.xmlbeans.XmlOptions xmlOptions) {
                return (Variable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        Variable.type, xmlOptions);
            }


            private Factory() {
            }
        }
    }

    /**
     * Static entry points for whole variable documents; each passes VariableDocument.type to the
     * context type loader and casts the result back to this interface.
     */
    public static final class Factory {

        public static com.bea.wli.sb.typesystem.config.VariableDocument newInstance() {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.typesystem.config.VariableDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.VariableDocument newInstance(org.apache.xmlbeans.XmlOptions xmlOptions) {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.typesystem.config.VariableDocument.type, xmlOptions);
        }


        /**
         * Parses XML text; XmlException reports malformed XML or content the loader cannot take as
         * this document type.
         */
        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(java.lang.String s) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, com.bea.wli.sb.typesystem.config.VariableDocument.type, null);
        }


        /**
         * Overloads with XmlOptions forward them unchanged, while their plain siblings pass null.
         */
        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(java.lang.String s, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, com.bea.wli.sb.typesystem.config.VariableDocument.type, xmlOptions);
        }


        /**
         * File, URL, stream and reader sources also declare IOException for read failures.
         */
        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.typesystem.config.VariableDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.typesystem.config.VariableDocument.type, xmlOptions);
        }


        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(java.net.URL url) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, com.bea.wli.sb.typesystem.config.VariableDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(java.net.URL url, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, com.bea.wli.sb.typesystem.config.VariableDocument.type, xmlOptions);
        }


        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(java.io.InputStream inputStream) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputStream, com.bea.wli.sb.typesystem.config.VariableDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(java.io.InputStream inputStream, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputStream, com.bea.wli.sb.typesystem.config.VariableDocument.type, xmlOptions);
        }


        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(java.io.Reader reader) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, com.bea.wli.sb.typesystem.config.VariableDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(java.io.Reader reader, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, com.bea.wli.sb.typesystem.config.VariableDocument.type, xmlOptions);
        }


        /**
         * StAX reader and DOM node sources declare only XmlException.
         */
        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(javax.xml.stream.XMLStreamReader xmlStreamReader) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlStreamReader, com.bea.wli.sb.typesystem.config.VariableDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(javax.xml.stream.XMLStreamReader xmlStreamReader, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlStreamReader, com.bea.wli.sb.typesystem.config.VariableDocument.type, xmlOptions);
        }


        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.typesystem.config.VariableDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.typesystem.config.VariableDocument.type, xmlOptions);
        }


        /**
         * Takes the XMLBeans XMLInputStream, which adds XMLStreamException to the declared
         * failures.
         */
        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlInputStream, com.bea.wli.sb.typesystem.config.VariableDocument.type, null);
        }


        public static com.bea.wli.sb.typesystem.config.VariableDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.typesystem.config.VariableDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlInputStream, com.bea.wli.sb.typesystem.config.VariableDocument.type, xmlOptions);
        }


        /**
         * Returns a wrapped stream that validates events against VariableDocument.type as they are
         * read, without building an object tree.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, com.bea.wli.sb.typesystem.config.VariableDocument.type, null);
        }


        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, org.apache.xmlbeans.XmlOptions xmlOptions) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, com.bea.wli.sb.typesystem.config.VariableDocument.type, xmlOptions);
        }


        /**
         * Private, so Factory serves only as a holder for static methods.
         */
        private Factory() {
        }
    }
}
