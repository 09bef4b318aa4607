// Stand-in for the maker's web-service runtime's ServiceHandleImpl (com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl):
// the handle of one service instance: its component file, URI/URL, conversation id, control id and caller credentials.
package com.bea.wlw.runtime.core.dispatcher;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

public class ServiceHandleImpl implements weblogic.jws.ServiceHandle, Serializable {

  private transient DispFile dispFile;
  private int kind;
  private String uri;
  private URL url;
  private String conversationID;
  private String controlID;
  private Credentials credentials;
  private boolean callback;

  public ServiceHandleImpl() {
  }

  public ServiceHandleImpl(DispFile dispFile, int kind) {
    this.dispFile = dispFile;
    this.kind = kind;
    this.uri = dispFile == null ? null : dispFile.getURI();
  }

  /** A handle of the component addressed by uri (the server's handle refuses URIs it cannot address). */
  public ServiceHandleImpl(DispFile dispFile, int kind, String uri) throws ServiceHandleException {
    this.dispFile = dispFile;
    this.kind = kind;
    this.uri = uri;
  }

  /** A handle addressing a callback location. */
  public ServiceHandleImpl(URL url, boolean callback) {
    this.url = url;
    this.uri = url == null ? null : url.getPath();
    this.callback = callback;
  }

  /** A copy of another handle. */
  public ServiceHandleImpl(ServiceHandleImpl other) {
    this.dispFile = other.dispFile;
    this.kind = other.kind;
    this.uri = other.uri;
    this.url = other.url;
    this.conversationID = other.conversationID;
    this.controlID = other.controlID;
    this.credentials = other.credentials;
    this.callback = other.callback;
  }

  public DispFile getDispFile() { return dispFile; }

  public int getKind() { return kind; }

  public boolean isCallback() { return callback; }

  public String getURI() { return uri; }

  public void setURI(String uri) { this.uri = uri; }

  public URL getURL() {
    if (url == null && uri != null) {
      try {
        url = new URL("http", System.getProperty("weblogic.jws.Host", "localhost"),
            Integer.getInteger("weblogic.jws.Port", 7001).intValue(), uri);
      } catch (MalformedURLException e) {
        return null;
      }
    }
    return url;
  }

  public void setURL(URL url) { this.url = url; }

  public String getConversationID() { return conversationID; }

  public void setConversationID(String id) { conversationID = id; }

  public String getControlID() { return controlID; }

  public void setControlID(String id) { controlID = id; }

  public Credentials getCredentials() { return credentials; }

  public void setCredentials(Credentials c) { credentials = c; }

  public String toString() {
    return "ServiceHandle[" + uri + (conversationID == null ? "" : " conversation=" + conversationID)
        + (controlID == null ? "" : " control=" + controlID) + "]";
  }
}
