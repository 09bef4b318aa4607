/*
 * Collects what one compilation produces: the error and warning lists, the root node and node
 * arrays, a statelessness flag, and tables that map method names to the process's receive and send
 * nodes. Callers fill it through the add and set methods while checking and compiling, and readers
 * query it through the CompileInfo getters. The client-request table is a union: start nodes, and
 * any other receive node that is a ClientRequestNode, are both entered there. Every table is keyed
 * by method name, so a later node with the same name replaces an earlier one.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.info.IMethod;
import com.bea.wli.bpm.model.ClientRequestNode;
import com.bea.wli.bpm.model.ControlSendNode;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.model.ReceiveNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

class CompileInfoImpl
    implements CompileInfo, Serializable
{
    static final long serialVersionUID = -7616124376855786922L;
    private List _errors = new ArrayList();
    private List _warnings = new ArrayList();
    private Node[] _userNodes;
    private Node[] _runtimeNodes;
    private Node   _root;
    /**
     * Starts true until a caller marks the process as stateful.
     */
    private boolean _stateless = true;
    private HashMap _startingReceiveNodes = new HashMap();
    private HashMap _clientRequestNodes = new HashMap();
    private HashMap _otherReceiveNodes = new HashMap();
    private HashMap _controlSendNodes = new HashMap();
    /**
     * Transient: this map is not restored after deserialization, so method lookups work only on
     * the instance that was filled during compilation.
     */
    private transient HashMap _methods = new HashMap();


    public CompileInfoImpl() {}

    /**
     * get the total number of errors
     */
    public int getErrorCount()
    {
        return _errors.size();
    }

    /**
     * get an array of CompileError objects, one per error
     */
    public CompileError [] getErrors()
    {
        // Sizing the array to the count lets toArray fill it directly instead of allocating
        // another.
        return (CompileError[])_errors.toArray( new CompileError[getErrorCount()] );
    }

    /**
     * get the total number of warnings
     */
    public int getWarningCount()
    {
        return _warnings.size();
    }

    /**
     * get an array of CompileError objects, one per warning
     */
    public CompileError [] getWarnings()
    {
        return (CompileError[])_warnings.toArray
            ( new CompileError[getWarningCount()] );
    }


    public void addError( CompileErrorImpl error )
    {
        // The flag is forced here so that an entry's warning status always matches the list it
        // went into.
        error.setWarning( false );
        _errors.add( error );
    }

    public void addWarning( CompileErrorImpl warning )
    {
        warning.setWarning( true );
        _warnings.add( warning );
    }

    public void setUserNodes( Node[] nodes ) { _userNodes = nodes; }
    public Node[] getUserNodes() { return _userNodes; }

    public void setRuntimeNodes( Node[] nodes ) { _runtimeNodes = nodes; }
    public Node[] getRuntimeNodes() { return _runtimeNodes; }

    public void setRootNode( Node root ) { _root = root; }
    public Node getRootNode() { return _root; }


    public boolean isStateless()
    {
        return _stateless;
    }

    public void setStateless( boolean stateless )
    {
        _stateless = stateless;
    }

    /**
     * The node goes into both the start table and the client-request table, so
     * isClientRequestMethod is true for every start method.
     */
    public void addStartReceiveNode( ClientRequestNode n )
    {
        _startingReceiveNodes.put( n.getMethod(), n );
        _clientRequestNodes.put( n.getMethod(), n );
    }

    public boolean isStartMethod( String m )
    {
        return( _startingReceiveNodes.containsKey( m ) );
    }

    public Iterator getStartMethodNames()
    {
        // Read-only view, so calling remove through the iterator throws instead of changing the
        // start table.
        return Collections.unmodifiableSet( _startingReceiveNodes.keySet() ).iterator();
    }

    public boolean isClientRequestMethod( String m )
    {
        return _clientRequestNodes.containsKey( m );
    }

    public ClientRequestNode getStartMethod( String m )
    {
        return (ClientRequestNode)_startingReceiveNodes.get( m );
    }

    public ClientRequestNode getClientRequestMethod( String methodName )
    {
        return (ClientRequestNode) _clientRequestNodes.get( methodName );
    }

    public void addOtherReceiveNode( ReceiveNode n )
    {
        _otherReceiveNodes.put( n.getMethod(), n );
        if ( n instanceof ClientRequestNode)
            _clientRequestNodes.put( n.getMethod(), n );
    }

    public ReceiveNode getOtherReceiveMethod( String m )
    {
        return (ReceiveNode)_otherReceiveNodes.get( m );
    }

    /**
     * A continue method is a non-start receive whose node is a ClientRequestNode. An unknown name
     * gives null, which instanceof reports as false.
     */
    public boolean isContinueMethod( String m )
    {
        ReceiveNode n = (ReceiveNode)_otherReceiveNodes.get( m );
        return (n instanceof ClientRequestNode);
    }


    public void addControlSendNode( ControlSendNode n )
    {
        _controlSendNodes.put( n.getMethod(), n );
    }

    public ControlSendNode getControlSendNode( String method )
    {
        return (ControlSendNode)_controlSendNodes.get( method );
    }


    void setMethod( String methodName, IMethod m )
    {
        _methods.put( methodName, m );
    }

    IMethod getMethod(String methodName)
    {
        return (IMethod)_methods.get(methodName);
    }
}
