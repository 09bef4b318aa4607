/*
 * Models the request that drives one internal step of a process, carrying the origin node id, next
 * node id, retry count and flags. The three constructors chain into the last one, which fixes the
 * method name, calls setIgnoreIfFinished(true) and takes its log ID from an originating request.
 * That origin is the thread's current request by default, or none when a log name is given, in
 * which case a fresh log entry is made. At dispatch, resolveDispMethod finds the class's internal
 * callback method, and resolveArgs turns the node ids into two readable node descriptions.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.bpm.common.NodeUtil;
import com.bea.wli.bpm.model.MethodExecutorNode;
import com.bea.wli.bpm.model.Node;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.LogInfo;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.ExecRequest;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.request.RequestValidationException;

/**
  * Represents the request that is sent on an orchestration callback.
  */
class JpdInternalCallbackRequest extends ExecRequest {
    
    static final long serialVersionUID = 1L;

    public JpdInternalCallbackRequest( DispFile dispFile, ServiceHandleImpl service, int nextId, int retryCount, int originId, int flags, String logText ) {
      
        // Passes a null originating request so no log ID is inherited; logRequest then assigns a
        // new one and uses logText as the entry name.
        this( dispFile, service, nextId, retryCount, originId, flags, (Request)null );
        
        if ( dispFile.isLogging() )
            logRequest(logText);
    }
    
    public JpdInternalCallbackRequest( DispFile dispFile, ServiceHandleImpl service, int nextId, int retryCount, int originId, int flags ) {

        // Uses the request currently bound to the calling thread as the origin, so the callback
        // shares that request's log ID.
        this( dispFile, service, nextId, retryCount, originId, flags, WlwThreadContext.getContext().getRequest() );
    }

    public JpdInternalCallbackRequest( DispFile dispFile, ServiceHandleImpl service, int nextId, int retryCount, int originId, int flags, Request request ) {

        super(dispFile, service, "JPD Internal Orchestration", null, false);
        setIgnoreIfFinished( true );
        
        _originId = originId;
        _nextId = nextId;
        _retryCount = retryCount;
        _flags = flags;
        
        // Only when logging is on: if the originating request has no LogInfo in this file yet, it
        // is logged first, and then its log ID is copied so both requests share one log trail.
        if (request != null  &&  dispFile.isLogging()) {
            LogInfo logInfo = dispFile.getLogInfo( request );

            if ( logInfo == null ) {
                request.logRequest();
            }

            setLogID(request.getLogID());
        }
    }
    
    /**
     * Resolves and returns the JpdInternalCallbackMethod for this target.
     * @return the DispMethod for this target.
     * @throws RequestValidationException
     */
    public DispMethod resolveDispMethod() throws RequestValidationException {

        JpdDispClass dispClass = ( JpdDispClass ) resolveDispClass();
        // The class's internal callback method is always used, whatever method name the request
        // carries.
        return dispClass.getDispMethod( dispClass.getInternalCallbackMethod() );
    }

    /**
     * Extract an integer field from an object array and throw an exception
     * if the object is not an integer
     *
     * @param args Array of arguments from which to extract the integer
     * @param idx index of int to extract
     * @return int from arg array
     */
    private int extractInt(Object[] args, int idx) {

        return ((Integer) args[idx]).intValue();
    }
    
    /**
      * Resolve the methods arguments.
      */
    public Object[] resolveArgs() throws RequestValidationException {
        
        Object[] args = super.resolveArgs();

        // Normal invocation from target already parsed arguments, reuse
        // the data and don't reparse the unmarshalled objects.
        if (args != null  &&  args.length == 4) {
            
            _originId = extractInt(args, 0);
            _nextId = extractInt(args, 1);
            _retryCount = extractInt(args, 2);
            _flags = extractInt(args, 3);
        }

        JpdDispFile dispFile = ( JpdDispFile ) getDispFile();

        Node[] nodes = dispFile.getRuntimeFlowNodes();
        
        // The ids index the runtime flow node array directly, so an id outside its bounds throws
        // ArrayIndexOutOfBoundsException. The method is invoked with two strings, not the raw ids.
        return new Object[] { getArg(nodes, _originId), getArg(nodes, _nextId) };
    }

    /**
     * Builds a tag-like description. For example, a compiler-generated node with base tag perform,
     * name approve and method check gives <perform name="approve" method="check"> (generated). The
     * name part is left out when the name is null, and the method part appears only for
     * MethodExecutorNode.
     */
    private String getArg(Node[] nodes, int id) {
        Node n = nodes[id];
        StringBuffer buf = new StringBuffer();
        buf.append('<').append(NodeUtil.baseTagName(n));
        if (n.getName() != null) {
            buf.append(" name=\"").append(n.getName()).append('\"');
        }
        if (n instanceof MethodExecutorNode) {
            MethodExecutorNode methodNode = (MethodExecutorNode)n;
            buf.append(" method=\"").append(methodNode.getMethod()).append('\"');
        }
        buf.append('>');
        if (n.isCompilerGenerated()) {
            buf.append(" (generated)");
        }
        return buf.toString();
    }
    
    public String getSequenceType() {
        
        StringBuffer sb = new StringBuffer(100);
        
        sb.append( getDispFile().getPrimaryDispClass().getQualifiedName() );
        // Example: qualified name p.Order and origin id 3 give
        // p.Order.__121_JpdInternalCallback_121__.3, so requests from the same origin node share
        // one sequence type.
        sb.append( ".__121_JpdInternalCallback_121__." );
        sb.append( _originId );

        return sb.toString();
    }
    
    
    public String getLogFormat() {
        
        final StringBuffer buf = new StringBuffer();
        
        buf.append("Internal Workflow Request");
        
        return buf.toString();
    }

    public LogInfo logRequest( String logName ) {

        final String msg = "Management Request " + logName;
        
        // A log ID already inherited from an originating request is kept; only a negative ID is
        // replaced with a fresh one.
        if (getLogID() < 0) {
            long logId = LogInfo.nextLogID();
            setLogID(logId);
        }

        final LogInfo logInfo = new LogInfo( getDispFile(), getService(), logName, 'r', getLogID() );
        logInfo.addEntry( msg, getLogFormat(), false );

        return logInfo;
    }
    
    public int getOriginId() {

        return _originId;
    }

    public int getNextId() {

        return _nextId;
    }

    public int getRetryCount() {

        return _retryCount;
    }

    public int getFlags() {

        return _flags;
    }    
    
    /**
     * Origin and next ids are positions in the dispatch file's runtime flow node array;
     * resolveArgs may overwrite all four fields.
     */
    private int _originId;
    private int _nextId;
    private int _retryCount;
    private int _flags;
}
