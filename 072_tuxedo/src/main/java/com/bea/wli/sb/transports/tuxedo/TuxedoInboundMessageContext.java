/*
 * Holds the state of one inbound Tuxedo service call while the bus processes it. The constructor
 * captures the endpoint, the incoming service information and the asynchronous reply callback.
 * setRequestPayload wraps the incoming typed buffer as a source, and the pipeline later supplies a
 * response source and response metadata. close converts that response into a Tuxedo typed buffer
 * using the reply buffer settings from the inbound properties, then reports success or failure
 * through the callback. Encodings come from the endpoint configuration first, then from the
 * request source or the response metadata.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.RequestMetaDataXML;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.util.Guid;

import java.io.InputStream;
import java.net.URI;

import org.apache.xmlbeans.XmlObject;

import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPRequestAsyncReply;
import weblogic.wtc.jatmi.TPServiceInformation;
import weblogic.wtc.jatmi.TypedBuffer;
import weblogic.wtc.jatmi.TypedString;

public class TuxedoInboundMessageContext implements InboundTransportMessageContext
{
    private TransportEndPoint _tep;
    /**
     * Built lazily by getRequestMetaData and then reused, so its encoding is fixed at the first
     * call.
     */
    private TuxedoRequestMetaDataImpl _reqMetaData = null;
    /**
     * Set only through setResponseMetaData and may still be null at close; close and
     * getResponseEncoding both check for that.
     */
    private TuxedoResponseMetaDataImpl _respMetaData = null;
    private String _msgId;
    private InputStream _reqIs;
    private Source _reqSrc = null;
    private Source _respSrc = null;
    private TPServiceInformation _mydata;
    /**
     * Set only by a successful conversion in close; null before close and after a failed
     * conversion.
     */
    private TypedBuffer _responseBuffer;
    private TuxedoEndPointConfiguration _tuxedoConfig;
    private TPRequestAsyncReply _callback;
    private TuxedoInboundProperties _inProps;
    /**
     * Fixed in the constructor: true when there are no inbound properties or they ask for a
     * response. When false, close returns without calling the callback at all.
     */
    private boolean _responseRequired;

    public TuxedoInboundMessageContext(TransportEndPoint tep,
        TPServiceInformation mydata, TPRequestAsyncReply callback)
            throws Exception
    {
        _tep = tep;
        _msgId = Guid.generateGuid();
        _mydata = mydata;
        _callback = callback;
        _tuxedoConfig = TuxedoUtil.getTuxedoConfig (tep.getConfiguration());
        _inProps = _tuxedoConfig.getInboundProperties();
        // Missing inbound properties are treated the same as an explicit request for a response.
        if ((_inProps == null) || (_inProps.getResponseRequired())) {
            _responseRequired = true;
        } else { _responseRequired = false; }
        URI uri = _tep.getURI()[0];
    }

    @Override
    public URI getURI()
    {
        // Only the first of the endpoint's URIs is reported.
        return _tep.getURI()[0];
    }

    public EndPointConfiguration getEndPointConfiguration() {
        return _tep.getConfiguration();
    }

    @Override
    public TransportEndPoint getEndPoint() {
        return _tep; 
    }

    @Override
    public String getMessageId() {
        return _msgId;
    }

    @Override
    public Source getRequestPayload() {
        return _reqSrc;
    }

    @Override
    public RequestMetaData getRequestMetaData() throws TransportException {
        debug("TuxedoInboundMessageContext.getRequestMetaData");
        // The encoding is resolved once, on the first call. If that call comes before
        // setRequestPayload, an encoding carried by the request source is not picked up.
        if (_reqMetaData == null)
        {
            _reqMetaData = new TuxedoRequestMetaDataImpl(
                getRequestEncoding());
        }
        debug("TuxedoInboundMessageContext.getRequestMetaData "+
            "- characterencoding: "+_reqMetaData.getCharacterEncoding());
        return _reqMetaData;
    }

    public Ref getServiceRef() {
        return _tep.getServiceRef();
    }

    public void setRequestMetaData(RequestMetaDataXML requestMetaData
        ) throws TransportException {
        throw new UnsupportedOperationException();
    }

    public InputStream getRequestInputStream() throws TransportException {
        return _reqIs;
    }

    public void setRequestInputStream(InputStream inputStream
        ) throws TransportException {
        throw new UnsupportedOperationException();
    }

    @Override
    public ResponseMetaData createResponseMetaData() throws TransportException {
        debug("TuxedoInboundMessageContext.createResponseMetaData - "+
               "encoding: "+getResponseEncoding());
        // A new object is built on every call and is not stored, so close sees it only after it is
        // passed to setResponseMetaData.
        TuxedoResponseMetaDataImpl rmd = new TuxedoResponseMetaDataImpl(
            getResponseEncoding());
        return rmd; 
    }

    @Override
    public ResponseMetaData createResponseMetaData(XmlObject rmdXML
        ) throws TransportException {
        debug("TuxedoInboundMessageContext.createResponseMetaData(XmlObject)"+
            " - encoding: "+getResponseEncoding());
        TuxedoResponseMetaData responseMetaData = 
            TuxedoResponseMetaDataImpl.getTuxedoResponseMetaData(rmdXML); 
        // Returns null when the XML yields no Tuxedo response metadata.
        if (responseMetaData != null) {
            return new TuxedoResponseMetaDataImpl(responseMetaData); 
        }
        return null;
    }

    public ResponseMetaData getResponseMetaData() {
        // Requires response metadata to have been set already, because this debug line reads its
        // tperrno.
        debug("TuxedoInboundMessageContext.getResponseMetaData "+
            "- tperrno: "+_respMetaData.getTPErrno());
        return _respMetaData;
    }

    @Override
    public void setResponseMetaData(ResponseMetaData rmd) 
        throws TransportException {
        // Only the concrete implementation is accepted, because close reads its TPURCode and
        // response code directly.
        if(!(rmd instanceof TuxedoResponseMetaDataImpl)) {
            throw new IllegalArgumentException();
        }
        debug("TuxedoInboundMessageContext.setResponseMetaData "+
              "- tperrno: "+((TuxedoResponseMetaDataImpl) rmd).getTPErrno()+
              " tpURCode: "+((TuxedoResponseMetaDataImpl) rmd).getTPURCode());
        _respMetaData = (TuxedoResponseMetaDataImpl) rmd;
    }

    public void setRequestPayload (TypedBuffer tuxBuffer)
        throws TransportException {
        // A null buffer is replaced by an empty TypedString, so the source always wraps a buffer
        // and getType can be read.
        if (tuxBuffer == null) { tuxBuffer = new TypedString(); }
        // These options travel with the TuxedoSource so later conversions know the buffer type,
        // the service and the endpoint configuration.
        TransformOptions options = new TransformOptions();
        options.put("IS_REQUEST", true);
        options.put("TUX_BUFFER_TYPE", tuxBuffer.getType());
        options.put("SERVICE_REF", _tep.getServiceRef());
        options.put("TUXEDO_CONFIG", _tuxedoConfig);
        _reqSrc = new TuxedoSource(tuxBuffer,options);
    }

    @Override
    public void setResponsePayload(Source src) throws TransportException {
        debug("TuxedoInboundMessageContext.setResponsePayload");
        _respSrc = src;
    }

    @Override
    public void close(TransportOptions transportOptions) {
        debug("+TuxedoInboundMessageContext.close");
        if (_responseRequired == false) {
            debug("-TuxedoInboundMessageContext.close - No Response Required");
            return;
        }
        // When a reply is required, response metadata may still be unset at close. The user code
        // is set before the conversion, so it also travels with a success.
        if (_respMetaData != null && _respMetaData.getTPURCode() != null) {
            _mydata.settpurcode(_respMetaData.getTPURCode());
        }
        if (_respSrc != null)
        {
            try
            {
                // Without inbound properties the transformer receives empty type and subtype
                // strings rather than null.
                String bufferType = "";
                String bufferSubtype = "";
                if (_inProps != null) {
                    bufferType=_inProps.getReplyBufferType();
                    bufferSubtype=_inProps.getReplyBufferSubtype();
                }
                TransformOptions options = new TransformOptions();
                options.put("IS_REQUEST", true);
                options.put("TUX_BUFFER_TYPE", bufferType);
                options.put("TUX_BUFFER_SUBTYPE", bufferSubtype);
                options.put("SERVICE_REF", getServiceRef());
                options.put("TUXEDO_CONFIG", _tuxedoConfig);
                options.put("ENCODING",getResponseEncoding());
                // The transformer turns whatever source type the pipeline produced into a
                // TuxedoSource; the cast depends on requesting TuxedoSource.class.
                TuxedoSource respSrc = 
                       (TuxedoSource)TransportManagerHelper.getTransportManager().
                       getTransformer().transform(_respSrc,TuxedoSource.class,
                       options);
                _responseBuffer = respSrc.getTuxedoBuffer();
            } catch (TransportException te) {
                debug("TuxedoInboundMessageContext.close - got "+
                    "TransportException: "+te.toString());
                // A failed conversion is reported as a failure with code 10, carrying the user
                // return code when one was set. The return stops the success call below.
                if (_responseRequired) {
                    if (_respMetaData != null && _respMetaData.getTPURCode() != null) {
                        _callback.failure(new TPException(10, 
                                     0,_respMetaData.getTPURCode().intValue(),0));
                    } else {
                        _callback.failure(new TPException(10, ""));
                    }
                }
                return;
            } catch (Exception e) {
                debug("TuxedoInboundMessageContext.close - got "+
                    "Exception: "+e.toString());
                if (_responseRequired) {
                    if (_respMetaData != null && _respMetaData.getTPURCode() != null) {
                        _callback.failure(new TPException(10, 
                                     0,_respMetaData.getTPURCode().intValue(),0));
                    } else {
                        _callback.failure(new TPException(10, ""));
                    }
                }
                return;
            }
            // The reply buffer is attached only after the conversion has succeeded.
            _mydata.setReplyBuffer(_responseBuffer);
            _callback.success(_mydata);
            debug("-TuxedoInboundMessageContext.close");
        } else {
            debug("TuxedoInboundMessageContext.close - response source is "+
                  "null, response code == "+(_respMetaData==null?1:
                       _respMetaData.getResponseCode()));
            // With no response source, success with an empty reply is sent only when the metadata
            // reports TRANSPORT_STATUS_OK. Unset metadata or any other status falls through to a
            // failure, with the user code when one is present.
            if ((_respMetaData != null) && 
                    (_respMetaData.getResponseCode() == TransportManager.TRANSPORT_STATUS_OK)) {
                _mydata.setReplyBuffer(null);
                _callback.success(_mydata);
                return;
            }
            if (_respMetaData != null && _respMetaData.getTPURCode() != null) {
                _callback.failure(new TPException(10, 
                                     0,_respMetaData.getTPURCode().intValue(),0));
            } else {
                _callback.failure(new TPException(10, ""));
            }
        }
    }

    public TypedBuffer getResponseBuffer() {
        return _responseBuffer;
    }

    /**
     * The configured request encoding wins when it is non-null and non-empty. Otherwise the
     * encoding of a TuxedoSource request payload is used if non-empty, and null otherwise. For
     * example, an empty configured value and a source encoding "UTF-8" give "UTF-8".
     */
    private String getRequestEncoding() {
        debug("+TuxedoInboundMessageContext.getRequestEncoding");
        if ((_tuxedoConfig.getRequestEncoding() != null) &&
               (!_tuxedoConfig.getRequestEncoding().equals(""))) {
            return _tuxedoConfig.getRequestEncoding();
        }
        else if (_reqSrc != null) {
            String encoding = "";
            if(_reqSrc instanceof TuxedoSource) {
                encoding = ((TuxedoSource)_reqSrc).getEncoding();
                debug("TuxedoInboundMessageContext.getRequestEncoding "+
                    "- encoding: "+encoding);
                if ((encoding != null) && (!encoding.equals(""))) { 
                    debug("-TuxedoInboundMessageContext.getRequestEncoding(10)"); 
                    return encoding; 
                }
            }
        }
        debug("-TuxedoInboundMessageContext.getRequestEncoding(20)");
        return null;
    }

    /**
     * The configured response encoding wins when it is non-empty. Otherwise the response
     * metadata's encoding is used, and there only null is rejected, so an empty string from the
     * metadata is returned as is.
     */
    private String getResponseEncoding() {
        if ((_tuxedoConfig.getResponseEncoding() != null) &&
               (!_tuxedoConfig.getResponseEncoding().equals("")))
            return _tuxedoConfig.getResponseEncoding();
        else if (_respMetaData != null) {
            String enc = _respMetaData.getCharacterEncoding();
            if (enc != null) return enc;
        }
        return null;
    }
  
    /**
     * Sends every trace message from this class to the provider's debug output.
     */
    private void debug(String message) {
        TuxedoTransportProvider.debug(message);
    }

}
