package com.bea.wli.bpm.runtime;

import com.bea.wli.management.runtime.ProcessVariableValue;
import com.bea.wli.store.DocumentStoreException;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote component interface, so every method can throw RemoteException. The state-changing calls
 * also declare IllegalStateException.
 */
public interface ProcessContainer extends EJBObject
{
  /**
   * The list of ids of activities that have callbacks scheduled for them.
   */
    int[] getPendingActivityIds() throws RemoteException;
    String[] getPendingActivityMethods() throws RemoteException;

    /**
     * Map of variable name to the String representation of its value.
     */
    Map getVariableSummary() throws DocumentStoreException, RemoteException;
    ProcessVariableValue getVariable(String variableName) throws NoSuchFieldException, DocumentStoreException, RemoteException;
    void suspend() throws IllegalStateException, RemoteException;
    void resume() throws IllegalStateException, RemoteException;
    void unfreeze() throws IllegalStateException, RemoteException;
    void terminate() throws RemoteException;
    ProcessVariableValue getInitialMessage() throws DocumentStoreException, RemoteException;
    /**
     * Get the pending exception.
     */
    Exception getPendingException() throws RemoteException;
}
