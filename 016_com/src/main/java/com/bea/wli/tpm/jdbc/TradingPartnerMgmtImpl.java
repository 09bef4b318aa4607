/*
 * Maps the top-level management record to WLI_TPM_TRADING_PARTNER_MGMT. The record holds message
 * tracking, trace, audit logging and test mode settings, and it is the parent of trading partners
 * and services. Child creation, lookup and counting each build a TradingPartnerFactory or
 * ServiceFactory on this object's session and pass this object as the parent. Deletion is split in
 * two: deleteAssociations clears the children's associations, and deleteChildren deletes the
 * children. Each bulk removal runs in its own TransactionHelper transaction. Service profile
 * counts are the only queries that pass no parent.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/*
 * TradingPartnerMgmt is the top level of Management Objects; all inherit flags are set to false in getColumns().
 */
public class TradingPartnerMgmtImpl extends com.bea.wli.tpm.jdbc.RepositoryObjectImpl
	implements com.bea.wli.tpm.datastore.TradingPartnerMgmt {
	public String getTable() { return "WLI_TPM_TRADING_PARTNER_MGMT"; }
	public String[] getColumns() {
		setInheritName(false);
		setInheritDescription(false);
		setInheritNotes(false);
		String[] supColumns = super.getColumns();
		// These five columns are appended after the superclass columns. writeMemberColumns binds
		// them by position, so its set calls must stay in this order; readMemberColumns reads them
		// by name.
		String[] extColumns = {"MSG_TRACKING_DEFAULT", "MSG_TRACE", "MSG_TRACE_DIRECTORY", "SECURE_AUDIT_LOGGING", "TEST_MODE"};
		return SQLHelper.addArrays(supColumns, extColumns);
	}

	private int msgTrackingDefault;
	public int getMsgTrackingDefault() {
		return msgTrackingDefault;
	}
	public void setMsgTrackingDefault(int msgTrackingDefault) {
		this.msgTrackingDefault = msgTrackingDefault;
	}
	/**
	 * The boolean settings are stored as integer columns; readMemberColumns and writeMemberColumns
	 * map them to and from 1 and 0.
	 */
	private boolean messageTrace;
	public boolean getMessageTrace() {
		return messageTrace;
	}
	public void setMessageTrace(boolean messageTrace) {
		this.messageTrace = messageTrace;
	}
	/**
	 * Holds null when the column is SQL NULL, because ResultSet.getString returns null in that
	 * case.
	 */
	private String messageTraceDirectory;
	public String getMessageTraceDirectory() {
		return messageTraceDirectory;
	}
	public void setMessageTraceDirectory(String messageTraceDirectory) {
		this.messageTraceDirectory = messageTraceDirectory;
	}
	private boolean secureAuditLogging;
	public boolean getSecureAuditLogging() {
		return secureAuditLogging;
	}
	public void setSecureAuditLogging(boolean secureAuditLogging) {
		this.secureAuditLogging = secureAuditLogging;
	}
	private boolean testMode;
	public boolean getTestMode() {
		return testMode;
	}
	public void setTestMode(boolean testMode) {
		this.testMode = testMode;
	}

	/*
	 * Factory constructor
	 */
	TradingPartnerMgmtImpl(RepositorySession session, int msgTrackingDefault, boolean messageTrace, String messageTraceDirectory, boolean secureAuditLogging, boolean testMode) throws RepositoryException {
		// Only sets the fields; the row is written when TradingPartnerMgmtFactory.create calls
		// insert.
		super(session);
		this.setMsgTrackingDefault(msgTrackingDefault);
		this.setMessageTrace(messageTrace);
		this.setMessageTraceDirectory(messageTraceDirectory);
		this.setSecureAuditLogging(secureAuditLogging);
		this.setTestMode(testMode);
	}

	/*
	 * DBMS constructor
	 */
	public TradingPartnerMgmtImpl(RepositorySession session) {
		// Leaves the fields at 0, false and null until readMemberColumns fills them. The same
		// constructor builds the empty prototypes the factories query with.
		super(session);
	}

	/*
	 * DBMS member field reader method
	 */
	public void readMemberColumns(ResultSet rs) throws SQLException {
		// Superclass columns are read first, then this table's own columns by name.
		super.readMemberColumns(rs);
		this.setMsgTrackingDefault(rs.getInt("MSG_TRACKING_DEFAULT"));
		// Only 1 reads as true. Any other value reads as false, and SQL NULL also reads as false
		// because getInt returns 0 for it.
		this.setMessageTrace(rs.getInt("MSG_TRACE") == 1);
		this.setMessageTraceDirectory(rs.getString("MSG_TRACE_DIRECTORY"));
		this.setSecureAuditLogging(rs.getInt("SECURE_AUDIT_LOGGING") == 1);
		this.setTestMode(rs.getInt("TEST_MODE") == 1);
	}
	/*
	 * DBMS member field writer method
	 */
	public int writeMemberColumns(PreparedStatement ps) throws SQLException {
		// i is the next free parameter index left by the superclass. Each set uses one index and
		// post-increments, so the returned value is again the next free index. Example: if super
		// returns 4, parameters 4 to 8 are bound and 9 is returned.
		int i = super.writeMemberColumns(ps);
		ps.setInt(i++, this.getMsgTrackingDefault());
		// true is written as 1 and false as 0, matching the 1 check in readMemberColumns.
		ps.setInt(i++, this.getMessageTrace() ? 1 : 0);
		ps.setString(i++, this.getMessageTraceDirectory());
		ps.setInt(i++, this.getSecureAuditLogging() ? 1 : 0);
		ps.setInt(i++, this.getTestMode() ? 1 : 0);
		return i;
	}


	// Methods for Association Classes

	public void deleteAssociations() throws RepositoryException {
		// Trading partners are handled before services. Neither pass deletes any rows.
		this.deleteAssociationsFromTradingPartners();
		this.deleteAssociationsFromServices();
	}

	protected void deleteChildren() throws RepositoryException {
		// Each removeAll call opens its own TransactionHelper, partners first and then services.
		this.removeAllTradingPartners();
		this.removeAllServices();
	}


	// Methods for TradingPartner (exclusive ownership by exactly one TradingPartnerMgmt)


	public com.bea.wli.tpm.datastore.TradingPartner addTradingPartner(String name, String description, String notes, int status, int type, boolean isDefault, String businessIdType, String businessId, String address, String fax, String phone, String email, String userName) throws RepositoryException {
		TradingPartnerFactory f = new TradingPartnerFactory(session);
		// Every field is forwarded unchanged. The factory builds the partner and inserts it with
		// this object as parent.
		return f.create(this, name, description, notes, status, type, isDefault, businessIdType, businessId, address, fax, phone, email, userName);
	}

	public com.bea.wli.tpm.datastore.TradingPartner addTradingPartner(com.bea.wli.tpm.datastore.TradingPartner child) throws RepositoryException {
		TradingPartnerFactory f = new TradingPartnerFactory(session);
		// Any TradingPartner that is not a TradingPartnerImpl fails with ClassCastException here.
		return f.create(this, (TradingPartnerImpl)child);
	}

	public void removeTradingPartner(com.bea.wli.tpm.datastore.TradingPartner c) throws RepositoryException {
		((TradingPartnerImpl)c).delete();
	}

	public void removeAllTradingPartners() throws RepositoryException {
		// The transaction begins before the lookup, so the query and every child delete share it.
		TransactionHelper trans = new TransactionHelper(session);
		try {
			ArrayList list = this.retrieveAllTradingPartners();
			for (int i = 0; i < list.size(); i++) {
				TradingPartnerImpl child = (TradingPartnerImpl)list.get(i);
				child.delete();
			}
			trans.commit();
			// The catch blocks roll back only while trans is still set, so a failing commit is
			// rolled back too.
			trans = null;
		} catch (RepositoryException e) {
                        if (Debug.debug) {
                          e.printStackTrace(SystemLog.logStream.out);
                        }
			if (trans != null) trans.rollback();
			throw e;
		} catch (Exception e) {
                        if (Debug.debug) {
                          e.printStackTrace(SystemLog.logStream.out);
                        }
			if (trans != null) trans.rollback();
			// Non-repository failures, such as a bad cast, are rolled back and wrapped in a
			// RepositoryException.
			throw  new RepositoryException(e);
		}
	}
	
	/**
	 * Runs without a transaction and leaves each trading partner row in place.
	 */
	private void deleteAssociationsFromTradingPartners() throws RepositoryException {
		ArrayList list = this.retrieveAllTradingPartners();
		for (int i = 0; i < list.size(); i++) {
			TradingPartnerImpl child = (TradingPartnerImpl)list.get(i);
			child.deleteAssociations();
		}
	}

	public ArrayList retrieveAllTradingPartners() throws RepositoryException {
		TradingPartnerFactory f = new TradingPartnerFactory(session);
		// The empty TradingPartnerImpl gives the factory the row type; this object is the parent
		// filter.
		return f.retrieveObjectsByParent(new TradingPartnerImpl(session), this);
	}

	public int retrieveTradingPartnerCount() throws RepositoryException {
		TradingPartnerFactory f = new TradingPartnerFactory(session);
		return f.retrieveObjectCountByParent(new TradingPartnerImpl(session), this);
	}

	public com.bea.wli.tpm.datastore.TradingPartner retrieveTradingPartnerByName(String name) throws RepositoryException {
		TradingPartnerFactory f = new TradingPartnerFactory(session);
		// Matches by name only among partners whose parent is this object.
		return (com.bea.wli.tpm.datastore.TradingPartner)f.retrieveObjectByParentAndName(new TradingPartnerImpl(session), this, name);
	}


	// Methods for Service (exclusive ownership by exactly one TradingPartnerMgmt)


	public com.bea.wli.tpm.datastore.Service addService(String name, String description, String notes, int serviceType, int businessProtocol) throws RepositoryException {
		ServiceFactory f = new ServiceFactory(session);
		// The factory builds the service from these values and inserts it with this object as
		// parent.
		return f.create(this, name, description, notes, serviceType, businessProtocol);
	}

	public com.bea.wli.tpm.datastore.Service addService(com.bea.wli.tpm.datastore.Service child) throws RepositoryException {
		ServiceFactory f = new ServiceFactory(session);
		// Any Service that is not a ServiceImpl fails with ClassCastException.
		return f.create(this, (ServiceImpl)child);
	}

	public void removeService(com.bea.wli.tpm.datastore.Service c) throws RepositoryException {
		((ServiceImpl)c).delete();
	}

	public void removeAllServices() throws RepositoryException {
		// Same pattern as removeAllTradingPartners: the lookup and all deletes share one
		// transaction, and any failure rolls back.
		TransactionHelper trans = new TransactionHelper(session);
		try {
			ArrayList list = this.retrieveAllServices();
			for (int i = 0; i < list.size(); i++) {
				ServiceImpl child = (ServiceImpl)list.get(i);
				child.delete();
			}
			trans.commit();
			// Clearing trans after commit stops the catch blocks from rolling back a committed
			// transaction.
			trans = null;
		} catch (RepositoryException e) {
                        if (Debug.debug) {
                          e.printStackTrace(SystemLog.logStream.out);
                        }
			if (trans != null) trans.rollback();
			throw e;
		} catch (Exception e) {
                        if (Debug.debug) {
                          e.printStackTrace(SystemLog.logStream.out);
                        }
			if (trans != null) trans.rollback();
			throw  new RepositoryException(e);
		}
	}
	
	/**
	 * Clears each service's associations without deleting the service or opening a transaction.
	 */
	private void deleteAssociationsFromServices() throws RepositoryException {
		ArrayList list = this.retrieveAllServices();
		for (int i = 0; i < list.size(); i++) {
			ServiceImpl child = (ServiceImpl)list.get(i);
			child.deleteAssociations();
		}
	}

	public ArrayList retrieveAllServices() throws RepositoryException {
		ServiceFactory f = new ServiceFactory(session);
		return f.retrieveObjectsByParent(new ServiceImpl(session), this);
	}

	public int retrieveServiceCount() throws RepositoryException {
		ServiceFactory f = new ServiceFactory(session);
		return f.retrieveObjectCountByParent(new ServiceImpl(session), this);
	}

	public com.bea.wli.tpm.datastore.Service retrieveServiceByName(String name) throws RepositoryException {
		ServiceFactory f = new ServiceFactory(session);
		return (com.bea.wli.tpm.datastore.Service)f.retrieveObjectByParentAndName(new ServiceImpl(session), this, name);
	}



	// Finder methods for TradingPartner

	public ArrayList retrieveTradingPartnersByStatus(int status) throws RepositoryException {
		TradingPartnerFactory f = new TradingPartnerFactory(session);
		String[] columns = {"status"};
		// The status is boxed as an Integer and matched against the status column of this object's
		// partners.
		Integer[] values = {new Integer(status)};
		return f.retrieveObjectsByParentAndFields(new TradingPartnerImpl(session), this, columns, values);
	}

	public com.bea.wli.tpm.datastore.TradingPartner retrieveDefaultTradingPartner() throws RepositoryException {
		TradingPartnerFactory f = new TradingPartnerFactory(session);
		String[] columns = {"is_default"};
		// Selects the partner whose is_default column equals 1.
		Integer[] values = {new Integer(1)};
		return (com.bea.wli.tpm.datastore.TradingPartner)f.retrieveObjectByParentAndFields(new TradingPartnerImpl(session), this, columns, values);
	}

	public com.bea.wli.tpm.datastore.TradingPartner retrieveDefaultTradingPartnerByStatus(int status) throws RepositoryException {
		TradingPartnerFactory f = new TradingPartnerFactory(session);
		String[] columns = {"is_default", "status"};
		// Both conditions apply together: is_default must equal 1 and status must equal the given
		// value.
		Integer[] values = {new Integer(1), new Integer(status)};
		return (com.bea.wli.tpm.datastore.TradingPartner)f.retrieveObjectByParentAndFields(new TradingPartnerImpl(session), this, columns, values);
	}

	public com.bea.wli.tpm.datastore.TradingPartner retrieveTradingPartnerByBusinessId(String businessId) throws RepositoryException {
		TradingPartnerFactory f = new TradingPartnerFactory(session);
		String[] columns = {"business_id"};
		String[] values = {businessId};
		return (com.bea.wli.tpm.datastore.TradingPartner)f.retrieveObjectByParentAndFields(new TradingPartnerImpl(session), this, columns, values);
	}

	public com.bea.wli.tpm.datastore.TradingPartner retrieveTradingPartnerByBusinessIdAndStatus(String businessId, int status) throws RepositoryException {
		TradingPartnerFactory f = new TradingPartnerFactory(session);
		String[] columns = {"business_id", "status"};
		// An Object array is used because the values mix a String and an Integer.
		Object[] values = {businessId, new Integer(status)};
		return (com.bea.wli.tpm.datastore.TradingPartner)f.retrieveObjectByParentAndFields(new TradingPartnerImpl(session), this, columns, values);
	}
	// Finder methods for Service

	public int retrieveServiceCountByServiceType(int type) throws RepositoryException {
		ServiceFactory f = new ServiceFactory(session);
		// Counts only services under this object whose service_type equals the given type.
		return f.retrieveObjectCountByParentAndField(new ServiceImpl(session), this, "service_type", type);
	}
	// Finder methods for ServiceProfile
	public int retrieveServiceProfileCount() throws RepositoryException {
		ServiceProfileFactory f = new ServiceProfileFactory(session);
		// No parent is passed here, unlike the other finders, so the count is not limited to this
		// object's children.
		return f.retrieveObjectCount(new ServiceProfileImpl(session));
	}
	public int retrieveServiceProfileCountByStatus(int status) throws RepositoryException {
		ServiceProfileFactory f = new ServiceProfileFactory(session);
		// Also unfiltered by parent; only the status column restricts the count.
		return f.retrieveObjectCountByField(new ServiceProfileImpl(session), "status", status);
	}

	/**
	 * Three public int constants with the values 0, 1 and 2; no code in this class reads them.
	 */
	public static final int NONE = 0;
	public static final int METADATA = 1;
	public static final int ALL = 2;
}
