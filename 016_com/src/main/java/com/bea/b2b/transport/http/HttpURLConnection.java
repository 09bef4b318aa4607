/*
 * Implements an HTTP connection over HttpClient. connect() gets a client and its output stream;
 * the request line and default headers are built lazily into the requests MessageHeader and sent
 * once, followed by any buffered body. getInputStream sends the request and parses the reply into
 * responses. It follows 3xx redirects and retries 407 replies with a Basic Proxy-Authorization
 * value from getAuthInfo, up to MAX_REDIRECTS times each. The header getters force this request,
 * and the flags setRequests and wroteRequests plus the cached responseCode coordinate these steps
 * across calls.
 */
package com.bea.b2b.transport.http;

import com.bea.eci.logging.Debug;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.URL;

import weblogic.common.ProxyAuthenticator;
import weblogic.utils.io.NullInputStream;
import weblogic.utils.io.UnsyncByteArrayOutputStream;

/** This class wraps around the java.net.HttpURLConnection and sets the
 *  user-agent to the one specified in the system property http.agent.
 *  If http.agent is not specified, the user-agent will be of the form
 *  Java<version> in the request header.
 */
public class HttpURLConnection extends java.net.HttpURLConnection {
    private static final String version;
    public static final String userAgent;

    static {
        version = System.getProperty("java.version");
        // Without the http.agent property the agent is "Java" followed by the java.version
        // property.
        userAgent = System.getProperty("http.agent", "Java" + version);
    }

    private String httpVersion;
    /**
     * Sent only when the caller set no Accept header, because doSetRequests uses setIfNotSet.
     */
    private static final String acceptString =
                    "text/html, image/gif, image/jpeg, *; q=.2, */*; q=.2";

    /* Redirection */
    private static final int MAX_REDIRECTS = 5;
    private static final boolean KEEP_ALIVE = true;

    
    /**
     * Replaced on each connect and set to null by disconnect. writeRequests and doSetRequests
     * dereference it, so connect must come first.
     */
    protected  HttpClient http;

    protected String getProtocol() {
        return "http";
    }
    
    /* Output stream to the server */
    protected HttpOutputStream ps = null;

    protected MessageHeader  requests;	    /* The messages Header */
    protected MessageHeader  responses;	    /* The messages Header */
    protected InputStream    inputStream = null;
    protected ContentLengthOutputStream  	clenOS = null;

    /**
     * Holds the request body when no Content-Length was given. Its size becomes Content-Length in
     * doSetRequests, and its bytes follow the headers in writeRequests.
     */
    protected UnsyncByteArrayOutputStream poster = null;
    
    public HttpURLConnection(URL u) {
	super(u);
	requests = new MessageHeader();
        responses = new MessageHeader();
        if( Debug.debug )
            Debug.debug(99,"New HttpURLConnection: " + System.identityHashCode(this));
    }

    /**
     * Cleared on a proxy-auth retry and on a POST-to-GET redirect, so that doSetRequests rebuilds
     * the headers.
     */
    protected boolean setRequests=false; /* true once the request headers have been prepared */

    /**
     * Ensures headers and body go out only once per request. It is cleared before each redirect
     * and proxy retry so the next pass sends them again.
     */
    private boolean         wroteRequests = false;


    /**
     * write out the message header to the server
     */
     protected synchronized void writeRequests() throws IOException {
	 // Requires ps to be set, which connect() and the callers do before this point.
	 if (wroteRequests) {
	     return;
	 }
	 wroteRequests = true;
	 if (!setRequests) {
             doSetRequests();
        }
        requests.print(ps);
        ps.flush();
        if (poster != null) {
            /* add the poster text */
            poster.writeTo(ps);
            ps.flush();
        }        
     }

    /**
     * After disconnect() each call gets a new client from HttpClient.New and refreshes ps.
     */
    public void connect() throws IOException {
        if (connected) 
            return;   
        if( Debug.debug )
            Debug.debug(99,"Calling HttpClient.New(url : http old :" + System.identityHashCode(http) );
        http = HttpClient.New(url);
        if( Debug.debug )
            Debug.debug(99,"Called HttpClient.New(url : http new :" + System.identityHashCode(http) );
        ps = http.getOutputStream();
        connected=true;
    }

    protected HttpClient getHttpClient() throws IOException {
        return new HttpClient(url);
    }

    public
    synchronized OutputStream getOutputStream() throws IOException {
        try {
            if (!doOutput) {
                        throw new ProtocolException(HttpTransport.log.log(HttpLogger.cannotWriteDoOutputFalseLoggable()));
            }
            // Asking for an output stream on a GET turns the request into a POST.
            if (method.equals("GET")) {
                setRequestMethod("POST");
            }
            // Methods other than POST and PUT are rejected only when the URL's protocol equals
            // getProtocol().
            if (!"POST".equals(method) && !"PUT".equals(method)&&
                                getProtocol().equals(url.getProtocol())) {
                        throw new ProtocolException(HttpTransport.log.log(HttpLogger.cannotWriteOutputNotSupportedLoggable(method)));
            }
            if (inputStream != null) {
                        throw new ProtocolException(HttpTransport.log.log(HttpLogger.cannotWriteOutputAfterInputLoggable()));
            }            
            connect();
            
            ps = http.getOutputStream();
            // Check if Content-Length is set
            String clen = getRequestProperty("Content-Length");

            // With Content-Length set, the headers are written at once and the caller's bytes go
            // straight to the server through ContentLengthOutputStream. A non-numeric value throws
            // NumberFormatException, which is caught below and disconnects.
            if (clen != null) {
                int i = Integer.parseInt(clen);                
                clenOS = new ContentLengthOutputStream(ps, i);
                writeRequests();
                return clenOS;
            } else {
                // we'll buffer
                if (poster == null) {
                    poster = new UnsyncByteArrayOutputStream();
                } else {
                    // A second call discards any body written earlier. The buffered body is sent
                    // only when getInputStream runs.
                    poster.reset();
                }
                return (OutputStream)poster;
            }
        } catch (RuntimeException e) {
            // Failures close the client first, so a later call reconnects from scratch.
            disconnect();
            throw e;
        }
        catch (IOException e) {
            disconnect();
            throw e;
        }
    }

    /**
     * Static, so once set it is shared by every instance: doSetRequests adds it as
     * Proxy-Authorization to each later request.
     */
    private static String proxyAuthString = null;
    /**
     * Parses the challenge into a type and a prompt. For "Basic realm=\"p\"" the type is "Basic"
     * and the prompt is "\"p\"" with its quotes kept; a header without a space uses the prompt
     * "Login to Proxy". The result is "Basic " plus Base64 of "login:password".
     */
    public static String getAuthInfo(String host, int port, String header) 
        throws IOException {
        //
        // Builds a Basic Proxy-Authorization value using the authenticator
        // class named by weblogic.net.proxyAuthenticatorClassName.
        //
        String className = System.getProperty("weblogic.net.proxyAuthenticatorClassName");
        if(className == null || header == null) {
            // no authenticator or no authentication challenge
            throw new HttpUnauthorizedException(HttpTransport.log.log(HttpLogger.authenticationRequiredLoggable()));
        } else {
            ProxyAuthenticator pauth = null;
            // parse the prompt
            String authType = null;
            String authPrompt = null;
            String authHeader = header.trim();
            int ind = authHeader.indexOf(' ');
            if(ind == -1) {
                authType = authHeader;
                authPrompt = "Login to Proxy";
            } else {
                authType = authHeader.substring(0, ind);
                authPrompt = authHeader.substring(ind+1);
                ind = authPrompt.indexOf('=');
                if(ind != -1) {
                    authPrompt = authPrompt.substring(ind+1);
                }
            }
            
            try {
                // The named class needs a public no-argument constructor and must implement
                // ProxyAuthenticator. Any failure here becomes HttpUnauthorizedException.
                pauth = (ProxyAuthenticator)Class.forName(className).newInstance();
            } catch(Exception e) {
                throw new HttpUnauthorizedException(HttpTransport.log.log(HttpLogger.proxyAuthenticatorFailedLoggable(className,e.getMessage())));
            }

            pauth.init(host, port, authType, authPrompt);
            String[] unp = pauth.getLoginAndPassword();
            // The authenticator must return exactly two strings, the login and the password.
            if(unp == null || unp.length != 2) {
                throw new HttpUnauthorizedException(HttpTransport.log.log(HttpLogger.proxyAuthenticationFailedLoggable()));
            } else {
                String unpstr = unp[0] + ':' + unp[1];
                byte[] buf = unpstr.getBytes();
                String ret = "Basic " + java.util.Base64.getEncoder().encodeToString(buf);
                return ret;
            }
        }
    }

    /**
     * Sends the request and returns the response stream, following redirects
     * and proxy authentication; throws HttpUnauthorizedException on a 401.
     */

    public synchronized InputStream getInputStream() throws IOException {

        // After the first success the same stream is returned, and no request is sent again.
        if (!doInput) {
            throw new ProtocolException(HttpTransport.log.log(HttpLogger.cannotReadDoInputFalseLoggable()));
        }
        if (inputStream != null) {
            return inputStream;
        }
        
            // Closing the Content-Length stream ends the body before the reply is read.
            if (clenOS != null) {
                try {
                    clenOS.close();
                } catch (IOException e) {
                    disconnect();
                    throw e;
                }
            }
            int redirects = 0;
            int tries = 0;
            int respCode;
            url.getFile();
            // Each pass reconnects if needed, sends the request once and parses the reply headers
            // into responses.
            do {
		/* 
		 * Let the HttpClient do the connecting.
		 */
		connect();
                /* get the output stream that goes to the server.
		*/
		ps = http.getOutputStream();
	
                /* write out the message header and the contents 
		 * of the buffered posted text to the serverOutput */
                try {
                    writeRequests();
                    http.parseHTTP(responses);
                } catch (ConnectException e) {
                    throw e;
		} catch (IOException e) {
		    throw e;
		}
		inputStream = http.getInputStream();

		if (!followRedirect()) 
		{

		// HEAD and TRACE replies have no body, so the client is closed and an empty stream is
		// returned.
		if (method.equals("HEAD") || method.equals("TRACE")) {
                    // disconnect and return a bogus inputStream
                    disconnect();
                    inputStream = 
			new NullInputStream();
                    return inputStream;
                }
		
		
		// getResponseCode reaches getInputStream again, but inputStream is already set, so it only
		// parses the status line.
		respCode = getResponseCode();
                if (respCode == HTTP_UNAUTHORIZED) {
                    throw new HttpUnauthorizedException(String.valueOf(respCode));
                } else if(respCode == HTTP_PROXY_AUTH) {
                    // Proxy retries are counted apart from redirects: the first five 407 replies
                    // are retried and the sixth throws.
                    if (++tries > MAX_REDIRECTS) {
                        throw new HttpUnauthorizedException(HttpTransport.log.log(HttpLogger.proxyAuthenticationFailedLoggable()));
                    }
		    // Rebuilding the headers from a new MessageHeader lets the next pass send the fresh
		    // Proxy-Authorization. Redirects is not incremented, so this retry does not use up the
		    // redirect limit.
		    disconnect();
                    wroteRequests = false;
                    setRequests = false;
                    requests = new MessageHeader();
                    proxyAuthString = getAuthInfo(HttpClient.proxyHost, HttpClient.proxyPort,
                                                  responses.findValue("Proxy-Authenticate"));
                    continue;
                } else if (respCode >= 400) { // error codes
                    throw new FileNotFoundException(HttpTransport.log.log(HttpLogger.errorResponseLoggable(String.valueOf(respCode), url.toString())));
		}
                return inputStream;
                }
                // followRedirect has already reconnected and updated the URL and headers; clearing
                // the flag lets the next pass send them again.
                wroteRequests = false;
                redirects++;
                // A redirect to a protocol not starting with "http" is handed to url.openStream().
                if (!url.getProtocol().startsWith("http")) {
                    return url.openStream(); 
                }

            } while (redirects < MAX_REDIRECTS);
            // Reached after five redirects in a row.
            throw new ProtocolException(HttpTransport.log.log(HttpLogger.tooManyRedirectsLoggable(String.valueOf(redirects))));
    }
    
     /**
      * Acts only on statuses 300 to 305, except 304, that carry a Location header. It returns true
      * once the next request is prepared, or when the new URL's protocol differs.
      */
     protected boolean followRedirect() throws IOException {

	int stat;
	if (!getFollowRedirects())
	    return false;
	stat = getResponseCode();
	if (stat < 300 || stat > 305 || 
            stat == HTTP_NOT_MODIFIED)
	    return false;

	String loc = getHeaderField("Location");
	if (loc == null)
            return false;

	disconnect();

	/* clean out the responses, keeping only the cookies
         */
	MessageHeader	tmp = responses;
	// Only Set-Cookie entries survive into the fresh responses. The scan stops at the first entry
	// whose key and value are both null and skips entries with only one of them null.
	responses = new MessageHeader();
        int i=0;
        String k,v;
        while (true) {
            k = tmp.getKey(i);
            v = tmp.getValue (i++);
            if (k == null && v == null)
                break;
            if (k == null || v == null) 
                continue;
            if (k.equalsIgnoreCase("Set-Cookie"))
                responses.add (k, v);
        }

	// A 305 reply sends the same URL again through the proxy named in Location.
	if ( stat == HTTP_USE_PROXY) {
	    // The same URL is requested again through the proxy that Location names. An https
	    // connection, which cannot be tunnelled there, is opened again through its own client.
	    URL proxy = new URL(loc); // rejects a malformed proxy location
	    if (getProtocol().equals("http")) {
		http = new HttpClient();
		http.url = url;
		// A proxy URL without a port uses the default port of its protocol.
		http.openServer(proxy.getHost(), proxy.getPort() == -1 ? proxy.getDefaultPort() : proxy.getPort());
		http.usingProxy = true;
	    } else {
		connect();
	    }
            // Entry 0 of requests is the request line, which is overwritten here for the new
            // client's URL file.
            requests.set(0,   method + " " + http.getURLFile() + " " +  
                             getProtocol().toUpperCase() + "/" + getHttpVersion(), null);
	    connected = true;

        } else {
            url = new URL (url, loc);
            if (!url.getProtocol().startsWith (getProtocol()))
                return true;

            /* a redirected POST is re-sent as a GET unless
             * http.strictPostRedirect is set
             */
            if (method.equals ("POST") && !Boolean.getBoolean("http.strictPostRedirect")) {
                // The POST becomes a GET with no body, and all caller-set headers are discarded.
                // Leaving setRequests false makes doSetRequests build the headers again.
                requests = new MessageHeader();
                setRequests = false;
                setRequestMethod ("GET");
                poster = null;
                connect();
	    } else {
		connect();
                requests.set(0,   method + " " + http.getURLFile() + " " + 
                                getProtocol().toUpperCase() + "/" + getHttpVersion(), null);
                
                requests.set("Host", url.getHost() + (
                                                    url.getPort() == -1 || url.getPort() == 80 ?  
                                                    "" : (":" + String.valueOf(url.getPort())))
                                                    );
            }
	}
	return true;
    }    
    

    /**
     * Resetting responseCode makes the next getResponseCode parse again; connected is cleared only
     * when a client existed.
     */
    public void disconnect() {

        if( Debug.debug )
            Debug.debug(99,"httpurlconnection.disconnect() : " + System.identityHashCode(this));
	responseCode = -1;
	if (http != null) {
	    http.closeServer();
            http = null;
	    connected=false;
	}
    }

    public boolean usingProxy() {
	if (http != null)
	    return http.usingProxy;
	else
	    return false;
    }
    
    /**
     * Each header getter sends the request if needed. It swallows IOException, so after a failure
     * it reads whatever responses holds, and a missing entry is null.
     */
    public String getHeaderField(String name) {
        try {
            getInputStream();
        } catch (IOException e) {}
        return responses.findValue(name);
    }
    
    public String getHeaderField(int n) {
        try {
            getInputStream();
        } catch (IOException e) {}
        return responses.getValue(n);
    }
    
    public String getHeaderFieldKey(int n) {
        try {
            getInputStream();
        } catch (IOException e) {}
        return responses.getKey(n);
    }
    
    public void setRequestProperty(String key, String value) {
        if (connected) {            
            // Headers may be changed only before connecting.
            throw new IllegalAccessError(HttpTransport.log.log(HttpLogger.alreadyConnectedLoggable()));
        }
        
        // Empty keys or values are ignored. Set-Cookie may appear more than once, while any other
        // key replaces its earlier value.
        if (key.length() > 0 && value.length() > 0) { 
            if ("Set-Cookie".equalsIgnoreCase(key)) {
                requests.add(key,value);
            } else {
                requests.set(key, value);
            }
        }
        
    }
    
    public String getRequestProperty(String key) {
        return requests.findValue(key);
    }
    
    String getMethod() {
        return method;
    }
    
    // Set the request line and the default request headers
    protected void doSetRequests() throws IOException {

        // The request line is the method, the client's URL file, and the protocol in upper case
        // with the version from setHttpVersion.
        requests.prepend(method + " " + http.getURLFile() + 
	" " + getProtocol().toUpperCase() + "/" + getHttpVersion(), null);

        // setIfNotSet keeps any User-Agent, Host or Accept value the caller already set.
        requests.setIfNotSet("User-Agent", userAgent);
        int port = url.getPort();
        if( Debug.debug )
            Debug.debug(1,"HttpURLConnection: port = " + port + "old host = " + requests.findValue("Host"));
        String host = url.getHost();
        if( port != -1 && port != 80 )
            host += ":" + String.valueOf(port);
        
        requests.setIfNotSet("Host",host);
        requests.setIfNotSet("Accept", acceptString);

        /* decide if we are going to ask for keep-alive */
	if (proxyAuthString != null)
	    requests.set("Proxy-Authorization", proxyAuthString);

        // The keep-alive header is Proxy-Connection through a proxy and Connection otherwise.
        if (http.usingProxy)
            requests.set("Proxy-Connection", "Keep-Alive");
        else
            requests.set("Connection","Keep-Alive");

        if (poster != null) {
            synchronized (poster) {
                requests.setIfNotSet("Content-Type",
                                     "application/x-www-form-urlencoded");
                // Content-Length comes from the buffered body and replaces any earlier value.
                requests.set("Content-Length", String.valueOf(poster.size()));	
            }
        }
        
        setRequests=true;

	
    }
    
    
    /**
     * For "HTTP/1.1 404 Not Found" this skips to the first non-space after the first space, reads
     * code 404 and message "Not Found". If parsing fails, the cached -1 is returned.
     */
    public int getResponseCode() throws IOException {
	
	if (responseCode != -1)
	    return responseCode;
	/**
	 * Parse the status code and message from the status line.
	 **/
	getInputStream();
	String resp = getHeaderField(0);
	try {
	    int ind = resp.indexOf(' ');
	    while (resp.charAt(ind) == ' ')
		ind ++;
	    responseCode = Integer.parseInt(resp.substring(ind,ind+3));
            responseMessage = resp.substring(ind + 4).trim();             
            return responseCode;
	} catch (Exception e) {}
        return responseCode;
    }

    protected String getHttpVersion() { return this.httpVersion; }

    protected void setHttpVersion(String httpVersion) {
        this.httpVersion = httpVersion;
    }


    /**
     * Drops the client reference when the object is collected.
     */
    public void finalize() {
        http = null;
        if( Debug.debug )
            Debug.debug(99,"Cleaning the URLCOnnection : " + System.identityHashCode(this));
    }
}
