/*
 * Decides which WSDL binding operation an inbound message targets. The static factory
 * getOperationMapper reads the service's WSDL binding and its configured selector. It builds a
 * table from a selector value (transport header value, WS-Addressing action, SOAP header text,
 * SOAPAction, or body element QName) to an operation's local name, and returns one of the nested
 * mappers wrapping that table. Each mapper then computes the operation name per message from the
 * MessageContext and returns null when nothing matches. The shared base constructor indexes every
 * operation by local name and counts those without an output message.
 */
package com.bea.wli.sb.context;

import com.bea.wli.common.xquery.iterators.RootElementFilterIterator;
import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.service.ProxyService;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.SoapBindingType;
import com.bea.wli.sb.services.bindings.config.SoapSelectorType;
import com.bea.wli.sb.services.bindings.config.XmlBindingType;
import com.bea.wli.sb.services.bindings.config.XmlSelectorType;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TokenIteratorSource;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.expressions.ExpressionBuilderImpl;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.SoapSelectorChoice;
import com.bea.wli.sb.transports.XmlSelectorChoice;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlPart;
import weblogic.wsee.wsdl.soap11.SoapBindingOperation;
import weblogic.wsee.wsdl.soap11.SoapBody;
import weblogic.wsee.wsdl.soap12.Soap12Body;
import weblogic.xml.query.tokens.BeginElementToken;
import weblogic.xml.query.tokens.FullNodeToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

/**
 * Base for the strategy mappers: subclasses supply only computeOperationName, while name lookup
 * and the operation counts come from the map built here.
 */
public abstract class BindingOperationMapper implements OperationMapper {

    /**
     * Keyed by operation local name; if two operations share a local name the later one in the
     * array replaces the earlier, though both still count toward _numRequestOnlyOperations.
     */
    protected Map<String, WsdlBindingOperation> _operations;
    /**
     * Number of operations with no output message; for example three operations of which one lacks
     * an output gives 1.
     */
    protected int _numRequestOnlyOperations;

    /**
     * Package-private; the array must be non-null because its length sizes the map, and each
     * element must have a name.
     */
    BindingOperationMapper(WsdlBindingOperation[] operations) {
        _operations = new HashMap<String, WsdlBindingOperation>(operations.length);
        _numRequestOnlyOperations = 0;
        for (WsdlBindingOperation op : operations) {
            _operations.put(op.getName().getLocalPart(), op);
            if (op.getOutput() == null) {
                ++_numRequestOnlyOperations;
            }
        }
    }

    /**
     * Returns null both for an unknown name and when the map is absent.
     */
    public WsdlBindingOperation getWsdlOperation(String name) {
        return _operations == null ? null : _operations.get(name);
    }

    public int getNumOperations() {
        return _operations == null ? 0 : _operations.size();
    }

    public int getNumRequestOnlyOperations() {
        return _numRequestOnlyOperations;
    }

    /**
     * Selection order is: single-operation shortcut first, then an explicit selector from the core
     * entry, then body QName. A failure fetching the binding is rethrown as BindingLayerException
     * carrying the failed-to-load-binding loggable.
     */
    public static OperationMapper getOperationMapper(Service service) throws BindingLayerException {

        if (service.hasWsdl()) {
            WsdlBinding wsdlBinding;

            // ask the service for the binding
            try {
                wsdlBinding = service.getBinding();
            } catch (Exception e) {
                Loggable l = RouterLogger.failedToLoadWsdlBindingLoggable();
                throw new BindingLayerException(l, e);
            }

            WsdlBindingOperation[] operations =
                WsdlDefinitionHelper.getWsdlOperations(wsdlBinding);
            // With no operations there is nothing to choose between, so no mapper is built at all.
            if (operations == null || operations.length == 0) {
                return null;
            }

            // optimization for defs with only a single operation,
            // unless inbound WS-Security or custom authentication
            // needs to look at the envelope
            if (operations.length == 1 && isSingleOperationSelectionOptimizationOk(service)) {
                // With exactly one operation the answer is fixed, so this mapper never reads the
                // message.
                return new SingletonMapper(operations);
            }

            // not a singleton def; look at the coreentry to see what binding is specified
            // to figure out how clients will be selecting operations
            BindingType binding = service.getServiceDefinition().getCoreEntry().getBinding();

            if (binding instanceof SoapBindingType) {
                // see what the selector is for the SOAP binding
                SoapSelectorType selector = ((SoapBindingType)binding).getSelector();

                // Read once and used both for the SOAPAction table and for the document versus RPC
                // style checks below.
                boolean isSoap12 = service.isSoap12();

                // Without a selector, or with a selector type not matched below, selection falls
                // through to the body QName strategy.
                if (selector != null) {
                    // deal with the selector via the selector value
                    switch (selector.getType().intValue()) {
                    // The selector locator names the header, and the configured mapping table
                    // translates that header's value to an operation.
                    case SoapSelectorChoice.INT_TRANSPORT_HEADER:
                        {
                            // transport header
                            String headerName = selector.getLocator();
                            Map<String, String> operationMap = getSoapTableMap(selector);
                            return new TransportHeaderMapper(operations, operationMap, headerName);
                        }
                    case SoapSelectorChoice.INT_WS_ADDRESSING:
                        {
                            // WS-Addressing action
                            Map<String, String> operationMap = getSoapTableMap(selector);
                            // Only the mapping table comes from the selector; the header elements
                            // searched are fixed inside WSAddressingMapper.
                            return new WSAddressingMapper(operations, operationMap);
                        }
                    case SoapSelectorChoice.INT_SOAP_HEADER:
                        {
                            // SOAP header XPath
                            String xpath = selector.getLocator();
                            Map<String, String> operationMap = getSoapTableMap(selector);
                            // The XPath is turned into an executor during construction, so a
                            // failure there surfaces as BindingLayerException from this factory.
                            return new SOAPHeaderMapper(operations, operationMap, xpath);
                        }
                    // SOAPAction values come from the WSDL operations themselves, not from the
                    // selector's mapping table. For SOAP 1.2 the action travels as a Content-Type
                    // parameter that Soap12ActionMapper parses; for SOAP 1.1 it is read from the
                    // SOAPAction transport header.
                    case SoapSelectorChoice.INT_SOAP_ACTION:
                        {
                            // SOAPAction
                            Map<String, String> operationMap = getSOAPActionMap(operations, isSoap12);
                            if (isSoap12) {
                                return new Soap12ActionMapper(operations, operationMap);
                            }
                            return new TransportHeaderMapper(operations, operationMap, "SOAPAction");
                        }
                    default:
                        // fall back to body QName selection
                        break;
                    }
                }
                
                // get binding info for the message
                BindingInfo bindingInfo = service.getRequestBindingInfo();

                // resume reading from the envelope using QName
                // bindingInfo contains the message encoding information

                if (WsdlDefinitionHelper.isSoapDocument(wsdlBinding, isSoap12)) {
                    // Document style keys on the element QNames of each operation's input body
                    // parts.
                    Map<QName, String> operationMap = getDocQNameMap(operations);
                    // The streaming mapper is chosen only under the same condition as the
                    // single-operation shortcut: no inbound WS-Security or custom authentication
                    // token configuration on a proxy.
                    if (isOptimizedQNameMapperOk(service)) {
                        return new OptimizedQNameMapper(operations, operationMap, bindingInfo);
                    }
                    return new QNameMapper(operations, operationMap);
                }
                else if (WsdlDefinitionHelper.isSoapRPC(wsdlBinding, isSoap12)) {
                    // RPC style keys on a QName built from the operation name and the soap:body
                    // namespace of its input.
                    Map<QName, String> operationMap = getRPCQNameMap(operations, isSoap12);
                    if (isOptimizedQNameMapperOk(service)) {
                        return new OptimizedQNameMapper(operations, operationMap, bindingInfo);
                    }
                    return new QNameMapper(operations, operationMap);
                }
            }
            else if (binding instanceof XmlBindingType) {
                XmlSelectorType selector = ((XmlBindingType)binding).getSelector();
                // For XML bindings only a transport-header selector changes the strategy; any
                // other selector, or none, uses the body root element QName just like SOAP
                // document style.
                if (selector != null && selector.getType() == XmlSelectorChoice.TRANSPORT_HEADER) {
                    String headerName = selector.getLocator();
                    Map<String, String> operationMap = getXmlTableMap(selector);
                    return new TransportHeaderMapper(operations, operationMap, headerName);
                }
                Map<QName, String> operationMap = getDocQNameMap(operations);
                if (isOptimizedQNameMapperOk(service)) {
                    return new OptimizedQNameMapper(operations, operationMap, 
                        service.getRequestBindingInfo());
                }
                return new QNameMapper(operations, operationMap);
            }

            // at this point, all bets fail, and we return null
        }
        // Reached when the service has no WSDL, the binding is neither SOAP nor XML, or a SOAP
        // binding matches neither document nor RPC style.
        return null;
    }

    /**
     * Returns true for any service that is not a ProxyService; for a proxy, only when inbound
     * WS-Security is off and no custom authentication token configuration is set.
     */
    private static boolean isSingleOperationSelectionOptimizationOk(Service service) {
        // WSSecurity and Xquery-based auth both need to look at the envelope;
        
        // if a service is not a proxy, we have no entry token for it,
        // we can assume that we can do the optimization
        if (!(service instanceof ProxyService)) {
            return true;
        }
        
        // if we have a ProxyService, we should check if
        // it actually has any inbound security configured
        ProxyService p = (ProxyService)service;
        return !p.doInboundWss() && 
               p.getCustomAuthenticationTokenConfiguration() == null;
    }

    /**
     * Delegates unchanged, so the streaming QName mapper is allowed under exactly the same
     * condition as the singleton shortcut.
     */
    private static boolean isOptimizedQNameMapperOk(Service service) {
        return isSingleOperationSelectionOptimizationOk(service);
    }

    /**
     * Answers with the one configured operation for every message, never inspecting the message.
     */
    private static class SingletonMapper extends BindingOperationMapper {
        private String _operationName;

        SingletonMapper(WsdlBindingOperation[] operations) {
            super(operations);

            // The factory builds this only when the array has exactly one element, so index 0 is
            // that operation.
            _operationName = operations[0].getName().getLocalPart();
        }

        public String computeOperationName(MessageContext context) 
            throws PipelineException
        {
            return _operationName;
        }
    }

    /**
     * Serves configured transport-header selectors for SOAP and XML bindings, and SOAP 1.1
     * SOAPAction selection with the header name SOAPAction.
     */
    private static class TransportHeaderMapper extends BindingOperationMapper {
        private Map<String, String> _operationMap;
        private String _headerName;

        TransportHeaderMapper(WsdlBindingOperation[] operations, Map<String, String> map,
            String headerName)
        {
            super(operations);

            _operationMap = map;
            _headerName = headerName;
        }

        public String computeOperationName(MessageContext context) 
            throws PipelineException
        {
            // getInbound() and getTransportInfo() are dereferenced without a null check, so they
            // must be present; missing request metadata or headers give null.
            RequestMetaData rmd = context.getInbound().getTransportInfo().getRequestMetaData();
            if (rmd != null) {
                RequestHeaders headers = rmd.getHeaders();
                if (headers != null) {
                    Object val = headers.getHeader(_headerName);
                    if (val != null) {
                        String headerValue = val.toString();
                        // Any header object is matched by its toString form.
                        String operation = _operationMap.get(headerValue);
                        // If lookup failed, try stripping quotes and then do the lookup.
                        if (operation == null && headerValue.length() >= 2 && headerValue.charAt(0) == '"' && headerValue
                            .charAt(headerValue.length() - 1) == '"') {
                            // Example: a header value "urn:op" including its surrounding double
                            // quotes misses the table, so the quotes are stripped and urn:op is
                            // looked up again. The length check of at least 2 keeps a lone quote
                            // character from being both first and last.
                            headerValue = headerValue.substring(1, headerValue.length() - 1);
                            operation = _operationMap.get(headerValue);
                        }
                        return operation;
                    } else if (context.containsVariable("__OPERATION_NAME")) {
                        String opname =
                            context.getVariableValue("__OPERATION_NAME").toString();
                        if (_operationMap.containsValue(opname)) {
                            return opname;
                        }
                    }

                }
            }
            return null;
        }
    }

    /**
     * SOAP 1.2 carries the action as a parameter of the Content-Type header instead of a separate
     * SOAPAction header; the table comes from the WSDL's SOAPAction values.
     */
    private static class Soap12ActionMapper extends BindingOperationMapper {
        private Map<String, String> _operationMap;

        Soap12ActionMapper(WsdlBindingOperation[] operations, Map<String, String> map)
        {
            super(operations);

            _operationMap = map;
        }

        public String computeOperationName(MessageContext context) throws PipelineException {
            RequestMetaData rmd = context.getInbound().getTransportInfo().getRequestMetaData();
            if (rmd != null) {
                RequestHeaders headers = rmd.getHeaders();
                if (headers != null) {
                    Object val = headers.getHeader("Content-Type");
                    if (val != null) {
                        try {
                            // A Content-Type with no action parameter yields null, so no operation
                            // is selected.
                            String headerValue = getActionString(val.toString());
                            if (headerValue == null) {
                                return null;
                            }
                            String operation = _operationMap.get(headerValue);
                            // If lookup failed, try stripping quotes and then do the lookup.
                            if (operation == null && headerValue.length() >= 2 && headerValue.charAt(0) == '"' &&
                                headerValue.charAt(headerValue.length() - 1) == '"') {
                                headerValue = headerValue.substring(1, headerValue.length() - 1);
                                operation = _operationMap.get(headerValue);
                            }
                            return operation;
                        } catch (Exception e) {
                            // Any exception from parsing or lookup is rethrown wrapped in
                            // PipelineException rather than turned into a null selection.
                            throw new PipelineException(e);
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Example: for application/soap+xml; charset=utf-8; action="urn:op" it finds the first
         * occurrence of action, takes the text after the next '=' up to the following ';' or the
         * end, removes every double quote and trims, giving urn:op.
         */
        private static String getActionString(String contentType) {
            int index = contentType.indexOf("action");
            if (index == -1) {
                return null;
            }
            int indexOfEq = contentType.indexOf('=', index);
            String value = null;
            int indexOfSemiColon = contentType.indexOf(';', indexOfEq);
            if (indexOfSemiColon > 0) {
                value = contentType.substring(indexOfEq + 1, indexOfSemiColon);
            } else {
                value = contentType.substring(indexOfEq + 1, contentType.length()).trim();
            }
            value = value.replaceAll("\"", "");
            // A value spelled null, in any letter case, means no action.
            if ("null".equalsIgnoreCase(value)) {
                return null;
            }
            return value.trim();
        }
    }


    /**
     * Selects by running a configured XPath expression against the message context and using the
     * text of the first result as the lookup key.
     */
    private static class SOAPHeaderMapper extends BindingOperationMapper {

        private Map<String, String> _operationMap;
        private ExpressionExecutor _xpathExecutor;

        SOAPHeaderMapper(WsdlBindingOperation[] operations, Map<String, String> map, String headerXPath) 
            throws BindingLayerException 
        {
            super(operations);

            try {
                _operationMap = map;
    
                // The executor is built once here and reused for every message.
                _xpathExecutor = new ExpressionBuilderImpl(null).getExecutor("header", headerXPath);
            } catch (StageException e) {
                throw new BindingLayerException(e);
            }
        }

        public String computeOperationName(MessageContext context) 
            throws PipelineException 
        {
            // The header variable is only checked for presence; the executor evaluates against the
            // context as a whole.
            XmlObject headers = 
                (XmlObject)context.getVariableValue("header");
                
            if (headers != null) {
                XmlObject[] children = _xpathExecutor.executeXmlObject(context);
                if (children != null && children.length > 0) {
                    // Only the first match counts; its full text content is the key, and the
                    // cursor is disposed even if the lookup throws.
                    XmlCursor cursor = children[0].newCursor();
                    try {
                        String val = cursor.getTextValue();
                        return _operationMap.get(val);
                    } finally {
                        cursor.dispose();
                    }
                }
            }
            return null;
        }
    }

    /**
     * Looks for a WS-Addressing Action element directly under the SOAP header, trying the
     * namespaces in array order.
     */
    private static class WSAddressingMapper extends BindingOperationMapper {
        /**
         * Order matters: the 2005/08 namespace is tried before the two older ones, so a header
         * carrying several Action elements uses the first found in this order.
         */
        private static QName[] WSA_ACTION_QNAMES = { 
            new QName("http://www.w3.org/2005/08/addressing", "Action"),
            new QName("http://schemas.xmlsoap.org/ws/2004/08/addressing", "Action"),
            new QName("http://schemas.xmlsoap.org/ws/2003/03/addressing", "Action")
        };

        private Map<String, String> _operationMap;
        
        WSAddressingMapper(WsdlBindingOperation[] operations, Map<String, String> map) {
            super(operations);
            
            _operationMap = map;
        }
        
        public String computeOperationName(MessageContext context) 
            throws PipelineException 
        {
            XmlObject headers = 
                (XmlObject)context.getVariableValue("header");
                
            if (headers != null) {
                for (QName qname : WSA_ACTION_QNAMES) {
                    XmlObject[] children = headers.selectChildren(qname);
                    if (children != null && children.length > 0) {
                        XmlCursor cursor = children[0].newCursor();
                        try {
                            String val = cursor.getTextValue();
                            // Returns at once even if the text is unmapped, so a later namespace's
                            // Action is never consulted once an earlier one is present.
                            return _operationMap.get(val);
                        } finally {
                            cursor.dispose();
                        }
                    }
                }
            }
            return null;
        }
    }
    
    /**
     * Selects by the QName of the body's first element, handling both in-memory XmlObject bodies
     * and streamed token bodies; any other body type is an error.
     */
    private static class QNameMapper extends BindingOperationMapper {
        private Map<QName, String> _operationMap;

        QNameMapper(WsdlBindingOperation[] operations, Map<QName, String> map)
        {
            super(operations);

            _operationMap = map;
        }

        public String computeOperationName(MessageContext context) 
            throws PipelineException
        {
            Source srcBody = context.getBody();
            if (srcBody instanceof XmlObjectSource) {
                XmlObject body = ((XmlObjectSource)srcBody).getXmlObject();
                XmlCursor cursor = body.newCursor();
                try {
                    // Either way the key is the name of the first child element of the body's top
                    // element; when no child element exists, nothing is selected.
                    if (cursor.isStartdoc()) {
                        cursor.toFirstChild();
                    }
                    if (!cursor.toFirstChild()) {
                        return null;
                    }
                    QName qname = cursor.getName();
                    return _operationMap.get(qname);
                } finally {
                    cursor.dispose();
                }
            }
            else if (srcBody instanceof TokenIteratorSource) {
                TokenIteratorSource body = (TokenIteratorSource)srcBody;
                TokenSource ts;
                try {
                    // The token stream is wrapped in RootElementFilterIterator and read until the
                    // first begin-element or full-node token, whose QName is the key.
                    ts = new RootElementFilterIterator(body.getTokenIterator());
                    ts.open();
                    try {
                        Token t = ts.next();
                        while (t != null) {
                            // begin element
                            if (t.getKind() == 20483) {
                                BeginElementToken begin = (BeginElementToken)t;
                                QName qname = begin.getQName().asQName();
                                return _operationMap.get(qname);
                            }
                            // full node
                            else if (t.getKind() == 4101) {
                                FullNodeToken begin = (FullNodeToken)t;
                                QName qname = begin.getQName().asQName();
                                return _operationMap.get(qname);
                            }
                            t = ts.next();
                        }
                        return null;
                    }
                    finally {
                        // Closed in finally whether a match returned or the scan threw; any
                        // exception, including one from open, is wrapped in PipelineException.
                        ts.close();
                    }
                }
                catch (Exception e) {
                    throw new PipelineException(e);
                }
            }
            // Other Source implementations are not scanned; they fail with a runtime-error
            // loggable naming the body class.
            Loggable l = RouterLogger.runtimeErrorLoggable("Unsupported body instance class: " +
                        srcBody.getClass().getName(), null);
            throw new PipelineException(l);
        }
    }

    /**
     * Perform body QName selection on an optimized message content
     */
    private static class OptimizedQNameMapper extends BindingOperationMapper {
        private Map<QName, String> _operationMap;
        
        /**
         * Built in the constructor from the request binding info rather than stored as passed in.
         */
        private BindingInfo _bindingInfo;
        
        OptimizedQNameMapper(WsdlBindingOperation[] operations, Map<QName, String> map,
            BindingInfo bindingInfo) {
            super(operations);
            
            _operationMap = map;
            
            // Only the binding type and SOAP version are carried over from the request binding
            // info; the remaining binding details are fixed here, once per mapper.
            _bindingInfo = bindingInfo.getType().equals(BindingInfo.Type.SOAP)
                ? BindingInfo.getSOAPBindingInfo(false, bindingInfo.isSoap12(), null)
                : BindingInfo.getXMLBindingInfo(false, null);
        }
        
        /**
         * Reads the raw message content rather than the parsed body variable. SOAP content is
         * unwrapped so only the envelope body's root elements are streamed, XML content is
         * streamed directly, and the first element QName found is the key. Missing content or a
         * missing source gives null.
         */
        public String computeOperationName(MessageContext context) 
            throws PipelineException
        {
            // The context's message must be this package's Message; any other type fails the cast.
            Message message = (Message)context.getMessage();
            
            TokenIterator it = null;
            try {
                Content content = message.getContent(_bindingInfo, null);
                if (content == null) {
                    return null;
                }
                
                boolean isSoap12 = content.getBindingInfo().isSoap12();
                String charset = content.getCharacterEncoding();
                Source src = content.getSource();
                if (src == null) {
                    return null;
                }
                // SOAP content is unwrapped using the content's own SOAP version and character
                // encoding.
                if (_bindingInfo.getType().equals(BindingInfo.Type.SOAP)) {
                    SoapEnvelopeBodySource source = new SoapEnvelopeBodySource(src, isSoap12, charset);
                    it = new RootElementFilterIterator(source.getTokenIterator());
                }
                else {
                    it = XQueryVariableMapper.getTokenIterator(src, charset);
                }
                // Opened here and, in finally, closed only if still open, with close errors
                // swallowed so they cannot replace the returned result or the original exception.
                it.open();
                
                Token t = it.next();
                while (t != null) {
                    // begin element
                    if (t.getKind() == 20483) {
                        BeginElementToken begin = (BeginElementToken)t;
                        QName qname = begin.getQName().asQName();
                        return _operationMap.get(qname);
                    }
                    // full node
                    else if (t.getKind() == 4101) {
                        FullNodeToken begin = (FullNodeToken)t;
                        QName qname = begin.getQName().asQName();
                        return _operationMap.get(qname);
                    }
                    t = it.next();
                }
                return null;
            }
            catch (Exception e) {
                throw new PipelineException(e);
            }
            finally {
                 if (it != null) {
                    if (it.isOpen()) {
                        try { it.close(); } catch (Exception ignore) { /*ignore*/ }
                    }
                }
            }            
        }
    }
        
    /**
     * Maps each XML selector entry's value to its operation; with no entries it returns an
     * immutable empty map, so every lookup misses. A repeated value keeps the last entry's
     * operation.
     */
    private static Map<String, String> getXmlTableMap(XmlSelectorType selector) {
        XmlSelectorType.Mapping[] mappings = selector.getMappingArray();
        if (mappings != null && mappings.length > 0) {
            Map<String, String> operationMap = new HashMap<String, String>(mappings.length);
            for (int i = 0; i < mappings.length; ++i) {
                operationMap.put(mappings[i].getValue(), mappings[i].getOperation());
            }
            return operationMap;
        }
        return Collections.emptyMap();
    }
    
    /**
     * Same rules as getXmlTableMap, applied to a SOAP binding selector.
     */
    private static Map<String, String> getSoapTableMap(SoapSelectorType selector) {
        SoapSelectorType.Mapping[] mappings = selector.getMappingArray();
        if (mappings != null && mappings.length > 0) {
            Map<String, String> operationMap = new HashMap<String, String>(mappings.length);
            for (int i = 0; i < mappings.length; ++i) {
                operationMap.put(mappings[i].getValue(), mappings[i].getOperation());
            }
            return operationMap;
        }
        return Collections.emptyMap();
    }
    
    /**
     * Maps SOAPAction to operation name from each operation's SOAP binding; operations without one
     * are skipped, and a missing action is keyed as the empty string.
     */
    private static Map<String, String> getSOAPActionMap(
        WsdlBindingOperation[] operations, 
        boolean isSoap12)
    {
        if (operations == null || operations.length == 0) {
            return Collections.emptyMap();
        }
        
        Map<String, String> operationMap = new HashMap<String, String>(operations.length);
        for (WsdlBindingOperation operation : operations) {
            SoapBindingOperation soapOp = 
                WsdlDefinitionHelper.getSoapOperation(operation, isSoap12);
            if (soapOp != null) {
                String soapAction = soapOp.getSoapAction();
                if (soapAction == null) {
                    soapAction = "";
                }
                // Example: operations A and B both declaring urn:x leave urn:x mapped to null, and
                // a third with urn:x finds the key present and keeps it null, so an ambiguous
                // action selects nothing.
                if (operationMap.containsKey(soapAction)) {
                    // more than one operation with the same action:
                    // map it to null so that no operation is selected
                    operationMap.put(soapAction, null);
                }
                else {
                    operationMap.put(soapAction, operation.getName().getLocalPart());
                }
            }
        }
        return operationMap;
    }
    
    /**
     * Maps each input body part's element QName to its operation; if two operations share an
     * element the later one wins, and unreadable parts raise BindingLayerException.
     */
    private static Map<QName, String> getDocQNameMap(WsdlBindingOperation[] operations)
        throws BindingLayerException
    {
        if (operations == null || operations.length == 0) {
            return Collections.emptyMap();
        }
            
        Map<QName, String> operationMap = new HashMap<QName, String>(operations.length);
        for (WsdlBindingOperation operation : operations) {
            WsdlBindingMessage wsdlMessage = operation.getInput();
            WsdlPart[] wsdlParts;
            try {
                wsdlParts = WsdlDefinitionHelper.getWsdlBodyMessageParts(wsdlMessage);
            } catch (WsdlException e) {
                throw new BindingLayerException(e);
            }
            if (wsdlParts != null) {
                // An input made of a single type-based part contributes no key, since only element
                // QNames are matched.
                if (wsdlParts.length == 1 && wsdlParts[0].getType() != null) {
                    // don't look at types here.
                    continue;
                }
                for (WsdlPart wsdlPart : wsdlParts) {
                    operationMap.put(wsdlPart.getElement(), 
                        operation.getName().getLocalPart());
                }
            }
        }
        return operationMap;
    }
    
    /**
     * Keys each operation with an input by a QName of its own local name in the soap:body
     * namespace, or no namespace when that is unset; for example operation getQuote with namespace
     * urn:q gives {urn:q}getQuote.
     */
    private static Map<QName, String> getRPCQNameMap(
        WsdlBindingOperation[] operations, 
        boolean isSoap12) 
    {
        if (operations == null || operations.length <= 0) {
            return Collections.emptyMap();
        }
        
        Map<QName, String> operationMap = new HashMap<QName, String>(operations.length);
        for (WsdlBindingOperation operation : operations) {
            WsdlBindingMessage request = operation.getInput();
            if (request != null) {
                String opName = operation.getName().getLocalPart();

                // Both branches are cast to the SOAP 1.1 SoapBody type, so the SOAP 1.2 narrow
                // result must be assignable to it.
                String ns = ((SoapBody) (isSoap12 ? Soap12Body.narrow(request) :
                    SoapBody.narrow(request))).getNamespace();

                QName qname = ns == null ? new QName(opName) : new QName(ns, opName);
                operationMap.put(qname, opName);
            }
        }
        return operationMap;
    }

    /**
     * Returns null when the service has no WSDL or its binding is null; any exception while
     * fetching or reading is wrapped with the failed-to-load-binding loggable.
     */
    protected static WsdlBindingOperation[] getWsdlOperations(Service service) 
        throws BindingLayerException 
    {
        if (service.hasWsdl()) {
            try {
                WsdlBinding wsdlBinding = service.getBinding();
                if (wsdlBinding == null) {
                    return null;
                }
                return WsdlDefinitionHelper.getWsdlOperations(wsdlBinding);
            } catch (Exception e) {
                Loggable l = RouterLogger.failedToLoadWsdlBindingLoggable();
                throw new BindingLayerException(l, e);
            }
        } else {
            return null;
        }
    }
}
