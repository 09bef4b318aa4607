/*
 * Adapts the platform PrincipalAuthenticator to the AuthenticationService interface. Password
 * logins wrap the credentials in a callback handler, and token assertions pass straight through.
 * Both paths cast the context handler to the platform ContextHandler, so the handler passed in
 * must also implement that type or be null.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginException;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.service.PrincipalAuthenticator;

/**
 * Wrapper for WLS principal authenticator.
 */
final class WLSAuthenticationServiceImpl implements AuthenticationService
{
  private final PrincipalAuthenticator _pa;


  /**
   * Cstor
   * @param pa must not be null
   * @throws IllegalArgumentException on <code>pa</code> is <code>null</code>*/
  WLSAuthenticationServiceImpl (PrincipalAuthenticator pa)
  {
    if (pa == null)
    {
      throw new IllegalArgumentException ();
    }
    // Checked non-null in the constructor, so both methods can call it without their own checks.
    _pa = pa;
  }

  public AuthenticatedSubject authenticate (String           username,
                                            String           password,
                                            SecurityProviderContextHandler ch) throws LoginException
  {
    // The authenticator reads the user name and password back through callbacks rather than taking
    // them as arguments.
    CallbackHandler cbh = new UsernamePasswordCallbackHandler (username, password);
    return _pa.authenticate (cbh, (ContextHandler) ch);
  }


  public AuthenticatedSubject assertIdentity (String tokenType,
                                              Object tokenValue,
                                              SecurityProviderContextHandler ch) throws LoginException
  {
    // The token type and value are forwarded unchanged; the authenticator does the validation and
    // may throw LoginException.
    return _pa.assertIdentity (tokenType, tokenValue, (ContextHandler) ch);
  }
}
