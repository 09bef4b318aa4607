/*
 * Exposes one RosettaNet binding as a management object by forwarding each attribute read and
 * write to a delegate of the internal RosettaNetBindingImpl type, held in rnInstance and mirrored
 * in the inherited bindingInstance field. Getters read the delegate directly. Most setters, and
 * the add, remove and update operations, wrap the delegate call in startTransaction(true),
 * abortTransaction on failure and commitTransaction in finally, and turn other exceptions into the
 * checked type the method declares. The delegate is set by setDelegateObject from a
 * "partner$binding" id, and while rnInstance is null the accessors throw NullPointerException.
 * Failure and certificate lookups build a key and fetch the matching MBean through MBeanHelper.
 */
package com.bea.wli.tpm.management.configuration;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wli.tpm.management.configuration.internal.Helper;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

import javax.management.InvalidAttributeValueException;

public class RosettaNetBindingImpl extends BindingImpl 
	implements java.io.Serializable {	

	/**
	 * Fixed serialization version for the Serializable contract; changing it makes instances
	 * serialized before the change unreadable.
	 */
	static final long serialVersionUID=1;

	////////////////////////////////////////
	// Fields
	/////////////////////////////////////////
	private com.bea.wli.tpm.management.configuration.internal.RosettaNetBindingImpl rnInstance;
	
	/**
	 * Role numbers used as the last segment of the failure lookup key, so partner tp1 and binding
	 * rn1 give "tp1$rn1$1" for the notifier; both fields are public, static and not final, so
	 * assigning them changes the keys every instance builds.
	 */
	public static int FAILURE_NOTIFIER = 1;
	/**
	 * Report-administrator role; the same partner and binding give the key "tp1$rn1$2".
	 */
	public static int FAILURE_REPORT_ADMIN = 2;

    /**
    * <code>RosettaNetBindingImpl</code> constructor.
    *
    * @param bindingName
    */
public RosettaNetBindingImpl(String bindingName) throws weblogic.management.ManagementException, WLIManagementException {
// Hands BindingImpl the binding name, the fixed type name "RosettaNetBinding" and the class
// MBeanHelper loads for that name; rnInstance is not assigned here.
super(bindingName, "RosettaNetBinding", MBeanHelper.loadClass("RosettaNetBinding"));
}

/**
 * Creates a fresh, empty delegate and points bindingInstance at the same object, so inherited code
 * and this class work on one delegate.
 */
private void init() {
    rnInstance = new com.bea.wli.tpm.management.configuration.internal.RosettaNetBindingImpl();
    bindingInstance = rnInstance;
}

/**
 * Getters here read straight from the delegate with no transaction; returnValue only holds the
 * result on its way out.
 */
public String getBusinessProtocolName() {
java.lang.String returnValue = null;
returnValue = rnInstance.getBusinessProtocolName();
return returnValue;
}

/**
 * Pattern for every setter here. Open a transaction, change the delegate, then persist it with
 * update(). On failure, abort and rethrow. commitTransaction in finally still runs on both paths,
 * and its exceptions are ignored only after an abort.
 */
public void setBusinessProtocolName(String newValue) throws InvalidAttributeValueException{
boolean failed = false;
try {
	startTransaction(true);
rnInstance.setBusinessProtocolName(newValue);
	// update() runs inside the same transaction as the change, so a failure while saving also
	// reaches the abort path.
	rnInstance.update();
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			// A delegate exception that is already the declared type is rethrown as is, keeping
			// its own message and trace.
			if(e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
	 // Any other exception is rewrapped with only its message, so its original type and stack
	 // trace are not carried into the InvalidAttributeValueException.
	 throw new InvalidAttributeValueException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new InvalidAttributeValueException(e.getMessage());
		}
	}
}
}

public String getBusinessProtocolVersion() {
java.lang.String returnValue = null;
returnValue = rnInstance.getBusinessProtocolVersion();
return returnValue;
}

public void setBusinessProtocolVersion(String newValue) throws InvalidAttributeValueException{
boolean failed = false;
try {
	startTransaction(true);
rnInstance.setBusinessProtocolVersion(newValue);
	rnInstance.update();
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
	 throw new InvalidAttributeValueException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new InvalidAttributeValueException(e.getMessage());
		}
	}
}
}

public String getCipherAlgorithm() {
java.lang.String returnValue = null;
returnValue = rnInstance.getCipherAlgorithm();
return returnValue;
}

/**
 * The cipher name goes to the delegate unchecked; the interface offers NONE, RC5, DES, TRIPLE_DES
 * and RC2 as constants for it.
 */
public void setCipherAlgorithm(String newValue) throws InvalidAttributeValueException{
boolean failed = false;
try {
	startTransaction(true);
rnInstance.setCipherAlgorithm(newValue);
	rnInstance.update();
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
	 throw new InvalidAttributeValueException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new InvalidAttributeValueException(e.getMessage());
		}
	}
}
}

public String getMessageDigestAlgorithm() {
java.lang.String returnValue = null;
returnValue = rnInstance.getMessageDigestAlgorithm();
return returnValue;
}

public void setMessageDigestAlgorithm(String newValue) throws InvalidAttributeValueException{
// Unlike the other setters, this changes only the delegate: no transaction is opened, update() is
// not called, and any exception from the delegate propagates unwrapped.
rnInstance.setMessageDigestAlgorithm(newValue);
}

public int getRetryCount() {
int returnValue = 0;
returnValue = rnInstance.getRetryCount();
return returnValue;
}

/**
 * No range check is made here; zero or negative counts reach the delegate as given.
 */
public void setRetryCount(int newValue) throws InvalidAttributeValueException{
boolean failed = false;
try {
	startTransaction(true);
rnInstance.setRetryCount(newValue);
	rnInstance.update();
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
	 throw new InvalidAttributeValueException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new InvalidAttributeValueException(e.getMessage());
		}
	}
}
}

public String getRetryInterval() {
java.lang.String returnValue = null;
returnValue = rnInstance.getRetryInterval();
return returnValue;
}

/**
 * The interval is kept as a String and is neither parsed nor format-checked here, so any text
 * reaches the delegate.
 */
public void setRetryInterval(String newValue) throws InvalidAttributeValueException{
boolean failed = false;
try {
	startTransaction(true);
rnInstance.setRetryInterval(newValue);
	rnInstance.update();
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
	 throw new InvalidAttributeValueException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new InvalidAttributeValueException(e.getMessage());
		}
	}
}
}

public String getProcessTimeout() {
java.lang.String returnValue = null;
returnValue = rnInstance.getProcessTimeout();
return returnValue;
}

/**
 * Same as the interval: the timeout string is passed through without parsing.
 */
public void setProcessTimeout(String newValue) throws InvalidAttributeValueException{
boolean failed = false;
try {
	startTransaction(true);
rnInstance.setProcessTimeout(newValue);
	rnInstance.update();
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
	 throw new InvalidAttributeValueException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new InvalidAttributeValueException(e.getMessage());
		}
	}
}
}

public String getEncryptionLevel() {
java.lang.String returnValue = null;
returnValue = rnInstance.getEncryptionLevel();
return returnValue;
}

/**
 * The level string is not compared with the ENCRYPT_ constants here; the delegate receives it as
 * given.
 */
public void setEncryptionLevel(String newValue) throws InvalidAttributeValueException{
boolean failed = false;
try {
	startTransaction(true);
rnInstance.setEncryptionLevel(newValue);
	rnInstance.update();
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
	 throw new InvalidAttributeValueException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new InvalidAttributeValueException(e.getMessage());
		}
	}
}
}

public boolean isSignatureRequired() {
boolean returnValue = false;
returnValue = rnInstance.isSignatureRequired();
return returnValue;
}

/**
 * Boolean flags follow the same transaction pattern as the string setters.
 */
public void setSignatureRequired(boolean newValue) throws InvalidAttributeValueException{
boolean failed = false;
try {
	startTransaction(true);
rnInstance.setSignatureRequired(newValue);
	rnInstance.update();
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
	 throw new InvalidAttributeValueException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new InvalidAttributeValueException(e.getMessage());
		}
	}
}
}

public boolean isSignatureReceiptRequired() {
boolean returnValue = false;
returnValue = rnInstance.isSignatureReceiptRequired();
return returnValue;
}

public void setSignatureReceiptRequired(boolean newValue) throws InvalidAttributeValueException{
boolean failed = false;
try {
	startTransaction(true);
rnInstance.setSignatureReceiptRequired(newValue);
	rnInstance.update();
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
	 throw new InvalidAttributeValueException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new InvalidAttributeValueException(e.getMessage());
		}
	}
}
}

/**
 * Add and remove operations follow the setter transaction pattern but do not call
 * rnInstance.update(); adds report failures as ConfigurationException, removes as DeleteException.
 */
public void addEncryptionCertificate(String certificateName) throws ConfigurationException {
boolean failed = false;
try {
	startTransaction(true);
rnInstance.addEncryptionCertificate(certificateName);
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof ConfigurationException)
				throw (ConfigurationException) e;
	 throw new ConfigurationException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new ConfigurationException(e.getMessage());
		}
	}
}
}

public void addSignatureCertificate(String certificateName) throws ConfigurationException {
boolean failed = false;
try {
	startTransaction(true);
rnInstance.addSignatureCertificate(certificateName);
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof ConfigurationException)
				throw (ConfigurationException) e;
	 throw new ConfigurationException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new ConfigurationException(e.getMessage());
		}
	}
}
}

/**
 * Both names are handed to the delegate as given, with no check here.
 */
public void addFailureNotifier(String tpName, String bindingName) throws ConfigurationException {
boolean failed = false;
try {
	startTransaction(true);
rnInstance.addFailureNotifier(tpName, bindingName);
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof ConfigurationException)
				throw (ConfigurationException) e;
	 throw new ConfigurationException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new ConfigurationException(e.getMessage());
		}
	}
}
}

public void addFailureReportAdministrator(String tpName, String bindingName) throws ConfigurationException {
boolean failed = false;
try {
	startTransaction(true);
rnInstance.addFailureReportAdministrator(tpName, bindingName);
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof ConfigurationException)
				throw (ConfigurationException) e;
	 throw new ConfigurationException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new ConfigurationException(e.getMessage());
		}
	}
}
}

/**
 * Joins the delegate's trading partner name, this binding's name and the FAILURE_REPORT_ADMIN role
 * with "$" and fetches the "Failure" MBean under that key; no transaction is used.
 */
public FailureMBean retrieveFailureReportAdministrator() throws ManagementException {
FailureMBean returnValue = null;
returnValue = (FailureMBean)MBeanHelper.lookupMBean(rnInstance.retrieveTradingPartner().getPartnerName() + "$" + getBindingName() + "$" + FAILURE_REPORT_ADMIN, "Failure");
return returnValue;
}

/**
 * Same lookup with the FAILURE_NOTIFIER role, for example the key "tp1$rn1$1".
 */
public FailureMBean retrieveFailureNotifier() throws ManagementException {
FailureMBean returnValue = null;
returnValue = (FailureMBean)MBeanHelper.lookupMBean(rnInstance.retrieveTradingPartner().getPartnerName() + "$" + getBindingName() + "$" + FAILURE_NOTIFIER, "Failure");
return returnValue;
}

/**
 * Takes no name; which notifier is removed is decided inside the delegate.
 */
public void removeFailureNotifier() throws DeleteException {
boolean failed = false;
try {
	startTransaction(true);
rnInstance.removeFailureNotifier();
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof DeleteException)
				throw (DeleteException) e;
	 throw new DeleteException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new DeleteException(e.getMessage());
		}
	}
}
}

public void removeFailureReportAdministrator() throws DeleteException {
boolean failed = false;
try {
	startTransaction(true);
rnInstance.removeFailureReportAdministrator();
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof DeleteException)
				throw (DeleteException) e;
	 throw new DeleteException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new DeleteException(e.getMessage());
		}
	}
}
}

public void removeSignatureCertificate() throws DeleteException {
boolean failed = false;
try {
	startTransaction(true);
rnInstance.removeSignatureCertificate();
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof DeleteException)
				throw (DeleteException) e;
	 throw new DeleteException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new DeleteException(e.getMessage());
		}
	}
}
}

public void removeEncryptionCertificate() throws DeleteException {
boolean failed = false;
try {
	startTransaction(true);
rnInstance.removeEncryptionCertificate();
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof DeleteException)
				throw (DeleteException) e;
	 throw new DeleteException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new DeleteException(e.getMessage());
		}
	}
}
}

/**
 * Asks the delegate for its signature certificate, then looks up the "Certificate" MBean under
 * that certificate's name, so the caller gets the management view rather than the delegate's
 * certificate object.
 */
public CertificateMBean retrieveSignatureCertificate() throws ManagementException {
CertificateMBean returnValue = null;
returnValue = (CertificateMBean)MBeanHelper.lookupMBean(rnInstance.retrieveSignatureCertificate().getCertificateName(),
                                                         "Certificate");
return returnValue;
}

/**
 * Same two-step lookup for the encryption certificate.
 */
public CertificateMBean retrieveEncryptionCertificate() throws ManagementException {
CertificateMBean returnValue = null;
returnValue = (CertificateMBean)MBeanHelper.lookupMBean(rnInstance.retrieveEncryptionCertificate().getCertificateName(),
                                                         "Certificate");
return returnValue;
}

/**
 * Saves the delegate's current state in its own transaction; ObjectActiveException and
 * UpdateException pass through unchanged, and everything else, as well as a commit failure after
 * success, becomes UpdateException.
 */
public void update() throws UpdateException, ObjectActiveException {
boolean failed = false;
try {
	startTransaction(true);
rnInstance.update();
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof ObjectActiveException)
				throw (ObjectActiveException) e;
			if(e instanceof UpdateException)
				throw (UpdateException) e;
	 throw new UpdateException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new UpdateException(e.getMessage());
		}
	}
}
}

/**
 * Same as update() but hands updateIndicator to the delegate's updateInternal unchanged; its
 * meaning is defined there.
 */
public void updateInternal(int updateIndicator) throws UpdateException, ObjectActiveException {
boolean failed = false;
try {
	startTransaction(true);
rnInstance.updateInternal(updateIndicator);
} catch (Exception e) {
	failed = true;
	try{
		abortTransaction();
	}catch (Exception ae) {}
			if(e instanceof ObjectActiveException)
				throw (ObjectActiveException) e;
			if(e instanceof UpdateException)
				throw (UpdateException) e;
	 throw new UpdateException(e.getMessage());
}finally {
	try{
		commitTransaction();
	}catch (Exception e) {
		if (!failed) {
			throw new UpdateException(e.getMessage());
		}
	}
}
}

/**
 * Forwards the event straight to the delegate with no transaction.
 */
public void publish(int eventSource, int eventId) throws ManagementException {
rnInstance.publish(eventSource, eventId);
}

public void setDelegateObject(Object arg) {
// A null arg clears the delegate; a non-String arg throws ClassCastException on the cast above,
// outside the try.
if(arg != null) {
	// id has the form "<tradingPartnerName>$<bindingName>"
	String id = (String)arg;
	// s[0] is used as the trading partner name and s[1] as the binding name in the lookup below.
	String[] s = Helper.split(id, 2, "$");
	try {
		// The cast to the internal class gives rnInstance the RosettaNet-specific methods this
		// wrapper forwards to.
		rnInstance = (com.bea.wli.tpm.management.configuration.internal.RosettaNetBindingImpl)getTPMInstance().retrieveTradingPartner(s[0]).retrieveRosettaNetBinding(s[1]);
	}catch (Exception e) {
		// Any lookup failure, including a missing partner, a missing binding or a split with fewer
		// than two parts, leaves the wrapper with no delegate; the trace is printed only when
		// Debug.debug is set.
		if(Debug.debug) e.printStackTrace();
		rnInstance = null;
	}
}else {
	rnInstance = null;
}
// Runs on every path so bindingInstance always matches rnInstance, null included.
bindingInstance = rnInstance;
}

/**
 * Returns the name of the signature certificate.
 * @return java.lang.String
 */
public String getSignatureCertificateName() {
	return rnInstance.getSignatureCertificateName();
}

/**
 * Returns the name of the encryption certificate.
 * @return java.lang.String
 */
public String getEncryptionCertificateName() {
	return rnInstance.getEncryptionCertificateName();
}

/**
 * Changes all eleven values with one delegate call inside one transaction instead of one
 * transaction per setter; isDefault has no separate setter in this class.
 */
public void updateAll(String protocolName, String protocolVersion, boolean isDefault,
											boolean signatureRequired, boolean signatureReceiptRequired,
										 String digestAlgorithm, String cipherAlgorithm,
									String encryptionLevel, int retryCount,
									String retryInterval, String processTimeout)
									throws InvalidAttributeValueException, UpdateException, ObjectActiveException{
	boolean failed = false;
	try {
	startTransaction(true);
	rnInstance.updateAll(protocolName, protocolVersion, isDefault,signatureRequired, signatureReceiptRequired,
										 digestAlgorithm, cipherAlgorithm, encryptionLevel, retryCount,retryInterval, processTimeout);
	}   catch (Exception e) {
				failed = true;
				try{
				abortTransaction();
				}
             catch (Exception ae) {}
			// Checked in this order; anything not of the three declared types becomes
			// UpdateException, as does a commit failure after success.
			if(e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			if(e instanceof ObjectActiveException)
				throw (ObjectActiveException) e;
			if(e instanceof UpdateException)
				throw (UpdateException) e;
	 throw new UpdateException(e.getMessage());
		}finally {

		try{
		commitTransaction();
		}
		catch (Exception e) {
			if (!failed) {
				throw new UpdateException(e.getMessage());
			}
		}
}
	}
}
