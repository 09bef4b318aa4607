/*
 * Holds one change to the remote username that a local user maps to on a resource, so that it can
 * be applied or reversed through the adapter. Both execute and undo call setUserMapping with the
 * same resource and local username. Only the remote side differs: the new name on execute and the
 * previous name captured at construction on undo. toString shows the resource and reveals the
 * usernames only when debug is enabled.
 */
package com.bea.wli.sb.security.credentials.unp;

/** change to set a remote user */
// undo code does _not_ support "roll back" - it writes previous cached remote user back...
public final class UpdateUserMapping extends UserPasswordCredentialMapperChange {

    private final weblogic.security.spi.Resource _res;
    private final String _localUsername;
    private final String _remoteUsername;
    private final String _previousRemoteUsername;

    public UpdateUserMapping(final weblogic.security.spi.Resource res, final String localUsername,
                             final String remoteUsername, final String previousRemoteUsername)
    {
        // All four arguments are required, and a null fails fast with IllegalArgumentException, so
        // the adapter never receives a null name.
        if (res == null)
            throw new IllegalArgumentException();
        if (localUsername == null)
            throw new IllegalArgumentException();
        if (remoteUsername == null)
            throw new IllegalArgumentException();
        if (previousRemoteUsername == null)
            throw new IllegalArgumentException();

        this._res = res;
        this._localUsername = localUsername;
        this._remoteUsername = remoteUsername;
        this._previousRemoteUsername = previousRemoteUsername;
    }

    @Override
    CredMapperChangeResult execute(final UsernamePasswordCredentialMapperAdapter adapter) {
        return adapter.setUserMapping(_res, _localUsername, _remoteUsername);
    }

    @Override
    CredMapperChangeResult undo(final UsernamePasswordCredentialMapperAdapter adapter) {
        // The local username stays fixed, so undo only swaps the remote name back to the value
        // captured when this change was built.
        return adapter.setUserMapping(_res, _localUsername, _previousRemoteUsername);
    }

    @Override
    public String toString() {
        final StringBuffer buf = new StringBuffer();
        buf.append("UpdateUserMapping [");
        buf.append(_res.toString());
        buf.append("]");
        // In debug mode the output reads "UpdateUserMapping [<res>][<local>][new remote-user:
        // <new>; previous remote-user: <old>]".
        if (Utils.isDebugEnabled()) {
            buf.append("[");
            buf.append(_localUsername);
            buf.append("][new remote-user: ");
            buf.append(_remoteUsername);
            buf.append("; previous remote-user: ");
            buf.append(_previousRemoteUsername);
            buf.append("]");
        }
        return buf.toString();
    }
}
