/*
 * Mutable holder of four public strings, all null until assigned.
 */
package com.bea.wli.worklist.internal;

public class ActorInfo {
  public ActorInfo() {

  }

  public String actorId;
  public String userName;
  public String groupName;
  public String stateId;
}
