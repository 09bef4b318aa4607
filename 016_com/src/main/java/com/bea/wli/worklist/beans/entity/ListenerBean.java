package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.internal.TaskListener;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Container-managed entity bean recording which process, conversation and control to call back,
 * through the method name, when an action of the stored type happens. The action type is stored as
 * its Integer value and decoded on read.
 */
public abstract class ListenerBean implements EntityBean {
    /**
     * setListenerId
     * @param primaryKey
     */
    public abstract void setListenerId(String primaryKey);

    /**
     * getListenerId
     * @return String
     */
    public abstract String getListenerId();

    /**
     * setProcessId
     * @param process
     */
    public abstract void setProcessId(String process);

    /**
     * getProcessId
     * @return String
     */
    public abstract String getProcessId();

    /**
     * setConversationId
     * @param conversation
     */
    public abstract  void setConversationId(String conversation);

    /**
     * getConversationId
     * @return String
     */
    public abstract String getConversationId();

    /**
     * setControlId
     * @param control
     */
    public abstract void setControlId(String control);

    /**
     * getControlId
     * @return String
     */
    public abstract String getControlId();

    /**
     * setActionValue
     * @param key
     */
    public abstract void setActionValue(Integer key);

    /**
     * getActionValue
     * @return Integer
     */
    public abstract Integer getActionValue();

    /**
     * setMethodName
     * @param method
     */
    public abstract void setMethodName(String method);

    /**
     * getMethodName
     * @return String
     */
    public abstract String getMethodName();

    /**
     * getTaskListener
     * @return TaskListener
     */
    public TaskListener getTaskListener() {
        // The Integer is decoded through ActionType.getActionType. A listener created with an
        // action type gets the same type back here.
        return new TaskListener(getListenerId(), getProcessId(), getConversationId(), getControlId(),
                                ActionType.getActionType(getActionValue()), getMethodName());
    }

    /**
     * setEntityContext
     * @param context
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void setEntityContext(EntityContext context)
        throws EJBException, RemoteException
    { }

    /**
     * unsetEntityContext
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void unsetEntityContext() throws EJBException, RemoteException { }

    /**
     * ejbRemove
     * @throws javax.ejb.RemoveException
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbRemove()
        throws RemoveException, EJBException, RemoteException
    { }

    /**
     * ejbActivate
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbActivate() throws EJBException, RemoteException { }

    /**
     * ejbPassivate
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbPassivate() throws EJBException, RemoteException { }

    /**
     * ejbLoad
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbLoad() throws EJBException, RemoteException { }

    /**
     * ejbStore
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbStore() throws EJBException, RemoteException { }

    /**
     * ejbCreate
     * @param listenerId
     * @param processId
     * @param conversationId
     * @param controlId
     * @param action
     * @param methodName
     * @return String - listener id
     */
    public String ejbCreate(String listenerId, String processId,
                            String conversationId,  String controlId,
                            ActionType action, String methodName) {
        // All identifiers are stored as given, null included. Only the action is dereferenced.
        setListenerId(listenerId);
        setProcessId(processId);
        setConversationId(conversationId);
        setControlId(controlId);
        // The action must be non-null, because getValue is called on it without a check.
        setActionValue(action.getValue());
        setMethodName(methodName);
        // Container-managed persistence: null is returned and the container derives the key from
        // the listener id.
        return null;
    }

    /**
     * ejbPostCreate
     * @param listenerId
     * @param processId
     * @param conversationId
     * @param controlId
     * @param action
     * @param methodName
     */
    public void ejbPostCreate(String listenerId, String processId,
                              String conversationId,  String controlId,
                              ActionType action, String methodName) {
    }
}
