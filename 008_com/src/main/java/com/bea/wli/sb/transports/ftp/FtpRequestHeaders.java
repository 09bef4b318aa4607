/*
 * Declares a typed XML view of FTP request headers, adding two optional string properties, a file
 * name and a local file name, to those inherited from RequestHeadersXML. Each property offers a
 * plain String getter and setter, schema-typed XmlString forms, and isSet and unset calls that
 * test for the element or remove it. The nested Factory creates or parses instances by passing the
 * shared type handle to the context type loader, with or without options.
 */
package com.bea.wli.sb.transports.ftp;

import com.bea.wli.sb.transports.RequestHeadersXML;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Inherits from RequestHeadersXML, so an instance can be passed wherever that base type is
 * expected.
 */
public interface FtpRequestHeaders extends RequestHeadersXML
{
    /**
     * Resolved once at interface initialization from the type system found through this
     * interface's class loader; the Factory needs it to build or parse this type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(FtpRequestHeaders.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF9937CBBF96136D99F92F00DA912AC0").resolveHandle("ftprequestheaders772btype");

    /**
     * Returns a String, so use isSetFileName to tell an absent element apart from one that is
     * present with an empty value.
     */
    public String getFileName();

    public XmlString xgetFileName();

    public boolean isSetFileName();

    public void setFileName(String paramString);

    /**
     * Takes the value as an XmlString, which lets a caller move a schema-typed value between
     * elements instead of going through a Java String.
     */
    public void xsetFileName(XmlString paramXmlString);

    public void unsetFileName();

    /**
     * Follows the same pattern as the file name, with its own accessors, so setting or unsetting
     * one leaves the other unchanged.
     */
    public String getLocalFileName();

    public XmlString xgetLocalFileName();

    public boolean isSetLocalFileName();

    public void setLocalFileName(String paramString);

    public void xsetLocalFileName(XmlString paramXmlString);

    /**
     * Removes the element, after which isSetLocalFileName reports false.
     */
    public void unsetLocalFileName();

    /**
     * Static creation and parsing calls; the private constructor at its end keeps the class from
     * being instantiated.
     */
    public static final class Factory
    {
        public static FtpRequestHeaders newInstance() {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().newInstance(FtpRequestHeaders.type, null);
        }

        public static FtpRequestHeaders newInstance(XmlOptions options) {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().newInstance(FtpRequestHeaders.type, options);
        }

        /**
         * The parse forms read from strings, files, URLs, streams, readers or DOM nodes. Content
         * that does not fit this type raises XmlException, and errors reading the source raise
         * IOException where declared.
         */
        public static FtpRequestHeaders parse(String xmlAsString) throws XmlException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpRequestHeaders.type, null);
        }

        public static FtpRequestHeaders parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpRequestHeaders.type, options);
        }

        public static FtpRequestHeaders parse(File file) throws XmlException, IOException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(file, FtpRequestHeaders.type, null);
        }

        public static FtpRequestHeaders parse(File file, XmlOptions options) throws XmlException, IOException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(file, FtpRequestHeaders.type, options);
        }

        public static FtpRequestHeaders parse(URL u) throws XmlException, IOException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(u, FtpRequestHeaders.type, null);
        }

        public static FtpRequestHeaders parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(u, FtpRequestHeaders.type, options);
        }

        public static FtpRequestHeaders parse(InputStream is) throws XmlException, IOException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(is, FtpRequestHeaders.type, null);
        }

        public static FtpRequestHeaders parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(is, FtpRequestHeaders.type, options);
        }

        public static FtpRequestHeaders parse(Reader r) throws XmlException, IOException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(r, FtpRequestHeaders.type, null);
        }

        public static FtpRequestHeaders parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(r, FtpRequestHeaders.type, options);
        }

        public static FtpRequestHeaders parse(XMLStreamReader sr) throws XmlException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(sr, FtpRequestHeaders.type, null);
        }

        public static FtpRequestHeaders parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(sr, FtpRequestHeaders.type, options);
        }

        public static FtpRequestHeaders parse(Node node) throws XmlException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(node, FtpRequestHeaders.type, null);
        }

        public static FtpRequestHeaders parse(Node node, XmlOptions options) throws XmlException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(node, FtpRequestHeaders.type, options);
        }

        /**
         * Takes the XMLBeans streaming interface, which may also raise its own XMLStreamException.
         */
        public static FtpRequestHeaders parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(xis, FtpRequestHeaders.type, null);
        }

        public static FtpRequestHeaders parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (FtpRequestHeaders) XmlBeans.getContextTypeLoader().parse(xis, FtpRequestHeaders.type, options);
        }

        /**
         * Wraps the stream so its events are checked against this type as they are read, without
         * building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FtpRequestHeaders.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FtpRequestHeaders.type, options);
        }
 
        private Factory() {
        }
    }
}
