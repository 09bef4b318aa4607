/*
 * Base for RosettaNet protocol plug-ins. The constructor fixes the version string from an RNIF
 * selector, and send runs a fixed encode sequence around overridable hooks.
 */
package com.bea.b2b.protocol.rosettanet;

import com.bea.b2b.B2BException;
import com.bea.b2b.protocol.PlugInException;
import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.protocol.messaging.Message;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.management.configuration.internal.Parameter;

/**
 * This class represents a RosettaNet protocol instance.
 */
abstract public class RNIBProtocol extends Protocol {
    static final long serialVersionUID = -3797849363598458660L;
    protected static LogOutputStream log = SystemLog.log.getOutputStream("RN-Protocol");
    // rninterface versions
    protected static int RNIF20 = 0;
    protected static int RNIF11 = 1;
    private int version;

    public RNIBProtocol(int val) throws PlugInException {
        super();
        this.version = val;
        // RNIF20 (0) gives "RosettaNet:02.00"; any other value, not only RNIF11, gives
        // "RosettaNet:1.1".
        if (version == RNIBProtocol.RNIF20) {
            setVersion("RosettaNet:02.00");
        } else {
            setVersion("RosettaNet:1.1");
        }
    }

    public void init(Parameter[] properties) throws PlugInException {
    }

    public void send(MessageEnvelope msgEnv) throws B2BException {
        if (Debug.debug) {
            Message msg = msgEnv.getMessage();
            Debug.debug(18,
                    "RNIBProtocol.send() msgId= " + msg.getMessageId());
            Debug.debug(18,
                    "RNIBProtocol.send() toParty=" + msg.getToParty().getName());
            Debug.debug(18,
                    "RNIBProtocol.send() getDestinationURL=" +
                    msgEnv.getDestinationURL());
        }
        // Order: preEncode, mark the envelope undelivered, encode, then postEncode. cleanup runs
        // in every case, including on failure.
        try {
            preEncode(msgEnv);
            msgEnv.setDelivered(false);
            encode(msgEnv);
            postEncode(msgEnv);
        } catch (B2BException e) {
            throw e;
        } catch (Exception e) {
            if (Debug.debug)
                e.printStackTrace(log.out);
            handleException(msgEnv, e);
            if (e instanceof B2BException) {
                throw (B2BException)e;
            } else {
                throw new B2BException(e);
            }
        } finally {
            cleanup(msgEnv);
        }
    }

    /**
     * These hooks are empty by default, so send does only the encode unless a subclass overrides
     * them.
     */
    protected void preEncode(MessageEnvelope msgEnv) throws B2BException {
    }
    
    protected void postEncode(MessageEnvelope msgEnv) throws B2BException {
    }

    protected void handleException(MessageEnvelope msgEnv, Exception e) {
        if (Debug.debug)
            Debug.debug(30,
                    "RNIBProtocol.handleException(): e=" + e);
    }

    protected void cleanup(MessageEnvelope msgEnv) {      
    }
}
