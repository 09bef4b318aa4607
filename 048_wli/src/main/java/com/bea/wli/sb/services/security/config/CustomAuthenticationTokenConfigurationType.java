/*
 * Binds a schema type from a compiled XmlBeans type system to a Java interface, and offers a
 * static factory that creates, parses or validates instances of it. The `type` constant is
 * resolved once, when the interface is first initialized, through the class loader of this
 * interface. ConfigurationTypeHelper loads that interface by name and caches it. Every Factory
 * method passes `type` to the context type loader, so the result is bound to this schema type
 * before the cast. Each instance holds three child elements, and each child has a get, isSet, set,
 * addNew and unset accessor typed by another interface in the package.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface CustomAuthenticationTokenConfigurationType extends XmlObject {
    /**
     * Runs once during interface initialization. If ConfigurationTypeHelper has not cached a class
     * yet, it loads this interface by name and stores it. That class's loader then finds the named
     * type system, and resolveHandle picks this schema type out of it. A ClassNotFoundException is
     * rethrown as a NoClassDefFoundError that carries the original exception as its cause, so a
     * failed lookup surfaces as an initialization error of this interface.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ConfigurationTypeHelper.configurationTypeClass == null ? (ConfigurationTypeHelper.configurationTypeClass = ConfigurationTypeHelper.loadClass("com.bea.wli.sb.services.security.config.CustomAuthenticationTokenConfigurationType")) : ConfigurationTypeHelper.configurationTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s1C8AAC67D8801CF7DFD469EB12B7A9F1")
            .resolveHandle("customauthenticationtokenconfigurationtype1f55type");


    /**
     * Returns the typed child for the username and password token; pair it with
     * isSetUsernamePassword to tell an absent element from a present one before reading it.
     */
    CustomUsernamePasswordTokenType getUsernamePassword();


    /**
     * Reports whether the usernamePassword element is present; unsetUsernamePassword makes it
     * false, while addNewUsernamePassword or setUsernamePassword make it true.
     */
    boolean isSetUsernamePassword();


    /**
     * Assigns the element from an existing token object; to build one inside this instance
     * instead, call addNewUsernamePassword and fill the returned object.
     */
    void setUsernamePassword(CustomUsernamePasswordTokenType usernamePassword);


    /**
     * Creates an empty usernamePassword child inside this instance and returns it, so edits to the
     * returned object change this document directly.
     */
    CustomUsernamePasswordTokenType addNewUsernamePassword();


    /**
     * Removes the usernamePassword element, so isSetUsernamePassword returns false afterwards.
     */
    void unsetUsernamePassword();


    /**
     * The customToken child follows the same get, isSet, set, addNew and unset rules as
     * usernamePassword; its content is a CustomAuthenticationTokenType holding a token type string
     * and a selector.
     */
    CustomAuthenticationTokenType getCustomToken();


    boolean isSetCustomToken();


    void setCustomToken(CustomAuthenticationTokenType customToken);


    CustomAuthenticationTokenType addNewCustomToken();


    void unsetCustomToken();


    /**
     * The userDefinedContext child has the same five accessors and the same presence rules as the
     * two token elements above.
     */
    UserDefinedContextType getUserDefinedContext();


    boolean isSetUserDefinedContext();


    void setUserDefinedContext(UserDefinedContextType userDefinedContext);


    UserDefinedContextType addNewUserDefinedContext();


    void unsetUserDefinedContext();

    /**
     * Holds only static entry points, and the private constructor stops instantiation. Each method
     * looks up the context type loader at call time, so the calling thread's context class loader
     * decides which type loader serves the request.
     */
    public static final class Factory {
        public static CustomAuthenticationTokenConfigurationType newInstance() {
            // Builds an empty instance of the bound type with default options; the cast holds
            // because the loader creates an object of exactly this type.
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().newInstance(CustomAuthenticationTokenConfigurationType.type, null);
        }


        public static CustomAuthenticationTokenConfigurationType newInstance(XmlOptions options) {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().newInstance(CustomAuthenticationTokenConfigurationType.type, options);
        }


        /**
         * Parses XML text against the bound type, and malformed XML raises XmlException. Each
         * one-argument parse passes null options, and its two-argument twin forwards the caller's
         * XmlOptions unchanged.
         */
        public static CustomAuthenticationTokenConfigurationType parse(String xmlAsString) throws XmlException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, CustomAuthenticationTokenConfigurationType.type, null);
        }


        public static CustomAuthenticationTokenConfigurationType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, CustomAuthenticationTokenConfigurationType.type, options);
        }


        /**
         * File, URL, InputStream and Reader sources are read by the loader, so they can add
         * IOException to the XmlException of the parse itself.
         */
        public static CustomAuthenticationTokenConfigurationType parse(File file) throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(file, CustomAuthenticationTokenConfigurationType.type, null);
        }


        public static CustomAuthenticationTokenConfigurationType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(file, CustomAuthenticationTokenConfigurationType.type, options);
        }


        public static CustomAuthenticationTokenConfigurationType parse(URL u) throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(u, CustomAuthenticationTokenConfigurationType.type, null);
        }


        public static CustomAuthenticationTokenConfigurationType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(u, CustomAuthenticationTokenConfigurationType.type, options);
        }


        public static CustomAuthenticationTokenConfigurationType parse(InputStream is) throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(is, CustomAuthenticationTokenConfigurationType.type, null);
        }


        public static CustomAuthenticationTokenConfigurationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(is, CustomAuthenticationTokenConfigurationType.type, options);
        }


        public static CustomAuthenticationTokenConfigurationType parse(Reader r) throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(r, CustomAuthenticationTokenConfigurationType.type, null);
        }


        public static CustomAuthenticationTokenConfigurationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(r, CustomAuthenticationTokenConfigurationType.type, options);
        }


        /**
         * XMLStreamReader and DOM Node sources need no I/O of their own, so these overloads
         * declare only XmlException.
         */
        public static CustomAuthenticationTokenConfigurationType parse(XMLStreamReader sr) throws XmlException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(sr, CustomAuthenticationTokenConfigurationType.type, null);
        }


        public static CustomAuthenticationTokenConfigurationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(sr, CustomAuthenticationTokenConfigurationType.type, options);
        }


        public static CustomAuthenticationTokenConfigurationType parse(Node node) throws XmlException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(node, CustomAuthenticationTokenConfigurationType.type, null);
        }


        public static CustomAuthenticationTokenConfigurationType parse(Node node, XmlOptions options) throws XmlException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(node, CustomAuthenticationTokenConfigurationType.type, options);
        }


        /**
         * Reads from an XmlBeans XMLInputStream; errors in the stream itself surface as
         * XMLStreamException alongside XmlException.
         */
        public static CustomAuthenticationTokenConfigurationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(xis, CustomAuthenticationTokenConfigurationType.type, null);
        }


        public static CustomAuthenticationTokenConfigurationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader().parse(xis, CustomAuthenticationTokenConfigurationType.type, options);
        }


        /**
         * Returns a stream that wraps xis and checks its events against the bound type as they are
         * read, instead of building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CustomAuthenticationTokenConfigurationType.type, null);
        }


        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CustomAuthenticationTokenConfigurationType.type, options);
        }


        /**
         * Private, so Factory is never instantiated; all of its members are static.
         */
        private Factory() {
        }

    }

}
