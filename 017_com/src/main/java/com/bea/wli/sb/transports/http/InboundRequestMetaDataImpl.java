/*
 * Builds HTTP request metadata from an inbound servlet request. The constructor first picks the
 * character encoding, then uses it to decode the query string and each query parameter, and copies
 * the context-relative path, client address, client host and method. Headers go to an
 * InboundRequestHeadersImpl, which reads them from the same request only when they are first
 * accessed. Every failure in these steps surfaces as a TransportException.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class InboundRequestMetaDataImpl extends RequestMetaDataImpl {
   

    public InboundRequestMetaDataImpl(HttpServletRequest req, TransportEndPoint tep) throws TransportException  {
        // The encoding argument is null because the constructor sets it from the request right
        // afterwards.
        super(tep.getProvider(), new InboundRequestHeadersImpl(req, tep), null);
        
        // The encoding must be set before the query string is decoded, because both decoding steps
        // below read getCharacterEncoding().
        try { 
                
            //Set character encoding...
            //Use the ContentType (if it is specified, otherwise fall back to the value 
            // set in the transport's configuration...
            
            setCharacterEncoding(getRequestEncoding(req, tep));
                
            // For context path "/app" and request URI "/app/orders/7" this yields "orders/7". An
            // empty result, as when the URI equals the context path, leaves the relative URI
            // unset.
            URI relativeUri = new URI(req.getContextPath()).relativize(
                    new URI(req.getRequestURI()));
            if (relativeUri != null) {
                String relativeUriStr = relativeUri.toString();
                if (relativeUriStr.length() > 0) {
                    setRelativeURI(relativeUriStr);
                }
            }
              
            String queryString = req.getQueryString();
            
            if (queryString != null) {
                // The whole string is stored decoded. The parameters below are split from the raw
                // string and each piece is decoded on its own, so an encoded "%26" inside a value
                // does not split it.
                setQueryString(URLDecoder.decode(queryString,getCharacterEncoding()));
            }
            
            List<Parameter> parameters = 
                getParametersList(queryString);
                    
            // A null or empty query string produces no list, so the query parameters stay unset.
            if (parameters != null && !parameters.isEmpty()) 
                setQueryParamaters(parameters);
            
            String remoteAddr = req.getRemoteAddr();
            if (remoteAddr != null)
                setClientAddress(remoteAddr);
            
            String remoteHost = req.getRemoteHost();
            if (remoteHost != null) 
                setClientHost(remoteHost);
            
            String httpMethod = req.getMethod();
            if (httpMethod != null) 
                setHttpMethod(httpMethod);
            
            
        }
        // e.g. URI syntax or character encoding failures
        catch(Exception e) {
            // Wraps URI syntax errors, unsupported encodings and endpoint cast failures in the
            // same way.
            throw TransportException.newInstance(e);
        }
        
        
    }

    /**
     * Splits on "&" and decodes each piece with getParameter, so "a=1&b=2&c" gives (a,1), (b,2),
     * (c,null). Empty pieces, as in "a=1&&b", still yield a parameter with an empty name. Null or
     * empty input returns null, not an empty list.
     */
    protected List<Parameter> getParametersList(String queryString)
            throws UnsupportedEncodingException {
        if (queryString == null || queryString.length() == 0)
            return null;
        
        List<Parameter> parameters = new ArrayList<Parameter>();
        String paramStr = null;
        Parameter param = null;
        int index = queryString.indexOf("&");
        
        if (index == -1) {
            param = getParameter(queryString);
            parameters.add(param);
        } else {
            int lastIndex = 0;
            do {
                paramStr = queryString.substring(lastIndex, index);
                lastIndex = index + 1;
                param = getParameter(paramStr);
                parameters.add(param);
                index = queryString.indexOf("&", lastIndex);
            } while (index != -1);
            // The text after the last "&" becomes the final parameter; it is empty when the query
            // ends with "&".
            if (lastIndex != -1) {
                param = getParameter(queryString.substring(lastIndex));
                parameters.add(param);
            }
        }
        return parameters;
    }

 
    private Parameter getParameter(String parameterStr)
            throws UnsupportedEncodingException {
        Parameter parameter = null;
        // Only the first "=" splits the piece, so "k=v=w" gives name "k" and value "v=w". With no
        // "=", the value is null.
        int index = parameterStr.indexOf("=");

        if (index != -1) {
            String name = URLDecoder.decode(parameterStr.substring(0, index),getCharacterEncoding());String value = URLDecoder.decode(parameterStr.substring(index + 1),getCharacterEncoding());
            parameter = new Parameter(name, value);
        } else {
            String name = URLDecoder.decode(parameterStr,getCharacterEncoding());
            parameter = new Parameter(name, null);
        }
        return parameter;
    }


    /**
     * Uses the charset that HttpUtil finds in the request's Content-Type if there is one,
     * otherwise the endpoint's configured request encoding, otherwise "iso-8859-1". The endpoint
     * must be an HttpEndPoint.
     */
    private static String getRequestEncoding(HttpServletRequest req, TransportEndPoint tep) throws Exception {
        
        String reqContentType  = req.getContentType();
        
        if (reqContentType != null) {
            String charset = HttpUtil.getCharSetEncoding(reqContentType);
            if (charset != null)
                return charset;
        }
        
        String enc = ((HttpEndPoint)tep).getRequestEncoding();
        if (enc != null)
            return enc;
        else 
            return "iso-8859-1"; 
    }
    
}
