package com.bea.wli.sb.context;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML locationType.
 */
public interface LocationType extends XmlObject {
    /**
     * The schema type of this type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (LocationType$1.class$com$bea$wli$sb$context$LocationType == null ? (LocationType$1.class$com$bea$wli$sb$context$LocationType =
                    LocationType$1.class$("com.bea.wli.sb.context.LocationType")) :
                    LocationType$1.class$com$bea$wli$sb$context$LocationType).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("locationtypec989type");

    /**
     * Gets the "node" element
     */
    String getNode();

    /**
     * Gets (as xml) the "node" element
     */
    org.apache.xmlbeans.XmlString xgetNode();

    /**
     * True if has "node" element
     */
    boolean isSetNode();

    /**
     * Sets the "node" element
     */
    void setNode(String node);

    /**
     * Sets (as xml) the "node" element
     */
    void xsetNode(org.apache.xmlbeans.XmlString node);

    /**
     * Unsets the "node" element
     */
    void unsetNode();

    /**
     * Gets the "pipeline" element
     */
    String getPipeline();

    /**
     * Gets (as xml) the "pipeline" element
     */
    org.apache.xmlbeans.XmlString xgetPipeline();

    /**
     * True if has "pipeline" element
     */
    boolean isSetPipeline();

    /**
     * Sets the "pipeline" element
     */
    void setPipeline(String pipeline);

    /**
     * Sets (as xml) the "pipeline" element
     */
    void xsetPipeline(org.apache.xmlbeans.XmlString pipeline);

    /**
     * Unsets the "pipeline" element
     */
    void unsetPipeline();

    /**
     * Gets the "stage" element
     */
    String getStage();

    /**
     * Gets (as xml) the "stage" element
     */
    org.apache.xmlbeans.XmlString xgetStage();

    /**
     * True if has "stage" element
     */
    boolean isSetStage();

    /**
     * Sets the "stage" element
     */
    void setStage(String stage);

    /**
     * Sets (as xml) the "stage" element
     */
    void xsetStage(org.apache.xmlbeans.XmlString stage);

    /**
     * Unsets the "stage" element
     */
    void unsetStage();

    /**
     * Gets the "errorHandler" element
     */
    boolean getErrorHandler();

    /**
     * Gets (as xml) the "errorHandler" element
     */
    org.apache.xmlbeans.XmlBoolean xgetErrorHandler();

    /**
     * True if has "errorHandler" element
     */
    boolean isSetErrorHandler();

    /**
     * Sets the "errorHandler" element
     */
    void setErrorHandler(boolean errorHandler);

    /**
     * Sets (as xml) the "errorHandler" element
     */
    void xsetErrorHandler(org.apache.xmlbeans.XmlBoolean errorHandler);

    /**
     * Unsets the "errorHandler" element
     */
    void unsetErrorHandler();

    /**
     * Gets the "path" element
     */
    PipelinePathType.Enum getPath();

    /**
     * Gets (as xml) the "path" element
     */
    PipelinePathType xgetPath();

    /**
     * True if has "path" element
     */
    boolean isSetPath();

    /**
     * Sets the "path" element
     */
    void setPath(PipelinePathType.Enum path);

    /**
     * Sets (as xml) the "path" element
     */
    void xsetPath(PipelinePathType path);

    /**
     * Unsets the "path" element
     */
    void unsetPath();


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {


        /**
         * Creates an instance with none of node, pipeline, stage, errorHandler or path present, so
         * each isSet method returns false until the matching setter runs. getErrorHandler returns
         * a primitive boolean, so only isSetErrorHandler tells an absent element from one holding
         * false. The loader is the thread's context class loader.
         */
        public static com.bea.wli.sb.context.LocationType newInstance() {
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().newInstance
                            (com.bea.wli.sb.context.LocationType.type,
                                    null);
        }


        /**
         * With null options this matches newInstance() exactly, since that form passes null
         * itself.
         */
        public static com.bea.wli.sb.context.LocationType newInstance(XmlOptions options) {
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().newInstance
                            (com.bea.wli.sb.context.LocationType.type,
                                    options);
        }

        /**
         * Parses the XML text for this type.
         * @param xmlAsString the string value to parse
         * @throws XmlException if there's some error parssing the XML
         * @return an instance of this type
         */

        public static com.bea.wli.sb.context.LocationType parse(String xmlAsString)
                throws XmlException {
            // Every factory passes type explicitly, so results are bound to locationType, and each
            // cast to LocationType relies on that binding. Parsing does not replace validate()
            // where schema validity matters, for example whether path holds a PipelinePathType
            // value.
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (xmlAsString,
                                    com.bea.wli.sb.context.LocationType.type,
                                    null);
        }


        /**
         * Options go to the loader unchanged; null reproduces the single-argument overload.
         */
        public static com.bea.wli.sb.context.LocationType parse(String xmlAsString,
                                                                XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (xmlAsString,
                                    com.bea.wli.sb.context.LocationType.type,
                                    options);
        }

        /**
         * @param file the file from which to load an xml document
         * @throws XmlException if there's some error parssing the file
         * @throws IOException if there's some problem reading the file
         */

        public static com.bea.wli.sb.context.LocationType parse(java.io.File file)
                throws XmlException, IOException {
            // Reads the whole file. A missing or unreadable file gives IOException, and malformed
            // XML gives XmlException.
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (file,
                                    com.bea.wli.sb.context.LocationType.type,
                                    null);
        }


        public static com.bea.wli.sb.context.LocationType parse(java.io.File file,
                                                                XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (file,
                                    com.bea.wli.sb.context.LocationType.type,
                                    options);
        }

        /**
         * @param u a URL given from where to load the XML.
         * @throws XmlException if there's some error parssing the XML
         * @throws IOException if there's some problem reading the file
         */

        public static com.bea.wli.sb.context.LocationType parse(java.net.URL u)
                throws XmlException, IOException {
            // The URL is opened and read by this call, so connection and access failures arrive as
            // IOException.
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (u,
                                    com.bea.wli.sb.context.LocationType.type,
                                    null);
        }


        public static com.bea.wli.sb.context.LocationType parse(java.net.URL u,
                                                                XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (u,
                                    com.bea.wli.sb.context.LocationType.type,
                                    options);
        }

        /**
         * @throws XmlException if there's some error parssing the XML
         * @throws IOException if there's some problem reading the file
         */

        public static com.bea.wli.sb.context.LocationType parse(java.io.InputStream is)
                throws XmlException, IOException {
            // Reads raw bytes, so the encoding comes from the XML declaration or byte order mark,
            // not the platform default.
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (is,
                                    com.bea.wli.sb.context.LocationType.type,
                                    null);
        }


        public static com.bea.wli.sb.context.LocationType parse(java.io.InputStream is,
                                                                XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (is,
                                    com.bea.wli.sb.context.LocationType.type,
                                    options);
        }

        /**
         * @throws XmlException if there's some error parssing the XML
         * @throws IOException if there's some problem reading the file
         */

        public static com.bea.wli.sb.context.LocationType parse(java.io.Reader r)
                throws XmlException, IOException {
            // Reads characters, so the Reader has already fixed the encoding before parsing
            // starts.
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (r,
                                    com.bea.wli.sb.context.LocationType.type,
                                    null);
        }


        public static com.bea.wli.sb.context.LocationType parse(java.io.Reader r,
                                                                XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (r,
                                    com.bea.wli.sb.context.LocationType.type,
                                    options);
        }

        /**
         * @param sr an XMLStreamReader to create the XML from.
         * @throws XmlException if there's some error parssing the XML
         */

        public static com.bea.wli.sb.context.LocationType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Reads from a StAX reader. Only XmlException is declared, so no checked stream
            // exception escapes this method.
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (sr,
                                    com.bea.wli.sb.context.LocationType.type,
                                    null);
        }


        public static com.bea.wli.sb.context.LocationType parse(javax.xml.stream.XMLStreamReader sr,
                                                                XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (sr,
                                    com.bea.wli.sb.context.LocationType.type,
                                    options);
        }


        /**
         * @param node a DOM Node to load the XML from.
         * @throws XmlException if there's some error parssing the XML
         */

        public static com.bea.wli.sb.context.LocationType parse(Node node)
                throws XmlException {
            // Builds the value from a DOM node instead of text. Nothing is read from a stream, so
            // no IOException is declared.
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (node,
                                    com.bea.wli.sb.context.LocationType.type,
                                    null);
        }


        public static com.bea.wli.sb.context.LocationType parse(Node node,
                                                                XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (node,
                                    com.bea.wli.sb.context.LocationType.type,
                                    options);
        }



        public static com.bea.wli.sb.context.LocationType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Uses the XmlBeans XMLInputStream API rather than StAX. Failures on that stream
            // surface as XMLStreamException.
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (xis,
                                    com.bea.wli.sb.context.LocationType.type,
                                    null);
        }



        public static com.bea.wli.sb.context.LocationType parse(XMLInputStream xis,
                                                                XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.context.LocationType) XmlBeans.getContextTypeLoader().parse
                            (xis,
                                    com.bea.wli.sb.context.LocationType.type,
                                    options);
        }


        /**
         * Returns a wrapper that checks events against locationType while the caller reads them.
         * Invalid content is reported during reading, not when this method returns.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.bea.wli.sb.context.LocationType.type,
                    null);
        }

        /**
         * Same wrapper, with options passed through to the loader; null gives the single-argument
         * form.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                                                                 XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.bea.wli.sb.context.LocationType.type,
                    options);
        }

        /**
         * Factory has only static members, and this private constructor keeps it from being
         * instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
