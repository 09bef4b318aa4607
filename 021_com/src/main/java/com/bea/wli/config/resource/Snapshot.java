/*
 * Holds a read-only map from refs to values, cut down to a value domain when built. Equality and
 * hash code combine the domain with the map contents, so two snapshots are equal only when both
 * match.
 */
package com.bea.wli.config.resource;

import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

/**
 * Base Snapshot
 *
 */
public class Snapshot<T> implements Serializable {
  private final RefValueDomain valueDomain;
  private final Map<Ref, T> values;

  public Snapshot(RefValueDomain valueDomain, Map<Ref, T> values) {
    if (valueDomain == null) {
      throw new IllegalArgumentException("null value domain");
    }
    if(values == null) {
     throw new IllegalArgumentException("null values");
    }
    this.valueDomain = valueDomain;
    // Filtering runs before wrapping, so getValues and getValue see only what valueDomain.filter
    // returned, and callers cannot change the map through the wrapper.
    this.values = Collections.unmodifiableMap(valueDomain.filter(values));
  }

  public Snapshot(RefValueDomain domain, Snapshot<T> source) {
    // Re-filters another snapshot's values through a possibly narrower domain; a null source
    // throws NullPointerException here, before the null checks run.
    this(domain, source.getValues());
  }

  public RefValueDomain getValueDomain() {
    return valueDomain;
  }

  public Map<Ref, T> getValues() {
    return values;
  }

  public T getValue(Ref ref) {
    return values.get(ref);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Snapshot snapshot = (Snapshot) o;

    if (!valueDomain.equals(snapshot.valueDomain)) return false;
    if (!values.equals(snapshot.values)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result;
    result = valueDomain.hashCode();
    result = 31 * result + values.hashCode();
    return result;
  }
}
