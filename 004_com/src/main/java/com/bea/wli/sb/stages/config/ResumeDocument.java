/*
 * Gives typed XMLBeans access to the resume document. The interface pins its SchemaType once, at
 * initialization, and holds one Resume element that adds nothing to BaseActionType. The outer
 * Factory creates or parses whole documents: each method forwards to the context type loader with
 * the shared type field and casts the result back, and overloads without options pass null. Resume
 * has a Factory of its own for building the element outside a document.
 */
package com.bea.wli.sb.stages.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Get instances through the nested Factory rather than by implementing this interface.
 */
public interface ResumeDocument extends XmlObject {
    /**
     * Set once, when the interface initializes. ResumeDocumentClassRefs supplies this interface's
     * Class, loading and caching it on first use, and its class loader finds the named compiled
     * type system. resolveHandle selects the resume document type from it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ResumeDocumentClassRefs.resumeDocumentClass != null ? ResumeDocumentClassRefs.resumeDocumentClass : (ResumeDocumentClassRefs.resumeDocumentClass = ResumeDocumentClassRefs.loadClass("com.bea.wli.sb.stages.config.ResumeDocument"))).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("resume5c04doctype");

    /**
     * Returns the Resume root element of this document.
     */
    Resume getResume();

    void setResume(Resume resume);

    /**
     * Creates an empty Resume under this document and returns it, so it can be filled in place
     * instead of being built separately and passed to setResume.
     */
    Resume addNewResume();

    /**
     * Resume declares no members of its own; all its settings come from BaseActionType.
     */
    public interface Resume extends BaseActionType {
        /**
         * Uses the separately cached Resume class to reach the same type system, then resolves the
         * element's own handle.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ResumeDocumentClassRefs.resumeClass != null ? ResumeDocumentClassRefs.resumeClass : (ResumeDocumentClassRefs.resumeClass = ResumeDocumentClassRefs.loadClass("com.bea.wli.sb.stages.config.ResumeDocument$Resume"))).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("resume8c5belemtype");

        /**
         * Creates a Resume not attached to any document, using Resume.type and the context type
         * loader.
         */
        public static final class Factory {
            public static Resume newInstance() {
                return (Resume) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static Resume newInstance(XmlOptions options) {
                return (Resume) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            /**
             * Private constructor, since Factory holds only static methods.
             */
            private Factory() {
            }
        }
    }

    /**
     * Every method passes ResumeDocument.type to the context type loader and casts the result;
     * passing null options selects the defaults.
     */
    public static final class Factory {
        public static ResumeDocument newInstance() {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().newInstance(ResumeDocument.type, null);
        }

        public static ResumeDocument newInstance(XmlOptions options) {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().newInstance(ResumeDocument.type, options);
        }

        /**
         * XmlException signals text the loader cannot parse as this type.
         */
        public static ResumeDocument parse(String xmlAsString) throws XmlException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ResumeDocument.type, null);
        }

        public static ResumeDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ResumeDocument.type, options);
        }

        /**
         * Sources read by the loader itself, such as files, URLs, streams and readers, also
         * declare IOException.
         */
        public static ResumeDocument parse(File file) throws XmlException, IOException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(file, ResumeDocument.type, null);
        }

        public static ResumeDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(file, ResumeDocument.type, options);
        }

        public static ResumeDocument parse(URL u) throws XmlException, IOException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(u, ResumeDocument.type, null);
        }

        public static ResumeDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(u, ResumeDocument.type, options);
        }

        public static ResumeDocument parse(InputStream is) throws XmlException, IOException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(is, ResumeDocument.type, null);
        }

        public static ResumeDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(is, ResumeDocument.type, options);
        }

        public static ResumeDocument parse(Reader r) throws XmlException, IOException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(r, ResumeDocument.type, null);
        }

        public static ResumeDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(r, ResumeDocument.type, options);
        }

        /**
         * StAX readers and DOM nodes declare only XmlException.
         */
        public static ResumeDocument parse(XMLStreamReader sr) throws XmlException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(sr, ResumeDocument.type, null);
        }

        public static ResumeDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(sr, ResumeDocument.type, options);
        }

        public static ResumeDocument parse(Node node) throws XmlException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(node, ResumeDocument.type, null);
        }

        public static ResumeDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(node, ResumeDocument.type, options);
        }

        /**
         * The legacy XMLInputStream form also declares XMLStreamException.
         */
        public static ResumeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(xis, ResumeDocument.type, null);
        }

        public static ResumeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ResumeDocument) XmlBeans.getContextTypeLoader().parse(xis, ResumeDocument.type, options);
        }

        /**
         * Returns a stream that validates events against this document type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ResumeDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ResumeDocument.type, options);
        }

        private Factory() {
        }
    }
}
