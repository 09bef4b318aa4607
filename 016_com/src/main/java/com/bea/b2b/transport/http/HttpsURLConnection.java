package com.bea.b2b.transport.http;

import com.bea.eci.logging.Debug;

import java.io.IOException;
import java.net.URL;

/**
 * A subclass of URLConnection for HTTPs requests.
 */
public class HttpsURLConnection extends HttpURLConnection {

    private String securityInfo = "";

    protected String getProtocol()
  {
    return "https";
  }

    public HttpsURLConnection(URL u)
  {
    super(u);
    if(Debug.debug)
        Debug.debug(99,"New secure HttpsURLConnection: "+System.identityHashCode(this));
    if(Debug.debug)
            Debug.debug(99,"HttpsURLConnection(URL)");
  }

    public HttpsURLConnection (URL u, String securityInfo)
    {
        super(u);
        if(Debug.debug)
            Debug.debug(99,"New secure HttpsURLConnection(u,s) : "+System.identityHashCode(this));
        if(Debug.debug)
            Debug.debug(99,"HttpsURLConnection(URL,"+ securityInfo + ")");
        this.securityInfo = securityInfo;
    }

   /**
   * Opens a communication link to the resource referenced by this
   * URL, if such a connection has not already been established.
   * <P>
   * If the <code>connect</code> method is called when the connection
   * has already been opened (indicated by the <code>connected</code>
   * field having the value <code>true</code>), the call is ignored.
   */
  public void connect() throws IOException {
      if(Debug.debug)
          Debug.debug(99,"HttpsURLConnection:connect()");
    // Calls after a successful connect do nothing. connected is set only once the client and
    // output stream exist, so a failed connect can be retried.
    if (connected) {
        if(Debug.debug)
            Debug.debug(99,"HttpsURLConnection:connect() - Connected");
      return;
    }
    // Passes this connection so the server certificate is checked against this connection's
    // recipient.
    http = HttpsClient.New(url, securityInfo, this);
    if(Debug.debug)
        Debug.debug(99,"HttpsUC.coonect(): got HTTP client "
			   +System.identityHashCode(http));
    ps = http.getOutputStream();
    connected = true;
  }

    protected HttpClient getHttpClient() throws IOException
    {
      if(Debug.debug)
          Debug.debug(99,"HttpsURLConnection:getHttpClient()");
    // Unlike connect, this client is not tied to this connection.
    return new HttpsClient(url, securityInfo);
    }

  /**
   * Disconnects this URL connection and closes the underlying connection.
   */

  public void disconnect(){
      if(Debug.debug)
      Debug.debug(99,"secure httpsurlconnection.disconnect() : "+System.identityHashCode(this));

    // Reset first so a stale code is never reported after disconnect.
    responseCode = -1;

    // With no client, connected is left as it was.
    if (http != null){
        if(Debug.debug)
            Debug.debug(99,"secure httpsurlconn disconnect() calling close server : "+System.identityHashCode(http) );

      // close the socket connection, as the user has decided to disconnect
            http.closeServer();
            http = null;
            connected = false;
	}
        if(Debug.debug)
            Debug.debug(99,"secure httpsurlconnection.disconnect() returning: "+System.identityHashCode(http));
  }

}
