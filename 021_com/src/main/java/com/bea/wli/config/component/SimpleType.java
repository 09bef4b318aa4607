/*
 * Contract for a type whose instances are keyed by plain String ids, not Refs. init, isInitialized
 * and shutdown frame the lifecycle around instance counting, listing, lookup, reads and the
 * create/delete/update operations, and getTypeDef exposes its SimpleTypeDef. Missing ids surface
 * as NotFoundException and rejected values as ValidationException.
 */
package com.bea.wli.config.component;

import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.spi.SimpleTypeDef;

import java.util.Collection;
import java.util.List;

public interface SimpleType {
    void init() throws Exception;
    void shutdown();
    boolean isInitialized();

    SimpleTypeDef getTypeDef();
    String getTypeId();

    /**
     * Get the number of instances of this type in the system.
     */
    int getNumInstances();

    /**
     * Get the list of ids of all instances of the type in the system.
     */
    List<String> getInstanceIds();

    Collection<String> lookup(String key, Object value) throws IllegalArgumentException;

    /**
     * Get a single instance of a type.
     */
    Object getValue(String id) throws NotFoundException;

    /**
     * Metadata counterpart of getValue for the same String id, with the same NotFoundException
     * contract.
     */
    Metadata getMetadata(String id) throws NotFoundException;

    /**
     * Create a new instance of this type.
     */
    void create(String id, Object value) throws ValidationException, CreateException;

    /**
     * Delete an instance of this type.
     */
    void delete(String id) throws ValidationException, DeleteException, NotFoundException;

    /**
     * Update an instance of this type.
     */
    void update(String id, Object value) throws ValidationException, UpdateException, NotFoundException;

    /**
     * Check whether an instance with the given id exists.
     */
    boolean exists(String id);
}
