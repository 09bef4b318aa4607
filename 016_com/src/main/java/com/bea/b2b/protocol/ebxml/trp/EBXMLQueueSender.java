/*
 * Sends an outbound ebXML message for a control call inside one global transaction. The public
 * send checks the control id and begins the transaction. It then resolves a conversation id,
 * either from a callback context, from an existing protocol runtime, or by generating one and
 * creating a runtime. The private send builds the message through persistMessage, puts it on a JMS
 * queue, records it in message history and returns the parsed header XML. The JMS queue connection
 * is created once and kept in a static field, while each enqueue opens and closes its own session.
 * QueueEnvelope carries the process, control and partner identifiers that these steps read.
 */
package com.bea.b2b.protocol.ebxml.trp;

import com.bea.b2b.bpm.B2BContext;
import com.bea.b2b.control.EBXMLControlHelper;
import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.persistence.faulthandler.FaultInjection;
import com.bea.b2b.protocol.ProtocolRuntime;
import com.bea.b2b.protocol.ProtocolRuntimeManager;
import com.bea.b2b.protocol.ebxml.EBXMLErrorException;
import com.bea.b2b.protocol.ebxml.EBXMLException;
import com.bea.b2b.protocol.ebxml.EBXMLLogger;
import com.bea.b2b.protocol.ebxml.EBXMLProtocolUtil;
import com.bea.b2b.protocol.ebxml.EBXMLTPMInfo;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessageHistoryManager;
import com.bea.data.MessageAttachment;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import org.apache.xmlbeans.XmlObject;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.jms.extensions.WLMessageProducer;

public class EBXMLQueueSender
{
  private static LogOutputStream log = SystemLog.log.getOutputStream("EBXMLQueueSender");

  /**
   * Name of the outbound encoder queue; getQueue looks up the same string written out literally
   * rather than through this constant.
   */
  private static final String B2B_OUTBOUND_QUEUE = "wli.internal.b2b.ebxmlencoder.queue";
  /**
   * Shared by every caller: the first getQueueSession call creates and starts it, and later calls
   * reuse it; nothing in this class closes it.
   */
  private static QueueConnection qcon = null;

  /**
   * Holds the identifiers one send needs; receiver id and ebXML service name are not stored but
   * read from the control annotations on each call.
   */
  public static class QueueEnvelope
  {
    String processInstanceID;
    String processURI;
    String ctrlId;
    String tpmServiceName;
    String senderBId;
    String action;
    EBXMLControlHelper.MethodAnnotations mAnns;

    public QueueEnvelope(String processInstanceID, String processURI, String ctrlId, String tpmServiceName, String action, EBXMLControlHelper.MethodAnnotations mAnns) {
      this.processInstanceID = processInstanceID;
      this.processURI = processURI;
      this.ctrlId = ctrlId;
      this.tpmServiceName = tpmServiceName;
      this.action = action;
      this.mAnns = mAnns;
      // mAnns is dereferenced here, so it must not be null; the sender is the annotated initiator
      // id, or the default trading partner id when that is null.
      this.senderBId = mAnns.getControlAnnotations().getInitiatorId();
      if (this.senderBId == null)
        this.senderBId = EBXMLTPMInfo.getDefaultTradingPartnerId();
    }

    public String getprocessInstanceID()
    {
      return this.processInstanceID; } 
    /**
     * getConversationId calls this after creating a new protocol runtime, so later steps use the
     * runtime's process instance id.
     */
    public void setprocessInstanceID(String pid) { this.processInstanceID = pid; } 
    public String getprocessURI()
    {
      return this.processURI;
    }

    public String getControlId() {
      return this.ctrlId;
    }

    public String getTPMServiceName()
    {
      return this.tpmServiceName;
    }

    public String getSenderBId() {
      return this.senderBId;
    }

    public String getReceiverBId()
    {
      return this.mAnns.getControlAnnotations().getParticipantId();
    }
    public String getEBXMLServiceName() {
      return this.mAnns.getControlAnnotations().getEBXMLServiceName();
    }

    public String getActionName()
    {
      return this.action;
    }

    /**
     * The annotations' own toString is printed under the ebXMLServiceName label; sender and
     * receiver ids are not included.
     */
    public String toString() {
      String str = "QueueEnvelope processURI=" + this.processURI + " processInstanceID=" + this.processInstanceID + " tpmServiceName=" + this.tpmServiceName + " ebXMLServiceName=" + this.mAnns.toString();

      return str;
    }
  }

  /**
   * Returns the sent message's header as XmlObject; any failure reaches the caller as
   * EBXMLException, either unchanged or wrapping the original exception.
   */
  public static XmlObject send(QueueEnvelope qenv, MessageAttachment[] payload)
    throws EBXMLException
  {
    if (Debug.debug) {
      Debug.debug(21, "EBXMLQueueSender.controlSend: ctrlId=" + qenv.getControlId());
    }
    // A missing control id is rejected before any transaction is started.
    if (qenv.getControlId() == null) {
      throw new EBXMLException(EBXMLMessagingLogger.NullControlIDLoggable().getMessage());
    }

    // The fault point fires only when debug logging is on.
    if (Debug.debug) {
      Debug.debug(21, "Injecting faultPoint: EBXMLEnqueueBeforeTxBegin");
      FaultInjection.get().trigger("EBXMLEnqueueBeforeTxBegin");
    }

    InternalTransactionManager itm = InternalTransactionManager.get();

    XmlObject ebxmlXml = null;
    String convId = null;
    try {
      // The conversation lookup or runtime creation, message build, enqueue and history insert all
      // run after this begin and before the commit below.
      itm.beginGlobal();
      convId = getConversationId(qenv);
      ebxmlXml = send(qenv, convId, payload);
    }
    catch (Exception e) {
      if (Debug.debug) {
        e.printStackTrace(log.out);
      }
      // The transaction is marked for abort before rethrowing; EBXMLException passes through as
      // is, and any other exception is wrapped.
      itm.setAbort();
      if ((e instanceof EBXMLException)) {
        throw ((EBXMLException)e);
      }
      throw new EBXMLException(e);
    }
    finally
    {
      try {
        // Runs on both paths, after setAbort on failure; a PersistenceException here replaces
        // whatever the try block threw.
        itm.commitGlobal();
        if (Debug.debug) {
          Debug.debug(21, "Injecting faultPoint: EBXMLEnqueueAfterTxEnd");
          FaultInjection.get().trigger("EBXMLEnqueueAfterTxEnd");
        }
      }
      catch (PersistenceException pet) {
        if (Debug.debug) {
          pet.printStackTrace();
        }
        itm.setAbort();
        throw new EBXMLException(pet);
      }
    }

    return ebxmlXml;
  }

  /**
   * The protocol runtime is looked up by process instance id, control id and sender id; a
   * PersistenceException from the manager becomes EBXMLException.
   */
  private static String getConversationId(QueueEnvelope qenv)
    throws EBXMLException
  {
    B2BContext b2bContext = qenv.mAnns.getB2BContext();
    // A callback reuses the conversation of the context it answers, and no runtime lookup or
    // creation happens.
    if ((b2bContext != null) && (b2bContext.isCallback()))
      return b2bContext.getConversationID();
    ProtocolRuntime pr = null;
    String convId = null;
    try {
      ProtocolRuntimeManager prMgr = ProtocolRuntimeManager.getManager();
      pr = prMgr.getProtocolRuntime(qenv.getprocessInstanceID(), qenv.getControlId(), qenv.getSenderBId());

      if (Debug.debug) Debug.debug(21, "EBXMLQueueSender.controlSend,ProtocolRuntime::" + pr);

      if (pr == null)
      {
        // No runtime exists yet, so a new id is generated from the ebXML service name and receiver
        // id, and a runtime is registered under it.
        convId = EBXMLProtocolUtil.generateUniqueId(qenv.getEBXMLServiceName(), qenv.getReceiverBId(), null);

        if (Debug.debug) Debug.debug(21, "EBXMLQueueSender.getConverationId, generated uniqueID:::::" + convId);
        pr = prMgr.createProtocolRuntime(convId, qenv.getprocessInstanceID(), qenv.getControlId(), qenv.getSenderBId(), qenv.getprocessURI(), qenv.getTPMServiceName());

        if (Debug.debug) Debug.debug(21, "EBXMLQueueSender.getConversationId, created pr=" + pr);
        // The new runtime's process instance id replaces the envelope's, which persistMessage then
        // receives.
        qenv.setprocessInstanceID(pr.getProcessInstanceID());
      } else {
        convId = pr.getConversationID();
        if (Debug.debug) Debug.debug(21, "EBXMLQueueSender.getConversationId, existing convId::" + convId);
      }
    }
    catch (PersistenceException pe)
    {
      if (Debug.debug) pe.printStackTrace(log.out);
      throw new EBXMLException(pe);
    }

    return convId;
  }

  /**
   * Builds the message, enqueues it, then records it in history, in that order; anything but
   * EBXMLException is wrapped.
   */
  private static XmlObject send(QueueEnvelope qenv, String convId, MessageAttachment[] payload)
    throws EBXMLException
  {
    if (Debug.debug) Debug.debug(21, "EBXMLQueueSender.send: ConversationId=" + convId + qenv);
    try
    {
      EBXMLTPMInfo ebInfo = null;
      B2BContext b2bContext = qenv.mAnns.getB2BContext();
      // Callback replies take partner and conversation data from the context; other sends use the
      // envelope ids, the resolved convId and the annotated protocol version.
      if ((b2bContext != null) && (b2bContext.isCallback()))
        ebInfo = new EBXMLTPMInfo(b2bContext);
      else {
        ebInfo = new EBXMLTPMInfo(qenv.getSenderBId(), qenv.getReceiverBId(), qenv.getTPMServiceName(), convId, qenv.getEBXMLServiceName(), qenv.mAnns.getControlAnnotations().getProtocolVersion());
      }

      // refId is passed as null for every message sent here.
      MessageEnvelope env = persistMessage(ebInfo, qenv.getprocessURI(), qenv.getprocessInstanceID(), qenv.getActionName(), null, payload);

      EBXMLMessage ebxmlmsg = (EBXMLMessage)env.getMessage();
      try
      {
        // On enqueue failure the error is logged and rethrown carrying only its message text, not
        // the original exception.
        enqueue(env, b2bContext);
      } catch (Exception e) {
        log.log(EBXMLLogger.EnqueueToOutboundFailedLoggable(e.getMessage()));
        throw new EBXMLException(EBXMLLogger.EnqueueToOutboundFailedLoggable(e.getMessage()).getMessage());
      }

      // History is written only after the enqueue succeeded, so a failed enqueue adds no history
      // entry from this call.
      MessageHistoryManager.historyInsert(ebxmlmsg.getMessageId(), qenv.getSenderBId(), qenv.getReceiverBId(), ebxmlmsg.getCreationTime(), ebxmlmsg.getTimeToLive(), ebxmlmsg.getConversationId(), ebxmlmsg.getRetries());

      // The header document is turned into XML text and parsed back into an XmlObject for the
      // caller.
      return XmlObject.Factory.parse(ebxmlmsg.getHeaderDoc().toXML());
    } catch (Exception e) {
      if (Debug.debug) e.printStackTrace();
      if ((e instanceof EBXMLException)) {
        throw ((EBXMLException)e);
      }

      throw new EBXMLException(e);
    }
  }

  /**
   * Delegates building to EBXMLProtocolUtil.buildEBXMLMessage; a null result is logged and thrown
   * as EBXMLException naming sender, receiver and ebXML service.
   */
  private static MessageEnvelope persistMessage(EBXMLTPMInfo ebInfo, String processURI, String processInstanceID, String action, String refId, MessageAttachment[] payloads)
    throws EBXMLException, EBXMLErrorException
  {
    if (Debug.debug) Debug.debug(21, "EBXMLQueueSender.persistMessage() start");
    MessageEnvelope env = EBXMLProtocolUtil.buildEBXMLMessage(ebInfo, processURI, processInstanceID, action, refId, payloads);

    if (null == env) {
      log.log(EBXMLLogger.CannotComposeMessageInvalidParametersLoggable(ebInfo.getSenderBID(), ebInfo.getReceiverBID(), ebInfo.getEBXMLServiceName()));

      throw new EBXMLException(EBXMLLogger.CannotComposeMessageInvalidParametersLoggable(ebInfo.getSenderBID(), ebInfo.getReceiverBID(), ebInfo.getEBXMLServiceName()).getMessage());
    }

    return env;
  }

  /**
   * The first call looks up the connection factory in JNDI and starts the connection; every call
   * returns a new non-transacted, auto-acknowledge session that the caller must close.
   */
  private static QueueSession getQueueSession()
    throws NamingException, JMSException
  {
    Context ctx = null;
    try
    {
      if (qcon == null) {
        ctx = new InitialContext();
        QueueConnectionFactory qcf = (QueueConnectionFactory)ctx.lookup("weblogic.jws.jms.QueueConnectionFactory");

        qcon = qcf.createQueueConnection();
        qcon.start();
      }

      return qcon.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
    }
    finally
    {
      // ctx is set only when the connection was created on this call, so later calls have no
      // context to close.
      if (ctx != null)
        ctx.close();
    }
  }

  /**
   * Does a fresh JNDI lookup of the outbound queue on every call and closes the context
   * afterwards.
   */
  private static Queue getQueue()
    throws NamingException, JMSException
  {
    Context ctx = null;
    try {
      ctx = new InitialContext();
      return ((Queue)ctx.lookup("wli.internal.b2b.ebxmlencoder.queue"));
    }
    finally {
      if (ctx != null) ctx.close();
    }
  }

  /**
   * Wraps the whole MessageEnvelope in a JMS ObjectMessage and sends it to the outbound encoder
   * queue, using a fresh session per call.
   */
  public static void enqueue(MessageEnvelope env, B2BContext b2bContext)
    throws NamingException, JMSException
  {
    EBXMLMessage ebxmlMsg = (EBXMLMessage)env.getMessage();

    if (Debug.debug) Debug.debug(21, "EBXMLQueueSender.enqueue().  messageid=" + ebxmlMsg.getMessageId() + ",FromBID=" + ebxmlMsg.getFromBusinessId() + ",ToBID=" + ebxmlMsg.getToBusinessId() + ",convName=" + ebxmlMsg.getConversationName() + ",convId=" + ebxmlMsg.getConversationId() + ",isAck=" + ebxmlMsg.isToAck() + ",isSignAck=" + ebxmlMsg.isSignedAckRequested() + ",retryDelay=" + ebxmlMsg.getTimeout() + ",retries=" + ebxmlMsg.getRetries() + ",ttl=" + ebxmlMsg.getTimeToLive() + ",isFirstTime=" + ebxmlMsg.isFirstTime() + ",isReliable=" + ebxmlMsg.isReliable(true) + ",ebXMLVersion" + ebxmlMsg.getEBXMLVersion() + ",tpmServiceName=" + ebxmlMsg.getTPMServiceName() + ",payload.size=" + ebxmlMsg.payload.size());

    QueueSession session = null;
    try {
      Queue queue = getQueue();
      session = getQueueSession();
      QueueSender sender = session.createSender(queue);

      // A resend is held back: WebLogic's time-to-deliver is set to the message timeout, while a
      // first send is delivered without delay.
      if (!ebxmlMsg.isFirstTime()) ((WLMessageProducer)sender).setTimeToDeliver(ebxmlMsg.getTimeout());

      if (Debug.debug) Debug.debug(21, "EBXMLQueueSender.enqueue: TimeToDeliver=" + ((WLMessageProducer)sender).getTimeToDeliver());

      // setObject requires a Serializable object, so MessageEnvelope must be serializable; the
      // version is also set as a string property, readable without deserializing.
      ObjectMessage jmsMsg = session.createObjectMessage();
      jmsMsg.setObject(env);
      jmsMsg.setStringProperty("EBXMLVersion", ebxmlMsg.getEBXMLVersion());
      sender.send(jmsMsg);
    } finally {
      // The session is closed whether or not the send succeeded; the shared connection stays open.
      if (session != null) session.close();
    }
  }
}
