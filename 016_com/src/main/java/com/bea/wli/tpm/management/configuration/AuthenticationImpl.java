/*
 * Exposes one authentication configuration as a management bean by delegating every property and
 * operation to an internal AuthenticationImpl held in authInstance. setDelegateObject resolves
 * that internal object from a "$"-separated key by walking from trading partner to binding to
 * transport to authentication. Each mutating method wraps the delegate call in startTransaction
 * and commitTransaction from the base class. On failure it calls abortTransaction and maps the
 * error to the exception type the method declares. Certificate and trading-partner lookups return
 * other management beans, found through MBeanHelper.lookupMBean by name and type.
 */
package com.bea.wli.tpm.management.configuration;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.management.configuration.internal.Helper;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

public class AuthenticationImpl extends TPMBaseImpl implements java.io.Serializable {
	static final long serialVersionUID = 1L;
	/**
	 * Every getter and operation dereferences this, so setDelegateObject must set it before any of
	 * them is used.
	 */
	private com.bea.wli.tpm.management.configuration.internal.AuthenticationImpl authInstance;
	public AuthenticationImpl(java.lang.String name) throws weblogic.management.ManagementException, com.bea.wli.management.internal.WLIManagementException {
		// The base class is given the type name "Authentication" and the class that MBeanHelper
		// loads for it; the delegate is not set here.
		super(name, "Authentication", MBeanHelper.loadClass("Authentication"));
	}
	private void init() {
		authInstance = new com.bea.wli.tpm.management.configuration.internal.AuthenticationImpl();
	}
	/**
	 * Gets the value of the clientAuthenticationMode property.
	 */
	public java.lang.String getClientAuthenticationMode() {
		return authInstance.getClientAuthenticationMode();
	}
	/**
	 * Sets the value of the clientAuthenticationMode property.
	 */
	public void setClientAuthenticationMode(java.lang.String newValue) throws javax.management.InvalidAttributeValueException {
		// The failed flag tells the finally block that the catch ran, so a commit error then does
		// not replace the exception being thrown.
		boolean failed = false;
		try {
			startTransaction(true);
			authInstance.setClientAuthenticationMode(newValue);
			// update() writes the changed value while the transaction is still open.
			authInstance.update();
		}
		catch (Exception e) {
			failed = true;
			// Errors from the abort are ignored so that the original failure is the one reported.
			try { abortTransaction(); } catch (Exception ae) {}
			// An InvalidAttributeValueException passes through as is; any other exception is
			// rebuilt with only its message.
			if (e instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException) e;
			}
			else {
				throw new javax.management.InvalidAttributeValueException(e.getMessage());
			}
		}
		finally {
			// commitTransaction runs after both success and abort. Its own exceptions are
			// swallowed only after an abort, so the caller sees the exception from the try block.
			try { commitTransaction(); } catch (Exception e) {
				if (!failed) {
					throw new javax.management.InvalidAttributeValueException(e.getMessage());
				}
			}
		}
	}
	/**
	 * Gets the value of the serverAuthenticationMode property.
	 */
	public java.lang.String getServerAuthenticationMode() {
		return authInstance.getServerAuthenticationMode();
	}
	/**
	 * Sets the value of the serverAuthenticationMode property.
	 */
	public void setServerAuthenticationMode(java.lang.String newValue) throws javax.management.InvalidAttributeValueException {
		// This follows the same transaction and exception pattern as setClientAuthenticationMode,
		// for the server mode.
		boolean failed = false;
		try {
			startTransaction(true);
			authInstance.setServerAuthenticationMode(newValue);
			authInstance.update();
		}
		catch (Exception e) {
			failed = true;
			try { abortTransaction(); } catch (Exception ae) {}
			if (e instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException) e;
			}
			else {
				throw new javax.management.InvalidAttributeValueException(e.getMessage());
			}
		}
		finally {
			try { commitTransaction(); } catch (Exception e) {
				if (!failed) {
					throw new javax.management.InvalidAttributeValueException(e.getMessage());
				}
			}
		}
	}
	/**
	 * Gets the value of the userName property.
	 */
	public java.lang.String getUserName() {
		return authInstance.getUserName();
	}
	/**
	 * Sets the value of the userName property.
	 */
	public void setUserName(java.lang.String newValue) throws javax.management.InvalidAttributeValueException {
		// This is the same pattern, for the user name.
		boolean failed = false;
		try {
			startTransaction(true);
			authInstance.setUserName(newValue);
			authInstance.update();
		}
		catch (Exception e) {
			failed = true;
			try { abortTransaction(); } catch (Exception ae) {}
			if (e instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException) e;
			}
			else {
				throw new javax.management.InvalidAttributeValueException(e.getMessage());
			}
		}
		finally {
			try { commitTransaction(); } catch (Exception e) {
				if (!failed) {
					throw new javax.management.InvalidAttributeValueException(e.getMessage());
				}
			}
		}
	}
	/**
	 * Sets the value of the password property.
	 */
	public void setPassword(java.lang.String newValue) throws javax.management.InvalidAttributeValueException {
		// The password goes to the delegate and is persisted by update() in the same transaction;
		// no getter for it is defined here.
		boolean failed = false;
		try {
			startTransaction(true);
			authInstance.setPassword(newValue);
			authInstance.update();
		}
		catch (Exception e) {
			failed = true;
			try { abortTransaction(); } catch (Exception ae) {}
			if (e instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException) e;
			}
			else {
				throw new javax.management.InvalidAttributeValueException(e.getMessage());
			}
		}
		finally {
			try { commitTransaction(); } catch (Exception e) {
				if (!failed) {
					throw new javax.management.InvalidAttributeValueException(e.getMessage());
				}
			}
		}
	}
	/**
	 * Sets the value of the passwordAlias property.
	 */
	public void setPasswordAlias(java.lang.String newValue) throws javax.management.InvalidAttributeValueException {
		// The alias is set and persisted in one transaction, with failures reported as
		// InvalidAttributeValueException.
		boolean failed = false;
		try {
			startTransaction(true);
			authInstance.setPasswordAlias(newValue);
			authInstance.update();
		}
		catch (Exception e) {
			failed = true;
			try { abortTransaction(); } catch (Exception ae) {}
			if (e instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException) e;
			}
			else {
				throw new javax.management.InvalidAttributeValueException(e.getMessage());
			}
		}
		finally {
			try { commitTransaction(); } catch (Exception e) {
				if (!failed) {
					throw new javax.management.InvalidAttributeValueException(e.getMessage());
				}
			}
		}
	}
	/**
	 * Gets the value of the passwordAlias property.
	 */
	public java.lang.String getPasswordAlias() {
		return authInstance.getPasswordAlias();
	}

	/**
	 * Adds a client trading partner.
	 */
	public void addClientTradingPartner(java.lang.String newValue) throws javax.management.InvalidAttributeValueException {
		boolean failed = false;
		try {
			startTransaction(true);
			// The partner is added on the delegate and then persisted by update() before the
			// commit.
			authInstance.addClientTradingPartner(newValue);
			authInstance.update();
		}
		catch (Exception e) {
			failed = true;
			try { abortTransaction(); } catch (Exception ae) {}
			if (e instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException) e;
			}
			else {
				throw new javax.management.InvalidAttributeValueException(e.getMessage());
			}
		}
		finally {
			try { commitTransaction(); } catch (Exception e) {
				if (!failed) {
					throw new javax.management.InvalidAttributeValueException(e.getMessage());
				}
			}
		}
	}
	/**
	 * Adds a client certificate.
	 */
	public void addClientCertificate(java.lang.String aliasName) throws ConfigurationException {
		boolean failed = false;
		try {
			startTransaction(true);
			// Certificate adds report failures as ConfigurationException rather than
			// InvalidAttributeValueException.
			authInstance.addClientCertificate(aliasName);
			authInstance.update();
		}
		catch (Exception e) {
			failed = true;
			try { abortTransaction(); } catch (Exception ae) {}
			if (e instanceof ConfigurationException) {
				throw (ConfigurationException) e;
			}
			else {
				throw new ConfigurationException(e.getMessage());
			}
		}
		finally {
			try { commitTransaction(); } catch (Exception e) {
				if (!failed) {
					throw new ConfigurationException(e.getMessage());
				}
			}
		}
	}
	/**
	 * Adds a server certificate.
	 */
	public void addServerCertificate(java.lang.String aliasName) throws ConfigurationException {
		boolean failed = false;
		try {
			startTransaction(true);
			// This mirrors addClientCertificate for the server side.
			authInstance.addServerCertificate(aliasName);
			authInstance.update();
		}
		catch (Exception e) {
			failed = true;
			try { abortTransaction(); } catch (Exception ae) {}
			if (e instanceof ConfigurationException) {
				throw (ConfigurationException) e;
			}
			else {
				throw new ConfigurationException(e.getMessage());
			}
		}
		finally {
			try { commitTransaction(); } catch (Exception e) {
				if (!failed) {
					throw new ConfigurationException(e.getMessage());
				}
			}
		}
	}
	/**
	 * Removes the certificate.
	 *
	 * Removes Certificate from Authentication.
	 */
	public void removeCertificate(java.lang.String aliasName) throws DeleteException, javax.management.InstanceNotFoundException {
		boolean failed = false;
		try {
			startTransaction(true);
			// Unlike the add methods, no update() call follows the removal.
			authInstance.removeCertificate(aliasName);
		}
		catch (Exception e) {
			failed = true;
			try { abortTransaction(); } catch (Exception ae) {}
			// InstanceNotFoundException is checked first, then DeleteException, and anything else
			// becomes a DeleteException. A commit failure without an abort is also reported as
			// DeleteException.
			if (e instanceof javax.management.InstanceNotFoundException) {
				throw (javax.management.InstanceNotFoundException) e;
			}
			else
			if (e instanceof DeleteException) {
				throw (DeleteException) e;
			}
			else {
				throw new DeleteException(e.getMessage());
			}
		}
		finally {
			try { commitTransaction(); } catch (Exception e) {
				if (!failed) {
					throw new DeleteException(e.getMessage());
				}
			}
		}
	}
	/**
	 * Returns the client Certificate.
	 */
	public CertificateMBean retrieveClientCertificate() throws ManagementException {
		CertificateMBean returnValue = null;
		// The certificate name held by the delegate is used as the bean name under the type
		// "Certificate".
		returnValue = (CertificateMBean) MBeanHelper.lookupMBean(authInstance.getClientCertificateName(),"Certificate");
		return returnValue;
	}
	/**
	 * Returns the server Certificate.
	 */
	public CertificateMBean retrieveServerCertificate() throws ManagementException {
		CertificateMBean returnValue = null;
		// This is the same lookup, using the server certificate name.
		returnValue = (CertificateMBean) MBeanHelper.lookupMBean(authInstance.getServerCertificateName(),"Certificate");
		return returnValue;
	}
	/**
	 * Returns the client Certificate name.
	 */
	public java.lang.String getClientCertificateName() throws ManagementException {
		return authInstance.getClientCertificateName();
	}
	/**
	 * Returns the server Certificate name.
	 */
	public java.lang.String getServerCertificateName() throws ManagementException {
		return authInstance.getServerCertificateName();
	}
	/**
	 * Updates the authentication.
	 */
	public void update() throws UpdateException, ObjectActiveException {
		boolean failed = false;
		try {
			startTransaction(true);
			// This persists the delegate's current state without changing any property first.
			authInstance.update();
		}
		catch (Exception e) {
			failed = true;
			try { abortTransaction(); } catch (Exception ae) {}
			// ObjectActiveException takes priority over UpdateException; any other failure is
			// wrapped as UpdateException.
			if (e instanceof ObjectActiveException) {
				throw (ObjectActiveException) e;
			}
			else
			if (e instanceof UpdateException) {
				throw (UpdateException) e;
			}
			else {
				throw new UpdateException(e.getMessage());
			}
		}
		finally {
			try { commitTransaction(); } catch (Exception e) {
				if (!failed) {
					throw new UpdateException(e.getMessage());
				}
			}
		}
	}
	/**
	 * Updates the authentication with the given publish type.
	 */
	public void updateInternal(int publishType) throws UpdateException, ObjectActiveException {
		boolean failed = false;
		try {
			startTransaction(true);
			// The publish type is passed straight to the delegate; no separate update() call
			// follows.
			authInstance.updateInternal(publishType);
		}
		catch (Exception e) {
			failed = true;
			try { abortTransaction(); } catch (Exception ae) {}
			if (e instanceof ObjectActiveException) {
				throw (ObjectActiveException) e;
			}
			else
			if (e instanceof UpdateException) {
				throw (UpdateException) e;
			}
			else {
				throw new UpdateException(e.getMessage());
			}
		}
		finally {
			try { commitTransaction(); } catch (Exception e) {
				if (!failed) {
					throw new UpdateException(e.getMessage());
				}
			}
		}
	}
	public void publish(int publishType, int eventType) throws ManagementException {
		// This runs outside any transaction and passes both codes through unchanged.
		authInstance.publish(publishType, eventType);
	}
	java.lang.String toXML() throws ManagementException {
		// The XML conversion methods below are package-private and delegate without a transaction.
		return authInstance.toXML();
	}
	java.lang.String toXMLInternal(boolean useNamespace, boolean deepFetch) throws ManagementException {
		return authInstance.toXMLInternal(useNamespace, deepFetch);
	}
	void fromXML(java.lang.String xmlString) throws ManagementException {
		authInstance.fromXML(xmlString);
	}
	public boolean isActive() throws ManagementException {
		return authInstance.isActive();
	}
	Object getDelegateObject() {
		// This returns the internal object itself, which setDelegateObject replaces.
		return authInstance;
	}
	/**
	 * Returns a TradingPartner representing the client node.
	 */
	public TradingPartnerMBean retrieveClientTradingPartner() throws ManagementException {
		TradingPartnerMBean returnValue = null;
		// The partner name of the delegate's client trading partner is used as the bean name under
		// the type "TradingPartner".
		returnValue = (TradingPartnerMBean) MBeanHelper.lookupMBean(authInstance.retrieveClientTradingPartner().getPartnerName(),"TradingPartner");
		return returnValue;
	}
	/**
	 * Returns a TradingPartner representing the server node.
	 */
	public TradingPartnerMBean retrieveTradingPartner() throws ManagementException {
		TradingPartnerMBean returnValue = null;
		// This is the same lookup, through the delegate's own trading partner.
		returnValue = (TradingPartnerMBean) MBeanHelper.lookupMBean(authInstance.retrieveTradingPartner().getPartnerName(),"TradingPartner");
		return returnValue;
	}
	public void setDelegateObject(Object object) {
		if (object != null) {
			// key format: partnerName$bindingName$authenticationName
			java.lang.String[] arr = Helper.split((java.lang.String)object,3,"$");
			try {
				// The delegate is found by walking from the TPM instance to the partner, then its
				// binding, its transport and finally the named authentication.
				authInstance = (com.bea.wli.tpm.management.configuration.internal.AuthenticationImpl) getTPMInstance().retrieveTradingPartner(arr[0]).retrieveBindingByName(arr[1]).retrieveTransport().
				retrieveAuthentication(arr[2]);
			}
			catch (Exception e) {
				// If any step fails, authInstance keeps its earlier value and the error is printed
				// only when debug output is on.
				if (Debug.debug) { e.printStackTrace(); }
			}
		}
		else {
				// A null key clears the delegate.
				authInstance = null;
		}
	}
	/**
	 * Updates the server certificate, client certificate, user name and password alias all at once.
	 */
	public void updateAll(java.lang.String serverCertName, java.lang.String clientCertName, java.lang.String userName, java.lang.String passwordAlias) throws javax.management.InvalidAttributeValueException, UpdateException, ObjectActiveException {
		boolean failed = false;
		try {
			startTransaction(true);
			// All four values go to the delegate in one call inside a single transaction, so they
			// commit or abort together.
			authInstance.updateAll(serverCertName, clientCertName, userName, passwordAlias);
		}
		catch (Exception e) {
			failed = true;
			try { abortTransaction(); } catch (Exception ae) {}
			// The checks run in order: InvalidAttributeValueException, then ObjectActiveException,
			// then UpdateException. Anything else, and a commit failure without an abort, becomes
			// an UpdateException.
			if (e instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException) e;
			}
			else 
			if (e instanceof ObjectActiveException) {
				throw (ObjectActiveException) e;
			}
			else
			if (e instanceof UpdateException) {
				throw (UpdateException) e;
			}
			else {
				throw new UpdateException(e.getMessage());
			}
		}
		finally {
			try { commitTransaction(); } catch (Exception e) {
				if (!failed) {
					throw new UpdateException(e.getMessage());
				}
			}
		}
	}
}
