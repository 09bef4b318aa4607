/*
 * Adapts a plain PersistenceHandler to the lazy handler base class. Queued deletes and writes are
 * applied to the delegate in the prepare step. Reads, existence checks, type registration,
 * metadata listing and session events are passed straight through. Commit and rollback add
 * nothing, so all work on the delegate is done during prepare.
 */
package com.bea.wli.config.persistence;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Metadata;

import java.util.Map;
import java.util.Set;

public class SimpleLazyPersistenceHandler extends AbstractLazyPersistenceHandler
{
    private final PersistenceHandler delegate;


    public SimpleLazyPersistenceHandler(ConfigContext cc, PersistenceHandler ph)
    {
        super(cc);
        this.delegate = ph;
    }


    @Override
    protected void preparePersistAndDelete(Set<Ref> deleted, Map<Ref, MetadataAndValue> persisted)
        throws Exception
    {
       // A BinaryIndexedFile takes the whole batch in one call, so each touched index partition
       // file is rewritten once rather than once per resource.
       if (delegate instanceof BinaryIndexedFile) {
          BinaryIndexedFile bif = (BinaryIndexedFile)delegate;
          bif.persist(deleted, persisted);
       } else {
         // Other handlers get all deletes first, then all writes, one resource at a time; the two
         // collections should not share a Ref.
         for (Ref r: deleted) {
           delegate.delete(r);
         }

         for (MetadataAndValue mdAndValue: persisted.values() ) {
           delegate.persist(mdAndValue.getMetadata(), mdAndValue.getValue());
         }
       }
    }


    @Override
    protected void commitPersistAndDelete(Set<Ref> deleted, Map<Ref, MetadataAndValue> persisted)
    {
        // Nothing to do here
    }


    @Override
    protected void rollbackPersistAndDelete(Set<Ref> deleted, Map<Ref, MetadataAndValue> persisted)
    {
        // Left as no-op
    }


    @Override
    protected Object readData0(Ref ref)
        throws Exception
    {
        return delegate.readData(ref);
    }


    @Override
    protected boolean exists0(Ref ref)
    {
        return delegate.exists(ref);
    }

    public void sessionInitializing(ConfigContext cc)
    {
        delegate.sessionInitializing(cc);
    }


    public void sessionDestroyed()
    {
        delegate.sessionDestroyed();
    }


    public void registerType(String typeid)
        throws Exception
    {
        delegate.registerType(typeid);
    }


    public Metadata[] getMetadata(String typeid)
        throws Exception
    {
        return delegate.getMetadata(typeid);
    }

}
