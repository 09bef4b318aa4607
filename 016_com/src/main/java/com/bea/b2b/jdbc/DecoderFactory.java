/*
 * Inserts decoder rows under a given parent on this factory's session, and returns the object that
 * was inserted.
 */
package com.bea.b2b.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositoryObjectFactory;
import com.bea.wli.tpm.jdbc.RepositoryObjectImpl;

class DecoderFactory extends RepositoryObjectFactory
{
    public DecoderFactory(RepositorySession session)
    {
        super(session);
    }

    DecoderImpl create(RepositoryObjectImpl parent) throws RepositoryException
    {
        // A fresh decoder starts empty; only the parent link comes from insert.
        DecoderImpl decoder = new DecoderImpl(session);
        decoder.insert(parent);
        return decoder;
    }

    DecoderImpl create(RepositoryObjectImpl parent, DecoderImpl decoder) throws RepositoryException
    {
        // Rebinds the caller's decoder to this factory's session before insert, so the write goes
        // through this session.
        decoder.setSession(session);
        decoder.insert(parent);
        return decoder;
    }

}
