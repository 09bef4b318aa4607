/*
 * Creates and loads the top-level trading partner management record. Both create paths insert
 * without a parent. Retrieval runs a query with only a type prototype and returns the first row,
 * or null when there is none.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.TradingPartnerMgmt;

import java.util.ArrayList;

/*
 * Factory class for TradingPartnerMgmtImpl
 */


public class TradingPartnerMgmtFactory extends com.bea.wli.tpm.jdbc.RepositoryObjectFactory
	implements com.bea.wli.tpm.datastore.TradingPartnerMgmtFactory {

	public TradingPartnerMgmtFactory(RepositorySession session) {
		super(session);
	}

	public com.bea.wli.tpm.datastore.TradingPartnerMgmt create(int msgTrackingDefault, boolean messageTrace, String messageTraceDirectory, boolean secureAuditLogging, boolean testMode) throws RepositoryException {
		TradingPartnerMgmtImpl tpm = new TradingPartnerMgmtImpl(session, msgTrackingDefault, messageTrace, messageTraceDirectory, secureAuditLogging, testMode);
		tpm.insert();
		return tpm;
	}

	public com.bea.wli.tpm.datastore.TradingPartnerMgmt create(com.bea.wli.tpm.datastore.TradingPartnerMgmt tpmImpl) throws RepositoryException {
		// Only a TradingPartnerMgmtImpl is accepted; any other implementation fails with
		// ClassCastException.
		TradingPartnerMgmtImpl tpm = (TradingPartnerMgmtImpl)tpmImpl;
		// The session is rebound before the insert, so the row is written through this factory's
		// session.
		tpm.setSession(session);
		tpm.insert();
		return tpm;
	}

        @Override
	public com.bea.wli.tpm.datastore.TradingPartnerMgmt retrieveTradingPartnerMgmt() throws RepositoryException {
		ArrayList results = SQLHelper.query(new TradingPartnerMgmtImpl(session));
		// When several rows come back, only the first in the order returned by SQLHelper.query is
		// used; an empty result gives null.
		if (results.size() > 0) return (TradingPartnerMgmt)results.get(0);
		return null;
	}

}
