/*
 * Gives plain-Java access to an endpoint configuration. The SSL flag and the encoding are read
 * through on each call, while the inbound and outbound property wrappers are built on first
 * request and reused afterwards.
 */
package com.bea.wli.sb.transports.email;

/**
 * Wraps an EmailEndPointConfiguration and gives access to the pojo of each part of the end point
 * configuration. Each part is read on first request and then cached.
 */
public class EmailEndPointConfigPojo {

    private EmailOutboundPropertiesPojo outboundPropertiesPojo;
    private EmailInboundPropertiesPojo inboundPropertiesPojo;
    private final EmailEndPointConfiguration emailEndPointConfiguration;

    public EmailEndPointConfigPojo(EmailEndPointConfiguration emailEndPointConfiguration) {
        this.emailEndPointConfiguration = emailEndPointConfiguration;
    }

    public boolean getUseSsl() {
        return emailEndPointConfiguration.getUseSsl();
    }

    public String getRequestEncoding() {
        // Checks isSet first, so an absent request-encoding element yields null rather than a
        // value from the getter.
        return emailEndPointConfiguration.isSetRequestEncoding() ? emailEndPointConfiguration.getRequestEncoding() : null;
    }

    public EmailOutboundPropertiesPojo getOutboundProperties() {
        if (outboundPropertiesPojo == null)
            outboundPropertiesPojo = new EmailOutboundPropertiesPojo(emailEndPointConfiguration.getOutboundProperties());
        return outboundPropertiesPojo;
    }

    public EmailInboundPropertiesPojo getInboundProperties() {
        if (inboundPropertiesPojo == null)
            inboundPropertiesPojo = new EmailInboundPropertiesPojo(emailEndPointConfiguration.getInboundProperties());
        return inboundPropertiesPojo;
    }

    public String toString() {
        return emailEndPointConfiguration.toString();
    }
}
