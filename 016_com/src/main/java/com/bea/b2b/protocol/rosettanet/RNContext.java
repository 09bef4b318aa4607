/*
 * Holds the per-message RosettaNet state on top of B2BContext: header values, sender and receiver
 * service, domain and location, In-Reply-To values, error data, retry counters and timestamps. The
 * static get picks the RNIF 1.1 or 2.0 subclass from the control's "rnif-version" attribute, and
 * the constructor copies roles, protocol version, PIP, PIP version and process identity from the
 * control context. refresh must then run to resolve the from and to business IDs through a chain
 * of fallbacks, default the initiating partner and load retry and location data. setCallback turns
 * an inbound context into its reply by swapping sender and receiver. set and get map x-RN header
 * names onto the same fields.
 */
package com.bea.b2b.protocol.rosettanet;

import com.bea.b2b.bpm.B2BContext;
import com.bea.b2b.control.Selector;
import com.bea.b2b.protocol.messaging.B2BDocumentReferencer;
import com.bea.b2b.protocol.rosettanet.rnif1x.RN11Context;
import com.bea.b2b.protocol.rosettanet.rnif2x.RN20Context;
import com.bea.b2b.utils.PrintUtils;
import com.bea.control.ControlContext;
import com.bea.eci.logging.Debug;
import com.bea.jws.ServiceHandle;
import com.bea.wli.bpm.runtime.JpdContainer;
import com.bea.wli.bpm.runtime.ProcessMetaData;
import com.bea.wli.store.DocumentReferencer;
import com.bea.wli.variables.ProcessVariable;
import com.bea.wlw.runtime.core.container.Container;

import java.util.Map;

/**
 * Defines function for RosettaNet.
 */
public abstract class RNContext
        extends B2BContext
        implements Cloneable {
    /**
     * The serial version UID.
     */
    static final long serialVersionUID = -2902765091302539472L;

    private int messageType;
    private String messageTrackingId;
    /**
     * Defaults to "Production"; isProductionMode compares against this exact, case-sensitive text.
     */
    private String globalUsageCode = "Production";
    /**
     * Raised by incrementSendAttemptCount and reset to 0 by setCallback, so a reply starts
     * counting its own attempts.
     */
    private int sendAttemptCount;
    /**
     * Has no setter; it is written only by readTPMData during refresh, so it reads 0 until refresh
     * has run.
     */
    private int maxRetries;
    private String operation;
    private String documentName;
    /**
     * When still null during refresh, this takes the resolved from business ID. An empty string
     * counts as already set and is kept.
     */
    private String knownInitiatingPartnerDUNS;
    private String unknownInitiatingPartnerDUNS;
    /**
     * getExceptionCode, getErrorDescription and getBusinessActivityIdentifier return "" instead of
     * null for these fields.
     */
    private String exceptionCode;
    private String errorDescription;
    private String businessActivityIdentifier;
    private String fromService;
    private String toService;
    /**
     * Both domains start as "DUNS" and are swapped by setCallback, so with the defaults the swap
     * leaves them unchanged.
     */
    private String fromDomain = "DUNS";
    private String toDomain = "DUNS";
    /**
     * Both locations are guarded by locked in their setters, but setCallback swaps them directly
     * and so ignores the lock.
     */
    private String fromLocation;
    private String toLocation;
    private String serviceContentControlMessageStandard;
    private String serviceContentControlVersionId;
    private String serviceContentControlActionCode;
    private String serviceContentControlSignalCode;
    /**
     * setCallback fills this and inReplyToMessageId from the incoming action code and tracking id.
     */
    private String inReplyToActionCode;
    private String inReplyToActionCodeVersion;
    private String inReplyToMessageId;
    private String inReplyToMessageStandard;
    private String inReplyToMessageStandardVersion;
    private String fromSupplyChain;
    private String toSupplyChain;
    private String fromPartnerClassificationCode;
    private String toPartnerClassificationCode;
    /**
     * Both global transaction values are write-once through their setters: the first non-null
     * value sticks.
     */
    private String globalTransactionCode;
    private String globalTransactionInstanceId;
    /**
     * Filled lazily by getCreatedTimeStamp when no value was set.
     */
    private String createdTimeStamp;
    private String receivedTimeStamp;
    private String documentDateTimeStamp;
    private String proprietaryIdentifier;
    private boolean inbound;

    /**
     * Once lock() sets this, no method in this class clears it; it blocks only setFromLocation and
     * setToLocation.
     */
    private boolean locked = false;

    /**
     * Kept as the caller's array reference; setDigest does not copy it.
     */
    private byte[] originalMessageDigest;

    private boolean debugMode;

    /**
     * Creates the context matching the control's RNIF version.
     *
     * @param ctx the control context
     * @return the RNIF 1.1 or 2.0 context
     */
    public static RNContext get(ControlContext ctx) {
        RNContext result;
        // The version text must match exactly: "1.1" gives an RNIF 1.1 context, "2.0" gives 2.0,
        // and any other value, including null or "2", throws an IllegalArgumentException with no
        // message.
        String version = ctx.getControlAttribute("jc:rosettanet", "rnif-version");
        if ("1.1".equals(version)) {
            result = new RN11Context(ctx);
        } else if ("2.0".equals(version)) {
            result = new RN20Context(ctx);
        } else {
            throw new IllegalArgumentException();
        }

        return result;
    }

    /**
     * Creates an empty context.
     */
    protected RNContext() {
    }

    /**
     * Creates a RNContext instance with given control context.
     *
     * @param ctx the given control context
     */
    protected RNContext(ControlContext ctx) {

        // Every attribute is read from the "jc:rosettanet" group and stored unchecked, so a
        // missing attribute leaves the matching value null.
        try {
            String role = ctx.getControlAttribute("jc:rosettanet", "from-role");
            this.setFromRole(role);

            role = ctx.getControlAttribute("jc:rosettanet", "to-role");
            this.setToRole(role);

            String protocolVersion = ctx.getControlAttribute("jc:rosettanet",
                    "rnif-version");

            this.setProtocolVersion(protocolVersion);

            String pip = ctx.getControlAttribute("jc:rosettanet", "pip");

            this.setServiceName(pip);

            String pipVersion = ctx.getControlAttribute("jc:rosettanet", "pip-version");

            this.setServiceVersion(pipVersion);

            // The service handle supplies both the control ID and the process URI.
            ServiceHandle sh = ctx.getService();
            this.setControlID(sh.getControlID());
            // Requires ctx to be a Container. Its parent is cast to JpdContainer, and the process
            // instance ID is set only when that parent is non-null.
            JpdContainer wfContext = (JpdContainer) (Object) ((Container) ctx).getParent();
            if (wfContext != null) {
                this.setProcessInstanceID(wfContext.getInstanceId());
            }
            this.setProcessURI(sh.getURI());
            // The TPM service name is the name of the control's interface class.
            this.setTpmServiceName(ctx.getControlInterface().getName());
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped so the
            // constructor declares no checked exceptions.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }

    }

    /**
     * Returns a shallow clone of current context.
     *
     * @return the clone of the context
     */
    public Object clone() {
        Object clone = null;
        try {
            // A CloneNotSupportedException is printed and then rethrown wrapped in a
            // RuntimeException, so callers never see null.
            clone = super.clone();
        } catch (CloneNotSupportedException cnse) {
            PrintUtils.stackTrace(cnse);
            throw new RuntimeException(cnse);
        }
        return clone;
    }

    /**
     * Sets doc specific data for reply message
     */
    public void setCallback() {
        /* sets the designated In-Reply-To variables */

        this.inReplyToActionCode = this.serviceContentControlActionCode;
        // The In-Reply-To values and the counter reset come before the isCallback check, so they
        // run on every call, even a repeated one.
        this.inReplyToMessageId = this.messageTrackingId;
        // for reply
        this.sendAttemptCount = 0;
        // A reply is outgoing, so inbound is cleared here even when the swap below is skipped.
        this.inbound = false;

        // When isCallback already reports true the swap is skipped, so a repeated call cannot swap
        // the parties back. On the first call fromService "A" and toService "B" become "B" and
        // "A".
        if (isCallback())
            return;
        super.setCallback();
        String temp = this.fromService;
        this.fromService = this.toService;
        this.toService = temp;

        temp = this.fromDomain;
        this.fromDomain = this.toDomain;
        this.toDomain = temp;

        temp = this.fromLocation;
        this.fromLocation = this.toLocation;
        this.toLocation = temp;
    }

    /**
     * Resolves the from and to business IDs and reads the trading partner data.
     *
     * @param ctx the control context during refresh
     * @throws Exception if any problem occurs
     */
    public void refresh(ControlContext ctx) throws Exception {
        // Each ID goes through a fallback chain, and each step runs only if the previous result is
        // null or empty: the value already on the context, then a selector run over the process
        // variables, then the plain "from"/"to" control attribute.
        String from = this.getFromBusinessID();
        if (!this.isValid(from)) {
            from = this.retrieveFromBusinessID(ctx);
        }
        if (!this.isValid(from)) {
            from = ctx.getControlAttribute("jc:rosettanet", "from");
        }
        if (!this.isValid(from)) {
            // Only the from side ends with the default trading partner ID; the to side has no
            // default and may be stored as null or empty.
            from = RNProtocolHelper.getDefaultTradingPartnerId();
        }
        this.setFromBusinessID(from);

        String to = this.getToBusinessID();
        if (!this.isValid(to)) {
            to = retrieveToBusinessID(ctx);
        }
        if (!this.isValid(to)) {
            to = ctx.getControlAttribute("jc:rosettanet", "to");
        }
        this.setToBusinessID(to);

        // Runs after setFromBusinessID so the initiating partner defaults to the freshly resolved
        // from ID. readTPMData runs last, after both IDs are stored on the context it is given.
        setInitiatingPartnerDUNS();
        readTPMData();
    }

    private boolean isValid(String val) {
        // null and "" are invalid; whitespace is not trimmed, so " " counts as valid.
        return val != null && val.length() > 0;
    }

    /**
     * Defaults the knownInitiatingPartnerDUNS to the from business ID.
     */
    private void setInitiatingPartnerDUNS() {

        // A value already present, such as one set through set("x-RN-Initiating-Partner-ID", ...),
        // is never replaced.
        if (this.knownInitiatingPartnerDUNS == null) {
            this.knownInitiatingPartnerDUNS = this.getFromBusinessID();
        }
    }

    /* Retrieve the tpm data */
    private void readTPMData() throws Exception {

        // Repeated refresh calls overwrite maxRetries each time, but after lock() the two location
        // setters ignore the values the helper returns.
        this.maxRetries = RNProtocolHelper.getRetryCount(this);
        this.setFromLocation(RNProtocolHelper.getFromLocation(this));
        this.setToLocation(RNProtocolHelper.getToLocation(this));
    }

    private String retrieveFromBusinessID(ControlContext ctx) throws Exception {
        String init = null;
        // The "jc:tp-selector" attribute wins over the older "jc:rosettanet" one. If neither is
        // present the method returns null without touching the process variables.
        String initiatorIdSelector = ctx.getControlAttribute("jc:tp-selector",
                "from-selector");

        if (initiatorIdSelector == null) {
            initiatorIdSelector = ctx.getControlAttribute("jc:rosettanet",
                    "from-selector");
        }
        if (initiatorIdSelector != null) {
            Map varMap = this.getProcessVariables(ctx);
            // Names and values come from the same map and are passed as parallel arrays to
            // Selector.select.
            String[] varNames = (String[]) varMap.keySet().toArray(new String[0]);
            Object[] vars = varMap.values().toArray();

            init = Selector.select(null, initiatorIdSelector, varNames, vars);
            if (Debug.debug) {
                Debug.debug(18, "selected from=" + init + " from control annotation");
            }
        }

        return init;
    }

    private String retrieveToBusinessID(ControlContext ctx) throws Exception {
        String part = null;

        // Mirrors retrieveFromBusinessID for the receiver, using the "to-selector" attributes.
        String participantIdSelector = ctx.getControlAttribute("jc:tp-selector",
                "to-selector");
        if (participantIdSelector == null) {
            participantIdSelector = ctx.getControlAttribute("jc:rosettanet",
                    "to-selector");
        }
        if (participantIdSelector != null) {
            Map varMap = this.getProcessVariables(ctx);
            String[] varNames = (String[]) varMap.keySet().toArray(new String[0]);
            Object[] vars = varMap.values().toArray();

            // The selected value may be null or empty; refresh then falls back to the "to" control
            // attribute.
            part = Selector.select(null, participantIdSelector, varNames, vars);
            if (Debug.debug) {
                Debug.debug(18, "selected to=" + part + " from control annotation");
            }
        }

        return part;
    }

    private Map getProcessVariables(ControlContext ctx) throws Exception {

        // Requires ctx to be a Container whose parent is a non-null JpdContainer.
        JpdContainer wfContext = (JpdContainer) (Object) ((Container) ctx).getParent();
        // A fresh referencer with fixed placeholder type, instance and id strings is created for
        // each call and used only to read the variables.
        DocumentReferencer dr = new B2BDocumentReferencer("process.type.undefined",
                "process.instance.undefined", "someid");

        ProcessMetaData wfmd = wfContext.getProcessMetaData();
        Map varMap = null;
        try {
            varMap = wfmd.getVariables(dr);
            if (Debug.debug) {
                Debug.debug(18, "process has vars=" + varMap.size());
            }
        } finally {
            // The finally block removes that referencer from the document handle of each
            // ProcessVariable value; other value types are skipped. If getVariables throws, varMap
            // stays null and nothing is removed.
            if (varMap != null) {
                Object[] vars = varMap.values().toArray();
                // drop this referencer from each variable's document
                for (int ii = 0; ii < vars.length; ii++) {
                    if (vars[ii] instanceof ProcessVariable) {
                        ((ProcessVariable) vars[ii]).getDocumentHandle().removeReference(dr);
                    }
                }
            }
        }

        // The returned map still holds the variable objects after the referencer has been removed
        // from them.
        return varMap;
    }

    /**
     * Returns the attempt count.
     *
     * @return the attempt count
     */
    public int getSendAttemptCount() {
        return this.sendAttemptCount;
    }

    /**
     * Sets the attempt count.
     *
     * @param attemptCount the attempt count to be set
     */
    public void setSendAttemptCount(int attemptCount) {
        this.sendAttemptCount = attemptCount;
    }

    /**
     * Increments the attempt count.
     */
    public void incrementSendAttemptCount() {
        // No bound is checked here; the count can pass maxRetries.
        this.sendAttemptCount++;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessageTrackingId() {
        return this.messageTrackingId;
    }

    public void setMessageTrackingId(String msgTrackingId) {
        this.messageTrackingId = msgTrackingId;
    }

    public String getGlobalUsageCode() {
        return this.globalUsageCode;
    }

    public void setGlobalUsageCode(String globalUageCode) {
        this.globalUsageCode = globalUageCode;
    }

    /**
     * Determines if the PIP is in a production mode operation.
     *
     * @return a boolean value indicating if the PIP is in a production mode operation
     */
    public boolean isProductionMode() {
        // Returns false for null and for any other spelling, such as "production" or "Test".
        return "Production".equals(this.globalUsageCode);
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public String getOperation() {
        return this.operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getDocumentName() {
        return this.documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getKnownInitiatingPartnerDUNS() {
        return this.knownInitiatingPartnerDUNS;
    }

    public void setKnownInitiatingPartnerDUNS(String duns) {
        this.knownInitiatingPartnerDUNS = duns;
    }

    public String getUnknownInitiatingPartnerDUNS() {
        return this.unknownInitiatingPartnerDUNS;
    }

    public void setUnknownInitiatingPartnerDUNS(String duns) {
        this.unknownInitiatingPartnerDUNS = duns;
    }

    // will set exception code and error description
    // based on the array's content - if array null
    // set to null
    public void setError(Object[] errData) {
        // Both values are cleared first so a shorter array leaves nothing stale. For example,
        // {"E1"} sets the code to "E1" and leaves the description null, which getErrorDescription
        // reports as "". Elements past the second are ignored, and a null element throws on
        // toString.
        this.setExceptionCode(null);
        this.setErrorDescription(null);
        if (errData != null) {
            if (errData.length >= 1) {
                Object obj = errData[0];
                this.setExceptionCode(obj.toString());
            }
            if (errData.length >= 2) {
                Object obj = errData[1];
                this.setErrorDescription(obj.toString());
            }
        }
    }

    public void setExceptionCode(String code) {
        this.exceptionCode = code;
    }

    public String getExceptionCode() {
        // Substitutes "" for null, so callers cannot tell an unset code from an empty one.
        return this.exceptionCode != null ? this.exceptionCode : "";
    }

    public void setErrorDescription(String descn) {
        this.errorDescription = descn;
    }

    public String getErrorDescription() {
        return this.errorDescription != null ? this.errorDescription : "";
    }

    public void setBusinessActivityIdentifier(String bIdentifier) {
        this.businessActivityIdentifier = bIdentifier;
    }

    public String getBusinessActivityIdentifier() {
        return this.businessActivityIdentifier != null ? this.businessActivityIdentifier : "";
    }

    public void setFromService(String fromService) {
        this.fromService = fromService;
    }

    public String getFromService() {
        return this.fromService;
    }

    public void setToService(String toService) {
        this.toService = toService;
    }

    public String getToService() {
        return this.toService;
    }

    public void setFromDomain(String fromDomain) {
        this.fromDomain = fromDomain;
    }

    public String getFromDomain() {
        return this.fromDomain;
    }

    public void setToDomain(String toDomain) {
        this.toDomain = toDomain;
    }

    public String getToDomain() {
        return this.toDomain;
    }

    public void setFromLocation(String fromLocation) {
        // After lock() the call is silently ignored; the same holds for setToLocation.
        if (!this.locked)
            this.fromLocation = fromLocation;
    }

    public String getFromLocation() {
        return this.fromLocation;
    }

    public void setToLocation(String toLocation) {
        if (!this.locked)
            this.toLocation = toLocation;
    }

    public String getToLocation() {
        return this.toLocation;
    }

    public void setServiceContentControlMessageStandard(String ccMsgStd) {
        this.serviceContentControlMessageStandard = ccMsgStd;
    }

    public String getServiceContentControlMessageStandard() {
        return this.serviceContentControlMessageStandard;
    }

    public void setServiceContentControlVersionId(String ccVerId) {
        this.serviceContentControlVersionId = ccVerId;
    }

    public String getServiceContentControlVersionId() {
        return this.serviceContentControlVersionId;
    }

    public void setServiceContentControlActionCode(String ccActionCode) {
        this.serviceContentControlActionCode = ccActionCode;
    }

    public String getServiceContentControlActionCode() {
        return this.serviceContentControlActionCode;
    }

    public void setServiceContentControlSignalCode(String ccSignalCode) {
        this.serviceContentControlSignalCode = ccSignalCode;
    }

    public String getServiceContentControlSignalCode() {
        return this.serviceContentControlSignalCode;
    }

    public void setInReplyToActionCode(String replyActionCode) {
        this.inReplyToActionCode = replyActionCode;
    }

    public String getInReplyToActionCode() {
        return this.inReplyToActionCode;
    }

    public void setInReplyToActionCodeVersion(String replyActionCodeVersion) {
        this.inReplyToActionCodeVersion = replyActionCodeVersion;
    }

    public String getInReplyToActionCodeVersion() {
        return this.inReplyToActionCodeVersion;
    }

    public void setInReplyToMessageId(String messageId) {
        this.inReplyToMessageId = messageId;
    }

    public String getInReplyToMessageId() {
        return this.inReplyToMessageId;
    }

    public void setInReplyToMessageStandard(String messageStandard) {
        this.inReplyToMessageStandard = messageStandard;
    }

    public String getInReplyToMessageStandard() {
        return this.inReplyToMessageStandard;
    }

    public void setInReplyToMessageStandardVersion(String messageStandardVersion) {
        this.inReplyToMessageStandardVersion = messageStandardVersion;
    }

    public String getInReplyToMessageStandardVersion() {
        return this.inReplyToMessageStandardVersion;
    }

    public void setFromSupplyChain(String fromSupplyChain) {
        this.fromSupplyChain = fromSupplyChain;
    }

    public String getFromSupplyChain() {
        return this.fromSupplyChain;
    }

    public void setToSupplyChain(String toSupplyChain) {
        this.toSupplyChain = toSupplyChain;
    }

    public String getToSupplyChain() {
        return this.toSupplyChain;
    }

    public void setFromPartnerClassificationCode(String fromPartnerClassificationCode) {
        this.fromPartnerClassificationCode = fromPartnerClassificationCode;
    }

    public String getFromPartnerClassificationCode() {
        return this.fromPartnerClassificationCode;
    }

    public void setToPartnerClassificationCode(String toPartnerClassificationCode) {
        this.toPartnerClassificationCode = toPartnerClassificationCode;
    }

    public String getToPartnerClassificationCode() {
        return this.toPartnerClassificationCode;
    }

    public void setGlobalTransactionCode(String globalTransactionCode) {
        // Once a non-null value is stored, later calls do nothing: setting "A" and then "B" keeps
        // "A". A null argument leaves the field unset, so a later call can still fill it.
        if (this.globalTransactionCode == null)
            this.globalTransactionCode = globalTransactionCode;
    }

    public String getGlobalTransactionCode() {
        return this.globalTransactionCode;
    }

    public void setGlobalTransactionInstanceId(String globalTransactionInstanceId) {
        // Same write-once rule as setGlobalTransactionCode.
        if (this.globalTransactionInstanceId == null)
            this.globalTransactionInstanceId = globalTransactionInstanceId;
    }

    public String getGlobalTransactionInstanceId() {
        return this.globalTransactionInstanceId;
    }

    public void lock() {
        // Freezes only the location setters; setCallback's direct swap and the
        // set("x-RN-Sending-Partner-Location-ID", ...) path through setFromLocation are affected
        // differently, since only the latter checks the lock.
        this.locked = true;
    }

    public void setDigest(byte[] d) {
        // The null check runs only when assertions are enabled; otherwise null is stored. Later
        // changes to the caller's array show through getDigest.
        assert (d != null);
        this.originalMessageDigest = d;
    }

    public byte[] getDigest() {
        return this.originalMessageDigest;
    }

    public void setDebugMode(boolean debug) {
        this.debugMode = debug;
    }

    public boolean getDebugMode() {
        return this.debugMode;
    }

    public void setCreatedTimeStamp(String timestamp) {
        this.createdTimeStamp = timestamp;
    }

    public String getCreatedTimeStamp() {
        if (this.createdTimeStamp == null) {
            // The first read fixes the timestamp, and later reads return the same value. Calling
            // setCreatedTimeStamp(null) makes the next read generate a new one.
            this.createdTimeStamp = RNProtocolHelper.getDateTimeStamp();
        }
        return this.createdTimeStamp;
    }

    public void setReceivedTimeStamp(String timestamp) {
        this.receivedTimeStamp = timestamp;
    }

    public String getReceivedTimeStamp() {
        return this.receivedTimeStamp;
    }

    public void setInbound(boolean inbound) {
        this.inbound = inbound;
    }

    public boolean getInbound() {
        return this.inbound;
    }

    public void setBusinessAction(String businessAction) {
        // The business action is stored as the superclass action mode, so the two names always
        // read the same value.
        this.setActionMode(businessAction);
    }

    public String getBusinessAction() {
        return this.getActionMode();
    }

    public void setDocumentDateTimeStamp(String documentDateTimeStamp) {
        this.documentDateTimeStamp = documentDateTimeStamp;
    }

    public String getDocumentDateTimeStamp() {
        return this.documentDateTimeStamp;
    }

    /**
     * Sets the proprietary identifer
     *
     * @param id the RosettaNet Document instance ID
     */
    public void setProprietaryIdentifier(String id) {
        this.proprietaryIdentifier = id;
    }

    /**
     * Retrieves the proprietary identifer
     *
     * @return the RosettaNet Document instance ID
     */
    public String getProprietaryIdentifier() {
        return this.proprietaryIdentifier;
    }

    /**
     * Sets the value for a RosettaNet attribute name.
     *
     * @param name  the attribute name. One of the following:
     *              <ul>
     *                  <li><code><b>x-RN-PIP-Code</b></code>
     *                  <li><code><b>x-RN-PIP-Version</b></code>
     *                  <li><code><b>x-RN-PIP-Instance-ID</b></code>
     *                  <li><code><b>x-RN-Message-Tracking-ID</b></code>
     *                  <li><code><b>x-RN-Activity-Code</b></code>
     *                  <li><code><b>x-RN-Action-Code</b></code>
     *                  <li><code><b>x-RN-Sending-Partner-ID</b></code>
     *                  <li><code><b>x-RN-Sending-Partner-Location-ID</b></code>
     *                  <li><code><b>x-RN-Initiating-Partner-ID</b></code>
     *                  <li><code><b>x-RN-Initiating-Partner-Location-ID</b></code> (Not Yet Implemented)
     *                  <li><code><b>x-RN-PIP-Payload-Binding-ID</b></code> (Not Yet Implemented)
     *              </ul>
     * @param value the value
     */
    public void set(String name,
                    String value) {
        // A null name, an unknown name, and the two names marked as not implemented all leave the
        // context unchanged, with no error. "x-RN-PIP-Instance-ID" maps to the conversation ID.
        // "x-RN-Sending-Partner-Location-ID" goes through setFromLocation, so it is ignored after
        // lock().
        if (name == null)
            return;
        if (name.equals("x-RN-PIP-Code"))
            this.setServiceName(value);
        else if (name.equals("x-RN-PIP-Version"))
            this.setServiceVersion(value);
        else if (name.equals("x-RN-PIP-Instance-ID"))
            this.setConversationID(value);
        else if (name.equals("x-RN-Message-Tracking-ID"))
            this.setMessageTrackingId(value);
        else if (name.equals("x-RN-Activity-Code"))
            this.setBusinessActivityIdentifier(value);
        else if (name.equals("x-RN-Action-Code"))
            this.setBusinessAction(value);
        else if (name.equals("x-RN-Sending-Partner-ID"))
            this.setFromBusinessID(value);
        else if (name.equals("x-RN-Sending-Partner-Location-ID"))
            this.setFromLocation(value);
        else if (name.equals("x-RN-Initiating-Partner-ID"))
            this.setKnownInitiatingPartnerDUNS(value);
        else if (name.equals("x-RN-Initiating-Partner-Location-ID")) // Not Yet Implemented
        {
        } else if (name.equals("x-RN-PIP-Payload-Binding-ID")) // Not Yet Implemented
        {
        }
    }

    /**
     * Retrieves the value for a RosettaNet attribute name.
     *
     * @param name the attribute name. One of the following:
     *             <ul>
     *                 <li><code><b>x-RN-PIP-Code</b></code>
     *                 <li><code><b>x-RN-PIP-Version</b></code>
     *                 <li><code><b>x-RN-PIP-Instance-ID</b></code>
     *                 <li><code><b>x-RN-Message-Tracking-ID</b></code>
     *                 <li><code><b>x-RN-Activity-Code</b></code>
     *                 <li><code><b>x-RN-Action-Code</b></code>
     *                 <li><code><b>x-RN-Sending-Partner-ID</b></code>
     *                 <li><code><b>x-RN-Sending-Partner-Location-ID</b></code>
     *                 <li><code><b>x-RN-Initiating-Partner-ID</b></code>
     *                 <li><code><b>x-RN-Initiating-Partner-Location-ID</b></code> (Not Yet Implemented)
     *                 <li><code><b>x-RN-PIP-Payload-Binding-ID</b></code> (Not Yet Implemented)
     *             </ul>
     * @return the value
     */
    public String get(String name) {
        // Returns null for a null name, an unknown name and the two names marked as not
        // implemented. "x-RN-Activity-Code" returns "" rather than null when unset, because its
        // getter substitutes an empty string.
        String value = null;

        if (name == null)
            return value;
        if (name.equals("x-RN-PIP-Code"))
            value = this.getServiceName();
        else if (name.equals("x-RN-PIP-Version"))
            value = this.getServiceVersion();
        else if (name.equals("x-RN-PIP-Instance-ID"))
            value = this.getConversationID();
        else if (name.equals("x-RN-Message-Tracking-ID"))
            value = this.getMessageTrackingId();
        else if (name.equals("x-RN-Activity-Code"))
            value = this.getBusinessActivityIdentifier();
        else if (name.equals("x-RN-Action-Code"))
            value = this.getBusinessAction();
        else if (name.equals("x-RN-Sending-Partner-ID"))
            value = this.getFromBusinessID();
        else if (name.equals("x-RN-Sending-Partner-Location-ID"))
            value = this.getFromLocation();
        else if (name.equals("x-RN-Initiating-Partner-ID"))
            value = this.getKnownInitiatingPartnerDUNS();
        else if (name.equals("x-RN-Initiating-Partner-Location-ID")) // Not Yet Implemented
        {
        } else if (name.equals("x-RN-PIP-Payload-Binding-ID")) // Not Yet Implemented
        {
        }

        // For a known name the value may still be null when the field was never set, except for
        // the activity code.
        return value;
    }
}
