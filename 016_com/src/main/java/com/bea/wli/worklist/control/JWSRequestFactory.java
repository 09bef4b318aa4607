package com.bea.wli.worklist.control;

import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.beans.entity.DataLocal;
import com.bea.wli.worklist.beans.entity.ListenerLocal;
import com.bea.wli.worklist.beans.entity.TaskLocal;
import com.bea.wli.worklist.internal.TaskListener;
import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispAttr;
import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispTag;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.ExecRequest;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * <p>This JWSRequestFactory is a factory that generate some JWS Request that call
 * some JWS listener method.</p>
 *
 *
 */
public class JWSRequestFactory
{

   /**
    * Logger.
    */
   private static final Logger _log = new InternalLogger(JWSRequestFactory.class.getName());

   /**
    * The name of the Task listener method that is invoked.  This name is expected
    * to be used in the generated JWS file.
    */
   private static final String LISTENER_METHOD_NAME="onTaskEvent";

   /**
    * Set once by the constructor. Every request reads this task's current state at the moment it
    * is generated.
    */
   private TaskLocal _task = null;


   public JWSRequestFactory(TaskLocal locTask)
   {
      _task = locTask;
   }

    /**
     * Generate some Request for JWS. One request per Listener of the Task
     * registered for the given action type.
     * @param actionType the type of the Task Action for the Listener.
     * @return Request[] an array of generated requests to call the onTaskEvent.
     */
	public Request[] generateJwsRequest(ActionType actionType)
	{
      ArrayList selectedListener = new ArrayList();
      Iterator it = _task.getListeners().iterator();
      // find listeners with same type
      while(it.hasNext())
      {
         ListenerLocal locListener = (ListenerLocal) it.next();
         // Matches on the stored action value, so a listener whose action value is null throws
         // NullPointerException here.
         if (locListener.getActionValue().equals(actionType.getValue()))
         {
            // add the listener to the list that must be invoked
            TaskListener taskListener = locListener.getTaskListener();
            selectedListener.add(taskListener);
         }
      }

      // One slot per matching listener, so the array is empty when no listener matches the action
      // type.
      Request [] request = new Request[selectedListener.size()];

      for (int j=0; j<selectedListener.size(); j++)
      {

         Request req = null;
         // A failure is logged rather than thrown, so one bad listener cannot stop requests for
         // the others.
         try
         {
            // create a new Request
            req = createRequest((TaskListener)selectedListener.get(j));
         }
         catch (ManagementException e)
         {
            // Should not be called.
            _log.error( "Impossible to create the JWSRequest",e);
         }
         // Stays null when createRequest failed, so callers must skip null entries.
         request[j] = req;
      }
      return request;
	}

    /**
     * Method createRequest
     */
   protected Request createRequest(TaskListener taskListener)
      throws ManagementException
   {

      // Get the Java file the service was compile in.  This i.e.
      // MyJPDService.java, as specified in the JPD
      DispUnit dispUnit =
         DispCache.ensureDispUnitForURI(taskListener.processId);
      // processId must resolve in DispCache, or no request can be built for this listener.
      if (dispUnit == null)
         throw new ManagementException("No service information for " +
                                        taskListener.processId);

      // Get the definition of the file
      DispFile dispFile = dispUnit.getDispFile();
      if (dispFile == null)
         throw new ManagementException("Failed to get DispFile for service " +
                                       taskListener.processId);

      // Define the onTaskEvent signature
      Object[] args = {taskListener.actionType, taskListener.methodName,
      _task.getCurrentState().getAction().getActionUser(),
      _task.getCurrentState().getAction().getActionDate(), null};

      // The response is optional. Without one, the fifth onTaskEvent argument stays null.
      DataLocal locResponse = _task.getCurrentState().getResponse();
      if (locResponse != null)
         args[4] = locResponse.getTaskMessage();

		ServiceHandleImpl callback =
		new ServiceHandleImpl(dispFile,1);
      // Copy the control and conversation IDs recorded on the listener onto the callback handle.
      callback.setControlID(taskListener.controlId);
      callback.setConversationID(taskListener.conversationId);

      // Create the OnTaskEvent request
      Request req = new ExecRequest(dispFile, callback, LISTENER_METHOD_NAME, args, true);

      // Create a new default Subject.
      AuthenticatedSubject subject = SubjectUtils.getAnonymousSubject();
      // Set the subject to the new ExecRequest()
      req.setSubject(subject);

      // The request carries the anonymous subject, not the identity of the caller that changed the
      // task.
      return req;
   }

   /**
    * Method getDispClass
    * @param taskListener
    * @return DispClass the definition of the DispClass for this listener
    */
   protected DispClass getDispClass(TaskListener taskListener)
      throws ManagementException
   {
      DispClass dispClass = null;
      // A null anywhere in the chain (unit, file, primary class or control) surfaces as
      // NullPointerException and is rethrown as ManagementException.
      try
      {
         // Get the Java file the service was compile in.  This i.e.
         // MyJPDService.java, as specified in the JPD
         DispUnit dispUnit =
         DispCache.ensureDispUnitForURI(taskListener.processId);
         // Get the definition of the file
         DispFile dispFile = dispUnit.getDispFile();
         // get the DispClass of the Processs ( for MFL is the same Class for
         // the primary DispClass and the control ControlExtension
         dispClass = dispFile.getPrimaryDispClass();

         // now get the actual control DispClass ( in case of extended control for Java Control )
         dispClass = dispClass.getDispControl(taskListener.controlId).getControlDispClass();
      }
      catch (NullPointerException e)
      {
         // Should not be called
         throw new ManagementException("Impossible to get the DispClass",e);
      }
      return dispClass;
   }


   /**
    * Method constructArgs
    * @param method
    * @return Object[] an array of the parameter to apply to the method
    */
   protected Object[] constructArgs(DispMethod method)
      throws ManagementException
   {
      Object [] desRetVal = null;

      // Generate the parameter array
      DispArg[] argDispArray =  method.getArgs();
      // Returns null, not an empty array, when the method takes no arguments.
      if (argDispArray == null || argDispArray.length <= 0)
         return desRetVal;

      desRetVal = new Object[argDispArray.length];
      // Get the DispTag for the task-event
      DispTag tag = method.getTag("jc:task-event");
      // The task-event tag is required only once the method has arguments.
      if (tag == null)
         throw new ManagementException("error");

      // get the DispAttr tag
      DispAttr response = tag.getAttribute("response");
      // Any of these attributes may be absent. An argument matches one if its name equals the
      // attribute value either bare or in braces, so "{resp}" matches an argument named resp.
      // Response is checked before time, then user. An argument matching none stays null.
      DispAttr time = tag.getAttribute("time");
      DispAttr user = tag.getAttribute("user");

      // for each DispArg construct the correct object for this parameter ( eventtime, response type ...)
      for (int i=0; i<argDispArray.length; i++)
      {
         // get the name of the argument
         String name = argDispArray[i].getName();
         // get the expected Class
         Class expectedClass = argDispArray[i].getType();

         // if the response was set in the JavaControl for the parameter
         if (response != null && (name.equals(response.getValue()) || new String("{" + name + "}").equals(response.getValue())))
         {
            DataLocal locData = _task.getCurrentState().getResponse();
            // With no response stored, this argument stays null instead of raising an error.
            if (locData != null)
            {
               // get the response
               Object expectedObject = locData.getData();
               _log.debug("Here is the parameter and the class name: " + expectedClass.getName() + " and " + expectedObject.getClass().getName());
               // Order matters. A parameter typed Object passes the first class check, and if the
               // data check fails it still satisfies the String check, so it receives toString()
               // of the data, not the object itself.
               if (expectedClass.isAssignableFrom(loadClass("org.apache.xmlbeans.XmlObject")) && expectedObject.getClass().isAssignableFrom(loadClass("org.apache.xmlbeans.XmlObject")))
                  // we can pass directly the XMLOBject
                  desRetVal[i] = expectedObject;
               else if (expectedClass.isAssignableFrom(loadClass("java.lang.String")))
                  // if the object is a string the toString() return the XML data
                  desRetVal[i] = expectedObject.toString();
               else if (expectedClass.isInstance(expectedObject))
                  desRetVal[i] = expectedObject;
               else
                  throw new ManagementException("Incompatible type between the method argument and the response: " + expectedClass.getName() + " and " + expectedObject.getClass().getName());
            }
         }
         // the eventTime response is stored in argument
         else if (time != null && (name.equals(time.getValue()) || new String("{" + name + "}").equals(time.getValue())))
         {
            // the expected parameter is a java.lang.String then convert the date in XML string
            if (expectedClass.isAssignableFrom(loadClass("java.lang.String")))
               // return the XML string representation of the Date
               desRetVal[i] = _task.getCurrentState().getAction().getActionDate().toString();
            // the expected parameter is a java.util.Date then return the Date
            else if (expectedClass.isAssignableFrom(loadClass("java.util.Date")))
               desRetVal[i] = _task.getCurrentState().getAction().getActionDate();
            else
               throw new ManagementException("Incompatible type between the method argument and the event time: " + expectedClass.getName() + " and java.util.Date");
         }
         // the user name is stored in argument
         else if (user != null && (name.equals(user.getValue()) || new String("{" + name + "}").equals(user.getValue())))
         {
            // the user should be a String
            if (expectedClass.isAssignableFrom(loadClass("java.lang.String")))
               desRetVal[i] = _task.getCurrentState().getAction().getActionUser().toString();
            else
               throw new ManagementException("Incompatible type between the method argument and the user name: " + expectedClass.getName() + " and java.lang.String");
         }
      }
     // Null when the method has no arguments. Otherwise one entry per argument, some possibly
     // null.
     return desRetVal;
   }

    /**
     * Loads and returns the class object for the class name specified.
     * @param name The name of the class to load.
     * @return Class object for the class name specified.
     * @throws NoClassDefFoundError if the class is not found.
     */
    private static Class loadClass(String name)
    {
        try
        {
            // Class.forName resolves through this class's own class loader.
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe)
        {
            // Turns the checked exception into an Error that keeps the cause, so callers need not
            // declare it.
            throw (NoClassDefFoundError)new NoClassDefFoundError(
            ).initCause(cnfe);
        }
    }
}
