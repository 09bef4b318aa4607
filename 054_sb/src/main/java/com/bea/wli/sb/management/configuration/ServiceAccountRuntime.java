/*
 * Reads a service account's username and password from the runtime session cache. When the cache
 * holds no entry for the given reference it returns null instead of throwing, so callers have to
 * handle both a null result and the declared CredentialNotFoundException.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.svcacct.ServiceAccountRuntimeCache;

public class ServiceAccountRuntime implements ServiceAccountRuntimeMBean {

  public UsernamePassword getUserNamePasswordFromSessionCache(final Ref serviceAccountRef) throws CredentialNotFoundException
  {
    com.bea.wli.sb.svcacct.ServiceAccountRuntime serviceAccountRuntime =
       ServiceAccountRuntimeCache.getInstance().getFromSessionCache( serviceAccountRef );
    if ( serviceAccountRuntime == null ) {
       return null;
    } else {
       return serviceAccountRuntime.getUsernameAndPassword();
    }
  }

}
