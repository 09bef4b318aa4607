/*
 * Sends an outbound RosettaNet 2.0 message through the envelope's transport and turns any failure
 * into a thrown RNException. process may dump the raw bytes to a trace file, fills the output
 * buffer from the input stream when it is empty, presets the acknowledgement status to 400 and
 * calls the endpoint's send. Its finally block records message tracking, then treats a caught
 * error or any status other than 202 as failure. On failure handleException replaces the payload
 * with a ReceiptException signal and dispatches it before the RNException is thrown.
 */
package com.bea.b2b.protocol.rosettanet.rnif2x;

import com.bea.b2b.B2BException;
import com.bea.b2b.protocol.messaging.MessageBase;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.rosettanet.RNException;
import com.bea.b2b.protocol.rosettanet.RNLogger;
import com.bea.b2b.protocol.rosettanet.rnif2x.messaging.ReceiptException;
import com.bea.b2b.protocol.rosettanet.rnif2x.messaging.ServiceContentPart;
import com.bea.b2b.transport.EndPoint;
import com.bea.b2b.transport.Transport;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;
import org.apache.xmlbeans.XmlObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class RNEncoder extends com.bea.b2b.protocol.rosettanet.RNEncoder {

    static LogOutputStream log = SystemLog.log.getOutputStream("RN-Protocol");

    /**
     * The acknowledgement must hold exactly this HTTP status after sending; any other code, even
     * 200, counts as failure.
     */
    private static final int SUCCESS = 202;
    private static final int FAIL    = 400;

    public void process(MessageEnvelope env) throws B2BException {

        String errMsg = null;
        if (Debug.debug) {
            Debug.debug(18, "RNEncoder.process() getDestinationURL=" + env.getDestinationURL());
        }
        
        // dump the outgoing message to the trace directory if tracing is enabled
        TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
        // A dump happens only when the trading partner manager exists, tracing is on and the
        // output buffer is already filled; a buffer that is built further down is never dumped.
        // The directory defaults to "./trace", each dump gets a new temp file named with the
        // RNSEND-DUMP prefix, and an IOException is ignored so the send goes ahead.
        if ( tpm != null ) {
            String dir = tpm.getMessageTraceDirectory();
            if ( dir == null ) dir = "./trace";
            if ( tpm.isMessageTrace() ){
                if ( env.getOutputBuffer() != null ) {
                    byte rno[] = env.getOutputBuffer();
                    int rnolen = env.getOutputBuffer().length;
                    try {
                        File fTemp = File.createTempFile("RNSEND-DUMP", null, new File(dir));
                        FileOutputStream fos = new FileOutputStream(fTemp);
                        fos.write(rno,0,rnolen);
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        
        try {
            // for 2.0 message is already in outbuffer
            if (env.getOutputBuffer() == null) {
                // create byte buffer of mpis
                if (Debug.debug) {
                    Debug.debug(18, "RNEncoder.process() : building message");
                }
                InputStream is = env.getInputStream();
                int bufsize = env.getContentLength();
                if (bufsize <= 0) bufsize = 4096;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Reads in chunks of the declared content length, when positive, until end of
                // stream. The output buffer holds whatever the stream yields.
                byte[] b = new byte[bufsize];
                int len = 0;
                try {
                    while ((len = is.read(b, 0, bufsize)) != -1) {
                        baos.write(b, 0, len);
                    }
                    env.setOutputBuffer(baos.toByteArray());
                } finally {
                    // The buffer is set only when the whole stream has been read, but the stream
                    // is closed even if a read throws.
                    env.closeStream();
                }
            }
            Transport transport = env.getTransport();
            EndPoint ep = transport.getEndPoint(env.getDestinationURL(), env.getProtocolName());
            if (Debug.debug) {
                Debug.debug(18, "RNEncoder.process(): sending message");
            }
            env.getMessage().setAuthentication(); // un-delay authentication header until sending only.
            env.getMessageAck().setStatusCode(FAIL); // need to determine sync or async. If async FAIL is overwritten elsewhere with SUCCESS
            // If send leaves the status untouched, the preset 400 makes the finally block report
            // "HttpStatus = 400".
            ep.send(env);
            if (Debug.debug) {
                Debug.debug(18, "RNEncoder.process(): message sent");
            }

        } catch (Exception e) {
            if (Debug.debug) {
                e.printStackTrace();
            }
            // A B2BException contributes its own text. Any other exception is logged through
            // RNLogger and the logged text is used, so errMsg is non-null after every caught
            // exception.
            if (e instanceof B2BException) {
                errMsg = e.toString();
            } else {
                errMsg = log.log(RNLogger.RNEncoderMessageSendUnknownFailureLoggable(e));
            }

        } finally {
            if (Debug.debug) {
                Debug.debug(18, "RNEncoder.process(): end ");
            }
            // Tracking is updated before the status check, so after a bad transport status it sees
            // a null errMsg rather than the "HttpStatus" text built below.
            setMsgTracking(env, errMsg);
            // throw exception on fail
            if (errMsg != null || env.getMessageAck().getStatusCode() != SUCCESS) {
                if (errMsg == null) { // if transport status is bad
                    errMsg = new String("HttpStatus = " + env.getMessageAck().getStatusCode());
                }
                // Example: with no exception and status 500, errMsg becomes "HttpStatus = 500"
                // under code "PKG.MESG.GENERR". Throwing from finally is what surfaces the
                // failure, because the catch block above does not rethrow.
                RNException rne = new RNException("PKG.MESG.GENERR", errMsg);
                handleException(env, rne);
                throw rne;
            }
        }
    }

    private void handleException(MessageEnvelope env, RNException rne) {

        MessageBase msg = (MessageBase) env.getMessage();
        msg.removePayloadParts(); // remove existing payload parts

        // leave room for delivery and service headers
        msg.payload.add(null);
        msg.payload.add(null);
        msg.payload.add(null);

        try {

            // include ReceiptException signal with exception message
            RN20Context rnContext = (RN20Context) msg.getB2BContext();
            // The context is cast to RN20Context. Any exception from the cast, XML parse or
            // dispatch is swallowed, so process still throws its original RNException.
            ReceiptException e = new ReceiptException(rne);
            XmlObject xObj = XmlObject.Factory.parse(e.getXML());
            ServiceContentPart serviceContent = new ServiceContentPart(xObj, rnContext);
            msg.addPayloadPart(serviceContent);
            // The document name is taken from the parsed signal's doctype, so later steps see the
            // receipt-exception document type.
            String docName = xObj.documentProperties().getDoctypeName();
            rnContext.setDocumentName(docName);
            dispatchStatusToProcess(env);

        } catch (Exception e) {
        }
    }

}
