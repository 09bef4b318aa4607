/*
 * Handles one remote file found by the FTP poller. It looks up the service's FTP endpoint again,
 * opens an FTPResource using the endpoint's service account or an anonymous login, and passes the
 * file to the transport manager with exactly-once QoS. The endpoint's direct-streaming flag
 * decides the route: process either downloads the file into the download directory and deletes the
 * remote copy at once, or streams it from the server through an FTPSource. After a commit, close
 * archives or deletes the file and falls back to an error directory, while handleError moves a
 * failed file to the error directory. The lock and isCloseInvoked fields are shared by the close
 * calls and are reset on deserialization.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.FTPTransportLogger;
import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.ftp.FileTransferAuthInfo;
import com.bea.wli.sb.transports.ftp.FileTransferModeEnum;
import com.bea.wli.sb.transports.ftp.FtpPostReadActionEnum;
import com.bea.wli.sb.transports.ftp.resource.FTPResource;
import com.bea.wli.sb.transports.ftp.resource.FTPSource;
import com.bea.wli.sb.transports.ftp.resource.FtpClient;
import com.bea.wli.sb.transports.ftp.resource.FtpFile;
import com.bea.wli.sb.transports.poller.PublishedTask;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.URI;

import javax.transaction.Status;

public class FTPPublishedTask extends PublishedTask{

	/**
	 * Remote file this task handles; its name, absolute path and separator drive the downloads,
	 * renames and deletes below.
	 */
	private FtpFile remoteFile;
	/**
	 * Filled in by createFtpResource rather than the constructor; the host-based log calls in
	 * handleError and archiveNDeleteFile read it.
	 */
	private  URI endpointURI;
	/**
	 * Guards isCloseInvoked; it is transient, so readObject creates a new one after
	 * deserialization.
	 */
	private transient Object lock = new Object();
	
	/**
	 * Stores the reference in the inherited serviceRef field, which each method uses to look up
	 * the current endpoint again instead of caching its configuration.
	 */
	public FTPPublishedTask(Ref serviceref, FtpFile remfile) {
		super();
		serviceRef = serviceref;
		remoteFile = remfile;
	}

	/**
	 * Returns null when the task has no remote file; close uses the name to rebuild the local
	 * download path.
	 */
	public String getRemoteFileName() {
		if(remoteFile == null)
			return null;
		return remoteFile.getName();
	}
	
	/**
	 * Builds a new connection description from the endpoint's first URI: host, port, and the path
	 * as the directory, and stores that URI in endpointURI. With a service account, the username
	 * and password come from it; otherwise the username is anonymous and the password is the
	 * configured id password. Credential and transport failures are logged and wrapped into one
	 * checked type, and each caller must close the returned resource.
	 */
	private FTPResource createFtpResource() throws CouldNotCreateFtpResourceException {
		FtpEndPointConfigurationPojo ftpEndPointConfig = null;
		FTPResource ftpResource = null;
		try {
			TransportProvider ftpProvider = FTPTransportProvider.getInstance();
			
			FTPEndPoint endPoint = (FTPEndPoint) ftpProvider.getEndPoint(serviceRef);
			if (endPoint == null) {
				throw new CouldNotCreateFtpResourceException("Endpoint does not exist for ref:" + serviceRef);
			}
			ftpEndPointConfig = endPoint.getConfigurationPojo();
			// Only the first URI is used, and assigning it here also sets the field that later log
			// calls read.
			endpointURI = endPoint.getURI()[0];
		    
			FileTransferAuthInfo authInfo = ftpEndPointConfig.getInboundProperties().getAuthInfo();

			Ref serviceAccount = getServiceAccount(authInfo.getServiceAccount());
			String username;
			String password;
			if (serviceAccount != null) {
				UsernamePassword userNamePass = TransportManagerHelper.getUsernamePassword(ftpProvider, serviceAccount);
				username = userNamePass.getUsername();
				password = new String(userNamePass.getPassword());
			} else {
				username = "anonymous"; //$NON-NLS-1$
				password = authInfo.getIdPassword().getPassword();
			}
		    
			int port = endpointURI.getPort();
			if (port == -1) {
				port = 21;
			}
		    
			// create an FTPResource
			ftpResource = new FTPResource(endpointURI.getHost(), port, username, password);
			ftpResource.setDirectoryName(endpointURI.getPath());
			return ftpResource;
			
		} catch (CredentialNotFoundException crnfEx) {
			FTPTransportLogger.credentialNotFound(ftpEndPointConfig.getInboundProperties().getAuthInfo().getServiceAccount().getRef(), crnfEx);
			throw new CouldNotCreateFtpResourceException(crnfEx.getMessage(), crnfEx);
		} catch (TransportException trEx) {
			FTPTransportLogger.transportError(trEx);
			throw new CouldNotCreateFtpResourceException(trEx.getMessage(), trEx);
		}
	}
	
	/**
	 * A null reference means no service account, which makes createFtpResource fall back to the
	 * anonymous login.
	 */
	private static Ref getServiceAccount(ServiceAccountRef sa) {
		return sa != null ?  XmlRefHelper.toRef(sa) : null;
	}

	/**
	 * Runs the superclass step first, then fetches the endpoint again and returns without work
	 * when none is found. Otherwise the direct-streaming flag chooses between downloading to a
	 * local file and streaming from the server.
	 */
	@Override
	public void process(boolean isRedelivered) throws Exception {
		super.process(isRedelivered);
		FTPEndPoint ftpEndPoint = (FTPEndPoint)FTPTransportProvider.getInstance().getEndPoint(serviceRef);
		
		if (ftpEndPoint == null) {
			//Disabled or Deleted
			return;
		}
		FtpEndPointConfigurationPojo ftpEndPointConfig = ftpEndPoint.getConfigurationPojo();

		if (!ftpEndPointConfig.getInboundProperties().isDirectStreaming()) {
			processFileDownload(isRedelivered);
		} else {
			processDirectStreaming(isRedelivered);
		}
	}
	
	/**
	 * Moves a failed file into the configured error directory under its archive name. With direct
	 * streaming the file is still on the server, so it is renamed there over a fresh connection.
	 * Otherwise the local copy is moved, taken from the archive directory when pass-by-reference
	 * already put it there. Rename failures are logged, not thrown.
	 */
	@Override
	public void handleError() {
		FtpEndPointConfigurationPojo ftpEndPointConfig = null;
		try {
			FTPEndPoint ftpEndPoint = (FTPEndPoint)FTPTransportProvider.getInstance().getEndPoint(serviceRef);
			ftpEndPointConfig = ftpEndPoint.getConfigurationPojo();
		} catch (TransportException trEx) {
			FTPTransportLogger.transportError(trEx);
			return;
		}
		FtpInboundPropertiesPojo inboundProperties = ftpEndPointConfig.getInboundProperties();
		FilePathType errorDirPath = inboundProperties.getErrorDirectory();
		String errorDirectory = errorDirPath.getValue();
		
		String remoteFileName = remoteFile.getName();
		if (inboundProperties.isDirectStreaming()) {
			// Rename the file on the remote machine. Indicate that there was an error.
			FTPResource ftpResource = null;
			String remoteFileAbsolutePath = remoteFile.getAbsolutePath();
			try {
				ftpResource = createFtpResource();
				// The target is the error directory, the remote separator and the archive name,
				// e.g. /err + / + data.xml for a remote file data.xml.Stage.
				boolean renamed = ftpResource.renameRemoteFile(remoteFileAbsolutePath, errorDirectory + remoteFile.getRemoteFileSeparator() + getArchiveFileName());
				if (!renamed) {
					// A false result becomes an IOException so that both kinds of failure reach
					// the same log call.
					throw new IOException();
				}
			} catch (IOException e1) {
				FTPTransportLogger.errorOnFileRename(ftpResource.getFtpHostName(), remoteFileAbsolutePath, serviceRef.getGlobalName());
			} catch (CouldNotCreateFtpResourceException e) {
				FTPTransportLogger.transportError(e);
			} finally {
				if (ftpResource != null) {
					ftpResource.close();
				}
			}
		} else {
			String localFileName = inboundProperties.getDownloadDirectory().getValue() + File.separator + remoteFileName;	

			File localFile = new File(localFileName);
			boolean passByRef = inboundProperties.isPassByReference();
			if (passByRef) {
				// processFileDownload renames pass-by-reference downloads into the archive
				// directory, so the file is looked for there first, with the download path as the
				// fallback.
				String archiveFileName = inboundProperties.getArchiveDirectory().getValue() + File.separator + getArchiveFileName();
				File archiveFile = new File(archiveFileName);
				if (archiveFile.exists()) {
					localFile = archiveFile;
				}
			} 
			// Nothing is moved when neither file exists, e.g. when the download itself failed.
			if (localFile.exists()) {
				FilePathType errorPath = ftpEndPointConfig.getInboundProperties().getErrorDirectory();
				String errorFileName = errorPath.getValue() + File.separator + getArchiveFileName();
				if (!localFile.renameTo(new File(errorFileName))) {
					FTPTransportLogger.errorOnFileRename(endpointURI.getHost(), errorFileName, serviceRef.getGlobalName());
				} else {
					FTPTransportLogger.fileMovedToErrorDirectory(localFile.getName(), errorFileName);
				}
			}
		}
	}
	
	/**
	 * Fetches the remote file into the download directory, deletes the remote copy, then passes
	 * the local file to the transport manager. Get plus delete is tried retryCount + 1 times; a
	 * failed delete also counts as a failed attempt and repeats the get. For example, retryCount 2
	 * gives attempts 1, 2 and 3, and an IOException on attempt 3 becomes a TransportException. The
	 * connection is closed in finally whatever the outcome.
	 */
	private void processFileDownload(boolean isRedelivered) throws TransportException {
		FTPEndPoint ftpEndPoint = null;
		FtpEndPointConfigurationPojo ftpEndPointConfig = null;	
		
		ftpEndPoint = (FTPEndPoint) FTPTransportProvider.getInstance().getEndPoint(serviceRef);
		ftpEndPointConfig = ftpEndPoint.getConfigurationPojo();
			
		FtpInboundPropertiesPojo inboundProperties = ftpEndPointConfig.getInboundProperties();
		FTPResource ftpResource = null;
		URI uri = ftpEndPoint.getURI()[0];
			
		try {
			ftpResource = createFtpResource();
		} catch (CouldNotCreateFtpResourceException e) {
			throw new TransportException(e);
		}
			
		try {
			FileTransferModeEnum.Enum xferMode = inboundProperties.getTransferMode();
			FtpClient.TRANSFER_MODE type = getType(xferMode);
			
			String dldFileName = inboundProperties.getDownloadDirectory().getValue() + File.separator  + remoteFile.getName();
			short retryCount = inboundProperties.getRetryCount();
			// store fetched file locally first
			// get the file onto the machine
			File dldFile = new File(dldFileName);
			for(int i=0 ; i<=retryCount ; i++) {
				try {
					ftpResource.get(remoteFile.getAbsolutePath(), dldFileName, type);
					// doing delete immediately as this code does a copy not a move like in filecopy
					deleteFetchedFile(ftpResource);
					break;
				}catch(IOException e) {
					// log a warning and retry
					FTPTransportLogger.unableToGetFile(remoteFile.getAbsolutePath(), Integer.toString(i+1), e);
					// try retry count number of times 
					if(i == retryCount) {
						// throw transport exception
						throw new TransportException(e);
					}
				}
			}
			
			boolean passByRef = inboundProperties.isPassByReference();
			
			// With pass-by-reference the download is moved into the archive directory unless a
			// file with that name already exists there; a failed move stops the method before any
			// message is sent.
			if (passByRef) {
				File archiveFile = new File(inboundProperties.getArchiveDirectory().getValue(), getArchiveFileName());
				// move the file if it does not exist
				if(!archiveFile.exists() && !dldFile.renameTo(archiveFile)) {
					throw new TransportException("Unable to copy the file to archive directory:" + archiveFile.getAbsolutePath());
				}
			}
			
			try {
				TransportManager transportManager = TransportManagerHelper.getTransportManager();
				// The fileName header carries the remote original path, and the localFileName
				// header is added only when not passing by reference.
				FTPInboundMessageContext transportMessageContext = getTransportMessageContext(ftpEndPointConfig, ftpEndPoint, dldFile, remoteFile.getOriginalFilePath(), passByRef);
				TransportOptions options = new TransportOptions();
				options.setThrowOnError();
				options.setQoS(TransportOptions.QoSEnum.EXACTLY_ONCE);
				/*Calling the transport manager to process the message*/
				transportManager.receiveMessage(transportMessageContext,options); 
			} catch(TransportException trEx) {
				throw trEx;
			}
		} finally {
			ftpResource.close();
		}
	}

	/**
	 * Compares the configured mode by its string form: ascii selects ASCII transfer, and any other
	 * value selects binary.
	 */
	private FtpClient.TRANSFER_MODE getType(FileTransferModeEnum.Enum xferMode) {
		return xferMode.toString().equals(FtpClient.TRANSFER_MODE.ascii.toString()) ? FtpClient.TRANSFER_MODE.ascii : FtpClient.TRANSFER_MODE.binary;
	}
	
	/**
	 * Wraps the open connection, remote path, transfer mode and retry count in an FTPSource and
	 * sends it to the transport manager without making a local copy. The resource also goes into
	 * the message context and is closed in finally once receiveMessage returns or throws;
	 * transport errors are logged and rethrown. The remote file is left in place here, and close
	 * later archives or deletes it through archiveNDeleteFile.
	 */
	private void processDirectStreaming(boolean isRedelivered) throws TransportException {
		FTPEndPoint ftpEndPoint = (FTPEndPoint)FTPTransportProvider.getInstance().getEndPoint(serviceRef);
		FtpEndPointConfigurationPojo ftpEndPointConfig = ftpEndPoint.getConfigurationPojo();
		
		FTPResource ftpResource = null;
		FtpInboundPropertiesPojo inboundProperties = ftpEndPointConfig.getInboundProperties();
		try {
			ftpResource = createFtpResource();
		} catch (CouldNotCreateFtpResourceException e) {
			throw new TransportException(e);
		}
		FileTransferModeEnum.Enum xferMode = inboundProperties.getTransferMode();
		FtpClient.TRANSFER_MODE type = getType(xferMode);
		short retryCount = inboundProperties.getRetryCount();	
		Source ftpsource = new FTPSource(ftpResource, remoteFile.getAbsolutePath(), type, retryCount);
		
		try {
			FTPInboundMessageContext ftpContext = getTransportMessageContext(ftpEndPointConfig, ftpEndPoint, ftpsource, remoteFile, ftpResource);
			TransportManager transportManager = TransportManagerHelper.getTransportManager();
			TransportOptions options = new TransportOptions();
			options.setThrowOnError();
			// here we do not delete/archive the file if there is error after this point
			// so for processing again file gets picked by polling thread
			options.setQoS(TransportOptions.QoSEnum.EXACTLY_ONCE);
			transportManager.receiveMessage(ftpContext, options);
		} catch(TransportException trEx) {
			FTPTransportLogger.transportError(trEx);
			throw trEx;
		} finally {
			ftpResource.close();
			ftpResource = null;
		}
	}
	
	/**
	 * Opens its own connection. For post-read action ARCHIVE it renames the remote file into the
	 * archive directory under its archive name; for any other action it deletes the file. A failed
	 * rename, or a delete that throws, is logged and rethrown as IOException, which lets close
	 * move the file to the remote error directory. A delete that only returns false is logged but
	 * not thrown.
	 */
	public void archiveNDeleteFile() throws IOException, CouldNotCreateFtpResourceException, TransportException {
		FTPResource ftpResource = null;
		try {
			ftpResource = createFtpResource();
			FTPEndPoint ftpEndPoint = (FTPEndPoint)FTPTransportProvider.getInstance().getEndPoint(serviceRef);
			FtpEndPointConfigurationPojo ftpEndPointConfig = ftpEndPoint.getConfigurationPojo();
			
			FtpInboundPropertiesPojo inboundProperties = ftpEndPointConfig.getInboundProperties();
			// The post-read action is compared by its string form.
			if (inboundProperties.getPostReadAction().toString().equals(FtpPostReadActionEnum.ARCHIVE.toString())) {
				String value = inboundProperties.getArchiveDirectory().getValue();
				try {
					String newName = value + remoteFile.getRemoteFileSeparator() + getArchiveFileName();
					boolean renamed = ftpResource.renameRemoteFile(remoteFile.getAbsolutePath(), newName);
					if (!renamed) {
						throw new IOException();
					}
				} catch (IOException e) {
					FTPTransportLogger.UnableToRenameFileOnRemoteMachine(endpointURI.getHost(), remoteFile.getAbsolutePath(), value+remoteFile.getRemoteFileSeparator()+getArchiveFileName(), serviceRef.getGlobalName(), e);
					throw e;
				} 
			} else {
				try {
					boolean success = ftpResource.ftpDelete(remoteFile.getAbsolutePath());
					if (!success) {
						FTPTransportLogger.FileDeleteErrorOnRemoteMachine(endpointURI.getHost(), remoteFile.getAbsolutePath(), serviceRef.getGlobalName(), null);
					}
				} catch (IOException e) {
					FTPTransportLogger.FileDeleteErrorOnRemoteMachine(endpointURI.getHost(), remoteFile.getAbsolutePath(), serviceRef.getGlobalName(), e);
					throw e;
				}
			}
		} finally {
			if (ftpResource != null) {
				ftpResource.close();
			}
		}
		
	}
	
	/**
	 * Deletes the remote copy right after a download; a false result becomes an IOException
	 * carrying the logger's message, which processFileDownload counts as a failed attempt.
	 */
	private void deleteFetchedFile(FTPResource ftpResource) throws IOException {
        // delete the file from remote machine
        String hostname = ftpResource.getFtpHostName();
        boolean success = ftpResource.ftpDelete(remoteFile.getAbsolutePath());
        if (!success) {
			String str = FTPTransportLogger.fileReadNotDeletedLoggable(remoteFile.getAbsolutePath(), hostname, null).getMessage();
            throw new IOException(str);
        }
	}
	
    /**
     * Download variant: the context wraps the local file, the pass-by-reference flag and this
     * task, and the caller passes the remote original path for the fileName header.
     */
    private FTPInboundMessageContext getTransportMessageContext(FtpEndPointConfigurationPojo ftpEndPointConfig, FTPEndPoint ftpEndPoint, File msg, String absolutePath, boolean passByRef) throws TransportException {
    	FTPInboundMessageContext ctx = new FTPInboundMessageContext(ftpEndPoint, msg, passByRef, this);
    	FTPRequestMetadataPojo req = (FTPRequestMetadataPojo)ctx.getRequestMetaData();
    	req.getHeaders().setHeader("fileName", absolutePath);
    	if (!passByRef) {
    		req.getHeaders().setHeader("localFileName", msg.getAbsolutePath());
    	}
    	return ctx;
    }
    
    /**
     * Streaming variant: the context gets the source and the open resource, and only the fileName
     * header, set to the remote original path, is added.
     */
    private FTPInboundMessageContext getTransportMessageContext(FtpEndPointConfigurationPojo ftpEndPointConfig, FTPEndPoint ftpEndPoint, Source ftpSource, FtpFile msg, FTPResource ftpRes) throws TransportException {
    	FTPInboundMessageContext ctx = new FTPInboundMessageContext(ftpEndPoint, ftpSource, ftpRes, this);
    	FTPRequestMetadataPojo req = (FTPRequestMetadataPojo)ctx.getRequestMetaData();
    	req.getHeaders().setHeader("fileName", msg.getOriginalFilePath());
    	return ctx;
    }

	/**
	 * Only a committed outcome leads to close; any other status leaves the file as it is, and
	 * because close acts only from its second call on, this counts as one of those calls.
	 */
	public void afterCompletion(int status) {
		// status 3: committed
		if (status == Status.STATUS_COMMITTED) {
			close();
		}
	}
	
	/**
	 * Checked exception that carries createFtpResource failures; the methods here log it, wrap it
	 * in TransportException or, in archiveNDeleteFile, pass it on.
	 */
	private static class CouldNotCreateFtpResourceException extends Exception {
		public CouldNotCreateFtpResourceException() {
			super();
		}
		
		public CouldNotCreateFtpResourceException(final String message) {
			super(message);
		}
		
		public CouldNotCreateFtpResourceException(final String message, final Throwable cause) {
			super(message, cause);
		}

		public CouldNotCreateFtpResourceException(final Throwable cause) {
			super(cause);
		}
	}
	
	/**
	 * Set by the first close call and reset to false by readObject.
	 */
	private boolean isCloseInvoked = false;
	/**
	 * Runs the post-read cleanup, but only from the second call on. With the provider's class
	 * loader as the context loader, it finds the endpoint again. For downloads not passed by
	 * reference, it archives or deletes the local copy and moves it to the local error directory
	 * if that fails. For direct streaming, it archives or deletes the remote file and falls back
	 * to the remote error directory. Pass-by-reference downloads are left in place, other
	 * exceptions are logged, and the original loader is restored in finally.
	 */
	public void close() {
		
		// the first call only marks the task; the cleanup runs on the following call
		synchronized(lock) {
			if (!isCloseInvoked) {
				isCloseInvoked = true;
				return;
			}
		}
		
		ClassLoader originalCL = null;
		
		try
		{
			originalCL = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(FTPTransportProvider.class.getClassLoader());
		
			FTPEndPoint ftpEndPoint = (FTPEndPoint)FTPTransportProvider.getInstance().getEndPoint(serviceRef);
			FtpEndPointConfigurationPojo ftpConfig = ftpEndPoint.getConfigurationPojo();
			FtpInboundPropertiesPojo inboundProperties = ftpConfig.getInboundProperties();
			boolean passByRef = inboundProperties.isPassByReference();
		
			if (!inboundProperties.isDirectStreaming()) {
				if (!passByRef) {
					String LocalFileName = inboundProperties.getDownloadDirectory().getValue() + System.getProperty("file.separator") + getRemoteFileName();	
					File localFile = new File(LocalFileName);
					if (inboundProperties.getPostReadAction().toString().equals(FtpPostReadActionEnum.ARCHIVE.toString())) {
						try {
							File archiveFile = new File(inboundProperties.getArchiveDirectory().getValue()+System.getProperty("file.separator")+getArchiveFileName());
							// A false rename is turned into an exception so that the catch below
							// moves the file to the error directory.
							if(!localFile.renameTo(archiveFile)) {
								throw new TransportException("Unable to send the file to archive directory:" + archiveFile.getAbsolutePath());
							}
						} catch (Exception e) {
							moveFileToLocalErrorDir(inboundProperties, ftpEndPoint, localFile);
						}
					} else { // delete the file
						boolean success = localFile.delete();
						if (!success) {
							moveFileToLocalErrorDir(inboundProperties, ftpEndPoint, localFile);
						}
					}
				}
			} else {
				// direct streaming
				try {
					// An IOException means the remote rename or delete failed; other exceptions,
					// such as a failed connection, are logged first, and both lead to a move into
					// the remote error directory.
					archiveNDeleteFile();
				} catch (IOException e ) {
					moveFileToRemoteErrorDir(inboundProperties);
				} catch (Exception e) {
					FTPTransportLogger.transportError(e);
					moveFileToRemoteErrorDir(inboundProperties);
				}
			}
		} catch (Exception ex) {
			FTPTransportLogger.transportError(ex);
		} finally {
			if(originalCL!=null)
			{
				Thread.currentThread().setContextClassLoader(originalCL);
			}
			
		}
	}

	/**
	 * Moves the local file into the error directory under its current name; a failed rename is
	 * logged with the endpoint URI and the error path.
	 */
	private void moveFileToLocalErrorDir(FtpInboundPropertiesPojo inboundProperties, FTPEndPoint ftpEndPoint, File localFile) {
		FilePathType errorPath = inboundProperties.getErrorDirectory();
		String errorPathValue = errorPath.getValue();
		if (!localFile.renameTo(new File(errorPathValue, localFile.getName()))) {
			FTPTransportLogger.errorOnFileRename(ftpEndPoint.getURI()[0].toString(), errorPathValue, ftpEndPoint.getServiceRef().getGlobalName());
		} else {
			FTPTransportLogger.fileMovedToErrorDirectory(localFile.getName(), errorPathValue);
		}
	}
	
	/**
	 * Renames the remote file into the error directory over a new connection and keeps its full
	 * name, including any .Stage suffix, whereas handleError uses the archive name.
	 */
	private void moveFileToRemoteErrorDir(FtpInboundPropertiesPojo inboundProperties) {
		FTPResource ftpResource = null;
		String remoteFileAbsolutePath = remoteFile.getAbsolutePath();
		try {
			ftpResource = createFtpResource();
			String errorDirectory = inboundProperties.getErrorDirectory().getValue();
			String remoteFileName = remoteFile.getName();
			boolean renamed = ftpResource.renameRemoteFile(remoteFileAbsolutePath, errorDirectory + remoteFile.getRemoteFileSeparator() + remoteFileName); 
			if (!renamed) {
				throw new IOException();
			}
			FTPTransportLogger.fileMovedToErrorDirectory(remoteFileAbsolutePath, errorDirectory + remoteFile.getRemoteFileSeparator() + remoteFileName);
		} catch (IOException e1) {
			FTPTransportLogger.errorOnFileRename(ftpResource.getFtpHostName(), remoteFileAbsolutePath, serviceRef.getGlobalName());
		} catch (CouldNotCreateFtpResourceException cn) {
			FTPTransportLogger.transportError(cn);
		} finally {
			if (ftpResource != null) {
				ftpResource.close();
			}
		}
	}
	
	/**
	 * Cuts the name at the first .Stage when the name ends with .Stage: data.xml.Stage becomes
	 * data.xml and a.Stage.b.Stage becomes a. Names without that suffix are returned unchanged.
	 */
	private String getArchiveFileName() {
		String remoteName = remoteFile.getName();
		String uniqueName = remoteName.endsWith(".Stage") ? remoteName.substring(0, remoteName.indexOf(".Stage")) : remoteName;
		return uniqueName;
	}
	
	/**
	 * Restores the default fields, then creates a new lock and clears the close flag, so a
	 * deserialized task again needs two close calls.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
	java.lang.ClassNotFoundException {
		in.defaultReadObject();
		lock = new Object();
		isCloseInvoked = false;
	}
}
