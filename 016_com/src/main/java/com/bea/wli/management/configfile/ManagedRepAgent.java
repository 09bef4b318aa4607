/*
 * Carries the managed side of the JMS exchange with the admin server. Each request goes out as an
 * ObjectMessage through the inherited qSender, with JMSReplyTo naming a temporary queue owned by
 * this agent. sendAndReceive then blocks on that queue until the reply carrying the same request
 * id arrives. Unsolicited FileStat notifications come in through onMessage and are passed to the
 * owning ManagedConfigFileManager. Both constructors create the reply queue and its receiver
 * before calling startConnections.
 */
package com.bea.wli.management.configfile;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueReceiver;

import weblogic.management.Admin;

public class ManagedRepAgent
    extends RepAgent
    implements MessageListener
{

    /**
     * 10000 ms, or ten seconds, bounds both synchronous requests below.
     */
    public static final int SYNC_COMMAND_TIMEOUT_MSEC = 10000;

    /**
     * Named as JMSReplyTo on every request, so admin replies come back to this agent's receiver
     * alone.
     */
    private Queue commandReplyQueue;
    private QueueReceiver commandReplyReceiver;
    private ManagedConfigFileManager mgr;


    /**
     * Test constructor using explicit credentials; JMS failures are wrapped in ConfigException so
     * callers handle a single exception type.
     */
    public ManagedRepAgent(ManagedConfigFileManager mgr,
                           String adminURL,
                           String userName, String password)
    throws ConfigException
    {
        super(adminURL, userName, password);
        this.mgr = mgr;
        logInfo("ManagedRepAgent started in test mode.");
        logInfo("Creating temporary queue for receiving messages from "+
 	                           "Admin server in response to commands.");
        try {
            commandReplyQueue = qSession.createTemporaryQueue();
            commandReplyReceiver = qSession.createReceiver(commandReplyQueue);
            startConnections();
        } catch (JMSException e) {
            throw ConfigException.mkJMSException(e.getMessage(),e);
        }

    }

    /**
     * Takes the admin URL from the running server's Admin instance and passes no credentials.
     */
    ManagedRepAgent(ManagedConfigFileManager mgr)
    throws ConfigException
    {
        super(Admin.getInstance().getAdminURL().toString());
        this.mgr = mgr;
        logInfo("Creating temporary queue for receiving messages from "+
	                           "Admin server in response to commands.");
        try {
            commandReplyQueue = qSession.createTemporaryQueue();
            commandReplyReceiver = qSession.createReceiver(commandReplyQueue);
            startConnections();
        } catch (JMSException e) {
            throw ConfigException.mkJMSException(e.getMessage(),e);
        }
    }

    /**
     * Acts only on FILE_STAT payloads. Any exception, including a ClassCastException from a
     * message of another kind, is logged and swallowed, so nothing is thrown back into JMS.
     */
    public void onMessage(Message message)
    {
        try {
            ObjectMessage msg = (ObjectMessage) message;
            Payload.Response payload = (Payload.Response) msg.getObject();
            logDebug("Mngd rcvd: "+payload);
            switch (payload.getType()) {
                case Payload.FILE_STAT:
                    processFileStatNotification
                            ((Payload.FileStat.Response) payload);
                    break;
                default:
                    logError("Could not understand payload: "+ payload);
                    break;
            }
        } catch (Exception e) {
            logError("Exception occured while processing incoming "+
	                             "message.", e);
            e.printStackTrace();
        }
    }

    void processFileStatNotification(Payload.FileStat.Response resp)
            throws Exception
    {
        // With no manager the notification is dropped.
        if (mgr != null) {
            mgr.processFileStatNotification(resp);
        }
    }

    public void send(Payload.Request req)
    throws ConfigException
    {
        // Refuses to send while the server is shutting down or suspended, throwing before the
        // session is touched.
        if (isServerShutdownOrSuspended()) {
            String text = "Attempting to send message when server is shutting down or is in suspended state";
            logError(text);
            throw ConfigException.mkException(text,null);
        }
        try {
            logDebug("sending req : "+req);
            ObjectMessage msg = qSession.createObjectMessage();
            msg.setJMSReplyTo(commandReplyQueue);
            msg.setObject(req);
            qSender.send(msg);
        } catch (JMSException e) {
            String text = "Failed to send message. request: "+req;
            logError(text);
            throw ConfigException.mkJMSException(text,e);
        }
    }

    /**
     * The deadline is fixed once. Replies with other request ids are discarded, and each later
     * wait uses only the time left, so the total stays within timeoutMSecs. Example: with 10000 ms
     * and a stale reply at 3000 ms, the next receive waits about 7000 ms. A timeoutMSecs of 0
     * blocks without limit, since receive(0) blocks indefinitely in JMS.
     */
    public Payload.Response sendAndReceive(Payload.Request req, int timeoutMSecs)
    throws ConfigException
    {
        send(req);
        try {
            long deadline = System.currentTimeMillis() + timeoutMSecs;
            Message msg = commandReplyReceiver.receive(timeoutMSecs);
            while (msg != null && ((Payload.Response) ((ObjectMessage)msg).getObject())
                    .getRequestId() != req.getRequestId()) {
                logDebug("discarding reply for another request");
                long remaining = deadline - System.currentTimeMillis();
                if (timeoutMSecs == 0) {
                    msg = commandReplyReceiver.receive();
                } else {
                    msg = remaining > 0 ? commandReplyReceiver.receive(remaining) : null;
                }
            }
            // Null means the deadline passed without a matching reply.
            if (msg == null) {
                throw ConfigException.mkTimeoutException(
                        "Timeout occured for request id "+req.getRequestId());
            }
            Payload.Response resp = (Payload.Response) ((ObjectMessage)msg).getObject();
            // A reply of the wrong payload type is rejected even when its id matches.
            if (resp.getType() != req.getType()) {
                String text =
                        "Expecting message type "+req.getType()+", received "+resp;
                logError(text);
                throw ConfigException.mkUnexpectedResponseException(text);
            }
            if (resp.getRequestId() != req.getRequestId()) {
                String text =
                        "Ids of request and response do not match. reqid: "+req.getRequestId()+
                                " respid: "+resp.getRequestId();
                logError(text);
                throw ConfigException.mkUnexpectedResponseException(text);
            }
            logDebug("received resp: "+resp);
            return resp;
        } catch (JMSException e) {
            String text = "JMSException occured while obtaining response.";
            logError(text);
            throw ConfigException.mkJMSException(text,e);
        }
    }

    public Payload.UpdateFile.Response requestFileUpdate(String fileName, byte[] contents)
            throws ConfigException
    {
        // Each request takes a fresh message id, which sendAndReceive uses to match the reply.
        Payload.UpdateFile.Request req =
                new Payload.UpdateFile.Request(getNewMsgId(), fileName, contents);
        return (Payload.UpdateFile.Response)
                sendAndReceive(req,SYNC_COMMAND_TIMEOUT_MSEC);
    }

    public Payload.FileStat.Response requestFileStat(String[] fileNames, 
                            long[] checksums, boolean isComprehensive)
            throws ConfigException
    {
        // The response's type is checked in sendAndReceive before this cast.
        Payload.FileStat.Request req =
                new Payload.FileStat.Request(getNewMsgId(), fileNames,
                                             checksums, isComprehensive);
        return (Payload.FileStat.Response)
                sendAndReceive(req, SYNC_COMMAND_TIMEOUT_MSEC);
    }

}
