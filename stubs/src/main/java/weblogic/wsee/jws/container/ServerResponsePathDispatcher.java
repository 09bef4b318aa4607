// Stand-in for the application server's sender of asynchronous web service responses
// (weblogic.wsee.jws.container.ServerResponsePathDispatcher): a request's message id and reply-to
// address are read from the message context (WS-Addressing properties); the response is later
// posted to that reply-to address over HTTP. A request with no reply-to address (the anonymous one)
// gets its response on its own HTTP exchange: the container opens the request's backchannel, and
// the response dispatched for its message id is handed to it.
package weblogic.wsee.jws.container;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.rpc.handler.MessageContext;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import weblogic.wsee.ws.WsException;

public class ServerResponsePathDispatcher {
  public static final String MESSAGE_ID_PROPERTY = "weblogic.wsee.addressing.MessageID";
  public static final String REPLY_TO_PROPERTY = "weblogic.wsee.addressing.ReplyTo";

  private static final Map<String, String> replyTo = new ConcurrentHashMap<String, String>();
  private static final Map<String, java.util.concurrent.CompletableFuture<SOAPMessage>> backchannels =
      new ConcurrentHashMap<String, java.util.concurrent.CompletableFuture<SOAPMessage>>();

  /** Opens the backchannel of a request with no reply-to address: the response dispatched for the message id. */
  public static java.util.concurrent.Future<SOAPMessage> openBackchannel(String requestMessageId) {
    java.util.concurrent.CompletableFuture<SOAPMessage> f = new java.util.concurrent.CompletableFuture<SOAPMessage>();
    backchannels.put(requestMessageId, f);
    return f;
  }

  public static void closeBackchannel(String requestMessageId) {
    backchannels.remove(requestMessageId);
  }

  /** The request's message id; remembers where its response goes. */
  public static String getRequestMessageId(MessageContext context) {
    String msgId = (String) context.getProperty(MESSAGE_ID_PROPERTY);
    Object to = context.getProperty(REPLY_TO_PROPERTY);
    if (msgId != null && to != null) {
      replyTo.put(msgId, to.toString());
    }
    return msgId;
  }

  public static void dispatchResponsePath(String requestMessageId, SOAPMessage response) throws WsException {
    String to = requestMessageId == null ? null : replyTo.remove(requestMessageId);
    java.util.concurrent.CompletableFuture<SOAPMessage> back = requestMessageId == null ? null : backchannels.remove(requestMessageId);
    if (to == null && back != null) {
      back.complete(response);
      return;
    }
    if (to == null) {
      throw new WsException("No reply-to address for message " + requestMessageId);
    }
    try {
      HttpURLConnection conn = (HttpURLConnection) new URL(to).openConnection();
      conn.setDoOutput(true);
      conn.setRequestMethod("POST");
      String[] ct = response.getMimeHeaders().getHeader("Content-Type");
      conn.setRequestProperty("Content-Type", ct != null && ct.length > 0 ? ct[0] : "text/xml; charset=utf-8");
      OutputStream out = conn.getOutputStream();
      response.writeTo(out);
      out.close();
      int code = conn.getResponseCode();
      conn.disconnect();
      if (code >= 300) {
        throw new WsException("Reply-to " + to + " answered HTTP " + code);
      }
    } catch (IOException e) {
      throw new WsException("Cannot send response to " + to, e);
    } catch (SOAPException e) {
      throw new WsException("Cannot write response", e);
    }
  }
}
