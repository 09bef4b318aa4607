/*
 * Implements the task control as a thin layer over a TaskControlHelper: context creation and
 * finish, custom methods from invoke, task queries, creation and updates are all forwarded
 * together with this control's context. Task events arrive from the TaskListenerControl field
 * through listener_onTaskEvent and go to the same helper.
 */
package com.bea.control;

import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.TaskInfo;
import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wli.worklist.control.TaskControlHelper;
import com.bea.wli.worklist.control.TaskListenerControl;
import com.bea.wli.worklist.xml.TaskCreationXMLDocument;
import com.bea.wli.worklist.xml.TaskInfoXMLDocument;
import com.bea.wli.worklist.xml.TaskUpdateXMLDocument;
import com.bea.wlw.runtime.core.control.EventControl;

import java.lang.reflect.Method;
import java.util.Date;

import weblogic.jws.ServiceHandle;
import weblogic.jws.control.Context;

public class TaskControlImpl implements TaskControl, Extensible, TaskControl.Callback, ControlSource, ExternalCallbackTarget  
{

  static final long serialVersionUID = 1;

  ControlContext context;

  /**
   * Every operation of this control goes through this single helper instance.
   */
  TaskControlHelper _helper = new TaskControlHelper();

  // Context ----------------------------------------------------------------
  public void context_onCreate()
  {
    ServiceHandle sh = ((Context) context).getService();
    sh = ((EventControl) listener).getService();
    _helper.onContextCreate(context);
  }

  /**
   * Indicates to the control that the control context 
   * is going out of scope, or (if expired is true) that it has expired.
   */
  public void context_onFinish(boolean expired)
  {
    _helper.onContextFinish(expired, context);
  }

  // Extensible --------------------------------------------------------------

  /**
   * Delegates the invocation of a custom control method to the helper.
   */
  public Object invoke(Method meth, Object[] args)
  {
    // The reflected method and its arguments go to the helper unchanged together with the context,
    // and the helper's result is returned as is.
    return _helper.invoke(context, meth, args);
  }

  // Implementation of TaskControl Interface

  public TaskInfo getTaskInfo()
  {
    return _helper.getTaskInfo(context);
  }
  public TaskInfoXMLDocument getTaskInfoXMLDocument()
  {
    return _helper.getTaskInfoXML(context);
  }
  public String[] getTaskPropertiesNames()
  {
    return _helper.getTaskPropertiesNames(context);
  }

  public void setTaskId(String taskId)
  {
    _helper.setTaskId(context, taskId);
  }  

  public String createTask(TaskCreationXMLDocument taskCreationDoc)
  {
    return _helper.createTask(context, taskCreationDoc);
  }

  public String getTaskId() {
    // Unlike the other delegating calls, this one does not pass the context to the helper.
    return _helper.getTaskId();
  }

  public void updateTask(TaskUpdateXMLDocument taskUpdateDoc) {
    _helper.updateTask(context, taskUpdateDoc);
  }

  // TaskListener interface --------------------------------------------------------------

  /**
   * Listener control that delivers task events.
   */
  
  TaskListenerControl listener;

  /**
   * Receives each task event from the listener control and forwards the action type, method name,
   * user, time and response to the helper with the context.
   */
  public void listener_onTaskEvent(ActionType actionType, String methodName, String user, Date time, TaskMessage response)
  {
    _helper.onTaskEvent(context, actionType, methodName, user, time, response);
  }

}
