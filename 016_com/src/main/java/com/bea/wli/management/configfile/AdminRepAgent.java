/*
 * Carries the admin side of replication over JMS. It publishes file contents and deletions on a
 * topic and answers the requests managed servers send, replying on the queue each request names.
 * Every outgoing push is a FileStat.Response. Incoming FILE_STAT and UPDATE_FILE requests are
 * handed to AdminConfigFileManager.getFileStat and updateFile. Test commands drive writes, reads,
 * creation and spam on the admin directly through the manager, which is the only state the agent
 * keeps beyond what RepAgent supplies.
 */
package com.bea.wli.management.configfile;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueSender;

/**
 * RepAgent that is used on the AdminServer.
 */
public class AdminRepAgent extends RepAgent implements MessageListener {
    private AdminConfigFileManager mgr;

    /**
     * Ctor.
     *
     * @param mgr The AdminConfigFileManager for this RepAgent.
     * @throws ConfigException Thrown if the RepAgent fails to start its connections.
     */
    AdminRepAgent(AdminConfigFileManager mgr) throws ConfigException {
        this.mgr = mgr;
        try {
            // A JMSException from starting the connections is wrapped as a JMS_EXCEPTION
            // ConfigException. The manager's constructor catches it and carries on without
            // replication.
            startConnections();
        } catch (JMSException e) {
            throw ConfigException.mkJMSException(e.getMessage(), e);
        }
    }

    /**
     * Consumes the specified payload, and publishes it as a JMS message on the
     * admin topic.
     *
     * @param payload The payload to be published.
     * @throws Exception Thrown if the JMS Message creation or publication fails for
     *                   some reason.
     */
    void publish(Payload.Response payload) throws Exception {
        // While the server is suspended or shutting down, the payload is dropped rather than
        // queued. The admin spam sent on the next startup resends every file.
        if (isServerShutdownOrSuspended()) {
            logWarn("Configuration file is being updated while the server is suspended or shutting down. " +
            "Updates will be replicated when the admin server starts up.");
            return;
        }
        logDebug("publishing message: " + payload);
        // Each payload travels inside an ObjectMessage, so every Payload type sent here must be
        // serializable.
        ObjectMessage msg = tSession.createObjectMessage();
        msg.setObject(payload);
        tPublisher.publish(msg);
        logDebug("published message seq:" + payload.getRequestId());
    }

    /**
     * Consumes the specified contents, and publishes it as a FileStat.Response to the
     * admin topic.
     *
     * @param fileName    The name of the configuration file to be updated.
     * @param newContents The new contents of the configuration file.
     */
    void publishFileUpdated(String fileName, byte[] newContents) {
        try {
            // The -1 request id and false comprehensive flag are the same as in the delete push;
            // only the file's contents are set.
            Payload.FileStat.Response payload = new Payload.FileStat.Response(-1L, false);
            payload.setFileContents(fileName, newContents);
            // Failures are logged and swallowed, so a write on the admin never fails because
            // replication failed.
            publish(payload);
        } catch (Exception e) {
            logError("Exception occured while sending file update for file " + fileName);
            e.printStackTrace();
        }
    }

    /**
     * Publishes a FileStat.Response to the admin topic, which marks the specified
     * configuration file to be deleted.
     *
     * @param fileName    The name of the configuration file to be deleted.
     */
    void publishFileDeleted(String fileName) {
        try {
            logDebug("Publishing Delete for file : " + fileName);
            Payload.FileStat.Response payload = new Payload.FileStat.Response(-1L, false);
            // The deletion travels as a FileStat response with only the files-to-be-deleted list
            // set.
            payload.setFilesToBeDeleted(new String[]{fileName});
            publish(payload);
        } catch (Exception e) {
            logError("Exception occured while sending file delete for file " + fileName);
            e.printStackTrace();
        }
    }

    /**
     * Publishes the initial contents of a newly created configuration file to the
     * admin topic. Null contents are published as an empty file.
     *
     * @param fileName    The name of the configuration file to be created.
     * @param newContents The initial contents of the configuration file.
     */
    void publishFileCreated(String fileName, byte[] newContents) {
        // A file created without initial data is sent as zero bytes, so the managed servers
        // receive an empty file rather than null contents.
        if (newContents == null) {
            newContents = new byte[0];
        }
        publishFileUpdated(fileName, newContents);
    }

    /**
     * Publishes the contents of all configuration files on the admin server on the
     * topic.
     */
    void publishAdminSpam() {
        try {
            // The managed servers will only send the checksums they know about.
            // If any file is changed on admin server, and the update is missed by some managed server, that server will
            // not find out about it unless we do a comprehensive spam update.
            final Payload.FileStat.Request req = new Payload.FileStat.Request(-1L, new String[0], new long[0], true);
            final Payload.FileStat.Response resp = doFileStat(req);
            publish(resp);
        } catch (Exception e) {
            logError("Exception occured while doing admin spam");
            e.printStackTrace();
        }
    }

    /**
     * This method is invoked when a request (UpdateFile.Request, FileStat.Request or a test command) is
     * received from a managed server. Depending on the kind of the request, the matching response
     * is sent back to the reply queue of the managed server.
     *
     * @param message The request to be processed.
     */
    public void onMessage(Message message) {
        Payload.Request req = null;
        Queue responseQueue = null;
        try {
            // A message that is not an ObjectMessage holding a Payload.Request is logged and
            // dropped without any reply.
            req = (Payload.Request) ((ObjectMessage) message).getObject();
            responseQueue = (Queue) message.getJMSReplyTo();
        } catch (Exception e) {
            logError("Failed to get payload from request.", e);
            return;
        }
        logDebug("Admin rcvd: " + req);
        Payload.Response resp = null;
        // An unknown request type is logged and gets no reply, so the requester hears nothing
        // back.
        switch (req.getType()) {
            case Payload.FILE_STAT:
                resp = doFileStat((Payload.FileStat.Request) req);
                break;
            case Payload.UPDATE_FILE:
                resp = doUpdateFile((Payload.UpdateFile.Request) req);
                break;
            case Payload.TEST_COMMAND:
                resp = doTestCommand(req);
                break;
            default:
                logError("Could not understad request " + req);
                return;
        }
        // Without a reply queue the request is still processed (an update is still written), but
        // no response is sent.
        if (responseQueue != null) {
            QueueSender tempSender = null;
            try {
                // A sender is created per reply and closed in the finally block even when sending
                // fails. A failed send is only logged.
                tempSender = qSession.createSender(responseQueue);
                ObjectMessage replymsg = qSession.createObjectMessage();
                replymsg.setObject(resp);
                tempSender.send(replymsg);
                logDebug("Admin resp: " + resp);
            } catch (Exception e) {
                String text = "Failed to send response back to the managed server. resp: " + resp;
                logError(text, e);
                e.printStackTrace();
            } finally {
                if (tempSender != null) {
                    try {
                        tempSender.close();
                    } catch (JMSException e) {
                        logError("Failed to close the reply sender.", e);
                    }
                }
            }
        }
    }

    // invoked from onMessage for requests of kind UPDATE_FILE
    private Payload.UpdateFile.Response doUpdateFile(Payload.UpdateFile.Request req) {
        return mgr.updateFile(req);
    }

    // invoked from onMessage for requests of kind FILE_STAT
    private Payload.FileStat.Response doFileStat(Payload.FileStat.Request req) {
        return mgr.getFileStat(req);
    }

    /**
     * Dispatches test requests by their subclass. Any exception, including the
     * UnsupportedOperationException for an unknown subtype, is returned inside a failed
     * TestCommand.Response instead of being thrown.
     */
    Payload.TestCommand.Response doTestCommand(Payload.Request _req) {
        try {
            if (_req instanceof Payload.TestCommand.UpdateFileOnAdminRequest) {
                Payload.TestCommand.UpdateFileOnAdminRequest req =
                        (Payload.TestCommand.UpdateFileOnAdminRequest) _req;
                // The cast relies on the manager registering every admin file as a
                // BackupConfigFile, as it does at startup and in createConfigFile.
                BackupConfigFile cf = (BackupConfigFile) mgr.getConfigFile(req.fileName);
                InputStream input = (req.contents == null)? null : new ByteArrayInputStream(req.contents);
                // Setting _dbg_writeFail makes write throw after writing, which drives the
                // undo-from-backup path. Because write then always throws, the catch always clears
                // the flag before the exception is passed on.
                if (req.artificiallyFail) {
                    cf._dbg_writeFail = true;
                    try {
                        cf.write(input);
                    } catch (Exception e) {
                        cf._dbg_writeFail = false;
                        throw e;
                    }
                } else {
                    cf.write(input);
                }
                return new Payload.TestCommand.Response(req.getRequestId(), true, null, null, null);
            } else if (_req instanceof Payload.TestCommand.ReadFileOnAdminRequest) {
                Payload.TestCommand.ReadFileOnAdminRequest req =
                        (Payload.TestCommand.ReadFileOnAdminRequest) _req;
                InputStream input = null;
                ConfigFile cf = mgr.getConfigFile(req.fileName);
                input = cf.getInputStream();
                ConfigFileImpl.Cache c = new ConfigFileImpl.Cache();
                // _load fills a Cache whose data array may be longer than the content, so only
                // contentSize bytes are copied into the result.
                ConfigFileImpl._load(c, input, 1000);
                byte[] result = new byte[c.contentSize];
                System.arraycopy(c.data, 0, result, 0, c.contentSize);
                return new Payload.TestCommand.Response(req.getRequestId(), true, result, null, null);
            } else if(_req instanceof Payload.TestCommand.CreateFileOnAdminRequest){
                Payload.TestCommand.CreateFileOnAdminRequest req =
                        (Payload.TestCommand.CreateFileOnAdminRequest) _req;
                InputStream input = (req.contents == null)? null : new ByteArrayInputStream(req.contents);
                // Goes through createConfigFile, so the name check, the publication and the
                // rethrow of an initial-write failure all apply to test creations.
                mgr.createConfigFile(req.fileName, input);
                return new Payload.TestCommand.Response(req.getRequestId(), true, null, null, null);

            } else if (_req instanceof Payload.TestCommand.AdminSpamRequest) {
                // Runs the same full spam as at startup.
                mgr.publishAdminSpam();
                return new Payload.TestCommand.Response(_req.getRequestId(), true, null, null, null);
            } else {
                throw new UnsupportedOperationException("Unknown command type: " + _req.getClass().getName());
            }
        } catch (Exception e) {
            return new Payload.TestCommand.Response(_req.getRequestId(), false, null, null, e);
        }
    }
}
