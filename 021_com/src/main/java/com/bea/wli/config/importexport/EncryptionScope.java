/*
 * Two constants only: nothing encrypted, or sensitive data alone.
 */
package com.bea.wli.config.importexport;

/**
 * Which data of an exported config jar is encrypted with the export passphrase.
 */
public enum EncryptionScope {
    NoEncryption,
    EncryptSensitiveDataOnly
}
