package com.bea.b2b.transport;

import com.bea.b2b.transport.http.HttpProviderFactory;
import com.bea.b2b.transport.http.HttpsProviderFactory;
import com.bea.eci.logging.Debug;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * TransportManager manages the whole transport
 */
public class TransportManager {

	/**
	 * This is the single shared instance, created by init() and dropped by shutdown().
	 */
	private static TransportManager theManager = null;

    /**
     * One record is shared by every url given to a single createTransport call.
     */
    static class TransportInfo {
        Transport t;
        String[] urls;
    }
	private Hashtable factories = new Hashtable();
	private Vector transportInfo = new Vector();
    /**
     * This maps each url string, exactly as passed, to its TransportInfo.
     */
    private Hashtable urlTable = new Hashtable();
    /**
     * Used as a set of "scheme::port::path" keys, each mapped to itself.
     */
    private Hashtable localPathTable = new Hashtable();
    /**
     * Used as a set of host names and addresses seen as this machine, each mapped to itself.
     */
    private Hashtable localHostAliasTable = new Hashtable();

	public static synchronized TransportManager init() throws TransportException{
		// After shutdown the next call builds a fresh manager with empty tables. Code still
		// holding the old manager works on its cleared tables.
		if (theManager != null) return theManager;


        if( Debug.debug ) {
            Debug.debug(1, "TransportManager initialization");
        }
		theManager = new TransportManager();
		// createTransport looks up the "http" and "https" factories by name, so both must be
		// registered here.
		theManager.register(new HttpProviderFactory());
		theManager.register(new HttpsProviderFactory());
		return theManager;
	}

	public static synchronized void shutdown() {
		if( null == theManager ) {
			return;
		}
		theManager.cleanup();
		theManager = null;
	}

	private synchronized void cleanup() {
		factories.clear();
		transportInfo.clear();
		urlTable.clear();
        localPathTable.clear();
        localHostAliasTable.clear();
	}

	/**
	  * Register a transport provider factory.
	  * Each scheme may only be registered once.
	  *
	  * @param factory is the provider to register
	  */
	public final synchronized void register(ProviderFactory factory) throws TransportException {

		String scheme = factory.getScheme();
		if (scheme == null) {
            String msg = Transport.log.log(TransportLogger.cannotRegisterProviderFactoryNoSchemeLoggable());
			throw new TransportException(msg);
		}

		// Verify that the scheme is valid
		if (! UrlInfo.isValidScheme(scheme)) {
            String msg = Transport.log.log(TransportLogger.cannotRegisterProviderFactoryInvalidSchemeLoggable(scheme));
			throw new TransportException(msg);
		}

		// Verify that the factory is not already registered
		ProviderFactory oldPf = (ProviderFactory) factories.get(scheme);
		// A duplicate scheme is rejected, not replaced.
		if (oldPf != null) {
            String msg = Transport.log.log(TransportLogger.cannotRegisterProviderFactoryAlreadyRegisteredLoggable(scheme));
			throw new TransportException(msg);
		}

		factories.put(scheme, factory);
		return;
	}

	public final Transport createTransport(String url) throws TransportException {
        return createTransport(new String[] {url}, null);
	}

	public final Transport createTransport(String[] url) throws TransportException {
        return createTransport(url, null);
	}

	public final synchronized Transport createTransport(String[] urls, Properties prop) throws TransportException {

		if (urls == null) {
            String msg = Transport.log.log(TransportLogger.cannotCreateTransportNoURLArrayLoggable());
			throw new TransportException(msg);
		}

		if (urls.length == 0) {
            String msg = Transport.log.log(TransportLogger.cannotCreateTransportEmptyURLArrayLoggable());
			throw new TransportException(msg);
		}

		ProviderFactory[] pfs = new ProviderFactory[urls.length];
		int usedFactories = 0;
		UrlInfo[] ui = new UrlInfo[urls.length];

        // check to see if there is a transport for any of the urls
        Transport existingTransport;
		for (int i = 0; i < urls.length; i++) {
			// If any url already has a transport, that transport is returned as is. The other urls
			// in the array are not parsed or added to it.
			existingTransport = internalFindTransport(urls[i]);
			if( existingTransport != null ) {
                if (Debug.debug) {
                    Debug.debug(5, "TransportManager: returning existing transport " + existingTransport + " for " + urls[i]);
                }
                return existingTransport;
			}

			ui[i] = new UrlInfo(urls[i]);
			if (ui[i].scheme == null) {
	            String msg = Transport.log.log(TransportLogger.cannotCreateTransportNoSchemeLoggable(urls[i]));
				throw new TransportException(msg);
			}
		}

		// Create new Transport
        TransportProvider httpProvider = ((ProviderFactory) factories.get( "http" )).get();
        TransportProvider httpsProvider = ((ProviderFactory) factories.get( "https" )).get();

        TransportProvider[] tps = new TransportProvider[ 2 ];
        tps[0] = httpProvider;
        tps[1] = httpsProvider;

        EndPoint[] eps = new EndPoint[ui.length];
        TransportProvider provider;
        for (int i = 0; i < ui.length; i++) {
            // Every scheme other than "https" goes to the http provider, even one with no
            // registered factory.
            if( ui[i].scheme.equals( "https" )) {
                provider = httpsProvider;
            } else {
                provider = httpProvider;
            }

            eps[i] = provider.createEndPoint(  ui[i], true );
            // This runs before the Transport exists. If a host fails to resolve, entries added for
            // earlier urls stay in the local tables.
            this.addLocalEndPoint(eps[i]);
		}

		Transport t = new Transport(eps, tps, prop);

		// Save Transport so it can be reused
		TransportInfo ti = new TransportInfo();
		ti.t = t;
		// The caller's array is stored by reference, not copied.
		ti.urls = urls;
		for (int i = 0; i < urls.length; i++) {
			this.internalAddTransport(urls[i], ti);
		}

        if (Debug.debug && Debug.active(5)) {
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < urls.length; i++) {
                if( i > 0 ) {
                    buf.append(", ");
                }
                buf.append(urls[i]);
            }
            Debug.debug(5, "TransportManager: returning new transport " + ti.t + " for " + buf.toString());
        }
		return t;
	}

    public final void destroyTransport(Transport t, String url) throws TransportException {
        this.destroyTransport(t, new String[] {url});
    }

	public final synchronized void destroyTransport(Transport t, String[] urls) throws TransportException {

		if (t == null || urls == null )
			return;

        int len = urls.length;
        for (int i = 0; i < len; i++) {
            String url = urls[i];
	        // Removing an endpoint drops it and the url mapping. Its path and host aliases stay in
	        // the local tables, so findTransport and isLocalEndPoint still treat them as local.
	        EndPoint ep = t.removeInboundEndPoint(url);
	        if (ep != null) {
	            TransportProvider tp = ep.provider;
    			if (tp != null){
                    tp.destroyEndPoint(ep);
                }
			}
			// The url mapping is removed even when t had no inbound endpoint for that url.
			this.internalRemoveTransport(url);
		}
		return;
	}

    private synchronized Transport internalFindTransport(String url) {
        TransportInfo ti = (TransportInfo) urlTable.get(url);
        return ti == null ? null : ti.t;
    }

    private synchronized void internalRemoveTransport(String url) {
        urlTable.remove(url);
    }

    private synchronized void internalAddTransport(String url, TransportInfo ti) {
        urlTable.put(url, ti);
    }


    /**
     * findTransport finds the transport handling the requested string and returns
     * it.  If there is no transport handling, return null;
     *
     * The method of handling URL lookups is as follows:
     *  1.  try to find the URL String in the Transport Table of URLs
     *
     *  2.  decompose the URL and search the local paths table for
     *      the scheme, port and path.
     *
     *  3.  If the path is not in the table, return null.
     *
     *  4.  If the host is not in the local addresses table, return null.
     *
     *  5.  Otherwise try the URL with each local host alias and return
     *      the first transport found, or null.
     *
     * @param urlString the name of the URL we are trying to find.
     * @return the transport corresponding to the url or null if there
     *         is no corresponding transport
     */
    public final Transport findTransport(String urlString) throws TransportException {
        Transport t = this.internalFindTransport(urlString);
        if (t != null) return t;

        URL url = null;

        try {
            url = new URL(urlString);
        } catch (MalformedURLException mue) {
            if (Debug.debug) mue.printStackTrace(Transport.log.out);
            TransportException te = new TransportException(mue.toString());
            te.setNestedException(mue);
            throw te;
        }

        String key = url.getProtocol() +
            "::" + url.getPort() +
            "::" + url.getFile();

        Object localPath = this.localPathTable.get(key);
        if (localPath == null) {
            return null;
        }

        String host = url.getHost();
        if (this.localHostAliasTable.get(host) == null) {
            return null;
        }

        // at this point we know that the path is local to this system and
        // the host portion is some String that points to this system.
        // Check to see if the url with any local host alias has a Transport.
        Enumeration e = this.localHostAliasTable.keys();
        String name;
        while (e.hasMoreElements()) {
            name = (String) e.nextElement();
            key = url.getProtocol() +
                "://" + name +
                (url.getPort() == -1 ? "" : ":" + url.getPort()) +
                "" + url.getFile();
            t = this.internalFindTransport(key);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /**
     * addLocalEndPoint adds the local portions of an EndPoint to the tables for
     * later lookup and checking.
     *
     * @param ep the endPoint
     */
    private void addLocalEndPoint( EndPoint ep ) throws TransportException {

        Debug.debug( 5, "TransportManager.addLocalEndPoint: " + ep );

        // add the local data portion of the URL
        String key = this.getLocalEndPointKey(ep);
        Object localPath = this.localPathTable.get(key);
        if (localPath == null) {
            this.localPathTable.put(key, key);
            this.localHostAliasTable.put("localhost", "localhost");
            this.localHostAliasTable.put("127.0.0.1", "127.0.0.1");
            Debug.debug( 5, "TransportManager.addLocalEndPoint: " + "address=" + "localhost" );
            Debug.debug( 5, "TransportManager.addLocalEndPoint: " + "address=" + "127.0.0.1" );
        }

        String host = ep.host;
        this.localHostAliasTable.put(host, host);
        Debug.debug( 5, "TransportManager.addLocalEndPoint: " + "address=" + host );

        try {
            // Every address the host resolves to becomes a local alias. If resolution fails, the
            // exception skips isLocal(true).
            InetAddress[] iAddr = InetAddress.getAllByName(host);
            int len = iAddr.length;
            for (int i = 0; i<len; i++) {
                String addr = iAddr[i].getHostAddress();
                this.localHostAliasTable.put(addr, addr);
                Debug.debug( 5, "TransportManager.addLocalEndPoint: " + "address=" + addr );
            }
        } catch (UnknownHostException uhe) {
            if (Debug.debug) uhe.printStackTrace(Transport.log.out);
            TransportException te = new TransportException(uhe.toString());
            te.setNestedException(uhe);
            throw te;
        }
        ep.isLocal( true );
    }

    /**
     * isLocalEndPoint returns true iff the endPoint <code>ep</code> is on
     * the local system.
     *
     * @param ep the EndPoint to check
     * @return true if <code>ep</code> is on the local system; false otherwise
     */
    public boolean isLocalEndPoint(EndPoint ep) throws TransportException {
        Debug.debug( 5, "TransportManager.isLocalEndPoint: " + ep );
        String key = this.getLocalEndPointKey(ep);
        Object localPath = this.localPathTable.get(key);
        if (localPath == null) {
            Debug.debug( 5, "TransportManager.isLocalEndPoint: false-1" );
            return false;
        }

        String host = ep.host;
        // A direct host match is checked only after the path key matches. The check falls back to
        // resolved addresses and caches the host name on a hit.
        if (this.localHostAliasTable.get(host) != null) {
            Debug.debug( 5, "TransportManager.isLocalEndPoint: true-2" );
            return true;
        }

        try {
            // An unresolvable host throws here rather than returning false.
            InetAddress[] iAddr = InetAddress.getAllByName(host);
            int len = iAddr.length;
            for (int i = 0; i<len; i++) {
                String addr = iAddr[i].getHostAddress();
                if (this.localHostAliasTable.get(addr) != null) {
                    this.localHostAliasTable.put(host, host);
                    Debug.debug( 5, "TransportManager.isLocalEndPoint: true-3" );
                    return true;
                }
            }
        } catch (UnknownHostException uhe) {
            if (Debug.debug) uhe.printStackTrace(Transport.log.out);
            TransportException te = new TransportException(uhe.toString());
            te.setNestedException(uhe);
            throw te;
        }
        Debug.debug( 5, "TransportManager.isLocalEndPoint: false-4" );
        return false;
    }

    /**
     * getLocalEndPointKey returns the key for the local portion of the URL.
     * Sample url:   http://host.example:80/transports/mod.jpd
     *
     * @param ep the EndPoint to provide the key for
     * @return the key to the url
     */
    private String getLocalEndPointKey(EndPoint ep) {
        // The endpoint must have a non-null provider.
        String scheme = ep.provider.getScheme();
        int port = ep.port;
        String path = ep.path;

        // The sample url in the doc comment gives "http::80::/transports/mod.jpd". The host is
        // left out, so the same path on any host shares one key.
        String key = scheme + "::" + port + "::" + path;
        Debug.debug( 5, "TransportManager.getLocalEndPointKey " + key );
        return key;
    }

}
