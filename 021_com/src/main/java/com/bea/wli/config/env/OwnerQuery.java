package com.bea.wli.config.env;

import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class OwnerQuery implements Serializable {
    static final long serialVersionUID = 1L;
    
    private final Set<String> resourceTypes;
    private final Set<Ref>    refsToSearch;

    /**
     * @param resourceTypes the set of resource types to search for owners;
     *    copied into an unmodifiable set, or kept as null if null
     * @param refsToSearch the refs to search to see whether they <i>own</i>
     *    any other resources; copied into an unmodifiable set, or kept as
     *    null if null
     */
    public OwnerQuery(Set<String> resourceTypes, Set<Ref> refsToSearch) {
        // Copying means later changes to the caller's sets cannot alter this query's equals or
        // hashCode.
        this.resourceTypes = resourceTypes == null ? null : 
                        Collections.unmodifiableSet(new HashSet<String>(resourceTypes));
        this.refsToSearch = refsToSearch == null ? null :
                        Collections.unmodifiableSet(new HashSet<Ref>(refsToSearch));
    }
    
    /**
     * @return the unmodifiable set of resource types to search for owners,
     *    or null
     */
    public Set<String> getResourceTypes() {
        return this.resourceTypes;
    }
    
    /**
     * @return the unmodifiable set of refs to search for owners, or null
     */
    public Set<Ref> getRefsToSearch() {
        return this.refsToSearch;
    }
    
    @Override
    public int hashCode() {
        int result = 37;
        // Both fields use the same multiplier and a null set hashes to 0, so a query with both
        // sets null hashes to 37. The result agrees with equals because both compare the same two
        // fields.
        result += 17 * Objects.hashCode(this.resourceTypes);
        result += 17 * Objects.hashCode(this.refsToSearch);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (! (other instanceof OwnerQuery)) {
            return false;
        }
        OwnerQuery that = (OwnerQuery) other;
        // A null set equals only another null set, never an empty set.
        return Objects.equals(this.resourceTypes, that.resourceTypes) &&
               Objects.equals(this.refsToSearch, that.refsToSearch);
    }
}
