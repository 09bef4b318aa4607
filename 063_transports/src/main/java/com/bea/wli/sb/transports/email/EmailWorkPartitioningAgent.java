/*
 * Polls one email proxy's mailbox and turns each fetched message into an EmailPublishedTask backed
 * by files on disk. execute looks up the endpoint, init rebuilds the mail Properties and download
 * directory, a MailInbox is opened with the service-account credentials, and processInboxMessages
 * walks the messages. For each message it saves the attachments and body, writes either the raw
 * MIME stream or a multipart of file references, applies the post-read action, and builds the
 * task. The fields set by init (_props, _tempStore) are shared with later steps, so init must run
 * before any message is processed.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.BinaryContentDocument;
import com.bea.wli.sb.context.BinaryContentType;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.transports.EmailTransportLogger;
import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.email.util.EmailUtil;
import com.bea.wli.sb.transports.email.util.MailInbox;
import com.bea.wli.sb.transports.email.util.MessageContent;
import com.bea.wli.sb.transports.poller.PublishedTask;
import com.bea.wli.sb.transports.poller.WorkPartitioningAgent;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Header;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;

import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.common.IOUtil;

import weblogic.logging.Loggable;

/**
 * EmailWorkPartitioningAgent is responsible for converting incoming mail messages into published tasks.
 */
public class EmailWorkPartitioningAgent implements WorkPartitioningAgent {
    /**
     * Fixed at construction; used to look up the endpoint on every poll and as the name in every
     * log entry.
     */
    private Ref _serviceref;

    /**
     * Download directory, reset by init on each execute; writeFullMimeMessage stores the stream
     * each task points to here.
     */
    private String _tempStore = null;

    /**
     * Rebuilt by init on every execute, so a change to the SSL setting takes effect on the next
     * poll.
     */
    private Properties _props;

    public EmailWorkPartitioningAgent(Ref serviceref) {
        XTransportProvider.debug("EmailWorkPartitioningAgent.EmailWorkPartitioningAgent epName = " + serviceref.getGlobalName());
        this._serviceref = serviceref;
    }

    /* (non-Javadoc)
     * @see com.bea.wli.sb.transports.poller.WorkPartitioningAgent#getServiceRef()
     */
    public Ref getServiceRef() {
        return _serviceref;
    }

    /* (non-Javadoc)
     * @see com.bea.wli.sb.transports.poller.WorkPartitioningAgent#getScheme()
     */
    public String getScheme() {
        return "email";
    }


    /* (non-Javadoc)
     * @see com.bea.wli.sb.transports.poller.WorkPartitioningAgent#execute()
     */
    public List<PublishedTask> execute() throws TransportException {
        // Returns an empty list when the endpoint is no longer registered; otherwise returns the
        // tasks built in this pass, possibly fewer than the messages read if processing stopped
        // early.
        XTransportProvider.debug("EmailWorkPartitioningAgent.execute called epName = " + _serviceref);
        MailInbox mailInbox = null;
        List<PublishedTask> tasks = null;
        String mailServerAddress = null;
        try {
            EmailTransportProvider provider = EmailTransportProvider.getInstance();
            EmailEndPoint endPoint = (EmailEndPoint) provider.getEndPoint(_serviceref);
            if (endPoint == null) {
                // No endpoint means nothing to poll, so no inbox is opened and no exception is
                // raised.
                return Collections.emptyList();
            }
            // Must come before Session.getInstance, since it builds the _props that the session is
            // created from.
            init(endPoint);
            Session session = Session.getInstance(_props, null);
            URIType uri = endPoint.getConfiguration().getURIArray(0);
            String addressUri = uri.getValue();
            // Drops the first nine characters, the length of "mailfrom:", leaving the server
            // address that is later split into host and port.
            mailServerAddress = addressUri.substring("mailfrom:".length()); // strip the "mailfrom:" scheme prefix
            EmailInboundPropertiesPojo emailInboundProps =
                    endPoint.getConfigurationPojo().getInboundProperties();
            // A null service-account reference stays null here and is passed as is to
            // TransportManagerHelper.
            Ref serviceAccount = getServiceAccount(emailInboundProps.getServiceAccount());
            UsernamePassword userNamePass =
                    TransportManagerHelper.getUsernamePassword(EmailTransportProvider.getInstance(), serviceAccount);
            String userName = userNamePass.getUsername();
            char[] password = userNamePass.getPassword();
            mailInbox =
                    new MailInbox(session, EmailUtil.getHostFromAddress(mailServerAddress),
                            EmailUtil.getPortFromAddress(mailServerAddress), userName, (password != null) ? password : null,
                            emailInboundProps.getProtocol().toString());
            // The inbox is closed in the finally block below whether or not processing succeeds.
            tasks = processInboxMessages(mailInbox, emailInboundProps);
        } catch (ConnectException ce) {
            // Connection failures are logged with the server address before being rethrown.
            EmailTransportLogger.connectExternalServerError(mailServerAddress, _serviceref.getGlobalName());
            throw new TransportException(ce.getMessage(), ce);
        } catch (TransportException e) {
            Loggable msgInmsg = EmailTransportLogger.transportErrorLoggable(_serviceref.getGlobalName(), e);
            // Rewraps with a Loggable message and keeps the inner cause where there is one, so the
            // original error is not buried under two TransportException layers.
            throw new TransportException(msgInmsg, e.getCause() != null ? e.getCause() : e);
        } catch (Exception e) {
            Loggable msgInmsg = EmailTransportLogger.transportErrorLoggable(_serviceref.getGlobalName(), e);
            throw new TransportException(msgInmsg, e.getCause() != null ? e.getCause() : e);
        } finally {
            try {
                if (mailInbox != null) {
                    // An exception here is thrown from finally, so under Java rules it replaces
                    // any exception already on its way out of the try block.
                    mailInbox.close();
                }
            } catch (Exception e) {
                Loggable msgInmsg = EmailTransportLogger.transportErrorLoggable(_serviceref.getGlobalName(), e);
                throw new TransportException(msgInmsg, e.getCause() != null ? e.getCause() : e);
            }
        }
        return tasks;
    }

    private static Ref getServiceAccount(ServiceAccountRef serviceAccountRef) {
        // Converts the configured account reference to a Ref, or yields null when none is
        // configured.
        return (serviceAccountRef != null) ? XmlRefHelper.toRef(serviceAccountRef) : null;
    }

    private void init(EmailEndPoint endPoint) throws TransportException {
        EmailEndPointConfigPojo _emailConfig = null;
        // Default used only for the debug trace if reading the config fails; in that case the
        // method throws before the value is used.
        String protocol = "pop3";
        try {
            _emailConfig = endPoint.getConfigurationPojo();
            protocol =
                    _emailConfig.getInboundProperties().getProtocol().toString();
        } catch (Exception e) {
            throw new TransportException(e.getMessage(), e);
        }
        if (XTransportProvider.isDebugEnabled()) {
            XTransportProvider.debug("emailmessagedelegate emailConfig = " + _emailConfig);
        }

        _props = new Properties();
        // With SSL on, JavaMail is told to build its sockets from the wrapper factory for this
        // protocol; for "imap" the keys become "mail.imap.socketFactory.class" and
        // "mail.imap.socketFactory.fallback". Setting fallback to false stops JavaMail from
        // retrying over a plain socket.
        if (_emailConfig.getUseSsl()) {
            _props.setProperty("mail." + protocol + ".socketFactory.class", "com.bea.wli.sb.transports.email.util.WrapperSSLSocketFactory");
            _props.setProperty("mail." + protocol + ".socketFactory.fallback", "false");
        }

        FilePathType downloadDirPath = _emailConfig.getInboundProperties().getDownloadDirectory();
        _tempStore = downloadDirPath.getValue();
        // A null download directory stops the poll, because every message stream is written there.
        if (_tempStore == null) {
            String msg = EmailTransportLogger.invalidDownloadDirLoggable().getMessage();
            throw new TransportException(msg);
        }
    }

    private List<PublishedTask> processInboxMessages(MailInbox inbox, EmailInboundPropertiesPojo emailInboundProps) {
        if (XTransportProvider.isDebugEnabled()) {
            XTransportProvider.debug("EmailWorkPartitioningAgent.processInboxMessages epName = " + _serviceref.getGlobalName());
        }

        // Declared outside the loop so the exception handler can archive and post-process the
        // message that failed.
        String prefix = null;
        String body = null;
        Message currentMsg = null;
        String fileList = null;
        List<PublishedTask> pubTasks = new LinkedList<PublishedTask>();

        try {
            Enumeration msgIterator = inbox.messageIterator();
            // Get the config value table for read limit
            int readLimit = emailInboundProps.getReadLimit();
            XTransportProvider.debug("EmailWorkPartitioningAgent.processInboxMessages Read LIMIT IS: " + readLimit);
            // A read limit of 0 means no limit and is mapped to the -1 sentinel. With a limit of
            // 2, the counter drops to 1 after the first task and to 0 after the second, and the
            // loop breaks, so at most 2 messages are taken per poll.
            if (readLimit == 0) {
                readLimit = -1;
            }
            boolean passByRef = emailInboundProps.isPassByReference();
            boolean passAttachmentsByRef = emailInboundProps.isPassAttachmentsByReference();

            while (msgIterator.hasMoreElements()) {
                String contenttype = null;
                currentMsg = (Message) msgIterator.nextElement();
                XTransportProvider.debug("EmailWorkPartitioningAgent.processInboxMessages Subject is :" +
                        currentMsg.getSubject());

                MessageContent curMsgContent = new MessageContent(currentMsg);
                contenttype = currentMsg.getContentType();

                // Get message body, archive to disk if required
                body = getMessageBodyContents(curMsgContent);
                List<Part> attachments = curMsgContent.getAttachments();
                XTransportProvider.debug("EmailWorkPartitioningAgent.processInboxMessages Num Of Attachments :" +
                        attachments.size());
                // A millisecond timestamp that serves as the file name for both the body file and
                // the full-message file of this message.
                prefix = getPrefix();
                FilePathType archiveDirPathType = emailInboundProps.getArchiveDirectory();
                String archiveDirPath = null;
                if (archiveDirPathType != null) {
                    archiveDirPath = archiveDirPathType.getValue();
                }

                // Attachments are written to disk whenever any later step needs them on file:
                // archiving, an attachment action other than ignore, or either pass-by-reference
                // mode.
                if (emailInboundProps.getPostRead().toString().equalsIgnoreCase("archive") ||
                        !emailInboundProps.getAttachmentAction().toString().equalsIgnoreCase("ignore") ||
                        passByRef || passAttachmentsByRef  ) {


                    fileList = EmailUtil.saveAttachments(attachments, prefix, archiveDirPath);
                }

                String dir = null;
                boolean archiveOrPassbyref =
                        "archive".equalsIgnoreCase(emailInboundProps.getPostRead().toString()) ||
                                passByRef;

                // Archiving and pass-by-reference both require an archive directory. Without one,
                // the PostReadException ends the whole loop, and the tasks already built are still
                // returned.
                if (archiveOrPassbyref) {
                    if ((archiveDirPath == null) || (archiveDirPath.length() == 0)) {
                        throw new PostReadException("Directory not specified");
                    }
                    archiveOrPassbyref = true;
                    dir = archiveDirPath;
                } else {
                    dir = _tempStore;
                }
                if (XTransportProvider.isDebugEnabled()) {
                    XTransportProvider.debug("EmailWorkPartitioningAgent.storeMessageInDisk archiving message to " + dir +
                            " for epName: " + _serviceref.getGlobalName());
                }
                // The body is written to the archive directory when it must persist, otherwise to
                // the download directory.
                String tempBodyFilePath = archiveMessageToDisk(dir, body, prefix);


                // Only a body stored in the archive directory is handed to the task; a body file
                // in the download directory is not.
                String archivedFilePath = (archiveOrPassbyref) ? tempBodyFilePath : null;
                InputStream in = null;
                // True only for a single-part message with no attachments.
                boolean attachmentsNotAvailable = !curMsgContent.isMultipartMessage() && attachments.size() == 0;
                // Reducing this case by case: if passByRef is true, the reference multipart is
                // always built. Otherwise it is built only when passAttachmentsByRef is true and
                // the message is multipart or has attachments. For example, passAttachmentsByRef
                // true with a plain single-part message falls through to the raw stream.
                if (((!emailInboundProps.getAttachmentAction().toString().equalsIgnoreCase("ignore")
                        && attachmentsNotAvailable) || passByRef || passAttachmentsByRef) &&
                        (!attachmentsNotAvailable || passByRef)) {
                    MimeMultipart mm = new MimeMultipart();
                    in = getRefInputStream(mm, passByRef, body, tempBodyFilePath, fileList);
                    // Replaces the message's own content type with the new multipart's type, so
                    // readers of the stored file get the matching boundary.
                    contenttype = mm.getContentType();
                } else {
                    //without attachements - get entire message body and headers
                    in = currentMsg.getInputStream();
                }


                // Every task's payload is written to the download directory, whichever branch
                // produced the stream.
                String tempFilePath = writeFullMimeMessage(_tempStore, prefix, in);

                // Runs after the message has been written to disk, so a move or delete does not
                // affect the saved copy.
                processPostRead(inbox, currentMsg, body, prefix, emailInboundProps);
                String charsetEncoding = null;
                if (curMsgContent.isMultipartMessage()) {
                    // The charset is taken only for multipart messages, from the body part's
                    // content type; otherwise it stays null and the task constructor without a
                    // charset is used.
                    charsetEncoding = getCharsetEncoding(new ContentType(curMsgContent.getBody().getContentType()));
                }
                EmailPublishedTask task = createPublishedTask(currentMsg, tempFilePath, archivedFilePath, fileList, contenttype, charsetEncoding, passByRef);

                pubTasks.add(task);

                if (readLimit != -1) {                              // if limit is set
                    if (--readLimit == 0) {                      // if limit hit, stop
                        XTransportProvider.debug("EmailWorkPartitioningAgent.processInboxMessages reached readLimit of " + readLimit);
                        break;
                    }
                }

            }
        } catch (PostReadException e) {
            XTransportProvider.debug("EmailWorkPartitioningAgent.processInboxMessages " + e.getMessage());
            EmailTransportLogger.postProcessInboxMessagesError(_serviceref.getGlobalName(), e);

        } catch (Exception e) {
            /*
                * There may be any exception while processing, copy it to error dir, if
                * the error directory is specified. Ignore any exceptions while copying.
                */
            EmailTransportLogger.transportError(_serviceref.getGlobalName(), e);
            XTransportProvider.debug("EmailWorkPartitioningAgent.processInboxMessages Exception is " + e.getMessage());
            try {
                FilePathType archiveDirPath = emailInboundProps.getArchiveDirectory();
                if (archiveDirPath != null) {
                    archiveDirPath.getValue();
                }
                processPostRead(inbox, currentMsg, body, prefix, emailInboundProps);
            } catch (PostReadException ex) {
                EmailTransportLogger.postProcessInboxMessagesError(_serviceref.getGlobalName(), ex);
                XTransportProvider.debug("EmailWorkPartitioningAgent.processInboxMessages PostreadException" + ex.getMessage());

            }
            try {
                FilePathType errorPath = emailInboundProps.getErrorDirectory();
                String errorDirectory = errorPath.getValue();
                if (errorDirectory.length() > 0) {
                    archiveMessageToDisk(errorDirectory, body, prefix);
                }
            } catch (Exception ex) {
                EmailTransportLogger.transportError(_serviceref.getGlobalName(), ex);
                XTransportProvider.debug("EmailWorkPartitioningAgent.processInboxMessages Exception ex " + ex.getMessage());
            }
        }
        // Holds the tasks for every message completed before a break or an exception.
        return pubTasks;
    }


    /**
     * Last prefix handed out; static, so every instance of this class compares against the same
     * value.
     */
    static String prevPrefix = "";
    /**
     * Millisecond resolution; SimpleDateFormat is not thread-safe, and getPrefix is its only user
     * here and is synchronized.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");

    private String getCharsetEncoding(ContentType contentType) {
        // Returns null when the content type has no charset parameter.
        return contentType.getParameter("charset");
    }

    private synchronized String getPrefix() {
        String prefix = null;
        prefix = df.format(new Date());

        // Spins until the clock moves on by at least one millisecond, so two messages never get
        // the same file name from consecutive calls.
        while (prefix.equals(prevPrefix)) { //prefix should be unique for every request
            prefix = df.format(new Date());
        }
        prevPrefix = prefix;
        return prefix;
    }

    /**
     * Builds a multipart holding the body (or a reference to the stored body file)
     * and references to the saved attachments, and returns it as a stream.
     */
    private InputStream getRefInputStream(MimeMultipart mm, boolean includeRefInBody, String bodyString, String tempFilePath, String attachList) throws MessagingException, IOException {
        // With pass-by-reference, the first part points to the stored body file instead of
        // carrying the text, which also means tempFilePath must be non-null here.
        if (includeRefInBody) {
            File file = new File(tempFilePath);
            MimeBodyPart mbp = getMimeBody(file.getAbsolutePath());
            mm.addBodyPart(mbp);
        } else { // included the body as Mime part
            MimeBodyPart bp = new MimeBodyPart();
            bp.setText(bodyString);
            mm.addBodyPart(bp);
        }
        // include attachments as reference
        if (attachList != null && !attachList.equals("")) {
            // attachList is a comma-separated list of saved attachment paths; each becomes a
            // reference part whose file name is the full path.
            StringTokenizer st = new StringTokenizer(attachList, ",");
            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                MimeBodyPart mbToken = getMimeBody(token);
                mbToken.setFileName(token);
                mm.addBodyPart(mbToken);
            }
        }
        // The multipart is serialized fully into memory, so the returned stream does not depend on
        // any open resource.
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        mm.writeTo(bout);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bout.toByteArray());
        return inputStream;
    }

    /*
     * get BinaryContext type and get the byteArray
     */
    private MimeBodyPart getMimeBody(String s) throws IOException, MessagingException {
        MimeBodyPart bp = new MimeBodyPart();
        BinaryContentType locationType = BinaryContentType.Factory.newInstance();
        // normalize path separators for the file URI
        locationType.setRef("file:///" + s.replace('\\', '/'));
        BinaryContentDocument contentLocationDoc = BinaryContentDocument.Factory.newInstance();
        contentLocationDoc.setBinaryContent(locationType);
        XmlOptions options = new XmlOptions();
        String en = "utf-8";
        options.setCharacterEncoding(en);
        // The reference is serialized as UTF-8 XML and placed as the part's text, labelled
        // text/xml.
        InputStream in = contentLocationDoc.newInputStream(options);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        IOUtil.copyCompletely(in, bos);
        byte[] bcopy = bos.toByteArray();
        bp.setText(new String(bcopy, en), en);
        bp.addHeader("Content-Type", "text/xml; charset=" + en);
        return bp;
    }

    private EmailPublishedTask createPublishedTask(Message currentMsg, String messagePath, String archivedFilePath,
                                                   String fileList, String contenttype, String charsetEncoding, boolean passByRef) throws MessagingException {
        Address[] to = currentMsg.getRecipients(Message.RecipientType.TO);
        Address[] fromAddresses = currentMsg.getFrom();
        java.util.Date date = currentMsg.getSentDate();
        String sentDate = null;
        if (date != null) {
            sentDate = date.toString();
        }
        Address[] cc = currentMsg.getRecipients(Message.RecipientType.CC);
        Address[] bcc = currentMsg.getRecipients(Message.RecipientType.BCC);
        String subject = currentMsg.getSubject();
        String contentType = contenttype;
        String tempMailPath = messagePath;
        String attachementList = fileList;

        Map<String, String> extraHeaders = new HashMap<String, String>();
        Enumeration emailHeaders = currentMsg.getAllHeaders();
        Collection<String> standardHeaders = EmailUtil.getRequestStandardHeaderNames();
        while (emailHeaders.hasMoreElements()) {
            Header header = (Header) emailHeaders.nextElement();
            String headerKey = header.getName();
            // Headers not in the standard request set, plus any header with a null name, go into
            // the task's extra-header map; a later header with the same name replaces an earlier
            // one.
            if ((headerKey == null) || !standardHeaders.contains(headerKey)) {
                extraHeaders.put(headerKey, header.getValue());
            }
        }
        XTransportProvider.debug("extra headers are: " + extraHeaders);

        // The two constructors differ only in whether a charset is passed.
        if (charsetEncoding != null) {
            return new EmailPublishedTask(this._serviceref,
                    fromAddresses,
                    to,
                    sentDate,
                    cc,
                    bcc,
                    subject,
                    contentType,
                    charsetEncoding,
                    extraHeaders,
                    tempMailPath,
                    archivedFilePath,
                    passByRef);

        }

        return new EmailPublishedTask(this._serviceref,
                fromAddresses,
                to,
                sentDate,
                cc,
                bcc,
                subject,
                contentType,
                extraHeaders,
                tempMailPath,
                archivedFilePath,
                passByRef);

    }

    private String getMessageBodyContents(MessageContent curMsgContent) throws Exception {
        String body = null;
        // Returns null when MessageContent found no body part.
        if (curMsgContent.getBody() == null) {
            return null;
        }

        String contentType = curMsgContent.getBody().getContentType();
        String charset = null;
        if (contentType != null) {
            charset = EmailUtil.getEncoding(contentType);
        }
        // When the body declares a charset, its raw bytes are decoded with that charset. An
        // unknown charset, or no charset at all, falls back to MessageContent's own text
        // conversion.
        if (charset != null && charset.length() > 0) {
            byte[] buf = new byte[1024];
            ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
            BufferedOutputStream bos = new BufferedOutputStream(baos);
            InputStream is = curMsgContent.getBody().getInputStream();

            int bytesRead = is.read(buf);
            while (bytesRead > -1) {
                bos.write(buf, 0, bytesRead);
                bytesRead = is.read(buf);
            }
            bos.flush();
            bos.close();

            try {
                body = new String(baos.toByteArray(), charset);
            } catch (UnsupportedEncodingException e) {
                 body = curMsgContent.toString(curMsgContent.getBody());
            }
        } else {
            body = curMsgContent.toString(curMsgContent.getBody());

        }
        return body;
	}


    /**
     * For the "move" action the message is copied to the configured IMAP folder. For every action
     * the finally block then marks it DELETED, even if the copy failed.
     */
    private void processPostRead(MailInbox inbox, Message message, String body, String prefix, EmailInboundPropertiesPojo emailInboundProps) throws PostReadException {
        try {
            if (emailInboundProps.getPostRead().toString().equalsIgnoreCase("move")) {
                Message[] mArray = new Message[]{message};
                Folder f = null;
                f = inbox.getFolder(emailInboundProps.getImapMoveFolder());
                // A missing target folder archives the body to the error directory when one is
                // set, then reports the folder name as the error.
                if (f == null) {
                    FilePathType errorDirPath = emailInboundProps.getErrorDirectory();
                    String errorDir = errorDirPath.getValue();
                    if (errorDir.length() > 0) {
                        archiveMessageToDisk(errorDir, body, prefix);
                    }
                    throw new PostReadException(emailInboundProps.getImapMoveFolder());
                }
                Folder curFolder = inbox.getCurrentFolder();
                curFolder.copyMessages(mArray, f);
                // FOLLOW THROUGH so the message gets deleted in the old place.
            }
        } catch (PostReadException e) {
            throw e;
        } catch (Exception e) {
            throw new PostReadException("Error while processing post-read flag", e);
        } finally {
            try {

                // Always delete the message from the old folder after copying the message to an archive/move location.
                // If the processing of the message has caused an exception, delete it anyway.
                inbox.setFlags(message.getMessageNumber(), message.getMessageNumber(), new Flags(Flags.Flag.DELETED), true);
            } catch (Exception e) {
                throw new PostReadException("Error in postread", e);
            }
        }
    }

    /**
     * Inner (non-static) class; its use marks failures that processInboxMessages handles
     * separately from other errors.
     */
    class PostReadException extends Exception {
        PostReadException(String s) {
            super(s);
        }

        PostReadException(String s, Exception e) {
            super(s, e);
        }
    }

    private String archiveMessageToDisk(String dir, String body, String prefix) throws FileNotFoundException, IOException {
        // A null body writes no file and yields a null path.
        if (body == null) {
            return null;
        }
        // The file name is the message prefix, so a later write with the same prefix in the same
        // directory overwrites it.
        File f = new File(dir, prefix);
        XTransportProvider.debug("EmailWorkPartitioningAgent.archiveMessageToDisk saving body to disk as  " + f.getPath());


        FileOutputStream os = new FileOutputStream(f);
        // The byte array is both the source and the copy buffer; encoding uses the platform
        // default charset.
        byte[] buf = body.getBytes();
        InputStream is = new ByteArrayInputStream(buf);
        try {
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
        } finally {
            os.close();
            is.close();
        }
        return f.getPath();
    }

    /**
     * Copies the stream to dir/prefix in 1 KB chunks and returns the path; the input stream is
     * left open for the caller.
     */
    private String writeFullMimeMessage(String dir, String prefix, InputStream in) throws FileNotFoundException, IOException {
        File f = new File(dir, prefix);
        XTransportProvider.debug("EmailWorkPartitioningAgent.archiveMessageToDisk saving full message to disk as  " + f.getPath());
        FileOutputStream os = new FileOutputStream(f);
        byte[] buf = new byte[1024];

        int len;
        while ((len = in.read(buf)) != -1) {
            os.write(buf, 0, len);
        }
        os.close();
        return f.getPath();
    }

}
