package com.bea.b2b.transport.http;

import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.transport.TransportException;
import com.bea.eci.logging.Debug;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A set of utility functions we hope to share between the TransportServlet
 * and its variant(s).
 */

public class TransportServletUtils
{
        // status code that all is ok
    public static final int STATUS_OK = 200;
        // status code that something is bad
    public static final int STATUS_BAD = 400;

    /**
    * Write an error result carrying the given message as plain text.
    * Nothing is written if ack is null.
    */
    public static void writeErrorResult(MessageEnvelope ack,
                         HttpServletResponse res, String msg)
                         throws TransportException, IOException
    {
        // With a null ack, nothing is logged or written, and the container's default response goes
        // out.
        if( ack != null ) {
            // erroneous case -- we need to return error.

            ack.setStatusCode(STATUS_BAD);
            ack.setContentType("text/plain");
            // getBytes uses the platform default charset, and the text/plain type carries no
            // charset.
            ack.setReplyOutputBuffer(msg.getBytes());
            HttpTransport.log.log(HttpLogger.errorResponseToRequesterLoggable(msg));
            writeResult(ack,res);
        }
    }

    /**
    * Write result.
    *  Sends results back to calling application by setting any return
    * properties and then streaming the return data, if any.
    */
    public static void writeResult(MessageEnvelope env, HttpServletResponse res)
         throws TransportException, IOException
    {
        // Content length, type and status are set before any reply bytes are written. Length is
        // the reply buffer size, or 0 when there is none.
        ServletOutputStream out = res.getOutputStream();
        int w = 0;
        try
        {
            byte[] replyBuf = env.getReplyOutputBuffer();
            int length = (replyBuf != null) ? replyBuf.length : 0;
            res.setContentLength(length);
            String contentType = env.getContentType();
            if( contentType != null ) {
                res.setContentType(contentType);
            }
            res.setStatus(env.getStatusCode());
            // w is used only in the debug line below.
            w = env.writeReply(out);
        } catch (MessagingException me) {
            TransportException te = new TransportException();
            te.setNestedException(me);
            throw te;
        } finally {
            // The stream is flushed and closed on every path, including a MessagingException, so
            // the response cannot be written again afterwards.
            out.flush();
            out.close();
            if (Debug.debug) {
                Debug.debug(1, "TransportServletUtils:writeResult content type " + env.getContentType() + " length " + w + " status " + env.getStatusCode());
            }
        }
    }

    /**
    * Colocated sender.
    *   Hands the envelope's output directly to the receiving protocol,
    * without HTTP, and returns the acknowledgement envelope.
    */
    public static MessageEnvelope doColocatedSend(MessageEnvelope env)
        throws TransportException, IOException
    {
        // Retrieve values we must set on envelope.
        String location=null;
        String receivingUrl=null;
        env.getTransport();
        receivingUrl = env.getDestinationURL();

        // Find the receiving Protocol
        Protocol p1 = Protocol.findProtocolByUrl(receivingUrl);

        if (Debug.debug) {
            location = "TransportServletUtils:doColocatedSend()";
            Debug.debug(1, location + " Receiving url=" + receivingUrl);
            Debug.debug(1, location + " Receiving protocol=" + p1);
        }

        // Create MessageEnvelopes for decoding.
        MessageEnvelope reqEnv = TransportServletUtils.buildEnvelope(p1,env);
        // If no protocol matches receivingUrl, p1 is null and envelope building fails before the
        // try. That exception reaches the caller instead of becoming a 400 ack.
        MessageEnvelope ack = reqEnv.getMessageAck();

        if (Debug.debug) {
            Debug.debug(1, location + " Sending Envelope = " + env.hashCode());
            Debug.debug(1, location + " Receiving Envelope = " + reqEnv.hashCode());
            Debug.debug(1, location + " Received Encoding = " + env.getEncoding());
        }

        // Any failure in read or decode becomes a 400 text/plain ack holding the exception
        // message. String.valueOf turns a null message into the text "null".
        try {

            // Read the request
            reqEnv.read(new ByteArrayInputStream(env.getOutputBuffer()),env.getContentType(),env.getOutputBuffer().length);
            // The destination is set after read, as in TransportServlet.doPost.
            reqEnv.setDestinationURL(receivingUrl);
        // message receipt succeeded
            ack.setStatusCode(STATUS_OK);
            // This is the only point where we call protocol-specific code

            p1.decode(reqEnv);
        } catch (Exception e) {
            if (Debug.debug) {
                e.printStackTrace(Debug.getStream());
            }
            ack.setStatusCode(STATUS_BAD);
            ack.setContentType("text/plain");
            ack.setReplyOutputBuffer(String.valueOf(e.getMessage()).getBytes());
            return ack;
        } finally {
            // Both envelopes are closed on every path, including the early return from the catch.
            reqEnv.closeStream();
            env.closeStream();
        }
        return (ack);
    }

    /**
    * Write an error result (colocated).
    */
    public static void writeColocatedErrorResult(MessageEnvelope ack, String msg)
                             throws TransportException, IOException
    {
        // Status and content type are set on the ack before the message bytes are read into it.
        // The content type passed on is the one set here.
        ack.setStatusCode(STATUS_BAD);
        ack.setContentType("text/plain");
        TransportServletUtils.writeColocatedResult(ack,
                                                   msg.getBytes(),
                                                   ack.getContentType());
    }


    /**
    * Write coloacated result.
    */
    public static void writeColocatedResult(MessageEnvelope ack, byte[] msg, String contentType)
         throws TransportException, IOException
    {
        InputStream is = new ByteArrayInputStream(msg);
        int length = msg.length;

        try
        {
            // The result bytes are fed into the ack through read, the same way a received message
            // would be.
            ack.read(is,contentType,length);
            if (Debug.debug) {
                Debug.debug(1, "TransportServletUtils:writeColocatedResult content type " + contentType + " length " + length + " status " + ack.getStatusCode());
            } 
        } catch (MessagingException me) {
            TransportException te = new TransportException();
            te.setNestedException(me);
            throw te;
        }
    }

    /**
    * Builds a MessageEnvelope
    * given a protocol and an HttpServletRequest obejct.
    */
    public static MessageEnvelope buildEnvelope(Protocol p,
                                                String contentType,
                                                HttpServletRequest r)
    {
        // Create MessageEnvelopes for decoding.
        Hashtable ht = new Hashtable();
        Enumeration e = r.getHeaderNames();
        while (e.hasMoreElements()) {
            String key = (String)e.nextElement();
            String value = r.getHeader(key);
            // If a header name repeats, getHeader returns only its first value, so each name keeps
            // a single entry.
            ht.put(key,value);
        }
        return (buildEnvelope(p,contentType,ht));
    }

    /**
    * Builds a MessageEnvelope
    * given a protocol and a MessageEnvelope object.
    */
    public static MessageEnvelope buildEnvelope(Protocol p, MessageEnvelope e)
    {
        return(buildEnvelope(p,e.getContentType(),e.getTransportHeaders()));
    }

    /**
    * Builds a MessageEnvelope
    * given a protocol, a mime-type, and some headers.
    */
    public static MessageEnvelope buildEnvelope(Protocol p,
                                                String contentType,
                                                Hashtable h)
    {
        p.getTransport();

        MessageEnvelope env = new MessageEnvelope(p);
        // The arrival time is stamped when the envelope is built, before the body is read.
        env.setArrivalTime(System.currentTimeMillis());

        // Create MessageEnvelopes for decoding.
        MessageEnvelope ackEnv = new MessageEnvelope(p,contentType);
        // The ack is built with the request's content type and linked to the request envelope.
        // Callers obtain it later through getMessageAck.
        env.setMessageAck(ackEnv);

        // Attach the transport headers
        env.setTransportHeaders(h);

        // Headers are attached before this point. The ack takes the request envelope's encoding as
        // it stands now, not as it may change during read.
        ackEnv.setEncoding(env.getEncoding());

        return(env);
    }
}
