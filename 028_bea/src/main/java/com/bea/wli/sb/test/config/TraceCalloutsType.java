/*
 * Groups traced callouts into two separately kept, ordered sequences, "publish" and "wscallout",
 * both holding TraceCalloutType entries. Each sequence offers whole-array get and set, indexed get
 * and set, a size count, insertion of an empty entry at an index, appending at the end, and
 * removal by index. A caller can therefore replace a list in one call or edit it entry by entry.
 * As with other XmlBeans arrays, indexes are zero-based: with three publish entries,
 * sizeOfPublishArray returns 3 and the valid indexes are 0 through 2. The nested Factory creates
 * and parses instances against the schema type below.
 */
package com.bea.wli.sb.test.config;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * The traced downstream interactions: lists of "publish" and "wscallout"
 * callout entries.
 */
public interface TraceCalloutsType extends XmlObject
{
    /**
     * Resolved from the same compiled type system as TraceCalloutType, the entry type of both
     * lists. It is computed once, at interface initialization, and every Factory method passes it
     * on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TraceCalloutsType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("tracecalloutstypef67atype");

    /**
     * Gets array of all "publish" elements
     */
    com.bea.wli.sb.test.config.TraceCalloutType[] getPublishArray();

    /**
     * Gets ith "publish" element
     */
    com.bea.wli.sb.test.config.TraceCalloutType getPublishArray(int i);

    /**
     * Returns number of "publish" element
     */
    int sizeOfPublishArray();

    /**
     * Sets array of all "publish" element
     */
    void setPublishArray(com.bea.wli.sb.test.config.TraceCalloutType[] publishArray);

    /**
     * Sets ith "publish" element
     */
    void setPublishArray(int i, com.bea.wli.sb.test.config.TraceCalloutType publish);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "publish" element
     */
    com.bea.wli.sb.test.config.TraceCalloutType insertNewPublish(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "publish" element
     */
    com.bea.wli.sb.test.config.TraceCalloutType addNewPublish();

    /**
     * Removes the ith "publish" element
     */
    void removePublish(int i);

    /**
     * Gets array of all "wscallout" elements
     */
    com.bea.wli.sb.test.config.TraceCalloutType[] getWscalloutArray();

    /**
     * Gets ith "wscallout" element
     */
    com.bea.wli.sb.test.config.TraceCalloutType getWscalloutArray(int i);

    /**
     * Returns number of "wscallout" element
     */
    int sizeOfWscalloutArray();

    /**
     * Sets array of all "wscallout" element
     */
    void setWscalloutArray(com.bea.wli.sb.test.config.TraceCalloutType[] wscalloutArray);

    /**
     * Sets ith "wscallout" element
     */
    void setWscalloutArray(int i, com.bea.wli.sb.test.config.TraceCalloutType wscallout);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "wscallout" element
     */
    com.bea.wli.sb.test.config.TraceCalloutType insertNewWscallout(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "wscallout" element
     */
    com.bea.wli.sb.test.config.TraceCalloutType addNewWscallout();

    /**
     * Removes the ith "wscallout" element
     */
    void removeWscallout(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Starts with both sequences empty, so sizeOfPublishArray and sizeOfWscalloutArray return
         * 0 until entries are appended or inserted.
         */
        public static TraceCalloutsType newInstance()
        {
            // The context type loader follows the current thread's class loader. Null options
            // select library defaults.
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().newInstance(TraceCalloutsType.type, null);
        }

        /**
         * Options are passed through untouched; null gives the same result as the no-argument
         * form.
         */
        public static TraceCalloutsType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().newInstance(TraceCalloutsType.type, options);
        }

        /** @param xmlAsString
                    the string value to parse */
        public static TraceCalloutsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses the complete string. Malformed XML raises XmlException, and the order of
            // publish and wscallout entries in the text becomes their index order.
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TraceCalloutsType.type, null);
        }

        public static TraceCalloutsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // Options such as stripping whitespace or comments apply while loading; null matches
            // the one-argument overload.
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TraceCalloutsType.type,
                    options);
        }

        /** @param file
                    the file from which to load an xml document */
        public static TraceCalloutsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // Reads the whole file. A missing or unreadable file gives IOException, and malformed
            // content gives XmlException.
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(file, TraceCalloutsType.type, null);
        }

        public static TraceCalloutsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(file, TraceCalloutsType.type, options);
        }

        public static TraceCalloutsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // The URL content is fetched inside this call, which may block on the network; fetch
            // failures arrive as IOException.
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(u, TraceCalloutsType.type, null);
        }

        public static TraceCalloutsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(u, TraceCalloutsType.type, options);
        }

        public static TraceCalloutsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // Byte input: the XML declaration or byte-order mark decides the character encoding.
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(is, TraceCalloutsType.type, null);
        }

        public static TraceCalloutsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(is, TraceCalloutsType.type, options);
        }

        public static TraceCalloutsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // Character input: the text is already decoded, so a declared encoding has no effect
            // on decoding.
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(r, TraceCalloutsType.type, null);
        }

        public static TraceCalloutsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(r, TraceCalloutsType.type, options);
        }

        public static TraceCalloutsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            // Builds the lists from StAX events rather than from serialized text.
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(sr, TraceCalloutsType.type, null);
        }

        public static TraceCalloutsType parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(sr, TraceCalloutsType.type, options);
        }

        public static TraceCalloutsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            // Builds the object from an existing DOM node rather than from a serialized document.
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(node, TraceCalloutsType.type, null);
        }

        public static TraceCalloutsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(node, TraceCalloutsType.type, options);
        }

        public static TraceCalloutsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Accepts the XmlBeans XMLInputStream event source and otherwise matches the StAX
            // overload.
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(xis, TraceCalloutsType.type, null);
        }

        public static TraceCalloutsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (TraceCalloutsType) XmlBeans.getContextTypeLoader().parse(xis, TraceCalloutsType.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapping stream that checks events against this type as they are read,
            // without building an object. Errors surface during reading rather than at this call.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TraceCalloutsType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same as the one-argument form, with options forwarded to the validating stream; null
            // means defaults.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TraceCalloutsType.type, options);
        }

        /**
         * The private constructor together with the final class keeps Factory static-only, with no
         * instances or subclasses.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
