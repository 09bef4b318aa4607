/*
 * Customization holding an old-to-new Ref mapping together with the refs it applies to. Both are
 * copied into unmodifiable collections, and cloning narrows only the targets.
 */
package com.bea.wli.config.customization;

import com.bea.wli.config.Ref;
import com.bea.wli.config.customizations.CustomizationType;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * A reference customization rewrites external references according to a mapping.
 */

public class ReferenceCustomization extends Customization {
    public static final long serialVersionUID = 1L;
    private final Set<Ref> targets;
    private final Map<Ref, Ref> mapping;

    public ReferenceCustomization(Set<Ref> targets, String description, Map<Ref, Ref> mapping) {
        super(description);
        if (mapping == null) {
            throw new IllegalArgumentException("Null mapping");
        }
        // Null targets stay null, which the Customization contract reads as the domain; otherwise
        // the set is copied so later changes by the caller do not leak in.
        this.targets = targets == null ? null : Collections.unmodifiableSet(new HashSet<Ref>(targets));
        this.mapping = Collections.unmodifiableMap(new HashMap<Ref, Ref>(mapping));
    }

    @Override
    public Set<Ref> getTargets() {
        return targets;
    }

    public Map<Ref, Ref> getMapping() {
        return mapping;
    }

    @Override
    public Customization clone(Set<Ref> refNarrow) {
        // Only the targets are narrowed through Ref.narrowRefs; the mapping is passed along and
        // copied again by the constructor.
        return new ReferenceCustomization(Ref.narrowRefs(targets, refNarrow), getDescription(), mapping);
    }

    @Override
    public XmlObject toXML() throws XmlException {
        CustomizationType customizationType = CustomizationHelper.getCustomizationType(this);
        return customizationType;
    }
}
