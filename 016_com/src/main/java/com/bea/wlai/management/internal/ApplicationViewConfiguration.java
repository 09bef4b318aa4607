/*
 * Declares the XmlBeans binding for one application view's configuration: an identifier, adapter
 * instance references, timing values and flags, plus an optional nested variable set. Each value
 * has a plain get/set pair on Java types and an x-prefixed pair on XmlBeans schema value objects.
 * Values the schema lets be absent also carry isSet and unset, while the rest have neither. The
 * nested Factory creates empty instances or parses them from a source by passing the resolved type
 * constant to the context type loader.
 */
package com.bea.wlai.management.internal;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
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
 * One application view's settings as a typed XML element; callers change values through the
 * setters rather than by editing the XML directly.
 */
public interface ApplicationViewConfiguration extends XmlObject {
    /**
     * Implicitly public static final, so this handle is resolved once, when the interface
     * initializes; every Factory call passes this value so results are built as this schema type.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
            .resolveHandle("applicationviewconfigurationbd28type");

    /**
     * Optional child element: call isSetVariableSet before relying on the getter, use
     * addNewVariableSet to create an empty one to fill in, and unsetVariableSet to remove it.
     */
    VariableSet getVariableSet();

    boolean isSetVariableSet();

    void setVariableSet(VariableSet variableSet);

    VariableSet addNewVariableSet();

    void unsetVariableSet();

    /**
     * The plain getter gives the Java String; the x-prefixed pair works on the XmlString schema
     * value, which keeps the value's XML form and can be validated.
     */
    String getApplicationViewID();

    XmlString xgetApplicationViewID();

    void setApplicationViewID(String applicationViewID);

    void xsetApplicationViewID(XmlString applicationViewID);

    /**
     * This flag has no isSet or unset pair, so this interface can only change it, never remove it.
     */
    boolean getAutoSuspendEnabled();

    XmlBoolean xgetAutoSuspendEnabled();

    void setAutoSuspendEnabled(boolean b);

    void xsetAutoSuspendEnabled(XmlBoolean autoSuspendEnabled);

    /**
     * Java int view of an XmlInt value; XmlInt spans the 32-bit signed range, so every int a
     * caller passes has a matching schema value.
     */
    int getAutoSuspendTimeout();

    XmlInt xgetAutoSuspendTimeout();

    void setAutoSuspendTimeout(int i);

    void xsetAutoSuspendTimeout(XmlInt autoSuspendTimeout);

    /**
     * The two retry values share the get, xget, set and xset shape of the timeout above and, like
     * it, cannot be unset.
     */
    int getParkedAsyncRequestRetryMillis();

    XmlInt xgetParkedAsyncRequestRetryMillis();

    void setParkedAsyncRequestRetryMillis(int i);

    void xsetParkedAsyncRequestRetryMillis(XmlInt parkedAsyncRequestRetryMillis);

    int getParkedEventRetryMillis();

    XmlInt xgetParkedEventRetryMillis();

    void setParkedEventRetryMillis(int i);

    void xsetParkedEventRetryMillis(XmlInt parkedEventRetryMillis);

    /**
     * Optional, like the service adapter ID and the factory name below; isSet separates absent
     * from present and unset removes the value, so check isSet before relying on the getter.
     */
    String getEventAdapterInstanceID();

    XmlString xgetEventAdapterInstanceID();

    boolean isSetEventAdapterInstanceID();

    void setEventAdapterInstanceID(String eventAdapterInstanceID);

    void xsetEventAdapterInstanceID(XmlString eventAdapterInstanceID);

    void unsetEventAdapterInstanceID();

    String getServiceAdapterInstanceID();

    XmlString xgetServiceAdapterInstanceID();

    boolean isSetServiceAdapterInstanceID();

    void setServiceAdapterInstanceID(String serviceAdapterInstanceID);

    void xsetServiceAdapterInstanceID(XmlString serviceAdapterInstanceID);

    void unsetServiceAdapterInstanceID();

    String getServiceFactoryName();

    XmlString xgetServiceFactoryName();

    boolean isSetServiceFactoryName();

    void setServiceFactoryName(String serviceFactoryName);

    void xsetServiceFactoryName(XmlString serviceFactoryName);

    void unsetServiceFactoryName();

    /**
     * Required boolean with no isSet or unset, unlike the client flag below.
     */
    boolean getContainerManagedSignOnEnabled();

    XmlBoolean xgetContainerManagedSignOnEnabled();

    void setContainerManagedSignOnEnabled(boolean b);

    void xsetContainerManagedSignOnEnabled(XmlBoolean containerManagedSignOnEnabled);

    boolean getApplicationViewClientEnabled();

    XmlBoolean xgetApplicationViewClientEnabled();

    /**
     * A Java boolean cannot be null, so this check is the only way to tell an absent flag from one
     * set to false.
     */
    boolean isSetApplicationViewClientEnabled();

    void setApplicationViewClientEnabled(boolean b);

    void xsetApplicationViewClientEnabled(XmlBoolean applicationViewClientEnabled);

    void unsetApplicationViewClientEnabled();

    /**
     * Each method casts the loader's result to this interface; the cast matches because every call
     * passes this interface's type as the expected type.
     */
    public static final class Factory {
        public static ApplicationViewConfiguration newInstance() {
            // Null options means the loader's defaults; the options overload passes its argument
            // on unchanged.
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().newInstance(
                    ApplicationViewConfiguration.type, null);
        }

        public static ApplicationViewConfiguration newInstance(XmlOptions options) {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().newInstance(
                    ApplicationViewConfiguration.type, options);
        }

        /**
         * The string is the XML text itself, not a path; XmlException reports input that cannot be
         * read as this type.
         */
        public static ApplicationViewConfiguration parse(String xmlAsString) throws XmlException {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ApplicationViewConfiguration.type, null);
        }

        public static ApplicationViewConfiguration parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ApplicationViewConfiguration.type, options);
        }

        /**
         * File, URL, stream and reader overloads can also fail while reading their source, which
         * surfaces as IOException.
         */
        public static ApplicationViewConfiguration parse(File file) throws XmlException, IOException {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().parse(file,
                    ApplicationViewConfiguration.type, null);
        }

        public static ApplicationViewConfiguration parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().parse(file,
                    ApplicationViewConfiguration.type, options);
        }

        public static ApplicationViewConfiguration parse(URL u) throws XmlException, IOException {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().parse(u,
                    ApplicationViewConfiguration.type, null);
        }

        public static ApplicationViewConfiguration parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().parse(u,
                    ApplicationViewConfiguration.type, options);
        }

        public static ApplicationViewConfiguration parse(InputStream is) throws XmlException, IOException {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().parse(is,
                    ApplicationViewConfiguration.type, null);
        }

        public static ApplicationViewConfiguration parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().parse(is,
                    ApplicationViewConfiguration.type, options);
        }

        public static ApplicationViewConfiguration parse(Reader r) throws XmlException, IOException {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().parse(r,
                    ApplicationViewConfiguration.type, null);
        }

        public static ApplicationViewConfiguration parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().parse(r,
                    ApplicationViewConfiguration.type, options);
        }

        /**
         * Builds the instance from an existing DOM node instead of from text.
         */
        public static ApplicationViewConfiguration parse(Node node) throws XmlException {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().parse(node,
                    ApplicationViewConfiguration.type, null);
        }

        public static ApplicationViewConfiguration parse(Node node, XmlOptions options) throws XmlException {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().parse(node,
                    ApplicationViewConfiguration.type, options);
        }

        /**
         * Reads from an XmlBeans XMLInputStream; stream failures surface as XMLStreamException
         * rather than IOException.
         */
        public static ApplicationViewConfiguration parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().parse(xis,
                    ApplicationViewConfiguration.type, null);
        }

        public static ApplicationViewConfiguration parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (ApplicationViewConfiguration) XmlBeans.getContextTypeLoader().parse(xis,
                    ApplicationViewConfiguration.type, options);
        }

        /**
         * Creates no instance; it wraps the stream so its events are checked against this type as
         * they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    ApplicationViewConfiguration.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    ApplicationViewConfiguration.type, options);
        }

        /**
         * Private so the Factory holds only static methods and cannot be instantiated.
         */
        private Factory() {
        }
    }
}
