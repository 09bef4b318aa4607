package com.bea.wli.broker;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Gets instances of ISubscriber based on URI schemes.
 *
 * This class obtains an implementation of ISubscriber which corresponds to the scheme
 * of a subscriber endpoint URI. Implementations with specific schemes can be made
 * available by registering a ISubscriber.Factory object via the registerFactory method.
 * See the descriptions for the getSubscriber and registerFactory methods for a more
 * in-depth discussion of these capabilities.
 */
public final class SubscriberFactory
{
    /**
     * A key into the map returned by decodeUri.  Gets the scheme of
     * the URI passed into the decodeUri method.
     */
    public static final String SCHEME = "scheme";

    /**
     * A key into the Map returned by decodeUri.  Gets the authority of
     * the URI passed into the decodeUri method.
     */
    public static final String AUTHORITY = "authority";

    /**
     * A key into the Map returned by decodeUri.  Gets the path of
     * the URI passed into the decodeUri method.
     */
    public static final String PATH = "path";

    /**
     * Hashtable rejects null keys. A factory whose scheme is null makes registerFactory throw
     * NullPointerException, and so does a URI with no scheme in getSubscriber.
     */
    private static Map _registeredSchemes =
        new Hashtable();

    /**
     * Registers a factory for producing ISubscribers.
     *
     * Note that the factory registration database is global for all time.  Multiple
     * may be registered for a given URI scheme, but the one registered last will
     * be used when generating ISubscribers.
     *
     * @param factory The factory to install.
     */
    protected static synchronized void registerFactory(ISubscriber.Factory factory) {
        _registeredSchemes.put(factory.getScheme(), factory);
    }

    /**
     * Returns an ISubscriber for a specific endpoint URI.
     *
     * This method determines the scheme of the endpoint URI and returns an
     * ISubscriber for that scheme.  If an ISubscriber factory has been registered
     * which matches the endpoint URI's scheme the that ISubscriber factory will be
     * used. Otherwise null is returned.
     *
     * @param uri The subscriber endpoint.
     *
     * @return Return an implementation of ISubscriber which corresponds to the URI's
     * scheme, or null if no factory is registered for it.
     *
     * @exception URISyntaxException if the endpoint is not a valid URI.
     */
    public static synchronized ISubscriber getSubscriber(String uri) throws URISyntaxException
    {
        // Schemes are matched as exact strings, so "HTTP" and "http" are different keys.
        URI parsed = new URI(uri);

        ISubscriber.Factory factory =
            (ISubscriber.Factory)
                _registeredSchemes.get(parsed.getScheme());
        return (factory == null)
                ? null
                : factory.newInstance(uri);
    }

    /**
     * Returns the keys and values from an URI.
     *
     * This method returns a map containing a scheme, authority and path.  If, for example, the URI string passed
     * to decodeUri was mockURI://foo/bar?key1=value1&key2=value2 then the returned map would contain the following
     * key-value pairs:  mockURI, foo, /bar, key1 value1, key2, value2
     *
     */
    public static Map decodeUri(URI uri)
    {
        Map map = new HashMap(16);

        map.put(SCHEME, uri.getScheme());
        map.put(AUTHORITY, uri.getAuthority());
        map.put(PATH, uri.getPath());

        // getQuery returns the decoded query, so an encoded '&' or '=' splits pairs too.
        String query = uri.getQuery();
        int stop;
        for(int start=0; query != null && start < query.length(); start = stop + 1) {
            // Each pair must contain '='; otherwise indexOf gives -1 and substring throws
            // StringIndexOutOfBoundsException.
            stop = query.indexOf('=', start);
            String key = query.substring(start, stop);
            start = stop + 1;

            stop = query.indexOf('&', start);
            if(stop < 0)
                stop = query.length();
            String value = query.substring(start, stop);

            // Later duplicate keys overwrite earlier ones, and a query key named "scheme",
            // "authority" or "path" replaces that entry. For example, "a=1&b=2" adds a→1 and b→2.
            map.put(key, value);
        }

        return map;
    }
}
