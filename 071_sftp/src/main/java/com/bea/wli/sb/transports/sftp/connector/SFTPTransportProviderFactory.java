/*
 * Registers the SFTP transport provider singleton with the transport manager under the id "sftp".
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderFactory;

/***
 * SFTP Transport Provider Factory that will be used for the plugin
 */
public class SFTPTransportProviderFactory implements TransportProviderFactory {


	private static boolean isOffline = false;

	public static boolean isOffline() {
		return isOffline;
	}
	
	public SFTPTransportProviderFactory() {
		
	}

	public void registerProvider(TransportManager tm)
			throws TransportException {
		// The flag is static, so after any factory instance registers, isOffline() returns true
		// from then on.
		isOffline = true;
		TransportProvider theProvider = SFTPTransportProvider.getInstance();
		tm.registerProvider(theProvider, null);

	}

	public String getId() {
		return "sftp";
	}
}
