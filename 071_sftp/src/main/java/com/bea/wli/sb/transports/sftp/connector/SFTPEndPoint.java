/*
 * Poller endpoint for the SFTP transport. The constructor pulls the SFTP-specific configuration
 * out of the generic endpoint configuration and wraps it in a lazily reading holder, which every
 * later query uses. Request metadata comes in two forms: an XML bean with empty headers and a
 * plain holder. Both carry the encoding chosen by getRequestEncoding. Every endpoint reports a
 * one-way message pattern, and sorting by arrival can apply only to inbound endpoints.
 */
package com.bea.wli.sb.transports.sftp.connector;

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
import com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration;
import com.bea.wli.sb.transports.sftp.SftpRequestHeaders;
import com.bea.wli.sb.transports.sftp.SftpRequestMetaData;
import com.bea.wli.sb.transports.sftp.resource.SFTPUtils;

import org.apache.xmlbeans.XmlObject;

/*************************************************************************************************
   The SFTP Poller Transport provider End Point class.
   XEndPoint is not meant to be used directly, but to be
   a public base class for an end point implementation.
 *************************************************************************************************
 */
public class SFTPEndPoint extends XEndPoint {
    /*
     * SFTP endpoint configuration & properties
     */
    private SFTPEndPointConfigurationPojo configPojo;

    private SftpEndPointConfiguration sftpConfig;

    public SFTPEndPoint(Ref ref, EndPointConfiguration config, XTransportProvider provider, WorkPartitioningAgent workprtnAgent,
        ScheduleProvider scheduleProvider, String targetServerName) throws TransportException {
        super(ref, config, provider, workprtnAgent, scheduleProvider, targetServerName);
        // _config is the base-class field set by the super call, so this must run after it, and
        // configPojo in turn needs sftpConfig.
        sftpConfig = SFTPUtils.getSftpConfig(_config);
        configPojo = new SFTPEndPointConfigurationPojo(sftpConfig);
    }

    public RequestMetaDataXML createRequestMetaDataXML() throws TransportException {
        SftpRequestMetaData md = SftpRequestMetaData.Factory.newInstance();
        md.setHeaders(SftpRequestHeaders.Factory.newInstance());
        String requestEncoding = getRequestEncoding();
        // The encoding is left unset on the XML when none applies, which is the case for an
        // outbound endpoint with no configured encoding.
        if (requestEncoding != null)
            md.setEncoding(requestEncoding);
        return md;
    }

    public RequestMetaData createRequestMetaData() throws TransportException {
        return new SFTPRequestMetaDataPojo(getRequestEncoding());
    }

    public RequestMetaData createRequestMetaData(XmlObject rmdXML) throws TransportException {
        SftpRequestMetaData requestMetaData = SFTPUtils.getRequestMetaData(rmdXML);
        // If the XML conversion yields null, the result is null rather than an empty metadata
        // object.
        if (requestMetaData != null)
            return new SFTPRequestMetaDataPojo(requestMetaData);
        else
            return null;
    }

    /**
     * Returns the configured request encoding; inbound endpoints default to utf-8.
     */
    public String getRequestEncoding() throws TransportException {
        // A configured value such as ISO-8859-1 wins for either direction; with none configured,
        // an inbound endpoint gets utf-8 and an outbound one gets null.
        if (configPojo.getRequestEncoding() != null) {
            return configPojo.getRequestEncoding();
        }
        if (!isInbound()) {
            return null;
        }
        return "utf-8";
    }

    @Override
    public boolean isSortByArrival() throws TransportException {
        // The inbound check comes first, so outbound endpoints never call getInboundProperties and
        // never build the inbound holder.
        return isInbound() && configPojo.getInboundProperties().isSortByArrival();
    }

    public com.bea.wli.sb.transports.TransportEndPoint.MessagePatternEnum getMessagePattern() throws TransportException {
        return TransportEndPoint.MessagePatternEnum.ONE_WAY;
    }

    public SFTPEndPointConfigurationPojo getConfigurationPojo() {
        return configPojo;
    }

}
