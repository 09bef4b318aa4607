/*
 * Contract for a configuration component type whose instances are addressed by Ref. It offers
 * instance-id queries (all ids, ids by ResourceQuery, ids by an external property value), reads of
 * value and metadata, and the mutations create, delete, update, clone and rename. Failures surface
 * as checked exceptions; a missing instance is reported through NotFoundException, which is itself
 * a ValidationException.
 */
package com.bea.wli.config.component;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.resource.ResourceQuery;

import java.util.Map;
import java.util.Set;

public interface ComponentType {
    String getTypeId();
    Set<Ref> getInstanceIds();
    Set<Ref> getInstanceIds(ResourceQuery rq);
    Set<Ref> searchInstanceIds(String externalPropertyName, Object value);

    Object getValue(Ref id, boolean includeData) throws NotFoundException;
    Metadata getMetadata(Ref id) throws NotFoundException;

    void create(Ref id, Object value) throws ValidationException, CreateException;
    void delete(Ref id) throws DeleteException, NotFoundException;
    void update(Ref id, Object value) throws ValidationException, UpdateException, NotFoundException;
    void clone(Ref source, Ref dest, Map<Ref, Ref> namePrefixMap) throws ValidationException, CreateException, NotFoundException;

    void rename(Ref oldRef, Ref newRef) throws ValidationException, UpdateException, NotFoundException;
    boolean exists(Ref id);
}
