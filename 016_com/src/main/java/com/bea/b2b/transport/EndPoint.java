package com.bea.b2b.transport;

import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.eci.logging.Debug;

import java.io.IOException;

/**
 * EndPoint represents a particular URL
 *
 * It has knowledge of the "scheme" of the URL and has the ability
 * to take messages and send them along to the URL.
 *
  */
public abstract class EndPoint {

    /**
     * Contains the URL of this EndPoint
     */
    public String url;
    /**
     * The TransportProvider (and the scheme of the "url")
     */
    protected TransportProvider provider;
    /**
     * The host part of the "url"
     */
    protected String host;
    /**
     * The port assigned to the "url"
     */
    protected int port;
    /**
     * The path assigned to "url"
     */
    protected String path;

    /**
     * This stays false unless the constructor check or isLocal(true) sets it.
     */
    private boolean local = false;

    /**
     * Constructor for EndPoint -- saves <code>host</code> <code>port</code>
     * and <code>path</code> and asks the TransportManager whether the
     * EndPoint is local.
     *
     * @param provider is the TransportProvider of the EndPoint
     * @param url is the URL of the EndPoint
     * @param host is the host part of <code>url</code>
     * @param port is the port part of <code>url</code>
     * @param path is the path part of <code>url</code>
     */
    protected EndPoint(TransportProvider provider, String url, String host, int port, String path) throws TransportException {
        this.provider = provider;
        this.url = url;
        this.host = host;
        this.port = port;
        this.path = path;
        // init() creates the manager on first use. The check reads the manager's path and host
        // tables as they are now, so an endpoint made before its path is registered stays
        // non-local until isLocal(true) is called.
        this.local = TransportManager.init().isLocalEndPoint( this );
    }
    /**
     * Returns the path part of the url.
     */
    public String getPath() {
        return path;
    }

	/**
	 * getTransportProvider -- returns the value of the field <code>provider</code>
	 */
	public TransportProvider getTransportProvider() {
		return provider;
	}

	/**
	 * abstract method send  -- subclasses will provide implementation
	 */
	public abstract void send(MessageEnvelope msg) throws TransportException, IOException;

    /**
     * toString -- returns a string representation of the EndPoint
     * @return the url of the EndPoint
     */
    public String toString() {
        return url;
    }

    /**
     * Returns true if this url has been identified as being
     * on this machine.
     */
    public boolean isLocal() {
        Debug.debug( 5, "EndPoint.isLocal: endpoint=" + this + "  local=" + local );
        return local;
    }
    /**
     * Sets if this url has been identified as being
     * on this machine.
     */
    public void isLocal( boolean local ) {
        // This setter shares the getter's name. TransportManager.addLocalEndPoint calls it with
        // true for each inbound endpoint it records.
        this.local = local;
    }
}
