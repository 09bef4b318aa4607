/*
 * Binds an endpoint configuration document for this transport to an XMLBeans schema type. The
 * interface reads and writes five optional elements: role, callback proxy, JNDI service account,
 * transaction suspend flag and dispatch policy. Its nested Factory creates or parses instances.
 * Every Factory method hands the static type to the context type loader, so each created or parsed
 * object carries that one schema type. The type is resolved once, when the interface is
 * initialized, through the class loader of this interface's Class. The package loader class looks
 * up that Class and caches it.
 */
package com.bea.wli.sb.transports.bpel10G;

import com.bea.wli.sb.reference.ProxyRef;
import com.bea.wli.sb.reference.ServiceAccountRef;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface BPEL10GEndpointConfiguration extends XmlObject {
    /**
     * Resolved once during interface initialization. The shared Class field is filled by a by-name
     * lookup only while it is still null. Its class loader is then used to open the schema type
     * system named here, and the handle selects this document's type from it. If the class cannot
     * be found, the NoClassDefFoundError raised by classForName propagates out of initialization.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (BPEL10GEndpointConfigurationLoader.endpointConfigurationClass == null
            ? (BPEL10GEndpointConfigurationLoader.endpointConfigurationClass = BPEL10GEndpointConfigurationLoader.classForName("com.bea.wli.sb.transports.bpel10G.BPEL10GEndpointConfiguration"))
            : BPEL10GEndpointConfigurationLoader.endpointConfigurationClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s71DDD489B94E5078542C88C3E451962C").resolveHandle("bpel10gendpointconfiguration7455type");

    /**
     * Role sets the pattern used for the simple elements. The plain getter returns the Java value
     * and the x-getter returns the schema-typed XML value. isSet reports whether the optional
     * element is present, and unset removes it.
     */
    public RoleTypeChoice.Enum getRole();

    public RoleTypeChoice xgetRole();

    public boolean isSetRole();

    public void setRole(RoleTypeChoice.Enum role);

    public void xsetRole(RoleTypeChoice roletypechoice);

    public void unsetRole();

    /**
     * The reference elements have no x-variants. addNew attaches a new empty child element and
     * returns it so the caller can fill it in place.
     */
    public ProxyRef getCallbackProxy();

    public boolean isSetCallbackProxy();

    public void setCallbackProxy(ProxyRef proxyref);

    public ProxyRef addNewCallbackProxy();

    public void unsetCallbackProxy();

    public ServiceAccountRef getJndiServiceAccount();

    public boolean isSetJndiServiceAccount();

    public void setJndiServiceAccount(ServiceAccountRef serviceaccountref);

    public ServiceAccountRef addNewJndiServiceAccount();

    public void unsetJndiServiceAccount();

    /**
     * The getter returns a primitive, so a caller that must tell an absent element from false
     * should call isSetTxSuspend first.
     */
    public boolean getTxSuspend();

    public XmlBoolean xgetTxSuspend();

    public boolean isSetTxSuspend();

    public void setTxSuspend(boolean txSuspend);

    public void xsetTxSuspend(XmlBoolean xmlboolean);

    public void unsetTxSuspend();

    public String getDispatchPolicy();

    public XmlString xgetDispatchPolicy();

    public boolean isSetDispatchPolicy();

    public void setDispatchPolicy(String dispatchPolicy);

    public void xsetDispatchPolicy(XmlString xmlstring);

    public void unsetDispatchPolicy();

    /**
     * Groups the ways to obtain an instance. Every method delegates to the context type loader
     * with the static type; passing null options means the library defaults.
     */
    public static final class Factory {
        /**
         * Returns an empty document of this type, with no optional elements set.
         */
        public static BPEL10GEndpointConfiguration newInstance() {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().newInstance(BPEL10GEndpointConfiguration.type, null);
        }

        public static BPEL10GEndpointConfiguration newInstance(XmlOptions xmloptions) {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().newInstance(BPEL10GEndpointConfiguration.type, xmloptions);
        }

        /**
         * Parses XML text as this type. An XmlException is thrown when the text cannot be parsed
         * as this type.
         */
        public static BPEL10GEndpointConfiguration parse(String xmlAsString) throws XmlException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    BPEL10GEndpointConfiguration.type, null);
        }

        public static BPEL10GEndpointConfiguration parse(String xmlAsString, XmlOptions xmloptions) throws XmlException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    BPEL10GEndpointConfiguration.type, xmloptions);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException for failures
         * while reading the source.
         */
        public static BPEL10GEndpointConfiguration parse(File file) throws XmlException, IOException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(file,
                    BPEL10GEndpointConfiguration.type, null);
        }

        public static BPEL10GEndpointConfiguration parse(File file, XmlOptions xmloptions) throws XmlException, IOException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(file,
                    BPEL10GEndpointConfiguration.type, xmloptions);
        }

        public static BPEL10GEndpointConfiguration parse(URL url) throws XmlException, IOException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(url,
                    BPEL10GEndpointConfiguration.type, null);
        }

        public static BPEL10GEndpointConfiguration parse(URL url, XmlOptions xmloptions) throws XmlException, IOException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(url,
                    BPEL10GEndpointConfiguration.type, xmloptions);
        }

        public static BPEL10GEndpointConfiguration parse(InputStream inputstream) throws XmlException, IOException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(inputstream,
                    BPEL10GEndpointConfiguration.type, null);
        }

        public static BPEL10GEndpointConfiguration parse(InputStream inputstream, XmlOptions xmloptions) throws XmlException, IOException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(inputstream,
                    BPEL10GEndpointConfiguration.type, xmloptions);
        }

        public static BPEL10GEndpointConfiguration parse(Reader reader) throws XmlException, IOException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(reader,
                    BPEL10GEndpointConfiguration.type, null);
        }

        public static BPEL10GEndpointConfiguration parse(Reader reader, XmlOptions xmloptions) throws XmlException, IOException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(reader,
                    BPEL10GEndpointConfiguration.type, xmloptions);
        }

        /**
         * The StAX reader and DOM Node overloads take input that is already open or built, so only
         * XmlException is declared.
         */
        public static BPEL10GEndpointConfiguration parse(XMLStreamReader xmlstreamreader) throws XmlException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(xmlstreamreader,
                    BPEL10GEndpointConfiguration.type, null);
        }

        public static BPEL10GEndpointConfiguration parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions) throws XmlException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(xmlstreamreader,
                    BPEL10GEndpointConfiguration.type, xmloptions);
        }

        public static BPEL10GEndpointConfiguration parse(Node node) throws XmlException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(node,
                    BPEL10GEndpointConfiguration.type, null);
        }

        public static BPEL10GEndpointConfiguration parse(Node node, XmlOptions xmloptions) throws XmlException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(node,
                    BPEL10GEndpointConfiguration.type, xmloptions);
        }

        /**
         * The XMLInputStream overloads also declare the stream's XMLStreamException.
         */
        public static BPEL10GEndpointConfiguration parse(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(xmlinputstream,
                    BPEL10GEndpointConfiguration.type, null);
        }

        public static BPEL10GEndpointConfiguration parse(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException {
            return (BPEL10GEndpointConfiguration) XmlBeans.getContextTypeLoader().parse(xmlinputstream,
                    BPEL10GEndpointConfiguration.type, xmloptions);
        }

        /**
         * Wraps the given stream so that its events are validated against this type as they are
         * read, rather than producing a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream) 
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream,
                    BPEL10GEndpointConfiguration.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions) 
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream,
                    BPEL10GEndpointConfiguration.type, xmloptions);
        }


        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }
    }
}
