/*
 * Supplies credentials to code that only needs a service account's username and password. The
 * username/password lookup goes to TransportManagerHelper with the provider fixed at construction.
 * Every subject and key-pair request throws CredentialNotFoundException, and no service key
 * provider is reported.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;

import javax.security.auth.Subject;

import weblogic.security.KeyPairCredential;

/**
 *  NoServiceCredentialCallback is used by the code that needs the username and password for the service account
 */
public final class NoServiceCredentialCallback implements CredentialCallback {
  private final TransportProvider _provider;

  /**
   * Rejecting a null provider here means getUsernamePassword never hands a null provider to the
   * helper.
   */
  public NoServiceCredentialCallback(TransportProvider provider) {
    if(provider == null) {
      throw new IllegalArgumentException("null provider");
    }
    _provider = provider;
  }
  
  @Override
  public UsernamePassword getUsernamePassword(Ref serviceAccountRef)
    throws CredentialNotFoundException {

    return TransportManagerHelper.getUsernamePassword(_provider, serviceAccountRef);
  }

  @Override
  public Subject getSubject(Ref serviceAccountRef) throws CredentialNotFoundException {
    throw new CredentialNotFoundException();
  }

  @Override
  public Subject getSubject() throws CredentialNotFoundException {
    throw new CredentialNotFoundException();
  }

  @Override
  public KeyPairCredential getKeyPair()
    throws CredentialNotFoundException {
    throw new CredentialNotFoundException();
  }
  @Override
  public Ref getServiceKeyProvider() {
    // Returns null instead of throwing, unlike the other credential accessors.
    return null;
  }
 }
