/*
 * Decides whether a QualifiedEnvValue fits a search: the query holds optional criteria, and
 * matches passes a value only when every criterion that is set holds. A null criterion is skipped,
 * while a non-null but empty set rejects every value. The constructor snapshots the sets into
 * unmodifiable copies, so the query does not change after it is built.
 */
package com.bea.wli.config.env;

import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class EnvValueQuery
        implements Serializable {
    static final long serialVersionUID = 1L;

    private final Set<String> resourceTypes;
    private final Set<String> envValueTypes;
    private final Set<Ref> refsToSearch;
    private final boolean includeOnlyModifiedResources;
    private final String searchString;
    private final boolean isCompleteMatch;

    public EnvValueQuery(Set<String> resourceTypes,
                         Set<String> envValueTypes,
                         Set<Ref> refsToSearch,
                         boolean includeOnlyModifiedResources,
                         String searchString,
                         boolean isCompleteMatch) {
        // Copying first means later changes to the caller's set do not reach the query, and the
        // getters return views that reject modification.
        this.resourceTypes = resourceTypes == null ? null : Collections.unmodifiableSet(new HashSet<String>(resourceTypes));
        this.envValueTypes = envValueTypes == null ? null : Collections.unmodifiableSet(new HashSet<String>(envValueTypes));
        this.refsToSearch = refsToSearch == null ? null : Collections.unmodifiableSet(new HashSet<Ref>(refsToSearch));
        this.includeOnlyModifiedResources = includeOnlyModifiedResources;
        this.searchString = searchString;
        this.isCompleteMatch = isCompleteMatch;
    }

    public boolean matches(QualifiedEnvValue envValue) {
        if (this.resourceTypes != null && !this.resourceTypes.contains(envValue.getOwner().getTypeId())) {
            return false;
        }
        if (this.envValueTypes != null && !this.envValueTypes.contains(envValue.getEnvValueType())) {
            return false;
        }
        if (this.isCompleteMatch) {
            // A null value never satisfies a non-null search string, in either mode.
            if (this.searchString != null && (envValue.getValue() == null || (envValue.getValue() != null && !this.searchString.equals(envValue.getValue().toString())))) {
                return false;
            }
        } else if (this.searchString != null && (envValue.getValue() == null || (envValue.getValue() != null && !envValue.getValue().toString().contains(this.searchString)))) {
            return false;
        }
        if (this.refsToSearch != null) {
            for (Ref refToSearch : this.refsToSearch) {
                // One matching ancestor among the refs is enough; an empty ref set falls through
                // to false.
                if (envValue.getOwner().isDescendantOf(refToSearch)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public Set<String> getResourceTypes() {
        return this.resourceTypes;
    }

    public Set<String> getEnvValueTypes() {
        return this.envValueTypes;
    }

    public Set<Ref> getRefsToSearch() {
        return this.refsToSearch;
    }

    public boolean isIncludeOnlyModifiedResources() {
        return this.includeOnlyModifiedResources;
    }

    public String getSearchString() {
        return this.searchString;
    }

    public boolean isCompleteMatch() {
        return this.isCompleteMatch;
    }
}
