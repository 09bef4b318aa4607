/*
 * Wraps an FtpEndPointConfiguration bean and builds each part on first request, returning the
 * cached value afterwards. The inbound and outbound sections are converted into pojos once, so
 * these getters return the same instances on every call.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.sb.transports.ftp.FtpEndPointConfiguration;

public class FtpEndPointConfigurationPojo
{
  private FtpOutboundPropertiesPojo outboundPropertiesPojo;
  private FtpInboundPropertiesPojo inboundPropertiesPojo;
  private String requestEncoding;
  private FtpEndPointConfiguration ftpEndPointConfig;

  public FtpEndPointConfigurationPojo(FtpEndPointConfiguration ftpEndPointConfiguration)
  {
    this.ftpEndPointConfig = ftpEndPointConfiguration;
  }

  public String getRequestEncoding() {
    // A null encoding from the bean is not cached, so it is read from the bean again on the next
    // call.
    if (this.requestEncoding == null) {
      this.requestEncoding = this.ftpEndPointConfig.getRequestEncoding();
    }
    return this.requestEncoding;
  }

  public FtpInboundPropertiesPojo getInboundProperties() {
    if (this.inboundPropertiesPojo == null) {
      this.inboundPropertiesPojo = 
        new FtpInboundPropertiesPojo(
        this.ftpEndPointConfig.getInboundProperties());
    }

    return this.inboundPropertiesPojo;
  }

  public FtpOutboundPropertiesPojo getOutboundProperties() {
    if (this.outboundPropertiesPojo == null) {
      this.outboundPropertiesPojo = 
        new FtpOutboundPropertiesPojo(
        this.ftpEndPointConfig.getOutboundProperties());
    }

    return this.outboundPropertiesPojo;
  }
}
