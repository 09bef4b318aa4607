/*
 * Checks credential names against the keystore the JVM is configured with. getInstance reads the
 * javax.net.ssl keystore properties, loads that keystore once and wraps it. validateCSFKey and
 * validateKeystoreAlias both come down to hasEntry, an alias lookup in the loaded keystore. The
 * default override values and the identity-extension flag are read from system properties on each
 * call, not from the keystore.
 */
package com.bea.alsb.security.owsm.sdkadapter;

import com.bea.wli.sb.security.CredentialManagementException;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Locale;

/**
 * Checks the credentials that OWSM policy overrides name: credential store keys and keystore
 * aliases. The credentials are those of the keystore the JVM is configured with
 * (javax.net.ssl.keyStore, javax.net.ssl.keyStoreType, javax.net.ssl.keyStorePassword); a
 * credential store key names one of its entries. The default value of an override is the system
 * property of the same name.
 */
public final class OWSMCredentialsManager {

    public static final String KEYSTORE_PROPERTY = "javax.net.ssl.keyStore";
    public static final String KEYSTORE_TYPE_PROPERTY = "javax.net.ssl.keyStoreType";
    public static final String KEYSTORE_PASSWORD_PROPERTY = "javax.net.ssl.keyStorePassword";
    /** set to true to skip the identity certificate that a WSDL port may carry */
    public static final String IGNORE_IDENTITY_EXTENSION_PROPERTY = "owsm.ignoreIdentityExtension";

    /**
     * Loaded once in getInstance; later changes to the keystore file are not seen by this
     * instance.
     */
    private final KeyStore _keyStore;

    private OWSMCredentialsManager(KeyStore keyStore) {
        _keyStore = keyStore;
    }

    /**
     * A manager over the configured keystore, loaded now.
     * @throws CredentialManagementException when no keystore is configured or it cannot be read
     */
    public static OWSMCredentialsManager getInstance() throws CredentialManagementException {
        String location = System.getProperty(KEYSTORE_PROPERTY);
        // A missing or empty location fails before any file is opened.
        if (location == null || location.length() == 0) {
            throw new CredentialManagementException("no keystore is configured (" + KEYSTORE_PROPERTY + ")");
        }
        // When the type property is unset, the JDK default keystore type is used.
        String type = System.getProperty(KEYSTORE_TYPE_PROPERTY, KeyStore.getDefaultType());
        String password = System.getProperty(KEYSTORE_PASSWORD_PROPERTY);
        try {
            KeyStore ks = KeyStore.getInstance(type);
            InputStream in = new FileInputStream(location);
            try {
                // With a null password, KeyStore.load skips the integrity check.
                ks.load(in, password == null ? null : password.toCharArray());
            } finally {
                // The stream is closed even when load throws.
                in.close();
            }
            return new OWSMCredentialsManager(ks);
        } catch (Exception e) {
            // An unknown type, an unreadable file and a wrong password all become one
            // CredentialManagementException, carrying the location and the cause.
            throw new CredentialManagementException("cannot load keystore " + location + ": " + e.getMessage(), e);
        }
    }

    /**
     * The value an override takes when it is not set; null when there is none.
     */
    public String getDefaultKeystoreValue(String propName) {
        // Read on every call, so a property set after construction is seen.
        return System.getProperty(propName);
    }

    public boolean validateCSFKey(String csfKey, Locale locale) throws CredentialManagementException {
        return hasEntry(csfKey);
    }

    public boolean validateKeystoreAlias(String alias, Locale locale) throws CredentialManagementException {
        return hasEntry(alias);
    }

    public boolean ignoreIdentityExtensionProperty(Locale locale) {
        // Boolean.getBoolean is true only when the property's value is "true", ignoring case.
        return Boolean.getBoolean(IGNORE_IDENTITY_EXTENSION_PROPERTY);
    }

    private boolean hasEntry(String name) throws CredentialManagementException {
        try {
            // A null name gives false without consulting the keystore.
            return name != null && _keyStore.containsAlias(name);
        } catch (KeyStoreException e) {
            // A keystore error becomes a CredentialManagementException, which the callers declare.
            throw new CredentialManagementException(e.getMessage(), e);
        }
    }
}
