package com.bea.wli.sb.resources.jndi;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.transports.CredentialCallback;

import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Instances come from JndiProviderCache through JndiProviderManager.getJndiProvider, and
 * JndiProviderManager.reset removes them from that cache.
 */
public interface IJndiProvider {

	/**
	 * Get the JNDI context using the provider URL, <i>only</i>
	 */
	Context getContext(boolean anon) throws NamingException;
	
	/**
	 * Get the JNDI context with username and password set,
	 * using the cached JNDI provider configuration
	 */
	Context getSecuredContext(CredentialCallback callback, Ref jndiProviderRef) throws CredentialNotFoundException, NamingException;

	/** 
	 * Reset a JNDI property in the cache. 
	 */
	void clearValue(String property);

	/** Reset all JNDI properties */
	void reset();
}
