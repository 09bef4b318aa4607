/*
 * Reads and writes the RosettaNet 2.0 service header of an RNMessage, using the message's
 * RN20Context as the store that both directions share. Inbound, the Part constructor parses the
 * header XML with XMLBeans, copies its process-control, message-control and manifest values into
 * the context, and records the expected attachment count and whether an inReplyTo block was
 * present. validate then checks those context values against fixed rules, checks the process XML
 * returned by getProcessXML against its schema, and compares the manifest count with the message's
 * real attachments. Outbound, writeTo reads the same context fields back and writes the header as
 * hand-built, escaped XML. Failures reach the caller as RNException with a code such as
 * UNP.SHDR.VALERR or UNP.MESG.SEQERR.
 */
package com.bea.b2b.protocol.rosettanet.rnif2x.messaging;

import com.bea.b2b.protocol.messaging.MessagePart;
import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.rosettanet.RNException;
import com.bea.b2b.protocol.rosettanet.messaging.RNMessagingLogger;
import com.bea.b2b.protocol.rosettanet.rnif2x.RN20Context;
import com.bea.b2b.utils.PrintUtils;
import com.bea.wli.rosettanet20.serviceHeader.ActionIdentityDocument;
import com.bea.wli.rosettanet20.serviceHeader.ActivityControlDocument;
import com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument;
import com.bea.wli.rosettanet20.serviceHeader.KnownInitiatingPartnerDocument;
import com.bea.wli.rosettanet20.serviceHeader.LocationIDDocument;
import com.bea.wli.rosettanet20.serviceHeader.ManifestDocument;
import com.bea.wli.rosettanet20.serviceHeader.MessageControlDocument;
import com.bea.wli.rosettanet20.serviceHeader.MessageStandardDocument;
import com.bea.wli.rosettanet20.serviceHeader.ProcessControlDocument;
import com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument;
import com.bea.wli.rosettanet20.serviceHeader.SignalIdentityDocument;
import com.bea.wli.rosettanet20.serviceHeader.StandardVersionDocument;
import com.bea.wli.rosettanet20.serviceHeader.UnknownInitiatingPartnerDocument;
import com.bea.wli.variables.ProcessXML;
import org.apache.xmlbeans.XmlOptions;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Has the same simple name as its superclass in the sibling messaging package, so the superclass
 * has to be written fully qualified in the extends clause.
 */
public class ServiceHeaderPart extends com.bea.b2b.protocol.rosettanet.messaging.ServiceHeaderPart  {

    static final long serialVersionUID = -2520772555755625382L;

    /**
     * Every value this class reads or writes goes through this context; both constructors cast the
     * message's B2B context, so a message carrying any other context type fails with a
     * ClassCastException at construction.
     */
    private RN20Context context;
    private final RNMessage message;
    /**
     * Set only by populateContext from the manifest's CountableAmount, so it stays 0 for an object
     * built with the outbound constructor.
     */
    private int expectedAttachmentCount; // number of attachments expected based
                                         // on Manifest
    private boolean inReplyTo;

    /**
     * Outbound constructor: nothing is parsed, so writeTo later writes whatever the context holds
     * at that moment.
     */
    public ServiceHeaderPart(RNMessage msg) {
        this.message = msg;
        this.context = (RN20Context) msg.getB2BContext();
    }

    /**
     * When inbound, Parse ServiceHeader to an XMLBeans ServiceHeaderDocument,
     * and populate the context.
     * 
     * @param p
     * @throws Exception
     */
    public ServiceHeaderPart(Part p, RNMessage msg) throws Exception {
        super(p);
        this.message = msg;
        this.context = (RN20Context) msg.getB2BContext();
        // Parsing must come before populateContext, which sets expectedAttachmentCount, the
        // inReplyTo flag and the message's business-message flag that validate later reads.
        ServiceHeaderDocument doc = parse(p);
        populateContext(doc);
        createProcessVariable(doc);
    }

    private ServiceHeaderDocument parse(Part p) throws RNException {
        try {
            XmlOptions options = new XmlOptions();
            HashMap nsMap = new HashMap();
            // Maps the empty namespace onto the service-header namespace, so a header with no
            // namespace declaration, like the one writeTo produces, still binds to the XMLBeans
            // service-header types.
            nsMap.put("", "http://www.bea.com/wli/rosettanet20/ServiceHeader");
            options.setLoadSubstituteNamespaces(nsMap);
            return ServiceHeaderDocument.Factory.parse(p
                    .getInputStream(), options);
        } catch (Exception e) {
        	// Any failure while reading the stream or parsing is printed and rethrown as
        	// RNException code UNP.SHDR.READERR, keeping the cause.
        	PrintUtils.stackTrace(e);
            String msg = RNMessagingLogger.RN20ServiceHeaderParseFailed(e);
            throw new RNException("UNP.SHDR.READERR", msg, e);
        }
    }

    /**
     * Validating
     * 
     * @throws Exception
     */
    public void validate() throws RNException {
        // pre-validate checks (not part of schema validation)
        validatePreviousBusinessActivityIdentifier();
        // These pre-checks read values that populateContext copied into the context, so they run
        // before schema validation and fail fast with UNP.MESG.SEQERR when the activity id, the
        // in-reply-to action code or the PIP code is missing.
        validatePreviousGlobalActionCode();
        validatePreviousGlobalProcessIndicatorCode();

        // schema validation
        try {
            // The error listener collects every schema error into errorList, so the thrown message
            // can list each one rather than only report that validation failed.
            XmlOptions options = new XmlOptions();
            ArrayList errorList = new ArrayList();
            options.setErrorListener(errorList);
            ProcessXML doc = getProcessXML();
            boolean valid = doc.validate(options);
            if (!valid) {
                // The collected errors are joined into one text and passed through the logger to
                // build the UNP.SHDR.VALERR message.
                String msg = eol + errorListToString(errorList);
                msg = RNMessagingLogger.RN20ServiceHeaderValidationFailed(msg);
                throw new RNException("UNP.SHDR.VALERR", msg);

            }
        } catch (Exception e) {
        	// The catch takes every exception raised inside the try block, so any failure there
        	// reaches the caller as UNP.SHDR.VALERR with its cause attached.
        	PrintUtils.stackTrace(e);
            String msg = RNMessagingLogger
                    .RN20ServiceHeaderValidationFailed(e.toString());
            throw new RNException("UNP.SHDR.VALERR", msg, e);
        }
        // post-validate checks (not part of schema validation)
        validateGlobalBusinessSignalCode();
        // These post-checks run only once the schema has passed; the signal-code and
        // signal-version checks return at once for business messages.
        validateGlobalUsageCode();
        validateBusinessSignalVersionIdentifier();
        // Compares the count declared in the Manifest with the attachments actually present; for
        // example a header declaring 2 with only 1 attachment gives UNP.SHDR.MNFSTERR with
        // expected 2 and actual 1.
        int actualAttachmentCount = message.getAttachments().length;
        if (actualAttachmentCount != expectedAttachmentCount) {
            String msg = RNMessagingLogger
                    .RN20ServiceHeaderManifestValidationFailed(
                            expectedAttachmentCount, actualAttachmentCount);
            throw new RNException("UNP.SHDR.MNFSTERR", msg);
        }
    }

    private void validatePreviousBusinessActivityIdentifier()
            throws RNException {
        // Null, empty, or whitespace-only values such as "   " fail, since trim leaves a length
        // below 1.
        String bai = context.getBusinessActivityId();
        if (bai == null || bai.trim().length() < 1) {
            String msg = RNMessagingLogger
                    .InvalidServiceHeaderNoBusinessActivityIdentifier();
            throw new RNException("UNP.MESG.SEQERR", msg);
        }
    }

    private void validatePreviousGlobalActionCode() throws RNException {
        String gbac = context.getInReplyToActionCode();
        // The action code is required only when the parsed header held an inReplyTo element;
        // without one a null code passes.
        if (inReplyTo && (gbac == null || gbac.trim().length() < 1)) {
            String msg = RNMessagingLogger
                    .InvalidServiceHeaderNoGlobalBusinessActionCode();
            throw new RNException("UNP.MESG.SEQERR", msg);
        }
    }

    private void validatePreviousGlobalProcessIndicatorCode()
            throws RNException {
        // The PIP code is required for every message; the same null, empty or whitespace-only rule
        // applies.
        String gpic = context.getPip();
        if (gpic == null || gpic.trim().length() < 1) {
            String msg = RNMessagingLogger
                    .InvalidServiceHeaderNoGlobalProcessIndicatorCode();
            throw new RNException("UNP.MESG.SEQERR", msg);
        }
    }

    private void validateGlobalUsageCode() throws RNException {
        String guc = context.getGlobalUsageCode();
        // Matching is exact and case-sensitive, so "production" fails, and a null code fails
        // because equals is called on the literal.
        if (!("Production".equals(guc) || "Test".equals(guc))) {
            String msg = RNMessagingLogger
                    .InvalidServiceHeaderGlobalUsageCode(guc);
            throw new RNException("UNP.SHDR.VALERR", msg);
        }
    }

    private void validateGlobalBusinessSignalCode() throws RNException {
        // Signal codes apply only to signal messages; the business flag comes from
        // populateContext, which sets it by whether the manifest held an ActionIdentity.
        if (message.isBusinessMessage()) {
            // not for business messages, so skip...
            return;
        }
        String gbsc = context.getSCCsignalCode();
        // Only the two exact codes "Exception" and "Receipt Acknowledgment" are accepted; null or
        // any other spelling gives UNP.SHDR.VALERR.
        if (!("Exception".equals(gbsc) || "Receipt Acknowledgment"
                .equals(gbsc))) {
            String msg = RNMessagingLogger
                    .InvalidServiceHeaderGlobalBusinessSignalCode(gbsc);
            throw new RNException("UNP.SHDR.VALERR", msg);
        }
    }

    private void validateBusinessSignalVersionIdentifier() throws RNException {
        if (message.isBusinessMessage()) {
            // not for business messages, so skip...
            return;
        }
        String bsvi = context.getSCCVersionId();
        // Only the exact string "V02.00" passes; populateContext fills this value from the
        // signal's VersionIdentifier, so a signal declaring "V01.00" fails here.
        if ("V02.00".equals(bsvi)) {
            return;
            // success!
        }
        String msg = RNMessagingLogger
                .InvalidServiceHeaderBusinessSignalVersionIdentifier(bsvi);
        throw new RNException("UNP.SHDR.VALERR", msg);
    }

    /**
     * Populate context from ServiceHeaderDocument when inbound
     * 
     * @param doc
     * @throws Exception
     */
    private void populateContext(ServiceHeaderDocument doc) throws RNException {
        try {
            // Required elements are read by chaining getters with no null checks, so a missing one
            // such as ProcessControl or MessageControl causes a NullPointerException that the
            // catch below turns into UNP.SHDR.VALERR.
            ServiceHeaderDocument.ServiceHeader serviceHeader = doc.getServiceHeader();
            ActivityControlDocument.ActivityControl activityControl = serviceHeader.getProcessControl()
                    .getActivityControl();
            MessageControlDocument.MessageControl messageControl = activityControl.getMessageControl();
            String value = null;
            value = activityControl.getBusinessActivityIdentifier();
            context.setBusinessActivityId(value);
            // from
            value = messageControl.getFromRole()
                    .getGlobalPartnerRoleClassificationCode();
            context.setFromRole(value);
            value = messageControl.getFromService().getGlobalBusinessServiceCode();
            context.setFromService(value);
            // to
            value = messageControl.getToRole().getGlobalPartnerRoleClassificationCode();
            context.setToRole(value);
            value = messageControl.getToService().getGlobalBusinessServiceCode();
            context.setToService(value);
            // inReplyTo is optional; when it is absent the in-reply-to context values keep
            // whatever they held before and the inReplyTo flag stays false.
            InReplyToDocument.InReplyTo inReplyTo = messageControl.getInReplyTo();
            if (inReplyTo != null) {
                this.inReplyTo = true;
                ActionIdentityDocument.ActionIdentity actionIdentity = inReplyTo.getActionControl()
                        .getActionIdentity();
                // messageStandard
                MessageStandardDocument.MessageStandard msgStandard = actionIdentity
                        .getMessageStandard();
                // Both messageStandard and standardVersion are optional; each present one is
                // copied to both the in-reply-to field and the generic SCC field, which writeTo
                // reads back when writing the ActionIdentity.
                if (msgStandard != null) {
                    value = msgStandard.getFreeFormText().getStringValue();
                    // set both inReplyTo messageStandard and generic SCC messageStandard
                    context.setSCCMessageStandard(value);
                    context.setInReplyToMessageStandard(value);
                }
                // standardVersion
                StandardVersionDocument.StandardVersion stdVersion = actionIdentity.getStandardVersion();
                if (stdVersion != null) {
                    value = stdVersion.getVersionIdentifier();
                    // set both inReplyTo standardVersion and generic SCC standardVersion
                    context.setSCCVersionId(value);
                    context.setInReplyToMessageStandardVersion(value);
                }
                // action code
                value = actionIdentity.getGlobalBusinessActionCode();
                context.setInReplyToActionCode(value);
                value = inReplyTo.getActionControl().getMessageTrackingID()
                        .getInstanceIdentifier();
                context.setInReplyToMessageId(value);
            }
            // manifest
            ManifestDocument.Manifest manifest = messageControl.getManifest();
            // The service content holds either an ActionIdentity or a SignalIdentity; the first
            // marks a business message, and otherwise the SignalIdentity is read without a null
            // check, so a manifest holding neither fails with UNP.SHDR.VALERR.
            ActionIdentityDocument.ActionIdentity actionIdentity = manifest
                    .getServiceContentControl().getActionIdentity();
            if (actionIdentity != null) {
                // business message
                value = actionIdentity.getGlobalBusinessActionCode();
                context.setSCCactionCode(value);
                // see above for message standard and version
                message.isBusinessMessage(true);
            } else {
                // business signal, exception, etc
                SignalIdentityDocument.SignalIdentity signalIdentity = manifest
                        .getServiceContentControl().getSignalIdentity();
                value = signalIdentity.getGlobalBusinessSignalCode();
                context.setSCCsignalCode(value);
                // This runs after the inReplyTo block, so for a signal the signal's own version
                // overwrites any standardVersion copied there; for example a Receipt
                // Acknowledgment replying to a version "X" action with signal version "V02.00"
                // leaves "V02.00", the value validate checks.
                value = signalIdentity.getVersionIdentifier().toString();                
                context.setSCCVersionId(value);
                message.isBusinessMessage(false);
            }
            // Stored for validate, which compares it with the real attachment count; a missing
            // numberOfAttachments element fails here with UNP.SHDR.VALERR.
            expectedAttachmentCount = manifest.getNumberOfAttachments()
                    .getCountableAmount().intValue();
            // processControl
            ProcessControlDocument.ProcessControl processControl = serviceHeader.getProcessControl();
            value = processControl.getGlobalUsageCode();
            context.setGlobalUsageCode(value);
            value = processControl.getPipCode().getGlobalProcessIndicatorCode();
            context.setPip(value);
            value = processControl.getPipInstanceId().getInstanceIdentifier();
            context.setPipInstanceId(value);
            value = processControl.getPipVersion().getVersionIdentifier();
            context.setPipVersion(value);
            // initiating partner
            KnownInitiatingPartnerDocument.KnownInitiatingPartner kip = processControl
                    .getKnownInitiatingPartner();
            // A known initiating partner takes precedence; its identifier goes to the
            // known-partner field, and the location is copied only when a locationID is present,
            // otherwise the context location keeps its old value.
            if (kip != null) {
                value = kip.getPartnerIdentification()
                        .getGlobalBusinessIdentifier();
                context.setKnownInitiatingPartnerDUNS(value);
                LocationIDDocument.LocationID locationId = kip.getPartnerIdentification()
                        .getLocationID();
                if (locationId != null) {
                    value = locationId.getValue();
                    context.setLocation(value);
                }
            } else {
                // Checked only when no known partner exists; if neither is present, no partner
                // identifier or location is set.
                UnknownInitiatingPartnerDocument.UnknownInitiatingPartner uip = processControl
                        .getUnknownInitiatingPartner();
                if (uip != null) {
                    value = uip.getPartnerIdentification()
                            .getGlobalBusinessIdentifier();
                    context.setUnknownInitiatingPartnerDUNS(value);
                    LocationIDDocument.LocationID locationId = uip.getPartnerIdentification()
                            .getLocationID();
                    if (locationId != null) {
                        context.setLocation(locationId.getValue());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the whole mapping, including a NullPointerException from an absent
            // required element, is reported as UNP.SHDR.VALERR with the exception text and cause.
            String msg = RNMessagingLogger
                    .RN20ServiceHeaderValidationFailedDuringPopulate(e
                            .toString());
            throw new RNException("UNP.SHDR.VALERR", msg, e);
        }
    }

    /**
     * Create correct URI string to use for the <UniversalResourceIdentifier>
     * element from the Content-ID header
     * 
     * @param cid
     *            the Content-ID header (with angle brackets)
     */
    private String getURI(String cid) {
        // Examples: "<part1@host>" becomes "cid:part1@host", "part1" without brackets becomes
        // "cid:part1", "<>" becomes "cid:", and null becomes "cid:".
        String id = cid;
        if (id == null) {
            id = "";
        } else if (id.startsWith("<") && id.endsWith(">")) {
            int len = id.length();
            id = id.substring(1, len - 1); // chop off brackets
        }
        return "cid:" + id;
    }

    /**
     * Outputs <ServiceHeader>
     * 
     */
    public void writeTo(OutputStream out) throws IOException,
            MessagingException {
        // All values are read from the shared context up front; on the inbound path
        // populateContext filled them, otherwise the caller must have set them before this call.
        String businessActivityId = context.getBusinessActivityId();
        String fromRole = context.getFromRole();
        String fromService = context.getFromService();
        String inReplyToActionCode = context.getInReplyToActionCode();
        String inReplyToMessageStandard = context
                .getInReplyToMessageStandard();
        String inReplyToMessageStandardVersion = context
                .getInReplyToMessageStandardVersion();
        String inReplyToMessageId = context.getInReplyToMessageId();
        String SCCactionCode = context.getSCCactionCode();
        // The ActionIdentity's standard and version are taken from the in-reply-to context fields,
        // which populateContext fills with the same values as the SCC fields.
        String SCCmessageStandard = context.getInReplyToMessageStandard();
        String SCCmessageStandardVersion = context
                .getInReplyToMessageStandardVersion();
        String SCCsignalCode = context.getSCCsignalCode();
        String SCCversionId = context.getSCCVersionId();
        String toRole = context.getToRole();
        String toService = context.getToService();
        String globalUsageCode = context.getGlobalUsageCode();
        String proprietaryReferenceId = context.getProprietaryReferenceId();
        String pip = context.getPip();
        String pipInstanceId = context.getPipInstanceId();
        String pipVersion = context.getPipVersion();
        String knowninitiatingPartnerDUNS = context
                .getKnownInitiatingPartnerDUNS();
        String domain = context.getDomain();
        String location = context.getLocation();
        String unknowninitiatingPartnerDUNS = context
                .getUnknownInitiatingPartnerDUNS();
        String url = context.getUrl();
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out,
                "UTF-8"));
        // The header is written by string concatenation in a fixed element order that the
        // DOCTYPE's DTD dictates, so new elements must be inserted at the matching position.
        bw.write("<?xml version='1.0' encoding='UTF-8'?>" + eol);
        bw.write("<!DOCTYPE ServiceHeader SYSTEM 'ServiceHeader_MS_V02_00.dtd'>"
                + eol);
        bw.write("<ServiceHeader>" + eol);
        bw.write("  <ProcessControl>" + eol);
        bw.write("    <ActivityControl>" + eol);
        bw.write("      <BusinessActivityIdentifier>" + escape(businessActivityId)
                + "</BusinessActivityIdentifier>" + eol);
        bw.write("      <MessageControl>" + eol);
        bw.write("        <fromRole>" + eol);
        bw.write("          <GlobalPartnerRoleClassificationCode>" + escape(fromRole)
                + "</GlobalPartnerRoleClassificationCode>" + eol);
        bw.write("        </fromRole>" + eol);
        bw.write("        <fromService>" + eol);
        bw.write("          <GlobalBusinessServiceCode>" + escape(fromService)
                + "</GlobalBusinessServiceCode>" + eol);
        bw.write("        </fromService>" + eol);
        // The whole inReplyTo block is written only when the in-reply-to action code is non-empty;
        // inside it, messageStandard and standardVersion are each written only when non-empty.
        if (checkStr(inReplyToActionCode)) {
            bw.write("        <inReplyTo>" + eol);
            bw.write("          <ActionControl>" + eol);
            bw.write("            <ActionIdentity>" + eol);
            bw.write("              <GlobalBusinessActionCode>"
                    + escape(inReplyToActionCode) + "</GlobalBusinessActionCode>"
                    + eol);
            if (checkStr(inReplyToMessageStandard)) {
                bw.write("              <messageStandard>" + eol);
                bw.write("                <FreeFormText>"
                        + escape(inReplyToMessageStandard) + "</FreeFormText>" + eol);
                bw.write("              </messageStandard>" + eol);
            }
            if (checkStr(inReplyToMessageStandardVersion)) {
                bw.write("              <standardVersion>" + eol);
                bw.write("                <VersionIdentifier>"
                        + escape(inReplyToMessageStandardVersion)
                        + "</VersionIdentifier>" + eol);
                bw.write("              </standardVersion>" + eol);
            }
            bw.write("            </ActionIdentity>" + eol);
            bw.write("            <messageTrackingID>" + eol);
            bw.write("              <InstanceIdentifier>" + escape(inReplyToMessageId)
                    + "</InstanceIdentifier>" + eol);
            bw.write("            </messageTrackingID>" + eol);
            bw.write("          </ActionControl>" + eol);
            bw.write("        </inReplyTo>" + eol);
        }
        bw.write("        <Manifest>" + eol);
        // The manifest lists the attachments the message holds now, one Attachment element each,
        // with a description only when it is non-empty.
        MessagePart[] attachments = message.getAttachments();
        int nAttachments = attachments.length;
        for (int n = 0; n < nAttachments; n++) {
            bw.write("          <Attachment>" + eol);
            MessagePart att = attachments[n];
            if (checkStr(att.getDescription())) {
                bw.write("            <description>" + eol);
                bw.write("              <FreeFormText>" + escape(att.getDescription())
                        + "</FreeFormText>" + eol);
                bw.write("            </description>" + eol);
            }
            bw.write("            <GlobalMimeTypeQualifierCode>"
                    + escape(att.getContentType()) + "</GlobalMimeTypeQualifierCode>"
                    + eol);
            // The Content-ID is turned into a cid: URI by getURI and then escaped like every other
            // value.
            bw.write("            <UniversalResourceIdentifier>"
                    + escape(getURI(att.getContentId()))
                    + "</UniversalResourceIdentifier>" + eol);
            bw.write("          </Attachment>" + eol);
        }
        bw.write("          <numberOfAttachments>" + eol);
        // The count is taken from the same array that is listed, so the written manifest always
        // matches its Attachment elements and passes the receiver's count check in validate.
        bw.write("            <CountableAmount>" + nAttachments
                + "</CountableAmount>" + eol);
        bw.write("          </numberOfAttachments>" + eol);
        bw.write("          <ServiceContentControl>" + eol);
        // The business flag picks the content branch: ActionIdentity with the SCC action code for
        // business messages, otherwise SignalIdentity with signal code and version.
        if (message.isBusinessMessage()) {
            bw.write("            <ActionIdentity>" + eol);
            bw.write("              <GlobalBusinessActionCode>" + escape(SCCactionCode)
                    + "</GlobalBusinessActionCode>" + eol);
            if (SCCmessageStandard != null) {
                bw.write("              <messageStandard>" + eol);
                bw.write("                <FreeFormText>" + escape(SCCmessageStandard)
                        + "</FreeFormText>" + eol);
                bw.write("              </messageStandard>" + eol);
            }
            if (checkStr(SCCmessageStandardVersion)) {
                bw.write("              <standardVersion>" + eol);
                bw.write("                <VersionIdentifier>"
                        + escape(SCCmessageStandardVersion) + "</VersionIdentifier>"
                        + eol);
                bw.write("              </standardVersion>" + eol);
            }
            bw.write("            </ActionIdentity>" + eol);
        } else {
            bw.write("            <SignalIdentity>" + eol);
            bw.write("              <GlobalBusinessSignalCode>" + escape(SCCsignalCode)
                    + "</GlobalBusinessSignalCode>" + eol);
            bw.write("              <VersionIdentifier>" + escape(SCCversionId)
                    + "</VersionIdentifier>" + eol);
            bw.write("            </SignalIdentity>" + eol);
        }
        bw.write("          </ServiceContentControl>" + eol);
        bw.write("        </Manifest>" + eol);
        bw.write("        <toRole>" + eol);
        bw.write("          <GlobalPartnerRoleClassificationCode>" + escape(toRole)
                + "</GlobalPartnerRoleClassificationCode>" + eol);
        bw.write("        </toRole>" + eol);
        bw.write("        <toService>" + eol);
        bw.write("          <GlobalBusinessServiceCode>" + escape(toService)
                + "</GlobalBusinessServiceCode>" + eol);
        bw.write("        </toService>" + eol);
        bw.write("      </MessageControl>" + eol);
        bw.write("    </ActivityControl>" + eol);
        bw.write("    <GlobalUsageCode>" + escape(globalUsageCode)
                + "</GlobalUsageCode>" + eol);
        if (checkStr(proprietaryReferenceId)) {
            bw.write("    <partnerDefinedPIPPayloadBindingId>" + eol);
            bw.write("      <ProprietaryReferenceIdentifier>"
                    + escape(proprietaryReferenceId)
                    + "</ProprietaryReferenceIdentifier>" + eol);
            bw.write("    </partnerDefinedPIPPayloadBindingId>" + eol);
        }
        bw.write("    <pipCode>" + eol);
        bw.write("      <GlobalProcessIndicatorCode>" + escape(pip)
                + "</GlobalProcessIndicatorCode>" + eol);
        bw.write("    </pipCode>" + eol);
        bw.write("    <pipInstanceId>" + eol);
        bw.write("      <InstanceIdentifier>" + escape(pipInstanceId)
                + "</InstanceIdentifier>" + eol);
        bw.write("    </pipInstanceId>" + eol);
        bw.write("    <pipVersion>" + eol);
        bw.write("      <VersionIdentifier>" + escape(pipVersion)
                + "</VersionIdentifier>" + eol);
        bw.write("    </pipVersion>" + eol);
        // Exactly one partner block is written: KnownInitiatingPartner when its identifier is
        // non-empty, otherwise UnknownInitiatingPartner, which also carries the context URL.
        if (checkStr(knowninitiatingPartnerDUNS)) {
            bw.write("    <KnownInitiatingPartner>" + eol);
            bw.write("      <PartnerIdentification>" + eol);
            if (domain != null) {
                bw.write("        <domain>" + eol);
                bw.write("          <FreeFormText>" + escape(domain)
                        + "</FreeFormText>" + eol);
                bw.write("        </domain>" + eol);
            }
            bw.write("        <GlobalBusinessIdentifier>"
                    + escape(knowninitiatingPartnerDUNS)
                    + "</GlobalBusinessIdentifier>" + eol);
            if (checkStr(location)) {
                bw.write("        <locationID>" + eol);
                bw.write("          <Value>" + escape(location) + "</Value>" + eol);
                bw.write("        </locationID>" + eol);
            }
            bw.write("      </PartnerIdentification>" + eol);
            bw.write("    </KnownInitiatingPartner>" + eol);
        } else {
            // This branch runs whenever the known identifier is null or empty, even when the
            // unknown identifier is also unset; escape then writes a null identifier as the text
            // "null".
            bw.write("    <UnknownInitiatingPartner>" + eol);
            bw.write("      <PartnerIdentification>" + eol);
            if (checkStr(domain)) {
                bw.write("        <domain>" + eol);
                bw.write("          <FreeFormText>" + escape(domain)
                        + "</FreeFormText>" + eol);
                bw.write("        </domain>" + eol);
            }
            bw.write("        <GlobalBusinessIdentifier>"
                    + escape(unknowninitiatingPartnerDUNS)
                    + "</GlobalBusinessIdentifier>" + eol);
            if (checkStr(location)) {
                bw.write("        <locationID>" + eol);
                bw.write("          <Value>" + escape(location) + "</Value>" + eol);
                bw.write("        </locationID>" + eol);
            }
            bw.write("      </PartnerIdentification>" + eol);
            bw.write("      <UniformResourceLocator>" + escape(url)
                    + "</UniformResourceLocator>" + eol);
            bw.write("    </UnknownInitiatingPartner>" + eol);
        }
        bw.write("  </ProcessControl>" + eol);
        bw.write("</ServiceHeader>" + eol);
        // The writer is flushed rather than closed, because closing a BufferedWriter would also
        // close the caller's stream, which must stay open for the rest of the message.
        bw.flush();
    }

    /**
     * Decides whether an optional element is written: null and "" both count as absent, while a
     * whitespace-only value such as " " is written.
     */
    private boolean checkStr(String s) {
        return s != null && s.length() > 0;
    }

    /**
     * Replaces the five characters XML predefines as entities so values can go inside element
     * text. For example, a<b&c becomes a&lt;b&amp;c.
     */
    private String escape(String s) {
        // String.valueOf turns a null argument into the text "null", so a missing required value
        // is written as that literal text instead of raising an exception.
        String str = String.valueOf(s);
        // Sized to the input length as a starting capacity; the buffer grows as entities make the
        // output longer.
        StringBuffer sb = new StringBuffer(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Characters other than these five, including non-ASCII ones, are copied unchanged,
            // and the UTF-8 writer in writeTo encodes them.
            switch (c) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&apos;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }
    
}
