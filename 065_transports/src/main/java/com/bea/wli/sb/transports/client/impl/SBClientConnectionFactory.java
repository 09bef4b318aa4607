/*
 * Supplies the default Factory that SBConnectionFactory loads by class name. Each call builds a
 * new connection or manager instead of reusing one.
 */
package com.bea.wli.sb.transports.client.impl;

import com.bea.wli.sb.transports.client.SBConnection;
import com.bea.wli.sb.transports.client.SBConnectionException;
import com.bea.wli.sb.transports.client.SBConnectionFactory;
import com.bea.wli.sb.transports.client.SBConnectionManager;
import com.bea.wli.sb.transports.client.SBTransportException;

import javax.naming.Context;

/**
 * Default connection factory implementation.
 * 
 * 
 */
public class SBClientConnectionFactory implements SBConnectionFactory.Factory {

    public SBConnection create(String uri, Context context) throws SBTransportException,
            SBConnectionException {

        // The two-argument constructor uses no policy, verifies the dispatcher and marks the
        // connection as not local, so the named dispatcher may hand off to another one that serves
        // the uri.
        return new SBClientConnection(uri, context);
    }

    public SBConnectionManager getManager(Context context) throws SBConnectionException {

        return new SBConnectionManagerImpl(context);
    }
}
