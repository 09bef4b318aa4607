/*
 * Holds the outbound settings of an FTP endpoint (auth info, destination file name scheme, timeout
 * and transfer mode), copied from the XML bean once and returned by getters afterwards.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.sb.transports.ftp.FileDestNameScheme;
import com.bea.wli.sb.transports.ftp.FileTransferAuthInfo;
import com.bea.wli.sb.transports.ftp.FileTransferModeEnum;
import com.bea.wli.sb.transports.ftp.FtpOutboundPropertiesType;

public class FtpOutboundPropertiesPojo
{
  private FileTransferAuthInfo authInfo;
  private FileDestNameScheme destinationFileName;
  private short timeout;
  private FileTransferModeEnum.Enum transferMode;

  /**
   * Created by FtpEndPointConfigurationPojo on the first getOutboundProperties call, so the bean
   * is read at that moment.
   */
  public FtpOutboundPropertiesPojo(FtpOutboundPropertiesType outboundProperties)
  {
    this.authInfo = outboundProperties.getAuthInfo();
    this.destinationFileName = outboundProperties.getDestinationFileName();
    this.timeout = outboundProperties.getTimeout();
    this.transferMode = outboundProperties.getTransferMode();
  }

  public FileTransferAuthInfo getAuthInfo() {
    return this.authInfo;
  }

  public FileDestNameScheme getDestinationFileName() {
    return this.destinationFileName;
  }

  public short getTimeout() {
    return this.timeout;
  }

  public FileTransferModeEnum.Enum getTransferMode() {
    return this.transferMode;
  }
}
