// Stand-in for the application server's authentication service (weblogic.security.service.PrincipalAuthenticator).
// A password login (the handler's NameCallback and PasswordCallback) is checked against the realm's user
// store, the users file of the domain folder (FileAuthenticator); the server's identity asserters are not part
// of this stand-in, so token assertions are refused. impersonateIdentity, which the
// server's own code uses to act for a named user without a password, makes an identity holding that
// user's principal; validateIdentity accepts the identities this service made and the kernel identity.
package weblogic.security.service;

import java.security.Principal;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.providers.authentication.FileAuthenticator;

public class PrincipalAuthenticator implements SecurityService {

  private final Map<AuthenticatedSubject, Boolean> issued =
      Collections.synchronizedMap(new WeakHashMap<AuthenticatedSubject, Boolean>());

  public AuthenticatedSubject authenticate(CallbackHandler handler) throws LoginException {
    return authenticate(handler, null);
  }

  /** An identity for the user whose name and password the handler gives, when the user store lists them. */
  public AuthenticatedSubject authenticate(CallbackHandler handler, ContextHandler context) throws LoginException {
    NameCallback name = new NameCallback("username: ");
    PasswordCallback password = new PasswordCallback("password: ", false);
    try {
      handler.handle(new Callback[] {name, password});
      if (!FileAuthenticator.isValid(name.getName(), password.getPassword()))
        throw new FailedLoginException("Authentication failed for user " + name.getName());
    } catch (java.io.IOException | UnsupportedCallbackException e) {
      throw (LoginException) new LoginException(e.toString()).initCause(e);
    } finally {
      password.clearPassword();
    }
    return impersonateIdentity(name.getName());
  }

  public AuthenticatedSubject assertIdentity(String tokenType, Object token, ContextHandler context)
      throws LoginException {
    throw new FailedLoginException("no identity asserter for token type " + tokenType);
  }

  /** An identity for the named user, without a password. */
  public AuthenticatedSubject impersonateIdentity(String userName) throws LoginException {
    if (userName == null || userName.length() == 0) {
      throw new FailedLoginException("no user name");
    }
    AuthenticatedSubject subject = new AuthenticatedSubject();
    subject.getSubject().getPrincipals().add(new UserPrincipal(userName));
    issued.put(subject, Boolean.TRUE);
    return subject;
  }

  /** True for an identity this service made, and for the kernel identity. */
  public boolean validateIdentity(AuthenticatedSubject subject) {
    return subject != null && (PrivilegedActions.isKernelIdentity(subject) || issued.containsKey(subject));
  }

  /** The principal of a user. */
  static final class UserPrincipal implements Principal, java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final String name;

    UserPrincipal(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }

    public boolean equals(Object o) {
      return o instanceof UserPrincipal && ((UserPrincipal) o).name.equals(name);
    }

    public int hashCode() {
      return name.hashCode();
    }

    public String toString() {
      return name;
    }
  }
}
