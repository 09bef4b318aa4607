/*
 * Persists a service in WLI_TPM_SERVICE, adding a service type and business protocol to the
 * versioned base columns. It manages two kinds of children: any number of service profiles and at
 * most one RosettaNet defaults record. Children are created through their factories with this
 * service as parent. They are looked up by parent, with empty instances serving as table
 * templates. Removal has two steps: deleteAssociations clears what the children are linked to, and
 * deleteChildren deletes the children, each group inside its own TransactionHelper.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.RosettaNetServiceDefaults;
import com.bea.wli.tpm.datastore.ServiceProfile;
import com.bea.wli.tpm.datastore.TradingPartnerMgmt;

import java.util.ArrayList;

public class ServiceImpl extends RepositoryVersionedObjectImpl
    implements com.bea.wli.tpm.datastore.Service
{
    /*public*/    public String getTable() { return "WLI_TPM_SERVICE"; }
    /**
     * Name, description and notes come from the base columns but the version does not. The flags
     * are set before super.getColumns() so the base list reflects them. The two service fields are
     * added at the end.
     */
    public String[] getColumns()
    {
        setInheritName( true );
        setInheritVersion( false );
        setInheritDescription( true );
        setInheritNotes( true );

        String[] supColumns = super.getColumns();
        String[] extColumns = {
            "SERVICE_TYPE", "BUSINESS_PROTOCOL"
        };

        return SQLHelper.addArrays( supColumns, extColumns );
    }

    //
    // Values for the service_type field
    //
    public final static int NONE = 0;
    public final static int JWS = 1;
    public final static int JPD = 2;
    public final static int CONTROL = 3;

    /**
     * Expected to hold NONE, JWS, JPD or CONTROL (0 to 3); the setter takes any int unchecked.
     */
    private int serviceType;

    public int getServiceType()
    {
        return serviceType;
    }

    public void setServiceType( int serviceType )
    {
        this.serviceType = serviceType;
    }


    //
    // Values for the business_protocol field
    //
    public final static int WEB_SERVICE = 1;
    public final static int EBXML = 2;
    public final static int ROSETTA_NET = 3;

    /**
     * Expected to hold WEB_SERVICE, EBXML or ROSETTA_NET (1 to 3). An instance made with the
     * session-only constructor starts at 0, which matches none of them.
     */
    private int businessProtocol;

    public int getBusinessProtocol()
    {
        return businessProtocol;
    }

    public void setBusinessProtocol( int businessProtocol )
    {
        this.businessProtocol = businessProtocol;
    }

    /*package*/ ServiceImpl( RepositorySession session,
        String name,
        String description,
        String notes,
        int serviceType,
        int businessProtocol
       )
       throws RepositoryException
    {
        super( session, name, description, notes );

        setServiceType( serviceType );
        setBusinessProtocol( businessProtocol );
    }

    public ServiceImpl( RepositorySession session )
    {
        super( session );
    }

    /**
     * ResultSet.getInt returns 0 for an SQL NULL, so a null SERVICE_TYPE reads back as NONE.
     */
    public void readMemberColumns(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        super.readMemberColumns( rs );

        setServiceType( rs.getInt( "SERVICE_TYPE" ) );
        setBusinessProtocol( rs.getInt( "BUSINESS_PROTOCOL" ) );
    }

    /**
     * Binding order must match getColumns: SERVICE_TYPE, then BUSINESS_PROTOCOL. If the base
     * returns 7, they go to 7 and 8 and 9 is returned.
     */
    public int  writeMemberColumns(java.sql.PreparedStatement ps)
        throws java.sql.SQLException
    {
        int i = super.writeMemberColumns( ps );

        ps.setInt( i++, getServiceType() );
        ps.setInt( i++, getBusinessProtocol() );

        return i;
    }

    /**
     * Service profiles are handled first, then the RosettaNet defaults. Neither step deletes the
     * children or opens a transaction here.
     */
    public void deleteAssociations() throws RepositoryException
    {
        deleteAssociationsFromServiceProfiles();
        deleteAssociationsFromRosettaNetServiceDefaultses();
    }


    /**
     * Each removal runs in its own TransactionHelper. If the defaults removal fails, the profile
     * deletions already committed stay committed.
     */
    protected void deleteChildren() throws RepositoryException
    {
        removeAllServiceProfiles();
        removeAllRosettaNetServiceDefaultses();
    }


    /**
     * The empty TradingPartnerMgmtImpl is only a template; the parent row is found through this
     * service as child.
     */
    public TradingPartnerMgmt retrieveTradingPartnerMgmt() throws RepositoryException
    {
        TradingPartnerMgmtFactory f = new TradingPartnerMgmtFactory( session );
        TradingPartnerMgmtImpl parent = new TradingPartnerMgmtImpl( session );

        return (TradingPartnerMgmt)f.retrieveObjectByChild( parent, this );
    }

    //
    //  Children Methods
    //
    public ServiceProfile addServiceProfile(
        int status,
        int messageTracking,
        String serviceProfileId
       )
       throws RepositoryException
    {
        // The factory builds and inserts the profile with this service as parent in one call.
        ServiceProfileFactory f = new ServiceProfileFactory( session );
        return f.create( this, status, messageTracking, serviceProfileId );
    }

    /**
     * The child must be a ServiceProfileImpl; any other implementation fails on the cast.
     */
    public ServiceProfile addServiceProfile( ServiceProfile child )
        throws RepositoryException
    {
        ServiceProfileFactory f = new ServiceProfileFactory( session );
        return f.create( this, (ServiceProfileImpl)child );
    }

    /**
     * Deletes only the given profile; it is not checked to belong to this service.
     */
    public void removeServiceProfile( ServiceProfile serviceProfile )
        throws RepositoryException
    {
        ((ServiceProfileImpl)serviceProfile).delete();
    }

    public void removeAllServiceProfiles()
        throws RepositoryException
    {
        // The transaction is opened before the profiles are read, so reading and deleting share it
        // and commit together.
        TransactionHelper trans = new TransactionHelper( session );

        try
        {
            ArrayList list = retrieveAllServiceProfiles();

            // Profiles are deleted one by one; an empty list leads straight to the commit.
            for( int i=0; i<list.size(); i++ )
            {
                ServiceProfileImpl child = (ServiceProfileImpl)list.get( i );
                child.delete();
            }

            trans.commit();
        }
        catch( RepositoryException e )
        {
            // A RepositoryException is rolled back and rethrown unchanged. The next handler wraps
            // any other exception in a RepositoryException.
            if( Debug.debug )
            {
                e.printStackTrace( SystemLog.logStream.out );
            }

            if( trans != null )
                trans.rollback();

            throw e;
        }
        catch( Exception e )
        {
            if( Debug.debug )
            {
                e.printStackTrace( SystemLog.logStream.out );
            }

            if( trans != null )
                trans.rollback();

            throw new RepositoryException( e );
        }
    }

    /**
     * Only the profiles' associations are removed; the profiles remain and no transaction is
     * opened here.
     */
    private void deleteAssociationsFromServiceProfiles() throws RepositoryException
    {
        ArrayList list = retrieveAllServiceProfiles();

        for( int i=0; i<list.size(); i++ )
        {
            ServiceProfileImpl child = (ServiceProfileImpl)list.get( i );
            child.deleteAssociations();
        }
    }

    /**
     * The empty ServiceProfileImpl tells the factory which table and columns to query for children
     * of this service.
     */
    public ArrayList retrieveAllServiceProfiles() throws RepositoryException
    {
        ServiceProfileFactory f = new ServiceProfileFactory( session );

        return f.retrieveObjectsByParent( new ServiceProfileImpl( session ), this );
    }

    public int retrieveServiceProfileCount() throws RepositoryException
    {
        ServiceProfileFactory f = new ServiceProfileFactory( session );

        return f.retrieveObjectCountByParent( new ServiceProfileImpl( session ), this );
    }

    /**
     * Keeps at most one defaults record per service. An existing record is removed and the new one
     * is created inside one transaction, so both steps commit together.
     */
    public com.bea.wli.tpm.datastore.RosettaNetServiceDefaults addRosettaNetServiceDefaults(
        String serviceContentSchema,
        boolean useDtdValidation,
        boolean validateServiceContent,
        boolean validateServiceHeader
       )
       throws RepositoryException
    {
        TransactionHelper trans = null;

        try
        {
            trans = new TransactionHelper( session );

            RosettaNetServiceDefaults rnDefaults = retrieveRosettaNetServiceDefaults();

            // Without this removal, a second record would sit under the same parent.
            // retrieveRosettaNetServiceDefaults returns a single object.
            if( rnDefaults != null )
            {
                removeRosettaNetServiceDefaults( rnDefaults );
            }

            RosettaNetServiceDefaultsFactory f = new RosettaNetServiceDefaultsFactory( session );
            rnDefaults = f.create( this, serviceContentSchema,
                                   useDtdValidation,
                                   validateServiceContent,
                                   validateServiceHeader );

            trans.commit();

            return rnDefaults;
        }
        catch( RepositoryException e )
        {
            if( Debug.debug )
            {
                e.printStackTrace( SystemLog.logStream.out );
            }

            if( trans != null ) {
                trans.rollback();
            }

            throw e;
        }
    }

    /**
     * Same replace-then-create sequence as above, but with a caller-built child, which must be a
     * RosettaNetServiceDefaultsImpl.
     */
    public com.bea.wli.tpm.datastore.RosettaNetServiceDefaults addRosettaNetServiceDefaults(
        com.bea.wli.tpm.datastore.RosettaNetServiceDefaults child
       )
       throws RepositoryException
    {
        TransactionHelper trans = null;

        try
        {
            trans = new TransactionHelper( session );

            RosettaNetServiceDefaults rnDefaults = retrieveRosettaNetServiceDefaults();

            if( rnDefaults != null )
            {
                removeRosettaNetServiceDefaults( rnDefaults );
            }

            RosettaNetServiceDefaultsFactory f = new RosettaNetServiceDefaultsFactory( session );
            rnDefaults = f.create( this, (RosettaNetServiceDefaultsImpl)child );

            trans.commit();

            return rnDefaults;
        }
        catch( RepositoryException e )
        {
            if( Debug.debug )
            {
                e.printStackTrace( SystemLog.logStream.out );
            }

            if( trans != null ) {
                trans.rollback();
            }

            throw e;
        }
    }

    /**
     * Deletes the given record directly, with no transaction of its own.
     */
    public void removeRosettaNetServiceDefaults( com.bea.wli.tpm.datastore.RosettaNetServiceDefaults rnDefaults )
        throws RepositoryException
    {
        ((RosettaNetServiceDefaultsImpl)rnDefaults).delete();
    }

    /**
     * Handles at most one record: retrieveRosettaNetServiceDefaults returns one object or null.
     * The delete is committed in its own transaction.
     */
    public void removeAllRosettaNetServiceDefaultses()
        throws RepositoryException
    {
        TransactionHelper trans = new TransactionHelper( session );

        try
        {
            RosettaNetServiceDefaultsImpl child = (RosettaNetServiceDefaultsImpl)retrieveRosettaNetServiceDefaults();

            if( child != null ) {
                child.delete();
            }

            trans.commit();
        }
        catch( RepositoryException e )
        {
            // A RepositoryException is rolled back and rethrown as is. Any other exception is
            // rolled back and wrapped.
            if( Debug.debug )
            {
                e.printStackTrace( SystemLog.logStream.out );
            }

            if( trans != null )
                trans.rollback();

            throw e;
        }
        catch( Exception e )
        {
            if( Debug.debug )
            {
                e.printStackTrace( SystemLog.logStream.out );
            }

            if( trans != null )
                trans.rollback();

            throw new RepositoryException( e );
        }
    }

    /**
     * Clears the defaults record's associations without deleting the record; does nothing when no
     * record exists.
     */
    private void deleteAssociationsFromRosettaNetServiceDefaultses() throws RepositoryException
    {
        RosettaNetServiceDefaultsImpl child = (RosettaNetServiceDefaultsImpl)retrieveRosettaNetServiceDefaults();
        if( child != null )
        {
            child.deleteAssociations();
        }
    }

    /**
     * Returns the single child found by parent. Callers above treat a null result as no record.
     */
    public com.bea.wli.tpm.datastore.RosettaNetServiceDefaults retrieveRosettaNetServiceDefaults() throws RepositoryException
    {
        RosettaNetServiceDefaultsFactory f = new RosettaNetServiceDefaultsFactory( session );

        return (RosettaNetServiceDefaults)f.retrieveObjectByParent( new RosettaNetServiceDefaultsImpl( session ), this );
    }

    /**
     * Counts this service's profiles whose "status" field equals the given value.
     */
    public int retrieveServiceProfileCountByStatus(
        int status
       ) throws RepositoryException
    {
        ServiceProfileFactory f = new ServiceProfileFactory( session );
        return f.retrieveObjectCountByParentAndField( new ServiceProfileImpl( session ), this, "status", status );
    }

    /**
     * columns and values are parallel arrays: entry i of values filters on column i. The profile
     * must match both partner ids.
     */
    public ServiceProfile retrieveServiceProfileByPartners(
        int localTpId,
        int externalTpId
       ) throws RepositoryException
    {
        ServiceProfileFactory f = new ServiceProfileFactory( session );
        String columns[] = { "LOCAL_PARTNER_ID", "EXTERNAL_PARTNER_ID" };
        Integer values[] = { new Integer( localTpId ), new Integer( externalTpId ) };

        return (ServiceProfile)f.retrieveObjectByParentAndFields(
            new ServiceProfileImpl( session ), this, columns, values );
    }

    /**
     * Adds STATUS as a third filter, so a profile is returned only when both partner ids and the
     * status all match.
     */
    public ServiceProfile retrieveServiceProfileByPartnersAndStatus(
        int localTpId,
        int externalTpId,
        int status
       ) throws RepositoryException
    {
        ServiceProfileFactory f = new ServiceProfileFactory( session );
        String columns[] = { "LOCAL_PARTNER_ID", "EXTERNAL_PARTNER_ID", "STATUS" };
        Integer values[] = { new Integer( localTpId ), new Integer( externalTpId ), new Integer( status ) };

        return (ServiceProfile)f.retrieveObjectByParentAndFields(
            new ServiceProfileImpl( session ), this, columns, values );
    }

    /**
     * Passes a ServiceProfileImpl template with one column and value pair, status, to filter the
     * children of this service.
     */
    public ArrayList retrieveServiceProfilesByStatus(
        int status
       ) throws RepositoryException
    {
        ServiceFactory f = new ServiceFactory( session );
        String columns[] = { "status" };
        Integer values[] = { new Integer( status ) };

        return f.retrieveObjectsByParentAndFields(
            new ServiceProfileImpl( session ), this, columns, values );
    }
}
