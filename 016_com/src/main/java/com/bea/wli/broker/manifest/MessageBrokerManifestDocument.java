package com.bea.wli.broker.manifest;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one messageBrokerManifest element.
 *
 * This is a complex type.
 */
public interface MessageBrokerManifestDocument extends XmlObject {
    /**
     * The handle must match an entry in the holder's type system. It is looked up once, when this
     * interface is first initialized. Every factory method below passes this type to the loader,
     * so a wrong handle breaks both creation and parsing of the whole document.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("messagebrokermanifest8a0ddoctype");

    /**
     * Gets the "messageBrokerManifest" element.
     */
    MessageBrokerManifestDocument.MessageBrokerManifest getMessageBrokerManifest();

    /**
     * Sets the "messageBrokerManifest" element.
     */
    void setMessageBrokerManifest(MessageBrokerManifestDocument.MessageBrokerManifest messageBrokerManifest);

    /**
     * Appends and returns a new empty "messageBrokerManifest" element.
     */
    MessageBrokerManifestDocument.MessageBrokerManifest addNewMessageBrokerManifest();

    /**
     * An XML messageBrokerManifest element.
     *
     * This is a complex type.
     */
    public interface MessageBrokerManifest extends XmlObject {
        /**
         * The element has its own schema type, separate from the document type. Instances built
         * through the nested factory are typed as this element, not as a full document.
         */
        public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("messagebrokermanifest9f52elemtype");

        /**
         * Gets array of all "project" elements.
         */
        Project[] getProjectArray();

        /**
         * Gets ith "project" element.
         */
        Project getProjectArray(int i);

        /**
         * Returns number of "project" element.
         */
        int sizeOfProjectArray();

        /**
         * Sets array of all "project" element.
         */
        void setProjectArray(Project[] projectArray);

        /**
         * Sets ith "project" element.
         */
        void setProjectArray(int i, Project project);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "project" element.
         */
        Project insertNewProject(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "project" element.
         */
        Project addNewProject();

        /**
         * Removes ith "project" element.
         */
        void removeProject(int i);

        /**
         * Gets the "applicationUri" attribute.
         */
        java.lang.String getApplicationUri();

        /**
         * Gets (as xml) the "applicationUri" attribute.
         */
        XmlString xgetApplicationUri();

        /**
         * Tests whether the "applicationUri" attribute is set.
         */
        boolean isSetApplicationUri();

        /**
         * Sets the "applicationUri" attribute.
         */
        void setApplicationUri(java.lang.String applicationUri);

        /**
         * Sets (as xml) the "applicationUri" attribute.
         */
        void xsetApplicationUri(XmlString applicationUri);

        /**
         * Unsets the "applicationUri" attribute.
         */
        void unsetApplicationUri();

        /**
         * Gets the "manifestType" attribute.
         */
        com.bea.wli.broker.manifest.ManifestType.Enum getManifestType();

        /**
         * Gets (as xml) the "manifestType" attribute.
         */
        com.bea.wli.broker.manifest.ManifestType xgetManifestType();

        /**
         * Sets the "manifestType" attribute.
         */
        void setManifestType(com.bea.wli.broker.manifest.ManifestType.Enum manifestType);

        /**
         * Sets (as xml) the "manifestType" attribute.
         */
        void xsetManifestType(com.bea.wli.broker.manifest.ManifestType manifestType);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a detached element with no projects and no attributes set. This factory has
             * no parse methods; an element read from XML is reached through
             * getMessageBrokerManifest on a parsed document.
             */
            public static MessageBrokerManifestDocument.MessageBrokerManifest newInstance() {
                return (MessageBrokerManifestDocument.MessageBrokerManifest) XmlBeans.getContextTypeLoader().newInstance(MessageBrokerManifestDocument.MessageBrokerManifest.type, null);
            }

            /**
             * The options apply only to this one creation.
             */
            public static MessageBrokerManifestDocument.MessageBrokerManifest newInstance(XmlOptions options) {
                return (MessageBrokerManifestDocument.MessageBrokerManifest) XmlBeans.getContextTypeLoader().newInstance(MessageBrokerManifestDocument.MessageBrokerManifest.type, options);
            }

            /**
             * The private constructor keeps this factory static-only.
             */
            private Factory() {
            }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * The new document has no messageBrokerManifest element yet. Call
         * addNewMessageBrokerManifest before filling it, since the getter has nothing to return
         * until then.
         */
        public static MessageBrokerManifestDocument newInstance() {
            // The loader is bound to the current thread's context class loader. On pooled or
            // container threads, this type must be visible to that loader.
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().newInstance(MessageBrokerManifestDocument.type, null);
        }

        /**
         * The options are handed to the loader unchanged; null means the loader's defaults.
         */
        public static MessageBrokerManifestDocument newInstance(XmlOptions options) {
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().newInstance(MessageBrokerManifestDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static MessageBrokerManifestDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Malformed XML surfaces as XmlException. The cast relies on the loader returning an
            // instance of this interface for this document type.
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, MessageBrokerManifestDocument.type, null);
        }

        public static MessageBrokerManifestDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, MessageBrokerManifestDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static MessageBrokerManifestDocument parse(java.io.File file) throws XmlException, IOException {
            // Reading problems surface as IOException, separately from XmlException for content
            // that cannot be parsed.
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().parse(file, MessageBrokerManifestDocument.type, null);
        }

        public static MessageBrokerManifestDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().parse(file, MessageBrokerManifestDocument.type, options);
        }

        public static MessageBrokerManifestDocument parse(java.net.URL u) throws XmlException, IOException {
            // The URL is opened and read by the loader, so IOException can come from the
            // connection as well as from the content.
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().parse(u, MessageBrokerManifestDocument.type, null);
        }

        public static MessageBrokerManifestDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().parse(u, MessageBrokerManifestDocument.type, options);
        }

        public static MessageBrokerManifestDocument parse(java.io.InputStream is) throws XmlException, IOException {
            // The stream is read by the loader; the caller still owns it.
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().parse(is, MessageBrokerManifestDocument.type, null);
        }

        public static MessageBrokerManifestDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().parse(is, MessageBrokerManifestDocument.type, options);
        }

        public static MessageBrokerManifestDocument parse(java.io.Reader r) throws XmlException, IOException {
            // A Reader supplies characters, so no byte encoding is decided during the parse.
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().parse(r, MessageBrokerManifestDocument.type, null);
        }

        public static MessageBrokerManifestDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().parse(r, MessageBrokerManifestDocument.type, options);
        }

        public static MessageBrokerManifestDocument parse(org.w3c.dom.Node node) throws XmlException {
            // The content is already in memory, so only XmlException is declared, with no
            // IOException.
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().parse(node, MessageBrokerManifestDocument.type, null);
        }

        public static MessageBrokerManifestDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().parse(node, MessageBrokerManifestDocument.type, options);
        }

        public static MessageBrokerManifestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            // Failures of the underlying stream are reported as XMLStreamException rather than
            // IOException.
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().parse(xis, MessageBrokerManifestDocument.type, null);
        }

        public static MessageBrokerManifestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (MessageBrokerManifestDocument) XmlBeans.getContextTypeLoader().parse(xis, MessageBrokerManifestDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the given stream so its events are checked against this document type. The
            // result must be read in place of the original stream.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MessageBrokerManifestDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MessageBrokerManifestDocument.type, options);
        }

        /**
         * The private constructor keeps this factory static-only.
         */
        private Factory() {
        }
    }
}
