/*
 * Describes an alert record as an XMLBeans object backed by an XML store, with typed getters and
 * setters for identifiers, service names, severity, a timestamp, several optional text fields and
 * a binary description. The type constant is resolved once, when the interface is first
 * initialized. To do this, the interface's Class is loaded through AlertContextTypeClassHelper,
 * the named type system is read from that class's loader, and a handle is resolved in it. Every
 * Factory method passes that constant to the context type loader. Creating or parsing an instance
 * therefore needs the type system to be reachable from the class loader that loaded this
 * interface.
 */
package com.bea.wli.reporting;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Each field has a get/set pair on plain Java values and an xget/xset pair on XMLBeans wrapper
 * objects. Fields that also have isSet and unset can be absent from the XML; the others offer no
 * presence test here.
 */
public interface AlertContextType extends XmlObject {
    /**
     * If the helper has no cached Class yet, the ternary loads it by name with Class.forName and
     * stores it, so later evaluations reuse it. A missing class surfaces as NoClassDefFoundError
     * while the interface initializes. That class's loader is then asked for the type system with
     * the given name, and resolveHandle picks this type out of it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (AlertContextTypeClassHelper.alertContextTypeClass == null
                    ? (AlertContextTypeClassHelper.alertContextTypeClass =
                    AlertContextTypeClassHelper
                            .loadClass("com.bea.wli.reporting.AlertContextType"))
                    : AlertContextTypeClassHelper.alertContextTypeClass)
                    .getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
            .resolveHandle("alertcontexttypec196type");

    /**
     * The string getters return the element's text as a Java String, whereas the matching xget
     * method returns the XmlString node itself, tied to the same document.
     */
    String getAlertId();

    XmlString xgetAlertId();

    /**
     * setX replaces the field's value from a Java String, while the xsetX method after it takes
     * the value from an XmlString instead.
     */
    void setAlertId(String alertId);

    void xsetAlertId(XmlString alertId);

    String getServiceName();

    XmlString xgetServiceName();

    void setServiceName(String serviceName);

    void xsetServiceName(XmlString serviceName);

    String getServicePathName();

    XmlString xgetServicePathName();

    void setServicePathName(String servicePathName);

    void xsetServicePathName(XmlString servicePathName);

    String getRuleId();

    XmlString xgetRuleId();

    void setRuleId(String ruleId);

    void xsetRuleId(XmlString ruleId);

    String getRuleName();

    XmlString xgetRuleName();

    /**
     * For optional fields, presence and value are separate questions, so test isSetRuleName before
     * relying on getRuleName.
     */
    boolean isSetRuleName();

    void setRuleName(String ruleName);

    void xsetRuleName(XmlString ruleName);

    /**
     * Removes the ruleName element, after which isSetRuleName reports false; every unset method
     * below does the same for its own field.
     */
    void unsetRuleName();

    String getRulePathElement();

    XmlString xgetRulePathElement();

    boolean isSetRulePathElement();

    void setRulePathElement(String rulePathElement);

    void xsetRulePathElement(XmlString rulePathElement);

    void unsetRulePathElement();

    String getAlertSummary();

    XmlString xgetAlertSummary();

    boolean isSetAlertSummary();

    void setAlertSummary(String alertSummary);

    void xsetAlertSummary(XmlString alertSummary);

    void unsetAlertSummary();

    String getAlertType();

    XmlString xgetAlertType();

    boolean isSetAlertType();

    void setAlertType(String alertType);

    void xsetAlertType(XmlString alertType);

    void unsetAlertType();

    /**
     * Like alertId, serviceName, servicePathName, ruleId and timestamp, severity has no isSet or
     * unset, so this interface can change it but not remove it.
     */
    String getSeverity();

    XmlString xgetSeverity();

    void setSeverity(String severity);

    void xsetSeverity(XmlString severity);

    /**
     * The timestamp is exchanged as a java.util.Calendar; its xget/xset pair uses XmlDateTime, the
     * XMLBeans type for an XML dateTime value.
     */
    Calendar getTimestamp();

    XmlDateTime xgetTimestamp();

    void setTimestamp(Calendar timestamp);

    void xsetTimestamp(XmlDateTime timestamp);

    String getBodyContentEncoding();

    XmlString xgetBodyContentEncoding();

    boolean isSetBodyContentEncoding();

    void setBodyContentEncoding(String bodyContentEncoding);

    void xsetBodyContentEncoding(XmlString bodyContentEncoding);

    void unsetBodyContentEncoding();

    /**
     * alertDescription is binary: getAlertDescription returns the bytes decoded from base64 text
     * and setAlertDescription takes raw bytes, while xget/xset work on the XmlBase64Binary node.
     */
    byte[] getAlertDescription();

    XmlBase64Binary xgetAlertDescription();

    boolean isSetAlertDescription();

    void setAlertDescription(byte[] alertDescription);

    void xsetAlertDescription(XmlBase64Binary alertDescription);

    void unsetAlertDescription();

    String getAnnotation();

    XmlString xgetAnnotation();

    boolean isSetAnnotation();

    void setAnnotation(String annotation);

    void xsetAnnotation(XmlString annotation);

    void unsetAnnotation();

    String getServerName();

    XmlString xgetServerName();

    boolean isSetServerName();

    void setServerName(String serverName);

    void xsetServerName(XmlString serverName);

    void unsetServerName();

    String getDomainName();

    XmlString xgetDomainName();

    boolean isSetDomainName();

    void setDomainName(String domainName);

    void xsetDomainName(XmlString domainName);

    void unsetDomainName();

    String getVersion();

    XmlString xgetVersion();

    boolean isSetVersion();

    void setVersion(String version);

    void xsetVersion(XmlString version);

    void unsetVersion();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds an empty instance in a fresh store through the context type loader, which
         * resolves types via the current thread's context class loader; null means default
         * options.
         */
        public static com.bea.wli.reporting.AlertContextType newInstance() {
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.reporting.AlertContextType.type, null);
        }

        /**
         * Same as newInstance(), except that the given XmlOptions apply when the store is created.
         */
        public static com.bea.wli.reporting.AlertContextType newInstance(
                XmlOptions options) {
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.reporting.AlertContextType.type,
                            options);
        }

        /**
         * Parses the XML specified in the string.
         */
        public static com.bea.wli.reporting.AlertContextType parse(
                String xmlAsString) throws XmlException {
            // Hands the text to the context type loader with this type and no options; text that
            // is not well-formed XML makes it throw XmlException instead of returning an object.
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.bea.wli.reporting.AlertContextType.type, null);
        }

        /**
         * Forwards the caller's XmlOptions to the loader. Each input source below has both forms,
         * one with null options and one with caller options.
         */
        public static com.bea.wli.reporting.AlertContextType parse(
                String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.bea.wli.reporting.AlertContextType.type,
                            options);
        }

        /**
         * Parses the XML specified in the file.
         */
        public static com.bea.wli.reporting.AlertContextType parse(File file)
                throws XmlException, IOException {
            // Reads the file inside this call; IOException covers failures to open or read it, and
            // XmlException covers content that does not parse.
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.reporting.AlertContextType.type, null);
        }

        public static com.bea.wli.reporting.AlertContextType parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.reporting.AlertContextType.type,
                            options);
        }

        /**
         * Parses the XML specified in the URL.
         */
        public static com.bea.wli.reporting.AlertContextType parse(URL u)
                throws XmlException, IOException {
            // The loader opens and reads the URL, so file or network access happens inside this
            // call and its failures arrive as IOException.
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.reporting.AlertContextType.type, null);
        }

        public static com.bea.wli.reporting.AlertContextType parse(URL u,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.reporting.AlertContextType.type,
                            options);
        }

        /**
         * Parses the XML specified in the InputStream
         */
        public static com.bea.wli.reporting.AlertContextType parse(
                InputStream is) throws XmlException, IOException {
            // Reads raw bytes from the stream; the Reader overload below is the one for characters
            // that are already decoded.
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.reporting.AlertContextType.type, null);
        }

        public static com.bea.wli.reporting.AlertContextType parse(
                InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.reporting.AlertContextType.type,
                            options);
        }

        /**
         * Parses the XML specified in the Reader
         */
        public static com.bea.wli.reporting.AlertContextType parse(Reader r)
                throws XmlException, IOException {
            // Reads characters that the caller's Reader has already decoded.
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.reporting.AlertContextType.type, null);
        }

        public static com.bea.wli.reporting.AlertContextType parse(Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.reporting.AlertContextType.type,
                            options);
        }

        /**
         * Parses the XML in the reader
         */
        public static com.bea.wli.reporting.AlertContextType parse(
                XMLStreamReader sr) throws XmlException {
            // Consumes events from a StAX XMLStreamReader and declares only XmlException, not
            // IOException.
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.bea.wli.reporting.AlertContextType.type, null);
        }

        public static com.bea.wli.reporting.AlertContextType parse(
                XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.bea.wli.reporting.AlertContextType.type,
                            options);
        }

        /**
         * Parses the XML from a DOM node
         */
        public static com.bea.wli.reporting.AlertContextType parse(Node node)
                throws XmlException {
            // Builds the object from an existing DOM node instead of serialized text.
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.reporting.AlertContextType.type, null);
        }

        public static com.bea.wli.reporting.AlertContextType parse(Node node,
                XmlOptions options) throws XmlException {
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.reporting.AlertContextType.type,
                            options);
        }

        /**
         * Parses the XML from a stream
         */
        public static com.bea.wli.reporting.AlertContextType parse(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            // Takes the XMLBeans XMLInputStream event form, so errors from that stream arrive as
            // XMLStreamException alongside XmlException.
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.reporting.AlertContextType.type, null);
        }

        public static com.bea.wli.reporting.AlertContextType parse(
                XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (com.bea.wli.reporting.AlertContextType) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.reporting.AlertContextType.type,
                            options);
        }

        /**
         * Validates the XML event stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the event stream so that its events are checked against this type as they are
            // read; null selects default options.
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.bea.wli.reporting.AlertContextType.type, null);
        }

        /**
         * Validates the XML event stream using the supplied options.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            // Same wrapping as the overload above, with the caller's options forwarded.
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.bea.wli.reporting.AlertContextType.type,
                            options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
