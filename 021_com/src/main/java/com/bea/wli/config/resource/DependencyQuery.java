/*
 * Describes a dependency lookup over a fixed set of resource references. The boolean selects
 * whether dependents are wanted; the code here only stores it.
 */
package com.bea.wli.config.resource;

import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DependencyQuery
    extends BaseQuery
    implements Serializable
{
    public final static long serialVersionUID = 1L;
    
    private final boolean dependents;
    private final Set<Ref> refs;
    
    public DependencyQuery(Collection<Ref> refs, boolean dependents)
    {
        if (refs == null) {
            throw new IllegalArgumentException("Null reference list");
        }
        // The input is copied into a set, so duplicate refs collapse to one. Later changes to the
        // caller's collection are not seen, and the returned set cannot be modified.
        this.refs = Collections.unmodifiableSet(new HashSet<Ref>(refs));
        this.dependents = dependents;
    }

    public Set<Ref> getRefs()
    {
        return refs;
    }

    public boolean isDependents()
    {
        return dependents;
    }
}
