/*
 * Holds the immutable state shared by proxy server models: the ref, the description, the server
 * list, and credentials kept only in encrypted form. The constructor either encrypts clear-text
 * credentials or stores ciphertext as given. The getters decrypt on each call through the helper
 * returned by mgr(). Validation runs __validate from the base class, and validatePassword
 * overrides a base hook so that it checks the decrypted password.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

abstract class ProxyServerModelImpl extends AbstractProxyServerModel implements ProxyServerModel {
    private final Ref _ref;
    private final String _description;
    private final List<Server> _servers;
    private final String _encryptedUsername;
    private final String _encryptedPassword;

    /**
     * Indicates if the proposed state of credentials is clear text or ciphertext.
     */
    enum ClearOrCipher {
        CLEAR,
        CIPHER
    }

    ProxyServerModelImpl( Ref ref,
                          String description,
                          List<Server> servers,
                          ClearOrCipher clearOrCipher,
                          String username,
                          String password )
    {
        _ref = ref;
        _description = description;
        _servers = Utils.copy( servers );
        // A null clearOrCipher makes this switch throw NullPointerException before the default
        // branch is reached. For example, CLEAR with username "admin" and a null password stores
        // encrypt("admin") and null, while CIPHER stores both strings untouched.
        switch ( clearOrCipher ) {
            case CLEAR:
                username = username != null ? mgr().getEncryptionHelper().encrypt( username ) : null ;
                password = password != null ? mgr().getEncryptionHelper().encrypt( password ) : null ;
                break;
            case CIPHER:
                // the username and password params are already encrypted, so they are stored as given
                break;
            default:
                throw new IllegalArgumentException();
        }
        _encryptedUsername = username;
        _encryptedPassword = password;
    }

    public final Ref getRef() {
        return _ref;
    }

    public final String getDescription() {
        return _description;
    }

    public final List<Server> getServers() {
        // technically this breaks immutability, but it's only a problem if the caller
        // changes the Servers themselves
        synchronized( _servers ) {
            // Callers get a read-only list built while holding the lock on _servers, so calling
            // add or remove on it throws UnsupportedOperationException.
            return Collections.unmodifiableList( Utils.copy( _servers ) );
        }
    }

    @Override
    final List<Server> _getServers() {
        // Overrides the base-class accessor and returns the stored list itself, without the
        // unmodifiable wrapper.
        return _servers;
    }

    public final String getProxyUsername() {
        // A null stays null; otherwise the stored ciphertext is decrypted on every call, and the
        // clear text is never cached.
        return _encryptedUsername != null ? mgr().getEncryptionHelper().decrypt( _encryptedUsername ) : null ;
    }

    @Override
    public final String _getPassword() {
        return _encryptedPassword != null ? mgr().getEncryptionHelper().decrypt( _encryptedPassword ) : null ;
    }

    /**
     * @return the encrypted username
     */
    public final String getEncryptedUsername() {
        return _encryptedUsername;
    }

    /**
     * @return the encrypted password
     */
    public final String getEncryptedPassword() {
        return _encryptedPassword;
    }

    public final void validate( Diagnostics diags, Locale locale ) {
        __validate( diags, locale );
    }

    @Override
    final void validatePassword( Diagnostics  diags, Locale locale ) {
        ProxyServerValidator.validatePassword( _getPassword(), diags, locale );
    }
}
