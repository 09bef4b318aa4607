/*
 * Declares a typed XML view of outbound FTP settings: an optional short timeout, optional
 * authentication info, a destination file-name scheme and an optional transfer mode. Each property
 * has a plain getter and setter. The optional ones also have isSet and unset calls, which test for
 * the element or remove it. The x-prefixed calls work with schema-typed values instead of Java
 * ones. Instances come only through the nested Factory, and each of its methods hands the shared
 * type handle to the context type loader, so the result is built or parsed against this schema
 * type.
 */
package com.bea.wli.sb.transports.ftp;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlObject, so every instance also carries the generic XML operations such as validation,
 * copying and cursor access.
 */
public interface FtpOutboundPropertiesType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the type system found through this
     * interface's own class loader. Every Factory method passes this handle on, so it must resolve
     * before any instance can be made.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(FtpOutboundPropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF9937CBBF96136D99F92F00DA912AC0").resolveHandle(
                    "ftpoutboundpropertiestypeb6c5type");

    /**
     * Returns a primitive, so an absent timeout can't be told apart from a stored value; call
     * isSetTimeout first when absence matters.
     */
    public short getTimeout();

    /**
     * Gives the value as an XmlShort instead of a Java short, so schema facets and validation
     * apply to it.
     */
    public XmlShort xgetTimeout();

    public boolean isSetTimeout();

    public void setTimeout(short paramShort);

    public void xsetTimeout(XmlShort paramXmlShort);

    public void unsetTimeout();

    /**
     * Check isSetAuthInfo before use. unsetAuthInfo removes the element, and addNewAuthInfo adds
     * an empty one for the caller to fill.
     */
    public FileTransferAuthInfo getAuthInfo();

    public boolean isSetAuthInfo();

    public void setAuthInfo(FileTransferAuthInfo paramFileTransferAuthInfo);

    public FileTransferAuthInfo addNewAuthInfo();

    public void unsetAuthInfo();

    /**
     * Unlike the other properties, no isSet or unset call is declared here. Through this interface
     * the destination name can be read, replaced or newly added, but not tested for or removed.
     */
    public FileDestNameScheme getDestinationFileName();

    public void setDestinationFileName(FileDestNameScheme paramFileDestNameScheme);

    public FileDestNameScheme addNewDestinationFileName();

    /**
     * FileTransferModeEnum.Enum is the Java-side constant; xgetTransferMode and xsetTransferMode
     * carry the same value as its schema-typed wrapper.
     */
    public FileTransferModeEnum.Enum getTransferMode();

    public FileTransferModeEnum xgetTransferMode();

    public boolean isSetTransferMode();

    public void setTransferMode(FileTransferModeEnum.Enum paramEnum);

    public void xsetTransferMode(FileTransferModeEnum paramFileTransferModeEnum);

    public void unsetTransferMode();

    /**
     * Static entry points for building or reading instances; the private constructor at its end
     * keeps the class from being instantiated.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance with the loader's default options, the same as the overload
         * below given null.
         */
        public static FtpOutboundPropertiesType newInstance() {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().newInstance(FtpOutboundPropertiesType.type, null);
        }

        public static FtpOutboundPropertiesType newInstance(XmlOptions options) {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().newInstance(FtpOutboundPropertiesType.type, options);
        }

        /**
         * Each parse overload reads XML from one kind of source and asks the loader to treat its
         * content as this type. Malformed XML, or content that does not fit the type, comes back
         * as XmlException. The two-argument forms differ only by passing options instead of null.
         */
        public static FtpOutboundPropertiesType parse(String xmlAsString) throws XmlException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpOutboundPropertiesType.type, null);
        }

        public static FtpOutboundPropertiesType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpOutboundPropertiesType.type, options);
        }

        /**
         * The File, URL, InputStream and Reader forms can also throw IOException while reading the
         * source.
         */
        public static FtpOutboundPropertiesType parse(File file) throws XmlException, IOException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(file, FtpOutboundPropertiesType.type, null);
        }

        public static FtpOutboundPropertiesType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(file, FtpOutboundPropertiesType.type, options);
        }

        public static FtpOutboundPropertiesType parse(URL u) throws XmlException, IOException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(u, FtpOutboundPropertiesType.type, null);
        }

        public static FtpOutboundPropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(u, FtpOutboundPropertiesType.type, options);
        }

        public static FtpOutboundPropertiesType parse(InputStream is) throws XmlException, IOException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(is, FtpOutboundPropertiesType.type, null);
        }

        public static FtpOutboundPropertiesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(is, FtpOutboundPropertiesType.type, options);
        }

        public static FtpOutboundPropertiesType parse(Reader r) throws XmlException, IOException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(r, FtpOutboundPropertiesType.type, null);
        }

        public static FtpOutboundPropertiesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(r, FtpOutboundPropertiesType.type, options);
        }

        public static FtpOutboundPropertiesType parse(XMLStreamReader sr) throws XmlException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(sr, FtpOutboundPropertiesType.type, null);
        }

        public static FtpOutboundPropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(sr, FtpOutboundPropertiesType.type, options);
        }


        public static FtpOutboundPropertiesType parse(Node node) throws XmlException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(node, FtpOutboundPropertiesType.type, null);
        }

        public static FtpOutboundPropertiesType parse(Node node, XmlOptions options) throws XmlException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(node, FtpOutboundPropertiesType.type, options);
        }

        public static FtpOutboundPropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(xis, FtpOutboundPropertiesType.type, null);
        }

        public static FtpOutboundPropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (FtpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(xis, FtpOutboundPropertiesType.type, options);
        }

        /**
         * Wraps the given stream so that events read through the returned one are checked against
         * this type; nothing is parsed into an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FtpOutboundPropertiesType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FtpOutboundPropertiesType.type, options);
        }
 
        private Factory() {
        }
    }
}
