package com.bea.wli.sb.security.wss;

/**
 * Applies WS-Security semantics to incoming SOAP messages (whether
 * over the HTTP, JMS or EJB transport)
 *
 */
public interface WssInboundHandler {

    /**
     * Enforces WS-Security policy on the incoming request. This
     * method may have different implementation depending on the type
     * of transport.
     * 
     */
    void processRequest ()
            throws WssException;

    /**
     * Processes the response and add WS-Security protection according to the policy if appropriate.
     */
    void processResponse ()
            throws WssException;
}
