/*
 * Models an XML schema type holding a repeated list of SOAP selector names. It offers accessors in
 * two forms: bare SoapSelectorChoice.Enum constants, and schema-typed SoapSelectorChoice objects
 * that keep the XmlObject API. The nested Factory creates blank instances or parses XML from
 * strings, files, URLs, streams, readers, DOM nodes and StAX sources. Every Factory call passes
 * the static type handle to the thread's context type loader, so every result is bound to this
 * schema type. Entries are addressed by zero-based position, bounded by sizeOfNameArray.
 */
package com.bea.wli.sb.transports;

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

public interface SupportedSoapSelectorsType extends XmlObject
{
    /**
     * Looked up a single time during interface initialisation, through the class loader that
     * loaded this interface. All Factory methods depend on this handle, so if it fails to resolve,
     * nothing can be created or parsed.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    SupportedSoapSelectorsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
            .resolveHandle("supportedsoapselectorstype836atype");

    /**
     * Hands back every selector name as an enum constant, in the order the entries appear in the
     * document.
     */
    SoapSelectorChoice.Enum[] getNameArray();

    SoapSelectorChoice.Enum getNameArray(final int index);

    /**
     * The x-prefixed variant yields typed objects rather than constants, which is useful when each
     * entry must be validated or manipulated as XML.
     */
    SoapSelectorChoice[] xgetNameArray();

    SoapSelectorChoice xgetNameArray(final int index);

    /**
     * The current entry count, which is the exclusive upper limit for every indexed method in this
     * interface.
     */
    int sizeOfNameArray();

    /**
     * Overwrites the full list with the supplied constants, so anything absent from the argument
     * no longer remains.
     */
    void setNameArray(final SoapSelectorChoice.Enum[] nameArray);

    void setNameArray(final int index, final SoapSelectorChoice.Enum name);

    void xsetNameArray(final SoapSelectorChoice[] nameArray);

    void xsetNameArray(final int index, final SoapSelectorChoice name);

    /**
     * Shifts existing entries to make room: on a two-entry list, inserting at 0 makes the new name
     * first and moves the old ones to 1 and 2.
     */
    void insertName(final int index, final SoapSelectorChoice.Enum name);

    void addName(final SoapSelectorChoice.Enum name);

    /**
     * Produces a fresh, empty typed entry at the position and returns it for the caller to
     * populate.
     */
    SoapSelectorChoice insertNewName(final int index);

    SoapSelectorChoice addNewName();

    /**
     * Deletes the entry at the position; the count falls by one and everything after it moves down
     * one slot.
     */
    void removeName(final int index);

    /**
     * Holds only static creation and parsing helpers for this type. Overloads lacking an
     * XmlOptions argument pass null, meaning the loader's defaults apply.
     */
    public static final class Factory
    {
        /**
         * Returns a new instance containing no selector names.
         */
        public static SupportedSoapSelectorsType newInstance() {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().newInstance(SupportedSoapSelectorsType.type, null);
        }

        public static SupportedSoapSelectorsType newInstance(final XmlOptions options) {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().newInstance(SupportedSoapSelectorsType.type, options);
        }

        /**
         * Parses the string as a whole XML document and casts the result to this interface;
         * XmlException reports input that cannot be parsed.
         */
        public static SupportedSoapSelectorsType parse(final String xmlAsString) throws XmlException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, SupportedSoapSelectorsType.type, null);
        }

        public static SupportedSoapSelectorsType parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, SupportedSoapSelectorsType.type, options);
        }

        /**
         * Reading the file can raise IOException, while parsing problems raise XmlException.
         */
        public static SupportedSoapSelectorsType parse(final File file) throws XmlException, IOException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(file, SupportedSoapSelectorsType.type, null);
        }

        public static SupportedSoapSelectorsType parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(file, SupportedSoapSelectorsType.type, options);
        }

        public static SupportedSoapSelectorsType parse(final URL u) throws XmlException, IOException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(u, SupportedSoapSelectorsType.type, null);
        }

        public static SupportedSoapSelectorsType parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(u, SupportedSoapSelectorsType.type, options);
        }

        /**
         * The parser reads from the stream, but this method does not close it; closing it is the
         * caller's responsibility.
         */
        public static SupportedSoapSelectorsType parse(final InputStream is) throws XmlException, IOException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(is, SupportedSoapSelectorsType.type, null);
        }

        public static SupportedSoapSelectorsType parse(final InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(is, SupportedSoapSelectorsType.type, options);
        }

        public static SupportedSoapSelectorsType parse(final Reader r) throws XmlException, IOException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(r, SupportedSoapSelectorsType.type, null);
        }

        public static SupportedSoapSelectorsType parse(final Reader r, final XmlOptions options) throws XmlException, IOException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(r, SupportedSoapSelectorsType.type, options);
        }

        public static SupportedSoapSelectorsType parse(final XMLStreamReader sr) throws XmlException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(sr, SupportedSoapSelectorsType.type, null);
        }

        public static SupportedSoapSelectorsType parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(sr, SupportedSoapSelectorsType.type, options);
        }

        /**
         * Takes an already built DOM node instead of text.
         */
        public static SupportedSoapSelectorsType parse(final Node node) throws XmlException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(node, SupportedSoapSelectorsType.type, null);
        }

        public static SupportedSoapSelectorsType parse(final Node node, final XmlOptions options) throws XmlException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(node, SupportedSoapSelectorsType.type, options);
        }

        public static SupportedSoapSelectorsType parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(xis, SupportedSoapSelectorsType.type, null);
        }

        public static SupportedSoapSelectorsType parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (SupportedSoapSelectorsType) XmlBeans.getContextTypeLoader().parse(xis, SupportedSoapSelectorsType.type, options);
        }

        /**
         * Returns a stream wrapper that checks the events passing through it against this schema
         * type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SupportedSoapSelectorsType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SupportedSoapSelectorsType.type, options);
        }

        /**
         * Private so that no Factory object can be constructed; only the static methods are meant
         * to be used.
         */
        private Factory() {
        }
    }
}
