/*
 * Ties an environment value to the resource that owns it. Both constructors reject a null owner or
 * one that is not a resource ref, so getOwner never returns null and EnvValueQuery can call it
 * without checking.
 */
package com.bea.wli.config.env;

import com.bea.wli.config.Ref;
import com.bea.wli.config.access.About;

import java.io.Serializable;

public class QualifiedEnvValue extends NonQualifiedEnvValue
        implements Serializable, About {
    static final long serialVersionUID = 1L;
    /**
     * Not part of equals or hashCode, which are inherited, so equal values on different owners
     * compare equal.
     */
    private final Ref owner;

    public QualifiedEnvValue(Ref owner, NonQualifiedEnvValue envValue) {
        super(envValue);
        if (owner == null) {
            throw new IllegalArgumentException("null reference");
        }
        if (!owner.isResourceRef()) {
            throw new IllegalArgumentException("Reference to a resource was expected. Found: " + owner);
        }
        this.owner = owner;
    }

    public QualifiedEnvValue(Ref owner, String type, String location, Object value) {
        super(type, location, value);
        if (owner == null) {
            throw new IllegalArgumentException("null reference");
        }
        if (!owner.isResourceRef()) {
            throw new IllegalArgumentException("Reference to a resource was expected. Found: " + owner);
        }
        this.owner = owner;
    }


    public Ref getOwner() {
        return this.owner;
    }


    public Ref about() {
        return this.owner;
    }
}
