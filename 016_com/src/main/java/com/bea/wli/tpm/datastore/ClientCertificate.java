/*
 * Declares a stored client certificate entry with a password alias, tied to one TradingPartner,
 * that can list or count the Authentications referring to it.
 */
package com.bea.wli.tpm.datastore;

import java.util.ArrayList;

public interface ClientCertificate extends RepositoryObject {

  // getters and setters

  public String getPasswordAlias() ;
  public void setPasswordAlias(String passwordAlias) ;

  // 1:M ClientCertificate:TradingPartner

  public TradingPartner retrieveTradingPartner() throws RepositoryException ;

  // 1:M ClientCertificate:Authentication

  public ArrayList retrieveAllAuthentications() throws RepositoryException ;
  public int retrieveAuthenticationCount() throws RepositoryException ;

}
