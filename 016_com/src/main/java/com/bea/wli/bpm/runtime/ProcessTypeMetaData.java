package com.bea.wli.bpm.runtime;

import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.model.ProcessNode;

import java.util.Map;

/**
 * Additional meta (annotation) information about a process type.
 */
public interface ProcessTypeMetaData
{
    /**
     * Every method here is a getter, so callers cannot change a type's metadata through this
     * interface.
     */
    boolean isStateless();

    Class getUserClass();

    /**
     * Gets the names of the process variables.
     */
    String[] getVariableNames();

    /**
     * Gets a map of variable names to their declared types.
     */
    Map getVariableTypes();

    /**
     * Gets a flow string for this type.
     */
    String getFlowString();

    /**
     * Gets the root node in the process type's flow graph.
     */
    ProcessNode getRootFlowNode();

    /**
     * Gets an array of all the flow nodes in the process type's flow graph.
     */
    Node[] getFlowNodes();

    /**
     * Gets the activity ids of all the starting receives
     */
    int[] getStartingReceiveIds();

    /**
     * Gets the names of all the starting receives
     */
    String[] getStartingReceiveMethods();
}
