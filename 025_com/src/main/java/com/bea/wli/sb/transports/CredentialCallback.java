package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;

import javax.security.auth.Subject;

import weblogic.security.KeyPairCredential;

/**
 * Provides callbacks for username/password and keystore client authentication.
 * 
 *
 */
public interface CredentialCallback {
	/**
	 * Return the username/password for the specified ref
	 * @param serviceRef the service reference
	 * @return the login information for the specified ref
	 * @throws CredentialNotFoundException
	 */
	UsernamePassword getUsernamePassword(Ref serviceRef) throws CredentialNotFoundException;

	/**
	 * Return the subject that needs be used for authentication
	 * @param serviceRef the service reference
	 * @return the subject
	 * @throws CredentialNotFoundException
	 */
	Subject getSubject(Ref serviceRef) throws CredentialNotFoundException;

	/**
	 * Return the subject that needs be used for authentication. For use on the client side.
	 * @return the subject for authentication.
	 * @throws CredentialNotFoundException
	 */
	Subject getSubject() throws CredentialNotFoundException;

	/**
	 * Return the client private keypair
	 * @return the client keypair.
	 * @throws CredentialNotFoundException
	 */
	KeyPairCredential getKeyPair() throws CredentialNotFoundException;

	/**
	 * Unlike the other methods, this one declares no CredentialNotFoundException, so a missing
	 * value cannot be reported through a checked exception here.
	 */
	Ref getServiceKeyProvider();
}
