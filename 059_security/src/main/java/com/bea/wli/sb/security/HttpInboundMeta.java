/*
 * Gives reflective access to a fixed set of getters on the HTTP transport's request-metadata
 * class, which is loaded by name rather than referenced directly. The one shared instance loads
 * that class in its constructor. getGetterMethod maps a property name such as client-host to the
 * matching no-argument getter and caches each Method after its first successful lookup. If the
 * class cannot be loaded, getMetaImplClass and every getter lookup return null, and the failure
 * appears only in the debug log.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.debug.ALSBDebug;

import java.lang.reflect.Method;

import weblogic.diagnostics.debug.DebugLogger;

class HttpInboundMeta {
    
    private static final DebugLogger _debug = ALSBDebug.getSecurityModuleDebug();
    
    /**
     * Sole instance; because the constructor is private, the class lookup runs once, when this
     * class is initialized.
     */
    public static final HttpInboundMeta metaReflector = new HttpInboundMeta();

    private HttpInboundMeta() {
        try {
            // A load failure leaves _metaImpl null, which getGetterMethod and
            // TransportUtils.getRequestMetadata treat as having no metadata to read.
            _metaImpl = Class.forName("com.bea.wli.sb.transports.http.RequestMetaDataImpl");
        }
        catch (Exception e) {
            _debug.debug("TransportUtils: HttpInboundMeta()", e);
        }
    }
    
    public Class getMetaImplClass() {
        return _metaImpl;
    }
    
    public Method getGetterMethod(String name) {
        
        if (_metaImpl == null) {
            return null;
        }
        
        try {
            // Names match ignoring case, so CLIENT-ADDRESS finds the same getter; any name other
            // than these four yields null.
            if (name.equalsIgnoreCase("client-address")) {
                
                // Resolved on the first request for this name and reused afterwards.
                if (_getClientAddress==null) {
                    _getClientAddress = _metaImpl.getMethod("getClientAddress");
                }
                
                return _getClientAddress;
            }
            else if (name.equalsIgnoreCase("client-host")) {
                if (_getClientHost == null) {
                     _getClientHost = _metaImpl.getMethod("getClientHost");
                }
                
                return _getClientHost;
            }
            else if (name.equalsIgnoreCase("relative-URI")) {
                if (_getRelativeURI == null) {
                    _getRelativeURI = _metaImpl.getMethod("getRelativeURI");
                }
                
                return _getRelativeURI;
            }
            else if (name.equalsIgnoreCase("query-string")) {
                if(_getQueryString==null) {
                    _getQueryString = _metaImpl.getMethod("getQueryString");
                }
                
                return _getQueryString;
            }
            else {
                return null;
            }
        }
        catch (Exception e) {
            // A failed lookup is logged and reported as null, and the field stays null, so the
            // next request for that name tries the lookup again.
            _debug.debug("getGetterMethod "+name, e);
            return null;
        }
    }
    
    private Class _metaImpl = null; 
    private Method _getRelativeURI = null;
    private Method _getQueryString = null;
    private Method _getClientHost = null;
    private Method _getClientAddress = null;

}
