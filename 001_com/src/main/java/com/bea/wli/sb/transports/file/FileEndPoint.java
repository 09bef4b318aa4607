/*
 * Represents one file transport endpoint on top of the poller connector base. The constructor
 * reads the file configuration once and wraps it in a caching pojo. The request metadata, encoding
 * and sort methods all read from that pojo. Encoding falls back to utf-8 only for inbound
 * endpoints, so outbound ones without a configured encoding get null, and the message pattern is
 * one-way.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.RequestMetaDataXML;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.poller.ScheduleProvider;
import com.bea.wli.sb.transports.poller.WorkPartitioningAgent;
import com.bea.wli.sb.transports.poller.connector.XEndPoint;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;

import org.apache.xmlbeans.XmlObject;

public class FileEndPoint extends XEndPoint {

    private FileEndPointConfiguration fileConfig;
    private FileEndPointConfigPojo configPojo;

    
    
    FileEndPoint(
    		Ref ref, EndPointConfiguration config, 
    		WorkPartitioningAgent workPartitioningAgent,
    		ScheduleProvider scheduleProvider, 
    		String targetServerName) throws TransportException {
    	
    	super(ref, config, (XTransportProvider) FileTransportProvider.getInstance(), 
    			workPartitioningAgent, scheduleProvider, targetServerName);
    	
    	// _config is filled in by the super call, so this step must come after it.
    	fileConfig = FileUtil.getFileConfig(_config);
        configPojo = new FileEndPointConfigPojo(fileConfig);
        
    }

    /**
     * Returns the FileConfig that encapsulates the file endpoint
     *
     * @return the FileConfig
     *
     * @throws TransportException
     */
    public FileEndPointConfiguration getFileConfig() throws TransportException {
        return fileConfig;
    }

    public FileEndPointConfigPojo getConfigPojo() {
        return configPojo;
    }

    public RequestMetaDataXML createRequestMetaDataXML() throws TransportException {
        FileRequestMetaData md = FileRequestMetaData.Factory.newInstance();
        md.setHeaders(FileRequestHeaders.Factory.newInstance());
        // This is null for an outbound endpoint with no configured encoding, and the encoding
        // element is then left unset rather than written.
        String requestEncoding = getRequestEncoding();
        if (requestEncoding != null) {
            md.setEncoding(requestEncoding);
        }
        return md;
    }

    public RequestMetaData createRequestMetaData() throws TransportException {
        return new FileRequestMetaDataPojo(getRequestEncoding());
    }

    public RequestMetaData createRequestMetaData(XmlObject rmdXML) throws TransportException {
        // When FileUtil yields no file metadata for the given XML, null is returned instead of an
        // empty pojo.
        FileRequestMetaData requestMetaData = FileUtil.getRequestMetaData(rmdXML);
        if (requestMetaData != null) {
            return new FileRequestMetaDataPojo(requestMetaData);
        }
        return null;
    }


    public TransportEndPoint.MessagePatternEnum getMessagePattern() throws TransportException {
        return TransportEndPoint.MessagePatternEnum.ONE_WAY;
    }

    public String getRequestEncoding() throws TransportException {
        // Example: a configured 'iso-8859-1' is returned for either direction, while an unset
        // encoding gives utf-8 inbound and null outbound.
        if (configPojo.getRequestEncoding() != null) {
            return configPojo.getRequestEncoding();
        } else {
            if (!isInbound()) {
                return null;
            }
            // assume inbound
            return FileConstants.DEFAULT_ENCODING;
        }
    }


    @Override
    public boolean isSortByArrival() throws TransportException {
        // Outbound endpoints short-circuit, so their inbound properties pojo is never built here.
        return isInbound() && this.configPojo.getInboundProperties().isSortByArrival();
    }

	
}
