package com.bea.wli.sb.security;

import com.bea.wli.sb.messages.SecurityLogger;

import weblogic.security.service.InvalidParameterException;
import weblogic.security.service.ResourceBase;
import weblogic.security.spi.Resource;

/**
 * A ProjectResource defines a resource of type "<wlsb-project>" keyed by
 * the project name. A project resource may have an optional parent resource;
 * without one it is a top-level node in the resource tree.
 */
public final class ProjectResource extends ResourceBase {
    public static final long serialVersionUID = 1;
    public static final String TYPE = "<wlsb-project>";
    private static final String PROJECT_NAME_KEY = "project-name";
    private static final String[] KEYS = {PROJECT_NAME_KEY};
    /**
     * NO_PARENT marks a top-level project; makeParent turns it back into null.
     */
    protected Resource parent = null;

    /**
     * This static factory constructor is added for serialization purposes
     */
    protected ProjectResource() {
    }
    
     public ProjectResource(String name) {
        if (name == null || name.equals("")) 
            throw new InvalidParameterException(
                    SecurityLogger.getEmptyResourceKeyString("WLSB-PROJECT", PROJECT_NAME_KEY))
            ;
        // Same state as the two-argument constructor with a null parent.
        this.parent = ResourceBase.NO_PARENT;
        super.init(new String[] {name}, 0);
    }

    public ProjectResource(String name, Resource parent) {
        if (name == null || name.equals("")) 
            throw new InvalidParameterException(
                    SecurityLogger.getEmptyResourceKeyString("WLSB-PROJECT", PROJECT_NAME_KEY))
            ;
        this.parent = (parent == null) ? NO_PARENT : parent;
        // The parent's ID is the seed, so the parent takes part in computing this resource's ID.
        // Without a parent the seed is 0.
        long seed = (this.parent == NO_PARENT) ? 0 : parent.getID();
        super.init(new String[] {name}, seed);
    }

    public String getType() {
      return TYPE;
    }

    public String[] getKeys() {
        return KEYS;
    }

    public String getName() {
        return (length > 0) ? values[0] : null;
    }
    
    protected Resource makeParent() {
        return parent == NO_PARENT ? null : parent; 
    }
    
    /**
     * Besides the base comparison, the parents must match: the same object, or two real parents
     * that are equal.
     */
    public boolean equals(Object obj) {
      if (!super.equals(obj)) {
        return false;
      }
      Resource p = ((ProjectResource) obj).parent;
      return parent == p || (parent != NO_PARENT && p != NO_PARENT && parent.equals(p));
    }
}
