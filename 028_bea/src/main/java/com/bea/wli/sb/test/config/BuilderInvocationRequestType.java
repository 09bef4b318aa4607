package com.bea.wli.sb.test.config;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A request holding an ordered list of Variable entries, on top of what InvocationRequestType
 * declares. Every index-based accessor works on that one list. insertNewVariable and
 * addNewVariable return the new empty entry so the caller can fill it in place.
 */
public interface BuilderInvocationRequestType extends InvocationRequestType {
    /**
     * Resolved once, when the interface is initialised. The lookup uses this interface's own class
     * loader, not the thread context loader. The type-system name and handle must match the
     * compiled schema resources shipped beside it, because every Factory method passes this field.
     * The cached Class lives in BuilderInvocationRequestTypeClassRefs because interface fields are
     * final and cannot be filled lazily here.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (BuilderInvocationRequestTypeClassRefs.requestTypeClass == null ? BuilderInvocationRequestTypeClassRefs.requestTypeClass = BuilderInvocationRequestTypeClassRefs.loadClass("com.bea.wli.sb.test.config.BuilderInvocationRequestType") : BuilderInvocationRequestTypeClassRefs.requestTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("builderinvocationrequesttypeb348type");


    /**
     * Gets array of all "variable" elements
     */
    Variable[] getVariableArray();


    /**
     * Gets ith "variable" element
     */
    Variable getVariableArray(int i);


    /**
     * Returns number of "variable" element
     */
    int sizeOfVariableArray();


    /**
     * Sets array of all "variable" element
     */
    void setVariableArray(Variable[] variableArray);


    /**
     * Sets ith "variable" element
     */
    void setVariableArray(int i, Variable variable);


    /**
     * Inserts and returns a new empty value (as xml) as the ith "variable" element
     */
    Variable insertNewVariable(int i);


    /**
     * Appends and returns a new empty value (as xml) as the last "variable" element
     */
    Variable addNewVariable();


    /**
     * Removes the ith "variable" element
     */
    void removeVariable(int i);

    /**
     * One named entry. The name is a QName with no isSet or unset. Primitive and xml can each be
     * present or absent on their own, as their isSet and unset methods show.
     */
    public interface Variable extends XmlObject {
        /**
         * This uses the same type system as the enclosing type, with its own handle and its own
         * cache slot, variableTypeClass. The split literal is a compile-time constant equal to the
         * name used above.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                (BuilderInvocationRequestTypeClassRefs.variableTypeClass == null ? BuilderInvocationRequestTypeClassRefs.variableTypeClass = BuilderInvocationRequestTypeClassRefs.loadClass("com.bea.wli.sb.test.config.BuilderInvocationRequestType$Variable") : BuilderInvocationRequestTypeClassRefs.variableTypeClass).getClassLoader(),
                "schemaorg_apache_xmlbeans.system" +
                        ".s574C3849934275B327BA49763F87B296").resolveHandle("variabledf30elemtype");


        /**
         * Gets the "primitive" element
         */
        String getPrimitive();


        /**
         * Gets (as xml) the "primitive" element
         */
        PrimitiveDataType xgetPrimitive();


        /**
         * True if has "primitive" element
         */
        boolean isSetPrimitive();


        /**
         * Sets the "primitive" element
         */
        void setPrimitive(String primitive);


        /**
         * Sets (as xml) the "primitive" element
         */
        void xsetPrimitive(PrimitiveDataType primitive);


        /**
         * Unsets the "primitive" element
         */
        void unsetPrimitive();


        /**
         * Gets the "xml" element
         */
        String getXml();


        /**
         * Gets (as xml) the "xml" element
         */
        XmlDataType xgetXml();


        /**
         * True if has "xml" element
         */
        boolean isSetXml();


        /**
         * Sets the "xml" element
         */
        void setXml(String xml);


        /**
         * Sets (as xml) the "xml" element
         */
        void xsetXml(XmlDataType xml);


        /**
         * Unsets the "xml" element
         */
        void unsetXml();


        /**
         * Gets the "name" value
         */
        QName getName();


        /**
         * Gets (as xml) the "name" value
         */
        XmlQName xgetName();


        /**
         * Sets the "name" value
         */
        void setName(QName name);


        /**
         * Sets (as xml) the "name" value
         */
        void xsetName(XmlQName name);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Creates an empty Variable of this schema type. Passing null options means the
             * loader's defaults apply.
             */
            public static com.bea.wli.sb.test.config.BuilderInvocationRequestType.Variable newInstance() {
                // getContextTypeLoader works through the calling thread's context class loader, so
                // the result depends on the loader current on that thread.
                return (com.bea.wli.sb.test.config.BuilderInvocationRequestType.Variable) XmlBeans
                        .getContextTypeLoader().newInstance(
                                com.bea.wli.sb.test.config.BuilderInvocationRequestType.Variable.type, null);
            }


            /**
             * Same as the no-argument form but with caller-supplied options. Passing null behaves
             * like that form.
             */
            public static com.bea.wli.sb.test.config.BuilderInvocationRequestType.Variable newInstance(XmlOptions options) {
                return (com.bea.wli.sb.test.config.BuilderInvocationRequestType.Variable) XmlBeans
                        .getContextTypeLoader().newInstance(
                                com.bea.wli.sb.test.config.BuilderInvocationRequestType.Variable.type, options);
            }


            /**
             * The class holds only static methods, and the private constructor prevents instances.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a new, empty request of this type with default options.
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType newInstance() {
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, null);
        }


        /**
         * Same as above with caller-supplied options. Passing null means defaults.
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType newInstance(XmlOptions options) {
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text as this type. A failure is thrown as XmlException, never returned as
            // null. The cast relies on the loader producing an instance of the given type.
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, null);
        }


        /**
         * @param xmlAsString the string value to parse
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // String form with options. Passing null options is the same as the one-argument form.
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, options);
        }


        /**
         * @param file the file from which to load an xml document
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The File, URL, stream and reader forms also declare IOException, for read failures
            // kept apart from content errors in XmlException.
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(file, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, null);
        }


        /**
         * @param file the file from which to load an xml document
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(file, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, options);
        }


        /**
         * @param u the url from which to load an xml document
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and read here, so access and network failures arrive as
            // IOException.
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(u, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, null);
        }


        /**
         * @param u the url from which to load an xml document
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(u, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, options);
        }


        /**
         * @param is the inputstream from which to load an xml document
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte input leaves character decoding to the XML parser. The Reader form receives
            // characters that are already decoded.
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(is, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, null);
        }


        /**
         * @param is the inputstream from which to load an xml document
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(is, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, options);
        }


        /**
         * @param r the reader from which to load an xml document
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(r, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, null);
        }


        /**
         * @param r the reader from which to load an xml document
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(r, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, options);
        }


        /**
         * @param sr the xmlstreamreader from which to load an xml document
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(XMLStreamReader sr) throws XmlException {
            // The StAX reader form declares no IOException, so every failure comes back as
            // XmlException.
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(sr, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, null);
        }


        /**
         * @param sr the xmlstreamreader from which to load an xml document
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(sr, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, options);
        }


        /**
         * @param node the node from which to load an xml document
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(Node node) throws XmlException {
            // Builds the instance from an existing DOM tree instead of serialised text.
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(node, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, null);
        }


        /**
         * @param node the node from which to load an xml document
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(node, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, options);
        }


        /**
         * XMLInputStream and XMLStreamException here come from org.apache.xmlbeans.xml.stream, not
         * from javax.xml.stream.
         */
        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(xis, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, null);
        }


        public static com.bea.wli.sb.test.config.BuilderInvocationRequestType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.test.config.BuilderInvocationRequestType) XmlBeans.getContextTypeLoader()
                    .parse(xis, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, options);
        }


        /**
         * Wraps the stream so its events are validated against this type as they are read. It does
         * not build an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, null);
        }


        /**
         * Same wrapping with caller-supplied options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.test.config.BuilderInvocationRequestType.type, options);
        }


        /**
         * The class holds only static methods, and the private constructor prevents instances.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
