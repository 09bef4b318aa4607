/*
 * Finds environment values that match an EnvValueQuery and replaces them with a fixed string. The
 * constructor rejects a null query or replacement. Targets come from the query's refs to search,
 * falling back to the whole domain. clone rebuilds the query with only the refs to search narrowed
 * through Ref.narrowRefs and copies every other field.
 */
package com.bea.wli.config.customization;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.EnvValueQuery;

import java.util.Collections;
import java.util.Set;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public class FindAndReplaceCustomization extends Customization {
    public static final long serialVersionUID = 1L;

    private final EnvValueQuery query;
    private final String replacement;

    public FindAndReplaceCustomization(String description, EnvValueQuery query, String replacement) {
        super(description);
        if (query == null) {
            throw new IllegalArgumentException("Null query");
        }
        if (replacement == null) {
            throw new IllegalArgumentException("Null replacement");
        }
        this.query = query;
        this.replacement = replacement;
    }

    public EnvValueQuery getQuery() {
        return query;
    }

    public String getReplacement() {
        return replacement;
    }

    public Set<Ref> getTargets() {
        Set<Ref> refs = query.getRefsToSearch();
        // A null or empty search set means the whole domain, so this branch never returns an empty
        // set.
        if (query.getRefsToSearch() == null || query.getRefsToSearch().size() == 0) {
            return Collections.singleton(Ref.DOMAIN);
        } else {
            // Returns the query's own set without wrapping or copying it.
            return refs;
        }
    }

    public XmlObject toXML() throws XmlException {
        return CustomizationHelper.getCustomizationType(this);
    }

    public Customization clone(Set<Ref> narrowTo) {
        // Only the refs to search are narrowed; resource types, env value types, flags and search
        // string are copied unchanged.
        EnvValueQuery newQuery =
            new EnvValueQuery(query.getResourceTypes(), query.getEnvValueTypes(),
                Ref.narrowRefs(query.getRefsToSearch(), narrowTo), query.isIncludeOnlyModifiedResources(),
                query.getSearchString(), query.isCompleteMatch());
        return new FindAndReplaceCustomization(getDescription(), newQuery, this.replacement);
    }

}
