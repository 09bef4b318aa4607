/*
 * Wraps one configuration change as an operation: the refs of removed resources plus resource stat
 * info, each copied into an unmodifiable collection so later edits by the caller do not show
 * through.
 */
package com.bea.wli.monitoring.statistics.operation;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.ResourceStatInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ConfigChangeOperation extends Operation {
  private final Set<Ref> resourcesRemoved;
  private final Collection<ResourceStatInfo> resourceStatInfos;

  public ConfigChangeOperation(Set<Ref> resourcesRemoved, Collection<ResourceStatInfo> resourceStatInfos)
  {
    // Null arguments become empty collections, so neither getter returns null.
    this.resourcesRemoved = (resourcesRemoved == null ? Collections.<Ref>emptySet() : Collections.unmodifiableSet(new HashSet<Ref>(resourcesRemoved)));
    this.resourceStatInfos = (resourceStatInfos == null ? Collections.<ResourceStatInfo>emptyList() : Collections.unmodifiableList(new ArrayList<ResourceStatInfo>(resourceStatInfos)));
  }
  
  public Set<Ref> getResourcesRemoved()
  {
    return resourcesRemoved;
  }
  
  public Collection<ResourceStatInfo> getResourceStatInfos()
  {
    return resourceStatInfos;
  }
  
  /**
   * True when both collections are empty, for example when both constructor arguments were null.
   */
  public boolean isEmpty()
  {
    return resourcesRemoved.isEmpty() && resourceStatInfos.isEmpty();
  }
}
