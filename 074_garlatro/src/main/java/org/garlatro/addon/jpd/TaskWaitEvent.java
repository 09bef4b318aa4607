/*
 * Waits until a worklist task matching the current selector or query exists; the target can be
 * swapped through the setters before or between checks.
 */
package org.garlatro.addon.jpd;

import com.bea.wli.worklist.api.TaskQuery;
import com.bea.wli.worklist.api.TaskSelector;

import org.garlatro.WaitEvent;
import org.garlatro.addon.jpd.util.TargetTaskInfo;
import org.garlatro.addon.jpd.util.TaskEventUtil;

public class TaskWaitEvent extends WaitEvent {

  private TaskEventUtil taskEventUtil;

  public TaskWaitEvent(TaskSelector taskSelector) {
    taskEventUtil = new TaskEventUtil(taskSelector);
  }

  public TaskWaitEvent(TargetTaskInfo targetTaskInfo) {
    taskEventUtil = new TaskEventUtil(targetTaskInfo);
  }

  public void setTaskSelector(TaskSelector taskSelector) {
    taskEventUtil.setTaskSelector(taskSelector);
  }

  public void setTaskQuery(TaskQuery taskQuery) {
    taskEventUtil.setTaskQuery(taskQuery);
  }

  public boolean waitConditionSatisfied() {
    try {
      String[] allTaskIds = taskEventUtil.getAllTaskIds();
      // A null or empty id list means the wait is not yet satisfied, while a lookup error is
      // rethrown rather than treated as still waiting.
      return (allTaskIds != null) && (allTaskIds.length > 0);
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
