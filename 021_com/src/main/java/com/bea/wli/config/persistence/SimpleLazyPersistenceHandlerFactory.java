/*
 * Builds lazy handlers that wrap a handler from another factory; each call makes a fresh delegate
 * for the context and wraps it.
 */
package com.bea.wli.config.persistence;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.spi.PersistenceHandlerFactory;

public class SimpleLazyPersistenceHandlerFactory implements PersistenceHandlerFactory
{
    private final PersistenceHandlerFactory delegateFactory;


    /**
     * With no argument, the wrapped handlers are BinaryIndexedFile instances from
     * DefaultPersistenceHandlerFactory.
     */
    public SimpleLazyPersistenceHandlerFactory()
    {
        this(new DefaultPersistenceHandlerFactory());
    }


    public SimpleLazyPersistenceHandlerFactory(PersistenceHandlerFactory phf)
    {
        this.delegateFactory = phf;
    }


    public PersistenceHandler getPersistenceHandler(ConfigContext cc)
    {
        return new SimpleLazyPersistenceHandler(cc, delegateFactory.getPersistenceHandler(cc));
    }

}
