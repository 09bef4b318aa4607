/*
 * A reversible change that maps a local username to a remote username on a resource through the
 * adapter; undo deletes the mapping for that local username. The constructor rejects a null
 * resource or either name.
 */
package com.bea.wli.sb.security.credentials.unp;

import weblogic.security.spi.Resource;

public final class CreateUserMapping extends UserPasswordCredentialMapperChange {
  private final Resource _res;
  private final String _localUsername;
  private final String _remoteUsername;

  public CreateUserMapping(Resource res, String localUsername, String remoteUsername)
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
    return adapter.setUserMapping(this._res, this._localUsername, this._remoteUsername);
  }

  /**
   * The mapping is removed by local username alone, so the remote name is needed only by execute
   * and toString.
   */
  CredMapperChangeResult undo(UsernamePasswordCredentialMapperAdapter adapter) {
    return adapter.deleteUserMapping(this._res, this._localUsername);
  }

  /**
   * Both names are shown only when debugging is on, e.g. CreateUserMapping [res][localUser -->
   * remoteUser].
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("CreateUserMapping [");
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
