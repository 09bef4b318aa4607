/*
 * Translates between a service's transport and how its effective WSDL names it.
 * getTransportFromURI goes from a binding's transport URI to a transport id. It tries the URIs
 * that providers registered in TransportURICache first, then the SOAP HTTP URIs, then a parse of
 * the URI. getTransportURI goes the other way, through a chain of fallbacks that ends in a
 * generated URI, so it never returns a blank value. getEndPointAddress asks the provider for
 * addresses when it implements a custom binding interface, and otherwise copies the configured
 * URIs. The class is never instantiated: every member is static and keeps no state of its own.
 */
package com.bea.wli.sb.wsdl;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportCustomBindingProviderExtension;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.wsdl.extension.sb.SBBinding;

import java.util.ArrayList;
import java.util.List;

import weblogic.wsee.wsdl.WsdlBinding;

/**
 * Maps between a service's transport and what its effective WSDL says of it: the transport URI
 * written in a binding, and the endpoint addresses written in its ports. A transport that
 * implements TransportCustomBindingProvider decides both itself.
 */
public final class SBCustomBindingHelper {

    /** the transport URI of SOAP over HTTP */
    private static final String SOAP_HTTP_URI = "http://schemas.xmlsoap.org/soap/http";

    /**
     * A private constructor keeps the helper from being instantiated.
     */
    private SBCustomBindingHelper() {
    }

    /**
     * The transport (protocol name) a binding's transport URI stands for: the transport that
     * registered the URI, "http" for SOAP over HTTP, the last segment of a transport URI of the
     * form the transports generate; null for a blank or unknown URI.
     */
    public static String getTransportFromURI(String trURI) {
        // Whitespace-only input counts as blank and returns null before any lookup.
        if (trURI == null || trURI.trim().length() == 0) {
            return null;
        }
        // The registered URIs are checked first, so a provider that declares a URI takes it even
        // over the built-in SOAP HTTP rule below.
        String transport = TransportURICache.getTransportByURI(trURI);
        if (transport != null) {
            return transport;
        }
        // startsWith lets the SOAP 1.1 HTTP URI match with any suffix, while the SOAP 1.2 HTTP
        // binding URI must match exactly.
        if (trURI.startsWith(SOAP_HTTP_URI) || trURI.equals("http://www.w3.org/2003/05/soap/bindings/HTTP/")) {
            return "http";
        }
        transport = SBBinding.getProtcolFromURI(trURI);
        // The parser's "unknown" result is turned into null, so callers test for one value only.
        return "unknown".equals(transport) ? null : transport;
    }

    /**
     * The transport URI to write in the binding of a service on transport tp: the one the
     * transport gives for the binding type, else its configured default transport URI, else the
     * URI the binding already has, else one generated from the transport id.
     */
    public static String getTransportURI(TransportProvider tp, Ref serviceRef, WsdlBinding binding,
            EndPointConfiguration epc, BindingTypeInfo.BindingTypeEnum bindingType) throws TransportException {
        String uri = null;
        if (tp instanceof TransportCustomBindingProvider) {
            // The provider's answer may be null or blank. Either one falls through to the next
            // source.
            uri = ((TransportCustomBindingProvider) tp).getIdentifierURI(epc, bindingType, serviceRef);
        }
        // Each step runs only while uri is still blank, so the first non-blank source wins.
        if (isBlank(uri)) {
            TransportProviderConfiguration config = tp.getProviderConfiguration();
            if (config != null && config.isSetSupportedTransportUris()) {
                uri = config.getSupportedTransportUris().getDefaultTransportUri();
            }
        }
        // binding may be null, for example when no WSDL binding exists yet. In that case this step
        // is skipped.
        if (isBlank(uri) && binding != null) {
            uri = binding.getTransportURI();
        }
        if (isBlank(uri)) {
            // The last resort is a fixed prefix followed by the provider id, so the result is
            // never blank.
            uri = "http://www.bea.com/transport/2007/05/" + tp.getId();
        }
        return uri;
    }

    /**
     * The full endpoint addresses of the service, as its transport computes them (e.g. a proxy's
     * public URL), in the extension's form where the transport implements it; the configured URIs for
     * a transport that computes none.
     */
    public static List<String> getEndPointAddress(TransportProvider tp, Ref serviceRef, ServiceEffectivePolicy policy,
            EndPointConfiguration epc, BindingTypeInfo.BindingTypeEnum bindingType) throws TransportException {
        // The extension is tested first. A provider implementing both interfaces is asked through
        // the policy-aware call, not the serviceRef one.
        if (tp instanceof TransportCustomBindingProviderExtension) {
            return ((TransportCustomBindingProviderExtension) tp).getEndPointAddress(epc, bindingType, policy);
        }
        if (tp instanceof TransportCustomBindingProvider) {
            return ((TransportCustomBindingProvider) tp).getEndPointAddress(epc, bindingType, serviceRef);
        }
        // Transports that compute no addresses get exactly the URIs written in the endpoint
        // configuration.
        return getDefaultEndPointAddress(tp, serviceRef, epc, bindingType);
    }

    /** the endpoint URIs as the service's configuration holds them */
    public static List<String> getDefaultEndPointAddress(TransportProvider tp, Ref serviceRef,
            EndPointConfiguration epc, BindingTypeInfo.BindingTypeEnum bindingType) throws TransportException {
        // A null endpoint configuration yields an empty list, never null. Otherwise the URIs keep
        // their configured order.
        List<String> addresses = new ArrayList<String>();
        if (epc != null) {
            for (URIType uri : epc.getURIArray()) {
                addresses.add(uri.getValue());
            }
        }
        return addresses;
    }

    /**
     * Shared blank test: a null, empty or whitespace-only string counts as absent.
     */
    private static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}
