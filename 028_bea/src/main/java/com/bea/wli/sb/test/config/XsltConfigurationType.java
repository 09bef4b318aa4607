/*
 * Declares the XMLBeans binding for an XSLT configuration that extends ConfigurationType and holds
 * a repeated list of param elements, each with a name. Each interface's static type field is
 * resolved once, when that interface initializes. It finds its own class through
 * XsltConfigurationTypeClassHelper, takes that class's loader and looks up a handle in the schema
 * type system named by the string constant. The nested Factory classes then pass that type to the
 * XMLBeans context type loader to create empty instances, or to parse one from a string, file,
 * URL, stream, reader, DOM node or XMLInputStream, and cast the result to this interface.
 */
package com.bea.wli.sb.test.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans interface for the XSLT configuration schema type.
 */
public interface XsltConfigurationType extends com.bea.wli.sb.test.config.ConfigurationType
{
    /**
     * Reads the class cached in the helper and, only while that field is still null, looks the
     * class up by name and stores it, so later lookups skip the name search. The class named is
     * this interface itself, which the current thread is already initializing, so Class.forName
     * returns at once instead of starting a second initialization. A failed lookup throws out of
     * this interface's initialization, which leaves the interface unusable rather than holding a
     * null type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader((XsltConfigurationTypeClassHelper.configurationTypeClass == null
            ? (XsltConfigurationTypeClassHelper.configurationTypeClass = XsltConfigurationTypeClassHelper.classForName("com.bea.wli.sb.test.config.XsltConfigurationType"))
            : XsltConfigurationTypeClassHelper.configurationTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("xsltconfigurationtype9e85type");

    /**
     * Returns all param children as an array, in the order they appear inside the configuration
     * element.
     */
    public com.bea.wli.sb.test.config.XsltConfigurationType.Param[] getParamArray();
    /**
     * Returns the param at index i, where valid indexes run from zero to sizeOfParamArray() minus
     * one.
     */
    public com.bea.wli.sb.test.config.XsltConfigurationType.Param getParamArray(int i);
    public int sizeOfParamArray();
    /**
     * Replaces the whole param list with the given array, so any param not in the array is gone
     * afterwards.
     */
    public void setParamArray(com.bea.wli.sb.test.config.XsltConfigurationType.Param[] paramArray);
    public void setParamArray(int i, com.bea.wli.sb.test.config.XsltConfigurationType.Param param);
    /**
     * Inserts a new empty param at index i and returns it for the caller to fill; with three
     * params, insertNewParam(1) puts the new one at index 1 and moves the old indexes 1 and 2 to 2
     * and 3.
     */
    public com.bea.wli.sb.test.config.XsltConfigurationType.Param insertNewParam(int i);
    /**
     * Appends a new empty param after the last one, so sizeOfParamArray grows by one, and returns
     * it so its name can be set.
     */
    public com.bea.wli.sb.test.config.XsltConfigurationType.Param addNewParam();
    /**
     * Removes the param at index i and shifts later params down by one, so a forward loop that
     * removes by index must not advance its index after a removal.
     */
    public void removeParam(int i);

    /**
     * An XML param element.
     *
     * This is a complex type.
     */
    public interface Param extends XmlObject
    {
        /**
         * Resolved the same way as the outer type field, but through the nested interface's own
         * class and a separate helper field; its binary name uses the $ separator that
         * Class.forName expects. The handle it resolves is the param element's type in the same
         * type system.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader((XsltConfigurationTypeClassHelper.configurationTypeParamClass == null
                ? (XsltConfigurationTypeClassHelper.configurationTypeParamClass = XsltConfigurationTypeClassHelper.classForName("com.bea.wli.sb.test.config.XsltConfigurationType$Param"))
                : XsltConfigurationTypeClassHelper.configurationTypeParamClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("param6fbeelemtype");

        /**
         * Gets the "name" value
         */
        public java.lang.String getName();

        /**
         * Gets (as xml) the "name" value
         */
        public org.apache.xmlbeans.XmlNCName xgetName();

        /**
         * Sets the "name" value
         */
        public void setName(java.lang.String name);

        /**
         * Sets (as xml) the "name" value
         */
        public void xsetName(org.apache.xmlbeans.XmlNCName name);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            public static com.bea.wli.sb.test.config.XsltConfigurationType.Param newInstance() {
              // The context type loader works through the current thread's context class loader,
              // and null options selects the defaults; the result is a standalone param, whereas
              // addNewParam creates one inside a configuration.
              return (com.bea.wli.sb.test.config.XsltConfigurationType.Param) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.XsltConfigurationType.Param.type, null );
            }

            public static com.bea.wli.sb.test.config.XsltConfigurationType.Param newInstance(XmlOptions options) {
              // Same as the form above, but hands the caller's options to the loader.
              return (com.bea.wli.sb.test.config.XsltConfigurationType.Param) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.XsltConfigurationType.Param.type, options );
            }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.bea.wli.sb.test.config.XsltConfigurationType newInstance() {
          // Creates an empty standalone configuration, so sizeOfParamArray starts at zero until
          // params are added.
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.XsltConfigurationType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.XsltConfigurationType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string against this schema type and casts the result to this interface;
          // malformed XML is reported as XmlException before any cast happens.
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.XsltConfigurationType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.XsltConfigurationType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(java.io.File file) throws XmlException, IOException {
          // Reads the file and parses it; an unreadable file raises IOException, while bad content
          // raises XmlException.
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.XsltConfigurationType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.XsltConfigurationType.type, options );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the content at the URL and parses it, with the same split between IOException
          // and XmlException as the file form.
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.XsltConfigurationType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.XsltConfigurationType.type, options );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.XsltConfigurationType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.XsltConfigurationType.type, options );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(java.io.Reader r) throws XmlException, IOException {
          // Parses characters that the Reader has already decoded, so the encoding of the
          // underlying bytes is not examined here.
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.XsltConfigurationType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.XsltConfigurationType.type, options );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the configuration from events pulled from the StAX reader; only XmlException is
          // declared, with no IOException.
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.XsltConfigurationType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.XsltConfigurationType.type, options );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the configuration from an existing DOM node rather than from text.
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.XsltConfigurationType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.XsltConfigurationType.type, options );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through the XMLBeans XMLInputStream API, whose own XMLStreamException can be
          // thrown alongside XmlException.
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.XsltConfigurationType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltConfigurationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.test.config.XsltConfigurationType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.XsltConfigurationType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that its events are checked against this schema type as they
          // are read; no configuration object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.XsltConfigurationType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.XsltConfigurationType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
