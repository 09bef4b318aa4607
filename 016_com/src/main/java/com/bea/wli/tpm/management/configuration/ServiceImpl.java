/*
 * Wraps an internal service object as a management object for its name, description, notes, type,
 * business protocol, RosettaNet defaults and service profiles. Getters and lookups forward to the
 * delegate or to MBeanHelper without a transaction. Each change runs inside
 * startTransaction(true): the delegate is modified, errors trigger abortTransaction and are mapped
 * to the declared exception types, and commitTransaction runs on every exit. setDelegateObject
 * attaches the delegate by service name and must succeed before any accessor runs. Profiles and
 * defaults are found through MBeanHelper by names derived from the service name.
 */
package com.bea.wli.tpm.management.configuration;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

public class ServiceImpl  extends TPMBaseImpl implements Serializable
{
	static final long serialVersionUID = 1L;

	/**
	 * The delegate that holds the service data. It is replaced only by a successful
	 * setDelegateObject lookup, and it is dereferenced without a null check.
	 */
	private com.bea.wli.tpm.management.configuration.internal.ServiceImpl sInstance;

	/**
	 * Create a wrapper Service instance
	 */
	public ServiceImpl(java.lang.String name) throws weblogic.management.ManagementException, WLIManagementException
	{
		// The type name "Service" is used both for the superclass and for MBeanHelper.loadClass.
		// The delegate field is filled later by setDelegateObject.
		super(name, "Service", MBeanHelper.loadClass("Service"));
	}

        /**
	*  Returns the service name
	*/
	public String getServiceName()
	{
		// Direct read with no transaction; it throws NullPointerException if no delegate has been
		// attached.
		return this.sInstance.getServiceName();
	}


	/**
	*  Sets the service name
	*/
	public void setServiceName(String newValue) throws InvalidAttributeValueException
	{
		// Set when the catch block runs, so that a commit error in finally does not replace the
		// original exception.
		boolean failed = false;
		try {
			startTransaction(true);
			sInstance.setServiceName( newValue);
			// The change is persisted inside the same transaction, so abort and commit cover both
			// steps.
			sInstance.update();
		}
		catch (Exception e){
			failed = true;
			try{
				// Errors from the abort are ignored so the first exception is the one reported;
				// the commit still follows in finally.
				abortTransaction();
			}
			catch (Exception ae){}

			if(e instanceof InvalidAttributeValueException){
				throw (InvalidAttributeValueException)e;
			}

			// Only the message survives the wrapping; the original exception type and stack are
			// not kept.
			throw new InvalidAttributeValueException(e.getMessage());
		}
		finally{
			try{
				commitTransaction();
			}
			catch(Exception e){
				if (!failed) {
					throw new InvalidAttributeValueException(e.getMessage());
				}
			}
		}
	}



	/**
	*  Returns the service description string
	*/
	public String getDescription()
	{
		return this.sInstance.getDescription();
	}


	/**
	*  Sets the service description string
	*/
	public void setDescription(String newValue) throws InvalidAttributeValueException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// Uses the same transaction and mapping as setServiceName.
			sInstance.setDescription( newValue);
			sInstance.update();
		}
		catch (Exception e){
			failed = true;
			try{
				abortTransaction();
			}
			catch (Exception ae){}

			if(e instanceof InvalidAttributeValueException){
				throw (InvalidAttributeValueException)e;
			}

			throw new InvalidAttributeValueException(e.getMessage());
		}
		finally{
			try{
				commitTransaction();
			}
			catch(Exception e){
				if (!failed) {
					throw new InvalidAttributeValueException(e.getMessage());
				}
			}
		}
	}


	/**
	*  Returns the service notes string
	*/
	public String getNotes()
	{
		return this.sInstance.getNotes();
	}
	

	/**
	*  Sets the service notes string
	*/
	public void setNotes(String newValue) throws InvalidAttributeValueException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// Uses the same transaction pattern as the other setters.
			sInstance.setNotes( newValue);
			sInstance.update();
		}
		catch (Exception e){
			failed = true;
			try{
				abortTransaction();
			}
			catch (Exception ae){}

			if(e instanceof InvalidAttributeValueException){
				throw (InvalidAttributeValueException)e;
			}

			throw new InvalidAttributeValueException(e.getMessage());
		}
		finally{
			try{
				commitTransaction();
			}
			catch(Exception e){
				if (!failed) {
					throw new InvalidAttributeValueException(e.getMessage());
				}
			}
		}
	}


	/**
	*  Returns the service type string
	*/
	public String getServiceType()
	{

		return this.sInstance.getServiceType();
	}


	/**
	*  Sets the service type string
	*/
	public void setServiceType(String newValue) throws InvalidAttributeValueException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// The value is passed through without being checked against WEBSERVICE, SERVICECONTROL
			// or PROCESS here. Any such check would happen in the delegate and would surface as
			// the exception it throws.
			sInstance.setServiceType( newValue);
			sInstance.update();
		}
		catch (Exception e){
			failed = true;
			try{
				abortTransaction();
			}
			catch (Exception ae){}

			if(e instanceof InvalidAttributeValueException){
				throw (InvalidAttributeValueException)e;
			}

			throw new InvalidAttributeValueException(e.getMessage());
		}
		finally{
			try{
				commitTransaction();
			}
			catch(Exception e){
				if (!failed) {
					throw new InvalidAttributeValueException(e.getMessage());
				}
			}
		}
	}


	/**
	*  Returns the business protocol string
	*/
	public String getBusinessProtocol()
	{
		return this.sInstance.getBusinessProtocol();
	}

	/**
	*  Sets the business protocol string
	*/
	public void setBusinessProtocol(String newValue) throws InvalidAttributeValueException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// Uses the same transaction pattern as the other setters.
			sInstance.setBusinessProtocol( newValue);
			sInstance.update();
		}
		catch (Exception e){
			failed = true;
			try{
				abortTransaction();
			}
			catch (Exception ae){}

			if(e instanceof InvalidAttributeValueException){
				throw (InvalidAttributeValueException)e;
			}

			throw new InvalidAttributeValueException(e.getMessage());
		}
		finally{
			try{
				commitTransaction();
			}
			catch(Exception e){
				if (!failed) {
					throw new InvalidAttributeValueException(e.getMessage());
				}
			}
		}
	}


	/**
	*  Create a new RosettaNetServiceDefault MBean
	*/
	public void addRosettaNetServiceDefaults(java.lang.String serviceContentSchema, boolean dtdValidation, boolean validateServiceContent, boolean validateServiceHeader) throws com.bea.wli.tpm.management.configuration.ConfigurationException, javax.management.InstanceAlreadyExistsException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// Creation is left to the delegate, with no separate update() call here.
			sInstance.addRosettaNetServiceDefaults( serviceContentSchema, dtdValidation, validateServiceContent, validateServiceHeader);
		}
		catch (Exception e){
			failed = true;
			try{
				abortTransaction();
			}
			catch (Exception ae){}

			// InstanceAlreadyExistsException and ConfigurationException pass through unchanged.
			// Every other failure, including a commit error, becomes a ConfigurationException.
			if(e instanceof InstanceAlreadyExistsException){
				throw (InstanceAlreadyExistsException)e;
			}
			if(e instanceof ConfigurationException){
				throw (ConfigurationException)e;
			}

			throw new ConfigurationException(e.getMessage());
		}
		finally{
			try{
				commitTransaction();
			}
			catch(Exception e){
				if (!failed) {
					throw new ConfigurationException(e.getMessage());
				}
			}
		}

	}


	/**
	*  Remove the RosettaNetServiceDefault MBean
	*/
	public void removeRosettaNetServiceDefaults() throws com.bea.wli.tpm.management.configuration.DeleteException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// Removal runs in its own transaction. Non-DeleteException failures become
			// DeleteException with only their message.
			sInstance.removeRosettaNetServiceDefaults();
		}
		catch (Exception e){
			failed = true;
			try{
				abortTransaction();
			}
			catch (Exception ae){}

			if(e instanceof DeleteException){
				throw (DeleteException)e;
			}

			throw new DeleteException(e.getMessage());
		}
		finally{
			try{
				commitTransaction();
			}
			catch(Exception e){
				if (!failed) {
					throw new DeleteException(e.getMessage());
				}
			}
		}
	}


	/**
	*  Return the RosettaNetService Default MBean
	*/
	public RosettaNetServiceDefaultMBean retrieveRosettaNetServiceDefaults() throws ManagementException
	{
		RosettaNetServiceDefaultMBean returnValue = null;
		// The defaults are registered under the service name with type "RosettaNetServiceDefault",
		// so a rename changes the key this lookup uses. No transaction is opened.
		returnValue = (RosettaNetServiceDefaultMBean)MBeanHelper.lookupMBean(sInstance.getServiceName(), "RosettaNetServiceDefault");
		return returnValue;
	}


        /**
	* Add a new ServiceProfile MBean
	*/
	public void addServiceProfile(java.lang.String remoteTradingPartner, java.lang.String remoteBinding, java.lang.String localTradingPartner, java.lang.String localBinding, java.lang.String status, java.lang.String messageTrackingLevel, java.lang.String serviceProfileId) throws com.bea.wli.tpm.management.configuration.ConfigurationException, javax.management.InstanceAlreadyExistsException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// serviceProfileId may be null, as the overload without an id shows. How a null id is
			// handled is up to the delegate.
			sInstance.addServiceProfile(remoteTradingPartner, remoteBinding, localTradingPartner, localBinding,  status, messageTrackingLevel, serviceProfileId);
		}
		catch (Exception e){
			failed = true;
			try{
				abortTransaction();
			}
			catch (Exception ae){}

			if(e instanceof InstanceAlreadyExistsException){
				throw (InstanceAlreadyExistsException)e;
			}
			if(e instanceof ConfigurationException){
				throw (ConfigurationException)e;
			}

			throw new ConfigurationException(e.getMessage());
		}
		finally{
			try{
				commitTransaction();
			}
			catch(Exception e){
				if (!failed) {
					throw new ConfigurationException(e.getMessage());
				}
			}
		}

	}

	/**
	* Add a new ServiceProfile MBean without an id 
	*/
	public void addServiceProfile(java.lang.String remoteTradingPartner, java.lang.String remoteBinding, java.lang.String localTradingPartner, java.lang.String localBinding, java.lang.String status, java.lang.String messageTrackingLevel) throws com.bea.wli.tpm.management.configuration.ConfigurationException, javax.management.InstanceAlreadyExistsException
	{
		// Delegates to the full overload with a null id, so it gets the same transaction and error
		// mapping.
		this.addServiceProfile(remoteTradingPartner, remoteBinding, localTradingPartner, localBinding, status, messageTrackingLevel, null);
	}

	/**
	* Remove a ServiceProfile MBean
	*/
	public void removeServiceProfile(java.lang.String localTradingPartner, java.lang.String remoteTradingPartner) throws com.bea.wli.tpm.management.configuration.DeleteException, javax.management.InstanceNotFoundException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// The arguments are forwarded in the order local partner, then remote partner.
			sInstance.removeServiceProfile(localTradingPartner, remoteTradingPartner);
		}
		catch (Exception e){
			failed = true;
			try{
				abortTransaction();
			}
			catch (Exception ae){}

			// InstanceNotFoundException is checked first and passes through. DeleteException
			// passes through, and anything else becomes a DeleteException.
			if(e instanceof InstanceNotFoundException){
				throw (InstanceNotFoundException)e;
			}
			if(e instanceof DeleteException){
				throw (DeleteException)e;
			}

			throw new DeleteException(e.getMessage());
		}
		finally{
			try{
				commitTransaction();
			}
			catch(Exception e){
				if (!failed) {
					throw new DeleteException(e.getMessage());
				}
			}
		}
	}


	/**
	* Retrieve all ServiceProfiles referenced by service
	*/
	public java.util.ArrayList retrieveAllServiceProfiles() throws ManagementException
	{
		// The result starts empty and stays empty when no profile matches, so callers get an empty
		// list rather than null.
		ArrayList serviceProfiles = new  ArrayList();
		//Query for all the ServiceProfile MBeans
		try {
			// The null first argument asks MBeanHelper for every ServiceProfile, not just this
			// service's, and filtering happens below.
			Iterator itr = (MBeanHelper.queryForMBeans(null,"ServiceProfile")).iterator();

			//Keep the ServiceProfiles that belong to this service
			while (itr.hasNext()){
				ServiceProfileMBean sp = (ServiceProfileMBean) itr.next();
				// The match ignores case, so a profile whose service name is "ORDER" is kept for a
				// service named "order". A profile returning a null name throws
				// NullPointerException and aborts the whole scan.
				if (sp.getServiceName().equalsIgnoreCase(this.getServiceName())){
					serviceProfiles.add(sp);
				}
			}

			return serviceProfiles;
		}
		catch (InstanceNotFoundException e){
			// The lookup failure is wrapped whole, unlike the message-only wrapping used by the
			// write methods.
			throw new ManagementException(e);
		}
	}


	/**
	* Retrieve a ServiceProfile MBean
	*/
	public ServiceProfileMBean retrieveServiceProfile(java.lang.String remoteTradingPartner, java.lang.String remoteBinding, java.lang.String localTradingPartner, java.lang.String localBinding) throws ManagementException, javax.management.InstanceNotFoundException
	{
		ServiceProfileMBean returnValue = null;
		// The lookup key is service name, local partner and remote partner joined by "$". For
		// example, service "Order", local "Acme" and remote "Beta" give "Order$Acme$Beta". The
		// binding arguments are not part of the key.
		StringBuffer name = new StringBuffer().append(sInstance.getServiceName());
		name.append("$");
		name.append(localTradingPartner);
		name.append("$");
		name.append(remoteTradingPartner);

		// The lookup uses the "ServiceProfile" type name; any failure comes from
		// MBeanHelper.lookupMBean.
		returnValue = (ServiceProfileMBean)MBeanHelper.lookupMBean(name.toString(), "ServiceProfile");
		return returnValue;
	}


        /**
	* Unregister all ServiceProfile MBeans
	*/
	public void unregisterAllServiceProfiles() throws ManagementException
	{
		// Runs outside any transaction.
		sInstance.unregisterAllServiceProfiles();
	}


	/**
	*  Update this MBean and its properties in the local repository
	*/
	public void update() throws UpdateException, ObjectActiveException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// Persists the delegate's current state in its own transaction.
			sInstance.update();
		}
		catch (Exception e){
			failed = true;
			try{
				abortTransaction();
			}
			catch (Exception ae){}

			// The two declared exception types pass through. Other failures, and a commit failure
			// after success, become UpdateException.
			if(e instanceof ObjectActiveException){
				throw (ObjectActiveException)e;
			}
			if(e instanceof UpdateException){
				throw (UpdateException)e;
			}

			throw new UpdateException(e.getMessage());
		}
		finally{
			try{
				commitTransaction();
			}
			catch(Exception e){
				if (!failed) {
					throw new UpdateException(e.getMessage());
				}
			}
		}
	}


	/**
	*  Update this MBean and its properties in the local repository
	*/
	public void updateInternal(int publishType) throws UpdateException, ObjectActiveException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// publishType is handed through unchanged; the transaction and mapping match update().
			sInstance.updateInternal(publishType);
		}
		catch (Exception e){
			failed = true;
			try{
				abortTransaction();
			}
			catch (Exception ae){}

			if(e instanceof ObjectActiveException){
				throw (ObjectActiveException)e;
			}
			if(e instanceof UpdateException){
				throw (UpdateException)e;
			}

			throw new UpdateException(e.getMessage());
		}
		finally{
			try{
				commitTransaction();
			}
			catch(Exception e){
				if (!failed) {
					throw new UpdateException(e.getMessage());
				}
			}
		}
	}

	/**
	*  Publish this MBean
	*/
	public void publish(int publishType, int eventType) throws ManagementException
	{
		// Publishing needs no transaction here; errors come straight from the delegate.
		sInstance.publish(publishType, eventType);
	}


	/**
	*  Getter for xml format
	*/
	java.lang.String toXML() throws ManagementException
	{
		return this.sInstance.toXML();
	}


	/**
	*  Getter for xml format
	*/
	java.lang.String toXMLInternal(boolean useNamespace, boolean deepFetch) throws ManagementException
	{
		// Both flags go to the delegate unchanged.
		return this.sInstance.toXMLInternal(useNamespace, deepFetch);
	}



	/**
	*  Generate this  MBean from an xml string
	*/
	void fromXML(java.lang.String xmlString) throws ManagementException
	{
		// Replaces the delegate's values from XML without opening a transaction or calling
		// update().
		this.sInstance.fromXML(xmlString);
	}

	/**
	*  Getter for delegate object
	*/
	Object getDelegateObject()
	{
		// Returns the delegate itself, so changes made through it skip this wrapper's
		// transactions.
		return sInstance;
	}

	/**
	*  Set the delegate object
	*/
	public void setDelegateObject(Object object)
	{
		if (Debug.debug){
			// This cast runs before the try block, so in debug mode a non-String argument throws
			// ClassCastException to the caller.
			Debug.debug(20, "ServiceImpl.setDelegateObject() === > "+ (String) object);
		}
		try
		{
			// A null or non-String argument is handed to retrieveService or fails the cast inside
			// the try. Either way, the error is caught below.
			sInstance = (com.bea.wli.tpm.management.configuration.internal.ServiceImpl) this.getTPMInstance().retrieveService((String) object);
		}
		catch  (Exception e){
			// A failed lookup leaves the previous delegate in place; it is not cleared as in the
			// RosettaNet defaults wrapper. Outside debug mode nothing signals the failure.
			if (Debug.debug){
				e.printStackTrace();
			}
		}
	}


	/**
	*  Returns the state of the MBean
	*/
	public boolean isActive() throws ManagementException
	{
		return this.sInstance.isActive();
	}

	/**
	*  Update to get a write lock and update all properties before releasing the lock
	*/
	public void updateAll(String description, String notes, String businessProtocol, String type) throws InvalidAttributeValueException, com.bea.wli.tpm.management.configuration.UpdateException, com.bea.wli.tpm.management.configuration.ObjectActiveException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// A single transaction applies all four values through the delegate.
			this.sInstance.updateAll(description, notes, businessProtocol, type);
		}
		catch (Exception e){
			failed = true;
			try{
				abortTransaction();
			}
			catch (Exception ae){}

			// InvalidAttributeValueException, ObjectActiveException and UpdateException pass
			// through in that order. Anything else becomes UpdateException.
			if(e instanceof InvalidAttributeValueException){
				throw (InvalidAttributeValueException)e;
			}

			if(e instanceof ObjectActiveException){
				throw (ObjectActiveException)e;
			}
			if(e instanceof UpdateException){
				throw (UpdateException)e;
			}

			throw new UpdateException(e.getMessage());
		}
		finally{
			try{
				commitTransaction();
			}
			catch(Exception e){
				if (!failed) {
					// A commit failure surfaces as UpdateException only when the body succeeded;
					// otherwise the earlier exception stands.
					throw new UpdateException(e.getMessage());
				}
			}
		}
	}
}
