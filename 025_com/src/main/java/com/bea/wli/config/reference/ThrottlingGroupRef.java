/*
 * Declares the schema type of a throttling group reference, together with static factories that
 * create or parse instances of that type. Every factory hands its source to the context type
 * loader, asks for the type held in the type field, and casts the result to this interface. The
 * variants that take XmlOptions pass the caller's options through, and the others pass null so the
 * loader uses its defaults.
 */
package com.bea.wli.config.reference;

/**
 * An XML ThrottlingGroupRef: a reference to a throttling group resource.
 */
public interface ThrottlingGroupRef extends Reference {
    /**
     * Resolved once, when the interface is initialized, by loading the compiled type system by
     * name through this interface's class loader and resolving the type's handle within it; every
     * factory method depends on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ThrottlingGroupRef.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("throttlinggroupreff9a4type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static ThrottlingGroupRef newInstance() {
            // A new empty instance of type; the cast holds because the loader builds the instance
            // for exactly that schema type.
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ThrottlingGroupRef newInstance(org.apache.xmlbeans.XmlOptions options) {
            // The same, with the caller's options applied when the instance is created.
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static ThrottlingGroupRef parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as an instance of type; malformed XML raises XmlException.
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static ThrottlingGroupRef parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // The same, with the caller's options applied while parsing.
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static ThrottlingGroupRef parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading the file can also fail with IOException, in addition to the XmlException
            // raised for bad XML.
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ThrottlingGroupRef parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file form again, with the caller's options.
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static ThrottlingGroupRef parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The content is read from the URL, so network or file errors surface as IOException.
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static ThrottlingGroupRef parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL form again, with the caller's options.
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static ThrottlingGroupRef parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte stream form; read failures surface as IOException.
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static ThrottlingGroupRef parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static ThrottlingGroupRef parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character stream form; read failures surface as IOException.
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static ThrottlingGroupRef parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static ThrottlingGroupRef parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // StAX form: the instance is built from the events that the reader supplies.
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static ThrottlingGroupRef parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static ThrottlingGroupRef parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds an instance of type from an existing DOM node.
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ThrottlingGroupRef parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ThrottlingGroupRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
