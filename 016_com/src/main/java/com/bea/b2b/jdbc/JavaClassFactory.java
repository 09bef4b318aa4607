/*
 * Inserts Java class rows under a parent on this factory's session. They are built either from a
 * class name or from a caller-built JavaClassImpl, which is rebound to this session first. The
 * inserted instance is returned.
 */
package com.bea.b2b.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositoryObjectFactory;
import com.bea.wli.tpm.jdbc.RepositoryObjectImpl;

class JavaClassFactory extends RepositoryObjectFactory
{
    public JavaClassFactory(RepositorySession session)
    {
        super(session);
    }

    JavaClassImpl create(RepositoryObjectImpl parent, String className) throws RepositoryException
    {
        JavaClassImpl javaClass = new JavaClassImpl(session, className);
        javaClass.insert(parent);
        return javaClass;
    }

    JavaClassImpl create(RepositoryObjectImpl parent, JavaClassImpl javaClass) throws RepositoryException
    {
        javaClass.setSession(session);
        javaClass.insert(parent);
        return javaClass;
    }
}
