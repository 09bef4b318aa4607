/*
 * Exposes the RosettaNet service-default settings of one service as a management object by
 * forwarding each call to an internal delegate. Reads go straight to the delegate. Each write
 * opens a transaction with startTransaction(true), changes and persists the delegate, calls
 * abortTransaction if anything fails, and then calls commitTransaction on every exit. The delegate
 * is found through setDelegateObject from a service name, so that call has to succeed before any
 * accessor is used. Publishing and XML conversion pass straight through without a transaction.
 */
package com.bea.wli.tpm.management.configuration;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

import java.io.Serializable;

import javax.management.InvalidAttributeValueException;

public class RosettaNetServiceDefaultImpl  extends TPMBaseImpl implements Serializable
{
	static final long serialVersionUID = 1L;

        /**
         * Holds the real values. setDelegateObject replaces it and sets it to null on a null
         * argument or a failed lookup. Every accessor dereferences it without a check, so any call
         * made while it is null throws NullPointerException.
         */
        private com.bea.wli.tpm.management.configuration.internal.RosettaNetServiceDefaultImpl rnsdInstance;

        /**
	* Create a wrapper RosettaNetServiceDefaultImpl instance
        */
        public RosettaNetServiceDefaultImpl(String name) throws weblogic.management.ManagementException, WLIManagementException
        {
		// The same type name goes to the superclass and to MBeanHelper.loadClass. This constructor
		// does not fill the delegate field.
		super(name, "RosettaNetServiceDefault", MBeanHelper.loadClass("RosettaNetServiceDefault"));
	}


	/**
	*  Create a new internal delegate instance
	*/
	private void init()
	{
		// Builds a fresh instance that is not attached to any service, whereas setDelegateObject
		// fetches the existing defaults of a named service.
		this.rnsdInstance = new  com.bea.wli.tpm.management.configuration.internal.RosettaNetServiceDefaultImpl();
	}

	/**
	* Retrieve the schema name
	*/
	public String getServiceContentSchema()
	{
		// Reads the delegate directly, with no transaction and no lock.
		return this.rnsdInstance.getServiceContentSchema();
	}


	/**
	* Update the schema name
	*/
	public void setServiceContentSchema(String newValue) throws InvalidAttributeValueException
	{
		// Records that the catch block ran, so the finally block can tell whether a commit error
		// is the only error and should be reported.
		boolean failed = false;
		try {
			// The value is set and then persisted with the delegate's update() inside the same
			// transaction, so both steps are covered by the abort and the commit.
			startTransaction(true);
			this.rnsdInstance.setServiceContentSchema( newValue);
			rnsdInstance.update();
		}
		catch (Exception e){
			failed = true;
			try{
				// Errors from the abort are swallowed so the caller sees the original exception;
				// commitTransaction still runs afterwards in the finally block.
				abortTransaction();
			}
			catch (Exception ae){}

			if(e instanceof InvalidAttributeValueException){
				throw (InvalidAttributeValueException)e;
			}

			// Only the message is carried over. For example, a NullPointerException with no
			// message becomes an InvalidAttributeValueException whose message is null.
			throw new InvalidAttributeValueException(e.getMessage());
		}
		finally{
			// commitTransaction runs on every exit from the try block. Its exceptions are dropped
			// when an exception was already produced, so they never replace it.
			try{
				commitTransaction();
			}
			catch(Exception e){
				if (!failed){
					throw new InvalidAttributeValueException(e.getMessage());
				}
			}
		}

	}

	/**
	* Retrieve the dtdValidation flag
	*/
	public boolean isDTDValidation()
	{
		return this.rnsdInstance.isDTDValidation();
	}

	
	/**
	* Update the dtdValidation flag
	*/
	public void setDTDValidation(boolean newValue) throws InvalidAttributeValueException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// Uses the same transaction, abort and error mapping as setServiceContentSchema.
			this.rnsdInstance.setDTDValidation( newValue);
			rnsdInstance.update();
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
	* Retrieve the validateServiceContent flag
	*/
	public boolean isValidateServiceContent()
	{
		return this.rnsdInstance.isValidateServiceContent();
	}

	/**
	* Update the validateServiceContent flag
	*/
	public void setValidateServiceContent(boolean newValue) throws InvalidAttributeValueException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// Uses the same transaction pattern; only the flag being set differs.
			this.rnsdInstance.setValidateServiceContent( newValue);	
			rnsdInstance.update();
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
	* Retrieve the validateServiceHeader flag
	*/
	public boolean isValidateServiceHeader()
	{
		return this.rnsdInstance.isValidateServiceHeader();
	}
	
	/**
	* Update the validateServiceHeader flag
	*/
	public void setValidateServiceHeader(boolean newValue) throws InvalidAttributeValueException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// Uses the same transaction pattern as the other setters.
			this.rnsdInstance.setValidateServiceHeader(newValue);
			rnsdInstance.update();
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
	*  Update this MBean and its properties in the local repository
	*/
	public void update() throws com.bea.wli.tpm.management.configuration.UpdateException, com.bea.wli.tpm.management.configuration.ObjectActiveException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// Persists whatever the delegate currently holds, in its own transaction.
			rnsdInstance.update();
		}
		catch (Exception e){
			failed = true;
			try{
				abortTransaction();
			}
			catch (Exception ae){}

			// ObjectActiveException and UpdateException reach the caller unchanged. Any other
			// exception is reduced to an UpdateException that keeps only its message.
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
	public void updateInternal(int publishType) throws com.bea.wli.tpm.management.configuration.UpdateException, com.bea.wli.tpm.management.configuration.ObjectActiveException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// publishType is handed to the delegate unchanged; the transaction and error mapping
			// match update().
			rnsdInstance.updateInternal(publishType);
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
		// Runs outside any transaction, so failures come straight from the delegate.
		rnsdInstance.publish(publishType, eventType);
	}


	/**
	*  Getter for xml format
	*/
	java.lang.String toXML() throws ManagementException
	{
		return this.rnsdInstance.toXML();
	}


	/**
	*  Getter for xml format
	*/
	java.lang.String toXMLInternal(boolean useNamespace, boolean deepFetch) throws ManagementException
	{
		// Both flags go to the delegate unchanged.
		return this.rnsdInstance.toXMLInternal(useNamespace, deepFetch);
	}


	/**
	*  Generate this  MBean from an xml string
	*/
	void fromXML(java.lang.String xmlString) throws ManagementException
	{
		// Changes only the delegate's values; no transaction is opened and update() is not called
		// here.
		this.rnsdInstance.fromXML(xmlString);		
	}

	/**
	*  Getter for delegate object
	*/
	Object getDelegateObject()
	{
		return this.rnsdInstance;
	}


        /**
	*  Set the delegate object
	*/
	public void setDelegateObject(Object object)
	{
		// A non-null object is cast to String and used as a service name. The delegate becomes
		// that service's RosettaNet defaults; a failed lookup clears it.
		if (object != null){
			// The cast sits outside the try block, so a non-String argument throws
			// ClassCastException to the caller and leaves the delegate as it was.
			String str = (java.lang.String) object;
			try
			{
				// Resolves the service by name and then asks it for its defaults. Any failure in
				// either lookup, or in the cast to the internal type, lands in the catch block.
				rnsdInstance = (com.bea.wli.tpm.management.configuration.internal.RosettaNetServiceDefaultImpl ) this.getTPMInstance().retrieveService(str).retrieveRosettaNetServiceDefaults();
			}
			catch  (Exception e){
				if (Debug.debug){
					// The stack trace is printed only in debug mode. Otherwise the failure is
					// silent and shows only as a null delegate.
					e.printStackTrace();
				}
				rnsdInstance = null;
			}
		}
		else{
			this.rnsdInstance = null;
		}
	}


	/**
	*  Returns the state of the MBean
	*/
	public boolean isActive() throws ManagementException
	{
		return this.rnsdInstance.isActive();
	}

	/**
        *  Update to get a write lock and update all properties before releasing the lock
	*/
	public void updateAll(String serviceContentSchema, boolean useDtdValidation, boolean validateServiceContent, boolean validateServiceHeader) throws InvalidAttributeValueException, com.bea.wli.tpm.management.configuration.UpdateException, com.bea.wli.tpm.management.configuration.ObjectActiveException
	{
		boolean failed = false;
		try {
			startTransaction(true);
			// A single transaction covers all four values, instead of one transaction per value as
			// with the individual setters.
			this.rnsdInstance.updateAll(serviceContentSchema, useDtdValidation, validateServiceContent, validateServiceHeader);
		}
		catch (Exception e){
			failed = true;
			try{
				abortTransaction();
			}
			catch (Exception ae){}

			// Each of the three declared exception types passes through unchanged. Anything else
			// becomes an UpdateException.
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
					// A commit failure is reported as UpdateException here, while the single-value
					// setters report it as InvalidAttributeValueException.
					throw new UpdateException(e.getMessage());
				}
			}
		}
	}
}
