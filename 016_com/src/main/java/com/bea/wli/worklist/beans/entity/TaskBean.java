package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.internal.TaskBeanInfo;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * TaskBean
 */
public abstract class TaskBean implements EntityBean
{
    /**
     * setEntityContext
     * @param context
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void setEntityContext(EntityContext context) throws EJBException,
        RemoteException
    {
        // Nothing to do
    }

    /**
     * unsetEntityContext
     * 
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void unsetEntityContext() throws EJBException, RemoteException
    {
        // Nothing to do
    }

    /**
     * ejbRemove
     * 
     * @throws javax.ejb.RemoveException
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbRemove() throws RemoveException, EJBException,
        RemoteException
    {
        // Nothing to do
    }

    /**
     * ejbActivate
     * 
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbActivate() throws EJBException, RemoteException
    {
        // Nothing to do
    }

    /**
     * ejbPassivate
     * 
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbPassivate() throws EJBException, RemoteException
    {
        // Nothing to do
    }

    /**
     * ejbLoad
     * 
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbLoad() throws EJBException, RemoteException
    {
        // Nothing to do
    }

    /**
     * ejbStore
     *  
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbStore() throws EJBException, RemoteException
    {
        // Nothing to do
    }

    /**
     * ejbCreate
     * 
     * @param taskId
     * @param name
     * @param description
     * @param processId
     * @param conversationId
     * @param creationTime
     * @param state
     * @param otherStates
     * @return
     */
    public String ejbCreate(String taskId, String name, String description,
        String processId, String conversationId, Date creationTime,
        StateLocal state, Collection otherStates)
    {
        // Only plain CMP fields are set here. The current state and history are relationships,
        // which the container accepts only once the entity exists, so they are set in
        // ejbPostCreate.
        setTaskId(taskId);
        setTaskName(name);
        setDescription(description);
        setProcessId(processId);
        setConversationId(conversationId);
        // A null creationTime is skipped by setCreationDate, so the stored time stays unset and
        // getCreationDate later returns null.
        setCreationDate(creationTime);
        // Every new task starts unarchived.
        setIsArchived(Boolean.FALSE);

        // With CMP the container builds the primary key from the taskId field, so ejbCreate
        // returns null.
        return null;
    }

    /**
     * ejbPostCreate
     * 
     * @param taskId
     * @param name
     * @param description
     * @param processId
     * @param conversationId
     * @param creationTime
     * @param state
     * @param otherStates
     */
    public void ejbPostCreate(String taskId, String name, String description,
        String processId, String conversationId, Date creationTime,
        StateLocal state, Collection otherStates)
    {
        // The entity now has its identity, so relationship fields can be assigned.
        setCurrentState(state);
        setStateHistory(otherStates);
    }
    
    /**
     * getTaskId
     * 
     * @return taskId
     */
    public abstract String getTaskId();

    /**
     * Needed to implement CMP; not exposed in the local interface.
     * 
     * @param taskId
     */
    public abstract void setTaskId(String taskId);

    /**
     * getTaskName
     * 
     * @return taskName.
     */
    public abstract String getTaskName();

    /**
     * setTaskName
     * 
     * @param taskName
     */
    public abstract void setTaskName(String taskName);

    /**
     * getDescription
     * 
     * @return description
     */
    public abstract String getDescription();

    /**
     * setDescription
     * 
     * @param description
     */
    public abstract void setDescription(String description);

    /**
     * getProcessId
     * 
     * @return processId
     */
    public abstract String getProcessId();

    /**
     * setProcessId
     * 
     * @param processId
     */
    public abstract void setProcessId(String processId);

    /**
     * getConversationId
     * 
     * @return conversationId
     */
    public abstract String getConversationId();

    /**
     * setConversationId
     * 
     * @param conversationId
     */
    public abstract void setConversationId(String conversationId);

    /**
     * getCreationTime
     * @return creation time
     */
    public abstract long getCreationTime();

    /**
     * setCreationTime
     * 
     * @param creationTime
     */
    public abstract void setCreationTime(long creationTime);

    /**
     * getIsArchived
     * @return isArchived
     */
    public abstract Boolean getIsArchived();

    /**
     * setIsArchived
     * 
     * @param isArchived
     */
    public abstract void setIsArchived(Boolean isArchived);

    /**
     * getListeners
     * @return listeners
     */
    public abstract Collection getListeners();

    /**
     * setListeners
     * @param listeners
     */
    public abstract void setListeners(Collection listeners);

    /**
     * getTaskProperties
     * @return taskProperties
     */
    public abstract Collection getTaskProperties();

    /**
     * setTaskProperties
     * @param taskProperties
     */
    public abstract void setTaskProperties(Collection taskProperties);

    /**
     * getStateHistory
     * @return stateHistory collection.
     */
    public abstract Collection getStateHistory();

    /**
     * setStateHistory
     * @param stateHistory
     */
    public abstract void setStateHistory(Collection stateHistory);

    // Class relationship information
    public abstract StateLocal getCurrentState();

    /**
     * setCurrentState
     * @param currentState
     */
    public abstract void setCurrentState(StateLocal currentState);

    public abstract String getCurrentStateId();

    /**
     * setCurrentStateId
     * 
     * @param currentStateId
     */
    public abstract void setCurrentStateId(String currentStateId);
 
    /**
     * updateCurrentState
     * @param state
     */
    public void updateCurrentState(StateLocal state)
    {
        // The state is added to the history before it becomes current, so the history also holds
        // the current state.
        Collection stateHist = this.getStateHistory();
        stateHist.add(state);
        this.setStateHistory(stateHist);
        this.setCurrentState(state);
    }

    /**
     * addListener
     * @param listener
     */
    public void addListener(ListenerLocal listener)
    {
        // The listener is appended to the existing collection, and the collection is then set back
        // on the bean.
        Collection listeners = this.getListeners();
        listeners.add(listener);
        this.setListeners(listeners);
    }

    /**
     * _jndiContext
     */
    private InitialContext _jndiContext = null;

    /**
     * getJndiContext
     * @return initial context
     * @throws javax.naming.NamingException
     */
    private InitialContext getJndiContext() throws NamingException
    {
        if (_jndiContext == null)
            _jndiContext = new InitialContext();
        return _jndiContext;
    }

    // Action
    private ActionLocalHome _actionLocalHome = null;

    private ActionLocalHome getActionLocalHome() throws NamingException
    {
        if (_actionLocalHome == null)
        {
            InitialContext jndiContext = getJndiContext();
            Object ref = jndiContext.lookup("ActionBean");
            _actionLocalHome = (ActionLocalHome) ref;
        }
        return _actionLocalHome;
    }

    // State
    private StateLocalHome _stateLocalHome = null;

    private StateLocalHome getStateLocalHome() throws NamingException
    {
        if (_stateLocalHome == null)
        {
            InitialContext jndiContext = getJndiContext();
            Object ref = jndiContext.lookup("StateBean");
            _stateLocalHome = (StateLocalHome) ref;
        }
        return _stateLocalHome;
    }

    // Actor
    private ActorLocalHome _actorLocalHome = null;

    private ActorLocalHome getActorLocalHome() throws NamingException
    {
        if (_actorLocalHome == null)
        {
            InitialContext jndiContext = getJndiContext();
            Object ref = jndiContext.lookup("ActorBean");
            _actorLocalHome = (ActorLocalHome) ref;
        }
        return _actorLocalHome;
    }

    // Data
    private DataLocalHome _dataLocalHome = null;

    private DataLocalHome getDataLocalHome() throws NamingException
    {
        if (_dataLocalHome == null)
        {
            InitialContext jndiContext = getJndiContext();
            Object ref = jndiContext.lookup("DataBean");
            _dataLocalHome = (DataLocalHome) ref;
        }
        return _dataLocalHome;
    }

    /**
    * getCreationDate is the VO accessor for creationDate
    * @return creationDate
    */
    public Date getCreationDate()
    {
        // A stored time of zero or less reads back as null. For example, a task created at the
        // epoch, time 0, has no creation date.
        Date creationDate = null;
        long creationTime = this.getCreationTime();
        if (creationTime > 0)
        {
            creationDate = new Date(creationTime);
        }
        return creationDate;
    }

    /**
    * setCreationDate
    * @param creationDate
    */
    public void setCreationDate(Date creationDate)
    {
        // A null date leaves the stored creation time unchanged. It does not clear it.
        if (creationDate != null)
            this.setCreationTime(creationDate.getTime());
    }    

    /**
     * Copies the scalar fields and the current state into a new value object. Listeners, task
     * properties and state history are not copied.
     */
    public TaskBeanInfo getTaskBeanInfo()
    {
      TaskBeanInfo vo = new TaskBeanInfo();
      vo.setConversationId(getConversationId());
      vo.setCreationDate(getCreationDate());
      vo.setCreationTime(getCreationTime());
      vo.setDescription(getDescription());
      vo.setIsArchived(getIsArchived());
      vo.setProcessId(getProcessId());
      vo.setTaskId(getTaskId());
      vo.setTaskName(getTaskName());
      vo.setCurrentState(getCurrentState());
      return vo;
    }
}
