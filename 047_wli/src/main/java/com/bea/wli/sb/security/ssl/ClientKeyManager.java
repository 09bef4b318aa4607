/*
 * Holds one client identity (alias, private key and certificate chain) and offers it to the TLS
 * layer only when a handshake asks for a key type that matches the key's algorithm. The
 * alias-selection methods decide whether that alias is returned; the JSSE layer then hands the
 * chosen alias back to getCertificateChain and getPrivateKey, which only answer for that same
 * alias. Every server-side method returns null, so this manager can only act on the client side of
 * a connection.
 */
package com.bea.wli.sb.security.ssl;

import java.io.Serializable;
import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

final class ClientKeyManager extends X509ExtendedKeyManager implements Serializable
{
    static final long serialVersionUID = 1;

    private final String _alias;
    private final PrivateKey _key;
    private final List<X509Certificate> _certs;
    /**
     * Taken from the key itself, for example "RSA", and compared case-insensitively with the key
     * type names the handshake requests.
     */
    private final String _algorithm;

    /**
     * Throws an IllegalArgumentException with no message for an empty alias, a null key, a null or
     * empty chain, or a key whose algorithm is null.
     */
    public ClientKeyManager(String alias, PrivateKey key, List<X509Certificate> certs) {
        if (alias == null || alias.length() == 0) {
            throw new IllegalArgumentException();
        }
        if (key == null) {
            throw new IllegalArgumentException();
        }
        if (certs == null || certs.isEmpty()) {
            throw new IllegalArgumentException();
        }
        _alias = alias;
        _key = key;
        // Copied so that later changes to the caller's list do not change the chain this manager
        // presents.
        _certs = new ArrayList<X509Certificate>(certs);
        _algorithm = key.getAlgorithm();
        if (_algorithm == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String[] getClientAliases(String keyType, Principal[] issuers) {
        // With an RSA key, a keyType of "rsa" yields the single alias and "EC" yields null; a null
        // keyType also yields null because equalsIgnoreCase(null) is false. The issuers are
        // ignored.
        if (_algorithm.equalsIgnoreCase(keyType)) {
            return new String[] { _alias };
        }
        else {
            return null;
        }
    }

    @Override
    public String chooseClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
        if (keyTypes != null) {
            // The first matching key type returns the alias; issuers and socket play no part in
            // the choice.
            for (String keyType : keyTypes) {
                if (_algorithm.equalsIgnoreCase(keyType)) {
                    return _alias;
                }
            }
        }
        return null;
    }

    @Override
    public X509Certificate[] getCertificateChain(String alias) {
        // A new array is built on each call, so callers cannot alter the stored list; any other
        // alias, including null, gets null.
        return _alias.equals(alias) ? _certs.toArray(new X509Certificate[_certs.size()]) : null;
    }

    @Override
    public PrivateKey getPrivateKey(String alias) {
        return _alias.equals(alias) ? _key : null;
    }

    @Override
    public String chooseEngineClientAlias(String[] keyTypes, Principal[] issuers, SSLEngine engine) {
        // The socket is unused by chooseClientAlias, so null is passed and engine-based handshakes
        // get the same answer.
        return chooseClientAlias(keyTypes, issuers, null);
    }

    @Override
    public String[] getServerAliases(String keyType, Principal[] issuers) {
        return null;
    }

    @Override
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return null;
    }

    @Override
    public String chooseEngineServerAlias(String keyType, Principal[] issuers, SSLEngine engine) {
        return null;
    }
}
