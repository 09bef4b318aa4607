/*
 * Creates RosettaNet binding records under a parent repository object and inserts them through
 * this factory's session. One create builds a RosettaNetBindingImpl from the individual settings.
 * The other takes a binding built elsewhere, attaches it to this factory's session, inserts it and
 * returns the same object.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

class RosettaNetBindingFactory extends RepositoryObjectFactory {

	public RosettaNetBindingFactory(RepositorySession session) {
		super(session);
	}

	RosettaNetBindingImpl create(RepositoryObjectImpl parent,
								 String name,
								 String businessProtocolName,
								 String businessProtocolVersion,
								 boolean isDefault,
								 boolean isSignatureRequired,
								 boolean isReceiptSignatureRequired,
								 String sigDigestAlgorithm,
								 int cipherAlgorithm,
								 int encryptionLevel,
								 int retries,
								 String retryInterval,
			                     String processTimeout)
		throws RepositoryException {

		RosettaNetBindingImpl rnBinding =
			new RosettaNetBindingImpl(session,
									  name,
									  businessProtocolName,
									  businessProtocolVersion,
									  isDefault,
									  isSignatureRequired,
									  isReceiptSignatureRequired,
									  sigDigestAlgorithm,
									  cipherAlgorithm,
									  encryptionLevel,
									  retries,
									  retryInterval,
			                          processTimeout);

		// The binding is inserted under the parent before it is returned, so callers get a stored
		// binding; a failed insert throws and nothing is returned.
		rnBinding.insert(parent);
		return rnBinding;
	}

	RosettaNetBindingImpl create(RepositoryObjectImpl parent, RosettaNetBindingImpl rnBinding)
		throws RepositoryException {
		// Rebinds the object to this factory's session before inserting, replacing whatever
		// session it was built with.
		rnBinding.setSession(session);
		rnBinding.insert(parent);
		return rnBinding;
	}

}
