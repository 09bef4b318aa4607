/*
 * Keystore operations keyed by alias. Certificates and private keys can be inserted from files or
 * objects, read back by alias, listed, checked for entry type and removed. store persists the
 * entries and refresh reloads them. CA certificates form a separate trusted set that
 * getRootCACertificates exposes.
 */
package com.bea.b2b.security;

import java.security.Key;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Enumeration;

public interface KeyStoreService {
    public void insertCertificateAndKey(String alias, String certFileName, String keyFileName, String passphrase) throws Exception;

    public void insertCertificate(String alias, String certFileName) throws Exception;

    /**
     * The passphrase unlocks the key entry stored under the alias.
     */
    public Key getPrivateKey(String alias, String passphrase) throws Exception;
    public Certificate getCertificate(String alias) throws Exception;

    public Certificate[] getRootCACertificates();

    public void insertCACertificate(Certificate cert) throws Exception;
    public void insertCACertificate(String caFileName) throws Exception;

    public void store() throws Exception;

    public void remove(String alias) throws Exception;

    public void refresh() throws Exception;

    public void add(String alias, Certificate trustedCert) throws Exception;

    /**
     * Stores a key entry under the alias: the certificate together with its private key, protected
     * by the given passphrase.
     */
    public void add(String alias,
                    Certificate x509ServerCertChain,
                    PrivateKey privateKey,
                    String privateKeyPassphrase) throws Exception;

    /**
     * These file readers only parse a certificate or key and return it; use add or an insert
     * method to put it into the store.
     */
    public Certificate getCertificateFromFile(String fileName) throws Exception;

    public PrivateKey getPrivateKeyFromFile(String fileName,
                                            String privateKeyPassphrase) throws Exception;

    public Enumeration aliases() throws Exception;

    public boolean isCertificateEntry(String alias);

    public boolean isKeyEntry(String alias);

}
