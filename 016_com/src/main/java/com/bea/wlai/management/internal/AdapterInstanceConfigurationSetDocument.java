/*
 * Declares the XmlBeans binding for an XML document whose root element holds an ordered,
 * repeatable list of adapter instance configuration entries. The outer interface stands for the
 * whole document, and the nested interface gives indexed list operations on the root's children.
 * Each Factory turns a resolved schema type into either a new empty instance or one parsed from a
 * source, always through the context type loader. Both Factories read their interface's static
 * type constant, which is resolved once when that interface initializes and is then shared by
 * every call.
 */
package com.bea.wlai.management.internal;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Stands for the whole document rather than its root element; callers reach the element and its
 * list through getAdapterInstanceConfigurationSet.
 */
public interface AdapterInstanceConfigurationSetDocument extends XmlObject {
    /**
     * Interface fields are implicitly public static final, so this handle lookup in the shared
     * type system runs once, at interface initialization; every Factory method below passes this
     * value as the expected type.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
            .resolveHandle("adapterinstanceconfigurationset00b5doctype");

    /**
     * Body of the root element: a sequence of AdapterInstanceConfiguration children addressed by
     * zero-based index, following the usual XmlBeans array-accessor pattern.
     */
    public interface AdapterInstanceConfigurationSet extends XmlObject {
        SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
                .resolveHandle("adapterinstanceconfigurationset50b1elemtype");

        /**
         * Returns every child in document order; the int overload below returns a single child at
         * a zero-based index.
         */
        AdapterInstanceConfiguration[] getAdapterInstanceConfigurationArray();

        AdapterInstanceConfiguration getAdapterInstanceConfigurationArray(int i);

        /**
         * Valid indexes run from 0 to this count minus one, so an empty set reports 0 and has no
         * valid index.
         */
        int sizeOfAdapterInstanceConfigurationArray();

        /**
         * Replaces the whole list at once; the indexed overload below replaces one existing entry
         * in place, so its index must already exist.
         */
        void setAdapterInstanceConfigurationArray(AdapterInstanceConfiguration[] adapterInstanceConfigurationArray);

        void setAdapterInstanceConfigurationArray(int i, AdapterInstanceConfiguration adapterInstanceConfiguration);

        /**
         * Creates an empty child at index i and shifts later entries up by one: inserting at 1
         * into a list of three moves the old entries at 1 and 2 to 2 and 3.
         */
        AdapterInstanceConfiguration insertNewAdapterInstanceConfiguration(int i);

        /**
         * Appends an empty child at the end, the same as inserting at the current size, and
         * returns it for the caller to fill in.
         */
        AdapterInstanceConfiguration addNewAdapterInstanceConfiguration();

        /**
         * Later entries shift down by one, so a forward loop that removes at i must not advance i
         * or it skips the next entry.
         */
        void removeAdapterInstanceConfiguration(int i);

        /**
         * Builds root-element instances on their own, outside any document; this Factory offers no
         * parse methods.
         */
        public static final class Factory {
            public static AdapterInstanceConfigurationSet newInstance() {
                // Null options means the loader's defaults.
                return (AdapterInstanceConfigurationSet) XmlBeans.getContextTypeLoader().newInstance(
                        AdapterInstanceConfigurationSet.type, null);
            }

            public static AdapterInstanceConfigurationSet newInstance(XmlOptions options) {
                return (AdapterInstanceConfigurationSet) XmlBeans.getContextTypeLoader().newInstance(
                        AdapterInstanceConfigurationSet.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * The root element of this document; the add method below creates an empty one and returns it
     * for filling in.
     */
    AdapterInstanceConfigurationSet getAdapterInstanceConfigurationSet();

    void setAdapterInstanceConfigurationSet(AdapterInstanceConfigurationSet adapterInstanceConfigurationSet);

    AdapterInstanceConfigurationSet addNewAdapterInstanceConfigurationSet();

    /**
     * Each method passes the document type as the expected type, so the loader builds an instance
     * of that type and the cast to this interface matches it.
     */
    public static final class Factory {
        public static AdapterInstanceConfigurationSetDocument newInstance() {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().newInstance(
                    AdapterInstanceConfigurationSetDocument.type, null);
        }

        public static AdapterInstanceConfigurationSetDocument newInstance(XmlOptions options) {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().newInstance(
                    AdapterInstanceConfigurationSetDocument.type, options);
        }

        /**
         * The string is the XML text itself, not a path; XmlException reports input that cannot be
         * read as this document type.
         */
        public static AdapterInstanceConfigurationSetDocument parse(String xmlAsString) throws XmlException {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    AdapterInstanceConfigurationSetDocument.type, null);
        }

        public static AdapterInstanceConfigurationSetDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    AdapterInstanceConfigurationSetDocument.type, options);
        }

        /**
         * File, URL, stream and reader sources can also fail while being read, which surfaces as
         * IOException.
         */
        public static AdapterInstanceConfigurationSetDocument parse(File file) throws XmlException, IOException {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse(file,
                    AdapterInstanceConfigurationSetDocument.type, null);
        }

        public static AdapterInstanceConfigurationSetDocument parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse(file,
                    AdapterInstanceConfigurationSetDocument.type, options);
        }

        public static AdapterInstanceConfigurationSetDocument parse(URL u) throws XmlException, IOException {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse(u,
                    AdapterInstanceConfigurationSetDocument.type, null);
        }

        public static AdapterInstanceConfigurationSetDocument parse(URL u, XmlOptions options) throws XmlException,
                IOException {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse(u,
                    AdapterInstanceConfigurationSetDocument.type, options);
        }

        public static AdapterInstanceConfigurationSetDocument parse(InputStream is) throws XmlException, IOException {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse(is,
                    AdapterInstanceConfigurationSetDocument.type, null);
        }

        public static AdapterInstanceConfigurationSetDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse(is,
                    AdapterInstanceConfigurationSetDocument.type, options);
        }

        public static AdapterInstanceConfigurationSetDocument parse(Reader r) throws XmlException, IOException {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse(r,
                    AdapterInstanceConfigurationSetDocument.type, null);
        }

        public static AdapterInstanceConfigurationSetDocument parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse(r,
                    AdapterInstanceConfigurationSetDocument.type, options);
        }

        /**
         * Builds the instance from an existing DOM node instead of from text.
         */
        public static AdapterInstanceConfigurationSetDocument parse(Node node) throws XmlException {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse(node,
                    AdapterInstanceConfigurationSetDocument.type, null);
        }

        public static AdapterInstanceConfigurationSetDocument parse(Node node, XmlOptions options) throws XmlException {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse(node,
                    AdapterInstanceConfigurationSetDocument.type, options);
        }

        /**
         * Reads from an XmlBeans XMLInputStream, whose read errors surface as XMLStreamException.
         */
        public static AdapterInstanceConfigurationSetDocument parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    AdapterInstanceConfigurationSetDocument.type, null);
        }

        public static AdapterInstanceConfigurationSetDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (AdapterInstanceConfigurationSetDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    AdapterInstanceConfigurationSetDocument.type, options);
        }

        /**
         * Builds no instance; it wraps the stream so its events are checked against the document
         * type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    AdapterInstanceConfigurationSetDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    AdapterInstanceConfigurationSetDocument.type, options);
        }

        /**
         * Private so the Factory holds only static methods and cannot be instantiated.
         */
        private Factory() {
        }
    }
}
