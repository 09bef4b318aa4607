/*
 * Creates TransportImpl rows under a parent and returns the inserted object. A transport can be
 * built from protocol, version, endpoint and timeout values, or taken as an existing object.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

/*
 * Factory class for TransportImpl
 */


class TransportFactory extends com.bea.wli.tpm.jdbc.RepositoryObjectFactory {

	public TransportFactory(RepositorySession session) {
		super(session);
	}

	TransportImpl create(RepositoryObjectImpl parent, int protocol, String protocolVersion, String endpoint, String timeout) throws RepositoryException {
		TransportImpl transport = new TransportImpl(session, protocol, protocolVersion, endpoint, timeout);
		transport.insert(parent);
		return transport;
	}

	TransportImpl create(RepositoryObjectImpl parent, TransportImpl transport) throws RepositoryException {
		// The session is rebound first, so the insert uses this factory's session.
		transport.setSession(session);
		transport.insert(parent);
		return transport;
	}
}
