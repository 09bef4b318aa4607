package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;

import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlOptions;

/**
 * An implementation of HTTP Request Headers that is used on the inbound side of a transport.  In this 
 * scenario, the headers are extracted from an actual HTTP request. Initialization is lazy: the headers
 * are extracted the first time any of them is accessed.
 * <p>
 * Either all headers of the HTTP request are extracted, or only the "standard" headers of interest to
 * the transport and the user defined headers.
 */
public class InboundRequestHeadersImpl extends RequestHeadersImpl {
    
    /**
     * The servlet request the headers are read from. Nothing is read from it until the first
     * accessor runs.
     */
    private HttpServletRequest _req;

    private AbstractTransportEndPoint _tep;

    private boolean isInit = false;

    /**
     * Read once, at class load, from a JVM system property. While it is false, Authorization
     * headers are never copied into the header map.
     */
    private static boolean _authHeaderAllowed = Boolean.getBoolean("com.bea.wli.sb.transports.http.GetHttpAuthorizationHeaderAllowed");

    private static final String COOKIE = "Cookie";

        
    /**
     * Create HTTP request headers from an inbound servlet request.
     * 
     * @param req 
     *            An inbound HTTP servlet request.
     * @param tep 
     *            The service endpoint that handles the request.
     */
    InboundRequestHeadersImpl(HttpServletRequest req, TransportEndPoint tep) throws TransportException {
        super(tep.getProvider());
        _req = req;
        // The endpoint must be an AbstractTransportEndPoint; any other TransportEndPoint fails
        // here with a ClassCastException.
        _tep = (AbstractTransportEndPoint) tep;
    }

    /**
     * Copies the request headers into the map on the first call only. isInit is set after the
     * loop, so if extraction throws, the next access starts over.
     */
    void init() {
        if (isInit) return;
        
        Collection<String> headerNames = new HashSet<String>();
        // extract all headers...
        if (_tep.getAllHeaders()) {
            Enumeration namesEnum = _req.getHeaderNames();
            while (namesEnum.hasMoreElements()) {
                String headerName = (String) namesEnum.nextElement();
                if (headerName != null) {
                    headerNames.add(headerName);
                }
            }
            
        }
        // Otherwise, only get "standard" headers and user defined ones
        else {
            headerNames.addAll(getStandardHeaderNames());
            headerNames.addAll(_tep.getUserHeaderArray());
        }
        
        for (String headerName : headerNames) {
            
            // Null names from the configured lists are skipped.
            if (headerName == null)
                continue;
            
            // Never expose an Authorization header to the user unless explicitly allowed
            if (headerName.equalsIgnoreCase("Authorization") && !_authHeaderAllowed)
                continue;


            Enumeration valEnum = _req.getHeaders(headerName);

            // if cookieAsNoComplexElement is false, all Cookie headers are stored
            // as a cookie values document
            if (!HttpUtil.cookieAsNoComplexElement && HttpUtil.COOKIE.equalsIgnoreCase(headerName) && valEnum.hasMoreElements()) {
                CookieValuesDocument cookieValuesDocument = 
                    CookieValuesDocument.Factory.newInstance((new XmlOptions()).setUnsynchronized());
                CookieValuesType cookieType = cookieValuesDocument.addNewCookieValues();
                while (valEnum.hasMoreElements()) {
                    String value = (String) valEnum.nextElement();
                    cookieType.addValue(value);
                }
                // Always stored under COOKIE, whatever spelling the request used for the name.
                super.setHeader(COOKIE, cookieValuesDocument.toString());
            } else {
                String headerValue = null;
                // A header with no values is left out of the map, not stored as an empty string.
                if (valEnum.hasMoreElements()) {
                    // Multi-valued headers are joined with "," so they can be reconstituted.
                    StringBuilder valBuff = new StringBuilder();
                  
                  // Concatenate all header values
                    
                  while (valEnum.hasMoreElements()) {
                        String val = (String) valEnum.nextElement();
                        valBuff.append(val);
                        // Commas go only between values: "a" and "b" become "a,b", and a single
                        // value gets no comma.
                        if (valEnum.hasMoreElements()) 
                          valBuff.append(",");
                        
                    }

                    headerValue = valBuff.toString();
                }
                if (headerValue != null)
                    super.setHeader(headerName, headerValue);

            }
        }
        isInit = true;
    }
    
    
    @Override
    public Iterator<String> getHeaderNames() {
        // Every accessor, setHeader and deleteHeader included, extracts first. Otherwise a later
        // extraction would overwrite or re-add a header the caller had changed or deleted.
        init();
        return super.getHeaderNames();
    }


    @Override
    public boolean containsHeader(String name) {
        init();
        return super.containsHeader(name);
    }
    
    @Override
    public Object getHeader(String name) {
        init();
        return super.getHeader(name);
    }

    @Override
    public HttpRequestHeaders toXML() throws TransportException {
        init();
        
        return super.toXML();
    }

    @Override
    public void setHeader(String name, Object value) {
        init();
        super.setHeader(name, value);
    }

    @Override
    public void deleteHeader(String name) {
        init();
        super.deleteHeader(name);
    }
    
    
    
    
}
