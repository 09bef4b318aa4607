package com.bea.wli.worklist.timer;

import java.io.Serializable;

/**
 * This class contains a list of tasks ids to be either archived or deleted
 *
 */
public class WorklistMessageTasksToArchive implements Serializable
{

  /**
   * Fixed version id. Changing it stops already-persisted queued messages of this type from
   * deserializing.
   */
  static final long serialVersionUID = 1L;

  /**
   * The task ids of the tasks that needs to be archived and/or deleted
   */
  public String[] _taskIds = null;

  /**
   * Set true if the tasks should be included in the archive in order to get archived
   */
  public boolean _forArchive = true;

  /**
   * Set true if the tasks should be totally deleted from worklist
   */
  public boolean _forPurge = true;

  /**
   *  Constructor
   *
   *  @param taskIds The ids of the task that are to be archived and/or deleted
   *  @param forArchive Set true if the tasks should be included in the archive in order to get archived
   *  @param forPurge Set true if the tasks should be totally deleted from worklist
   */
  public WorklistMessageTasksToArchive(String[] taskIds, boolean forArchive, boolean forPurge){
    // Both flags may be true. In that case the timer MDB archives the tasks first and then deletes
    // them.
    _taskIds = taskIds;
    _forArchive = forArchive;
    _forPurge = forPurge;
  }
}
