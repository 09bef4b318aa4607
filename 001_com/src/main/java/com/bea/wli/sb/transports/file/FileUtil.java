/*
 * Turns the provider-specific XML held by an endpoint configuration, or by request and response
 * metadata, into the typed file-transport beans. When the object already has the wanted type it is
 * returned as is; otherwise its XML is parsed again into that type, and failures become a
 * TransportException. sendMessage relies on getFileConfig to find the outbound properties and then
 * hands the write to FileResource.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.file.resource.FileResource;
import com.bea.wli.sb.util.XBeanUtils;

import org.apache.xmlbeans.XmlObject;

public class FileUtil  {
	public static FileEndPointConfiguration getFileConfig(EndPointConfiguration config) throws TransportException {
        
		XmlObject xbean = config.getProviderSpecific();         
       
		// fastpath of the common-case
        if (xbean instanceof FileEndPointConfiguration) {
            return (FileEndPointConfiguration) xbean;
        }

        try {
			// Streams the XML out and parses it as a FileEndPointConfiguration, so any XmlObject
			// with matching content is accepted. Any failure, including a null provider-specific
			// object, is rethrown as a TransportException that keeps the cause.
			return FileEndPointConfiguration.Factory.parse(xbean.newInputStream());
		} catch (Exception e) {
			throw new TransportException(e.getMessage(), e);
		}
	}
	
    /**
     * Method to send messages 
     */
    public static void sendMessage(FileOutboundMessageContext messageContext) throws TransportException {	    	    	
    	
    	FileEndPointConfiguration config = FileUtil.getFileConfig(messageContext.getEndPointConfiguration());       
    	FileOutBoundProperties props = config.getOutboundProperties();
    	
    	// The write itself, and any error it raises, is left to FileResource.
    	FileResource.write(messageContext, props);  	    	
	}			
	
			
	public static FileResponseMetaData getResponseMetadata(XmlObject xbean) throws TransportException {
        // A null input gives a null result rather than an exception, so callers must handle null
        // metadata.
        if (xbean == null) {
            return null;            
        }

        // fastpath of the common-case
        if (xbean instanceof FileResponseMetaData) {
            return (FileResponseMetaData) xbean;
        }

        try {
            // Re-types the generic XML against the response schema type; content that does not fit
            // it lands in the catch below.
            return (FileResponseMetaData) XBeanUtils.parse(xbean, FileResponseMetaData.type);
        } catch(Exception e) {
            throw new TransportException("Request metadata XML must be an instance of "+
                    FileResponseMetaData.type);
        }
    }

	public static FileRequestMetaData getRequestMetaData(XmlObject rmdXML)
			throws TransportException {
		// Null in gives null out, the same as for response metadata.
		if (rmdXML == null) {
			return null;
		}

		// fastpath
		if (rmdXML instanceof FileRequestMetaData) {
			return (FileRequestMetaData) rmdXML;
		}

		try {
			// Uses the same schema-driven conversion as getResponseMetadata, here against the
			// request metadata type.
			return (FileRequestMetaData) XBeanUtils.parse(rmdXML,
					FileRequestMetaData.type);
		} catch (Exception e) {
			throw new TransportException(
					"Request metadata XML must be an instance of "
							+ FileRequestMetaData.type);
		}

	}
}
