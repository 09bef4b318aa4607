/*
 * Gives transport providers access to service account and service key provider credentials. Each
 * provider-based lookup first rejects null arguments, then checks that the provider is registered
 * with the transport manager, and only then needs the relevant manager. The runtime managers fetch
 * username/password and key pair credentials, while the configuration managers answer type and
 * existence questions. A missing manager yields CredentialNotFoundException for fetches and
 * TransportException for queries.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.ServiceAccountManager;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.ServiceProviderManager;
import com.bea.wli.sb.security.ServiceProviderRuntimeManager;
import com.bea.wli.sb.security.UsernamePassword;

import weblogic.security.KeyPairCredential;

final class CredentialHelper {

	/**
	 * Any of the four managers may be null, so each method checks the one it needs on every call.
	 */
	private final ServiceAccountManager _sam;
	private final ServiceAccountRuntimeManager _sarm;
	
	private final ServiceProviderManager _spm;
	private final ServiceProviderRuntimeManager _sprm;

	CredentialHelper(ServiceAccountManager sam,
			ServiceAccountRuntimeManager sarm,
			ServiceProviderManager spm,
			ServiceProviderRuntimeManager sprm ) {
		_sam = sam;
		_sarm = sarm;
		
		_spm = spm;
		_sprm = sprm;
	}

	/**
	 * Returns the username/password credential for a service account through the runtime manager,
	 * once the argument and registration checks pass.
	 */
	UsernamePassword getUsernamePassword(
			TransportProvider provider, Ref serviceAccount )
			throws CredentialNotFoundException {
		if (provider == null) {
			throw new IllegalArgumentException("null transport provider");
		}
		if (serviceAccount == null) {
			throw new IllegalArgumentException("null service account reference");
		}
	
		ensureProviderIsRegistered(provider);

		if (_sarm == null) {
			throw new CredentialNotFoundException();
		}
		
		return _sarm.getUsernamePasswordCredential(serviceAccount);
	}

	/**
	 * Takes no provider, so no registration check runs here. A NotFoundException for an unknown
	 * account is wrapped in a TransportException.
	 */
	boolean isStaticServiceAccount( Ref serviceAccount )
			throws TransportException
	{
		if (_sam == null) {
			throw new TransportException();
		}
		
		ServiceAccountType type;
		try {
			type = _sam.getServiceAccountType(serviceAccount);
		}
		catch (NotFoundException e) {
			throw TransportException.newInstance(e);
		}
		
		// Only the STATIC type yields true; any other account type yields false.
		return type == ServiceAccountType.STATIC;
	}

	/**
	 * The argument and registration checks run before the manager is examined. So an unregistered
	 * provider gets a RuntimeException even when _sprm is null.
	 */
	public KeyPairCredential getKeyPair(TransportProvider provider,
	                                   Ref skp, 
	                                   ProxyServiceProvider.CredentialPurpose purpose) 
	   throws CredentialNotFoundException {
	   if (provider == null) {
	       throw new IllegalArgumentException("null transport provider");
	   }
	   if (skp == null) {
	       throw new IllegalArgumentException("null service key provider reference");
	   }
	
	   ensureProviderIsRegistered(provider);
	
	   if (_sprm == null) {
	       throw new CredentialNotFoundException();
	   }
	
	   return _sprm.getKeyPairCredential(skp, purpose);
	}

	/**
	 * Asks the configuration manager whether a key pair exists for the purpose, and maps a
	 * NotFoundException to TransportException.
	 */
	public boolean hasKeyPair(TransportProvider provider,
	                           Ref skp, 
	                           ProxyServiceProvider.CredentialPurpose purpose)
	   throws TransportException {
	   if (provider == null) {
	       throw new IllegalArgumentException("null transport provider");
	   }
	   if (skp == null) {
	       throw new IllegalArgumentException("null service key provider reference");
	   }
	
	   ensureProviderIsRegistered(provider);
	
	   if (_spm == null) {
	       throw new TransportException();
	   }
	
	   try {
	       return _spm.hasKeyPairCredential(skp, purpose);
	   }
	   catch (com.bea.wli.config.component.NotFoundException e) {
	       throw TransportException.newInstance(e);
	   }
	}

	/**
	 * Throws a RuntimeException with no message both when no TransportManagerImpl instance exists
	 * and when the provider is not registered with it. A BrokerManagementException from the lookup
	 * is wrapped as the cause.
	 */
	private static void ensureProviderIsRegistered(TransportProvider provider) {
		// only registered transport providers may access credentials
		try {
			final TransportManagerImpl mgr = (TransportManagerImpl)
					TransportManagerImpl.getInstance();
			if (mgr == null) {
				throw new RuntimeException();
			}
			
			final boolean isRegistered =
					mgr.isRegisteredProvider(provider);
			if (!isRegistered) {
				throw new RuntimeException();
			}
		}
		catch (BrokerManagementException e) {
			throw new RuntimeException(e);
		}
	}
}
