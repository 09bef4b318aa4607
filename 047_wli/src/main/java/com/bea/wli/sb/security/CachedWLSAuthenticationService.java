/*
 * Decorates an authentication service so that username/password logins go through a cache bounded
 * both by entry count and by a time-to-live. Identity assertion always goes directly to the
 * delegate. Both limits are read from system properties once per class load.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.security.authentication.AuthenticationCache;
import com.bea.wli.sb.security.authentication.BoundedTTLAuthenticationCache;
import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import javax.security.auth.login.LoginException;

import weblogic.security.acl.internal.AuthenticatedSubject;

final class CachedWLSAuthenticationService
  implements AuthenticationService
{
  private static final String TTL_PROPERTY = "com.bea.alsb.security.internal.authentication.cache.ttl";
  private static final int MAX_TTL = 3600000;
  private static final int DEFAUL_TTL = 1200000;
  private static final int TTL;
  private static final String MAX_SIZE_PROPERTY = "com.bea.alsb.security.internal.authentication.cache.maxsize";
  private static final int DEFAULT_MAX_SIZE = 128;
  private static final int MAXIMUM_MAX_SIZE = 4096;
  private static final int MAX_SIZE;
  private final AuthenticationService _delegate;
  private final AuthenticationCache _cache;

  static
  {
    // Each limit falls back to its default when its property is unset or unparseable, and is
    // capped but never raised. The TTL defaults to 1200000 with a cap of 3600000; the size
    // defaults to 128 with a cap of 4096, so a size of 10000 becomes 4096.
    int ttl = Integer.getInteger(TTL_PROPERTY, DEFAUL_TTL).intValue();
    TTL = ttl > MAX_TTL ? MAX_TTL : ttl;

    int temp = Integer.getInteger(MAX_SIZE_PROPERTY, DEFAULT_MAX_SIZE).intValue();
    MAX_SIZE = temp > MAXIMUM_MAX_SIZE ? MAXIMUM_MAX_SIZE : temp;
  }

  CachedWLSAuthenticationService(AuthenticationService delegate, AuthenticatedSubject kernelId)
  {
    if (delegate == null) {
      throw new IllegalArgumentException();
    }

    this._delegate = delegate;

    AuthenticationCache cache = null;

    // The kernel identity is passed only to the cache; if building the cache fails, _cache stays
    // null and logins use the delegate without caching.
    try {
      cache = BoundedTTLAuthenticationCache.getInstance(this._delegate, TTL, MAX_SIZE, kernelId);
    }
    catch (Exception e) {
      debug("unexpected error", e);
    }

    this._cache = cache;
  }

  public AuthenticatedSubject authenticate(String username, String password, SecurityProviderContextHandler context)
    throws LoginException
  {
    if (this._cache != null) {
      try {
        return this._cache.authenticate(username, password, context);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new LoginException("authentication failed");
      }
    }

    return this._delegate.authenticate(username, password, context);
  }

  public AuthenticatedSubject assertIdentity(String tokenType, Object token, SecurityProviderContextHandler contextHandler)
    throws LoginException
  {
    return this._delegate.assertIdentity(tokenType, token, contextHandler);
  }

  static void debug(String msg, Throwable t) {
    SecurityModuleDebug.debug(msg, t);
  }
}
