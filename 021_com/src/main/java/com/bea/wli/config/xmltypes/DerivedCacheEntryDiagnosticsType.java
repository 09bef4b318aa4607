/*
 * Typed XML binding for the diagnostics of one cache entry: a Ref string, a creation time and a
 * ComputeTimeMSecs value. Each field has a plain accessor pair using Java types and an x-prefixed
 * pair using the XMLBeans schema types. Instances usually come from addNewCacheEntry or
 * insertNewCacheEntry on the entries list, or from the nested Factory. The Factory creates or
 * parses them against the type constant and casts the result to this interface.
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
 * An XML schema type (http://www.bea.com/wli/config/xmltypes, DerivedCacheEntryDiagnosticsType).
 */
public interface DerivedCacheEntryDiagnosticsType extends XmlObject
{
    /**
     * Resolved from the same compiled type system as the other cache diagnostics types, with its
     * own handle selecting the per-entry type.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(DerivedCacheEntryDiagnosticsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE6DB6DAB19AAB0B73C0E5A8C8943B13").resolveHandle("derivedcacheentrydiagnosticstypecc2btype");

    /**
     * Held as a plain string. Nothing here checks it against any Ref object or parses it.
     */
    java.lang.String getRef();
    /**
     * xgetRef returns the schema-typed XmlString for callers that need the XML value rather than a
     * Java String.
     */
    org.apache.xmlbeans.XmlString xgetRef();
    void setRef(java.lang.String ref);
    void xsetRef(org.apache.xmlbeans.XmlString ref);
    /**
     * XmlDateTime is the xs:dateTime binding. getCreationTime converts the value to a
     * java.util.Calendar, and setCreationTime writes a Calendar back in dateTime form.
     */
    java.util.Calendar getCreationTime();
    org.apache.xmlbeans.XmlDateTime xgetCreationTime();
    void setCreationTime(java.util.Calendar creationTime);
    void xsetCreationTime(org.apache.xmlbeans.XmlDateTime creationTime);
    /**
     * Stored as xs:long through XmlLong, so the full 64-bit long range is available.
     */
    long getComputeTimeMSecs();
    org.apache.xmlbeans.XmlLong xgetComputeTimeMSecs();
    void setComputeTimeMSecs(long computeTimeMSecs);
    void xsetComputeTimeMSecs(org.apache.xmlbeans.XmlLong computeTimeMSecs);

    final class Factory
    {
        /**
         * Creates an empty entry that is not attached to any list or document.
         */
        public static DerivedCacheEntryDiagnosticsType newInstance() {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * A null options argument means default behaviour, which is what the no-options form
         * passes.
         */
        public static DerivedCacheEntryDiagnosticsType newInstance(XmlOptions options) {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Every parse overload expects this entry type, differs only in its source, and throws
         * XmlException for malformed XML.
         */
        public static DerivedCacheEntryDiagnosticsType parse(String xmlAsString) throws XmlException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static DerivedCacheEntryDiagnosticsType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reads from a file; open and read failures surface as IOException.
         */
        public static DerivedCacheEntryDiagnosticsType parse(File file) throws XmlException, IOException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static DerivedCacheEntryDiagnosticsType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Reads from a URL; failures reaching or reading it surface as IOException.
         */
        public static DerivedCacheEntryDiagnosticsType parse(URL u) throws XmlException, IOException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static DerivedCacheEntryDiagnosticsType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte input, so the parser determines the encoding from the bytes and the XML
         * declaration.
         */
        public static DerivedCacheEntryDiagnosticsType parse(InputStream is) throws XmlException, IOException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static DerivedCacheEntryDiagnosticsType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Already-decoded character input, so the declared encoding does not alter how the text is
         * read.
         */
        public static DerivedCacheEntryDiagnosticsType parse(Reader r) throws XmlException, IOException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static DerivedCacheEntryDiagnosticsType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from a StAX reader and declares only XmlException.
         */
        public static DerivedCacheEntryDiagnosticsType parse(XMLStreamReader sr) throws XmlException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static DerivedCacheEntryDiagnosticsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the entry from an existing DOM node rather than text.
         */
        public static DerivedCacheEntryDiagnosticsType parse(Node node) throws XmlException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static DerivedCacheEntryDiagnosticsType parse(Node node, XmlOptions options) throws XmlException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XMLBeans XMLInputStream interface, which adds XMLStreamException.
         */
        public static DerivedCacheEntryDiagnosticsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static DerivedCacheEntryDiagnosticsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (DerivedCacheEntryDiagnosticsType)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
