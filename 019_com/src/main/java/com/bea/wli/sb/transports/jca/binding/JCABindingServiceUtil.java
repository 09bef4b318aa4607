/*
 * Turns adapter messages and service-bus sources into readable text dumps, in a banner-framed
 * layout built from JCATransportConstants.LINE_SEPARATOR. serializeNormalizedMessage writes the
 * header, payload and property sections in that order, and hands each DOM part to serializeDOM.
 * serializeDOM gets its serializer from a DOM Level 3 Load-and-Save implementation that getLSImpl
 * looks up once and caches for all threads. serializeSource reads a Source's stream into the same
 * kind of frame. serializeDOM and serializeSource catch their own exceptions and return an empty
 * string, so a failed part leaves a gap in the dump rather than an error.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.transports.jca.JCATransportConstants;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Iterator;
import java.util.Map;

import oracle.tip.adapter.sa.api.NormalizedMessage;

import org.w3c.dom.Node;
import org.w3c.dom.bootstrap.DOMImplementationRegistry;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;

public class JCABindingServiceUtil
{
    /**
     * DOM Level 3 LS configuration parameter names, passed to the serializer's DOMConfiguration in
     * serializeDOM.
     */
    private final static String DOM_WELLFORMED         = "well-formed";
    private final static String DOM_FORMAT_PRETTY_PRINT= "format-pretty-print";
    private final static String DOM_XMLDECL            = "xml-declaration";
    /**
     * Shared LS implementation, null until the first getLSImpl call and then reused by every
     * serializeDOM call.
     */
    private static DOMImplementationLS _lsImpl = null;

    /**
     * Synchronized so that concurrent first calls create and publish a single instance. The
     * registry is asked for the "LS" feature, and the cast assumes the returned implementation
     * supports it.
     */
    private synchronized static DOMImplementationLS getLSImpl() throws Exception {
        if (_lsImpl==null) {
            DOMImplementationRegistry registry =
                DOMImplementationRegistry.newInstance();
            _lsImpl= (DOMImplementationLS)registry.getDOMImplementation("LS");
        }
        return _lsImpl;
    }

    /**
     * Writes the header section only when headers are non-null. The payload banner is always
     * written; if serializing the payload fails, the banner stays with no body. The properties
     * section appears only for a non-empty map, and a closing rule ends the dump.
     */
    static public String serializeNormalizedMessage(NormalizedMessage normalizedMessage)
    {
        StringBuilder sb = new StringBuilder();

        if (normalizedMessage.getHeaders() != null)
        {
            sb.append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR).append("######################################################").append(JCATransportConstants.LINE_SEPARATOR).append("Normalized Message Header: ").append(JCATransportConstants.LINE_SEPARATOR).append("######################################################").append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR);
            try
            {
                sb.append(serializeDOM(normalizedMessage.getHeaders()));
            }
            catch (Exception e)
            {
                // ignore
            }
        }

        sb.append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR).append("######################################################").append(JCATransportConstants.LINE_SEPARATOR).append("Normalized Message Payload: ").append(JCATransportConstants.LINE_SEPARATOR).append("######################################################").append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR);
        try
        {
            sb.append(serializeDOM(normalizedMessage.getPayload())).append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR);
        }
        catch (Exception e)
        {
            // ignore
        }

        Map props = normalizedMessage.getProperties();

        // A null or empty property map skips the properties banner entirely, so the output goes
        // straight from the payload to the closing rule.
        if ((props == null) || (props.isEmpty())) {
            // nothing more to do...
        } else {
            sb.append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR).append("######################################################").append(JCATransportConstants.LINE_SEPARATOR).append("Normalized Message Properties: ").append(JCATransportConstants.LINE_SEPARATOR).append("######################################################").append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR);
            Iterator iter = props.keySet().iterator();

            while (iter.hasNext())
            {
                Object key = iter.next();

                // Each entry becomes a dashed block with key and value on separate lines. The key
                // is cast to String, a null key or value prints as "null", and other values use
                // toString().
                sb.append("------------------------------------------------------").append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR).append("key: ").append(JCATransportConstants.LINE_SEPARATOR).append((key != null)?(String)key:"null").append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR).append("value: ").append(JCATransportConstants.LINE_SEPARATOR).append((props.get(key) != null)?props.get(key).toString():"null").append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR).append("------------------------------------------------------").append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR);
            }
        }

        sb.append("######################################################").append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR);

        return sb.toString();
    }

    /**
     * A null node gives "". Each call makes a fresh serializer with the XML declaration on,
     * pretty-printing off and the well-formed check off, so the node is written with the
     * whitespace it already has.
     */
    static public String serializeDOM(Node node)
    {
        if (node == null)
        {
            return "";
        }

        try
        {
            DOMImplementationLS lsImpl = getLSImpl();
            LSSerializer writer = lsImpl.createLSSerializer();
            writer.getDomConfig().setParameter(DOM_XMLDECL, true);
            writer.getDomConfig().setParameter(DOM_FORMAT_PRETTY_PRINT, false);
            writer.getDomConfig().setParameter(DOM_WELLFORMED, false);
            // Any exception here, including a missing LS implementation, falls through to the
            // empty-string return.
            return writer.writeToString(node);
        }
        catch (Exception e)
        {
        }

        return "";
    }

    /**
     * Decodes the source stream with the platform default charset, because no charset is passed to
     * InputStreamReader. Any exception discards the partly built text and returns "".
     */
    static public String serializeSource(Source msg)
    {
        try
        {
            Reader reader = new InputStreamReader(msg.getInputStream(new TransformOptions()));
            char[] buf = new char[4096];
            StringBuilder sb = new StringBuilder();

            sb.append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR).append("######################################################").append(JCATransportConstants.LINE_SEPARATOR).append("SOAP Message: ").append(JCATransportConstants.LINE_SEPARATOR).append("######################################################").append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR);

            int len;
            // read returns -1 at end of stream. Only len chars are appended, since the last chunk
            // usually fills just part of the 4096-char buffer.
            while ( (len = reader.read(buf, 0, 4096)) != -1) {
              sb.append(buf, 0, len);
            }

            sb.append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR).append("######################################################").append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR);

            return sb.toString();
        }
        catch (Exception e)
        {
        }

        return "";
    }
}
