package com.bea.wli.sb.management.configuration;

/**
 * Each CredentialPurpose holds its own key pair. setKeyPair and clearKeyPair act on one purpose
 * only. A char[] password can be overwritten by the caller after the call, unlike a String.
 */
public interface ProxyServiceProvider extends ServiceProvider {

    /**
     * Credential Purpose
     */
    public static enum CredentialPurpose {
        /**
         * Encryption
         */
        Encryption,

        /**
         * Digital signature generation
         */
        DigitalSignature,

        /**
         * SSL Connection
         */
        SSL,

        /**
         * WSS X509 Token
         */
        WssX509Token
    }

    /**
     * Get the private key alias for the specified credential.
     * 
     * @param purpose
     *            credential purpose
     * @return private key alias
     */
    public String getKeyAlias(CredentialPurpose purpose);

    /**
     * Set the key-pair for the specified credential.
     * 
     * @param purpose
     *           credential purpose
     * @param alias
     *           key alias
     * @param password
     *           key password
     */
    public void setKeyPair(CredentialPurpose purpose, String alias, char[] password);

    /**
     * Clear the key-pair for the specified credential.
     * 
     * @param purpose
     *           credential purpose
     */
    public void clearKeyPair(CredentialPurpose purpose);
}
