package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.FTPTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.poller.PublishedTask;
import com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo;
import com.bea.wli.sb.transports.sftp.SftpPostReadActionEnum;
import com.bea.wli.sb.transports.sftp.client.SFTPClientException;
import com.bea.wli.sb.transports.sftp.resource.SFTPConnectionPool;
import com.bea.wli.sb.transports.sftp.resource.SFTPFile;

import java.io.File;
import java.io.IOException;
import java.net.URI;

import javax.transaction.Status;

/**
 * Polled-file task for one service. It downloads or streams one remote file, hands it to the
 * transport manager, and later archives, deletes or moves it to the error directory.
 */
public class SFTPPublishedTask extends PublishedTask {
	
	/**
	 * Set by each getSFTPResource call from the endpoint's first URI. archiveNDeleteFile reads its
	 * host, so a resource must be fetched first.
	 */
	private URI endpointURI;
	
	private SFTPFile remoteFile;

	private transient SFTPResource currentResource;

	public SFTPPublishedTask(Ref serviceref, SFTPFile remfile) {
		serviceRef = serviceref;
		remoteFile = remfile;
	}

	/**
	 * Handles error.
	 * <p>
	 * In case of direct-streaming
	 * <ol>
	 * <li>the file is moved on the remote server from the staging location to
	 * the error directory, without its ".stage" suffix.
	 * <li>a failed rename is logged and the file remains in the staging
	 * directory.
	 * </ol>
	 * </p>
	 * <p>
	 * In case of non-direct-streaming
	 * <ol>
	 * <li>moves the downloaded (or, for pass by reference, archived) file to
	 * the error directory.
	 * <li>the file remains where it is if it could not be moved to the error
	 * directory
	 * </ol>
	 * </p>
	 */
	@Override
	public void handleError() {
		FTPTransportLogger.debug("Handle Error");
		// If the endpoint cannot be looked up, the failure is logged and the file is left where it
		// is.
		SFTPEndPointConfigurationPojo sftpEndPointConfig = null;
		try {
			TransportProvider trnsProvider = SFTPTransportProvider.getInstance();
			final SFTPEndPoint sftpEndPoint = (SFTPEndPoint) trnsProvider.getEndPoint(serviceRef);
			sftpEndPointConfig = sftpEndPoint.getConfigurationPojo();
		} catch (TransportException trEx) {
			FTPTransportLogger.transportError(trEx);
			return;
		}
		SFTPInboundPropertiesPojo inboundProperties = sftpEndPointConfig.getInboundProperties();

		FilePathType errorDirPath = inboundProperties.getErrorDirectory();
		String errorDirectory = errorDirPath.getValue();
		String remoteFileName = remoteFile.getFilename();

		if (!inboundProperties.isDirectStreaming()) {

			// Without pass by reference, the file sits under the download directory with its
			// remote name.
			String localFileName = inboundProperties.getDownloadDirectory().getValue() + File.separator
					+ remoteFileName;
			File localFile = new File(localFileName);
			boolean passByRef = inboundProperties.isPassByReference();

			// if pass by reference is selected, get file from archive
			// directory.
			if (passByRef) {
				String archiveFileName = inboundProperties.getArchiveDirectory().getValue() + File.separator
						+ getArchiveFileName();
				File archiveFile = new File(archiveFileName);
				if (archiveFile.exists()) {
					localFile = archiveFile;
				} else {
					// If the archive copy is missing, the code falls back to the downloaded file.
					FTPTransportLogger.archiveFileNotFound(archiveFileName);
				}
			}

			// Drops one trailing separator so the join below does not double it. For example,
			// "/err/" gives "/err" + separator + name.
			if (errorDirectory.endsWith("/") || errorDirectory.endsWith("\\")) {
				errorDirectory = errorDirectory.substring(0, errorDirectory.length() - 1);
			}

			if (localFile.exists()) {
				// The error file takes the archive name, which is the staged name without
				// ".stage".
				String errorFileName = errorDirectory + File.separator + getArchiveFileName();
				if (!localFile.renameTo(new File(errorFileName))) {
					FTPTransportLogger.errorInRename(localFile.getAbsolutePath(), errorFileName);
				} else {
					FTPTransportLogger.fileMovedToErrorDirectory(localFile.getName(), errorFileName);
				}
			} else {
				FTPTransportLogger.localFileNotFound(localFile.getAbsolutePath());
			}
		} else {
			SFTPResource sftpResource = null;
			// In direct streaming the file never left the server, so it is moved from its staging
			// path.
			String remoteFileAbsolutePath = remoteFile.getStageFilepath();
			try {
				// Get SFTPResource
				sftpResource = getSFTPResource();
				// Attempt to MOVE/RENAME the file on the remote server
				String remoteErrorFileName = errorDirectory + sftpResource.getRemoteSeperator()
						+ getArchiveFileName();
				boolean renamed = sftpResource.renameRemoteFile(remoteFileAbsolutePath, remoteErrorFileName);

				if (!renamed) {
					// Turns a false return into the same logged path as an I/O failure.
					throw new IOException();
				}
			} catch (IOException ioException) {
				FTPTransportLogger.errorOnFileRename(sftpResource.getHostname(), remoteFileAbsolutePath,
						serviceRef.getGlobalName());
			} catch (SFTPClientException e) {
				FTPTransportLogger.info("SFTPClientExcpetion occured in handleError");
				FTPTransportLogger.clientException(e.getMessage());
			} finally {
				// Every resource taken from the pool is handed back, whatever the outcome.
				if (sftpResource != null) {
					releaseSFTPResource(sftpResource);
				}
			}
		}
	}

	/**
	 * Downloads the file and then processes it, or streams it directly from
	 * the server in case of Direct Streaming.
	 */
	@Override
	public void process(boolean isRedelivered) throws Exception {
		FTPTransportLogger.debug("SFTP process started");
		// Base class processing runs before any connection is made.
		super.process(isRedelivered);

		SFTPResource sftpResource = null;
		TransportProvider sftpProvider = SFTPTransportProvider.getInstance();
		final SFTPEndPoint sftpEndPoint = (SFTPEndPoint) sftpProvider.getEndPoint(serviceRef);
		// An endpoint that no longer exists ends processing quietly.
		if (sftpEndPoint == null) {
			return;
		}

		try {
			sftpResource = getSFTPResource();
		} catch (SFTPClientException e) {
			// Logs the innermost cause's message, falling back to the outer one, and rethrows the
			// original exception unchanged.
			Throwable cause = e;
			while (cause.getCause() != null) {
				cause = cause.getCause();
			}
			FTPTransportLogger.clientException((cause.getMessage() != null) ? cause.getMessage() : e.getMessage());
			throw e;
		}

		try {
			currentResource = sftpResource;
			SFTPEndPointConfigurationPojo sftpEndPointConfig = sftpEndPoint.getConfigurationPojo();

			if (!sftpEndPointConfig.getInboundProperties().isDirectStreaming()) {
				processFileDownload(isRedelivered, sftpResource);
			} else {
				processDirectStreaming(isRedelivered, sftpResource);
			}

			FTPTransportLogger.debug("SFTP process finished successfully");
		} finally {
			// The resource is released even when receiving the message throws.
			if (currentResource != null) {
				releaseSFTPResource(currentResource);
				currentResource = null;
			}
		}
	}

	private void processFileDownload(boolean isRedelivered, SFTPResource sftpResource) throws TransportException,
			SFTPClientException {

		SFTPEndPoint sftpEndPoint = null;
		SFTPEndPointConfigurationPojo sftpEndPointConfig = null;
		TransportProvider trnsProvider = SFTPTransportProvider.getInstance();
		sftpEndPoint = (SFTPEndPoint) trnsProvider.getEndPoint(serviceRef);
		sftpEndPointConfig = sftpEndPoint.getConfigurationPojo();

		SFTPInboundPropertiesPojo inboundProperties = sftpEndPointConfig.getInboundProperties();
		String dldFileName = inboundProperties.getDownloadDirectory().getValue() + File.separator
				+ remoteFile.getFilename();
		short retryCount = inboundProperties.getRetryCount();

		File dldFile = new File(dldFileName);
		// check if file is already downloaded and its size matches to the
		// actual file present on the remote server
		if (!dldFile.exists() || (dldFile.length() != remoteFile.size())) {

			// get the file from the server
			int attempt = 0;
			// Up to retryCount + 1 attempts. With retryCount 2 there are at most three gets,
			// logged as attempts 1 to 3.
			while (attempt <= retryCount) {
				try {
					sftpResource.get(remoteFile.getStageFilepath(), dldFileName);
					remoteFile.setDownloaded(true);
					// delete the file from the server after it is successfully downloaded
					deleteFetchedFile(remoteFile.getStageFilepath(), sftpResource);
					break;
				} catch (SFTPClientException sce) {
					FTPTransportLogger.unableToGetFile(remoteFile.getStageFilepath(), Integer.toString(attempt + 1),
							sce);
					// On the last failed attempt the partial local file is removed and the error
					// is raised.
					if ((attempt) == retryCount) {
						// delete the partially downloaded file
						dldFile.delete();
						throw new TransportException(sce);
					}
					// The connection may have been lost; if so, release the
					// resource and get a new one.
					if (!sftpResource.isConnected()) {
						// The pool reconnects only when the connection is gone. Other failures
						// retry on the same resource.
						releaseSFTPResource(sftpResource);
						currentResource = null;
						// Later attempts use the new resource, which the release in process then
						// gets.
						sftpResource = getSFTPResource();
						currentResource = sftpResource;
					}
					attempt++;
				}
			}
		}

		boolean passByRef = inboundProperties.isPassByReference();

		// if pass by reference is selected, move the file to the archive
		// directory
		// note this will not be the actual message payload, but only a
		// reference
		if (passByRef) {
			// construct absolute path name for the file in archive directory
			File archiveFile = new File(inboundProperties.getArchiveDirectory().getValue(), getArchiveFileName());
			// A first delivery must be able to move the file into the archive, or processing
			// fails.
			if (!isRedelivered) {
				if (!dldFile.renameTo(archiveFile)) {
					FTPTransportLogger.info("Failed to rename downloaded file " + dldFile.getAbsolutePath()
							+ " to archive file " + archiveFile.getAbsolutePath());
					String msg = FTPTransportLogger.errorInRenameLoggable(dldFile.getAbsolutePath(),
							archiveFile.getAbsolutePath()).getMessage();
					throw new TransportException(msg);
				}
			} else {
				// if file is redelivered, check for its existence in archive
				// directory, if it exists use that as reference in
				// transportcontext
				if (!archiveFile.exists()) {
					// A redelivery may find the file already archived by an earlier attempt. It
					// renames only when the archive copy is missing.
					if (!dldFile.renameTo(archiveFile)) {
						FTPTransportLogger.info("Failed to rename downloaded file " + dldFile.getAbsolutePath()
								+ " to archive file " + archiveFile.getAbsolutePath());
						String msg = FTPTransportLogger.errorInRenameLoggable(dldFile.getAbsolutePath(),
								archiveFile.getAbsolutePath()).getMessage();
						throw new TransportException(msg);
					}
				} else {
					// the file is already in the archive directory, use it
					dldFile = archiveFile;
				}
			}
		}

		// pass on the message to transport manager
		TransportManager transportManager = TransportManagerHelper.getTransportManager();

		SFTPInboundMessageContext transportMessageContext = getTransportMessageContext(sftpEndPoint, dldFile,
				remoteFile.getFilename(), passByRef);
		TransportOptions options = new TransportOptions();
		// Both receive paths use the same options: exactly-once delivery with errors thrown back
		// to the caller.
		options.setQoS(TransportOptions.QoSEnum.EXACTLY_ONCE);
		options.setThrowOnError();

		transportManager.receiveMessage(transportMessageContext, options);

	}

	/**
	 * Receives the message using direct streaming
	 * 
	 * @throws TransportException
	 */
	private void processDirectStreaming(boolean isRedelivered, SFTPResource sftpResource) throws TransportException {
		TransportProvider trnsProvider = SFTPTransportProvider.getInstance();
		final SFTPEndPoint sftpEndPoint = (SFTPEndPoint) trnsProvider.getEndPoint(serviceRef);
		SFTPEndPointConfigurationPojo sftpEndPointConfig = sftpEndPoint.getConfigurationPojo();
		SFTPInboundPropertiesPojo inboundProperties = sftpEndPointConfig.getInboundProperties();

		short retryCount = inboundProperties.getRetryCount();
		// The source reads the staged path through the same pooled resource, retrying up to
		// retryCount.
		Source sftpsource = new SFTPSource(sftpResource, remoteFile.getStageFilepath(), retryCount);
		SFTPInboundMessageContext sftpContext = getTransportMessageContext(sftpEndPoint, sftpsource, remoteFile,
				sftpResource);

		// pass the message, backed by the sftp source, to the transport manager
		TransportManager transportManager = TransportManagerHelper.getTransportManager();
		TransportOptions options = new TransportOptions();
		options.setQoS(TransportOptions.QoSEnum.EXACTLY_ONCE);
		options.setThrowOnError();
		transportManager.receiveMessage(sftpContext, options);
	}

	/**
	 * deletes the file from the sftp server, "path" is the absolute path of the
	 * file to be deleted.
	 */
	private void deleteFetchedFile(String path, SFTPResource resource) throws SFTPClientException {

		String hostname = resource.getHostname();
		if (!resource.sftpDelete(path)) {
			// A failed delete is logged only, so processing continues with the local copy.
			FTPTransportLogger.fileReadNotDeleted(path, hostname, null);
		}
	}

	private SFTPInboundMessageContext getTransportMessageContext(SFTPEndPoint sftpEndPoint, File msg,
			String absolutePath, boolean passByRef) throws TransportException {
		SFTPInboundMessageContext ctx = new SFTPInboundMessageContext(sftpEndPoint, msg, passByRef);
		SFTPRequestMetaDataPojo req = (SFTPRequestMetaDataPojo) ctx.getRequestMetaData();
		req.getHeaders().setHeader("fileName", absolutePath);
		return ctx;
	}

	private SFTPInboundMessageContext getTransportMessageContext(SFTPEndPoint sftpEndPoint, Source sftpSource,
			SFTPFile msg, SFTPResource sftpRes) throws TransportException {
		SFTPInboundMessageContext ctx = new SFTPInboundMessageContext(sftpEndPoint, sftpSource, sftpRes);
		SFTPRequestMetaDataPojo req = (SFTPRequestMetaDataPojo) ctx.getRequestMetaData();
		req.getHeaders().setHeader("fileName", msg.getFilename());
		return ctx;
	}

	/**
	 * Receives the transaction status as an argument. On status 3 the
	 * post-read cleanup is done.
	 */
	public void afterCompletion(int status) {
		// Cleanup runs only for this status value. Any other status leaves the file where it is.
		if (status == Status.STATUS_COMMITTED) {
			close();
		}
	}

	/**
	 * Applies the post-read action (archive or delete) to the processed file,
	 * moving it to the error directory if that fails, and releases the
	 * resource.
	 */
	private void close() {

		// run with the provider's class loader as context class loader
		ClassLoader originalCL = null;
		SFTPResource sftpresource = null;
		try {
			// The provider's class loader is the context loader while cleanup runs. The caller's
			// loader is put back in the finally block.
			originalCL = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(SFTPTransportProvider.class.getClassLoader());

			TransportProvider trnsProvider = SFTPTransportProvider.getInstance();
			final SFTPEndPoint sftpEndPoint = (SFTPEndPoint) trnsProvider.getEndPoint(serviceRef);
			SFTPEndPointConfigurationPojo sftpConfig = sftpEndPoint.getConfigurationPojo();
			SFTPInboundPropertiesPojo inboundProperties = sftpConfig.getInboundProperties();
			boolean passByRef = inboundProperties.isPassByReference();

			sftpresource = getSFTPResource();

			if (!inboundProperties.isDirectStreaming()) {
				// in local transfer case, handle archiving of file only if it wasn't pass by reference 
				if (!passByRef) {
					String LocalFileName = inboundProperties.getDownloadDirectory().getValue() + File.separator
							+ getRemoteFileName();
					File localFile = new File(LocalFileName);

					// The post-read action is compared by its string form. Anything other than
					// ARCHIVE deletes the file.
					if (inboundProperties.getPostReadAction().toString()
							.equals(SftpPostReadActionEnum.ARCHIVE.toString())) {

						try {
							File archiveFile = new File(inboundProperties.getArchiveDirectory().getValue()
									+ File.separator
									+ getArchiveFileName());
							if (!localFile.renameTo(archiveFile)) {
								FTPTransportLogger.errorInRename(localFile.getAbsolutePath(),
										archiveFile.getAbsolutePath());
								// A failed archive move, or any exception from it, sends the local
								// file to the error directory instead.
								moveFileToLocalErrorDir(inboundProperties, sftpEndPoint, localFile);
							}
						} catch (Exception e) {
							moveFileToLocalErrorDir(inboundProperties, sftpEndPoint, localFile);
						}
					} else {
						if (!localFile.delete()) {
							FTPTransportLogger.debug("File " + localFile.getAbsolutePath() + "could not be deleted");
							moveFileToLocalErrorDir(inboundProperties, sftpEndPoint, localFile);
						}
					}
				}
			} else {
				try {
					// In direct streaming the post-read action is applied on the server. Any
					// failure moves the remote file to the error directory.
					archiveNDeleteFile(sftpresource);
				} catch (IOException e) {
					moveFileToRemoteErrorDir(inboundProperties, sftpresource);
				} catch (Exception e) {
					FTPTransportLogger.transportError(e);
					moveFileToRemoteErrorDir(inboundProperties, sftpresource);
				}
			}
		} catch (SFTPClientException e) {
			FTPTransportLogger.info("SFTPClientExcpetion occured in close");
			FTPTransportLogger.clientException(e.getMessage());
		} catch (Exception ex) {
			FTPTransportLogger.transportError(ex);
		} finally {
			if (sftpresource != null) {
				releaseSFTPResource(sftpresource);
			}
			if (originalCL != null) {
				Thread.currentThread().setContextClassLoader(originalCL);
			}
		}
	}

	private void moveFileToLocalErrorDir(SFTPInboundPropertiesPojo inboundProperties, SFTPEndPoint sftpEndPoint,
			File localFile) {
		FilePathType errorPath = inboundProperties.getErrorDirectory();
		String errorPathValue = errorPath.getValue();

		// Expects a non-empty error directory value, since charAt on an empty string throws
		// StringIndexOutOfBoundsException. Here the error file keeps its ".stage" suffix.
		if (errorPathValue.charAt(errorPathValue.length() - 1) == (File.separatorChar)) {
			errorPathValue = errorPathValue + getStageFileName();
		} else {
			errorPathValue = errorPathValue + File.separator
					+ getStageFileName();
		}

		if (!localFile.renameTo(new File(errorPathValue))) {
			FTPTransportLogger.errorOnFileRename(sftpEndPoint.getURI()[0].toString(), errorPathValue,
					sftpEndPoint.getServiceRef().getGlobalName());
		}
		FTPTransportLogger.fileMovedToErrorDirectory(localFile.getName(), errorPathValue);
	}

	/**
	 * Attempt to Move/Rename file on the remote server to the error directory.
	 */
	private void moveFileToRemoteErrorDir(SFTPInboundPropertiesPojo inboundProperties, SFTPResource sftpResource) {
		String remoteFileAbsolutePath = remoteFile.getStageFilepath();

		try {
			String errorDirectory = inboundProperties.getErrorDirectory().getValue();
			String remoteFileName = getStageFileName();
			// Attempt to MOVE/RENAME the file on the remote server
			boolean renamed = sftpResource.renameRemoteFile(remoteFileAbsolutePath, errorDirectory + File.separator
					+ remoteFileName);

			if (!renamed) {
				// Turns a false return into the same logged path as an I/O failure.
				throw new IOException();
			}
			FTPTransportLogger.fileMovedToErrorDirectory(remoteFileAbsolutePath, errorDirectory + File.separator
					+ remoteFileName);
		} catch (IOException e1) {
			FTPTransportLogger.errorOnFileRename(sftpResource.getHostname(), remoteFileAbsolutePath,
					serviceRef.getGlobalName());
		} catch (SFTPClientException cn) {
			FTPTransportLogger.transportError(cn);
		}

	}

	/**
	 * returns the remote file name, which will be used as file name for the message
	 * @return the remote file name, or null if there is no remote file
	 */
	public String getRemoteFileName() {
		if (remoteFile == null)
			return null;
		return remoteFile.getFilename();
	}
	
	/**
	 * @return the name of the file, in staging area
	 */
	public String getStageFileName() {
		if (remoteFile == null) {
			return null;
		}
		
		// Only '/' is treated as a separator. For example, "/in/a.txt.stage" gives "a.txt.stage",
		// and a path with no '/' is returned whole.
		int slashIndex = remoteFile.getStageFilepath().lastIndexOf('/');
		if (slashIndex == -1) {
			return remoteFile.getStageFilepath();
		} else {
			return remoteFile.getStageFilepath().substring(slashIndex + 1);
		}
	}

	/**
	 * Archives or deletes the staged file on the SFTP server, depending on the
	 * post-read action.
	 */
	public void archiveNDeleteFile(SFTPResource sftpResource) throws IOException, SFTPClientException,
			TransportException {

		TransportProvider trnsProvider = SFTPTransportProvider.getInstance();
		final SFTPEndPoint sftpEndPoint = (SFTPEndPoint) trnsProvider.getEndPoint(serviceRef);
		SFTPEndPointConfigurationPojo sftpEndPointConfig = sftpEndPoint.getConfigurationPojo();
		SFTPInboundPropertiesPojo inboundProperties = sftpEndPointConfig.getInboundProperties();

		// The archive move uses the server's separator, for example "/arch" + "/" + "a.txt".
		if (inboundProperties.getPostReadAction().toString().equals(SftpPostReadActionEnum.ARCHIVE.toString())) {
			String value = inboundProperties.getArchiveDirectory().getValue();

			try {
				// Attempt to MOVE/RENAME the file on the remote server
				String newName = value + sftpResource.getRemoteSeperator()
						+ getArchiveFileName();
				if (!sftpResource.renameRemoteFile(remoteFile.getStageFilepath(), newName))
					throw new IOException();
			} catch (IOException e) {
				// The failure is logged here and rethrown, so close can move the file to the error
				// directory.
				FTPTransportLogger.UnableToRenameFileOnRemoteMachine(endpointURI.getHost(),
						remoteFile.getStageFilepath(), value + sftpResource.getRemoteSeperator()
								+ getArchiveFileName(), serviceRef.getGlobalName(), e);
				throw e;
			}
		} else {
			// A failed delete is logged but not thrown, so no error-directory move follows.
			if (!sftpResource.sftpDelete(remoteFile.getStageFilepath())) {
				FTPTransportLogger.FileDeleteErrorOnRemoteMachine(endpointURI.getHost(), remoteFile.getStageFilepath(),
						serviceRef.getGlobalName(), null);
			}
		}
	}

	/**
	 * Utility function to remove the ".stage" suffix from the staged file
	 * name. If the name doesn't end with ".stage", it is returned unchanged.
	 * @return the staged file name without its ".stage" suffix
	 */
	private String getArchiveFileName() {
		String remoteName = getStageFileName();
		// Cuts at the first ".stage". For example, "a.txt.stage" gives "a.txt".
		String uniqueName = remoteName.endsWith(".stage") ? remoteName.substring(0, remoteName.indexOf(".stage"))
				: remoteName;
		return uniqueName;
	}

	/**
	 * Wraps credential and transport failures in SFTPClientException so callers deal with one
	 * type. A missing endpoint fails the same way.
	 */
	private SFTPResource getSFTPResource() throws SFTPClientException {

		try {
			// Retrieve Pool from SFTPTransportProvider
			TransportProvider sftpProvider = SFTPTransportProvider.getInstance();

			final SFTPEndPoint endPoint = (SFTPEndPoint) sftpProvider.getEndPoint(serviceRef);

			SFTPEndPointConfigurationPojo sftpEndPointConfig = null;

			if (endPoint == null) {
				FTPTransportLogger.endPointDoesNotExist(serviceRef.getFullName());
				String msg = FTPTransportLogger.endPointDoesNotExistLoggable(serviceRef.getFullName()).getMessage();
				throw new SFTPClientException(msg);
			} else {
				sftpEndPointConfig = endPoint.getConfigurationPojo();
			}

			endpointURI = endPoint.getURI()[0];

			// Obtain authentication information.
			SFTPTransferAuthInfo authInfo = sftpEndPointConfig.getInboundProperties().getAuthInfo();
			short timeout = sftpEndPointConfig.getInboundProperties().getTimeout();
			String cipher = sftpEndPointConfig.getInboundProperties().getPreferredCipher();
			String hMac = sftpEndPointConfig.getInboundProperties().getPreferredHmac();
			String publicKey = sftpEndPointConfig.getInboundProperties().getPreferredPublicKey();
			String keyExchange = sftpEndPointConfig.getInboundProperties().getPreferredKeyExchange();
			String compression = sftpEndPointConfig.getInboundProperties().getPreferredCompression();

			// The pool key is the service's full name, and releaseSFTPResource must use the same
			// key.
			SFTPResource sftpResource = SFTPConnectionPool.getInstance().getResource(serviceRef.getFullName(),
					authInfo, endpointURI, timeout, cipher, hMac, publicKey, keyExchange, compression);

			return sftpResource;
		} catch (CredentialNotFoundException crnfEx) {
			FTPTransportLogger.credentialNotFound(crnfEx.getMessage(), crnfEx);
			throw new SFTPClientException(crnfEx.getMessage(), crnfEx);
		} catch (TransportException trEx) {
			Throwable cause = trEx;
			while (cause.getCause() != null) {
				cause = cause.getCause();
			}
			FTPTransportLogger.transportError(cause);
			throw new SFTPClientException((cause.getMessage() != null) ? cause.getMessage() : trEx.getMessage(), trEx);
		}
	}

	/**
	 * Release SFTPResource to SFTPConnectionPool singleton instance.
	 */
	private void releaseSFTPResource(SFTPResource resource) {

		// Return SFTPResource to the Pool.
		if (resource != null) {
			// Hands the resource back under the same key it was taken with.
			SFTPConnectionPool.getInstance().releaseResource(resource, serviceRef.getFullName());
		}
	}
}
