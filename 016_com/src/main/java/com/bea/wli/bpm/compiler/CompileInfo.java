package com.bea.wli.bpm.compiler;

import com.bea.wli.bpm.model.ClientRequestNode;
import com.bea.wli.bpm.model.ControlSendNode;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.model.ReceiveNode;

import java.util.Iterator;

/**
 * Results of one compile run: errors, warnings, node arrays, and receive and send nodes looked up
 * by method name.
 */
public interface CompileInfo
{
    int getErrorCount();

    CompileError[] getErrors();

    int getWarningCount();

    CompileError[] getWarnings();

    Node getRootNode();

    Node[] getUserNodes();

    Node[] getRuntimeNodes();

    boolean isStateless();

    boolean isStartMethod( String m );

    ClientRequestNode getStartMethod( String m );

    /**
     * True for a client request that is not a start method.
     */
    boolean isContinueMethod( String m );

    ReceiveNode getOtherReceiveMethod( String m );

    ControlSendNode getControlSendNode( String method );

    // this method will tell you if the method is either an
    // explicit behavior:request or the implicit one on a
    // subprocess with a "start"
    boolean isClientRequestMethod( String m );

    // this table will have ClientRequestNode objects for each
    // "request" of the process
    ClientRequestNode getClientRequestMethod( String methodName );

    Iterator getStartMethodNames();
}
