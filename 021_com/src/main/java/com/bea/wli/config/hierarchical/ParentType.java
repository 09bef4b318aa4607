package com.bea.wli.config.hierarchical;

import com.bea.wli.config.NamedRef;
import com.bea.wli.config.Ref;

import java.util.Map;
import java.util.Set;

/*
 * Type of resources that contain child resources.
 */

public interface ParentType {
    // Adds a child to the given parent data.
    Object addChild(Ref parent, Object parentData, NamedRef newChild, Object data)
        throws Exception;
    /**
     * Returns named refs, and callers that need plain Refs convert them with NamedRef.toRef.
     */
    Set<NamedRef> getChildren(Ref parent, Object parentData);
    Object removeChildren(Ref parent, Object parentData,Set<Ref> toRemove) throws Exception;

    Object mapChildren(Ref parent, Object parentData, Map<Ref,Ref> origToMapped)
        throws Exception;

}
