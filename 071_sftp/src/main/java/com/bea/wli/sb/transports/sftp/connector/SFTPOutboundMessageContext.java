/*
 * Holds one outgoing SFTP request. The constructor takes the payload from the sender, and
 * setRequestPayload can replace it. After the send, the caller records the written file path so
 * getResponseMetaData can report it. Response metadata is built once, on first request, from that
 * path and the base class's success flag; response payloads are not supported.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.RequestMetaDataXML;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.poller.connector.OutboundMessageContext;
import com.bea.wli.sb.transports.sftp.SftpRequestHeaders;
import com.bea.wli.sb.transports.sftp.SftpRequestMetaData;

/*************************************************************************************************
   The SFTP Poller Transport outbound message context:
   holds the request payload and builds the response metadata
 *************************************************************************************************
 */

public class SFTPOutboundMessageContext extends OutboundMessageContext {

    private Source src;
    private String filePath;

    SFTPOutboundMessageContext(TransportOptions transportOptions, TransportSender sender) throws TransportException {
        super(transportOptions, sender);
        src = sender.getPayload();
    }

    public RequestMetaDataXML createRequestMetaData() throws TransportException {
        SftpRequestMetaData ctx = SftpRequestMetaData.Factory.newInstance();
        ctx.setHeaders(SftpRequestHeaders.Factory.newInstance());
        // Headers are created empty, and unlike the endpoint's version no encoding is set.
        return ctx;
    }

    @Override
    public ResponseMetaData getResponseMetaData() throws TransportException {
        if (_responseMetaData == null) {
            SFTPResponseMetaDataPojo pojo = new SFTPResponseMetaDataPojo("utf-8");
            // The path and success status are read only on the first call and then cached, so
            // setFilePath and the outcome must be settled before that call; later changes are not
            // reflected.
            pojo.setFilePath(filePath);
            // 0 = sent successfully, 1 = send failed
            pojo.setResponseCode(isSuccessful ? TransportManager.TRANSPORT_STATUS_OK : TransportManager.TRANSPORT_STATUS_ERROR);
            _responseMetaData = pojo;
        }
        return _responseMetaData;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public Source getRequestPayload() throws TransportException {
        return src;
    }

    @Override
    public void setResponsePayload(Source src) {
        // Any attempt to set a response payload throws, and getResponsePayload always returns
        // null.
        throw new UnsupportedOperationException();
    }

    public void setRequestPayload(Source src) throws TransportException {
        this.src = src;
    }

    @Override
    public Source getResponsePayload() throws TransportException {
        return null;
    }

    @Override
    public void close() {
        // Nothing to do here
    }
}
