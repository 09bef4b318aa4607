package com.bea.wli.config.access;

import com.bea.wli.config.Ref;

import java.util.HashSet;
import java.util.Set;

/**
 * The attributes of this class entirely specify the definition of internal resources, types, and subprojects,
 * from the perspective of the client layer of a subsystem.
 */
public final class Access {

    /**
     * Root of the access chain: the LocationData type and everything under Ref.STATIC_PROJECT_REF
     * are internal. It has no parent, which ends the recursion in isInternal and isInternalType.
     */
    public static final Access CONFIG_INTERNAL;

    static {
        Set<String> types = new HashSet<String>();
        types.add("LocationData");
        Set<Ref> internalLocations = new HashSet<Ref>();
        internalLocations.add(Ref.STATIC_PROJECT_REF);
        CONFIG_INTERNAL = new Access(types, internalLocations, null);
    }

    private final Set<String> internalTypes;
    private final Set<Ref> internalLocations;
    private final Access parent;

    /**
     * Constructor.
     * <p/>
     * A resource X is considered internal if its type is internal, or if an internal location is
     * X or an ancestor of X. The parent is {@link #CONFIG_INTERNAL}.
     *
     * @param internalTypes     Names of types that are internal.
     * @param internalLocations Projects (and resources) that are internal.
     */
    public Access(Set<String> internalTypes, Set<Ref> internalLocations) {
        // The two-argument form always chains to CONFIG_INTERNAL, so whatever is internal to the
        // config layer stays internal for every subsystem.
        this(internalTypes, internalLocations, CONFIG_INTERNAL);
    }

    public Access(Set<String> internalTypes, Set<Ref> internalLocations, Access parent) {
        if (internalTypes == null) throw new IllegalArgumentException("null internal type set");
        if (internalLocations == null) throw new IllegalArgumentException("null internal location set");
        // The sets are stored by reference and not copied, so later changes by the caller change
        // the results of isInternal.
        this.internalTypes = internalTypes;
        this.internalLocations = internalLocations;
        this.parent = parent;
    }

    public Set<String> getInternalTypes() {
        return internalTypes;
    }

    public Set<Ref> getInternalLocations() {
        return internalLocations;
    }

    public Access getParent() {
        return parent;
    }


    /**
     * A resource is internal if its type is internal, or if it is under an internal location.
     *
     * @param ref Reference to test for internality.
     * @return true, if internal.
     */
    public boolean isInternal(Ref ref) {
        if (ref == null) return false;
        // The parent is asked first. A child can add internal types and locations, but it can
        // never make something the parent treats as internal visible.
        if (parent != null && parent.isInternal(ref)) return true;
        if (ref.isResourceRef()) {
            return isInternalType(ref.getTypeId()) || isUnderInternalLocation(ref);
        } else {
            // A non-resource reference is internal when it is itself a listed location or lies
            // under one.
            return internalLocations.contains(ref) || isUnderInternalLocation(ref);
        }
    }

    public boolean isInternalType(String typeid) {
        if (typeid == null) return false;
        if (parent != null && parent.isInternalType(typeid)) return true;
        return internalTypes.contains(typeid);
    }

    private boolean isUnderInternalLocation(Ref ref) {
        if (ref == null) return false;
        if (internalLocations != null) {
            for (Ref location : internalLocations) {
                if (ref.equals(location) || ref.isDescendantOf(location))
                    return true;  //NOPMD
            }
        }
        for (Ref location : internalLocations) {
            if (ref.equals(location) || ref.isDescendantOf(location))
                return true;  //NOPMD
        }
        return false;
    }
}
