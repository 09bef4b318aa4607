/*
 * Keeps an editable copy of one trading partner's ebXML binding settings and writes it back to the
 * repository record held in ebXmlConfig. The settings are delivery semantics, retries, retry
 * interval, persist duration and the binding flags. Values come either from that record through
 * readRepository or from the setters, which set isModified and, for the three retry-related
 * settings, their changed flags. updateInternal copies the settings to the record, clears the
 * flags and publishes a cluster event. Signature XPath transforms live in the inner
 * SignatureTransform, which is loaded lazily and changes the repository record and the local list
 * together.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.server.ManagementService;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.EbxmlBinding;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.SignatureTransforms;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.XPath;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.EBXMLBindingMBean;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.UpdateException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.management.InvalidAttributeValueException;

/**
 * Delivery semantics is held as an upper-case name and stored in the repository as its numeric
 * code. The two Hashtables at the end of the class map between the two forms. They are created by
 * field initialisers, which run before any constructor body, so the no-arg constructor can fill
 * them.
 */
public class EBXMLBindingImpl extends BindingImpl implements
	EBXMLBindingMBean {

    /**
     * Upper-case name such as "BESTEFFORT"; it becomes null after setupDeliverySemantics with a
     * code that has no entry, or after remove(false).
     */
    private String deliverySemantics;
    private int retryCount;
    private TPMDuration persistDuration;
    private TPMDuration retryInterval;

    /**
     * Lazily loaded transforms: null means either none have been read yet or the repository holds
     * none, so readers call readSignatureTransformsFromRep before treating null as empty.
     */
    SignatureTransform sig;
    /**
     * Set by the retry-related setters and cleared by reset after a successful update;
     * allowedChanges reads them to decide whether a running server may accept the update.
     */
    boolean changedRetries;
    boolean changedRetryInterval;
    boolean changedPersistDuration;

    /**
     * Fills both lookup tables, so code 1 maps to "BESTEFFORT" and back. Then sets the defaults:
     * best-effort delivery, zero retries, a persist duration of "0 seconds" and a retry interval
     * of "60 seconds". The other constructors call this first, so the tables are ready before any
     * setter or repository read uses them.
     */
    public EBXMLBindingImpl() {
	super();

	deliverySemByName.put("0", "NONE");
	deliverySemByName.put("1", "BESTEFFORT");
	deliverySemByName.put("2", "ONCEANDONLYONCE");
	deliverySemByName.put("3", "ATLEASTONCE");
	deliverySemByName.put("4", "ATMOSTONCE");

	deliverySemByID.put("NONE", "0");
	deliverySemByID.put("BESTEFFORT", "1");
	deliverySemByID.put("ONCEANDONLYONCE", "2");
	deliverySemByID.put("ATLEASTONCE", "3");
	deliverySemByID.put("ATMOSTONCE", "4");

	deliverySemantics = (String) deliverySemByName.get("1");
	retryCount = 0;

	persistDuration = new TPMDuration("0 seconds");
	retryInterval = new TPMDuration("60 seconds");
    }

    /**
     * Wraps an existing repository record: the record and partner are assigned inside a
     * transaction, and readRepository overwrites the defaults with the stored values. Any failure
     * aborts the transaction and is rethrown as ConfigurationException. commitTransaction still
     * runs from the finally block in every case, and its own failures are only printed under
     * debug.
     */
    public EBXMLBindingImpl(TradingPartner tp, EbxmlBinding ebxml)
	throws ConfigurationException  {

	this();

	try {
	    startTransaction();
	    this.ebXmlConfig = ebxml;
            this.tpConfig = tp;

	    readRepository();

	} catch (Exception e) {
	    try {
		abortTransaction();
	    } catch (Exception ae) {
		if (Debug.debug) {
		    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
		}
	    }
	    throw new ConfigurationException(e);
	} finally {
	    try {
		commitTransaction();
	    } catch (Exception e) {
		if (Debug.debug) {
		    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
		}
	    }
	}
    }

    /**
     * Builds a new binding for the partner behind the given MBean, which must be a
     * TradingPartnerImpl or the cast throws ClassCastException, which is not caught here. Values
     * go through the setters rather than straight into fields, so delivery semantics and duration
     * text are validated. isModified and all three changed flags end up true, which lets the first
     * update pass allowedChanges. An invalid value becomes a logged ConfigurationException.
     */
    public EBXMLBindingImpl(TradingPartnerMBean mbean, String name,
			    String businessProtocolName,
    			    String businessProtocolVersion,
			    boolean isDefault,
			    boolean isSignatureRequired,
			    boolean isReceiptSignatureRequired,
			    String deliverySematics,
			    int retryCount,
			    String retryInterval,
			    String persistDuration)
	throws ConfigurationException {

	this();
	try {
	    tpInstance =  (TradingPartnerImpl)mbean;

	    tpConfig = (TradingPartner)tpInstance.getDelegateObject();
	    tpName = tpInstance.getPartnerName();

	    setBindingName(name);
	    setBusinessProtocolName(businessProtocolName);
	    setBusinessProtocolVersion(businessProtocolVersion);

	    setSignatureRequired(isSignatureRequired);
	    setSignatureReceiptRequired(isReceiptSignatureRequired);
	    setDeliverySemantics(deliverySematics);
	    setRetryCount(retryCount);
	    setPersistDuration(persistDuration);
	    setRetryInterval(retryInterval);
	    this.isDefault = isDefault;

	    // For this add event, publish only reaches the cluster when the partner is enabled, test
	    // mode is on and this binding is the default.
	    publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_ADD_EBXML_BINDING);

	    print();

	} catch (InvalidAttributeValueException e) {
	    if (Debug.debug) {
		e.printStackTrace(TradingPartnerMgmtImpl.log.out);
	    }
	    throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.InvalidAttributeValueLoggable(e.getMessage())));
	} catch (ManagementException e) {
	    throw new ConfigurationException(e);
	}
    }

    /**
     * When ebXmlConfig is null, tpConfig must be set, since the record is then looked up by the
     * current binding name. Repository and attribute errors are both rethrown as
     * ConfigurationException, so callers see one exception type.
     */
    private void readRepository() throws ConfigurationException  {

        if (this.ebXmlConfig == null) {
	    try {
		this.ebXmlConfig = this.tpConfig.retrieveEbxmlBindingByName(getBindingName());
	    } catch (RepositoryException e) {
		// got an exception, make this exception a ConfigurationException
		throw new ConfigurationException(e);
	    }
	}

	try {
	    // This call can throw a RepositoryException, in case of which we wrap
	    // it up in a ConfigurationException and pass up the call stack
	    this.tpName = this.ebXmlConfig.retrieveTradingPartner().getName();

	    // get the default values from the repository in the order
	    // as follows
	    this.retryInterval = new TPMDuration(this.ebXmlConfig.getRetryInterval());
	    this.retryCount = this.ebXmlConfig.getRetries();
	    this.persistDuration = new TPMDuration(this.ebXmlConfig.getPersistDuration());
	    // The stored value is a numeric code; for example 3 is turned into "ATLEASTONCE" through
	    // deliverySemByName.
	    setupDeliverySemantics(this.ebXmlConfig.getDeliverySemantics());

	    this.setBindingName(this.ebXmlConfig.getName());
	    this.businessProtocolName = this.ebXmlConfig.getBusinessProtocolName();
	    this.businessProtocolVersion = this.ebXmlConfig.getBusinessProtocolVersion();

	    this.isDefault = this.ebXmlConfig.getIsDefault();
	    this.isReceiptSignatureRequired = this.ebXmlConfig.getIsReceiptSignatureRequired();
	    this.isSignatureRequired = this.ebXmlConfig.getIsSignatureRequired();

	    // The certificate name is copied only when a certificate is attached; otherwise
	    // signCertName keeps whatever value it had.
	    if (this.ebXmlConfig.retrieveSignatureCertificate() != null) {
		this.signCertName =
		    this.ebXmlConfig.retrieveSignatureCertificate().getName();
	    }

	} catch (RepositoryException e) {
	    if (Debug.debug) {
		e.printStackTrace(TradingPartnerMgmtImpl.log.out);
	    }
	    throw new ConfigurationException(e);
	} catch (InvalidAttributeValueException e) {
	    throw new ConfigurationException(e);
	}

	print();
    }

    /**
     * Adds the signature transforms to what the superclass loads, so after this call sig is
     * non-null whenever the repository holds a transforms record.
     */
    protected void loadFromRepository() throws ConfigurationException {
	super.loadFromRepository();
	readSignatureTransformsFromRep();
    }

    /**
     * Replaces sig with a new SignatureTransform built from the repository record; when the record
     * has none, sig is left unchanged. Callers run it inside their own transaction.
     */
    private void readSignatureTransformsFromRep() throws
	ConfigurationException {
	SignatureTransforms ts = null;

	if (Debug.debug) {
	    Debug.debug(20, "EBXMLBindingImpl.readSignatureTransformsFromRep()");
	}

	try {
	    ts = this.ebXmlConfig.retrieveSignatureTransforms();
	    if (ts != null) {
		this.sig = new SignatureTransform(ts);
	    }
	} catch (RepositoryException e) {
	    if (Debug.debug) {
		e.printStackTrace(TradingPartnerMgmtImpl.log.out);
	    }
	    throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.RepositoryXpathAccessLoggable(e.getMessage(), ebXmlConfig.getName())));
	}
    }

    /**
     * Writes every setting to the debug stream through the public getters, and does nothing unless
     * debugging is on.
     */
    private void print() {
	if (Debug.debug) {
	    Debug.debug(20, "EBXMLBindingImpl.print() " +
		    " name = " + getBindingName() +
		    " businessProtocolName = " + getBusinessProtocolName() +
		    " businessProtocolVersion = " + getBusinessProtocolVersion() +
		    " isDefault = " + isDefaultBinding() +
		    " isSigantureReq = " + isSignatureRequired() +
		    " isReceiptRequired  = " + isSignatureReceiptRequired() +
		    " DeliverySematics = " + getDeliverySemantics() +
		    " RetryCount = " + getRetryCount() +
		    " RetryInterval = " + getRetryInterval() +
		    " PersistDuration = " + getPersistDuration());
	}
    }

    /**
     * Looks the code up by its decimal text, so 2 becomes "ONCEANDONLYONCE"; a code with no entry,
     * such as 9, leaves deliverySemantics null.
     */
    private void setupDeliverySemantics(int sematics) {
	this.deliverySemantics = (String) deliverySemByName
	    .get(String.valueOf(sematics));
    }

    public String getDeliverySemantics() {
	return this.deliverySemantics;
    }

    /**
     * Converts the held name back to its repository code, so "ATMOSTONCE" gives 4; updateInternal
     * uses this when writing the record.
     */
    protected int getRepDeliverySemantics() {
	return Integer.parseInt(
	    (String) deliverySemByID.get(this.deliverySemantics));
    }

    /**
     * The change is applied only when Helper.isValidAndNull accepts the value against the list of
     * known names. Null or empty then falls back to "BESTEFFORT", and the name is matched ignoring
     * case, so "atleastonce" is stored as "ATLEASTONCE". Unlike the retry setters, this one sets
     * no changed flag.
     */
    public void setDeliverySemantics(String newValue)
	throws InvalidAttributeValueException {

	if (Helper.isValidAndNull("delivery sematics", newValue,
	    new ArrayList(deliverySemByName.values()))) {

	    if (newValue == null || newValue.length() == 0) {
		newValue = "BESTEFFORT";
	    }

	    if (deliverySemByName.containsValue(newValue.toUpperCase())) {
		this.deliverySemantics = newValue.toUpperCase();
		if (!this.isModified) {
		}
		this.isModified = true;
	    }

	}
    }

    public int getRetryCount() {
	return this.retryCount;
    }

    /**
     * No range check: any int, zero or negative included, is stored and marks the binding
     * modified.
     */
    public void setRetryCount(int newValue)
	throws InvalidAttributeValueException {

	this.retryCount = newValue;
	this.changedRetries = true;

	if (!isModified) {
	}
	this.isModified = true;
    }

    public String getRetryInterval() {
	return this.retryInterval.toString();
    }

    public TPMDuration getRetryIntervalAsDuration() {
	return this.retryInterval;
    }

    /**
     * Builds a duration whose last component is the given value and whose other components are all
     * zero.
     */
    public void setRetryInterval(int newValue)
	throws InvalidAttributeValueException {

	this.retryInterval = new TPMDuration(0L, 0L, 0L, 0L, 0L, 0L, newValue);
	this.changedRetryInterval = true;
	if (!isModified) {
	}
	this.isModified = true;
    }

    /**
     * Parses the text through TPMDuration; a parse error surfaces as
     * InvalidAttributeValueException and leaves the old interval and the flags untouched.
     */
    public void setRetryInterval(String description)
	throws InvalidAttributeValueException {
	try {
	    this.retryInterval = new TPMDuration(description);
	} catch (IllegalArgumentException e) {
	    throw new InvalidAttributeValueException(e.getMessage());
	}
	this.changedRetryInterval = true;
	if (!isModified) {
	}
	this.isModified = true;
    }

    public String getPersistDuration() {
	return this.persistDuration.toString();
    }

    public TPMDuration getPersistDurationAsDuration() {
	return this.persistDuration;
    }

    public void setPersistDuration(int newValue)
	throws InvalidAttributeValueException {

	this.persistDuration = new TPMDuration(0L, 0L, 0L, 0L, 0L, 0L, newValue);
	this.changedPersistDuration = true;

	if (!isModified) {
	}
	this.isModified = true;
    }

    /**
     * Works like the interval setter, except that any exception from the parse, not only
     * IllegalArgumentException, becomes InvalidAttributeValueException.
     */
    public void setPersistDuration(String description)
	throws InvalidAttributeValueException {

	try {
            this.persistDuration= new TPMDuration(description);
	} catch (Exception e) {
	    throw new InvalidAttributeValueException(e.getMessage());
	}

	this.changedPersistDuration = true;
	if (!isModified) {
	}
	this.isModified = true;
    }

    /**
     * On first use, the no-arg SignatureTransform constructor creates the repository transforms
     * record. The expression is then added to the record and to the local list. Any failure aborts
     * the transaction and is rethrown as ConfigurationException, with commit still attempted in
     * finally.
     */
    public void addSignatureTransform(String xpath) throws
	ConfigurationException {

	if (Debug.debug) {
	    Debug.debug(20, "EBXMLBindingImpl.addSignatureTransform() adding new " +
		"Xpath Transform " + xpath);
	}

	try {
	    startTransaction();
	    if (this.sig == null) {
		this.sig = new SignatureTransform();
	    }
	    sig.addXPath(xpath);

	} catch (Exception e) {
	    try {
		abortTransaction();
	    } catch (Exception ae) {
		if (Debug.debug) {
		    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
		}
	    }
	    throw new ConfigurationException(e);
	} finally {
	    try {
		commitTransaction();
	    } catch (Exception e) {
		if (Debug.debug) {
		    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
		}
	    }
	}
    }

    /**
     * When canUpdate() is false the repository is left alone, but sig is still dropped, so the
     * local view shows no transforms while the record keeps them. Nothing is loaded first, so a
     * binding whose transforms were never read removes nothing from the repository.
     */
    public void removeAllSignatureTransforms() throws DeleteException {
	if (Debug.debug) {
	    Debug.debug(20, "EBXMLBindingImpl.removeSignatureTransforms()" +
		" removing xpath transforms ");
	}
	if (sig != null) {
	    if (canUpdate()) {
		try {
		    startTransaction();
		    sig.removeAllXPaths();
		} catch (Exception e) {
		    try {
			abortTransaction();
		    } catch (Exception ae) {
			if (Debug.debug) {
			    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
			}
		    }
		    throw new DeleteException(e);
		} finally {
		    try {
			commitTransaction();
		    } catch (Exception e) {
			if (Debug.debug) {
			    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
			}
		    }
		}
	    }
	    sig = null;
	}
    }

    /**
     * Loads the transforms from the repository first when none are held, unless canUpdate() is
     * false, in which case the call returns without change.
     */
    public void removeSignatureTransform(String transformId)
    throws DeleteException {

	if (Debug.debug) {
	    Debug.debug(20, "EBXMLBindingImpl.removeSignatureTransform() transformId = "
		+ transformId);
	}

	if (sig == null) {
	    if (!canUpdate()) {
		return;
	    }
	    try {
		startTransaction();
		readSignatureTransformsFromRep();
	    } catch (Exception e) {
		try {
		    abortTransaction();
		} catch (Exception ae) {
		    if (Debug.debug) {
			ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
		    }
		}
		throw new DeleteException(e);
	    } finally {
		try {
		    commitTransaction();
		} catch (Exception e) {
		    if (Debug.debug) {
			e.printStackTrace(TradingPartnerMgmtImpl.log.out);
		    }
		}
	    }
	}

	// Removes the first XPath whose expression equals transformId; an id that matches nothing is
	// ignored without error.
	try {
	    startTransaction();
	    sig.removeXPath(transformId);
	} catch (Exception e) {
	    try {
		abortTransaction();
	    } catch (Exception ae) {
		if (Debug.debug) {
		    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
		}
	    }
	    throw new DeleteException(e);
	} finally {
	    try {
		commitTransaction();
	    } catch (Exception e) {
		if (Debug.debug) {
		    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
		}
	    }
	}
    }

    /**
     * Reads the transforms on demand, so the first call on a new instance opens a transaction.
     * Returns null when no transforms record exists, but an empty array when the record exists and
     * holds no XPaths. A read failure is wrapped in ManagementException without an abort.
     */
    public String[] retrieveAllSignatureTransforms()
	throws ManagementException {

	if (sig == null) {
	    try {
		startTransaction();
		readSignatureTransformsFromRep();
	    } catch (Exception e) {
		throw new ManagementException(e);
	    } finally {
		try {
		    commitTransaction();
		} catch (Exception e) {
		    if (Debug.debug) {
			e.printStackTrace();
		    }
		}
	    }
	}

	if (sig != null) {
	    if (Debug.debug) {
		Debug.debug(20, "EBXMLBindingImpl.retrieveAllSignatureTransforms()" +
		    " retrieved some transforms");
	    }
	    return sig.getAllXPath();
	} else {
	    if (Debug.debug) {
		Debug.debug(20, "EBXMLBindingImpl.retrieveAllSignatureTransforms()" +
		    " No Transforms");
	    }
	    return null;
	}
    }

    /**
     * Uses the shallow refresh publish type; updateAll reaches the repository through this method.
     */
    public void update() throws UpdateException, ObjectActiveException {
	if (Debug.debug) {
	    Debug.debug(20, "EBXMLBindingImpl.update()");
	}

	updateInternal(TPMConstants.PUBLISH_REFRESH_SHALLOW);
    }

    /**
     * Does nothing unless canUpdate() is true and some setter has set isModified. Writes the full
     * set of settings to the record, not only the changed ones, then clears the changed flags and
     * isModified before publishing. isAborted stays true until the write and publish finish. It is
     * set false before the running-server exception so that this refusal does not call
     * abortTransaction, yet the catch still wraps it, like every other exception, in
     * UpdateException.
     */
    public void updateInternal(int publishType)
	throws UpdateException, ObjectActiveException  {

	boolean isAborted = true;

	if (!canUpdate()) {
	    return;
	}

	if (isModified) {
	    try {
		startTransaction();

		// Helper decides here whether this binding may be the default; an exception from it ends
		// the update before anything is written.
		Helper.canBindingBeDefault(this);

		// On a running server, only updates that changed retries, retry interval or persist
		// duration since the last reset get through.
		if (isServerRunning() && !allowedChanges()) {
		    isAborted = false;
		    throw new  ObjectActiveException(
			TPMLogger.ActiveServerUpdateLoggable("EBXMLBinding")
			.getMessage());
		}

		this.ebXmlConfig.setBusinessProtocolName(businessProtocolName);
		this.ebXmlConfig.setBusinessProtocolVersion(businessProtocolVersion);
		this.ebXmlConfig.setName(getBindingName());
		this.ebXmlConfig.setRetries(retryCount);
		this.ebXmlConfig.setRetryInterval(retryInterval.toDescription());
		this.ebXmlConfig.setPersistDuration(persistDuration.toDescription());
		this.ebXmlConfig.setIsDefault(isDefault);
		this.ebXmlConfig.setDeliverySemantics(getRepDeliverySemantics());
		this.ebXmlConfig.setIsReceiptSignatureRequired(isReceiptSignatureRequired);
		this.ebXmlConfig.setIsSignatureRequired(isSignatureRequired);
		this.ebXmlConfig.update();
		// reset must follow the successful record update, otherwise the next update would still
		// see the old changed flags.
		reset();

		isModified = false;
		publish(publishType, TPMConstants.ET_TP_UPDATE_EBXML_BINDING);

	        isAborted = false;
	    } catch (Exception e) {
		try {
		    if (isAborted) {
			abortTransaction();
		    }
		} catch (Exception upe) {
		    if (Debug.debug) {
			Debug.debug(20, "EBXMLBindingImpl.update()" +
			      upe.getMessage());
			upe.printStackTrace(TradingPartnerMgmtImpl.log.out);
		    }
		}
		throw new UpdateException(e);
	    } finally {
		try {
		    // Runs after both success and abort; its failures are dropped without any output.
		    commitTransaction();
		} catch (Exception e){
		}
	    }
	}
    }

    /**
     * Sends cluster events only from the admin server, only once management initialisation is
     * complete, and only when the publish type is not PUBLISH_NONE. Event types other than the
     * three ebXML binding events are ignored.
     */
    public void publish(int publishType, int eventType)
	throws ManagementException {
	if (this.isAdminServer()) {
	    if (publishType != TPMConstants.PUBLISH_NONE &&
		ManagementService.initComplete) {

		boolean testMode = TradingPartnerMgmtImpl.getInstance().
		    isTestMode();

		Hashtable eventProps = new Hashtable();
		eventProps.put("publish-type", String.valueOf(publishType));
		eventProps.put("trading-partner-name", tpName);
		eventProps.put("binding-name", getBindingName());

		switch (eventType) {
		case TPMConstants.ET_TP_ADD_EBXML_BINDING:
		case TPMConstants.ET_TP_UPDATE_EBXML_BINDING:
		    switch (publishType) {
		    // Refresh types send only a short notice, and only when the partner is enabled and
		    // test mode is on.
		    case TPMConstants.PUBLISH_REFRESH_SHALLOW:
		    case TPMConstants.PUBLISH_REFRESH_DEEP:
			if (tpInstance.isEnabled() && testMode) {
			    // If default status was changed in update, we
			    // need to publish that change
			    if (eventType == TPMConstants.ET_TP_UPDATE_EBXML_BINDING) {
				// We only want to publish if the status
				// changed, otherwise publishing is wasted calls.
				if (defaultStatusChanged) {
				    eventProps.put("status", new Boolean(isDefaultBinding()));
				    updateCluster(eventType, eventProps);
				}
				break;
			    } else {
				// If we get here then it is a creation event;
				// if default binding, the default should be updated
				// in the cluster, else we dont really care to
				// publish
				if (!isDefaultBinding()) {
				    break;
				}
				updateCluster(eventType, eventProps);
			    }
			}
			break;
		    // Shallow and deep publishing send the binding's own XML; the deep form also carries
		    // the superclass content, as built by toXMLInternal.
		    case TPMConstants.PUBLISH_SHALLOW:
			{
			    eventProps.put("ebxml-binding", toXMLInternal(true, false));
			    updateCluster(eventType, eventProps);
			}
			break;
		    case TPMConstants.PUBLISH_DEEP:
			{
			    eventProps.put("ebxml-binding", toXMLInternal(true, true));
			    updateCluster(eventType, eventProps);
			}
			break;
		    }
		    break;
		// Removal is announced whenever the partner is enabled, for any publish type other than
		// PUBLISH_NONE.
		case TPMConstants.ET_TP_REMOVE_EBXML_BINDING:
		    if (tpInstance.isEnabled()) {
			updateCluster(eventType, eventProps);
		    }
		    break;
		}
	    }
	}
    }

    public boolean allowedChanges() {

	// The flags are set by the setters and cleared after each successful update, so only a call to
	// one of the three setters since then allows an update. The mbean constructor calls all three,
	// so the first update of a binding created that way passes.
	boolean result =  changedRetries || changedRetryInterval || changedPersistDuration;

	if (Debug.debug) {
	    Debug.debug(20, "EBXMLBindingImpl.allowedChanges() " + result);
	}

	return result;
    }

    /**
     * Always true while the binding is inactive, and false if the active check fails. For an
     * active binding, it is true only when the other's delivery semantics equals this one's and at
     * least one of retry count, retry interval or persist duration differs. For example, equal
     * semantics with retries 3 versus 5 gives true, while any change of semantics gives false.
     * other must be an EBXMLBindingImpl because of the casts.
     */
    public boolean allowedChanges(EBXMLBindingMBean other) {

	try {
	    if (!isActive()) {
		return true;
	    }

	} catch (ManagementException e) {
	    if (Debug.debug) {
		e.printStackTrace(Debug.getStream());
	    }
	    return false;
	}

	if (this.deliverySemantics.equals(other.getDeliverySemantics())) {
	    if ((this.retryCount != other.getRetryCount()) ||
		(!this.retryInterval.equals(((EBXMLBindingImpl)other).
		    getRetryIntervalAsDuration())) ||
		(!this.persistDuration.equals(((EBXMLBindingImpl)other).
		    getPersistDurationAsDuration()))) {
		return true;
	    }
	}

	return false;
    }

    /**
     * Called only after the record update succeeds.
     */
    private void reset() {
	changedRetries = false;
	changedRetryInterval = false;
	changedPersistDuration = false;
    }

    /**
     * Emits the transforms block, with expressions unescaped, whenever sig is set, even with zero
     * XPaths; toXmlElement uses sigTransformsToXML instead.
     */
    private String getAllSignatureTransforms() {
	String str = "";

	if (sig != null) {
	    str += "            <signature-transforms>" +
		TPMConstants.LINE_BREAK;

	    String[] xpaths = sig.getAllXPath();

	    if (xpaths != null) {
		for (int i = 0; i < xpaths.length; i++) {
		    str += "                <xpath>";
		    str += xpaths[i];
		    str += "</xpath>" + TPMConstants.LINE_BREAK;
		}
	    }

	str += "            </signature-transforms>" +
	    TPMConstants.LINE_BREAK;

	}
	return str;
    }

    public void fromXML(String xmlString) throws ManagementException {
    }

    /**
     * Always produces the deep form with the namespace attribute.
     */
    public String toXML() throws ManagementException {
	String str = "";
	str = toXMLInternal(true, true);

	if (Debug.debug) {
	    Debug.debug(20,
		"EBXMLBindingImpl.toXML() " +
		" str = " + str);
	}

	return str;
    }

    /**
     * Output is the opening element with its attributes and transforms, then, for the deep form,
     * the superclass XML without namespace, then the closing tag.
     */
    public String toXMLInternal(boolean useNamespace, boolean deepFetch)
	throws ManagementException {
	String str = toXmlElement(useNamespace);
	if (deepFetch) {
	    // The deep form also appends the superclass content before the closing tag.
	    str += super.toXMLInternal(false, deepFetch);
	}
	str += toXmlElementEnd();

	return str;
    }

    /**
     * Builds the opening tag with one attribute per setting; durations are written in their
     * description form rather than through toString.
     */
    public String toXmlElement(boolean useNamespace)
	throws ManagementException {
	String str;

	str = "        <ebxml-binding" + TPMConstants.LINE_BREAK;

	if (useNamespace) {
	    str += Helper.attrToXml("            ",
		"xmlns",
		"http://www.bea.com/2003/03/wli/tpm");
	}

	str += Helper.attrToXml("            ", "name",
	    getBindingName());

	str += Helper.attrToXml("            ",
	    "business-protocol-name", getBusinessProtocolName());

	str += Helper.attrToXml("            ",
	    "business-protocol-version",
	    getBusinessProtocolVersion());

	str += Helper.attrToXml("            ",
	    "is-default", isDefaultBinding());

	str += Helper.attrToXml("            ",
	    "is-signature-required", isSignatureRequired());

	str += Helper.attrToXml("            ",
	    "is-receipt-signature-required",
	    isSignatureReceiptRequired());

	str += Helper.attrToXml("            ",
	    "signature-certificate-name",
	    getSignatureCertificateName());

	str += Helper.attrToXml("            ",
	    "delivery-semantics",
	    getDeliverySemantics());

	str += Helper.attrToXml("            ",
	    "retries", getRetryCount());

	str += Helper.attrToXml("            ",
	    "retry-interval",
	    getRetryIntervalAsDuration().toDescription());

	str += Helper.attrToXml("            ",
	    "persist-duration",
	    getPersistDurationAsDuration().toDescription());

	// Drops the line break after the last attribute so that '>' closes the tag on the same line;
	// this relies on attrToXml ending each attribute with LINE_BREAK.
	str = str.substring(0, str.length() - TPMConstants.LINE_BREAK_LEN);
	str += ">" + TPMConstants.LINE_BREAK;

	// Reading the transforms may start a transaction when sig is still null.
	str += sigTransformsToXML();

	return str;
    }

    /**
     * Writes nothing when there are no transforms or the array is empty. Each expression is
     * XML-escaped, and a null entry is written as the text "null", because concatenating a null
     * reference yields that word.
     */
    private String sigTransformsToXML() throws ManagementException  {
	String str = "";
	String xpathTransforms[] = retrieveAllSignatureTransforms();

	if (xpathTransforms != null && xpathTransforms.length > 0) {
	    str += "            <signature-transforms>"+
		TPMConstants.LINE_BREAK;

	    for (int ix = 0; ix < xpathTransforms.length; ix++) {
		str += "                <xpath>" +
		(xpathTransforms[ix] == null ? null : Helper.escapeXML(xpathTransforms[ix])) + "</" + "xpath" + ">" +
		TPMConstants.LINE_BREAK;
	    }

	    str += "            </signature-transforms>"+
		TPMConstants.LINE_BREAK;
	}
	return str;

    }

    public String toXmlElementEnd() throws ManagementException {
	String str;

	str = "        </ebxml-binding>" + TPMConstants.LINE_BREAK;

	return str;
    }

    public Object getDelegateObject() {
	return this.ebXmlConfig;
    }

    /**
     * Any non-null object must be an EbxmlBinding, or the cast throws ClassCastException.
     */
    public void setDelegateObject(Object object) {

	if (object != null) {
	    this.ebXmlConfig = (EbxmlBinding)object;
	} else {
	    this.ebXmlConfig = null;
	}
    }

    /**
     * With true, only the superclass drops the references others hold to this binding. With false,
     * the binding is dismantled: the lookup tables are emptied, so delivery semantics can no
     * longer be converted on this instance, and the transforms are removed. The removal is then
     * published while the name and partner are still set, and the superclass removes the record.
     * Failures abort and are rethrown as DeleteException.
     */
    void remove(boolean removeOutboundReferences)
	throws DeleteException {

	    try {
		startTransaction();
		if (removeOutboundReferences) {
		    super.removeForeignReferencers();
		} else {
		    deliverySemantics = null;
		    deliverySemByName.clear();
		    deliverySemByID.clear();
		    removeAllSignatureTransforms();
		    businessProtocolName = null;
		    businessProtocolVersion = null;
		    publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_REMOVE_EBXML_BINDING);
		    super.remove();
		}
	    } catch (Exception e) {
		try {
		    abortTransaction();
		} catch (Exception ae) {
		    if (Debug.debug) {
			ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
		    }
		}

		throw new DeleteException(e);
	    } finally {
		try {
		    commitTransaction();
		} catch (Exception e) {
		    if (Debug.debug) {
			e.printStackTrace(TradingPartnerMgmtImpl.log.out);
		    }
		}
	    }
    }

    public void remove()
	throws DeleteException {

	remove(false);
    }

    public void removeForeignReferencers()
	throws DeleteException {

	remove(true);
    }

    /**
     * Applies all settings through the setters and then update, inside one transaction. The first
     * setter to reject a value stops the rest, so earlier setters' changes stay in the fields.
     * Known exception types are rethrown unchanged, and anything else becomes UpdateException.
     */
    public void updateAll(String businessProtocolName,
	String businessProtocolVersion, boolean isDefault,
	boolean isSignatureRequired, boolean isReceiptSignatureRequired,
	String deliverySematics,
	int retryCount, String retryInterval, String persistDuration)
	throws InvalidAttributeValueException, UpdateException,
	ObjectActiveException {

	    try {
		startTransaction();
		setBusinessProtocolName(businessProtocolName);
		setBusinessProtocolVersion(businessProtocolVersion);
		setDefaultBinding(isDefault);
		setSignatureRequired(isSignatureRequired);
		setSignatureReceiptRequired(isReceiptSignatureRequired);
		setDeliverySemantics(deliverySematics);
		setRetryCount(retryCount);
		setRetryInterval(retryInterval);
		setPersistDuration(persistDuration);
		update();
	    } catch(Exception e) {
		try {
		    abortTransaction();
		} catch (Exception ae) {
		    if (Debug.debug) {
			ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
		    }
		}

		if (Debug.debug) {
		    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
		}

		if (e instanceof InvalidAttributeValueException) {
		    throw (InvalidAttributeValueException)e;
		} else if (e instanceof UpdateException) {
		    throw (UpdateException)e;
		} else if (e instanceof ObjectActiveException) {
		    throw (ObjectActiveException)e;
		} else {
		    throw new UpdateException(e);
		}
	    } finally {
		try {
		    commitTransaction();
		} catch (Exception ce) {
		    if (Debug.debug) {
			ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
		    }
		}
	    }
    }


    /**
     * Pairs the repository SignatureTransforms record with a local list of its XPath objects. Each
     * change goes to the record first and to the list afterwards, and relies on the outer
     * ebXmlConfig being set.
     */
    class SignatureTransform {
	ArrayList xpaths;
	SignatureTransforms sigConfig;

	/**
	 * Creates a new, empty transforms record on the binding's repository record.
	 */
	SignatureTransform() throws ConfigurationException {
	    this.xpaths = new ArrayList();

	    if (Debug.debug) {
		Debug.debug(20, "SignatureTransform.SignatureTransform()");
	    }

	    try {
		this.sigConfig = ebXmlConfig.
		    addSignatureTransforms();
	    } catch (RepositoryException e) {
		if (Debug.debug) {
		    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
		}
	    throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAddSignatureTransformsSQLExceptionLoggable("", e.getMessage())));
	    }
	}

	/**
	 * Copies the XPath objects of an existing record into a new list, so later changes to this
	 * list do not alter the list the record returned.
	 */
	SignatureTransform(com.bea.wli.tpm.datastore.
	    SignatureTransforms ts) throws ConfigurationException {

	    this.xpaths = new ArrayList();

	    if (Debug.debug) {
		Debug.debug(20, "SignatureTransform.SignatureTransform()");
	    }

	    try {
		this.sigConfig = ts;

		// Get All Xpaths into a new list
		ArrayList l = this.sigConfig.retrieveAllXPaths();
		for (Iterator itr = l.iterator();itr.hasNext();) {
		    XPath xPath = (XPath)itr.next();
		    this.xpaths.add(xPath);
		}
	    } catch (RepositoryException e) {
		if (Debug.debug) {
		    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
		}
		throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.RepositoryXpathAccessLoggable(e.getMessage(), ebXmlConfig.getName())));
	    }
	}

	/**
	 * Adds to the record, publishes, and only then adds to the local list. If the record or the
	 * publish fails, the list is left unchanged, even when the record already holds the new XPath.
	 */
	void addXPath(String expression) throws ConfigurationException {

	    XPath xp = null;

	    if (Debug.debug) {
		Debug.debug(20, "SignatureTransform.addXPath() Adding xpath " +
		    expression);
	    }
	    try {
		xp = this.sigConfig.addXPath(expression);
		publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_ADD_SIG_TRANSFORM, expression);
	    } catch (RepositoryException e) {
		if (Debug.debug) {
		    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
		}
	    throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAddSignatureTransformsSQLExceptionLoggable(expression, e.getMessage())));
	    } catch (ManagementException e) {
		throw new ConfigurationException(e);
	    }
	    this.xpaths.add(xp);
	}

	/**
	 * Returns the expressions in the order they were added; an empty list gives an empty array.
	 */
	String[] getAllXPath() {
	    ArrayList xps = new ArrayList();
	    for (Iterator itr = this.xpaths.iterator();itr.hasNext();) {
		xps.add(((XPath)itr.next()).getExpression());
	    }
	    return (String[])xps.toArray(new String[xps.size()]);
	}

	/**
	 * Iterates over a copy because removeXPath removes entries from xpaths, which would break an
	 * iterator over the list itself.
	 */
	void removeAllXPaths() throws DeleteException {
	    for (Iterator itr = ((ArrayList)this.xpaths.clone()).iterator();itr.hasNext();) {
		String expression = ((XPath)itr.next()).getExpression();
		this.removeXPath(expression);
	    }

	    this.xpaths.clear();
	}

	/**
	 * The local entry is removed even when canUpdate() is false; in that case the record and the
	 * cluster are not told.
	 */
	void removeXPath(String expression) throws DeleteException {
	    if (Debug.debug) {
		Debug.debug(20, "SignatureTransform.removeXPath() removing xpath " +
		    expression);
	    }

	    try {
		Iterator itr = this.xpaths.iterator();
		XPath repXPath = null;

		while (itr.hasNext()) {
		    repXPath = (XPath)itr.next();
		    if (repXPath.getExpression().equals(expression)) {
			if (canUpdate()) {
			    this.sigConfig.removeXPath(repXPath);
			    publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_REMOVE_SIG_TRANSFORM, repXPath.getExpression());
			}
			break;

		    } else {
			// Clearing the candidate on each mismatch keeps a non-matching last element from being
			// removed after the loop.
			repXPath = null;
		    }
		}

		if (repXPath != null) {
		    this.xpaths.remove(repXPath);
		}
	    } catch (RepositoryException e) {
		if (Debug.debug) {
		    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
		}
		throw new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.RepositoryXpathAccessLoggable(expression, ebXmlConfig.getName())));
	    } catch (ManagementException e) {
		throw new DeleteException(e);
	    }
	}

	/**
	 * Carries the transform expression along with the partner and binding names. Only add and
	 * remove transform events are sent, and only while the partner is enabled.
	 */
	void publish(int publishType, int eventType, String transform)
	    throws ManagementException {
	    if (isAdminServer()) {
		if (publishType != TPMConstants.PUBLISH_NONE &&
		    ManagementService.initComplete) {

		    Hashtable eventProps = new Hashtable();
		    eventProps.put("publish-type", String.valueOf(publishType));
		    eventProps.put("trading-partner-name", tpName);
		    eventProps.put("binding-name", getBindingName());
		    eventProps.put("signature-transforms", transform);

		    switch (eventType) {
		    case TPMConstants.ET_TP_ADD_SIG_TRANSFORM:
		    case TPMConstants.ET_TP_REMOVE_SIG_TRANSFORM:
			    if (tpInstance.isEnabled()) {
				updateCluster(eventType, eventProps);
			    }
			break;
		    }
		}
	    }
	}
    }

    /**
     * Extends the superclass equality with retry count, delivery semantics and the two durations,
     * which are compared by their toString text.
     */
    public boolean equals(Object o) {
	if (this == o) return true;
	if (!(o instanceof EBXMLBindingImpl)) return false;
	if (!super.equals(o)) {
	    return false;
	}

	final EBXMLBindingImpl ebxmlBinding = (EBXMLBindingImpl) o;

	if (retryCount != ebxmlBinding.retryCount) {
	    return false;
	}
	if (deliverySemantics != null ? !deliverySemantics.
	    equals(ebxmlBinding.deliverySemantics) :
	    ebxmlBinding.deliverySemantics != null) {
	    return false;
	}
	if (persistDuration != null ? ! persistDuration.toString().
	    equals(ebxmlBinding.persistDuration.toString()) :
	    ebxmlBinding.persistDuration != null) {
	    return false;
	}
	if (retryInterval != null ? !retryInterval.toString().
	    equals(ebxmlBinding.retryInterval.toString()) :
	    ebxmlBinding.retryInterval != null) {
	    return false;
	}

	return true;
    }

    /**
     * Uses the same four values as equals, read through the getters, so equal bindings give equal
     * hashes as long as the superclass parts agree.
     */
    public int hashCode() {
	int result = super.hashCode();
	result = 29 * result + getRetryCount();
	result = 29 * result + (getRetryInterval()!=null?getRetryInterval().hashCode():0);
	result = 29 * result + (getPersistDuration()!=null?getPersistDuration().hashCode():0);
	result = 29 * result + (getDeliverySemantics()!=null?getDeliverySemantics().hashCode():0);
	return result;
    }

    /**
     * Maps decimal code text to the delivery semantics name, and deliverySemByID holds the
     * reverse. Both belong to each instance and are emptied by remove(false).
     */
    Hashtable deliverySemByName = new Hashtable();
    Hashtable deliverySemByID = new Hashtable();


}
