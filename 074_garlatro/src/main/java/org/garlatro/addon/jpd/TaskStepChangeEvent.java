/*
 * Sets a worklist task's current step and reads or writes the task's user properties. A
 * TaskEventUtil built from the target info resolves the task id and worklist context for each
 * call. performAction uses the admin interface to set the step given at construction, and property
 * writes go through the task-user interface. Subclasses reach the same helper through
 * getTaskEventUtil.
 */
package org.garlatro.addon.jpd;

import com.bea.wli.worklist.api.PropertyInstance;
import com.bea.wli.worklist.api.TaskQuery;

import junit.framework.TestCase;

import org.apache.xmlbeans.XmlObject;
import org.garlatro.ActionEvent;
import org.garlatro.addon.jpd.util.TargetTaskInfo;
import org.garlatro.addon.jpd.util.TaskEventUtil;

public class TaskStepChangeEvent extends ActionEvent {

  private TaskEventUtil taskEventUtil;
  private String step;

  public TaskStepChangeEvent(TargetTaskInfo targetTaskInfo, String step) {
    taskEventUtil = new TaskEventUtil(targetTaskInfo);
    this.step = step;
  }

  public void setTaskQuery(TaskQuery taskQuery) {
    taskEventUtil.setTaskQuery(taskQuery);
  }
  
  public XmlObject getXMLTaskUserProperty(String propertyName) {
    XmlObject result = null;

    try {
      // The property's string value is parsed as XML, so a non-XML value fails here and surfaces
      // as a RuntimeException.
      result = XmlObject.Factory.parse(taskEventUtil.getTaskProperty(propertyName).getValueAsString());
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }

    return result;
  }

  public String getStringTaskUserProperty(String propertyName) {
    PropertyInstance propertyInstance = null;

    try {
      propertyInstance = taskEventUtil.getTaskProperty(propertyName);
      // Compares exact classes, so a data type that merely extends the string type is rejected
      // too; the class is loaded once and cached in the static field, and the assertion error from
      // fail is not an Exception, so it escapes the catch.
      if (!propertyInstance.getDataType().getClass()
          .equals(
              (stringDataTypeClass != null ? stringDataTypeClass : (stringDataTypeClass = loadClass("com.bea.wli.datatype.standard.string.StringDataType"))))) {
        TestCase.fail("The requested property is not of type String.");
      }

      return propertyInstance.getValueAsString();
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void setTaskUserProperty(String propertyName, XmlObject xmlObject) {
    try {
      PropertyInstance propertyInstance = taskEventUtil.getTaskProperty(propertyName);
      // Changing the local PropertyInstance does not update the task; the next call writes it back
      // under the resolved task id.
      propertyInstance.setValue(xmlObject);
      taskEventUtil.getWorklistContext().getInterfaceForTaskUser()
          .setTaskProperty(getTaskEventUtil().getTaskId(), propertyInstance);
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void setTaskUserProperty(String propertyName, String stringContent) {
    try {
      PropertyInstance propertyInstance = taskEventUtil.getTaskProperty(propertyName);
      propertyInstance.setValue(stringContent);
      taskEventUtil.getWorklistContext().getInterfaceForTaskUser()
          .setTaskProperty(getTaskEventUtil().getTaskId(), propertyInstance);
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public void performAction() {
    try {
      taskEventUtil.getWorklistContext().getInterfaceForTaskAdmin().setTaskCurrentStep(this.taskEventUtil.getTaskId(), this.step);
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public TaskEventUtil getTaskEventUtil() {
    return taskEventUtil;
  }

  static Class stringDataTypeClass;

  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException exception) {
      // A missing class becomes an Error carrying the original exception as its cause, so callers
      // that catch Exception do not swallow it.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
    }
  }

}
