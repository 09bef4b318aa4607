/*
 * Maps a server certificate to WLI_TPM_SERVER_CERTIFICATE by adding a PASSWORD_ALIAS column to the
 * base object's columns, and reads and writes it in that same order. It also finds the owning
 * trading partner and the authentications that refer to this certificate.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.TradingPartner;

import java.util.ArrayList;

public class ServerCertificateImpl extends RepositoryObjectImpl
    implements com.bea.wli.tpm.datastore.ServerCertificate
{
    /*public*/    public String getTable() { return "WLI_TPM_SERVER_CERTIFICATE"; }
    /**
     * The inherit flags are set before super.getColumns() runs, so the base list is built with
     * them in place. Only the name is inherited; PASSWORD_ALIAS is added last.
     */
    public String[] getColumns()
    {

        setInheritName( true );
        setInheritDescription( false );
        setInheritNotes( false );

        String[] supColumns = super.getColumns();
        String[] extColumns = { "PASSWORD_ALIAS" };

        return SQLHelper.addArrays( supColumns, extColumns );
    }

    private String passwordAlias;

    public String getPasswordAlias()
    {
        return passwordAlias;
    }

    public void setPasswordAlias( String passwordAlias )
    {
        this.passwordAlias = passwordAlias;
    }

    /*package*/ ServerCertificateImpl( RepositorySession session,
        String name,
        String passwordAlias
       )
       throws RepositoryException
    {
        super( session, name );

        setPasswordAlias( passwordAlias );
    }

    public ServerCertificateImpl( RepositorySession session )
    {
        super( session );
    }

    public void readMemberColumns(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        super.readMemberColumns( rs );

        setPasswordAlias( rs.getString( "PASSWORD_ALIAS" ) );
    }

    /**
     * PASSWORD_ALIAS is bound after the base columns, matching its last place in getColumns. For
     * example, if the superclass returns 4, the alias goes to index 4 and 5 is returned.
     */
    public int  writeMemberColumns(java.sql.PreparedStatement ps)
        throws java.sql.SQLException
    {
        int i = super.writeMemberColumns( ps );

        ps.setString( i++, getPasswordAlias() );

        return i;
    }

    //
    //  Parent methods
    //
    public TradingPartner retrieveTradingPartner() throws RepositoryException
    {
        // The empty TradingPartnerImpl serves only as a template for the parent lookup; the result
        // is found through this certificate as the child.
        TradingPartnerFactory f = new TradingPartnerFactory( session );
        TradingPartnerImpl parent = new TradingPartnerImpl( session );

        return (TradingPartner)f.retrieveObjectByChild( parent, this );
    }


    //
    //  Associates methods
    //
    public ArrayList retrieveAllAuthentications() throws RepositoryException
    {
        AuthenticationFactory f = new AuthenticationFactory( session );

        // Authentications are matched through their "ServerCertificate" association to this
        // object. The count method below uses the same name.
        return f.retrieveObjectsByAssociate( new AuthenticationImpl( session ), this, "ServerCertificate" );
    }

    public int retrieveAuthenticationCount() throws RepositoryException
    {
        AuthenticationFactory f = new AuthenticationFactory( session );

        return f.retrieveObjectCountByAssociate( new AuthenticationImpl( session ), this, "ServerCertificate" );
    }

}
