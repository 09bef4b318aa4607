/*
 * Declares a stored encryption certificate entry with a password alias, tied to one
 * TradingPartner, that can list, count or look up by name the RosettaNetBindings referring to it;
 * RosettaNetBinding holds the single-valued side of that link.
 */
package com.bea.wli.tpm.datastore;

import java.util.ArrayList;

public interface EncryptionCertificate extends RepositoryObject {

  // getters and setters

  public String getPasswordAlias() ;
  public void setPasswordAlias(String passwordAlias) ;

  // 1:M EncryptionCertificate:TradingPartner

  public TradingPartner retrieveTradingPartner() throws RepositoryException ;

  // 1:M EncryptionCertificate:RosettaNetBinding

  public ArrayList retrieveAllRosettaNetBindings() throws RepositoryException ;
  public int retrieveRosettaNetBindingCount() throws RepositoryException ;
  public RosettaNetBinding retrieveRosettaNetBindingByName(String name) throws RepositoryException ;

}
