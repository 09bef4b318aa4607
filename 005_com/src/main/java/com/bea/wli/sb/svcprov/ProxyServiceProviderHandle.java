/*
 * Mutable, serializable view of a proxy service provider that a management client edits, holding a
 * key alias and, when set, a password per credential purpose. The config side reads aliases and
 * passwords through getKeyAlias and _getKeyPassword when creating a provider or applying changes.
 * _validate states which alias and password combinations are allowed.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.management.configuration.ServiceProviderType;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

final class ProxyServiceProviderHandle extends ServiceProviderHandle implements ProxyServiceProvider, Serializable
{
    private static final long serialVersionUID = 1L;

    private final EnumMap<ProxyServiceProvider.CredentialPurpose,String> _keyAliases;
    /**
     * Passwords are kept as Strings built from the char arrays given to setKeyPair; _validate
     * requires each purpose here to also appear in _keyAliases.
     */
    private final EnumMap<ProxyServiceProvider.CredentialPurpose,String> _keyPasswords;

    ProxyServiceProviderHandle(Ref ref, String description, EnumMap<ProxyServiceProvider.CredentialPurpose,String> keyAliases, boolean readOnly, boolean isNew) {
        super(readOnly, ref, ServiceProviderType.PROXY_SERVICE_PROVIDER, description, isNew);

        _keyAliases = new EnumMap<ProxyServiceProvider.CredentialPurpose,String>(ProxyServiceProvider.CredentialPurpose.class);
        _keyPasswords = new EnumMap<ProxyServiceProvider.CredentialPurpose,String>(ProxyServiceProvider.CredentialPurpose.class);

        // A new handle must start without aliases.
        if (isNew && keyAliases != null) {
            throw new IllegalArgumentException();
        }

        if (keyAliases!=null) {
            _keyAliases.putAll(keyAliases);
        }
    }

    public synchronized String getKeyAlias(CredentialPurpose purpose) {
        checkNotDisposed();
        Utils.validatePurpose(purpose);
        return _keyAliases.get(purpose);
    }

    /**
     * Validates the binding before changing anything, then sets alias and password together,
     * replacing any earlier pair for the purpose.
     */
    public void setKeyPair(CredentialPurpose purpose, String keyAlias, char[] keyPassword) {
        checkNotDisposed();
        checkNotReadOnly();

        ServiceProviderManagerImpl.validateKeyBinding(getRef(), purpose, keyAlias, keyPassword);

        _keyAliases.put(purpose, keyAlias);
        _keyPasswords.put(purpose, new String(keyPassword));
    }

    public void clearKeyPair(CredentialPurpose purpose) {
        checkNotDisposed();
        checkNotReadOnly();
        Utils.validatePurpose(purpose);

        _keyAliases.remove(purpose);
        _keyPasswords.remove(purpose);
    }

    /**
     * Also requires a writable handle, not just a live one.
     */
    synchronized String _getKeyPassword(CredentialPurpose p) {
        checkNotDisposed();
        checkNotReadOnly();
        return _keyPasswords.get(p);
    }

    /**
     * Rules: every alias is valid, no password exists without an alias, every password is valid,
     * and on a new handle every alias has a password. Example: an existing handle with an alias
     * but no password passes, which applyChanges treats as keeping the current key pair.
     */
    synchronized void _validate() {
        checkNotDisposed();

        for (Map.Entry<CredentialPurpose,String> e : _keyAliases.entrySet()) {
            CredentialPurpose p = e.getKey();
            String keyAlias = e.getValue();

            Utils.validatePurpose(p);
            ServiceProviderManagerImpl.validateKeyAlias(keyAlias);
        }

        if (!_keyAliases.keySet().containsAll(_keyPasswords.keySet())) {
            throw new IllegalArgumentException();
        }

        for (String p : _keyPasswords.values()) {
            ServiceProviderManagerImpl.validatePassword(p);
        }

        if (isNew() && !_keyPasswords.keySet().containsAll(_keyAliases.keySet())) {
            throw new IllegalArgumentException();
        }
    }

    synchronized void _dispose() {
    }

    /**
     * Appends aliases only, as "; key mappings: [{DigitalSignature: alias}]"; passwords are left
     * out.
     */
    void _dump(StringBuffer buf) {
        buf.append("; key mappings: [");

        for (Map.Entry<CredentialPurpose,String> e : _keyAliases.entrySet()) {
            CredentialPurpose p = e.getKey();
            String keyAlias = e.getValue();

            buf.append("{");
            buf.append(p);
            buf.append(": ");
            buf.append(keyAlias);
            buf.append("}");
        }
        buf.append("]");
    }
}
