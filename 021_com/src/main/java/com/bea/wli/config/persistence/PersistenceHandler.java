package com.bea.wli.config.persistence;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Metadata;

/**
 * Interface to persistence handlers. This interface allows alternate persistence handlers to be implemented.
 */
public interface PersistenceHandler
{

    /**
     * Called when the session is being initialized.
     */
    void sessionInitializing(ConfigContext cc);

    /** At the time of calling this session teardown has begun, so we may need to clean up some resources */
    void sessionDestroyed();

    // Registers the given resource type with the persistence handler.
    void registerType(String typeid)
        throws Exception;

    // Persists the metadata and value of a resource.
    void persist(Metadata md, Object obj)
        throws Exception;

    // Returns the metadata of all persisted resources of the given type.
    Metadata[] getMetadata(String typeid)
        throws Exception;

    /**
     * Returns the stored value of ref; BinaryIndexedFile returns null when ref has no live entry.
     */
    Object readData(Ref ref)
        throws Exception;

    /**
     * In BinaryIndexedFile, deleting a ref with no live entry does nothing.
     */
    void delete(Ref ref)
        throws Exception;

    /**
     * In BinaryIndexedFile, true only for refs with a live entry, never for zombies.
     */
    boolean exists(Ref ref);

}
