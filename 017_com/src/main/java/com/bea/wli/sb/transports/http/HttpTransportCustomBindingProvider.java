/*
 * Supplies HTTP-specific binding details for a transport provider: the public address a proxy
 * endpoint is reached at, and the transport identifier URI used for SOAP bindings.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.AbstractTransportCustomBindingProvider;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class HttpTransportCustomBindingProvider extends AbstractTransportCustomBindingProvider implements TransportCustomBindingProvider {
    //--------------------------------------------------------------------------
    // PROTECTED
    //--------------------------------------------------------------------------
    protected List<String> toProxyEndPointAddress(EndPointConfiguration epc, Ref service) {
        // A list is returned even on failure, holding at most one address.
        List<String> addresses = new ArrayList<String>();
        try {
            URI serviceUri = HttpUtil.toPublicServiceURI(epc);
            // A null URI leaves the list empty rather than adding an entry.
            if (serviceUri != null) {
                // toASCIIString encodes any non-ASCII characters in the URI, so the address is
                // pure ASCII.
                addresses.add(serviceUri.toASCIIString());
            }
        }
        catch (TransportException e) {
            // A TransportException is not rethrown; the caller gets this marker string in place of
            // an address.
            addresses.add("*** error generating address ***");
        }
        return addresses;
    }

    //--------------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------------
    HttpTransportCustomBindingProvider(TransportProvider tp) {
        super(tp);
    }

    /*
     * @return the SOAP HTTP transport URI for SOAP bindings, otherwise null
     */
    @Override
    public String getIdentifierURI(EndPointConfiguration epc,
                                   BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRefUnused) {
        String uri = null;
        // Any binding other than SOAP, including a null type, yields null.
        if (bindingType == BindingTypeInfo.BindingTypeEnum.SOAP) {
            uri = "http://schemas.xmlsoap.org/soap/http";
        }
        return uri;
    }

}
