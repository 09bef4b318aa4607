package com.bea.wli.config;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Captures context information about a scope of action, and provides a way to test for membership in this scope.
 * <p/>
 * The following sets are considered to jointly compose the definition of the domain:
 * <ul>
 * <li>Type Space: the set of resource types that are in scope - if null, then no types are constrained.
 * <li>Reference Space: the set of references that are in scope. If a reference is in scope, then so are
 * all its descendants.
 * </ul>
 */
public final class RefValueDomain implements Serializable {

    /**
     * A null type space and Ref.DOMAIN as the only root. The constructor applies the same
     * reference default when it is given a null reference set.
     */
    public static final RefValueDomain All = new RefValueDomain(null, Collections.singleton(Ref.DOMAIN));
    /**
     * With an empty reference space, isMember finds no match and no ancestor, so it returns false
     * for every reference.
     */
    public static final RefValueDomain None = new RefValueDomain(Collections.<String>emptySet(), Collections.<Ref>emptySet());

    /**
     * Compute the intersection of the two argument domains. The type spaces are intersected as sets, where a
     * null type space imposes no constraint. The reference spaces are narrowed with {@link Ref#narrowRefs}.
     *
     * @param a A domain with reference set {@code r1} and type set {@code t1}.
     * @param b A domain with reference set {@code r2} and type set {@code t2}.
     * @return new instance.
     */
    public static RefValueDomain intersect(RefValueDomain a, RefValueDomain b) {
        Set<String> tspace = null;
        // A null type space means no constraint, so if one side is null the result is the other
        // side's set. Only two non-null sets are intersected. Example: {A,B} and {B,C} give {B},
        // and null with {A} gives {A}.
        if (a.getTypeSpace() != null || b.getTypeSpace() != null) {
            if (a.getTypeSpace() == null) tspace = b.getTypeSpace();
            else if (b.getTypeSpace() == null) tspace = a.getTypeSpace();
            else {
                // Copy first, because the stored type spaces are unmodifiable views and retainAll
                // on them would throw.
                tspace = new HashSet<String>(a.getTypeSpace());
                tspace.retainAll(b.getTypeSpace());
            }
        }
        Set<Ref> rspace = Ref.narrowRefs(a.getReferenceSpace(), b.getReferenceSpace());
        return new RefValueDomain(tspace, rspace);
    }

    /**
     * @param typeSpace Evaluations in this domain will be constrained to the indicated set of types.
     *                  If this parameter is {@code null}, then no type constraints are imposed on the
     *                  evaluations. Specifically, when this parameter is {@code null}, then the domain
     *                  does not dictate anything about whether a resource has right type to evaluate to true.
     * @param refspace  Evaluations will be constrained to the indicated set of references.
     *                  If {@code null}, a singleton set with {@link Ref#DOMAIN} is used, meaning no constraint.
     *                  Resource references whose type is outside the type space are dropped.
     */
    public RefValueDomain(Set<String> typeSpace, Set<Ref> refspace) {
        // The set is copied and wrapped as unmodifiable, so later changes to the caller's set do
        // not alter this domain or its equals and hashCode.
        this.typeSpace = typeSpace == null ? null : Collections.unmodifiableSet(new HashSet<String>(typeSpace));
        if (refspace == null) {
            this.referenceSpace = Collections.singleton(Ref.DOMAIN);
        } else {
            Set<Ref> set = new HashSet<Ref>(refspace);
            // Pruning works on the private copy, so the caller's set is left untouched.
            Ref.removeMoreSpecific(set);
            for (Iterator<Ref> iterator = set.iterator(); iterator.hasNext();) {
                Ref ref = iterator.next();
                // This reads the typeSpace field, so the field must be assigned before this loop
                // runs. Only resource references are checked against the type space; non-resource
                // references are always kept.
                if (ref.isResourceRef() && this.typeSpace != null && !this.typeSpace.contains(ref.getTypeId())) {
                    iterator.remove();
                }
            }
            this.referenceSpace = Collections.unmodifiableSet(set);
        }
    }

    private final Set<String> typeSpace;
    private final Set<Ref> referenceSpace;

    /**
     * Get the type space restriction. A null value means that there is no restriction on the types being evaluated.
     *
     * @return Type restriction.
     */
    public Set<String> getTypeSpace() {
        return typeSpace;
    }

    /**
     * Get the reference space restriction.
     *
     * @return Reference restriction.
     */
    public Set<Ref> getReferenceSpace() {
        return referenceSpace;
    }

    /**
     * Return a copy of the input set that only contains elements that are in scope.
     *
     * @param refs Input set.
     * @return Input set copy, reduced to in-scope elements.
     */
    public Set<Ref> filter(Set<Ref> refs) {
        // The result is always a new set, even when every element is a member. Neither refs nor
        // its elements may be null, because isMember dereferences each element.
        Set<Ref> filtered = new HashSet<Ref>();
        for(Ref ref : refs) {
            if(isMember(ref))
                filtered.add(ref);
        }
        return filtered;
    }

    /**
     * Returns a new HashMap holding only the in-scope keys, with their values carried over. The
     * input map is not modified.
     */
    public <T> Map<Ref,T> filter(Map<Ref,T> inmap) {
        Map<Ref,T> map = new HashMap<Ref,T>();
        for (Map.Entry<Ref, T> refTEntry : inmap.entrySet()) {
            if (isMember(refTEntry.getKey()))
                map.put(refTEntry.getKey(), refTEntry.getValue());
        }
        return map;
    }

    /**
     * Test membership in domain. Takes no action if out of domain - simply returns false.
     *
     * @param ref Input reference.
     * @return true, if member.
     */
    public boolean isMember(Ref ref) {
        // The type check comes first. A resource of an excluded type is out of scope even if one
        // of its ancestors is in the reference space. After that, an exact match is tried, then
        // ancestry by a linear scan.
        if (ref.isResourceRef() && typeSpace != null && !typeSpace.contains(ref.getTypeId())) return false;
        if (referenceSpace.contains(ref))
            return true;
        for (Ref ref1 : referenceSpace) {
            if (ref.isDescendantOf(ref1))
                return true;
        }
        return false;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RefValueDomain that = (RefValueDomain) o;

        if (!referenceSpace.equals(that.referenceSpace)) return false;
        // A null type space equals only another null, never an empty set. An empty set excludes
        // every resource, while null constrains nothing.
        if (typeSpace != null ? !typeSpace.equals(that.typeSpace) : that.typeSpace != null) return false;

        return true;
    }

    public int hashCode() {
        int result;
        // The hash is consistent with equals: a null type space contributes 0.
        result = (typeSpace != null ? typeSpace.hashCode() : 0);
        result = 31 * result + referenceSpace.hashCode();
        return result;
    }

    public String toString() {
        return "RefValueDomain{" +
                "typeSpace=" + typeSpace +
                ", referenceSpace=" + referenceSpace +
                '}';
    }
}
