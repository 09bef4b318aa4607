/*
 * Declares the typed XML binding for an EJB endpoint configuration element. The element holds
 * security and transaction children, a service child, and ejb30 and id values, each reached
 * through get and set calls. The nested Factory classes create or parse instances by handing the
 * static type constant of their interface to the XmlBeans context type loader. Each type constant
 * is resolved once, when its interface is initialized, through the class loader of the interface's
 * own class. EjbEndpointConfigurationClasses fetches and caches that class. Security and
 * Transaction repeat the same pattern for their own nested elements.
 */
package com.bea.wli.sb.transports.ejb;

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

public interface EjbEndpointConfiguration extends XmlObject {
    /**
     * Resolved when the interface is first initialized. The class object is loaded with
     * Class.forName only while the cache field is still null, and it supplies the class loader.
     * XmlBeans finds the compiled type system of the given name through that loader, and
     * resolveHandle picks this type from it. If the class cannot be found, loadClass throws
     * NoClassDefFoundError with the ClassNotFoundException as its cause, so initialization of the
     * interface fails.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((EjbEndpointConfigurationClasses.endpointConfigurationClass == null ? (EjbEndpointConfigurationClasses.endpointConfigurationClass = EjbEndpointConfigurationClasses.loadClass("com.bea.wli.sb.transports.ejb.EjbEndpointConfiguration")) : EjbEndpointConfigurationClasses.endpointConfigurationClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sD9B94211A3F21C5FA954821E4A6E36EB").resolveHandle("ejbendpointconfigurationdac9type");

    /**
     * Returns the security child. isSetSecurity tells whether the child is present, and
     * unsetSecurity removes it.
     */
    EjbEndpointConfiguration.Security getSecurity();

    boolean isSetSecurity();

    void setSecurity(EjbEndpointConfiguration.Security security);

    /**
     * Creates an empty Security child inside this element and returns it for filling in, so a
     * configuration can be built up from scratch.
     */
    EjbEndpointConfiguration.Security addNewSecurity();

    void unsetSecurity();

    EjbEndpointConfiguration.Transaction getTransaction();

    boolean isSetTransaction();

    void setTransaction(EjbEndpointConfiguration.Transaction transaction);

    EjbEndpointConfiguration.Transaction addNewTransaction();

    void unsetTransaction();

    /**
     * Unlike security and transaction, the service child has no isSet or unset accessor here.
     * Through this interface it can only be read, replaced, or created with addNewService.
     */
    EjbServiceType getService();

    void setService(EjbServiceType service);

    EjbServiceType addNewService();

    /**
     * ejb30 comes in two forms. getEjb30 and setEjb30 use a Java boolean, while xgetEjb30 and
     * xsetEjb30 use the XmlBoolean schema value; isSetEjb30 and unsetEjb30 test for the value and
     * remove it.
     */
    boolean getEjb30();

    XmlBoolean xgetEjb30();

    boolean isSetEjb30();

    void setEjb30(boolean ejb30);

    void xsetEjb30(XmlBoolean ejb30);

    void unsetEjb30();

    /**
     * The id follows the same pattern as ejb30, with String in place of boolean and XmlString in
     * place of XmlBoolean.
     */
    String getId();

    XmlString xgetId();

    boolean isSetId();

    void setId(String id);

    void xsetId(XmlString id);

    void unsetId();

    /**
     * Nested element type for security settings: a service account reference and a
     * passClientIdentity flag, both with isSet and unset accessors.
     */
    public interface Security extends XmlObject {
        /**
         * Resolved like the outer type, but through its own cached class object in securityClass.
         * The nested class is named by its binary name with '$', which is the form Class.forName
         * expects.
         */
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((EjbEndpointConfigurationClasses.securityClass == null ? (EjbEndpointConfigurationClasses.securityClass = EjbEndpointConfigurationClasses.loadClass("com.bea.wli.sb.transports.ejb.EjbEndpointConfiguration$Security")) : EjbEndpointConfigurationClasses.securityClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sD9B94211A3F21C5FA954821E4A6E36EB").resolveHandle("security14a5elemtype");

        ServiceAccountRef getServiceAccount();

        boolean isSetServiceAccount();

        void setServiceAccount(ServiceAccountRef serviceAccount);

        /**
         * Creates and returns a new, empty ServiceAccountRef child of this security element.
         */
        ServiceAccountRef addNewServiceAccount();

        void unsetServiceAccount();

        /**
         * passClientIdentity is read as a boolean here, or as an XmlBoolean through
         * xgetPassClientIdentity.
         */
        boolean getPassClientIdentity();

        XmlBoolean xgetPassClientIdentity();

        boolean isSetPassClientIdentity();

        void setPassClientIdentity(boolean passClientIdentity);

        void xsetPassClientIdentity(XmlBoolean passClientIdentity);

        void unsetPassClientIdentity();

        /**
         * Creates standalone Security instances only; unlike the outer Factory, it offers no parse
         * methods.
         */
        public static final class Factory {
            public static EjbEndpointConfiguration.Security newInstance() {
                return (EjbEndpointConfiguration.Security)XmlBeans.getContextTypeLoader().newInstance(EjbEndpointConfiguration.Security.type, (XmlOptions)null);
            }

            public static EjbEndpointConfiguration.Security newInstance(XmlOptions options) {
                return (EjbEndpointConfiguration.Security)XmlBeans.getContextTypeLoader().newInstance(EjbEndpointConfiguration.Security.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Nested element type for transaction settings, holding a single supports flag.
     */
    public interface Transaction extends XmlObject {
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((EjbEndpointConfigurationClasses.transactionClass == null ? (EjbEndpointConfigurationClasses.transactionClass = EjbEndpointConfigurationClasses.loadClass("com.bea.wli.sb.transports.ejb.EjbEndpointConfiguration$Transaction")) : EjbEndpointConfigurationClasses.transactionClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sD9B94211A3F21C5FA954821E4A6E36EB").resolveHandle("transactiond113elemtype");

        /**
         * supports has no isSet or unset accessor, so it can only be read or written, either as a
         * boolean or as an XmlBoolean.
         */
        boolean getSupports();

        XmlBoolean xgetSupports();

        void setSupports(boolean supports);

        void xsetSupports(XmlBoolean supports);

        /**
         * Same creation-only factory as Security.Factory, bound to Transaction.type instead.
         */
        public static final class Factory {
            public static EjbEndpointConfiguration.Transaction newInstance() {
                return (EjbEndpointConfiguration.Transaction)XmlBeans.getContextTypeLoader().newInstance(EjbEndpointConfiguration.Transaction.type, (XmlOptions)null);
            }

            public static EjbEndpointConfiguration.Transaction newInstance(XmlOptions options) {
                return (EjbEndpointConfiguration.Transaction)XmlBeans.getContextTypeLoader().newInstance(EjbEndpointConfiguration.Transaction.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Every method delegates to the XmlBeans context type loader with
     * EjbEndpointConfiguration.type and casts the result to this interface. The overloads without
     * options pass null, so default options apply.
     */
    public static final class Factory {
        /**
         * Returns a new instance of the type with no children or values set yet.
         */
        public static EjbEndpointConfiguration newInstance() {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().newInstance(EjbEndpointConfiguration.type, (XmlOptions)null);
        }

        public static EjbEndpointConfiguration newInstance(XmlOptions options) {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().newInstance(EjbEndpointConfiguration.type, options);
        }

        /**
         * Parses XML text into this type; text that cannot be parsed raises XmlException.
         */
        public static EjbEndpointConfiguration parse(String xmlText) throws XmlException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(xmlText, EjbEndpointConfiguration.type, (XmlOptions)null);
        }

        public static EjbEndpointConfiguration parse(String xmlText, XmlOptions options) throws XmlException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(xmlText, EjbEndpointConfiguration.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads read from those sources, so they may
         * also throw IOException.
         */
        public static EjbEndpointConfiguration parse(File file) throws XmlException, IOException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(file, EjbEndpointConfiguration.type, (XmlOptions)null);
        }

        public static EjbEndpointConfiguration parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(file, EjbEndpointConfiguration.type, options);
        }

        public static EjbEndpointConfiguration parse(URL url) throws XmlException, IOException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(url, EjbEndpointConfiguration.type, (XmlOptions)null);
        }

        public static EjbEndpointConfiguration parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(url, EjbEndpointConfiguration.type, options);
        }

        public static EjbEndpointConfiguration parse(InputStream stream) throws XmlException, IOException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(stream, EjbEndpointConfiguration.type, (XmlOptions)null);
        }

        public static EjbEndpointConfiguration parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(stream, EjbEndpointConfiguration.type, options);
        }

        public static EjbEndpointConfiguration parse(Reader reader) throws XmlException, IOException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(reader, EjbEndpointConfiguration.type, (XmlOptions)null);
        }

        public static EjbEndpointConfiguration parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(reader, EjbEndpointConfiguration.type, options);
        }

        /**
         * The StAX reader and DOM node overloads take XML that is already open or loaded, and they
         * declare only XmlException.
         */
        public static EjbEndpointConfiguration parse(XMLStreamReader streamReader) throws XmlException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(streamReader, EjbEndpointConfiguration.type, (XmlOptions)null);
        }

        public static EjbEndpointConfiguration parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(streamReader, EjbEndpointConfiguration.type, options);
        }

        public static EjbEndpointConfiguration parse(Node node) throws XmlException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(node, EjbEndpointConfiguration.type, (XmlOptions)null);
        }

        public static EjbEndpointConfiguration parse(Node node, XmlOptions options) throws XmlException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(node, EjbEndpointConfiguration.type, options);
        }

        /**
         * Overloads for the XmlBeans XMLInputStream, which may also throw its own
         * XMLStreamException.
         */
        public static EjbEndpointConfiguration parse(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(inputStream, EjbEndpointConfiguration.type, (XmlOptions)null);
        }

        public static EjbEndpointConfiguration parse(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (EjbEndpointConfiguration)XmlBeans.getContextTypeLoader().parse(inputStream, EjbEndpointConfiguration.type, options);
        }

        /**
         * Wraps the stream so that the events read from it are checked against
         * EjbEndpointConfiguration.type as they pass through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, EjbEndpointConfiguration.type, (XmlOptions)null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, EjbEndpointConfiguration.type, options);
        }

        /**
         * Private so that Factory, which holds only static methods, is never instantiated.
         */
        private Factory() {
        }
    }
}
