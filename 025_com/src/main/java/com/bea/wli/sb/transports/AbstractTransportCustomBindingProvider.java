/*
 * Supplies binding details for a transport provider. The identifier URI comes from the provider's
 * configured default transport URI, or is built from the provider id when none is configured.
 * Endpoint addresses are built from each configured URI of the endpoint. getEndPointAddress picks
 * the proxy or business path from the endpoint's inbound flag, and both paths share one loop that
 * calls a per-URI evaluator, so a subclass can change address formatting for one side only.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.BindingTypeInfo;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTransportCustomBindingProvider implements TransportCustomBindingProvider {
	/**
	 * Provider consulted for the identifier URI; when it is null the identifier is null.
	 */
	protected TransportProvider _tp;
	
	protected AbstractTransportCustomBindingProvider(TransportProvider tp) {
		_tp = tp;
	}
	
	@Override
	public String getIdentifierURI(EndPointConfiguration endpoint, BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
		// The endpoint, binding type and service reference are not used; the result depends only
		// on _tp.
		return _getIdentifierURI();
	}

	private String _getIdentifierURI() {
		String uri = null;		
		
		try { 
			if (_tp == null)
					return uri;
			
			TransportProviderConfiguration config = _tp.getProviderConfiguration();
			if (config != null && config.isSetSupportedTransportUris()) {
				TransportURIType trURIs = config.getSupportedTransportUris();
				uri = trURIs.getDefaultTransportUri();
			}
			
			// A blank or whitespace-only configured default counts as absent, so "  " falls
			// through to the id-based default.
			if (uri != null && !uri.trim().equals(""))
				return uri;
		
			return generateDefaultFromId(_tp.getId());
			
		} catch (TransportException e) {
			// A failed configuration or id lookup returns a readable error text in place of a URI
			// instead of throwing.
			uri = "*** Error: " + e.getMessage() + " ***";
		}
		
		return uri;		
	}

	@Override
	public List<String> getEndPointAddress(EndPointConfiguration endpoint, BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
		// Inbound endpoints are treated as proxies and outbound ones as business services.
		boolean isProxy = endpoint.getInbound();
		
		List<String> addresses;
 		
 		if (isProxy)
			addresses = toProxyEndPointAddress(endpoint, serviceRef);
		else
			addresses = toBusinessEndPointAddress(endpoint, serviceRef);
 		
 		return addresses;
	}	
	
	public final boolean isProxyServiceRef(Ref ref) {
		return ref != null && "ProxyService".equals(ref.getTypeId());
	}
	
	public final boolean isBusinessServiceRef(Ref ref) {
		return ref != null && "BusinessService".equals(ref.getTypeId());
	}	

	protected String evaluateProxyURI(URIType uriType) throws URISyntaxException {
		return defaultEvaluateURI(uriType);
	}
	
	protected String evaluateBusinessURI(URIType uriType) throws URISyntaxException {
		return defaultEvaluateURI(uriType);
	}

	private String defaultEvaluateURI(URIType uriType) throws URISyntaxException {
		String uriStr = uriType.getValue();
		
		URI uri = new URI(uriStr);		
		return uri.toASCIIString();
	}	
	
	protected List<String> toProxyEndPointAddress(EndPointConfiguration endpoint, Ref serviceRef) {
        return toEndPointAddress(endpoint, true);
	}

	protected List<String> toBusinessEndPointAddress(EndPointConfiguration endpoint, Ref serviceRef) {	    
		return toEndPointAddress(endpoint, false);
	}
	
	private List<String> toEndPointAddress(EndPointConfiguration endpoint, boolean isProxy) {
		List<String> addresses = new ArrayList<String>();
		
		if (endpoint != null) {
			URIType[] uriArray = endpoint.getURIArray();
			
			try {
				
				// A URISyntaxException on any URI ends the loop, so the addresses already built
				// stay and one error entry is appended after them. For three URIs with the second
				// malformed, the result is the first address followed by the error entry, and the
				// third URI is skipped.
				for(URIType anUri : uriArray) {
					if (isProxy)
						addresses.add(evaluateProxyURI(anUri));
					else
						addresses.add(evaluateBusinessURI(anUri));
				}
			            	
			} catch(URISyntaxException e) {
				addresses.add("*** error generating address ***");
			}
		}
		
		return addresses;
	}
	
	protected String generateDefaultFromId(String transportId) {
		// Used only when the configuration gives no non-blank default URI; the transport id is
		// appended to a fixed prefix.
		return "http://www.bea.com/transport/2007/05/" + transportId;
	}
}
