// Stand-in for the maker's web-service runtime's JwsContainer (com.bea.wlw.runtime.jws.container.JwsContainer): the
// container of a conversational web service: conversation start/finish, context events, scheduled requests.
package com.bea.wlw.runtime.jws.container;

import com.bea.wlw.runtime.core.bean.InvokeScheduler;
import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.ServiceException;
import com.bea.wlw.runtime.core.request.Request;
import weblogic.jws.ServiceHandle;
import weblogic.jws.control.SchedulerException;

public class JwsContainer extends Container {

  public static final String INITIAL_MESSAGE_FAILURE_EVENT = "onInitialMessageFailure";
  public static final String ASYNC_FAILURE_EVENT = "onAsyncFailure";

  private boolean _finished;

  public JwsContainer(DispClass dispClass, ServiceHandle service, Object callbackProxy) throws ServiceException {
    super(dispClass, service, callbackProxy);
  }

  public JwsContainer(DispClass dispClass, ServiceHandle service, Container parent, Object callbackProxy) throws ServiceException {
    super(dispClass, service, parent, callbackProxy);
  }

  /** Marks the conversation finished; onFinish follows. */
  public void finishConversation() {
    if (!_finished) {
      _finished = true;
      onFinish(false);
    }
  }

  public boolean isFinished() { return _finished; }

  public void onFinish(boolean expired) {
    if (getDispFile() != null) {
      getDispFile().setConversationFinished(getConversationID());
    }
  }

  public void onAsyncFailure(String methodName, Object[] args) {
  }

  public void onInitialMessageFailure(String methodName, Object[] args) {
  }

  /** Raises the pending context event on the service's context (none in the stand-in). */
  public void raiseContextEvent() {
  }

  /** Calls the context event handler of that name on the target, when it has one. */
  public void sendContextEvent(String eventName, Object[] args) {
    if (INITIAL_MESSAGE_FAILURE_EVENT.equals(eventName) && args != null && args.length == 2) {
      onInitialMessageFailure((String) args[0], (Object[]) args[1]);
    } else if (ASYNC_FAILURE_EVENT.equals(eventName) && args != null && args.length == 2) {
      onAsyncFailure((String) args[0], (Object[]) args[1]);
    }
  }

  /** Drops the target object, so the next use constructs it again. */
  public void resetTarget() { _target = null; }

  /** Hands the request to the scheduler to run after time milliseconds. */
  public void scheduleRequest(Request request, long time, int retryCount) throws SchedulerException {
    InvokeScheduler.scheduleRequest(request.getDispFile(), request, time, retryCount);
  }



}
