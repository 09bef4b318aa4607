/*
 * Declares a versioned service record with int service-type and business-protocol codes, tied to
 * one TradingPartnerMgmt. It holds many ServiceProfiles, created from status, message-tracking and
 * profile-id values or added as existing objects, and at most one RosettaNetServiceDefaults.
 * Besides listing and counting all profiles, it can filter them by status. It can also find the
 * profile that links a given local and external partner id, optionally narrowed by status as well.
 */
package com.bea.wli.tpm.datastore;

import java.util.ArrayList;

public interface Service extends RepositoryVersionedObject {

  /**
   * Two runs of codes share NONE at 0 and restart at 1. Equal ints such as JPD and EBXML, both 2,
   * are told apart only by which property holds them.
   */
  public static final int NONE          =0;
  public static final int JWS           =1;
  public static final int JPD           =2;
  public static final int CONTROL       =3;
  public static final int WEB_SERVICE   =1;
  public static final int EBXML         =2;
  public static final int ROSETTA_NET   =3;

  // getters and setters
  public int       getServiceType            ();
  public void      setServiceType            ( int serviceType );
  public int       getBusinessProtocol       ();
  public void      setBusinessProtocol       ( int businessProtocol );

  // 1:M TradingPartnerMgmt:Service

  public TradingPartnerMgmt retrieveTradingPartnerMgmt() throws RepositoryException ;

  // 1:M Service:ServiceProfile

  public ServiceProfile addServiceProfile(
                                          int status,
                                          int messageTracking,
                                          String serviceProfileId)
                                          throws RepositoryException ;
  /**
   * Takes an existing ServiceProfile instead of building one from status, message tracking and
   * profile id.
   */
  public ServiceProfile addServiceProfile( ServiceProfile serviceProfile)
                                          throws RepositoryException ;
  public void removeServiceProfile( ServiceProfile serviceProfile)
                                          throws RepositoryException ;
  public void removeAllServiceProfiles() throws RepositoryException ;
  public ArrayList retrieveAllServiceProfiles() throws RepositoryException ;
  public int retrieveServiceProfileCount() throws RepositoryException ;

  // 1:1 Service:RosettaNetServiceDefaults

  public RosettaNetServiceDefaults addRosettaNetServiceDefaults(
                                          String       serviceContentSchema,
                                          boolean      useDtdValidation,
                                          boolean      validateServiceContent,
                                          boolean      validateServiceHeader
                                          )
                                          throws RepositoryException ;

  public RosettaNetServiceDefaults addRosettaNetServiceDefaults(RosettaNetServiceDefaults rosettaNetServiceDefaults) throws RepositoryException ;
  public void removeRosettaNetServiceDefaults(RosettaNetServiceDefaults rosettaNetServiceDefaults) throws RepositoryException ;
  public void removeAllRosettaNetServiceDefaultses() throws RepositoryException ;
  public RosettaNetServiceDefaults retrieveRosettaNetServiceDefaults() throws RepositoryException ;

  public int retrieveServiceProfileCountByStatus(int status) throws RepositoryException ;
  /**
   * Looks up by int partner ids rather than TradingPartner objects and returns a single
   * ServiceProfile for the pair.
   */
  public ServiceProfile retrieveServiceProfileByPartners(int localPartnerId, int externalPartnerId) throws RepositoryException ;
  /**
   * The same pair lookup, further narrowed by a status int.
   */
  public ServiceProfile retrieveServiceProfileByPartnersAndStatus(int localPartnerId, int externalPartnerId, int status) throws RepositoryException ;
  /**
   * Returns the matching profiles themselves, whereas retrieveServiceProfileCountByStatus returns
   * only how many there are.
   */
  public ArrayList retrieveServiceProfilesByStatus(int status) throws RepositoryException ;

 }
