/*
 * Declares a stored service profile: a string profile id plus int status and message-tracking
 * codes, tied to one Service. It refers to one local and one external TradingPartner. On each side
 * it also refers to a WebServiceBinding, an EbxmlBinding and a RosettaNetBinding, each handled
 * through matching add, remove, remove-all and retrieve methods. The EbxmlBinding and
 * RosettaNetBinding interfaces list and count their local and external profiles separately,
 * mirroring this split of references.
 */
package com.bea.wli.tpm.datastore;

public interface ServiceProfile extends RepositoryObject {

  /**
   * Two runs of codes share NONE at 0: ENABLED and DEFAULT are both 1, and DISABLED and METADATA
   * are both 2, so the property holding a value decides which name applies.
   */
  public static final int NONE          =0;
  public static final int ENABLED       =1;
  public static final int DISABLED      =2;
  public static final int DEFAULT       =1;
  public static final int METADATA      =2;
  public static final int ALL           =3;

  // getters and setters
  public String       getServiceProfileId    ();
  /**
   * The setters declare no RepositoryException; as in RepositoryObject, only update() and the link
   * methods are declared to throw it.
   */
  public void         setServiceProfileId    ( String serviceProfileId );
  public int          getStatus              ();
  public void         setStatus              ( int status );
  public int          getMessageTracking     ();
  public void         setMessageTracking     ( int messageTracking );

  // 1:M Service:ServiceProfile

  public Service retrieveService() throws RepositoryException ;

  // 1:M ServiceProfile:TradingPartner LocalServiceProfile
  //                                   ExternalServiceProfile

  public void addReferenceToLocalTradingPartner(
      TradingPartner localTradingPartner) throws RepositoryException ;
  /**
   * retrieveLocalTradingPartner returns a single TradingPartner, while
   * Service.retrieveServiceProfileByPartners can locate this profile from the local and external
   * partner ids.
   */
  public void removeReferenceToLocalTradingPartner(
      TradingPartner localTradingPartner) throws RepositoryException ;
  public void removeAllReferencesToLocalTradingPartners() throws RepositoryException ;
  public TradingPartner retrieveLocalTradingPartner() throws RepositoryException ;

  // 1:M ServiceProfile:WebServiceBinding LocalServiceProfile
  //                                      ExternalServiceProfile

  public void addReferenceToLocalWebServiceBinding(
      WebServiceBinding localWebServiceBinding) throws RepositoryException ;
  /**
   * Local bindings of all three kinds have their own reference methods, and nothing in these
   * signatures requires that only one of them be set.
   */
  public void removeReferenceToLocalWebServiceBinding(
      WebServiceBinding localWebServiceBinding) throws RepositoryException ;
  public void removeAllReferencesToLocalWebServiceBindings() throws RepositoryException ;
  public WebServiceBinding retrieveLocalWebServiceBinding() throws RepositoryException ;

  // 1:M ServiceProfile:EbxmlBinding LocalServiceProfile
  //                                 ExternalServiceProfile
  public void addReferenceToLocalEbxmlBinding(
      EbxmlBinding localEbxmlBinding) throws RepositoryException ;
  public void removeReferenceToLocalEbxmlBinding(
      EbxmlBinding localEbxmlBinding) throws RepositoryException ;
  public void removeAllReferencesToLocalEbxmlBindings() throws RepositoryException ;
  /**
   * EbxmlBinding.retrieveAllLocalServiceProfiles and retrieveLocalServiceProfileCount read this
   * link from the binding's side.
   */
  public EbxmlBinding retrieveLocalEbxmlBinding() throws RepositoryException ;

  // 1:M ServiceProfile:RosettaNetBinding LocalServiceProfile
  //                                      ExternalServiceProfile

  public void addReferenceToLocalRosettaNetBinding(
      RosettaNetBinding localRosettaNetBinding) throws RepositoryException ;
  public void removeReferenceToLocalRosettaNetBinding(
      RosettaNetBinding localRosettaNetBinding) throws RepositoryException ;
  public void removeAllReferencesToLocalRosettaNetBindings() throws RepositoryException ;
  /**
   * RosettaNetBinding likewise lists and counts its local profiles through
   * retrieveAllLocalServiceProfiles.
   */
  public RosettaNetBinding retrieveLocalRosettaNetBinding() throws RepositoryException ;

  // 1:M ServiceProfile:TradingPartner LocalServiceProfile
  //                                   ExternalServiceProfile

  public void addReferenceToExternalTradingPartner(
      TradingPartner externalTradingPartner) throws RepositoryException ;
  /**
   * External-side methods mirror the local ones name for name, with a separate retrieve method for
   * each role.
   */
  public void removeReferenceToExternalTradingPartner(
      TradingPartner externalTradingPartner) throws RepositoryException ;
  public void removeAllReferencesToExternalTradingPartners() throws RepositoryException ;
  public TradingPartner retrieveExternalTradingPartner() throws RepositoryException ;

  // 1:M ServiceProfile:WebServiceBinding LocalServiceProfile
  //                                      ExternalServiceProfile

  public void addReferenceToExternalWebServiceBinding(
      WebServiceBinding externalWebServiceBinding) throws RepositoryException ;
  public void removeReferenceToExternalWebServiceBinding(
      WebServiceBinding externalWebServiceBinding) throws RepositoryException ;
  public void removeAllReferencesToExternalWebServiceBindings() throws RepositoryException ;
  public WebServiceBinding retrieveExternalWebServiceBinding() throws RepositoryException ;

  // 1:M ServiceProfile:EbxmlBinding LocalServiceProfile
  //                                 ExternalServiceProfile
  public void addReferenceToExternalEbxmlBinding(
      EbxmlBinding externalEbxmlBinding) throws RepositoryException ;
  public void removeReferenceToExternalEbxmlBinding(
      EbxmlBinding externalEbxmlBinding) throws RepositoryException ;
  public void removeAllReferencesToExternalEbxmlBindings() throws RepositoryException ;
  /**
   * Read from the binding's side by EbxmlBinding.retrieveAllExternalServiceProfiles and its count
   * method.
   */
  public EbxmlBinding retrieveExternalEbxmlBinding() throws RepositoryException ;

  // 1:M ServiceProfile:RosettaNetBinding LocalServiceProfile
  //                                      ExternalServiceProfile

  public void addReferenceToExternalRosettaNetBinding(
      RosettaNetBinding externalRosettaNetBinding) throws RepositoryException ;
  public void removeReferenceToExternalRosettaNetBinding(
      RosettaNetBinding externalRosettaNetBinding) throws RepositoryException ;
  public void removeAllReferencesToExternalRosettaNetBindings() throws RepositoryException ;
  /**
   * RosettaNetBinding.retrieveAllExternalServiceProfiles and retrieveExternalServiceProfileCount
   * give the binding-side view of this link.
   */
  public RosettaNetBinding retrieveExternalRosettaNetBinding() throws RepositoryException ;
 }
