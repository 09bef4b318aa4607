package com.bea.wli.broker.manifest;

import com.bea.wli.broker.channelfile.Channels;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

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
 * An XML project type.
 *
 * This is a complex type.
 */
public interface Project extends XmlObject {
    /**
     * Must match the handle held in the same type system as the manifest document. The Channels
     * and Subscriptions children are typed through their own interfaces.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("project7e53type");

    /**
     * Gets array of all "channels" elements.
     */
    Channels[] getChannelsArray();

    /**
     * Gets ith "channels" element.
     */
    Channels getChannelsArray(int i);

    /**
     * Returns number of "channels" element.
     */
    int sizeOfChannelsArray();

    /**
     * Sets array of all "channels" element.
     */
    void setChannelsArray(Channels[] channelsArray);

    /**
     * Sets ith "channels" element.
     */
    void setChannelsArray(int i, Channels channels);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "channels" element.
     */
    Channels insertNewChannels(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "channels" element.
     */
    Channels addNewChannels();

    /**
     * Removes ith "channels" element.
     */
    void removeChannels(int i);

    /**
     * Gets array of all "subscriptions" elements.
     */
    Subscriptions[] getSubscriptionsArray();

    /**
     * Gets ith "subscriptions" element.
     */
    Subscriptions getSubscriptionsArray(int i);

    /**
     * Returns number of "subscriptions" element.
     */
    int sizeOfSubscriptionsArray();

    /**
     * Sets array of all "subscriptions" element.
     */
    void setSubscriptionsArray(Subscriptions[] subscriptionsArray);

    /**
     * Sets ith "subscriptions" element.
     */
    void setSubscriptionsArray(int i, Subscriptions subscriptions);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "subscriptions" element.
     */
    Subscriptions insertNewSubscriptions(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "subscriptions" element.
     */
    Subscriptions addNewSubscriptions();

    /**
     * Removes ith "subscriptions" element.
     */
    void removeSubscriptions(int i);

    /**
     * Gets the "projectUri" attribute.
     */
    java.lang.String getProjectUri();

    /**
     * Gets (as xml) the "projectUri" attribute.
     */
    XmlAnyURI xgetProjectUri();

    /**
     * Sets the "projectUri" attribute.
     */
    void setProjectUri(java.lang.String projectUri);

    /**
     * Sets (as xml) the "projectUri" attribute.
     */
    void xsetProjectUri(XmlAnyURI projectUri);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates a project with no channels, no subscriptions and projectUri not set. Set
         * projectUri before use: unlike applicationUri on the manifest, it has no isSet or unset
         * pair.
         */
        public static Project newInstance() {
            // The loader comes from the current thread's context class loader, so results depend
            // on the calling thread.
            return (Project) XmlBeans.getContextTypeLoader().newInstance(Project.type, null);
        }

        public static Project newInstance(XmlOptions options) {
            // The options are passed through; null means the loader's defaults.
            return (Project) XmlBeans.getContextTypeLoader().newInstance(Project.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static Project parse(java.lang.String xmlAsString) throws XmlException {
            // Unlike the manifest element, a project can be parsed on its own without a
            // surrounding document. Malformed input raises XmlException.
            return (Project) XmlBeans.getContextTypeLoader().parse(xmlAsString, Project.type, null);
        }

        public static Project parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (Project) XmlBeans.getContextTypeLoader().parse(xmlAsString, Project.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static Project parse(java.io.File file) throws XmlException, IOException {
            // File access failures raise IOException; bad content raises XmlException.
            return (Project) XmlBeans.getContextTypeLoader().parse(file, Project.type, null);
        }

        public static Project parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (Project) XmlBeans.getContextTypeLoader().parse(file, Project.type, options);
        }

        public static Project parse(java.net.URL u) throws XmlException, IOException {
            // The loader reads the URL itself, so connection errors appear as IOException.
            return (Project) XmlBeans.getContextTypeLoader().parse(u, Project.type, null);
        }

        public static Project parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (Project) XmlBeans.getContextTypeLoader().parse(u, Project.type, options);
        }

        public static Project parse(java.io.InputStream is) throws XmlException, IOException {
            // The stream is consumed by the loader; closing it stays with the caller.
            return (Project) XmlBeans.getContextTypeLoader().parse(is, Project.type, null);
        }

        public static Project parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (Project) XmlBeans.getContextTypeLoader().parse(is, Project.type, options);
        }

        public static Project parse(java.io.Reader r) throws XmlException, IOException {
            // Character input, so no byte decoding takes place during the parse.
            return (Project) XmlBeans.getContextTypeLoader().parse(r, Project.type, null);
        }

        public static Project parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (Project) XmlBeans.getContextTypeLoader().parse(r, Project.type, options);
        }

        public static Project parse(org.w3c.dom.Node node) throws XmlException {
            // DOM input is already in memory, so no IOException is declared.
            return (Project) XmlBeans.getContextTypeLoader().parse(node, Project.type, null);
        }

        public static Project parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (Project) XmlBeans.getContextTypeLoader().parse(node, Project.type, options);
        }

        public static Project parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            // Stream failures are reported as XMLStreamException.
            return (Project) XmlBeans.getContextTypeLoader().parse(xis, Project.type, null);
        }

        public static Project parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (Project) XmlBeans.getContextTypeLoader().parse(xis, Project.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapping stream that checks events against the project type. Read from the
            // returned stream, not from the one passed in.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Project.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Project.type, options);
        }

        /**
         * The private constructor keeps this factory static-only.
         */
        private Factory() {
        }
    }
}
