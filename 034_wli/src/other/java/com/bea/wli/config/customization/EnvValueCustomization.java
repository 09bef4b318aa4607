/*
 * Customization that assigns specific environment values, each tied to an owning Ref. Its targets
 * are the distinct owners of those values, and cloning with a filter keeps only the values whose
 * owner falls within a filter ref.
 */
package com.bea.wli.config.customization;

import com.bea.wli.config.Ref;
import com.bea.wli.config.customizations.CustomizationType;
import com.bea.wli.config.env.QualifiedEnvValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public class EnvValueCustomization extends Customization {
    public static final long serialVersionUID = 1L;
    private final List<QualifiedEnvValue> envValues;
    private final Set<Ref> refsAffected;

    public EnvValueCustomization(String description, List<QualifiedEnvValue> envValues) {
        super(description);
        if (envValues == null) {
            throw new IllegalArgumentException("null environment value list");
        }
        // The list is copied and wrapped so later changes to the caller's list do not reach this
        // object, and getEnvValues can return it directly.
        this.envValues = Collections.unmodifiableList(new ArrayList<QualifiedEnvValue>(envValues));
        // Targets are the owners of the values; two values with the same owner add only one
        // target.
        refsAffected = new HashSet<Ref>();
        for (QualifiedEnvValue qev : envValues) {
            refsAffected.add(qev.getOwner());
        }
    }

    @Override
    public Customization clone(Set<Ref> filter) {
        // A null filter means no narrowing, giving a copy with all values.
        if (filter == null) {
            return new EnvValueCustomization(getDescription(), envValues);
        }
        // An empty filter keeps nothing; with filter {P}, a value owned by P is kept and one owned
        // by an unrelated ref is dropped.
        List<QualifiedEnvValue> narrowedEnvValues = new ArrayList<QualifiedEnvValue>();
        for (QualifiedEnvValue qev : envValues) {
            if (isIn(filter, qev.getOwner())) {
                narrowedEnvValues.add(qev);
            }
        }
        return new EnvValueCustomization(getDescription(), narrowedEnvValues);
    }

    @Override
    public Set<Ref> getTargets() {
        return Collections.unmodifiableSet(refsAffected);
    }

    public List<QualifiedEnvValue> getEnvValues() {
        return envValues;
    }

    @Override
    public XmlObject toXML() throws XmlException {
        CustomizationType customizationType = CustomizationHelper.getCustomizationType(this);
        return customizationType;
    }

    /**
     * True when ref equals some filter ref or isDescendantOf reports it as lying below one.
     */
    private boolean isIn(Set<Ref> filter, Ref ref) {
        for (Ref filterref : filter) {
            if (ref.equals(filterref) || ref.isDescendantOf(filterref)) {
                return true;
            }
        }
        return false;
    }
}
