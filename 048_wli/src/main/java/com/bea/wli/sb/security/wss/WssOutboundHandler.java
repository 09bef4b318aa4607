package com.bea.wli.sb.security.wss;

/**
 * Applies WS-Security semantics to outbound SOAP messages (whether
 * over the HTTP, JMS or EJB transport)
 *
 */
public interface WssOutboundHandler {

    /**
     * Enforces WS-Security policy on the outgoing request. This
     * method may have different implementation depending on the type
     * of transport.
     * 
     */
    void processRequest ()
            throws WssException;

    /**
     * Processes the response according to the policy if appropriate.
     */
    void processResponse ()
            throws WssException;
}
