/*
 * Lazily builds and caches views of one file endpoint configuration. The request encoding and the
 * inbound and outbound property pojos are each created on first request and reused after that.
 */
package com.bea.wli.sb.transports.file;

/**
 * This is the utility  class which wraps around FileEndPointConfiguration and provides
 * access to the various pojo's for each part of the end point configuration.
 *
 *
 */
public class FileEndPointConfigPojo{

    FileOutboundPropertiesPojo outboundPropertiesPojo;
    FileInboundPropertiesPojo inboundPropertiesPojo;
    private String requestEncoding;
    private FileEndPointConfiguration fileEndPointConfiguration;

    public FileEndPointConfigPojo(FileEndPointConfiguration fileEndPointConfiguration){
        this.fileEndPointConfiguration = fileEndPointConfiguration;
    }

    public String getRequestEncoding() {
        // The cache stays null while the element is unset, so each call asks isSet again. Once a
        // value is cached, later edits to the XML are not seen.
        if (requestEncoding == null) {
            if (fileEndPointConfiguration.isSetRequestEncoding()) {
                requestEncoding = fileEndPointConfiguration.getRequestEncoding();
            }
        }
        return requestEncoding;
    }

    public FileOutboundPropertiesPojo getOutboundProperties(){
        if(outboundPropertiesPojo == null)
            outboundPropertiesPojo = new FileOutboundPropertiesPojo(fileEndPointConfiguration.getOutboundProperties());
        return outboundPropertiesPojo;
    }

    public FileInboundPropertiesPojo getInboundProperties(){
        // FileEndPoint.isSortByArrival reaches this only for inbound endpoints.
        if(inboundPropertiesPojo == null)
            inboundPropertiesPojo = new FileInboundPropertiesPojo(fileEndPointConfiguration.getInboundProperties());
        return inboundPropertiesPojo;
    }
}
