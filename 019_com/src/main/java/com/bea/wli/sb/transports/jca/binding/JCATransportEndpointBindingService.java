/*
 * Declares how one transport endpoint's binding is initialised and exposed: its binding factory,
 * its WSDL URL and each operation's one-way status.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.sb.transports.TransportException;

import oracle.tip.adapter.sa.api.JCABindingFactory;

public interface JCATransportEndpointBindingService
{
    public void init()
        throws TransportException;
    
    public JCABindingFactory getJCABindingFactory();
    
    public boolean isOneWayService(String operationName);
    
    public String getWsdlUrl();

}
