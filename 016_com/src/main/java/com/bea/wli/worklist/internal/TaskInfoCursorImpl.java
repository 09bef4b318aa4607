package com.bea.wli.worklist.internal;

import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.TaskInfo;
import com.bea.wli.worklist.api.TaskInfoCursor;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Represents a cursor which is able to traverse a list of task information.
 * Task information is handed out in portions of the fetch size.
 */
public class TaskInfoCursorImpl
  implements TaskInfoCursor
{

  /**
   * Get the current task info objects.
   */
  public TaskInfo[] getTaskInfos() throws ManagementException, RemoteException {
    return _currentTaskInfos;
  }

  /**
   * Sets the current task info objects.
   */
  public void setTaskInfos(TaskInfo[] currentTaskInfos) {
    // Keeps only the page from _index up to _index + _size, in _taskIds order. For example, index
    // 10 and size 5 over 12 ids takes ids 10 and 11. Ids with no matching TaskInfo are skipped,
    // leaving null slots at the end. Set ids and index first, since both decide the page.
    TaskInfo[] taskInfos = null;
    // generate the empty array for before first and after last
    if (this.isBeforeFirst()) {
      taskInfos = new TaskInfo[0];
    }
    else if (this.isAfterLast()) {
      taskInfos = new TaskInfo[0];
    }
    else {
      // Caps the page at the end of the id list.
      int endIndex = Math.min(_taskIds.size(), _index + _size);
      taskInfos = new TaskInfo[currentTaskInfos.length];
      for (int i = _index, k = 0; i < endIndex; i++) {
        // find the corresponding TaskInfo in currentTaskInfos
        String id = (String)_taskIds.get(i);
        for (int j = 0; j < currentTaskInfos.length; j++) {
          TaskInfo info = currentTaskInfos[j];
          // A null element or null task id in currentTaskInfos throws NullPointerException.
          if (info.getTaskId().equals(id)) {
            taskInfos[k++] = info;
            break;
          }
        }
      }
    }
    _currentTaskInfos = taskInfos;
  }
  
  /**
   * Sets the new fetch size.
   *
   * @param newFetchSize the new fetch size
   */
  public void setFetchSize(int newFetchSize) {
    _size = newFetchSize;
  }

  /**
   * Returns the fetch size.
   *
   * @return current fetch size
   */
  public int getFetchSize() {
    return _size;
  }
  
  /**
   * Returns true if the cursor is before the first record; returns false if the cursor is
   * on a record or after the last record
   *
   * @return whether the record is before the first record.
   */
  public boolean isBeforeFirst() {
    // The index starts at -1, so a new cursor is before the first record.
    if (_index <= -1) {
      return true;
    }
    return false;    
  }

  /**
   * Returns true if the cursor is after the last record; returns false if the cursor is on a
   * record including the before first record.
   *
   * @return whether the record is after the last record.
   */
  public boolean isAfterLast() {
    // With an empty id list, index 0 already counts as after last.
    if (_index >= _taskIds.size()) {
      return true;
    }
    return false;    
  }

  /**
   * Creates a cursor with the given fetch size.
   */
  public TaskInfoCursorImpl(int size) {
    _size = size;
  }

  /**
   * Gets the task ids.
   *
   * @return task id list.
   */
  public ArrayList getTaskIds() {
    return _taskIds;
  }

  /**
   * Sets the task ids.
   *
   */
  public void setTaskIds(ArrayList ids) {
    _taskIds = ids;
  }

  /**
   * Gets the index variable.
   *
   */
  public int getIndex() {
    return _index;
  }

  /**
   * Sets the Index variable.
   *
   */
  public void setIndex(int index) {
    _index = index;
  }

  TaskInfo[] _currentTaskInfos = new TaskInfo[0];

  /**
   * Starts empty so isAfterLast works before setTaskIds is called. Passing null there makes it
   * throw.
   */
  ArrayList _taskIds = new ArrayList();
  
  private int _index = -1;
  
  private int _size;

}
