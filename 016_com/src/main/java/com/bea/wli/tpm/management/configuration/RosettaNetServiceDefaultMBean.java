package com.bea.wli.tpm.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * Management view of the RosettaNet defaults held by one service. Each setter reports a value that
 * cannot be stored as InvalidAttributeValueException. updateAll takes schema, DTD flag, content
 * flag and header flag, in the same order as the single setters, and applies them under one write
 * lock instead of four.
 */
public interface RosettaNetServiceDefaultMBean extends TPMBaseMBean
{    
	/**
	* Retrieve schema name of the inbound/outbound RosettaNetService message
	*/
	public String getServiceContentSchema();


	/**
	* Set schema name of the inbound/outbound RosettaNetService message
	*/
	public void setServiceContentSchema(String serviceContentSchema) throws InvalidAttributeValueException;


	/**
	* Retrieve the dtdValidation flag
	*/
	public boolean isDTDValidation();


	/**
	* Set the dtdValidation flag
	*/
	public void setDTDValidation(boolean dtdValidation) throws InvalidAttributeValueException;


	/**
	* Whether to validate Service Content (as defined by the value of ServiceContentSchema) of the RosettaNetService message
	*/
	public boolean isValidateServiceContent();

	/**
	* Set the validateServiceContent flag
	*/
	public void setValidateServiceContent(boolean validateServiceContent) throws InvalidAttributeValueException;


	/**
	* Whether to validate the RosettaNet Service Header of the RosettaNetService message
	*/
	public boolean isValidateServiceHeader();


	/**
	* Set the validateServiceHeader flag
	*/
	public void setValidateServiceHeader(boolean validateServiceHeader) throws InvalidAttributeValueException;


	/**
	* Retrieve the Service MBean associated with this MBean
	*/
	public ServiceMBean retrieveService() throws ManagementException;

	/**
        *  Update to get a write lock and update all properties before releasing the lock
	*/
	public void updateAll(String serviceContentSchema, boolean useDtdValidation, boolean validateServiceContent, boolean validateServiceHeader) throws InvalidAttributeValueException, com.bea.wli.tpm.management.configuration.UpdateException, com.bea.wli.tpm.management.configuration.ObjectActiveException;
}
