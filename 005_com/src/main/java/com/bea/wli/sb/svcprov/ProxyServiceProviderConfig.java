/*
 * Keeps a proxy service provider's reference, description and key-pair credentials, one per
 * credential purpose. It converts them between management handles, persisted XML, exported
 * password-encrypted XML and environment values. Each conversion that produces a config builds a
 * new instance through a constructor, and both constructors rerun validation through debug() when
 * debug logging is on. Edits from a handle go through applyChanges, which returns a new config and
 * does not modify this one. Key-pair encoding and alias lookup are delegated to the manager's
 * encryption helper, and credential checks to its credential mapping validator.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.management.configuration.ServiceProviderType;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.credentials.pki.KeyPairCredentialInfo;
import com.bea.wli.sb.services.KeyPair;
import com.bea.wli.sb.services.ServiceProviderEntry;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import weblogic.logging.Loggable;

final class ProxyServiceProviderConfig extends ServiceProviderConfig {
    /**
     * Type constant returned by getType and written into every entry built by toXML.
     */
    private static final ServiceProviderType _type = ServiceProviderType.PROXY_SERVICE_PROVIDER;

    private final Ref _ref;

    private final String _description;

    /**
     * Key pairs keyed by the purpose they serve; validate requires each value's own purpose to
     * match its key.
     */
    private final EnumMap<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo> _keys;

    /**
     * Rejects a bad ref before storing anything. A null key map becomes an empty one, so later
     * code iterates _keys without null checks; a non-null map is kept as passed, not copied.
     */
    private ProxyServiceProviderConfig
        (Ref ref,
         String description,
         EnumMap<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo> keys)
    {
        Utils.validateServiceProviderRef(ref);

        _ref = ref;
        _description = description;
        _keys = keys != null ? keys : new EnumMap<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo>(ProxyServiceProvider.CredentialPurpose.class);

        // Only with debug logging on: validates the new instance and logs each diagnostic,
        // discarding the result here.
        debug();
    }

    /**
     * Used by copy and changeIdentity: keeps other's description but fills a fresh map with
     * kp.copy() of each entry, so the new instance does not share other's map.
     */
    private ProxyServiceProviderConfig(Ref ref, ProxyServiceProviderConfig other) {
        Utils.validateServiceProviderRef(ref);
        if (other == null) {
            throw new IllegalArgumentException();
        }

        _ref = ref;
        _description = other._description;

        _keys = new EnumMap<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo>(ProxyServiceProvider.CredentialPurpose.class);

        for(Map.Entry<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo> e : other._keys.entrySet()) {

            ProxyServiceProvider.CredentialPurpose p = e.getKey();
            KeyPairCredentialInfo kp = e.getValue();

            _keys.put(p, kp.copy());
        }

        debug();
    }

    Ref getRef() {
        return _ref;
    }

    ServiceProviderType getType() {
        return _type;
    }

    /**
     * Returns the live map, so a caller's changes show in this config.
     */
    EnumMap<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo> getKeys() {
        return _keys;
    }

    ProxyServiceProviderConfig copy() {
        return new ProxyServiceProviderConfig(_ref, this);
    }

    /**
     * Same content under a new ref, which the constructor validates.
     */
    ProxyServiceProviderConfig changeIdentity(Ref newRef) {
        return new ProxyServiceProviderConfig(newRef, this);
    }

    /**
     * Collects findings in a local Diagnostics bound to _ref and, through finally, adds them to
     * diags even when a check throws. An entry whose value is null or whose purpose differs from
     * its key throws IllegalStateException instead of producing a diagnostic.
     */
    void validate(Diagnostics diags, Locale locale) {
        if (diags == null) {
            throw new IllegalArgumentException();
        }

        Diagnostics d = new Diagnostics(_ref);

        try {
            // The credential mapper is required only when at least one key pair is configured; an
            // empty map skips every check.
            if(!_keys.isEmpty()) {
                mgr().getCredentialMappingValidator().checkCredentialMapperAvailable(d);
            }

            for(Map.Entry<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo> e : _keys.entrySet()) {

                ProxyServiceProvider.CredentialPurpose p = e.getKey();
                KeyPairCredentialInfo kp = e.getValue();

                if (kp != null && kp.getPurpose()==p) {
                    mgr().getCredentialMappingValidator().validatePKICredential(_ref, kp, d, locale);
                } else {
                    throw new IllegalStateException();
                }
            }

            // The deprecation check runs only if the key checks left a valid severity, and it
            // writes straight into diags.
            if (d.getSeverity().isValidSeverity()) {
                validateDeprecatedWssX509Credential(diags, locale);
            }
        } finally {
            diags.addAll(d.getDiagnostics());
        }
    }

    /**
     * A WssX509Token key pair always yields a CannotCommit diagnostic; only the message differs.
     * The same alias as the DigitalSignature pair gives the deprecation warning text, a different
     * alias gives the conflict text, and no DigitalSignature pair gives the deprecation error
     * text. Without a WssX509Token pair nothing is reported.
     */
    private void validateDeprecatedWssX509Credential(Diagnostics diags, Locale locale) {
        KeyPairCredentialInfo wssX509Credential = _keys.get(ProxyServiceProvider.CredentialPurpose.WssX509Token);
        if(wssX509Credential!=null) {

            KeyPairCredentialInfo dsigCredential = _keys.get(ProxyServiceProvider.CredentialPurpose.DigitalSignature);

            if(dsigCredential!=null) {
                String dsigKeyAlias = mgr().getEncryptionHelper().getKeyAlias(dsigCredential);
                String x509KeyAlias = mgr().getEncryptionHelper().getKeyAlias(wssX509Credential);

                // A null signature alias never matches, so it reports the conflict message.
                if (dsigKeyAlias!=null && dsigKeyAlias.equals(x509KeyAlias)) {
                    error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.usingDeprecatedProxyServiceProviderWssX509CredentialWarningLoggable(_ref.getFullName()));
                } else {
                    error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.conflictingProxyServiceProviderWssX509AndDSigCredentialsLoggable(_ref.getFullName()));
                }
            } else {
                error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.usingDeprecatedProxyServiceProviderWssX509CredentialErrorLoggable(_ref.getFullName()));
            }
        }
    }

    /**
     * Checks only when debug logging is on, because debug() returns null otherwise. The first
     * error's message goes into the exception text, or "null" if there is no first error.
     */
    void assertValid() throws IllegalStateException {
        Diagnostics diagnostics = debug();
        if (diagnostics != null && !diagnostics.getSeverity().isValidSeverity()) {
            Diagnostic d = diagnostics.getFirstError();
            String msg = (d != null) ? d.getMessage() : null;
            throw new IllegalStateException("the proxy service provider is not valid: "+msg);
        }
    }

    /**
     * Reads an exported entry, decrypting each key pair with ds.
     */
    static ProxyServiceProviderConfig importServiceProvider(Ref r, ServiceProviderEntry xml, PBE_DecryptionService ds) throws PBE_Exception {
        return fromXML(r, xml, true, ds);
    }

    /**
     * Persisted entries are read without a decryption service, so a PBE_Exception here is rethrown
     * unchecked.
     */
    static ProxyServiceProviderConfig load(Ref r, ServiceProviderEntry xml) {
        try {
            return fromXML(r, xml, false, null);
        } catch(PBE_Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the stored form without encryption service; a PBE_Exception becomes an
     * IllegalStateException.
     */
    ServiceProviderEntry toPersistedForm() {
        try {
            return toXML(false, null);
        } catch(PBE_Exception e) {
            throw new IllegalStateException(e);
        }
    }

    ServiceProviderEntry toExportedForm(PBE_EncryptionService es) throws PBE_Exception {
        return toXML(true, es);
    }

    /**
     * Exposes all key pairs as one environment value of type "Proxy Service Provider Credentials"
     * whose value is the _keys map itself; setEnvValues matches on the same type string.
     */
    Collection<NonQualifiedEnvValue> getEnvValues() {
        NonQualifiedEnvValue envValue = new NonQualifiedEnvValue("Proxy Service Provider Credentials", null, _keys );
        return Collections.singletonList( envValue );
    }

    /**
     * Returns a new config built from the first value of the credential type, keeping ref and
     * description; the value is cast to the key map unchecked. A null collection, or one with no
     * such value, returns this config unchanged. A null value yields a config with no keys,
     * because the constructor replaces null with an empty map.
     */
    ServiceProviderConfig setEnvValues(Collection<NonQualifiedEnvValue> envValues) {
        if (envValues == null) {
            return this;
        } else {
            for ( NonQualifiedEnvValue envValue : envValues ) {
                String valueType = envValue.getEnvValueType();
                if ("Proxy Service Provider Credentials".equals(valueType)) {
                    EnumMap<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo> keys = (EnumMap<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo>)envValue.getValue();
                    return new ProxyServiceProviderConfig(_ref, _description, keys);
                }
            }
        }
        return this;
    }

    /**
     * Builds the config for a new provider. For each purpose with an alias on the handle, it
     * creates a key pair from that alias and the handle's password; purposes without an alias are
     * left out.
     */
    static ProxyServiceProviderConfig fromHandle(ServiceProviderHandle handle) {
        ProxyServiceProviderHandle h = Utils.narrow(handle, ProxyServiceProviderHandle.class);

        h.validateForCreate();

        EnumMap<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo> keys = new EnumMap<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo>(ProxyServiceProvider.CredentialPurpose.class);

        for(ProxyServiceProvider.CredentialPurpose p : ProxyServiceProvider.CredentialPurpose.values()) {

            String keyAlias = h.getKeyAlias(p);

            if (keyAlias!=null) {
                String keyPassword = h._getKeyPassword(p);
                KeyPairCredentialInfo kp = mgr().getEncryptionHelper().newKP(keyAlias, keyPassword, p, null);
                keys.put(p, kp);
            }
        }

        return new ProxyServiceProviderConfig
            (h.getRef(),
             h.getDescription(),
             keys);
    }

    /**
     * Handles carry aliases only, never passwords. The handle is marked not new, which its
     * constructor requires when aliases are passed.
     */
    ProxyServiceProviderHandle toHandle(boolean readOnly) {
        debug();

        EnumMap<ProxyServiceProvider.CredentialPurpose,String> keyAliases = new EnumMap<ProxyServiceProvider.CredentialPurpose,String>(ProxyServiceProvider.CredentialPurpose.class);

        for(Map.Entry<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo> e : _keys.entrySet()) {

            ProxyServiceProvider.CredentialPurpose p = e.getKey();
            KeyPairCredentialInfo kp = e.getValue();

            String alias = mgr().getEncryptionHelper().getKeyAlias(kp);

            keyAliases.put(p, alias);
        }

        return new ProxyServiceProviderHandle
            (_ref,
             _description,
             keyAliases,
             readOnly,
             false);
    }

    /**
     * Merges a handle's edits into a new config, per purpose. A password on the handle means a new
     * key pair from the handle's alias. An alias without a password must equal the current alias
     * and keeps a copy of the current pair. No alias drops the purpose. Example: current
     * DigitalSignature alias "a" and handle alias "b" with no password throws
     * IllegalArgumentException, since changing an alias needs a password.
     */
    ProxyServiceProviderConfig applyChanges(ServiceProviderHandle handle) {
        debug();

        ProxyServiceProviderHandle h = Utils.narrow(handle, ProxyServiceProviderHandle.class);

        h.validateForUpdate(_ref);

        Utils.validateServiceProviderRef(_ref);

        EncryptionHelper eh = mgr().getEncryptionHelper();

        EnumMap<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo> keys = new EnumMap<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo>(ProxyServiceProvider.CredentialPurpose.class);

        for(ProxyServiceProvider.CredentialPurpose p : ProxyServiceProvider.CredentialPurpose.values()) {

            KeyPairCredentialInfo oldKP = _keys.get(p);

            String newKeyPassword = h._getKeyPassword(p);

            if (newKeyPassword!=null) {
                String newKeyAlias = h.getKeyAlias(p);
                KeyPairCredentialInfo newKP = eh.newKP(newKeyAlias, newKeyPassword, p, null);
                keys.put(p, newKP);
            } else {
                String aliasFromHandle = h.getKeyAlias(p);

                if (aliasFromHandle != null) {
                    String oldAlias = eh.getKeyAlias(oldKP);

                    if (!aliasFromHandle.equals(oldAlias)) {
                        throw new IllegalArgumentException();
                    }

                    keys.put(p, oldKP.copy());
                }
            }
        }

        return new ProxyServiceProviderConfig(_ref, h.getDescription(), keys);
    }

    /**
     * Writes the description only if set, then the type, then, when keys exist, one KeyPair per
     * entry in purpose order. Export encodes each pair with es; persisting uses the helper's
     * stored form.
     */
    private ServiceProviderEntry toXML(boolean isExport, PBE_EncryptionService es) throws PBE_Exception {
        debug();

        ServiceProviderEntry xml = ServiceProviderEntry.Factory.newInstance();

        if(_description!=null) {
            xml.setDescription(_description);
        }

        xml.setType(Utils.type2xbeanEnum(_type));

        if (!_keys.isEmpty()) {
            ServiceProviderEntry.Credentials c = xml.addNewCredentials();
            // Sized to the key count, so the loop fills every slot.
            KeyPair[] a = new KeyPair[_keys.size()];
            int i = 0;
            for(KeyPairCredentialInfo kp : _keys.values()) {
                if(isExport) {
                    a[i++] = mgr().getEncryptionHelper().toExportedForm(kp, es);
                } else {
                    a[i++] = mgr().getEncryptionHelper().toPersistedForm(kp);
                }
            }
            c.setKeyPairArray(a);
        }

        return xml;
    }

    /**
     * Rejects a null entry or one of another provider type. Each key pair is stored under the
     * purpose it reports, so a later pair with the same purpose replaces an earlier one. Missing
     * credentials or a null array give a config with no keys.
     */
    private static ProxyServiceProviderConfig fromXML(Ref r, ServiceProviderEntry xml, boolean isImport, PBE_DecryptionService ds) throws PBE_Exception {
        Utils.validateServiceProviderRef(r);

        if (xml == null) {
            throw new IllegalArgumentException();
        }

        ServiceProviderType type = Utils.xbeanEnum2Type(xml.getType());

        if (type != ServiceProviderType.PROXY_SERVICE_PROVIDER) {
            throw new IllegalArgumentException();
        }

        ServiceProviderEntry.Credentials c = xml.getCredentials();

        EnumMap<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo> keys = new EnumMap<ProxyServiceProvider.CredentialPurpose,KeyPairCredentialInfo>(ProxyServiceProvider.CredentialPurpose.class);

        if (c != null) {
            KeyPair[] kpa = c.getKeyPairArray();
            if (kpa != null) {
                for(KeyPair kpXml : kpa) {
                    KeyPairCredentialInfo kp;
                    if(isImport) {
                        kp = mgr().getEncryptionHelper().fromExportedForm(kpXml, ds);
                    } else {
                        kp = mgr().getEncryptionHelper().fromPersistedForm(kpXml);
                    }
                    keys.put(kp.getPurpose(), kp);
                }
            }
        }

        return new ProxyServiceProviderConfig(r, xml.getDescription(), keys);
    }

    /**
     * True exactly when at least one key pair is configured.
     */
    boolean hasSensitiveInformation() {
        return !_keys.isEmpty();
    }

    boolean hasKeyPairCredential(ProxyServiceProvider.CredentialPurpose purpose) {
        Utils.validatePurpose(purpose);
        return _keys.containsKey(purpose);
    }

    private static ServiceProviderManagerImpl mgr() { return ServiceProviderManagerImpl.getInstance(); }

    /**
     * Returns null when debug is off. Otherwise it runs a full validate, logs each diagnostic with
     * its exception and returns them; constructors and converters call it as a self-check.
     */
    private Diagnostics debug() {
        Diagnostics diags = null;
        if (Utils.isDebugEnabled()) {
            diags = new Diagnostics(_ref);
            validate(diags, Locale.getDefault());
            Collection<Diagnostic> l = diags.getDiagnostics();
            for (Diagnostic d : l) {
                Utils.debug(d.getMessage(), d.getException());
            }
        }
        return diags;
    }

    /**
     * Shortcut for a diagnostic with no exception attached.
     */
    private static void error(Diagnostics diags, Locale locale, Diagnostic.Severity s, Loggable l) {
        error(diags, locale, s, l, null);
    }

    private static void error(Diagnostics diags, Locale locale, Diagnostic.Severity s, Loggable l, Exception e) {
        Utils.error(diags, locale, s, l, e);
    }
}
