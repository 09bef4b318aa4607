/*
 * Maps signature-transform records to the WLI_TPM_SIGNATURE_TRANSFORMS table and manages the XPath
 * rows stored under each record. Adding, listing and counting XPaths each build a new XPathFactory
 * on this object's session and pass this object as the parent. Single removal deletes one child
 * directly. Bulk removal deletes every child inside one TransactionHelper transaction and rolls it
 * back on failure. The owning EbxmlBinding is found by asking its factory for the parent of this
 * child.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.EbxmlBinding;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.XPath;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/*
 * Signature Transforms
 */
public class SignatureTransformsImpl extends com.bea.wli.tpm.jdbc.RepositoryObjectImpl
	implements com.bea.wli.tpm.datastore.SignatureTransforms {
	public String getTable() { return "WLI_TPM_SIGNATURE_TRANSFORMS"; }
	public String[] getColumns() {
		// The three inherit flags are cleared before super.getColumns() runs, so calling this
		// method changes object state; this table adds no columns beyond the superclass list.
		setInheritName(false);
		setInheritDescription(false);
		setInheritNotes(false);
		return super.getColumns();
	}

	/*
	 * DBMS constructor
	 */
	public SignatureTransformsImpl(RepositorySession session) {
		super(session);
	}

	/*
	 * DBMS member field reader method
	 */
	public void readMemberColumns(ResultSet rs) throws SQLException {
		super.readMemberColumns(rs);
	}
	/*
	 * DBMS member field writer method
	 */
	public int writeMemberColumns(PreparedStatement ps) throws SQLException {
		// Returns the superclass's parameter index unchanged, because this class binds no columns
		// of its own.
		return super.writeMemberColumns(ps);
	}


	// Methods for Association Classes

	public void deleteAssociations() throws RepositoryException {
		// Clears only the associations held by each XPath child; the XPath rows themselves stay
		// until deleteChildren runs.
		this.deleteAssociationsFromXPaths();
	}

	protected void deleteChildren() throws RepositoryException {
		// Goes through removeAllXPaths, so the child deletes run in that method's own transaction.
		this.removeAllXPaths();
	}


	// Methods for reference to EbxmlBinding (one to one association from owning EbxmlBinding to SignatureTransforms)

	public EbxmlBinding retrieveEbxmlBinding() throws RepositoryException {
		EbxmlBindingFactory f = new EbxmlBindingFactory(session);
		EbxmlBindingImpl parent = new EbxmlBindingImpl(session);
		// An empty EbxmlBindingImpl on the same session is handed to the factory together with
		// this object, which is the child it looks up from.
		return (EbxmlBinding)f.retrieveObjectByChild(parent, this);
	}


	// Methods for XPath (non-exclusive ownership since SignatureTransformsImpl may be in many EbxmlBindingImpls, but XPathImpl is really only in one SignatureTransformsImpl)


	public com.bea.wli.tpm.datastore.XPath addXPath(String expression) throws RepositoryException {
		XPathFactory f = new XPathFactory(session);
		return f.create(this, expression);
	}

	public com.bea.wli.tpm.datastore.XPath addXPath(XPath child) throws RepositoryException {
		XPathFactory f = new XPathFactory(session);
		// The cast means any XPath that is not an XPathImpl fails with ClassCastException before
		// anything is inserted.
		return f.create(this, (XPathImpl)child);
	}

	public void removeXPath(com.bea.wli.tpm.datastore.XPath c) throws RepositoryException {
		XPathImpl child = (XPathImpl)c;
		// Deletes the child directly, with no transaction opened here, unlike removeAllXPaths.
		child.delete();
	}

	public void removeAllXPaths() throws RepositoryException {
		// The transaction begins before the children are queried, so the lookup and every delete
		// share it.
		TransactionHelper trans = new TransactionHelper(session);
		try {
			ArrayList list = this.retrieveAllXPaths();
			for (int i = 0; i < list.size(); i++) {
				XPathImpl child = (XPathImpl)list.get(i);
				child.delete();
			}
			trans.commit();
			// The catch blocks roll back only while trans is still set, so a failure inside commit
			// itself also triggers a rollback.
			trans = null;
		} catch (RepositoryException e) {
                        if (Debug.debug) {
                          e.printStackTrace(SystemLog.logStream.out);
                        }
			if (trans != null) trans.rollback();
			// Rethrows the original RepositoryException after the rollback, so callers see the
			// real cause.
			throw e;
		} catch (Exception e) {
                        if (Debug.debug) {
                          e.printStackTrace(SystemLog.logStream.out);
                        }
			if (trans != null) trans.rollback();
			// Any other failure, such as a ClassCastException from the cast above, is rolled back
			// and wrapped in a RepositoryException.
			throw  new RepositoryException(e);
		}
	}

	/**
	 * Runs without its own transaction and leaves the XPath rows in place.
	 */
	private void deleteAssociationsFromXPaths() throws RepositoryException {
		ArrayList list = this.retrieveAllXPaths();
		for (int i = 0; i < list.size(); i++) {
			XPathImpl child = (XPathImpl)list.get(i);
			child.deleteAssociations();
		}
	}

	public ArrayList retrieveAllXPaths() throws RepositoryException {
		XPathFactory f = new XPathFactory(session);
		return f.retrieveObjectsByParent(new XPathImpl(session), this, true);
	}

	public int retrieveXPathCount() throws RepositoryException {
		XPathFactory f = new XPathFactory(session);
		return f.retrieveObjectCountByParent(new XPathImpl(session), this);
	}

}
