package com.bea.wli.sb.test.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * The result of a builder invocation. It has an optional error string and two repeated lists, xml
 * and primitive, each with plain-string and typed accessors. isSetError tells an absent error from
 * an empty one. The two lists are indexed and sized independently of each other.
 */
public interface BuilderInvocationResultType extends InvocationResultType {
    /**
     * Same type system name as BuilderInvocationRequestType, with its own handle. It is resolved
     * through this interface's class loader, cached in BuilderInvocationResultTypeClassRefs
     * because an interface cannot hold a reassignable static. Every Factory method below depends
     * on this resolving.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (BuilderInvocationResultTypeClassRefs.resultTypeClass == null ? BuilderInvocationResultTypeClassRefs.resultTypeClass = BuilderInvocationResultTypeClassRefs.loadClass("com.bea.wli.sb.test.config.BuilderInvocationResultType") : BuilderInvocationResultTypeClassRefs.resultTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("builderinvocationresulttypea59atype");


    /**
     * Gets the "error" element
     */
    String getError();


    /**
     * Gets (as xml) the "error" element
     */
    org.apache.xmlbeans.XmlString xgetError();


    /**
     * True if has "error" element
     */
    boolean isSetError();


    /**
     * Sets the "error" element
     */
    void setError(String error);


    /**
     * Sets (as xml) the "error" element
     */
    void xsetError(org.apache.xmlbeans.XmlString error);


    /**
     * Unsets the "error" element
     */
    void unsetError();


    /**
     * Gets array of all "xml" elements
     */
    String[] getXmlArray();


    /**
     * Gets ith "xml" element
     */
    String getXmlArray(int i);


    /**
     * Gets (as xml) array of all "xml" elements
     */
    XmlDataType[] xgetXmlArray();


    /**
     * Gets (as xml) ith "xml" element
     */
    XmlDataType xgetXmlArray(int i);


    /**
     * Returns number of "xml" element
     */
    int sizeOfXmlArray();


    /**
     * Sets array of all "xml" element
     */
    void setXmlArray(String[] xmlArray);


    /**
     * Sets ith "xml" element
     */
    void setXmlArray(int i, String xml);


    /**
     * Sets (as xml) array of all "xml" element
     */
    void xsetXmlArray(XmlDataType[] xmlArray);


    /**
     * Sets (as xml) ith "xml" element
     */
    void xsetXmlArray(int i, XmlDataType xml);


    /**
     * Inserts the value as the ith "xml" element
     */
    void insertXml(int i, String xml);


    /**
     * Appends the value as the last "xml" element
     */
    void addXml(String xml);


    /**
     * Inserts and returns a new empty value (as xml) as the ith "xml" element
     */
    XmlDataType insertNewXml(int i);


    /**
     * Appends and returns a new empty value (as xml) as the last "xml" element
     */
    XmlDataType addNewXml();


    /**
     * Removes the ith "xml" element
     */
    void removeXml(int i);


    /**
     * Gets array of all "primitive" elements
     */
    String[] getPrimitiveArray();


    /**
     * Gets ith "primitive" element
     */
    String getPrimitiveArray(int i);


    /**
     * Gets (as xml) array of all "primitive" elements
     */
    PrimitiveDataType[] xgetPrimitiveArray();


    /**
     * Gets (as xml) ith "primitive" element
     */
    PrimitiveDataType xgetPrimitiveArray(int i);


    /**
     * Returns number of "primitive" element
     */
    int sizeOfPrimitiveArray();


    /**
     * Sets array of all "primitive" element
     */
    void setPrimitiveArray(String[] primitiveArray);


    /**
     * Sets ith "primitive" element
     */
    void setPrimitiveArray(int i, String primitive);


    /**
     * Sets (as xml) array of all "primitive" element
     */
    void xsetPrimitiveArray(PrimitiveDataType[] primitiveArray);


    /**
     * Sets (as xml) ith "primitive" element
     */
    void xsetPrimitiveArray(int i, PrimitiveDataType primitive);


    /**
     * Inserts the value as the ith "primitive" element
     */
    void insertPrimitive(int i, String primitive);


    /**
     * Appends the value as the last "primitive" element
     */
    void addPrimitive(String primitive);


    /**
     * Inserts and returns a new empty value (as xml) as the ith "primitive" element
     */
    PrimitiveDataType insertNewPrimitive(int i);


    /**
     * Appends and returns a new empty value (as xml) as the last "primitive" element
     */
    PrimitiveDataType addNewPrimitive();


    /**
     * Removes the ith "primitive" element
     */
    void removePrimitive(int i);


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty result of this type. Passing null options means the loader's defaults.
         */
        public static BuilderInvocationResultType newInstance() {
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().newInstance(
                    BuilderInvocationResultType.type, null);
        }


        /**
         * Same with caller-supplied options. Passing null behaves like the no-argument form.
         */
        public static BuilderInvocationResultType newInstance(XmlOptions options) {
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().newInstance(
                    BuilderInvocationResultType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static BuilderInvocationResultType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the text as this type through the thread context type loader. Failures are
            // thrown as XmlException, and the cast assumes the loader returns this type.
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    BuilderInvocationResultType.type, null);
        }


        /**
         * @param xmlAsString the string value to parse
         */
        public static BuilderInvocationResultType parse(java.lang.String xmlAsString,
                                                        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // String form with options. Passing null equals the one-argument form.
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    BuilderInvocationResultType.type, options);
        }


        /**
         * @param file the file from which to load an xml document
         */
        public static BuilderInvocationResultType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file-based forms add IOException for read failures, separate from XmlException
            // for content.
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(file,
                    BuilderInvocationResultType.type, null);
        }


        /**
         * @param file the file from which to load an xml document
         */
        public static BuilderInvocationResultType parse(java.io.File file,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(file,
                    BuilderInvocationResultType.type, options);
        }


        /**
         * @param u the url from which to load an xml document
         */
        public static BuilderInvocationResultType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and read here, so access and network failures surface as
            // IOException.
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(u,
                    BuilderInvocationResultType.type, null);
        }


        /**
         * @param u the url from which to load an xml document
         */
        public static BuilderInvocationResultType parse(java.net.URL u,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(u,
                    BuilderInvocationResultType.type, options);
        }


        /**
         * @param is the inputstream from which to load an xml document
         */
        public static BuilderInvocationResultType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte input leaves character decoding to the XML parser, unlike the Reader form.
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(is,
                    BuilderInvocationResultType.type, null);
        }


        /**
         * @param is the inputstream from which to load an xml document
         */
        public static BuilderInvocationResultType parse(java.io.InputStream is,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(is,
                    BuilderInvocationResultType.type, options);
        }


        /**
         * @param r the reader from which to load an xml document
         */
        public static BuilderInvocationResultType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader supplies already-decoded characters, so any encoding declared in the
            // document has no effect on decoding.
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(r,
                    BuilderInvocationResultType.type, null);
        }


        /**
         * @param r the reader from which to load an xml document
         */
        public static BuilderInvocationResultType parse(java.io.Reader r,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(r,
                    BuilderInvocationResultType.type, options);
        }


        /**
         * @param sr the xmlstreamreader from which to load an xml document
         */
        public static BuilderInvocationResultType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // The StAX form declares no IOException, so all failures come back as XmlException.
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(sr,
                    BuilderInvocationResultType.type, null);
        }


        /**
         * @param sr the xmlstreamreader from which to load an xml document
         */
        public static BuilderInvocationResultType parse(javax.xml.stream.XMLStreamReader sr,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(sr,
                    BuilderInvocationResultType.type, options);
        }


        /**
         * @param node the node from which to load an xml document
         */
        public static BuilderInvocationResultType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from an existing DOM tree instead of text.
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(node,
                    BuilderInvocationResultType.type, null);
        }


        /**
         * @param node the node from which to load an xml document
         */
        public static BuilderInvocationResultType parse(org.w3c.dom.Node node,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(node,
                    BuilderInvocationResultType.type, options);
        }


        public static BuilderInvocationResultType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes the XmlBeans XMLInputStream, not a javax.xml.stream type. Its
            // XMLStreamException is the XmlBeans one as well.
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(xis,
                    BuilderInvocationResultType.type, null);
        }


        public static BuilderInvocationResultType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (BuilderInvocationResultType) XmlBeans.getContextTypeLoader().parse(xis,
                    BuilderInvocationResultType.type, options);
        }


        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream whose events are validated against this type while being
            // read. No instance is built.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    BuilderInvocationResultType.type, null);
        }


        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    BuilderInvocationResultType.type, options);
        }


        /**
         * The class holds only static methods, and the private constructor prevents instances.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
