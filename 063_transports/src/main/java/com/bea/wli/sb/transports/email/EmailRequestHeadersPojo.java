/*
 * Holds the email transport's request headers, filled either from a received message
 * (EmailPublishedTask) plus endpoint settings, or from a saved XML form. The task-based
 * constructor runs init, which copies the address lists, date, subject and content type, then the
 * extra headers that the configuration selects. Each typed accessor reads or writes one named
 * entry in the header store inherited from DefaultRequestHeaders. Values set by init, by the
 * setters or by the XML constructor are therefore all seen the same way.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.sb.transports.DefaultRequestHeaders;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.email.util.EmailUtil;

import java.util.Map;
import java.util.Set;

public class EmailRequestHeadersPojo extends DefaultRequestHeaders<EmailRequestHeaders> {  

    public EmailRequestHeadersPojo(EmailPublishedTask emailPubTask, EndPointConfiguration config)
        throws TransportException {
        // init runs only once the base store is set up with the email provider; the XML
        // constructor below skips init and takes every value from the XML.
        super(EmailTransportProvider.getInstance());
        init(emailPubTask, config);
    }

    public EmailRequestHeadersPojo(RequestHeadersXML headersXML) throws TransportException {
        super(EmailTransportProvider.getInstance(), headersXML);
    }

    private void init(EmailPublishedTask emailPubTask, EndPointConfiguration config) {
        // A null address string leaves the header absent instead of storing null; the same guard
        // applies to each field below.
        String toString = EmailUtil.getAddressesString(emailPubTask.getTo());
        if (toString != null) {
            this.setTo(toString);
        }

        String ccString = EmailUtil.getAddressesString(emailPubTask.getCc());
        if (ccString != null) {
            this.setCc(ccString);
        }

        String bccString = EmailUtil.getAddressesString(emailPubTask.getBcc());
        if (bccString != null) {
            this.setBcc(bccString);
        }

        String fromString = EmailUtil.getAddressesString(emailPubTask.getFromAddresses());
        if (fromString != null) {
            this.setFrom(fromString);
        }

        String sentDate = emailPubTask.getSentDate();
        if (sentDate != null) {
            this.setDate(sentDate);
        }

        String subject = emailPubTask.getSubject();
        if (subject != null) {
            this.setSubject(subject);
        }

        String contentType = emailPubTask.getContentType();
        if (contentType != null) {
            this.setContentType(contentType);
        }

        // getExtraHeaders must not return null, or keySet throws NullPointerException; an empty
        // map simply copies nothing.
        Map<String, String> extraHeaders = emailPubTask.getExtraHeaders();
        Set<String> headerNames = extraHeaders.keySet();
        // copy only the configured user headers unless all headers are requested
        if (config.isSetAllHeaders() && !config.getAllHeaders()) {
            // This branch runs only when the all-headers flag is explicitly set to false; if the
            // flag is unset, the else branch copies everything. Configured names missing from the
            // message are skipped: user headers {X-Priority, X-Tag} against a message carrying
            // X-Priority and X-Mailer copy only X-Priority.
            String[] userHeaders = config.getUserHeaderArray();
            for (String header: userHeaders) {
                String headerValue = extraHeaders.get(header);
                if (headerValue != null) {
                    this.setHeader(header, headerValue);
                }
            }
        } else {

            // Entries whose value is null are skipped, so no null header reaches the store from
            // here.
            for (String header: headerNames) {
                String headerValue = extraHeaders.get(header);
                if (headerValue != null) {
                    this.setHeader(header, headerValue);
                }
            }
        }
    }

    /**
     * Each getter returns the stored value's toString, or null when the header is absent.
     */
    public String getBcc() {
        Object bcc = getHeader("Bcc");
        return bcc != null ? bcc.toString() : null;
    }

    public void setBcc(String bcc) {
        setHeader("Bcc", bcc);
    }

    public String getTo() {
        Object object = this.getHeader("To");
        return object != null ? object.toString() : null;
    }

    public void setTo(String to) {
        this.setHeader("To", to);
    }

    public void setCc(String cc) {
        this.setHeader("Cc", cc);
    }

    public String getCc() {
        Object cc = this.getHeader("Cc");
        return cc != null ? cc.toString() : null;
    }

    public String getFrom() {
        Object from = this.getHeader("From");
        return from != null ? from.toString() : null;
    }

    public void setFrom(String from) {
        this.setHeader("From", from);
    }

    /**
     * init sets no Reply-Address header directly, so it appears only through this setter, the XML
     * form or an extra header of that name.
     */
    public String getReplyAddress() {
        Object replyAddress = this.getHeader("Reply-Address");
        return replyAddress != null ? replyAddress.toString() : null;
    }

    public void setReplyAddress(String replyAddress) {
        this.setHeader("Reply-Address", replyAddress);
    }

    public String getReplyTo() {
        Object replyTo = this.getHeader("Reply-To");
        return replyTo != null ? replyTo.toString() : null;
    }

    public void setReplyTo(String replyTo) {
        this.setHeader("Reply-To", replyTo);
    }

    public String getSubject() {
        Object subject = this.getHeader("Subject");
        return subject != null ? subject.toString() : null;
    }

    public void setSubject(String subject) {
        this.setHeader("Subject", subject);
    }

    public String getContentType() {
        Object ct = this.getHeader("Content-Type");
        return ct != null ? ct.toString() : null;
    }

    public void setContentType(String contentType) {
        this.setHeader("Content-Type", contentType);
    }

    public String getDate() {
        Object date = this.getHeader("Date");        
        return date != null ? date.toString() : null;
    }

    public void setDate(String date) {
        this.setHeader("Date", date);
    }
}
