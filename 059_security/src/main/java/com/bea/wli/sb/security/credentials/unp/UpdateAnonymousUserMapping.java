/*
 * A reversible change that points a resource's anonymous-user mapping at a new remote username.
 * execute sets the new name through the adapter, and undo sets the previous name the caller
 * supplied. The constructor rejects null for the resource and for both names.
 */
package com.bea.wli.sb.security.credentials.unp;

import weblogic.security.spi.Resource;

public final class UpdateAnonymousUserMapping extends UserPasswordCredentialMapperChange {
  private final Resource _res;
  private final String _remoteUsername;
  /**
   * Supplied by the caller, not read from the adapter, so undo restores whatever name the caller
   * gave.
   */
  private final String _previousRemoteUsername;

  public UpdateAnonymousUserMapping(Resource res, String remoteUsername, String previousRemoteUsername)
  {
    if (res == null) {
      throw new IllegalArgumentException();
    }
    if (remoteUsername == null) {
      throw new IllegalArgumentException();
    }
    if (previousRemoteUsername == null) {
      throw new IllegalArgumentException();
    }

    this._res = res;
    this._remoteUsername = remoteUsername;
    this._previousRemoteUsername = previousRemoteUsername;
  }

  CredMapperChangeResult execute(UsernamePasswordCredentialMapperAdapter adapter) {
    return adapter.setAnonymousUserMapping(this._res, this._remoteUsername);
  }

  CredMapperChangeResult undo(UsernamePasswordCredentialMapperAdapter adapter) {
    // Undo uses the same set call as execute, so the mapping is overwritten with the earlier name
    // rather than deleted.
    return adapter.setAnonymousUserMapping(this._res, this._previousRemoteUsername);
  }

  /**
   * With debugging on, both names are shown, e.g. UpdateAnonymousUserMapping [res][new
   * remote-user: b, previous remote-user: a].
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("UpdateAnonymousUserMapping [");
    buf.append(this._res.toString());
    buf.append("]");
    if (Utils.isDebugEnabled()) {
      buf.append("[new remote-user: ");
      buf.append(this._remoteUsername);
      buf.append(", previous remote-user: ");
      buf.append(this._previousRemoteUsername);
      buf.append("]");
    }
    return buf.toString();
  }
}
