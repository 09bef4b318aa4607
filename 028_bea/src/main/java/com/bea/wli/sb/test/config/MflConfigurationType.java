/*
 * Gives typed XmlBeans access to a configuration element that adds one optional Sample element to
 * ConfigurationType. MflConfigurationTypeHelper caches the class whose loader locates the compiled
 * type system. The type field resolved from it is what every Factory method passes to the context
 * type loader, so any class-loading failure shows up on the first use of the interface.
 */
package com.bea.wli.sb.test.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MflConfigurationType extends ConfigurationType {
    /**
     * Evaluated once. The helper's class is loaded by name only if the cached value is still null.
     * Its loader opens the type system named by the generated string, and resolveHandle returns
     * this type's entry. A ClassNotFoundException becomes a NoClassDefFoundError with the original
     * exception as its cause.
     */
    SchemaType type = ((SchemaType) XmlBeans.typeSystemForClassLoader(
            (MflConfigurationTypeHelper.typeClass == null
                    ? (MflConfigurationTypeHelper.typeClass = MflConfigurationTypeHelper.classForName(
                            "com.bea.wli.sb.test.config.MflConfigurationType"))
                    : MflConfigurationTypeHelper.typeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle(
            "mflconfigurationtype65c7type"));

    /**
     * Sample works as plain text through get and set, or as an XmlDataType node through xget and
     * xset. isSetSample tells an absent element apart from one that holds a value, and unsetSample
     * removes it.
     */
    String getSample();

    XmlDataType xgetSample();

    boolean isSetSample();

    void setSample(String sample);

    void xsetSample(XmlDataType xmlDataType);

    void unsetSample();

    /**
     * Each helper binds its result to MflConfigurationType.type and casts it, so callers never
     * pass the schema type themselves.
     */
    public static final class Factory {
        /**
         * Builds an empty instance of this type with default options, since null is passed.
         */
        public static MflConfigurationType newInstance() {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().newInstance(MflConfigurationType.type,
                    null);
        }

        public static MflConfigurationType newInstance(XmlOptions xmlOptions) {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().newInstance(MflConfigurationType.type,
                    xmlOptions);
        }

        /**
         * Parses XML text held in a String; XmlException reports content the parser rejects.
         */
        public static MflConfigurationType parse(String xmlText) throws XmlException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(xmlText, MflConfigurationType.type, null);
        }

        public static MflConfigurationType parse(String xmlText, XmlOptions xmlOptions) throws XmlException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(xmlText, MflConfigurationType.type,
                    xmlOptions);
        }

        public static MflConfigurationType parse(File file) throws XmlException, IOException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(file, MflConfigurationType.type, null);
        }

        public static MflConfigurationType parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(file, MflConfigurationType.type,
                    xmlOptions);
        }

        public static MflConfigurationType parse(URL url) throws XmlException, IOException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(url, MflConfigurationType.type, null);
        }

        public static MflConfigurationType parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(url, MflConfigurationType.type,
                    xmlOptions);
        }

        public static MflConfigurationType parse(InputStream inputStream) throws XmlException, IOException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(inputStream,
                    MflConfigurationType.type, null);
        }

        public static MflConfigurationType parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(inputStream,
                    MflConfigurationType.type, xmlOptions);
        }

        /**
         * A Reader supplies characters that are already decoded, so an encoding declared in the
         * XML is not used to decode them, unlike with the InputStream forms.
         */
        public static MflConfigurationType parse(Reader reader) throws XmlException, IOException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(reader, MflConfigurationType.type,
                    null);
        }

        public static MflConfigurationType parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(reader, MflConfigurationType.type,
                    xmlOptions);
        }

        public static MflConfigurationType parse(XMLStreamReader streamReader) throws XmlException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(streamReader,
                    MflConfigurationType.type, null);
        }

        public static MflConfigurationType parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(streamReader,
                    MflConfigurationType.type, xmlOptions);
        }

        /**
         * Parses from an existing DOM node instead of serialized text, so no IOException can
         * arise.
         */
        public static MflConfigurationType parse(Node node) throws XmlException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(node, MflConfigurationType.type, null);
        }

        public static MflConfigurationType parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(node, MflConfigurationType.type,
                    xmlOptions);
        }

        public static MflConfigurationType parse(XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    MflConfigurationType.type, null);
        }

        public static MflConfigurationType parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (MflConfigurationType) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    MflConfigurationType.type, xmlOptions);
        }

        /**
         * Wraps the stream so that its events are validated against this type as they are
         * consumed. It returns the wrapper, not a parsed instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    MflConfigurationType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream,
                XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    MflConfigurationType.type, xmlOptions);
        }

        /**
         * Private so Factory cannot be instantiated.
         */
        private Factory() {
        }
    }
}
