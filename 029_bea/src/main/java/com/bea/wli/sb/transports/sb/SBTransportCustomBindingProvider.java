/*
 * Supplies the public addresses the SB transport reports for business and proxy services, turning
 * SBTransportUtils lookups into URI strings. For business services it tries the SB-specific public
 * URI first and falls back to the superclass evaluation when none is found. For proxies it returns
 * a one-element list holding either the address or an error marker.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.transports.AbstractTransportCustomBindingProvider;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.URIType;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class SBTransportCustomBindingProvider extends AbstractTransportCustomBindingProvider
    implements TransportCustomBindingProvider {

    protected SBTransportCustomBindingProvider(TransportProvider tp) {
        super(tp);
    }

    /**
     * Lookup failures are converted into URISyntaxException against the original value. A wrapped
     * URISyntaxException is rethrown as is, so its own input and reason survive.
     */
    @Override
    protected String evaluateBusinessURI(URIType uriType) throws URISyntaxException {
        String uriStr = null;
        try {
            URI uri = SBTransportUtils.getPublicUriForBusinessService(new URI(uriType.getValue()));
            if (uri != null) uriStr = uri.toASCIIString();
        } catch (NotFoundException e) {
            throw new URISyntaxException(uriType.getValue(), e.getMessage());
        } catch (TransportException e) {
            if (e.getCause() instanceof URISyntaxException)
                throw ((URISyntaxException)e.getCause());
            else
                throw new URISyntaxException(uriType.getValue(), e.getMessage()); 
        }
        // A null result from the SB lookup is not an error; the generic evaluation decides the URI
        // instead.
        if (uriStr == null) uriStr = super.evaluateBusinessURI(uriType);
        return uriStr;
    }

    /**
     * Builds the public address of a proxy endpoint.
     * 
     * @param epc The Transport Endpoint Configuration.
     * @param service The Ref to the service.
     * @return List holding the address, or an error marker if it cannot be generated.
     */
    protected List<String> toProxyEndPointAddress(EndPointConfiguration epc, Ref service) {
        // On a transport or URI syntax failure the list still holds one entry, a fixed error text,
        // instead of being empty or throwing.
        List<String> addresses = new ArrayList<String>();
        try {
            URI uri = SBTransportUtils.toPublicServiceURI(epc);
            addresses.add(uri.toASCIIString());
        } catch (TransportException ignored) {
            addresses.add("*** error generating address ***");
        } catch (URISyntaxException ignored) {
            addresses.add("*** error generating address ***");
        }
        return addresses;
    }

}
