package com.bea.wli.broker.manifest;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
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
 * An XML subscription type.
 *
 * This is a complex type.
 */
public interface Subscription extends XmlObject {
    /**
     * Must match the handle in the same type system as Project. Subscriptions reached through a
     * project's subscriptions children are typed by this interface.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("subscription401dtype");

    /**
     * Gets the "isDynamic" attribute.
     */
    boolean getIsDynamic();

    /**
     * Gets (as xml) the "isDynamic" attribute.
     */
    XmlBoolean xgetIsDynamic();

    /**
     * Sets the "isDynamic" attribute.
     */
    void setIsDynamic(boolean isDynamic);

    /**
     * Sets (as xml) the "isDynamic" attribute.
     */
    void xsetIsDynamic(XmlBoolean isDynamic);

    /**
     * Gets the "channelName" attribute.
     */
    java.lang.String getChannelName();

    /**
     * Gets (as xml) the "channelName" attribute.
     */
    XmlString xgetChannelName();

    /**
     * Sets the "channelName" attribute.
     */
    void setChannelName(java.lang.String channelName);

    /**
     * Sets (as xml) the "channelName" attribute.
     */
    void xsetChannelName(XmlString channelName);

    /**
     * Gets the "subscriberUri" attribute.
     */
    java.lang.String getSubscriberUri();

    /**
     * Gets (as xml) the "subscriberUri" attribute.
     */
    XmlAnyURI xgetSubscriberUri();

    /**
     * Sets the "subscriberUri" attribute.
     */
    void setSubscriberUri(java.lang.String subscriberUri);

    /**
     * Sets (as xml) the "subscriberUri" attribute.
     */
    void xsetSubscriberUri(XmlAnyURI subscriberUri);

    /**
     * Gets the "filterExpression" attribute.
     */
    java.lang.String getFilterExpression();

    /**
     * Gets (as xml) the "filterExpression" attribute.
     */
    XmlString xgetFilterExpression();

    /**
     * Tests whether the "filterExpression" attribute is set.
     */
    boolean isSetFilterExpression();

    /**
     * Sets the "filterExpression" attribute.
     */
    void setFilterExpression(java.lang.String filterExpression);

    /**
     * Sets (as xml) the "filterExpression" attribute.
     */
    void xsetFilterExpression(XmlString filterExpression);

    /**
     * Unsets the "filterExpression" attribute.
     */
    void unsetFilterExpression();

    /**
     * Gets the "filterValue" attribute.
     */
    java.lang.String getFilterValue();

    /**
     * Gets (as xml) the "filterValue" attribute.
     */
    XmlString xgetFilterValue();

    /**
     * Tests whether the "filterValue" attribute is set.
     */
    boolean isSetFilterValue();

    /**
     * Sets the "filterValue" attribute.
     */
    void setFilterValue(java.lang.String filterValue);

    /**
     * Sets (as xml) the "filterValue" attribute.
     */
    void xsetFilterValue(XmlString filterValue);

    /**
     * Unsets the "filterValue" attribute.
     */
    void unsetFilterValue();

    /**
     * Gets the "transformation" attribute.
     */
    java.lang.String getTransformation();

    /**
     * Gets (as xml) the "transformation" attribute.
     */
    XmlString xgetTransformation();

    /**
     * Tests whether the "transformation" attribute is set.
     */
    boolean isSetTransformation();

    /**
     * Sets the "transformation" attribute.
     */
    void setTransformation(java.lang.String transformation);

    /**
     * Sets (as xml) the "transformation" attribute.
     */
    void xsetTransformation(XmlString transformation);

    /**
     * Unsets the "transformation" attribute.
     */
    void unsetTransformation();

    /**
     * Gets the "name" attribute.
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" attribute.
     */
    XmlString xgetName();

    /**
     * Sets the "name" attribute.
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" attribute.
     */
    void xsetName(XmlString name);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates a subscription with no attributes set. isDynamic, channelName, subscriberUri and
         * name have no isSet or unset pair, so they are expected to be set. filterExpression,
         * filterValue and transformation are optional and can be tested or removed with their
         * isSet and unset methods.
         */
        public static Subscription newInstance() {
            // The loader is taken from the current thread's context class loader, so this type
            // must be visible to it.
            return (Subscription) XmlBeans.getContextTypeLoader().newInstance(Subscription.type, null);
        }

        public static Subscription newInstance(XmlOptions options) {
            // The options are passed unchanged; null gives the loader's defaults.
            return (Subscription) XmlBeans.getContextTypeLoader().newInstance(Subscription.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static Subscription parse(java.lang.String xmlAsString) throws XmlException {
            // A subscription can be parsed on its own, outside a project. Malformed input raises
            // XmlException, and the result is cast to this interface.
            return (Subscription) XmlBeans.getContextTypeLoader().parse(xmlAsString, Subscription.type, null);
        }

        public static Subscription parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (Subscription) XmlBeans.getContextTypeLoader().parse(xmlAsString, Subscription.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static Subscription parse(java.io.File file) throws XmlException, IOException {
            // A missing or unreadable file raises IOException rather than XmlException.
            return (Subscription) XmlBeans.getContextTypeLoader().parse(file, Subscription.type, null);
        }

        public static Subscription parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (Subscription) XmlBeans.getContextTypeLoader().parse(file, Subscription.type, options);
        }

        public static Subscription parse(java.net.URL u) throws XmlException, IOException {
            // The loader opens the URL itself, so network or access errors surface as IOException.
            return (Subscription) XmlBeans.getContextTypeLoader().parse(u, Subscription.type, null);
        }

        public static Subscription parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (Subscription) XmlBeans.getContextTypeLoader().parse(u, Subscription.type, options);
        }

        public static Subscription parse(java.io.InputStream is) throws XmlException, IOException {
            // The loader reads the stream; the caller keeps ownership and closes it.
            return (Subscription) XmlBeans.getContextTypeLoader().parse(is, Subscription.type, null);
        }

        public static Subscription parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (Subscription) XmlBeans.getContextTypeLoader().parse(is, Subscription.type, options);
        }

        public static Subscription parse(java.io.Reader r) throws XmlException, IOException {
            // Character input, so no byte encoding is chosen during the parse.
            return (Subscription) XmlBeans.getContextTypeLoader().parse(r, Subscription.type, null);
        }

        public static Subscription parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (Subscription) XmlBeans.getContextTypeLoader().parse(r, Subscription.type, options);
        }

        public static Subscription parse(org.w3c.dom.Node node) throws XmlException {
            // The DOM node is already in memory, so only XmlException is declared.
            return (Subscription) XmlBeans.getContextTypeLoader().parse(node, Subscription.type, null);
        }

        public static Subscription parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (Subscription) XmlBeans.getContextTypeLoader().parse(node, Subscription.type, options);
        }

        public static Subscription parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            // Failures from the weblogic stream are raised as XMLStreamException.
            return (Subscription) XmlBeans.getContextTypeLoader().parse(xis, Subscription.type, null);
        }

        public static Subscription parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (Subscription) XmlBeans.getContextTypeLoader().parse(xis, Subscription.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the stream so its events are checked against the subscription type. Consume
            // the returned stream instead of the original.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Subscription.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Subscription.type, options);
        }

        /**
         * The private constructor keeps this factory static-only.
         */
        private Factory() {
        }
    }
}
