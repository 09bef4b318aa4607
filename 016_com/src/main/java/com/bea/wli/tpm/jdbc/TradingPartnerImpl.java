/*
 * Maps one trading partner row of the WLI_TPM_TRADING_PARTNER table to an object and manages the
 * records linked to it. getColumns and writeMemberColumns add ten partner fields to the
 * superclass's column list and parameter binding, and readMemberColumns fills those fields back
 * from a result set by column name. Child records (web service, ebXML and RosettaNet bindings,
 * four kinds of certificate, extended property sets) are created, listed, counted and looked up
 * through per-type factories that take this object as the parent and a fresh session-bound
 * instance of the child class as a prototype. Deletion runs in two steps, deleteAssociations and
 * then deleteChildren, and the server and client certificate adders replace any existing
 * certificate of that kind inside a transaction.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.ClientCertificate;
import com.bea.wli.tpm.datastore.EbxmlBinding;
import com.bea.wli.tpm.datastore.EncryptionCertificate;
import com.bea.wli.tpm.datastore.ExtendedPropertySet;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.ServerCertificate;
import com.bea.wli.tpm.datastore.SignatureCertificate;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.TradingPartnerMgmt;
import com.bea.wli.tpm.datastore.WebServiceBinding;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Every repository call in this class goes through the inherited session field; each factory and
 * each prototype child object below is built with it.
 */
public class TradingPartnerImpl extends RepositoryVersionedObjectImpl implements TradingPartner {

	//
	// Constants
	//

	//Values for 'status'
	public static final int NONE = 0;
	/**
	 * Status codes are stored as plain ints in the STATUS column. Because getInt returns 0 for SQL
	 * NULL, a NULL status reads back as NONE.
	 */
	public static final int ENABLED = 1;
	public static final int DISABLED = 2;

	/**
	 * Holds one of the status codes above by convention only; neither the setter nor the
	 * constructor checks the value, so any int is stored and read back unchanged.
	 */
	private int status;

	//Values for 'type'
	public static final int LOCAL = 1;
	/**
	 * The type codes start at 1, so a TYPE of 0, which is what getInt yields for SQL NULL or for a
	 * partner built with the session-only constructor, matches neither constant.
	 */
	public static final int REMOTE = 2;

	private int type;

	/**
	 * Persisted as the integer 1 or 0 in IS_DEFAULT, not as a boolean column type.
	 */
	private boolean isDefault;

	/**
	 * This field, like the other string fields below, is stored exactly as given, with no trimming
	 * or null check here.
	 */
	private String businessIdType;

	private String businessId;

	private String address;

	private String fax;

	private String phone;

	private String email;

	/**
	 * Exposed as getUserName and setUserName, whose capital N differs from the field name and from
	 * the USERNAME column.
	 */
	private String username;

	//
	// Table, columns, and column mapping
	//

	public String getTable() {
		// Table name for this class's rows; the columns named in getColumns belong to it.
		return "WLI_TPM_TRADING_PARTNER";
	}

	/**
	 * The four inherit flags are set on every call and before super.getColumns() runs, so the
	 * inherited part of the list is built with them already applied; version is the only one
	 * turned off.
	 */
	public String[] getColumns() {
		setInheritName(true);
		setInheritVersion(false);
		setInheritDescription(true);
		setInheritNotes(true);

		String[] supColumns = super.getColumns();

		// The order of these names must match the order of the set calls in writeMemberColumns,
		// which binds by position. readMemberColumns reads by name and does not depend on this
		// order.
		String[] extColumns = new String[] {
			"STATUS",
			"TYPE",
			"IS_DEFAULT",
			"BUSINESS_ID_TYPE",
			"BUSINESS_ID",
			"ADDRESS",
			"FAX",
			"PHONE",
			"EMAIL",
			"USERNAME"
		};

		// The superclass columns and these ten are merged into one array; writeMemberColumns binds
		// the superclass parameters before these ten.
		return SQLHelper.addArrays(supColumns, extColumns);
	}

	//
	// Getters and setters for member data
	//

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public String getBusinessIdType() {
		return businessIdType;
	}

	public void setBusinessIdType(String businessIdType) {
		this.businessIdType = businessIdType;
	}

	public String getBusinessId() {
		return businessId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getUserName() {
		return username;
	}

	public void setUserName(String username) {
		this.username = username;
	}

	//
	// Construction,
	//

	TradingPartnerImpl( 
		RepositorySession	session,
		String				name,
		String				description,
		String				notes,						 
		int					status,						 
		int					type,						 
		boolean				isDefault,					 
		String				businessIdType,				 
		String				businessId,					 
		String				address,					 
		String				fax,						 
		String				phone,						 
		String				email,						 
		String				username) throws RepositoryException {
		// The superclass receives session, name, description and notes, and the ten partner fields
		// are then set through the same setters readMemberColumns uses.
		super(session, name, description, notes);

		//Set member variables
		setStatus(status);
		setType(type);
		setIsDefault(isDefault);
		setBusinessIdType(businessIdType);
		setBusinessId(businessId);
		setAddress(address);
		setFax(fax);
		setPhone(phone);
		setEmail(email);
		setUserName(username);
	}
	
	/**
	 * Leaves every partner field at its Java default (status 0, type 0, isDefault false, strings
	 * null). The class passes empty objects built this way to factories as prototypes, as it does
	 * for every child type below.
	 */
	public TradingPartnerImpl(RepositorySession session) {
		super(session);
	}

	//
	// Helper functions
	//

	public void readMemberColumns(ResultSet rs) throws SQLException {
		// Superclass columns are read first. Each field here is read by column name, so the column
		// order of the result set does not matter.
		super.readMemberColumns(rs);

		// getInt returns 0 for SQL NULL, so a NULL STATUS becomes NONE and a NULL TYPE becomes 0.
		setStatus(rs.getInt("STATUS"));
		setType(rs.getInt("TYPE"));
		// Only the value 1 counts as true: 0, 2 or NULL (read as 0) all give false, which matches
		// the 1 or 0 that writeMemberColumns writes.
		setIsDefault(rs.getInt("IS_DEFAULT") == 1);
		setBusinessIdType(rs.getString("BUSINESS_ID_TYPE"));
		setBusinessId(rs.getString("BUSINESS_ID"));
		setAddress(rs.getString("ADDRESS"));
		setFax(rs.getString("FAX"));
		setPhone(rs.getString("PHONE"));
		setEmail(rs.getString("EMAIL"));
		setUserName(rs.getString("USERNAME"));
	}

	public int writeMemberColumns(PreparedStatement ps) throws SQLException {
		// super returns the next free parameter index. For example, if it returns 5, STATUS binds
		// to 5, USERNAME to 14, and 15 is returned so a caller can go on binding from there.
		int i = super.writeMemberColumns(ps);

		ps.setInt(i++, getStatus());
		ps.setInt(i++, getType());
		// The boolean goes out as 1 or 0, the pair readMemberColumns expects.
		ps.setInt(i++, getIsDefault() ? 1 : 0);
		ps.setString(i++, getBusinessIdType());
		ps.setString(i++, getBusinessId());
		ps.setString(i++, getAddress());
		ps.setString(i++, getFax());
		ps.setString(i++, getPhone());
		ps.setString(i++, getEmail());
		ps.setString(i++, getUserName());

		// Because of the post-increments, i already points one past USERNAME, so it is the next
		// free index rather than the last one used.
		return i;
	}

	/**
	 * Clears the associations held by every child of each kind, in the same kind order
	 * deleteChildren uses. No TransactionHelper is opened here, unlike the removeAll methods.
	 */
	public void deleteAssociations() throws RepositoryException {
		deleteAssociationsFromWebServiceBindings();
		deleteAssociationsFromEbxmlBindings();
		deleteAssociationsFromRosettaNetBindings();
		deleteAssociationsFromServerCertificates();
		deleteAssociationsFromClientCertificates();
		deleteAssociationsFromSignatureCertificates();
		deleteAssociationsFromEncryptionCertificates();
		deleteAssociationsFromExtendedPropertySets();
	}

	/**
	 * Deletes every child of each kind through the removeAll methods. Each of them opens its own
	 * TransactionHelper and commits or rolls back separately, and the server and client
	 * certificate steps delete at most one object each.
	 */
	protected void deleteChildren() throws RepositoryException {
		removeAllWebServiceBindings();
		removeAllEbxmlBindings();
		removeAllRosettaNetBindings();
		removeAllServerCertificates();
		removeAllClientCertificates();
		removeAllSignatureCertificates();
		removeAllEncryptionCertificates();
		removeAllExtendedPropertySets();
	}

	//
	// Parent
	//

	public TradingPartnerMgmt retrieveTradingPartnerMgmt() throws RepositoryException {
		// An empty TradingPartnerMgmtImpl tells the factory which kind of parent to look up for
		// this child; the result is cast to the interface.
		TradingPartnerMgmtFactory	f = new TradingPartnerMgmtFactory(session);
		TradingPartnerMgmtImpl		parent = new TradingPartnerMgmtImpl(session);
		return (TradingPartnerMgmt)f.retrieveObjectByChild(parent, this);
	}

        //
	// Associations
	//

	//
	// WebServiceBinding
	//

	//Add
        public WebServiceBinding addWebServiceBinding(
		String name) throws RepositoryException {
		// The factory creates the binding from the name alone and links it to this partner as the
		// parent.
		WebServiceBindingFactory f = new WebServiceBindingFactory(session);
		return f.create(this, name);
	}

	public WebServiceBinding addWebServiceBinding(WebServiceBinding child) throws RepositoryException {
		WebServiceBindingFactory f = new WebServiceBindingFactory(session);
		// The cast requires the caller's object to be a WebServiceBindingImpl; any other
		// implementation of the interface throws ClassCastException here.
		return f.create(this, (WebServiceBindingImpl)child);
	}

	//Remove
	public void removeWebServiceBinding(WebServiceBinding wsBinding) throws RepositoryException {
		((WebServiceBindingImpl)wsBinding).delete();
	}

	public void removeAllWebServiceBindings() throws RepositoryException {
		// All children are deleted under one TransactionHelper. commit runs only after the whole
		// list is processed, and any failure causes a rollback and a rethrow.
		TransactionHelper trans = new TransactionHelper(session);
		try {
			// An empty list deletes nothing and still commits.
			ArrayList list = retrieveAllWebServiceBindings();
			for (int i = 0; i < list.size(); i++) {
				WebServiceBindingImpl child = (WebServiceBindingImpl)list.get(i);
				child.delete();
			}
			trans.commit();
		} catch (RepositoryException e) {
			// A RepositoryException is rethrown as it is after rollback; its stack trace is
			// printed only when Debug.debug is set.
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(e);
		} catch (Exception e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(new RepositoryException(e));
		}
	}

	/**
	 * Clears each binding's own associations without deleting the binding; deleteAssociations
	 * calls this.
	 */
	private void deleteAssociationsFromWebServiceBindings() throws RepositoryException {
		ArrayList list = retrieveAllWebServiceBindings();
		for (int i = 0; i < list.size(); i++) {
			WebServiceBindingImpl child = (WebServiceBindingImpl)list.get(i);
			child.deleteAssociations();
		}
	}

	//Retrieve
	public ArrayList retrieveAllWebServiceBindings() throws RepositoryException {
		WebServiceBindingFactory f = new WebServiceBindingFactory(session);
		// The empty WebServiceBindingImpl tells the factory which child type to query. removeAll
		// and deleteAssociations cast each element to that class.
		return f.retrieveObjectsByParent(new WebServiceBindingImpl(session), this);
	}

	public int retrieveWebServiceBindingCount() throws RepositoryException {
		WebServiceBindingFactory f = new WebServiceBindingFactory(session);
		// Counts the same children that retrieveAllWebServiceBindings lists, matched by this
		// partner as the parent.
		return f.retrieveObjectCountByParent(new WebServiceBindingImpl(session), this);
	}

	public WebServiceBinding retrieveWebServiceBindingByName(String name) throws RepositoryException {
		WebServiceBindingFactory f = new WebServiceBindingFactory(session);
		// Looks up a child by name under this parent and casts the result to the interface.
		return (WebServiceBinding)f.retrieveObjectByParentAndName(new WebServiceBindingImpl(session), this, name);
	}

	//
	// EbxmlBinding
	//

	//Add
	public EbxmlBinding addEbxmlBinding(
		String name,
		String businessProtocolName,
		String businessProtocolVersion,
		boolean isDefault,
		boolean isSignatureRequired,
		boolean isReceiptSignatureRequired,
		int deliverySemantics,
		int retries,
		String retryInterval,
		String persistDuration) throws RepositoryException {
		// All ten binding settings are passed to the factory unchanged and in this order; retries,
		// deliverySemantics and the interval strings are not checked here.
		EbxmlBindingFactory f = new EbxmlBindingFactory(session);
		return f.create(this, name,	businessProtocolName, businessProtocolVersion, 
			isDefault, isSignatureRequired, isReceiptSignatureRequired, deliverySemantics, retries, retryInterval, persistDuration);
	}

	public EbxmlBinding addEbxmlBinding(EbxmlBinding child) throws RepositoryException {
		EbxmlBindingFactory f = new EbxmlBindingFactory(session);
		// The caller's object must be an EbxmlBindingImpl, or the cast throws.
		return f.create(this, (EbxmlBindingImpl)child);
	}

	//Remove
	public void removeEbxmlBinding(EbxmlBinding ebxmlBinding) throws RepositoryException {
		((EbxmlBindingImpl)ebxmlBinding).delete();
	}

	public void removeAllEbxmlBindings() throws RepositoryException {
		// Same pattern as removeAllWebServiceBindings: one transaction for the whole list,
		// rollback and rethrow on any failure, and non-repository exceptions are wrapped.
		TransactionHelper trans = new TransactionHelper(session);
		try {
			ArrayList list = retrieveAllEbxmlBindings();
			for (int i = 0; i < list.size(); i++) {
				EbxmlBindingImpl child = (EbxmlBindingImpl)list.get(i);
				child.delete();
			}
			trans.commit();
		} catch (RepositoryException e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(e);
		} catch (Exception e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(new RepositoryException(e));
		}
	}

	/**
	 * Clears associations only; the ebXML bindings themselves stay until removeAllEbxmlBindings
	 * runs.
	 */
	private void deleteAssociationsFromEbxmlBindings() throws RepositoryException {
		ArrayList list = retrieveAllEbxmlBindings();
		for (int i = 0; i < list.size(); i++) {
			EbxmlBindingImpl child = (EbxmlBindingImpl)list.get(i);
			child.deleteAssociations();
		}
	}

	//Retrieve
	public ArrayList retrieveAllEbxmlBindings() throws RepositoryException {
		EbxmlBindingFactory f = new EbxmlBindingFactory(session);
		// The list holds EbxmlBindingImpl objects, which the delete loops above rely on when
		// casting.
		return f.retrieveObjectsByParent(new EbxmlBindingImpl(session), this);
	}

	public int retrieveEbxmlBindingCount() throws RepositoryException {
		EbxmlBindingFactory f = new EbxmlBindingFactory(session);
		// Count counterpart of retrieveAllEbxmlBindings, using the same prototype type and parent.
		return f.retrieveObjectCountByParent(new EbxmlBindingImpl(session), this);
	}

	public EbxmlBinding retrieveEbxmlBindingByName(String name) throws RepositoryException {
		EbxmlBindingFactory f = new EbxmlBindingFactory(session);
		return (EbxmlBinding)f.retrieveObjectByParentAndName(new EbxmlBindingImpl(session), this, name);
	}

	//
	// RosettaNetBinding
	//

	//Add
	public RosettaNetBinding addRosettaNetBinding(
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
		String processTimeout) throws RepositoryException {
		// All twelve settings, including the digest, cipher and encryption-level values, go to the
		// factory unchanged.
		RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
		return f.create(this, name, businessProtocolName, businessProtocolVersion,
			isDefault, isSignatureRequired, isReceiptSignatureRequired, sigDigestAlgorithm, cipherAlgorithm, encryptionLevel,
			retries, retryInterval, processTimeout);
	}

	public RosettaNetBinding addRosettaNetBinding(RosettaNetBinding child) throws RepositoryException {
		RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
		// The caller's object must be a RosettaNetBindingImpl, or the cast throws.
		return f.create(this, (RosettaNetBindingImpl)child);
	}

	//Remove
	public void removeRosettaNetBinding(RosettaNetBinding rnBinding) throws RepositoryException {
		((RosettaNetBindingImpl)rnBinding).delete();
	}

	public void removeAllRosettaNetBindings() throws RepositoryException {
		// One transaction covers the whole list; an empty list just commits.
		TransactionHelper trans = new TransactionHelper(session);
		try {
			ArrayList list = retrieveAllRosettaNetBindings();
			for (int i = 0; i < list.size(); i++) {
				RosettaNetBindingImpl child = (RosettaNetBindingImpl)list.get(i);
				child.delete();
			}
			trans.commit();
		} catch (RepositoryException e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(e);
		} catch (Exception e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(new RepositoryException(e));
		}
	}

	/**
	 * Clears associations only; the RosettaNet bindings themselves are deleted later by
	 * removeAllRosettaNetBindings.
	 */
	private void deleteAssociationsFromRosettaNetBindings() throws RepositoryException {
		ArrayList list = retrieveAllRosettaNetBindings();
		for (int i = 0; i < list.size(); i++) {
			RosettaNetBindingImpl child = (RosettaNetBindingImpl)list.get(i);
			child.deleteAssociations();
		}
	}

	//Retrieve
	public ArrayList retrieveAllRosettaNetBindings() throws RepositoryException {
		RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
		// The list holds RosettaNetBindingImpl objects, which the loops above cast to.
		return f.retrieveObjectsByParent(new RosettaNetBindingImpl(session), this);
	}

	public int retrieveRosettaNetBindingCount() throws RepositoryException {
		RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
		return f.retrieveObjectCountByParent(new RosettaNetBindingImpl(session), this);
	}

	public RosettaNetBinding retrieveRosettaNetBindingByName(String name) throws RepositoryException {
		RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
		return (RosettaNetBinding)f.retrieveObjectByParentAndName(new RosettaNetBindingImpl(session), this, name);
	}

	//
	// ServerCertificate
	//

	//Add
	public ServerCertificate addServerCertificate(
		String name,
		String passwordAlias) throws RepositoryException {
		// trans starts as null and is created inside the try, so a failure in the
		// TransactionHelper constructor reaches the catch with trans still null, and the null
		// guard covers that case.
		TransactionHelper trans = null;
		try {
			trans = new TransactionHelper(this.session);

			//First we must find out if a ServerCertificate exists
			ServerCertificate serverCert = retrieveServerCertificate();
			// retrieveServerCertificate returns one object or null. Deleting the existing one
			// first leaves the partner with only the new certificate.
			if (serverCert != null) {
				//Server certs must be unique so it must be removed
				removeServerCertificate(serverCert);
			}

			//Now we can add a new ServerCertificate
			ServerCertificateFactory f = new ServerCertificateFactory(session);
			// Removal and creation both happen before the single commit, and a RepositoryException
			// from either one leads to a rollback.
			serverCert = f.create(this, name,passwordAlias);

			trans.commit();

			return serverCert;
		} catch (RepositoryException e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(e);
		}
	}

	public ServerCertificate addServerCertificate(ServerCertificate child) throws RepositoryException {
		TransactionHelper trans = null;
		try {
			trans = new TransactionHelper(this.session);

			//First we must find out if a ServerCertificate exists
			ServerCertificate serverCert = retrieveServerCertificate();
			if (serverCert != null) {
				//Server certs must be unique so it must be removed
				removeServerCertificate(serverCert);
			}

			//Now we can add a new ServerCertificate
			ServerCertificateFactory f = new ServerCertificateFactory(session);
			// Same replace-then-create sequence as the name-based overload, but the caller's
			// object must be a ServerCertificateImpl.
			serverCert = f.create(this, (ServerCertificateImpl)child);

			trans.commit();

			return serverCert;
		} catch (RepositoryException e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(e);
		}
	}

	//Remove
	public void removeServerCertificate(ServerCertificate serverCert) throws RepositoryException {
		((ServerCertificateImpl)serverCert).delete();
	}

	public void removeAllServerCertificates() throws RepositoryException {
		// A null result means there is nothing to delete, and the transaction still commits.
		TransactionHelper trans = new TransactionHelper(this.session);
		try {
			ServerCertificateImpl child = (ServerCertificateImpl)retrieveServerCertificate();
			if (child != null) {
				child.delete();
			}
			trans.commit();
		} catch (RepositoryException e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(e);
		} catch (Exception e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(new RepositoryException(e));
		}
	}

	private void deleteAssociationsFromServerCertificates() throws RepositoryException {
		// The null check is needed because a partner may have no server certificate.
		ServerCertificateImpl child = (ServerCertificateImpl)retrieveServerCertificate();
		if (child != null) {
			child.deleteAssociations();
		}
	}

	//Retrieve
	public ServerCertificate retrieveServerCertificate() throws RepositoryException {
		ServerCertificateFactory f = new ServerCertificateFactory(session);
		// Uses retrieveObjectByParent, which yields a single object rather than a list, so this
		// kind has no count or by-name lookup.
		return (ServerCertificate)f.retrieveObjectByParent(new ServerCertificateImpl(session), this);
	}

	//
	// ClientCertificate
	//

	//Add
	public ClientCertificate addClientCertificate(
		String name,
		String passwordAlias) throws RepositoryException {
		TransactionHelper trans = null;
		try {
			// As with the server certificate, the helper is created inside the try, so the
			// rollback is guarded against a null trans.
			trans = new TransactionHelper(this.session);

			//First we must find out if a ClientCertificate exists
			ClientCertificate clientCert = retrieveClientCertificate();
			// An existing client certificate is deleted first, so after the commit the partner
			// holds only the new one.
			if (clientCert != null) {
				//Client certs must be unique so it must be removed
				removeClientCertificate(clientCert);
			}

			//Now we can add a new ClientCertificate
			ClientCertificateFactory f = new ClientCertificateFactory(session);
			// Creation runs before the commit that also covers the removal above.
			clientCert = f.create(this, name, passwordAlias);

			trans.commit();

			return clientCert;
		} catch (RepositoryException e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(e);
		}
	}	

	public ClientCertificate addClientCertificate(ClientCertificate child) throws RepositoryException {
		TransactionHelper trans = null;
		try {
			trans = new TransactionHelper(this.session);

			//First we must find out if a ClientCertificate exists
			ClientCertificate clientCert = retrieveClientCertificate();
			if (clientCert != null) {
				//Client certs must be unique so it must be removed
				removeClientCertificate(clientCert);
			}

			//Now we can add a new ClientCertificate
			ClientCertificateFactory f = new ClientCertificateFactory(session);
			// The caller's object must be a ClientCertificateImpl; the replace step is the same as
			// in the name-based overload.
			clientCert = f.create(this, (ClientCertificateImpl)child);

			trans.commit();

			return clientCert;
		} catch (RepositoryException e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(e);
		}
	}	

	//Remove
	public void removeClientCertificate(ClientCertificate clientCert) throws RepositoryException {
		((ClientCertificateImpl)clientCert).delete();
	}

	public void removeAllClientCertificates() throws RepositoryException {
		// Deletes at most one certificate, since retrieveClientCertificate returns a single object
		// or null.
		TransactionHelper trans = new TransactionHelper(this.session);
		try {
			ClientCertificateImpl child = (ClientCertificateImpl)retrieveClientCertificate();
			if (child != null) {
				child.delete();
			}
			trans.commit();
		} catch (RepositoryException e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(e);
		} catch (Exception e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(new RepositoryException(e));
		}
	}

	private void deleteAssociationsFromClientCertificates() throws RepositoryException {
		// Skipped when the partner has no client certificate.
		ClientCertificateImpl child = (ClientCertificateImpl)retrieveClientCertificate();
		if (child != null) {
			child.deleteAssociations();
		}
	}

	//Retrieve
	public ClientCertificate retrieveClientCertificate() throws RepositoryException {
		ClientCertificateFactory f = new ClientCertificateFactory(session);
		// A single object per parent, cast to the interface.
		return (ClientCertificate)f.retrieveObjectByParent(new ClientCertificateImpl(session), this);
	}

	//
	// SignatureCertificate
	//

	//Add
	public SignatureCertificate addSignatureCertificate(
		String name,
		String passwordAlias) throws RepositoryException {
		// Unlike server and client certificates, no existing signature certificate is removed
		// first, so a partner can hold several; hence the list, count and by-name lookups below.
		SignatureCertificateFactory f = new SignatureCertificateFactory(session);
		return f.create(this, name, passwordAlias);
	}

	public SignatureCertificate addSignatureCertificate(SignatureCertificate child) throws RepositoryException {
		SignatureCertificateFactory f = new SignatureCertificateFactory(session);
		// The caller's object must be a SignatureCertificateImpl, or the cast throws.
		return f.create(this, (SignatureCertificateImpl)child);
	}	

	//Remove
	public void removeSignatureCertificate(SignatureCertificate clientCert) throws RepositoryException {
		((SignatureCertificateImpl)clientCert).delete();
	}

	public void removeAllSignatureCertificates() throws RepositoryException {
		// Deletes every signature certificate under one transaction, with the same rollback and
		// wrapping as the other removeAll methods.
		TransactionHelper trans = new TransactionHelper(this.session);
		try {
			ArrayList list = retrieveAllSignatureCertificates();
			for (int i = 0; i < list.size(); i++) {
				SignatureCertificateImpl child = (SignatureCertificateImpl)list.get(i);
				child.delete();
			}
			trans.commit();
		} catch (RepositoryException e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(e);
		} catch (Exception e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(new RepositoryException(e));
		}
	}

	/**
	 * Clears associations only; the certificates themselves stay until
	 * removeAllSignatureCertificates runs.
	 */
	private void deleteAssociationsFromSignatureCertificates() throws RepositoryException {
		ArrayList list = retrieveAllSignatureCertificates();
		for (int i = 0; i < list.size(); i++) {
			SignatureCertificateImpl child = (SignatureCertificateImpl)list.get(i);
			child.deleteAssociations();
		}
	}

	//Retrieve
	public ArrayList retrieveAllSignatureCertificates() throws RepositoryException {
		SignatureCertificateFactory f = new SignatureCertificateFactory(session);
		// The list holds SignatureCertificateImpl objects, which the loops above cast to.
		return f.retrieveObjectsByParent(new SignatureCertificateImpl(session), this);
	}

	public int retrieveSignatureCertificateCount() throws RepositoryException {
		SignatureCertificateFactory f = new SignatureCertificateFactory(session);
		return f.retrieveObjectCountByParent(new SignatureCertificateImpl(session), this);
	}

	public SignatureCertificate retrieveSignatureCertificateByName(String name) throws RepositoryException {
		SignatureCertificateFactory f = new SignatureCertificateFactory(session);
		return (SignatureCertificate)f.retrieveObjectByParentAndName(new SignatureCertificateImpl(session), this, name);
	}

	//
	// EncryptionCertificate
	//

	//Add
	public EncryptionCertificate addEncryptionCertificate(
		String name,
		String passwordAlias) throws RepositoryException {
		// Like signature certificates, encryption certificates are added without replacing
		// existing ones, so there may be several per partner.
		EncryptionCertificateFactory f = new EncryptionCertificateFactory(session);
		return f.create(this, name, passwordAlias);
	}

	public EncryptionCertificate addEncryptionCertificate(EncryptionCertificate child) throws RepositoryException {
		EncryptionCertificateFactory f = new EncryptionCertificateFactory(session);
		// The caller's object must be an EncryptionCertificateImpl, or the cast throws.
		return f.create(this, (EncryptionCertificateImpl)child);
	}	

	//Remove
	public void removeEncryptionCertificate(EncryptionCertificate enCert) throws RepositoryException {
		((EncryptionCertificateImpl)enCert).delete();
	}

	public void removeAllEncryptionCertificates() throws RepositoryException {
		// One transaction covers the whole list; an empty list just commits.
		TransactionHelper trans = new TransactionHelper(this.session);
		try {
			ArrayList list = retrieveAllEncryptionCertificates();
			for (int i = 0; i < list.size(); i++) {
				EncryptionCertificateImpl child = (EncryptionCertificateImpl)list.get(i);
				child.delete();
			}
			trans.commit();
		} catch (RepositoryException e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(e);
		} catch (Exception e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(new RepositoryException(e));
		}
	}

	/**
	 * Clears associations only and deletes nothing.
	 */
	private void deleteAssociationsFromEncryptionCertificates() throws RepositoryException {
		ArrayList list = retrieveAllEncryptionCertificates();
		for (int i = 0; i < list.size(); i++) {
			EncryptionCertificateImpl child = (EncryptionCertificateImpl)list.get(i);
			child.deleteAssociations();
		}
	}

	//Retrieve
	public ArrayList retrieveAllEncryptionCertificates() throws RepositoryException {
		EncryptionCertificateFactory f = new EncryptionCertificateFactory(session);
		// The list holds EncryptionCertificateImpl objects, which the loops above cast to.
		return f.retrieveObjectsByParent(new EncryptionCertificateImpl(session), this);
	}

	public int retrieveEncryptionCertificateCount() throws RepositoryException {
		EncryptionCertificateFactory f = new EncryptionCertificateFactory(session);
		return f.retrieveObjectCountByParent(new EncryptionCertificateImpl(session), this);
	}

	public EncryptionCertificate retrieveEncryptionCertificateByName(String name) throws RepositoryException {
		EncryptionCertificateFactory f = new EncryptionCertificateFactory(session);
		return (EncryptionCertificate)f.retrieveObjectByParentAndName(new EncryptionCertificateImpl(session), this, name);
	}

	//
	// ExtendedPropertySet
	//

	//Add
	public ExtendedPropertySet addExtendedPropertySet(
		String name,
		String description,
		String notes) throws RepositoryException {
		// this.session is the same inherited field that the other factories here use as session.
		ExtendedPropertySetFactory f = new ExtendedPropertySetFactory(this.session);
		return f.create(this, name, description, notes);
	}

	public ExtendedPropertySet addExtendedPropertySet(ExtendedPropertySet child) throws RepositoryException {
		ExtendedPropertySetFactory f = new ExtendedPropertySetFactory(session);
		// The caller's object must be an ExtendedPropertySetImpl, or the cast throws.
		return f.create(this, (ExtendedPropertySetImpl)child);
	}

	//Remove
	public void removeExtendedPropertySet(ExtendedPropertySet extPropSet) throws RepositoryException {
		((ExtendedPropertySetImpl)extPropSet).delete();
	}

	public void removeAllExtendedPropertySets() throws RepositoryException {
		// Deletes every extended property set under one transaction, with rollback and rethrow on
		// failure.
		TransactionHelper trans = new TransactionHelper(this.session);
		try {
			ArrayList list = retrieveAllExtendedPropertySets();
			for (int i = 0; i < list.size(); i++) {
				ExtendedPropertySetImpl child = (ExtendedPropertySetImpl)list.get(i);
				child.delete();
			}
			trans.commit();
		} catch (RepositoryException e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(e);
		} catch (Exception e) {
			if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
			if (trans != null) trans.rollback();
			throw(new RepositoryException(e));
		}
	}

	/**
	 * Runs last in deleteAssociations; it clears each set's associations without deleting the set.
	 */
	private void deleteAssociationsFromExtendedPropertySets() throws RepositoryException {
		ArrayList list = retrieveAllExtendedPropertySets();
		for (int i = 0; i < list.size(); i++) {
			ExtendedPropertySetImpl child = (ExtendedPropertySetImpl)list.get(i);
			child.deleteAssociations();
		}
	}

	//Retrieve
	public ArrayList retrieveAllExtendedPropertySets() throws RepositoryException {
		ExtendedPropertySetFactory f = new ExtendedPropertySetFactory(session);
		// The list holds ExtendedPropertySetImpl objects, which the loops above cast to.
		return f.retrieveObjectsByParent(new ExtendedPropertySetImpl(session), this);
	}

	public int retrieveExtendedPropertySetCount() throws RepositoryException {
		ExtendedPropertySetFactory f = new ExtendedPropertySetFactory(session);
		return f.retrieveObjectCountByParent(new ExtendedPropertySetImpl(session), this);
	}

	public ExtendedPropertySet retrieveExtendedPropertySetByName(String name) throws RepositoryException {
		ExtendedPropertySetFactory f = new ExtendedPropertySetFactory(session);
		return (ExtendedPropertySet)f.retrieveObjectByParentAndName(new ExtendedPropertySetImpl(session), this, name);
	}
	
	//
	// Authentication
	//

	//Retrieve
	public ArrayList retrieveAllAuthentications() throws RepositoryException {
		AuthenticationFactory f = new AuthenticationFactory(session);
		// Authentications are found by association rather than by parent. The string names the
		// role this partner is linked under, and must match the string used in the count method
		// below.
		return f.retrieveObjectsByAssociate(new AuthenticationImpl(session), this, "TradingPartner");
	}

	public int retrieveAuthenticationCount() throws RepositoryException {
		AuthenticationFactory f = new AuthenticationFactory(session);
		// Uses the same role string as retrieveAllAuthentications, so the count and the list cover
		// the same objects.
		return f.retrieveObjectCountByAssociate(new AuthenticationImpl(session), this, "TradingPartner");
	}

	//
	// FailureNotifier
	//

	//Retrieve
	public ArrayList retrieveAllFailureNotifiers() throws RepositoryException {
		FailureNotifierFactory f = new FailureNotifierFactory(session);
		// Same association lookup under the TradingPartner role. Neither deleteAssociations nor
		// deleteChildren touches these objects.
		return f.retrieveObjectsByAssociate(new FailureNotifierImpl(session), this, "TradingPartner");
	}

	public int retrieveFailureNotifierCount() throws RepositoryException {
		FailureNotifierFactory f = new FailureNotifierFactory(session);
		return f.retrieveObjectCountByAssociate(new FailureNotifierImpl(session), this, "TradingPartner");
	}

	//
	// FailureReportAdmin
	//

	//Retrieve
	public ArrayList retrieveAllFailureReportAdmins() throws RepositoryException {
		FailureReportAdminFactory f = new FailureReportAdminFactory(session);
		// Failure report admins are looked up under the same TradingPartner role as
		// authentications and failure notifiers.
		return f.retrieveObjectsByAssociate(new FailureReportAdminImpl(session), this, "TradingPartner");
	}

	public int retrieveFailureReportAdminCount() throws RepositoryException {
		FailureReportAdminFactory f = new FailureReportAdminFactory(session);
		return f.retrieveObjectCountByAssociate(new FailureReportAdminImpl(session), this, "TradingPartner");
	}

	//
	// ServiceProfile
	//

	//Retrieve
	public ArrayList retrieveAllLocalServiceProfiles() throws RepositoryException {
		ServiceProfileFactory f = new ServiceProfileFactory(session);
		// Service profiles are linked to partners under two separate roles; this one queries the
		// LocalTradingPartner role.
		return f.retrieveObjectsByAssociate(new ServiceProfileImpl(session), this, "LocalTradingPartner");
	}

	public int retrieveLocalServiceProfileCount() throws RepositoryException {
		ServiceProfileFactory f = new ServiceProfileFactory(session);
		return f.retrieveObjectCountByAssociate(new ServiceProfileImpl(session), this, "LocalTradingPartner");
	}

	public ArrayList retrieveAllExternalServiceProfiles() throws RepositoryException {
		ServiceProfileFactory f = new ServiceProfileFactory(session);
		// Queries the ExternalTradingPartner role, so profiles linked to this partner only as
		// local are not included.
		return f.retrieveObjectsByAssociate(new ServiceProfileImpl(session), this, "ExternalTradingPartner");
	}

	public int retrieveExternalServiceProfileCount() throws RepositoryException {
		ServiceProfileFactory f = new ServiceProfileFactory(session);
		// Uses the same role string as retrieveAllExternalServiceProfiles, so the count and the
		// list stay consistent.
		return f.retrieveObjectCountByAssociate(new ServiceProfileImpl(session), this, "ExternalTradingPartner");
	}
}
