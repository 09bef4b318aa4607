/*
 * Pairs a required Ref with an optional name, and rejects a null Ref at construction. Equality and
 * hash code cover both fields, so the same Ref under different names gives distinct entries. Two
 * static helpers convert between sets of Refs and sets of NamedRefs.
 */
package com.bea.wli.config;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * A general utility for containing a reference, optionally with an associated name.
 */
public final class NamedRef implements Serializable {
  public static final long serialVersionUID = 1L;

  private final String name;
  private final Ref ref;

  public NamedRef(Ref r) {
    this(null, r);
  }

  public NamedRef(String name, Ref r) {
    if (r == null)
      throw new IllegalArgumentException("null reference");
    this.name = name;
    this.ref = r;
  }

  public String getName() {
    return name;
  }

  /**
   * Drops the names, so entries that differ only by name collapse to one Ref in the result.
   */
  public static Set<Ref> toRef(Collection<NamedRef> nrefs) {
    final Set<Ref> refs = new HashSet<Ref>();
    for (NamedRef nr : nrefs) {
      refs.add(nr.getRef());
    }
    return refs;
  }

  /**
   * Each Ref is wrapped with a null name.
   */
  public static Set<NamedRef> toNamedRef(Collection<Ref> refs) {
    final Set<NamedRef> nrs = new HashSet<NamedRef>();
    for (Ref r : refs) {
      nrs.add(new NamedRef(r));
    }
    return nrs;
  }

  @Override
  public String toString() {
    return
      "NamedRef{" +
        "name='" + name + '\'' +
        ", ref=" + ref +
        '}';
  }

  public Ref getRef() {
    return ref;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if ((o == null) || (getClass() != o.getClass())) return false;

    final NamedRef other = (NamedRef) o;
    // Two null names count as equal; a null name never equals a non-null one.
    if (name != null ? !name.equals(other.name) : other.name != null) return false;
    if (!ref.equals(other.ref)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // With a null name result starts at 0, so the hash equals ref.hashCode(); otherwise it is 31 *
    // name.hashCode() + ref.hashCode().
    int result = name != null ? name.hashCode() : 0;
    result = (31 * result) + ref.hashCode();
    return result;
  }
}
