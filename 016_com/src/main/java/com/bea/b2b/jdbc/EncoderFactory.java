/*
 * Inserts encoder rows under a given parent on this factory's session, and returns the object that
 * was inserted.
 */
package com.bea.b2b.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositoryObjectFactory;
import com.bea.wli.tpm.jdbc.RepositoryObjectImpl;

class EncoderFactory extends RepositoryObjectFactory
{
    public EncoderFactory(RepositorySession session)
    {
        super(session);
    }

    EncoderImpl create(RepositoryObjectImpl parent) throws RepositoryException
    {
        // A fresh encoder starts empty; only the parent link comes from insert.
        EncoderImpl encoder = new EncoderImpl(session);
        encoder.insert(parent);
        return encoder;
    }

    EncoderImpl create(RepositoryObjectImpl parent, EncoderImpl encoder) throws RepositoryException
    {
        // Rebinds the caller's encoder to this factory's session before insert, so the write goes
        // through this session.
        encoder.setSession(session);
        encoder.insert(parent);
        return encoder;
    }

}
