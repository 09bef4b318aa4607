package com.bea.wli.worklist.timer;

import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.beans.session.RemoteWorklistManager;
import com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import javax.ejb.CreateException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * This class represents an MDB that process the actions requested by the message timer.
 * For example: to expire a task, to expire a task claim, etc.
 *
 */
public class WorklistTimerMDB implements MessageDrivenBean, MessageListener {

  /**
   * The message driven context
   */
  private MessageDrivenContext _ctx;

  /**
   * Kept so onMessage can mark the container transaction for rollback.
   */
  public void setMessageDrivenContext(MessageDrivenContext ctx) {
    _ctx = ctx;
  }

  /**
   * Reference for the remote worklist session bean
   */
  private final String REMOTE_WORKLIST_MANAGER =
      "java:comp/env/ejb/RemoteWorklistManager";

  public void ejbCreate() throws CreateException {
  }

  public void ejbRemove() {}

  /**
   * Process the received message. The message may contain a message timer to wake up a task, a the
   * information for the listeners that needs to be removed or a list of tasks that needs to be
   * archived and/or deleted.
   * @param message The received message
   */
  public void onMessage(Message message) {

    // Every processing failure reaches the catch below as a JMSException and results in
    // setRollbackOnly.
    try {
      // Retrieve message data object
      Object receivedObject = ( (ObjectMessage) message).getObject();
      if (receivedObject instanceof WorklistMessageTimer) {
        // The message contains a worklist timer

        // Cast the object message to a worklist object
        WorklistMessageTimer messageTimer = (WorklistMessageTimer)
                                            receivedObject;

        // Process the timer message
        processMessage(messageTimer);
      }
      else if (receivedObject instanceof WorklistMessageListenerToRemove) {
        // The message contains a worklist listener to remove

        // Cast the object message to a worklist object
        WorklistMessageListenerToRemove worklistMessageListenerToRemove = (
            WorklistMessageListenerToRemove) receivedObject;

        // Process the listener to remove message
        processListenerToRemove(worklistMessageListenerToRemove);
      }
      else if (receivedObject instanceof WorklistMessageTasksToArchive) {
        // The message contains a list of tasks for archive or delete

        // Cast the object message to a worklist object
        WorklistMessageTasksToArchive worklistMessageTasksToArchive = (
            WorklistMessageTasksToArchive) receivedObject;

        // Process the tasks to archive message
        processTasksToArchive(worklistMessageTasksToArchive);
      }
      else {
        // An unknown payload is treated as a failure, so the transaction is rolled back instead of
        // the message being consumed without effect.
        throw new JMSException("Unknown message type");
      }
    }
    catch (JMSException ex) {

      // Set rollback only in case of some error processing message
      _ctx.setRollbackOnly();
    }
  }

  /**
   * Process timer message
   * @param message The timer message
   * @throws JMSException If there is any exception performing the action
   */
  protected void processMessage(WorklistMessageTimer message) throws
      JMSException {

    // Any exception, from the lookup or from the action itself, becomes a JMSException, which
    // onMessage turns into a rollback.
    try {
      // Retrieve the remote worklist manager
      RemoteWorklistManager manager = getRemoteWorklistManager();

      // Perform the requested action
      if (message._actionType == ActionType.CLAIM_EXPIRE) {
        // The delivery time is passed along with the task id, so the manager learns when the timer
        // was due. Action types other than CLAIM_EXPIRE and EXPIRE complete without calling the
        // manager.
        manager.claimIsExpired(message._deliveryTime, message._taskId);
      }
      else if (message._actionType == ActionType.EXPIRE) {
        manager.taskIsExpired(message._deliveryTime, message._taskId);
      }
      // Unknown actions will be ignored
    }
    catch (Exception ex) {
      throw new JMSException(
          "Impossible to get the remote worklist manager: " + ex.getMessage());
    }
  }

  /**
   * Process listeners to remove message
   * @param message The message with listeners to remove
   * @throws JMSException If there is any exception accesing the manager
   */
  protected void processListenerToRemove(WorklistMessageListenerToRemove message) throws
      JMSException {

    // Any exception, from the lookup or from the removal itself, becomes a JMSException, which
    // onMessage turns into a rollback.
    try {
      // Retrieve the remote worklist manager
      RemoteWorklistManager manager = getRemoteWorklistManager();

      manager.removeTaskListeners(message._listeners);
    }
    catch (Exception ex) {
      throw new JMSException(
          "Impossible to get the remote worklist manager: " + ex.getMessage());
    }
  }

  /**
   * Process archive/delete task message
   * @param message The message with the tasks to archive and/or delete
   * @throws JMSException If there is any exception
   */
  protected void processTasksToArchive(final WorklistMessageTasksToArchive message) throws
      JMSException {

    try {
      // Retrieve the remote worklist manager
      final RemoteWorklistManager manager = getRemoteWorklistManager();
      // Archive and delete run as the kernel identity, whereas the timer and listener actions call
      // the manager directly.
      AuthenticatedSubject kernelId = (AuthenticatedSubject)
                               AccessController.doPrivileged(
          PrivilegedActions.getKernelIdentityAction());

      PrivilegedExceptionAction action =
            new PrivilegedExceptionAction() {
            public Object run() throws Exception {
                // Archive runs before purge when both flags are set. With both flags false, the
                // action does nothing.
                if (message._forArchive)
                  manager.archiveTasks(message._taskIds);
                if (message._forPurge)
                  manager.deleteTasks(message._taskIds);
                return null;
            }
        };
        // Exceptions from the action are caught below and converted to JMSException.
        SecurityServiceManager.runAs(kernelId, kernelId, action);
      }
      catch (Exception ex) {
      throw new JMSException(
          "Impossible to get the remote worklist manager: " + ex.getMessage());
    }
  }

  /**
   * Only the naming context is cached on this MDB instance. The manager is looked up and created
   * again for every message.
   */
  protected InitialContext _jndiContext = null;

  private InitialContext getJndiContext() throws NamingException {
    // To reduce the initial lookup time the JndiContext is cached
    if (_jndiContext == null) {
      _jndiContext = new InitialContext();
    }
    return _jndiContext;
  }

  /**
   *  Retrieves the RemoteWorklistManager remote session bean from the EJB context
   * @return The remote worklist manager
   * @throws NamingException Could not perform the lookup for the home in JNDI
   * @throws CreateException An error has been created the session bean
   * @throws RemoteException An error has been create session bean
   */
  public RemoteWorklistManager
  getRemoteWorklistManager() throws NamingException, CreateException,
      RemoteException {
    InitialContext ctx = getJndiContext();

    Object ref = ctx.lookup(REMOTE_WORKLIST_MANAGER);

    // Narrowing is required for remote homes, because the lookup may return an IIOP stub rather
    // than a plain Java object.
    RemoteWorklistManagerHome home = (RemoteWorklistManagerHome) PortableRemoteObject.
        narrow(ref, RemoteWorklistManagerHome.class);

    // A new RemoteWorklistManager session is created on each call. The created object is narrowed
    // in the same way as the home.
    return (RemoteWorklistManager)
                                    PortableRemoteObject.narrow(home.create(),
        RemoteWorklistManager.class);
  }

}
