/*
 * Defines the XMLBeans binding for a custom authentication token configuration with three optional
 * children: a username-password token, a custom token and a user-defined context. The type field
 * resolves its SchemaType once, when the interface is initialized, through the companion loader's
 * cached Class and that class's loader. It uses the same type-system name as the access-control
 * binding in this package. Factory turns that SchemaType into new empty instances or into
 * instances parsed from strings, files, URLs, streams, readers, StAX readers, DOM nodes and
 * XMLBeans input streams. It can also wrap an input stream so that it validates against the type.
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

/**
 * As an XmlObject, each instance also has the generic XMLBeans operations beside the typed
 * accessors.
 */
public interface CustomAuthenticationTokenConfigurationType
        extends XmlObject {
    /**
     * On first initialization the loader's field is null, so classForName loads this interface by
     * name and stores it, and any later read reuses the stored Class. Using that class's own
     * loader ties the type-system lookup to the loader that defined this interface rather than to
     * the thread's context loader. A missing class ends initialization with NoClassDefFoundError.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader (
            (CustomAuthenticationTokenConfigurationTypeLoader.customAuthenticationTokenConfigurationTypeClass == null
                    ? (CustomAuthenticationTokenConfigurationTypeLoader.customAuthenticationTokenConfigurationTypeClass = CustomAuthenticationTokenConfigurationTypeLoader
                    .classForName ( "com.bea.wli.sb.services.security.config.CustomAuthenticationTokenConfigurationType" ))
                    : CustomAuthenticationTokenConfigurationTypeLoader.customAuthenticationTokenConfigurationTypeClass)
                    .getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
            .resolveHandle ( "customauthenticationtokenconfigurationtype1f55type" );

    /**
     * The username-password accessors follow the optional-element pattern: isSet tests whether the
     * child is present, set replaces it, addNew inserts an empty child and returns it, and unset
     * removes it.
     */
    CustomUsernamePasswordTokenType getUsernamePassword ();

    boolean isSetUsernamePassword ();

    void setUsernamePassword ( CustomUsernamePasswordTokenType usernamePassword );

    CustomUsernamePasswordTokenType addNewUsernamePassword ();

    void unsetUsernamePassword ();

    /**
     * The custom token child uses the same five-method pattern with CustomAuthenticationTokenType.
     */
    CustomAuthenticationTokenType getCustomToken ();

    boolean isSetCustomToken ();

    void setCustomToken ( CustomAuthenticationTokenType customToken );

    CustomAuthenticationTokenType addNewCustomToken ();

    void unsetCustomToken ();

    /**
     * The user-defined context uses the same pattern with UserDefinedContextType.
     */
    UserDefinedContextType getUserDefinedContext ();

    boolean isSetUserDefinedContext ();

    void setUserDefinedContext ( UserDefinedContextType userDefinedContext );

    UserDefinedContextType addNewUserDefinedContext ();

    void unsetUserDefinedContext ();

    /**
     * Each newInstance and parse method passes this interface's type to the thread context type
     * loader and casts the result. Each one-argument overload delegates with null options, which
     * means the XMLBeans defaults.
     */
    public final class Factory {
        public static CustomAuthenticationTokenConfigurationType newInstance () {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().newInstance ( CustomAuthenticationTokenConfigurationType.type, null );
        }

        public static CustomAuthenticationTokenConfigurationType newInstance ( XmlOptions options ) {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().newInstance ( CustomAuthenticationTokenConfigurationType.type, options );
        }

        /**
         * Declares only XmlException, since the text is already in memory.
         */
        public static CustomAuthenticationTokenConfigurationType parse ( String xmlAsString )
                throws XmlException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( xmlAsString, CustomAuthenticationTokenConfigurationType.type, null );
        }

        public static CustomAuthenticationTokenConfigurationType parse ( String xmlAsString, XmlOptions options )
                throws XmlException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( xmlAsString, CustomAuthenticationTokenConfigurationType.type, options );
        }

        /**
         * The file and URL forms read the content themselves, so they add IOException for read
         * failures next to XmlException for XML that cannot be parsed.
         */
        public static CustomAuthenticationTokenConfigurationType parse ( File file )
                throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( file, CustomAuthenticationTokenConfigurationType.type, null );
        }

        public static CustomAuthenticationTokenConfigurationType parse ( File file, XmlOptions options )
                throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( file, CustomAuthenticationTokenConfigurationType.type, options );
        }

        public static CustomAuthenticationTokenConfigurationType parse ( URL u )
                throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( u, CustomAuthenticationTokenConfigurationType.type, null );
        }

        public static CustomAuthenticationTokenConfigurationType parse ( URL u, XmlOptions options )
                throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( u, CustomAuthenticationTokenConfigurationType.type, options );
        }

        /**
         * The InputStream form lets the parser work out the encoding from the bytes, while the
         * Reader form takes characters that the caller has already decoded.
         */
        public static CustomAuthenticationTokenConfigurationType parse ( InputStream is )
                throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( is, CustomAuthenticationTokenConfigurationType.type, null );
        }

        public static CustomAuthenticationTokenConfigurationType parse ( InputStream is, XmlOptions options )
                throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( is, CustomAuthenticationTokenConfigurationType.type, options );
        }

        public static CustomAuthenticationTokenConfigurationType parse ( Reader r )
                throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( r, CustomAuthenticationTokenConfigurationType.type, null );
        }

        public static CustomAuthenticationTokenConfigurationType parse ( Reader r, XmlOptions options )
                throws XmlException, IOException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( r, CustomAuthenticationTokenConfigurationType.type, options );
        }

        /**
         * Parses from the StAX reader's current position.
         */
        public static CustomAuthenticationTokenConfigurationType parse ( XMLStreamReader sr )
                throws XmlException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( sr, CustomAuthenticationTokenConfigurationType.type, null );
        }

        public static CustomAuthenticationTokenConfigurationType parse ( XMLStreamReader sr, XmlOptions options )
                throws XmlException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( sr, CustomAuthenticationTokenConfigurationType.type, options );
        }

        /**
         * Builds the object from an existing DOM node instead of from text.
         */
        public static CustomAuthenticationTokenConfigurationType parse ( Node node )
                throws XmlException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( node, CustomAuthenticationTokenConfigurationType.type, null );
        }

        public static CustomAuthenticationTokenConfigurationType parse ( Node node, XmlOptions options )
                throws XmlException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( node, CustomAuthenticationTokenConfigurationType.type, options );
        }

        /**
         * These XMLBeans XMLInputStream forms can also throw that API's XMLStreamException.
         */
        public static CustomAuthenticationTokenConfigurationType parse ( XMLInputStream xis )
                throws XmlException, XMLStreamException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( xis, CustomAuthenticationTokenConfigurationType.type, null );
        }

        public static CustomAuthenticationTokenConfigurationType parse ( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
            return (CustomAuthenticationTokenConfigurationType) XmlBeans.getContextTypeLoader ().parse ( xis, CustomAuthenticationTokenConfigurationType.type, options );
        }


        /**
         * Instead of building an object, returns a wrapping stream that validates the events
         * against this type as the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream ( XMLInputStream xis )
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader ().newValidatingXMLInputStream ( xis, CustomAuthenticationTokenConfigurationType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream ( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader ().newValidatingXMLInputStream ( xis, CustomAuthenticationTokenConfigurationType.type, options );
        }



        /**
         * The private constructor means Factory is never instantiated.
         */
        private Factory () {
        }
    }
}
