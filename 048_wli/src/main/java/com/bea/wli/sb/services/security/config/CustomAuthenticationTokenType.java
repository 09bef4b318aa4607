/*
 * Binds a second schema type from the same compiled type system to a Java interface, and supplies
 * the same kind of static Factory for creating, parsing and validating it. The `type` constant is
 * resolved at interface initialization through TokenTypeHelper, which loads this interface by name
 * and caches the class whose loader finds the type system. An instance carries a token type
 * string, readable as a Java String or as an XmlString, and a selector typed by XPathSelectorType.
 * The configuration interface in this package holds instances of this type through its customToken
 * accessors.
 */
package com.bea.wli.sb.services.security.config;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface CustomAuthenticationTokenType extends XmlObject {
    /**
     * Uses the same lookup as the configuration interface, but through TokenTypeHelper's own cache
     * field and with a different handle. Both lookups name the same type system resource, so the
     * two types come from one compiled schema set.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((TokenTypeHelper.tokenTypeClass == null ? (TokenTypeHelper.tokenTypeClass = TokenTypeHelper.loadClass("com.bea.wli.sb.services.security.config.CustomAuthenticationTokenType")) : TokenTypeHelper.tokenTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s1C8AAC67D8801CF7DFD469EB12B7A9F1")
            .resolveHandle("customauthenticationtokentypea2fdtype");


    /**
     * Returns the token type as a plain Java String converted from the element's text.
     */
    String getTokenType();


    /**
     * Returns the same value as an XmlString bound to the document, for callers that need
     * schema-typed access to it.
     */
    XmlString xgetTokenType();


    /**
     * set and xset write the same tokenType element; xset takes an XmlString, so the value can
     * come from another XML object.
     */
    void setTokenType(String tokenType);


    void xsetTokenType(XmlString tokenType);


    /**
     * tokenSelector has no isSet or unset accessors here, unlike the children of
     * CustomAuthenticationTokenConfigurationType, so callers cannot query its presence or remove
     * it through this interface.
     */
    XPathSelectorType getTokenSelector();


    void setTokenSelector(XPathSelectorType tokenSelector);


    /**
     * Creates a new empty selector child inside this instance and returns it for filling in place.
     */
    XPathSelectorType addNewTokenSelector();

    /**
     * Mirrors the configuration Factory, but every method binds to
     * CustomAuthenticationTokenType.type, so parsed results are cast to this interface.
     */
    public static final class Factory {
        public static CustomAuthenticationTokenType newInstance() {
            // Gives an empty instance with default options; neither tokenType nor tokenSelector is
            // set until the caller fills them.
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().newInstance(CustomAuthenticationTokenType.type, null);
        }


        public static CustomAuthenticationTokenType newInstance(XmlOptions options) {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().newInstance(CustomAuthenticationTokenType.type, options);
        }


        /**
         * Each one-argument parse passes null options, and its two-argument twin forwards the
         * caller's XmlOptions; string input can fail only with XmlException.
         */
        public static CustomAuthenticationTokenType parse(String xmlAsString) throws XmlException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(xmlAsString, CustomAuthenticationTokenType.type, null);
        }


        public static CustomAuthenticationTokenType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(xmlAsString, CustomAuthenticationTokenType.type, options);
        }


        /**
         * File, URL, InputStream and Reader sources add IOException for failures while reading.
         */
        public static CustomAuthenticationTokenType parse(File file) throws XmlException, IOException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(file, CustomAuthenticationTokenType.type, null);
        }


        public static CustomAuthenticationTokenType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(file, CustomAuthenticationTokenType.type, options);
        }


        public static CustomAuthenticationTokenType parse(URL u) throws XmlException, IOException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(u, CustomAuthenticationTokenType.type, null);
        }


        public static CustomAuthenticationTokenType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(u, CustomAuthenticationTokenType.type, options);
        }


        public static CustomAuthenticationTokenType parse(InputStream is) throws XmlException, IOException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(is, CustomAuthenticationTokenType.type, null);
        }


        public static CustomAuthenticationTokenType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(is, CustomAuthenticationTokenType.type, options);
        }


        public static CustomAuthenticationTokenType parse(Reader r) throws XmlException, IOException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(r, CustomAuthenticationTokenType.type, null);
        }


        public static CustomAuthenticationTokenType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(r, CustomAuthenticationTokenType.type, options);
        }


        /**
         * A StAX reader or a DOM node source involves no I/O in this call, so these overloads
         * declare only XmlException.
         */
        public static CustomAuthenticationTokenType parse(XMLStreamReader sr) throws XmlException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(sr, CustomAuthenticationTokenType.type, null);
        }


        public static CustomAuthenticationTokenType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(sr, CustomAuthenticationTokenType.type, options);
        }


        public static CustomAuthenticationTokenType parse(Node node) throws XmlException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(node, CustomAuthenticationTokenType.type, null);
        }


        public static CustomAuthenticationTokenType parse(Node node, XmlOptions options) throws XmlException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(node, CustomAuthenticationTokenType.type, options);
        }


        /**
         * XMLInputStream sources add XMLStreamException for errors raised by the stream itself.
         */
        public static CustomAuthenticationTokenType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(xis, CustomAuthenticationTokenType.type, null);
        }


        public static CustomAuthenticationTokenType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CustomAuthenticationTokenType) XmlBeans.getContextTypeLoader().parse(xis, CustomAuthenticationTokenType.type, options);
        }


        /**
         * Wraps xis so its events are validated against this type as they pass, without building
         * an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CustomAuthenticationTokenType.type, null);
        }


        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CustomAuthenticationTokenType.type, options);
        }


        /**
         * Private, so Factory cannot be instantiated.
         */
        private Factory() {
        }

    }

}
