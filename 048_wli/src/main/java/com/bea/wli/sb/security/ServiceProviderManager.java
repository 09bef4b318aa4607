package com.bea.wli.sb.security;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;

/**
 * Bean that manages access to ServiceProviderType configuration data.
 */
public interface ServiceProviderManager {

  /** Does the specified key provider have a key pair credential? */
  public boolean hasKeyPairCredential(Ref secretsKeyProvider, ProxyServiceProvider.CredentialPurpose purpose)
      throws NotFoundException;

  /**
   * Declares no NotFoundException, unlike hasKeyPairCredential, so callers handle no checked
   * exception for an absent provider.
   */
  public boolean serviceKeyProviderExists(Ref secretsKeyProviderRef);

}
