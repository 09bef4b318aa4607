/*
 * Holds the refs added, updated and deleted between two snapshots, each kept as a read-only result
 * of the domain's filter. The main constructor turns a missing map or set into an empty one, so
 * callers can pass null for a kind of change that did not happen. The copying constructor
 * re-filters another delta's three collections through a different domain, for example to narrow a
 * delta to fewer types.
 */
package com.bea.wli.config.resource;

import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Describes the resources added, updated and deleted between two snapshots, restricted to a value domain.
 */
public class SnapshotDelta<TAdd, TUpdate> implements Serializable {
  protected final RefValueDomain valueDomain;
  protected final Map<Ref, TAdd> addedResources;
  protected final Map<Ref, TUpdate> updatedResources;
  protected final Set<Ref> deletedResources;

  public SnapshotDelta(RefValueDomain valueDomain, Map<Ref, TAdd> addedResources,
                       Map<Ref, TUpdate> updatedResources, Set<Ref> deletedResources) {
    if (valueDomain == null) {
      throw new IllegalArgumentException("null value domain");
    }
    this.valueDomain = valueDomain;
    // A null collection means no change of that kind; it becomes an empty immutable collection and
    // is not passed to filter.
    this.addedResources = addedResources == null ? Collections.<Ref, TAdd>emptyMap()
        : Collections.unmodifiableMap(valueDomain.filter(addedResources));
    this.updatedResources = updatedResources == null ? Collections.<Ref,TUpdate>emptyMap()
        : Collections.unmodifiableMap(valueDomain.filter(updatedResources));
    this.deletedResources = deletedResources == null ? Collections.<Ref>emptySet()
        : Collections.unmodifiableSet(valueDomain.filter(deletedResources));
  }

  public SnapshotDelta(RefValueDomain valueDomain, SnapshotDelta<TAdd, TUpdate> source) {
    if (valueDomain == null) {
      throw new IllegalArgumentException("null value domain");
    }
    this.valueDomain = valueDomain;
    // No null substitution happens in this constructor: it reads source's fields directly, so a
    // null source throws NullPointerException here, and whatever source holds is filtered again
    // through the new domain.
    this.addedResources = Collections.unmodifiableMap(valueDomain.filter(source.addedResources));
    this.updatedResources = Collections.unmodifiableMap(valueDomain.filter(source.updatedResources));
    this.deletedResources = Collections.unmodifiableSet(valueDomain.filter(source.deletedResources));
  }

  public RefValueDomain getValueDomain() {
    return this.valueDomain;
  }

  public Map<Ref, TAdd> getAddedResources() {
    return this.addedResources;
  }

  public Map<Ref, TUpdate> getUpdatedResources() {
    return this.updatedResources;
  }

  public Set<Ref> getDeletedResources() {
    return this.deletedResources;
  }

  @Override
  public String toString() {
    // Prints only the keys of the added and updated maps, so resource payloads stay out of the
    // string.
    return "SnapshotDelta{" +
        "valueDomain=" + valueDomain.toString() +
        ", addedResources=" + addedResources.keySet() +
        ", updatedResources=" + updatedResources.keySet() +
        ", deletedResources=" + deletedResources +
        '}';
  }
}
