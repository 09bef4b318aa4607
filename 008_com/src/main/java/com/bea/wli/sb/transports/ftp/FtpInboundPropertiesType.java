/*
 * Describes how an FTP endpoint picks up incoming files. It groups flags, directories, an
 * authentication block, numeric limits, a file mask, polling settings and a transfer mode in one
 * XML element. Instances come from the nested Factory, which creates an empty one or parses one
 * against the static schema type. Some properties have isSet and unset methods, so their presence
 * can be tested and removed. The rest offer only get and set, plus x-forms or addNew, so this
 * interface gives no way to check or remove them.
 */
package com.bea.wli.sb.transports.ftp;

import com.bea.wli.sb.transports.FilePathType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface FtpInboundPropertiesType extends XmlObject {
  /**
   * Looked up from the same type system as the endpoint configuration, so a parsed endpoint's
   * inbound child and an instance from this Factory share one schema type.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(FtpInboundPropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF9937CBBF96136D99F92F00DA912AC0").resolveHandle("ftpinboundpropertiestyped62etype");

  /**
   * The boolean flags here have no isSet or unset, so callers can write them but cannot remove
   * them through this interface. The x-forms expose each value as an XmlBoolean.
   */
  boolean getRecursiveScan();

  XmlBoolean xgetRecursiveScan();

  void setRecursiveScan(boolean recursiveScan);

  void xsetRecursiveScan(XmlBoolean recursiveScan);

  boolean getPassByReference();

  XmlBoolean xgetPassByReference();

  void setPassByReference(boolean passByReference);

  void xsetPassByReference(XmlBoolean passByReference);

  boolean getDirectStreaming();

  XmlBoolean xgetDirectStreaming();

  void setDirectStreaming(boolean directStreaming);

  void xsetDirectStreaming(XmlBoolean directStreaming);

  /**
   * Optional: check isSetPollerTargetManagedServer before relying on the value. unset removes the
   * element entirely instead of leaving an empty string.
   */
  String getPollerTargetManagedServer();

  XmlString xgetPollerTargetManagedServer();

  boolean isSetPollerTargetManagedServer();

  void setPollerTargetManagedServer(String pollerTargetManagedServer);

  void xsetPollerTargetManagedServer(XmlString pollerTargetManagedServer);

  void unsetPollerTargetManagedServer();

  /**
   * Directory children are replaced whole by set. addNewDownloadDirectory instead creates an empty
   * FilePathType in place, which the caller then fills in.
   */
  FilePathType getDownloadDirectory();

  boolean isSetDownloadDirectory();

  void setDownloadDirectory(FilePathType downloadDirectory);

  FilePathType addNewDownloadDirectory();

  void unsetDownloadDirectory();

  /**
   * Java short limits the timeout to -32768..32767. An int such as 40000 cast to short before
   * calling setTimeout wraps to -25536, so range-check larger values first.
   */
  short getTimeout();

  XmlShort xgetTimeout();

  boolean isSetTimeout();

  void setTimeout(short timeout);

  void xsetTimeout(XmlShort timeout);

  void unsetTimeout();

  /**
   * The authentication block is optional, like the download directory, so isSetAuthInfo tells
   * whether one is present.
   */
  FileTransferAuthInfo getAuthInfo();

  boolean isSetAuthInfo();

  void setAuthInfo(FileTransferAuthInfo authInfo);

  FileTransferAuthInfo addNewAuthInfo();

  void unsetAuthInfo();

  /**
   * The plain accessors take FtpPostReadActionEnum.Enum constants, and the x-forms take the
   * XML-typed FtpPostReadActionEnum. No isSet or unset is offered for this element.
   */
  FtpPostReadActionEnum.Enum getPostReadAction();

  FtpPostReadActionEnum xgetPostReadAction();

  void setPostReadAction(FtpPostReadActionEnum.Enum postReadAction);

  void xsetPostReadAction(FtpPostReadActionEnum postReadAction);

  /**
   * The archive directory is optional, unlike the error directory below. The error directory has
   * no isSet or unset, so it can only be read, replaced or added.
   */
  FilePathType getArchiveDirectory();

  boolean isSetArchiveDirectory();

  void setArchiveDirectory(FilePathType archiveDirectory);

  FilePathType addNewArchiveDirectory();

  void unsetArchiveDirectory();

  FilePathType getErrorDirectory();

  void setErrorDirectory(FilePathType errorDirectory);

  FilePathType addNewErrorDirectory();

  /**
   * Also a short with no unset, so the same -32768..32767 range applies here and to readLimit.
   */
  short getRetryCount();

  XmlShort xgetRetryCount();

  void setRetryCount(short retryCount);

  void xsetRetryCount(XmlShort retryCount);

  /**
   * The file mask has no isSet or unset. xgetFileMask returns its XmlString form for schema-typed
   * checks.
   */
  String getFileMask();

  XmlString xgetFileMask();

  void setFileMask(String fileMask);

  void xsetFileMask(XmlString fileMask);

  /**
   * Poll settings have get, set and addNew but no unset, so once added the element can only be
   * replaced.
   */
  FilePollInfo getPollInfo();

  void setPollInfo(FilePollInfo pollInfo);

  FilePollInfo addNewPollInfo();

  short getReadLimit();

  XmlShort xgetReadLimit();

  void setReadLimit(short readLimit);

  void xsetReadLimit(XmlShort readLimit);

  /**
   * The arrival-ordering flag follows the same get, set and x-form pattern as the other booleans,
   * with no presence test.
   */
  boolean getSortByArrival();

  XmlBoolean xgetSortByArrival();

  void setSortByArrival(boolean sortByArrival);

  void xsetSortByArrival(XmlBoolean sortByArrival);

  /**
   * The plain accessors use FileTransferModeEnum.Enum constants, while the x-forms work with the
   * XML-typed FileTransferModeEnum value.
   */
  FileTransferModeEnum.Enum getTransferMode();

  FileTransferModeEnum xgetTransferMode();

  void setTransferMode(FileTransferModeEnum.Enum transferMode);

  void xsetTransferMode(FileTransferModeEnum transferMode);

  /**
   * Has the same shape as the endpoint configuration's factory. Each overload delegates to the
   * context type loader with this interface's type and passes null when no options are given.
   */
  public static final class Factory {
    /**
     * Starts with no children, so elements without isSet, such as errorDirectory and pollInfo, are
     * absent until added with set or addNew.
     */
    public static FtpInboundPropertiesType newInstance() {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().newInstance(FtpInboundPropertiesType.type, null);
    }

    public static FtpInboundPropertiesType newInstance(XmlOptions options) {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().newInstance(FtpInboundPropertiesType.type, options);
    }

    /**
     * A string source needs no I/O, so only XmlException can be thrown, for example on malformed
     * XML.
     */
    public static FtpInboundPropertiesType parse(String xmlAsString) throws XmlException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpInboundPropertiesType.type, null);
    }

    public static FtpInboundPropertiesType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpInboundPropertiesType.type, options);
    }

    /**
     * File and URL sources add IOException for failures while reading the input.
     */
    public static FtpInboundPropertiesType parse(File file) throws XmlException, IOException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(file, FtpInboundPropertiesType.type, null);
    }

    public static FtpInboundPropertiesType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(file, FtpInboundPropertiesType.type, options);
    }

    public static FtpInboundPropertiesType parse(URL u) throws XmlException, IOException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(u, FtpInboundPropertiesType.type, null);
    }

    public static FtpInboundPropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(u, FtpInboundPropertiesType.type, options);
    }

    /**
     * Byte-stream input lets the parser take the encoding from the XML declaration, whereas a
     * Reader supplies characters that are already decoded.
     */
    public static FtpInboundPropertiesType parse(InputStream is) throws XmlException, IOException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(is, FtpInboundPropertiesType.type, null);
    }

    public static FtpInboundPropertiesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(is, FtpInboundPropertiesType.type, options);
    }

    public static FtpInboundPropertiesType parse(Reader r) throws XmlException, IOException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(r, FtpInboundPropertiesType.type, null);
    }

    public static FtpInboundPropertiesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(r, FtpInboundPropertiesType.type, options);
    }

    public static FtpInboundPropertiesType parse(XMLStreamReader sr) throws XmlException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(sr, FtpInboundPropertiesType.type, null);
    }

    public static FtpInboundPropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(sr, FtpInboundPropertiesType.type, options);
    }

    /**
     * DOM and XMLStreamReader sources declare only XmlException, since the input has already been
     * read by the caller.
     */
    public static FtpInboundPropertiesType parse(Node node) throws XmlException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(node, FtpInboundPropertiesType.type, null);
    }

    public static FtpInboundPropertiesType parse(Node node, XmlOptions options) throws XmlException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(node, FtpInboundPropertiesType.type, options);
    }

    public static FtpInboundPropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(xis, FtpInboundPropertiesType.type, null);
    }

    public static FtpInboundPropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (FtpInboundPropertiesType)XmlBeans.getContextTypeLoader().parse(xis, FtpInboundPropertiesType.type, options);
    }

    /**
     * Returns a wrapper that checks events against this schema type as they are read, rather than
     * parsing them into an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FtpInboundPropertiesType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FtpInboundPropertiesType.type, options);
    }

    /**
     * Private so that Factory cannot be instantiated; its methods are used statically.
     */
    private Factory() {
    }
  }
}
