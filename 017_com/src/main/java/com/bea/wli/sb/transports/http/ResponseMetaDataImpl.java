/*
 * Adds an optional HTTP status code to the shared response metadata and carries it to and from the
 * XML bean form. Headers read from XML use the HTTP header collection.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

/**
 * Response Meta Data for HTTP protocol.
 */
public class ResponseMetaDataImpl extends DefaultResponseMetaData<HttpResponseMetaData>
{
  /** HTTP response code */
  private Integer _httpResponseCode;

  public ResponseMetaDataImpl(TransportProvider provider) throws TransportException
  {
    super(provider);
  }

  public ResponseMetaDataImpl(TransportProvider provider, ResponseHeaders hdr, String encoding)
    throws TransportException
  {
    super(provider, hdr, encoding);
  }

  public ResponseMetaDataImpl(TransportProvider provider, HttpResponseMetaData rmdXML)
    throws TransportException
  {
    super(provider, rmdXML);
    if (rmdXML != null && rmdXML.isSetHttpResponseCode()) {
      _httpResponseCode = rmdXML.getHttpResponseCode();
    }

  }

  public boolean isSetHttpResponseCode()
  {
    return _httpResponseCode != null;
  }

  /**
   * Unboxes the stored code, so it throws NullPointerException when no code is set; call
   * isSetHttpResponseCode first.
   */
  public int getHttpResponseCode()
  {
    return _httpResponseCode;
  }

  public void setHttpResponseCode(int code)
  {
    _httpResponseCode = code;
  }

  public HttpResponseMetaData toXML() throws TransportException
  {
    HttpResponseMetaData xml = super.toXML();
    // The code is written only when it is set, so an unset code leaves the element out instead of
    // writing zero.
    if ((_httpResponseCode != null)) {
      xml.setHttpResponseCode(_httpResponseCode);
    }
    return xml;
  }

  /**
   * Headers read from XML get the case-insensitive ResponseHeadersImpl map.
   */
  @Override
  protected ResponseHeaders createHeaders(TransportProvider provider, ResponseHeadersXML hdrXML)
    throws TransportException
  {
    return new ResponseHeadersImpl(provider, hdrXML);
  }
}
