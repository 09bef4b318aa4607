/*
 * A reversible change that deletes a resource's anonymous-user mapping through the adapter; undo
 * sets the mapping again to the remote username given at construction.
 */
package com.bea.wli.sb.security.credentials.unp;

import weblogic.security.spi.Resource;

public final class DeleteAnonymousUserMapping extends UserPasswordCredentialMapperChange {
  private final Resource _res;
  /**
   * Not used by execute; kept so undo can recreate the mapping.
   */
  private final String _remoteUsername;

  public DeleteAnonymousUserMapping(Resource res, String remoteUsername)
  {
    if (res == null) {
      throw new IllegalArgumentException();
    }
    if (remoteUsername == null) {
      throw new IllegalArgumentException();
    }

    this._res = res;
    this._remoteUsername = remoteUsername;
  }

  CredMapperChangeResult execute(UsernamePasswordCredentialMapperAdapter adapter) {
    return adapter.deleteAnonymousUserMapping(this._res);
  }

  CredMapperChangeResult undo(UsernamePasswordCredentialMapperAdapter adapter) {
    return adapter.setAnonymousUserMapping(this._res, this._remoteUsername);
  }

  /**
   * The remote username is added only when debugging is on, e.g. DeleteAnonymousUserMapping
   * [res][remoteUser].
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("DeleteAnonymousUserMapping [");
    buf.append(this._res.toString());
    buf.append("]");
    if (Utils.isDebugEnabled()) {
      buf.append("[");
      buf.append(this._remoteUsername);
      buf.append("]");
    }
    return buf.toString();
  }
}
