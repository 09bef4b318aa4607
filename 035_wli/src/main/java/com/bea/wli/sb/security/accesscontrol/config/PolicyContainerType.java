/*
 * Binds the schema type held in the type field to a Java interface through XmlBeans, so callers
 * can create empty instances or read XML as that type. The type field is computed once, when the
 * interface initializes. It takes the class loader of this interface through a class cached in
 * PolicyContainerTypeClasses, loads the named compiled type system from that loader, and resolves
 * one handle inside it. Every Factory method passes that SchemaType to the context type loader, so
 * creating or parsing depends on the field having resolved. The interface adds no accessors beyond
 * XmlObject; ProviderPolicyContainerType extends it.
 */
package com.bea.wli.sb.security.accesscontrol.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface PolicyContainerType extends XmlObject {
    /**
     * If the cached class is still null, it is loaded by name and stored so later reads reuse it.
     * Any exception thrown here fails the interface's initialization, so every later use of type
     * or of Factory fails as well.
     */
    static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader((PolicyContainerTypeClasses.policyContainerTypeClass == null
                    ? (PolicyContainerTypeClasses.policyContainerTypeClass = PolicyContainerTypeClasses
                            .loadClass("com.bea.wli.sb.security.accesscontrol.config.PolicyContainerType"))
                    : PolicyContainerTypeClasses.policyContainerTypeClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("policycontainertype36e9type");

    /**
     * Holds static entry points only. Each overload forwards to the same loader call with
     * PolicyContainerType.type and either null options, meaning the library defaults, or the
     * caller's options.
     */
    public static final class Factory {
        public static PolicyContainerType newInstance() {
            // The loader returns an XmlObject, which the cast narrows to this interface.
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().newInstance(PolicyContainerType.type, null);
        }

        public static PolicyContainerType newInstance(XmlOptions options) {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().newInstance(PolicyContainerType.type, options);
        }

        /**
         * Parses the whole string and reports malformed input as XmlException rather than
         * returning null.
         */
        public static PolicyContainerType parse(String xmlAsString) throws XmlException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(xmlAsString, PolicyContainerType.type, null);
        }

        public static PolicyContainerType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(xmlAsString, PolicyContainerType.type, options);
        }

        /**
         * The File and URL overloads also declare IOException, since the library opens and reads
         * the resource itself.
         */
        public static PolicyContainerType parse(File file) throws XmlException, IOException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(file, PolicyContainerType.type, null);
        }

        public static PolicyContainerType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(file, PolicyContainerType.type, options);
        }

        public static PolicyContainerType parse(URL u) throws XmlException, IOException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(u, PolicyContainerType.type, null);
        }

        public static PolicyContainerType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(u, PolicyContainerType.type, options);
        }

        /**
         * The InputStream and Reader overloads read from the caller's source, so they can fail
         * with IOException as well as XmlException.
         */
        public static PolicyContainerType parse(InputStream is) throws XmlException, IOException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(is, PolicyContainerType.type, null);
        }

        public static PolicyContainerType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(is, PolicyContainerType.type, options);
        }

        public static PolicyContainerType parse(Reader r) throws XmlException, IOException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(r, PolicyContainerType.type, null);
        }

        public static PolicyContainerType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(r, PolicyContainerType.type, options);
        }

        public static PolicyContainerType parse(XMLStreamReader sr) throws XmlException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(sr, PolicyContainerType.type, null);
        }

        public static PolicyContainerType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(sr, PolicyContainerType.type, options);
        }

        /**
         * Builds the instance from an existing DOM node instead of from text.
         */
        public static PolicyContainerType parse(Node node) throws XmlException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(node, PolicyContainerType.type, null);
        }

        public static PolicyContainerType parse(Node node, XmlOptions options) throws XmlException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(node, PolicyContainerType.type, options);
        }

        /**
         * These overloads take the library's XMLInputStream, so they can also throw its
         * XMLStreamException.
         */
        public static PolicyContainerType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(xis, PolicyContainerType.type, null);
        }

        public static PolicyContainerType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (PolicyContainerType) XmlBeans.getContextTypeLoader().parse(xis, PolicyContainerType.type, options);
        }

        /**
         * Returns a stream that checks events against PolicyContainerType.type as they are read,
         * rather than building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PolicyContainerType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PolicyContainerType.type, options);
        }

        /**
         * Private, so Factory is never instantiated.
         */
        private Factory() {
        }
    }
}
