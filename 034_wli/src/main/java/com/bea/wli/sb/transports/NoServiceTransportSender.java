package com.bea.wli.sb.transports;

/**
 * Restricted sender interface that has no service reference.
 */
public interface NoServiceTransportSender extends TransportSender
{

	/**
	 * Returns the endpoint configuration for the sender.
	 * @return The endpoint configuration for the sender.
	 */
	public EndPointConfiguration getEndPointConfiguration();
	
}
