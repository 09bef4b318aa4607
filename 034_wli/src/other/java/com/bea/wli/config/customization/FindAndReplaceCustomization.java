/*
 * Find-and-replace customization whose targets and narrowing both come from its EnvValueQuery's
 * refs to search; the replacement text passes unchanged through clones and XML conversion.
 */
package com.bea.wli.config.customization;

import com.bea.wli.config.Ref;
import com.bea.wli.config.customizations.CustomizationType;
import com.bea.wli.config.env.EnvValueQuery;

import java.util.Collections;
import java.util.Set;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * This is the find/replace customization. It selects a set of environment
 * values using a query and replaces the selected values with the value
 * specified.
 */

public class FindAndReplaceCustomization extends Customization {
    public static final long serialVersionUID = 1L;
    private final EnvValueQuery query;
    private final String replacement;

    /**
     * Both query and replacement are required, while the description is passed to the base class
     * as given, null included.
     */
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

    @Override
    public Set<Ref> getTargets() {
        // Null or empty refs to search mean the whole domain, so a singleton Ref.DOMAIN is
        // returned; otherwise the query's own set is returned.
        return query.getRefsToSearch() == null || query.getRefsToSearch().size() == 0 ? Collections.singleton(Ref.DOMAIN) : query.getRefsToSearch();
    }

    @Override
    public XmlObject toXML() throws XmlException {
        CustomizationType customizationType = CustomizationHelper.getCustomizationType(this);
        return customizationType;
    }

    @Override
    public Customization clone(Set<Ref> filter) {
        // The new query copies every setting except the refs to search, which Ref.narrowRefs
        // recomputes from the filter; the replacement string is reused as is.
        EnvValueQuery narrowedQuery = new EnvValueQuery(query.getResourceTypes(), query.getEnvValueTypes(), Ref.narrowRefs(query.getRefsToSearch(), filter),
                query.isIncludeOnlyModifiedResources(), query.getSearchString(), query.isCompleteMatch());
        return new FindAndReplaceCustomization(getDescription(), narrowedQuery, replacement);
    }
}
