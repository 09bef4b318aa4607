/*
 * Maps a signature certificate to WLI_TPM_SIGNATURE_CERTIFICATE, adding a password alias column to
 * the base columns, and navigates to the owning trading partner and to the ebXML and RosettaNet
 * bindings that refer to it. Each lookup creates a factory on the current session and passes a
 * blank implementation object as the template to fill.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.EbxmlBinding;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.SignatureCertificate;
import com.bea.wli.tpm.datastore.TradingPartner;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SignatureCertificateImpl extends RepositoryObjectImpl
 implements SignatureCertificate
{
        public String getTable()
        {
            return "WLI_TPM_SIGNATURE_CERTIFICATE";
        }

        public String[] getColumns()
        {
            // Unlike a service profile, a certificate keeps the inherited name, while description
            // and notes are turned off, before the base columns are requested.
            setInheritName(true);
            setInheritDescription(false);
            setInheritNotes(false);
            String[] supColumns = super.getColumns();
            // PASSWORD_ALIAS is the only extra column and is bound last by writeMemberColumns.
            String[] extColumns = { "PASSWORD_ALIAS" };
            return SQLHelper.addArrays(supColumns, extColumns);
        }

        private String passwordAlias;
        public String getPasswordAlias() { return passwordAlias; }
        public void setPasswordAlias(String passwordAlias) { this.passwordAlias = passwordAlias; }

        /**
         * Passes the name to the base constructor and sets the alias in memory only; the factory
         * inserts the row afterwards.
         */
        SignatureCertificateImpl(RepositorySession session, String name,
         String passwordAlias) throws RepositoryException
        {
            super(session, name);
            setPasswordAlias(passwordAlias);
        }

        public SignatureCertificateImpl(RepositorySession session)
        {
            super(session);
        }

        public void readMemberColumns(ResultSet rs) throws SQLException
        {
            super.readMemberColumns(rs);
            // The alias is read by column name after the base columns, and may be null if the
            // column is NULL.
            setPasswordAlias(rs.getString("PASSWORD_ALIAS"));
        }

        public int writeMemberColumns(PreparedStatement ps) throws SQLException
        {
            // The alias takes the next index after the base columns; if super returns 4, it is
            // bound at 4 and 5 is returned.
            int i = super.writeMemberColumns(ps);
            ps.setString(i++, getPasswordAlias());
            return i;
        }


        /**
         * Finds the trading partner that is this certificate's parent row.
         */
        public TradingPartner retrieveTradingPartner()
         throws RepositoryException
        {
            TradingPartnerFactory f = new TradingPartnerFactory(session);
            TradingPartnerImpl parent = new TradingPartnerImpl(session);
            return (TradingPartner) f.retrieveObjectByChild(parent, this);
        }

        /**
         * Lists the ebXML bindings linked to this certificate through the SignatureCertificate
         * association; the count method below uses the same association name.
         */
        public ArrayList retrieveAllEbxmlBindings() throws RepositoryException
        {
            EbxmlBindingFactory f = new EbxmlBindingFactory(session);
            return f.retrieveObjectsByAssociate(new EbxmlBindingImpl(session), this, "SignatureCertificate");
        }

        public int retrieveEbxmlBindingCount()
         throws RepositoryException
        {
            EbxmlBindingFactory f = new EbxmlBindingFactory(session);
            return f.retrieveObjectCountByAssociate(new EbxmlBindingImpl(session), this, "SignatureCertificate");
        }

        /**
         * Finds a single ebXML binding by name among the bindings associated with this
         * certificate.
         */
        public EbxmlBinding retrieveEbxmlBindingByName(String name)
         throws RepositoryException
        {
            EbxmlBindingFactory f = new EbxmlBindingFactory(session);
            return (EbxmlBinding) f.retrieveObjectByAssociateAndName(new EbxmlBindingImpl(session), this, name);
        }

        public ArrayList retrieveAllRosettaNetBindings() throws RepositoryException
        {
            RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
            // RosettaNet bindings are found through the same SignatureCertificate association name
            // as the ebXML ones.
            return f.retrieveObjectsByAssociate(new RosettaNetBindingImpl(session), this, "SignatureCertificate");
        }

        public int retrieveRosettaNetBindingCount()
         throws RepositoryException
        {
            RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
            return f.retrieveObjectCountByAssociate(new RosettaNetBindingImpl(session), this, "SignatureCertificate");
        }

        public RosettaNetBinding retrieveRosettaNetBindingByName(String name)
         throws RepositoryException
        {
            RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
            return (RosettaNetBinding) f.retrieveObjectByAssociateAndName(new RosettaNetBindingImpl(session), this, name);
        }



}
