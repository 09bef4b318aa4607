/*
 * Declares a stored ebXML binding: protocol name and version, default and signature flags, a
 * delivery-semantics code, a retry count and interval, and a persist duration. It returns one
 * TradingPartner and holds at most one Transport and one SignatureTransforms through add, remove
 * and retrieve methods. It points to a single SignatureCertificate, whose interface lists all
 * bindings referring to it. ServiceProfile refers to it through separate local and external
 * references, which are read back here as two lists with matching counts.
 */
package com.bea.wli.tpm.datastore;

import java.util.ArrayList;

public interface EbxmlBinding extends RepositoryObject {

  /**
   * Delivery-semantics codes run from 0 to 4 as plain ints; setDeliverySemantics takes an int, so
   * values outside this range still compile.
   */
  public static final int NONE             =0;
  public static final int BEST_EFFORT      =1;
  public static final int ONCE_AND_ONLY_ONCE =2;
  public static final int AT_LEAST_ONCE    =3;
  public static final int AT_MOST_ONCE     =4;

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
  public int getDeliverySemantics() ;
  public void setDeliverySemantics(int deliverySemantics) ;
  public int getRetries() ;
  public void setRetries(int retries) ;
  /**
   * Retry interval and persist duration are strings rather than numbers, so this interface fixes
   * no unit or format for them.
   */
  public String getRetryInterval() ;
  public void setRetryInterval(String retryInterval) ;
  public String getPersistDuration() ;
  public void setPersistDuration(String persistDuration) ;

  // 1:M TradingPartner:EbxmlBinding

  public TradingPartner retrieveTradingPartner() throws RepositoryException ;

  // 1:1 EbxmlBinding:Transport

  public Transport addTransport(
                             int type,
                             String address,
                             String user,
                             String password) throws RepositoryException ;
  /**
   * This overload takes an existing Transport instead of building one from type, address, user and
   * password; both overloads return a Transport.
   */
  public Transport addTransport(Transport transport) throws RepositoryException ;

  public void removeTransport(Transport transport) throws RepositoryException ;
  public void removeAllTransports() throws RepositoryException ;
  /**
   * Returns a single Transport, matching the 1:1 link, and is declared to throw
   * RepositoryException like the other link methods.
   */
  public Transport retrieveTransport() throws RepositoryException ;

  // 1:1 EbxmlBinding:SignatureTransforms

  public SignatureTransforms addSignatureTransforms() throws RepositoryException ;
  public SignatureTransforms addSignatureTransforms(SignatureTransforms signatureTransforms) throws RepositoryException ;

  public void removeSignatureTransforms(SignatureTransforms signatureTransforms) throws RepositoryException ;
  public void removeAllSignatureTransformses() throws RepositoryException ;
  public SignatureTransforms retrieveSignatureTransforms() throws RepositoryException ;

  // 1:M SignatureCertificate:EbxmlBinding

  public void addReferenceToSignatureCertificate(SignatureCertificate signatureCertificate) throws RepositoryException ;
  public void removeReferenceToSignatureCertificate(SignatureCertificate signatureCertificate) throws RepositoryException ;
  public void removeAllReferencesToSignatureCertificates() throws RepositoryException ;
  public SignatureCertificate retrieveSignatureCertificate() throws RepositoryException ;

  // 1:M EbxmlBinding:LocalServiceProfile

  public ArrayList retrieveAllLocalServiceProfiles() throws RepositoryException ;
  public int retrieveLocalServiceProfileCount() throws RepositoryException ;

  // 1:M EbxmlBinding:ExternalServiceProfile

  public ArrayList retrieveAllExternalServiceProfiles() throws RepositoryException ;
  public int retrieveExternalServiceProfileCount() throws RepositoryException ;

}
