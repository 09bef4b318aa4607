/*
 * Represents an FTP endpoint on top of the generic poller endpoint. At construction it reads the
 * FTP-specific configuration from the base class's _config and wraps it in a configuration pojo
 * that the other methods query. Request metadata comes in XML and pojo forms, and both carry the
 * encoding chosen by getRequestEncoding. Messages are always one-way, and arrival-order sorting
 * applies only to inbound endpoints.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.RequestMetaDataXML;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.ftp.FtpEndPointConfiguration;
import com.bea.wli.sb.transports.ftp.FtpRequestHeaders;
import com.bea.wli.sb.transports.ftp.FtpRequestMetaData;
import com.bea.wli.sb.transports.poller.ScheduleProvider;
import com.bea.wli.sb.transports.poller.WorkPartitioningAgent;
import com.bea.wli.sb.transports.poller.connector.XEndPoint;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;

import org.apache.xmlbeans.XmlObject;

public class FTPEndPoint extends XEndPoint {
	private FtpEndPointConfigurationPojo configPojo;
	private FtpEndPointConfiguration ftpConfig;

	FTPEndPoint(Ref ref, EndPointConfiguration config, XTransportProvider provider,
			WorkPartitioningAgent workprtnAgent, ScheduleProvider scheduleProvider, String targetServerName)
			throws TransportException {
		super(ref, config, provider, workprtnAgent, scheduleProvider, targetServerName);
		// Must run after super(...) has set _config, and configPojo is built from ftpConfig, so
		// these two assignments keep this order.
		ftpConfig = FTPUtil.getFtpConfig(_config);
		configPojo = new FtpEndPointConfigurationPojo(ftpConfig);
	}

	public RequestMetaDataXML createRequestMetaDataXML() throws TransportException {
		FtpRequestMetaData md = FtpRequestMetaData.Factory.newInstance();
		md.setHeaders(FtpRequestHeaders.Factory.newInstance());
		// encoding
		final String requestEncoding = getRequestEncoding();
		// Outbound endpoints with no configured encoding get null here, so the encoding element is
		// left unset rather than written as null.
		if (requestEncoding != null) {
			md.setEncoding(requestEncoding);
		}
		return md;
	}

	public RequestMetaData createRequestMetaData() throws TransportException {
		return new FTPRequestMetadataPojo(getRequestEncoding());
	}

	public RequestMetaData createRequestMetaData(XmlObject rmdXML) throws TransportException {
		FtpRequestMetaData requestMetaData = FTPUtil.getRequestMetaData(rmdXML);
		// If no FTP request metadata comes back from the XML, this method returns null instead of
		// a pojo.
		if (requestMetaData != null) {
			return new FTPRequestMetadataPojo(requestMetaData);
		}
		return null;
	}

	public TransportEndPoint.MessagePatternEnum getMessagePattern() throws TransportException {
		return TransportEndPoint.MessagePatternEnum.ONE_WAY;
	}

	/**
	 * A configured encoding wins; otherwise inbound endpoints default to utf-8 and outbound ones
	 * report null, e.g. an inbound endpoint with no encoding set yields utf-8.
	 */
	public String getRequestEncoding() throws TransportException {
		if (configPojo.getRequestEncoding() != null) {
			return configPojo.getRequestEncoding();
		} else if (!isInbound()) {
			return null;
		} else {
			return "utf-8";
		}
	}

	@Override
   public boolean isSortByArrival() throws TransportException {
      // Outbound endpoints always answer false without reading the inbound properties.
      return isInbound()? configPojo.getInboundProperties().isSortByArrival(): false;
   }

	public FtpEndPointConfigurationPojo getConfigurationPojo() {
		return configPojo;
	}
}
