/*
 * Declares the management operations for a RosettaNet binding on top of BindingMBean: signature
 * and encryption settings, retry and timeout values, certificate and failure-contact references,
 * and a bulk updateAll. String constants give the names for cipher algorithms, encryption levels
 * and message digests, which the setters take as plain strings. Setters and add methods declare
 * checked exceptions so a failed change reaches the management client.
 */
package com.bea.wli.tpm.management.configuration;

import javax.management.InvalidAttributeValueException;

public interface RosettaNetBindingMBean extends BindingMBean{

/////////////////////////////////////////
//Constants
////////////////////////////////////////////

public final static String CIPHER_NONE = "NONE";
/**
 * Cipher names; 3DES is held as "TRIPLE_DES", and CIPHER_NONE has the same value "NONE" as
 * ENCRYPT_NONE, so the two can't be told apart by value alone.
 */
public final static String CIPHER_RC5 = "RC5";
public final static String CIPHER_DES = "DES";
public final static String CIPHER_3DES = "TRIPLE_DES";
public final static String CIPHER_RC2 = "RC2";

/**
 * Encryption-level values for setEncryptionLevel and updateAll.
 */
public final static String ENCRYPT_NONE = "NONE";
public final static String ENCRYPT_PAYLOAD = "PAYLOAD";
public final static String ENCRYPT_ENTIRE_PAYLOAD = "ENTIRE_PAYLOAD";

/**
 * Digest names for setMessageDigestAlgorithm; SHA1 holds the hyphenated "SHA-1".
 */
public final static String SHA1 = "SHA-1";
public final static String MD5 = "MD5";

//////////////////////////////////////////
// Definitions
////////////////////////////////////////////

public boolean isSignatureRequired();
public void setSignatureRequired(boolean signatureRequired) throws InvalidAttributeValueException;

public boolean isSignatureReceiptRequired();
public void setSignatureReceiptRequired(boolean signatureReceiptRequired) throws InvalidAttributeValueException;

/**
 * The retry count is an int, while the retry interval and process timeout are strings.
 */
public int getRetryCount();
public void setRetryCount(int retryCount) throws InvalidAttributeValueException;
public String getRetryInterval();
public void setRetryInterval(String retryInterval) throws InvalidAttributeValueException;

public String getCipherAlgorithm();
public void setCipherAlgorithm(String cipherAlgorithm) throws InvalidAttributeValueException;

public String getMessageDigestAlgorithm();
public void setMessageDigestAlgorithm(String messageDigestAlgorithm) throws InvalidAttributeValueException;

public String getProcessTimeout();
public void setProcessTimeout(String processTimeout) throws InvalidAttributeValueException;

public String getEncryptionLevel();
public void setEncryptionLevel(String encryptionLevel) throws InvalidAttributeValueException;

public void addEncryptionCertificate(String encryptionCertificateName) throws ConfigurationException;
/**
 * The reference variant takes an existing CertificateMBean instead of a certificate name.
 */
public void addReferenceToEncryptionCertificate(CertificateMBean encryptionCertificate) throws ConfigurationException;
public void addSignatureCertificate(String signatureCertificateName) throws ConfigurationException;
public void addReferenceToSignatureCertificate(CertificateMBean signatureCertificate) throws ConfigurationException;

public void addFailureNotifier(String tpName, String bindingName) throws ConfigurationException;
public void addFailureReportAdministrator(String tpName, String bindingName) throws ConfigurationException;
/**
 * One method takes a FailureMBean reference for both failure roles, with no role number passed.
 */
public void addReferenceToFailure(FailureMBean failure) throws ConfigurationException;

public FailureMBean retrieveFailureReportAdministrator() throws ManagementException;
public FailureMBean retrieveFailureNotifier() throws ManagementException;

/**
 * Remove methods take no argument, unlike the add methods that name what they add.
 */
public void removeFailureNotifier() throws DeleteException;
public void removeFailureReportAdministrator() throws DeleteException;
public void removeSignatureCertificate() throws DeleteException;
public void removeEncryptionCertificate() throws DeleteException;

public CertificateMBean retrieveSignatureCertificate() throws ManagementException;
public CertificateMBean retrieveEncryptionCertificate() throws ManagementException;
public String getSignatureCertificateName();
public String getEncryptionCertificateName();

/**
 * Sets all eleven attributes in one call; isDefault has no separate setter in this interface.
 */
public void updateAll(String protocolName, String protocolVersion, boolean isDefault,
											boolean signatureRequired, boolean signatureReceiptRequired,
										 String digestAlgorithm, String cipherAlgorithm,
									String encryptionLevel, int retryCount,
									String retryInterval, String processTimeout)
									throws InvalidAttributeValueException, UpdateException, ObjectActiveException;

}
