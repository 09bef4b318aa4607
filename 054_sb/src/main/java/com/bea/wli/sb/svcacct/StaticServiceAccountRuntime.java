package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.UsernamePasswordImpl;
import com.bea.wli.sb.security.credentials.unp.ChangeRecord;

import javax.security.auth.login.LoginException;

import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * Note that we encrypt the credential beforehand so we don't have to keep
 * clearing and encrypting it at runtime.
 * 
 */
final class StaticServiceAccountRuntime extends ServiceAccountRuntime {
  
  /**
   * Encrypted form, or null when the config has no account.
   */
  private final UsernamePassword _unp;

  StaticServiceAccountRuntime(final StaticServiceAccountConfig sa) {
    super(sa);

    // always keep an encrypted copy of static credential
    _unp = encryptUsernamePassword(sa.getStaticAccount());
  }

  @Override
  UsernamePassword _getUsernameAndPassword() throws CredentialNotFoundException {
    // return updated copy on every call
    if (_unp == null) {
      // No account means CredentialNotFoundException, never a null result.
      throw new CredentialNotFoundException();
    }
    final EncryptionHelper eh = mgr().getEncryptionHelper();

    // Decrypted on every call, so clear values are never kept in a field and each caller gets a
    // new instance.
    final String username = eh.decrypt(_unp.getUsername());
    final String password = eh.decrypt(_unp.getPasswordString());
    return new UsernamePasswordImpl(username, password);
  }

  // context does not serve any useful purpose here
  @Override
  UsernamePassword _getUsernameAndPassword(final RequestSecurityContext ctx)
  throws CredentialNotFoundException {
    // return updated copy on every call
    if (ctx == null) {
      // The context is unused but still required to be non-null.
      throw new IllegalArgumentException("null context");
    }
    return _getUsernameAndPassword();
  }

  // context does not serve any useful purpose here
  @Override
  AuthenticatedSubject _getSubject(final RequestSecurityContext ctx)
  throws CredentialNotFoundException {
    // return updated copy on every call
    if (ctx == null) {
      throw new IllegalArgumentException("null context");
    }
    final UsernamePassword unp = _getUsernameAndPassword(ctx);
    AuthenticatedSubject subject = null;

    if (unp != null) {
      try {
        subject = getRuntimeManager().getAuthenticationService()
            .authenticate(unp.getUsername(), unp.getPasswordString(), null);
      } catch (final LoginException e) {
        // The LoginException is kept as the cause.
        throw new CredentialNotFoundException(Constants.SVCACCT_RUNTIME_AUTHENTICATION_FAILED.get(Utils.getLocale()),
                                              e);
      }
    }

    return subject;
  }

  @Override
  void doAdd(final ChangeRecord r) {
    // do nothing; just a place holder since we encrypt the service account at constructor
  }

  @Override
  void doDelete(final ChangeRecord r) {
    // do nothing; just a place holder since we encrypt the service account at constructor
  }

  @Override
  void doUpdate(final ChangeRecord r, final ServiceAccountRuntime oldValue) {
    if (oldValue == null) {
      // do nothing; just a place holder since we encrypt the service account at constructor
      return;
    }
    // A plain update must keep the same ref; ref changes go through doUpdateAndIdentityChange.
    if (!getRef().equals(oldValue.getRef())) {
      throw new IllegalStateException();
    }
    oldValue.doDelete(r); // must be static anyway
  }

  @Override
  void doIdentityChange(final ChangeRecord r, final Ref oldRef) {
    Utils.validateServiceAccountRef(oldRef);
    // An identity change requires the old ref to differ from the current one.
    if (getRef().equals(oldRef)) {
      throw new IllegalStateException();
    }
  }

  @Override
  void doUpdateAndIdentityChange(final ChangeRecord r, final ServiceAccountRuntime oldValue) {
    // Unlike doUpdate, the old runtime is mandatory here.
    if (oldValue == null) {
      throw new IllegalArgumentException();
    }
    final Ref oldRef = oldValue.getRef();
    if (getRef().equals(oldRef)) {
      throw new IllegalStateException();
    }
    oldValue.doDelete(r); // must be static anyway
  }

  /**
   * Returns null for null; otherwise each part goes through encryptOrClear.
   */
  private static UsernamePassword encryptUsernamePassword(final UsernamePassword clearUNP) {
    if (clearUNP == null) {
      return null;
    }
    final EncryptionHelper eh = mgr().getEncryptionHelper();

    final String username = eh.encryptOrClear(clearUNP.getUsername());
    final String password = eh.encryptOrClear(clearUNP.getPasswordString());
    return new UsernamePasswordImpl(username, password);
  }
}
