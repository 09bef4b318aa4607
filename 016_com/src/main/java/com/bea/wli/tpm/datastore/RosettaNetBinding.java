/*
 * Declares a stored RosettaNet binding: protocol name and version, default and signature flags, a
 * digest algorithm string, cipher and encryption-level ints, a retry count and interval, and a
 * process timeout. It returns one TradingPartner and holds at most one Transport, FailureNotifier
 * and FailureReportAdmin, each created by an add overload and read back by a retrieve method. It
 * points to one SignatureCertificate and one EncryptionCertificate, and each of those lists all
 * bindings referring to it. ServiceProfile refers to it separately as a local or an external
 * binding, reported here as two lists with counts.
 */
package com.bea.wli.tpm.datastore;

import java.util.ArrayList;

public interface RosettaNetBinding extends RepositoryObject {

  /**
   * Integer codes with NONE at 0 and the named algorithms running from 1 to 4.
   */
  public static final int NONE=0;
  public static final int RC5=1;
  public static final int DES=2;
  public static final int TRIPLE_DES=3;
  public static final int RC2=4;

  /**
   * PAYLOAD and ENTIRE_PAYLOAD reuse 1 and 2, the same ints as RC5 and DES, so only the property a
   * value came from gives it its meaning.
   */
  public static final int PAYLOAD=1;
  public static final int ENTIRE_PAYLOAD=2;

  // getters and setters
  public String getBusinessProtocolName() ;
  public void setBusinessProtocolName(String businessProtocolName) ;
  public String getBusinessProtocolVersion() ;
  public void setBusinessProtocolVersion(String businessProtocolVersion) ;
  public boolean getIsDefault() ;
  public void setIsDefault(boolean isDefault) ;
  public boolean getIsSignatureRequired() ;
  public void setIsSignatureRequired(boolean isSignatureRequired) ;
  public boolean getIsReceiptSignatureRequired() ;
  public void setIsReceiptSignatureRequired(boolean isReceiptSignatureRequired) ;
  /**
   * The digest algorithm is a free string while the cipher and level are ints, so no constant here
   * constrains the digest name.
   */
  public String getSigDigestAlgorithm() ;
  public void setSigDigestAlgorithm(String sigDigestAlgorithm) ;
  public int getCipherAlgorithm() ;
  public void setCipherAlgorithm(int cipherAlgorithm) ;
  public int getEncryptionLevel() ;
  public void setEncryptionLevel(int encryptionLevel) ;
  public int getRetries() ;
  public void setRetries(int retries) ;
  /**
   * Retry interval and process timeout are strings, so this interface fixes no unit or format for
   * them.
   */
  public String getRetryInterval() ;
  public void setRetryInterval(String retryInterval) ;
  public String getProcessTimeout() ;
  public void setProcessTimeout(String processTimeout) ;

  // 1:M TradingPartner:RosettaNetBinding

  public TradingPartner retrieveTradingPartner() throws RepositoryException ;

  // 1:1 RosettaNetBinding:Transport

  public Transport addTransport(
                             int type,
                             String address,
                             String user,
                             String password) throws RepositoryException ;
  /**
   * This overload takes an existing Transport rather than type, address, user and password; both
   * overloads return the Transport.
   */
  public Transport addTransport(Transport transport) throws RepositoryException ;

  public void removeTransport(Transport transport) throws RepositoryException ;
  public void removeAllTransports() throws RepositoryException ;
  public Transport retrieveTransport() throws RepositoryException ;

  // 1:1 RosettaNetBinding:FailureNotifier

  public FailureNotifier addFailureNotifier() throws RepositoryException ;
  /**
   * As with Transport, one overload creates the notifier and the other accepts an existing one;
   * FailureNotifier.retrieveRosettaNetBinding reads this owning side back.
   */
  public FailureNotifier addFailureNotifier(FailureNotifier failureNotifier) throws RepositoryException ;

  public void removeFailureNotifier(FailureNotifier failureNotifier) throws RepositoryException ;
  public void removeAllFailureNotifiers() throws RepositoryException ;
  public FailureNotifier retrieveFailureNotifier() throws RepositoryException ;

  // 1:1 RosettaNetBinding:FailureReportAdmin

  public FailureReportAdmin addFailureReportAdmin() throws RepositoryException ;
  /**
   * Mirrors the FailureNotifier methods; FailureReportAdmin.retrieveRosettaNetBinding leads back
   * here.
   */
  public FailureReportAdmin addFailureReportAdmin(FailureReportAdmin failureReportAdmin) throws RepositoryException ;

  public void removeFailureReportAdmin(FailureReportAdmin failureReportAdmin) throws RepositoryException ;
  public void removeAllFailureReportAdmins() throws RepositoryException ;
  public FailureReportAdmin retrieveFailureReportAdmin() throws RepositoryException ;

  // 1:M SignatureCertificate:RosettaNetBinding

  public void addReferenceToSignatureCertificate(SignatureCertificate signatureCertificate) throws RepositoryException ;
  public void removeReferenceToSignatureCertificate(SignatureCertificate signatureCertificate) throws RepositoryException ;
  public void removeAllReferencesToSignatureCertificates() throws RepositoryException ;
  public SignatureCertificate retrieveSignatureCertificate() throws RepositoryException ;

  // 1:M EncryptionCertificate:RosettaNetBinding

  public void addReferenceToEncryptionCertificate(EncryptionCertificate encryptionCertificate) throws RepositoryException ;
  public void removeReferenceToEncryptionCertificate(EncryptionCertificate encryptionCertificate) throws RepositoryException ;
  public void removeAllReferencesToEncryptionCertificates() throws RepositoryException ;
  /**
   * Single-valued side of a link whose other end, EncryptionCertificate, can list, count and look
   * up its bindings by name.
   */
  public EncryptionCertificate retrieveEncryptionCertificate() throws RepositoryException ;

  // 1:M RosettaNetBinding:LocalServiceProfile

  public ArrayList retrieveAllLocalServiceProfiles() throws RepositoryException ;
  public int retrieveLocalServiceProfileCount() throws RepositoryException ;

  // 1:M RosettaNetBinding:ExternalServiceProfile

  public ArrayList retrieveAllExternalServiceProfiles() throws RepositoryException ;
  public int retrieveExternalServiceProfileCount() throws RepositoryException ;

}
