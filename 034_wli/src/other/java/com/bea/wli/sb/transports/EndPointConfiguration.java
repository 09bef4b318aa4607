/*
 * Declares the XmlBeans view of an endpoint configuration: a provider id, an inbound flag, a
 * repeating list of URIs, optional inbound and outbound property groups, an optional all-headers
 * flag, repeating user header names and an optional provider-specific XML block. Each schema type
 * is resolved once at interface initialization, using a Class cached in
 * EndPointConfigurationClassLookup to reach the type system through its class loader. The Factory
 * classes create or parse instances typed by these SchemaTypes; plain get/set accessors work on
 * Java values and xget/xset on the typed XML values held in the document.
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

public interface EndPointConfiguration extends XmlObject {
    /**
     * Resolved the same way as the nested types below, which share one type system name but each
     * resolve their own handle; a missing class surfaces through loadClass as
     * NoClassDefFoundError.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((EndPointConfigurationClassLookup.endPointConfigurationClass == null ? EndPointConfigurationClassLookup.endPointConfigurationClass = EndPointConfigurationClassLookup.loadClass("com.bea.wli.sb.transports.EndPointConfiguration") : EndPointConfigurationClassLookup.endPointConfigurationClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("endpointconfigurationaf50type");

    /**
     * Provider id as a plain String; xgetProviderId returns the XmlString node for it, and
     * xsetProviderId sets it from another XmlString.
     */
    public String getProviderId();

    public XmlString xgetProviderId();

    public void setProviderId(String providerId);

    public void xsetProviderId(XmlString providerId);

    /**
     * Inbound flag as a Java boolean, with the xget/xset pair exposing it as an XmlBoolean; no
     * isSet or unset is declared for it, unlike allHeaders.
     */
    public boolean getInbound();

    public XmlBoolean xgetInbound();

    public void setInbound(boolean inbound);

    public void xsetInbound(XmlBoolean inbound);

    /**
     * URI entries form an ordered repeating element: the array form returns all of them, the
     * indexed form one, and sizeOfURIArray gives the count that bounds the index.
     */
    public URIType[] getURIArray();

    public URIType getURIArray(int index);

    public int sizeOfURIArray();

    /**
     * The array setter replaces the whole list with the given entries; the indexed setter
     * overwrites one existing position.
     */
    public void setURIArray(URIType[] uriArray);

    public void setURIArray(int index, URIType uri);

    /**
     * insertNewURI creates an empty entry at index, shifting later ones up, while addNewURI
     * appends; both return the new entry for the caller to fill in.
     */
    public URIType insertNewURI(int index);

    public URIType addNewURI();

    public void removeURI(int index);

    /**
     * Inbound properties are optional: isSetInboundProperties tells whether the element is
     * present, addNewInboundProperties creates it empty, and unsetInboundProperties removes it.
     */
    public InboundProperties getInboundProperties();

    public boolean isSetInboundProperties();

    public void setInboundProperties(InboundProperties inboundProperties);

    public InboundProperties addNewInboundProperties();

    public void unsetInboundProperties();

    /**
     * Outbound properties follow the same optional-element pattern as the inbound group.
     */
    public OutboundProperties getOutboundProperties();

    public boolean isSetOutboundProperties();

    public void setOutboundProperties(OutboundProperties outboundProperties);

    public OutboundProperties addNewOutboundProperties();

    public void unsetOutboundProperties();

    /**
     * allHeaders is an optional boolean, so isSetAllHeaders tells whether a value is present at
     * all; unsetAllHeaders removes the element rather than writing false.
     */
    public boolean getAllHeaders();

    public XmlBoolean xgetAllHeaders();

    public boolean isSetAllHeaders();

    public void setAllHeaders(boolean allHeaders);

    public void xsetAllHeaders(XmlBoolean allHeaders);

    public void unsetAllHeaders();

    /**
     * User headers are a repeating list of strings with both String and XmlString views,
     * addressable as a whole array or by index.
     */
    public String[] getUserHeaderArray();

    public String getUserHeaderArray(int index);

    public XmlString[] xgetUserHeaderArray();

    public XmlString xgetUserHeaderArray(int index);

    public int sizeOfUserHeaderArray();

    public void setUserHeaderArray(String[] userHeaderArray);

    public void setUserHeaderArray(int index, String userHeader);

    public void xsetUserHeaderArray(XmlString[] userHeaderArray);

    public void xsetUserHeaderArray(int index, XmlString userHeader);

    /**
     * insertUserHeader and addUserHeader take a String value, while insertNewUserHeader and
     * addNewUserHeader return an empty XmlString entry to fill in; the insert forms place it at
     * index, the add forms at the end.
     */
    public void insertUserHeader(int index, String userHeader);

    public void addUserHeader(String userHeader);

    public XmlString insertNewUserHeader(int index);

    public XmlString addNewUserHeader();

    /**
     * Removes the header at index; later indices shift down by one.
     */
    public void removeUserHeader(int index);

    /**
     * Provider-specific content is an untyped optional XmlObject, so its schema is not fixed by
     * this interface; it uses the same isSet, addNew and unset pattern as the other optional
     * elements.
     */
    public XmlObject getProviderSpecific();

    public boolean isSetProviderSpecific();

    public void setProviderSpecific(XmlObject providerSpecific);

    public XmlObject addNewProviderSpecific();

    public void unsetProviderSpecific();

    /**
     * Factory for the top-level configuration: each method passes this interface's type, with
     * either null options for defaults or the caller's options, to the context type loader.
     */
    public static final class Factory {
        public static EndPointConfiguration newInstance() {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static EndPointConfiguration newInstance(XmlOptions options) {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static EndPointConfiguration parse(String xmlAsString) throws XmlException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static EndPointConfiguration parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static EndPointConfiguration parse(File file) throws XmlException, IOException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static EndPointConfiguration parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static EndPointConfiguration parse(URL u) throws XmlException, IOException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static EndPointConfiguration parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static EndPointConfiguration parse(InputStream is) throws XmlException, IOException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static EndPointConfiguration parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static EndPointConfiguration parse(Reader r) throws XmlException, IOException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static EndPointConfiguration parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static EndPointConfiguration parse(XMLStreamReader sr) throws XmlException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static EndPointConfiguration parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static EndPointConfiguration parse(Node node) throws XmlException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static EndPointConfiguration parse(Node node, XmlOptions options) throws XmlException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static EndPointConfiguration parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static EndPointConfiguration parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EndPointConfiguration)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream wrapper that validates events against the configuration type as they
         * are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        }
    }

    /**
     * Outbound group holding the load-balancing algorithm, a retry count and an optional retry
     * interval; its Factory can only create empty instances, not parse them.
     */
    public interface OutboundProperties extends XmlObject {
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((EndPointConfigurationClassLookup.endPointConfigurationOutboundPropertiesClass == null ? EndPointConfigurationClassLookup.endPointConfigurationOutboundPropertiesClass = EndPointConfigurationClassLookup.loadClass("com.bea.wli.sb.transports.EndPointConfiguration$OutboundProperties") : EndPointConfigurationClassLookup.endPointConfigurationOutboundPropertiesClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("outboundproperties9c34elemtype");

        /**
         * The algorithm is read as the enum's Enum value or, through xget, as the typed
         * LoadBalancingAlgorithmEnum node.
         */
        public LoadBalancingAlgorithmEnum.Enum getLoadBalancingAlgorithm();

        public LoadBalancingAlgorithmEnum xgetLoadBalancingAlgorithm();

        public void setLoadBalancingAlgorithm(LoadBalancingAlgorithmEnum.Enum loadBalancingAlgorithm);

        public void xsetLoadBalancingAlgorithm(LoadBalancingAlgorithmEnum loadBalancingAlgorithm);

        /**
         * Retry count is a short, so values above 32767 cannot be passed to setRetryCount.
         */
        public short getRetryCount();

        public XmlShort xgetRetryCount();

        public void setRetryCount(short retryCount);

        public void xsetRetryCount(XmlShort retryCount);

        /**
         * Retry interval is an optional int; isSetRetryInterval and unsetRetryInterval manage its
         * presence, whereas the retry count declares no isSet.
         */
        public int getRetryInterval();

        public XmlInt xgetRetryInterval();

        public boolean isSetRetryInterval();

        public void setRetryInterval(int retryInterval);

        public void xsetRetryInterval(XmlInt retryInterval);

        public void unsetRetryInterval();

        public static final class Factory {
            public static EndPointConfiguration.OutboundProperties newInstance() {
                return (EndPointConfiguration.OutboundProperties)XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static EndPointConfiguration.OutboundProperties newInstance(XmlOptions options) {
                return (EndPointConfiguration.OutboundProperties)XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * The inbound group declares no accessors of its own, so its contents are reached through the
     * generic XmlObject API.
     */
    public interface InboundProperties extends XmlObject {
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((EndPointConfigurationClassLookup.endPointConfigurationInboundPropertiesClass == null ? EndPointConfigurationClassLookup.endPointConfigurationInboundPropertiesClass = EndPointConfigurationClassLookup.loadClass("com.bea.wli.sb.transports.EndPointConfiguration$InboundProperties") : EndPointConfigurationClassLookup.endPointConfigurationInboundPropertiesClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("inboundproperties478delemtype");

        public static final class Factory {
            /**
             * Creates an empty inbound group typed by InboundProperties.type.
             */
            public static InboundProperties newInstance() {
                return (EndPointConfiguration.InboundProperties)XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static EndPointConfiguration.InboundProperties newInstance(XmlOptions options) {
                return (EndPointConfiguration.InboundProperties)XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            }
        }
    }
}
