/*
 * Models an XML schema type whose content is a repeated list of message-pattern values. Each value
 * can be read and written either as a plain MessagePatternChoice.Enum constant or as a
 * schema-typed MessagePatternChoice object. The nested Factory creates new instances or parses
 * existing XML. Every Factory method passes the static type handle to the context type loader, so
 * each result is bound to this schema type. The list methods address entries by position, and
 * sizeOfPatternArray gives the current count.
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

public interface SupportedMessagePatternsType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, from the type system visible to this
     * interface's own class loader. Every Factory call below passes it as the expected type, so a
     * failed lookup here breaks all creation and parsing.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    SupportedMessagePatternsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
            .resolveHandle("supportedmessagepatternstypeec69type");

    /**
     * Returns the whole list as enum constants, in document order, which is handy for comparisons
     * and switch statements.
     */
    MessagePatternChoice.Enum[] getPatternArray();

    MessagePatternChoice.Enum getPatternArray(final int index);

    /**
     * The x-prefixed form returns schema-typed objects instead of bare constants, so callers keep
     * access to the XmlObject API for each entry, such as validation.
     */
    MessagePatternChoice[] xgetPatternArray();

    MessagePatternChoice xgetPatternArray(final int index);

    /**
     * Gives the upper bound for the indexed accessors; valid indexes run from 0 to this count
     * minus one.
     */
    int sizeOfPatternArray();

    /**
     * Replaces the entire list with the given constants rather than merging them, so entries not
     * present in the array are dropped.
     */
    void setPatternArray(final MessagePatternChoice.Enum[] patternArray);

    void setPatternArray(final int index, final MessagePatternChoice.Enum pattern);

    void xsetPatternArray(final MessagePatternChoice[] patternArray);

    void xsetPatternArray(final int index, final MessagePatternChoice pattern);

    /**
     * Inserts at a position and shifts later entries: with three entries, inserting at 1 places
     * the new value second and moves the old entries at 1 and 2 to 2 and 3.
     */
    void insertPattern(final int index, final MessagePatternChoice.Enum pattern);

    void addPattern(final MessagePatternChoice.Enum pattern);

    /**
     * Unlike insertPattern, this creates an empty typed entry and returns it so the caller can
     * fill it in afterwards.
     */
    MessagePatternChoice insertNewPattern(final int index);

    MessagePatternChoice addNewPattern();

    /**
     * Removes one entry, so the size drops by one and later entries shift down one position.
     */
    void removePattern(final int index);

    /**
     * Static entry points for obtaining instances bound to this schema type. The overloads without
     * options pass null, which the type loader treats as its default settings.
     */
    public static final class Factory
    {
        /**
         * Builds an empty instance with no pattern entries, backed by the type loader of the
         * current thread context.
         */
        public static SupportedMessagePatternsType newInstance() {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().newInstance(SupportedMessagePatternsType.type, null);
        }

        public static SupportedMessagePatternsType newInstance(final XmlOptions options) {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().newInstance(SupportedMessagePatternsType.type, options);
        }

        /**
         * Parses a complete XML string and casts the result to this interface. Malformed or
         * unparseable input surfaces as XmlException.
         */
        public static SupportedMessagePatternsType parse(final String xmlAsString) throws XmlException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, SupportedMessagePatternsType.type, null);
        }

        public static SupportedMessagePatternsType parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, SupportedMessagePatternsType.type, options);
        }

        /**
         * Reads and parses the file; I/O failures raise IOException, and parse failures raise
         * XmlException.
         */
        public static SupportedMessagePatternsType parse(final File file) throws XmlException, IOException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(file, SupportedMessagePatternsType.type, null);
        }

        public static SupportedMessagePatternsType parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(file, SupportedMessagePatternsType.type, options);
        }

        public static SupportedMessagePatternsType parse(final URL u) throws XmlException, IOException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(u, SupportedMessagePatternsType.type, null);
        }

        public static SupportedMessagePatternsType parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(u, SupportedMessagePatternsType.type, options);
        }

        /**
         * The stream is consumed by the parser and not closed by this method, so the caller keeps
         * ownership of it.
         */
        public static SupportedMessagePatternsType parse(final InputStream is) throws XmlException, IOException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(is, SupportedMessagePatternsType.type, null);
        }

        public static SupportedMessagePatternsType parse(final InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(is, SupportedMessagePatternsType.type, options);
        }

        public static SupportedMessagePatternsType parse(final Reader r) throws XmlException, IOException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(r, SupportedMessagePatternsType.type, null);
        }

        public static SupportedMessagePatternsType parse(final Reader r, final XmlOptions options) throws XmlException, IOException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(r, SupportedMessagePatternsType.type, options);
        }

        /**
         * Builds the instance from a StAX reader positioned in the document, passing the same type
         * hint as the other overloads.
         */
        public static SupportedMessagePatternsType parse(final XMLStreamReader sr) throws XmlException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(sr, SupportedMessagePatternsType.type, null);
        }

        public static SupportedMessagePatternsType parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(sr, SupportedMessagePatternsType.type, options);
        }

        /**
         * Parses from an existing DOM node rather than from serialized text.
         */
        public static SupportedMessagePatternsType parse(final Node node) throws XmlException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(node, SupportedMessagePatternsType.type, null);
        }

        public static SupportedMessagePatternsType parse(final Node node, final XmlOptions options) throws XmlException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(node, SupportedMessagePatternsType.type, options);
        }

        public static SupportedMessagePatternsType parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(xis, SupportedMessagePatternsType.type, null);
        }

        public static SupportedMessagePatternsType parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (SupportedMessagePatternsType) XmlBeans.getContextTypeLoader().parse(xis, SupportedMessagePatternsType.type, options);
        }

        /**
         * Wraps the given stream so that the events passing through it are checked against this
         * schema type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SupportedMessagePatternsType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SupportedMessagePatternsType.type, options);
        }

        /**
         * The private constructor blocks instantiation, since Factory only holds static methods.
         */
        private Factory() {
        }
    }
}
