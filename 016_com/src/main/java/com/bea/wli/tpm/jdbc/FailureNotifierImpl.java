/*
 * Stores a failure notifier as a row of WLI_TPM_FAILURE_NOTIFIER with no name, description or
 * notes columns, only a parent and two foreign keys: one to a trading partner, one to a RosettaNet
 * binding. FailureNotifierFactory builds and inserts instances under a parent. The add and remove
 * methods pass the aliases "TradingPartner" and "TargetBinding" to the inherited changeReference,
 * and getForeignKeyColumns maps those aliases to column names. The inherited delete calls
 * deleteAssociations before deleteChildren and SQLHelper.delete, so both references are handled
 * before the row itself is deleted.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.FailureNotifier;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.TradingPartner;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

public class FailureNotifierImpl extends RepositoryObjectImpl implements FailureNotifier {

    public String getTable() {
        // Used as the source table in the factory joins, for example WLI_TPM_FAILURE_NOTIFIER.ID =
        // ? bound to this object's ID.
        return "WLI_TPM_FAILURE_NOTIFIER";
    }

    public String[] getColumns() {
        // With all three inherit flags cleared, the base count stays 0 and an empty array comes
        // back. The flags start out true on each instance, so readMemberColumns and
        // writeMemberColumns skip NAME, DESCRIPTION and NOTES only after this has run;
        // writeMemberColumns then binds nothing and returns 1.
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
        // The map is static, so one map built on the first call serves every instance. For
        // example, retrieveTargetBinding looks up "TargetBinding" and gets RN_BINDING_ID, and the
        // factory joins the binding table's ID to WLI_TPM_FAILURE_NOTIFIER.RN_BINDING_ID.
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
     *@param session     The session associated with this object
     */
    public FailureNotifierImpl(RepositorySession session) {
        super(session);
    }

    public void readMemberColumns(ResultSet rs) throws SQLException {

        super.readMemberColumns(rs);
    }

    public int writeMemberColumns(PreparedStatement ps) throws SQLException {
        return super.writeMemberColumns(ps);
    }

    /**
     * Remove all references held by this object
     */
    public void deleteAssociations() throws RepositoryException {
        removeAllReferencesToTradingPartners();
        removeAllReferencesToTargetBindings();
    }

    /**
     * Finds the binding that contains this notifier by joining its ID to this row's PARENT_ID, not
     * through RN_BINDING_ID. It returns the first match or null.
     */
    public com.bea.wli.tpm.datastore.RosettaNetBinding retrieveRosettaNetBinding()
            throws RepositoryException {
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
        // The argument is not read; null goes to the "TradingPartner" alias whichever partner is
        // passed.
        changeReference("TradingPartner", null);
    }

    public void removeAllReferencesToTradingPartners() throws RepositoryException {
        TransactionHelper trans = new TransactionHelper(session);
        try {
            // The lookup comes first so that changeReference runs only when a partner is
            // referenced; with none, the commit runs with no change.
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
            // Any other exception is wrapped in RepositoryException after the same rollback, so
            // callers only ever see that type.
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
        // Joins the partner table's ID to this row's TRADING_PARTNER_ID, with this object's ID
        // bound; it returns null when nothing matches.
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
        // As with the partner, the binding argument is ignored and null is passed for
        // "TargetBinding".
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
        // Follows RN_BINDING_ID, so the result can differ from retrieveRosettaNetBinding, which
        // follows PARENT_ID.
        return (RosettaNetBinding) f.retrieveObjectByReference(target, "TargetBinding", this);
    }
}
