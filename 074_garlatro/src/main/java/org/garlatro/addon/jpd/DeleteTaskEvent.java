/*
 * Deletes one worklist task through the task admin interface. The target is given as a selector or
 * a TargetTaskInfo and can be replaced by a selector or query before performAction runs.
 */
package org.garlatro.addon.jpd;

import com.bea.wli.worklist.api.TaskQuery;
import com.bea.wli.worklist.api.TaskSelector;

import org.garlatro.ActionEvent;
import org.garlatro.addon.jpd.util.TargetTaskInfo;
import org.garlatro.addon.jpd.util.TaskEventUtil;

public class DeleteTaskEvent extends ActionEvent {

  private TaskEventUtil taskEventUtil;

  public DeleteTaskEvent(TaskSelector taskSelector) {
    taskEventUtil = new TaskEventUtil(taskSelector);
  }

  public DeleteTaskEvent(TargetTaskInfo targetTaskInfo) {
    taskEventUtil = new TaskEventUtil(targetTaskInfo);
  }

  public void setTaskSelector(TaskSelector taskSelector) {
    taskEventUtil.setTaskSelector(taskSelector);
  }
  
  public void setTaskQuery(TaskQuery taskQuery) {
    taskEventUtil.setTaskQuery(taskQuery);
  }
  
  public void performAction() {
    try {
      // The task id is resolved when the action runs, so a setter called after construction
      // changes which task is deleted; any failure is rethrown unchecked.
      taskEventUtil.getWorklistContext().getInterfaceForTaskAdmin().deleteTask(this.taskEventUtil.getTaskId());
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
