package com.bea.wli.mbconnector.file;

import com.bea.control.FileResource;
import com.bea.wli.broker.Message;
import com.bea.wli.broker.MessageBroker;
import com.bea.wli.broker.MessageBrokerException;
import com.bea.wli.control.dynamicProperties.FileControlPropertiesDocument;
import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wli.eventGenerator.FileEventGeneratorDocument;
import com.bea.wli.management.configuration.FileEventGenChannelConfiguration;
import com.bea.wli.management.mbconnector.file.FileEventGenConfigManager;
import com.bea.wli.management.mbconnector.file.FileEventGenRuntimeManager;
import com.bea.wli.mbconnector.ConfigUtilBase;
import com.bea.wli.mbconnector.MBConnMDBBase;
import com.bea.wli.mbconnector.MBConnSecurityHelper;
import com.bea.wli.security.SecurityManager;
import com.bea.wli.security.authentication.AuthenticationService;
import com.bea.wli.util.WliFaultManager;
import com.bea.wli.variables.ProcessXML;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import org.apache.xmlbeans.XmlObject;

import java.io.File;
import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.Transaction;

import weblogic.jws.util.Logger;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.transaction.ClientTransactionManager;
import weblogic.transaction.TransactionHelper;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLOutputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Message-driven bean that drives file polling through timed control messages on its own queue.
 * Each polling message is handled and then sent again with a delay, so every configured channel
 * has its own repeating chain. A separate check-config chain restarts the polling chains when the
 * configuration changes.
 */
public class FileConnMDB
        extends MBConnMDBBase
        implements MessageDrivenBean, MessageListener {
  protected static final Logger _log =
          new InternalLogger(FileConnMDB.class.getName());

  final static String _SoapHeaderElementFileConnector = "FileConnector";
  final static String _SoapHeaderElementDirectory = "Directory";
  final static String _SoapHeaderElementFileName = "FileName";

  /**
   * Discriminates the two control message kinds handled in onMessage. Any other value is only
   * logged.
   */
  final static int _messageType_Polling = 1;
  final static int _messageType_CheckConfig = 2;

  final static String _defaultStagingDirectory = "archive";
  /**
   * How often to check if the configuration has changed
   */
  public static final String CHECK_CONFIG_DELAY_PROPERTY =
          "wli.eventgen.file.checkConfigDelay";
  /**
   * Read once when the class loads. It defaults to 10 * 1000 and uses the same unit as the
   * pollDelay * 1000 passed in onMessage. It serves both as the check-config period and as the
   * first delay for new polling chains.
   */
  final static long CHECK_CONFIG_DELAY = Long.getLong(
          CHECK_CONFIG_DELAY_PROPERTY, 10 * 1000);

  public final static String DEFAULT_GENERATOR_NAME =
          "File-" + "DefaultEventGenerator";

  private MessageDrivenContext _ctx;
  private final static AuthenticatedSubject kernelID =
          (AuthenticatedSubject) AccessController.doPrivileged(
                  PrivilegedActions.getKernelIdentityAction());
  private final static SecurityManager securityManager =
          SecurityManager.getInstance();
  private final static AuthenticationService atnService =
          securityManager.getAuthenticationService();
  private final MBConnSecurityHelper _secHelper =
          new MBConnSecurityHelper();

  ////////////////// instance data
  long ejbCreateTimestamp = 0;
  String _eventGenName = null;

  ///////////////work stored in instance data for use by helper methods
  // If necessary, we could pass this with each message.  Less pain to just
  // put it in the instance data and let the helper methods easily get for
  // convenience
  FileEventGenChannelConfiguration _curChannel;
  /**
   * Seconds between polls, converted to the send delay in onMessage.
   */
  int pollDelay = 60;
  Iterator _curFileInfos;
  ArrayList _filesToReadNext = new ArrayList();
  FileConnCtlMsg.FileInfo _curFileInfo;
  String _curArchivedFileName = null;
  boolean _ftpMode = false;
  Message _mbMsg = null;

  /**
   * Stores the message driven context.
   *
   * @param ctx the message driven context
   */
  public void setMessageDrivenContext(MessageDrivenContext ctx) {
    _ctx = ctx;
  }   //setMessageDrivenContext()

  /**
   * Looks up the event generator name, registers its configuration and
   * runtime MBean and sends the initial polling and check-config messages.
   *
   * @throws javax.ejb.CreateException
   */
  public void ejbCreate() throws CreateException {
    _log.debug("ejbCreate called");

    // Every control message carries this value. Messages carrying a different value are dropped in
    // onMessage and sendPollingMessages, so chains started by an earlier instance of the bean die
    // out instead of running alongside the new ones.
    ejbCreateTimestamp = System.currentTimeMillis();

    InitialContext ic = null;

    try {
      ic = JndiContext.getInitialContext();

      try {
        // Any lookup failure falls back to the default generator name.
        _eventGenName = (String) ic.lookup("java:/comp/env/FileEventGenName");
      }
      catch (Exception ex) {
        _eventGenName = DEFAULT_GENERATOR_NAME;
      }

      initTimerQueue(ic);
      initMBeanLookup(ic);

      // Check if the bootstrapping has already taken place with the config
      // mbean
      try {
        FileEventGenConfigManager.addFileEventGenConfiguration(
                _eventGenName
        );
      }
      catch (Exception ex) {
        // A configuration registration failure is only logged, and creation continues.
        CoreControlsLogger.logErrorUpdatingConfig(ex.toString());
      }

      // Register the runtime MBean as the kernel identity
      PrivilegedExceptionAction action =
              new PrivilegedExceptionAction() {
                public Object run() throws Exception {
                  FileEventGenRuntimeManager.registerRuntimeMBean(
                          _eventGenName);
                  return null;
                }
              };

      // Registration runs as the kernel identity obtained once when the class loads.
      SecurityManager.getInstance().getAuthenticationService().runAs(
              action, kernelID);
      setConnectorNameProperty(_eventGenName);

      // This message carries only the creation timestamp. sendPollingMessages starts chains for
      // every channel only if its configuration timestamp differs from the current one.
      sendPollingMessages(new FileConnCtlMsg(ejbCreateTimestamp));
      sendCheckConfigMessage();
    }
    catch (ConfigUtilBase.ParseException pe) {
      String msg =
              ("Can't decipher ConfigXML EJB ENV property: " + pe.toString());
      CoreControlsLogger.logErrorInConfigXmlEjbEnv(pe.toString());
      throw new CreateException(msg);
    }
    catch (MBConnectorException pe) {
      throw new CreateException(pe.toString());
    }
    catch (NamingException ne) {
      String msg = ("Naming error in startup: " + ne);
      CoreControlsLogger.logNamingError(ne.toString());
      throw new CreateException(msg);
    }
    catch (Exception ne) {
      String msg = ("Config could not be obtained " + ne);
      CoreControlsLogger.logErrorInGettingConfig(ne.toString());
      throw new CreateException(msg);
    }
    finally {
      // Errors while closing the context are ignored so that they do not mask the outcome of
      // creation.
      try {
        if (ic != null) {
          ic.close();
        }
      }
      catch (Exception ne) {
      }
    }
  }   //ejbCreate()

  /**
   * Stops the timer queue and unregisters the runtime MBean.
   */
  public void ejbRemove() {
    // The timer queue is stopped before the MBean is unregistered. Unregistration failures are
    // only printed.
    shutdownTimerQueue();

    try {
      PrivilegedExceptionAction action =
              new PrivilegedExceptionAction() {
                public Object run() throws Exception {
                  FileEventGenRuntimeManager.unRegisterRuntimeMBean(
                          _eventGenName);
                  return null;
                }
              };

      SecurityManager.getInstance().getAuthenticationService().runAs(
              action, kernelID);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }   //ejbRemove()


  /**
   * No custom header elements for a file connector.
   *
   * @return false
   */
  protected boolean hasCustomSoapElements() {
    return false;
  }

  /**
   * Return the file connector specific metadata headers <FileEventGenerator> ,
   * <Directory> , <FileName>.
   */
  protected XmlObject getMetadataHeaders()
          throws MBConnectorException {
    try {
      FileEventGeneratorDocument fegDoc = null;
      fegDoc = FileEventGeneratorDocument.Factory.newInstance();

      FileEventGeneratorDocument.FileEventGenerator feg =
              fegDoc.addNewFileEventGenerator();

      // Reads _curFileInfo, which is only set while pollDirectory is iterating files. Outside that
      // loop it is null.
      feg.setDirectory(_curFileInfo.getDirectoryName());
      feg.setFileName(_curFileInfo.getFileName());
      WliFaultManager.checkLabel("FileConnMDB.getMetadataHeaders");
      return ProcessXML.createFromXML(fegDoc);

    }
    catch (Exception ex) {
      throw new MBConnectorException(ex.toString());
    }
  }   //getMetadataHeaders()

  /**
   * Add these elements into the SOAP header <FileConnector> , <Directory>,
   * <FileName> .
   */
  protected void addCustomSoapElements(XMLOutputStream outstream)
          throws MBConnectorException,
          XMLStreamException {
    if (_log.isDebugEnabled()) {
      _log.debug("Adding custom SOAP elements");
    }

    // Writes FileConnector containing Directory and FileName, in that order. The values come from
    // _curFileInfo, so it is valid only during a file's publish.
    outstream.add(
            ElementFactory.createStartElement(_SoapHeaderElementFileConnector));
    outstream.add(
            ElementFactory.createStartElement(_SoapHeaderElementDirectory));
    outstream.add(
            ElementFactory.createCharacterData(
                    _curFileInfo.getDirectoryName()));
    outstream.add(
            ElementFactory.createEndElement(_SoapHeaderElementDirectory));

    outstream.add(
            ElementFactory.createStartElement(_SoapHeaderElementFileName));
    outstream.add(
            ElementFactory.createCharacterData(_curFileInfo.getFileName()));
    outstream.add(
            ElementFactory.createEndElement(_SoapHeaderElementFileName));

    outstream.add(
            ElementFactory.createEndElement(_SoapHeaderElementFileConnector));
    WliFaultManager.checkLabel("FileConnMDB.addCustomSoapElements");
  }   //addCustomSoapElements()

  /**
   * Send a message to the queue to check the configuration xml.
   *
   * @throws java.lang.Exception if the message could not be sent. When called
   * from onMessage() this exception gets caught there and is logged.
   */
  private void sendCheckConfigMessage() throws Exception {
    try {
      // The message records the configuration timestamp at send time. When it comes back,
      // sendPollingMessages compares that value with the current timestamp and starts fresh
      // polling chains only if the configuration changed in between.
      sendTimedMessage(
              new FileConnCtlMsg(
                      _messageType_CheckConfig,
                      FileEventGenConfigManager.getConfigTimestamp(),
                      ejbCreateTimestamp),
              CHECK_CONFIG_DELAY);
    }
    catch (Exception e) {
      throw new Exception("Message could not be sent");
    }
    WliFaultManager.checkLabel("FileConnMDB.sendCheckConfigMessage");
  }   //sendCheckConfigMessage()

  /**
   * Send a message to the queue to process polling
   *
   * @param ctlMessage control message
   * @throws java.lang.Exception if a message could not be sent
   */
  private void sendPollingMessages(FileConnCtlMsg ctlMessage)
          throws Exception {
    if (ctlMessage.getEjbCreateTimestamp() !=
            ejbCreateTimestamp)
      return;

    // Polling messages are sent only when the timestamps differ. A check-config message for an
    // unchanged configuration therefore adds no duplicate chains.
    if (ctlMessage.getConfigTimestamp() !=
            FileEventGenConfigManager.getConfigTimestamp()) {
      String[] channelIDs =
              FileEventGenConfigManager.getChannelIDs(
                      _eventGenName);

      for (int i = 0; i < channelIDs.length; i++) {
        String currentChannelID = channelIDs[i];
        try {
          // Each new chain's first poll waits CHECK_CONFIG_DELAY, not the channel's polling
          // interval. If one send fails, the remaining channels get no message and the original
          // cause is replaced by a generic exception.
          sendTimedMessage(
                  new FileConnCtlMsg(
                          _messageType_Polling,
                          currentChannelID,
                          FileEventGenConfigManager
                                  .getConfigTimestamp(),
                          ejbCreateTimestamp),
                  CHECK_CONFIG_DELAY);
        }
        catch (Exception e) {
          throw new Exception("Message could not be sent");
        }
      }
    }
    WliFaultManager.checkLabel("FileConnMDB.sendPollingMessages");
  }   //sendPollingMessages()

  /**
   * Determine what subdir to use for staging files when "get data and access
   * data separately" is true
   *
   * @return relative or absolute path
   */
  private String getStagingDirectory() {
    String stagingDirectory = _curChannel.getArchiveDirectory();

    // A null or blank archive directory falls back to "archive".
    if ((stagingDirectory == null) ||
            (stagingDirectory.trim().length() == 0)) {
      stagingDirectory = _defaultStagingDirectory;
    }

    return stagingDirectory;
  }   //getStagingDirectory()

  /**
   * Create the file properties XML for the given file name.
   */
  private String getFileProperties(final String fileName) {
    FileControlPropertiesDocument fpd = null;
    fpd = FileControlPropertiesDocument.Factory.newInstance();

    FileControlPropertiesDocument.FileControlProperties fileProps =
            fpd.addNewFileControlProperties();

    // In pass-by-file-name mode the properties point to the FTP local directory or the staging
    // directory, not the polled directory.
    if (_curChannel.getPassByFileName()) {
      if (isFtpMode()) {
        fileProps.setDirectoryName(_curChannel.getFtpLocalDirectory());
      }
      else {
        fileProps.setDirectoryName(getStagingDirectory());
      }
    }
    else {
      fileProps.setDirectoryName(_curFileInfo.getDirectoryName());
    }

    fileProps.setFileMask(fileName);

    WliFaultManager.checkLabel("FileConnMDB.getFileProperties");
    return (fpd.xmlText());
  }   //getFileProperties()

  /**
   * Publish on the current channel.
   *
   * @return true if all went well. Otherwise false.
   */
  private boolean publishFile(FileResource fr) {
    // Reset for each file. The message is kept in a field because the privileged action below
    // reads _mbMsg.
    _mbMsg = null;
    String channelType = null;

    try {
      if (_curChannel.getPassByFileName()) {
        // get the file via either FTP or local archive
        if (isFtpMode()) {
          // In FTP mode the file is fetched and the returned name is what gets passed. Otherwise
          // the archived name is passed. Either name becomes the file mask in the properties XML.
          _curArchivedFileName =
                  fr.fetchRemoteFile(
                          _curFileInfo.getDirectoryName(),
                          _curFileInfo.getFileName());
        }
        else {
          _curArchivedFileName = archiveFile(fr);
        }

        _mbMsg = parseXmlMsg(getFileProperties(_curArchivedFileName));
      }
      else {
        channelType = getChannelType(_curChannel.getChannel());
        // Channel type "xml" reads XML, "rawData" reads raw bytes, and anything else, including
        // null, reads text. A blank or null encoding uses the read call without an encoding.
        if ((channelType != null) && channelType.equals("xml")) {
          if ((_curChannel.getEncoding() != null) &&
                  !(_curChannel.getEncoding().trim().length() <= 0)) {
            _mbMsg =
                    new Message(
                            getMetadataHeaders(),
                            fr.readXML(_curChannel.getEncoding()));
          }
          else {
            _mbMsg = new Message(getMetadataHeaders(), fr.readXML());
          }
        }
        else if ((channelType != null) && channelType.equals("rawData")) {
          _mbMsg = new Message(getMetadataHeaders(), fr.readRawData());
        }
        else {
          if ((_curChannel.getEncoding() != null) &&
                  (_curChannel.getEncoding().trim().length() > 0)) {
            _mbMsg =
                    new Message(
                            getMetadataHeaders(),
                            fr.read(_curChannel.getEncoding()));
          }
          else {
            _mbMsg = new Message(getMetadataHeaders(), fr.read());
          }
        }
      }

      // With a non-empty user, the publish runs as that user's dispatch subject. Otherwise it runs
      // under the current identity.
      final String publishAsUser = _curChannel.getPublishAsUser();
      if (publishAsUser != null && publishAsUser.length() > 0) {
        AuthenticatedSubject dispatchAs =
                _secHelper.getPrincipalDispatchAsSubject(publishAsUser);
        PrivilegedExceptionAction action =
                new PrivilegedExceptionAction() {
                  public Object run() throws Exception {
                    _publishMessage(_curChannel.getChannel(), _mbMsg);
                    return null;
                  }
                };
        atnService.runAs(action, dispatchAs);
      }
      else {
        _publishMessage(_curChannel.getChannel(), _mbMsg);
      }

      if (_log.isDebugEnabled()) _log.debug("Published file");
    }
    catch (final Exception e) {
      // Move to error folder and log
      CoreControlsLogger.logErrorInPublishing(
              getChannelText(),
              _curFileInfo.getFileName() +
                      " ", e.toString());
      try {
        // The error count is raised once whether or not the move succeeds. The inner catch covers
        // the case where the move throws.
        moveFileToErrorDir(fr);
        FileEventGenRuntimeManager.incrementErrorCount(
                _eventGenName, 1);
      }
      catch (Exception needsToBeMovedFailed) {
        // Try to update the error counter but swallow any exception
        try {
          FileEventGenRuntimeManager.incrementErrorCount(
                  _eventGenName, 1);
        }
        catch (Exception c) {
          // nothing works so we'll have to give up, just log it
          _log.warn(
                  "Failed to increment error count of File "
                          + "Event Generators Runtime: "
                          + c.getMessage(), c);
        }
      }
      WliFaultManager.checkLabel("FileConnMDB.publishFile");
      return false;
    }


    WliFaultManager.checkLabel("FileConnMDB.publishFile");
    return true;
  }   //publishFile()

  /**
   * The caller's transaction is suspended and the publish runs in a new transaction of its own.
   * The message is committed whatever happens to the caller's work. The suspended transaction is
   * resumed in the finally block only if one was actually suspended.
   */
  private void _publishMessage(final String channel, final Message msg)
    throws MessageBrokerException
  {
    Transaction txSave = null;
    boolean begun = false;
    final ClientTransactionManager mgr =
      TransactionHelper.getTransactionHelper().
        getTransactionManager();

    try
    {
      if (mgr == null)
        throw new MessageBrokerException("Failed to get TransactionManger");

      // forceSuspend may return null when no transaction is active. The finally block relies on
      // this to skip the resume.
      txSave = mgr.forceSuspend();

      try
      {
        mgr.begin();
        begun = true;
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new MessageBrokerException(
          "Failed to start a new transaction in publishMessage", e);
      }

      final MessageBroker mb = MessageBroker.getMessageBroker();
      if (mb == null)
        throw new MessageBrokerException("Failed to get the MessageBroker object");

      // Publish the message within the new transaction
      mb.publishMessage(channel, msg);
      WliFaultManager.checkLabel("FileConnMDB._publishMessage");

      try
      {
        begun = false;
        mgr.commit();
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new MessageBrokerException(
          "Failed to commit transaction in publishMessage");
      }
    }
    catch (MessageBrokerException mbe)
    {
      mbe.printStackTrace();
      throw mbe;
    }
    finally
    {
      if (begun)
      {
        try
        {
          mgr.rollback();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      if (txSave != null)
        mgr.forceResume(txSave);
    }
  }

  /**
   * Move the archived file to an error directory.
   *
   * @param fr for the file operations
   * @throws java.lang.Exception if any errors while moving the file
   */
  private void moveFileToErrorDir(FileResource fr) throws Exception {
    // When the file was passed by name and an archived name exists, the error handling targets the
    // archived name within the current file's directory instead of the original name.
    if (isFtpMode()) {
      if (_curChannel.getPassByFileName() &&
              (_curArchivedFileName != null)) {
        fr.handleRemoteErrors(
                _curFileInfo.getDirectoryName(),
                _curArchivedFileName);
      }
      else {
        fr.handleRemoteErrors(
                _curFileInfo.getDirectoryName(),
                _curFileInfo.getFileName());
      }
    }
    else {
      if (_curChannel.getPassByFileName() &&
              (_curArchivedFileName != null)) {
        fr.handleErrors(
                new File(
                        _curFileInfo.getDirectoryName(),
                        _curArchivedFileName));
      }
      else {
        fr.handleErrors(
                new File(
                        _curFileInfo.getDirectoryName(),
                        _curFileInfo.getFileName()));
      }
    }
    WliFaultManager.checkLabel("FileConnMDB.moveFileToErrorDir");
  }   //moveFileToErrorDir()

  /**
   * Delete the file.
   */
  private void removeFile(FileResource fr) {
    if (_log.isDebugEnabled()) _log.debug("Deleting file");

    try {
      // In FTP mode the remote file is deleted through fr. A local file is deleted only when it
      // was not passed by file name.
      if (isFtpMode()) {
        fr.delete();
      }

      if (!isFtpMode() && !_curChannel.getPassByFileName()) {
        new File(_curFileInfo.getDirectoryName(), _curFileInfo.getFileName()).delete();
      }

      if (_log.isDebugEnabled()) _log.debug("Deleted file");
    }
    catch (Exception ex) {
      CoreControlsLogger.logErrorInDeletingFile(
              getChannelText(),
              _curFileInfo.getFileName(),
              ex.toString());
      try {
        FileEventGenRuntimeManager.incrementErrorCount(
                _eventGenName, 1);
      }
      catch (Exception innerEx) {
        CoreControlsLogger.logErrorInDeletingFile(
                getChannelText(),
                _curFileInfo.getFileName(),
                innerEx.toString());
      }
    }
    WliFaultManager.checkLabel("FileConnMDB.removeFile");
  }   //removeFile()

  private String archiveFile(FileResource fr) throws Exception {
    String archivedFileName = null;

    if (isFtpMode()) {
      archivedFileName =
              fr.handleRemoteArchiving(
                      _curFileInfo.getDirectoryName(),
                      _curFileInfo.getFileName());
    }
    else {
      archivedFileName =
              fr.handleArchiving(
                      new File(
                              _curFileInfo.getDirectoryName(),
                              _curFileInfo.getFileName()));
    }

    WliFaultManager.checkLabel("FileConnMDB.archiveFile");
    return archivedFileName;
  }   //archiveFile()

  private String getChannelText() {
    return ("FileEventGenerator: " + _eventGenName + " Channel: " +
            _curChannel.getChannel() + " ");
  }   //getChannelText()

  /**
   * Check the specified directory for files matching the file mask.
   * <p/>
   * If there are files in the directory treat each matching file in the directory as a message:
   * 1. Create a Message
   * 2. Add metadata about the file to the message headers
   * 3. Add the file contents to the message body
   * 4. Publish it on the channel through the MessageBroker.
   *
   * @param ctlMsg get the FileInfo from the control message
   */
  private void pollDirectory(FileConnCtlMsg ctlMsg) {
    FileResource fr = new FileResource();
    // Unlimited unless the channel sets a positive read limit. Only successful publishes count
    // toward it.
    int readLimit = Integer.MAX_VALUE;
    int filesRead = 0;
    String passwordAlias = null;

    try {
      // Inform FileResource where the error directory is located
      fr.setErrorDirectoryName(_curChannel.getErrorDirectory());
      // Inform FileResource where the staging directory is located
      fr.setArchiveDirectoryName(_curChannel.getArchiveDirectory());

      fr.setScanSubdirs(_curChannel.getScanSubdirs());

      fr.setFtpHostName(_curChannel.getFtpHostName());
      fr.setFtpUserName(_curChannel.getFtpUserName());

      passwordAlias = _curChannel.getFtpPasswordAlias();

      // A non-blank alias takes precedence and is flagged as an alias. Otherwise the plain
      // password is used.
      if ((passwordAlias != null) &&
              !(passwordAlias.trim().length() <= 0)) {
        fr.setFtpPassword(passwordAlias, true);
      }
      else {
        fr.setFtpPassword(_curChannel.getFtpPassword(), false);
      }

      fr.setFtpLocalDirectory(_curChannel.getFtpLocalDirectory());

      // determine the order in which we will access the files
      fr.setSuffixType("index");
      // Files are ordered by modification time only when sort-by-arrival is set.
      if (_curChannel.getSortByArrival()) {
        fr.setSortType("modified-time");
      }

      // Only pull out as many files (up to the read limit)
      if (_curChannel.getReadLimit() > 0) {
        readLimit = _curChannel.getReadLimit();
      }

      fr.setDirectoryName(_curChannel.getFileDirectory());
      fr.setFileMask(_curChannel.getFilePattern());

      // get list of files to process
      try {
        if (isFtpMode()) {
          _filesToReadNext = fr.getRemoteFiles();
        }
        else {
          _filesToReadNext = fr.getLocalFiles();
        }
      }
      catch (IOException ex) {
        _filesToReadNext = new ArrayList();
        try {
          // Not a show stopper, so log it and move on
          if (isFtpMode()) {
            CoreControlsLogger.logErrorInFindingFtpDirectory(
                    getChannelText(),
                    _curChannel.getFileDirectory(),
                    _curChannel.getFtpHostName(),
                    ex.toString());
          }
          else {
            CoreControlsLogger.logErrorInFindingDirectory(
                    getChannelText(),
                    _curChannel.getFileDirectory(),
                    ex.toString());
          }

          FileEventGenRuntimeManager.incrementErrorCount(
                  _eventGenName, 1);
        }
        catch (Exception e) {
          // Try to update the error counter but swallow any
          // exception
          _log.error("Failed to increment error count of File "
                  + "Event Generators Runtime: "
                  + e.getMessage(), e);
        }
      }

      if (isFtpMode()) {
        ctlMsg.setFtpFileInfo(_filesToReadNext);
      }
      else {
        ctlMsg.setFileInfo(_filesToReadNext);
      }

      _curFileInfos = ctlMsg.getFileInfo();

      Iterator files = _curFileInfos;

      while (files.hasNext() && (filesRead < readLimit)) {
        _curFileInfo =
                (FileConnCtlMsg.FileInfo) files.next();

        // Only files for which fileHasChanged returns false are handled. Changed files are skipped
        // for this poll and do not count toward readLimit.
        if (!_curFileInfo.fileHasChanged(
                _curChannel.getFtpHostName(),
                _curChannel.getFtpUserName(),
                _curChannel.getFtpPassword(),
                _curChannel.getFtpPasswordAlias())) {
          // Narrows the resource to the single current file. publishFile, removeFile and
          // archiveFile all act through fr on this file.
          fr.setDirectoryName(_curFileInfo.getDirectoryName());
          fr.setFileMask(_curFileInfo.getFileName());

          // publish
          if (publishFile(fr))
          // then post-publish action
          {
            filesRead++;

            // zap the file
            if ((_curChannel.getPostRead() != null) &&
                    _curChannel.getPostRead().equals("archive")) {
              try {
                // In pass-by-file-name mode a local file was already archived inside publishFile.
                // An FTP file was only fetched there, so the remote copy is archived here.
                if (_curChannel.getPassByFileName()) {
                  if (isFtpMode()) {
                    archiveFile(fr);
                  }
                  // else, we already did it
                }
                else {
                  archiveFile(fr);
                }
              }
              catch (Exception archiveEx) {
                CoreControlsLogger.
                        logErrorInArchivingFile(
                                getChannelText(),
                                _curFileInfo.getFileName(),
                                archiveEx.
                                        toString());
                try {
                  FileEventGenRuntimeManager.
                          incrementErrorCount(
                                  _eventGenName, 1);
                }
                catch (Exception e) {
                  _log.error("Failed to increment error count of File "
                          + "Event Generators Runtime: "
                          + e.getMessage(), e);
                }

                // archiving failed, so move the file to the error
                // directory instead
                moveFileToErrorDir(fr);
              }
            }
            else {
              removeFile(fr);
            }
          }
          else {
            // publishing failed; delete the file
            removeFile(fr);
          }
        }
      }   // while files.hasNext()

      // Update the file counter once finished publishing all the files
      FileEventGenRuntimeManager.incrementFileCount(
              _eventGenName, filesRead);
    }
    catch (Exception ex) {
      CoreControlsLogger.logErrorInPollingFiles(
              getChannelText(),
              _curChannel.getFileDirectory(),
              ex.toString());
    }
    // Cleared so that later calls to the header helpers cannot pick up a stale file.
    _curFileInfo = null;    // we are finished with it
    WliFaultManager.checkLabel("FileConnMDB.pollDirectory");
  }   //pollDirectory()

  /**
   * Must be called before either pollDirectory() or publishFile()
   */
  private void setFtpMode() {
    String ftpHostName = _curChannel.getFtpHostName();
    String ftpUserName = _curChannel.getFtpUserName();
    // FTP mode requires both host name and user name to be non-null and non-blank. One without the
    // other means local mode.
    _ftpMode =
            (((ftpHostName != null) && (ftpUserName != null)) &&
                    ((ftpHostName.trim().length() > 0) &&
                            (ftpUserName.trim().length() > 0)));
    WliFaultManager.checkLabel("FileConnMDB.setFtpMode");
  }

  /**
   * Get ftp setting
   */
  private boolean isFtpMode() {
    return _ftpMode;
  }

  private boolean isPollingDirWriteable() {
    // Only local directories are checked. In FTP mode the check always passes.
    if (!isFtpMode()) {
      File f = new File(_curChannel.getFileDirectory());
      return (f.canWrite());
    }
    else {
      return true;
    }
  }

  /**
   * Handles a control message from the queue.<BR></BR>
   * Either polls the channel's directory or checks the configuration.
   *
   * @param msg the control message
   */
  public void onMessage(javax.jms.Message msg) {
    String msgId = null;
    try {
      msgId = msg.getJMSMessageID();

      // A message that is not an ObjectMessage, or that holds a different object, throws a
      // RuntimeException. That exception is logged by the catch below.
      FileConnCtlMsg ctlMsg = (FileConnCtlMsg)
              ((ObjectMessage) msg).getObject();

      if (ctlMsg.getEjbCreateTimestamp() !=
              ejbCreateTimestamp) {
        // message belongs to an earlier instance of this bean; discard it
        return;
      }

      switch (ctlMsg.getType()) {
        case _messageType_Polling:
          // The channel may have been removed from the configuration
          _curChannel =
                  FileEventGenConfigManager.getChannelConfiguration(
                          _eventGenName,
                          ctlMsg.getCurrentChannelID());

          // The channel was removed from the configuration. Returning without resending ends its
          // chain.
          if (_curChannel == null) return;

          // pollDirectory, publishFile, isPollingDirWriteable and the file helpers all read
          // _ftpMode. It must therefore be set from the current channel before any of them run.
          setFtpMode();   // first for pollDirectory and publishFile

          // After a configuration change, the old polling chain ends here without being resent.
          // The check-config message starts a replacement chain that carries the new timestamp.
          // This check runs after the channel lookup and setFtpMode, so those fields may be
          // updated even when the message is dropped.
          if ((ctlMsg.getConfigTimestamp() !=
                  FileEventGenConfigManager.getConfigTimestamp())) {
            return;
          }

          if (isPollingDirWriteable()) {
            pollDirectory(ctlMsg);
          }
          else {
            CoreControlsLogger.logErrorInProcessingMessage(
                    "Error with the polling directory. Please ensure "
                            + "that the polling directory exists and is writeable");
            FileEventGenRuntimeManager.incrementErrorCount(
                    _eventGenName, 1);
          }

          // pollDelay is instance state. A channel with an interval of zero or less reuses the
          // last positive interval seen by this bean instance, or 60 if none has been seen yet.
          if (_curChannel.getPollingInterval() > 0) {
            pollDelay = _curChannel.getPollingInterval();
          }

          // The same control message is resent with its original configuration timestamp, which
          // keeps it valid until the configuration changes. The delay is seconds times 1000, for
          // example an interval of 30 gives 30000. An exception thrown before this line ends the
          // channel's chain until the next configuration change.
          sendTimedMessage(ctlMsg, pollDelay * 1000);
          break;

        case _messageType_CheckConfig:
          // Polling is restarted before the check is rescheduled. If sendPollingMessages throws,
          // sendCheckConfigMessage is not reached and no further check-config message is sent from
          // this call.
          sendPollingMessages(ctlMsg);
          sendCheckConfigMessage();
          break;

        default:
          _log.debug(
                  ("Invalid messageType in onMessage() [msgId=" + msgId + "]"));
      }
    }
    catch (JMSException jmse) {
      CoreControlsLogger.logJmsException(jmse.toString());
    }
    catch (com.bea.wli.mbconnector.MBConnMDBBase.MBConnectorException mbce) {
      CoreControlsLogger.logEventGenException(mbce.toString());
    }
    catch (RuntimeException ex) {
      CoreControlsLogger.logRuntimeException(ex.toString());
    }
    catch (Exception ex) {
      CoreControlsLogger.logErrorInProcessingMessage(ex.toString());
    }
  }   //onMessage()
}
