/*
 * Holds a transport response's metadata (status code, message, character encoding, typed headers
 * and cache details) and leaves the conversion to ResponseMetaDataXML to each subclass through
 * toXML. One constructor reads these fields back from that XML form.
 */
package com.bea.wli.sb.transports;

import java.io.Serializable;

/**
 *  This class contains the meta data related to the response.
 */
public abstract class ResponseMetaData<T extends ResponseHeaders> implements Serializable {
    protected String _encoding = null;
    protected int _responseCode = 0;
    protected String _responseMsg = null;
    protected T _headers = null;
    protected String _cacheToken = null;
    /**
     * Boxed so that null can mean never set, which the primitive getter on the XML side cannot
     * express.
     */
    protected Boolean _cacheOriginated = null;

    protected ResponseMetaData() {}

    protected ResponseMetaData(T headers, String encoding) {
        setHeaders(headers);
        setCharacterEncoding(encoding);
    }

    /**
     * A null argument leaves every field at its default. The code is copied unconditionally, while
     * the other values are copied only when set, so absent ones stay null; headers are not read
     * here.
     */
    protected ResponseMetaData(ResponseMetaDataXML rmdXML)
    {
        if (rmdXML != null) {
            setResponseCode(rmdXML.getResponseCode());
            if (rmdXML.isSetResponseMessage()) {
                setResponseMessage(rmdXML.getResponseMessage());
            }
            if (rmdXML.isSetEncoding()) {
                setCharacterEncoding(rmdXML.getEncoding());
            }
            if (rmdXML.isSetCacheToken()) {
                setCacheToken(rmdXML.getCacheToken());
            }
            if (rmdXML.isSetCacheOriginated()) {
                setCacheOriginated(rmdXML.getCacheOriginated());
            }
        }
    }

    public String getCharacterEncoding() {
        return _encoding;
    }

    public void setCharacterEncoding(String encoding) {
        _encoding = encoding;
    }

    public int getResponseCode() {
        return _responseCode;
    }

    public void setResponseCode(int code) {
        _responseCode = code;
    }

    public String getResponseMessage() {
        return _responseMsg;
    }

    public void setResponseMessage(String message) {
        _responseMsg = message;
    }

    /**
     * Treats null as unset, mirroring isSetResponseMessage on the XML side.
     */
    public boolean isSetResponseMessage()
    {
        return _responseMsg != null;
    }

    public T getHeaders() {
        return _headers;
    }

    public void setHeaders(T headers) {
        _headers = headers;
    }

    public String getCacheToken() {
        return _cacheToken;
    }

    public void setCacheToken(String cacheToken) {
        _cacheToken = cacheToken;
    }

    public Boolean getCacheOriginated() {
        return _cacheOriginated;
    }

    public void setCacheOriginated(Boolean cacheOriginated) {
        _cacheOriginated = cacheOriginated;
    }
    /**
     * Subclasses build the XML form; failures surface as TransportException.
     */
    public abstract ResponseMetaDataXML toXML() throws TransportException;
}
