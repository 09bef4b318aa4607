/*
 * Caches values read from an SFTP endpoint configuration. Each getter reads the underlying
 * configuration on first use and reuses the result after that. The inbound and outbound property
 * holders are built only when they are asked for.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration;

public class SFTPEndPointConfigurationPojo {
    private SFTPOutboundPropertiesPojo outboundPropertiesPojo;
    private SFTPInboundPropertiesPojo inboundPropertiesPojo;
    private String requestEncoding;
    private SftpEndPointConfiguration endPointConfig;

    public SFTPEndPointConfigurationPojo(SftpEndPointConfiguration sftpEndPointConfiguration) {
        endPointConfig = sftpEndPointConfiguration;
    }

    public String getRequestEncoding() {
        // A null encoding is not cached, so each call reads the configuration again until it
        // returns a value.
        if (requestEncoding == null) {
            requestEncoding = endPointConfig.getRequestEncoding();
        }
        return requestEncoding;
    }

    public SFTPInboundPropertiesPojo getInboundProperties() {
        // The holder copies the inbound values once when it is built, so later replacements of
        // values in the configuration are not seen through it.
        if (inboundPropertiesPojo == null) {
            inboundPropertiesPojo = new SFTPInboundPropertiesPojo(endPointConfig.getInboundProperties());
        }
        return inboundPropertiesPojo;
    }

    public SFTPOutboundPropertiesPojo getOutboundProperties() {
        if (outboundPropertiesPojo == null) {
            outboundPropertiesPojo = new SFTPOutboundPropertiesPojo(endPointConfig.getOutboundProperties());
        }
        return outboundPropertiesPojo;
    }

}
