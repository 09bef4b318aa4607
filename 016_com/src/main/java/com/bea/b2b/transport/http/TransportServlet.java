package com.bea.b2b.transport.http;

import com.bea.b2b.protocol.PlugInException;
import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.security.Security;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.UserLog;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;

import java.io.IOException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Actual B2B servlet which receives HTTP messages.
 * Note we don't do any session stuff, all conversational state must be passed
 * via the request.
 *
 * TransportServlet is a protocol-neutral entry point for message reception, and
 * otherwise depends on the B2B Protocol framework to handle message processing.
 */

public class TransportServlet extends HttpServlet
{
    /**
    * Returns information about the servlet, taken from the logger catalog.
    */

    public String getServletInfo()
    {
        return HttpLogger.infoTransportServletLoggable().getMessage();
    }

    /**
    * Initialize servlet and log that it is loading.
    */
    public void init(ServletConfig config) throws ServletException
    {
        super.init(config);

        HttpTransport.log.log(HttpLogger.loadingTransportServletLoggable());
    }

    /**
    * Destroy servlet
    */
    public void destroy()
    {
        if (Debug.debug) {
            Debug.debug(1, "TransportServlet.destroy");
        }
        super.destroy();
    }


    /**
    * Handler for HTTP GET requests.
    *
    * Delegates to doPost().
    */
    protected void doGet(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException
    {
        doPost(req, res);
    }


    /**
     * Perform actions related to secure connections.
     *   Note that this method won't be called if the request isn't secure.
     */
    private void processSecure(HttpServletRequest req, MessageEnvelope reqEnv) throws Exception
    {
        // The envelope is marked secure before the certificate check, so an SSL request with no
        // client certificate is still secure but carries no sender.
        reqEnv.isSecure(true);

        // Load client certificate chain from the request
        X509Certificate[] certs =
                        (X509Certificate[])req.getAttribute("javax.servlet.request.X509Certificate");

        // There's no client cert, so there shouldn't be a sender.
        if (certs == null || certs.length == 0) {
            if (Debug.debug) {
                Debug.debug(99,
                            "TransportServlet.processSecure() returning wihtout tp " );
            }
            return;
        }

        if (Debug.debug) {
            Debug.debug(99,
                        "TransportServlet.processSecure() getting sender TradingPartner");
        }

        Security sec = Security.getSecurity();
        String tp = sec.getSender(certs);

        if (Debug.debug) {
            Debug.debug(99,
                "TransportServlet.processSecure() returning <" + tp + ">");
        }
        // We recognized the sender certificate, and
        // we know this connection used SSL.  Set values for Protocol to see.
        if (tp != null) {
            // Sender and mutual authentication are set only when Security maps the chain to a
            // trading partner. An unrecognised certificate leaves both unset.
            reqEnv.setSender(tp);
            reqEnv.setMutualAuthentication(true);
        }
    }


    /**
    * Handler for HTTP POST requests.
    * We pass off all the work to the protocol plugin (via the transport framework)
    */

    public void doPost(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException
    {
        if (Debug.debug && Debug.active(2)) {
            Date d = new Date();
            Debug.debug(1, "TransportServlet:doPost() at " + d.toString() +
                "  (msec=" + d.getTime() + ")");
        }

        // reqfilename starts as the full request URL and is rewritten below to carry an explicit
        // port.
        String req_url = new String(req.getRequestURL());
        String reqfilename = req_url;
        String contentType = req.getContentType();
        int req_port = req.getServerPort();

        if (Debug.debug) {
            Debug.debug(1,
                    "TransportServlet:doPost got request on uri=" +
                        reqfilename + ", server port = " + req_port);
        }

        if (Debug.debug)
        {
            if (Debug.active(87))
            {
                // This runs only at debug level 87. The repeated collect/finalize passes try to
                // make usedMem reflect live objects, but they are costly, so keep them behind the
                // flag.
                System.gc();
                System.runFinalization();
                System.gc();
                System.runFinalization();
                System.gc();
                System.runFinalization();
                long freeMem  = Runtime.getRuntime().freeMemory();
                long totalMem = Runtime.getRuntime().totalMemory();
                long usedMem  = totalMem - freeMem;
                Debug.debug(87,
                            "TransportServlet.doPost: usedMem=" + usedMem +
                            "  totalMem=" + totalMem);
            }
            Debug.debug(1, "TransportServlet.doPost:DUMP");
            Debug.debug(1, "Request method:" + req.getMethod());
            Debug.debug(1, "Request URI:" + req.getRequestURI());
            Debug.debug(1, "Request protocol:" + req.getProtocol());
            Debug.debug(1, "Servlet path:" + req.getServletPath());
            Debug.debug(1, "Path info:" + req.getPathInfo());
            Debug.debug(1, "Path translated:" + req.getPathTranslated());
            Debug.debug(1, "Query string:" + req.getQueryString());
            Debug.debug(1, "Content length:" + req.getContentLength());
            Debug.debug(1, "Content type:" + req.getContentType());
            Debug.debug(1, "Server name:" + req.getServerName());
            Debug.debug(1, "Server port:" + req.getServerPort());
            Debug.debug(1, "Remote user:" + req.getRemoteUser());
            Debug.debug(1, "Remote address:" + req.getRemoteAddr());
            Debug.debug(1, "Remote host:" + req.getRemoteHost());
            Debug.debug(1, "Scheme:" + req.getScheme());
            Debug.debug(1, "Authorization scheme:" + req.getAuthType());
            Debug.debug(1, "Request scheme:" + req.getScheme());
        }

        // This loop runs whether or not debug is on. Header names, not values, that begin with
        // "boundary" or "type" are appended to contentType with no separator. The combined string
        // is what buildEnvelope and read receive.
        Enumeration en = req.getHeaderNames();
        if (en.hasMoreElements())
        {
            if (Debug.debug) Debug.debug(1, "TransportServlet.doPost:Header DUMP");
            while (en.hasMoreElements()) {
                String name =  (String)en.nextElement();
                name = name.trim();
                if (Debug.debug) Debug.debug(1, " " + name + ": " + req.getHeader(name));
                // Capture MIME boundaries
                if (name.startsWith("boundary") || name.startsWith("type")) {
                    contentType += name;
                }
            }
        }

        // Message tracing logs headers to the user log independently of the debug flag, using the
        // untrimmed names.
        TradingPartnerMgmtImpl    tpm = TradingPartnerMgmtImpl.getInstance();
        if (tpm.isMessageTrace())
        {
            Enumeration en1 = req.getHeaderNames();
            if (en1.hasMoreElements())
            {
                UserLog.log("TransportServlet.doPost:Header DUMP");
                while (en1.hasMoreElements()) {
                    String name =  (String)en1.nextElement();
                    UserLog.log(" " + name + ": " + req.getHeader(name));
                }
            }
        }

        // Add the scheme's default port when the URL carries none.

        // Form a url object, just extract the parts
        URL tmpURL = new URL(reqfilename);

        String tmpProtocol = tmpURL.getProtocol();
        int tmpPort = tmpURL.getPort();
        String tmpHost = tmpURL.getHost();
        String tmpFile = tmpURL.getFile();


        if (tmpPort == -1 && tmpProtocol.equalsIgnoreCase("http")) {
            reqfilename = "http://" + tmpHost + ":80" + tmpFile;
        } else if (tmpPort == -1 && tmpProtocol.equalsIgnoreCase("https")) {
            reqfilename = "https://" + tmpHost + ":443" + tmpFile;
        }

        if (Debug.debug) {
            Debug.debug(1, "TransportServlet:doPost request uri=" + reqfilename);
        }

        MessageEnvelope reqEnv = null, ack = null;

        Protocol protocol = null;
        String msg = null;

        try
        {
            // Find the protocol from the URL
            protocol = Protocol.findProtocolByUrl(reqfilename);

            // The ack here exists only to carry the error reply. writeErrorResult writes nothing
            // when ack is null.
            if( protocol == null ) {
                // No protocol means no envelope.
                ack = new MessageEnvelope(null,null);
                msg = HttpTransport.log.log(
                                    HttpLogger.TransportServletNoProtocolFoundLoggable(reqfilename));
                TransportServletUtils.writeErrorResult(ack,res,msg);
                return;
            }

            // Create MessageEnvelopes for decoding.
            reqEnv = TransportServletUtils.buildEnvelope(protocol,contentType,req);
            // Read the request
            reqEnv.read(req.getInputStream(),contentType,req.getContentLength());

            // ack is assigned only after buildEnvelope and read succeed. If either throws, ack is
            // still null and the catch blocks write no response body.
            ack = reqEnv.getMessageAck();
            // Process message
            if (Debug.debug) {
                Debug.debug(1,
                            "TransportServlet:doPost encoding = " + reqEnv.getEncoding());
            }

            if (Debug.debug) {
                Debug.debug(99,
                            "TransportServlet:isSecure " + req.isSecure());
            }
            // processSecure runs after read and before decode, so the sender is set before the
            // protocol sees the envelope.
            if (req.isSecure()) {
                processSecure(req,reqEnv);
            }

            reqEnv.setDestinationURL(reqfilename);

            // message receipt succeeded
            ack.setStatusCode(HttpServletResponse.SC_OK);
            // This is the only point where we call protocol-specific code
            protocol.decode(reqEnv);
            // The status is set to OK before decode. If decode or this write throws, the catch
            // blocks try to send a 400 instead.
            TransportServletUtils.writeResult(ack,res);
        }
        catch (PlugInException pie)
        {
            if (Debug.debug)
                pie.printStackTrace(Debug.getStream());
            try {
                msg = "Exception " + pie.getMessage();
                TransportServletUtils.writeErrorResult(ack,res, msg);
            }
            catch (Exception ex) {
                pie.printStackTrace(Debug.getStream());
            }
        }
        catch (Exception e)
        {
            if (Debug.debug)
                e.printStackTrace(Debug.getStream());
            try {
                msg = "Exception " + e.getMessage();
                TransportServletUtils.writeErrorResult(ack,res, msg);
            }
            catch (Exception ex) {
                ex.printStackTrace(Debug.getStream());
            }
        }
        finally
        {
            // Runs on every path once an envelope exists. On the no-protocol return, reqEnv is
            // still null.
            if (reqEnv != null) {
                reqEnv.closeStream();
            }
        }
    } // doPost()
} // TransportServlet
