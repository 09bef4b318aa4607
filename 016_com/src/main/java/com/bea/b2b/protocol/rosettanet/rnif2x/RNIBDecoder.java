/*
 * Decodes inbound RosettaNet 2.0 messages and decides how to answer errors. readTransportHeader
 * attaches a new RNMessage to the envelope and checks, in order, Content-Type, x-RN-Version and
 * x-RN-Response-Type, then parses the type and boundary parameters. readStream unwraps the
 * multipart body, parses its parts and takes the message ID from the delivery header.
 * handleException sets the acknowledgement to 202 for an RNException and tries to send an RNIF
 * error back, or sets 400 and aborts for anything else. Error replies for the codes in
 * dontSendErrors are suppressed unless the sender asked for debug mode.
 */
package com.bea.b2b.protocol.rosettanet.rnif2x;

import com.bea.b2b.B2BException;
import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MultipartInputStream;
import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.rosettanet.RNContext;
import com.bea.b2b.protocol.rosettanet.RNDecoder;
import com.bea.b2b.protocol.rosettanet.RNException;
import com.bea.b2b.protocol.rosettanet.RNLogger;
import com.bea.b2b.protocol.rosettanet.RNProtocolHelper;
import com.bea.b2b.protocol.rosettanet.rnif2x.messaging.DeliveryHeaderPart;
import com.bea.b2b.protocol.rosettanet.rnif2x.messaging.RNMessage;
import com.bea.b2b.utils.PrintUtils;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Parse, Validate and Decode a RosettaNet Message
 */

public class RNIBDecoder extends RNDecoder {

    private static final int SUCCESS    = 202;
    private static final int FAIL       = 400;

    /**
     * Used as a set: sendRNIFError only checks whether a key is present, so each value simply
     * repeats its key.
     */
    private static Hashtable dontSendErrors = new Hashtable();

    static {
        dontSendErrors.put("UNP.MESG.SIGNERR", "UNP.MESG.SIGNERR");
        dontSendErrors.put("UNP.PRMB.READERR", "UNP.PRMB.READERR");
        dontSendErrors.put("UNP.PRMB.VALERR", "UNP.PRMB.VALERR");
        dontSendErrors.put("UNP.DHDR.READERR", "UNP.DHDR.READERR");
        dontSendErrors.put("UNP.DHDR.VALERR", "UNP.DHDR.VALERR");
        dontSendErrors.put("UNP.MESG.DCRYPTERR", "UNP.MESG.DCRYPTERR");
        dontSendErrors.put("UNP.SHDR.READERR", "UNP.SHDR.READERR");
        dontSendErrors.put("UNP.SHDR.VALERR", "UNP.SHDR.VALERR");
        dontSendErrors.put("UNP.MESG.SEQERR", "UNP.MESG.SEQERR");
    }

    /**
     * Constructor for RNIBDecoder.
     */
    public RNIBDecoder() {
        // Sets the inherited version field to 20 for this decoder.
        version = 20;
    }


    /**
     * @param env
     * @throws B2BException
     *             , SyncNotSupportedException
     */
    protected void readTransportHeader(MessageEnvelope env) throws B2BException, SyncNotSupportedException {

        // The message is attached before any check, so even when a header check throws, the
        // envelope already holds this still-empty message.
        RNMessage rnMsg = new RNMessage();
        env.setMessage(rnMsg);
        String contentType = validateContentType(env);
        validateRNVersion(env);
        validateResponseType(env);

        // set headerType & boundary
        validateHeaderType(rnMsg, contentType);
        validateBoundary(rnMsg, contentType);

    }   

    /** Validates the Content-Type header.  */
    private String validateContentType(MessageEnvelope env) throws B2BException {
        String ct = env.getContentType();
        if (ct == null) {
            String errorMessage = log.log(RNLogger.RNDecoderNullHTTPContentTypeLoggable());
            throw new B2BException(errorMessage);
        }
        // Only the start of the trimmed value is compared, ignoring case, so "Multipart/Related;
        // type=..." passes. The trimmed string returned here is what the type and boundary parsers
        // read.
        ct = ct.trim();
        boolean ignoreCase = true;
        String allowedType = "multipart/related";
        if (!ct.regionMatches(ignoreCase, 0, allowedType, 0, allowedType.length())) {
            String errorMessage = log.log(RNLogger.RNDecoderBadContentTypeLoggable(ct));
            throw new B2BException(errorMessage);
        }
        return ct;
    }

    /** Validates the x-RN-Version transport header. */
    private void validateRNVersion(MessageEnvelope env) throws B2BException {
        String ver = env.getTransportHeader("x-RN-Version");
        // A missing header is rejected the same way as a wrong value, with null passed to the log
        // message.
        if (ver == null || !ver.equalsIgnoreCase("RosettaNet/V02.00")) {
            String errorMessage = log.log(RNLogger.RNTransportHeaderNotRN200Loggable(ver));
            throw new B2BException(errorMessage);
        }
    }

    /** Validates the x-RN-Response-Type transport header. */
    private void validateResponseType(MessageEnvelope env) throws B2BException, SyncNotSupportedException {
        String rnResponse = env.getTransportHeader("x-RN-Response-Type");
        // A missing header is accepted. "sync" raises SyncNotSupportedException, and any value
        // other than "sync" or "async" (ignoring case) raises B2BException.
        if (rnResponse != null) {
            if (rnResponse.equalsIgnoreCase("sync"))
                throw new SyncNotSupportedException();
            else if (!rnResponse.equalsIgnoreCase("async")) {
                String errorMessage = log.log(RNLogger.RNTransportHeaderInvalidResponseTypeLoggable(rnResponse));
                throw new B2BException(errorMessage);
            }
        }
    }

    /** Sets the header type (signed/unsigned) for the message. */
    private void validateHeaderType(RNMessage rnMsg, String ct) throws B2BException {

        String type = null;
        if (Debug.debug) {
            Debug.debug(18, "RNProcotolUtil.processHeader(): parsing content type:" + ct);
        }
        // Takes the first "type=" in the string. A quoted value runs to the closing quote; an
        // unquoted one runs to the next ';', else the next space, else the end. Example: for
        // multipart/related; type="multipart/signed"; boundary=x, index moves past the opening
        // quote and end lands on the closing one, giving multipart/signed.
        int index = ct.indexOf("type=");
        if (index != -1) {
            String tmp = ct.substring(index + 5);
            int end;
            index += 5;
            if (tmp.startsWith("\"")) {
                index++;
                end = ct.indexOf('"', index + 1);
            } else {
                end = ct.indexOf(';', index + 1);
                if (end == -1)
                    end = ct.indexOf(' ', index + 1);
                if (end == -1)
                    end = ct.length();
            }
            type = ct.substring(index, end);
        }
        // Only the two multipart types are accepted, compared ignoring case; a missing parameter
        // and any other value both raise B2BException.
        if (type == null) {
            String errorMessage = log.log(RNLogger.RNTransportHeaderMissingTypeLoggable(ct));
            throw new B2BException(errorMessage);
        } else if (type.equalsIgnoreCase("multipart/related")) {
            rnMsg.setSigned(false);
        } else if(type.equalsIgnoreCase("multipart/signed")) {
            rnMsg.setSigned(true);
        } else {
            String errorMessage = log.log(RNLogger.RNTransportHeaderBadTypeLoggable(type));
            throw new B2BException(errorMessage);
        }
    }

    /** Sets the boundary for the message. */
    private void validateBoundary(RNMessage rnMsg, String ct) throws B2BException {
        String boundary = null;
        // Uses the same scan as the type parameter, with a 9-character key. Example: a header
        // ending in boundary=abc has no ';' or space after it, so end is the string length and the
        // boundary is "abc".
        int index = ct.indexOf("boundary=");
        if (index != -1) {
            String tmp = ct.substring(index + 9);
            int end;
            index += 9;
            if (tmp.startsWith("\"")) {
                index++;
                end = ct.indexOf('"', index + 1);
            } else {
                end = ct.indexOf(';', index + 1);
                if (end == -1)
                    end = ct.indexOf(' ', index + 1);
                if (end == -1)
                    end = ct.length();
            }
            boundary = ct.substring(index, end);
        }
        if (boundary == null) {
            String errorMessage = log.log(RNLogger.RNTransportHeaderMissingBoundaryLoggable(ct));
            throw new B2BException(errorMessage);
        }
        rnMsg.setBoundary(boundary);        
    }

    protected void readStream(MessageEnvelope env) throws B2BException {

        try {

            // The envelope body is unwrapped into the inner multipart before the parts are
            // processed.
            MultipartInputStream mpis = getMPIS(env);

            // process rn message - may recurse into signed part
            RNMessage rnMsg = (RNMessage) env.getMessage();
            rnMsg.processParts(mpis);

            // check message tracking id for possible duplicate error
            DeliveryHeaderPart dh = rnMsg.getDeliveryHeader();
            if (Debug.debug) {
                Debug.debug(18, "RNIBDecoder.readStream() msgId=" + dh.getMsgTrackingId());
            }
            rnMsg.setMessageId(dh.getMsgTrackingId());

        } catch (Exception e) {
            PrintUtils.stackTrace(e);
            // The stack trace is printed, then B2BExceptions pass through unchanged and any other
            // exception is wrapped, so callers only ever see B2BException.
            if (e instanceof B2BException)
                throw (B2BException) e;
            else
                throw new B2BException(e);
        }
    }

    /**
     * Parses the body twice. The outer multipart is built from the envelope's content type and
     * length; its first part is then reopened as its own multipart from that part's type and byte
     * length, and the inner stream is returned. In finally, the envelope stream is rewound when it
     * supports mark and closed otherwise, and an IOException there is ignored.
     */
    private MultipartInputStream getMPIS(MessageEnvelope env) throws Exception {
        MultipartInputStream mpis = null;

        InputStream inputStream = env.getInputStream();
        try {
            int contentLength = env.getContentLength();      
            String contentType = getContentType(env);
            mpis = new MultipartInputStream(inputStream, contentType, contentLength);
            mpis.read();

            // first multipart has payload and boundary is also circumvented.
            Part rnPart = mpis.getPart(0);
            mpis = new MultipartInputStream(rnPart.getInputStream(), rnPart.getType(), rnPart.getContents().length);
            mpis.read();
        } finally {
            try {
                if (inputStream != null) {
                    if (inputStream.markSupported()) {
                        inputStream.reset();
                    } else {
                        inputStream.close();
                    }
                }
            } catch (IOException ioe) {
            }
        }
        return mpis;
    }

    
    private String getContentType(MessageEnvelope env) throws B2BException {
        
        // Unlike validateContentType, this returns the raw, untrimmed header value and logs a
        // different message when it is null.
        String contentType = env.getContentType();
        if (contentType == null) {
            String errorMessage = log.log(RNLogger.RNDecoderNullContentTypeLoggable());
            throw new B2BException(errorMessage);
        }  
        return contentType;
    }
    
    /**
     * @param env
     * @param e
     * @return boolean abort - indicates whether to stop processing
     */
    protected boolean handleException(MessageEnvelope env, Exception e) {
        
        // The return value tells the caller whether to stop. An RNException is logged with its
        // RNIF code, acknowledged with 202 and returns false, so processing continues; every other
        // exception sets 400 and returns true.
        boolean abort = true;
        if (Debug.debug) {
            Debug.debug(18, "RNIBDecoder.handleException(): e=" + e);
        }
        
        if (e instanceof RNException) {
            RNException rne = (RNException) e;
            log.log(RNLogger.RosettaNet20ErrorLoggable(rne.getRNErrorCode(), rne.toString()));

            // log and continue
            abort = false; 
            signalSuccess(env);
            
            // depends on context being created very early
            RNMessage msg = (RNMessage) env.getMessage();
            RNContext ctx = (RNContext) msg.getB2BContext();
            // No error reply is sent when the context is null or its document name is "Exception".
            if (ctx != null && !"Exception".equals(ctx.getDocumentName())) {
                sendRNIFError(env, rne);
            }

        } else {
            signalFail(env);
        }
        
        return abort;
    }

    
    private void sendRNIFError(MessageEnvelope env, RNException e) {

        RNMessage msg = (RNMessage) env.getMessage();
        RNContext context = (RNContext) msg.getB2BContext();
        String errCode = e.getRNErrorCode();

        // Because of short-circuit evaluation, isDebugMode runs only for listed codes, so debug
        // attributes are copied into the context only on that path. Example: UNP.MESG.SEQERR
        // without a debug header returns here, while an unlisted code such as PKG.MESG.GENERR
        // always goes on.
        boolean dontSend = (dontSendErrors.get(errCode) != null);
        if (dontSend && !isDebugMode(env)) {
            return;
        }

        try {
            // The addressing fields are filled before callback mode is set and the payload is
            // cleared, and sendError then builds the reply. Exceptions are printed, not rethrown,
            // so a failed reply leaves the 202 already set.
            checkFields(env);                // set from and to fields
            context.setCallback();           // send in callback
            msg.removePayloadParts();        // remove existing payload parts
            msg.sendError(errCode, e.toString()); // rnif error
            
        } catch (Exception exc) {
            PrintUtils.stackTrace(e);
        }
    }

    private void checkFields(MessageEnvelope env) throws Exception {

        // Fills in what the error reply needs: the protocol version from the envelope's protocol,
        // the sender ID, and the TPM service name from the matching service profile.
        ServiceProfileMBean serviceProfile = null;
        
        RNMessage msg = (RNMessage) env.getMessage();
        Protocol protocol = env.getProtocol();
        RNContext context = (RNContext)msg.getB2BContext();
        String to = context.getToBusinessID();
        if (context.getProtocolVersion() == null) {
            context.setProtocolVersion(protocol.getVersion());
        }

        // set from on response if not set
        if (context.getFromBusinessID() == null) {
            // With no sender ID, the receiver ID must match exactly one profile, and that
            // profile's local trading partner becomes the sender. Zero or several matches raise
            // B2BException carrying the count.
            ServiceProfileMBean[] serviceProfiles = RNProtocolHelper.getPossibleProfiles(to, protocol);
            int len = serviceProfiles.length;
            if (len != 1) {
                // next steps depend on len = 1
                String errorMessage = log.log(RNLogger.NoTPLocatedToReturnErrorMessageLoggable(len));
                throw new B2BException(errorMessage);
            }
            serviceProfile = serviceProfiles[0];
            String from = serviceProfile.retrieveLocalTradingPartner().getBusinessId();
            context.setFromBusinessID(from);
        }
        else {
            String from = context.getFromBusinessID();
            String convId = context.getConversationID();
            String rnServiceName = context.getServiceName();
            // With a known sender, the profile is looked up by sender, receiver, conversation ID
            // and RosettaNet service name instead.
            serviceProfile = RNProtocolHelper.getServiceProfileByRNServiceName(from, to, convId, rnServiceName, protocol);
        }
        
        // set tpm service name if not set
        if (context.getTpmServiceName() == null) {
            String tpmServiceName = serviceProfile.getServiceName();
            context.setTpmServiceName(tpmServiceName);
        }
    }
        
    /**
     * Reads x-RN-Debug-Mode in the form Yes;name=value;... A missing header, no ';', or a first
     * field that is not exactly "Yes" after trimming (case-sensitive) returns false. On "Yes" the
     * context gets debug mode and global usage code "Test", then each name=value token is passed
     * to its set method. Example: "Yes ; a=1; b" returns true, calls set("a","1") and skips "b";
     * "Yes" alone returns false.
     */
    private boolean isDebugMode(MessageEnvelope env) {
        
        boolean isDebugMode = false;
        String rnDebug = env.getTransportHeader("x-RN-Debug-Mode");
        if (rnDebug == null) {
            return isDebugMode;
        }
        
        int index = rnDebug.indexOf(";");
        if (index < 0)
            return isDebugMode ;
        String yes = rnDebug.substring(0, index).trim();
        if (!"Yes".equals(yes)) { 
            return isDebugMode;
        }

        // RNIF debug mode detected
        RNContext rnContext = (RNContext)env.getMessage().getB2BContext();
        rnContext.setDebugMode(true);                         // pass debugMode dh field in business protocol status error response
        rnContext.setGlobalUsageCode("Test");                 // default globalUsageCode to value in DebugMode messageAttributes field
        isDebugMode = true;
        
        rnDebug = rnDebug.substring(index + 1);
        StringTokenizer st = new StringTokenizer(rnDebug, ";"); // collect message attributes
        while (st.hasMoreTokens()) {
            String t = st.nextToken();
            index = t.indexOf("=");
            // index > 0 skips tokens with no '=' and tokens starting with '=', which would give an
            // empty name.
            if (index > 0) {
                String name = t.substring(0, index).trim();
                String value = t.substring(index + 1).trim();
                rnContext.set(name, value);
            }
        }
        
        return isDebugMode;
    }

    
    protected void signalSuccess(MessageEnvelope env) {
        setStatus(env, SUCCESS);
    }

    protected void signalFail(MessageEnvelope env) {
        setStatus(env, FAIL);
    }

    /**
     * Both signals write only the acknowledgement status code: 202 for success and 400 for
     * failure, the same values the encoder compares against.
     */
    private void setStatus(MessageEnvelope env, int status) {
        env.getMessageAck().setStatusCode(status);
    }
}
