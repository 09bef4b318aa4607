package com.bea.wli.tpm.management.configuration;

import java.util.ArrayList;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

/**
 * Management interface for a service, which owns at most one set of RosettaNet defaults and any
 * number of service profiles. Profiles are identified by local and remote trading partner. Removal
 * and single-profile lookup take only those two names, with retrieveServiceProfile declared local
 * first, then remote. Register and unregister methods act on MBeans separately from add and
 * remove.
 */
public interface ServiceMBean extends TPMBaseMBean
{
	/**
	 * The three values named for setServiceType. The wrapper setter passes any string to the
	 * delegate unchanged and does not compare it against these constants.
	 */
	public final static String WEBSERVICE = "WEBSERVICE";
	public final static String SERVICECONTROL = "SERVICECONTROL";
	public final static String PROCESS = "PROCESS";

	/**
	* Return the business name of the Service  MBean
	*/
	public String getServiceName();

	/**
	* Set the business name of the Service  MBean
	*/
	public void setServiceName(String serviceName) throws InvalidAttributeValueException;


	/**
	* Return the description of the Service  MBean
	*/
	public String getDescription();


	/**
	* Set the description of the Service  MBean
	*/
	public void setDescription(String description) throws InvalidAttributeValueException;

	/**
	* Return the notes of the Service  MBean
	*/
	public String getNotes();

	/**
	* Set the notes of the Service  MBean
	*/
	public void setNotes(String notes) throws InvalidAttributeValueException;


	/**
	* Retrieve the service type - possible values are WEBSERVICE, SERVICECONTROL, or PROCESS
	*/
	public String getServiceType();

	/**
	* Set the service type -  possible values are WEBSERVICE,  SERVICECONTROL, or PROCESS
	*/
	public void setServiceType(String type) throws InvalidAttributeValueException;


	/**
	* Retrieve the business protocol used by the Service
	*/
	public String getBusinessProtocol();


	/**
	* Set the business protocol used by the Service
	*/
	public void setBusinessProtocol(String protocol) throws InvalidAttributeValueException;


        /**
	* Add a new RosettaNetServiceDefault object to the Service
	*/	
	public void addRosettaNetServiceDefaults(String serviceContentSchema, boolean dtdValidation, boolean validateServiceContent, boolean validateServiceHeader) throws ConfigurationException, InstanceAlreadyExistsException;

        /**
	* Remove the Service Defaults MBean instance from the Services MBean
	*/
	public void removeRosettaNetServiceDefaults() throws DeleteException;

        /**
	* Retrieve the Service Defaults MBean instance from the Services MBean
	*/
	public RosettaNetServiceDefaultMBean retrieveRosettaNetServiceDefaults() throws ManagementException;


	/**
	* Add a reference to a RosettaNetServiceDefault MBean
	*/	
	public void addReferenceToRosettaNetServiceDefault(RosettaNetServiceDefaultMBean rosettaNetServiceDefault) throws ConfigurationException, InstanceAlreadyExistsException;

	/**
	* Retrieve the tradingPartnerMgmt Name used to contain this MBean
	*/	
	public TradingPartnerMgmtMBean retrieveTradingPartnerMgmt() throws ManagementException;


	/**
	* Add a new ServiceProfile object to the Service MBean
	*/	
	public void addServiceProfile(String remoteTradingPartner, String remoteBinding, String localTradingPartner, String localBinding, String status, String messageTrackingLevel, String serviceProfileId) throws ConfigurationException, InstanceAlreadyExistsException;

	/**
	* Add a new ServiceProfile object to the Service MBean without an id
	*/	
	public void addServiceProfile(String remoteTradingPartner, String remoteBinding, String localTradingPartner, String localBinding, String status, String messageTrackingLevel) throws ConfigurationException, InstanceAlreadyExistsException;



	/**
	* Remove a ServiceProfile MBean object from the Service MBean
	*/	
	public void removeServiceProfile(String localTradingPartner, String remoteTradingPartner) throws DeleteException, InstanceNotFoundException;


	/**
	* Remove all ServiceProfile objects from the Service MBean
	*/	
	public void removeAllServiceProfiles() throws DeleteException;


	/**
	* Remove a reference to a ServiceProfile MBean
	*/	
	public void removeReferenceForServiceProfile(ServiceProfileMBean serviceProfile) throws DeleteException, InstanceNotFoundException;


	/**
	* Retrieve all ServiceProfile objects from the ServiceMBean
	*/	
	public ArrayList retrieveAllServiceProfiles() throws ManagementException;


	/**
	* Retrieve a ServiceProfile MBean object from the ServiceMBean
	*/	
	public ServiceProfileMBean retrieveServiceProfile(String localTradingPartner, String remoteTradingPartner) throws ManagementException, InstanceNotFoundException;


	/**
	* Add a reference to a ServiceProfile MBean
	*/
	public void addReferenceToServiceProfile(ServiceProfileMBean serviceProfile) throws ConfigurationException, InstanceAlreadyExistsException;


	/**
	* Find ServiceProfiles that use a binding
	*/
	public ArrayList retrieveSPUsingBinding(String binding) throws ManagementException;


	/**
	* Find ServiceProfiles that use a trading partner
	*/
	public ArrayList retrieveSPForTradingPartner(String tradingParter) throws ManagementException;


	/**
	* Find ServiceProfiles with trading partner and binding
	*/
	public ArrayList retrieveSPForTPBinding(String tradingParter, String binding) throws ManagementException;


	/**
	* Find ServiceProfiles using trading partner or binding
	*/
	public ArrayList retrieveServiceProfilesWithTradingPartner(String tradingParter, String binding) throws ManagementException;


	/**
	* Register a ServiceProfile MBean
	*/
	public void registerServiceProfile(ServiceProfileMBean serviceProfile) throws ManagementException;


	/**
	* Unregister a ServiceProfile MBean
	*/
	public void unregisterServiceProfile(ServiceProfileMBean serviceProfile) throws ManagementException;


	/**
	* Unregister all ServiceProfile MBeans
	*/
	public void unregisterAllServiceProfiles() throws ManagementException;


	/**
	* Register all ServiceProfile MBeans
	*/
	public void registerAllServiceProfiles() throws ManagementException;


        /**
	*  Update to get a write lock and update all properties before releasing the lock
	*/
	public void updateAll(String description, String notes, String businessProtocol, String type) throws InvalidAttributeValueException, UpdateException, ObjectActiveException;

}
