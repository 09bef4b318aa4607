/*
 * Holds per-request transport metadata: a character encoding, a cache token, a cache TTL string
 * and a typed headers object, with subclasses supplying the conversion back to RequestMetaDataXML.
 */
package com.bea.wli.sb.transports;

public abstract class RequestMetaData<T extends RequestHeaders>
{
    protected String _encoding;
    protected T _headers;
    protected String _cacheToken;
    protected String _cacheTTL;

    protected RequestMetaData()
    {
        _headers = null;
        _encoding = null;
    }

    protected RequestMetaData(T headers, String encoding)
    {
        setHeaders( headers );
        setCharacterEncoding( encoding );
    }

    /**
     * Copies only the encoding, cache token and cache TTL elements that are present. Headers stay
     * null even when rmdXML has a headers element, and a null rmdXML leaves every field null.
     */
    protected RequestMetaData(RequestMetaDataXML rmdXML)
    {
        _headers = null;
        _encoding = null;
        if (rmdXML != null) {
            if (rmdXML.isSetEncoding()) {
                setCharacterEncoding( rmdXML.getEncoding() );
            }
            if (rmdXML.isSetCacheToken()) {
                setCacheToken( rmdXML.getCacheToken());
            }
            if (rmdXML.isSetCacheTtl()) {
                setCacheTTL( rmdXML.getCacheTtl());
            }
        }
    }

    public String getCharacterEncoding()
    {
        return _encoding;
    }

    public void setCharacterEncoding(String encoding)
    {
        _encoding = encoding;
    }

    public String getCacheToken()
    {
        return _cacheToken;
    }

    public void setCacheToken(String cacheToken)
    {
        _cacheToken = cacheToken;
    }

    public String getCacheTTL()
    {
        return _cacheTTL;
    }

    public void setCacheTTL(String cacheTTL)
    {
        _cacheTTL = cacheTTL;
    }

    public T getHeaders()
    {
        return _headers;
    }

    public void setHeaders(T headers)
    {
        _headers = headers;
    }

    /**
     * Implemented by subclasses, which know the concrete header type T.
     */
    public abstract RequestMetaDataXML toXML() throws TransportException;
}
