/*
 * Represents one web-service transport endpoint, built from the create context the provider passes
 * in. The constructor resolves and keeps the endpoint's service key provider, service account,
 * proxy server and three HTTPS requirements read from the service's effective WS-Policy. It then
 * registers a reliability error listener under the endpoint's global name, and cleanUp removes it
 * under the same name. The WSDL definitions are fetched on first request and kept. Apart from that
 * cache, only the enabled flag changes after construction, through the package-private setter.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.wsdl.IncompleteEffectiveWSDLException;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;

import weblogic.wsee.reliability.ReliabilityErrorListenerRegistry;
import weblogic.wsee.wsdl.WsdlDefinitions;

public final class WsTransportEndPoint extends AbstractTransportEndPoint {
    private final WsTransportProvider wsTransportProvider;
    private final WsEndPointConfiguration wsConfig;
    private WsdlDefinitions wsdlDefinitions;
    private boolean isEnabled;
    private final Ref skp;
    private final Ref serviceAccount;
    private final Ref proxyServer;
    private final boolean isHttpsRequired;
    private final boolean isHttpsBasicRequired;
    private final boolean isHttpsClientCertRequired;
    private AlsbReliabilityErrorListener reliabilityErrorListener;

    public WsTransportEndPoint(WsTransportProvider tp, EndPointOperations.Create context) throws TransportException {
        super(context.getRef(), context.getEndPointConfiguration());
        this.wsTransportProvider = tp;
        this.isEnabled = context.isEnabled();
        this.wsConfig = WsUtil.getConfig(context.getEndPointConfiguration());
        this.skp = WsUtil.getServiceKeyProvider(context.getRef());
        this.serviceAccount = WsUtil.getServiceAccount(wsConfig);
        this.proxyServer = WsUtil.getProxyServer(wsConfig);
        // Stays null when the service or its effective WSDL cannot be resolved. Both exceptions
        // are swallowed so construction still succeeds, and all three HTTPS flags then come out
        // false.
        ServiceEffectivePolicy wsPolicy = null;
        try {
            wsPolicy = WsUtil.getWsPolicy(context.getRef());
        } catch (NotFoundException e) {
            // ignore
        } catch (IncompleteEffectiveWSDLException e) {
            // ignore
        }
        // Each flag is computed once here and is final, so this instance never sees a later policy
        // change.
        this.isHttpsRequired = (wsPolicy != null && wsPolicy.hasWssp12HttpsAssertion());
        this.isHttpsBasicRequired = (wsPolicy != null && wsPolicy.hasWssp12HttpsBasicAuthAssertion());
        this.isHttpsClientCertRequired = (wsPolicy != null && wsPolicy.hasWssp12HttpsClientCertificateAssertion());
        this.reliabilityErrorListener = new AlsbReliabilityErrorListener(this);
        // The key is the ref's global name, and cleanUp must use the same key to remove this
        // listener.
        ReliabilityErrorListenerRegistry.getInstance().registerListener(_ref.getGlobalName(), reliabilityErrorListener);
    }

    public TransportProvider getProvider() {
        return wsTransportProvider;
    }

    public WsEndPointConfiguration getWsEndPointConfiguration() {
        return wsConfig;
    }

    public boolean isTransactional() throws TransportException {
        return true;
    }

    public TransportEndPoint.MessagePatternEnum getMessagePattern() throws TransportException {
        return TransportEndPoint.MessagePatternEnum.ASYNCHRONOUS;
    }

    /**
     * Tells the listener to clean up first, then removes it from the registry under the key used
     * at registration.
     */
    protected void cleanUp() {
        reliabilityErrorListener.cleanup();
        ReliabilityErrorListenerRegistry.getInstance().unregisterListener(_ref.getGlobalName());
    }

    public WsdlDefinitions getWsdlDefinitions() throws TransportException {
        // loaded lazily on first use
        if (wsdlDefinitions == null) {
            // Looked up from the service ref on the first call and reused afterwards. If the
            // lookup throws, the field stays null and the next call tries again.
            wsdlDefinitions = WsUtil.getWsdlDefinitions(getServiceRef());
        }
        return wsdlDefinitions;
    }

    public boolean isHttpsRequired() {
        return isHttpsRequired;
    }

    public boolean isHttpsBasicRequired() {
        return isHttpsBasicRequired;
    }

    public boolean isHttpsClientCertRequired() {
        return isHttpsClientCertRequired;
    }

    public Ref getServiceKeyProvider() {
        return skp;
    }

    public Ref getServiceAccount() {
        return serviceAccount;
    }

    public Ref getProxyServer() {
        return proxyServer;
    }

    /**
     * Package-private, so only classes in this package read or toggle the enabled state that came
     * from the create context.
     */
    boolean isEnabled() {
        return isEnabled;
    }

    void setEnabled(boolean enable) {
        isEnabled = enable;
    }
}
