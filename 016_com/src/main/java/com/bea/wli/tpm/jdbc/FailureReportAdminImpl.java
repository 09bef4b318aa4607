/*
 * Stores a failure report admin as a row of WLI_TPM_FAILURE_REPORT_ADMIN with no name, description
 * or notes columns, only a parent and two foreign keys: one to a trading partner, one to a
 * RosettaNet binding. FailureReportAdminFactory builds and inserts instances under a parent. The
 * add and remove methods pass the aliases "TradingPartner" and "TargetBinding" to the inherited
 * changeReference, and getForeignKeyColumns maps those aliases to column names. The inherited
 * delete runs deleteAssociations first, and each of the two removeAll methods works inside its own
 * TransactionHelper.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.FailureReportAdmin;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.TradingPartner;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

public class FailureReportAdminImpl extends RepositoryObjectImpl implements FailureReportAdmin {

    public String getTable() {
        // Used as the source table in the factory joins, for example
        // WLI_TPM_FAILURE_REPORT_ADMIN.ID = ? bound to this object's ID.
        return "WLI_TPM_FAILURE_REPORT_ADMIN";
    }

    public String[] getColumns() {
        // With all three flags cleared, the base method counts 0 columns and returns an empty
        // array. The flags are per instance and default to true, so the member read and write skip
        // NAME, DESCRIPTION and NOTES only once this has been called.
        super.setInheritName(false);
        super.setInheritDescription(false);
        super.setInheritNotes(false);
        return super.getColumns();
    }

    // lazily created mapping of reference names to foreign key columns
    private static Hashtable foreignKeys = null;

    /*
     * This overrides the RepositoryObjectImpl.getForeignKeyColumns() method
     * that is used by the SQL helper methods to map reference names to the
     * foreign key columns of this object's table.
     */
    public Hashtable getForeignKeyColumns() {
        // The map is static and built lazily, so every instance shares it. For example,
        // "TradingPartner" maps to TRADING_PARTNER_ID, which retrieveTradingPartner joins against
        // the partner table's ID.
        if (foreignKeys == null) {
            foreignKeys = new Hashtable();
            foreignKeys.put("TradingPartner", "TRADING_PARTNER_ID");
            foreignKeys.put("TargetBinding", "RN_BINDING_ID");
        }
        return foreignKeys;
    }

    /**
     * Constructor associated with a given session.
     * 
 * @param session     The session associated with this object
     */
    public FailureReportAdminImpl(RepositorySession session) {
        super(session);
    }

    public void readMemberColumns(ResultSet rs) throws SQLException {
        super.readMemberColumns(rs);
    }

    public int writeMemberColumns(PreparedStatement ps) throws SQLException {
        // Once getColumns has cleared the flags, no parameter is bound and 1 is returned as the
        // next parameter index.
        return super.writeMemberColumns(ps);
    }

    /**
     * Remove all references held by this object
     */
    public void deleteAssociations() throws RepositoryException {
        // The trading partner reference is handled first; if that throws, the target binding is
        // not touched.
        removeAllReferencesToTradingPartners();
        removeAllReferencesToTargetBindings();
    }

    /**
     * Finds the containing binding by joining its ID to this row's PARENT_ID; it returns the first
     * match or null.
     */
    public com.bea.wli.tpm.datastore.RosettaNetBinding retrieveRosettaNetBinding() throws RepositoryException {
        RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
        RosettaNetBindingImpl parent = new RosettaNetBindingImpl(session);
        return (RosettaNetBinding) f.retrieveObjectByChild(parent, this);
    }


    /**
     * Add a reference to a session-specific repository object.
     */
    public void addReferenceToTradingPartner(com.bea.wli.tpm.datastore.TradingPartner child)
            throws RepositoryException {
        changeReference("TradingPartner", child);
    }

    public void removeReferenceToTradingPartner(
            com.bea.wli.tpm.datastore.TradingPartner child) throws RepositoryException {
        // The child argument is unused; null is always sent for the "TradingPartner" alias.
        changeReference("TradingPartner", null);
    }

    public void removeAllReferencesToTradingPartners() throws RepositoryException {
        TransactionHelper trans = new TransactionHelper(session);
        try {
            // A null lookup skips changeReference, leaving only the commit.
            TradingPartner tp = retrieveTradingPartner();
            if (tp != null) {
                removeReferenceToTradingPartner(tp);
            }

            trans.commit();
        } catch (RepositoryException e) {
            if (Debug.debug)
                e.printStackTrace(SystemLog.logStream.out);
            if (trans != null) {
                trans.rollback();
            }
            // pass on...
            throw e;
        } catch (Exception e) {
            // Exceptions other than RepositoryException are wrapped after rollback so the declared
            // type is the only one thrown.
            if (Debug.debug)
                e.printStackTrace(SystemLog.logStream.out);
            if (trans != null) {
                trans.rollback();
            }
            // wrap and pass on ...
            throw new RepositoryException(e);
        }
    }

    /**
     * Retrieve the trading partner referenced by this object.
     * 
 * @return     the referenced TradingPartner, or null
     */
    public com.bea.wli.tpm.datastore.TradingPartner retrieveTradingPartner()
            throws RepositoryException {
        TradingPartnerFactory f = new TradingPartnerFactory(session);
        TradingPartnerImpl target = new TradingPartnerImpl(session);
        // Joins the partner table's ID to this row's TRADING_PARTNER_ID for this object's ID; it
        // returns the first row or null.
        return (TradingPartner) f.retrieveObjectByReference(target, "TradingPartner", this);
    }

    /**
     * Add a reference to a session-specific repository object.
     */
    public void addReferenceToTargetBinding(com.bea.wli.tpm.datastore.RosettaNetBinding child)
            throws RepositoryException {
        changeReference("TargetBinding", child);
    }

    public void removeReferenceToTargetBinding(
            com.bea.wli.tpm.datastore.RosettaNetBinding child) throws RepositoryException {
        // The binding argument is ignored; null is passed for "TargetBinding".
        changeReference("TargetBinding", null);
    }

    public void removeAllReferencesToTargetBindings() throws RepositoryException {
        TransactionHelper trans = new TransactionHelper(session);
        try {
            RosettaNetBinding rnBinding = retrieveTargetBinding();
            if (rnBinding != null) {
                removeReferenceToTargetBinding(rnBinding);
            }

            trans.commit();
        } catch (RepositoryException e) {
            if (Debug.debug)
                e.printStackTrace(SystemLog.logStream.out);
            if (trans != null) {
                trans.rollback();
            }
            // pass on...
            throw e;
        } catch (Exception e) {
            if (Debug.debug)
                e.printStackTrace(SystemLog.logStream.out);
            if (trans != null) {
                trans.rollback();
            }
            // wrap and pass on ...
            throw new RepositoryException(e);
        }
    }

    /**
     * Retrieve the target binding referenced by this object.
     * 
 * @return     the referenced RosettaNetBinding, or null
     */
    public com.bea.wli.tpm.datastore.RosettaNetBinding retrieveTargetBinding()
            throws RepositoryException {
        RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
        RosettaNetBindingImpl target = new RosettaNetBindingImpl(session);
        // Uses the RN_BINDING_ID foreign key rather than PARENT_ID, so it can return a different
        // binding from retrieveRosettaNetBinding.
        return (RosettaNetBinding) f.retrieveObjectByReference(target, "TargetBinding", this);
    }
}
