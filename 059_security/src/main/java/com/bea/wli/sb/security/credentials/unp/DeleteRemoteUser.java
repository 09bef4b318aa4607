/*
 * A reversible change that deletes a resource's remote user through the adapter; undo stores the
 * same username and password again. The constructor rejects a null resource, username or password.
 */
package com.bea.wli.sb.security.credentials.unp;

import weblogic.security.spi.Resource;

public final class DeleteRemoteUser extends UserPasswordCredentialMapperChange {
  private final Resource _res;
  private final String _username;
  /**
   * Unused by execute; kept so undo can recreate the remote user with its password.
   */
  private final String _password;

  public DeleteRemoteUser(Resource res, String username, String password)
  {
    if (res == null) {
      throw new IllegalArgumentException();
    }
    if (username == null) {
      throw new IllegalArgumentException();
    }
    if (password == null) {
      throw new IllegalArgumentException();
    }

    this._res = res;
    this._username = username;
    this._password = password;
  }

  CredMapperChangeResult execute(UsernamePasswordCredentialMapperAdapter adapter) {
    return adapter.deleteRemoteUser(this._res, this._username);
  }

  CredMapperChangeResult undo(UsernamePasswordCredentialMapperAdapter adapter) {
    return adapter.setRemoteUser(this._res, this._username, this._password);
  }

  /**
   * The password is never written; the username is added only when debugging is on.
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("DeleteRemoteUser [");
    buf.append(this._res.toString());
    buf.append("]");
    if (Utils.isDebugEnabled()) {
      buf.append("[");
      buf.append(this._username);
      buf.append("]");
    }
    return buf.toString();
  }
}
