/*
 * Mutable editing object for a static service account's username and password, with every public
 * and validation method synchronized on the handle. setStaticAccount validates the new values,
 * clears the old ones and stores them, while clearStaticAccount and _dispose null both.
 * StaticServiceAccountConfig reads the values through getStaticUsername and _getStaticPassword.
 * Creation requires both a username and a password, while an update requires only the username.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.management.configuration.StaticServiceAccount;

import java.io.Serializable;

/**
 * Serializable
 *
 */
final class StaticServiceAccountHandle extends ServiceAccountHandle
                                       implements StaticServiceAccount, Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Held in clear text until _dispose or clearStaticAccount sets both to null.
   */
  private String _staticUsername;
  private String _staticPassword;

  StaticServiceAccountHandle(final Ref ref, final String description,
                             final String staticUsername,
                             final boolean readOnly, final boolean isNew) {
    super(readOnly, ref, ServiceAccountType.STATIC, description, isNew);
    // A new handle must start without credentials; they can only be added through
    // setStaticAccount.
    if (isNew && staticUsername != null) {
      throw new IllegalArgumentException(); // should never happen
    }
    _staticUsername = staticUsername;
  }

  public synchronized String getStaticUsername() {
    checkNotDisposed();
    return _staticUsername;
  }

  public synchronized void setStaticAccount(String username, String password) {
    checkNotDisposed();
    checkNotReadOnly();

    // A null password is rejected before the validators run. clearStaticAccount repeats the
    // disposed and read-only checks before the new pair is stored.
    if (password == null) {
      throw new IllegalArgumentException();
    }
    ServiceAccountValidator.validateUsername(username);
    ServiceAccountValidator.validatePassword(password);

    clearStaticAccount();
    _staticUsername = username;
    _staticPassword = password;
  }

  public synchronized void setStaticAccount(String username, char[] password) {
    if (password == null) {
      throw new IllegalArgumentException();
    }
    // Converts the array to a String and delegates; a null array is rejected first.
    setStaticAccount(username, new String(password));
  }

  public synchronized void clearStaticAccount() {
    checkNotDisposed();
    checkNotReadOnly();
    // Clears both values, but the handle remains usable afterwards.
    _dispose();
  }

  synchronized String _getStaticPassword() {
    checkNotDisposed();
    checkNotReadOnly();
    return _staticPassword;
  }

  @Override
  synchronized void _validateForCreate() {
    _validate();
    // Creation additionally needs a password, on top of the username rules in _validate.
    if (_staticPassword == null) {
      throw new IllegalArgumentException(Constants.NO_STATIC_ACCOUNT.get(Utils.getLocale()));
    }
  }

  @Override
  synchronized void _validateForUpdate() {
    _validate();
  }

  /**
   * The username is mandatory. The password is validated only when set, so an update with a
   * username alone leads mergeStaticAccount to keep the stored pair.
   */
  private void _validate() {
    checkNotDisposed();
    if (_staticUsername == null) {
      throw new IllegalArgumentException(Constants.NO_STATIC_ACCOUNT.get(Utils.getLocale()));
    }
    ServiceAccountValidator.validateUsername(_staticUsername);
    if (_staticPassword != null) {
      ServiceAccountValidator.validatePassword(_staticPassword);
    }
  }

  @Override
  synchronized void _dispose() {
    // clear the sensitive information but otherwise still usable
    _staticUsername = null;
    _staticPassword = null;
  }

  @Override
  void _dump(final StringBuffer buf) {
    // we are safe to print what security related info we have
    if (_staticUsername != null) {
      // Only the username is written; the password is never appended.
      buf.append("; static username: [").append(_staticUsername).append("]");
    } else {
      buf.append("; static username: []");
    }
  }
}
