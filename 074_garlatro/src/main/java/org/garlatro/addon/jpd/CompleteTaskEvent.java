/*
 * Moves a worklist task to the completed step and lets a test read the task's request and submit
 * its response as XML. The constructor pins the task to fixed task-plan application, version and
 * path constants plus the caller's selector. The inherited performAction then sets the step, while
 * the request and response methods act on the task id resolved by the shared TaskEventUtil,
 * through a remote worklist manager fetched once at construction.
 */
package org.garlatro.addon.jpd;

import com.bea.wli.worklist.api.TaskQuery;
import com.bea.wli.worklist.api.TaskSelector;
import com.bea.wli.worklist.beans.session.RemoteWorklistManager;

import java.io.File;

import junit.framework.TestCase;

import org.apache.xmlbeans.XmlObject;
import org.garlatro.addon.jpd.util.MBeanAccessor;
import org.garlatro.addon.jpd.util.TargetTaskInfo;
import org.garlatro.addon.jpd.util.TaskEventUtil;

public class CompleteTaskEvent extends TaskStepChangeEvent {

  /**
   * Obtained from the MBeanAccessor singleton in the constructor and reused by every request and
   * response call.
   */
  RemoteWorklistManager remoteWorkListManager;

  public CompleteTaskEvent(TaskSelector selector) {
    super(new TargetTaskInfo(new TaskQuery(selector), TaskEventUtil.WLI81_TASKPLAN_APPLICATION, TaskEventUtil.WLI81_TASKPLAN_VERSION, TaskEventUtil.WLI81_TASKPLAN_PATH), TaskEventUtil.WLI81_COMPLETED_STEP);
    remoteWorkListManager = MBeanAccessor.getInstance().getRemoteWorklistManager();
  }

  // Assigning the task to a user is not supported; the call is ignored.
  public void setAssignToUser(String userName) {

  }

  public void setTaskSelector(TaskSelector selector) {
    getTaskEventUtil().setTaskSelector(selector);
  }

  public XmlObject getTaskRequest() {
    XmlObject xmlObject = null;

    try {
      xmlObject = remoteWorkListManager.getTaskRequestAsXmlObject(getTaskEventUtil()
          .getTaskId());

      if (xmlObject == null) {
        // TestCase.fail throws an assertion error, not an Exception, so it escapes the catch below
        // unwrapped and reports as a test failure.
        TestCase.fail("No request associated with target task.");
      }

      return xmlObject;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void setTaskResponse(File file) {
    XmlObject response = null;

    try {
      // Parsing happens before the remote call, so malformed XML never reaches the worklist
      // manager and surfaces as a RuntimeException instead.
      response = XmlObject.Factory.parse(file);

      remoteWorkListManager.setTaskResponseAsXmlObject(response, null, getTaskEventUtil()
          .getTaskId());
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  public void setTaskResponse(String xml) {
    XmlObject response = null;

    try {
      response = XmlObject.Factory.parse(xml);

      remoteWorkListManager.setTaskResponseAsXmlObject(response, null, getTaskEventUtil()
          .getTaskId());
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

}
