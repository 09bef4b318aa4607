/*
 * Holds a list of environment value assignments, each tagged with the resource that owns it. The
 * constructor copies the list into an unmodifiable one and collects the owners into refsAffected,
 * which getTargets exposes read-only. clone narrows the assignments to owners inside a given set
 * of refs, and toXML hands the object to CustomizationHelper.
 */
package com.bea.wli.config.customization;

import com.bea.wli.config.Ref;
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
        // Copied so later changes to the caller's list do not reach this object; owners held by
        // several values appear once in the target set.
        this.envValues = Collections.unmodifiableList(new ArrayList<QualifiedEnvValue>(envValues));
        this.refsAffected = new HashSet<Ref>();
        for (QualifiedEnvValue envValue : envValues) {
            refsAffected.add(envValue.getOwner());
        }
    }

    /**
     * A null narrowTo keeps every value. Given narrowTo {project P} and values owned by P/a and
     * Q/b, only the P/a value is kept; an empty narrowTo keeps none.
     */
    public Customization clone(Set<Ref> narrowTo) {
        if (narrowTo == null) {
            return new EnvValueCustomization(getDescription(), this.envValues);
        }
        List<QualifiedEnvValue> newEnvValues = new ArrayList<QualifiedEnvValue>();
        for (QualifiedEnvValue envValue : envValues) {
            if (isIn(narrowTo, envValue.getOwner())) {
                newEnvValues.add(envValue);
            }
        }
        return new EnvValueCustomization(getDescription(), newEnvValues);
    }

    public Set<Ref> getTargets() {
        return Collections.unmodifiableSet(refsAffected);
    }

    public List<QualifiedEnvValue> getEnvValues() {
        return this.envValues;
    }

    public XmlObject toXML() throws XmlException {
        return CustomizationHelper.getCustomizationType(this);
    }

    /**
     * True when other equals one of refs or lies below it, found by a linear scan.
     */
    private boolean isIn(Set<Ref> refs, Ref other) {
        for (Ref ref : refs) {
            if (other.equals(ref) || other.isDescendantOf(ref)) {
                return true;
            }
        }
        return false;
    }
}
