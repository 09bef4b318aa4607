package com.bea.wli.tpm.management.configuration;

import java.security.cert.Certificate;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

import org.w3c.dom.Element;

/**
 * Represents a trading partner.
 */
public interface TradingPartnerMBean extends TPMBaseMBean 
{
    /** The Trading partner is local **/
    public static final String LOCAL     = "LOCAL";
    
    /** The Trading partner is remote **/
    public static final String REMOTE    = "REMOTE";
    
    /** Used for enabling Remote Trading Partners **/
    public static final String ENABLED   = "ENABLED";
    
    /** Used for disabling Remote Trading Partners **/
    public static final String DISABLED  = "DISABLED";

    /**
     * Retrieves the name of this <code>TradingPartner</code>. This
     * should be unique throughout the Trading Partner Management module.
     * 
     * @return          the name
     */
    public String getPartnerName();
    
    /**
     * Sets the name of this <code>TradingPartner</code>. This should 
     * be unique throughout the Trading Partner Management module.
     * 
     * @param newValue  the new name
     * 
     * @throws InvalidAttributeValueException The attribute value is invalid.
     */
    public void setPartnerName(String newValue)
        throws javax.management.InvalidAttributeValueException;

    /**
     * Retrieves the description of this <code>TradingPartner</code>. 
     * 
     * @return          the current description
     */
    public String getDescription();
    
    /**
     * Sets the description of this <code>TradingPartner</code>. 
     * 
     * @param newValue  the new description
     * 
     * @throws InvalidAttributeValueException The attribute value is invalid.
     */
    public void setDescription(String newValue)
        throws javax.management.InvalidAttributeValueException;

    /**
     * Retrieves the notes for this <code>TradingPartner</code>. 
     * 
     * @return          the current notes
     */
    public String getNotes();

    /**
     * Sets the notes of this <code>TradingPartner</code>. 
     * 
     * @param newValue  the new notes
     * 
     * @throws InvalidAttributeValueException The attribute value is invalid.
     */
    public void setNotes(String newValue)
        throws javax.management.InvalidAttributeValueException;

    /**
     * Retrieves the type of this <code>TradingPartner</code>. 
     * 
     * @return          the current type
     */
    public String getPartnerType();
    
    /**
     * Sets the type of this <code>TradingPartner</code>. 
     * 
     * @param newValue  the new type
     * 
     * @throws InvalidAttributeValueException The attribute value is invalid.
     */
    public void setPartnerType(String newValue)
        throws javax.management.InvalidAttributeValueException;

    /**
     * Retrieves whether this <code>TradingPartner</code> is the default 
     * local <code>TradingPartner</code>.
     * 
     * @return              {@code true} if this <code>TradingPartner</code> 
     *                      is the default local <code>TradingPartner</code>, 
     *                      otherwise false;
     */
    public boolean isDefaultPartner();
    
    /**
     * Sets whether this <code>TradingPartner</code> is the default
     * local <code>TradingPartner</code>.
     * 
     * @param isDefaultPartner  whether this <code>TradingPartner</code>
     *                          is the default local <code>TradingPartner</code>
     * 
     * @throws InvalidAttributeValueException The value is invalid.
     */
    public void setDefaultPartner(boolean isDefaultPartner)
        throws javax.management.InvalidAttributeValueException;

    /**
     * Retrieves the email address for this <code>TradingPartner</code>.
     * 
     * @return          the current email address
     */
    public String getEmail();
    
    /**
     * Sets the email address for this <code>TradingPartner</code>.
     * 
     * @param newValue  the new email address
     * 
     * @throws InvalidAttributeValueException The attribute value is not valid.
     */
    public void setEmail(String newValue)
        throws javax.management.InvalidAttributeValueException;

    /**
     * Retrieves the physical address for this <code>TradingPartner</code>.
     * 
     * @return          the current physical address
     */
    public String getAddress();
    
    /**
     * Sets the physical address for this <code>TradingPartner</code>.
     * 
     * @param newValue  the new physical address
     * 
     * @throws InvalidAttributeValueException The attribute value is not valid.
     */
    public void setAddress(String newValue)
        throws javax.management.InvalidAttributeValueException;

    /**
     * Retrieves the phone number for this <code>TradingPartner</code>
     * 
     * @return          the current phone number
     */
    public String getPhone();
    
    /**
     * Sets the phone number for this <code>TradingPartner</code>.
     * 
     * @param newValue  the new phone number
     * 
     * @throws InvalidAttributeValueException The attribute value is not valid.
     */
    public void setPhone(String newValue)
        throws javax.management.InvalidAttributeValueException;

    /**
     * Retrieves the fax number for this <code>TradingPartner</code>.
     * 
     * @return          the current fax number
     */
    public String getFax();
    
    /**
     * Sets the fax number for this <code>TradingPartner</code>.
     * 
     * @param newValue  the new fax number
     * 
     * @throws InvalidAttributeValueException The attribute value is not valid.
     */
    public void setFax(String newValue)
        throws javax.management.InvalidAttributeValueException;

    /**
     * Retrieves the status for this <code>TradingPartner</code>
     * 
     * @return      current status (ENABLED or DISABLED).
     */
    public String getStatus();

    /**
     * Checks if the remote trading partner is enabled.
     * 
     * @return      <code>true</code> if the remote trading partner is 
     *              enabled or <code>false</code> if it is not.
     */
    public boolean isEnabled();
    
    /**
     * Sets the status of this <code>TradingPartner</code>
     * 
     * @param newValue  <code>ENABLED</code> or <code>DISABLED</code>
     * 
     * @throws InvalidAttributeValueException If the supplied value is invalid.
     */
    public void setStatus(String newValue)
        throws javax.management.InvalidAttributeValueException;

    /**
     * Gets the WebLogic user ID for this <code>TradingPartner</code>
     * 
     * @return                          current user ID
     */
    public String getWLUserName();
    
    /**
     * Sets the WebLogic user ID for this <code>TradingPartner</code>
     * 
     * @param newValue                  the new user ID.
     * 
     * @throws InvalidAttributeValueException    If the supplied value is invalid.
     */
    public void setWLUserName(String newValue)
        throws javax.management.InvalidAttributeValueException;

    /**
     * Gets the business ID for this <code>TradingPartner</code>
     * 
     * @return      current business ID
     */
    public String getBusinessId();

    /**
     * Sets the business ID for this <code>TradingPartner</code>
     * 
     * @param newValue                  the new business ID.
     * 
     * @throws InvalidAttributeValueException    If the supplied value is invalid.
     */
    public void setBusinessId(String newValue)
        throws javax.management.InvalidAttributeValueException;

    /**
     * Gets the business ID type for this <code>TradingPartner</code>
     * 
     * @return      current business ID type.
     */
    public String getBusinessIdType();
    
    /**
     * Sets the business ID type for this <code>TradingPartner</code>
     * 
     * @param newValue              The new business ID type.
     * 
     * @throws InvalidAttributeValueException   If the supplied value is invalid.
     */
    public void setBusinessIdType(String newValue)
        throws javax.management.InvalidAttributeValueException;
    
    /**
     * Enables this <code>TradingPartner</code>
     * 
     * @throws ConfigurationException If the trading partner cannot be enabled.
     */
    public void enable()
        throws com.bea.wli.tpm.management.configuration.ConfigurationException;

    /**
     * Disables this <code>TradingPartner</code>
     * 
     * @throws ConfigurationException              If the trading partner cannot be disabled.
     */
    public void disable()
        throws com.bea.wli.tpm.management.configuration.ConfigurationException;

    /**
     * Adds an extended property set to this <code>TradingPartner</code>.
     * 
     * @param name              The name of the extended property set.
     * @param namespace         The namespace of the extended property set
     * @param nameIdKey         The key to the extended property set
     * @param value             The value of the extended property set
     * 
     * @throws ConfigurationException              If the supplied value is invalid.
     * @throws InstanceAlreadyExistsException     If the supplied name already exists.
     */
    public void addExtendedPropertySet(String name, String namespace, String nameIdKey, String value)
        throws com.bea.wli.tpm.management.configuration.ConfigurationException,
               javax.management.InstanceAlreadyExistsException;

    /**
     * Adds an extended property set to this <code>TradingPartner</code>.
     * <p>
     * Internal use only.
     *
     * @param name                  The name of the extended property set.
     * @param namespace             The namespace of the extended property set
     * @param nameIdKey     		The key to the extended property set
     * @param value					The value of the extended property set     
     * 
     * @throws ConfigurationException              If the supplied value is invalid.
     * @throws InstanceAlreadyExistsException     If the supplied name already exists.
     */
    public void addExtendedPropertySetInternal(String name, String namespace, String nameIdKey, Element value)
        throws com.bea.wli.tpm.management.configuration.ConfigurationException,
               javax.management.InstanceAlreadyExistsException;

    /**
     * Removes an extended property set from this <code>TradingPartner</code>.
     * 
     * @param name              ID of the extended property set to remove
     * 
     * @throws DeleteException  If the supplied name does not exist.
     * @throws InstanceNotFoundException If the supplied name does not exist.
     */
    public void removeExtendedPropertySet(String name)
        throws com.bea.wli.tpm.management.configuration.DeleteException,
               javax.management.InstanceNotFoundException;

    /**
     * Adds a certificate to this <code>TradingPartner</code>.
     * 
     * @param name              The certificate name.
     * @param certType          The type of certificate.
     * @param description       A description of the certificate.
     * @param setAsDefaultKey   Whether the certificate is the default key.
     * @param contents          The certificate contents.
     * @param certSubject       The certificate subject.
     * @param certIssuer        The certificate issuer.
     * @param enableCertificate Whether the certificate should be enabled.
     * 
     * @throws ConfigurationException              If the supplied value is invalid.   
     * @throws InstanceAlreadyExistsException     If the supplied name already exists.
     */
    public void addCertificate(String name, String certType, String description, boolean setAsDefaultKey, 
                            String contents, String certSubject, String certIssuer, boolean enableCertificate)
        throws com.bea.wli.tpm.management.configuration.ConfigurationException,
               javax.management.InstanceAlreadyExistsException;

    /**
     * Removes a certificate from this <code>TradingPartner</code>.
     * 
     * @param name              Name of the certificate to remove
     * @param filePurge         Whether the stored certificate is purged as well.
     * 
     * @throws DeleteException                      If the supplied name does not exist.
     * @throws InstanceNotFoundException If the supplied name does not exist.
     */
    public void removeCertificate(String name, boolean filePurge)
        throws com.bea.wli.tpm.management.configuration.DeleteException,
               javax.management.InstanceNotFoundException;
    
    /** 
     * Retrieves the <code>Certificate</code>s for this <code>TradingPartner</code> 
     * that match the specified type
     *  
     * @param certType              The type of cert to look for. 
     * @return                      Array of certificates of the specified type.
     * 
     * @throws ManagementException  If there was a problem retrieving the certificate.
     */
    public CertificateMBean[] retrieveCertificatesByType(String certType)
        throws com.bea.wli.tpm.management.configuration.ManagementException;

    /** 
     * Retrieves all the <code>Certificate</code>s for this <code>TradingPartner</code> 
     *   
     * @return                      Array of all certificates.
     * 
     * @throws ManagementException  If there was a problem retrieving the certificate.
     */
    public CertificateMBean[] retrieveAllCertificates()
        throws com.bea.wli.tpm.management.configuration.ManagementException;

    /** 
     * Retrieves the <code>Certificate</code> for this <code>TradingPartner</code> 
     * with the specified name.
     * 
     * @param name                      The certificate name.
     * @return                          A certificate with the specified name
     * 
     * @throws ManagementException          If there was a problem retrieving the certificate.
     * @throws javax.management.InstanceNotFoundException   If a certificate with specified name is not found.
     */
    public CertificateMBean retrieveCertificateByName(String name)
        throws com.bea.wli.tpm.management.configuration.ManagementException,
               javax.management.InstanceNotFoundException;

	/**
	 * Returns the certificate named name as a java.security.cert.Certificate rather than as a
	 * CertificateMBean. Callers get the platform certificate object for use with the standard
	 * security APIs, instead of the management view that retrieveCertificateByName returns for the
	 * same name. Both methods declare ManagementException and InstanceNotFoundException, so a
	 * caller can handle an unknown name apart from a general retrieval failure.
	 */
	public Certificate retrieveCertificate(String name)
		throws com.bea.wli.tpm.management.configuration.ManagementException,
		javax.management.InstanceNotFoundException;
        
    /**
     * Retrieves the trading partner management configuration that this 
     * trading partner was created under.
     * 
     * @return TradingPartnerMgmt mbean
     * @throws ManagementException If there is a problem retrieving the configuration.
     */
    public TradingPartnerMgmtMBean retrieveTradingPartnerMgmt()
        throws com.bea.wli.tpm.management.configuration.ManagementException;
    
    /**
     * Adds an EBXMLBinding to this <code>TradingPartner</code>. 
     * 
     * @param name                      The binding name.
     * @param businessId                The Business Id.
     * @param businessIdType            The Business Id Type.
     * @param isSecure                  Whether the binding is secure.
     * @param ackRequested              Message ACK requested
     * @param duplicateElimination      Duplication elimination.
     * @param messageDeliveryUri 		The message delivery policy URI
     * @param retries                   The number of retries.
     * @param retryInterval             The retry interval
     * @param businessProtocol          The business protocol 
     * 
     * @throws ConfigurationException              If the supplied value is invalid.
     * @throws InstanceAlreadyExistsException     If the supplied name already exists.
     */
    public void addEBXMLBinding(String name, String businessId, String businessIdType, 
                                boolean isSecure, boolean ackRequested, boolean duplicateElimination,
                                String messageDeliveryUri, int retries, String retryInterval,
                                String businessProtocol)
        throws com.bea.wli.tpm.management.configuration.ConfigurationException,
               javax.management.InstanceAlreadyExistsException;
    
    /**
     * Adds an RosettaNetBinding to this <code>TradingPartner</code>. 
     * 
     * @param name                      The binding name.
     * @param businessId                Business Id.
     * @param businessIdType            Business Id Type.
     * @param isSecure                  Whether the binding is secure.
     * @param nonRepudiationRequest     Whether a non-repudiation request.
     * @param nonRepudiationReceipt     Whether a non-repudiation receipt.
     * @param signingCertName           The certificate for signing
     * @param encryptingCertName        The certificate for encrypting
     * @param messageDeliveryUri 		The message delivery policy URI
     * @param numberOfRetries           Number of retries.
     * @param pipVersion                PIP version.
     * @param serviceContent            The service content.
     * 
     * @throws ConfigurationException              If the supplied value is invalid.
     * @throws InstanceAlreadyExistsException     If the supplied name already exists.
     */
    public void addRosettaNetBinding(String name, String businessId, String businessIdType,
                                    boolean isSecure, boolean nonRepudiationRequest,
                                    boolean nonRepudiationReceipt, String signingCertName,
                                    String encryptingCertName, String messageDeliveryUri,
                                    int numberOfRetries, String pipVersion, String serviceContent)
        throws com.bea.wli.tpm.management.configuration.ConfigurationException,
               javax.management.InstanceAlreadyExistsException;
    
    /**
     * Adds an Webservice Binding to this <code>TradingPartner</code>. 
     * 
     * @param name                              The binding name.
     * @throws ConfigurationException              If the supplied value is invalid.
     * @throws InstanceAlreadyExistsException     If the supplied name already exists.
     */
    public void addWebServiceBinding(String name)
        throws com.bea.wli.tpm.management.configuration.ConfigurationException,
               javax.management.InstanceAlreadyExistsException;

    /**
     * Removes a binding from this <code>TradingPartner</code>.
     * 
     * @param name              ID of the binding to remove
     * 
     * @throws DeleteException  If the supplied name does not exist.
     * @throws InstanceNotFoundException If the supplied name does not exist.
     */
    public void removeBinding(String name)
        throws com.bea.wli.tpm.management.configuration.DeleteException,
               javax.management.InstanceNotFoundException;

    /**
	 * Removes the references to the binding from this <code>TradingPartner</code>. If
	 * any of the Services reference this binding, the binding is not removed.
	 * 
	 * @param binding
	 *            binding MBean of the binding instance to be removed from the
	 *            trading partner
	 * 
	 * @throws DeleteException
	 *             If a binding with a given name exists and the binding cannot
	 *             be deleted.
	 * @throws InstanceNotFoundException
	 *             If a binding with a given name is not found
	 */
	public void removeReferenceForBinding(BindingMBean binding)
			throws com.bea.wli.tpm.management.configuration.DeleteException,
			javax.management.InstanceNotFoundException;

	/**
	 * Removes all references to all the bindings from this Trading Partner.
	 * 
	 * @throws DeleteException	if the bindings cannot be deleted
	 */
	public void removeAllBindings()
        throws com.bea.wli.tpm.management.configuration.DeleteException;
    
	/**
	 * Removes every extended property set of this trading partner in one call. It is the bulk
	 * counterpart of removeExtendedPropertySet(String), the same way removeAllBindings() pairs
	 * with removeBinding(String). Unlike the single-name form it declares no
	 * InstanceNotFoundException, so callers catch only DeleteException, including when there is
	 * nothing to remove.
	 */
	public void removeAllExtendedPropertySet()
		throws com.bea.wli.tpm.management.configuration.DeleteException;
    
	/**
	 * Retrieves all the bindings for this <code>TradingPartner</code>
	 * 
	 * @return Array of the Bindings
	 * 
	 * @throws ManagementException
	 *             if the bindings cannot be found
	 */
	public BindingMBean[] retrieveAllBindings()
		throws com.bea.wli.tpm.management.configuration.ManagementException;
    
	/**
	 * Retrieves the Binding with the specified name for this
	 * <code>TradingPartner</code>
	 * 
	 * @param name
	 *            The Binding name
	 * @return A Binding MBean
	 * @throws ManagementException
	 *             if a Binding with the specfied name does not exist.
	 */
	public BindingMBean retrieveBindingByName(String name)
		throws com.bea.wli.tpm.management.configuration.ManagementException;

	/** 
	 * Retrieves all EbXml bindings for this <code>TradingPartner</code> 
	 *  
	 * @return Array of EbXml Binding MBeans.
	 * 
	 * @throws ManagementException  if the bindings cannot be found
	 */
	public EBXMLBindingMBean[] retrieveAllEbXmlBindings()
		throws com.bea.wli.tpm.management.configuration.ManagementException;
    
    /** 
     * Retrieves all RosettaNet for this <code>TradingPartner</code> 
     *  
	 * @return Array of RN Binding MBeans.
     * 
	 * @throws ManagementException  if the bindings cannot be found
     */
    public RosettaNetBindingMBean[] retrieveAllRosettaNetBindings()
    	throws com.bea.wli.tpm.management.configuration.ManagementException;

    /** 
     * Retrieves all WebService bindings for this <code>TradingPartner</code> 
     *  
	 * @return Array of WebService Binding MBeans.
     * 
	 * @throws ManagementException  if the bindings cannot be found
     */
    public WebServiceBindingMBean[] retrieveAllWebServiceBindings()
    	throws com.bea.wli.tpm.management.configuration.ManagementException;

    /** 
     * Retrieves all ExtendedPropertySet for this <code>TradingPartner</code> 
     *  
	 * @return Array of ExtendedPropertySet MBeans.
     * 
	 * @throws ManagementException  if the extended property sets cannot be found
     */
    public ExtendedPropertySetMBean[] retrieveAllExtendedPropertySets()
    	throws com.bea.wli.tpm.management.configuration.ManagementException;
    
    /** 
     * Retrieves the <code>EBXMLBinding</code> for this <code>TradingPartner</code> 
     * with the specified name.
     *  
     * @param name  Binding name.
	 * @return EbXml Binding MBean.
     * 
	 * @throws ManagementException  if a Binding with the specfied name does not exist.
     */
    public EBXMLBindingMBean retrieveEBXMLBinding(String name)
    	throws com.bea.wli.tpm.management.configuration.ManagementException;

    /** 
     * Retrieves the <code>RosettaNetBinding</code> for this <code>TradingPartner</code> 
     * with the specified name.
     *  
     * @param name  Binding name.
	 * @return RosettaNet Binding MBean.
     * 
	 * @throws ManagementException  If a Binding with the specfied name does not exist.
     */
    public RosettaNetBindingMBean retrieveRosettaNetBinding(String name)
    	throws com.bea.wli.tpm.management.configuration.ManagementException;

    /** 
     * Retrieves the <code>WebServiceBinding</code> for this <code>TradingPartner</code> 
     * with the specified name.
     *  
     * @param name  Binding name.
	 * @return WebService Binding MBean.
     * 
	 * @throws ManagementException  If a Binding with the specfied name does not exist.
     */
    public WebServiceBindingMBean retrieveWebServiceBinding(String name)
    	throws com.bea.wli.tpm.management.configuration.ManagementException;

    /** 
     * Retrieves the <code>ExtendedPropertySet</code> for this <code>TradingPartner</code> 
     * with the specified name.
     *  
     * @param name  property set name.
	 * @return Extended Property Set MBean.
     * 
	 * @throws ManagementException  if a extended property set with the specfied name does not exist.
     */
    public ExtendedPropertySetMBean retrieveExtendedPropertySet(String name)
    	throws com.bea.wli.tpm.management.configuration.ManagementException;

    /** 
	 * Adds a reference to a <code>EBXMLBinding</code> that has already been 
     * created to this <code>TradingPartner</code> 
	 * 
	 * @param binding	EBXML binding instance to add to this trading partner
	 * 
	 * @throws ConfigurationException               If the supplied value is invalid.
     * @throws InstanceAlreadyExistsException       If the binding is already referenced.
     */
    public void addReferenceToEBXMLBinding(EBXMLBindingMBean binding)
        throws com.bea.wli.tpm.management.configuration.ConfigurationException,
               javax.management.InstanceAlreadyExistsException;
    
    /** 
	 * Adds a reference to a <code>RosettaBinding</code> that has already been 
	 * created to this <code>TradingPartner</code> 
	 * 
	 * @param binding	RosettaNet binding instance to add to this trading partner
	 * 
	 * @throws ConfigurationException               If the supplied value is invalid.
     * @throws InstanceAlreadyExistsException       If the binding is already referenced.
	 */
    public void addReferenceToRosettaNetBinding(RosettaNetBindingMBean binding)
        throws com.bea.wli.tpm.management.configuration.ConfigurationException,
               javax.management.InstanceAlreadyExistsException;

    /** 
	 * Adds a reference to a <code>WebService Binding</code> that has already been 
	 * created to this <code>TradingPartner</code> 
	 * 
	 * @param binding  WebService binding instance to add to this trading partner
	 * 
	 * @throws ConfigurationException               If the supplied value is invalid.
     * @throws InstanceAlreadyExistsException       If the binding is already referenced.
	 */
    public void addReferenceToWebServiceBinding(WebServiceBindingMBean binding)
        throws com.bea.wli.tpm.management.configuration.ConfigurationException,
               javax.management.InstanceAlreadyExistsException;

    /** 
     * Retrieves the default RosettaNet binding for this TP
     * @param version the version if its specified
     *  
     * @return      The default public rosettanet binding
     * 
     * @throws ManagementException          If there was a problem retrieving the binding.
     * @throws javax.management.InstanceNotFoundException   If a binding with specified properties is not found.
     */
	public RosettaNetBindingMBean retrieveDefaultRNBinding(String version)
		throws com.bea.wli.tpm.management.configuration.ManagementException,
		javax.management.InstanceNotFoundException;
    
    
    /** 
     * Retrieves the default EbXml binding for this TP
     * @param version The version if its specifed
     *  
     * @return      The default public EbXml binding
     * 
     * @throws ManagementException          If there was a problem retrieving the binding.
     * @throws javax.management.InstanceNotFoundException   If a binding with specified properties is not found.
     */
    public EBXMLBindingMBean retrieveDefaultEbxmlBinding(String version) 
    	throws com.bea.wli.tpm.management.configuration.ManagementException,
		   		 javax.management.InstanceNotFoundException;

	/**
	 * Update the  Trading PartnerMBean with new values, 
	 * replaces multiple calls to update mbean attributes
	 * 
	 * @param tpName
	 * @param bizId
	 * @param bizIdType
	 * @param status
	 * @param type
	 * @param desc
	 * @param notes
	 * @param email
	 * @param phone
	 * @param fax
	 * @param address
	 * @param userid
	 * @throws InvalidAttributeValueException
	 * @throws UpdateException
	 * @throws ObjectActiveException
	 */
	public void updateAll(String tpName, String bizId,boolean bizIdType, String status, String type, String desc, String notes, String email, String phone,String fax, String address, String userid)
			throws InvalidAttributeValueException, UpdateException, ObjectActiveException;

}
