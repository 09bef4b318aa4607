/*
 * Binds email settings to the generic polling endpoint. The constructor pulls the email
 * configuration out of the inherited configuration and wraps it once. Both request-metadata
 * factories then build EmailRequestMetaDataPojo objects from it. The tls flag is the only state
 * that changes after construction.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.email.util.EmailUtil;
import com.bea.wli.sb.transports.poller.ScheduleProvider;
import com.bea.wli.sb.transports.poller.WorkPartitioningAgent;
import com.bea.wli.sb.transports.poller.connector.XEndPoint;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;

import org.apache.xmlbeans.XmlObject;

/**
 * Email transport endpoint. Every exchange is one-way; the email configuration is parsed once, at
 * construction. An outbound endpoint remembers whether its SMTP server took STARTTLS (set by
 * EmailUtil.send), so later sends go straight to STARTTLS.
 */
public class EmailEndPoint extends XEndPoint {

    private EmailEndPointConfiguration emailConfig;
    private EmailEndPointConfigPojo configPojo;
    /**
     * volatile, so a value written by setTLS on one thread is seen by isTLS on another without
     * locking; it starts as false.
     */
    private volatile boolean tls;

    EmailEndPoint(Ref ref, EndPointConfiguration config, XTransportProvider provider,
                  WorkPartitioningAgent workPartitioningAgent, ScheduleProvider scheduleProvider,
                  String targetServerName) throws TransportException {
        super(ref, config, provider, workPartitioningAgent, scheduleProvider, targetServerName);
        emailConfig = EmailUtil.getEmailConfig(_config);
        // Must follow the emailConfig assignment, because the wrapper reads from it;
        // getConfigurationPojo returns this same object on every call.
        configPojo = new EmailEndPointConfigPojo(emailConfig);
    }

    public EmailEndPointConfiguration getEmailConfig() {
        return emailConfig;
    }

    public EmailEndPointConfigPojo getConfigurationPojo() {
        return configPojo;
    }

    public boolean isTLS() {
        return tls;
    }

    public void setTLS(boolean tls) {
        this.tls = tls;
    }

    public RequestMetaData createRequestMetaData() throws TransportException {
        // The encoding comes from the configuration wrapper, which yields null when
        // request-encoding is absent.
        return new EmailRequestMetaDataPojo(configPojo.getRequestEncoding());
    }

    public RequestMetaData createRequestMetaData(XmlObject rmdXML) throws TransportException {
        EmailRequestMetaData requestMetaData = EmailUtil.getRequestMetaData(rmdXML);
        if (requestMetaData != null) {
            return new EmailRequestMetaDataPojo(requestMetaData);
        }
        // Returned whenever EmailUtil.getRequestMetaData yields null, so callers of this overload
        // must check the result.
        return null;
    }

    public TransportEndPoint.MessagePatternEnum getMessagePattern() throws TransportException {
        return TransportEndPoint.MessagePatternEnum.ONE_WAY;
    }

    @Override
    public boolean isSortByArrival() throws TransportException {
        return false;
    }
}
