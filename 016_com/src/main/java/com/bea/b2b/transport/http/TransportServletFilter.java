/*
 * Decides, for each incoming request, whether it belongs to a registered B2B protocol and, if so,
 * answers it by calling doPost on a TransportServlet held by the filter instead of passing it down
 * the chain. doForward makes the choice from the request's scheme and URI. init creates the
 * servlet instance, and destroy sets it back to null. A B2B request that arrives while it is null
 * is logged and rejected with a ServletException.
 */
package com.bea.b2b.transport.http;

import com.bea.b2b.protocol.Protocol;
import com.bea.eci.logging.Debug;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TransportServletFilter implements Filter
{
    /**
     * Set in init and cleared in destroy; doFilter checks it for null before delegating.
     */
    private TransportServlet transportServlet;

    public void init(FilterConfig config) throws ServletException
    {
        if (Debug.debug) {
            Debug.debug(1, "TransportServletFilter.init for context=" +
                    config.getServletContext().getServletContextName() +
                    " real-path=" +
                    config.getServletContext().getRealPath("foo"));
        }
        // Constructed directly rather than obtained from the container, and used only for its
        // doPost method.
        transportServlet = new TransportServlet();
    }
    public void destroy()
    {
        if (Debug.debug) {
            Debug.debug(1, "TransportServletFilter.destroy");
        }
        transportServlet = null;
    }
    public void doFilter(ServletRequest req, ServletResponse res,
                         FilterChain ch)
        throws IOException, ServletException
    {
        if (Debug.debug) {
            HttpServletRequest hreq = (HttpServletRequest) req;
            Debug.debug(1,
                        "TransportServletFilter.doFilter: got request on uri=" +
                        hreq.getRequestURL() +
                        ", server port=" + hreq.getServerPort()+
                        ", pathInfo=" + hreq.getPathInfo() +
                        ", contextPath=" + hreq.getContextPath() +
                        ", queryString=" + hreq.getQueryString());
        }

        // Requests that doForward rejects, including every request that is not HTTP, continue down
        // the filter chain unchanged.
        if (!doForward(req))
        {
            if (Debug.debug) {
                Debug.debug(1,
                            "TransportServletFilter.doFilter: not B2B uri");
            }
            ch.doFilter(req, res);
        }
        else
        {
            if (Debug.debug) {
                Debug.debug(1,
                            "TransportServletFilter.doFilter: B2B uri!!");
            }
            // Null here means destroy has run or init never ran, so the request is refused with
            // the logged message instead of being passed on.
            if (transportServlet == null) {
               String uri = ((HttpServletRequest)req).getContextPath();
               String msg = HttpTransport.log.log(
                                             HttpLogger.TransportServletFilterPbsLoggable(uri));
                throw new ServletException(msg);
            }
            // hand the request straight to doPost()
            transportServlet.doPost((HttpServletRequest)req,
                                    (HttpServletResponse)res);
        }
    }

    private boolean doForward(ServletRequest req)
    {
        if (!(req instanceof HttpServletRequest))
            return false;
        HttpServletRequest hreq = (HttpServletRequest) req;
        String scheme = hreq.getScheme();
        String uri = hreq.getRequestURI();

        // Get the protocol given the scheme and the uri
        Protocol protocol = Protocol.findProtocolByUrl(scheme,uri);

        if (protocol != null)
        {
            if (Debug.debug) {
                Debug.debug(1,
                            "TransportServletFilter.doForward: protocol found");
            }
            // if the url ends in .jpd, the query string must contain the name of
            // the protocol, otherwise the request is passed on down the chain
            if (uri.toLowerCase().endsWith(".jpd"))
            {
                String query = hreq.getQueryString();
                // Example: for a URI ending "/order.JPD" the case-insensitive check matches, and
                // the request is forwarded only if the whole query string equals the protocol
                // name; a null query or extra parameters make equals false and send it down the
                // chain.
                if (!protocol.getProtocolName().equals(query))
                    protocol = null;
            }
        }
        // if protocol is not null, this is a B2B request
        return (protocol != null);
    }
}
