/*
 * Declares the XMLBeans binding for a diagnostics container that holds a version string, an
 * ordered list of TransportDiagnosticsType entries and an optional error description. The static
 * type handle is resolved once from a compiled schema type system. Every Factory method passes
 * that handle to the context type loader, so each created or parsed object is bound to this schema
 * type. Callers get an instance from Factory, then read or edit it through the accessors. Each
 * x-prefixed accessor works on the XmlString node itself rather than on its plain Java value.
 */
package com.bea.wli.sb.transportdiags;

import org.apache.xmlbeans.XmlString;

/**
 * An XML TransportDiagnosticsContentsType(@http://www.bea.com/wli/sb/transportdiags).
 */
public interface TransportDiagnosticsContentsType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is initialized, by loading the named type system through
     * this interface's class loader and looking up the handle inside it; every Factory method
     * depends on this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransportDiagnosticsContentsType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("transportdiagnosticscontentstypeeffdtype");

    /**
     * The plain and x-forms of version read and write the same single value; the x-forms expose
     * the XmlString node so its XML form can be inspected or set directly.
     */
    String getVersion();
    XmlString xgetVersion();
    void setVersion(String version);
    void xsetVersion(XmlString version);
    /**
     * The transportDiagnostics entries form a list indexed from 0, and
     * sizeOfTransportDiagnosticsArray gives its length. The index-based forms address one existing
     * position, insertNew places a new entry at position i, and addNew appends one at the end.
     */
    TransportDiagnosticsType[] getTransportDiagnosticsArray();
    TransportDiagnosticsType getTransportDiagnosticsArray(int i);
    int sizeOfTransportDiagnosticsArray();
    void setTransportDiagnosticsArray(TransportDiagnosticsType[] transportDiagnosticsArray);
    void setTransportDiagnosticsArray(int i, TransportDiagnosticsType transportDiagnostics);
    TransportDiagnosticsType insertNewTransportDiagnostics(int i);
    TransportDiagnosticsType addNewTransportDiagnostics();
    void removeTransportDiagnostics(int i);
    /**
     * The error description is optional. isSetErrorDescription tells whether it is present and
     * unsetErrorDescription removes it, so an absent value can be told apart from one that was
     * set.
     */
    String getErrorDescription();
    XmlString xgetErrorDescription();
    boolean isSetErrorDescription();
    void setErrorDescription(String errorDescription);
    void xsetErrorDescription(XmlString errorDescription);
    void unsetErrorDescription();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty instance of this schema type with no document options.
         */
        public static TransportDiagnosticsContentsType newInstance() {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Works like newInstance() but applies the given XmlOptions to the new document.
         */
        public static TransportDiagnosticsContentsType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Each parse overload reads one kind of source against type and raises XmlException when
         * the content cannot be read as this type; the single-argument forms pass null options.
         */
        public static TransportDiagnosticsContentsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TransportDiagnosticsContentsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, stream and Reader sources can also fail while being read, so these overloads
         * add IOException.
         */
        public static TransportDiagnosticsContentsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TransportDiagnosticsContentsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TransportDiagnosticsContentsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TransportDiagnosticsContentsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TransportDiagnosticsContentsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TransportDiagnosticsContentsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TransportDiagnosticsContentsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TransportDiagnosticsContentsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX readers and DOM nodes already supply XML events or nodes, so these overloads
         * declare only XmlException.
         */
        public static TransportDiagnosticsContentsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TransportDiagnosticsContentsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TransportDiagnosticsContentsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TransportDiagnosticsContentsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TransportDiagnosticsContentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
