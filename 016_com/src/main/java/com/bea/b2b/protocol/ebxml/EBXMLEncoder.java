/*
 * Sends an already-encoded ebXML message envelope to its destination endpoint through the
 * envelope's transport. process first writes a trace dump of the outgoing envelope when tracing is
 * on. It stops with a logged failure if there is no output buffer. Otherwise it resolves an
 * endpoint from the destination URL and protocol name, marks the message authenticated, presets
 * the acknowledgement status, sends, and records the audit origin. B2BExceptions pass through
 * unchanged, and any other failure is logged and rethrown as a B2BException.
 */
package com.bea.b2b.protocol.ebxml;

import com.bea.b2b.B2BException;
import com.bea.b2b.protocol.PlugIn;
import com.bea.b2b.protocol.PlugInException;
import com.bea.b2b.protocol.ebxml.trp.EBXMLMessage;
import com.bea.b2b.protocol.messaging.Message;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.transport.EndPoint;
import com.bea.b2b.transport.Transport;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.wli.management.configuration.internal.Parameter;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;

/**
 * Represents an encoder for EBXML.
 *
 */
public class EBXMLEncoder implements PlugIn {
  /**
   * Shares EBXMLProtocol's stream, so encoder output lands under the same "EBXML-Protocol" log
   * name.
   */
  static LogOutputStream log = EBXMLProtocol.log;

  /**
   * Establish the exception processing model.
   * @return 0
   */
  public int exceptionProcessingModel() {
    return 0;
  }

  /**
   * Initilize the encoder.
   * @param ep  Parameters
   * @exception PlugInException General fault
   */
  public void init(Parameter[] ep) throws PlugInException {
    String m1 = "EBXMLEncoder.init()";
    if (Debug.debug) {
      Debug.debug(21, m1);
      // Parameters are only echoed to the debug log; with debugging off, init has no effect.
      for(int i=0;i<ep.length;i++){
        String name = ep[i].getName();
        String value = ep[i].getValue();
        String dm = "EBXMLEncoder.init(): name="+name+"; value="+value;
        Debug.debug(21, dm);
      }
    }
  }

  /* (non-Javadoc)
   * @see com.bea.b2b.protocol.PlugIn#shutDown()
   */
  public void shutDown() throws PlugInException {
  }

  /**
   * @return "EBXMLEncoder"
   */
  public String getName() {
    return "EBXMLEncoder";
  }

  /**
   * Called in case of error.
   * @param env MessageEnvelope
   * @param t Throwable
   */
  public void unwind(MessageEnvelope env, Throwable t) {
    // do nothing here
  }

  /**
   * Processes input message
   * @param env MessageEnvelope
   * @exception B2BException General Exception
   */
  public void process(MessageEnvelope env) throws B2BException {
    if (Debug.debug) {
      Debug.debug(21, "EBXMLEncoder.process(): start ");
      Debug.debug(21, "EBXMLEncoder.process() getDestinationURL="+env.getDestinationURL());
    }

    // The dump happens before the output buffer check, so a trace file can be written for an
    // envelope that is then not sent.
    dump(env);

    try {
      // A missing output buffer ends processing with a logged failure but no exception, so the
      // caller sees process return normally.
      if (env.getOutputBuffer()==null) {
        log.log(EBXMLLogger.EBXMLEncoderMessageSendUnknownFailureLoggable(env.getDestinationURL()));
        return;
      }


      Transport tp = env.getTransport();
      EndPoint ep = tp.getEndPoint(env.getDestinationURL(), env.getProtocolName());

      // Try to send a message whose destination name/party is env.getDestinationURL()
      try {
        Message msg = env.getMessage();
        if (Debug.debug) {
          Debug.debug(21, "EBXMLEncoder.process(): sending message "+msg.getMessageId());
        }

        msg.setAuthentication();
        env.getMessageAck().setStatusCode(400);
        ep.send(env);

        // The origin is logged only after send returns, so a send that throws never reaches the
        // audit record.
        if (msg.isAuditOn()) {
          msg.logOrigin();
        }

        if (Debug.debug) {
          Debug.debug(21, "EBXMLEncoder.process(): message sent");
        }

      } catch (Exception e) {
        if (Debug.debug) {
          e.printStackTrace(log.out);
          Debug.debug(21, "EBXMLEncoder.process(): message failed ");
        }
        throw e;
      }
    } catch (B2BException e) {
      if (Debug.debug) e.printStackTrace(log.out);
      throw e;
    } catch (Exception e) {
      if (Debug.debug) e.printStackTrace(log.out);
      // The wrapping exception carries the logged text built from e.toString(); no nested
      // exception is attached.
      throw new B2BException(log.log(EBXMLLogger.EBXMLEncoderMessageSendUnknownFailureLoggable(e.toString())));
    } finally {
      if (Debug.debug) {
        Debug.debug(21, "EBXMLEncoder.process(): end ");
      }
    }

  }

  /**
   * The cast requires the envelope's message to be an EBXMLMessage. hasAck is checked before
   * hasMessageError, so a message with both gets prefix "EBXML-Ack-Send-Dump". Without a
   * configured directory, files go to "./trace".
   */
  private void dump(MessageEnvelope env) {
    TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
    if (tpm==null || !tpm.isMessageTrace()) {
      return;
    }

    EBXMLMessage msg = (EBXMLMessage)env.getMessage();
    String msgType = "Message";
    if (msg.hasAck())
      msgType = "Ack";
    else if (msg.hasMessageError())
      msgType = "Error";
    String filePrefix = "EBXML-"+msgType+"-Send-Dump";
    String dir = tpm.getMessageTraceDirectory();
    if (dir==null)
      env.outputDump(filePrefix, "./trace");
    else
      env.outputDump(filePrefix, dir);
  }

}
