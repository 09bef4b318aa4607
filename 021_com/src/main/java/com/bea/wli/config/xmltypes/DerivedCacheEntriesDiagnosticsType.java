/*
 * Typed XML binding for a repeating list of per-entry cache diagnostics, each item a
 * DerivedCacheEntryDiagnosticsType. Items are read, replaced, inserted and removed by zero-based
 * index, and sizeOfCacheEntryArray gives the bound for index loops. The whole list can also be
 * fetched or replaced as an array. The nested Factory makes an empty list or parses one from a
 * source against the type constant, casting the loader's result to this interface.
 */
package com.bea.wli.config.xmltypes;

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
 * An XML schema type (http://www.bea.com/wli/config/xmltypes, DerivedCacheEntriesDiagnosticsType).
 */
public interface DerivedCacheEntriesDiagnosticsType extends XmlObject
{
    /**
     * Resolved from the same compiled type system as the other cache diagnostics types, so they
     * load together through this interface's class loader. A different handle selects this list
     * type.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(DerivedCacheEntriesDiagnosticsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE6DB6DAB19AAB0B73C0E5A8C8943B13").resolveHandle("derivedcacheentriesdiagnosticstype6149type");

    /**
     * Returns a new array of the entry objects. Growing or shrinking that array does not change
     * the XML, so use the add, insert and remove methods instead.
     */
    com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType[] getCacheEntryArray();
    /**
     * Zero-based; an index outside 0 to size minus one throws IndexOutOfBoundsException.
     */
    com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType getCacheEntryArray(int i);
    /**
     * Upper bound for index loops: with three entries, valid indexes are 0, 1 and 2.
     */
    int sizeOfCacheEntryArray();
    /**
     * Replaces the whole list with the given entries, so a shorter array drops the entries beyond
     * its length.
     */
    void setCacheEntryArray(com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType[] cacheEntryArray);
    /**
     * Overwrites the entry at i in place and leaves the list length unchanged.
     */
    void setCacheEntryArray(int i, com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType cacheEntry);
    /**
     * Inserts an empty entry before position i and returns it for filling in. With entries A and
     * B, insertNewCacheEntry(1) gives A, new, B.
     */
    com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType insertNewCacheEntry(int i);
    /**
     * Appends an empty entry at the end. Afterwards it sits at index sizeOfCacheEntryArray() minus
     * one.
     */
    com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType addNewCacheEntry();
    /**
     * Later entries shift down by one: removing index 0 from A, B, C leaves B, C, with B now at
     * index 0.
     */
    void removeCacheEntry(int i);

    final class Factory
    {
        /**
         * Creates an empty list with no entries, not attached to any document.
         */
        public static DerivedCacheEntriesDiagnosticsType newInstance() {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * A null options argument means default behaviour, which is what the no-options form
         * passes.
         */
        public static DerivedCacheEntriesDiagnosticsType newInstance(XmlOptions options) {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * The parse overloads differ only in the kind of source. Each expects this list type and
         * throws XmlException when the XML is malformed.
         */
        public static DerivedCacheEntriesDiagnosticsType parse(String xmlAsString) throws XmlException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static DerivedCacheEntriesDiagnosticsType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reads from a file; problems opening or reading it surface as IOException.
         */
        public static DerivedCacheEntriesDiagnosticsType parse(File file) throws XmlException, IOException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static DerivedCacheEntriesDiagnosticsType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Reads from a URL; access errors surface as IOException.
         */
        public static DerivedCacheEntriesDiagnosticsType parse(URL u) throws XmlException, IOException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static DerivedCacheEntriesDiagnosticsType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte input, so the parser determines the encoding from the bytes and the XML
         * declaration.
         */
        public static DerivedCacheEntriesDiagnosticsType parse(InputStream is) throws XmlException, IOException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static DerivedCacheEntriesDiagnosticsType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Character input that is already decoded, so the declared encoding is not applied.
         */
        public static DerivedCacheEntriesDiagnosticsType parse(Reader r) throws XmlException, IOException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static DerivedCacheEntriesDiagnosticsType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from a StAX reader and declares only XmlException.
         */
        public static DerivedCacheEntriesDiagnosticsType parse(XMLStreamReader sr) throws XmlException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static DerivedCacheEntriesDiagnosticsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Takes an existing DOM node rather than text.
         */
        public static DerivedCacheEntriesDiagnosticsType parse(Node node) throws XmlException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static DerivedCacheEntriesDiagnosticsType parse(Node node, XmlOptions options) throws XmlException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads through the XMLBeans XMLInputStream interface, which adds XMLStreamException.
         */
        public static DerivedCacheEntriesDiagnosticsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static DerivedCacheEntriesDiagnosticsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (DerivedCacheEntriesDiagnosticsType)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
