/*
 * Handles one polled file for a file endpoint. `process` builds an inbound message context and
 * hands it to the transport manager with exactly-once delivery; under pass-by-reference it first
 * moves the file to the archive directory. `handleError` moves the file into the error directory,
 * and `afterCompletion` calls `close` when the transaction commits. `close` then runs the
 * configured post-read action. `_fileResource`, created in `process` and used by `close`, is the
 * state shared between these calls. Each method looks up the endpoint again by service reference
 * and stops quietly if it is gone.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.FileTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.file.resource.FileResource;
import com.bea.wli.sb.transports.poller.PublishedTask;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.URI;

import javax.transaction.Status;

public class FileTask extends PublishedTask {

  static final long serialVersionUID = 1L;

  /**
   * Path of the polled file; `_originalFileName` is set separately and sent as the "fileName"
   * header.
   */
  private String _fileName = null;
  /**
   * Transient, so after deserialization it stays null until `process` runs again; `close` then
   * throws an IOException that its own catch logs.
   */
  private transient FileResource _fileResource = null;
  /**
   * Guards `isCloseInvoked`; it is transient, so `readObject` recreates it.
   */
  private transient Object lock = new Object();
  private String _originalFileName = null;

  FileTask(Ref serviceref, String fileName) {
    this.serviceRef = serviceref;
    this._fileName  = fileName; 
  }

  public void setOriginalFileName(String fileName) {
    _originalFileName = fileName;
  }

  public void process(boolean isRedelivered) 
    throws Exception 
  {
    super.process(isRedelivered);

    FileEndPoint ep = null;
    FileInboundMessageContext ctx = null;

    File fileToPublish = new File(_fileName);

    // The endpoint is looked up on every run because it can be removed between polling and
    // processing.
    ep = (FileEndPoint) FileTransportProvider.getInstance().getEndPoint(this.serviceRef);
    if (ep == null) {
      // no endpoint for this service any more, nothing to publish
      return;
    }

    FileEndPointConfigPojo fileConfig = ep.getConfigPojo();
    FileInboundPropertiesPojo inboundProperties = fileConfig.getInboundProperties();
    boolean passByref = inboundProperties.isPassByReference();

    try {
      _fileResource = new FileResource();
      ctx = new FileInboundMessageContext(ep, fileToPublish, passByref, this);
      FileRequestMetaDataPojo req = (FileRequestMetaDataPojo)ctx.getRequestMetaData();
      String archiveDirName = null;

      FilePathType archiveFilePath = inboundProperties.getArchiveDir();
      if(archiveFilePath != null)
      {
        archiveDirName = archiveFilePath.getValue();
        if (archiveDirName.startsWith("file:///")) {
          URI uri = new URI(archiveDirName);
          archiveDirName = uri.getRawPath();
        }
      }

      _fileResource.setArchiveDirectoryName (archiveDirName);

      if (passByref == true)
      {
        // first move this file to archive 
        _fileResource.setPostRead ("Archive");
        String refPath = null;
        // On first delivery the file is moved and the path returned by `handlePostRead` is used.
        // On redelivery that move has already happened, so the path is rebuilt as the archive
        // directory plus the file name.
        if (!isRedelivered) {
	  refPath = _fileResource.handlePostRead(fileToPublish);
          fileToPublish = new File(refPath);
        }
        else {
          fileToPublish = new File(archiveDirName, fileToPublish.getName ());
          refPath = fileToPublish.getAbsolutePath();
        }
        ctx.setFileRefPath (refPath);
      }

      req.getHeaders().setHeader ("fileName",_originalFileName); 
      String encoding = getRequestEncoding(fileConfig);
      req.setCharacterEncoding(encoding);

      // Replaces the "Archive" action set above with the configured post action, which `close`
      // applies later to files not passed by reference.
      _fileResource.setPostRead(
        inboundProperties.getPostAction().toString());

      // A missing file is logged and the method returns normally without publishing.
      if (fileToPublish.exists())
      {
        TransportOptions options = new TransportOptions();
        // `setThrowOnError` makes delivery failures come back as exceptions from `receiveMessage`
        // to the caller of `process`.
        options.setThrowOnError();
        options.setQoS(TransportOptions.QoSEnum.EXACTLY_ONCE);
  
        TransportManagerHelper.getTransportManager().
          receiveMessage(ctx, options);
      }
      else
      { 
        FileTransportLogger.filePathError(fileToPublish.getAbsolutePath());
      }
    }
    catch (Exception ex)
    {
      throw ex;
    }
    
  }

  /**
   * Moves the failed file to the configured error directory; every exception is logged here rather
   * than thrown.
   */
  public void handleError()
  {
      try {
          FileTransportProvider.debug("+FileTask.handleError()::file: " + this._fileName);
          FileEndPoint ep = (FileEndPoint) FileTransportProvider.getInstance().getEndPoint(this.serviceRef);
          if (ep == null) {
              // no endpoint for this service any more, nothing to do
              return;
          }

          FileEndPointConfigPojo fileConfig = ep.getConfigPojo();
          FileInboundPropertiesPojo inboundProperties = fileConfig.getInboundProperties();
          boolean passByref = inboundProperties.isPassByReference();
          File fileToPublish = new File(_fileName);
          
          if(passByref) {
            // file is already moved to archive dir so set fileToPublish to file path in archive dir.
            String archiveDirName = null;
            FilePathType archiveFilePath = inboundProperties.getArchiveDir();
            if(archiveFilePath != null)
            {
              archiveDirName = archiveFilePath.getValue();
              if (archiveDirName.startsWith("file:///")) {
                  URI uri = new URI(archiveDirName);
                  archiveDirName = uri.getRawPath();
              }
            }
            // The archive copy is used only if it exists; otherwise the original path is moved.
            File fileInArchive = new File(archiveDirName, fileToPublish.getName ());
            if (fileInArchive.exists()) {
              fileToPublish = fileInArchive;
            }
          }

          // A fresh FileResource is used here, so this path does not depend on the one `process`
          // created.
          FileResource fileRes = new FileResource();

          FilePathType errorFilePath = inboundProperties.getErrorDir();
          String errorDirectoryName = null;
          if(errorFilePath != null) {
              errorDirectoryName = errorFilePath.getValue();
              if (errorDirectoryName.startsWith("file:///")) {
                  URI uri = new URI(errorDirectoryName);
                  errorDirectoryName = uri.getRawPath();
              }
          }

            // we move all process errors to error dir.
          fileRes.renameTo(fileToPublish, errorDirectoryName);
      } catch (Exception ex) {
          FileTransportLogger.processingError(this.serviceRef.toString(),ex);
      }
      finally {
          FileTransportProvider.debug("-FileTask.handleError()");
      }
  }

  /**
   * Falls back to "utf-8" when no request encoding is configured; otherwise the configured value
   * is returned unchanged.
   */
  private String getRequestEncoding(FileEndPointConfigPojo fileConfig) {
    String requestEncoding = fileConfig.getRequestEncoding();
    if (requestEncoding == null) {
      return "utf-8";
    }
    else {
      return requestEncoding;
    }
  }

  public void afterCompletion(int status) {
    // Only a committed transaction leads to `close`; any other status does nothing here.
    if (status == Status.STATUS_COMMITTED) {
      close();
    }
  }

  private boolean isCloseInvoked = false;

  public void close() {
    ClassLoader originalCL = null;

	  // the first call only marks the task; the post-read work runs on a later call
	  synchronized(lock) {
		  if(!isCloseInvoked) {
			  isCloseInvoked = true;
			  return;
		  }
	  }

    try {
      // The thread's context class loader is switched to the provider's loader for this work and
      // restored in finally, but only if a loader was captured.
      originalCL = Thread.currentThread().getContextClassLoader();
      Thread.currentThread().setContextClassLoader(
            FileTransportProvider.class.getClassLoader());
      File fileToPublish = new File(_fileName);

      // Without the resource built in `process`, this IOException goes to the outer catch and is
      // logged as a transport error.
      if(_fileResource == null) throw new IOException();

      FileEndPoint ep = (FileEndPoint) FileTransportProvider.getInstance().getEndPoint(this.serviceRef);
      if (ep == null) {
        // no endpoint for this service any more, nothing to do
        return;
      }
                    
      FileEndPointConfigPojo fileConfig = ep.getConfigPojo();
      boolean passByRef = fileConfig.getInboundProperties().isPassByReference();

      // Pass-by-reference files were already moved to the archive in `process`, so only the other
      // files get their post-read action here.
      if (!passByRef) {
        try {
          _fileResource.handlePostRead (fileToPublish);
        }
        catch (TransportException te) {
          // If the post-read action fails, the file is moved to the error directory instead; a
          // failure of that move is logged too.
          FileTransportLogger.postReadError (fileToPublish.getAbsolutePath(), te);
	  try {
	    FilePathType errorFilePath = fileConfig.getInboundProperties().getErrorDir();
	    String errorDirectoryName = null;
	    if(errorFilePath != null) {
		errorDirectoryName = errorFilePath.getValue();
		if (errorDirectoryName.startsWith("file:///")) {
		  URI uri = new URI(errorDirectoryName);
		  errorDirectoryName = uri.getRawPath();
		}
	    }
	    // move to error directory
	    _fileResource.renameTo(fileToPublish, errorDirectoryName);

	  } catch (Exception ex2) {
	    FileTransportLogger.postReadError (fileToPublish.getAbsolutePath(), ex2);
	  } 
	}
      }
    }
    catch (Exception ex) {
          FileTransportLogger.transportError(this.serviceRef.toString(),ex);
    }
    finally {
      if (originalCL != null) 
      {
         Thread.currentThread().setContextClassLoader(originalCL);
      }
    }
  } 
  
  /**
   * `defaultReadObject` restores the non-transient fields, while the transient `lock` comes back
   * null and is rebuilt. `isCloseInvoked` is reset so the two-call gating of `close` starts over.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    lock = new Object();
    isCloseInvoked = false; 
    }
}
