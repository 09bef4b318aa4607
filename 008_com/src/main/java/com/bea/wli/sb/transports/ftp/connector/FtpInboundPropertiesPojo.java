/*
 * Holds the inbound settings of an FTP endpoint, read once from the XML bean in the constructor
 * and then served by getters without going back to the bean. The polling agent reads the auth
 * info, file mask, scan and sort flags, poll interval and read limit from here.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.ftp.FilePollInfo;
import com.bea.wli.sb.transports.ftp.FileTransferAuthInfo;
import com.bea.wli.sb.transports.ftp.FileTransferModeEnum;
import com.bea.wli.sb.transports.ftp.FtpInboundPropertiesType;
import com.bea.wli.sb.transports.ftp.FtpPostReadActionEnum;

public class FtpInboundPropertiesPojo
{
  private FilePathType archiveDirectory;
  /**
   * Supplies either a service account reference or the id password used for anonymous login.
   */
  private FileTransferAuthInfo authInfo;
  private boolean directStreaming;
  private FilePathType downloadDirectory;
  private FilePathType errorDirectory;
  /**
   * Passed to FTPResource, which matches remote names against it during first-call stage recovery.
   */
  private String fileMask;
  private boolean passByReference;
  private String pollerTargetManagedServer;
  /**
   * Its interval in milliseconds sets the pause between the two listings of a poll, capped at
   * 5000.
   */
  private FilePollInfo pollInfo;
  private FtpPostReadActionEnum.Enum postReadAction;
  /**
   * The polling agent treats a value above zero as a cap on files claimed per poll, and zero or
   * less as no cap.
   */
  private short readLimit;
  /**
   * Passed to FTPResource.setScanSubdirs, both when the resource is built and again in execute.
   */
  private boolean recursiveScan;
  private short retryCount;
  /**
   * Passed to FTPResource.setSortType on each poll.
   */
  private boolean sortByArrival;
  private short timeout;
  private FileTransferModeEnum.Enum transferMode;

  /**
   * Each bean getter is called once here. Primitive values such as flags, limits and timeout stay
   * fixed from then on, while object values keep the references the bean returned.
   */
  public FtpInboundPropertiesPojo(FtpInboundPropertiesType inboundProperties)
  {
    this.archiveDirectory = inboundProperties.getArchiveDirectory();
    this.authInfo = inboundProperties.getAuthInfo();
    this.directStreaming = inboundProperties.getDirectStreaming();
    this.downloadDirectory = inboundProperties.getDownloadDirectory();
    this.errorDirectory = inboundProperties.getErrorDirectory();
    this.fileMask = inboundProperties.getFileMask();
    this.passByReference = inboundProperties.getPassByReference();
    this.pollerTargetManagedServer = inboundProperties.getPollerTargetManagedServer();
    this.pollInfo = inboundProperties.getPollInfo();
    this.postReadAction = inboundProperties.getPostReadAction();
    this.readLimit = inboundProperties.getReadLimit();
    this.recursiveScan = inboundProperties.getRecursiveScan();
    this.retryCount = inboundProperties.getRetryCount();
    this.sortByArrival = inboundProperties.getSortByArrival();
    this.timeout = inboundProperties.getTimeout();
    this.transferMode = inboundProperties.getTransferMode();
  }

  public FilePathType getArchiveDirectory() {
    return this.archiveDirectory;
  }

  public FileTransferAuthInfo getAuthInfo() {
    return this.authInfo;
  }

  public boolean isDirectStreaming() {
    return this.directStreaming;
  }

  public FilePathType getDownloadDirectory() {
    return this.downloadDirectory;
  }

  public FilePathType getErrorDirectory() {
    return this.errorDirectory;
  }

  public String getFileMask() {
    return this.fileMask;
  }

  public boolean isPassByReference() {
    return this.passByReference;
  }

  public String getPollerTargetManagedServer() {
    return this.pollerTargetManagedServer;
  }

  public FilePollInfo getPollInfo() {
    return this.pollInfo;
  }

  public FtpPostReadActionEnum.Enum getPostReadAction() {
    return this.postReadAction;
  }

  public short getReadLimit() {
    return this.readLimit;
  }

  public boolean isRecursiveScan() {
    return this.recursiveScan;
  }

  public short getRetryCount() {
    return this.retryCount;
  }

  public boolean isSortByArrival() {
    return this.sortByArrival;
  }

  public short getTimeout() {
    return this.timeout;
  }

  public FileTransferModeEnum.Enum getTransferMode() {
    return this.transferMode;
  }
}
