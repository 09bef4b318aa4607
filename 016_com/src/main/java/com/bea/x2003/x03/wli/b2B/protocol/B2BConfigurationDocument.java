package com.bea.x2003.x03.wli.b2B.protocol;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document.
 * This is a document object.
 * Instances are created through the static factory methods in this interface (the
 * <a href="#Factory.newInstance()">newInstance</a>
 * and <a href="#Factory.parse(java.lang.String)">parse</a> methods).
 */
public interface B2BConfigurationDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialised. The handle must name an entry in the
     * type system held by TypeSystemHolder; renaming it breaks every factory and parse method
     * below.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("b2bconfiguration64d7doctype");

    /**
     * Gets the "B2BConfiguration" element
     */
    B2BConfiguration getB2BConfiguration();

    /**
     * Sets the "B2BConfiguration" element
     */
    void setB2BConfiguration(B2BConfiguration b2BConfiguration);

    /**
     * Appends and returns a new empty "B2BConfiguration" element
     */
    B2BConfiguration addNewB2BConfiguration();

    /**
     * An XML B2BConfiguration.
     * <p/>
     * This is a complex type.
     */
    interface B2BConfiguration extends XmlObject {
        /**
         * Type of the element's content, separate from the document type above. The nested Factory
         * uses it to build bare B2BConfiguration values, not whole documents.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("b2bconfigurationcbfeelemtype");

        /**
         * Gets array of all "LogicPlugin" elements
         */
        LogicPluginDocument.LogicPlugin[] getLogicPluginArray();

        /**
         * Gets ith "LogicPlugin" element
         */
        LogicPluginDocument.LogicPlugin getLogicPluginArray(int i);

        /**
         * Returns number of "LogicPlugin" element
         */
        int sizeOfLogicPluginArray();

        /**
         * Sets array of all "LogicPlugin" element
         */
        void setLogicPluginArray(LogicPluginDocument.LogicPlugin[] logicPluginArray);

        /**
         * Sets ith "LogicPlugin" element
         */
        void setLogicPluginArray(int i, LogicPluginDocument.LogicPlugin logicPlugin);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "LogicPlugin" element
         */
        LogicPluginDocument.LogicPlugin insertNewLogicPlugin(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "LogicPlugin" element
         */
        LogicPluginDocument.LogicPlugin addNewLogicPlugin();

        /**
         * Removes the ith "LogicPlugin" element
         */
        void removeLogicPlugin(int i);

        /**
         * Gets array of all "BusinessProtocolDefinition"
         * elements
         */
        BusinessProtocolDefinitionDocument.BusinessProtocolDefinition[] getBusinessProtocolDefinitionArray();

        /**
         * Gets ith "BusinessProtocolDefinition" element
         */
        BusinessProtocolDefinitionDocument.BusinessProtocolDefinition getBusinessProtocolDefinitionArray(int i);

        /**
         * Returns number of "BusinessProtocolDefinition" element
         */
        int sizeOfBusinessProtocolDefinitionArray();

        /**
         * Sets array of all "BusinessProtocolDefinition" element
         */
        void setBusinessProtocolDefinitionArray(BusinessProtocolDefinitionDocument.BusinessProtocolDefinition[] businessProtocolDefinitionArray);

        /**
         * Sets ith "BusinessProtocolDefinition" element
         */
        void setBusinessProtocolDefinitionArray(int i, BusinessProtocolDefinitionDocument.BusinessProtocolDefinition businessProtocolDefinition);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "BusinessProtocolDefinition" element
         */
        BusinessProtocolDefinitionDocument.BusinessProtocolDefinition insertNewBusinessProtocolDefinition(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "BusinessProtocolDefinition" element
         */
        BusinessProtocolDefinitionDocument.BusinessProtocolDefinition addNewBusinessProtocolDefinition();

        /**
         * Removes the ith "BusinessProtocolDefinition" element
         */
        void removeBusinessProtocolDefinition(int i);

        /**
         * Gets the "CertificateVerificationClass" element
         */
        String getCertificateVerificationClass();

        /**
         * Gets (as xml) the "CertificateVerificationClass" element
         */
        XmlString xgetCertificateVerificationClass();

        /**
         * True if has "CertificateVerificationClass" element
         */
        boolean isSetCertificateVerificationClass();

        /**
         * Sets the "CertificateVerificationClass" element
         */
        void setCertificateVerificationClass(String certificateVerificationClass);

        /**
         * Sets (as xml) the "CertificateVerificationClass" element
         */
        void xsetCertificateVerificationClass(XmlString certificateVerificationClass);

        /**
         * Unsets the "CertificateVerificationClass" element
         */
        void unsetCertificateVerificationClass();

        /**
         * Gets the "AuditLogClass" element
         */
        String getAuditLogClass();

        /**
         * Gets (as xml) the "AuditLogClass" element
         */
        XmlString xgetAuditLogClass();

        /**
         * True if has "AuditLogClass" element
         */
        boolean isSetAuditLogClass();

        /**
         * Sets the "AuditLogClass" element
         */
        void setAuditLogClass(String auditLogClass);

        /**
         * Sets (as xml) the "AuditLogClass" element
         */
        void xsetAuditLogClass(XmlString auditLogClass);

        /**
         * Unsets the "AuditLogClass" element
         */
        void unsetAuditLogClass();

        /**
         * Gets the "SecureTimestampClass" element
         */
        String getSecureTimestampClass();

        /**
         * Gets (as xml) the "SecureTimestampClass" element
         */
        XmlString xgetSecureTimestampClass();

        /**
         * True if has "SecureTimestampClass" element
         */
        boolean isSetSecureTimestampClass();

        /**
         * Sets the "SecureTimestampClass" element
         */
        void setSecureTimestampClass(String secureTimestampClass);

        /**
         * Sets (as xml) the "SecureTimestampClass" element
         */
        void xsetSecureTimestampClass(XmlString secureTimestampClass);

        /**
         * Unsets the "SecureTimestampClass" element
         */
        void unsetSecureTimestampClass();

        /**
         * Gets the "ProxyHost" element
         */
        String getProxyHost();

        /**
         * Gets (as xml) the "ProxyHost" element
         */
        XmlString xgetProxyHost();

        /**
         * True if has "ProxyHost" element
         */
        boolean isSetProxyHost();

        /**
         * Sets the "ProxyHost" element
         */
        void setProxyHost(String proxyHost);

        /**
         * Sets (as xml) the "ProxyHost" element
         */
        void xsetProxyHost(XmlString proxyHost);

        /**
         * Unsets the "ProxyHost" element
         */
        void unsetProxyHost();

        /**
         * Gets the "ProxyPort" element
         */
        BigInteger getProxyPort();

        /**
         * Gets (as xml) the "ProxyPort" element
         */
        XmlPositiveInteger xgetProxyPort();

        /**
         * True if has "ProxyPort" element
         */
        boolean isSetProxyPort();

        /**
         * Sets the "ProxyPort" element
         */
        void setProxyPort(BigInteger proxyPort);

        /**
         * Sets (as xml) the "ProxyPort" element
         */
        void xsetProxyPort(XmlPositiveInteger proxyPort);

        /**
         * Unsets the "ProxyPort" element
         */
        void unsetProxyPort();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        final class Factory {
            /**
             * Creates a B2BConfiguration value with no enclosing document. Pass it to
             * setB2BConfiguration to place it in a document.
             */
            public static B2BConfiguration newInstance() {
                // The cast holds because the loader is asked for an instance of exactly
                // B2BConfiguration.type.
                return (B2BConfiguration) XmlBeans.getContextTypeLoader().newInstance(B2BConfiguration.type, null);
            }

            /**
             * The no-argument overload passes null here, so callers may pass null for default
             * options.
             */
            public static B2BConfiguration newInstance(XmlOptions options) {
                return (B2BConfiguration) XmlBeans.getContextTypeLoader().newInstance(B2BConfiguration.type, options);
            }

            /**
             * Private so Factory only holds static methods.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Returns a document with no root element yet; call addNewB2BConfiguration to create one.
         */
        public static B2BConfigurationDocument newInstance() {
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().newInstance(B2BConfigurationDocument.type, null);
        }

        public static B2BConfigurationDocument newInstance(XmlOptions options) {
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().newInstance(B2BConfigurationDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static B2BConfigurationDocument parse(String xmlAsString) throws XmlException {
            // Parsing is bound to the document type, so the result can always be cast to
            // B2BConfigurationDocument.
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, B2BConfigurationDocument.type, null);
        }

        /**
         * Differs from the overload above only in passing options instead of null. The same holds
         * for every overload pair in this Factory.
         */
        public static B2BConfigurationDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, B2BConfigurationDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static B2BConfigurationDocument parse(File file) throws XmlException, IOException {
            // File, URL, stream and reader sources also throw IOException for read failures.
            // XmlException covers XML that cannot be parsed as this type.
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().parse(file, B2BConfigurationDocument.type, null);
        }

        public static B2BConfigurationDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().parse(file, B2BConfigurationDocument.type, options);
        }

        /**
         * The loader opens and reads u itself.
         */
        public static B2BConfigurationDocument parse(URL u) throws XmlException, IOException {
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().parse(u, B2BConfigurationDocument.type, null);
        }

        public static B2BConfigurationDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().parse(u, B2BConfigurationDocument.type, options);
        }

        /**
         * @param s the stream from which to load an xml document
         */
        public static B2BConfigurationDocument parse(InputStream s) throws XmlException, IOException {
            // Takes raw bytes; the Reader overload below takes characters that are already
            // decoded.
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().parse(s, B2BConfigurationDocument.type, null);
        }

        public static B2BConfigurationDocument parse(InputStream s, XmlOptions options) throws XmlException, IOException {
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().parse(s, B2BConfigurationDocument.type, options);
        }

        /**
         * @param r the reader from which to load an xml document
         */
        public static B2BConfigurationDocument parse(Reader r) throws XmlException, IOException {
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().parse(r, B2BConfigurationDocument.type, null);
        }

        public static B2BConfigurationDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().parse(r, B2BConfigurationDocument.type, options);
        }

        /**
         * Builds the document from an in-memory DOM node. Like the String overloads, no
         * IOException is declared.
         */
        public static B2BConfigurationDocument parse(Node node) throws XmlException {
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().parse(node, B2BConfigurationDocument.type, null);
        }

        public static B2BConfigurationDocument parse(Node node, XmlOptions options) throws XmlException {
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().parse(node, B2BConfigurationDocument.type, options);
        }

        /**
         * Takes a WebLogic XML event stream; stream failures surface as XMLStreamException.
         */
        public static B2BConfigurationDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().parse(xis, B2BConfigurationDocument.type, null);
        }

        public static B2BConfigurationDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (B2BConfigurationDocument) XmlBeans.getContextTypeLoader().parse(xis, B2BConfigurationDocument.type, options);
        }

        /**
         * Returns a wrapped event stream checked against the document type as it is read, rather
         * than a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, B2BConfigurationDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, B2BConfigurationDocument.type, options);
        }

        /**
         * Private so Factory only holds static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
