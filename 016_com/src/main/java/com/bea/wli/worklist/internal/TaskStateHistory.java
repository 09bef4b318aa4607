/*
 * Serializable record of one task state as kept in history, set through a fourteen-argument
 * constructor and then exposed through public fields. equals compares every field, using a
 * null-safe helper for objects and element-wise comparison for the user and group arrays. hashCode
 * mixes only five of the fields and caches the result. toString prints most fields and joins array
 * elements with commas.
 */
package com.bea.wli.worklist.internal;

import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.api.TaskMessage;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

/**
 * Represents the complete task state information for a task
 * internal class. The task state information includes
 * the state comment for it, the priority and expiration
 * date for this state, ownership and group owner of
 * the state, the available action beside the default actions
 * for the task, the type for
 * the state (such as initial, intermediate or final), the available
 * action for this state and the task-relevant data.
 */
public final class TaskStateHistory implements Serializable
{
  static final long serialVersionUID = 1L;
  
  /**
   * Arrays and objects are stored by reference, so changing a passed array later also changes this
   * record and its equality.
   */
  public TaskStateHistory(
    String comment,
    Integer priority,
    Date claimDate,
    Date expirationDate,
    String owner,
    String[] activeUsers,
    String[] activeGroups,
    StateType stateType,
    Boolean canBeReassigned,
    Boolean canBeReturned,
    Boolean canBeAborted,
    TaskActionHistory action,
    TaskMessage request,
    TaskMessage response) {
    this.comment = comment;
    this.priority = priority;
    this.claimDate = claimDate;
    this.expirationDate = expirationDate;
    this.owner = owner;
    this.activeUsers = activeUsers;
    this.activeGroups = activeGroups;
    this.stateType = stateType;
    this.canBeReassigned = canBeReassigned;
    this.canBeReturned = canBeReturned;
    this.canBeAborted = canBeAborted;
    this.action = action;
    this.request = request;
    this.response = response;
  }

  public boolean equals(java.lang.Object obj) {
    
    // Identity shortcut before the field-by-field checks.
    if (this == obj)
      return true;
    if (!(obj instanceof TaskStateHistory))
      return false;

    TaskStateHistory other = (TaskStateHistory) obj;
    // Arrays.equals treats two null arrays as equal and compares elements in order, so {"a","b"}
    // and {"b","a"} differ.
    return eq(comment, other.comment)
      && eq(priority, other.priority)
      && eq(claimDate, other.claimDate)
      && eq(expirationDate, other.expirationDate)
      && eq(owner, other.owner)
      && Arrays.equals(activeUsers, other.activeUsers)
      && Arrays.equals(activeGroups, other.activeGroups)
      && eq(stateType, other.stateType)
      && eq(canBeReassigned, other.canBeReassigned)
      && eq(canBeReturned, other.canBeReturned)
      && eq(canBeAborted, other.canBeAborted)
      && eq(action, other.action)
      && eq(request, other.request)
      && eq(response, other.response);
  }

  /**
   * Null-safe equality: two nulls match, a null and a non-null do not; otherwise it defers to
   * a.equals(b).
   */
  private static boolean eq(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  /**
   * Holds the cached hash, with 0 meaning not yet computed; volatile makes a value written by one
   * thread visible to others.
   */
  public volatile int hashCode = 0;

  public int hashCode() {
    // Computed once and then reused, so field changes made after the first call are not reflected
    // until this field is reset to 0. If the mix happens to total 0, it is recomputed on each
    // call.
    if (hashCode == 0) {
      // Mixes only comment, owner, claimDate, expirationDate and action, all of which equals also
      // checks, so equal states hash alike. Example: with only comment set, result is 37*17 +
      // comment.hashCode() = 629 + comment.hashCode(); with all five null it stays 17.
      int result = 17;
      if(comment != null) 
        result = 37*result + comment.hashCode();
      if(owner != null) 
        result = 37*result + owner.hashCode();
      if(claimDate != null) 
        result = 37*result + claimDate.hashCode();
      if(expirationDate != null) 
        result = 37*result + expirationDate.hashCode();
      if(action != null) 
        result = 37*result + action.hashCode();
      hashCode = result;
    }
    return hashCode;
  }

  public String toString()
  {
    StringBuffer buff = new StringBuffer(512);
    buff.append("TaskStateHistory[");

    buff.append("comment=");
    buff.append(comment);

    buff.append(",priority=");
    buff.append(priority);
    
    buff.append(",claimDate=");
    buff.append(claimDate);

    buff.append(",expirationDate=");
    buff.append(expirationDate);

    buff.append(",activeUsers={");
    // For activeUsers {"u1","u2"} the loop writes u1,u2, and the trailing comma is deleted, giving
    // {u1,u2}; a null or empty array gives {}.
    if (activeUsers != null && activeUsers.length > 0) {
      for (int i = 0; i < activeUsers.length; i++)
      {
        buff.append(activeUsers[i] + ",");
      }
      buff.deleteCharAt(buff.length()-1); // Remove last character, ','
    }
    buff.append("}");

    buff.append(",activeGroups={");
    if (activeGroups != null && activeGroups.length > 0) {
      for (int i = 0; i < activeGroups.length; i++)
      {
        buff.append(activeGroups[i] + ",");
      }
      buff.deleteCharAt(buff.length()-1); // Remove last character, ','
    }
    buff.append("}");

    buff.append(",stateType=");
    buff.append(stateType);

    buff.append(",canBeReassigned=");
    buff.append(canBeReassigned);

    buff.append(",canBeReturned=");
    buff.append(canBeReturned);

    buff.append(",canBeAborted=");
    buff.append(canBeAborted);

    buff.append(",action=");
    buff.append(action);

    buff.append(",request=");
    buff.append(request);

    buff.append(",response=");
    buff.append(response);

    buff.append("]");

    return buff.toString();
  }

  public String comment;

  public Integer priority;
  
  public Date claimDate;
  
  public Date expirationDate;

  public String owner;

  /**
   * The order of entries matters for equality, but the arrays are not part of the hash.
   */
  public String [] activeUsers;
  
  public String [] activeGroups;

  public StateType stateType;

  public Boolean canBeReassigned;

  public Boolean canBeReturned;

  public Boolean canBeAborted;

  public TaskActionHistory action;

  public TaskMessage request;

  public TaskMessage response;

}
