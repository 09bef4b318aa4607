package com.bea.wli.tpm.management.configuration;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

import java.io.Serializable;
import java.security.cert.Certificate;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

/**
 * MBean facade over the internal TradingPartnerImpl held in tpInstance. Each mutating method wraps
 * its delegate call in startTransaction(true), abortTransaction() on failure, and
 * commitTransaction() in finally. Read-only and XML methods call the delegate directly, with no
 * transaction.
 */
public class TradingPartnerImpl extends TPMBaseImpl implements Serializable {
	/**
	 * Fixed at 1, so serialized forms stay compatible only while the serialized fields are
	 * unchanged.
	 */
	static final long serialVersionUID = 1L;

	//Instance of the core TradingPartnerImpl
	private com.bea.wli.tpm.management.configuration.internal.TradingPartnerImpl tpInstance;

	/**
	 * Constructor for the TradingPartner MBean
	 * 
	 * @param mbeanName
	 * @throws weblogic.management.ManagementException
	 * @throws WLIManagementException
	 */
	public TradingPartnerImpl(String mbeanName)
			throws weblogic.management.ManagementException, WLIManagementException {
		// Passes the MBean name, the type name "TradingPartner" and the class loaded for that type
		// to the base class. tpInstance stays null until setDelegateObject is called.
		super(mbeanName, "TradingPartner", MBeanHelper.loadClass("TradingPartner"));
	}

	/**
	 * getter method to get the Name of the Commercial Trading Partner
	 * @return
	 */
	public String getPartnerName() {
		return tpInstance.getPartnerName();
	}
	/**
	 * setter method to set the Name of the parnter
	 * @param partnerName
	 */
	public void setPartnerName(String partnerName) throws InvalidAttributeValueException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			// Both the change and update() run between startTransaction and the commit in finally,
			// and an exception from either goes to the catch below. Changing the partner name also
			// changes the keys that the retrieve...ByName methods build from getPartnerName().
			tpInstance.setPartnerName(partnerName);

			//Update attribute
			tpInstance.update();
			done = true;
		} catch (Exception e) {
			// Errors from the abort are swallowed so the original exception, not the abort
			// failure, is what reaches the caller.
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else {
				// Only the message is kept. The original exception's class and stack trace are not
				// attached to the new exception.
				throw new InvalidAttributeValueException(e.getMessage());
			}
		} finally {
			// This commit runs on every path, including after abortTransaction() in the catch
			// above. An exception it throws is passed to the caller when the change succeeded, and
			// discarded after an abort. Every setter and add, remove and update method in this
			// class repeats this same start, change, update, abort, commit sequence.
			try {
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new InvalidAttributeValueException(e.getMessage());
			}			
		}
	}
	

	/**
	 * getter method to the type of partner
	 * @return
	 */
	public String getPartnerType() {
		return tpInstance.getPartnerType();
	}
	/**
	 * setter method to set the partner type
	 * @param partnerType
	 */
	public void setPartnerType(String partnerType) throws InvalidAttributeValueException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			tpInstance.setPartnerType(partnerType);

			//Update attribute
			tpInstance.update();
			done = true;
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else {
				throw new InvalidAttributeValueException(e.getMessage());
			}
		} finally {
			try {
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new InvalidAttributeValueException(e.getMessage());
			}			
		}
	}

	/**
	 * getter method to get the Email id fo the Commercial Trading Partner
	 * @return
	 */
	public String getEmail() {
		return tpInstance.getEmail();
	}
	/**
	 * setter method to set the Email id fo the Commercial Trading Partner
	 * @param email
	 */
	public void setEmail(String email) throws InvalidAttributeValueException{
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			tpInstance.setEmail(email);

			//Update attribute
			tpInstance.update();
			done = true;
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else {
				throw new InvalidAttributeValueException(e.getMessage());
			}
		} finally {
			try {
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new InvalidAttributeValueException(e.getMessage());
			}			
		}

	}

	/**
	 * getter method to get the Address of the Commercial Trading Partner
	 * @return
	 */
	public String getAddress() {
		return tpInstance.getAddress();
	}
	/**
	 * setter method to set the address of the Commercial Trading Partner
	 * @param address
	 */
	public void setAddress(String address) throws InvalidAttributeValueException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			tpInstance.setAddress(address);

			//Update attribute
			tpInstance.update();
			done = true;
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else {
				throw new InvalidAttributeValueException(e.getMessage());
			}
		} finally {
			try {
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new InvalidAttributeValueException(e.getMessage());
			}			
		}
	}

	/**
	 * getter method to get the current status of the Commercial Trading Partner
	 * @return
	 */
	public String getStatus() {
		return tpInstance.getStatus();
	}
	/**
	 * setter method to set the current Status of the Commercial Trading Partner
	 * @param status
	 */
	public void setStatus(String status)throws InvalidAttributeValueException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			tpInstance.setStatus(status);

			//Update attribute
			tpInstance.update();
			done = true;
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else {
				throw new InvalidAttributeValueException(e.getMessage());
			}
		} finally {
			try {
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new InvalidAttributeValueException(e.getMessage());
			}			
		}
	}

	/**
	 * getter method to get the Phone number of the Commercial Trading Partner
	 * @return
	 */
	public String getPhone() {
		return tpInstance.getPhone();
	}
	/**
	 * setter method to set the Phone number of the Commercial Trading Partner
	 * @param phone
	 */
	public void setPhone(String phone)throws InvalidAttributeValueException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			tpInstance.setPhone(phone);

			//Update attribute
			tpInstance.update();
			done = true;
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else {
				throw new InvalidAttributeValueException(e.getMessage());
			}
		} finally {
			try {
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new InvalidAttributeValueException(e.getMessage());
			}			
		}
	}

	/**
	 * getter method to get the Fax number of the Commercial Trading Partner
	 * @return
	 */
	public String getFax() {
		return tpInstance.getFax();
	}
	/**
	 * setter method to set the Fax number of the Commercial Trading Partner
	 * @param fax
	 */
	public void setFax(String fax) throws InvalidAttributeValueException{
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			tpInstance.setFax(fax);

			//Update attribute
			tpInstance.update();
			done = true;
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else {
				throw new InvalidAttributeValueException(e.getMessage());
			}
		} finally {
			try {
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new InvalidAttributeValueException(e.getMessage());
			}			
		}
	}

	/**
	 * getter method to get the user id of the Commercial Trading Partner
	 * @return
	 */
	public String getWLUserName() {
		return tpInstance.getWLUserName();
		
	}
	/**
	 * setter method to set the user id of the Commercial Trading Partner
	 * @param wlUserName
	 */
	public void setWLUserName(String wlUserName)throws InvalidAttributeValueException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			tpInstance.setWLUserName(wlUserName);

			//Update attribute
			tpInstance.update();
			done = true;
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else {
				throw new InvalidAttributeValueException(e.getMessage());
			}
		} finally {
			try {
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new InvalidAttributeValueException(e.getMessage());
			}			
		}
	}

	/**
	 * getter method to get the description of the Commercial Trading Partner
	 * @return
	 */
	public String getDescription() {		
		return tpInstance.getDescription();
	}	

	/**
	 * setter method to set the description of the Commercial Trading Partner
	 * @param description
	 */
	public void setDescription(String description) throws InvalidAttributeValueException{
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			tpInstance.setDescription(description);

			//Update attribute
			tpInstance.update();
			done = true;
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else {
				throw new InvalidAttributeValueException(e.getMessage());
			}
		} finally {
			try {
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new InvalidAttributeValueException(e.getMessage());
			}			
		}

	}
	
	/**
	 * getter method to get the Notes of the Commercial Trading Partner
	 * @return
	 */
	public String getNotes() {
		return tpInstance.getNotes();
	}
	/**
	 * setter method to set the notes of the Commercial Trading Partner
	 * @param notes
	 */
	public void setNotes(String notes) throws InvalidAttributeValueException{
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			tpInstance.setNotes(notes);

			//Update attribute
			tpInstance.update();
			done = true;
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else {
				throw new InvalidAttributeValueException(e.getMessage());
			}
		} finally {
			try {
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new InvalidAttributeValueException(e.getMessage());
			}			
		}

	}

	/**
	 * getter method to get the Version of the Commercial Trading Partner
	 * @return
	 */
	public String getVersion() {
		return tpInstance.getVersion();
	}
	/**
	 * setter method to set the version of the Commercial Trading Partner
	 * @param version
	 */
	public void setVersion(String version) throws InvalidAttributeValueException{
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			tpInstance.setVersion(version);

			//Update attribute
			tpInstance.update();
			done = true;
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else {
				throw new InvalidAttributeValueException(e.getMessage());
			}
		} finally {
			try {
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new InvalidAttributeValueException(e.getMessage());
			}			
		}

	}

	/**
	 * getter method to get the Business Id of the Commercial Trading Partner
	 * @return
	 */
	public String getBusinessId() {
		return tpInstance.getBusinessId();
	}
	/**
	 * setter method to set the Business Id of the Commercial Trading Partner
	 * @param businessId
	 */
	public void setBusinessId(String businessId)throws InvalidAttributeValueException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			tpInstance.setBusinessId(businessId);

			//Update attribute
			tpInstance.update();
			done = true;
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else {
				throw new InvalidAttributeValueException(e.getMessage());
			}
		} finally {
			try {
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new InvalidAttributeValueException(e.getMessage());
			}			
		}

	}

	/**
	 * getter method to get the Business ID Type of the Commercial Trading Partner
	 * @return
	 */
	public String getBusinessIdType() {
		return tpInstance.getBusinessIdType();
	}
	/**
	 * setter method to set the Business ID Type of the Commercial Trading Partner
	 * @param businessIdType
	 */
	public void setBusinessIdType(String businessIdType)throws InvalidAttributeValueException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			tpInstance.setBusinessIdType(businessIdType);

			//Update attribute
			tpInstance.update();
			done = true;
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else {
				throw new InvalidAttributeValueException(e.getMessage());
			}
		} finally {
			try {
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new InvalidAttributeValueException(e.getMessage());
			}			
		}
	}

	/**
	 * getter method to check if this Trading Partner is the default
	 * Trading Partner within a running WebLogic Domain
	 * @return
	 */
	public boolean isDefaultPartner() {
		// When debugging, the delegate is queried twice, once for the log line and once for the
		// return value.
		if(Debug.debug)
			Debug.debug(20,"TradingPartnerImpl.isDefault() MBean Value == > " + tpInstance.isDefaultPartner());
		return tpInstance.isDefaultPartner();
	}
	/**
	 * setter method to set this Trading Partner as the default
	 * Trading Partner within a running WebLogic Domain
	 * @param defaultPartner
	 */
	public void setDefaultPartner(boolean defaultPartner)throws InvalidAttributeValueException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			tpInstance.setDefaultPartner(defaultPartner);

			//Update attribute
			tpInstance.update();
			done = true;
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else {
				throw new InvalidAttributeValueException(e.getMessage());
			}
		} finally {
			try {
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new InvalidAttributeValueException(e.getMessage());
			}
		}
	}


	/**
	 * Method to retrieve Extended Property Set
	 * @param name of the Extended Property Set
	 */
	public ExtendedPropertySetMBean retrieveExtendedPropertySet(String name)throws ManagementException {		
		ExtendedPropertySetMBean returnValue = null;
		// A non-null name is looked up directly under the key partner name + "$" + name. For
		// example, partner "Acme" and set "rules" give "Acme$rules". A null name falls through to
		// a scan of every ExtendedPropertySet.
		if(name!=null) {
			//look up via unique MBean name
			returnValue = (ExtendedPropertySetMBean)MBeanHelper.lookupMBean(getPartnerName() + "$" + name, "ExtendedPropertySet");
		} else {
			//no name given, search through all ExtendedPropertySet's
			try {
				//Find all MBeans of type ExtendedPropertySet	
				Iterator itr = MBeanHelper.queryForMBeans(null, "ExtendedPropertySet").iterator();
				// Loop through them and keep the last one belonging to this partner
				while(itr.hasNext()) {
					// When several sets belong to this partner, each later match replaces the
					// earlier one, so the result depends on the order the query returns them in.
					// If none matches, null is returned.
					ExtendedPropertySetMBean exp = (ExtendedPropertySetMBean)itr.next();				
					if(exp.retrieveTradingPartner().getPartnerName().equals(this.getPartnerName()))
						returnValue = exp;
				}
			}catch (InstanceNotFoundException e) {			
				throw new ManagementException(e);
			}
		}

		//Return the Extended Property Set if found, else return null
		return returnValue;
	}
	/**
	 * Method to add a new Extended Property Set 
	 */
	public void addExtendedPropertySet(String name, String description, String notes, String extendedXMLString)throws ConfigurationException, InstanceAlreadyExistsException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);			
			tpInstance.addExtendedPropertySet(name, description, notes, extendedXMLString);
			tpInstance.update();			
			done = true;
		} catch(Exception e) {
			try {
				abortTransaction();
			} catch(Exception ae) {				
			}			
			// Duplicates surface as InstanceAlreadyExistsException and ConfigurationException
			// passes through. Any other failure is turned into a ConfigurationException with only
			// its message.
			if(e instanceof InstanceAlreadyExistsException)
				throw (InstanceAlreadyExistsException)e;
			else if (e instanceof ConfigurationException)
				throw (ConfigurationException)e;
			else
				throw new ConfigurationException(e.getMessage());
		} finally{
			try{
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new ConfigurationException(e.getMessage());
			}			
		}
	}           

	/**
	 * Method to remove an Extended Property Set
	 * @param id
	 */
	public void removeExtendedPropertySet(String id) throws DeleteException, InstanceNotFoundException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);



			tpInstance.removeExtendedPropertySet(id);
			tpInstance.update();
			done = true;
		} catch(Exception e) {
			try {
				abortTransaction();
			} catch(Exception ae) {
			}			
			// InstanceNotFoundException and DeleteException keep their type. Other failures become
			// a DeleteException with only the message.
			if(e instanceof InstanceNotFoundException)
				throw (InstanceNotFoundException)e;
			else
			if(e instanceof DeleteException)
					throw (DeleteException)e;
				else
					throw new DeleteException(e.getMessage());			
		} finally{
			try{
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new DeleteException(e.getMessage());
			}			
		}
	}               

	/**
	 * Method for adding a new certificate
	 */

	public void addCertificate(String name, String type,
			String password, boolean passwordEncrypted, String passwordAlias, String certificate,
			String key, boolean importKey) throws ConfigurationException,
			InstanceAlreadyExistsException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);
			// The password, its encryption flag and alias, the certificate, the key and importKey
			// are handed to the delegate unchanged. None of them is checked here.
			tpInstance.addCertificate(name, type,password,passwordEncrypted,passwordAlias, certificate, key, importKey);			
			tpInstance.update();
			done = true;
		} catch(Exception e) {
			try {
				abortTransaction();
			} catch(Exception ae) {
			}			
			if(e instanceof InstanceAlreadyExistsException)
				throw (InstanceAlreadyExistsException)e;
			else
			if(e instanceof ConfigurationException)
				throw (ConfigurationException)e;
			else
				throw new ConfigurationException(e.getMessage());
		} finally{
			try{
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new ConfigurationException(e.getMessage());
			}			
		}		
	}

	/**
	 * Method for removing an existing certificate
	 */

	public void removeCertificate(String id, boolean fromKeyStore) throws DeleteException, InstanceNotFoundException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			// The fromKeyStore flag is passed through unchanged. What it removes is decided by the
			// delegate.
			tpInstance.removeCertificate(id, fromKeyStore);
			tpInstance.update();
			done = true;
		} catch(Exception e) {
			try {
				abortTransaction();
			} catch(Exception ae) {
			}			
			if(e instanceof InstanceNotFoundException)
				throw (InstanceNotFoundException)e;
			else
				if(e instanceof DeleteException)
					throw (DeleteException)e;
				else
					throw new DeleteException(e.getMessage());			
		} finally{
			try{
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new DeleteException(e.getMessage());
			}			
		}		
	}

	public CertificateMBean retrieveCertificateByName(String name)throws ManagementException, InstanceNotFoundException {		
		CertificateMBean returnValue = null;
		// The key is partner name + "$" + name. A null name is concatenated as the text "null",
		// for example "Acme$null".
		returnValue = (CertificateMBean)MBeanHelper.lookupMBean(getPartnerName() + "$" + name, "Certificate");
		return returnValue;

	}	

	/**
	 * Method to retrieve the certificates of this partner with the given type
	 */		
	public CertificateMBean[] retrieveCertificatesByType(String type) throws ManagementException, InstanceNotFoundException {		
		// The HashSet drops any MBean equal to one already kept. The order of the returned array
		// is unspecified, and it is empty when nothing matches.
		Set s = new HashSet();
		//Find all MBeans of type Certificate	
		Iterator itr = MBeanHelper.queryForMBeans(null, "Certificate").iterator();
		// Loop through them and keep those of this partner with the passed type
		while(itr.hasNext()) {
			CertificateMBean cert = (CertificateMBean)itr.next();				
			// The type is compared ignoring case, so "x509" matches "X509", and a null type
			// matches nothing. The InstanceNotFoundException from the query propagates unwrapped
			// here, unlike in retrieveAllCertificates, which wraps it.
			if(cert.retrieveTradingPartner().getPartnerName().equals(this.getPartnerName())
					&& cert.getCertificateType().equalsIgnoreCase(type))
				s.add(cert);			
		}
		return (CertificateMBean[]) s.toArray(new CertificateMBean[0]);

	}	

	/**
	 * Method to retrieve all certificates
	 */
	public CertificateMBean[] retrieveAllCertificates()throws ManagementException
	{		
		Set s = new HashSet();
		try {

			//Find all MBeans of type Certificate	
			Iterator itr = MBeanHelper.queryForMBeans(null, "Certificate").iterator();
			// Loop through them and keep those belonging to this partner
			while(itr.hasNext()) {
				CertificateMBean cert = (CertificateMBean)itr.next();				
				// Ownership is decided by the partner's name, not by object identity, so a
				// certificate counts as this partner's whenever the names are equal.
				if(cert.retrieveTradingPartner().getPartnerName().equals(this.getPartnerName()))
					s.add(cert);				
			}
		}catch (InstanceNotFoundException e) {			
			throw new ManagementException(e);
		}
		return (CertificateMBean[]) s.toArray(new CertificateMBean[0]);
	}

	public Certificate retrieveCertificate(String certificateAlias) throws ManagementException, InstanceNotFoundException {
		return tpInstance.retrieveCertificate(certificateAlias);
	}

	public BindingMBean retrieveBindingByName(String bindingName)throws ManagementException 
	{
		BindingMBean binding = tpInstance.retrieveBindingByName(bindingName);
		// The class of the internal binding decides which MBean lookup runs. The caller gets the
		// registered MBean, not the internal object. Any other class, including null when the
		// delegate finds nothing, falls through to the web service lookup.
		if (binding instanceof RosettaNetBindingMBean) {
			return retrieveRosettaNetBinding(bindingName);
		} else if (binding instanceof EBXMLBindingMBean) {
			return retrieveEBXMLBinding(bindingName);
		} else {
			return retrieveWebServiceBinding(bindingName);
		}
	}	
	
	public void addEBXMLBinding(String name,String businessProtocol,String businessProtocolVersion,
			boolean makeDefault,boolean signingRequired,boolean ackSigningRequired,String deliverySemantic,
			int retryCount,String retryIntervalStr, String persistDurationStr) throws ConfigurationException, InstanceAlreadyExistsException {		
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);
			// All binding settings, including the retry interval and persist duration strings,
			// reach the delegate unparsed, and any parsing errors come back from it. The catch
			// turns them into a ConfigurationException unless they already are one or an
			// InstanceAlreadyExistsException.
			tpInstance.addEBXMLBinding(name,businessProtocol ,businessProtocolVersion,
					makeDefault, signingRequired, ackSigningRequired, deliverySemantic,
					retryCount,retryIntervalStr, persistDurationStr);
			tpInstance.update();			
			done = true;

		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InstanceAlreadyExistsException)
				throw (InstanceAlreadyExistsException) e;
			else if (e instanceof ConfigurationException)
				throw (ConfigurationException) e;
			else
				throw new ConfigurationException(e.getMessage());
		} finally{
			try{
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new ConfigurationException(e.getMessage());
			}			
		}
	}	
	
	/**
	 * Method to add a new ROsetta net Binding
	 * @param name
	 * @param businessProtocol
	 * @param businessProtocolVersion
	 * @param makeDefault
	 * @param signingRequired
	 * @param encryptionRequired
	 * @param hashFunction
	 * @param retryCount
	 * @param acknowledgementTimeoutStr
	 * @throws ConfigurationException
	 * @throws InstanceAlreadyExistsException
	 */
	public void addRosettaNetBinding(String name, String businessProtocol,
			String businessProtocolVersion, boolean makeDefault,
			boolean signingRequired, boolean encryptionRequired,
			String hashFunction, String encryptionAlgorithm,
			String cipherStrength, int retryCount,
			String acknowledgementTimeoutStr, String messageValidityTimeoutStr)
			throws ConfigurationException, InstanceAlreadyExistsException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);
			// Timeout strings and algorithm names are passed through as given. Rejections from the
			// delegate are mapped the same way as for the ebXML binding above.
			tpInstance.addRosettaNetBinding(name, businessProtocol,
					businessProtocolVersion, makeDefault, signingRequired,
					encryptionRequired, hashFunction, encryptionAlgorithm,
					cipherStrength, retryCount, acknowledgementTimeoutStr,
					messageValidityTimeoutStr);
			tpInstance.update();			
			done = true;

		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InstanceAlreadyExistsException)
				throw (InstanceAlreadyExistsException) e;
			else if (e instanceof ConfigurationException)
				throw (ConfigurationException) e;
			else
				throw new ConfigurationException(e.getMessage());
		} finally{
			try{
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new ConfigurationException(e.getMessage());
			}			
		}

	}


	/**
	 * Method to add a new Web Service Binding
	 * @param name
	 * @throws ConfigurationException
	 * @throws InstanceAlreadyExistsException
	 */
	public void addWebServiceBinding(String name)
	throws ConfigurationException, InstanceAlreadyExistsException {		
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);
			tpInstance.addWebServiceBinding(name);
			tpInstance.update();			
			done = true;
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof InstanceAlreadyExistsException)
				throw (InstanceAlreadyExistsException) e;
			else if (e instanceof ConfigurationException)
				throw (ConfigurationException) e;
			else
				throw new ConfigurationException(e.getMessage());
		} finally{
			try{
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new ConfigurationException(e.getMessage());
			}			
		}
	}	

	/**
	 * Method to Remove an existing Binding
	 * @param name
	 * @throws DeleteException
	 * @throws InstanceNotFoundException
	 */
	public void removeBinding(String name) throws DeleteException, InstanceNotFoundException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);			
			tpInstance.removeBinding(name);
			tpInstance.update();			
			done = true;
		} catch(Exception e) {
			try {
				abortTransaction();
			} catch(Exception ae) {
			}			
			if(e instanceof InstanceNotFoundException)
				throw (InstanceNotFoundException)e;
			else
				if(e instanceof DeleteException)
					throw (DeleteException)e;
				else
					throw new DeleteException(e.getMessage());			
		} finally{
			try{
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new DeleteException(e.getMessage());
			}			
		}
	}

	/**
	 * Method to retrieve all Bindings for the given Trading Partner
	 */
	public BindingMBean[] retrieveAllBindings()throws ManagementException
	{		
		// The three binding kinds are registered under separate types and must each be queried.
		// Here ownership is matched through getTradingPartnerName(), while certificates and
		// property sets go through retrieveTradingPartner().getPartnerName().
		Set s = new HashSet();
		try {
			//Find all Rosetta net MBeans	
			Iterator itr = MBeanHelper.queryForMBeans(null, "RosettaNetBinding").iterator();
			// Loop through them and keep those belonging to this partner
			while(itr.hasNext()) {
				RosettaNetBindingMBean rn = (RosettaNetBindingMBean)itr.next();				
				if(rn.getTradingPartnerName().equals(this.getPartnerName()))
					s.add(rn);				
			}
			//Find all EBXML MBeans			
			itr = MBeanHelper.queryForMBeans(null, "EBXMLBinding").iterator();
			// Loop through them and keep those belonging to this partner
			while(itr.hasNext()) {
				EBXMLBindingMBean eb = (EBXMLBindingMBean)itr.next();				
				if(eb.getTradingPartnerName().equals(this.getPartnerName()))
					s.add(eb);				
			}
			//Find all Web Service MBeans			
			itr = MBeanHelper.queryForMBeans(null, "WebServiceBinding").iterator();
			// Loop through them and keep those belonging to this partner
			while(itr.hasNext()) {
				WebServiceBindingMBean eb = (WebServiceBindingMBean)itr.next();				
				if(eb.getTradingPartnerName().equals(this.getPartnerName()))
					s.add(eb);				
			}
		}catch (InstanceNotFoundException e) {			
			throw new ManagementException(e);
		}
		// The result is empty, not null, when the partner has no bindings, and its order is
		// unspecified.
		return (BindingMBean[]) s.toArray(new BindingMBean[0]);

	}	

	/**
	 * Method to Retrieve ebXML Binding based on the given Name
	 * @param name
	 * @throws ManagementException
	 */
	public EBXMLBindingMBean retrieveEBXMLBinding(String name)throws ManagementException
	{		
		EBXMLBindingMBean returnValue = null;
		// The key follows the same partner name + "$" + name pattern as the other lookups in this
		// class, and the result is cast to the expected binding MBean type.
		returnValue = (EBXMLBindingMBean)MBeanHelper.lookupMBean(getPartnerName() + "$" + name, "EBXMLBinding");
		return returnValue;
	}

	/**
	 * Method to Retrieve Rosetta Net Binding based on the given Name
	 * @param name
	 * @throws ManagementException
	 */
	public RosettaNetBindingMBean retrieveRosettaNetBinding(String name)throws ManagementException
	{		
		RosettaNetBindingMBean returnValue = null;
		returnValue = (RosettaNetBindingMBean)MBeanHelper.lookupMBean(getPartnerName() + "$" + name, "RosettaNetBinding");
		return returnValue;
	}	

	/**
	 * Method to Retrieve Web Service Binding based on the given Name
	 * @param name
	 * @throws ManagementException
	 */
	public WebServiceBindingMBean retrieveWebServiceBinding(String name)throws ManagementException
	{		
		WebServiceBindingMBean returnValue = null;
		returnValue = (WebServiceBindingMBean)MBeanHelper.lookupMBean(getPartnerName() + "$" + name, "WebServiceBinding");
		return returnValue;
	}	


	/**
	 * method that does the actual update
	 * @throws UpdateException
	 * @throws ObjectActiveException
	 */
	public void update() throws UpdateException, ObjectActiveException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			//Update
			tpInstance.update();
			done = true;
						
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			// Only ObjectActiveException and UpdateException keep their type. Everything else is
			// rethrown as an UpdateException built from the message alone.
			if (e instanceof ObjectActiveException)
				throw (ObjectActiveException) e;
			else if (e instanceof UpdateException)
				throw (UpdateException) e;
			else
				throw new UpdateException(e.getMessage());
		} finally {
			try{
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new UpdateException(e.getMessage());
			}			
		}
	}

	public void updateInternal(int updateType) throws UpdateException, ObjectActiveException {
		boolean done = false;
		try
		{
			//Start transaction
			startTransaction(true);

			// Unlike update(), no tpInstance.update() call follows. The updateType is passed to
			// the delegate unchanged.
			tpInstance.updateInternal(updateType);
			done = true;
						
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			if (e instanceof ObjectActiveException)
				throw (ObjectActiveException) e;
			else if (e instanceof UpdateException)
				throw (UpdateException) e;
			else
				throw new UpdateException(e.getMessage());
		} finally {
			try{
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new UpdateException(e.getMessage());
			}			
		}		
	}

	public void publish(int id, int updateType)throws ManagementException {
		// Delegates directly, with no transaction around it.
		tpInstance.publish(id, updateType);
	}

	String toXML()throws ManagementException {
		return tpInstance.toXML();
	}

	/**
	 * recurse and fromManagementInterface are passed to the delegate unchanged.
	 */
	String toXMLInternal(boolean recurse, boolean fromManagementInterface)throws ManagementException {
		return tpInstance.toXMLInternal(recurse, fromManagementInterface);
	}

	/**
	 * Applies the XML to the delegate outside any transaction.
	 */
	void fromXML(String str)throws ManagementException {
		tpInstance.fromXML(str);
	}	

	public boolean isActive() throws ManagementException{
		return tpInstance.isActive();
	}

	/**
	 * Returns the delegate itself. Changes made through it bypass the transaction handling in this
	 * class.
	 */
	Object getDelegateObject() {
		return tpInstance;
	}

	/**
	 * Method to set the delegate Trading Partner, looked up by the given name
	 * @param object name of the Trading Partner
	 */
	public void setDelegateObject(Object object) {
		if(Debug.debug)Debug.debug(20,"TradingPartnerImpl.setDelegateObject()" + "  ==> " + (String)object);
		// The object must be a String naming the partner. If the cast or the lookup fails,
		// tpInstance is cleared, and every getter then throws NullPointerException. When
		// Debug.debug is on, the cast on the line above sits outside this try, so a non-String
		// argument throws ClassCastException there.
		try {
			tpInstance = (com.bea.wli.tpm.management.configuration.internal.TradingPartnerImpl)this.getTPMInstance().retrieveTradingPartner((String)object);		
		}catch(Exception e) {
			// The stack trace is printed only in debug mode. Otherwise the failed lookup leaves no
			// trace and the caller is not told.
			if(Debug.debug)
				e.printStackTrace();
			tpInstance = null;
		} 
	}
	
	public void updateAll(String businessId, String businessIdType, boolean defaultPartner, String status, String partnerType, String description, String notes,
			String address, String fax, String phone, String email, String WLUsers)
	throws InvalidAttributeValueException, UpdateException, ObjectActiveException {
		boolean done = false;
		try {
			//Start transaction
			startTransaction(true);

			// All twelve attributes go to the delegate in one call inside a single transaction,
			// with no separate update() call afterwards. Partner name and version are not among
			// them.
			tpInstance.updateAll(businessId, businessIdType, defaultPartner,status, partnerType, description, notes, address, fax, phone, email, WLUsers);
			done = true;
						
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
			}
			// ObjectActiveException, InvalidAttributeValueException and UpdateException pass
			// through as they are. Any other exception becomes an UpdateException that carries
			// only its message.
			if (e instanceof ObjectActiveException)
				throw (ObjectActiveException) e;
			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else if (e instanceof UpdateException)
				throw (UpdateException) e;
			else
				throw new UpdateException(e.getMessage());
		} finally {
			try{
				commitTransaction();
			} catch (Exception e) {				
				if (done)
					throw new UpdateException(e.getMessage());
			}			
		}
	}
}
