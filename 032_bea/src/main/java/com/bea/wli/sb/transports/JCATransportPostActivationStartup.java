/*
 * Tells a registered transport provider that activation is complete; registerProvider must run
 * before main, otherwise main does nothing.
 */
package com.bea.wli.sb.transports;

public class JCATransportPostActivationStartup {
	private static TransportProvider _theProvider = null;

    public static void main(String[] args) throws Throwable {
    	if(_theProvider != null)
    		Util.getProviderProxy(_theProvider).activationComplete(null);

    }
   
    public static void registerProvider(TransportProvider provider) {
    	_theProvider = provider;
    }
}
