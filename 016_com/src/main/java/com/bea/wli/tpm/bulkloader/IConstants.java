package com.bea.wli.tpm.bulkloader;

/**
 * Define constants used by the BulkLoader
 */

public interface IConstants
{
    // Supported operations
    String OPER_EXPORT = "export";
    String OPER_IMPORT = "import";
    String OPER_DELETE = "delete";
    // Transaction levels for import
    String TRANSACTION_LEVEL_ALL = "all";
    String TRANSACTION_LEVEL_DEFAULT = "default";
    // B2B and TPM Definition files
    String B2B_STARTUP_DATA = "com/bea/b2b/bulkloader/SystemRepData.xml";
    /**
     * Resource paths below are class-path names; the two domain-data names after them are plain
     * file names.
     */
    String TPM_STARTUP_DATA = "com/bea/wli/tpm/bulkloader/TpmData.xml";
    String B2B_DOMAIN_DATA = "SystemRepData.xml";
    String TPM_DOMAIN_DATA = "TpmData.xml";

    // Encryption constants
    String ENCRYPTION_PREFIX = "{3DES}";
    String SEED_PROPERTY = "ENCRYPTION-SEED-PLACEHOLDER";
    String ENCODING_DEFAULT = "UTF-8";
    // XML config file constants
    String PW_TAG = "<password>";
    /**
     * checkConfigFileEncryption matches these tags literally, so a password must open and close on
     * one line.
     */
    String PW_ENDTAG = "</password>";
    // Debugging levels
    int LOW = 85;
    int HIGH = 89;
}
