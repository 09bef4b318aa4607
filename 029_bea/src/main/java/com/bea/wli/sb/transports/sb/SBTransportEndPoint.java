/*
 * Represents one SB transport endpoint, reading its settings from the endpoint configuration once
 * at construction and keeping them in fields for later calls. Inbound endpoints keep only the SSL
 * flag, outbound ones keep the timeout and service account, and both keep the dispatch policy.
 * Fields of the other direction stay at their defaults, so getTimeout returns 0 and
 * getServiceAccount returns null on an inbound endpoint.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.alsb.ws.codec.ICodecFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;

public class SBTransportEndPoint extends AbstractTransportEndPoint {

    private TransportProvider provider;

    private String dispatchPolicy;
    private Ref serviceAccount;
    private boolean useSsl;
    private long timeout;
    private ICodecFactory codecFactory;

    /**
     * Reads the SB settings from the inherited _config after the superclass constructor has run,
     * choosing the inbound or outbound properties by the endpoint's direction.
     */
    SBTransportEndPoint(SBTransportProvider provider,
                         Ref ref,
                         EndPointConfiguration config) throws TransportException {
        super(ref, config);
        if (isDebugEnabled())
            debug("+SBTransportEndPoint.SBTransportEndPoint " + ref);
        this.provider = provider;
        SBEndPointConfiguration sbCfg = SBTransportUtils.getConfig(_config);
        dispatchPolicy = sbCfg.getDispatchPolicy();
        if (isInbound()) {
            useSsl = SBTransportUtils.isUseSsl(sbCfg.getInboundProperties());
        } else {
            SBOutboundProperties outProps = sbCfg.getOutboundProperties();
            timeout = SBTransportUtils.getTimeout(outProps);
            serviceAccount = SBTransportUtils.getServiceAccount(outProps);
        }
        if (isDebugEnabled())
            debug("-SBTransportEndPoint.SBTransportEndPoint");
    }

    /**
     * This constructor leaves the provider and every setting at its default: provider and dispatch
     * policy null, SSL false, timeout 0.
     */
    protected SBTransportEndPoint(Ref ref, EndPointConfiguration config) {
        super(ref, config);
    }

    public TransportProvider getProvider() {
        return provider;
    }

    /**
     * Every endpoint reports itself as transactional and, below, as synchronous, whatever its
     * configuration.
     */
    public boolean isTransactional() throws TransportException {
        return true;
    }

    @Override
    public TransportEndPoint.MessagePatternEnum getMessagePattern() throws TransportException {
        return TransportEndPoint.MessagePatternEnum.SYNCHRONOUS;
    }

    @Override
    public RequestMetaData createRequestMetaData() throws TransportException {
        return new SBRequestMetaDataImpl();
    }

    /**
     * Logging goes through the provider's static debug switch, which the constructor checks before
     * building each message string.
     */
    private static void debug(String str) {
        SBTransportProvider.debug(str);
    }

    private static boolean isDebugEnabled() {
        return SBTransportProvider.isDebugEnabled();
    }

    public String getDispatchPolicy() {
        return dispatchPolicy;
    }

    public Ref getServiceAccount() {
        return serviceAccount;
    }

    public long getTimeout() {
        return timeout;
    }

    public boolean isUseSsl() {
        return useSsl;
    }
}
