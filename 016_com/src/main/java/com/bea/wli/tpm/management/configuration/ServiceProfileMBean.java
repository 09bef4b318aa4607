package com.bea.wli.tpm.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * This is the management contract for one service profile. Status and tracking level are plain
 * strings; the constants below are the documented values. A setter that rejects a value does so
 * through InvalidAttributeValueException.
 */
public interface ServiceProfileMBean extends TPMBaseMBean {

  // Message tracking level constants
  public static final String MSG_LEVEL_NONE = "NONE";
  /**
   * MSG_LEVEL_NONE and STATUS_NONE are both "NONE", so a bare "NONE" does not tell which attribute
   * it came from. Compare against the constant of the attribute being read.
   */
  public static final String MSG_LEVEL_DEFAULT = "DEFAULT";
  /**
   * These are matched as exact strings, so use the constants rather than literals to avoid case or
   * spelling mismatches.
   */
  public static final String MSG_LEVEL_METADATA = "METADATA";
  public static final String MSG_LEVEL_ALL = "ALL";

  // Status constants
  public static final String STATUS_NONE = "NONE";
  /**
   * This is one of three documented status values; the others are STATUS_NONE and STATUS_DISABLED.
   * They are compared as strings, not as an enum.
   */
  public static final String STATUS_ENABLED = "ENABLED";
  public static final String STATUS_DISABLED = "DISABLED";


  /* Profile specific values - status/ messageTrackLevel */

  /**
   * Returns current status of the service profile <br>
   * @return current status. Possible values are (NONE, ENABLED, DISABLED)
   */
  String getStatus ();

  /**
   * Sets the current status of the service profile. <br>
   * @param newValue current status of the profile
   * Possible values are (NONE, ENABLED, DISABLED)
   */
  void setStatus (String newValue)
	throws InvalidAttributeValueException;

  /**
   * Returns the message tracking level of the service profile. <br>
   * @return message tracking level of the profile.
   * Possible values are (NONE, DEFAULT, METADATA, ALL)
   */
  String getMessageTrackingLevel ();

  /**
   * Sets the message tracking level of the service profile. <br>
   * @param newValue Current tracking level of the profile
   * Possible values are (NONE, DEFAULT, METADATA, ALL)
   */
  void setMessageTrackingLevel (String newValue)
	throws InvalidAttributeValueException;

  /* Trading Partner Specific Values */

  /**
   * Retrieves the remote trading partner element used for this service
   * profile. The trading partner represents the non-WLI side of the
   * communication. <br>
   * @return TradingPartnerMBean object
   * @exception ManagementException if an error occurs during management of service profile
   */
  TradingPartnerMBean retrieveRemoteTradingPartner ()
	throws ManagementException;
  
  /**
   * Retrieves the local trading partner element used for this service.
   * The trading partner represents the WLI side of the 
   * communication. <br>
   * 
   * @return TradingPartnerMBean object
   * @throws ManagementException if an error occurs during management of service profile
   */
  TradingPartnerMBean retrieveLocalTradingPartner() throws ManagementException; 

  /* Binding Specific Values */

  /**
   * Retrieves the remote binding element used for this service profile. The
   * binding represents the non-WLI side of the communication. <br>
   * @return Binding object associated with this service profile
   * @exception ManagementException if an error occurs during management of service profile
   */
	BindingMBean retrieveRemoteBinding() throws ManagementException;
  
  /**
   * Retrieves the local binding element used for this service profile. The
   * binding represents the local side of the communication. <br>
   * @return Binding object associated with this service profile
   * @exception ManagementException if an error occurs during management of service profile
   */
	BindingMBean retrieveLocalBinding() throws ManagementException;

  /**
   * Sets the local binding element used for this service profile. The
   * binding represents the local side of the communication. <br>
   * @param bindingName local binding name
   * @exception ConfigurationException if the binding could not be set
   */
  void setLocalBinding (String bindingName) throws ConfigurationException;

  /**
   * Sets the remote binding element used for this service profile. The
   * binding represents the remote side of the communication. <br>
   * @param bindingName remote binding name
   * @exception ConfigurationException if the binding could not be set
   */
  void setRemoteBinding (String bindingName) throws ConfigurationException;

	/**
	 * Sets the local trading partner profile name <br>. If the local trading partner 
	 * profile does not exists, it will throw <em>ConfigurationException</em>
	 * @param partnerName Trading partner configuration name
	 * @throws ConfigurationException
	 */
	void setLocalTradingPartnerName(String partnerName) throws ConfigurationException;
	
	/**
	 * Sets the remote trading partner profile name <br>. If the remote trading partner
	 * profile does not exist, it will throw <em>ConfigurationException</em>
	 * @param partnerName Trading partner configuration name
	 * @throws ConfigurationException
	 */
	void setRemoteTradingPartnerName(String partnerName) throws ConfigurationException;  

  /**
   * Returns service object associated with this service profile <br>
   * @exception ManagementException if an error occurs during management of service profile
   */
  ServiceMBean retrieveService ()
	throws ManagementException;

  /**
   * Returns the local side trading partner of the service profile. <br>
   * @return Local side Trading partner of this service profile.
   */
  String getLocalTradingPartnerName();

  /**
   * Returns the remote side trading partner of the service profile. <br>
   * @return Remote side Trading partner of this service profile.
   */
  String getRemoteTradingPartnerName();

  /**
   * Returns the name of the local binding for this service profile. <br>
   * @return Local binding name
   */
  String getLocalBinding();

  /**
   * Returns the name of the remote binding for this service profile. <br>
   * @return Remote binding name
   */
  String getRemoteBinding();

  /**
   * Returns the name of the service for this service profile.
   */
  String getServiceName();
  
  /**
   * Returns the service id for the service profile. <br>
   * @return Unique service id for the service profile
   */
  String getServiceProfileId ();

  /**
   * Sets the unique service id for the service profile. <br>
   * @param newValue  Unique service id for the service profile
   */
  void setServiceProfileId(String newValue) throws InvalidAttributeValueException;
  
  /**
   * Updates the service profile config bean with the information 
   * passed in.  <br>
   * 
   * @param remoteBinding fully qualified binding name
   * @param localBinding fully qualified binding name
   * @param status status string(NONE, ENABLED, DISABLED)
   * @param messageTrackingLevel message tracking level string(NONE, DEFAULT, METADATA, ALL)
   * @param serviceProfileId unique service id used to identify this service
   * @throws InvalidAttributeValueException 
   * @throws UpdateException Updating configuration bean failed
   * @throws ObjectActiveException Configuration bean can not be modified
   * because service profile is active
   */
  void updateAll(String remoteBinding, String localBinding, String status,
  		String messageTrackingLevel, String serviceProfileId) 
  		throws InvalidAttributeValueException, UpdateException, ObjectActiveException;
}
