/*
 * Redirects references from old refs to new refs within a set of target refs. The constructor
 * stores both as unmodifiable copies, and clone narrows only the targets while the mapping is
 * carried over unchanged.
 */
package com.bea.wli.config.customization;

import com.bea.wli.config.Ref;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public class ReferenceCustomization extends Customization {
    public static final long serialVersionUID = 1L;

    private final Set<Ref> targets;
    private final Map<Ref, Ref> mapping;

    public ReferenceCustomization(Set<Ref> targets, String description, Map<Ref, Ref> mapping) {
        super(description);
        if (mapping == null) {
            throw new IllegalArgumentException("Null mapping");
        }
        // A null targets set means the whole domain, but an empty set stays empty.
        this.targets = targets == null ? Collections.singleton(Ref.DOMAIN) : Collections.unmodifiableSet(new HashSet<Ref>(targets));
        this.mapping = Collections.unmodifiableMap(new HashMap<Ref, Ref>(mapping));
    }

    public Set<Ref> getTargets() {
        return targets;
    }

    public Map<Ref, Ref> getMapping() {
        return mapping;
    }

    public Customization clone(Set<Ref> narrowTo) {
        Set<Ref> narrowed = Ref.narrowRefs(targets, narrowTo);
        // The constructor copies the mapping again, so the clone does not share a map instance
        // with this object.
        return new ReferenceCustomization(narrowed, getDescription(), this.mapping);
    }

    public XmlObject toXML() throws XmlException {
        return CustomizationHelper.getCustomizationType(this);
    }

}
