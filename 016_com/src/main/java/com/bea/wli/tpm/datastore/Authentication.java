/*
 * Declares a repository record holding client and server authentication codes, a user name and a
 * password alias, with a link to one Transport and single-valued references to a
 * ClientCertificate, a ServerCertificate and a TradingPartner. The certificate links are
 * many-to-one. ClientCertificate and ServerCertificate each return all of their Authentications as
 * an ArrayList plus a count. This side retrieves just one certificate of each kind.
 */
package com.bea.wli.tpm.datastore;

public interface Authentication extends RepositoryObject {

  /**
   * Integer authentication codes with NONE at 0; BASIC and SSL_CERT share the value 1.
   */
  public static final int NONE            =0  ;
  public static final int BASIC           =1  ;
  public static final int SSL_CERT_MUTUAL =2  ;
  public static final int SSL_CERT        =1  ;

  // getters and setters

  public int getClientAuthentication() ;
  /**
   * The setters take any int, since nothing in the signature limits them to the codes above. They
   * declare no RepositoryException, unlike update() and the link methods.
   */
  public void setClientAuthentication(int clientAuthentication) ;
  public int getServerAuthentication() ;
  public void setServerAuthentication(int serverAuthentication) ;
  public String getUserName() ;
  public void setUserName(String userName) ;
  public String getPasswordAlias() ;
  public void setPasswordAlias(String passwordAlias) ;

  // 1:1 Authentication:Transport

  public Transport retrieveTransport() throws RepositoryException ;

  // 1:M ClientCertificate:Authentication

  public void addReferenceToClientCertificate(ClientCertificate clientCertificate) throws RepositoryException ;
  public void removeReferenceToClientCertificate(ClientCertificate clientCertificate) throws RepositoryException ;
  public void removeAllReferencesToClientCertificates() throws RepositoryException ;
  public ClientCertificate retrieveClientCertificate() throws RepositoryException ;

  // 1:M ServerCertificate:Authentication

  public void addReferenceToServerCertificate(ServerCertificate serverCertificate) throws RepositoryException ;
  public void removeReferenceToServerCertificate(ServerCertificate serverCertificate) throws RepositoryException ;
  public void removeAllReferencesToServerCertificates() throws RepositoryException ;
  public ServerCertificate retrieveServerCertificate() throws RepositoryException ;

  // 1:M TradingPartner:Authentication

  public void addReferenceToTradingPartner(TradingPartner tradingPartner) throws RepositoryException ;
  public void removeReferenceToTradingPartner(TradingPartner tradingPartner) throws RepositoryException ;
  public void removeAllReferencesToTradingPartners() throws RepositoryException ;
  public TradingPartner retrieveTradingPartner() throws RepositoryException ;

}
