/*
 * Carries one outbound file write. The payload is taken from the sender once at construction, and
 * there is no response payload. Response metadata reports the written file path and a status code.
 * getResponseMetaData builds and caches that metadata on its first call, so setFilePath must be
 * called before then for the path to appear.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.poller.connector.OutboundMessageContext;

public class FileOutboundMessageContext extends OutboundMessageContext {
    private Source _src;
    
    private String filePath;    

    FileOutboundMessageContext(TransportOptions options, TransportSender sender)
            throws TransportException {
        super(options, sender);
        _src = sender.getPayload();        
    }

    
    public Source getRequestPayload() throws TransportException {
       return _src;
    }

    public Source getResponsePayload() throws TransportException {       
        return null;
    }

    /**
     * close and setResponsePayload do nothing here.
     */
    public void close() {
    }

    public void setResponsePayload(Source src) throws TransportException {
    }

    
    public ResponseMetaData getResponseMetaData() throws TransportException {
        if (_responseMetaData == null) 
        {
        	FileResponseMetaDataPojo transportMetaData = new FileResponseMetaDataPojo("utf-8");
        	transportMetaData.setFilePath(filePath);
        	// isSuccessful, a field of the base context, selects TRANSPORT_STATUS_OK or
        	// TRANSPORT_STATUS_ERROR.
        	transportMetaData.setResponseCode(isSuccessful ? TransportManager.TRANSPORT_STATUS_OK : TransportManager.TRANSPORT_STATUS_ERROR);
            _responseMetaData = transportMetaData;
        }
        return _responseMetaData;
    }
    
    public void setFilePath(String absolutePath){
    	filePath = absolutePath;
    }
}
