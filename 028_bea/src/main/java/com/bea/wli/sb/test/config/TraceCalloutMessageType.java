/*
 * Models one callout message as three string-valued parts (body, headers and attachments) held in
 * an XmlBeans document tree. Each part can be read or written as a plain Java string or as an
 * XmlDataType node. The isSet and unset methods track whether the element is present at all, so an
 * unset part is distinct from one set to an empty string. Instances are obtained through the
 * nested Factory, which hands the static schema type below to the context type loader to build an
 * empty instance or parse an XML source into one.
 */
package com.bea.wli.sb.test.config;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * The request or response message of a traced service callout: body, headers
 * and attachments, each of them optional.
 */
public interface TraceCalloutMessageType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the compiled type system is looked
     * up by name through this interface's own class loader, and the handle picks this type out of
     * it. Every Factory method passes this value, so it decides what type a newly built or parsed
     * object is bound to.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TraceCalloutMessageType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("tracecalloutmessagetype53eetype");

    /**
     * Gets the "body" element
     */
    java.lang.String getBody();

    /**
     * Gets (as xml) the "body" element
     */
    com.bea.wli.sb.test.config.XmlDataType xgetBody();

    /**
     * True if has "body" element
     */
    boolean isSetBody();

    /**
     * Sets the "body" element
     */
    void setBody(java.lang.String body);

    /**
     * Sets (as xml) the "body" element
     */
    void xsetBody(com.bea.wli.sb.test.config.XmlDataType body);

    /**
     * Unsets the "body" element
     */
    void unsetBody();

    /**
     * Gets the "headers" element
     */
    java.lang.String getHeaders();

    /**
     * Gets (as xml) the "headers" element
     */
    com.bea.wli.sb.test.config.XmlDataType xgetHeaders();

    /**
     * True if has "headers" element
     */
    boolean isSetHeaders();

    /**
     * Sets the "headers" element
     */
    void setHeaders(java.lang.String headers);

    /**
     * Sets (as xml) the "headers" element
     */
    void xsetHeaders(com.bea.wli.sb.test.config.XmlDataType headers);

    /**
     * Unsets the "headers" element
     */
    void unsetHeaders();

    /**
     * Gets the "attachments" element
     */
    java.lang.String getAttachments();

    /**
     * Gets (as xml) the "attachments" element
     */
    com.bea.wli.sb.test.config.XmlDataType xgetAttachments();

    /**
     * True if has "attachments" element
     */
    boolean isSetAttachments();

    /**
     * Sets the "attachments" element
     */
    void setAttachments(java.lang.String attachments);

    /**
     * Sets (as xml) the "attachments" element
     */
    void xsetAttachments(com.bea.wli.sb.test.config.XmlDataType attachments);

    /**
     * Unsets the "attachments" element
     */
    void unsetAttachments();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds an empty, unattached message in which none of the three parts is present;
         * isSetBody, isSetHeaders and isSetAttachments report false until a setter runs.
         */
        public static TraceCalloutMessageType newInstance()
        {
            // The loader is based on the current thread's context class loader, so the schema
            // classes must be reachable from that thread. Null options mean library defaults.
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().newInstance(TraceCalloutMessageType.type,
                    null);
        }

        /**
         * Options are handed to the loader unchanged; passing null gives the same result as the
         * no-argument form.
         */
        public static TraceCalloutMessageType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().newInstance(
                    TraceCalloutMessageType.type, options);
        }

        /** @param xmlAsString
                    the string value to parse */
        public static TraceCalloutMessageType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Malformed text raises XmlException and no object is returned. Parsing binds the
            // content to this type but does not run schema validation, so call validate() on the
            // result when validity matters.
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TraceCalloutMessageType.type, null);
        }

        /**
         * Options can steer loading, for example stripping whitespace or comments, or replacing
         * the document element; null behaves like the one-argument overload.
         */
        public static TraceCalloutMessageType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TraceCalloutMessageType.type, options);
        }

        /** @param file
                    the file from which to load an xml document */
        public static TraceCalloutMessageType parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // Reads the whole file before binding it. A missing or unreadable file fails with
            // IOException, while bad XML fails with XmlException.
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(file, TraceCalloutMessageType.type,
                    null);
        }

        public static TraceCalloutMessageType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(file, TraceCalloutMessageType.type,
                    options);
        }

        public static TraceCalloutMessageType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // Opens and reads the URL before parsing, so a remote address makes this call block on
            // the network, and connection failures surface as IOException.
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(u, TraceCalloutMessageType.type,
                    null);
        }

        public static TraceCalloutMessageType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(u, TraceCalloutMessageType.type,
                    options);
        }

        public static TraceCalloutMessageType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // Takes raw bytes, so the character encoding comes from the XML declaration or
            // byte-order mark instead of from the caller.
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(is, TraceCalloutMessageType.type,
                    null);
        }

        public static TraceCalloutMessageType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(is, TraceCalloutMessageType.type,
                    options);
        }

        public static TraceCalloutMessageType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // Takes characters that are already decoded, so an encoding named in the XML
            // declaration does not change how the text is read.
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(r, TraceCalloutMessageType.type,
                    null);
        }

        public static TraceCalloutMessageType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(r, TraceCalloutMessageType.type,
                    options);
        }

        public static TraceCalloutMessageType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            // Builds the object from the events delivered by the StAX reader instead of from raw
            // text.
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(sr, TraceCalloutMessageType.type,
                    null);
        }

        public static TraceCalloutMessageType parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(sr, TraceCalloutMessageType.type,
                    options);
        }

        public static TraceCalloutMessageType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            // Builds the object from an existing DOM node instead of from serialized XML.
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(node, TraceCalloutMessageType.type,
                    null);
        }

        public static TraceCalloutMessageType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(node, TraceCalloutMessageType.type,
                    options);
        }

        public static TraceCalloutMessageType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Accepts the XmlBeans XMLInputStream event source and otherwise matches the StAX
            // overload.
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(xis, TraceCalloutMessageType.type,
                    null);
        }

        public static TraceCalloutMessageType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (TraceCalloutMessageType) XmlBeans.getContextTypeLoader().parse(xis, TraceCalloutMessageType.type,
                    options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Parses nothing into an object. It returns a wrapping stream that checks events
            // against this type as the caller reads them, so problems appear while reading, not at
            // this call.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    TraceCalloutMessageType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    TraceCalloutMessageType.type, options);
        }

        /**
         * With a private constructor and a final class, Factory can be neither instantiated nor
         * subclassed, so it serves only as a holder for its static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
