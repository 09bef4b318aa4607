/*
 * Carries one polled SFTP message into the service. It is built either from a downloaded local
 * file, optionally in pass-by-reference mode, or from a Source that already exists.
 * getRequestPayload picks a reference document, a FileSource or the given Source, and request
 * metadata is built once from the endpoint's encoding. Responses are not supported: the response
 * payload and metadata setters do nothing and the response stream throws, though response metadata
 * objects can still be created.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.sb.context.BinaryContentDocument;
import com.bea.wli.sb.context.BinaryContentType;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.FTPTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.poller.connector.XInboundMessageContext;
import com.bea.wli.sb.transports.sftp.SftpResponseMetaData;
import com.bea.wli.sb.transports.sftp.resource.SFTPUtils;

import java.io.File;
import java.io.OutputStream;

import org.apache.xmlbeans.XmlObject;

/*************************************************************************************************
   The SFTP Poller Transport inbound message context:
   _ep represents the configured end point (the service)
   the context has the specific message context & response mechanism
 *************************************************************************************************
 */

public class SFTPInboundMessageContext extends XInboundMessageContext {

    private File file = null;
    private Source sftpSource = null;
    private boolean passByRef = false; // true if passByReference property is selected

    private SFTPRequestMetaDataPojo requestMetaDataPojo;

    SFTPInboundMessageContext(SFTPEndPoint ep, File message, boolean passByRef) {

        super(ep);
        file = message;
        this.passByRef = passByRef;
    }

    SFTPInboundMessageContext(SFTPEndPoint ep, Source sftpSource, SFTPResource sftpResource) {
        super(ep);
        // With this constructor, file stays null and passByRef stays false, so getRequestPayload
        // returns sftpSource.
        this.sftpSource = sftpSource;
    }

    @Override
    public Source getRequestPayload() throws TransportException {
        // Pass-by-reference is checked first, so a file context in that mode never streams the
        // file's content and hands over a location reference instead.
        if (passByRef) {
            return getFileRefSource();
        }
        if (file != null) {
            return new FileSource(file);
        }
        return sftpSource;
    }

    @Override
    public void setResponseMetaData(ResponseMetaData rmd) throws TransportException {
        // Response metadata is ignored
    }

    public RequestMetaData getRequestMetaData() throws TransportException {
        if (requestMetaDataPojo == null) {
            // Built on the first call and reused afterwards; the cast holds because both
            // constructors accept only an SFTPEndPoint.
            requestMetaDataPojo = new SFTPRequestMetaDataPojo(((SFTPEndPoint) _ep).getRequestEncoding());
        }
        return requestMetaDataPojo;
    }

    public OutputStream getResponseOutputStream() throws TransportException {
        /* For now response is not supported */
        throw new UnsupportedOperationException();
    }

    @Override
    public void setResponsePayload(Source src) {
        /* For now response is not supported */
    }

    @Override
    public void close(TransportOptions options) {
        // Nothing to do here
    }

    @Override
    public ResponseMetaData createResponseMetaData() throws TransportException {
        // Always utf-8 here, whatever the endpoint's request encoding is.
        return new SFTPResponseMetaDataPojo("utf-8");
    }

    @Override
    public ResponseMetaData createResponseMetaData(XmlObject rmdXML) throws TransportException {
        SftpResponseMetaData responseMetaData = SFTPUtils.getResponseMetaData(rmdXML);
        return new SFTPResponseMetaDataPojo(responseMetaData);
    }

    private Source getFileRefSource() throws TransportException {
        try {
            BinaryContentType locationType = BinaryContentDocument.Factory.newInstance().addNewBinaryContent();
            String arcVal = ((SFTPEndPoint) _ep).getConfigurationPojo().getInboundProperties().getArchiveDirectory().getValue();
            File archiveDir = new File(arcVal + File.separator + file.getName());
            locationType.setRef("file:///" + archiveDir.getAbsolutePath().replace('\\', '/'));
            return new XmlObjectSource(locationType);
        } catch (Exception ex) {
            // Any exception, such as a missing archive directory setting, is logged with the file
            // path and service reference, then rethrown wrapped in a TransportException.
            FTPTransportLogger.fileReadError(file.getAbsolutePath(), getServiceRef().toString(), ex);
            throw new TransportException(ex.getMessage(), ex);
        }
    }

}
