package com.bea.wli.worklist.timer;

import com.bea.wli.worklist.api.ActionType;

import java.io.Serializable;

/**
 * This is a class that includes the information for a worklist task timer message
 *
 */
public class WorklistMessageTimer implements Serializable {

  /**
   * Fixed version id. Changing it stops already-persisted queued timer messages from
   * deserializing.
   */
  static final long serialVersionUID = 1L;

  /**
   * The time when the task timer should be triggered
   */
  public long _deliveryTime;

  /**
   * The action type (EXPIRE or CLAIM_EXPIRE)
   */
  public ActionType _actionType;

  /**
   * The ID of the task for wich the timer must be set
   */
  public String _taskId;

  /**
   *  Constructor
   *
   *  @param deliveryTime The time when the task timer should be triggered
   *  @param actionType The action to perform when the timer is triggered
   *  (EXPIRE or CLAIM_EXPIRE)
   *  @param taskId The ID of the task for wich the timer must be set
   */
  public WorklistMessageTimer(long deliveryTime, ActionType actionType,
                              String taskId) {
    // An absolute time in epoch milliseconds. The poster compares it with
    // System.currentTimeMillis() to compute the delay, and the MDB passes it on to the manager.
    _deliveryTime = deliveryTime;
    _actionType = actionType;
    _taskId = taskId;
  }
}
