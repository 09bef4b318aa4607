package com.bea.wli.worklist.internal;

import com.bea.wli.worklist.api.ActionType;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents the action(operation) information of a task internal class.
 * The action is "done" by either a user acting as a system administrator
 * or a normal user, in other words, "who" and "when" information.
 */
public final class TaskActionHistory implements Serializable
{
  /**
   * A fixed serialVersionUID keeps serialized forms readable only while the field types stay
   * compatible.
   */
  static final long serialVersionUID = 1L;
  
  public boolean equals(java.lang.Object obj) {
    
    if (!(obj instanceof TaskActionHistory))
      return false;

    TaskActionHistory other = (TaskActionHistory) obj;
    return (user == null ? other.user == null : user.equals(other.user))
      && (time == null ? other.time == null : time.equals(other.time))
      && (type == null ? other.type == null : type.equals(other.type));
  }

  /**
   * Throws NullPointerException when time is null.
   */
  public int hashCode() {
    return time.hashCode();
  }

  /**
   * Creates a TaskActionHistory object with the user, time and type
   * information setup.
   *
   * @param user the name of user who did this action
   * @param time the date when this action happened
   * @param type the action type for this action.
   */
  public TaskActionHistory(String user, Date time, ActionType type) {
    this.user = user;
    this.time = time;
    this.type = type;
  }

  /**
   * Returns the textual description of the TaskActionHistory object. The
   * description contains the class name along with all of its variables.
   */
  public String toString() {
    // Null fields print as "null". Output looks like TaskActionHistory=[user=u,time=...,type=...].
    return new StringBuffer().
      append("TaskActionHistory=[").
      append("user=").
      append(this.user).
      append(",time=").
      append(this.time).
      append(",type=").
      append(this.type).
      append("]").
      toString();
  }

  /** Who did this action? */
  public String user;

  /** When is the action happened? */
  public Date time;

  /** What is the type for this action? */
  public ActionType type;
}
