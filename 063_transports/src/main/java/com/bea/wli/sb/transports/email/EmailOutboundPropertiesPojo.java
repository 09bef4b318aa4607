/*
 * Holds the outbound email settings copied from an EmailOutboundPropertiesType bean in the
 * constructor: timeouts, sender and reply-to identities, header encoding, mail session JNDI name
 * and SMTP server reference. They are exposed through getters with no setters. Every field is read
 * with no isSet check, unlike the inbound pojo's attachments flag.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.config.reference.SMTPServerRef;

public class EmailOutboundPropertiesPojo {
    /**
     * connectionTimeout and timeout come from separate source getters. Neither is converted or
     * bounds-checked here.
     */
    private int connectionTimeout;
    private  int timeout;
    private  String fromAddress;
    private  String fromName;
    private  String headerEncoding;
    private  String mailSessionJndiname;
    private  String replyToAddress;
    private  String replyToName;
    private  SMTPServerRef smtpResource;

    public EmailOutboundPropertiesPojo(EmailOutboundPropertiesType outboundPropertiesType){
        this.connectionTimeout = outboundPropertiesType.getConnectionTimeout();
        this.timeout = outboundPropertiesType.getTimeout();
        this.fromAddress = outboundPropertiesType.getFromAddress();
        this.fromName = outboundPropertiesType.getFromName();
        this.headerEncoding = outboundPropertiesType.getHeaderEncoding();
        this.mailSessionJndiname = outboundPropertiesType.getMailSessionJndiname();
        this.replyToAddress = outboundPropertiesType.getReplyToAddress();
        this.replyToName = outboundPropertiesType.getReplyToName();
        // The SMTP server reference is kept as the object the source getter returned.
        this.smtpResource = outboundPropertiesType.getSmtpResource();
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getFromName() {
        return fromName;
    }

    public String getHeaderEncoding() {
        return headerEncoding;
    }

    public String getMailSessionJndiname() {
        return mailSessionJndiname;
    }

    public String getReplyToAddress() {
        return replyToAddress;
    }

    public String getReplyToName() {
        return replyToName;
    }

    public SMTPServerRef getSmtpResource() {
        return smtpResource;
    }
}
