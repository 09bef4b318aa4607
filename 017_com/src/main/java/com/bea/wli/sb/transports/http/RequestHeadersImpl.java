/*
 * Holds HTTP request headers in a case-insensitive map and converts them to HttpRequestHeaders
 * XML. Names found in HttpUtil's standard name map get their own elements; all other names become
 * user-header entries. Cookie gets special handling when HttpUtil.cookieAsNoComplexElement is
 * false: its stored value is then a cookie-values XML document, which toXML flattens back into a
 * comma-joined list. Inbound and outbound headers share this logic, and InboundRequestHeadersImpl
 * fills the same map from a servlet request.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.transports.DefaultRequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.util.XBeanUtils;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;

/**
 * An implementation of HTTP Request Headers that can be used on both the inbound
 * and outbound sides of a transport.  Performs standard "set" (and "get") processing
 * with one specialization (Cookie), for which we must parse and transform the value.
 */
class RequestHeadersImpl extends DefaultRequestHeaders<HttpRequestHeaders> {
   

    RequestHeadersImpl(TransportProvider provider) throws TransportException {
        this(provider, null);
    }

    RequestHeadersImpl(TransportProvider provider, RequestHeadersXML hdrXML) throws TransportException {
        super(provider, hdrXML);
    }
    
    /**
     * Keys compare without regard to case, so "content-type" and "Content-Type" are one entry and
     * the last value set wins. Iteration follows case-insensitive alphabetical order.
     */
    protected Map<String, Object> newHeadersInternal() {
        // TreeMap with case-insensitive ordering so header names are matched regardless of case
        return new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);
    }

    protected Collection<String> getStandardHeaderNames() {
        return HttpUtil.getRequestStandardHeaderNames();
    }
         
    
    @Override
    public HttpRequestHeaders toXML() throws TransportException {
        
        // Builds a new document on every call. When there are no headers, the document is returned
        // empty.
        HttpRequestHeaders xml = (HttpRequestHeaders) _schemaType.getTypeSystem().newInstance(
                _schemaType, UNSYNC_XML);
        
        if (!_headers.isEmpty()) {
            String tns = _schemaType.getName().getNamespaceURI();
            Map<String,String> stdHeaders = HttpUtil.getRequestStandardHeaderNameMap();
            for (Map.Entry<String,Object> entry : _headers.entrySet()) {
                String name = entry.getKey();
                Object value = entry.getValue();
                
                // Transfer-Encoding is written as a user header here and processing continues, so
                // the checks below also see it.
                if ("Transfer-Encoding".equalsIgnoreCase(name)) {
                    RequestHeadersXML.UserHeader userHdr = xml.addNewUserHeader();
                    userHdr.setName(name);
                    userHdr.setValue(value == null ? "" : value.toString());
                }
                
                // A Cookie value stored as a cookie-values document is parsed and its values are
                // joined with ",", so "a=1" and "b=2" become "a=1,b=2". A value that fails to
                // parse raises a TransportException.
                if (HttpUtil.COOKIE.equalsIgnoreCase(name) && !HttpUtil.cookieAsNoComplexElement) {
                    RequestHeadersXML.UserHeader userHdr = xml.addNewUserHeader();
                    userHdr.setName(name);
                    StringBuilder sb = new StringBuilder();
                    if (value != null) {
                        try {
                            CookieValuesDocument cookieValuesDocument = 
                                CookieValuesDocument.Factory.parse(value.toString());
							CookieValuesType cookieType = cookieValuesDocument.getCookieValues();
							String[] values = cookieType.getValueArray();
							for (int i=0;i<values.length-1;i++)
								sb.append(values[i]).append(",");
							if (values.length > 0)
								sb.append(values[values.length-1]);
						} catch (XmlException ex) {
							throw TransportException.newInstance(ex);
						}
                    }
                    userHdr.setValue(sb.toString());
                    // If Cookie is also a standard header, its element receives the stored value
                    // unchanged, not the joined list.
                    String stdHeader = stdHeaders.get(name);
                    if (stdHeader != null) {
                        QName qname = new QName(tns, stdHeader);
                        XBeanUtils.setSimpleValue(xml, qname, value == null ? "" : value.toString());
                    }
                    continue;                    
                }
                
                
                // See if this is a "standard" header...
                String stdHeader = stdHeaders.get(name);
                // A standard name maps to an element local name in the headers' namespace. The
                // value is set through XBeanUtils, and null is written as an empty string.
                if (stdHeader != null) {
                    QName qname = new QName(tns, stdHeader);
                    XBeanUtils.setSimpleValue(xml, qname, value == null ? "" : value.toString());
                    continue;
                } 

                // If not, then it's a user header...
                RequestHeadersXML.UserHeader userHdr = xml.addNewUserHeader();
                userHdr.setName(name);
                userHdr.setValue(value == null ? "" : value.toString());
            }
        }
        return xml;
    }
}
