/*
 * Wraps one polled inbound file as a message for the transport layer. The constructor fixes the
 * file, the pass-by-reference flag and the owning FileTask. getRequestPayload then picks a
 * FileSource over the file, or, when pass-by-reference is on, an XML reference built from the path
 * given to setFileRefPath, so that setter must run before the payload is read in that mode.
 * Request metadata is created lazily from the endpoint's request encoding, the response payload
 * and metadata setters do nothing, and close hands cleanup to the FileTask.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.context.BinaryContentDocument;
import com.bea.wli.sb.context.BinaryContentType;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.transports.FileTransportLogger;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.poller.connector.XInboundMessageContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.xmlbeans.XmlObject;

/**
 * @see com.bea.wli.sb.transports.poller.connector.XInboundMessageContext
 */
public class FileInboundMessageContext extends XInboundMessageContext {
	/**
	 * The polled file; it is also the content source when pass-by-reference is off.
	 */
	private File _file = null;
	
	private boolean _passByReference = false;
	/**
	 * Path used only in reference mode; it stays null until setFileRefPath is called.
	 */
	private String _refFilePath = null;
	
	private RequestMetaData requestMetadata;
    private FileTask fileTask = null;
	
	
	FileInboundMessageContext(TransportEndPoint ep, File message, 
			                  boolean passByReference, FileTask fileTask) {
		super(ep);
		_file = message;	
		_passByReference = passByReference;
        this.fileTask = fileTask;
	}
	
	public RequestMetaData getRequestMetaData() throws TransportException {
		// Built on the first call and reused afterwards; the endpoint must be a FileEndPoint,
		// otherwise the cast throws ClassCastException.
		if (requestMetadata == null) {			
			requestMetadata = new FileRequestMetaDataPojo(((FileEndPoint)_ep).getRequestEncoding());
		}
		return requestMetadata;
	}
	
	public File getFile() {
		return _file;
	}
	
	public void setFileRefPath(String filePath) {
		_refFilePath = filePath;
	}
	
	
	/**
	 * @see com.bea.wli.sb.transports.InboundMessageContext#getRequestPayload()
	 */
	public Source getRequestPayload() throws TransportException {
		try {
			if (this._passByReference) {				
				// return a streamed reference to file
			    return readFileRefStream();
			} else {				
			    return new FileSource(_file);
			}
		} catch (TransportException ex) {			
			FileTransportLogger.transportErrorLoggable(
					           getServiceRef().toString(), ex).getMessage();		
			throw ex;
		} catch (Exception ex) {
			FileTransportLogger.transportErrorLoggable(
					             getServiceRef().toString(), ex).getMessage();
			
			throw new TransportException(ex.getMessage(), ex);
		} 
		
	}

	/**
	 * @see com.bea.wli.sb.transports.InboundMessageContext#setResponseMetaData(ResponseMetaData)
	 */
	public void setResponseMetaData(ResponseMetaData rmd) throws TransportException {		
	}
	
	
	public void close(TransportOptions options) {
		// Cleanup is delegated to the task that produced this message; the options argument is not
		// consulted.
		fileTask.close();		
	}
	
	
	/**
	 * Opens an input stream on the given file.
	 * 
	 * @param file the file to read
	 * 
	 * @return the opened stream
	 * 
	 * @throws TransportException if the file cannot be opened
	 */
	private InputStream readStream (File file) throws TransportException {
		
		FileInputStream iStream = null;

		try {
			iStream =  new FileInputStream (file);
			return iStream;
			
		} catch (IOException ex) {
			String errMsg = FileTransportLogger.transportErrorLoggable(
					                            getServiceRef().toString(), ex).getMessage();
			throw new TransportException(errMsg, ex);
		}
		
	}

	
	
	/**
	 * Builds a source holding a file:// reference to the file.
	 * 
	 * @return the reference source
	 * 
	 * @throws TransportException if the reference cannot be built
	 */
	private  Source readFileRefStream () throws TransportException {
		
		try {					
			// set the BinaryContent.ref to the file location
			BinaryContentType locationType = BinaryContentDocument.Factory.newInstance().addNewBinaryContent();
			String path = _refFilePath.replace('\\', '/');
			if (path.charAt(0) != '/') {
				path = "/" + path;
			}
			locationType.setRef("file://" + path);
			return new com.bea.wli.sb.sources.XmlObjectSource(locationType);
			
		} catch (Exception ex) {			
			String errMsg = FileTransportLogger.transportErrorLoggable(
					                            getServiceRef().toString(), ex).getMessage();
			throw new TransportException(errMsg, ex);
		}
		
	}
	
	
	/**
	 * @see com.bea.wli.sb.transports.InboundMessageContext#setResponsePayload(Source)
	 */
	public void setResponsePayload(Source src) throws TransportException {
	
	}
	
	
	/**
	 * Default response metadata always uses utf-8 encoding.
	 */
	public ResponseMetaData createResponseMetaData() throws TransportException {
		FileResponseMetaDataPojo metaDataPojo = 
			new FileResponseMetaDataPojo("utf-8");
		return metaDataPojo;
	}


	/**
	 * Builds response metadata from its XML form by way of FileUtil.
	 */
	public ResponseMetaData createResponseMetaData(XmlObject rmdXML)
			throws TransportException {		
		FileResponseMetaData responseMetadata = FileUtil.getResponseMetadata(rmdXML);
		return new FileResponseMetaDataPojo(responseMetadata);
	}
	
}
