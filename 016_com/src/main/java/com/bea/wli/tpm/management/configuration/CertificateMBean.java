package com.bea.wli.tpm.management.configuration;

import java.io.InputStream;
import java.security.cert.Certificate;

import javax.management.InvalidAttributeValueException;

/**
 * <p>
 * CertificateMBean represents the configuration for a certificate. This bean is a configuration wrapper for a certificate.
 * The bean may be used to import/export the certificate, retrieve the certificate and add the certificate to the InMemory
 * Keystore if used by the runtime.
 * </p>
 * 
 */
public interface CertificateMBean extends TPMBaseMBean {

  /** Constants */
  final static String CLIENT_CERTIFICATE = "CLIENT";
  /**
   * These are the certificate type values. They are upper-case strings, while CertificateImpl's
   * setter comment spells them Signature, Encryption, Client and Server.
   */
  final static String SERVER_CERTIFICATE = "SERVER";
  final static String SIGNATURE_CERTIFICATE = "SIGNATURE";
  final static String ENCRYPTION_CERTIFICATE = "ENCRYPTION";

  /**
   * Retrieves the name for the certificate
   * 
   * @return name
   */
  String getCertificateName();

  /**
   * Assigns a name for the certificate
   * 
   * @param certName
   */
  void setCertificateName(String certName) throws InvalidAttributeValueException;

  /**
   * Retrieves the type of the certificate
   * 
   * @return type
   */
  String getCertificateType();

  /**
   * Assigns a type for the certificate
   * 
   * @param certType
   */
  void setCertificateType(String certType) throws InvalidAttributeValueException;

  /**
   * returns the password for the certificate
   * 
   * @return password
   */
  String getPassword();

  /**
   * Assigns a password for the certificate
   * 
   * @param password
   */
  void setPassword(String password) throws InvalidAttributeValueException;

  /**
   * returns the password alias for the certificate
   * 
   * @return passwordAlias
   */
  String getPasswordAlias();

  /**
   * Assigns a password Alias for the certificate
   * 
   * @param passwordAlias
   */
  void setPasswordAlias(String passwordAlias) throws InvalidAttributeValueException;

  /**
   * Returns whether the password of the certificate is encrypted or not.
   * 
   * @return boolean
   */
  boolean isPasswordEncrypted();

  /**
   * Sets whether the password of the certificate is encrypted
   * 
   * @param isEncrypted
   */
  void setPasswordEncrypted(boolean isEncrypted) throws InvalidAttributeValueException;

  /**
   * returns the actual Certificate
   * 
   * @return Certificate
   */
  Certificate getCertificate() throws ManagementException;

  /**
   * Imports the certificate as a file
   * 
   * @param filePath
   */
  void importCertificateFromFile(String filePath) throws ManagementException;

  /**
   * Imports the certificate and private-key from files
   * 
   * @param certFile
   * @param keyFile
   * @param password
   */
  void importCertificateAndKeyFromFile(String certFile, String keyFile, String password) throws ManagementException;

  /**
   * Imports the certificate as an inputStream
   * 
   * @param cert
   * 
   */
  void importCertificate(InputStream cert) throws ManagementException;

  /**
   * CertificateImpl looks the partner up by name through the TPM instance. A missing partner is
   * reported as a ManagementException.
   */
  TradingPartnerMBean retrieveTradingPartner() throws ManagementException;

  /**
   * In CertificateImpl, all four values are applied inside one transaction.
   * InvalidAttributeValueException, UpdateException and ObjectActiveException keep their types,
   * and other failures become UpdateException.
   */
  void updateAll(String passwordAlias, String certFile, String keyFile, boolean importInKeyStore) throws InvalidAttributeValueException,
      UpdateException, ObjectActiveException;

}
