/*
 * Typed XML binding for one derived-cache diagnostics record. It holds a cache type string, entry
 * counts, hit and miss totals, a hit ratio, and an optional child listing per-entry details. Each
 * simple field has a plain accessor pair working with Java values and an x-prefixed pair working
 * with the schema-typed XMLBeans value. The nested Factory builds or parses instances through the
 * context type loader, always against the type constant, and casts the result to this interface.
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
 * An XML schema type (http://www.bea.com/wli/config/xmltypes, DerivedCacheDiagnosticsType).
 */
public interface DerivedCacheDiagnosticsType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from a compiled schema type system
     * found through this interface's class loader. The handle picks one type inside that system,
     * and every Factory method passes this constant so the loader creates or parses that type.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(DerivedCacheDiagnosticsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE6DB6DAB19AAB0B73C0E5A8C8943B13").resolveHandle("derivedcachediagnosticstype1c75type");

    java.lang.String getCacheType();
    /**
     * xgetCacheType returns the schema-typed XmlString rather than a Java String, for callers that
     * need the XML value itself.
     */
    org.apache.xmlbeans.XmlString xgetCacheType();
    void setCacheType(java.lang.String cacheType);
    void xsetCacheType(org.apache.xmlbeans.XmlString cacheType);
    /**
     * XmlInt is the xs:int binding, so both entry counts are limited to the 32-bit int range.
     */
    int getConfiguredEntries();
    org.apache.xmlbeans.XmlInt xgetConfiguredEntries();
    void setConfiguredEntries(int configuredEntries);
    void xsetConfiguredEntries(org.apache.xmlbeans.XmlInt configuredEntries);
    int getCacheEntriesInUse();
    org.apache.xmlbeans.XmlInt xgetCacheEntriesInUse();
    void setCacheEntriesInUse(int cacheEntriesInUse);
    void xsetCacheEntriesInUse(org.apache.xmlbeans.XmlInt cacheEntriesInUse);
    /**
     * Hit and miss totals use long and XmlLong, giving 64-bit range to counters that only add up.
     */
    long getTotalHits();
    org.apache.xmlbeans.XmlLong xgetTotalHits();
    void setTotalHits(long totalHits);
    void xsetTotalHits(org.apache.xmlbeans.XmlLong totalHits);
    long getTotalMisses();
    org.apache.xmlbeans.XmlLong xgetTotalMisses();
    void setTotalMisses(long totalMisses);
    void xsetTotalMisses(org.apache.xmlbeans.XmlLong totalMisses);
    /**
     * Kept as an independent double; no method in this interface derives it from the hit and miss
     * totals.
     */
    double getHitRatio();
    org.apache.xmlbeans.XmlDouble xgetHitRatio();
    void setHitRatio(double hitRatio);
    void xsetHitRatio(org.apache.xmlbeans.XmlDouble hitRatio);
    /**
     * The child is optional. getCacheEntries gives null when it is absent, so check
     * isSetCacheEntries first. addNewCacheEntries attaches an empty child to fill in, and
     * unsetCacheEntries removes it.
     */
    com.bea.wli.config.xmltypes.DerivedCacheEntriesDiagnosticsType getCacheEntries();
    boolean isSetCacheEntries();
    void setCacheEntries(com.bea.wli.config.xmltypes.DerivedCacheEntriesDiagnosticsType cacheEntries);
    com.bea.wli.config.xmltypes.DerivedCacheEntriesDiagnosticsType addNewCacheEntries();
    void unsetCacheEntries();

    final class Factory
    {
        /**
         * Creates an empty instance of this type that is not yet part of any document.
         */
        public static DerivedCacheDiagnosticsType newInstance() {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * A null options argument means default behaviour, which is what the one-argument forms
         * pass.
         */
        public static DerivedCacheDiagnosticsType newInstance(XmlOptions options) {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Each parse overload reads a different kind of source with this type as the expected type
         * and throws XmlException on malformed XML.
         */
        public static DerivedCacheDiagnosticsType parse(String xmlAsString) throws XmlException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static DerivedCacheDiagnosticsType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reads from a file, so failures opening or reading it surface as IOException.
         */
        public static DerivedCacheDiagnosticsType parse(File file) throws XmlException, IOException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static DerivedCacheDiagnosticsType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches the document from the URL, so access errors surface as IOException.
         */
        public static DerivedCacheDiagnosticsType parse(URL u) throws XmlException, IOException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static DerivedCacheDiagnosticsType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte stream: the parser works out the character encoding from the bytes and the XML
         * declaration.
         */
        public static DerivedCacheDiagnosticsType parse(InputStream is) throws XmlException, IOException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static DerivedCacheDiagnosticsType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Character stream: the text is already decoded, so an encoding named in the XML
         * declaration does not change how it is read.
         */
        public static DerivedCacheDiagnosticsType parse(Reader r) throws XmlException, IOException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static DerivedCacheDiagnosticsType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from a StAX XMLStreamReader, and declares only XmlException.
         */
        public static DerivedCacheDiagnosticsType parse(XMLStreamReader sr) throws XmlException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static DerivedCacheDiagnosticsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the instance from an existing DOM node instead of text.
         */
        public static DerivedCacheDiagnosticsType parse(Node node) throws XmlException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static DerivedCacheDiagnosticsType parse(Node node, XmlOptions options) throws XmlException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XMLBeans XMLInputStream interface, which adds its own XMLStreamException.
         */
        public static DerivedCacheDiagnosticsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static DerivedCacheDiagnosticsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (DerivedCacheDiagnosticsType)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
