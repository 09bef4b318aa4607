/*
 * Binds an XMLBeans-compiled reply document type to Java. The interface fixes its SchemaType once,
 * when it is initialized, and exposes one Reply element that carries an optional isError flag. Its
 * Factory turns strings, files, URLs, streams, readers, DOM nodes and StAX readers into typed
 * instances. Every Factory method delegates to the context type loader and passes the shared type
 * field, so that the loader builds or parses against this document type. The overloads without
 * options pass null.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Get instances through the nested Factory rather than by implementing this interface.
 */
public interface ReplyDocument extends XmlObject {
    /**
     * Computed once, at interface initialization. The class loader that loaded this interface is
     * reached through the lazily filled cache in ReplyDocumentClassRefs and locates the named
     * compiled type system. resolveHandle then picks this document type out of that type system.
     * Using this interface's own loader ties the lookup to wherever the generated classes were
     * loaded from.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ReplyDocumentClassRefs.replyDocumentClass != null ? ReplyDocumentClassRefs.replyDocumentClass : (ReplyDocumentClassRefs.replyDocumentClass = ReplyDocumentClassRefs.loadClass("com.bea.wli.sb.stages.config.ReplyDocument"))).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("reply312fdoctype");

    /**
     * Returns the Reply root element of this document.
     */
    Reply getReply();

    void setReply(Reply reply);

    /**
     * Creates an empty Reply under this document and returns it, so callers can fill it in place
     * instead of building one with Reply.Factory and passing it to setReply.
     */
    Reply addNewReply();

    /**
     * Reply holds the common action settings inherited from BaseActionType plus the isError flag.
     */
    public interface Reply extends BaseActionType {
        /**
         * Resolved like the document type, but through the separately cached Reply class and with
         * its own handle into the same type system.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ReplyDocumentClassRefs.replyClass != null ? ReplyDocumentClassRefs.replyClass : (ReplyDocumentClassRefs.replyClass = ReplyDocumentClassRefs.loadClass("com.bea.wli.sb.stages.config.ReplyDocument$Reply"))).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("reply9685elemtype");

        /**
         * isError is optional: isSetIsError tells whether it is present. getIsError and setIsError
         * work with a plain boolean, while the x-prefixed forms work with the XmlBoolean schema
         * value.
         */
        boolean getIsError();

        XmlBoolean xgetIsError();

        boolean isSetIsError();

        void setIsError(boolean bl);

        void xsetIsError(XmlBoolean xmlBoolean);

        /**
         * Removes isError, so isSetIsError reports false afterwards.
         */
        void unsetIsError();

        /**
         * Builds a standalone Reply not attached to any document; both overloads use the context
         * type loader with Reply.type.
         */
        public static final class Factory {
            public static Reply newInstance() {
                return (Reply) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static Reply newInstance(XmlOptions options) {
                return (Reply) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            /**
             * Private constructor, since Factory holds only static methods.
             */
            private Factory() {
            }
        }
    }

    /**
     * Each method here hands ReplyDocument.type to the context type loader and casts the result;
     * the one-argument overloads pass null, meaning default XmlOptions.
     */
    public static final class Factory {
        public static ReplyDocument newInstance() {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().newInstance(ReplyDocument.type, null);
        }

        public static ReplyDocument newInstance(XmlOptions options) {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().newInstance(ReplyDocument.type, options);
        }

        /**
         * Parses XML text; XmlException reports input the loader cannot parse as this type.
         */
        public static ReplyDocument parse(String xmlAsString) throws XmlException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ReplyDocument.type, null);
        }

        public static ReplyDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ReplyDocument.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException for failures while
         * reading.
         */
        public static ReplyDocument parse(File file) throws XmlException, IOException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(file, ReplyDocument.type, null);
        }

        public static ReplyDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(file, ReplyDocument.type, options);
        }

        public static ReplyDocument parse(URL u) throws XmlException, IOException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(u, ReplyDocument.type, null);
        }

        public static ReplyDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(u, ReplyDocument.type, options);
        }

        public static ReplyDocument parse(InputStream is) throws XmlException, IOException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(is, ReplyDocument.type, null);
        }

        public static ReplyDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(is, ReplyDocument.type, options);
        }

        public static ReplyDocument parse(Reader r) throws XmlException, IOException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(r, ReplyDocument.type, null);
        }

        public static ReplyDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(r, ReplyDocument.type, options);
        }

        /**
         * An already-open StAX reader or DOM node declares only XmlException.
         */
        public static ReplyDocument parse(XMLStreamReader sr) throws XmlException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(sr, ReplyDocument.type, null);
        }

        public static ReplyDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(sr, ReplyDocument.type, options);
        }

        public static ReplyDocument parse(Node node) throws XmlException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(node, ReplyDocument.type, null);
        }

        public static ReplyDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(node, ReplyDocument.type, options);
        }

        /**
         * The older XMLBeans XMLInputStream API adds XMLStreamException to the declared failures.
         */
        public static ReplyDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(xis, ReplyDocument.type, null);
        }

        public static ReplyDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ReplyDocument) XmlBeans.getContextTypeLoader().parse(xis, ReplyDocument.type, options);
        }

        /**
         * Wraps an XMLInputStream so that events read through it are checked against this document
         * type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ReplyDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ReplyDocument.type, options);
        }

        private Factory() {
        }
    }
}
