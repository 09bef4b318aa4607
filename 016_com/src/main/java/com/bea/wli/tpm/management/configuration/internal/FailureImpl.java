/*
 * Wraps one failure notifier or failure report administrator record of a RosettaNet binding as a
 * management bean, with the type field deciding which datastore delegate, fn or fnAdmin, is in
 * use. Constructors either wrap an existing datastore record and read its trading partner and
 * target binding names, or build from a binding bean and publish an add event. Setters only record
 * new trading partner and binding names and raise isModified; update later rewrites the delegate's
 * references and may publish a cluster event. Each datastore step runs between startTransaction
 * and commitTransaction, with abortTransaction on failure, and remove detaches the delegate and
 * clears all cached state.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.server.ManagementService;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.FailureNotifier;
import com.bea.wli.tpm.datastore.FailureReportAdmin;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.management.configuration.BindingMBean;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.FailureMBean;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.RosettaNetBindingMBean;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.UpdateException;

import java.util.Hashtable;

import javax.management.InvalidAttributeValueException;

public class FailureImpl extends BaseCommoImpl implements FailureMBean {

    /**
     * Management bean of the trading partner, cached here and replaced on every
     * retrieveTradingPartner call.
     */
    private TradingPartnerMBean tpInstance;
    /**
     * Datastore record of the trading partner, passed to each lookup and filled from the bean when
     * only the name was known.
     */
    private TradingPartner tpConfig;
    /**
     * Cached binding bean, set by the bean-based constructor and by retrieveRosettaNetBinding, and
     * cleared by remove.
     */
    private RosettaNetBindingImpl rnInstance;
    /**
     * Datastore binding that owns the delegate; remove detaches the notifier or report admin from
     * it.
     */
    private RosettaNetBinding rnConfig;
    /**
     * Selects the live delegate: FAILURE_NOTIFIER uses fn, FAILURE_REPORT_ADMIN uses fnAdmin. It
     * stays 0 after the no-argument constructor, which getFailureType reports as FAILURE_NOTIFIER.
     */
    int type;
    /**
     * Datastore delegates; each datastore-based constructor sets the one matching the type it
     * assigns.
     */
    private FailureNotifier fn;
    private FailureReportAdmin fnAdmin;

    public static final int FAILURE_NOTIFIER = 1;
    public static final int FAILURE_REPORT_ADMIN = 2;
    private String tpName;
    /**
     * Last binding bean found by retrieveBinding; it is kept when bindingName is null.
     */
    private BindingMBean binding;

    private String bindingName;
    /**
     * Raised by the setters; update writes to the datastore only while it is true and lowers it
     * after a successful write.
     */
    private boolean isModified = false;

    /**
     * Every other constructor chains here first, so the shared manager instance is set before any
     * lookup.
     */
    public FailureImpl() {
        tpmInstance = TradingPartnerMgmtImpl.getInstance();
    }

    /**
     * Wraps an existing notifier. The trading partner is read through the notifier's target
     * binding, so a notifier without one fails with a NullPointerException, which the generic
     * catch wraps in a ConfigurationException.
     */
    public FailureImpl(RosettaNetBinding rn, FailureNotifier fn)
            throws ConfigurationException {
        this();
        this.fn = fn;

        try {
            startTransaction();
            rnConfig = rn;
            tpConfig = fn.retrieveTargetBinding().retrieveTradingPartner();
            tpName = tpConfig.getName();
            tpInstance = Helper.retrieveTradingPartnerInstance(tpName,
                    tpmInstance, tpConfig);
            // The binding name comes from the same target binding; going through the setter also
            // raises isModified when the name is accepted.
            setBindingName(fn.retrieveTargetBinding().getName());

        } catch (com.bea.wli.tpm.datastore.RepositoryException e) {
            if (Debug.debug)
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            // Repository failures get a logged message naming the trading partner; tpName is still
            // null if the failure came before it was read.
            throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(
                    TPMLogger.RepositoryTradingPartnerAccessLoggable(
                            e.getMessage(), tpName)));

        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            throw new ConfigurationException(e);

        } finally {
            // Runs on every exit, including after an abort in the catch blocks; a commit failure
            // is only logged in debug mode and never reaches the caller.
            try {
                commitTransaction();
            } catch (Exception e) {
                if (Debug.debug)
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }

        // Assigned only after the try completes, since every failure path above throws.
        type = FAILURE_NOTIFIER;

    }

    /**
     * Wraps an existing report admin. Unlike the notifier constructor, the trading partner comes
     * straight from the record and the target binding is optional, so a missing binding is passed
     * on to the setter as a null name.
     */
    public FailureImpl(RosettaNetBinding rn, FailureReportAdmin fn)
            throws ConfigurationException {
        this();
        this.fnAdmin = fn;

        try {
            startTransaction();
            rnConfig = rn;
            tpConfig = fn.retrieveTradingPartner();
            tpName = tpConfig.getName();
            tpInstance = Helper.retrieveTradingPartnerInstance(tpName,
                    tpmInstance, tpConfig);
            String targetBindingName = null;
            RosettaNetBinding targetBinding = fn.retrieveTargetBinding();
            if (targetBinding != null) {
                targetBindingName = targetBinding.getName();
            }

            setBindingName(targetBindingName);
        } catch (com.bea.wli.tpm.datastore.RepositoryException e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            if (Debug.debug)
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(
                    TPMLogger.RepositoryTradingPartnerAccessLoggable(
                            e.getMessage(), tpName)));

        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            throw new ConfigurationException(e);

        } finally {
            try {
                commitTransaction();
            } catch (Exception e) {
                if (Debug.debug)
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }

        type = FAILURE_REPORT_ADMIN;

    }

    /**
     * Builds a bean for a newly added notifier or report admin from its binding bean; rn must be a
     * RosettaNetBindingImpl, or the cast fails and surfaces as a ConfigurationException.
     */
    FailureImpl(RosettaNetBindingMBean rn, String tpName, String bindingName,
            int type) throws ConfigurationException {
        this();
        try {
            startTransaction();
            this.tpName = tpName;
            rnInstance = (RosettaNetBindingImpl) rn;
            rnConfig = (RosettaNetBinding) rnInstance.getDelegateObject();
            // tpConfig is still null at this point, so the record is filled in from the found bean
            // just below.
            tpInstance = Helper.retrieveTradingPartnerInstance(tpName,
                    tpmInstance, tpConfig);
            if (tpInstance != null && tpConfig == null) {
                tpConfig = (TradingPartner) tpInstance.getDelegateObject();
            }

            setBindingName(bindingName);
            // publish the add event for the new notifier or report admin
            if (type == FAILURE_NOTIFIER)
                publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_ADD_FAILURE_NOTIFIER);
            else
                publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_ADD_FAILURE_REPORT_ADMIN);

        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            throw new ConfigurationException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception e) {
                if (Debug.debug)
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
        // Assigned only after the add event was published; refresh-shallow publishing never uses
        // the type-specific XML key, so the type is not needed for it.
        this.type = type;

    }

    /**
     * Returns the raw constant: 1 or 2 after a datastore or bean constructor, 0 after the
     * no-argument one.
     */
    protected int getRepType() {
        return type;
    }

    /**
     * @return the trading partner name
     */
    public String getTradingPartner() {
        if (Debug.debug)
            Debug.debug(20, "FailureImpl.getTradingPartner() tpName = "
                    + tpName);

        return tpName;
    }

    /**
     * A null value clears the name and both cached trading partner objects. A value the helper
     * accepts replaces the name and marks the bean modified, leaving the cached objects in place
     * until retrieveTradingPartner looks the partner up again.
     */
    public void setTradingPartner(String newValue)
            throws InvalidAttributeValueException {
        if (Debug.debug)
            Debug.debug(20,
                    "FailureImpl.setTradingPartner() set Trading Partner = "
                            + newValue);

        if (newValue == null) {
            tpName = null;
            tpInstance = null;
            tpConfig = null;
        } else if (Helper.isValidAndNotNull("trading partner", newValue)) {
            tpName = newValue;
            if (tpName != null)
                if (!this.isModified)
                    ;
            isModified = true;
        }
    }

    public String getBindingName() {
        if (Debug.debug)
            Debug.debug(20, "FailureImpl.getBindingName() bindingName = "
                    + bindingName);
        return bindingName;
    }

    /**
     * The name is stored and the bean marked modified only when Helper.isValidAndNull accepts the
     * value; the constructors route through here too, so a bean whose binding name was accepted
     * during construction starts out modified.
     */
    public void setBindingName(String newValue)
            throws InvalidAttributeValueException {
        if (Debug.debug)
            Debug.debug(20,
                    "FailureImpl.setBindingName() set binding name = "
                            + newValue);
        if (Helper.isValidAndNull("binding name", newValue)) {
            if (!this.isModified)
                ;
            isModified = true;
            bindingName = newValue;
        }
    }

    /**
     * Matches the two constant names case-insensitively, so "failure_notifier" is accepted. It
     * changes only type, not isModified or the delegates, so getDelegateObject then reads the
     * other field.
     */
    public void setFailureType(String newValue)
            throws InvalidAttributeValueException {
        if (Debug.debug)
            Debug.debug(20, "FailureImpl.setType() type = " + newValue);

        if (newValue.equalsIgnoreCase("FAILURE_REPORT_ADMIN")) {
            type = FAILURE_REPORT_ADMIN;
        } else if (newValue.equalsIgnoreCase("FAILURE_NOTIFIER")) {
            type = FAILURE_NOTIFIER;
        } else {
            throw new InvalidAttributeValueException(
                    "Valid types are FAILURE_REPORT_ADMIN or FAILURE_NOTIFIER");
        }

    }

    /**
     * Any value other than FAILURE_REPORT_ADMIN, including 0, is reported as FAILURE_NOTIFIER.
     */
    public String getFailureType() {
        return type == FAILURE_REPORT_ADMIN ? "FAILURE_REPORT_ADMIN"
                : "FAILURE_NOTIFIER";
    }

    /**
     * Repeats the lookup on every call inside its own transaction and caches the result in
     * tpInstance; a lookup failure becomes a ManagementException.
     */
    public TradingPartnerMBean retrieveTradingPartner()
            throws ManagementException {
        if (Debug.debug)
            Debug.debug(20, "FailureImpl.retrieveTradingPartner()");
        try {
            startTransaction();
            tpInstance = Helper.retrieveTradingPartnerInstance(tpName,
                    tpmInstance, tpConfig);
        } catch (Exception e) {
            throw new ManagementException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception e) {
                if (Debug.debug)
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
        return tpInstance;
    }

    /**
     * Resolves the binding through the trading partner by name; with a null bindingName the
     * previous result, possibly null, is returned instead.
     */
    public BindingMBean retrieveBinding() throws ManagementException {
        if (bindingName != null)
            binding = retrieveTradingPartner()
                    .retrieveRosettaNetBinding(bindingName);
        return binding;
    }

    /**
     * The cast assumes the trading partner hands back a RosettaNetBindingImpl.
     */
    public RosettaNetBindingMBean retrieveRosettaNetBinding()
            throws ManagementException {
        rnInstance = (RosettaNetBindingImpl) retrieveBinding();
        return rnInstance;
    }

    /**
     * Passes PUBLISH_NONE, so publish sends nothing for updates made through this method.
     */
    public void update() throws UpdateException, ObjectActiveException {
        updateInternal(TPMConstants.PUBLISH_NONE);
    }

    /**
     * Does nothing when canUpdate is false or nothing was set since the last write. The
     * ObjectActiveException thrown for an active binding on a running server is caught below and
     * reaches the caller wrapped in an UpdateException.
     */
    public void updateInternal(int publishType) throws UpdateException,
            ObjectActiveException {
        if (!canUpdate()) {
            return;
        }

        if (isModified) {
            try {
                startTransaction();
                if (this.isServerRunning() && isActive()) {
                    throw new ObjectActiveException(
                            TPMLogger
                                    .ActiveServerUpdateLoggable(
                                            (type == FAILURE_NOTIFIER ? "FailureNotifier"
                                                    : "Failure Report Admin"))
                                    .getMessage());
                }

                int eventType = 0;
                // References are cleared and rebuilt rather than compared, so a trading partner or
                // binding that resolves to null leaves the delegate with no reference of that
                // kind.
                switch (type) {
                case FAILURE_NOTIFIER:
                    fn.removeAllReferencesToTargetBindings();
                    fn.removeAllReferencesToTradingPartners();
                    // Each retrieve call repeats the lookup, so one update runs several lookups
                    // for the same names.
                    if (retrieveTradingPartner() != null)
                        fn.addReferenceToTradingPartner((TradingPartner) retrieveTradingPartner()
                                .getDelegateObject());
                    if (retrieveBinding() != null)
                        fn.addReferenceToTargetBinding((RosettaNetBinding) retrieveBinding()
                                .getDelegateObject());
                    // Event code handed to publish for this delegate kind.
                    eventType = 56;
                    break;
                case FAILURE_REPORT_ADMIN:
                    fnAdmin.removeAllReferencesToTargetBindings();
                    fnAdmin.removeAllReferencesToTradingPartners();
                    if (retrieveTradingPartner() != null)
                        fnAdmin.addReferenceToTradingPartner((TradingPartner) retrieveTradingPartner()
                                .getDelegateObject());
                    if (retrieveBinding() != null)
                        fnAdmin.addReferenceToTargetBinding((RosettaNetBinding) retrieveBinding()
                                .getDelegateObject());
                    eventType = 59;
                    break;
                }

                // isModified is lowered only after the references and publish succeed, so a failed
                // update leaves it set and the write can be retried.
                publish(publishType, eventType);
                isModified = false;

            } catch (Exception e) {
                try {
                    abortTransaction();
                } catch (Exception ae) {
                    if (Debug.debug)
                        ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
                throw new UpdateException(e);
            } finally {
                try {
                    commitTransaction();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Only the admin server publishes, only for a type other than PUBLISH_NONE, and only once
     * ManagementService reports init complete; otherwise the call returns without sending.
     */
    public void publish(int publishType, int eventType)
            throws ManagementException {
        if (this.isAdminServer() && publishType != TPMConstants.PUBLISH_NONE
                && ManagementService.initComplete) {

            // Base properties shared by every event; the type-specific XML entry is added only for
            // shallow and deep publishing.
            Hashtable eventProps = new Hashtable();
            eventProps.put("publish-type", String.valueOf(publishType));
            eventProps.put("trading-partner-name", getTradingPartner());
            // Hashtable rejects null values, so the binding name is added only when set.
            if (getBindingName() != null)
                eventProps.put("binding-name", getBindingName());
            String fType = null;
            switch (type) {
            case FAILURE_NOTIFIER:
                fType = "failure-notifier";
                break;
            case FAILURE_REPORT_ADMIN:
                fType = "failure-report-administrator";
                break;
            }

            // Add and update events carry the element XML only for PUBLISH_SHALLOW and
            // PUBLISH_DEEP; the refresh types send the names alone. Remove events always send
            // names only, and other event codes send nothing.
            switch (eventType) {
            // add and update events
            case TPMConstants.ET_TP_ADD_FAILURE_NOTIFIER:
            case TPMConstants.ET_TP_UPDATE_FAILURE_NOTIFIER:
            case TPMConstants.ET_TP_ADD_FAILURE_REPORT_ADMIN:
            case TPMConstants.ET_TP_UPDATE_FAILURE_REPORT_ADMIN:

                switch (publishType) {
                case TPMConstants.PUBLISH_REFRESH_SHALLOW:
                case TPMConstants.PUBLISH_REFRESH_DEEP:
                    updateCluster(eventType, eventProps);
                    break;
                case TPMConstants.PUBLISH_SHALLOW:
                    // include the XML without deep fetch
                    String addXMLString = this.toXMLInternal(true, false);
                    eventProps.put(fType, addXMLString);
                    updateCluster(eventType, eventProps);
                    break;
                case TPMConstants.PUBLISH_DEEP:
                    // include the XML with deep fetch
                    String updateXMLString = this.toXMLInternal(true, true);
                    eventProps.put(fType, updateXMLString);
                    updateCluster(eventType, eventProps);
                    break;
                }

                break;

            // remove events
            case TPMConstants.ET_TP_REMOVE_FAILURE_NOTIFIER:
            case TPMConstants.ET_TP_REMOVE_FAILURE_REPORT_ADMIN:
                updateCluster(eventType, eventProps);
                break;
            }
        }
    }

    /**
     * Not supported; does nothing.
     */
    public void fromXML(String xmlString) throws ManagementException {

    }

    /**
     * Yields the same element as toXMLInternal(true, true), with the namespace attribute included.
     */
    public String toXML() throws ManagementException {
        String str = toXMLInternal(true, true);
        if (Debug.debug)
            Debug.debug(20, "FailureImpl.toXML()");
        return str;
    }

    /**
     * Returns the single element built by toXmlElement.
     */
    public String toXMLInternal(boolean useNamespace, boolean deepFetch)
            throws ManagementException {
        String str = this.toXmlElement(useNamespace);
        return str;
    }

    /**
     * Builds one element whose tag follows type, with the namespace attribute only when requested,
     * followed by the trading partner and binding name attributes.
     */
    public String toXmlElement(boolean useNamespace)
            throws ManagementException {
        String tag = (type == FAILURE_REPORT_ADMIN ? "failure-report-administrator"
                : "failure-notifier");
        // The opening tag is left without its closing bracket so the attribute lines can follow;
        // the step below closes it as an empty element.
        String str = "            <" + tag + TPMConstants.LINE_BREAK;

        if (useNamespace)
            str += Helper.attrToXml("                ", "xmlns",
                    "http://www.bea.com/2003/03/wli/tpm");
        str += Helper.attrToXml("                ", "trading-partner-name",
                getTradingPartner());
        str += Helper.attrToXml("                ", "binding-name",
                getBindingName());
        // replace the trailing line break with a self-closing tag end
        str = str.substring(0, str.length() - TPMConstants.LINE_BREAK_LEN) + "/" + ">"
                + TPMConstants.LINE_BREAK;

        return str;

    }

    /**
     * Any type other than FAILURE_NOTIFIER returns fnAdmin, which may be null.
     */
    public Object getDelegateObject() {
        if (type == FAILURE_NOTIFIER)
            return fn;
        else
            return fnAdmin;

    }

    /**
     * A non-null object goes into the field matching the current type, so type must be set first;
     * with type 0 it is ignored. A null argument clears both delegates.
     */
    public void setDelegateObject(Object object) {
        if (object != null) {
            if (type == FAILURE_NOTIFIER)
                fn = (FailureNotifier) object;
            else if (type == FAILURE_REPORT_ADMIN)
                fnAdmin = (FailureReportAdmin) object;
        } else {
            fn = null;
            fnAdmin = null;
        }

    }

    /**
     * Activity is that of the binding, which is fetched again through the trading partner on each
     * call.
     */
    public boolean isActive() throws ManagementException {
        return retrieveRosettaNetBinding().isActive();
    }

    /**
     * When canUpdate is false the datastore is left as it is, but the fields below are still
     * cleared. Otherwise the delegate's references are removed before it is detached from
     * rnConfig, and a remove event is published as refresh-shallow.
     */
    public void remove() throws DeleteException {
        if (canUpdate())
            try {
                startTransaction();
                if (type == FAILURE_NOTIFIER) {
                    fn.removeAllReferencesToTargetBindings();
                    fn.removeAllReferencesToTradingPartners();

                    rnConfig.removeFailureNotifier(fn);

                    publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_REMOVE_FAILURE_NOTIFIER);
                } else {
                    fnAdmin.removeAllReferencesToTargetBindings();
                    fnAdmin.removeAllReferencesToTradingPartners();

                    rnConfig.removeFailureReportAdmin(fnAdmin);

                    publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_REMOVE_FAILURE_REPORT_ADMIN);
                }
            } catch (Exception e) {
                try {
                    abortTransaction();
                } catch (Exception ae) {
                    if (Debug.debug)
                        ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
                if (Debug.debug)
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                throw new DeleteException(e);
            } finally {
                try {
                    commitTransaction();
                } catch (Exception e) {
                    if (Debug.debug)
                        e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        // Drops every reference, including the shared manager, so later calls that need a lookup
        // or a delegate have nothing left to work with.
        rnInstance = null;
        fn = null;
        fnAdmin = null;
        rnConfig = null;
        tpConfig = null;
        tpInstance = null;
        rnInstance = null;
        tpmInstance = null;
        tpName = null;
        binding = null;
        bindingName = null;

    }

    /**
     * Sets both names and writes them within one outer transaction. Exceptions of the three
     * declared kinds are rethrown unchanged; anything else, such as a runtime exception, is
     * wrapped in an UpdateException.
     */
    public void updateAll(String tpName, String bindingName)
            throws InvalidAttributeValueException, UpdateException,
            ObjectActiveException {

        try {
            startTransaction();
            setTradingPartner(tpName);
            setBindingName(bindingName);

            // update skips the write entirely when neither setter accepted its value.
            update();
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            if (Debug.debug)
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            if (e instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) e;
            else if (e instanceof UpdateException)
                throw (UpdateException) e;
            else if (e instanceof ObjectActiveException)
                throw (ObjectActiveException) e;
            else
                throw new UpdateException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception ce) {
                if (Debug.debug)
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }

    }
}
