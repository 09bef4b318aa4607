package com.bea.wli.sb.security.credentials;

import com.bea.wli.sb.security.UsernamePassword;

import java.io.Serializable;

import weblogic.security.KeyPairCredential;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.Resource;

/**
 * A means to remove entries from the credential service cache or clear input
 * cache.
 */
public interface CredentialMapperCache
{
  /**
   * Supports the use of a ContextHandlerElement to specify whether
   * username password or keypair credentials should be cached.
   */
  final class CacheDirective
    implements Serializable
  {
    /**
     * Keeping this fixed lets a serialized CacheDirective be read by a recompiled class with
     * compatible fields. Changing it makes existing serialized forms fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Set once at construction. The accessor is package-private, so code outside this package can
     * create a directive but cannot read its value.
     */
    private final boolean _useCache;

    /**
     * Constructs a new instance.
     *
     * @param useCache <code>true</code> indicates this element may be used to
     * cache CredentialMapper results; <code>false</code> otherwise.
     */
    public CacheDirective(boolean useCache)
    {
      // A value of false has the same effect as no directive at all: the cache is neither read nor
      // written for that call.
      _useCache = useCache;
    }

    /**
     * @return <code>true</code> if this element indicates results may be
     * cached; <code>false</code> otherwise.
     */
    boolean useCache()
    {
      return _useCache;
    }
  }

  /**
   * The property name of a ContextHandlerElement that decorates CacheDirective instances.
   */
  String CacheDirectiveProperty = "com.bea.contextelement.alsb.security.credentials.CacheDirective";

  /**
   * Clear all entries from the cache.
   */
  void clearCache();

  /**
   * Removes a {@link KeyPairCredential} entry from the cache.
   * <p>
   * In some scenarios (especially test scenarios), it is necessary to invalidate
   * an entry from the cache. In most cases, however, a client should depend
   * on its own authentication logic as the correct procedure for invalidation.
   * <p>
   * The result of removing an entry that does not exist in the cache has no
   * effect (no exception is thrown) and an unmodified cache.
   *
   * @param requestor a non-<code>null</code> AuthenticatedSubject
   * @param initiator a non-<code>null</code> AuthenticatedSubject
   * @param resource a non-<code>null</code> Resource
   *
   * @return a KeyPairCredential, or <code>null</code> if the entry identified
   * by the combination of these parameters is not cached
   */
  KeyPairCredential removeKeyPairCredentialFromCache(
    AuthenticatedSubject requestor,
    AuthenticatedSubject initiator,
    Resource resource);

  /**
   * Removes a {@link KeyPairCredential} entry from the cache.
   * <p>
   * In some scenarios (especially test scenarios), it is necessary to invalidate
   * an entry from the cache. In most cases, however, a client should depend
   * on its own authentication logic as the correct procedure for invalidation.
   * <p>
   * The result of removing an entry that does not exist in the cache has no
   * effect (no exception is thrown) and an unmodified cache.
   *
   * @param requestor a non-<code>null</code> AuthenticatedSubject
   * @param initiator a non-<code>null</code> String
   * @param resource a non-<code>null</code> Resource
   *
   * @return a KeyPairCredential, or <code>null</code> if the entry identified
   * by the combination of these parameters is not cached
   */
  KeyPairCredential removeKeyPairCredentialFromCache(
    AuthenticatedSubject requestor, String initiator, Resource resource);

  /**
   * Removes a {@link UsernamePassword} entry from the cache.
   * <p>
   * In some scenarios (especially test scenarios), it is necessary to invalidate
   * an entry from the cache. In most cases, however, a client should depend
   * on its own authentication logic as the correct procedure for invalidation.
   * <p>
   * The result of removing an entry that does not exist in the cache has no
   * effect (no exception is thrown) and an unmodified cache.
   *
   * @param requestor a non-<code>null</code> AuthenticatedSubject
   * @param initiator a non-<code>null</code> AuthenticatedSubject
   * @param resource a non-<code>null</code> Resource
   *
   * @return a UsernamePassword, or <code>null</code> if the entry identified
   * by the combination of these parameters is not cached
   */
  UsernamePassword removeUsernamePasswordFromCache(
    AuthenticatedSubject requestor, AuthenticatedSubject initiator, Resource resource);

  /**
   * Removes a {@link UsernamePassword} entry from the cache.
   * <p>
   * In some scenarios (especially test scenarios), it is necessary to invalidate
   * an entry from the cache. In most cases, however, a client should depend
   * on its own authentication logic as the correct procedure for invalidation.
   * <p>
   * The result of removing an entry that does not exist in the cache has no
   * effect (no exception is thrown) and an unmodified cache.
   *
   * @param requestor a non-<code>null</code> AuthenticatedSubject
   * @param initiator a non-<code>null</code> String
   * @param resource a non-<code>null</code> Resource
   *
   * @return a UsernamePassword, or <code>null</code> if the entry identified
   * by the combination of these parameters is not cached
   */
  UsernamePassword removeUsernamePasswordFromCache(
    AuthenticatedSubject requestor, String initiator, Resource resource);
}
