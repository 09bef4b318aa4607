/*
 * Binding support for SOA-direct services. All of its behaviour comes from the common base, bound
 * to the transport provider given at construction.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.wli.sb.transports.AbstractTransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportProvider;

/**
 * Identifier and endpoint addresses of SOA-direct services, for the WSDL bindings: the configured
 * URIs of the endpoint, as the common provider works them out.
 */
public class SOATransportCustomBindingProvider extends AbstractTransportCustomBindingProvider
		implements TransportCustomBindingProvider {

	/**
	 * Package-private, so only code in this package creates it. tp goes straight to the base
	 * class.
	 */
	SOATransportCustomBindingProvider(TransportProvider tp) {
		super(tp);
	}
}
