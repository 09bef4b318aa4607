/*
 * Answers JAAS name and password callbacks with a username and password fixed at construction, for
 * use by a login module.
 */
package com.bea.wli.sb.security;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * A JAAS CallbackHandler which encapsulates a username and password.
 * The LoginModule which interacts with this handler will be able to
 * use the username and password for authentication.
 */
public final class UsernamePasswordCallbackHandler implements CallbackHandler {

  private final String _username;
  private final char[] _password;

  public UsernamePasswordCallbackHandler(String username, String password) {
    super();
    if (username == null) {
      throw new IllegalArgumentException();
    }
    _username = username;
    // A null password is kept as null and later handed to PasswordCallback as is; only the
    // username must be present.
    _password = (password != null ? password.toCharArray() : null);
  }

  public UsernamePasswordCallbackHandler(String username, char[] password) {
    super();
    if (username == null) {
      throw new IllegalArgumentException();
    }
    _username = username;
    _password = password;
  }

  /**
   * Callbacks are filled in array order and any other callback type stops the loop with an
   * exception: for a NameCallback followed by a TextOutputCallback, the name is already set when
   * the second throws. A null array does nothing.
   */
  public void handle(Callback[] callbacks)
      throws UnsupportedCallbackException {

    if (callbacks == null) {
      return;
    }

    for (Callback c : callbacks) {
      if (c instanceof NameCallback) {
        NameCallback nc = (NameCallback)c;
        nc.setName(_username);
      }

      if (c instanceof PasswordCallback) {
        PasswordCallback pc = (PasswordCallback)c;
        pc.setPassword(_password);
      }

      if (!(c instanceof NameCallback) &&
          !(c instanceof PasswordCallback)) {
        throw new UnsupportedCallbackException(c);
      }
    }
  }

}
