/*
 * Describes one traced callout: a string "outbound" element, nested request and response messages
 * of TraceCalloutMessageType, and a "name" kept as an XML attribute rather than a child element.
 * The outbound value and the name can each be handled as plain strings or through their XML
 * wrappers, XmlDataType and XmlString. Request and response are complex children. They are filled
 * either by setRequest and setResponse, which take a prepared message, or by addNewRequest and
 * addNewResponse, which create an empty message in place for the caller to populate. Instances
 * come from the nested Factory, which binds each one to the schema type below.
 */
package com.bea.wli.sb.test.config;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

/**
 * A traced service callout: optional outbound data, request and response
 * messages, and an optional name.
 */
public interface TraceCalloutType extends XmlObject
{
    /**
     * Uses the same type-system name as the other callout types in this package, so all of them
     * resolve from one compiled schema and only the handle string differs. It is computed once, at
     * interface initialization.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TraceCalloutType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("tracecallouttypefdaftype");

    /**
     * Gets the "outbound" element
     */
    java.lang.String getOutbound();

    /**
     * Gets (as xml) the "outbound" element
     */
    com.bea.wli.sb.test.config.XmlDataType xgetOutbound();

    /**
     * True if has "outbound" element
     */
    boolean isSetOutbound();

    /**
     * Sets the "outbound" element
     */
    void setOutbound(java.lang.String outbound);

    /**
     * Sets (as xml) the "outbound" element
     */
    void xsetOutbound(com.bea.wli.sb.test.config.XmlDataType outbound);

    /**
     * Unsets the "outbound" element
     */
    void unsetOutbound();

    /**
     * Gets the "request" element
     */
    com.bea.wli.sb.test.config.TraceCalloutMessageType getRequest();

    /**
     * True if has "request" element
     */
    boolean isSetRequest();

    /**
     * Sets the "request" element
     */
    void setRequest(com.bea.wli.sb.test.config.TraceCalloutMessageType request);

    /**
     * Appends and returns a new empty "request" element
     */
    com.bea.wli.sb.test.config.TraceCalloutMessageType addNewRequest();

    /**
     * Unsets the "request" element
     */
    void unsetRequest();

    /**
     * Gets the "response" element
     */
    com.bea.wli.sb.test.config.TraceCalloutMessageType getResponse();

    /**
     * True if has "response" element
     */
    boolean isSetResponse();

    /**
     * Sets the "response" element
     */
    void setResponse(com.bea.wli.sb.test.config.TraceCalloutMessageType response);

    /**
     * Appends and returns a new empty "response" element
     */
    com.bea.wli.sb.test.config.TraceCalloutMessageType addNewResponse();

    /**
     * Unsets the "response" element
     */
    void unsetResponse();

    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    XmlString xgetName();

    /**
     * True if has "name" attribute
     */
    boolean isSetName();

    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(XmlString name);

    /**
     * Unsets the "name" attribute
     */
    void unsetName();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Yields a callout with no outbound element, no request or response, and no name
         * attribute. The children can then be created with addNewRequest and addNewResponse and
         * filled in place.
         */
        public static TraceCalloutType newInstance()
        {
            // The loader returns a general XmlObject, so the cast is required. The object is
            // created for TraceCalloutType.type.
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().newInstance(TraceCalloutType.type, null);
        }

        /**
         * Options go to the loader unchanged; null is the same as calling the no-argument form.
         */
        public static TraceCalloutType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().newInstance(TraceCalloutType.type, options);
        }

        /** @param xmlAsString
                    the string value to parse */
        public static TraceCalloutType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses the complete string. Malformed XML raises XmlException, and schema validity
            // is only checked if validate() is called on the result.
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TraceCalloutType.type, null);
        }

        public static TraceCalloutType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // Options such as stripping whitespace or comments take effect during loading; null
            // matches the one-argument overload.
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TraceCalloutType.type, options);
        }

        /** @param file
                    the file from which to load an xml document */
        public static TraceCalloutType parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // The file is read in full here. I/O problems come back as IOException and malformed
            // content as XmlException.
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(file, TraceCalloutType.type, null);
        }

        public static TraceCalloutType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(file, TraceCalloutType.type, options);
        }

        public static TraceCalloutType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Retrieving the URL content happens inside this call, so it may block, and fetch
            // failures surface as IOException.
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(u, TraceCalloutType.type, null);
        }

        public static TraceCalloutType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(u, TraceCalloutType.type, options);
        }

        public static TraceCalloutType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // Reads bytes from the stream and lets the XML declaration or byte-order mark decide
            // the encoding.
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(is, TraceCalloutType.type, null);
        }

        public static TraceCalloutType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(is, TraceCalloutType.type, options);
        }

        public static TraceCalloutType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // Reads decoded characters, so the declared encoding in the document has no effect on
            // decoding.
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(r, TraceCalloutType.type, null);
        }

        public static TraceCalloutType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(r, TraceCalloutType.type, options);
        }

        public static TraceCalloutType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            // Builds the callout from StAX events rather than from serialized text.
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(sr, TraceCalloutType.type, null);
        }

        public static TraceCalloutType parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(sr, TraceCalloutType.type, options);
        }

        public static TraceCalloutType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            // Builds the callout from an existing DOM node rather than from a serialized document.
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(node, TraceCalloutType.type, null);
        }

        public static TraceCalloutType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(node, TraceCalloutType.type, options);
        }

        public static TraceCalloutType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Accepts the XmlBeans XMLInputStream event source and otherwise matches the StAX
            // form.
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(xis, TraceCalloutType.type, null);
        }

        public static TraceCalloutType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (TraceCalloutType) XmlBeans.getContextTypeLoader().parse(xis, TraceCalloutType.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream that checks events against this type while the caller consumes
            // them, without producing an object. Errors appear during reading, not here.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TraceCalloutType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TraceCalloutType.type, options);
        }

        /**
         * Private constructor: Factory is only a holder for static methods and is never
         * instantiated.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
