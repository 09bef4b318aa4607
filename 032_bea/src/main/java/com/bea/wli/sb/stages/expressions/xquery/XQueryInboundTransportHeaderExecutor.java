/*
 * Evaluates, without building any XML, the XQuery forms that read a single inbound transport
 * request header. The static applies method inspects an XQuery's text once and returns the header
 * name when the query matches one of two path shapes, or null otherwise. An instance built from
 * that name then reads the header straight from the message context on each call. getHeaderValue
 * is shared by the token-stream and Java-object results, and a missing header, or any missing link
 * on the way to it, yields an empty result rather than an error.
 */
package com.bea.wli.sb.stages.expressions.xquery;

import com.bea.wli.common.xquery.XQueryInfo;
import com.bea.wli.common.xquery.iterators.NullIterator;
import com.bea.wli.common.xquery.iterators.SingleTokenIterator;
import com.bea.wli.sb.context.InboundEndpoint;
import com.bea.wli.sb.context.InboundTransportInfo;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.stages.StageContext;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.expressions.ExpressionReturnTypeKnown;
import com.bea.wli.sb.stages.transform.ExecuteOptions;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;

import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.common.XMLChar;

import weblogic.xml.query.tokens.BasicTokenFactory;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

/**
 * For XQueries of the following form, use custom execution optimization:
 * 
 * $inbound/ctx:transport/ctx:request/tp:headers/tp:user-header[@name='<header name>']/@value
 *      or
 * $inbound/ctx:transport/ctx:request/tp:headers/<headers element>/text()
 *
 * <p>We avoid converting headers to XML and then executing the XQuery on the XML
 * by handling the above XQuery patterns ourselves. 
 */
public class XQueryInboundTransportHeaderExecutor implements ExpressionExecutor, ExpressionReturnTypeKnown {

    /**
     * Name returned by applies; never empty, because applies rejects empty names.
     */
    private String _headerName;

    XQueryInboundTransportHeaderExecutor(String headerName) {
        _headerName = headerName;
    }
    
    @Override
    public String[] getVariableNames() {
        return new String[] { "inbound" };
    }

    public TokenIterator execute(VariableValuesContext context) throws PipelineException {
        return execute(context, null);
    }    
    
    @Override
    public TokenIterator execute(VariableValuesContext context, ExecuteOptions opts) throws PipelineException {
        String hv = getHeaderValue(context);
        if (hv == null) {
            // A missing header maps to an empty token stream rather than to an empty string token.
            return new NullIterator();
        }
        return new SingleTokenIterator(BasicTokenFactory.INSTANCE.createString(hv));
    }

    @Override
    public Object[] executeJavaObject(VariableValuesContext context, ExecuteOptions opts) throws PipelineException {
       // Always a one-element array, whose element is null when the header is absent.
       return new Object[] { getHeaderValue(context) };
    }

    public Object[] executeJavaObject(VariableValuesContext context) throws PipelineException {
        return executeJavaObject(context, null);
    }
    
    @Override
    public XmlObject[] executeXmlObject(VariableValuesContext context, ExecuteOptions opts) throws PipelineException {
        // No XmlObject form is produced; the one-argument overload delegates here, so both
        // overloads throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public XmlObject[] executeXmlObject(VariableValuesContext context) throws PipelineException {
        return executeXmlObject(context, null);
    }

    @Override
    public ExpressionReturnType getReturnType() {
        return new ExpressionReturnType() {
            @Override
            public boolean canCastSimple() {
                return true;
            }

            @Override
            public Object castSimple(Object obj) {
                // Header values are already strings, so the cast is toString, with null kept as
                // null.
                return obj != null ? obj.toString() : null;
            }
        };
    }

    public static String applies(XQueryInfo info) {
        String headerName = null;
        QName[] vars = info.getExternalVariables();
        // Any other external-variable setup, a node-constructing query, a missing namespace
        // prefix, an unmatched step or any exception returns null, which sends the caller to the
        // ordinary XQuery executor.
        if (vars.length == 1 && "inbound".equals(vars[0].getLocalPart())) {
            try {
                if (info.getPreparedStatement().createsNewNodes()) {
                    return null;
                }
                String messageCtxPrefix = null;
                String transportPrefix = null;
                String httpTransportPrefix = null;

                // Prefixes are found by namespace URI in the stage namespace map; if a URI is
                // bound to several prefixes, the last one iterated wins.
                Map<String,String> defaultNs = StageContext.getNamespaceMap();
                for (Map.Entry<String,String> e : defaultNs.entrySet()) {
                    if ("http://www.bea.com/wli/sb/context".equals(e.getValue())) {
                        messageCtxPrefix = e.getKey();
                    } else if ("http://www.bea.com/wli/sb/transports".equals(e.getValue())) {
                        transportPrefix = e.getKey();
                    } else if ("http://www.bea.com/wli/sb/transports/http".equals(e.getValue())) {
                        httpTransportPrefix = e.getKey();
                    }
                }
                if (messageCtxPrefix == null || transportPrefix == null || httpTransportPrefix == null) {
                    return null;
                }

                // $inbound/ctx:transport/ctx:request/tp:headers/tp:user-header[@name='a']/@value
                // $inbound/*:transport/*:request/*:headers/*:user-header[@name='a']/@value
                // $inbound/ctx:transport/ctx:request/tp:headers/httpns:cookie/text()
                // $inbound/*:transport/*:request/*:headers/httpns:cookie/text()
                String xqueryText = info.getXQuery().trim();
                // StringTokenizer treats consecutive slashes as one separator, so the checks below
                // see only non-empty steps.
                StringTokenizer tokenizer = new StringTokenizer(xqueryText,"/");
                
                // $inbound
                if (!tokenizer.hasMoreTokens()) return null;
                String token = tokenizer.nextToken().trim();
                if (!token.equals("$inbound")) return null;
                
                // ctx:transport
                if (!tokenizer.hasMoreTokens()) return null;
                token = tokenizer.nextToken().trim();
                // Each of the three fixed steps accepts the configured prefix or the * wildcard,
                // with or without a [1] predicate.
                if (!(token.equals(messageCtxPrefix + ":transport") ||
                      token.equals("*:transport") ||
                      token.equals(messageCtxPrefix + ":transport[1]") ||
                      token.equals("*:transport[1]"))) {
                        return null;
                }
                
                // ctx:request
                if (!tokenizer.hasMoreTokens()) return null;
                token = tokenizer.nextToken().trim();
                if (!(token.equals(messageCtxPrefix + ":request") ||
                      token.equals("*:request") ||
                      token.equals(messageCtxPrefix + ":request[1]") ||
                      token.equals("*:request[1]"))) {
                        return null;
                }
                
                // tp:headers
                if (!tokenizer.hasMoreTokens()) return null;
                token = tokenizer.nextToken().trim();
                if (!(token.equals(transportPrefix + ":headers") ||
                      token.equals("*:headers") ||
                      token.equals(transportPrefix + ":headers[1]") ||
                      token.equals("*:headers[1]"))) {
                        return null;
                }

                // tp:user-header[@name='a']
                // httpns:cookie
                if (!tokenizer.hasMoreTokens()) return null;
                token = tokenizer.nextToken().trim();

                // The token is tried first as a user-header step and, failing that, as an HTTP
                // header element name. A token matching neither leaves headerName null.
                if ((headerName = parseUserHeader(token, transportPrefix)) != null) {
                    // @value
                    if (!tokenizer.hasMoreTokens()) return null;
                    token = tokenizer.nextToken().trim();
                    if (!token.equals("@value")) return null;
                    // A trailing step after @value or text() disqualifies the query.
                    if (tokenizer.hasMoreTokens()) // must be the last token
                        return null;
                } else if ((headerName = parseHttpHeader(token, httpTransportPrefix)) != null) {
                    // text()
                    if (!tokenizer.hasMoreTokens()) return null;
                    token = tokenizer.nextToken().trim();
                    if (!token.equals("text()")) return null;
                    if (tokenizer.hasMoreTokens()) // must be the last token
                        return null;
                }
                
                // With prefixes ctx and tp,
                // "$inbound/ctx:transport/ctx:request/tp:headers/tp:user-header[@name='a']/@value"
                // splits into six tokens and returns "a"; [@name=''] yields an empty name and so
                // null.
                return (headerName != null && headerName.length() > 0) ? headerName : null;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 
     * @param token something like tp:user-header[@name='a'] or *:user-header[@name='a'] or *:user-header[@name="a"]
     */
    private static String parseUserHeader(String token, String transportPrefix) {
        // No delimiter set is fixed here; each nextToken call below passes its own, and that set
        // stays in force for later calls.
        StringTokenizer tokenizer = new StringTokenizer(token);
        try {
            if (!token.endsWith("]")) return null;
        
            // Reads up to the first '['; without a bracket the whole token is returned and fails
            // the name test.
            token = tokenizer.nextToken("[").trim(); // get "tp:user-header" or "*:user-header"
            if (!(token.equals(transportPrefix + ":user-header") ||
                  token.equals("*:user-header"))) 
                return null;
            
            // With '[' now a delimiter it is skipped, and '=' ends the attribute name.
            token = tokenizer.nextToken("[=").trim(); // get "@name"
            if (!token.equals("@name")) return null;
        
            // Adding ']' makes the quoted value end at the closing bracket; surrounding whitespace
            // is trimmed.
            token = tokenizer.nextToken("[=]").trim(); // get "'a'"
            if (!((token.startsWith("\"") && token.endsWith("\"")) ||
                  (token.startsWith("'") && token.endsWith("'")))) {
                    return null;
            }
            // Opening and closing quotes must be of the same kind. A lone quote character passes
            // the test above but makes substring throw, which the catch turns into null.
            return token.substring(1, token.length() - 1); // get "a"
        } catch (Exception e) {
            // Also covers NoSuchElementException when the predicate is cut short.
            return null;
        }
    }

    /**
     * 
     * @param token  something like httpns:cookie or *:cookie
     */
    private static String parseHttpHeader(String token, String httpPrefix) {
        // The wildcard form matches any namespace. Only the text after the first colon is kept,
        // e.g. "httpns:cookie" gives "cookie".
        if (!(token.startsWith(httpPrefix + ":") ||
              token.startsWith("*:"))) {
            return null;
        }
        int i = token.indexOf(":");
        token = token.substring(i + 1);  // get "cookie"
        // Rejects remainders such as "cookie[1]" that are not valid XML names.
        return (XMLChar.isValidName(token)) ? token : null;
    }
    
    private String getHeaderValue(VariableValuesContext context) throws PipelineException {
        // The cast assumes the context is a MessageContext. A null at any step (inbound endpoint,
        // transport info, request metadata or headers) returns null instead of failing.
        MessageContext mc = (MessageContext) context;
        InboundEndpoint inbound = mc.getInbound();
        if (inbound == null)
            return null;
        InboundTransportInfo itf = inbound.getTransportInfo();
        if (itf == null)
            return null;
        RequestMetaData rmd = itf.getRequestMetaData();
        if (rmd == null)
            return null;
        RequestHeaders rh = rmd.getHeaders();
        if (rh == null)
            return null;
        Object h = rh.getHeader(_headerName);        
        // Non-string header values are returned through toString.
        return (h != null) ? h.toString() : null;
    }

}
