/*
 * Supplies, for WS transport endpoints, the binding identifier URI and the endpoint addresses
 * shown for a service. getEndPointAddress(Ref, policy) looks up the service's endpoint
 * configuration and binding type and passes them to the three-argument overload. For inbound
 * proxies, that overload joins the runtime HTTP or HTTPS base address with the single configured
 * URI. For business services it uses the inherited toBusinessEndPointAddress. A TransportException
 * during service lookup or proxy address building produces a one-element list holding an error
 * marker instead of being thrown.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.AbstractTransportCustomBindingProvider;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportCustomBindingProviderExtension;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.URIType;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class WsTransportCustomBindingProvider extends AbstractTransportCustomBindingProvider implements TransportCustomBindingProvider, TransportCustomBindingProviderExtension {

    WsTransportCustomBindingProvider(TransportProvider tp) {
        super(tp);
    }

    @Override
    public String getIdentifierURI(EndPointConfiguration endpoint, BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
        String uri = null;

        // Only SOAP bindings get an identifier; any other binding type, including null, yields
        // null.
        if(bindingType==BindingTypeInfo.BindingTypeEnum.SOAP) {
            uri = "http://schemas.xmlsoap.org/soap/http";
        }

        return uri;
    }

    private List<String> getProxyServiceEndPointAddress(
            EndPointConfiguration epc,
            boolean isHttps) {
        List<String> addresses = new ArrayList<String>();

        try {
            URIType[] uriArray = epc.getURIArray();
            String uri = null;
            URI serviceUri = null;

            // Zero URIs, two or more URIs, or a null array leave uri null, and the list then holds
            // only the error marker.
            if (uriArray != null && uriArray.length == 1) { // only one uri
                uri = uriArray[0].getValue();
            }

            if (uri != null && !uri.trim().equals("")) { // just to be safe
                serviceUri = toPublicServiceURI(uri, isHttps);
            }

            // generate the address from the URI
            if (serviceUri != null) {
                addresses.add(serviceUri.toASCIIString());
            } else {
                addresses.add("*** error generating address ***");
            }
        } catch (TransportException e) {
            addresses.add("*** error generating address ***");
        }

        return addresses;
    }

    /**
     * Prefixes the configured URI with the runtime address of the chosen protocol. For example,
     * base B and "svc/a" give B + "/svc/a". A TransportException from the protocol lookup
     * propagates, and a URISyntaxException is wrapped in one.
     */
    private static URI toPublicServiceURI(String proxyUri, boolean useHttps) throws TransportException {
        String baseAddress = PlatformFactory.get().getTransportService().getProtocol(useHttps ? "https" : "http")
                .getRuntimeAddress();

        try {
            URI pomu = new URI(proxyUri);
            boolean isAbs = pomu.isAbsolute();
            // charAt(0) is reached only with a non-blank URI, because the caller rejects null and
            // blank values first.
            if (!isAbs && proxyUri.charAt(0) != '/') {
                proxyUri = '/' + proxyUri;
            }
            return new URI(baseAddress + proxyUri);
        } catch (URISyntaxException e) {
            throw new TransportException(e);
        }
    }

    public List<String> getEndPointAddress(Ref service, ServiceEffectivePolicy policy) {
        List<String> addresses;

        try {
            ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(service);
            //assert 1 endpoint
            EndPointConfiguration epc = serviceInfo.getEndPointConfiguration();
            BindingTypeInfo bindingInfo = serviceInfo.getBindingTypeInfo();
            // A service without binding info passes a null binding type to the overload.
            BindingTypeInfo.BindingTypeEnum bindingType = bindingInfo != null ? bindingInfo.getType() : null;

            addresses = getEndPointAddress(epc,
                    bindingType,
                    policy);
        }
        catch(TransportException e) {
            addresses = new ArrayList<String>();
            addresses.add("*** error generating address ***");
        }

        return addresses;
    }

    public List<String> getEndPointAddress(EndPointConfiguration endpoint, BindingTypeInfo.BindingTypeEnum bindingType, ServiceEffectivePolicy policy) {
        List<String> addresses = new ArrayList<String>();

        // The inbound flag decides between proxy rendering and business service rendering.
        boolean isProxy = endpoint.getInbound();

        if (isProxy) {
            // Render WS proxy service URI.
            boolean httpsRequired = (policy != null && (policy.hasWssp12HttpsAssertion() ||
                    policy.hasWssp12HttpsBasicAuthAssertion() ||
                    policy.hasWssp12HttpsClientCertificateAssertion()));
            List<String> pAddr = getProxyServiceEndPointAddress(endpoint,
                httpsRequired);
            addresses.addAll(pAddr);
        } else {
            // Render WS business service.
            List<String> bAddr = toBusinessEndPointAddress(endpoint,
                    null);
            addresses.addAll(bAddr);
        }

        return addresses;
    }
}
