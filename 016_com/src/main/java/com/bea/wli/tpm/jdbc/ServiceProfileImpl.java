/*
 * Maps a service profile to rows of WLI_TPM_SERVICE_PROFILE, adding a status, a message tracking
 * level and a profile id to the base repository object columns. getColumns names those columns,
 * writeMemberColumns binds them in the same order and readMemberColumns reads them back by name.
 * Links to a local and an external trading partner, and to local and external web service, ebXML
 * and RosettaNet bindings, are held as foreign key columns; each link is changed through
 * changeReference and looked up through a factory using the same key string that
 * getForeignKeyColumns maps to a column. deleteAssociations clears all eight links, each in its
 * own TransactionHelper.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.EbxmlBinding;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.Service;
import com.bea.wli.tpm.datastore.ServiceProfile;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.WebServiceBinding;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

public class ServiceProfileImpl extends RepositoryObjectImpl implements ServiceProfile
{
        public String getTable()
        {
            return "WLI_TPM_SERVICE_PROFILE";
        }

        public String[] getColumns()
        {
            // The three inherit flags are set on every call, and always before super.getColumns()
            // runs, so the base list is requested only once name, description and notes are marked
            // as not inherited for this type.
            setInheritName(false);
            setInheritDescription(false);
            setInheritNotes(false);
            String[] supColumns = super.getColumns();
            // These names must stay in the order writeMemberColumns binds their values (status,
            // tracking, profile id); readMemberColumns reads by name, so only the write side
            // depends on position.
            String[] extColumns = { "STATUS", "MSG_TRACKING", "SERVICE_PROFILE_ID" };
            return SQLHelper.addArrays( supColumns, extColumns);
        }

        /**
         * Built on the first call and then shared by every instance; it maps the key strings
         * passed to changeReference and retrieveObjectByReference to the column that holds the
         * linked row's id.
         */
        private static Hashtable foreignKeys = null;
        public Hashtable getForeignKeyColumns()
        {
            if ( foreignKeys == null )
            {
                foreignKeys = new Hashtable();
                foreignKeys.put("LocalTradingPartner", "LOCAL_PARTNER_ID");
                foreignKeys.put("LocalWebServiceBinding", "LOCAL_BINDING_ID");
                // All three local binding kinds share LOCAL_BINDING_ID, so a profile has one local
                // binding column whichever kind is linked; the external kinds share
                // EXTERNAL_BINDING_ID in the same way.
                foreignKeys.put("LocalEbxmlBinding", "LOCAL_BINDING_ID");
                foreignKeys.put("LocalRosettaNetBinding", "LOCAL_BINDING_ID");
                foreignKeys.put("ExternalTradingPartner", "EXTERNAL_PARTNER_ID");
                foreignKeys.put("ExternalWebServiceBinding", "EXTERNAL_BINDING_ID");
                foreignKeys.put("ExternalEbxmlBinding", "EXTERNAL_BINDING_ID");
                foreignKeys.put("ExternalRosettaNetBinding", "EXTERNAL_BINDING_ID");
            }
            return foreignKeys;
        }

        /**
         * Status codes; setStatus does not check that a value is one of them, and ENABLED has the
         * same number (1) as the tracking level DEFAULT.
         */
        public static final int NONE = 0;
        public static final int ENABLED = 1;
        public static final int DISABLED = 2;

        private int status;
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }

        private String serviceProfileId;
        public String getServiceProfileId() { return serviceProfileId; }
        public void setServiceProfileId(String serviceProfileId) { this.serviceProfileId = serviceProfileId; }

        /**
         * Message tracking levels stored in MSG_TRACKING; as with status, any int is accepted by
         * the setter.
         */
        public static final int DEFAULT = 1;
        public static final int METADATA = 2;
        public static final int ALL = 3;

        private int messageTracking;
        public int getMessageTracking() { return messageTracking; }
        public void setMessageTracking(int messageTracking) { this.messageTracking = messageTracking; }

        /**
         * Fills only the in-memory fields; no database call is made here, so the row exists only
         * once the object is inserted elsewhere.
         */
        ServiceProfileImpl(RepositorySession session, int status,
         int messageTracking, String serviceProfileId) throws RepositoryException
        {
            super(session);
            setStatus(status);
            setMessageTracking(messageTracking);
            setServiceProfileId(serviceProfileId);
        }

        /**
         * Leaves status and tracking at 0 and the id null; blank instances like this are what the
         * retrieve methods hand to factories as templates.
         */
        public ServiceProfileImpl(RepositorySession session)
        {
            super(session);
        }

        public void readMemberColumns(ResultSet rs) throws SQLException
        {
            // Base columns are read first, then this type's three by column name.
            super.readMemberColumns(rs);
            // JDBC getInt returns 0 for SQL NULL, so a NULL STATUS reads as NONE and a NULL
            // MSG_TRACKING as 0, which matches none of DEFAULT, METADATA or ALL.
            setStatus(rs.getInt("STATUS"));
            setMessageTracking(rs.getInt("MSG_TRACKING"));
            setServiceProfileId(rs.getString("SERVICE_PROFILE_ID"));
        }

        public int writeMemberColumns(PreparedStatement ps) throws SQLException
        {
            // super returns the next free parameter index; if it returns 5, status is bound at 5,
            // tracking at 6, the profile id at 7, and 8 is returned.
            int i = super.writeMemberColumns(ps);
            ps.setInt(i++, getStatus());
            ps.setInt(i++, getMessageTracking());
            ps.setString(i++, getServiceProfileId());
            // Returning the next index lets a caller or subclass keep binding parameters after
            // these three.
            return i;
        }

        /**
         * Clears every foreign key link this profile holds, one kind at a time, local ones first.
         */
        public void deleteAssociations()
            throws RepositoryException
        {
            // Each call runs its own TransactionHelper; an exception from one propagates at once,
            // so the kinds after it in this list are not cleared.
            removeAllReferencesToLocalTradingPartners();
            removeAllReferencesToLocalWebServiceBindings();
            removeAllReferencesToLocalEbxmlBindings();
            removeAllReferencesToLocalRosettaNetBindings();
            removeAllReferencesToExternalTradingPartners();
            removeAllReferencesToExternalWebServiceBindings();
            removeAllReferencesToExternalEbxmlBindings();
            removeAllReferencesToExternalRosettaNetBindings();
        }

        /**
         * Finds the Service this profile belongs to by asking the service factory for the parent
         * row of this child, using a blank ServiceImpl as the template to fill.
         */
        public Service retrieveService()
            throws RepositoryException
        {
            ServiceFactory f = new ServiceFactory(session);
            ServiceImpl parent =
             new ServiceImpl(session);
            return (Service)
             f.retrieveObjectByChild(parent, this);
        }

        /**
         * Points the LocalTradingPartner key, and so the LOCAL_PARTNER_ID column, at the given
         * partner.
         */
        public void addReferenceToLocalTradingPartner(TradingPartner child)
         throws RepositoryException
        {
            changeReference("LocalTradingPartner", child);
        }

        /**
         * The child argument is not used: the reference is cleared by passing null, whatever
         * partner is given.
         */
        public void removeReferenceToLocalTradingPartner(TradingPartner child)
         throws RepositoryException
        {
            changeReference("LocalTradingPartner", null);
        }

        /**
         * Looks up the current local partner and clears the link if there is one; with a single
         * column per link there is at most one to remove.
         */
        public void removeAllReferencesToLocalTradingPartners()
         throws RepositoryException
        {
            TransactionHelper trans = new TransactionHelper(session);
            try
            {
                TradingPartner tp = retrieveLocalTradingPartner();
                // With no partner linked nothing is changed, but the transaction is still
                // committed.
                if ( tp != null )
                {
                    removeReferenceToLocalTradingPartner(tp);
                }
                // Commit comes only after the lookup and the removal both succeed.
                trans.commit();
            }
            catch (RepositoryException e)
            {
                // Stack traces go to the system log stream only when debugging is switched on.
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    // Rolls back, then rethrows the same exception so the caller sees the original
                    // cause.
                    trans.rollback();
                }
                throw e;
            }
            catch (Exception e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                // Any other exception, such as a runtime one, is rolled back the same way and
                // wrapped, so callers only have to handle RepositoryException.
                throw new RepositoryException(e);
            }
        }

        /**
         * Asks the trading partner factory for the partner whose id sits in this profile's
         * LocalTradingPartner column, filling a blank TradingPartnerImpl.
         */
        public TradingPartner retrieveLocalTradingPartner()
         throws RepositoryException
        {
            TradingPartnerFactory f = new TradingPartnerFactory(session);
            TradingPartnerImpl target = new TradingPartnerImpl(session);
            return (TradingPartner) f.retrieveObjectByReference
             (target, "LocalTradingPartner", this);
        }

        /**
         * Stores the binding's id through the LocalWebServiceBinding key, which shares
         * LOCAL_BINDING_ID with the other local binding kinds.
         */
        public void addReferenceToLocalWebServiceBinding(WebServiceBinding child)
         throws RepositoryException
        {
            changeReference("LocalWebServiceBinding", child);
        }

        /**
         * As with partners, the argument is ignored and the reference is set to null.
         */
        public void removeReferenceToLocalWebServiceBinding(WebServiceBinding child)
         throws RepositoryException
        {
            changeReference("LocalWebServiceBinding", null);
        }

        /**
         * Same lookup, conditional removal and commit or rollback as for the local trading
         * partner.
         */
        public void removeAllReferencesToLocalWebServiceBindings()
         throws RepositoryException
        {
            TransactionHelper trans = new TransactionHelper(session);
            try
            {
                WebServiceBinding wsBinding = retrieveLocalWebServiceBinding();
                if ( wsBinding != null )
                {
                    removeReferenceToLocalWebServiceBinding(wsBinding);
                }
                trans.commit();
            }
            catch (RepositoryException e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                throw e;
            }
            catch (Exception e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                throw new RepositoryException(e);
            }
        }

        /**
         * Resolves the LocalWebServiceBinding key to a web service binding, or whatever the
         * factory returns when none is linked.
         */
        public WebServiceBinding retrieveLocalWebServiceBinding()
         throws RepositoryException
        {
            WebServiceBindingFactory f = new WebServiceBindingFactory(session);
            WebServiceBindingImpl target = new WebServiceBindingImpl(session);
            return (WebServiceBinding) f.retrieveObjectByReference
             (target, "LocalWebServiceBinding", this);
        }

        /**
         * Uses the LocalEbxmlBinding key, mapped to the shared LOCAL_BINDING_ID column.
         */
        public void addReferenceToLocalEbxmlBinding(EbxmlBinding child)
         throws RepositoryException
        {
            changeReference("LocalEbxmlBinding", child);
        }

        /**
         * Clears the link whatever binding is passed.
         */
        public void removeReferenceToLocalEbxmlBinding(EbxmlBinding child)
         throws RepositoryException
        {
            changeReference("LocalEbxmlBinding", null);
        }

        /**
         * Runs the lookup and removal for the local ebXML binding in one TransactionHelper,
         * rolling back on any failure.
         */
        public void removeAllReferencesToLocalEbxmlBindings()
         throws RepositoryException
        {
            TransactionHelper trans = new TransactionHelper(session);
            try
            {
                EbxmlBinding ebxmlBinding = retrieveLocalEbxmlBinding();
                if ( ebxmlBinding != null )
                {
                    removeReferenceToLocalEbxmlBinding(ebxmlBinding);
                }
                trans.commit();
            }
            catch (RepositoryException e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                throw e;
            }
            catch (Exception e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                throw new RepositoryException(e);
            }
        }

        /**
         * Looks up the ebXML binding through the LocalEbxmlBinding key.
         */
        public EbxmlBinding retrieveLocalEbxmlBinding()
         throws RepositoryException
        {
            EbxmlBindingFactory f = new EbxmlBindingFactory(session);
            EbxmlBindingImpl target = new EbxmlBindingImpl(session);
            return (EbxmlBinding) f.retrieveObjectByReference
             (target, "LocalEbxmlBinding", this);
        }

        /**
         * Uses the LocalRosettaNetBinding key, which also maps to LOCAL_BINDING_ID.
         */
        public void addReferenceToLocalRosettaNetBinding(RosettaNetBinding child)
         throws RepositoryException
        {
            changeReference("LocalRosettaNetBinding", child);
        }

        /**
         * Clears the link by passing null; the argument is not read.
         */
        public void removeReferenceToLocalRosettaNetBinding(RosettaNetBinding child)
         throws RepositoryException
        {
            changeReference("LocalRosettaNetBinding", null);
        }

        /**
         * Last of the local kinds in deleteAssociations; same transaction pattern as the others.
         */
        public void removeAllReferencesToLocalRosettaNetBindings()
         throws RepositoryException
        {
            TransactionHelper trans = new TransactionHelper(session);
            try
            {
                RosettaNetBinding rnBinding = retrieveLocalRosettaNetBinding();
                if ( rnBinding != null )
                {
                    removeReferenceToLocalRosettaNetBinding(rnBinding);
                }
                trans.commit();
            }
            catch (RepositoryException e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                throw e;
            }
            catch (Exception e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                throw new RepositoryException(e);
            }
        }

        /**
         * Looks up the RosettaNet binding through the LocalRosettaNetBinding key.
         */
        public RosettaNetBinding retrieveLocalRosettaNetBinding()
         throws RepositoryException
        {
            RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
            RosettaNetBindingImpl target = new RosettaNetBindingImpl(session);
            return (RosettaNetBinding) f.retrieveObjectByReference
             (target, "LocalRosettaNetBinding", this);
        }

        /**
         * Points the ExternalTradingPartner key, and so EXTERNAL_PARTNER_ID, at the given partner.
         */
        public void addReferenceToExternalTradingPartner(TradingPartner child)
         throws RepositoryException
        {
            changeReference("ExternalTradingPartner", child);
        }

        /**
         * Clears the external partner link regardless of the argument.
         */
        public void removeReferenceToExternalTradingPartner(TradingPartner child)
         throws RepositoryException
        {
            changeReference("ExternalTradingPartner", null);
        }

        /**
         * Same pattern as the local partner, reading through retrieveExternalTradingPartner.
         */
        public void removeAllReferencesToExternalTradingPartners()
         throws RepositoryException
        {
            TransactionHelper trans = new TransactionHelper(session);
            try
            {
                TradingPartner tp = retrieveExternalTradingPartner();
                if ( tp != null )
                {
                    removeReferenceToExternalTradingPartner(tp);
                }
                trans.commit();
            }
            catch (RepositoryException e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                throw e;
            }
            catch (Exception e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                throw new RepositoryException(e);
            }
        }

        /**
         * Same factory and template as the local lookup, but keyed on ExternalTradingPartner.
         */
        public TradingPartner retrieveExternalTradingPartner()
         throws RepositoryException
        {
            TradingPartnerFactory f = new TradingPartnerFactory(session);
            TradingPartnerImpl target = new TradingPartnerImpl(session);
            return (TradingPartner) f.retrieveObjectByReference
             (target, "ExternalTradingPartner", this);
        }

        /**
         * Uses the ExternalWebServiceBinding key, sharing EXTERNAL_BINDING_ID with the other
         * external binding kinds.
         */
        public void addReferenceToExternalWebServiceBinding(WebServiceBinding child)
         throws RepositoryException
        {
            changeReference("ExternalWebServiceBinding", child);
        }

        /**
         * Sets the external web service binding reference to null.
         */
        public void removeReferenceToExternalWebServiceBinding(WebServiceBinding child)
         throws RepositoryException
        {
            changeReference("ExternalWebServiceBinding", null);
        }

        /**
         * Lookup, removal and commit or rollback for the external web service binding.
         */
        public void removeAllReferencesToExternalWebServiceBindings()
         throws RepositoryException
        {
            TransactionHelper trans = new TransactionHelper(session);
            try
            {
                WebServiceBinding wsBinding = retrieveExternalWebServiceBinding();
                if ( wsBinding != null )
                {
                    removeReferenceToExternalWebServiceBinding(wsBinding);
                }
                trans.commit();
            }
            catch (RepositoryException e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                throw e;
            }
            catch (Exception e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                throw new RepositoryException(e);
            }
        }

        /**
         * Resolves the ExternalWebServiceBinding key to a binding.
         */
        public WebServiceBinding retrieveExternalWebServiceBinding()
         throws RepositoryException
        {
            WebServiceBindingFactory f = new WebServiceBindingFactory(session);
            WebServiceBindingImpl target = new WebServiceBindingImpl(session);
            return (WebServiceBinding) f.retrieveObjectByReference
             (target, "ExternalWebServiceBinding", this);
        }

        /**
         * Uses the ExternalEbxmlBinding key, mapped to EXTERNAL_BINDING_ID.
         */
        public void addReferenceToExternalEbxmlBinding(EbxmlBinding child)
         throws RepositoryException
        {
            changeReference("ExternalEbxmlBinding", child);
        }

        /**
         * Sets the external ebXML binding reference to null.
         */
        public void removeReferenceToExternalEbxmlBinding(EbxmlBinding child)
         throws RepositoryException
        {
            changeReference("ExternalEbxmlBinding", null);
        }

        /**
         * Lookup, removal and commit or rollback for the external ebXML binding.
         */
        public void removeAllReferencesToExternalEbxmlBindings()
         throws RepositoryException
        {
            TransactionHelper trans = new TransactionHelper(session);
            try
            {
                EbxmlBinding ebxmlBinding = retrieveExternalEbxmlBinding();
                if ( ebxmlBinding != null )
                {
                    removeReferenceToExternalEbxmlBinding(ebxmlBinding);
                }
                trans.commit();
            }
            catch (RepositoryException e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                throw e;
            }
            catch (Exception e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                throw new RepositoryException(e);
            }
        }

        /**
         * Resolves the ExternalEbxmlBinding key to a binding.
         */
        public EbxmlBinding retrieveExternalEbxmlBinding()
         throws RepositoryException
        {
            EbxmlBindingFactory f = new EbxmlBindingFactory(session);
            EbxmlBindingImpl target = new EbxmlBindingImpl(session);
            return (EbxmlBinding) f.retrieveObjectByReference
             (target, "ExternalEbxmlBinding", this);
        }

        /**
         * Uses the ExternalRosettaNetBinding key, mapped to EXTERNAL_BINDING_ID.
         */
        public void addReferenceToExternalRosettaNetBinding(RosettaNetBinding child)
         throws RepositoryException
        {
            changeReference("ExternalRosettaNetBinding", child);
        }

        /**
         * Sets the external RosettaNet binding reference to null.
         */
        public void removeReferenceToExternalRosettaNetBinding(RosettaNetBinding child)
         throws RepositoryException
        {
            changeReference("ExternalRosettaNetBinding", null);
        }

        /**
         * Final step of deleteAssociations; same transaction pattern as the other seven.
         */
        public void removeAllReferencesToExternalRosettaNetBindings()
         throws RepositoryException
        {
            TransactionHelper trans = new TransactionHelper(session);
            try
            {
                RosettaNetBinding rnBinding = retrieveExternalRosettaNetBinding();
                if ( rnBinding != null )
                {
                    removeReferenceToExternalRosettaNetBinding(rnBinding);
                }
                trans.commit();
            }
            catch (RepositoryException e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                throw e;
            }
            catch (Exception e)
            {
                if ( Debug.debug )
                {
                    e.printStackTrace(SystemLog.logStream.out);
                }
                if ( trans != null )
                {
                    trans.rollback();
                }
                throw new RepositoryException(e);
            }
        }

        /**
         * Resolves the ExternalRosettaNetBinding key to a binding.
         */
        public RosettaNetBinding retrieveExternalRosettaNetBinding()
         throws RepositoryException
        {
            RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
            RosettaNetBindingImpl target = new RosettaNetBindingImpl(session);
            return (RosettaNetBinding) f.retrieveObjectByReference
             (target, "ExternalRosettaNetBinding", this);
        }

}
