package com.bea.wli.sb.transports.soa.model;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.soa.SOATransportText;
import com.bea.wli.sb.transports.soa.provider.ProviderRegistry;

import java.net.URI;
import java.util.Locale;

/**
 * Encapsulates endpoints for SOA transport.
 */
public class URIObject {
    /**
     * URI marker for callback responses.
     */
    public final static String URI_MARKER = "callback";

    private boolean isMarker;

    private URI uri;

    private String protocol;

    private String authority;

    private String providerPath;

    private String providerURL;

    private boolean isLocal;

    private ProviderRegistry.Provider provider;

    private URIObject () {};

    /**
     * This is a marker URI.
     */
    public boolean isMarker() {
        return isMarker;
    }

    /**
     * Underlying URI instance.
     */
    public URI getURI() {
        return uri;
    };

    /**
     * Protocol.
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * Authority (hostname and optional port)
     */
    public String getAuthority () {
        return authority;
    }

    /**
     * Provider specific portion of uri path.
     */
    public String getProviderPath () {
        return providerPath;
    }

    /**
     * Returns associated provider instance.
     */
    public ProviderRegistry.Provider getProvider () {
        return provider;
    }

    /**
     * Returns provider URL (initial context URL - that is the same for URI with the different paths)
     */
    public String getProviderURL () {
        return providerURL;
    }

    /**
     * Returns true if authority is null or blank.
     */
    public boolean isLocal () {
        return isLocal;
    }

    /**
     * Verifies that URI refers to a callback marker.
     * @param uriString
     *          string to verify.
     * @return true if URI represent a callback marker.
     */
    public static boolean isMarkerURI (String uriString) {
        return URI_MARKER.equals(uriString);
    }

    /**
     * Creates URIObject instance from string.
     * @param uriStr -
     *            uri string
     * @param locale -
     *            locale
     * @return URIObject instance.
     * @throws TransportException
     */
    public static URIObject parse (String uriStr, Locale locale) throws TransportException {
        URI uri;
        try {
            // URI.create reports bad syntax, and a null string, as an unchecked exception. It is
            // rewrapped so callers only ever see TransportException with a localized message.
            uri = URI.create(uriStr);
        } catch (Exception e) {
            String msg = SOATransportText.ERROR_INVALID_URI.get(locale, new Object[] {e.getMessage()});
            throw new TransportException(msg, e);
        }
        return parse(uri, locale);
    }

    /**
     * Creates URIObject instance from URI.
     * @param uri -
     *            a URI instance
     * @param locale -
     *            localizable messages' locale
     * @return URIObject
     * @throws TransportException
     */
    public static URIObject parse (URI uri, Locale locale) throws TransportException {
        URIObject uriObj = new URIObject();
        uriObj.uri = uri;

        // The marker has no scheme and a single path segment, so it must be recognised before
        // validation, which would reject it for having too few parts. A marker object carries only
        // the URI; protocol, provider and the other fields stay null.
        if (isMarkerURI(uri.toString())) {
            uriObj.isMarker = true;
            return uriObj;
        }

        uriObj.protocol = uri.getScheme();
        validateProtocol (uriObj.protocol, locale);

        uriObj.authority = uri.getAuthority();
        // A blank authority gets no further checks; only non-local endpoints go through host and
        // port validation.
        if (uriObj.authority == null || uriObj.authority.trim().length() == 0) {
            uriObj.isLocal = true;
        } else {
            validateAuthority (uriObj.authority, locale);
        }

        String [] uriParts = getURIParts(uri);
        if (uriParts == null || uriParts.length == 0) {
            String msg = SOATransportText.ERROR_INVALID_URI.get(locale, new Object[] { uri });
            throw new TransportException (msg);
        }

        // Never null here, because validateProtocol has already confirmed that the scheme is
        // registered.
        uriObj.provider = ProviderRegistry.getProvider(uriObj.protocol);

        // WLS provider has no special path parts.
        if (uriObj.provider.hasProviderPath()) {
            // When a provider has a path prefix, the first segment belongs to it and is not
            // counted among the 3 or 4 parts checked below.
            uriObj.providerPath = uriParts[0];
            uriParts = shiftURIParts (uriParts); // shift remaining parts
        }

        validateParts (uriObj, uriParts, locale);

        if (uriParts.length == 4) { // swap the last two parts
            String tmp = uriParts[3];
            uriParts[3] = uriParts[2];
            uriParts[2] = tmp;
        }
    
        uriObj.providerURL = uriObj.provider.getProviderURL(uriObj);
        return uriObj;
    }

    /**
     * Validates endpoint protocol.
     *
     * @param protocol to validate
     * @param locale
     * @throws TransportException
     */
    private static void validateProtocol(String protocol, Locale locale) throws TransportException {
        if (!ProviderRegistry.isProvider(protocol)) {
            String msg = SOATransportText.ERROR_INVALID_URI_PROTOCOL.get(locale, new Object[] { protocol });
            throw new TransportException (msg);
        }
    }

    /**
     * Validates number of uri parts.
     * @param obj
     * @param parts
     * @param locale
     * @throws TransportException
     */
    private static void validateParts(URIObject obj, String [] parts, Locale locale) throws TransportException {
        obj.getProtocol();
        if (parts.length != 4 && parts.length != 3){
            String msg = SOATransportText.ERROR_INVALID_URI_PARTS_NUMBER.get(locale,
                        new Object[] { getURIPath(parts) });
            throw new TransportException (msg);
        }
    }

    /**
     * Validates authority and optional port.
     * @param auth
     * @param locale
     * @throws TransportException
     */
    private static void validateAuthority(String auth, Locale locale) throws TransportException {
        String authority = auth;
        // The authority may list several comma-separated hosts, e.g. "h1:7001,h2:7002". Each entry
        // must be non-blank, so "h1,,h2" or a trailing comma fails.
        while (authority != null) {
            int commaIdx = authority.indexOf(",");
            if (commaIdx == -1) {
                auth = authority;
                authority = null;
            } else {
                auth = authority.substring(0, commaIdx);
                authority = authority.substring(commaIdx+1);
            }
            if (auth.trim().length() == 0) {
                String msg = SOATransportText.ERROR_INVALID_URI_AUTHORITY.get(locale, new Object[] { auth });
                throw new TransportException (msg);
            }

            if (auth.indexOf(':') != -1) {
                // Everything after the first colon must parse as an int, so "h1:abc" fails. A host
                // with no colon needs no port.
                String port = auth.substring(auth.indexOf(':') + 1);
                try {
                    Integer.parseInt(port);
                } catch (Exception e) {
                    String msg = SOATransportText.ERROR_INVALID_URI_PORT.get(locale, new Object[] { port });
                    throw new TransportException (msg, e);
                }
            }
        }
    }

    private static String [] getURIParts(URI uri) {
        String path = uri.getPath();
        if (path != null && path.length() > 0) {
            // Dropping the leading slash keeps split from producing an empty first part: "/a/b/c"
            // gives ["a","b","c"]. Split also drops trailing empty parts, so "/a/b/" gives
            // ["a","b"].
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            return path.split("/");
       }
       // Null means the URI has no path, e.g. an opaque URI, and parse rejects it.
       return null;
    }

    /**
     * Obtains URI path from array of string parts.
     * @param parts -
     *          array of path parts
     * @return URI path || null
     */
    public static String getURIPath (String [] parts) {
        if (null == parts) {
            return null;
        }

        StringBuilder b = new StringBuilder();
        // Each part gets a leading slash, so ["a","b"] gives "/a/b" and an empty array gives "".
        for (String p : parts ) {
            b.append('/').append(p);
        }
        return b.toString();
    }

    private static String [] shiftURIParts (String [] parts) {
        // Precondition: parts must be non-empty, otherwise the new array size is negative.
        String [] newParts = new String[parts.length - 1];
        System.arraycopy(parts, 1, newParts, 0, newParts.length);
        return newParts;
    }

}
