/*
 * Represents, through XMLBeans, an XML type that holds three repeating lists: plain string entries
 * for deleted variables, and TraceVariableType entries for new variables and for changed
 * variables. The static type field resolves the schema type once and is shared by every Factory
 * method. Factory passes that type to the context type loader, so each instance it creates or
 * parses is bound as this type. Callers then read and edit each list through the indexed
 * accessors, which all work on positions from zero to the list size minus one.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TraceContextType extends XmlObject {
    /**
     * Looked up through this interface's class loader when the interface is first initialized, so
     * the named type system must be reachable from that loader. Every Factory overload reads this
     * one field, so all of them share the same schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TraceContextType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle(
            "tracecontexttype346etype");

    /**
     * The array form returns every deletedVar value at once, and the indexed form reads one entry;
     * valid indexes run from 0 to sizeOfDeletedVarArray() - 1.
     */
    String[] getDeletedVarArray();

    String getDeletedVarArray(int i);

    /**
     * The x-prefixed accessors return the entries as XmlString objects instead of Java String
     * values.
     */
    XmlString[] xgetDeletedVarArray();

    XmlString xgetDeletedVarArray(int i);

    int sizeOfDeletedVarArray();

    /**
     * Replaces the whole deletedVar list with the given array, while the indexed overload below
     * overwrites a single existing position.
     */
    void setDeletedVarArray(String[] strs);

    void setDeletedVarArray(int i, String str);

    void xsetDeletedVarArray(XmlString[] xmlStrings);

    void xsetDeletedVarArray(int i, XmlString xmlString);

    /**
     * insertDeletedVar puts the new value before position i and shifts later entries up, whereas
     * addDeletedVar appends; in a list of two, inserting at 0 moves the old first entry to index
     * 1.
     */
    void insertDeletedVar(int i, String str);

    void addDeletedVar(String str);

    /**
     * Creates an empty XmlString entry at the given place and returns it, so the caller can then
     * set its value.
     */
    XmlString insertNewDeletedVar(int i);

    XmlString addNewDeletedVar();

    /**
     * Each removal shifts later entries down by one. A loop that removes several entries should
     * therefore run from the highest index downward, or it will skip entries.
     */
    void removeDeletedVar(int i);

    /**
     * The newVar list holds structured TraceVariableType entries instead of strings, so it has no
     * x-prefixed accessors.
     */
    TraceVariableType[] getNewVarArray();

    TraceVariableType getNewVarArray(int i);

    int sizeOfNewVarArray();

    void setNewVarArray(TraceVariableType[] traceVariableTypes);

    void setNewVarArray(int i, TraceVariableType traceVariableType);

    /**
     * newVar has no insert or add that takes a value; callers create an entry with insertNewNewVar
     * or addNewNewVar and then fill in the returned object.
     */
    TraceVariableType insertNewNewVar(int i);

    TraceVariableType addNewNewVar();

    void removeNewVar(int i);

    /**
     * The changedVar list mirrors newVar exactly: the same element type, the same indexing and the
     * same way of creating entries.
     */
    TraceVariableType[] getChangedVarArray();

    TraceVariableType getChangedVarArray(int i);

    int sizeOfChangedVarArray();

    void setChangedVarArray(TraceVariableType[] traceVariableTypes);

    void setChangedVarArray(int i, TraceVariableType traceVariableType);

    TraceVariableType insertNewChangedVar(int i);

    TraceVariableType addNewChangedVar();

    void removeChangedVar(int i);

    /**
     * Static entry points that create or parse instances bound to TraceContextType.type. Each
     * overload has a twin that takes XmlOptions; the form without options passes null, which
     * leaves the loader's defaults in place.
     */
    public static final class Factory {
        public static TraceContextType newInstance() {
            return (TraceContextType) XmlBeans.getContextTypeLoader().newInstance(
                    TraceContextType.type, null);
        }

        public static TraceContextType newInstance(XmlOptions options) {
            return (TraceContextType) XmlBeans.getContextTypeLoader().newInstance(
                    TraceContextType.type, options);
        }

        /**
         * Parses XML text as this type; bad XML, or content the loader cannot bind to this type,
         * raises XmlException.
         */
        public static TraceContextType parse(String xmlAsString) throws XmlException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TraceContextType.type, null);
        }

        public static TraceContextType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TraceContextType.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException, because they
         * read from an external source before parsing.
         */
        public static TraceContextType parse(File file) throws XmlException, IOException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(file,
                    TraceContextType.type, null);
        }

        public static TraceContextType parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(file,
                    TraceContextType.type, options);
        }

        public static TraceContextType parse(URL u) throws XmlException, IOException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(u,
                    TraceContextType.type, null);
        }

        public static TraceContextType parse(URL u, XmlOptions options) throws XmlException,
                IOException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(u,
                    TraceContextType.type, options);
        }

        public static TraceContextType parse(InputStream is) throws XmlException, IOException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(is,
                    TraceContextType.type, null);
        }

        public static TraceContextType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(is,
                    TraceContextType.type, options);
        }

        public static TraceContextType parse(Reader r) throws XmlException, IOException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(r,
                    TraceContextType.type, null);
        }

        public static TraceContextType parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(r,
                    TraceContextType.type, options);
        }

        public static TraceContextType parse(XMLStreamReader sr) throws XmlException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(sr,
                    TraceContextType.type, null);
        }

        public static TraceContextType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(sr,
                    TraceContextType.type, options);
        }

        public static TraceContextType parse(Node node) throws XmlException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(node,
                    TraceContextType.type, null);
        }

        public static TraceContextType parse(Node node, XmlOptions options) throws XmlException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(node,
                    TraceContextType.type, options);
        }

        public static TraceContextType parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(xis,
                    TraceContextType.type, null);
        }

        public static TraceContextType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TraceContextType) XmlBeans.getContextTypeLoader().parse(xis,
                    TraceContextType.type, options);
        }

        /**
         * Wraps an XMLInputStream so that events read through it are validated against this schema
         * type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    TraceContextType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    TraceContextType.type, options);
        }

        /**
         * The private constructor stops instances of Factory from being created; it serves only as
         * a holder for static methods.
         */
        private Factory() {
        }
    }
}
