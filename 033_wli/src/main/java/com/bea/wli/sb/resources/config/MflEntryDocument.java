/*
 * Gives typed XmlBeans access to an XML document whose root is one mflEntry element carrying a
 * description and an mfl string. Both schema types are resolved once, when each interface is
 * initialized, from a named type system found through the class loader of MflEntryDocument, with
 * the Class objects cached in MflEntryDocumentClasses. Callers either create an empty document
 * with Factory.newInstance and then add the mflEntry child, or parse existing XML with one of the
 * Factory.parse overloads; every one of them goes through the context type loader and casts the
 * result to this interface.
 */
package com.bea.wli.sb.resources.config;

/**
 * An XML document.
 * This is a document type.
 */
public interface MflEntryDocument
    extends org.apache.xmlbeans.XmlObject {
    /**
     * Loads the MflEntryDocument class by name only when the cached field is still null, stores
     * it, and uses its class loader to find the named type system; resolveHandle then picks the
     * document type out of that system. The loader calls in Factory pass this value, so the
     * objects they return are bound to this exact type and the casts to MflEntryDocument hold.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((MflEntryDocumentClasses.mflEntryDocumentClass
            == null ? (MflEntryDocumentClasses.mflEntryDocumentClass = MflEntryDocumentClasses.classForName(
            "com.bea.wli.sb.resources.config.MflEntryDocument")) : MflEntryDocumentClasses.mflEntryDocumentClass).getClassLoader()
            , "schemaorg_apache_xmlbeans.system.s139A437B98D1E04ED141946FA5EA686D").resolveHandle("mflentryc7b2doctype");

    /**
     * Gets the "mflEntry" element
     */
    MflEntryDocument.MflEntry getMflEntry();

    /**
     * Sets the "mflEntry" element
     */
    void setMflEntry(MflEntryDocument.MflEntry mflEntry);

    /**
     * Appends and returns a new empty "mflEntry" element
     */
    MflEntryDocument.MflEntry addNewMflEntry();

    /**
     * An XML mflEntry.
     * This is a complex type.
     */
    public interface MflEntry
        extends org.apache.xmlbeans.XmlObject {
        /**
         * Same lookup as the document type, but keyed on the nested interface's binary name with a
         * dollar sign and cached in a separate field, so it resolves the element type that
         * getMflEntry and addNewMflEntry work with. Only description has isSet and unset
         * accessors, so it may be absent, while mfl has no such pair.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                (MflEntryDocumentClasses.mflEntryClass == null ? (MflEntryDocumentClasses.mflEntryClass = MflEntryDocumentClasses.classForName(
                        "com.bea.wli.sb.resources.config.MflEntryDocument$MflEntry")) : MflEntryDocumentClasses.mflEntryClass).getClassLoader()
                , "schemaorg_apache_xmlbeans.system.s139A437B98D1E04ED141946FA5EA686D").resolveHandle("mflentry584delemtype");

        /**
         * Gets the "description" value
         */
        java.lang.String getDescription();

        /**
         * Gets (as xml) the "description" value
         */
        org.apache.xmlbeans.XmlString xgetDescription();

        /**
         * True if has "description" value
         */
        boolean isSetDescription();

        /**
         * Sets the "description" value
         */
        void setDescription(java.lang.String description);

        /**
         * Sets (as xml) the "description" value
         */
        void xsetDescription(org.apache.xmlbeans.XmlString description);

        /**
         * Unsets the "description" value
         */
        void unsetDescription();

        /**
         * Gets the "mfl" value
         */
        java.lang.String getMfl();

        /**
         * Gets (as xml) the "mfl" value
         */
        org.apache.xmlbeans.XmlString xgetMfl();

        /**
         * Sets the "mfl" value
         */
        void setMfl(java.lang.String mfl);

        /**
         * Sets (as xml) the "mfl" value
         */
        void xsetMfl(org.apache.xmlbeans.XmlString mfl);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Builds a fresh mflEntry object on its own; to get one already placed under a
             * document root, call addNewMflEntry on an MflEntryDocument instead.
             */
            public static MflEntryDocument.MflEntry newInstance() {
                return (MflEntryDocument.MflEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        MflEntryDocument.MflEntry.type, null);
            }

            /**
             * Passing null options, as the no-argument form does, leaves the loader on its
             * defaults.
             */
            public static MflEntryDocument.MflEntry newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (MflEntryDocument.MflEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        MflEntryDocument.MflEntry.type, options);
            }

            /**
             * No constructor since it only has static methods.
             */
            private Factory() { }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns a document with no mflEntry element yet, so getMflEntry has nothing to return
         * until addNewMflEntry or setMflEntry is called.
         */
        public static MflEntryDocument newInstance() {
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MflEntryDocument.type,
                    null);
        }

        public static MflEntryDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MflEntryDocument.type,
                    options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static MflEntryDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            // Parses the text against MflEntryDocument.type; malformed XML ends in XmlException,
            // and parsing alone does not check the content against the schema, so call validate on
            // the result when that matters.
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    MflEntryDocument.type, null);
        }

        public static MflEntryDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    MflEntryDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static MflEntryDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // IOException reports a failure to read the file, while XmlException reports bad XML
            // in it.
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MflEntryDocument.type, null);
        }

        public static MflEntryDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MflEntryDocument.type,
                    options);
        }

        public static MflEntryDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens the URL itself and reads its content, so a missing or unreachable
            // resource arrives as IOException.
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, MflEntryDocument.type, null);
        }

        public static MflEntryDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, MflEntryDocument.type, options);
        }

        public static MflEntryDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Takes raw bytes, so the XML declaration or byte order decides the encoding, unlike
            // the Reader forms, which receive characters already decoded.
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MflEntryDocument.type, null);
        }

        public static MflEntryDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MflEntryDocument.type, options);
        }

        public static MflEntryDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MflEntryDocument.type, null);
        }

        public static MflEntryDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MflEntryDocument.type, options);
        }

        public static MflEntryDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            // Builds the document from the StAX reader's events; only XmlException is declared
            // here, unlike the file, URL, stream and reader forms, which also declare IOException.
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, MflEntryDocument.type,
                    null);
        }

        public static MflEntryDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, MflEntryDocument.type,
                    options);
        }

        public static MflEntryDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
            // Reads the given DOM node and its content into a new object typed as
            // MflEntryDocument.
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MflEntryDocument.type,
                    null);
        }

        public static MflEntryDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MflEntryDocument.type,
                    options);
        }

        public static MflEntryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the older XmlBeans XMLInputStream API, whose failures are declared as its own
            // XMLStreamException besides XmlException.
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MflEntryDocument.type,
                    null);
        }

        public static MflEntryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (MflEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MflEntryDocument.type,
                    options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Instead of building an object, wraps the input in a stream that checks the events
            // against MflEntryDocument.type as they are read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MflEntryDocument.type,
                    null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MflEntryDocument.type,
                    options);
        }

        /**
         * No constructor since it only has static methods.
         */
        private Factory() { }
    }
}
