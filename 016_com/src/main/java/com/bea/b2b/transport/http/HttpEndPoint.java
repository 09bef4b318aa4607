package com.bea.b2b.transport.http;

import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.security.Security;
import com.bea.b2b.transport.EndPoint;
import com.bea.b2b.transport.TransportException;
import com.bea.b2b.transport.TransportProvider;
import com.bea.b2b.utils.PrintUtils;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.management.configuration.BindingMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TransportMBean;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpEndPoint extends EndPoint {
    protected final URL netUrl; // new network URL used for sends
    /**
     * Any value of bea.nocolocation, even an empty one, disables colocation. It is read once, when
     * the class loads.
     */
    private static final boolean colocationSupportDisabled = System.getProperty("bea.nocolocation") != null;

    static {
        // Log the fact that colocation support is on or off
        if (colocationSupportDisabled)
            HttpTransport.log.log(HttpLogger.ColocationSupportDisabledLoggable());
        else
            HttpTransport.log.log(HttpLogger.ColocationSupportEnabledLoggable());
    }


    /**
     * Initializes an HTTP Transports endpoint
     * @param serverUrl URL the messages are sent to
     * @param urlHost host of the URL
     * @param urlPort port of the URL
     * @param url path of the URL
     * @throws TransportException if serverUrl is not a valid URL
     */

    HttpEndPoint(TransportProvider provider, String serverUrl, String urlHost, int urlPort, String url)
	throws TransportException
    {
	super(provider, serverUrl, urlHost, urlPort, url);

	try {
	    // A malformed serverUrl becomes a TransportException carrying the logged message.
	    netUrl = new java.net.URL(serverUrl);
	}
	catch (MalformedURLException e) {
	    String msg = HttpTransport.log.log(HttpLogger.invalidURLLoggable(serverUrl));
	    throw new TransportException(msg);
	}
    }

/**
 * constructs a URLConnection based on the passed in netUrl
 *
 */
    protected HttpURLConnection getURLConnection(){
	// Each call creates a new connection object; nothing is reused at this level.
	return new HttpURLConnection(netUrl);
    }


    /**
     * Sends a message and reads the reply into the envelope's message ack.
     * @param env
     * @throws TransportException when sending fails
     * @throws IOException when a stream can't be read or closed
     */
    public void send(MessageEnvelope env)
	throws TransportException, IOException {

	// Headers are set before colocatedSend(), so local delivery carries them too. A colocated send
	// returns here without using a timer or connection.
	env.setBEAHeaders();
        if (colocatedSend(env))
                return;
    	Security sec = Security.getSecurity();

    	HttpTimer timer = null;

    	if (Debug.debug) Debug.debug(99, "send(): calling getURLConn()");
    	HttpURLConnection c = getURLConnection();
        if (Debug.debug) Debug.debug(99, "send():  getURLConn()returned " + c);
        if (Debug.debug) Debug.debug(1, "HttpEndPoint("+hashCode()+").send(): "
            + " on connection "+c+" from "+env.getProtocol().getProtocolUrl());
        // start a timer on the connection if a transport timeout is set
        long httpTimeout = env.getTransportTimeout();
        // A timeout of zero or less means no timer, and the send can block indefinitely.
        if (httpTimeout > 0) {
            if (Debug.debug) Debug.debug(1, "HttpEndPoint.send(): trigger the HttpTimer. Timeout="+httpTimeout);
            timer = new HttpTimer(c, httpTimeout);
        }

	try {
	    String prot=c.getProtocol();
            String sender = null;
            // The sender name is taken from the message's from party, or else from the envelope.
            // It is used both for https registration and for the trading partner lookup below.
            if (env.getMessage() != null && env.getMessage().getFromParty() != null) {
                sender = env.getMessage().getFromParty().getName();
            } else {
                sender = env.getSender();
            }
            if (Debug.debug) Debug.debug(97, "Send(): Adding sender to hash"+sender);
	    // Only https sends register the sender and recipient with Security.
	    if (prot.equals("https")) {
		
		Security.addSender(c, sender);
                if (Debug.debug)
                    Debug.debug(97, "Putting recipient conn: " + c + " env: " + env + " sec: " + sec);
            
		sec.putRecipient(c, env);
	    }
	    String[] keys = env.getTransportHeaderKeys();
	    for (int i=0,len=keys.length; i<len; i++){
		c.setRequestProperty(keys[i],env.getTransportHeader(keys[i]));
	    }

	    // Get the buffer of the sent message.
	    byte[] buf = env.getOutputBuffer();

	    c.setRequestMethod("POST");
	    c.setDoOutput(true);

            if (Debug.debug) Debug.debug(99, "HttpEndPoint.send() getting basicauthinfo for "+netUrl.toString());

	    // The declared length is the buffer size, and the whole buffer is written below, so the
	    // two agree.
	    c.setRequestProperty("Content-length", Integer.toString(buf.length));
            //Get the httpversion from binding
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
            TradingPartnerMBean tp =  tpm.retrieveTradingPartner(sender);

            // Every binding whose name equals the from-party binding name sets the HTTP version;
            // two null names also count as a match. With several matches, the last one wins.
            BindingMBean[] bmb = tp.retrieveAllBindings();
            for (int iter = 0; env.getMessage() != null && iter < bmb.length; iter++) {
                Object bindingName = bmb[iter].getBindingName();
                Object fromBindingName = env.getMessage().getFromPartyBindingName();
                if (bindingName == null ? fromBindingName == null : bindingName.equals(fromBindingName)) {
                    TransportMBean tmb = bmb[iter].retrieveTransport();
                    c.setHttpVersion(tmb.getProtocolVersion());
                }
            }

            String contentType = env.getContentType();
            if (contentType != null && contentType.length() > 0) { 
                   if (tpm.isMessageTrace() && Debug.debug) Debug.debug(99, "Content-type = "+contentType);
                   c.setRequestProperty("Content-type", contentType);
            }
	    // everything set up, send data over the wire
	    OutputStream os = c.getOutputStream();
	    // Writing and closing the body sends the request. The header reads that follow wait for
	    // the response.
	    os.write(buf);
	    os.close();

            if (Debug.debug) Debug.debug(1, "HttpEndPoint("+this
                +").send(): "
                + " sent message on "+c+" waiting for reply...");
            // Get the type and length of the response
	    String type = c.getHeaderField("content-type");
	    String sLength = c.getHeaderField("content-length");
	    int length = 0;

	    // A missing content-length gives 0. A non-numeric one throws NumberFormatException, which
	    // is reported below as a failed send.
	    if (sLength != null) {
		length = Integer.parseInt(sLength);
	    }

	    // Verify that the send was successful
	    int respCode = c.getResponseCode();
	    if (Debug.debug) Debug.debug(1, "HttpEndPoint.send(): HTTP response code = " + respCode);
	    env.getMessageAck().setStatusCode(respCode);
            if (tpm.isMessageTrace()) {
                if (respCode >= 400) {
                    // if status code is an error, log the input
                    if (Debug.debug) Debug.debug(99, "Transport Response Code : " + respCode);
                    InputStream eis = c.getInputStream();
                    try {
                        // available() can be 0 even when a body follows, in which case "No Data"
                        // is logged.
                        int size = eis.available();
                        if (size > 0) {
                            byte ba[] = new byte[size];
                            eis.read(ba);
                            if (Debug.debug) Debug.debug(99, "Data: " + new String(ba));
                        } else {
                            if (Debug.debug) Debug.debug(99, "No Data");          
                        }
                    } catch (Exception e) {
                        // Failed to read the input Stream, ignore
                    }
                }
            }
            // HTTP errors are recorded in the ack's status code and logged, but send() returns
            // normally without throwing.
            if (respCode >= 400) { // Error occurred
                // see if there was a body that can be deciphered as an error
                reportTransportError(c,env,type,length);
                c.disconnect();
                return;
            } else {// message delivered
                // prepare the Reply Message
                InputStream is = c.getInputStream();

                try {
                    MessageEnvelope repEnv = env.getMessageAck();
                    repEnv.read(is, type, length);
                }
                catch (MessagingException me) {
                    PrintUtils.stackTrace(me);
                    throw new TransportException(me);
                }                
                finally {
                    is.close();
                }
            }
        } catch (Exception allex) {
            // Once the timer has fired, any exception is treated as caused by the timeout. It is
            // swallowed, and send() returns without an error.
            if (timer != null && timer.isTriggered()) {
                if (Debug.debug) Debug.debug(1, "The following exception may be caused by Http Timedout");
                if (Debug.debug) allex.printStackTrace(HttpTransport.log.out);
                return;
            } 
            // A TransportException thrown inside the try is also caught here and wrapped again.
            PrintUtils.stackTrace(allex);
            String msg = HttpTransport.log.log(HttpLogger.HttpSendFailedLoggable(allex));
            throw new TransportException(msg, allex);
        } finally {
            // Runs on every path out of the try, including the early returns, so the connection is
            // always disconnected and the timer disabled.
            if (Debug.debug) Debug.debug(99, "Calling disconnect(): " + c);
            if (c != null) {
                c.disconnect();
                c = null;
            }
            if (timer != null) {
                timer.disable();
                timer = null;
            }
	}
    }

    private void reportTransportError(HttpURLConnection c, MessageEnvelope env,
                                      String type, int length) {
        InputStream is = null;
        try {
            is = c.getInputStream();

            // read the response stream into the reply envelope
            MessageEnvelope repEnv = env.getMessageAck();
            repEnv.read(is, type, length);

            // log the error
            InputStream replyIS = repEnv.getInputStream();
            // The buffer is sized from content-length, so a missing header (length 0) logs an
            // empty body. A single read() may also fill less than the buffer.
            byte[] b = new byte[length];
            try {
                replyIS.read(b);
            } finally {
                repEnv.closeStream();
            }
            // Logs the inherited url field passed to the constructor, not netUrl.
            logHttpError(url, type, repEnv.getStatusCode(), b);
        } catch (Exception e) {
            // it's ok, we don't care if we can't get the stream
        } finally {
            if( is != null) {
                try {
                    is.close();
                } catch (IOException ioe) {
                    if (Debug.debug) Debug.debug(99,"Exception "+ioe.toString());
                }
            }
        }
    }

    /**
     * For a 500 text/xml response, logs the full body. A text/plain body is clipped to 80
     * characters: 120 bytes become the first 80 plus "...". Any other type logs just "...", and a
     * null body logs null.
     */
    private void logHttpError(String url, String type, int code, byte[] bytes) {
        String errString = null;
        boolean chopped = false;

        // For an internal server error with type text/xml, log the whole body
        String lType = type == null ? "" : type.toLowerCase();
        // startsWith accepts parameters such as "; charset=...". The text/plain test below is an
        // exact match, so "text/plain; charset=..." falls into the "..." branch.
        if (lType.startsWith("text/xml") && code == HttpURLConnection.HTTP_INTERNAL_ERROR) {
            if (bytes != null)
                errString = new String(bytes, 0, bytes.length);
        }
        else if (bytes != null) {
            // clip the text to at most 80 characters
            int length = bytes.length;
            if (length > 80) {
                length = 80;
                chopped = true;
            }

            if ("text/plain".equalsIgnoreCase(type)) {
                // Decodes with the platform default charset.
                errString = new String(bytes, 0, length);
                if (chopped) errString += "...";
            }
            else {
                errString = "...";
            }
        }

        HttpTransport.log.log(HttpLogger.HttpSendErrorLoggable(url, String.valueOf(code), type, errString));
    }

    /**
     * Returns true when the message was delivered inside this server. False tells send() to go
     * over the network.
     */
    private boolean colocatedSend(MessageEnvelope env) throws TransportException, IOException {

        // colocation disabled: always send over the network
        if (colocationSupportDisabled)
            return false;

        Debug.debug(1, "HttpEndPoint.colocatedSend: to url="+url+" local="+isLocal());
        
        if (isLocal()) {
            String remoteUrl = url;
          
            Protocol remoteProtocol = Protocol.findProtocolByUrl(remoteUrl);
            // No local protocol handles this url, so the message goes out over the network.
            if (remoteProtocol == null)
                return false;

            MessageEnvelope ack = null;
   
            // deliver the message within this server
            ack = TransportServletUtils.doColocatedSend(env);
            
            // process the reply.. just like above
            int respCode = ack.getStatusCode();
            env.getMessageAck().setStatusCode(respCode);

            byte[] b = ack.getReplyOutputBuffer();
            
            // prepare the Reply Message
    	    InputStream is = null;
    	    try {
    	        // With no reply buffer, only the status code is copied and no reply body is read.
    	        if( b != null) {
                    is = new ByteArrayInputStream(b);
                    env.getMessageAck().read(is, ack.getContentType(), b.length);
                }
            }
    	    catch (MessagingException me) {
    	        PrintUtils.stackTrace(me);
    	        throw new TransportException(me);
    	    }
    	    finally {
    	        if (is != null)
    	            is.close();
    	    }

    	    // As with network sends, an error status is logged but not thrown.
    	    if (respCode >= 400) {
    	        logHttpError(remoteUrl, ack.getContentType(), respCode, b);
    	    }
    	    return true;
       }
       
 
       return false;
    }
}
