/*
 * Typed XMLBeans binding for an endpoint's transport configuration. It holds a provider id and an
 * inbound flag, neither with an isSet or unset pair, plus a repeating list of URI entries and
 * optional inbound and outbound property blocks. It also has an optional all-headers flag beside a
 * repeating list of user header names, and an optional block of arbitrary provider-specific XML.
 * Each interface's static type field resolves its schema type by handle from one shared type
 * system, and each nested Factory hands that type to the XMLBeans context type loader to create or
 * parse instances. Child objects returned by the get and addNew methods stay attached to this
 * document, so edits to them change it.
 */
package com.bea.wli.sb.transports;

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
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances come from Factory rather than from a constructor; the context type loader builds an
 * implementation bound to the type field below.
 */
public interface EndPointConfiguration extends XmlObject {
    // The Class object is cached in a helper class; its loader resolves the compiled schema type system.
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((EndPointConfiguration$1.class$com$bea$wli$sb$transports$EndPointConfiguration == null ? (EndPointConfiguration$1.class$com$bea$wli$sb$transports$EndPointConfiguration = EndPointConfiguration$1.class$("com.bea.wli.sb.transports.EndPointConfiguration")) : EndPointConfiguration$1.class$com$bea$wli$sb$transports$EndPointConfiguration).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("endpointconfigurationaf50type");

    String getProviderId();

    /**
     * Each x-prefixed accessor works on the schema-typed value, here an XmlString, instead of the
     * plain Java value, so a caller can handle it as XML; the plain get and set pair converts to
     * and from Java types.
     */
    XmlString xgetProviderId();

    void setProviderId(String providerId);

    void xsetProviderId(XmlString providerId);

    boolean getInbound();

    XmlBoolean xgetInbound();

    void setInbound(boolean inbound);

    void xsetInbound(XmlBoolean inbound);

    /**
     * Returns the URI entries as an array; the sized and indexed methods below address the same
     * list, with valid indexes from 0 to sizeOfURIArray() minus one.
     */
    URIType[] getURIArray();

    URIType getURIArray(int index);

    int sizeOfURIArray();

    /**
     * The array form replaces every existing URI entry with the given ones, while the indexed form
     * overwrites only the entry at that position.
     */
    void setURIArray(URIType[] uriArray);

    void setURIArray(int index, URIType uri);

    /**
     * insertNewURI creates an empty entry before the given index, so later entries move up one
     * place; addNewURI appends instead. Both return the new entry for the caller to fill in.
     */
    URIType insertNewURI(int index);

    URIType addNewURI();

    /**
     * Removing shifts later entries down by one, so with three URIs, removing index 0 and then
     * index 1 drops the original first and third; remove from the highest index first when
     * deleting several.
     */
    void removeURI(int index);

    InboundProperties getInboundProperties();

    /**
     * The inbound block is optional and getInboundProperties returns null when it is absent, so
     * test isSetInboundProperties before reading.
     */
    boolean isSetInboundProperties();

    void setInboundProperties(InboundProperties inboundProperties);

    /**
     * addNewInboundProperties creates an empty block and returns it for filling, whereas
     * setInboundProperties takes an existing block; unsetInboundProperties removes the element so
     * isSet turns false.
     */
    InboundProperties addNewInboundProperties();

    void unsetInboundProperties();

    OutboundProperties getOutboundProperties();

    boolean isSetOutboundProperties();

    void setOutboundProperties(OutboundProperties outboundProperties);

    OutboundProperties addNewOutboundProperties();

    void unsetOutboundProperties();

    /**
     * The all-headers flag is optional, so getAllHeaders alone cannot tell an absent element from
     * a false value; isSetAllHeaders distinguishes them.
     */
    boolean getAllHeaders();

    XmlBoolean xgetAllHeaders();

    boolean isSetAllHeaders();

    void setAllHeaders(boolean allHeaders);

    void xsetAllHeaders(XmlBoolean allHeaders);

    void unsetAllHeaders();

    /**
     * User header names form a repeating string list indexed from 0 to sizeOfUserHeaderArray()
     * minus one; the x-prefixed forms give XmlString entries instead of plain strings.
     */
    String[] getUserHeaderArray();

    String getUserHeaderArray(int index);

    XmlString[] xgetUserHeaderArray();

    XmlString xgetUserHeaderArray(int index);

    int sizeOfUserHeaderArray();

    void setUserHeaderArray(String[] userHeaderArray);

    void setUserHeaderArray(int index, String userHeader);

    void xsetUserHeaderArray(XmlString[] userHeaderArray);

    void xsetUserHeaderArray(int index, XmlString userHeader);

    /**
     * insertUserHeader and addUserHeader take the value directly, while insertNewUserHeader and
     * addNewUserHeader return an empty XmlString entry that the caller must set afterwards.
     */
    void insertUserHeader(int index, String userHeader);

    void addUserHeader(String userHeader);

    XmlString insertNewUserHeader(int index);

    XmlString addNewUserHeader();

    void removeUserHeader(int index);

    /**
     * The provider-specific block is typed only as XmlObject, so a caller needing a concrete type
     * must cast it or parse it against its own schema type.
     */
    XmlObject getProviderSpecific();

    boolean isSetProviderSpecific();

    void setProviderSpecific(XmlObject providerSpecific);

    XmlObject addNewProviderSpecific();

    void unsetProviderSpecific();

    /**
     * The Factory methods differ only in their input source; each passes this interface's type to
     * the loader and casts the XmlObject it returns.
     */
    public static final class Factory {
        public static EndPointConfiguration newInstance() {
            // Passing null options makes the loader use its defaults.
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance(EndPointConfiguration.type, (XmlOptions) null);
        }

        public static EndPointConfiguration newInstance(XmlOptions options) {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance(EndPointConfiguration.type, options);
        }

        /**
         * Parse failures from the loader, such as malformed XML, surface as XmlException; the
         * File, URL, InputStream and Reader forms can also throw IOException while reading.
         */
        public static EndPointConfiguration parse(String xmlAsString) throws XmlException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(xmlAsString, EndPointConfiguration.type, (XmlOptions) null);
        }

        public static EndPointConfiguration parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(xmlAsString, EndPointConfiguration.type, options);
        }

        public static EndPointConfiguration parse(File file) throws XmlException, IOException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(file, EndPointConfiguration.type, (XmlOptions) null);
        }

        public static EndPointConfiguration parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(file, EndPointConfiguration.type, options);
        }

        public static EndPointConfiguration parse(URL url) throws XmlException, IOException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(url, EndPointConfiguration.type, (XmlOptions) null);
        }

        public static EndPointConfiguration parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(url, EndPointConfiguration.type, options);
        }

        public static EndPointConfiguration parse(InputStream is) throws XmlException, IOException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(is, EndPointConfiguration.type, (XmlOptions) null);
        }

        public static EndPointConfiguration parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(is, EndPointConfiguration.type, options);
        }

        public static EndPointConfiguration parse(Reader reader) throws XmlException, IOException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(reader, EndPointConfiguration.type, (XmlOptions) null);
        }

        public static EndPointConfiguration parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(reader, EndPointConfiguration.type, options);
        }

        public static EndPointConfiguration parse(XMLStreamReader sr) throws XmlException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(sr, EndPointConfiguration.type, (XmlOptions) null);
        }

        public static EndPointConfiguration parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(sr, EndPointConfiguration.type, options);
        }

        public static EndPointConfiguration parse(Node node) throws XmlException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(node, EndPointConfiguration.type, (XmlOptions) null);
        }

        public static EndPointConfiguration parse(Node node, XmlOptions options) throws XmlException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(node, EndPointConfiguration.type, options);
        }

        public static EndPointConfiguration parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(xis, EndPointConfiguration.type, (XmlOptions) null);
        }

        public static EndPointConfiguration parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EndPointConfiguration) XmlBeans.getContextTypeLoader().parse(xis, EndPointConfiguration.type, options);
        }

        /**
         * Wraps the stream so that events read through it are checked against this schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EndPointConfiguration.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EndPointConfiguration.type, options);
        }

        private Factory() {
        }
    }

    /**
     * Outbound settings: the load-balancing algorithm and retry count have no isSet methods, while
     * the retry interval, the retry-application-errors flag and the delay configuration are
     * optional.
     */
    public interface OutboundProperties extends XmlObject {
        /**
         * Resolved the same way as the outer type field, using this nested interface's own cached
         * Class object and its own handle.
         */
        static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((EndPointConfiguration$1.class$com$bea$wli$sb$transports$EndPointConfiguration$OutboundProperties == null ? (EndPointConfiguration$1.class$com$bea$wli$sb$transports$EndPointConfiguration$OutboundProperties = EndPointConfiguration$1.class$("com.bea.wli.sb.transports.EndPointConfiguration$OutboundProperties")) : EndPointConfiguration$1.class$com$bea$wli$sb$transports$EndPointConfiguration$OutboundProperties).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("outboundproperties9c34elemtype");

        /**
         * The algorithm is a schema enumeration: the getter returns the Java enum constant, while
         * xget returns the LoadBalancingAlgorithmEnum XML value.
         */
        LoadBalancingAlgorithmEnum.Enum getLoadBalancingAlgorithm();

        LoadBalancingAlgorithmEnum xgetLoadBalancingAlgorithm();

        void setLoadBalancingAlgorithm(LoadBalancingAlgorithmEnum.Enum loadBalancingAlgorithm);

        void xsetLoadBalancingAlgorithm(LoadBalancingAlgorithmEnum loadBalancingAlgorithm);

        /**
         * The retry count is a short, so values outside -32768 to 32767 cannot be passed to
         * setRetryCount.
         */
        short getRetryCount();

        XmlShort xgetRetryCount();

        void setRetryCount(short retryCount);

        void xsetRetryCount(XmlShort retryCount);

        /**
         * The retry interval is optional; a zero from getRetryInterval may stand for an absent
         * element, so test isSetRetryInterval first.
         */
        int getRetryInterval();

        XmlInt xgetRetryInterval();

        boolean isSetRetryInterval();

        void setRetryInterval(int retryInterval);

        void xsetRetryInterval(XmlInt retryInterval);

        void unsetRetryInterval();

        boolean getRetryApplicationErrors();

        XmlBoolean xgetRetryApplicationErrors();

        boolean isSetRetryApplicationErrors();

        void setRetryApplicationErrors(boolean retryApplicationErrors);

        void xsetRetryApplicationErrors(XmlBoolean retryApplicationErrors);

        void unsetRetryApplicationErrors();

        /**
         * The delay configuration is a nested complex element; addNewDelayIntervalConfiguration
         * creates an empty one under this block and returns it.
         */
        DelayConfigurationType getDelayIntervalConfiguration();

        boolean isSetDelayIntervalConfiguration();

        void setDelayIntervalConfiguration(DelayConfigurationType delayIntervalConfiguration);

        DelayConfigurationType addNewDelayIntervalConfiguration();

        void unsetDelayIntervalConfiguration();

        /**
         * Unlike the outer Factory, this one offers only newInstance, so an outbound block is
         * built standalone or through addNewOutboundProperties, not parsed through this class.
         */
        public static final class Factory {
            public static OutboundProperties newInstance() {
                return (OutboundProperties) XmlBeans.getContextTypeLoader().newInstance(OutboundProperties.type, (XmlOptions) null);
            }

            public static OutboundProperties newInstance(XmlOptions options) {
                return (OutboundProperties) XmlBeans.getContextTypeLoader().newInstance(OutboundProperties.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * The inbound block declares no accessors of its own, so its content is reached only through
     * the generic XmlObject methods.
     */
    public interface InboundProperties extends XmlObject {
        static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((EndPointConfiguration$1.class$com$bea$wli$sb$transports$EndPointConfiguration$InboundProperties == null ? (EndPointConfiguration$1.class$com$bea$wli$sb$transports$EndPointConfiguration$InboundProperties = EndPointConfiguration$1.class$("com.bea.wli.sb.transports.EndPointConfiguration$InboundProperties")) : EndPointConfiguration$1.class$com$bea$wli$sb$transports$EndPointConfiguration$InboundProperties).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("inboundproperties478delemtype");

        public static final class Factory {
            public static InboundProperties newInstance() {
                return (InboundProperties) XmlBeans.getContextTypeLoader().newInstance(InboundProperties.type, (XmlOptions) null);
            }

            public static InboundProperties newInstance(XmlOptions options) {
                return (InboundProperties) XmlBeans.getContextTypeLoader().newInstance(InboundProperties.type, options);
            }

            private Factory() {
            }
        }
    }
}
