package com.bea.wli.sb.transports.client.impl;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Helper methods for identifying proper route configuration parameters          
 * 
 * 
 */
public class SBClientUtils {

    /**
     * Validates a timeout.
     * 
     * Note: legal values have the range [0..inf]
     * 
     * @param timeoutMillis
     * @return true if valid timeout value, otherwise false
     */
    public static boolean isTimeoutValid(long timeoutMillis) {
        // Zero is accepted and there is no upper bound.
        return (0 <= timeoutMillis);
    }

    /**
     * Validates a proxy name.
     * 
     * Note: legal names are non null, non empty and cannot contain ':' and '/'
     * 
     * @param name
     * @return true if valid proxy name, otherwise false
     */
    public static boolean isProxyUriValid(String name) {
        // The name is trimmed before checking. "/" and ":" are rejected outright; the URI parse
        // then catches other illegal characters such as spaces.
        boolean valid = true;
        if (null != name) {
            name = name.trim();
        }
        if (null == name || name.equals("") || name.contains("/") || name.contains(":")) {
            valid = false;
        }
        else {
            try {
                new URI(name);
            }
            catch (URISyntaxException e) {
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Validates a business uri in string format
     * 
     * Note: legal sb uri is one which starts with 'sb://' and has a valid, non empty proxy name
     * 
     * @param uriString
     * @return true if valid business service uri, otherwise false
     */
    public static boolean isBusinessUriValid(String uriString) {
        URI uri = null;
        try {
            uri = new URI(uriString);
        }
        catch (URISyntaxException e) {
            return false;
        }
        return isBusinessUriValid(uri);
    }

    /**
     * Validates a business service uri
     * 
     * @param uri
     * @return true if valid business service uri, otherwise false
     * 
     * @see #isBusinessUriValid(String)
     */
    public static boolean isBusinessUriValid(URI uri) {
        if (!"sb".equals(uri.getScheme())) {
            return false;
        }

        String ssp = uri.getSchemeSpecificPart();
        if (ssp == null || !ssp.startsWith("//") || 2 == ssp.length() || !isProxyUriValid(getServiceName(uri))) {
            return false;
        }

        return true;
    }

    /**
     * Creates the proxy dispatcher name for given policy name.
     * 
     * @param policy
     * @return dispatcher name for given policy (may be equal to proxy dispatcher if policy is null)
     */
    public static String getRemoteDispatcherNameForPolicy(String policy) {
        return getDispatcherNameForPolicy("SBDispatcher",policy);
    }
    
    public static String getDispatcherNameForPolicy(String requestedName, String policy) {
       if (null == policy) {
           return requestedName;
       }
       else {
           // Capacity is exact. ("SBDispatcher", "gold") gives "SBDispatcher_gold".
           final StringBuilder dispatcherName = new StringBuilder(requestedName.length() + policy.length() + 1);
           return dispatcherName.append(requestedName).append('_').append(policy).toString();
       }      
   }
    
    /**
     * For a given SB URI the method returns the designated proxy name
     * 
     * @param uri
     * @return  the proxy name
     */
    public static String getServiceName(java.net.URI uri) {
        // With an empty or "/" path the authority is the name, and it may be null for an opaque
        // uri. Otherwise the leading '/' is dropped.
        String path = uri.getPath();
        if (null == path || 0 == path.length() || path.equals("/")) {
            return uri.getAuthority();
        }
        else {
            return path.substring(1);
        }
    }     
       
}
