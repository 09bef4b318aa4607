package com.bea.b2b.transport.http;

import com.bea.eci.logging.Debug;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URL;

public class HttpClient {

    //
    // Load the proxy settings on first use
    //
    private static boolean isInitialized = false;
    static private synchronized boolean isInitialized() {
	return isInitialized;
    }
    static private synchronized void initialize() {
        resetProperties();
        isInitialized = true;
    }
        

    static final int   httpPortNumber = 80;
    public static String proxyHost = null;
    public static int proxyPort = 80;

    protected KeepAliveStream kas;

    protected Socket serverSocket;
    protected HttpOutputStream serverOutput;
    protected InputStream serverInput;

    public boolean usingProxy = false;

    protected String host;
    protected int port;
    protected int numReq = 0;

    // Indicates if this connection can be kept alive
    boolean keepingAlive = false;


    protected URL url;

    /**
     * The proxy comes from ssl.proxyHost and ssl.proxyPort. An empty host means no proxy, and the
     * port defaults to 80.
     */
    static synchronized public void resetProperties() {
	proxyHost = System.getProperty("ssl.proxyHost");
	proxyPort = Integer.getInteger("ssl.proxyPort", 80).intValue();
	if (proxyHost != null && proxyHost.length() == 0) {
	    proxyHost = null;
	}
    }

    /**
     * Create an HttpClient
     */
    protected HttpClient (URL url) throws IOException {

        if (Debug.debug)               
            Debug.debug(99, "HttpClient c'tor: " + System.identityHashCode (this));
        this.url = url;
        port = url.getPort();
        host = url.getHost();
        // getPort() is -1 when the URL names no port, so the default port of this class is used
        // instead.
        if (port == -1)
            port = getDefaultPort();
        openServer();
        // yes, it's a new one, fill in usage counter
        numReq = 0;
    }

    protected HttpClient () {
    }

    public String toString() {
	return getClass().getName()
		+ "(" + url + ")";
    }

    final public boolean isKeepingAlive() {
	return keepingAlive;
    }

    public InputStream getInputStream() {

	if (kas != null)
	    return kas;
	else // no keep-alive stream: read straight from the socket
	    return serverInput;
    }

    public HttpOutputStream getOutputStream() {
	return serverOutput;
    }

    protected int getDefaultPort() {
	return httpPortNumber;
    }

    /**
     * Always builds a new client. Only "http" is accepted; any other protocol gets a
     * ProtocolException.
     */
    public static HttpClient New(URL url) throws IOException {

        HttpClient ret = null;
        if (ret == null) {
            String p;
            p = url.getProtocol();

            if (!("http".equals(p))) {
		String msg = HttpLogger.unsupportedProtocolLoggable(p).getMessage();
                throw new ProtocolException(msg);
            }
            ret = new HttpClient(url);
        } else {
            ret.url = url;
        }

        return ret;
    }

    /**
     * A kept-alive client keeps its socket and counts one more request. Dropping kas makes the
     * next parseHTTP() build a fresh stream. Any other client has its socket closed.
     */
    public static void finished(HttpClient done) {

        // don't check for bogus client - overhead
        if (done.keepingAlive) {
            // keep it for the next request
            done.numReq++;
            done.kas = null;
        } else {
            done.closeServer();
        }
    }


    protected void openServer(String server, int port) throws IOException {
	// Attempt to create a stream to any of the possible IP addresses
	// until we make a connect  or we run out of IP addresses..
        InetAddress addresses[] = InetAddress.getAllByName(server);
        // Addresses are tried in resolver order. Only ConnectException moves on to the next one;
        // any other IOException propagates at once.
        for (int i = 0; i < addresses.length; i++) {
            try {
		serverSocket = new Socket(addresses[i], port);
	    } catch (ConnectException ce) {
                if (Debug.debug) Debug.debug(99, "HttpClient openServer() failed");
		HttpTransport.log.log(HttpLogger.couldNotOpenConnectionLoggable(addresses[i].getHostName()));
		if (Debug.debug) ce.printStackTrace(HttpTransport.log.out);
		continue;
	    }
	    break;
	}
	if (serverSocket == null) {
            String msg = HttpTransport.log.log(HttpLogger.triedAllAddressesLoggable(server, String.valueOf(port)));
	    throw new ConnectException(msg);
	}
	// Disables Nagle's algorithm so small request writes are sent without delay.
	serverSocket.setTcpNoDelay(true);
	serverOutput = new HttpOutputStream(new BufferedOutputStream(serverSocket.getOutputStream()));
	serverInput = new BufferedInputStream(serverSocket.getInputStream());
    }

    protected String getProtocol() {
	return "http";
    }

    /**
     * Proxy properties are reread on every open, so later changes to them apply to new
     * connections. The connect permission is checked even for a kept-alive socket.
     */
    protected synchronized void openServer() throws IOException {
	//
        // Load the proxy settings
        if (!isInitialized()) {
            initialize();
        } else {
            resetProperties();
        }

	SecurityManager security = System.getSecurityManager();
	if (security != null) {
	    security.checkConnect(host, port);
	}

	if (keepingAlive) {
	    return; // already opened
	}

        String p = url.getProtocol();
        if (!getProtocol().equals(p)) {
	    String msg = HttpTransport.log.log(HttpLogger.unsupportedProtocolLoggable(p));
            throw new ProtocolException(msg);
        }

	// If the proxy cannot be reached, the failure is logged and a direct connection is tried
	// instead.
	if (proxyHost != null) {
	    try {
		if (Debug.debug) Debug.debug(99, "HttpClient calling openServer(" + proxyHost + "," + proxyPort + ")"); 
		openServer(proxyHost, proxyPort);
		usingProxy = true;
		return;
	    } catch (IOException ioe) {
	        if (Debug.debug) Debug.debug(99, "HttpClient Failed to connect through proxy");
		HttpTransport.log.log(HttpLogger.couldNotOpenConnectionViaProxyLoggable(ioe.getMessage()));

		if (Debug.debug) ioe.printStackTrace(HttpTransport.log.out);
	    }
	}
	// Attempt to create a stream to any of the possible IP addresses
	// until we make a connect  or we run out of IP addresses..
	openServer(host, port);
    }

    public String getURLFile() {
        /**
         * Note: the URL.getFile includes the Query parameter part of
         * the URL, i.e. the "file" may be actually "<path>?<query>".
         * Through a proxy the full URL is sent, otherwise only the file.
         */
        if (usingProxy) {
            String result = url.getProtocol() + "://" + url.getHost();
	    if (url.getPort() != -1) {
		result = result + ":" + url.getPort();
            } 
	    return result + url.getFile();
        } else {
            return url.getFile();
        }
    }

    /**
     * Parse the response headers and decide whether the connection
     * can be kept alive.
     */
    public synchronized void parseHTTP(MessageHeader responses)
	throws IOException {

	// Reset first, so a parse that throws leaves the connection marked as not kept alive.
	keepingAlive = false;

        try {
            responses.parseHeader(serverInput);
        } catch (InterruptedIOException iioe) {
            throw iioe;
        }

        String keep=null;
	if (usingProxy) {
	    keep = responses.findValue("Proxy-Connection");
	} else {
	    keep = responses.findValue("Connection");
	}
	int cl = -1;
	// The connection is kept alive only for a "keep-alive" header with a positive content-length.
	// A missing, unparseable or zero length ("Content-Length: 0") closes it.
	if ((keep != null) && keep.toLowerCase().equals("keep-alive")) {
	// If no content-length, we can't keep-alive
	   try {
	      cl = Integer.parseInt(responses.findValue("content-length"));
	    } catch (Exception e) { }
	   if (cl > 0) {
		keepingAlive = true;
	   }
	} 
	
	if (keepingAlive) {
	    kas = new KeepAliveStream(serverInput, this, cl);
	} else {
	    kas = null;
	}
    }

    public void closeServer() {
        closeServer(true);
    }
    
    /**
     * The fields are cleared in finally, so even a failed socket close leaves getInputStream() and
     * getOutputStream() returning null.
     */
    void closeServer(boolean remove) {

        try {
            keepingAlive = false;

            if (Debug.debug)
                Debug.debug(99, "HttpClient.closeServer(): " + System.identityHashCode (this) + "calling socket close");
            if (serverSocket != null) 
                serverSocket.close();
        } catch (Exception e) {
            if (Debug.debug)
		e.printStackTrace(HttpTransport.log.out);
        } finally {
            kas = null;
            serverSocket = null;
            serverOutput = null;
            serverInput = null;
        }
    }
}
