/*
 * Declares the XmlBeans binding for the MflRef schema type, which adds no members beyond the
 * Reference interface it extends. Its schema type is looked up by handle in the same named type
 * system that MflEntryDocument uses, with the interface's Class object cached in MflRefClasses.
 * The nested Factory creates or parses instances; every overload forwards to the context type
 * loader with MflRef.type and differs only in input source and in whether XmlOptions are supplied.
 */
package com.bea.wli.sb.resources.config;

import com.bea.wli.config.reference.Reference;

/**
 * An XML MflRef.
 * This is a complex type.
 */
public interface MflRef
    extends Reference {
    /**
     * Loads the MflRef class by name on first need, keeps it in MflRefClasses.mflRefClass, and
     * resolves this type from the type system reached through that class's loader. Each object
     * built by Factory is bound to this type, which is why the casts to MflRef succeed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (MflRefClasses.mflRefClass == null ? (MflRefClasses.mflRefClass = MflRefClasses.classForName(
                    "com.bea.wli.sb.resources.config.MflRef")) : MflRefClasses.mflRefClass).getClassLoader()
            , "schemaorg_apache_xmlbeans.system.s139A437B98D1E04ED141946FA5EA686D").resolveHandle("mflrefbf61type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static MflRef newInstance() {
            // Returns an empty MflRef with nothing set yet.
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MflRef.type, null);
        }

        public static MflRef newInstance(org.apache.xmlbeans.XmlOptions options) {
            // Null options, as in the other form, mean the loader's defaults.
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MflRef.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static MflRef parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            // Malformed text ends in XmlException; parsing alone does not validate the content
            // against the schema, so call validate on the result when needed.
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, MflRef.type, null);
        }

        public static MflRef parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, MflRef.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static MflRef parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Read failures on the file come as IOException and bad XML as XmlException.
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MflRef.type, null);
        }

        public static MflRef parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MflRef.type, options);
        }

        public static MflRef parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader fetches the URL content itself, so an unreachable address surfaces as
            // IOException.
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, MflRef.type, null);
        }

        public static MflRef parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, MflRef.type, options);
        }

        public static MflRef parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Works on bytes, letting the XML declaration set the encoding, whereas the Reader
            // forms take decoded characters.
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MflRef.type, null);
        }

        public static MflRef parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MflRef.type, options);
        }

        public static MflRef parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MflRef.type, null);
        }

        public static MflRef parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MflRef.type, options);
        }

        public static MflRef parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            // Only XmlException is declared for StAX input, as there is no IOException path as in
            // the file, URL, stream and reader forms.
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, MflRef.type, null);
        }

        public static MflRef parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, MflRef.type, options);
        }

        public static MflRef parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
            // Reads the DOM node's content into a new object typed as MflRef.
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MflRef.type, null);
        }

        public static MflRef parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MflRef.type, options);
        }

        public static MflRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes the older XmlBeans XMLInputStream, so its own XMLStreamException is declared
            // alongside XmlException.
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MflRef.type, null);
        }

        public static MflRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (MflRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MflRef.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Checks events against MflRef.type while the returned stream is read, rather than
            // building an MflRef object.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MflRef.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MflRef.type, options);
        }

        /**
         * No constructor since it only has static methods.
         */
        private Factory() { }
    }
}
