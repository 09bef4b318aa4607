/*
 * Registers the single shared BPELTransportProvider with the transport manager under the id
 * bpel-10g.
 */
package com.bea.wli.sb.transports.bpel10g;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProviderFactory;

public class BPELTransportProviderFactory implements TransportProviderFactory {

	public BPELTransportProviderFactory() { }


	public void registerProvider(TransportManager tm) throws TransportException {
        // The offline flag is set before the singleton is fetched and handed to the manager.
        BPELTransportProvider.setOffline(true);
        BPELTransportProvider instance = BPELTransportProvider.instance();
        tm.registerProvider(instance, null);		
	}

	public String getId() {
		return "bpel-10g";
	}
}
