package com.bea.wli.sb.security.credentials;

import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.UsernamePasswordImpl;

import javax.resource.spi.security.PasswordCredential;

import weblogic.security.KeyPairCredential;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.service.CredentialManager;
import weblogic.security.spi.Resource;

/**
 * A CredentialManagerService adapter for a WLS CredentialManager.
 *
 * @see CredentialManager
 */
public final class WLSCredentialManagerServiceImpl implements CredentialManagerService
{
  /**
   * Every lookup goes straight to this manager. This class keeps no other state.
   */
  private final CredentialManager _cm;

  /**
   * Creates a new instance that delegates to {@code cm}.
   *
   * @param cm the CredentialManager instance to which this instance should delegate
   * @return CredentialManagerService a non-<code>null</code> service instance.
   */
  public static CredentialManagerService getInstance(CredentialManager cm)
  {
    return new WLSCredentialManagerServiceImpl(cm);
  }

  /**
   * @param cm a non-<code>null</code> CredentialManager
   */
  private WLSCredentialManagerServiceImpl(CredentialManager cm)
  {
    // A missing manager is rejected here, so it fails at creation rather than on the first lookup.
    if (cm == null) {
      throw new IllegalArgumentException();
    }
    _cm = cm;
  }

  private Object[] getCredentials(
    AuthenticatedSubject requestor,
    String initiator,
    Resource resource,
    ContextHandler handler,
    String credType)
  {
    // The separate overloads keep the initiator's static type, so the matching getCredentials
    // overload of the CredentialManager is chosen at compile time.
    return _cm.getCredentials(requestor, initiator, resource, handler, credType);
  }

  private Object[] getCredentials(
    AuthenticatedSubject requestor,
    AuthenticatedSubject initiator,
    Resource resource,
    ContextHandler handler,
    String credType)
  {
    return _cm.getCredentials(requestor, initiator, resource, handler, credType);
  }

  public UsernamePassword getUsernamePassword(
    AuthenticatedSubject requestor,
    AuthenticatedSubject initiator,
    Resource resource,
    ContextHandler handler)
  {
    // The type string narrows what the manager returns, but the result is still filtered by
    // instance type below.
    final Object[] creds = getCredentials(requestor, initiator, resource, handler, "weblogic.UserPassword");
    return getUsernamePassword(creds);
  }

  public UsernamePassword getUsernamePassword(
    AuthenticatedSubject requestor,
    String initiator,
    Resource resource,
    ContextHandler handler)
  {
    final Object[] creds = getCredentials(requestor, initiator, resource, handler, "weblogic.UserPassword");
    return getUsernamePassword(creds);
  }

  public KeyPairCredential getKeyPair(
    AuthenticatedSubject requestor,
    AuthenticatedSubject initiator,
    Resource resource,
    ContextHandler handler)
  {
    final Object[] creds = getCredentials(requestor, initiator, resource, handler, "weblogic.pki.Keypair");
    return getKeyPair(creds);
  }

  public KeyPairCredential getKeyPair(
    AuthenticatedSubject requestor,
    String initiator,
    Resource resource,
    ContextHandler handler)
  {
    final Object[] creds = getCredentials(requestor, initiator, resource, handler, "weblogic.pki.Keypair");
    return getKeyPair(creds);
  }

  /**
   * Returns <code>true</code> when the credential mapping store contains a KeyPairCredential instance
   * whose attributes match the specified query.
   *
   * @param requestor        the AuthenticatedSubject requesting this KeyPairCredential
   * @param initiator        indicates which user is being acted upon
   * @param resource         describes the resource access for which this KeyPairCredential
   *                         is being requested
   * @param handler a handler that can be used to establish a context to evaluate
   *                         KeyPairCredential mapping rules
   * @return <code>true</code> if and only if a KeyPairCredential instance is found
   */
  public boolean hasKeyPair(
    AuthenticatedSubject requestor, AuthenticatedSubject initiator, Resource resource, ContextHandler handler)
  {
    // This performs a full lookup; there is no cheaper existence check.
    return getKeyPair(requestor, initiator, resource, handler) != null;
  }

  /**
   * Returns <code>true</code> when the credential mapping store contains a KeyPairCredential instance
   * whose attributes match the specified query.
   *
   * @param requestor        the AuthenticatedSubject requesting this KeyPairCredential
   * @param initiator        indicates which user is being acted upon
   * @param resource         describes the resource access for which this KeyPairCredential
   *                         is being requested
   * @param handler a handler that can be used to establish a context to evaluate
   *                         KeyPairCredential mapping rules
   * @return <code>true</code> if and only if a KeyPairCredential instance is found
   */
  public boolean hasKeyPair(
    AuthenticatedSubject requestor, String initiator, Resource resource, ContextHandler handler)
  {
    return getKeyPair(requestor, initiator, resource, handler) != null;
  }

  private static UsernamePassword getUsernamePassword(Object[] creds)
  {
    // A null or empty array, or one with no PasswordCredential, yields null. When several entries
    // match, only the first is used.
    if (creds != null) {
      for (Object o : creds) {
        if (o instanceof PasswordCredential) {
          final PasswordCredential pc = (PasswordCredential)o;
          // A new UsernamePasswordImpl is built on each call, and nothing is retained by this
          // class.
          return new UsernamePasswordImpl(pc.getUserName(), pc.getPassword());
        }
      }
    }
    return null;
  }

  private static KeyPairCredential getKeyPair(Object[] creds)
  {
    // Same rule as for passwords: the first KeyPairCredential wins, otherwise null. The instance
    // is returned as found, and a caching wrapper may keep it.
    if (creds != null) {
      for (Object o : creds) {
        if (o instanceof KeyPairCredential) {
          return (KeyPairCredential)o;
        }
      }
    }
    return null;
  }
}
