/*
 * Describes a binding type that holds one optional boolean flag, isSoap12, as an XMLBeans
 * interface with a nested Factory that creates or parses instances. Every Factory method passes
 * the shared static SchemaType field type to the XmlBeans context type loader and casts the result
 * back to this interface, so all construction and parsing is tied to that one schema type. The
 * type field is resolved when the interface is initialized, which happens before any Factory call
 * can use it. The flag can be read as a primitive boolean or as an XmlBoolean, and the isSet and
 * unset pair tells an absent value apart from a false one.
 */
package com.bea.wli.sb.services.bindings.config;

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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends BindingType, so instances can be used wherever the wider binding type is expected while
 * adding only the isSoap12 flag.
 */
public interface AnySoapBindingType extends BindingType {
    /**
     * Factory class for creating and parsing <code>AnySoapBindingType</code> instances.
     */
    public final static class Factory {
        /**
         * Creates an empty instance of type with default options; isSetIsSoap12 reports false
         * until a value is set.
         */
        public static AnySoapBindingType newInstance() {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but the given options are passed to the loader instead of
         * null.
         */
        public static AnySoapBindingType newInstance(XmlOptions options) {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text against type; malformed input raises XmlException rather than returning
         * null.
         */
        public static AnySoapBindingType parse(String xmlAsString) throws XmlException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Options passed here change how the loader parses, for example how it handles the
         * document element.
         */
        public static AnySoapBindingType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reads the file through the loader, so a read failure surfaces as IOException and bad XML
         * as XmlException.
         */
        public static AnySoapBindingType parse(File file) throws XmlException, IOException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static AnySoapBindingType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * The URL is opened and read by the loader, so network or access errors arrive as
         * IOException.
         */
        public static AnySoapBindingType parse(URL u) throws XmlException, IOException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static AnySoapBindingType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * The caller still owns the stream, and these methods do not close it themselves.
         */
        public static AnySoapBindingType parse(InputStream is) throws XmlException, IOException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static AnySoapBindingType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Character input skips encoding detection, because the Reader already supplies decoded
         * text.
         */
        public static AnySoapBindingType parse(Reader r) throws XmlException, IOException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static AnySoapBindingType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from a StAX reader, so only XmlException is declared.
         */
        public static AnySoapBindingType parse(XMLStreamReader sr) throws XmlException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static AnySoapBindingType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds an instance from an existing DOM node instead of raw text.
         */
        public static AnySoapBindingType parse(Node node) throws XmlException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static AnySoapBindingType parse(Node node, XmlOptions options) throws XmlException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XMLBeans stream form can also raise XMLStreamException from the underlying event
         * source.
         */
        public static AnySoapBindingType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static AnySoapBindingType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AnySoapBindingType)
                    XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapped stream that checks events against type as they are read, instead of
         * building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor blocks instantiation, so Factory is used only through its static
         * methods.
         */
        private Factory() {
        }
    }

    /**
     * Looks up the schema type by handle in a type system found through this interface's class
     * loader; every Factory method and instance depends on this lookup succeeding at
     * initialization.
     */
    public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(AnySoapBindingType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("anysoapbindingtype14fftype");;

    /**
     * Gets the "isSoap12" value
     */
    boolean getIsSoap12();

    /**
     * Gets (as xml) the "isSoap12" value
     */
    XmlBoolean xgetIsSoap12();

    /**
     * True if "isSoap12" is set
     */
    boolean isSetIsSoap12();

    /**
     * Sets the "isSoap12" value
     */
    void setIsSoap12(boolean isSoap12);

    /**
     * Sets (as xml) the "isSoap12" value
     */
    void xsetIsSoap12(XmlBoolean isSoap12);

    /**
     * Unsets the "isSoap12" value
     */
    void unsetIsSoap12();
}
