/*
 * Response metadata for the FTP transport that adds an optional file path to the default metadata.
 * It is built from an encoding or from a response XML bean and written back to XML by toXML.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.ftp.FtpResponseMetaData;

public class FtpResponseMetaDataPojo extends DefaultResponseMetaData<FtpResponseMetaData>
{
  private String filePath;

  public FtpResponseMetaDataPojo(String encoding)
    throws TransportException
  {
    super(FTPTransportProvider.getInstance());
    setCharacterEncoding(encoding);
  }

  public FtpResponseMetaDataPojo(FtpResponseMetaData rmdXML) throws TransportException
  {
    super(FTPTransportProvider.getInstance(), rmdXML);
    // A null bean, or one without a file path, leaves filePath null.
    if ((rmdXML != null) && (rmdXML.isSetFilePath()))
      this.filePath = rmdXML.getFilePath();
  }

  public String getFilePath()
  {
    return this.filePath;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  @Override
  public FtpResponseMetaData toXML() throws TransportException {
    FtpResponseMetaData xml = (FtpResponseMetaData)super.toXML();
    // A null path leaves the XML element unset rather than writing an empty value.
    if (this.filePath != null)
      xml.setFilePath(this.filePath);
    return xml;
  }
}
