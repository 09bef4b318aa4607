/*
 * Declares the remote EJB interface through which clients reach a dispatcher. Through it they
 * resolve a dispatcher name for a proxy, send a message either as an SBMessageImmutable or as an
 * SBMessageContext with a service name and options, list proxies, and fetch a WSDL URL. Each
 * method declares RemoteException, as EJB remote interfaces require.
 */
package com.bea.wli.sb.transports.sb.bean;

import com.bea.wli.sb.transports.client.SBMessageContext;
import com.bea.wli.sb.transports.client.SBTimeoutException;
import com.bea.wli.sb.transports.client.SBTransportException;
import com.bea.wli.sb.transports.client.SBTransportOptions;
import com.bea.wli.sb.transports.client.impl.SBMessageImmutable;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * Extending EJBObject makes this the remote view of a bean, so callers get it from the container
 * rather than constructing it.
 */
public interface SBDispatcher extends EJBObject {
    public String getDispatcherName(String proxyName)
            throws SBTransportException, RemoteException;

    /**
     * Only the four invocation methods also declare SBTimeoutException, which sets a timed-out
     * call apart from other transport failures.
     */
    public SBMessageImmutable invokeWithImmutable(SBMessageImmutable msgIn)
            throws SBTransportException, SBTimeoutException, RemoteException;

    public SBMessageImmutable invokeNoTxWithImmutable(SBMessageImmutable msgIn)
            throws SBTransportException, SBTimeoutException, RemoteException;

    /**
     * Unlike the immutable-message pair, this pair passes the target service name and transport
     * options as separate arguments.
     */
    public SBMessageContext invoke(SBMessageContext msgIn,
            String serviceName,
            SBTransportOptions options)
            throws SBTransportException, SBTimeoutException, RemoteException;

    public SBMessageContext invokeNoTx(SBMessageContext msgIn,
            String serviceName,
            SBTransportOptions options)
            throws SBTransportException, SBTimeoutException, RemoteException;

    public Collection<String> getProxies()
            throws SBTransportException, RemoteException;

    public String getWsdlUrl(String serviceName)
            throws SBTransportException, RemoteException;
}
