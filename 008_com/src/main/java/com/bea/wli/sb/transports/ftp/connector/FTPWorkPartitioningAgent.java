/*
 * Builds the task list for one poll of an FTP inbound endpoint. Each execute call looks up the
 * endpoint and opens an FTPResource with its credentials. It republishes leftover stage files on
 * the first call and stale ones at every fifteenth counted call, then claims new files by renaming
 * them to a unique .Stage name and wraps each claimed file in an FTPPublishedTask. The instance
 * keeps state across calls: whether first-call recovery has run, a poll counter, and the stage
 * files seen at the last cleanup round.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.transports.FTPTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.ftp.FileTransferAuthInfo;
import com.bea.wli.sb.transports.ftp.resource.FTPResource;
import com.bea.wli.sb.transports.ftp.resource.FtpFile;
import com.bea.wli.sb.transports.poller.PublishedTask;
import com.bea.wli.sb.transports.poller.WorkPartitioningAgent;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;
import com.bea.wli.sb.util.Guid;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FTPWorkPartitioningAgent
  implements WorkPartitioningAgent
{
  private Ref _serviceref;
  /**
   * Set by getFtpResource on each poll and read afterwards by execute, so getFtpResource must run
   * first.
   */
  private URI[] ftpURI;
  private transient FtpEndPointConfigurationPojo ftpEndPointConfig;
  /**
   * False until the first execute call has published stage files left from an earlier run.
   */
  private boolean cleanStageFiles;
  /**
   * Stage files recorded at the previous cleanup round, pruned to those still present at each
   * later round.
   */
  private HashSet<FtpFile> prevPolledFileSet = new HashSet();

  private static final int STAGEFILES_CLEAN_POLL_CT = 15;

  /**
   * Counts execute calls that got past the second listing. A call that fails earlier does not
   * advance it.
   */
  private int pollCt;

  public FTPWorkPartitioningAgent(Ref serviceref)
  {
    _serviceref = serviceref;
  }

  /**
   * Takes connection details from the endpoint's first URI and caches the URI array and
   * configuration pojo in fields for execute. The file mask and recursive-scan flag are applied to
   * the resource here.
   */
  private FTPResource getFtpResource(FTPEndPoint ftpEndPoint) throws TransportException {
    Ref serviceAccount = null;
    try
    {
      ftpURI = ftpEndPoint.getURI();
      ftpEndPointConfig = ftpEndPoint.getConfigurationPojo();
      URI validURI = ftpURI[0];
      FileTransferAuthInfo authInfo = 
        ftpEndPointConfig.getInboundProperties().getAuthInfo();

      serviceAccount = 
        getServiceAccount(authInfo.getServiceAccount());

      String username;
      String password;
      // With a service account, the stored username and password are used. Without one, the login
      // is "anonymous" with the configured id password.
      if (serviceAccount != null) {
        UsernamePassword userNamePass = 
          TransportManagerHelper.getUsernamePassword(FTPTransportProvider.getInstance(), serviceAccount);

        username = userNamePass.getUsername();
        password = new String(userNamePass.getPassword());
      }
      else {
        username = "anonymous";
        password = authInfo.getIdPassword().getPassword();
      }

      FTPResource ftpResource = 
        new FTPResource(validURI.getHost(), 
        validURI.getPort() == -1 ? 21 : validURI.getPort(), username, password);

      ftpResource.setFileMask(ftpEndPointConfig
        .getInboundProperties().getFileMask());
      ftpResource.setScanSubdirs(ftpEndPointConfig
        .getInboundProperties().isRecursiveScan());
      return ftpResource;
    } catch (CredentialNotFoundException e) {
      // A missing credential is logged and rethrown as TransportException naming the account.
      FTPTransportLogger.credentialNotFound(serviceAccount.toString(), e);
      throw new TransportException(
        "Unable to get credential for service account " + serviceAccount, e);
    }
  }

  private static Ref getServiceAccount(ServiceAccountRef sa) {
    return sa != null ? XmlRefHelper.toRef(sa) : null;
  }

  @Override
  public List<PublishedTask> execute()
    throws TransportException
    {
    LinkedList<PublishedTask> ftpPublishedTasks = new LinkedList();
    String pollFolder = null;
    FTPResource ftpResource = null;
    try
    {
      FTPEndPoint ftpEndPoint = 
        (FTPEndPoint)FTPTransportProvider.getInstance().getEndPoint(_serviceref);
      // No registered endpoint for the service means there is nothing to poll, so an empty list is
      // returned without connecting.
      if (ftpEndPoint == null)
      {
        return Collections.emptyList();
      }
      ftpResource = getFtpResource(ftpEndPoint);
      String path = ftpURI[0].getPath();
      // Strips one leading slash, or two for a double-slash path, so "/in" becomes "in" and
      // "//data/in" becomes "data/in". A null or empty result falls back to ".".
      if ((path != null) && (!path.equals("")))
      {
        pollFolder = 
          path.startsWith("//") ? 
          path.substring(2) : 
          path.substring(1);
      }
      if ((pollFolder == null) || (pollFolder.equals(""))) {
        pollFolder = ".";
      }
      FtpInboundPropertiesPojo inboundProperties = 
        ftpEndPointConfig.getInboundProperties();

      ftpResource.setSortType(inboundProperties.isSortByArrival());
      ftpResource.setScanSubdirs(inboundProperties.isRecursiveScan());

      // On the first poll, pick up stage files left over from a previous run
      if (!cleanStageFiles) {
        FtpFile[] allFTPFiles = ftpResource.ftpGetFiles(pollFolder);

        for (Object element : allFTPFiles) {
          FtpFile remoteFile = (FtpFile)element;
          String remotefilename = remoteFile.getName();

          if ((remoteFile.isFile()) && 
            (ftpResource.matchingFileName(remotefilename)))
          {
            // Leftover stage names are mapped back to the original file name before being
            // republished, so the task carries both names.
            if (remotefilename.endsWith(".Stage")) {
              remoteFile.setOriginalFilePath(getOriginalFileName(remotefilename));

              FTPPublishedTask ftpTask = new FTPPublishedTask(_serviceref, 
                remoteFile);

              ftpPublishedTasks.add(ftpTask);
            }
          }
        }
        XTransportProvider.debug("Created " + ftpPublishedTasks.size() + 
          " tasks for the stage files which did not get executed in the previous run of endpoint:" + _serviceref.getGlobalName());

        // Set only after the recovery loop finishes, so a failed first listing is retried on the
        // next call.
        cleanStageFiles = true;
      }
      // Two listings separated by a pause let getUnmodifiedFiles compare the current state against
      // this first map.
      Map<FtpFile, Long> prevFileMap = 
        ftpResource.getFtpFiles(pollFolder);

      try
      {
        // The pause is the polling interval capped at 5 seconds. A 2000 ms interval waits 2 s, a
        // 60000 ms interval waits 5 s, and an interruption just ends the wait early.
        Thread.sleep(Math.min(5000, (int)inboundProperties.getPollInfo()
          .getIntervalMilliseconds()));
      } catch (InterruptedException ignoreEx) {
      }
      List<FtpFile> fileList = ftpResource
        .getUnmodifiedFiles(pollFolder, prevFileMap);

      // Stage files seen in two consecutive cleanup rounds are republished
      this.pollCt += 1;
      // At each round, recorded files no longer in the listing are dropped first. A new stage file
      // is then recorded, while one already recorded is published and removed. If the round lists
      // no stage files at all, the record is emptied.
      if (this.pollCt % 15 == 0) {
        XTransportProvider.debug("Cleaning the stage files after 15polls.");

        Set<FtpFile> stageFilesSet = getStageFilesSet(fileList);
        if (stageFilesSet.size() != 0) {
          Iterator iterator = this.prevPolledFileSet.iterator();
          while (iterator.hasNext()) {
            FtpFile ftpFile = (FtpFile)iterator.next();
            if (!stageFilesSet.contains(ftpFile)) {
              iterator.remove();
            }
          }
          for (FtpFile remoteFile : stageFilesSet)
            if (!this.prevPolledFileSet.contains(remoteFile)) {
              this.prevPolledFileSet.add(remoteFile);
            } else {
              String remotefilename = remoteFile.getName();
              remoteFile.setOriginalFilePath(getOriginalFileName(remotefilename));
              FTPPublishedTask ftpTask = 
                new FTPPublishedTask(_serviceref, remoteFile);
              ftpPublishedTasks.add(ftpTask);
              this.prevPolledFileSet.remove(remoteFile);
            }
        }
        else
        {
          this.prevPolledFileSet.clear();
        }
      }
      // A readLimit above zero caps how many non-stage files this poll tries to claim; zero or
      // less means no cap. A failed rename still counts toward the limit.
      int toRead = 0;
      int readLimit = inboundProperties.getReadLimit();
      for (Iterator fileIterator = fileList.iterator(); fileIterator.hasNext(); ) { FtpFile remoteFile = (FtpFile)fileIterator.next();

        if ((readLimit > 0) && (toRead >= readLimit))
          break;
        // Stage files are skipped here and handled only by the recovery and cleanup steps above.
        if (!remoteFile.getName().endsWith(".Stage"))
        {
          toRead++;

          // Claim the file by renaming it to a unique stage name
          String newName = 
            Guid.generateGuid() + "__" + 
            remoteFile.getName() + ".Stage";
          try
          {
            // A task is created only when the rename returns true. The file object takes the new
            // name first so the task points at the stage file. A false return or an IOException is
            // logged and no task is made.
            if (ftpResource.renameRemoteFile(remoteFile.getAbsolutePath(), 
              remoteFile.getContainingDirectory() + newName))
            {
              FTPTransportLogger.FileRenamedOnRemoteMachine(
                ftpResource.getFtpHostName(), 
                remoteFile.getAbsolutePath(), 
                newName, 
                _serviceref.getGlobalName());
              remoteFile.setName(newName);
              FTPPublishedTask ftpTask = new FTPPublishedTask(
                _serviceref, remoteFile);
              ftpPublishedTasks.add(ftpTask);
            }
            else
            {
              FTPTransportLogger.errorOnFileRename(
                ftpResource.getFtpHostName(), 
                remoteFile.getAbsolutePath(), 
                _serviceref.getGlobalName());
            }
          }
          catch (IOException e) {
            FTPTransportLogger.errorOnFileRename(
              ftpResource.getFtpHostName(), 
              remoteFile.getAbsolutePath(), 
              _serviceref.getGlobalName());
          }
        }
      }

      return ftpPublishedTasks; } 
    catch (Exception e) {
      // Any failure, including one from task creation, is wrapped in TransportException. The
      // finally block closes the resource whether or not the poll succeeded.
      throw new TransportException(e.getMessage(), e);
      } finally {
        if (ftpResource != null)
          ftpResource.close();
      }
    }

  /**
   * Reverses the stage naming by taking the text after the last "__" and removing a trailing
   * ".Stage". For example, "1a2b__orders.xml.Stage" gives "orders.xml", and a name with neither
   * part is returned unchanged.
   */
  private String getOriginalFileName(String remotefilename)
  {
    String name = remotefilename;
    int separatorIndex = remotefilename.lastIndexOf("__");
    if (separatorIndex > -1) {
      name = 
        remotefilename.substring(separatorIndex + "__".length());
    }

    if (name.endsWith(".Stage")) {
      name = 
        name.substring(0, name.lastIndexOf(".Stage"));
    }

    return name;
  }

  /**
   * Keeps only listed files whose names end in .Stage. Duplicates collapse according to FtpFile
   * equality.
   */
  private Set<FtpFile> getStageFilesSet(List fileList) {
    HashSet filesSet = new HashSet();

    for (Object element : fileList) {
      FtpFile ftpFile = (FtpFile)element;
      if (ftpFile.getName().endsWith(".Stage"))
        filesSet.add(ftpFile);
    }
    return filesSet;
  }

  @Override
  public Ref getServiceRef()
  {
    return _serviceref;
  }

  @Override
  public String getScheme()
  {
    return "ftp";
  }
}
