/*
 * Builds the persistence handler for a session: logs the session, then returns a new
 * BinaryIndexedFile bound to the given context on every call.
 */
package com.bea.wli.config.persistence;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Debug;
import com.bea.wli.config.spi.PersistenceHandlerFactory;

public class DefaultPersistenceHandlerFactory implements PersistenceHandlerFactory
{
    public PersistenceHandler getPersistenceHandler(ConfigContext cc)
    {
        Debug.persistence().debug("DefaultPersistenceHandlerFactory: Creating Persistence Handler for session '"+cc.getSession()+"'");

        return new BinaryIndexedFile(cc);
    }

}
