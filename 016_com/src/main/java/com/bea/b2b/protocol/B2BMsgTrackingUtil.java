/*
 * Records tracking data for B2B messages and publishes it over JMS. setMsgTrackingParam builds the
 * MsgTrackingParam that performMsgTracking takes, with a level from the global setting or a
 * service profile. When the status marks a failure, performMsgTracking may dump the envelope to a
 * file and post a notice to a failed-message queue. Unless the level is NONE, it then builds a
 * Hashtable of string-keyed attributes and sends it to the tracking queue, and sends the same
 * table to a reporting stream queue when archiving is enabled. The JMS connections and queues are
 * held in static fields set up lazily under the class lock, while every send uses its own session
 * and global transaction.
 */
package com.bea.b2b.protocol;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.protocol.ebxml.trp.EBXMLMessage;
import com.bea.b2b.protocol.ebxml.trp.MessageHeader;
import com.bea.b2b.protocol.messaging.Message;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessagePart;
import com.bea.b2b.protocol.messaging.MessagingLogger;
import com.bea.b2b.protocol.messaging.RawDataPart;
import com.bea.b2b.protocol.messaging.XMLPart;
import com.bea.b2b.protocol.rosettanet.messaging.RNMessage;
import com.bea.eci.logging.Debug;
import com.bea.wli.management.internal.BPMConfigurationHelper;
import com.bea.wli.management.msgtracking.MsgTrackingDocumentReferencer;
import com.bea.wli.management.msgtracking.MsgTrackingParam;
import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wli.management.tracking.Utilities;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.RawDataImpl;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.util.Logger;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * All members are static, so the class keeps no per-instance state and is used only through its
 * static methods.
 */
public class B2BMsgTrackingUtil {
private final static Logger _log = new InternalLogger(B2BMsgTrackingUtil.class.getName());
/**
 * Shared connection for tracking-queue and failed-message sessions; null until the first
 * getQueueSession call creates and starts it.
 */
private static QueueConnection qcon;
/**
 * Assigned in the same step that creates qcon, so it is set whenever qcon is non-null.
 */
private static Queue _trackingQueue;
/**
 * These codes tell sendRDSData which payload-reference logic to apply; UNKNOWN remains when the
 * envelope's message is neither ebXML nor RosettaNet and the failed-message case does not apply.
 */
private final static int MSG_TYPE_UNKNOWN = 0;
private final static int MSG_TYPE_FAILED = 1;
private final static int MSG_TYPE_EBXML = 2;
private final static int MSG_TYPE_RN = 3;
/**
 * Cached on the first isRDSEnabled call; only the helper is kept, and the enabled flag is read
 * fresh on every call.
 */
private static BPMConfigurationHelper _bpmConfig;
/**
 * Becomes true only after both lookups and the connection succeed. A failed attempt leaves it
 * false, so the next send tries initialization again.
 */
private static boolean _isRDSInitialized = false;
/**
 * Created in initRDS but never started, which JMS requires only for receiving and not for sending.
 */
private static QueueConnection _queueConnRDS = null;
private static Queue _RDSQueue;

static {
	    qcon = null;
	}



/**
 * get JMS queue session
 */
private static synchronized QueueSession getQueueSession()
    throws javax.naming.NamingException, javax.jms.JMSException
{
    // The synchronized method and this null check ensure the first caller alone does the JNDI
    // lookups and starts the connection. The lookups stay usable after the context is closed.
    if (qcon == null) {
        Context ctx = new InitialContext();
        _trackingQueue = (Queue) ctx.lookup("wli.internal.msgtracking.queue");
        QueueConnectionFactory qcf = (QueueConnectionFactory)
                ctx.lookup("weblogic.jws.jms.QueueConnectionFactory");
        qcon = qcf.createQueueConnection();
        qcon.start();

        ctx.close();
    }
    // Each call returns a new non-transacted, auto-acknowledge session on the shared connection,
    // and the caller must close it.
    QueueSession session = qcon.createQueueSession(false,
                                                   Session.AUTO_ACKNOWLEDGE);

    return session;
}


/**
 * enqueue message tracking data
 */
private static void enqueueMsgTrackingData(MessageEnvelope env, MsgTrackingParam mtParam) {
    if (Debug.debug)
        Debug.debug( 35, "B2BMsgTrackingUtil.enqueueMsgTrackingData start");
    if (_log.isDebugEnabled())
        _log.debug("+enqueueMsgTrackingData() " + Utilities.getJTAXID());

    QueueSession session = null;
    Hashtable msgTrackingData = null;
    InternalTransactionManager itm = InternalTransactionManager.get();

    // Returns before beginGlobal, so no transaction is left open on this path.
    if (env == null) {
        _log.warn("Message envelope is null, enqueuing message tracking data will not continue.");
        return;
    }

    if (_log.isDebugEnabled() && mtParam != null) {
        _log.debug("Message Tracking: Level = " + mtParam.getLevel() + "; Direction = " + mtParam.getDirection() + "; Status = " + mtParam.getStatus() + "; Status Description = " + mtParam.getStatusDesc());
    }

    // If the message matches none of the branches below, msgTrackingData stays null and nothing
    // goes to the tracking queue. sendRDSData is still called afterwards.
    int msgType = MSG_TYPE_UNKNOWN;
    try {
        // The global transaction covers building the table, including the document references
        // added while reading payloads, as well as the JMS send.
        itm.beginGlobal();
        Message msg = env.getMessage();
        // This branch is tested first. A status-3 envelope without a parsed message has its raw
        // input stream stored as content, while a status-3 envelope that has a message goes
        // through the protocol branches like any other.
        if (mtParam.getStatus() == 3 && msg == null) {
            msgType = MSG_TYPE_FAILED;
            msgTrackingData = constructMsgTrackingDataForFailedMsg(env, mtParam);
        }
        else if (msg instanceof EBXMLMessage) {
            msgType = MSG_TYPE_EBXML;
            msgTrackingData = constructEBXMLMsgTrackingData((EBXMLMessage)msg, mtParam);
        }
        else if (msg instanceof RNMessage) {
            msgType = MSG_TYPE_RN;
            msgTrackingData = constructRNMsgTrackingData((RNMessage)msg, mtParam);
        }

        if (Debug.debug)
            Debug.debug( 35, "B2BMsgTrackingUtil.enqueueMsgTrackingData msgType=" + msgType);
        if (_log.isDebugEnabled())
            _log.debug("Just before enqueue: msgTrackingData ---> " + msgTrackingData);

        // A session is opened only when there is something to send, so the shared connection is
        // not created for unknown message types.
        if (msgTrackingData != null) {
            session = getQueueSession();
            QueueSender sender = session.createSender(_trackingQueue);
            ObjectMessage oMsg = session.createObjectMessage();
            oMsg.setObject(msgTrackingData);
            sender.send(oMsg);
        }
    }
    catch (Exception ex) {
        // The exception is logged and the transaction marked for abort but not rethrown, so
        // callers always return normally.
        ex.printStackTrace();
        _log.error(MessagingLogger.FailedEnqueueMsgTrackingDataLoggable(ex.toString()).getMessageText(), ex);
        itm.setAbort();
    }
    finally {
        // The session is closed before the commit, and close errors are ignored so that
        // commitGlobal still runs.
        if (session != null) {
            try {
                session.close();
            }
            catch (javax.jms.JMSException jmse) {
            }
        }
        try {
            itm.commitGlobal();
        }
        catch (PersistenceException pe) {
            _log.error(pe.getMessage(), pe);
        }
    }

    // Runs after the tracking transaction has ended, in a transaction of its own. It gets the same
    // table, so both queues carry the same MT_EVENT_ID, and it runs even if the tracking send
    // failed.
    sendRDSData(env, mtParam, msgTrackingData, msgType);

    if (_log.isDebugEnabled())
        _log.debug("-enqueueMsgTrackingData()");
}



/**
 * Looks up the connection factory and the stream queue, then creates the connection. Returns true
 * when already initialized or on success. On a naming or JMS failure it logs and returns false,
 * and the finally block hands the context to SQLErrorIdentifier.close.
 */
private synchronized static boolean initRDS() {
    if (_isRDSInitialized)
        return true;

    Context ctx = null;
    try {
        ctx = JndiContext.getInitialContext();
        QueueConnectionFactory qConFact = (QueueConnectionFactory)ctx.lookup("weblogic.jws.jms.QueueConnectionFactory");
        _RDSQueue = (Queue)ctx.lookup("wli.b2b.mt.event.stream");
        _queueConnRDS = qConFact.createQueueConnection();

        _isRDSInitialized = true;
    }
    catch(NamingException ne) {
        _log.error("Could not initialize B2B Message Tracking reporting stream. " + ne.getMessage(), ne);
        return false;
    }
    catch(JMSException jmse) {
        _log.error("Could not initialize B2B Message Tracking reporting stream. " + jmse.getMessage(), jmse);
        return false;
    }
    finally {
        SQLErrorIdentifier.close(ctx);
    }
    return true;

}


/**
 * Sends the tracking table to the reporting stream queue. The payload documents are first given
 * references tied to this tracking event.
 */
private static void sendRDSData(MessageEnvelope env, MsgTrackingParam mtParam, Hashtable msgTrackingData, int msgType) {
    if (Debug.debug) Debug.debug( 35, "B2BMsgTrackingUtil.sendRDSData start");
    if (_log.isDebugEnabled())
        _log.debug("+sendRDS()");

    String trackingLevel = mtParam.getLevel();
    if (Debug.debug) Debug.debug(35, "B2BMsgTrackingUtil.sendRDSData trackingLevel=" + trackingLevel);

    // The archiver flag is tested before initRDS, so no JNDI lookups happen while archiving is
    // off.
    if (!isRDSEnabled() || "NONE".equalsIgnoreCase(trackingLevel)) {
        //not sending due to rds being disabled
        if (_log.isDebugEnabled())
            _log.debug("sendRDS() - RDS is disabled or level is NONE");
        return;
    }

    if (!initRDS()) {
        if (_log.isDebugEnabled())
            _log.debug("sendRDS(): initRDS == false");
        return;
    }

    InternalTransactionManager itm = InternalTransactionManager.get();
    QueueSession queueSessionRDS = null;
    QueueSender queueSenderRDS = null;

    try {
        itm.beginGlobal();
        // A fresh session is opened for every send on the cached connection and closed in the
        // finally block.
        queueSessionRDS = _queueConnRDS.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
        queueSenderRDS = queueSessionRDS.createSender(_RDSQueue);


        // START: add references to message payload
        switch (msgType) {
            // For a failed message, CONTENTS has exactly one entry when the raw input was read,
            // and an empty array when the stream was missing or reading failed. The guard skips
            // the empty case.
            case MSG_TYPE_FAILED:
                //get actual content (original input message)
                Hashtable[] contents = (Hashtable[])msgTrackingData.get("CONTENTS");
                if (contents != null && contents.length > 0 && contents[0] != null) {
                    // Uses the same undefined process placeholders and event id as
                    // constructMsgTrackingDataForFailedMsg, because a failed envelope has no
                    // message to supply them.
                    MsgTrackingDocumentReferencer dr = new MsgTrackingDocumentReferencer("process.type.undefined", "process.instance.undefined", (String) msgTrackingData.get("MT_EVENT_ID"));
                    RawDataImpl rdi = (RawDataImpl)contents[0].get("MSG_PART_DATA");
                    rdi.getDocumentHandle().addReference(dr);
                }
                break;
            case MSG_TYPE_EBXML:
            case MSG_TYPE_RN:
                // References are attached only at level ALL. At METADATA the table carries an
                // empty CONTENTS array and the payloads are left untouched.
                if ("ALL".equalsIgnoreCase(trackingLevel)) {
                    // The process type, process instance and event id come from the table that
                    // constructCommonAttributes filled.
                    MsgTrackingDocumentReferencer dr = new MsgTrackingDocumentReferencer((String) msgTrackingData.get("PROCESS_TYPE"), (String) msgTrackingData.get("PROCESS_INSTANCE"), (String) msgTrackingData.get("MT_EVENT_ID"));
                    MessagePart[] mParts = env.getMessage().getPayloadParts();
                    for (int i = 0; i < mParts.length; i++) {
                        if (mParts[i] != null) {
                            mParts[i].addReference(dr);
                        }
                    }
                }
                if (Debug.debug) Debug.debug(35, "B2BMsgTrackingUtil.sendRDSData MsgType=" + msgType);
                break;
            default:
                //unknown
                if (_log.isInfoEnabled())
                    _log.info("Unexpected message type in sendRDSData().  It will be ignored.");
                break;
        }
        // END: add references to message payload


        ObjectMessage msg = queueSessionRDS.createObjectMessage(msgTrackingData);

        Utilities.setSP3WaterMark(msg);

        queueSenderRDS.send(msg);


    }
    catch (Exception ex) {
        ex.printStackTrace();
        itm.setAbort();
        _log.error("MT RDS send failed.  " + ex.getMessage(), ex);
    }
    finally {
        if (queueSessionRDS != null) {
            try {
                queueSessionRDS.close();
            }
            catch (JMSException jmse) {
            }
        }
        // The commit always runs after the session is closed; a commit failure is only logged.
        try {
            itm.commitGlobal();
        }
        catch (PersistenceException pex) {
            pex.printStackTrace();
            _log.error(pex.getMessage(), pex);
        }
    }

    if (_log.isDebugEnabled())
        _log.debug("-sendRDS()");

}


private synchronized static boolean isRDSEnabled() {
    if (_bpmConfig == null) {
        _bpmConfig = BPMConfigurationHelper.getInstance();
    }

    return _bpmConfig.getArchiverEnabled();
}




/**
 * set message tracking data when message type is ebxml
 */
private static Hashtable constructEBXMLMsgTrackingData (EBXMLMessage msg, MsgTrackingParam mtParam) throws Exception
{
    // Builds the ebXML record from the envelope's common and B2B attributes, the signing flag,
    // ACTION and REF_MSG_ID, and then the payload contents.
    if (_log.isDebugEnabled())
        _log.debug("+constructEBXMLMsgTrackingData()");

    MessageEnvelope env = msg.getMessageEnvelope();
    Hashtable msgTrackingData = new Hashtable();


    // This order matters: constructContentAttributes later reads MT_EVENT_ID, PROCESS_TYPE and
    // PROCESS_INSTANCE, which constructCommonAttributes puts in the table.
    constructCommonAttributes(env, mtParam, msgTrackingData);
    constructB2BAttributes(env, msgTrackingData);

    // IS_SIGNED follows toSign(). IS_ENCRYPTED is always 0 for ebXML.
    if (msg.toSign())
        msgTrackingData.put("IS_SIGNED", new Integer(1));
    else
        msgTrackingData.put("IS_SIGNED", new Integer(0));

    msgTrackingData.put("IS_ENCRYPTED", new Integer(0));


    // ACTION is set only when both parts exist, for example service "Orders" and action "Submit"
    // give "Orders.Submit".
    MessageHeader mh = msg.getHeaderDoc().getMessageHeader();
    if (mh != null) {
        String service = mh.getService();
        String action = mh.getAction();
        if (service != null && action != null)
            msgTrackingData.put("ACTION", service + "." + action);
    }


    if (msg.getRefToMessageId() != null) {
        msgTrackingData.put("REF_MSG_ID", msg.getRefToMessageId());
    }

    constructContentAttributes(msg, mtParam, msgTrackingData);

    if (_log.isDebugEnabled())
        _log.debug("-constructEBXMLMsgTrackingData()");

    return msgTrackingData;
}



/**
 * set message tracking data when message type is rosetta net
 */
private static Hashtable constructRNMsgTrackingData (RNMessage msg, MsgTrackingParam mtParam) throws Exception
{
    // Builds the RosettaNet record in the same way as the ebXML one, except for how the signing
    // and encryption flags and ACTION are derived.
    if (_log.isDebugEnabled())
        _log.debug("+constructRNMsgTrackingData()");

    MessageEnvelope env = msg.getMessageEnvelope();
    Hashtable msgTrackingData = new Hashtable();

    constructCommonAttributes(env, mtParam, msgTrackingData);
    constructB2BAttributes(env, msgTrackingData);

    // RNIF 1.x messages report signing only, so IS_ENCRYPTED is fixed at 0. An RNMessage of
    // neither subclass gets no IS_SIGNED or IS_ENCRYPTED key.
    if (msg instanceof com.bea.b2b.protocol.rosettanet.rnif1x.messaging.RNMessage) {
        com.bea.b2b.protocol.rosettanet.rnif1x.messaging.RNMessage rn11Msg = (com.bea.b2b.protocol.rosettanet.rnif1x.messaging.RNMessage)msg;
        if (rn11Msg.getSigned())
            msgTrackingData.put("IS_SIGNED", new Integer(1));
        else
            msgTrackingData.put("IS_SIGNED", new Integer(0));

        msgTrackingData.put("IS_ENCRYPTED", new Integer(0));
    }
    else if (msg instanceof com.bea.b2b.protocol.rosettanet.rnif2x.messaging.RNMessage) {
        com.bea.b2b.protocol.rosettanet.rnif2x.messaging.RNMessage rn20Msg = (com.bea.b2b.protocol.rosettanet.rnif2x.messaging.RNMessage)msg;
        if (rn20Msg.getSigned())
            msgTrackingData.put("IS_SIGNED", new Integer(1));
        else
            msgTrackingData.put("IS_SIGNED", new Integer(0));

        if (rn20Msg.getEncrypted())
            msgTrackingData.put("IS_ENCRYPTED", new Integer(1));
        else
            msgTrackingData.put("IS_ENCRYPTED", new Integer(0));
    }


    // Only one of the two needs to be non-null, so a missing half is written as text: PIP "3A4"
    // with a null version gives "3A4.null".
    if (msg.getPip() != null || msg.getPipVersion() != null) {
        msgTrackingData.put("ACTION", msg.getPip() + "." + msg.getPipVersion());
    }

    constructContentAttributes(msg, mtParam, msgTrackingData);

    if (_log.isDebugEnabled())
        _log.debug("-constructRNMsgTrackingData()");

    return msgTrackingData;
}


/**
 * set common attributes
 */
private static void constructCommonAttributes(MessageEnvelope env, MsgTrackingParam mtParam, Hashtable ht) throws Exception
{
    // Fills the keys every record has: event id, source, direction, size, status, time and process
    // identity.
    if (_log.isDebugEnabled())
        _log.debug("+constructCommonAttributes()");

    long time = 0;
    String processURI = null;
    String processInstanceId = null;

    Message msg = env.getMessage();

    // A new GUID is made on every call. It is the key that links the tracking record, the stream
    // record and the document references.
    String mtEventID = Guid.generateGuid();
    ht.put("MT_EVENT_ID", mtEventID);

    // Every record built here gets the fixed value 3.
    ht.put("EVENT_SOURCE", new Integer(3));

    ht.put("MSG_DIRECTION", new Integer(mtParam.getDirection())); // inbound=1, outbound=2

    // MSG_SIZE is left out entirely when the envelope reports a content length of 0.
    int size = env.getContentLength();
    if (size != 0)
        ht.put("MSG_SIZE", new Integer(size));

    ht.put("MSG_STATUS", new Integer(mtParam.getStatus()));

    String statusDesc = mtParam.getStatusDesc();
    if (statusDesc != null)
        ht.put("MSG_STATUS_DESCRIPTION", statusDesc);


    // Inbound records use the arrival time and outbound records use the message creation time,
    // which needs a message. Any other direction, or an outbound envelope without a message,
    // leaves time at 0, and the current time is used instead.
    if (mtParam.getDirection() == 1) {
        // inbound
        time = env.getArrivalTime();
    }
    else if (mtParam.getDirection() == 2 && msg != null) {
        // outbound
        time = msg.getCreationTime();
    }

    // The message creation time may be 0, fall back to the current time
    if (time == 0)
        time = System.currentTimeMillis();
    ht.put("EVENT_TIME", new Long(time));

    //get process uri and instance id
    if (msg != null) {
        processURI = msg.getProcessURI();
        if (processURI != null)
            ht.put("PROCESS_TYPE", processURI);
        else
            ht.put("PROCESS_TYPE", "process.type.undefined");

        processInstanceId = msg.getProcessInstanceID();
        if (processInstanceId != null)
            ht.put("PROCESS_INSTANCE", processInstanceId);
        else
            ht.put("PROCESS_INSTANCE", "process.instance.undefined");
    }
    if (_log.isDebugEnabled()) {
        _log.debug("msgTrackingData ---> " + ht.toString());
        _log.debug("-constructCommonAttributes()");
    }
}


/**
 * set B2B attributes
 */
private static void constructB2BAttributes(MessageEnvelope env, Hashtable ht) throws Exception
{
    // Adds the party, conversation, protocol and transport details taken from the envelope and its
    // message.
    if (_log.isDebugEnabled())
        _log.debug("+constructB2BAttributes()");

    String pName;
    String pVersion;

    Message msg = env.getMessage();

    // Each value is checked before put because Hashtable throws on null values.
    if (msg != null) {
        if (msg.getMessageId() != null)
            ht.put("MSG_ID", msg.getMessageId());

        if (msg.getConversationId() != null)
            ht.put("CONVERSATION_ID", msg.getConversationId());

        if (msg.getFromPartyName() != null)
            ht.put("FROM_TP_NAME", msg.getFromPartyName());
        if (msg.getFromPartyId() != null)
            ht.put("FROM_ID", msg.getFromPartyId());

        if (msg.getToPartyName() != null)
            ht.put("TO_TP_NAME", msg.getToPartyName());
        if (msg.getToPartyId() != null)
            ht.put("TO_ID", msg.getToPartyId());

        // REMAINING_RETRIES is always recorded when there is a message, even when it is 0.
        ht.put("REMAINING_RETRIES", new Integer(msg.getRetries()));


        if (msg.getTPMServiceName() != null)
            ht.put("TPM_SERVICE", msg.getTPMServiceName());

    }

    if (env.getDestinationURL() != null)
        ht.put("DESTINATION_URI", env.getDestinationURL());


    // BUSINESS_PROTOCOL is written only when both name and version exist, for example name "P" and
    // version "1.1" give "P 1.1".
    Protocol p = env.getProtocol();
    if (p != null) {
        pName = p.getProtocolName();
        pVersion = p.getVersion();
        if (pName != null && pVersion != null) {
            ht.put("BUSINESS_PROTOCOL", pName + " " + pVersion);
        }
    }

    // The transport label depends only on isSecure(); no other transport is reported.
    if (env.isSecure()) {
        ht.put("TRANSPORT_PROTOCOL", "HTTPS 1.1");
    }
    else {
        ht.put("TRANSPORT_PROTOCOL", "HTTP 1.1");
    }

    String key;
    // Builds one line of "key: value" pairs, each followed by two spaces, with Content-Type first.
    // For example, text/xml plus header A=b gives "Content-Type: text/xml  A: b  ".
    String[] keys = env.getTransportHeaderKeys();
    StringBuffer transportHeader = new StringBuffer();
    if (env.getContentType() != null) {
        transportHeader.append("Content-Type: ").append(env.getContentType()).append("  ");
    }
    if (keys != null) {
        for (int i = 0; i < keys.length; i++) {
            key = keys[i];
            transportHeader.append(key).append(": ").append(env.getTransportHeader(key)).append("  ");
        }
    }
    String header = transportHeader.toString();
    if (header != null)
        ht.put("MSG_HEADER", header);


    if (_log.isDebugEnabled()) {
        _log.debug("msgTrackingData ---> " + ht.toString());
        _log.debug("-constructB2BAttributes()");
    }

}


/**
 * set message contents
 */
private static void constructContentAttributes(Message msg, MsgTrackingParam mtParam, Hashtable ht)
throws com.bea.wli.store.DocumentStoreException, java.io.IOException, org.apache.xmlbeans.XmlException
{
    // Level METADATA stores an empty CONTENTS array. Level ALL stores one table per non-null
    // payload part. Any other level adds no CONTENTS key at all.
    if (_log.isDebugEnabled())
        _log.debug("+constructContentAttributes()");

    MsgTrackingDocumentReferencer dr;

    Vector v = new Vector();
    Hashtable contents[];
    MessagePart mParts[];

    if ("METADATA".equalsIgnoreCase(mtParam.getLevel())) {
        ht.put("CONTENTS", new Hashtable[0]);
    }
    else if ("ALL".equalsIgnoreCase(mtParam.getLevel())) {

        // Reads the string ids that constructCommonAttributes placed in ht, so it must run after
        // that method.
        dr = new MsgTrackingDocumentReferencer((String) ht.get("PROCESS_TYPE"), (String) ht.get("PROCESS_INSTANCE"), (String) ht.get("MT_EVENT_ID"));

        mParts = msg.getPayloadParts();
        for (int i = 0; i < mParts.length; i++) {
            // Null parts are skipped, so CONTENTS can be shorter than the payload: parts [a, null,
            // b] give two entries, and array positions no longer match part indexes.
            if (mParts[i] != null) {
                // The reference is added before the detail table is built, inside the caller's
                // global transaction.
                mParts[i].addReference(dr);
                constructContentDetail(mParts[i], v);

                if (_log.isDebugEnabled()) {
                    _log.debug("message part[" + i + "] added");
                }
            }
        }
        // get all message parts
        contents = (Hashtable[])v.toArray(new Hashtable[v.size()]);
        ht.put("CONTENTS", contents);
    }
    if (_log.isDebugEnabled())
        _log.debug("-constructContentAttributes()");

}


/**
 * set message part contents
 */
private static void constructContentDetail(MessagePart mPart, Vector v) throws java.io.IOException, org.apache.xmlbeans.XmlException {

    // Describes one part as a table with type, data, size and header, and appends it to v.
    if (_log.isDebugEnabled())
        _log.debug("+constructPartDetail()");

    Hashtable h = new Hashtable();
    XMLPart xmlPart;
    RawDataPart rawDataPart;

    // XML parts are recorded with type 2 and raw parts with type 3. A part of any other class gets
    // no type or data, but it still gets size and header.
    if (mPart instanceof XMLPart) {
        h.put("MSG_PART_TYPE", new Integer(2));
        xmlPart = (XMLPart) mPart;
        ProcessXML pxml = xmlPart.getProcessXML();
        if (pxml != null)
            h.put("MSG_PART_DATA", pxml);
    }
    else if (mPart instanceof RawDataPart) {
        h.put("MSG_PART_TYPE", new Integer(3));
        rawDataPart = (RawDataPart) mPart;
        RawDataImpl rdi = rawDataPart.getRawDataImpl();
        if (rdi != null)
            h.put("MSG_PART_DATA", rdi);
    }

    // As with the envelope, a size of 0 is left out rather than stored.
    if (mPart.getSize() != 0)
        h.put("MSG_PART_DATA_SIZE", new Integer(mPart.getSize()));

    // Uses the same "key: value" line format as MSG_HEADER, with Content-Type first.
    StringBuffer msgPartHeader = new StringBuffer();
    if (mPart.getContentType() != null) {
        msgPartHeader.append("Content-Type: ").append(mPart.getContentType()).append("  ");
    }
    String[] headerKeys = mPart.getHeaderKeys();
    if (headerKeys != null) {
        for (int j = 0; j < headerKeys.length; j++) {
            msgPartHeader.append(headerKeys[j]).append(": ").append(mPart.getHeader(headerKeys[j])).append("  ");
        }
    }
    String header = msgPartHeader.toString();
    if (header != null)
        h.put("MSG_PART_HEADER", header);

    v.add(h);

    if (_log.isDebugEnabled()) {
        _log.debug("-constructPartDetail()");
    }
}


/**
 * Builds a record for an envelope whose message could not be produced. The only content is the raw
 * input stream, stored as one raw part.
 */
private static Hashtable constructMsgTrackingDataForFailedMsg(MessageEnvelope env, MsgTrackingParam mtParam)
throws Exception
{
    if (_log.isDebugEnabled())
        _log.debug("+constructMsgTrackingDataForFailedMsg()");

    // Holds an IOException or DocumentStoreException so the finally block can fall back to empty
    // contents; other exceptions propagate to enqueueMsgTrackingData.
    Exception ex = null;

    Hashtable msgTrackingData = new Hashtable();
    constructCommonAttributes(env, mtParam, msgTrackingData);
    constructB2BAttributes(env, msgTrackingData);

    Hashtable[] ht = new Hashtable[1];
    ht[0] = new Hashtable();

    // Uses undefined placeholders because there is no message to supply a process type or
    // instance.
    MsgTrackingDocumentReferencer dr = new MsgTrackingDocumentReferencer("process.type.undefined", "process.instance.undefined", (String) msgTrackingData.get("MT_EVENT_ID"));

    InputStream is = env.getInputStream();

    if (_log.isDebugEnabled() && is == null)
        _log.debug("inputStream is NULL");

    RawDataImpl rdi = null;

    try {
        if (is != null) {
            // The raw data is read from the envelope stream, and its document handle gets a
            // reference tied to this event id.
            rdi = new RawDataImpl(is);
            rdi.getDocumentHandle().addReference(dr);
            ht[0].put("MSG_PART_TYPE", new Integer(3));
            ht[0].put("MSG_PART_DATA", rdi);
            // The part size comes from the envelope content length and is left out when it is 0.
            if (env.getContentLength() != 0) {
                ht[0].put("MSG_PART_DATA_SIZE", new Integer(env.getContentLength()));
            }
            msgTrackingData.put("CONTENTS", ht);
        }
        else {
            msgTrackingData.put("CONTENTS", new Hashtable[0]);
        }
    }
    catch (java.io.IOException ioe) {
        ex = ioe;
    }
    catch (com.bea.wli.store.DocumentStoreException dse) {
        ex = dse;
    }
    finally {
        // After a read or store failure, CONTENTS is replaced by an empty array so the record can
        // still be sent with metadata only.
        if (ex != null) {
            msgTrackingData.put("CONTENTS", new Hashtable[0]);
            if (_log.isInfoEnabled()) {
                _log.info("Exception in constructMsgTrackingDataForFailedMsg(): " + ex.getMessage(), ex);
            }
        }

        // Rewinds the stream when mark is supported so later readers of the envelope start at the
        // beginning; otherwise the stream is closed. Errors here are ignored.
        try {
            if (is != null) {
                if (is.markSupported())
                    is.reset();
                else {
                    is.close();
                }
            }
        }
        catch (java.io.IOException e) {
        }
    }

    if (_log.isDebugEnabled())
        _log.debug("-constructMsgTrackingDataForFailedMsg()");

    return msgTrackingData;
}






/**
 * enqueue failed message
 */
public static void enqueueFailedMsg(MessageEnvelope env, String fileURI, int direction) {
    // Posts a text message with an empty body to the failed-message queue. All of its data travels
    // in string properties, among them the dump file location.
    if (_log.isDebugEnabled())
        _log.debug("+enqueueFailedMsg()");

    Context ctx = null;
    QueueSession session = null;
    String msgID = null;
    String from = null;
    String to = null;
    String processURI = null;
    String processInstanceID = null;
    String timestamp = null;
    InternalTransactionManager itm = InternalTransactionManager.get();

    try {
        // The queue is looked up through a new context on each call, while the session comes from
        // the shared tracking connection.
        itm.beginGlobal();
        ctx = new InitialContext();
        Queue queue = (Queue)ctx.lookup("wli.b2b.failedmessage.queue");
        session = getQueueSession();
        QueueSender sender = session.createSender(queue);
        TextMessage tMsg = session.createTextMessage();

        Message msg = env.getMessage();

        // Message-derived properties are set only for non-null values. An envelope without a
        // message yields only FileURI, Timestamp and Direction.
        if (msg != null) {
            msgID = msg.getMessageId();
            if (msgID != null)
                tMsg.setStringProperty("MessageID", msgID);

            from = msg.getFromPartyName();
            if (from != null)
                tMsg.setStringProperty("FromTP", from);

            to = msg.getToPartyName();
            if (to != null)
                tMsg.setStringProperty("ToTP", to);

            processURI = msg.getProcessURI();
            if (processURI != null)
                tMsg.setStringProperty("ProcessURI", processURI);

            processInstanceID = msg.getProcessInstanceID();
            if (processInstanceID != null)
                tMsg.setStringProperty("ProcessInstance", processInstanceID);
        }

        tMsg.setStringProperty("FileURI", fileURI);

        // Timestamp is Date.toString() of the arrival time, or of the current time when the
        // arrival time is 0.
        if (env.getArrivalTime() != 0)
            timestamp = (new java.util.Date(env.getArrivalTime())).toString();
        else
            timestamp = (new java.util.Date()).toString();

        tMsg.setStringProperty("Timestamp", timestamp);

        if (_log.isDebugEnabled())
            _log.debug("FileURI = " + fileURI + ";  " +
                       "MessageID = " + msgID + ";  " +
                       "FromTP = " + from + ";  " +
                       "ToTP = " + to + ";  " +
                       "ProcessURI = " + processURI + ";  " +
                       "ProcessInstance = " + processInstanceID + "; " +
                       "Timestamp = " + timestamp);

        // 1 maps to "inbound" and 2 to "outbound". Any other value leaves the Direction property
        // unset.
        switch (direction) {
            case 1:
                tMsg.setStringProperty("Direction", "inbound");
                if (_log.isDebugEnabled())
                    _log.debug("Direction = inbound");
                break;

            case 2:
                tMsg.setStringProperty("Direction", "outbound");
                if (_log.isDebugEnabled())
                    _log.debug("Direction = outbound");
                break;

            default:
                break;
        }
        sender.send(tMsg);

        if (_log.isDebugEnabled())
            _log.debug("-enqueueFailedMsg()");

    }
    catch (Exception ex) {
        // Logged without the stack trace, and the transaction is marked for abort.
        _log.error(MessagingLogger.FailedEnqueueFailedMessageLoggable(ex.toString()).getMessageText());
        itm.setAbort();
    }
    finally {
        // Cleanup and commit errors are all swallowed.
        try {
            if (ctx != null)
                ctx.close();
            if (session != null)
                session.close();
            itm.commitGlobal();
        }
        catch (Exception e) {
        }
    }
}


/**
 * get the message tracking level for incoming/outgoing message
 */
private static String getMsgTrackingLevel(String tpmServiceName, String remoteTPName, String localTPName) throws Exception {
    // Returns the global level unless a matching service profile sets a level other than DEFAULT.
    // For example, global METADATA with profile ALL gives ALL, while profile DEFAULT keeps
    // METADATA.
    if (_log.isDebugEnabled())
        _log.debug("+getMsgTrackingLevel()");

    String trackingLevel = null;
    ServiceProfileMBean spb = null;
    String s = null;

    try {
        TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
        trackingLevel = tpm.getMessageTrackingLevel();
        // All three names are needed to find a service profile; if any is null, the global level
        // is used.
        if (tpmServiceName == null || remoteTPName == null || localTPName == null)
            return trackingLevel;
        // Lookup failures, or a profile with no level, are ignored so that the global level
        // remains.
        try {
            spb = tpm.retrieveServiceProfile(tpmServiceName, remoteTPName, localTPName);
            s = spb.getMessageTrackingLevel();
        }
        catch (Exception e) {
        }

        if (spb != null && s != null) {
            if (!"DEFAULT".equalsIgnoreCase(s)) {
                trackingLevel = s; // override
            }
        }
    }
    catch (Exception e) {
        // Any other failure is logged, and the level found so far is returned, which may be null.
        _log.error(TPMLogger.UnableToRetrieveMsgTrackingLevelLoggable(e.toString()).getMessageText(), e);
    }
    finally {
        if (_log.isDebugEnabled())
            _log.debug("-getMsgTrackingLevel()");
    }

    return trackingLevel;
}


/**
 * The public entry point. It does nothing when either argument is null.
 */
public static void performMsgTracking(MessageEnvelope env, MsgTrackingParam mtParam) {
    if (mtParam == null || env == null) {
        return;
    }

    if (Debug.debug) Debug.debug( 35, "B2BMsgTrackingUtil.performMsgTracking start");


    // Dumping is on when the property is absent or equals "true" in any case. Any other value,
    // such as "false", turns it off.
    if ((System.getProperty("DumpB2BFailedMessage") == null) ||
        (System.getProperty("DumpB2BFailedMessage").equalsIgnoreCase("true"))) {
        // Runs before the level check, so failed messages are dumped and reported even when the
        // level is NONE.
        handleFailedMessage(env, mtParam);
    }

    if (_log.isDebugEnabled())
        _log.debug("performMsgTracking(MessageEnvelope, MsgTrackingParam) " + Utilities.getJTAXID());

    // Level NONE skips both the tracking queue and the reporting stream.
    if (!"NONE".equalsIgnoreCase(mtParam.getLevel()))
    {
        enqueueMsgTrackingData(env, mtParam);
    }

    if (Debug.debug)
        Debug.debug( 35, "B2BMsgTrackingUtil.performMsgTracking end");
}


/**
 * For status 3 only, writes the envelope to a dump file and reports that file on the
 * failed-message queue.
 */
private static void handleFailedMessage(MessageEnvelope env, MsgTrackingParam mtParam){

    String fileURI = null;
    TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
    // A missing trading-partner manager means no dump directory can be found, so the method
    // returns.
    if (tpm == null)
        return;
    if (mtParam.getStatus() == 3)
    {
        // The folder "failedmessage" is put under the trace directory, for example "logs" gives
        // "logs/failedmessage". With no trace directory it is "./failedmessage" relative to the
        // working directory.
        String dir = tpm.getMessageTraceDirectory();
        if (dir != null)
            dir += "/" + "failedmessage";
        else
            dir = "./failedmessage";

        // Inbound envelopes dump their input and outbound ones their output. An unknown direction
        // writes no file, so nothing is enqueued.
        switch (mtParam.getDirection()) {
            case 1:
                fileURI = env.inputDump("FAILEDMESSAGE-DUMP", dir);
                break;

            case 2:
                fileURI = env.outputDump("FAILEDMESSAGE-DUMP", dir);
                break;

            default:
                if (_log.isDebugEnabled())
                    _log.debug("enqueue B2B failed message: direction unknown");
                break;
        }

        if (_log.isDebugEnabled())
            _log.debug("B2B failed message is output to file: " + fileURI);

        // enqueue failed message
        if (fileURI != null) {
            B2BMsgTrackingUtil.enqueueFailedMsg(env, fileURI, mtParam.getDirection());
        }
    }

}


/**
 * get message tracking parameters for message tracking processing
 */
public static MsgTrackingParam setMsgTrackingParam(Message msg, int status, String statusDesc, int direction) {
    // Sets the direction, status and description, then chooses the level from global and
    // service-profile settings based on the message's parties.
    if (_log.isDebugEnabled())
        _log.debug("+setMsgTrackingParam()");

    String toID;
    String fromID;
    String tpmServiceName;
    String level;

    MsgTrackingParam mtParam = null;

    try {
        TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
        // get global level message tracking as default
        level = tpm.getMessageTrackingLevel();
        mtParam = new MsgTrackingParam(direction);
        mtParam.setStatus(status);
        mtParam.setStatusDesc(statusDesc);
        if (msg != null) {
            toID = msg.getToPartyName();
            fromID = msg.getFromPartyName();
            tpmServiceName = msg.getTPMServiceName();

            // getMsgTrackingLevel takes the remote party second and the local party third. Inbound
            // the sender is remote; outbound the receiver is remote. Both are party names.
            switch (direction) {
                case 1:
                    level = getMsgTrackingLevel(tpmServiceName, fromID, toID);
                    break;

                case 2:
                    level = getMsgTrackingLevel(tpmServiceName, toID, fromID);
                    break;

                default:
                    if (_log.isDebugEnabled())
                        _log.debug("direction unknown");
                    break;
            }
        }
        mtParam.setLevel(level);
        if (_log.isDebugEnabled())
            _log.debug("-setMsgTrackingParam()");
    }
    catch (Exception e) {
        e.printStackTrace();
        _log.error(MessagingLogger.FailedSetMsgTrackingParamLoggable(e.toString()).getMessageText());
        if (_log.isDebugEnabled() && msg != null) {
            _log.debug("MessageID = " + msg.getMessageId());
        }
    }

    return mtParam;
}




}
