/*
 * Opens HTTPS connections for the b2b HTTP transport. It connects either directly or through a
 * tunnel set up by a CONNECT request to a proxy, which is configured by the https.proxyHost,
 * https.proxyPort and https.nonProxyHosts system properties that the static initializer reads into
 * shared static fields. Each instance picks its SSL context from the security store by the sender
 * of its connection, connects, runs the handshake and keeps the server only if its certificate
 * passes an optional chain verification and matches the expected recipient. The constructors
 * record host and port and then call openServer(), so a new instance is already connected.
 * closeServer tears the socket down and clears the per-connection state.
 */
package com.bea.b2b.transport.http;

import com.bea.b2b.security.Security;
import com.bea.eci.logging.Debug;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URL;
import java.util.StringTokenizer;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.security.cert.X509Certificate;

import weblogic.net.http.RegexpPool;
import weblogic.security.SSL.SSLClientInfo;
import weblogic.security.utils.SSLContextWrapper;
import weblogic.security.utils.SSLSetup;
import weblogic.utils.StringUtils;

/**
 * Registers itself as a handshake listener on every socket it opens, so a completed handshake
 * re-checks the server, including any handshake after the first.
 */
public class HttpsClient extends HttpClient implements HandshakeCompletedListener
{
    private static final int DEFAULT_SSL_PORT = 443;
    private static final String SSL_PROXY_HOST = "https.proxyHost";
    private static final String SSL_PROXY_PORT = "https.proxyPort";
    private static final String SSL_NO_PROXY_HOSTS = "https.nonProxyHosts";
    /**
     * Its sender selects the SSL context, and its expected recipient must match the server
     * certificate; it is null when built by the two-argument constructor and cleared by
     * closeServer.
     */
    private HttpsURLConnection urlConn = null;
    /**
     * Session last reported by handshakeCompleted; cleared by closeServer.
     */
    private SSLSession sslsession  = null;
    private SSLSocket sslServerSocket = null;
    /**
     * The 407 check throws only when retry exceeds 3. Counting retry 0, 1, 2, 3, 4, the fifth
     * consecutive 407 answer ends the loop.
     */
    private static final int MAX_TRIES = 3;
    /**
     * The proxy settings are static and shared by all instances; a null host or a port of -1 keeps
     * the proxy path unused.
     */
    private static String sslProxyHost = null;
    private static int sslProxyPort = -1;
    /**
     * Patterns for hosts that are reached directly; stays null when https.nonProxyHosts is unset.
     */
    private static RegexpPool dontProxy;
    /**
     * Full Proxy-Authorization header line, cached for all instances once obtained; null means
     * CONNECT is sent without credentials.
     */
    private static String proxyAuthStr;

    /**
     * Reads host, port and non-proxy list in that order and returns at the first value that is
     * missing, empty or, for the port, not a number, leaving the later fields untouched. A host
     * with no port therefore stays set while sslProxyPort remains -1, which still disables
     * proxying. A SecurityException while reading the properties clears both host and port.
     */
    static void resetSSLProperties()
    {
        String rawList = null;

        try {
            String prop = System.getProperty(SSL_PROXY_HOST);
            if (prop == null|| "".equals(prop)) {
                 return;
                }

            sslProxyHost = prop;

            prop = System.getProperty(SSL_PROXY_PORT);
            if (prop == null|| "".equals(prop)){
                return;
            }

            try
            {
                sslProxyPort = Integer.parseInt (prop);
            }
            catch (NumberFormatException e)
            {
                return;
            }

            rawList = System.getProperty(SSL_NO_PROXY_HOSTS);
            if (rawList != null) {
                dontProxy = new RegexpPool();
                // Splits the list on '|' and lowercases each pattern, e.g. "Host1|Box.LAN" adds
                // "host1" and "box.lan".
                StringTokenizer st = new StringTokenizer (rawList, "|", false);
                boolean hasDuplicates = false;
                while (st.hasMoreTokens())
                {
                    // A false return from add marks a duplicate; duplicates are reported once,
                    // with the whole raw list, after the loop.
                    if(!dontProxy.add (st.nextToken().toLowerCase()))
                    {
                        hasDuplicates = true;
                    }
                }

                if (hasDuplicates)
                {
                    HttpTransport.log.log(
                        HttpLogger.DuplicateExpLoggable(rawList));
                }
            }
        }
        catch (SecurityException se)
        {
            sslProxyPort = -1;
            sslProxyHost = null;
        }

        if (Debug.debug)
        {
            Debug.debug(99,(
                "HttpsClient.resetSSLProperties() sslProxyHost="+sslProxyHost+
                " sslProxyPort="+sslProxyPort+
                " rawList="+rawList));
        }
    }

    /**
     * Runs once at class load, so later changes to the system properties take effect only if
     * resetSSLProperties is called again.
     */
    static
    {
        resetSSLProperties ();
        proxyAuthStr = null;
    }    
        
    public HttpsClient(URL u, String securityInfo, HttpsURLConnection ucon) throws IOException
  {


      urlConn = ucon;
      url = u;
      port = url.getPort();
      host = url.getHost();
      if (port == -1) 
      {
	  port = getDefaultPort();
      }

      openServer();
      numReq = 0; // init for keep-alive

  }
    /**
     * Like the three-argument form but leaves urlConn null, so openServer and the certificate
     * check receive a null connection.
     */
    public HttpsClient(URL u, String securityInfo) throws IOException
    {
        if(Debug.debug)
            Debug.debug(99,"HttpsClient(u, securityinfo) :"+System.identityHashCode(this));
        url = u;
        port = url.getPort();
        host = url.getHost();
        if( port == -1 )
            port = getDefaultPort();
        
        openServer();
        numReq = 0;
        if(Debug.debug)
            Debug.debug(99,"HttpsClient(u, securityinfo) returning");
    }

    protected int getDefaultPort()  { return DEFAULT_SSL_PORT; }

    protected String getProtocol()  { return "https"; }

    /**
     * Rejects any URL whose protocol is not exactly "https" with a logged ProtocolException;
     * otherwise returns a new HttpsClient that is already connected.
     */
    public static HttpClient New(URL url, String securityInfo, HttpsURLConnection u)
      throws IOException
    {
        if(Debug.debug)
            Debug.debug(99,"HttpsClient: New()");
        HttpClient ret = null;
        if (ret == null) {
	    String p = url.getProtocol();
	    if (!("https".equals( p ))) {
                throw new ProtocolException(HttpTransport.log.log(
                       HttpLogger.unsupportedProtocolLoggable(p)));
            }
    	    if(Debug.debug)
                Debug.debug(99,"HttpsClient: HTTPS");
            ret = new HttpsClient(url, securityInfo, u);
        } else {
	    ret.url = url;
        }
        if(Debug.debug)
            Debug.debug(99,"HttpsClient(u, securityinfo, urlconnection)"+"returning");
        return ret;
    } 
    
    /**
     * Two-argument counterpart; the client it builds has no owning connection.
     */
    public static HttpClient New(URL url, String securityInfo) throws IOException
    {
        if(Debug.debug)
            Debug.debug(99,"HttpsClient: New()");
        HttpClient ret = null;
        if (ret == null) {
	    String p = url.getProtocol();
	    if (!("https".equals( p ))) {
                throw new ProtocolException(HttpTransport.log.log(
                       HttpLogger.unsupportedProtocolLoggable(p)));
            }
    	    if(Debug.debug)
                Debug.debug(99,"HttpsClient: HTTPS");
            ret = new HttpsClient(url, securityInfo);
        } else {
	    ret.url = url;
        }
        if(Debug.debug)
            Debug.debug(99,"HttpsClient.New(u, securityinfo) returning");
        return ret;
    }
    /**
     * Direct connection path. Resolves every address of the server and tries them in order until
     * one accepts; only ConnectException moves on to the next address, and any other IOException
     * escapes at once.
     */
    protected void openServer(String server, int port) throws IOException
  {
      if (Debug.debug) {
        Debug.debug(99, "Calling openServer for (" 
           + this + " : " + System.identityHashCode(this)); 
      }

    sslServerSocket = null;
      if(Debug.debug) 
            Debug.debug(99, "HttpsClient: openServer( " 
           + server + ":" + port + ")");


    InetAddress[] addresses = InetAddress.getAllByName(server);


    Security sec = Security.getSecurity();
    String sender = Security.getSender(urlConn);

    // A null result means no SSL context is configured for this sender.
    SSLContextWrapper scw = sec.getSSLCertDB().getSSLContext(sender);

    // Without a context, a sender that still has a local client-certificate entry fails with
    // ConnectException; any other sender falls back to the default context with an empty client
    // info.
    if(scw == null)
    {
    	/* If it's null, check to see if the user has a MB */
	if(sec.getSSLCertDB().getLocalClientCertMB(sender) != null) {
	    	/* we have a local MB, so we are in trouble */
            	String msg = HttpTransport.log.log(HttpLogger.NoCertificateLoggable(sender));
    	    	throw new ConnectException(msg);
	} else {
	    /* if we get here, the user does not have a
	     * certificate or a MB.  In this case, we
	     * simply use the default scw.  this may
	     * not work, but that's the best we can do
	     */

        	scw = SSLSetup.getSSLContext();
        	SSLSetup.applySSLClientInfo(scw, new SSLClientInfo());
	}
    }

    for(int i=0; i < addresses.length; i++) {

            try {
                sslServerSocket = (SSLSocket) 
			scw.getSSLSocketFactory().createSocket(addresses[i], port);
                break;
            } catch(ConnectException ce) {
                continue;
            }
      }

    // Still null here only when every resolved address refused the connection.
    if(sslServerSocket == null){
        String msg = HttpTransport.log.log(HttpLogger.triedAllAddressesLoggable(server, String.valueOf(port)));
        throw new ConnectException(msg);
    }

    // the server certificate is checked once the handshake completes
    sslServerSocket.addHandshakeCompletedListener(this);
    // Runs the handshake now and throws SSLPeerUnverifiedException if the server is rejected, so
    // streams are created only for an accepted server.
    verifyServer(sslServerSocket);
      if (Debug.debug) 
        Debug.debug (99, "Getting the input and output streams"); 

    // Disables Nagle's algorithm so small request writes are sent without delay.
    sslServerSocket.setTcpNoDelay(true);

    // Stores buffered streams in the inherited serverOutput and serverInput fields.
    serverOutput = new HttpOutputStream (new BufferedOutputStream (sslServerSocket.getOutputStream()));
    serverInput  = new BufferedInputStream (sslServerSocket.getInputStream());
      if (Debug.debug) 
    Debug.debug(99, "HttpsClient:openServer(): returning success");
  }

    /**
     * Open a server connection
     * Wrapped around from HttpClient to handle proxy SSL
     * In http, just send the request using the proxy, but https requires 
     * the tunneling behavior, hence the new method.
     */
    protected void openServer() throws IOException
    {
        // The proxy is used only when a proxy host and port are set and neither the lowercased URL
        // host nor host matches the non-proxy list.
        if(url.getProtocol().equals(getProtocol())) {
            // Example: with nonProxyHosts "box.lan" and URL host "Box.LAN", the lowercased host
            // matches, so this block is skipped and the direct path at the end is taken.
            if (sslProxyHost != null && sslProxyPort != -1 && 
                (dontProxy == null || 
                (!dontProxy.match(url.getHost().toLowerCase()) && !dontProxy.match(host)))) {
                try {
                if (Debug.debug)
                    Debug.debug(99, "HttpsClient.openServer() sslProxyHost="+sslProxyHost+
                            " sslProxyPort="+sslProxyPort+" dontProxy="+dontProxy);

                //
                // Just send a request to bring up a connection over which the SSL
                // protocol runs (a CONNECT request).
                if (proxyAuthStr == null) {
                    // On the first proxied connection this asks for Basic credentials for the
                    // proxy; HttpUnauthorizedException leaves proxyAuthStr null, so the first
                    // CONNECT carries no credentials.
                    try {
                        proxyAuthStr = com.bea.b2b.transport.http.HttpURLConnection.getAuthInfo(sslProxyHost,
                            sslProxyPort, "Basic");
                        proxyAuthStr = "Proxy-Authorization: " + proxyAuthStr;
                    }
                    catch (HttpUnauthorizedException negrsp) {
                        // no proxy auth in effect
                    }
                }

                if (Debug.debug)
                    Debug.debug(99, "HttpsClient.openServer() proxyAuthStr="+proxyAuthStr);

                // Each pass opens a new plain socket to the proxy and sends one CONNECT; the loop
                // leaves only by return on a 200 answer or by an exception.
                for (int retry=0; ; ) {
                    //
                    // establish a SSLSocket thru the proxy
                    //
                    Socket s = new Socket(sslProxyHost, sslProxyPort);
                    s.setTcpNoDelay(true);

                    String connStr = null;

                    // Example: host h and port 443 without credentials give "CONNECT h:443
                    // HTTP/1.0" followed by an empty line; with credentials, the
                    // Proxy-Authorization line sits between them.
                    if (proxyAuthStr == null)
                        connStr = "CONNECT "+host+':'+port+" HTTP/1.0\r\n\r\n";
                    else
                        connStr = "CONNECT "+host+':'+port+" HTTP/1.0"+"\r\n"+proxyAuthStr+"\r\n\r\n";

                    //
                    // send the CONNECT request
                    //
                    OutputStream os = s.getOutputStream();
                    // The request is encoded with the platform default charset.
                    os.write(connStr.getBytes());

                    if (Debug.debug)
                        Debug.debug(99, "HttpsClient.openServer() wrote "+connStr);

                    //
                    // wait for  CONNECT response
                    //
                    DataInputStream dis = new DataInputStream(s.getInputStream());

                    // get the response and verify its good
                    String firstLine = dis.readLine();
                    // Only replies whose first token is HTTP/1.0 or HTTP/1.1 and that have a
                    // second token, the status code, are handled further.
                    String[] rsp = StringUtils.splitCompletely(firstLine);

                    if (rsp.length >= 2 &&
                        (rsp[0].equals("HTTP/1.0") || rsp[0].equals("HTTP/1.1"))) {
                        if (Debug.debug)
                            Debug.debug(99, "HttpsClient.openServer() received proxy response[0]="+rsp[0]);

                        if (rsp[1].equals("200")) {
                            if (Debug.debug)
                                Debug.debug(99, "HttpsClient.openServer() received 200 from proxy");

                            //
                            // got a "200 OK", skip all the rest of the response, up to the CRLF (empty line)
                            //
                            while ((firstLine = dis.readLine()) != null && firstLine.length() > 0);

                            //
                            // now upgrade the socket to SSL
                            //
                            Security sec = Security.getSecurity();
                            String sender = Security.getSender(urlConn);
                            if (Debug.debug)
                                Debug.debug(99, "HttpsClient.openServer() sender="+sender);

                            // The context is chosen by the same sender rules as on the direct
                            // path.
                            SSLContextWrapper scw = sec.getSSLCertDB().getSSLContext(sender);
                            // set any configured proxy so that hostname verifier won't barf
                            if (scw != null)
                                scw.getHostnameVerifier().setProxyMapping(SSL_PROXY_HOST, SSL_NO_PROXY_HOSTS);
                            if(scw == null) {
    	                        /* If it's null, check to see if the user has a MB */
	                            if(sec.getSSLCertDB().getLocalClientCertMB(sender) != null) {
	    	                        /* we have a local MB, so we are in trouble */
                                    String msg = HttpTransport.log.log(HttpLogger.NoCertificateLoggable(sender));
    	                            throw new ConnectException(msg);
	                            }
                                else {
	                                /* if we get here, the user does not have a
	                                 * certificate or a MB.  In this case, we
	                                 * simply use the default scw.  this may
	                                 * not work, but that's the best we can do
	                                 */
                                    if (Debug.debug)
                                        Debug.debug(99, "HttpsClient.openServer() No client cert, cont.");
        	                        scw = SSLSetup.getSSLContext();
        	                        SSLSetup.applySSLClientInfo(scw, new SSLClientInfo());
	                            }
                            }

                            SSLSocketFactory theFactory = scw.getSSLSocketFactory();
                            // Layers SSL over the tunnelled socket using the target server's host
                            // and port, not the proxy's; passing true makes closing the SSL socket
                            // also close the proxy socket.
                            this.sslServerSocket = (SSLSocket) theFactory.createSocket(s, this.host, this.port, true);

                            if ( this.sslServerSocket == null) {
                                throw new ConnectException(HttpTransport.log.log(HttpLogger.ConnectionFailureThroughProxyLoggable("" + this.host + ":" + this.port, "" + sslProxyHost + ":" + sslProxyPort))); 
                            }

                            sslServerSocket.addHandshakeCompletedListener(this);
                            if (Debug.debug)
                                Debug.debug(99, "HttpsClient.openServer() added handshake listener");
                            verifyServer(sslServerSocket);

                            // persist the streams
                            this.serverOutput = new HttpOutputStream (new BufferedOutputStream (sslServerSocket.getOutputStream()));
                            this.serverInput  = new BufferedInputStream (sslServerSocket.getInputStream());
                            // Marks the inherited client state as running through the proxy.
                            this.usingProxy = true;
                            return;
                         }

                        if (rsp[1].equals("407")) {
                            if (Debug.debug)
                                Debug.debug(99, "HttpsClient.openServer() received 407 from proxy, retry="+retry);

                            // Throws on the fifth consecutive 407, when retry has reached 4.
                            if (retry > MAX_TRIES) {
                                throw new ProtocolException(HttpTransport.log.log(HttpLogger.TooManyRedirectsLoggable(""+sslProxyHost+":"+sslProxyPort, retry)));
                            }
                            //
                            // 407 !!! Proxy Unauthorized !!!. try to get auth info if we have an url
                            // and try again if auth found (retry!)
                            //
                            String line;
                            // Reads the 407 headers up to the blank line. Each Proxy-Authenticate
                            // header replaces proxyAuthStr with credentials built from the part
                            // after the colon, so the last such header wins; a null answer from
                            // getAuthInfo ends with HttpUnauthorizedException.
                            while ((line = dis.readLine()) != null && line.length() > 0) {
                                // Parse the header fields
                                String[] hdrs = StringUtils.split(line, ':');
                                if (hdrs[0].equalsIgnoreCase("Proxy-Authenticate")) {
                                    if (Debug.debug)
                                        Debug.debug(99, "HttpsClient.openServer() received from proxy "+hdrs[0]);

                                    proxyAuthStr = com.bea.b2b.transport.http.HttpURLConnection.getAuthInfo(sslProxyHost,
                                        sslProxyPort,
                                        hdrs[1]); // auth info
                                    if (proxyAuthStr ==null) {
                                        throw new com.bea.b2b.transport.http.HttpUnauthorizedException(
                                            HttpTransport.log.log(
                                            HttpLogger.ProxyAuthMissingLoggable("" + sslProxyHost + ":" + sslProxyPort)));
                                    }

                                    proxyAuthStr = "Proxy-Authorization: " + proxyAuthStr;

                                    if (Debug.debug)
                                        Debug.debug(99, "HttpsClient.openServer() response to 407 "+proxyAuthStr);
                                }
                            }

                            // must now retry
                            retry++;
                            if (Debug.debug)
                                Debug.debug(99, "HttpsClient.openServer() maxTries="+retry);
                         }
                        else {
                            //
                            // received something other than a 200 or 407, give up.
                            //
                         s.close();
                         // Any status other than 200 or 407 closes the proxy socket and fails with
                         // the status line in the message.
                         throw new ProtocolException(HttpTransport.log.log(HttpLogger.UnrecognizedProxyResponseLoggable("" + sslProxyHost + ":" + sslProxyPort, firstLine)));
                         }
                      }
                      else {
                         s.close();
                         throw new ProtocolException(HttpTransport.log.log(HttpLogger.UnrecognizedProxyResponseLoggable("" + sslProxyHost + ":" + sslProxyPort, firstLine)));
                      }
                 }
               }
                catch (IOException e)
                {
                    // Any IOException on the proxy path, including the ProtocolExceptions thrown
                    // above, is only logged; control then falls through to the direct connection
                    // below.
                    HttpTransport.log.log(
                        HttpLogger.SSLProxyUnexpectedExLoggable(
                            ""+sslProxyHost+":"+sslProxyPort,
                            ""+host+":"+port, e.toString()));
                }

            }
            // else fall thru to normal connection behavior

            if (Debug.debug)
                Debug.debug(99, "HttpsClient.openServer() opening connection without ssl proxy");

            // Direct path, used when no proxy applies or when the proxy attempt ended in an
            // IOException.
            openServer(host, port);
            return;
          }
          // Reached only when the URL's protocol is not "https".
          throw new ProtocolException("unsupported protocol: "+url.getProtocol());
    }

    /**
     * Drops the connection from the security recipient cache before closing the socket. Any
     * exception from removing the listener or from closing is swallowed and printed only in debug
     * mode. The finally block still clears urlConn and sslsession and lets HttpClient finish its
     * own close.
     */
    void closeServer(boolean remove) 
  {
    // we should get rid of this from the sec cache too
    Security.getSecurity().removeRecipient(urlConn);

    try
    {
        if (Debug.debug)
            Debug.debug(99, "HttpsClient.closeServer(): " + System.identityHashCode(this) + " calling socket close");
        
        sslServerSocket.removeHandshakeCompletedListener(this);
        sslServerSocket.close();
    }
    catch (Exception e) {
      if (Debug.debug)
         e.printStackTrace(HttpTransport.log.out);
    }
    finally
    {
        urlConn = null;
        sslsession = null;
        super.closeServer(remove);
    }
    
  }

    /**
     * Called by the SSL socket after each handshake on a socket this client registered with. It
     * records the session and closes the socket if isValidServer rejects it.
     */
    public void handshakeCompleted(HandshakeCompletedEvent event)
    {
        sslsession = event.getSession();
        SSLSocket sock = event.getSocket();
        if(Debug.debug)
            Debug.debug(99,"SSL handshake is completed. < "+sslsession+" >");
        
        if(!isValidServer(sslsession))
        {
            closeSocket(sock);
        }
    }

    /**
     * Starts the handshake explicitly so the certificate check finishes before any request data is
     * written.
     */
    private void verifyServer(SSLSocket sock) throws IOException
    {
        sock.startHandshake();
        if(!isValidServer(sock.getSession()))
        {
            closeSocket(sock);
            throw new SSLPeerUnverifiedException("server certificate rejected");
        }
    }

    /**
     * Returns false for a null session, an unverified peer or an empty chain. When chain
     * verification is enabled, every certificate is re-read from its encoding and the whole chain
     * must pass verifyCerts; a certificate that fails to parse rejects the server. Finally, only
     * the leaf certs[0] is matched against the expected recipient of urlConn.
     */
    private boolean isValidServer(SSLSession session)
    {
        if(session == null)
            return false;
        X509Certificate[] certs = null;
        try
        {
            certs = session.getPeerCertificateChain();
        }
        catch(SSLPeerUnverifiedException sslpuvexe)
        {
            return false;
        }
        if(certs == null || certs.length == 0)
            return false;
        if(Debug.debug)
            Debug.debug(99,"Checking the server cert: " +certs[0]);
        //Begin Certificate Verification Step 
        if(com.bea.wli.security.verification.CertificateVerification.isEnabled())
        {
            java.security.cert.X509Certificate[] x509s = new java.security.cert.X509Certificate[certs.length];
            for(int i=0;i<certs.length; i++)
            try
            {
                java.security.cert.X509Certificate x509= 
                    com.bea.wli.security.pki.CertificateUtils.readX509(certs[i].getEncoded());
                if(x509 == null)
                    return false;
                x509s[i] = x509;
            }catch(Exception ex){ return false; }
            if(!com.bea.wli.security.verification.CertificateVerification.verifyCerts(x509s))
            {
                return false;
            }
        }
        //Done verification
        java.security.cert.X509Certificate x509 = null;
        try
        {
            x509= 
                 com.bea.wli.security.pki.CertificateUtils.readX509(certs[0].getEncoded());
        }catch(Exception ex){ return false; }
        if(x509 == null)
            return false;
        // A mismatch is logged and the server is rejected.
        boolean valid = Security.getSecurity().isValidRecipient(urlConn,x509);
        if(valid == false)
        {
            if(Debug.debug)
                Debug.debug(99,"HttpsClient: invalid SSL server. Sent cert "+ x509);
            HttpTransport.log.log(HttpLogger.mismatchInRecipientCertificateLoggable());
        }
        else
        {
            if(Debug.debug)
            Debug.debug(99,"Recipient is OK "+ x509 );
        }
        return valid;
    }
    /**
     * Close errors are ignored, since the caller has already decided to drop the socket.
     */
    private void closeSocket(SSLSocket sock)
    {
        try{ sock.close();}catch(IOException ioe){}

    }
        
}// End HttpsClient class
