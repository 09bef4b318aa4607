/*
 * A reversible change that deletes a local user's mapping on a resource through the adapter; undo
 * maps that local username to the given remote username again. The constructor rejects a null
 * resource or either name.
 */
package com.bea.wli.sb.security.credentials.unp;

import weblogic.security.spi.Resource;

public final class DeleteUserMapping extends UserPasswordCredentialMapperChange {
  private final Resource _res;
  private final String _localUsername;
  /**
   * Unused by execute; kept so undo can restore the mapping and so toString can show it.
   */
  private final String _remoteUsername;

  public DeleteUserMapping(Resource res, String localUsername, String remoteUsername)
  {
    if (res == null) {
      throw new IllegalArgumentException();
    }
    if (localUsername == null) {
      throw new IllegalArgumentException();
    }
    if (remoteUsername == null) {
      throw new IllegalArgumentException();
    }

    this._res = res;
    this._localUsername = localUsername;
    this._remoteUsername = remoteUsername;
  }

  CredMapperChangeResult execute(UsernamePasswordCredentialMapperAdapter adapter) {
    return adapter.deleteUserMapping(this._res, this._localUsername);
  }

  CredMapperChangeResult undo(UsernamePasswordCredentialMapperAdapter adapter) {
    return adapter.setUserMapping(this._res, this._localUsername, this._remoteUsername);
  }

  /**
   * Both names are shown only when debugging is on, e.g. DeleteUserMapping [res][localUser -->
   * remoteUser].
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("DeleteUserMapping [");
    buf.append(this._res.toString());
    buf.append("]");
    if (Utils.isDebugEnabled()) {
      buf.append("[");
      buf.append(this._localUsername);
      buf.append(" --> ");
      buf.append(this._remoteUsername);
      buf.append("]");
    }
    return buf.toString();
  }
}
