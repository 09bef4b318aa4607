/*
 * A reversible credential-mapper change that sets a resource's anonymous-user mapping to a remote
 * username. execute sets the mapping through the adapter and undo deletes it; both return a
 * CredMapperChangeResult that ChangeRecord records.
 */
package com.bea.wli.sb.security.credentials.unp;

import weblogic.security.spi.Resource;

public final class CreateAnonymousUserMapping extends UserPasswordCredentialMapperChange {
  private final Resource _res;
  private final String _remoteUsername;

  public CreateAnonymousUserMapping(Resource res, String remoteUsername)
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

  CredMapperChangeResult execute(UsernamePasswordCredentialMapperAdapter adapter)
  {
    return adapter.setAnonymousUserMapping(this._res, this._remoteUsername);
  }

  CredMapperChangeResult undo(UsernamePasswordCredentialMapperAdapter adapter) {
    // Undo deletes the mapping outright and does not restore any mapping that existed before
    // execute.
    return adapter.deleteAnonymousUserMapping(this._res);
  }

  /**
   * The remote username is added only when debugging is on, e.g. CreateAnonymousUserMapping
   * [res][remoteUser]; otherwise only the resource appears.
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("CreateAnonymousUserMapping [");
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
