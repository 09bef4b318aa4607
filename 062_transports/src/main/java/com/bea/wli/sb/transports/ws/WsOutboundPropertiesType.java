/*
 * Declares the XmlBeans view of a WS endpoint's outbound properties: an optional response timeout,
 * a service account reference, a proxy server reference and an error queue configuration. A
 * Factory creates or parses instances of the schema type. The static type field resolves the
 * compiled schema type through this interface's class loader, caching the Class in ClassLookup on
 * first use. WsOutboundMessageContext reads the timeout only after isSetResponseTimeout returns
 * true.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.sb.reference.ProxyServerRef;
import com.bea.wli.sb.reference.ServiceAccountRef;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Each of the four properties has get, isSet, set and unset accessors. The timeout adds xget and
 * xset for its XmlLong form, and the element-typed properties add addNew.
 */
public interface WsOutboundPropertiesType extends XmlObject
{
    /**
     * Resolved once when the interface is initialized. The conditional loads the Class through
     * ClassLookup the first time and reuses the cached field afterwards, and a missing class
     * surfaces as NoClassDefFoundError.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    (ClassLookup.wsOutboundPropertiesTypeClass == null ? (ClassLookup.wsOutboundPropertiesTypeClass = ClassLookup.classForName("com.bea.wli.sb.transports.ws.WsOutboundPropertiesType")) : ClassLookup.wsOutboundPropertiesTypeClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s14B4351469B028D7D5E71DD7C29F7092").resolveHandle("wsoutboundpropertiestype3105type");

    /**
     * Returns the timeout as a plain long. Callers such as WsOutboundMessageContext check
     * isSetResponseTimeout first, because the element may be absent.
     */
    public abstract long getResponseTimeout();

    /**
     * Returns the same timeout as its schema-typed XmlLong object, which gives access to the XML
     * value rather than only the number.
     */
    public abstract XmlLong xgetResponseTimeout();

    public abstract boolean isSetResponseTimeout();

    public abstract void setResponseTimeout(long responseTimeout);

    /**
     * Replaces the timeout with the given XmlLong value instead of a plain long.
     */
    public abstract void xsetResponseTimeout(XmlLong responseTimeout);

    /**
     * Removes the timeout element, after which isSetResponseTimeout reports false.
     */
    public abstract void unsetResponseTimeout();

    public abstract ServiceAccountRef getServiceAccount();

    public abstract boolean isSetServiceAccount();

    public abstract void setServiceAccount(ServiceAccountRef serviceAccount);

    /**
     * Creates an empty service account child, attaches it to this element and returns it to be
     * filled in.
     */
    public abstract ServiceAccountRef addNewServiceAccount();

    public abstract void unsetServiceAccount();

    public abstract ProxyServerRef getProxyServer();

    public abstract boolean isSetProxyServer();

    public abstract void setProxyServer(ProxyServerRef proxyServer);

    /**
     * Creates an empty proxy server child, attaches it and returns it, in the same way as
     * addNewServiceAccount.
     */
    public abstract ProxyServerRef addNewProxyServer();

    public abstract void unsetProxyServer();

    public abstract ErrorQueueConfigurationType getErrorQueueConfiguration();

    public abstract boolean isSetErrorQueueConfiguration();

    public abstract void setErrorQueueConfiguration(ErrorQueueConfigurationType errorQueueConfiguration);

    /**
     * Creates an empty error queue configuration child, attaches it and returns it.
     */
    public abstract ErrorQueueConfigurationType addNewErrorQueueConfiguration();

    public abstract void unsetErrorQueueConfiguration();

    /**
     * Static entry points for creating and parsing instances. Each method delegates to the
     * XmlBeans context type loader with this interface's schema type and casts the result back to
     * this interface.
     */
    public static final class Factory
    {
        /**
         * Creates a new, empty instance of this type with no options.
         */
        public static WsOutboundPropertiesType newInstance()
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().newInstance(
                    WsOutboundPropertiesType.type, null);
        }

        /**
         * Same as newInstance, but passes the given XmlOptions to the loader.
         */
        public static WsOutboundPropertiesType newInstance(XmlOptions options)
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().newInstance(
                    WsOutboundPropertiesType.type, options);
        }

        /**
         * Parses the string as this type, and malformed XML raises XmlException. The forms without
         * XmlOptions pass null options.
         */
        public static WsOutboundPropertiesType parse(String xmlAsString) throws XmlException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, WsOutboundPropertiesType.type, null);
        }

        public static WsOutboundPropertiesType parse(String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, WsOutboundPropertiesType.type, options);
        }

        /**
         * The file, URL, input-stream and reader forms can also raise IOException while reading
         * their source.
         */
        public static WsOutboundPropertiesType parse(File file) throws XmlException, IOException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(
                    file, WsOutboundPropertiesType.type, null);
        }

        public static WsOutboundPropertiesType parse(File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(
                    file, WsOutboundPropertiesType.type, options);
        }

        public static WsOutboundPropertiesType parse(URL u) throws XmlException, IOException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(
                    u, WsOutboundPropertiesType.type, null);
        }

        public static WsOutboundPropertiesType parse(URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(u, WsOutboundPropertiesType.type, options);
        }

        public static WsOutboundPropertiesType parse(InputStream is) throws XmlException, IOException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(
                    is, WsOutboundPropertiesType.type, null);
        }

        public static WsOutboundPropertiesType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(is, WsOutboundPropertiesType.type, options);
        }

        public static WsOutboundPropertiesType parse(Reader r) throws XmlException, IOException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(
                    r, WsOutboundPropertiesType.type, null);
        }

        public static WsOutboundPropertiesType parse(Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(r, WsOutboundPropertiesType.type, options);
        }

        /**
         * The StAX reader and DOM node forms declare only XmlException.
         */
        public static WsOutboundPropertiesType parse(XMLStreamReader sr) throws XmlException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(
                    sr, WsOutboundPropertiesType.type, null);
        }

        public static WsOutboundPropertiesType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(
                    sr, WsOutboundPropertiesType.type, options);
        }

        public static WsOutboundPropertiesType parse(Node node) throws XmlException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(
                    node, WsOutboundPropertiesType.type, null);
        }

        public static WsOutboundPropertiesType parse(Node node, XmlOptions options)
                throws XmlException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(
                    node, WsOutboundPropertiesType.type, options);
        }

        /**
         * The XMLInputStream forms also declare XMLStreamException from the stream they read.
         */
        public static WsOutboundPropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(
                    xis, WsOutboundPropertiesType.type, null);
        }

        public static WsOutboundPropertiesType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (WsOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(
                    xis, WsOutboundPropertiesType.type, options);
        }

        /**
         * Wraps the given stream so that its events are validated against this type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, WsOutboundPropertiesType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, WsOutboundPropertiesType.type, options);
        }

        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory()
        {
        }
    }
}
