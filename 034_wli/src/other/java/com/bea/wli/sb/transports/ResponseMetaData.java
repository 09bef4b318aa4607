/*
 * Holds response metadata for a transport: a character encoding, a numeric response code, an
 * optional message and typed headers. Subclasses supply toXML to serialise it, and one constructor
 * reads the code, message and encoding back from ResponseMetaDataXML.
 */
package com.bea.wli.sb.transports;

public abstract class ResponseMetaData<T extends ResponseHeaders>
{
  protected String _encoding;
  protected int _responseCode;
  protected String _responseMsg;
  protected T _headers;
  
  protected ResponseMetaData()
  {
    this._encoding = null;
    this._responseCode = 0;
    
    this._responseMsg = null;
    this._headers = null;
  }
  
  protected ResponseMetaData(T headers, String encoding)
  {
    setHeaders(headers);
    setCharacterEncoding(encoding);
  }
  
  /**
   * With null XML every field keeps its default and the code stays 0. The code is copied
   * unconditionally, while the message and encoding are copied only when present. Headers are not
   * read here and stay null.
   */
  protected ResponseMetaData(ResponseMetaDataXML metaDataXML)
  {
    this._encoding = null;
    this._responseMsg = null;
    this._headers = null;
    if (metaDataXML != null)
    {
      setResponseCode(metaDataXML.getResponseCode());
      if (metaDataXML.isSetResponseMessage()) {
        setResponseMessage(metaDataXML.getResponseMessage());
      }
      if (metaDataXML.isSetEncoding()) {
        setCharacterEncoding(metaDataXML.getEncoding());
      }
    }
  }
  
  public String getCharacterEncoding()
  {
    return this._encoding;
  }
  
  public void setCharacterEncoding(String encoding)
  {
    this._encoding = encoding;
  }
  
  public int getResponseCode()
  {
    return this._responseCode;
  }
  
  public void setResponseCode(int code)
  {
    this._responseCode = code;
  }
  
  public String getResponseMessage()
  {
    return this._responseMsg;
  }
  
  public void setResponseMessage(String message)
  {
    this._responseMsg = message;
  }
  
  /**
   * An empty message still counts as set; only null does not.
   */
  public boolean isSetResponseMessage()
  {
    return this._responseMsg != null;
  }
  
  public T getHeaders()
  {
    return this._headers;
  }
  
  public void setHeaders(T headers)
  {
    this._headers = headers;
  }
  
  public abstract ResponseMetaDataXML toXML()
    throws TransportException;
}
