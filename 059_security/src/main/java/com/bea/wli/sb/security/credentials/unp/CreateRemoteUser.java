/*
 * A reversible change that stores a remote username and password for a resource through the
 * adapter; undo deletes that remote user. The constructor rejects a null resource, username or
 * password.
 */
package com.bea.wli.sb.security.credentials.unp;

import weblogic.security.spi.Resource;

public final class CreateRemoteUser extends UserPasswordCredentialMapperChange {
  private final Resource _res;
  private final String _username;
  private final String _password;

  public CreateRemoteUser(Resource res, String username, String password)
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
    return adapter.setRemoteUser(this._res, this._username, this._password);
  }

  CredMapperChangeResult undo(UsernamePasswordCredentialMapperAdapter adapter) {
    // Undo needs only the username, so the password serves execute alone.
    return adapter.deleteRemoteUser(this._res, this._username);
  }

  /**
   * The password is never written; the username is added only when debugging is on, e.g.
   * CreateRemoteUser [res][user].
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("CreateRemoteUser [");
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
