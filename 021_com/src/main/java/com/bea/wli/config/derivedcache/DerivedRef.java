package com.bea.wli.config.derivedcache;

import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A class representing a Ref to a derived resource.
 */

final class DerivedRef
{
  /**
   * Identity is the base ref plus the exact dependency set. The same ref computed against
   * different resource versions gives distinct keys, stored as separate alternatives.
   */
  private final Ref ref;
  private final Set<ResourceAccess.VersionedRef> dependencies;
  private final int hashCode;

  /**
   * Create a new instance of <code>DerivedRef</code>.
   *
   * @param ref          The derived reference
   * @param dependencies The set of resources upon which this derived resource
   *                     depends.
   */
  public DerivedRef(Ref ref, Set<ResourceAccess.VersionedRef> dependencies)
  {
    if (ref == null)
    {
      throw new IllegalArgumentException("Null reference");
    }
    this.ref = ref;
    // A null dependency set is treated as empty. The copy is wrapped unmodifiable so later changes
    // to the caller's set cannot change equality or the cached hash.
    this.dependencies = dependencies == null ? Collections.<ResourceAccess.VersionedRef>emptySet()
                  : Collections.unmodifiableSet(new HashSet<>(dependencies));
    // Hash is computed once. This is consistent with equals only because ref and dependencies are
    // final and the set cannot be modified.
    this.hashCode = ref.hashCode() * 29 + this.dependencies.hashCode();
  }

  /**
   * @return The derived reference
   */
  public Ref getRef()
  {
    return ref;
  }

  /**
   * @return The set of dependency refs.
   */
  public Set<ResourceAccess.VersionedRef> getDependencies()
  {
    return dependencies;
  }

  public boolean equals(Object o)
  {
    if (this == o)
      return true;

    if (!(o instanceof DerivedRef))
      return false;

    DerivedRef that = (DerivedRef) o;

    if (!this.dependencies.equals(that.dependencies))
      return false;

    if (!this.ref.equals(that.ref))
      return false;

    return true;
  }

  public int hashCode()
  {
    return hashCode;
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder("(DerivedRef ");

    builder.append(ref.toString());
    for (ResourceAccess.VersionedRef dep : dependencies)
      builder.append(" [").append(dep.getRef()).append(":").append(dep.getVersion()).append("]");
    builder.append(")");

    return builder.toString();
  }
}
