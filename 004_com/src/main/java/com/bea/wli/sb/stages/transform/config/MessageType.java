package com.bea.wli.sb.stages.transform.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML messageType.
 * <p/>
 * This is a complex type.
 */
public interface MessageType extends XmlObject {
    /**
     * Resolved once, when this interface is first initialized, through MessageType's own class
     * loader, and the Class is cached in MessageTypeClasses.messageTypeClass. If that class cannot
     * be loaded, initialization fails and later uses of MessageType fail as well. Of the children,
     * only body, header and payload offer isSet and unset, while param is a repeated element
     * managed by index.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((MessageTypeClasses.messageTypeClass == null ? (MessageTypeClasses.messageTypeClass = MessageTypeClasses.classForName("com.bea.wli.sb.stages.transform.config.MessageType")) : MessageTypeClasses.messageTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("messagetype94f9type");

    /**
     * Gets array of all "param" elements
     */
    ParamType[] getParamArray();

    /**
     * Gets ith "param" element
     */
    ParamType getParamArray(int i);

    /**
     * Returns number of "param" element
     */
    int sizeOfParamArray();

    /**
     * Sets array of all "param" element
     */
    void setParamArray(ParamType[] param);

    /**
     * Sets ith "param" element
     */
    void setParamArray(int i, ParamType param);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "param" element
     */
    ParamType insertNewParam(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "param" element
     */
    ParamType addNewParam();

    /**
     * Removes the ith "param" element
     */
    void removeParam(int i);

    /**
     * Gets the "body" element
     */
    Body getBody();

    /**
     * True if has "body" element
     */
    boolean isSetBody();

    /**
     * Sets the "body" element
     */
    void setBody(Body body);

    /**
     * Appends and returns a new empty "body" element
     */
    Body addNewBody();

    /**
     * Unsets the "body" element
     */
    void unsetBody();

    /**
     * Gets the "header" element
     */
    String getHeader();

    /**
     * Gets (as xml) the "header" element
     */
    org.apache.xmlbeans.XmlString xgetHeader();

    /**
     * True if has "header" element
     */
    boolean isSetHeader();

    /**
     * Sets the "header" element
     */
    void setHeader(java.lang.String header);

    /**
     * Sets (as xml) the "header" element
     */
    void xsetHeader(org.apache.xmlbeans.XmlString header);

    /**
     * Unsets the "header" element
     */
    void unsetHeader();

    /**
     * Gets the "payload" element
     */
    Payload getPayload();

    /**
     * True if has "payload" element
     */
    boolean isSetPayload();

    /**
     * Sets the "payload" element
     */
    void setPayload(Payload payload);

    /**
     * Appends and returns a new empty "payload" element
     */
    Payload addNewPayload();

    /**
     * Unsets the "payload" element
     */
    void unsetPayload();

    /**
     * An XML body element.
     * <p/>
     * This is an atomic type that is a restriction of java.lang.String.
     */
    public interface Body extends org.apache.xmlbeans.XmlString {
        /**
         * Body is string content with an optional wrapped attribute. It comes from the same type
         * system as MessageType, and its Class is cached in bodyClass on first use.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((MessageTypeClasses.bodyClass == null ? (MessageTypeClasses.bodyClass = MessageTypeClasses.classForName("com.bea.wli.sb.stages.transform.config.MessageType$Body")) : MessageTypeClasses.bodyClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("bodydb37elemtype");

        /**
         * Gets the "wrapped" attribute
         */
        boolean getWrapped();

        /**
         * Gets (as xml) the "wrapped" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetWrapped();

        /**
         * True if has "wrapped" attribute
         */
        boolean isSetWrapped();

        /**
         * Sets the "wrapped" attribute
         */
        void setWrapped(boolean wrapped);

        /**
         * Sets (as xml) the "wrapped" attribute
         */
        void xsetWrapped(org.apache.xmlbeans.XmlBoolean wrapped);

        /**
         * Unsets the "wrapped" attribute
         */
        void unsetWrapped();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a Body outside any MessageType, while addNewBody creates one in place. Null
             * options mean library defaults.
             */
            public static Body newInstance() {
                return (Body) XmlBeans.getContextTypeLoader().newInstance(Body.type, null);
            }

            public static Body newInstance(XmlOptions options) {
                return (Body) XmlBeans.getContextTypeLoader().newInstance(Body.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML payload element.
     * <p/>
     * This is an atomic type that is a restriction of java.lang.String.
     */
    public interface Payload extends org.apache.xmlbeans.XmlString {
        /**
         * Payload has the same shape as Body, string content plus an optional wrapped attribute,
         * but it is a distinct interface, so setPayload does not accept a Body and setBody does
         * not accept a Payload.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((MessageTypeClasses.payloadClass == null ? (MessageTypeClasses.payloadClass = MessageTypeClasses.classForName("com.bea.wli.sb.stages.transform.config.MessageType$Payload")) : MessageTypeClasses.payloadClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("payload42f3elemtype");

        /**
         * Gets the "wrapped" attribute
         */
        boolean getWrapped();

        /**
         * Gets (as xml) the "wrapped" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetWrapped();

        /**
         * True if has "wrapped" attribute
         */
        boolean isSetWrapped();

        /**
         * Sets the "wrapped" attribute
         */
        void setWrapped(boolean wrapped);

        /**
         * Sets (as xml) the "wrapped" attribute
         */
        void xsetWrapped(org.apache.xmlbeans.XmlBoolean wrapped);

        /**
         * Unsets the "wrapped" attribute
         */
        void unsetWrapped();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a Payload outside any MessageType, while addNewPayload creates one in place.
             */
            public static Payload newInstance() {
                return (Payload) XmlBeans.getContextTypeLoader().newInstance(Payload.type, null);
            }

            public static Payload newInstance(XmlOptions options) {
                return (Payload) XmlBeans.getContextTypeLoader().newInstance(Payload.type, options);
            }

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
         * Instances are created through the current thread's context class loader, which need not
         * be the loader that resolved type above.
         */
        public static MessageType newInstance() {
            return (MessageType) XmlBeans.getContextTypeLoader().newInstance(MessageType.type, null);
        }

        /**
         * Null options give the same result as the overload without them.
         */
        public static MessageType newInstance(XmlOptions options) {
            return (MessageType) XmlBeans.getContextTypeLoader().newInstance(MessageType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static MessageType parse(java.lang.String xmlAsString) throws XmlException {
            // Malformed input is reported as XmlException.
            return (MessageType) XmlBeans.getContextTypeLoader().parse(xmlAsString, MessageType.type, null);
        }

        public static MessageType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (MessageType) XmlBeans.getContextTypeLoader().parse(xmlAsString, MessageType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static MessageType parse(java.io.File file) throws XmlException, IOException {
            // File, URL, InputStream and Reader overloads also throw IOException when the source
            // cannot be read.
            return (MessageType) XmlBeans.getContextTypeLoader().parse(file, MessageType.type, null);
        }

        public static MessageType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (MessageType) XmlBeans.getContextTypeLoader().parse(file, MessageType.type, options);
        }

        public static MessageType parse(java.net.URL u) throws XmlException, IOException {
            return (MessageType) XmlBeans.getContextTypeLoader().parse(u, MessageType.type, null);
        }

        public static MessageType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (MessageType) XmlBeans.getContextTypeLoader().parse(u, MessageType.type, options);
        }

        public static MessageType parse(java.io.InputStream is) throws XmlException, IOException {
            return (MessageType) XmlBeans.getContextTypeLoader().parse(is, MessageType.type, null);
        }

        public static MessageType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (MessageType) XmlBeans.getContextTypeLoader().parse(is, MessageType.type, options);
        }

        public static MessageType parse(java.io.Reader r) throws XmlException, IOException {
            return (MessageType) XmlBeans.getContextTypeLoader().parse(r, MessageType.type, null);
        }

        public static MessageType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (MessageType) XmlBeans.getContextTypeLoader().parse(r, MessageType.type, options);
        }

        /**
         * The XMLStreamReader and DOM Node overloads declare only XmlException, not IOException.
         */
        public static MessageType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (MessageType) XmlBeans.getContextTypeLoader().parse(sr, MessageType.type, null);
        }

        public static MessageType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (MessageType) XmlBeans.getContextTypeLoader().parse(sr, MessageType.type, options);
        }

        public static MessageType parse(org.w3c.dom.Node node) throws XmlException {
            return (MessageType) XmlBeans.getContextTypeLoader().parse(node, MessageType.type, null);
        }

        public static MessageType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (MessageType) XmlBeans.getContextTypeLoader().parse(node, MessageType.type, options);
        }

        /**
         * The XMLInputStream overloads use the XmlBeans stream API and can also throw its
         * XMLStreamException.
         */
        public static MessageType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (MessageType) XmlBeans.getContextTypeLoader().parse(xis, MessageType.type, null);
        }

        public static MessageType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (MessageType) XmlBeans.getContextTypeLoader().parse(xis, MessageType.type, options);
        }

        /**
         * Returns a stream that validates xis against MessageType.type while it is read, and no
         * MessageType object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MessageType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MessageType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
