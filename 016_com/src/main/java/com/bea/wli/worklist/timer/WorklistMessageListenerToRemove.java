package com.bea.wli.worklist.timer;

import java.io.Serializable;

/**
 * This class contains the data of a task listener to be removed
 *
 */
public class WorklistMessageListenerToRemove implements Serializable {

  /**
   * Fixed version id. Changing it stops already-persisted queued messages of this type from
   * deserializing.
   */
  static final long serialVersionUID = 1L;

  /**
   * The listeners ids
   */
  public String[] _listeners = null;

  /**
   *  Constructor
   *
   *  @param listeners The listeners ids
   */
  public WorklistMessageListenerToRemove(String[] listeners) {
    _listeners = listeners;
  }
}
