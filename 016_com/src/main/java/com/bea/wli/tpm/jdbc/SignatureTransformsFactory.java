/*
 * Creates signature transforms objects, either new and empty or from a supplied instance, and
 * inserts each under the given parent before returning it.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

class SignatureTransformsFactory extends RepositoryObjectFactory
{
        public SignatureTransformsFactory(RepositorySession session)
        {
            super(session);
        }

        SignatureTransformsImpl create(RepositoryObjectImpl parent)
         throws RepositoryException
        {
            // A new object carries no values beyond its session; it is inserted with whatever
            // defaults the base columns hold.
            SignatureTransformsImpl sigTransforms =
             new SignatureTransformsImpl(session);
            sigTransforms.insert(parent);
            return sigTransforms;
        }

        SignatureTransformsImpl create(RepositoryObjectImpl parent,
         SignatureTransformsImpl sigTransforms) throws RepositoryException
        {
        	// Reattaches the supplied object to this factory's session before inserting it, so the
        	// write uses this session.
        	sigTransforms.setSession(session);
            sigTransforms.insert(parent);
            return sigTransforms;
        }

}
