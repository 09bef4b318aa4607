package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

/*
 * Factory class for TradingPartnerImpl
 */


class TradingPartnerFactory extends com.bea.wli.tpm.jdbc.RepositoryVersionedObjectFactory {

	/**
	 * Creates TradingPartnerImpl rows under a parent and returns the inserted object. A partner
	 * can be built from field values or taken as an existing object. Lookups used by callers come
	 * from the inherited factory.
	 */
	public TradingPartnerFactory(RepositorySession session) {
		super(session);
	}

	TradingPartnerImpl create(RepositoryObjectImpl parent, String name, String description, String notes, int status, int type, boolean isDefault, String businessIdType, String businessId, String address, String fax, String phone, String email, String userName) throws RepositoryException {
		TradingPartnerImpl tp = new TradingPartnerImpl(session, name, description, notes, status, type, isDefault, businessIdType, businessId, address, fax, phone, email, userName);
		tp.insert(parent);
		return tp;
	}

	TradingPartnerImpl create(RepositoryObjectImpl parent, TradingPartnerImpl tp) throws RepositoryException {
		// The session is rebound first, so the insert runs on this factory's session rather than
		// whichever session the object was built with.
		tp.setSession(session);
		tp.insert(parent);
		return tp;
	}
}
