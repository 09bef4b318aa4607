/*
 * The ebXML sending protocol. send runs preEncode, clears the delivered flag, then runs encode and
 * postEncode in that order. cleanup always runs last through finally. preEncode and postEncode
 * both set the protocol version from the envelope's EBXMLMessage. handleException only writes
 * debug output and cleanup does nothing, so both act as hooks for subclasses. The static log
 * stream is also used by EBXMLEncoder.
 */
package com.bea.b2b.protocol.ebxml;

import com.bea.b2b.B2BException;
import com.bea.b2b.protocol.PlugInException;
import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.protocol.ebxml.trp.EBXMLMessage;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.management.configuration.internal.Parameter;

/**
 * Represents the encoder/decoder for EBXML messages.
 *
 */
public class EBXMLProtocol extends Protocol {
  static final long serialVersionUID = 1068898585672920024L;
  
  protected static LogOutputStream log = SystemLog.log.getOutputStream("EBXML-Protocol");

  public EBXMLProtocol() throws PlugInException { }

  /**
   * Initilize the protocol.
   * @param ep  Parameters
   * @exception PlugInException
   */
  public void init(Parameter[] ep) throws PlugInException {
  }

  /**
   * Main API method of the sending portion of the protocol.
   * Encodes the MessageEnvelope, with pre- and post-encode steps
   * and cleanup afterwards.
   * @param msgEnv The MessageEnvelope to process
   */
  public void send(MessageEnvelope msgEnv) throws B2BException {

    // The version is set here only under debugging; preEncode sets it again in every case, so the
    // debug block does not change the outcome.
    if (Debug.debug) {
      EBXMLMessage msg = (EBXMLMessage)msgEnv.getMessage();
      String msgId = msg.getMessageId();

      // Take the protocol version from the message.
      setVersion(msg.getEBXMLVersion());

      String dm = "EBXMLProtocol.send() msgId= "+msgId;
      Debug.debug(21, dm);
      dm = "EBXMLProtocol.send() fromParty="
        +msg.getFromParty().getBusinessId();
      Debug.debug(21, dm);
      dm = "EBXMLProtocol.send() toParty="
        +msg.getToParty().getBusinessId();
      Debug.debug(21, dm);
      dm = "EBXMLProtocol.send() service="+msg.getConversationName();
      Debug.debug(21, dm);
    }

    try {
      preEncode(msgEnv);

      // Cleared after preEncode and just before encode, so each send attempt starts with the flag
      // false.
      msgEnv.setDelivered(false);
      encode(msgEnv);

      postEncode(msgEnv);
    } catch (B2BException e) {
      throw e;
    } catch (Exception e) {
      if (Debug.debug) e.printStackTrace(log.out);
      handleException(msgEnv, e);
      B2BException qe = new B2BException();
      qe.setNestedException(e);
      throw qe;
    } finally {
      // Runs after success and after both failure paths.
      cleanup(msgEnv);
    }
  }

  protected void preEncode(MessageEnvelope msgEnv)  throws B2BException {
    EBXMLMessage msg = (EBXMLMessage)msgEnv.getMessage();
    setVersion(msg.getEBXMLVersion());
  }

  protected void postEncode(MessageEnvelope msgEnv)  throws B2BException {
    EBXMLMessage msg = (EBXMLMessage)msgEnv.getMessage();
    setVersion(msg.getEBXMLVersion());
  }

  protected void handleException(MessageEnvelope msgEnv, Exception e) {
    if (Debug.debug) {
      Debug.debug(21, "EBXMLProtocol.handleException(): e="+e);
    }
  }

  protected void cleanup(MessageEnvelope msgEnv) {
  }
}
