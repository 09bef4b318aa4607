/*
 * Declares a stored signing certificate entry with a password alias, tied to one TradingPartner
 * and referred to by both EbxmlBindings and RosettaNetBindings. For each binding kind it can list
 * all bindings referring to it, count them or look one up by name. Each binding, in turn,
 * retrieves just one SignatureCertificate.
 */
package com.bea.wli.tpm.datastore;

import java.util.ArrayList;

public interface SignatureCertificate extends RepositoryObject {

  // getters and setters

  public String getPasswordAlias() ;
  public void setPasswordAlias(String passwordAlias) ;

  // 1:M SignatureCertificate:TradingPartner

  public TradingPartner retrieveTradingPartner() throws RepositoryException ;

  // 1:M SignatureCertificate:EbxmlBinding

  public ArrayList retrieveAllEbxmlBindings() throws RepositoryException ;
  public int retrieveEbxmlBindingCount() throws RepositoryException ;
  public EbxmlBinding retrieveEbxmlBindingByName(String name) throws RepositoryException ;

  // 1:M SignatureCertificate:RosettaNetBinding

  public ArrayList retrieveAllRosettaNetBindings() throws RepositoryException ;
  public int retrieveRosettaNetBindingCount() throws RepositoryException ;
  public RosettaNetBinding retrieveRosettaNetBindingByName(String name) throws RepositoryException ;

}
