package com.bea.wli.sb.pipeline;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.BodyAsXmlObjectContext;
import com.bea.wli.sb.context.EndpointType;
import com.bea.wli.sb.context.FaultType;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.pipeline.config.BranchNodeType;
import com.bea.wli.sb.pipeline.config.BranchNodeTypeType;
import com.bea.wli.sb.pipeline.config.BranchTableType;
import com.bea.wli.sb.pipeline.config.BranchType;
import com.bea.wli.sb.pipeline.config.DefaultBranchType;
import com.bea.wli.sb.pipeline.config.PipelineFlowType;
import com.bea.wli.sb.pipeline.config.PipelineNodeType;
import com.bea.wli.sb.pipeline.config.RouteNodeType;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.sources.SourceUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Turns pipeline enter and exit events into log entries. _state follows the nesting router, then
 * pair node, then pipeline, then stage, or router, then branch or route node. Error handlers are
 * tracked apart in _errorState, so _state stays where the error happened and normal processing
 * picks up there after the handler exits.
 */
public class LoggingTracingStep implements TracingStep {
    // XML data options (outer element, pretty printed)
    private XmlOptions XML_OPTIONS = new XmlOptions().setSaveOuter().setSavePrettyPrint();

    // state of trace
    private static final int ST_ROUTER = 0;
    private static final int ST_BRANCH_NODE = 1;
    private static final int ST_ROUTE_NODE = 2;
    private static final int ST_PAIR_NODE = 3;
    private static final int ST_PIPE = 4;
    private static final int ST_STAGE = 5;
    /**
     * -1 means outside any router: nothing entered yet, or the router has been exited.
     */
    private int _state = -1;

    // error handlers state, intermixed with _state states
    private static final int ERR_ST_PIPE = 0;
    private static final int ERR_ST_STAGE = 1;
    /**
     * -1 means not in an error handler. A handler takes two enter events: the first sets
     * ERR_ST_PIPE and the second ERR_ST_STAGE. Each exit steps back one level.
     */
    private int _errorState = -1;

    // node types
    private static final int NODE_PAIR = 0;
    private static final int NODE_OP_BRANCH = 1;
    private static final int NODE_BRANCH = 2;
    private static final int NODE_ROUTE = 3;
    /**
     * Filled once in the constructor from the router configuration. getNodeType throws for any
     * name not found here.
     */
    private Map<String, Integer> _nodeTypes;

    // stage variables
    private Map<String, VariableInfo> _currentStageVars;

    // request or response operation
    private boolean _isRequest = true;

    // are we initialized and ready to process any events
    private boolean _initialized;

    /**
     * Creates a new Tracing Step
     *
     * @param router
     *          The top level router to use for reference
     */
    public LoggingTracingStep(RouterType router) {
        _nodeTypes = new HashMap<String, Integer>();
        // Node names must be known before the first event, because entering a node under the
        // router looks up its type here.
        init(_nodeTypes, router);
        _initialized = false;
    }

    /**
     * Receive an Enter Event
     *
     * @param context
     *          The current message context
     * @param pipelineContext
     *          The current pipeline context
     */
    @Override
    public void traceEnter(MessageContext context,
                           PipelineContext pipelineContext)
    {
        // if in error handler stage, transition to non-error handler stage
        switch (_errorState) {
            // Only an ERROR pipeline state opens an error handler. The log entry names the level
            // whose handler runs. Pair and branch nodes have no handler and end in the default
            // case.
            case -1: {
                // if we are not entering an error handler state, we can quit
                // processing here and continue work below
                if (pipelineContext.getPipelineState() ==
                    PipelineContext.PipelineState.ERROR)
                {
                    // the error handler will begin on the next enter event
                    switch (_state) {
                        case ST_ROUTER: {
                            ServiceLogger.enterRouterErrorHandler(
                                pipelineContext.getServiceRef().getFullName(),
                                String.valueOf(context));
                            break;
                        }
                        case ST_ROUTE_NODE: {
                            ServiceLogger.enterRouteNodeErrorHandler(
                                pipelineContext.getNodeName(),
                                String.valueOf(context));
                            break;
                        }
                        case ST_PIPE: {
                            ServiceLogger.enterPipelineErrorHandler(
                                pipelineContext.getPipelineName(),
                                String.valueOf(context));
                            break;
                        }
                        case ST_STAGE: {
                            ServiceLogger.enterStageErrorHandler(
                                pipelineContext.getStageName(),
                                String.valueOf(context));
                            break;
                        }
                        default: {
                            String errorMsg =
                                "The processing state " + _state +
                                " is not supported for error handlers";
                            IllegalStateException e =
                                new IllegalStateException(errorMsg);
                            ServiceLogger.exception(errorMsg, e);
                            throw e;
                        }
                    }

                    // try the next stage - may be a transformer that's not
                    // going to execute, so pop the error handler level
                    // immediately
                    _errorState = ERR_ST_PIPE;
                    // Return before the normal state switch, so this enter does not advance
                    // _state.
                    return;
                }
                break;
            }
            // Second enter of the handler. It only deepens the handler level and logs nothing.
            case ERR_ST_PIPE: {
                // try the next stage - may be a non-transformer that's
                // going to execute, so leave _errorState with pipe-level
                // error handler
                _errorState = ERR_ST_STAGE;
                return;
            }
            case ERR_ST_STAGE: {
                // we shouldn't get an enter event while in stage error
                // handler - any enter enqueues an exit
                throw new IllegalStateException(
                    "Enter event while in error handler stage state");
            }
        }

        // use the response state to detect the echo node, we don't receive
        // any events from that node as it is skipped from pipeline
        if (_state == ST_ROUTER && _isRequest &&
            pipelineContext.getPipelineState() == PipelineContext.PipelineState.RESPONSE)
        {
            // log echo node
            ServiceLogger.enterEchoNode();
            // Cleared once, so the echo node is logged at most once per message.
            _isRequest = false;
        }

        // log event
        switch (_state) {
            // First event of a message: the router itself.
            case -1: {
                // enter router
                ServiceLogger.enterRouter(
                    pipelineContext.getServiceRef().getFullName(),
                    String.valueOf(context));
                _state = ST_ROUTER;
                break;
            }
            case ST_ROUTER: {
                String name = pipelineContext.getNodeName();
                // No default case is needed because the map only holds the four NODE_ values.
                // Unknown names throw inside getNodeType.
                switch (getNodeType(name)) {
                    case NODE_PAIR: {
                        ServiceLogger.enterPipelinePair(name,
                            String.valueOf(context));
                        _state = ST_PAIR_NODE;
                        break;
                    }
                    case NODE_OP_BRANCH: {
                        ServiceLogger.enterOperationBranch(name,
                            String.valueOf(context));
                        _state = ST_BRANCH_NODE;
                        break;
                    }
                    case NODE_BRANCH: {
                        ServiceLogger.enterConditionalBranch(name,
                            String.valueOf(context));
                        _state = ST_BRANCH_NODE;
                        break;
                    }
                    case NODE_ROUTE: {
                        ServiceLogger.enterRouteNode(name,
                            String.valueOf(context));
                        _state = ST_ROUTE_NODE;
                        break;
                    }
                }
                // Snapshot of the variables at node entry. addContextChanges compares against it
                // when a route node exits.
                _currentStageVars = getVariables(context);
                break;
            }
            case ST_BRANCH_NODE:
            case ST_ROUTE_NODE: {
                throw new IllegalStateException(
                    "Enter event while in route or branch node state");
            }
            case ST_PAIR_NODE: {
                ServiceLogger.enterPipeline(
                    pipelineContext.getPipelineName(), String.valueOf(context));
                _state = ST_PIPE;
                break;
            }
            case ST_PIPE: {
                ServiceLogger.enterStage(
                    pipelineContext.getStageName(), String.valueOf(context));
                // Snapshot at stage entry. It is compared with the variables at stage exit.
                _currentStageVars = getVariables(context);
                _state = ST_STAGE;
                break;
            }
            case ST_STAGE: {
                throw new IllegalStateException(
                    "Enter event while in stage state");
            }
        }

        // if this is first event, set to initialized
        if (!_initialized && _state == ST_ROUTER) {
            _initialized = true;
        }
    }

    /**
     * Receive an Exit Event
     *
     * @param successful
     *          Boolean indicating whether the node or stage was successful
     * @param context
     *          The message context
     * @param pipelineContext
     *          The pipeline context
     */
    @Override
    public void traceExit(boolean successful,
                          MessageContext context,
                          PipelineContext pipelineContext)
    {
        switch (_errorState) {
            // Leaving the inner handler level logs nothing. Only the outer level logs the handler
            // exit.
            case ERR_ST_STAGE: {
                // when leaving the error state, we must go back to pipe error
                // as the exit enqueued for reporting this event indicates that
                // we received an enter event before
                _errorState = ERR_ST_PIPE;
                return;
            }
            case ERR_ST_PIPE: {
                // when leaving error state, we must go back to the pre-error
                // state.  N.B.: trace exit and trace enter events may occur in
                // interleaved sequence as the enter pops the current message
                // context before submitting the exit event to the queue.
                // Therefore, it is possible for a trace enter from the resume
                // to be received while still processing it's trace exit from
                // the suspend before the error handler opening enter event is
                // received.
                ServiceLogger.exitErrorHandler(
                    String.valueOf(pipelineContext),
                    String.valueOf(context));
                if (pipelineContext.getPipelineState() ==
                    PipelineContext.PipelineState.ERROR)
                {
                    ServiceLogger.resumedProcessing();
                }

                // _state was not touched while in the handler, so later events continue at the
                // level where the error occurred.
                _errorState = -1;
                return;
            }
        }

        // log event
        switch (_state) {
            // An exit with no matching router enter.
            case -1: {
                throw new IllegalStateException(
                    "Received Exit event while outside the router");
            }
            case ST_ROUTER: {
                ServiceLogger.exitRouter(
                    pipelineContext.getServiceRef().getFullName());
                _state = -1;
                break;
            }
            case ST_BRANCH_NODE: {
                ServiceLogger.exitBranchNode();
                _state = ST_ROUTER;
                break;
            }
            case ST_ROUTE_NODE: {
                if (!successful) {
                    ServiceLogger.exitRouteNodeWithFault(logFault(context));
                }
                else {
                    ServiceLogger.exitRouteNode();
                }
                // Needs the snapshot taken when the node was entered. addContextChanges reads it
                // without a null check.
                addContextChanges(context);
                // Anything after a route node is on the response path. This changes how later
                // invocations are labelled and stops echo node detection.
                _isRequest = false;
                _state = ST_ROUTER;
                break;
            }
            case ST_PAIR_NODE: {
                ServiceLogger.exitPipelinePair();
                _state = ST_ROUTER;
                break;
            }
            case ST_PIPE: {
                ServiceLogger.exitPipeline();
                _state = ST_PAIR_NODE;
                break;
            }
            case ST_STAGE: {
                if (!successful) {
                    ServiceLogger.exitStageWithFault(logFault(context));
                }
                else {
                    ServiceLogger.exitStage();
                }
                // Compares against the snapshot taken when the stage was entered, then clears it.
                addContextChanges(context);
                _state = ST_PIPE;
                break;
            }
        }
    }

    /**
     * Receive an Enter Dispatch Event
     *
     * @param context
     *          The current message context
     * @param pipelineContext
     *          The current pipeline context
     * @param noResponse
     *          If the outbound service will be asked for no reply
     */
    @Override
    public void enterDispatch(MessageContext context,
                              PipelineContext pipelineContext,
                              boolean noResponse)
    {
        // Logged before the error handler check, so every dispatch is logged even inside handlers.
        ServiceLogger.enterDispatch(String.valueOf(pipelineContext));

        // don't handle dispatch events in error handlers
        if (_errorState != -1) {
            return;
        }

        // dispatch events are only handled at these points in pipeline
        switch (_state) {
            // Only route nodes and stages report outbound invocations. Every other state ignores
            // them.
            case ST_ROUTE_NODE:
            case ST_STAGE: {

                // try to get outbound description
                String svcName;
                EndpointType endpoint;
                // If the outbound is missing or cannot be read as an EndpointType, the rest of the
                // logging is skipped. Tracing never fails the message flow here.
                try {
                    XmlObject obj = context.getOutbound().toXML();
                    endpoint = (EndpointType) obj;
                    svcName = endpoint.getName();
                }
                catch (Exception e) {
                    // do not throw exception here
                    return;
                }

                // Route nodes are labelled request or response path by _isRequest. Stage
                // invocations are logged as plain service calls.
                if (_state == ST_ROUTE_NODE) {
                    if (_isRequest) {
                        ServiceLogger.invokeInRequestPath(svcName,
                            getXmlData(endpoint));
                    }
                    else {
                        ServiceLogger.invokeInResponsePath(svcName,
                            getXmlData(endpoint));
                    }
                }
                else {
                    ServiceLogger.invokeService(svcName,
                        getXmlData(endpoint));
                }

                // log variables at this point
                StringBuffer buf = new StringBuffer();
                // Attachments are included only when no reply is expected.
                addCalloutMessage(context, noResponse, buf);
                ServiceLogger.logRequestMessageContext(buf.toString());
            }
        }
    }

    /**
     * Receive an Exit Dispatch Event
     *
     * @param context
     *          The message context
     * @param pipelineContext
     *          The pipeline context
     */
    @Override
    public void exitDispatch(MessageContext context,
                             PipelineContext pipelineContext)
    {
        ServiceLogger.exitDispatch(String.valueOf(pipelineContext));

        // don't handle dispatch events in error handlers
        if (_errorState != -1) {
            return;
        }

        // dispatch events are only handled at these points in pipeline
        switch (_state) {
            case ST_ROUTE_NODE:
            case ST_STAGE: {
                // log variables
                StringBuffer buf = new StringBuffer();
                // The response dump never includes attachments.
                addCalloutMessage(context, false, buf);
                ServiceLogger.logResponseMessageContext(buf.toString());
            }
        }
    }

    /**
     * Receive an Enter Asynchronous Dispatch Event
     *
     * @param context
     *          The message context
     * @param pipelineContext
     *          The pipeline context
     */
    @Override
    public void enterAsyncDispatch(MessageContext context,
                                   PipelineContext pipelineContext)
    {
        if (_errorState != -1) {
            return;
        }

        // callbacks are only called in route nodes
        if (_state != ST_ROUTE_NODE) {
            return;
        }

        // Set before the name lookup, so even if the lookup fails, later events count as the
        // response path.
        _isRequest = false;

        // try to get outbound description
        String svcName;
        try {
            Ref ref = context.getOutbound().getServiceRef();
            svcName = ref.getFullName();
        }
        catch (Exception e) {
            // do not throw exception here
            return;
        }

        StringBuffer buf = new StringBuffer();
        // Async dispatch always includes attachments.
        addCalloutMessage(context, true, buf);
        ServiceLogger.enterAsyncDispatch(svcName, buf.toString());
    }

    /**
     * Initialize state
     *
     * @param nodeTypes Target of initialization
     * @param router The router to initialize from
     */
    private void init(Map<String, Integer> nodeTypes, RouterType router) {
        // Flattens every nested branch flow into one name-to-type map. If a name appears more than
        // once, the last put wins. Order: pipeline nodes, route nodes, branch nodes, then each
        // branch's sub-flows.
        init(nodeTypes, router.getFlow());
    }

    /**
     * Initialize state
     *
     * @param nodeTypes The target of the initialization
     * @param flow The flow to initialize from
     */
    private void init(Map<String, Integer> nodeTypes, PipelineFlowType flow) {
        // end case, no flow
        if (flow == null) {
            return;
        }

        // map all pipelines to pipe nodes
        for (PipelineNodeType node : flow.getPipelineNodeArray()) {
            nodeTypes.put(node.getName(), NODE_PAIR);
        }

        // map all route nodes to route node
        for (RouteNodeType node : flow.getRouteNodeArray()) {
            nodeTypes.put(node.getName(), NODE_ROUTE);
        }

        // register all branch nodes with their sub-branches/flows
        for (BranchNodeType node : flow.getBranchNodeArray()) {
            // Only OPERATION branches map to NODE_OP_BRANCH. Every other branch type maps to
            // NODE_BRANCH.
            nodeTypes.put(node.getName(), 
                          node.getType() == BranchNodeTypeType.OPERATION ?
                          NODE_OP_BRANCH : NODE_BRANCH);

            // initialize sub flows
            BranchTableType branchTable = node.getBranchTable();
            if (branchTable != null) {
                for (BranchType branch : branchTable.getBranchArray()) {
                    init(nodeTypes, branch.getFlow());
                }

                DefaultBranchType defBranch =
                    branchTable.getDefaultBranch();
                if (defBranch != null) {
                    init(nodeTypes, defBranch.getFlow());
                }
            }
        }
    }

    /**
     * Get the node type for the given node name
     *
     * @param name
     *          The name of the node
     *
     * @return The node type (one of the NODE_* ids)
     *
     * @throws IllegalStateException if the node name is not found
     */
    private int getNodeType(String name) {
        // Checked first, so an unknown name raises IllegalStateException rather than a
        // NullPointerException from unboxing null.
        if (!_nodeTypes.containsKey(name)) {
            throw new IllegalStateException("Node not recognized: " + name);
        }
        return _nodeTypes.get(name).intValue();
    }

    /**
     * Render Fault in context into string
     *
     * @param context The message context
     * @return The rendered fault object
     */
    private String logFault(MessageContext context) {
        // try to render the fault
        try {
            // Returns null if there is no fault or rendering it fails. A null fault fails in
            // getXmlData and is caught below.
            FaultType fault = context.getFault();
            return getXmlData(fault);
        }
        catch (Exception e) {
            // ignore exceptions
        }

        return null;
    }

    /**
     * Adds a message for a callout (request and response)
     *
     * @param context
     *          Context with the callout message data
     * @param addAttachments
     *          Flag to indicate if attachments should be included
     * @param buf
     *          Buffer in which to append the message data
     */
    private void addCalloutMessage(MessageContext context,
                                   boolean addAttachments,
                                   StringBuffer buf)
    {
        // append body and header to buffer
        try {
            // The first failure stops any further appends. buf keeps whatever was already
            // appended.
            XmlObject body = SourceUtils.toXML(context.getBody());
            if (body != null) {
                buf.append("$body = " + getXmlData(body) + "\n");
            }
            XmlObject headers = context.getHeader();
            if (headers != null) {
                buf.append("$header = " + getXmlData(headers) + "\n");
            }

            // only add attachments if they are asked for
            if (addAttachments) {
                Object attachments =
                    context.getVariableValue("attachments");
                // Only XML attachments are logged. Other values are skipped.
                if (attachments instanceof XmlObject) {
                    buf.append("$attachments = " +
                        getXmlData((XmlObject)attachments) + "\n");
                }
            }
        }
        catch (Exception e) {
            // ignore exceptions
        }
    }

    /**
     * Log context changes for current node
     *
     * @param context The current message context
     */
    private void addContextChanges(MessageContext context) {
        // log context changes
        StringBuffer changedVarsBuf = new StringBuffer();
        // Both maps are changed by the loop. Names present in both are removed from both, changed
        // or not. Afterwards oldVars holds deleted names and newVars holds added ones. Example:
        // old {a,b}, new {b,c}, b unchanged gives deleted a, added c, no changes.
        Map<String, VariableInfo> oldVars = _currentStageVars;
        Map<String, VariableInfo> newVars = getVariables(context);
        // Keys are copied first because newVars is modified while iterating.
        String[] names = newVars.keySet().toArray(
            new String[newVars.size()]);
        for (String name : names) {
            if (oldVars.containsKey(name)) {
                VariableInfo oldInfo = oldVars.remove(name);
                VariableInfo newInfo = newVars.remove(name);
                if (!compare(oldInfo, newInfo)) {
                    addDataType(context, name, changedVarsBuf);
                }
            }
        }

        // any remaining variables were removed
        if (oldVars.size() > 0) {
            StringBuffer buf = new StringBuffer();
            for (String name : oldVars.keySet()) {
                addDataType(context, name, buf);
            }
            ServiceLogger.logDeletedVariables(buf.toString());
        }

        // any remaining new vars were added
        if (newVars.size() > 0) {
            StringBuffer buf = new StringBuffer();
            for (String name : newVars.keySet()) {
                addDataType(context, name, buf);
            }
            ServiceLogger.logAddedVariables(buf.toString());
        }

        // log any changed variables
        if (changedVarsBuf.toString().length() > 0) {
            ServiceLogger.logChangedVariables(changedVarsBuf.toString());
        }
        // The next diff needs a fresh snapshot from an enter event.
        _currentStageVars = null;
    }

    /**
     * Get all the variables from the message context
     *
     * @param context The source message context
     * @return Map of variables along with their variable info
     */
    private Map<String, VariableInfo> getVariables(MessageContext context) {
        Map<String, VariableInfo> variables =
             new HashMap<String, VariableInfo>();

        // get all variables
        Iterator iter = context.getVariableNames();
        while (iter.hasNext()) {
            try {
                String name = (String)iter.next();
                // The value is read through a new BodyAsXmlObjectContext for each variable.
                Object value = new BodyAsXmlObjectContext(context)
                                        .getVariableValue(name);
                VariableInfo info = new VariableInfo();

                // do not add null values
                if (value == null) {
                    // A null-valued variable is left out, so a variable set to null shows as
                    // deleted.
                    continue;
                }
                // determine if the variable is XML
                else if (value instanceof XmlObject) {
                    info._type = VariableInfo.TYPE_XML;
                    // Identity detects replacement with a different object. The document change
                    // stamp detects edits made in place to the same XML.
                    info._idCode = System.identityHashCode(value);
                    XmlCursor cursor = ((XmlObject)value).newCursor();
                    try {
                        info._stamp = cursor.getDocChangeStamp();
                    }
                    finally {
                        // The cursor is disposed even if reading the stamp throws. Any failure for
                        // one variable only drops that variable.
                        cursor.dispose();
                    }
                }
                else if (value.getClass().isArray()) {
                    info._type = VariableInfo.TYPE_ARRAY;
                    // Arrays are compared only by identity.
                    info._idCode = System.identityHashCode(value);
                }
                else {
                    info._type = VariableInfo.TYPE_STRING;
                    info._idCode = System.identityHashCode(value);
                    // Other values are compared by identity plus the hash of toString().
                    info._hashCode = value.toString().hashCode();
                }

                variables.put(name, info);
            }
            catch (Exception e) {
                // skip
            }
        }

        // remove known ignored variables
        variables.remove("fault");

        return variables;
    }

    /**
     * Compare two variable infos
     *
     * @param oldInfo The old variable info, prior the to last operation
     * @param newInfo The new variable info, after the the last oepration
     * @return True if equivalent
     */
    private boolean compare(VariableInfo oldInfo, VariableInfo newInfo) {
        // type must match
        if (oldInfo._type != newInfo._type) {
            return false;
        }

        // id code must match
        if (oldInfo._idCode != newInfo._idCode) {
            return false;
        }

        // compare type specific states
        switch (newInfo._type) {
            case VariableInfo.TYPE_XML: {
                // Uses the old stamp only: true when its document has not changed since the
                // snapshot was taken.
                return !oldInfo._stamp.hasChanged();
            }
            case VariableInfo.TYPE_STRING: {
                return oldInfo._hashCode == newInfo._hashCode;
            }
        }

        return true;
    }

    /**
     * Adds the data type for the given variable to the buffer
     *
     * @param context
     *          Context with variable whose type is to be determined
     * @param name
     *          Name of the variable whose type is to be determined.
     * @param buf
     *          Buffer in which to append the data type description.
     */
    private void addDataType(MessageContext context, String name,
                             StringBuffer buf)
    {
        try {
            Object obj = new BodyAsXmlObjectContext(context)
                                      .getVariableValue(name);
            addDataType(name, obj, buf);
        }
        catch (Exception e) {
            // Unlike the other helpers, failures here propagate out of the trace event.
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds the data for the given object to the given buffer
     *
     * @param name
     *          Name of the object
     * @param obj
     *          Object whose data is to added to the buffer
     * @param buf
     *          Buffer in which to append the data description.
     */
    private void addDataType(String name, Object obj, StringBuffer buf) {
        // Null values append nothing.
        if (obj == null) {
            return;
        }

        // if assignable to XmlObject
        if (obj instanceof XmlObject) {
            String xml = getXmlData((XmlObject)obj);
            buf.append("$" + name + " = " + xml + "\n");
        }

        // otherwise we try to use the data from the object's toString
        // this is OK for most contexts, but may fail for occasional odd objs
        else if (obj.getClass().isArray()) {

            // iterate through all objects in array and populate them
            Object[] objs = (Object[]) obj;

            // Each element is appended under the same name. Nested arrays are flattened by the
            // recursion.
            for (Object obj0 : objs) {
                addDataType(name, obj0, buf);
            }
        }
        else {
            String value = obj.toString();
            buf.append("$" + name + " = " + value + "\n");
        }
    }

    /**
     * Get XML data in a formatted form
     *
     * @param xmlObj The XML object
     * @return String formatted string representation of the xml
     */
    private String getXmlData(XmlObject xmlObj) {
        // Output includes the outer element and is pretty printed.
        return xmlObj.xmlText(XML_OPTIONS);
    }


    /**
     * Snapshot of one variable. _stamp is set only for XML values and _hashCode only for string
     * values.
     */
    private static class VariableInfo {
        public static final int TYPE_XML = 0;
        public static final int TYPE_STRING = 1;
        public static final int TYPE_ARRAY = 2;
        public int _type;
        public long _idCode;
        public XmlCursor.ChangeStamp _stamp;
        public long _hashCode;
    }
}
