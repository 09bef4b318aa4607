/*
 * Declares a typed XML view of JMS response metadata that adds one optional message-type element
 * to what ResponseMetaDataXML declares. A nested Factory builds and parses instances. The type
 * constant is resolved from the same type system name that the response headers interface uses,
 * and each Factory method passes it to the context type loader. The message type can be read and
 * written as a JmsMessageTypeEnum.Enum constant or as the schema-typed JmsMessageTypeEnum object.
 * isSet and unset control whether the element exists.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface JmsResponseMetaData extends ResponseMetaDataXML {
    /**
     * This lookup is resolved once, when the interface is initialized, through this interface's
     * class loader. The type system name matches the one in JmsResponseHeaders, so both interfaces
     * resolve their handles in one type system.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    JmsResponseMetaData.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmsresponsemetadatacc92type");


    /**
     * Returns the enumeration constant. Enum is nested in JmsMessageTypeEnum, whose code defines
     * the allowed values.
     */
    JmsMessageTypeEnum.Enum getMessageType();

    /**
     * Returns the schema-typed wrapper instead of the constant, for callers that need XML-level
     * access to the same element.
     */
    JmsMessageTypeEnum xgetMessageType();

    /**
     * The element is optional, so check this before relying on getMessageType.
     */
    boolean isSetMessageType();

    void setMessageType(JmsMessageTypeEnum.Enum messageType);

    /**
     * xset takes the wrapper type, while set takes the nested Enum. Both write the same single
     * element.
     */
    void xsetMessageType(JmsMessageTypeEnum messageType);

    void unsetMessageType();

    /**
     * Follows the same forwarding pattern as the headers Factory but passes
     * JmsResponseMetaData.type, so each cast expects a metadata instance.
     */
    public static final class Factory
    {
        /**
         * Creates an empty metadata document with default options, which is what the null argument
         * requests.
         */
        public static JmsResponseMetaData newInstance() {
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().newInstance( JmsResponseMetaData.type, null );
        }

        public static JmsResponseMetaData newInstance(XmlOptions options) {
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().newInstance( JmsResponseMetaData.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static JmsResponseMetaData parse(String xmlAsString)
            throws XmlException
        {
          // Parses XML text, and parse failures are reported as XmlException.
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( xmlAsString, JmsResponseMetaData.type, null );
        }
        public static JmsResponseMetaData parse(String xmlAsString, XmlOptions options)
            throws XmlException
        {
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( xmlAsString, JmsResponseMetaData.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static JmsResponseMetaData parse(File file)
            throws XmlException, IOException
        {
          // The File, URL, InputStream and Reader forms also declare IOException, because reading
          // the source can fail before parsing starts.
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( file, JmsResponseMetaData.type, null );
        }
        public static JmsResponseMetaData parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( file, JmsResponseMetaData.type, options );
        }

        public static JmsResponseMetaData parse(URL u)
            throws XmlException, IOException
        {
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( u, JmsResponseMetaData.type, null );
        }
        public static JmsResponseMetaData parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( u, JmsResponseMetaData.type, options );
        }

        public static JmsResponseMetaData parse(InputStream is)
            throws XmlException, IOException
        {
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( is, JmsResponseMetaData.type, null );
        }
        public static JmsResponseMetaData parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( is, JmsResponseMetaData.type, options );
        }

        public static JmsResponseMetaData parse(Reader r)
            throws XmlException, IOException
        {
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( r, JmsResponseMetaData.type, null );
        }
        public static JmsResponseMetaData parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( r, JmsResponseMetaData.type, options );
        }

        public static JmsResponseMetaData parse(XMLStreamReader sr)
            throws XmlException
        {
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( sr, JmsResponseMetaData.type, null );
        }
        public static JmsResponseMetaData parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( sr, JmsResponseMetaData.type, options );
        }

        public static JmsResponseMetaData parse(Node node)
            throws XmlException
        {
          // Builds the typed view from an existing DOM node.
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( node, JmsResponseMetaData.type, null );
        }
        public static JmsResponseMetaData parse(Node node, XmlOptions options)
            throws XmlException
        {
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( node, JmsResponseMetaData.type, options );
        }

        public static JmsResponseMetaData parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
          // Takes an XMLBeans XMLInputStream, and its read errors arrive as XMLStreamException.
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( xis, JmsResponseMetaData.type, null );
        }
        public static JmsResponseMetaData parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
          return (JmsResponseMetaData) XmlBeans.getContextTypeLoader().parse( xis, JmsResponseMetaData.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
          // Returns a stream whose events are checked against the metadata schema type as they are
          // read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JmsResponseMetaData.type, null );
        }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JmsResponseMetaData.type, options );
        }

        /**
         * The private constructor keeps Factory a static-only holder.
         */
        private Factory() { } 
    }
}
