package com.bea.b2b.transport;

/**
 * TransportProvider is the interface for objects that can deliver
 * messages.  Implementations of this interface handle various protocol
 * methods for the delivery
 */
public interface TransportProvider {

  /**
       * The string scheme used by this provider.
       */
      public String getScheme();

    /**
     * createEndPoint creates an EndPoint for this provider
     *
     * @param ui is data from which to create the endpoint
     */
    public EndPoint createEndPoint( UrlInfo ui ) throws TransportException;

    /**
     * createEndPoint creates an EndPoint for this provider
     *
     * @param ui is data from which to create the endpoint
     * @param isInbound is true iff creating an inbound endPoint
     */
    public EndPoint createEndPoint( UrlInfo ui, boolean isInbound ) throws TransportException;

    /**
     * destroyEndPoint is a hint to the Provider that
     * the inbound EndPoint is no longer in use.
     *
     * @param ep is an inbound EndPoint that must be destroyed.
     */
    public void destroyEndPoint(EndPoint ep) throws TransportException;

    /**
     * set the transport that is responsible for this provider.
     */
    public void setTransport(Transport t);

    /**
     * get the transport that is responsible for this provider.
     */
    public Transport getTransport();
}
