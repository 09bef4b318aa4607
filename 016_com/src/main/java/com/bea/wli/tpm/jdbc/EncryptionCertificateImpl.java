package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.EncryptionCertificate;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.TradingPartner;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * <p>A Java class corresponding to an encryption certificate.</p>
 */
public class EncryptionCertificateImpl extends RepositoryObjectImpl
    implements EncryptionCertificate
{
    // SQL Table Schema
    
    /**
     * Retrieves the SQL table name for encryption certificates.
     *
     * @return The table name for encryption certificates.
     */
    public String getTable()
    {
        return "WLI_TPM_ENCRYPTION_CERTIFICATE";
    }
    
    /**
     * Retrieves the list of columns for encryption certificates,
     * in the same order used in readMemberColumns and writeMemberColumns.
     *
     * @return The list of columns for encryption certificates.
     *
     * @see #readMemberColumns( ResultSet )
     * @see #writeMemberColumns( PreparedStatement )
     */
    public String[] getColumns()
    {
        // The flags are set before super.getColumns() is read, keeping the inherited name column
        // and dropping description and notes.
        setInheritName(true);
        setInheritDescription(false);
        setInheritNotes(false);
		String[] supColumns = super.getColumns();
        String[] extColumns =
          new String[] {"PASSWORD_ALIAS"};
        // The base columns are followed by PASSWORD_ALIAS alone. writeMemberColumns binds in this
        // same order.
        return SQLHelper.addArrays( supColumns, extColumns );
    }
    
    // Member Variables
    
    private String passwordAlias;
    
    /**
     * Retrieves the password alias of this
     * encryption certificate.
     *
     * @return The password alias of
     * this encryption certificate.
     */
    public String getPasswordAlias()
    {
        return passwordAlias;
    }

    /**
     * Sets the password alias of this
     * encryption certificate.
     *
     * @param passwordAlias The password alias of
     * this encryption certificate.
     */
    public void setPasswordAlias( String passwordAlias )
    {
        this.passwordAlias = passwordAlias;
    }

    /**
     * Creates a new encryption certificate.
     *
     * @param session The repository connection for this encryption certificate.
     * @param name The name of this encryption certificate.
     * @param passwordAlias Password alias.
     * 
     * @throws com.bea.wli.tpm.datastore.RepositoryException if a general error occurs in the underlying transaction.
     * 
     * @see com.bea.wli.tpm.datastore.EncryptionCertificate
     */
    EncryptionCertificateImpl(
        RepositorySession session,
        String name,
        String passwordAlias )
        throws RepositoryException
    {
        super( session, name );
        setPasswordAlias( passwordAlias );
    }

    /**
     * Creates an empty encryption certificate for the given session.
     *
     * @param session The repository session.
     */
    public EncryptionCertificateImpl( RepositorySession session )
    {
        super(session);
    }
    
    /**
     * Sets the member variables of the encryption certificate 
     * in the same order used by getColumns.
     *
     * @param rs The result set for the current fetch.
     *
     * @throws java.sql.SQLException
     * 
     * @see #getColumns()
     */
    public void readMemberColumns( ResultSet rs ) throws SQLException
    {
        super.readMemberColumns( rs );
        // Read by column name after the base columns. A NULL column gives a null alias.
        setPasswordAlias( rs.getString("PASSWORD_ALIAS") );
    }
    
    /**
     * Sets the columns in the prepared statement in the same 
     * order used by getColumns.
     *
     * @param ps The prepared statement for the current fetch.
     *
     * @throws java.sql.SQLException
     * 
     * @see #getColumns()
     */
    public int writeMemberColumns( PreparedStatement ps ) throws SQLException
    {
        // If the base class returns n as the next free index, the alias is bound at n and n + 1 is
        // returned for a subclass to continue from.
        int i = super.writeMemberColumns( ps );
        ps.setString( i++, getPasswordAlias() );
        return i;
    }
    
    // associations
    
    /**
     * Retrieves the trading partner which contains this encryption 
     * certificate.
     *
     * @return The trading partner which contains this encryption 
     * certificate.
     * 
     * @throws RepositoryException for errors in the underlying data store.
     */
    public TradingPartner retrieveTradingPartner() 
        throws RepositoryException
    {
        // Finds the trading partner that holds this certificate as a child; the empty
        // TradingPartnerImpl only names the type to look up.
        TradingPartnerFactory f = new TradingPartnerFactory( session );
        TradingPartnerImpl parent = new TradingPartnerImpl(session);
        return (TradingPartner) f.retrieveObjectByChild(parent, this);
    }      

    /**
     * Gets a list of RosettaNet bindings that reference this object.
     * 
     * @return A list of RosettaNet bindings.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     *
     * @see com.bea.wli.tpm.datastore.RosettaNetBinding
     */
    public ArrayList retrieveAllRosettaNetBindings()
        throws RepositoryException
    {
        RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
        // "EncryptionCertificate" names the association by which a RosettaNet binding refers to
        // this certificate. The list, count and by-name lookups all use it.
        return f.retrieveObjectsByAssociate(
            new RosettaNetBindingImpl(session), this, "EncryptionCertificate");
    }

    /**
     * Gets the number of RosettaNet bindings that reference this object.
     * 
     * @return The number of RosettaNet bindings.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     *
     * @see com.bea.wli.tpm.datastore.RosettaNetBinding
     */
    public int retrieveRosettaNetBindingCount()
        throws RepositoryException
    {
        RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
        return f.retrieveObjectCountByAssociate(
            new RosettaNetBindingImpl(session), this, "EncryptionCertificate");
    }
    
    /**
     * Gets the RosettaNet binding with the given name that
     * references this object.
     *
     * @param name The name of the binding.
     *
     * @return A matching RosettaNet binding.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     *
     * @see com.bea.wli.tpm.datastore.RosettaNetBinding
     */
    public RosettaNetBinding retrieveRosettaNetBindingByName( String name )
        throws RepositoryException
    {
        RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
        // Only bindings that reference this certificate are searched, so a binding with this name
        // that does not reference it is not found.
        return (RosettaNetBinding) f.retrieveObjectByAssociateAndName(
            new RosettaNetBindingImpl(session), this, name);
    }


}
