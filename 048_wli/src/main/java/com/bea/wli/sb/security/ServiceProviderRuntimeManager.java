package com.bea.wli.sb.security;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;

import weblogic.security.KeyPairCredential;

/**
 * Bean that manages access to runtime KeyStoreType data.
 */
public interface ServiceProviderRuntimeManager {

  /** Does the specified key provider have a key pair credential? */
  public boolean hasKeyPairCredential(Ref secretsKeyProvider, ProxyServiceProvider.CredentialPurpose purpose)
      throws NotFoundException;

  /** Get the specified key provider's key pair credential. */
  public KeyPairCredential getKeyPairCredential(Ref secretsKeyProvider, ProxyServiceProvider.CredentialPurpose purpose)
      throws CredentialNotFoundException;

}
