/*
 * Keeps HTTP response headers in a case-insensitive map and converts them to their XML bean form.
 * In that form, well-known headers become named elements and all other headers become user header
 * entries.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.transports.DefaultResponseHeaders;
import com.bea.wli.sb.transports.ResponseHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.util.XBeanUtils;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.namespace.QName;

/**
 * Header collection for HTTP Response headers.
 */
public class ResponseHeadersImpl extends DefaultResponseHeaders<HttpResponseHeaders>
{
  public ResponseHeadersImpl(TransportProvider provider) throws TransportException
  {
    super(provider);
  }

  ResponseHeadersImpl(TransportProvider provider, ResponseHeadersXML headersXML)
    throws TransportException
  {
    super(provider, headersXML);
  }

  /**
   * With case-insensitive ordering, Content-Type and content-type refer to one entry, and toXML
   * emits the headers in this order.
   */
  @Override
  protected Map<String,Object> newHeadersInternal()
  {
    return new TreeMap<String,Object>(String.CASE_INSENSITIVE_ORDER);
  }

  protected Collection<String> getStandardHeaderNames()
  {
    return HttpUtil.getResponseStandardHeaderNames();
  }

  public HttpResponseHeaders toXML() throws TransportException
  {
    final HttpResponseHeaders xml =
      (HttpResponseHeaders)_schemaType.getTypeSystem().newInstance(
        _schemaType, UNSYNC_XML);

    // Each name is looked up in the standard-name map. A hit is written as an element in the
    // schema type's namespace under the mapped name, and a miss is written as a name/value user
    // header. A null value is written as the empty string.
    if (!_headers.isEmpty()) {
      final String tns = _schemaType.getName().getNamespaceURI();
      final Map<String,String> stdHeaders =
        HttpUtil.getResponseStandardHeaderNameMap();
      for (Map.Entry<String,Object> entry: _headers.entrySet()) {
        final String name = entry.getKey();
        Object value = entry.getValue();
        final String stdHeader = stdHeaders.get(name);
        if (stdHeader != null) {
          final QName qname = new QName(tns, stdHeader);
          XBeanUtils.setSimpleValue(
            xml, qname, (value == null ? "" : value.toString()));
        } else {
          final ResponseHeadersXML.UserHeader userHdr = xml.addNewUserHeader();
          userHdr.setName(name);
          userHdr.setValue((value == null ? "" : value.toString()));
        }
      }
    }

    return xml;
  }
}
