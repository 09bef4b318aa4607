/*
 * Holds one change to the password stored for a remote user on a resource, so that it can be
 * applied or reversed through the adapter. execute passes the new password to setRemoteUser, and
 * undo passes the previous password captured at construction. Undo therefore restores the right
 * value only if that captured password matches what was stored before execute ran. toString shows
 * the resource and shows the username only in debug mode; neither password is ever printed.
 */
package com.bea.wli.sb.security.credentials.unp;

/** change to set a remote password */
// undo code does _not_ support "roll back" - it writes previous cached password back...
public final class UpdateRemoteUser extends UserPasswordCredentialMapperChange {

    private final weblogic.security.spi.Resource _res;
    private final String _username;
    private final String _password;
    private final String _previousPassword;

    public UpdateRemoteUser(final weblogic.security.spi.Resource res, final String username,
                            final String password, final String previousPassword)
    {
        // Any null argument is rejected before a field is set, so execute and undo never hand a
        // null to the adapter.
        if (res == null)
            throw new IllegalArgumentException();
        if (username == null)
            throw new IllegalArgumentException();
        if (password == null)
            throw new IllegalArgumentException();
        if (previousPassword == null)
            throw new IllegalArgumentException();

        this._res = res;
        this._username = username;
        this._password = password;
        this._previousPassword = previousPassword;
    }

    @Override
    CredMapperChangeResult execute(final UsernamePasswordCredentialMapperAdapter adapter) {
        return adapter.setRemoteUser(_res, _username, _password);
    }

    @Override
    CredMapperChangeResult undo(final UsernamePasswordCredentialMapperAdapter adapter) {
        // Uses the same setRemoteUser call as execute, so undo is just another set and returns
        // that call's result.
        return adapter.setRemoteUser(_res, _username, _previousPassword);
    }

    @Override
    public String toString() {
        final StringBuffer buf = new StringBuffer();
        buf.append("UpdateRemoteUser [");
        buf.append(_res.toString());
        buf.append("]");
        // In debug mode the output becomes "UpdateRemoteUser [<res>][<user>]"; otherwise the
        // username is left out.
        if (Utils.isDebugEnabled()) {
            buf.append("[");
            buf.append(_username);
            buf.append("]");
        }
        return buf.toString();
    }
}
