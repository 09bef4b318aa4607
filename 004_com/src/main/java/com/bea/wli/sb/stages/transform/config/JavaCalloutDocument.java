package com.bea.wli.sb.stages.transform.config;

import com.bea.wli.sb.stages.config.DataExprType;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one javaCallout element.
 */
public interface JavaCalloutDocument extends XmlObject {
    /**
     * Resolved once, when this interface is first initialized. The Class is cached in
     * JavaCalloutDocumentClasses.documentClass, its class loader locates the schema type system,
     * and the handle selects this document type within it. If the class cannot be loaded,
     * initialization fails and every later use of this interface fails as well.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((JavaCalloutDocumentClasses.documentClass == null ? (JavaCalloutDocumentClasses.documentClass = JavaCalloutDocumentClasses.classForName("com.bea.wli.sb.stages.transform.config.JavaCalloutDocument")) : JavaCalloutDocumentClasses.documentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("javacallout0f76doctype");

    JavaCallout getJavaCallout();

    void setJavaCallout(JavaCallout javaCallout);

    /**
     * Creates the root javaCallout element empty and returns it, so the caller fills in its
     * children afterwards. Only returnParamAsRef and serviceAccount offer isSet and unset, so
     * those two are the children that may be left out.
     */
    JavaCallout addNewJavaCallout();

    /**
     * An XML javaCallout element.
     * <p/>
     * This is a complex type.
     */
    public interface JavaCallout extends UpdateType {
        /**
         * Resolved from the same type system as the document type, but through JavaCallout's own
         * class, which is cached in javaCalloutClass on first use. JavaCallout extends UpdateType,
         * so it inherits that type's members as well as the ones declared here.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((JavaCalloutDocumentClasses.javaCalloutClass == null ? (JavaCalloutDocumentClasses.javaCalloutClass = JavaCalloutDocumentClasses.classForName("com.bea.wli.sb.stages.transform.config.JavaCalloutDocument$JavaCallout")) : JavaCalloutDocumentClasses.javaCalloutClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("javacalloutbb90elemtype");

        /**
         * Gets the "archive" element
         */
        com.bea.wli.sb.reference.ArchiveRef getArchive();

        /**
         * Sets the "archive" element
         */
        void setArchive(com.bea.wli.sb.reference.ArchiveRef archive);

        /**
         * Appends and returns a new empty "archive" element
         */
        com.bea.wli.sb.reference.ArchiveRef addNewArchive();

        /**
         * Gets the "className" element
         */
        java.lang.String getClassName();

        /**
         * Gets (as xml) the "className" element
         */
        org.apache.xmlbeans.XmlString xgetClassName();

        /**
         * Sets the "className" element
         */
        void setClassName(java.lang.String className);

        /**
         * Sets (as xml) the "className" element
         */
        void xsetClassName(org.apache.xmlbeans.XmlString className);

        /**
         * Gets the "method" element
         */
        java.lang.String getMethod();

        /**
         * Gets (as xml) the "method" element
         */
        org.apache.xmlbeans.XmlString xgetMethod();

        /**
         * Sets the "method" element
         */
        void setMethod(java.lang.String method);

        /**
         * Sets (as xml) the "method" element
         */
        void xsetMethod(org.apache.xmlbeans.XmlString method);

        /**
         * Gets array of all "expr" elements
         */
        DataExprType[] getExprArray();

        /**
         * Gets ith "expr" element
         */
        DataExprType getExprArray(int i);

        /**
         * Returns number of "expr" element
         */
        int sizeOfExprArray();

        /**
         * Sets array of all "expr" element
         */
        void setExprArray(DataExprType[] expr);

        /**
         * Sets ith "expr" element
         */
        void setExprArray(int i, DataExprType expr);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "expr" element
         */
        DataExprType insertNewExpr(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "expr" element
         */
        DataExprType addNewExpr();

        /**
         * Removes the ith "expr" element
         */
        void removeExpr(int i);

        /**
         * Gets the "returnParamAsRef" element
         */
        boolean getReturnParamAsRef();

        /**
         * Gets (as xml) the "returnParamAsRef" element
         */
        org.apache.xmlbeans.XmlBoolean xgetReturnParamAsRef();

        /**
         * True if has "returnParamAsRef" element
         */
        boolean isSetReturnParamAsRef();

        /**
         * Sets the "returnParamAsRef" element
         */
        void setReturnParamAsRef(boolean returnParamAsRef);

        /**
         * Sets (as xml) the "returnParamAsRef" element
         */
        void xsetReturnParamAsRef(org.apache.xmlbeans.XmlBoolean returnParamAsRef);

        /**
         * Unsets the "returnParamAsRef" element
         */
        void unsetReturnParamAsRef();

        /**
         * Gets the "serviceAccount" element
         */
        com.bea.wli.sb.reference.ServiceAccountRef getServiceAccount();

        /**
         * True if has "serviceAccount" element
         */
        boolean isSetServiceAccount();

        /**
         * Sets the "serviceAccount" element
         */
        void setServiceAccount(com.bea.wli.sb.reference.ServiceAccountRef serviceAccount);

        /**
         * Appends and returns a new empty "serviceAccount" element
         */
        com.bea.wli.sb.reference.ServiceAccountRef addNewServiceAccount();

        /**
         * Unsets the "serviceAccount" element
         */
        void unsetServiceAccount();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a JavaCallout on its own, outside any JavaCalloutDocument, while
             * addNewJavaCallout builds one in place. Null options mean library defaults.
             */
            public static JavaCallout newInstance() {
                return (JavaCallout) XmlBeans.getContextTypeLoader().newInstance(JavaCallout.type, null);
            }

            public static JavaCallout newInstance(XmlOptions options) {
                return (JavaCallout) XmlBeans.getContextTypeLoader().newInstance(JavaCallout.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Instances are created through the current thread's context class loader, which need not
         * be the loader that resolved type above.
         */
        public static JavaCalloutDocument newInstance() {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().newInstance(JavaCalloutDocument.type, null);
        }

        /**
         * Null options give the same result as the overload without them.
         */
        public static JavaCalloutDocument newInstance(XmlOptions options) {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().newInstance(JavaCalloutDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static JavaCalloutDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Malformed input is reported as XmlException.
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, JavaCalloutDocument.type, null);
        }

        public static JavaCalloutDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, JavaCalloutDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static JavaCalloutDocument parse(java.io.File file) throws XmlException, IOException {
            // File, URL, InputStream and Reader overloads also throw IOException when the source
            // cannot be read.
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(file, JavaCalloutDocument.type, null);
        }

        public static JavaCalloutDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(file, JavaCalloutDocument.type, options);
        }

        public static JavaCalloutDocument parse(java.net.URL u) throws XmlException, IOException {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(u, JavaCalloutDocument.type, null);
        }

        public static JavaCalloutDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(u, JavaCalloutDocument.type, options);
        }

        public static JavaCalloutDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(is, JavaCalloutDocument.type, null);
        }

        public static JavaCalloutDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(is, JavaCalloutDocument.type, options);
        }

        public static JavaCalloutDocument parse(java.io.Reader r) throws XmlException, IOException {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(r, JavaCalloutDocument.type, null);
        }

        public static JavaCalloutDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(r, JavaCalloutDocument.type, options);
        }

        /**
         * The XMLStreamReader and DOM Node overloads declare only XmlException, not IOException.
         */
        public static JavaCalloutDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(sr, JavaCalloutDocument.type, null);
        }

        public static JavaCalloutDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(sr, JavaCalloutDocument.type, options);
        }

        public static JavaCalloutDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(node, JavaCalloutDocument.type, null);
        }

        public static JavaCalloutDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(node, JavaCalloutDocument.type, options);
        }

        /**
         * The XMLInputStream overloads use the XmlBeans stream API and can also throw its
         * XMLStreamException.
         */
        public static JavaCalloutDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(xis, JavaCalloutDocument.type, null);
        }

        public static JavaCalloutDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (JavaCalloutDocument) XmlBeans.getContextTypeLoader().parse(xis, JavaCalloutDocument.type, options);
        }

        /**
         * Returns a stream that validates xis against JavaCalloutDocument.type while it is read,
         * and no document object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JavaCalloutDocument.type, null);
        }

        /**
         * Same as above with options, and null options match the single-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JavaCalloutDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
