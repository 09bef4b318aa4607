/*
 * Declares the XmlBeans binding for a schema type that carries a single string name, exposed as a
 * Java String and as an XmlString node. Its static type field resolves the SchemaType from a
 * compiled type system found through this interface's class loader. SubjectPropertyTypeClassLookup
 * loads that Class and caches it. Factory hands the SchemaType to the context type loader to
 * create instances, parse input and build validating streams. SubjectType.SubjectProperties holds
 * arrays of these objects.
 */
package com.bea.wli.sb.context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

public interface SubjectPropertyType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, at interface initialization. A null cache field triggers loadClass and stores
     * the result, and a set field is reused. The same type-system name used by the other bindings
     * in this package is searched, and resolveHandle selects this type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        (SubjectPropertyTypeClassLookup.subjectPropertyTypeClass == null
            ? (SubjectPropertyTypeClassLookup.subjectPropertyTypeClass =
            SubjectPropertyTypeClassLookup.loadClass("com.bea.wli.sb.context.SubjectPropertyType"))
            : SubjectPropertyTypeClassLookup.subjectPropertyTypeClass).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
        .resolveHandle("subjectpropertytype5243type");

    /**
     * getName and setName carry the name as plain text, while xgetName and xsetName exchange the
     * XmlString that holds it.
     */
    String getName();

    XmlString xgetName();

    void setName(String name);

    void xsetName(XmlString name);

    /**
     * Each overload forwards to the context type loader with SubjectPropertyType.type and either
     * the caller's options or null. It then casts the returned XmlObject to this interface.
     */
    final class Factory {
        /**
         * Produces a new, empty instance whose name is set afterwards.
         */
        public static com.bea.wli.sb.context.SubjectPropertyType newInstance() {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().newInstance(SubjectPropertyType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectPropertyType newInstance(XmlOptions options) {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader()
                .newInstance(SubjectPropertyType.type, options);
        }

        /**
         * Parses the string input directly, and errors in the XML surface as XmlException.
         */
        public static com.bea.wli.sb.context.SubjectPropertyType parse(String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, SubjectPropertyType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectPropertyType parse(String xmlAsString, XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, SubjectPropertyType.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads open or read the input themselves. An
         * I/O failure is therefore reported as IOException, separately from XmlException.
         */
        public static com.bea.wli.sb.context.SubjectPropertyType parse(File file)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().parse(file, SubjectPropertyType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectPropertyType parse(File file, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().parse(file, SubjectPropertyType.type, options);
        }

        public static com.bea.wli.sb.context.SubjectPropertyType parse(URL u)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().parse(u, SubjectPropertyType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectPropertyType parse(URL u, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().parse(u, SubjectPropertyType.type, options);
        }

        public static com.bea.wli.sb.context.SubjectPropertyType parse(InputStream is)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().parse(is, SubjectPropertyType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectPropertyType parse(InputStream is, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().parse(is, SubjectPropertyType.type, options);
        }

        public static com.bea.wli.sb.context.SubjectPropertyType parse(Reader r)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().parse(r, SubjectPropertyType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectPropertyType parse(Reader r, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().parse(r, SubjectPropertyType.type, options);
        }

        /**
         * The XMLStreamReader and DOM Node overloads consume a source the caller already holds.
         */
        public static com.bea.wli.sb.context.SubjectPropertyType parse(XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().parse(sr, SubjectPropertyType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectPropertyType parse(XMLStreamReader sr, XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().parse(sr, SubjectPropertyType.type, options);
        }

        public static com.bea.wli.sb.context.SubjectPropertyType parse(Node node)
            throws org.apache.xmlbeans.XmlException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().parse(node, SubjectPropertyType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectPropertyType parse(Node node, XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().parse(node, SubjectPropertyType.type, options);
        }

        /**
         * The XMLInputStream overloads take the XmlBeans streaming interface and can also throw
         * its XMLStreamException.
         */
        public static com.bea.wli.sb.context.SubjectPropertyType parse(XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().parse(xis, SubjectPropertyType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectPropertyType parse(XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (SubjectPropertyType) XmlBeans.getContextTypeLoader().parse(xis, SubjectPropertyType.type, options);
        }

        /**
         * Returns a stream that checks the events of the given stream against SubjectPropertyType
         * as they pass through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SubjectPropertyType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SubjectPropertyType.type, options);
        }

        /**
         * Factory cannot be instantiated and only groups static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
