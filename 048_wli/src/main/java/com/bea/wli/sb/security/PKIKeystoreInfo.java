package com.bea.wli.sb.security;

/**
 * The interface to provide information about a Keystores for a PKI Credential Mappings
 *
 */
public interface PKIKeystoreInfo {
    /**
     * @return keyStore file name
     */
    public String getFileName();
    /**
     * @return keyStore type
     */
    public String getType();
    /**
     * @return keyStore password
     */
    public char[] getPassPhrase();
}
