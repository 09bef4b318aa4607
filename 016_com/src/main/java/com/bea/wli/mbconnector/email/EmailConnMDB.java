/*
 * Polls mailboxes for each configured email channel on a timer and publishes each message read as
 * a message-broker event. ejbCreate registers the generator and schedules timed JMS control
 * messages, which onMessage then handles in one of two ways. A polling message connects to one
 * channel's inbox, publishes its messages, applies the post-read action, flags them deleted and
 * reschedules itself; a check-config message rebuilds the polling messages when the configuration
 * has changed. Each control message carries the bean creation timestamp and a configuration
 * timestamp, and messages whose timestamps are out of date are dropped, which is how superseded
 * polling chains die out. Per-message state lives in instance fields that inbox processing sets
 * and that the header and post-read helpers read, so those helpers depend on that call order.
 */
package com.bea.wli.mbconnector.email;

import com.bea.data.RawData;
import com.bea.wli.broker.MessageBroker;
import com.bea.wli.broker.MessageBrokerException;
import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wli.eventGenerator.EmailEventGeneratorDocument;
import com.bea.wli.management.configuration.EmailEventGenChannelConfiguration;
import com.bea.wli.management.mbconnector.email.EmailEventGenConfigManager;
import com.bea.wli.management.mbconnector.email.EmailEventGenRuntimeManager;
import com.bea.wli.mbconnector.MBConnMDBBase;
import com.bea.wli.mbconnector.MBConnSecurityHelper;
import com.bea.wli.security.authentication.AuthenticationService;
import com.bea.wli.security.pwstore.PasswordStore;
import com.bea.wli.security.pwstore.PasswordStoreException;
import com.bea.wli.security.pwstore.PasswordStoreNoSuchProviderException;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.RawDataImpl;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import org.apache.xmlbeans.XmlObject;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.NoSuchProviderException;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.internet.MimeUtility;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.jws.util.Logger;
import weblogic.management.utils.NotFoundException;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class EmailConnMDB extends MBConnMDBBase implements MessageDrivenBean, MessageListener
{
  protected final static Logger _log = new InternalLogger(EmailConnMDB.class.getName());

  final static String _SoapHeaderElementEmailConnector = "EmailEventGenerator";
  final static String _SoapHeaderElementFromAddress = "From";
  final static String _SoapHeaderElementSubject = "Subject";
  final static String _SoapHeaderElementAttachments = "Attachments";
  final static String _SoapHeaderElementSentTime = "Sent";
  final static String _SoapHeaderElementRcvTime = "Received";

  public static final String DEFAULT_GENERATOR_NAME = "Email-DefaultEventGenerator";

  /**
   * Obtained once at class load; used with runAs to register and unregister the runtime MBean
   * under the server's kernel identity.
   */
  private static final AuthenticatedSubject kernelID = (AuthenticatedSubject )AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  
  private static final com.bea.wli.security.SecurityManager securityManager = com.bea.wli.security.SecurityManager.getInstance();
  /**
   * Runs each publish under the channel's configured publish-as user when one is set.
   */
  private static final AuthenticationService atnService = securityManager.getAuthenticationService();

  private final MBConnSecurityHelper _secHelper = new MBConnSecurityHelper();

  /**
   * Control message type codes; onMessage switches on these values, and any other value is logged
   * as unknown.
   */
  final static int _messageType_Polling = 1;
  final static int _messageType_CheckConfig = 2;

  final static long INITIAL_MESSAGE_POLL_DELAY = 5000L;  // delay between polling messages at initial startup

  public static final String CHECK_CONFIG_DELAY_PROPERTY = "wli.eventgen.email.checkConfigDelay";
  /**
   * Read from the system property once, when the class is initialised, and defaults to 10000 ms,
   * so each check-config message fires ten seconds after the previous one is handled.
   */
  final static long CHECK_CONFIG_DELAY = Long.getLong(CHECK_CONFIG_DELAY_PROPERTY, 10000L);  // time between checks for a new configuration

  private MessageDrivenContext _msgCtx;
  /**
   * Scratch state for the message now being processed, set in the inbox loop and read by
   * getMetadataHeaders and _processPostRead.
   */
  private MessageContent _curMsgContent;
  private Message _currentMsg;

  /**
   * Kept in a field so the anonymous privileged action in the inbox loop can publish it.
   */
  private com.bea.wli.broker.Message _mbMsg = null;
  /**
   * Comma-separated names of the attachment files saved for the current message; it is only
   * reassigned when attachments are saved, and getMetadataHeaders reads it.
   */
  private String _fileList = null;

  // control messages carrying a different timestamp belong to an earlier bean instance and are ignored
  long ejbCreateTimestamp = 0;
  /**
   * Channel of the polling message being handled; reassigned on every polling message, and every
   * helper reads channel settings from here.
   */
  EmailEventGenChannelConfiguration _curChannel;
  String _eventGenName = null;
  /**
   * Polling interval in seconds from the last channel handled, reused when a failed poll is
   * rescheduled.
   */
  int pollDelay;

  public void setMessageDrivenContext(MessageDrivenContext ctx)
  {
    _msgCtx = ctx;
  }

  public void ejbCreate() throws CreateException
  {
    // Taken before any control message is sent, so every message this instance schedules carries
    // it and messages from earlier instances are ignored.
    ejbCreateTimestamp = System.currentTimeMillis();

    _log.debug("ejbCreate called");

    InitialContext ic = null;

    try
    {
      ic = JndiContext.getInitialContext();

      try
      {
        // The generator name from the bean environment keys the configuration, the runtime MBean
        // and every error counter; without it the bean cannot start.
        _eventGenName = (String )ic.lookup("java:/comp/env/EmailEventGenName");
      }
      catch (Exception e)
      {
        CreateException ce = new CreateException(CoreControlsLogger.getEgNoConfig());
        ce.initCause(e);
        throw ce;
      }

      // Timer queue and MBean lookup come from the base class and must be ready before any timed
      // message is sent below.
      initTimerQueue(ic);
      initMBeanLookup(ic);

      // Registers this generator's configuration before channels are read, so sendPollingMessages
      // can list its channel IDs.
      EmailEventGenConfigManager.addEmailEventGenConfiguration(_eventGenName);
      
      PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
          public Object run() throws Exception {
            EmailEventGenRuntimeManager.registerRuntimeMBean(_eventGenName);
            return null;
          }
        };
        
      com.bea.wli.security.SecurityManager.getInstance().getAuthenticationService().runAs(action, kernelID);

      setConnectorNameProperty(_eventGenName);

      // need to do this in case channels were added between now and
      // call to EmailEventGenConfigManager.addEmailEventGenConfiguration
      sendPollingMessages(new EmailConnCtlMsg(ejbCreateTimestamp));

      // kickoff the checking for configuration changes
      sendCheckConfigMessage();
    }
    catch (MBConnectorException e)
    {
      CreateException ce = new CreateException(e.getMessage());
      ce.initCause(e);
      throw ce;
    }
    catch (NamingException e)
    {
      String msg = "Naming error in startup: " + e;
      _log.error(msg);
      CreateException ce = new CreateException(msg);
      ce.initCause(e);
      throw ce;
    }
    catch (Exception e)
    {
      String msg = "Error trying to obtain XBean configuration " + e;
      _log.error(msg);
      // The exception text ends up in the message twice, once from msg and once appended here.
      CreateException ce = new CreateException(msg + e);
      ce.initCause(e);
      throw ce;
    }
    finally
    {
      try
      {
        // A failure while closing the context replaces any exception already being thrown from the
        // try block.
        if (ic != null)
          ic.close();
      }
      catch (Exception e)
      {
        CreateException ce = new CreateException(e.toString());
        ce.initCause(e);
        throw ce;
      }
    }
  }

  public void ejbRemove()
  {
    // Stops the timer queue first, so no further control messages are delivered while the runtime
    // MBean is being removed.
    shutdownTimerQueue();
    try
    {
    
      PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
          public Object run() throws Exception {
            EmailEventGenRuntimeManager.unRegisterRuntimeMBean(_eventGenName);
            return null;
          }
        };

      // Unregistration failures are swallowed so bean removal always completes.
      com.bea.wli.security.SecurityManager.getInstance().getAuthenticationService().runAs(action, kernelID);
    }
    catch(Exception ex) 
    { }
  }

  /**
   * Poll email messages and publish them as WLI messages onto the MB.
   */
  private boolean _publishMessages() throws Exception
  {
    Inbox inbox = null;
    String prefix = null;
    String body = null;

    _mbMsg = null;

    try
    {

      Properties props = System.getProperties();
      // getDefaultInstance returns a session shared within the JVM, built from the system
      // properties.
      Session session = Session.getDefaultInstance(props, null);

      /**
       * Extract parameters necessary for connecting to mailserver
       */
      String password = getPassword();

     
      inbox = new Inbox(session, _curChannel.getHostname(), _curChannel.getPortNumber(), 
          _curChannel.getUsername(), password, _curChannel.getProtocol());

      _processInboxMessages(inbox);
    }
    catch (PasswordStoreNoSuchProviderException e)
    {
      EmailEventGenRuntimeManager.incrementEmailErrorCount(_eventGenName, 1);  
      IOException ioe = new IOException(CoreControlsLogger.getPWAliasError(e));
      ioe.initCause(e);
      throw ioe;
    }
    catch (PasswordStoreException e)
    {
      EmailEventGenRuntimeManager.incrementEmailErrorCount(_eventGenName, 1);
      IOException ioe = new IOException(CoreControlsLogger.getPWAliasError(e));
      ioe.initCause(e);
      throw ioe;
    }
    catch (NotFoundException e)
    {
      EmailEventGenRuntimeManager.incrementEmailErrorCount(_eventGenName, 1);
      IOException ioe = new IOException(CoreControlsLogger.getPWAliasNotFound(_curChannel.getUsername()));
      ioe.initCause(e);
      throw ioe;
    }
    catch (EmailConnectorException e)
    {
      EmailEventGenRuntimeManager.incrementEmailErrorCount(_eventGenName, 1);
      CoreControlsLogger.logErrPublish(e);
      throw e;
    }
    finally
    {
      if (inbox != null)
        inbox.close();
    }
    return true;
  }

  /**
   * Walks the inbox snapshot in order, building, publishing and post-processing one broker message
   * per email. Exceptions are caught outside the loop, so the first failure ends this poll; that
   * failing message still gets post-read handling and, if an error directory is set, a copy of its
   * body on disk.
   */
  private void _processInboxMessages(Inbox inbox)
  {
    String prefix = null;
    String body = null;

    try
    {
      Enumeration msgIterator = inbox.messageIterator();

      int readLimit = _curChannel.getReadLimit();

      // A read limit of 0 becomes -1, meaning no limit; any other negative value is decremented
      // but never reaches zero, so it is unlimited too. With 3, the loop stops after the third
      // message.
      if (readLimit == 0)
        readLimit = -1;

      while (msgIterator.hasMoreElements())
      {
        _currentMsg = (Message) msgIterator.nextElement();
        body = null;
        prefix = null;

        _curMsgContent = new MessageContent(_currentMsg);

        // getBody can fall back to the first attachment when no part qualifies as the body, so
        // this content type may be an attachment's.
        String contentType = _curMsgContent.getBody().getContentType();

        String charset = null;

        if (contentType != null)
        {
          charset = _getEncoding(contentType);
        }

        // With a charset the raw bytes are read in full and decoded with it; without one, or if
        // Java does not support it, toString decodes with the platform default charset.
        if (charset != null && charset.length() > 0)
        {
          byte[] buf = new byte[1024];

          ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);

          BufferedOutputStream bos = new BufferedOutputStream(baos);

          InputStream is = _curMsgContent.getBody().getInputStream();
          int bytesRead = is.read(buf);

          while (bytesRead > -1)
          {
            bos.write(buf, 0, bytesRead);
            bytesRead = is.read(buf);
          }

          bos.flush();
          bos.close();

          try
          {
            body = new String(baos.toByteArray(), charset);
          }
          catch (UnsupportedEncodingException e)
          {
            e.printStackTrace();
            body = _curMsgContent.toString(_curMsgContent.getBody());
          }
        }
        else
        {
          body = _curMsgContent.toString(_curMsgContent.getBody());
        }

        List attachments = _curMsgContent.getAttachments();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
        // Timestamp with millisecond precision, used to name both saved attachments and archived
        // bodies for this message.
        prefix = df.format(new Date());

        // Attachments are saved to the archive directory whenever the post-read action is archive
        // or the attachment action is anything other than ignore.
        if (_curChannel.getPostReadAction().equalsIgnoreCase("archive") 
            || !_curChannel.getAttachmentAction().equalsIgnoreCase("ignore"))
        {
          // Must run before the broker message is built, because getMetadataHeaders reads
          // _fileList.
          _fileList = _saveAttachments(attachments, prefix);
        }

        // getChannelType is inherited; "xml" bodies are parsed into XML, "rawData" bodies are sent
        // as bytes in the platform default charset, and anything else, null included, as a plain
        // string.
        String channelType = getChannelType(_curChannel.getChannel());

        if (channelType != null && channelType.equals("xml"))
        {
          _mbMsg = parseXmlMsg(body);
        }
        else if (channelType != null && channelType.equals("rawData"))
        {
          RawData content = new RawDataImpl(body.getBytes());
          _mbMsg = new com.bea.wli.broker.Message(getMetadataHeaders(), content);
        }
        else
        {
          _mbMsg = new com.bea.wli.broker.Message(getMetadataHeaders(), body);
        }

        String publishAsUser = _curChannel.getPublishAsUser();

        if (publishAsUser != null && publishAsUser.length() > 0)
        {
          AuthenticatedSubject dispatchAs = _secHelper.getPrincipalDispatchAsSubject(publishAsUser);

          PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
            public Object run() throws Exception {
              _publishMessage(_curChannel.getChannel(), _mbMsg);
              return null;
            }
          };

          atnService.runAs(action, dispatchAs);
        }
        else
        {
          _publishMessage(_curChannel.getChannel(), _mbMsg);
        }

        if (_log.isDebugEnabled())
          _log.debug("Published Email");

        String archiveDir = _curChannel.getArchiveDirectory();

        // Post-read handling runs only after a successful publish; a PostReadException from here
        // stops the loop.
        _processPostRead(inbox, archiveDir, body, prefix);

        // Only a positive limit is counted down to zero.
        if (readLimit != -1)
        {
          --readLimit;

          if (readLimit == 0)
            break;
        }
      }
    }
    catch (PostReadException e)
    {
      // A failure to flag or archive a message is counted and logged, but unlike other failures it
      // triggers no second post-read attempt or error-directory copy.
      try
      {
        EmailEventGenRuntimeManager.incrementEmailErrorCount(_eventGenName, 1);  
      }
      catch(Exception ex)
      {
        if(_log.isDebugEnabled())
          _log.error("Error Incrementing Counter", ex);
        CoreControlsLogger.logErrPublish(ex);
      }

      if (_log.isDebugEnabled())
        _log.error("Postread Exception", e);

      CoreControlsLogger.logErrPublish(e);
    }
    catch (Exception e)
    {
      if (_log.isDebugEnabled())
        _log.error("Error publishing email: ", e);

      CoreControlsLogger.logErrPublish(e);

      try
      {
        EmailEventGenRuntimeManager.incrementEmailErrorCount(_eventGenName, 1); 
      }
      catch(Exception ex)
      {
        if(_log.isDebugEnabled())
          _log.error("Error incrementing counter" + CoreControlsLogger.getIncCounterErr(ex));
      }

      try
      {
        // Runs post-read for the failing message so it is still flagged deleted, since
        // _processPostRead sets the flag in its finally block even when the action fails.
        _processPostRead(inbox, _curChannel.getArchiveDirectory(), body, prefix);
      }
      catch (PostReadException ex)
      {
        if(_log.isDebugEnabled())
          _log.error("Error in postread: ", ex);
      }
     
      try
      {
        // The body, which may still be unset if the failure came before it was read, is written to
        // the error directory only when one is configured.
        if (_curChannel.getErrorDirectory().length() > 0)
          _archiveMessageToDisk(_curChannel.getErrorDirectory(), body, prefix);
      }
      catch (Exception ex)
      {
        if(_log.isDebugEnabled())
          _log.error(CoreControlsLogger.getErrArchive(ex));
      }           
    }
  }

  /**
   * Publishes through the shared broker instance; callers wrap it in a privileged action when a
   * publish-as user is set.
   */
  private void _publishMessage(String channel, com.bea.wli.broker.Message msg)
  throws MessageBrokerException
  {
    MessageBroker mb = MessageBroker.getMessageBroker();
    mb.publishMessage(channel, msg);
  }

  /**
   * No-op, so every debug call in _getEncoding has no effect.
   */
  private void debug(String message)
  {
    // do nothing
  }

  /**
   * Pulls the charset parameter out of a MIME content type by taking the first semicolon-separated
   * token that contains "charset" and keeping what follows its '='. For text/plain;
   * charset="UTF-8" the token is charset="UTF-8", the value is "UTF-8" with quotes, and replacing
   * quotes with spaces then trimming gives UTF-8. It returns null if there is no such token or no
   * '='.
   */
  private String _getEncoding(String contentType) throws Exception
  {
    String charset = null;
    
    debug("Content Type is :" + contentType);

    StringTokenizer tokenizer = new StringTokenizer(contentType, ";");
    int numOfTokens = tokenizer.countTokens();

    debug("NUM :" + numOfTokens);

    for (int count = 0; count < numOfTokens; count++)
    {
      charset = tokenizer.nextToken();
      debug("CHARSET =" + charset);

      if (charset.indexOf("charset") != -1)
        break;

      charset = null;
    }

    if (charset != null)
    {
      int index = charset.indexOf('=');

      if (index != -1)
      {
        charset = charset.substring(index + 1);
      }
      else
      {
        charset = null;
      }

      debug("charset 2=" + charset);
    }

    if (charset != null)
    {
      charset = charset.replace('"', ' ');
      charset = charset.trim();
    }

    return charset;
  }

  /**
   * Applies the channel's post-read action to the current message: "move" copies it into the
   * configured IMAP folder, "archive" writes its body into dir, and any other value does nothing.
   * Whatever happens, the finally block flags the message deleted and increments the email count;
   * a failure there replaces any exception already thrown.
   */
  private void _processPostRead(Inbox inbox, String dir, String body, String prefix)
  throws PostReadException
  {
    try
    {
      if (_curChannel.getPostReadAction().equalsIgnoreCase("move"))
      {
        Message[] mArray = new Message[1];
        mArray[0] = _currentMsg;
        Folder f = null;

        // getFolder returns null both when the folder does not exist and when the store returns
        // none; in either case the body goes to the error directory, if one is set, before the
        // failure is raised.
        f = inbox.getFolder(_curChannel.getImapMoveFolder());

        if (f == null)
        {
          if (_curChannel.getErrorDirectory().length() > 0)
            _archiveMessageToDisk(_curChannel.getErrorDirectory(), body, prefix);

          CoreControlsLogger.logNoIMAPFolder(_curChannel.getImapMoveFolder());

          throw new PostReadException(_curChannel.getImapMoveFolder());
        }

        Folder curFolder = inbox.getCurrentFolder();
        // Only a copy is made here; the original leaves the inbox through the DELETED flag set
        // below, expunged when the folder is closed writeable.
        curFolder.copyMessages(mArray, f);
      }
      else if (_curChannel.getPostReadAction().equalsIgnoreCase("archive"))
      {
        // Archiving with no directory is a configuration error and is raised as PostReadException.
        if (dir == null || dir.length() == 0)
          throw new PostReadException("Directory not specified");

        _archiveMessageToDisk(dir, body, prefix);
      }
    }
    catch (PostReadException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      PostReadException poe = new PostReadException("Error while processing post-read flag" + e);
      poe.initCause(e);
      throw poe;
    }
    finally
    {
      try
      {
        // Flags only the current message, using its number as both ends of the range.
        inbox.setFlags(_currentMsg.getMessageNumber(), _currentMsg.getMessageNumber(), new Flags(Flags.Flag.DELETED), true);
        EmailEventGenRuntimeManager.incrementEmailCount(_eventGenName, 1); 
      }
      catch (Exception e1)
      {
        PostReadException poe = new PostReadException("Error in postread() :" + e1);
        poe.initCause(e1);
        throw poe;
      }
    }
  }

  /**
   * Splits a message into one body part and a list of attachment parts by walking its MIME tree
   * depth first.
   */
  private class MessageContent
  {
    private Part _body = null;
    private List _attachments = new Vector();

    public MessageContent(Message message) throws Exception
    {
      _handlePart(message);

      // When every leaf counted as an attachment, the first one also becomes the body while
      // staying in the attachment list.
      if (_body == null && !_attachments.isEmpty())
        _body = (Part) _attachments.get(0);
    }

    public Part getBody()
    {
      return _body;
    }

    public List getAttachments()
    {
      return _attachments;
    }

    private void _handlePart(Part part) throws Exception
    {
      try
      {
        // Multipart containers and nested rfc822 messages are descended into, so parts of a
        // forwarded message are treated like the outer message's own.
        if (part.isMimeType("multipart/*"))
        {
          Multipart multipart = (Multipart) part.getContent();
          int count = multipart.getCount();

          for (int i = 0; i < count; i++)
          {
            _handlePart(multipart.getBodyPart(i));
          }
        }
        else if (part.isMimeType("message/rfc822"))
        {
          _handlePart((Part) part.getContent());
        }
        else
        {
          // The first leaf without an attachment or inline disposition becomes the body; every
          // later leaf, and every attachment or inline leaf, is added to the attachment list.
          if (_body == null && !_isAttachment(part))
            _body = part;
          else
            _attachments.add(part);
        }
      }
      catch (IOException e)
      {
        throw new EmailConnectorException("IO Exception caught" + e);
      }
    }

    public String toString(Part part) throws Exception
    {
      try
      {
        InputStream iStream = part.getInputStream();
        ByteArrayOutputStream oStream = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len;
        while ((len = iStream.read(buf)) != -1)
        {
          oStream.write(buf, 0, len);
        }
        // ByteArrayOutputStream.toString decodes with the platform default charset.
        return oStream.toString();
      }
      catch (IOException e)
      {
        throw new EmailConnectorException("IOException caught" + e);
      }
    }

    private boolean _isAttachment(Part part) throws MessagingException
    {
      String disposition = part.getDisposition();
      // Inline parts count as attachments here, so they never become the body on the first pass.
      return Part.ATTACHMENT.equals(disposition)
          || Part.INLINE.equals(disposition);
    }
  }

  /**
   * A non-empty password alias takes precedence: the password then comes from the default password
   * store, and the plain configured password is used only when no alias is set.
   */
  private String getPassword() throws Exception
  {
    String alias = _curChannel.getPasswordAlias();

    if (alias != null && alias.length() != 0)
    {
      PasswordStore pwstore = PasswordStore.getInstance(PasswordStore.getDefaultProvider());

      return pwstore.getPassword(_curChannel.getPasswordAlias());
    }

    return _curChannel.getPassword();
  }

  /**
   * Builds the EmailEventGenerator header document for the current message from _currentMsg,
   * _fileList and _curChannel, so it must run after those are set for that message. Any failure is
   * rethrown as MBConnectorException.
   */
  protected XmlObject getMetadataHeaders() throws MBConnectorException
  {
    try
    {
      EmailEventGeneratorDocument eegDoc = EmailEventGeneratorDocument.Factory.newInstance();
      EmailEventGeneratorDocument.EmailEventGenerator eeg = eegDoc.addNewEmailEventGenerator();

      Address[] addr = _currentMsg.getFrom();

      if (addr != null)
      {
        // Each address overwrites the previous one, so with several From addresses the last one,
        // after MIME word decoding, is kept.
        for (int i = 0; i < addr.length; i++)
        {
          Address address = addr[i];
          eeg.setFrom(MimeUtility.decodeText(address.toString()));
        }
      }
      else
      {
        eeg.setFrom("");
      }

      eeg.setSubject(_currentMsg.getSubject());

      // Attachment names are listed only when attachments are not ignored and at least one file
      // was saved.
      if (!_curChannel.getAttachmentAction().equalsIgnoreCase("ignore") && _fileList != null && _fileList.length() > 0)
      {
        eeg.setAttachments(_fileList);
      }

      Date sentDate = _currentMsg.getSentDate();
      eeg.setSent(sentDate != null ? sentDate.toString() : "");
      // The received time is when this header is built, not a time reported by the mail server.
      eeg.setReceived(new Date().toString());

      return ProcessXML.createFromXML(eegDoc);
    }
    catch (Exception e)
    {
      MBConnectorException mbce = new MBConnectorException(CoreControlsLogger.getErrAddCustomElements(e));
      mbce.initCause(e);
      throw mbce;
    }
  }

  /**
   * Writes every attachment that has a non-empty file name into the archive directory as
   * prefix-basename and returns the names joined by commas. For attachments "a/report.pdf" and
   * "notes.txt" the result is <prefix>-report.pdf,<prefix>-notes.txt; unnamed parts are skipped
   * and not listed.
   */
  private String _saveAttachments(List attachments, String prefix) throws 
  MessagingException, FileNotFoundException, IOException
  {
    int numOfAttachments = attachments.size();
    String fileList = "";

    for (int k = 0; k < numOfAttachments; k++)
    {
      Part part = (Part) attachments.get(k);

      if (part.getFileName() != null && part.getFileName().length() != 0)
      {
        String decodedFilename = null;

        try
        {
          // Decodes MIME encoded-word file names, and keeps the raw name when the encoding is
          // unsupported.
          decodedFilename = MimeUtility.decodeText(part.getFileName());
        }
        catch (UnsupportedEncodingException e)
        {
          decodedFilename = part.getFileName();
        }

        String filename = prefix + "-" + _baseName(decodedFilename);

        File f = new File(_curChannel.getArchiveDirectory(), filename);

        if (fileList.length() > 0)
        {
          fileList += "," + filename;
        }
        else
        {
          fileList += filename;
        }

        FileOutputStream os = new FileOutputStream(f);
        InputStream is = part.getInputStream();
        byte[] buf = new byte[1024];
        int len;

        while ((len = is.read(buf)) != -1)
        {
          os.write(buf, 0, len);
        }

        os.close();
      }
    }

    return fileList;

  }

  /**
   * Strips any directory part, using whichever separator, / or \, occurs last; "dir\sub/file.txt"
   * gives "file.txt", and a name with neither separator is returned as is.
   */
  private static String _baseName(String name)
  {
    int index = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
    return index != -1 ? name.substring(index + 1) : name;
  }

  /**
   * Writes the body, encoded in the platform default charset, to a file named by the timestamp
   * prefix in dir.
   */
  private void _archiveMessageToDisk(String dir, String body, String prefix) 
  throws FileNotFoundException, IOException
  {
    File f = new File(dir, prefix);
    FileOutputStream os = new FileOutputStream(f);
    byte[] buf = body.getBytes();
    InputStream is = new ByteArrayInputStream(buf);
    int len;

    while ((len = is.read(buf)) != -1)
    {
      os.write(buf, 0, len);
    }

    os.close();
  }

  /**
   * Open connection to one mailbox's INBOX plus a snapshot of its messages taken at open time;
   * close must be called to release the store and commit deletions.
   */
  private class Inbox
  {
    private final Store _store;
    private final Folder _folder;
    private final Message[] _messages;
    private boolean _isWriteable = true;

    public Inbox(Session session, String host, int port, String username,
                 String password, String protocol) throws Exception
    {
      // A port of -1 is left out of the log line; JavaMail's connect treats -1 as the protocol's
      // default port.
      _log.debug("Connecting to " + username + '@' + host 
          + (port != -1 ? (":" + port) : "") + " over " + protocol);

      try
      {
        _store = session.getStore(protocol);
      }
      catch (NoSuchProviderException e)
      {
        // this exception goes straight out as-is
        throw e;
      }

      Folder f = null;

      try
      {
        _store.connect(host, port, username, password);
        f = _store.getDefaultFolder();

        if (f == null)
        {
          throw new EmailConnectorException("Default Folder not found.");
        }
      }
      catch (MessagingException e)
      {
        EmailConnectorException ece = new EmailConnectorException("connect to store failed");
        ece.initCause(e);
        throw ece;
      }

      _folder = f.getFolder("INBOX");

      if (_folder == null)
        throw new EmailConnectorException("INBOX not found.");

      try
      {
        // READ_WRITE is tried first; if it fails the folder is opened READ_ONLY, _isWriteable is
        // cleared, and close then skips the expunge.
        _folder.open(Folder.READ_WRITE);
      }
      catch (MessagingException exception)
      {
        try
        {
          /**
           * We might open the folder as read only. We'll
           * be able to process all mail, but won't 
           * be able to delete them
           */
          _folder.open(Folder.READ_ONLY);

          _isWriteable = false;
        }
        catch (Exception e)
        {
          throw new EmailConnectorException("Failed to open POP folder");
        }
      }

      // The message array is fixed here, so mail arriving during this poll waits for the next one.
      _messages = _folder.getMessages();
    }

    public Folder getCurrentFolder() throws Exception
    {
      return _folder;
    }

    /**
     * Opens the named folder READ_WRITE for use as a copy target, or returns null when the store
     * returns none or the folder does not exist.
     */
    public Folder getFolder(String folderName) throws Exception
    {
      Folder folder;

      if ((folder = _store.getFolder(folderName)) == null)
      {
        return null;
      }
      else
      {
        if (folder.exists())
        {
          folder.open(Folder.READ_WRITE);
          return folder;
        }
        else
        {
          return null;
        }
      }
    }

    public boolean isWriteable()
    {
      return _isWriteable;
    }

    public void setFlags(int startMsgNumber, int endMsgNumber, Flags flag, boolean value) throws Exception
    {
      _folder.setFlags(startMsgNumber, endMsgNumber, flag, value);
    }

    public void close() throws MessagingException
    {
      // Expunges messages flagged deleted only when the folder was opened writeable.
      _folder.close(_isWriteable);
      _store.close();
    }

    /**
     * Closes the connection if close was not called earlier; the messaging errors this raises are
     * ignored.
     */
    protected void finalize()
    {
      try
      {
        close();
      }
      catch (MessagingException exception)
      {
        ;
      }
    }

    /**
     * Enumerates the snapshot array in order; nextElement past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public Enumeration messageIterator()
    {
      return new Enumeration()
      {
        int curIndex = 0;

        public boolean hasMoreElements()
        {
          return curIndex < _messages.length;
        }

        public Object nextElement()
        {
          return _messages[curIndex++];
        }
      };
    }
  }

  /**
   * Marks failures in the post-read step so the inbox loop can handle them apart from publish
   * failures.
   */
  class PostReadException extends Exception
  {

    PostReadException(String s)
    {
      super(s);
    }
  }

  /**
   * Schedules the next configuration check after CHECK_CONFIG_DELAY, stamped with the current
   * configuration timestamp and this instance's creation timestamp.
   */
  private void sendCheckConfigMessage() throws Exception
  {
    try
    {
      // check-config messages see whether the configuration has
      // changed and, if so, rebuild the polling message list
      sendTimedMessage(new EmailConnCtlMsg(_messageType_CheckConfig,
          EmailEventGenConfigManager.getConfigTimestamp(), ejbCreateTimestamp), CHECK_CONFIG_DELAY);
    }
    catch (Exception e)
    {
      EmailConnectorException ece = new EmailConnectorException("Failed to send checkConfigMessage");
      ece.initCause(e);
      throw ece;
    }
  }

  /**
   * Sends a timed message for each configured polling channel
   */
  private void sendPollingMessages(EmailConnCtlMsg ctlMessage) throws Exception
  {
    if (ctlMessage.getEjbCreateTimestamp() != ejbCreateTimestamp)
      return;

    if (ctlMessage.getConfigTimestamp() != EmailEventGenConfigManager.getConfigTimestamp())
    {
      // the configuration has changed, rebuild the polling messages
      String[] channelIDs = EmailEventGenConfigManager.getChannelIDs(_eventGenName);

      for (int i=0; i<channelIDs.length; i++)
      {
        String currentChannelID = channelIDs[i];

        try
        {
          sendTimedMessage(new EmailConnCtlMsg(_messageType_Polling, 
              currentChannelID, EmailEventGenConfigManager.getConfigTimestamp(), ejbCreateTimestamp), INITIAL_MESSAGE_POLL_DELAY);
        }
        catch (Exception e)
        {
          try
          {
            EmailEventGenRuntimeManager.incrementEmailErrorCount(_eventGenName, 1);
          }
          catch(Exception ex)
          {
            EmailConnectorException ece = new EmailConnectorException(CoreControlsLogger.getIncCounterErr(ex));
            ece.initCause(ex);
            throw ece;
          }

          EmailConnectorException ece = new EmailConnectorException("Failed to send pollingMessage");
          ece.initCause(e);
          throw ece;
        }

      }
    }
  }

  /**
   * Dispatches timed control messages delivered by JMS. A polling message for a missing channel or
   * a stale configuration ends that channel's chain; otherwise the mailbox is processed and the
   * same message is resent after the channel's interval. A check-config message rebuilds the
   * polling set and schedules the next check.
   */
  public void onMessage(javax.jms.Message msg)
  {
    EmailConnCtlMsg ctlMsg = null;

    try
    {
      ctlMsg = (EmailConnCtlMsg )((ObjectMessage )msg).getObject();

      if (ctlMsg.getEjbCreateTimestamp() != ejbCreateTimestamp)
        return;

      switch (ctlMsg.getType())
      {
        case _messageType_Polling:
          {
            // Reloaded on every poll, so changes to a channel's settings take effect without
            // restarting the chain.
            _curChannel = EmailEventGenConfigManager.getChannelConfiguration(_eventGenName, ctlMsg.getCurrentChannelID());

            if (_curChannel == null)
            {
              CoreControlsLogger.logNullCurChannel();
              return;
            }

            long ctlTS = ctlMsg.getConfigTimestamp();
            long configTS = EmailEventGenConfigManager.getConfigTimestamp();

            if (ctlTS != configTS)
              return;

            {
              _publishMessages();

              // A polling interval of 0 or less polls once and does not reschedule; an interval of
              // 30 resends this message after 30000 ms.
              if (_curChannel.getPollingInterval() > 0)
              {
                pollDelay = _curChannel.getPollingInterval();

                // resend polling message
                sendTimedMessage(ctlMsg, (pollDelay) * 1000);
              }
            }
          }
          break;

        case _messageType_CheckConfig:
          // this message basically just rejuvenates the polling
          // message set if it detects a new configuration
          sendPollingMessages(ctlMsg);
          // Runs after sendPollingMessages, so if that throws, the next check is not scheduled
          // here and the generic catch below resends this message instead.
          sendCheckConfigMessage();
          break;

        default:
          // unknown message type
          CoreControlsLogger.logUnknownMessageType();
          break;
      }
    }
    catch (JMSException e)
    {
      // JMS, broker-connector and runtime failures are counted and logged but nothing is
      // rescheduled, so the chain for this message stops here.
      try
      {
        EmailEventGenRuntimeManager.incrementEmailErrorCount(_eventGenName, 1);
      }
      catch(Exception ex)
      {
        CoreControlsLogger.logIncCounterErr(ex);
      }

      CoreControlsLogger.logEgJmsException(e);

    }
    catch (MBConnectorException e)
    {
      try
      {
        EmailEventGenRuntimeManager.incrementEmailErrorCount(_eventGenName, 1);
      }
      catch(Exception ex)
      {
        CoreControlsLogger.logIncCounterErr(ex);
      }

      CoreControlsLogger.logMBException(e);
    }
    catch (RuntimeException e)
    {
      try
      {
        EmailEventGenRuntimeManager.incrementEmailErrorCount(_eventGenName, 1);
      }
      catch(Exception ex)
      {
        CoreControlsLogger.logIncCounterErr(ex);
      }

      CoreControlsLogger.logRuntimeErr(e);
    }
    catch (Exception e)
    {
      // Other failures, such as mailbox and password errors from _publishMessages, resend
      // whichever control message arrived, after the channel's interval or the last pollDelay, so
      // polling continues after transient errors.
      if (_curChannel.getPollingInterval() > 0)
        pollDelay = _curChannel.getPollingInterval();

      // resend polling message

      try
      {
        sendTimedMessage(ctlMsg, (pollDelay) * 1000);
      }
      catch (MBConnectorException ex)
      {
        CoreControlsLogger.logMBException(e);
      }

    }
  }

  /**
   * Raised for mailbox connection, folder and MIME read failures; counted and logged when it
   * escapes _publishMessages.
   */
  class EmailConnectorException extends Exception
  {

    EmailConnectorException(String s)
    {
      super(s);
    }
  } 
}
