/*
 * Supplies the proxy endpoint addresses for local-transport services to the shared binding logic
 * of its base class, deriving each address from the service reference through LocalUtil.
 */
package com.bea.wli.sb.transports.local;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.AbstractTransportCustomBindingProvider;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

import java.util.ArrayList;
import java.util.List;

public class LocalTransportCustomBindingProvider extends AbstractTransportCustomBindingProvider
		implements TransportCustomBindingProvider {

	LocalTransportCustomBindingProvider(TransportProvider tp) {
		super(tp);
   }

	@Override
	protected List<String> toProxyEndPointAddress(EndPointConfiguration epc,
			Ref serviceRef) {
		// A URI failure does not propagate, because the list then holds a fixed error text in
		// place of the address; either way the caller gets exactly one entry.
		final List<String> addresses = new ArrayList<String>();
		try {
			addresses.add(LocalUtil.getLocalProxyURI(serviceRef));
		} catch (TransportException e) {
			addresses.add("*** error generating address ***");
		}
		return addresses;
	}
}
