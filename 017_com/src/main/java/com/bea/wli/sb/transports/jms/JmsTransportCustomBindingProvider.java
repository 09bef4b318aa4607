/*
 * Supplies JMS-specific binding details on top of AbstractTransportCustomBindingProvider: it picks
 * an identifier URI for each binding type and turns an endpoint configuration into a list of proxy
 * addresses through JmsUtil.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.AbstractTransportCustomBindingProvider;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportProvider;

import java.util.ArrayList;
import java.util.List;

public class JmsTransportCustomBindingProvider extends AbstractTransportCustomBindingProvider implements TransportCustomBindingProvider
{
    /**
     * Package-private, so only code in this package can construct it; tp goes to the superclass
     * and is read back as _tp in getIdentifierURI.
     */
    JmsTransportCustomBindingProvider(TransportProvider tp) {
        super(tp);
    }

    /**
     *  Returns the identity URI for the given binding type.
     *  
     *  @return identity URI of JMS endpoints, or null for other binding types
     */
    @Override
    public String getIdentifierURI(EndPointConfiguration endpoint, BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
        String uri = null;
        // SOAP gets a fixed URI, XML gets one built from the provider id, falling back to "jms"
        // when there is no provider, and any other binding type returns null.
        if ( bindingType == BindingTypeInfo.BindingTypeEnum.SOAP ) {
            uri="http://www.priravio.org/2002/04/soap/jms/"; //$NON-NLS-1$
        } else if ( bindingType == BindingTypeInfo.BindingTypeEnum.XML ) {
            if (_tp != null) {
                uri = generateDefaultFromId(_tp.getId());
            } else {
                uri = generateDefaultFromId("jms");
            }
        }
        return uri;
    }

    protected List<String> toProxyEndPointAddress(EndPointConfiguration endPointConfig, Ref serviceRef)
    {
      List<String> addresses = new ArrayList<String>();
      // Yields zero or one address: none when JmsUtil returns null, and a placeholder string
      // instead of a propagated exception when anything is thrown.
      try {
        String serviceUri = JmsUtil.toProxyServiceURI(endPointConfig);
        if(serviceUri != null) {
          addresses.add(serviceUri);
        }
      }
      catch (Exception e) {
        addresses.add("*** error generating address ***"); //$NON-NLS-1$
      }

      return addresses;
    }
}
