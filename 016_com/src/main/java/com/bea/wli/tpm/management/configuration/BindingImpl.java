/*
 * Abstract management-bean base for a binding, delegating to the internal BindingImpl in
 * bindingInstance, which is assigned nowhere in this class and so must be supplied by subclasses.
 * Mutators wrap the delegate call in startTransaction and commitTransaction, abort on failure and
 * rethrow as the declared exception type. Lookups return related beans: the transport comes
 * through MBeanHelper under a "$"-joined name, and the trading partner comes from the TPM
 * instance.
 */
package com.bea.wli.tpm.management.configuration;

import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

public abstract class BindingImpl extends TPMBaseImpl implements java.io.Serializable {
	static final long serialVersionUID = 1L;
	/**
	 * Every method dereferences this delegate.
	 */
	protected com.bea.wli.tpm.management.configuration.internal.BindingImpl bindingInstance;
	public BindingImpl(java.lang.String name, java.lang.String interfaceName, java.lang.Class moduleClass) throws com.bea.wli.management.internal.WLIManagementException, weblogic.management.ManagementException {
		super(name, interfaceName, moduleClass);
	}
	/**
	 * Gets the value of the bindingName property.
	 */
	public java.lang.String getBindingName() {
		return bindingInstance.getBindingName();
	}
	/**
	 * Sets the value of the bindingName property.
	 */
	public void setBindingName(java.lang.String newValue) throws javax.management.InvalidAttributeValueException {
		// The aborted flag lets the finally block tell a post-abort commit, whose errors are
		// dropped, from a normal one.
		boolean aborted = false;
		try {
			startTransaction(true);
			bindingInstance.setBindingName(newValue);
			bindingInstance.update();
		}
		catch (Exception e) {
			aborted = true;
			// An exception from the abort is ignored so the original failure is rethrown.
			try { abortTransaction(); } catch (Exception ae) {}
			if (e instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException) e;
			}
			else {
				throw new javax.management.InvalidAttributeValueException(e.getMessage());
			}
		}
		finally {
			// Commit runs after an abort too; its exceptions are swallowed only then, so the try
			// block's exception reaches the caller. Otherwise a commit failure is rethrown.
			try { commitTransaction(); } catch (Exception e) {
				if (!aborted) {
					throw new javax.management.InvalidAttributeValueException(e.getMessage());
				}
			}
		}
	}
	/**
	 * Gets the value of the defaultBinding property.
	 */
	public boolean isDefaultBinding() {
		return bindingInstance.isDefaultBinding();
	}
	/**
	 * Sets the value of the defaultBinding property.
	 */
	public void setDefaultBinding(boolean newValue) throws javax.management.InvalidAttributeValueException {
		boolean aborted = false;
		try {
			startTransaction(true);
			bindingInstance.setDefaultBinding(newValue);
			// The new flag is persisted by update() before the commit in the finally block.
			bindingInstance.update();
		}
		catch (Exception e) {
			aborted = true;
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
				if (!aborted) {
					throw new javax.management.InvalidAttributeValueException(e.getMessage());
				}
			}
		}
	}
	/**
	 * Adds a transport.
	 */
	public void addTransport(java.lang.String protocol, java.lang.String protocolVersion, java.lang.String endpoint, java.lang.String timeout) throws ConfigurationException {
		boolean aborted = false;
		try {
			startTransaction(true);
			// The four transport values go to the delegate in one transaction; no update() call
			// follows.
			bindingInstance.addTransport(protocol, protocolVersion, endpoint, timeout);
		}
		catch (Exception e) {
			aborted = true;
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
				if (!aborted) {
					throw new ConfigurationException(e.getMessage());
				}
			}
		}
	}
	/**
	 * Removes the Transport.
	 *
	 * Removes Transport from Binding.
	 */
	public void removeTransport() throws DeleteException {
		boolean aborted = false;
		try {
			startTransaction(true);
			// Failures other than DeleteException are rebuilt as DeleteException with only their
			// message.
			bindingInstance.removeTransport();
		}
		catch (Exception e) {
			aborted = true;
			try { abortTransaction(); } catch (Exception ae) {}
			if (e instanceof DeleteException) {
				throw (DeleteException) e;
			}
			else {
				throw new DeleteException(e.getMessage());
			}
		}
		finally {
			try { commitTransaction(); } catch (Exception e) {
				if (!aborted) {
					throw new DeleteException(e.getMessage());
				}
			}
		}
	}
	/**
	 * Returns the transport.
	 */
	public TransportMBean retrieveTransport() throws ManagementException {
		TransportMBean returnValue = null;
		// The transport bean name is the partner name and the binding name joined by "$", for
		// example "tp1$b1" for partner "tp1" and binding "b1".
		returnValue = (TransportMBean) MBeanHelper.lookupMBean(getTradingPartnerName()+"$"+getBindingName(),"Transport");
		return returnValue;
	}
	java.lang.String toXML() throws ManagementException {
		return bindingInstance.toXML();
	}
	java.lang.String toXMLInternal(boolean useNamespace, boolean deepFetch) throws ManagementException {
		return bindingInstance.toXMLInternal(useNamespace, deepFetch);
	}
	void fromXML(java.lang.String xmlString) throws ManagementException {
		bindingInstance.fromXML(xmlString);
	}
	Object getDelegateObject() {
		return bindingInstance;
	}
	/**
	 * Returns a TradingPartner associated with this Binding.
	 */
	public TradingPartnerMBean retrieveTradingPartner() throws ManagementException {
		TradingPartnerMBean returnValue = null;
		try {
			// The partner is fetched from the TPM instance by the name the delegate reports, not
			// through MBeanHelper.
			returnValue = getTPMInstance().retrieveTradingPartner( bindingInstance.retrieveTradingPartner().getPartnerName());
		}
		catch (javax.management.InstanceNotFoundException e) {
			Exception ee = e;
			if (ee != null) {
				// A missing partner is reported as a ManagementException wrapping the lookup
				// error.
				throw new ManagementException(ee);
			}
		}
		return returnValue;
	}
	/**
	 * Returns the name of the associated trading partner.
	 */
	public java.lang.String getTradingPartnerName() throws ManagementException {
		return bindingInstance.getTradingPartnerName();
	}
	public boolean isActive() throws ManagementException {
		// Both isActive and getTradingPartnerName pass the delegate's answer through unchanged.
		return bindingInstance.isActive();
	}
}
