/*
 * Operation that holds a set of resource refs, stored as passed without a copy; null is accepted.
 */
package com.bea.wli.monitoring.statistics.operation;

import com.bea.wli.config.Ref;

import java.util.Set;

public class StatResetOperation extends Operation {

  private final Set<Ref> resources;

  public StatResetOperation(Set<Ref> resources)
  {
    this.resources = resources;
  }
  
  public Set<Ref> getResources()
  {
    return resources;
  }
}
