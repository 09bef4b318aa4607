package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.EbxmlBinding;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.SignatureCertificate;
import com.bea.wli.tpm.datastore.SignatureTransforms;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.Transport;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * <p>A Java class corresponding to an ebXML binding.</p>
 */
public class EbxmlBindingImpl extends RepositoryObjectImpl
    implements EbxmlBinding
{
    // SQL Table Schema

    /**
     * Retrieves the SQL table name for ebXML bindings.
     *
     * @return The table name for ebXML bindings.
     */
    public String getTable()
    {
        return "WLI_TPM_EBXML_BINDING";
    }
    
    /**
     * Retrieves the list of columns for ebXML bindings, in the same
     * order used in readMemberColumns and writeMemberColumns.
     *
     * @return The list of columns for ebXML bindings.
     *
     * @see #readMemberColumns( ResultSet )
     * @see #writeMemberColumns( PreparedStatement )
     */
    public String[] getColumns()
    {
        // These flags are set on every call, before super.getColumns() is read. This type keeps
        // the inherited name column and drops the inherited description and notes columns.
        setInheritName(true);
        setInheritDescription(false);
        setInheritNotes(false);
		String[] supColumns = super.getColumns();
        String[] extColumns =
          new String[] {
            "PROTOCOL_NAME",
            "PROTOCOL_VERSION",
            "IS_DEFAULT",
            "IS_SIGNATURE_REQ",
            "IS_RECEIPT_SIG_REQ",
            "DELIVERY_SEMANTICS",
            "RETRIES",
            "RETRY_INTERVAL",
            "PERSIST_DURATION" };
        // The base columns come first and these nine follow. writeMemberColumns binds by position
        // in exactly this order, so a new column must go in at the same place in both lists.
        return SQLHelper.addArrays( supColumns, extColumns );
    }

    // foreign keys
    private static Hashtable foreignKeys = null;
    
    public Hashtable getForeignKeyColumns()
    {
        // The map is built on first use and then shared by every instance of this class. Its key
        // is the reference name passed to changeReference and retrieveObjectByReference, and its
        // value is the column that holds the foreign key.
        if (foreignKeys==null)
        {
            foreignKeys = new Hashtable();
            foreignKeys.put("SignatureCertificate","SIGNATURE_CERT_ID");
        }
        return foreignKeys;
    }

    // Delivery Semantics
    
    public static final int NONE = 0;
    public static final int BEST_EFFORT = 1;
    public static final int ONCE_AND_ONLY_ONCE = 2;
    public static final int AT_LEAST_ONCE = 3;
    public static final int AT_MOST_ONCE = 4;

    // Member variables

    private String businessProtocolName;
    private String businessProtocolVersion;
    private boolean isDefault;
    private boolean isSignatureRequired;
    private boolean isReceiptSignatureRequired;
    /**
     * Expected to hold one of NONE through AT_MOST_ONCE (0 to 4). Neither the setter nor
     * readMemberColumns checks the range, so any int is stored and read back as is.
     */
    private int deliverySemantics;
    private int retries;
    private String retryInterval;
    private String persistDuration;
    
    /**
     * Retrieves the business protocol name of this ebXML binding.
     *
     * @return The business protocol name of this ebXML binding.
     */
    public String getBusinessProtocolName()
    {
        return businessProtocolName;
    }

    /**
     * Sets the business protocol name of this ebXML binding.
     *
     * @param businessProtocolName The business protocol name of this ebXML binding.
     */
    public void setBusinessProtocolName( String businessProtocolName )
    {
        this.businessProtocolName = businessProtocolName;
    }
    
    /**
     * Retrieves the business protocol version of this ebXML binding.
     *
     * @return The business protocol version of this ebXML binding.
     */
    public String getBusinessProtocolVersion()
    {
        return businessProtocolVersion;
    }

    /**
     * Sets the business protocol version of this ebXML binding.
     *
     * @param businessProtocolVersion The business protocol version of this ebXML binding.
     */
    public void setBusinessProtocolVersion( String businessProtocolVersion )
    {
        this.businessProtocolVersion = businessProtocolVersion;
    }
    
    /**
     * Retrieves whether the ebXML binding is the default for its protocol or not.
     *
     * @return True if the ebXML binding is the default, false otherwise.
     */
    public boolean getIsDefault()
    {
        return isDefault;
    }

    /**
     * Sets whether the ebXML binding is the default for its protocol or not.
     *
     * @param isDefault True if the ebXML binding is the default, false otherwise.
     */
    public void setIsDefault( boolean isDefault )
    {
        this.isDefault = isDefault;
    }
    
    /**
     * Retrieves whether the ebXML binding requires a signature or not.
     *
     * @return True if the ebXML binding requires a signature, false otherwise.
     */
    public boolean getIsSignatureRequired()
    {
        return isSignatureRequired;
    }

    /**
     * Sets whether the ebXML binding requires a signature or not.
     *
     * @param isSignatureRequired True if the ebXML binding requires a signature, false otherwise.
     */
    public void setIsSignatureRequired( boolean isSignatureRequired )
    {
        this.isSignatureRequired = isSignatureRequired;
    }
    
    /**
     * Retrieves whether the ebXML binding requires a receipt signature or not.
     *
     * @return True if the ebXML binding requires a receipt signature, false otherwise.
     */
    public boolean getIsReceiptSignatureRequired()
    {
        return isReceiptSignatureRequired;
    }

    /**
     * Sets whether the ebXML binding requires a receipt signature or not.
     *
     * @param isReceiptSignatureRequired True if the ebXML binding requires a receipt signature, false otherwise.
     */
    public void setIsReceiptSignatureRequired( boolean isReceiptSignatureRequired )
    {
        this.isReceiptSignatureRequired = isReceiptSignatureRequired;
    }
    
    /**
     * Retrieves the delivery semantics of this ebXML binding.
     *
     * @return The delivery semantics of this ebXML binding.
     */
    public int getDeliverySemantics()
    {
        return deliverySemantics;
    }

    /**
     * Sets the delivery semantics of this ebXML binding.
     *
     * @param deliverySemantics The delivery semantics of this ebXML binding.
     */
    public void setDeliverySemantics( int deliverySemantics )
    {
        this.deliverySemantics = deliverySemantics;
    }
    
    /**
     * Retrieves the retries of this ebXML binding.
     *
     * @return The retries of this ebXML binding.
     */
    public int getRetries()
    {
        return retries;
    }

    /**
     * Sets the retries of this ebXML binding.
     *
     * @param retries The retries of this ebXML binding.
     */
    public void setRetries( int retries )
    {
        this.retries = retries;
    }
    
    /**
     * Retrieves the retry interval of this ebXML binding.
     *
     * @return The retry interval of this ebXML binding.
     */
    public String getRetryInterval()
    {
        return retryInterval;
    }

    /**
     * Sets the retry interval of this ebXML binding.
     *
     * @param retryInterval The retry interval of this ebXML binding.
     */
    public void setRetryInterval( String retryInterval )
    {
        this.retryInterval = retryInterval;
    }
    
    /**
     * Retrieves the persist duration of this ebXML binding.
     *
     * @return The persist duration of this ebXML binding.
     */
    public String getPersistDuration()
    {
        return persistDuration;
    }

    /**
     * Sets the persist duration of this ebXML binding.
     *
     * @param persistDuration The persist duration of this ebXML binding.
     */
    public void setPersistDuration( String persistDuration )
    {
        this.persistDuration = persistDuration;
    }
        
    /**
     * Creates a new ebXML binding.
     *
     * @param session The repository connection for this ebXML binding.
     * @param name The name of this ebXML binding.
     * 
     * @throws com.bea.wli.tpm.datastore.RepositoryException if a general error occurs in the underlying transaction.
     */
    EbxmlBindingImpl(
        RepositorySession session,
        String name,
        String businessProtocolName,
        String businessProtocolVersion,
        boolean isDefault,
        boolean isSignatureRequired,
        boolean isReceiptSignatureRequired,
        int deliverySemantics,
        int retries,
        String retryInterval,
        String persistDuration )
        throws RepositoryException
    {
        // This only sets fields on the object and writes nothing to the database. The retry
        // interval and persist duration are kept as strings and are not parsed.
        super( session, name );
        setBusinessProtocolName(businessProtocolName);
        setBusinessProtocolVersion(businessProtocolVersion);
        setIsDefault(isDefault);
        setIsSignatureRequired(isSignatureRequired);
        setIsReceiptSignatureRequired(isReceiptSignatureRequired);
        setDeliverySemantics(deliverySemantics);
        setRetries(retries);
        setRetryInterval(retryInterval);
        setPersistDuration(persistDuration);
    }

    /**
     * Creates an empty ebXML binding for the given session.
     *
     * @param session The repository session.
     */
    public EbxmlBindingImpl( RepositorySession session )
    {
        super(session);
    }

    /**
     * Sets the member variables of the ebXML binding in the same order
     * used by getColumns.
     *
     * @param rs The result set for the current fetch.
     *
     * @throws java.sql.SQLException
     *
     * @see #getColumns()
     */
    public void readMemberColumns( ResultSet rs ) throws SQLException
    {
        // Base columns are read first. Here each value is read by column name, so the read order
        // does not affect the result. The write side binds by position, so its order does matter.
        super.readMemberColumns( rs );
        setBusinessProtocolName( rs.getString("PROTOCOL_NAME") );
        setBusinessProtocolVersion( rs.getString("PROTOCOL_VERSION") );
        // Flags are stored as integers, and only exactly 1 reads as true. A 0, any other number,
        // or SQL NULL (which getInt returns as 0) reads as false.
        setIsDefault( rs.getInt("IS_DEFAULT") == 1 );
        setIsSignatureRequired( rs.getInt("IS_SIGNATURE_REQ") == 1 );
        setIsReceiptSignatureRequired( rs.getInt("IS_RECEIPT_SIG_REQ") == 1 );
        setDeliverySemantics( rs.getInt("DELIVERY_SEMANTICS") );
        // A NULL RETRIES column reads as 0. A NULL interval or duration column reads as null.
        setRetries( rs.getInt("RETRIES") );
        setRetryInterval( rs.getString("RETRY_INTERVAL") );
        setPersistDuration( rs.getString("PERSIST_DURATION") );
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
        // The base class returns the next free parameter index. For example, if it binds
        // parameters 1 and 2 and returns 3, PROTOCOL_NAME goes to 3, PERSIST_DURATION goes to 11,
        // and the method returns 12.
        int i = super.writeMemberColumns( ps );
        ps.setString( i++, getBusinessProtocolName() );
        ps.setString( i++, getBusinessProtocolVersion() );
        // Written as 1 or 0 to match the == 1 test in readMemberColumns.
        ps.setInt( i++, getIsDefault() ? 1 : 0 );
        ps.setInt( i++, getIsSignatureRequired() ? 1 : 0 );
        ps.setInt( i++, getIsReceiptSignatureRequired() ? 1 : 0 );
        ps.setInt( i++, getDeliverySemantics() );
        ps.setInt( i++, getRetries() );
        ps.setString( i++, getRetryInterval() );
        ps.setString( i++, getPersistDuration() );
        // The next free index is returned so that a subclass can keep binding after these columns.
        return i;
    }

    /**
     * This recursively deletes other objects this object refers to.
     */
    public void deleteAssociations() throws RepositoryException
    {
        // This clears the associations held by the transport and the signature transforms without
        // deleting those children; deleteChildren removes them. The signature certificate is only
        // unreferenced here, never deleted.
        deleteAssociationsFromTransports();
        deleteAssociationsFromSignatureTransformses();
        removeAllReferencesToSignatureCertificates();
    }
    
    /**
     * This recursively deletes contained objects.
     */
    protected void deleteChildren() throws RepositoryException
    {
        // Each call opens its own transaction. A binding has at most one transport and one
        // signature transforms, so each call removes at most one object.
        removeAllTransports();
        removeAllSignatureTransformses();
    }
    
    // associations

    /**
     * Retrieves the trading partner which contains this ebXML binding.
     *
     * @return The trading partner which contains this ebXML binding.
     *
     * @throws RepositoryException for errors in the underlying data store.
     */
    public TradingPartner retrieveTradingPartner() throws RepositoryException
    {
        // The parent is found by looking up the trading partner that has this binding as a child.
        // The empty TradingPartnerImpl is only handed to the factory as the type to look up.
        TradingPartnerFactory f = new TradingPartnerFactory( session );
        TradingPartnerImpl parent = new TradingPartnerImpl(session);
        return (TradingPartner) f.retrieveObjectByChild( parent, this );
    }

    // transport child
    
    /**
     * Adds a new transport to this ebXML binding.
     *
     * @param protocol The transport protocol.
     *
     * @param protocolVersion The transport protocol version.
     *
     * @param endpoint The transport endpoint.
     *
     * @param timeout The transport timeout.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * if the transport was not created.
     *
     * @return An object which represents the new transport.
     *
     * @see com.bea.wli.tpm.datastore.Transport
     */
    public Transport addTransport(
        int protocol,
        String protocolVersion,
        String endpoint,
        String timeout )
        throws RepositoryException
    {
        // A binding holds at most one transport. Any existing one is deleted, then the new one is
        // created. Both steps run under the same transaction, which is rolled back if either
        // throws a RepositoryException.
        TransactionHelper trans = null;
        try
        {
            // 1. Start a transaction
            trans = new TransactionHelper( session );

            // 2. If they already exist, delete the existing objects
            Transport transport = retrieveTransport();
            if( transport != null )
            {
                removeTransport( transport );
            }

            // 3.create the new child object
            TransportFactory f = new TransportFactory(session);
            transport = f.create(
            this,
            protocol,
            protocolVersion,
            endpoint,
            timeout );

            // 4. Commit the transaction
            trans.commit();

            return transport;
        }
        catch( RepositoryException e )
        {
            if(Debug.debug)
            {
                e.printStackTrace(SystemLog.logStream.out);
            }
            // trans is still null only when the TransactionHelper constructor itself threw, so
            // there is nothing to roll back.
            if(trans!=null)
            {
                trans.rollback();
            }
            // The original exception is rethrown after the rollback so that the caller sees the
            // real cause.
            throw e;
        }
    }

    /**
     * Adds a new transport to this ebXML binding, using an existing
     * transport.
     *
     * @param child The existing Transport object.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * if the transport was not created.
     *
     * @return An object which represents the new transport.
     *
     * @see com.bea.wli.tpm.datastore.Transport
     */
    public Transport addTransport( Transport child )
        throws RepositoryException
    {
        TransactionHelper trans = null;
        try
        {
            // 1. Start a transaction
            trans = new TransactionHelper( session );

            // 2. If they already exist, delete the existing objects
            Transport transport = retrieveTransport();
            if( transport != null )
            {
                removeTransport( transport );
            }

            // 3.create the new child object
            TransportFactory f = new TransportFactory(session);
            // child must be a TransportImpl; any other Transport implementation fails the cast.
            // The given object is handed to the factory rather than its values.
            transport = f.create( this, (TransportImpl)child );

            // 4. Commit the transaction
            trans.commit();

            return transport;
        }
        catch( RepositoryException e )
        {
            if(Debug.debug)
            {
                e.printStackTrace(SystemLog.logStream.out);
            }
            if(trans!=null)
            {
                trans.rollback();
            }
            throw e;
        }
    }

    /**
     * Removes a transport and its associated objects.
     *
     * @param transport The transport which should be deleted.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * if the transport was not deleted.
     */
    public void removeTransport( Transport transport )
        throws RepositoryException
    {
        ((TransportImpl)transport).delete();
    }

    /**
     * Removes the transport of this ebXML binding and its associated objects.
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * if the transports were not deleted.
     */
    public void removeAllTransports() throws RepositoryException
    {
        // Start transaction
        TransactionHelper trans = new TransactionHelper( session );
        try
        {
            // If no transport exists this only commits an empty transaction.
            TransportImpl child = (TransportImpl)retrieveTransport();
            if( child != null )
            {
                child.delete();
            }

            // Commit transaction
            trans.commit();
        }
        catch( RepositoryException e )
        {
            if(Debug.debug)
            {
                e.printStackTrace(SystemLog.logStream.out);
            }
            if(trans!=null)
            {
                trans.rollback();
            }
            throw e;
        }
        catch( Exception e )
        {
            if(Debug.debug)
            {
                e.printStackTrace(SystemLog.logStream.out);
            }
            if(trans!=null)
            {
                trans.rollback();
            }
            // Any other exception, such as a failed cast above, is rolled back and wrapped, so
            // callers only ever see a RepositoryException.
            throw new RepositoryException( e );
        }
    }

    /**
     * Deletes the associations between this object and all child objects.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * if the transports could not be deleted.
     */
    private void deleteAssociationsFromTransports() throws RepositoryException
    {
        // Only the transport's own associations are cleared here. The transport row stays until
        // deleteChildren removes it.
        TransportImpl child = (TransportImpl)retrieveTransport();
        if( child != null )
        {
            child.deleteAssociations();
        }
    }


    /**
     * Retrieves a child transport of this ebXML binding.
     *
     * @return An object which represents the child transport.
     *
     * @see com.bea.wli.tpm.datastore.Transport
     */
    public Transport retrieveTransport() throws RepositoryException
    {
        TransportFactory f = new TransportFactory( session );
        // Returns the single transport stored under this binding, or null when there is none;
        // every caller checks for null.
        return (Transport) f.retrieveObjectByParent(new TransportImpl(session), this);
    }

    // signatureTransforms child

    
    /**
     * Adds a new signature transforms to this ebXML binding.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * if the signature transforms was not created.
     *
     * @return An object which represents the new signature transforms.
     *
     * @see com.bea.wli.tpm.datastore.SignatureTransforms
     */
    public SignatureTransforms addSignatureTransforms()
        throws RepositoryException
    {
        // The same replace pattern as addTransport: at most one signature transforms per binding,
        // with delete and create in one transaction.
        TransactionHelper trans = null;
        try
        {
            // 1. Start a transaction
            trans = new TransactionHelper( session );

            // 2. If they already exist, delete the existing objects
            SignatureTransforms sigTransforms =
                retrieveSignatureTransforms();
            if( sigTransforms != null )
            {
                removeSignatureTransforms( sigTransforms );
            }

            // 3.create the new child object
            SignatureTransformsFactory f = new SignatureTransformsFactory(session);
            sigTransforms = f.create(
                this );

            // 4. Commit the transaction
            trans.commit();

            return sigTransforms;
        }
        catch( RepositoryException e )
        {
            if(Debug.debug)
            {
                e.printStackTrace(SystemLog.logStream.out);
            }
            if(trans!=null)
            {
                trans.rollback();
            }
            throw e;
        }
    }

    /**
     * Adds a new signature transforms to this ebXML binding,
     * using an existing signature transforms.
     *
     * @param child The existing signature transforms.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * if the signature transforms was not created.
     *
     * @return An object which represents the new signature transforms.
     *
     * @see com.bea.wli.tpm.datastore.SignatureTransforms
     */
    public SignatureTransforms addSignatureTransforms(
        SignatureTransforms child )
        throws RepositoryException
    {
        TransactionHelper trans = null;
        try
        {
            // 1. Start a transaction
            trans = new TransactionHelper( session );

            // 2. If they already exist, delete the existing objects
            SignatureTransforms sigTransforms =
                retrieveSignatureTransforms();
            if( sigTransforms != null )
            {
                removeSignatureTransforms(sigTransforms);
            }

            // 3.create the new child object
            SignatureTransformsFactory f = new SignatureTransformsFactory(session);
            // child must be a SignatureTransformsImpl for the cast to succeed.
            sigTransforms = f.create(
                this, (SignatureTransformsImpl)child );

            // 4. Commit the transaction
            trans.commit();

            return sigTransforms;
        }
        catch( RepositoryException e )
        {
            if(Debug.debug)
            {
                e.printStackTrace(SystemLog.logStream.out);
            }
            if(trans!=null)
            {
                trans.rollback();
            }
            throw e;
        }
    }

    /**
     * Removes a signature transforms and the associated objects.
     *
     * @param sigTransforms The signature transforms
     * which should be deleted.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * if the signature transforms was not deleted.
     */
    public void removeSignatureTransforms(SignatureTransforms
        sigTransforms) throws RepositoryException
    {
        ((SignatureTransformsImpl)sigTransforms).delete();
    }

    /**
     * Removes all signature transformses and their associated objects.
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * if the signature transformses were not deleted.
     */
    public void removeAllSignatureTransformses() throws RepositoryException
    {
        // Start transaction
        TransactionHelper trans = new TransactionHelper( session );
        try
        {
            SignatureTransformsImpl child =
                (SignatureTransformsImpl)retrieveSignatureTransforms();
            // Does nothing but commit when no signature transforms exists.
            if( child != null )
            {
                child.delete();
            }

            // Commit transaction
            trans.commit();
        }
        catch( RepositoryException e )
        {
            if(Debug.debug)
            {
                e.printStackTrace(SystemLog.logStream.out);
            }
            if(trans!=null)
            {
                trans.rollback();
            }
            throw e;
        }
        catch( Exception e )
        {
            if(Debug.debug)
            {
                e.printStackTrace(SystemLog.logStream.out);
            }
            if(trans!=null)
            {
                trans.rollback();
            }
            throw new RepositoryException( e );
        }
    }

    /**
     * Deletes the associations between this object and all child objects.
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * if the signature transformses could not be deleted.
     */
    private void deleteAssociationsFromSignatureTransformses()
        throws RepositoryException
    {
        SignatureTransformsImpl child =
            (SignatureTransformsImpl)retrieveSignatureTransforms();
        if(child!= null)
        {
            // The child is kept; only the objects it refers to are unlinked.
            child.deleteAssociations();
        }
    }

    /**
     * Retrieves a signature transforms defined for this ebXML binding.
     *
     * @return An object which represents the signature transforms.
     *
     * @see com.bea.wli.tpm.datastore.SignatureTransforms
     */
    public SignatureTransforms retrieveSignatureTransforms()
        throws RepositoryException
    {
        SignatureTransformsFactory f = new SignatureTransformsFactory( session );
        return (SignatureTransforms) f.retrieveObjectByParent(
            new SignatureTransformsImpl(session), this );
    }

    // signatureCert reference
    
    /**
     * Adds a reference to an existing signature certificate
     * from this ebXML binding.
     *
     * @param child An existing signature certificate.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     *
     * @see com.bea.wli.tpm.datastore.SignatureCertificate
     */
    public void addReferenceToSignatureCertificate(
        SignatureCertificate child ) throws RepositoryException
    {
        // The key "SignatureCertificate" must match the key in getForeignKeyColumns and the one in
        // retrieveSignatureCertificate. Replacing a reference simply overwrites the single stored
        // one.
        changeReference( "SignatureCertificate", child );
    }
    
    /**
     * Removes the reference to a signature certificate
     * from this ebXML binding.
     *
     * @param child An existing signature certificate.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     *
     * @see com.bea.wli.tpm.datastore.SignatureCertificate
     */
    public void removeReferenceToSignatureCertificate(
        SignatureCertificate child ) throws RepositoryException
    {
        // The argument is not used: whichever certificate is passed, the single reference is
        // cleared to null.
        changeReference( "SignatureCertificate", null );
    }

    /**
     * Removes all references to signature certificates
     * from this ebXML binding.
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * if the references were not removed.
     */
    public void removeAllReferencesToSignatureCertificates()
        throws RepositoryException
    {
        TransactionHelper trans = new TransactionHelper( session );
        try
        {
            // remove the signature reference
            SignatureCertificate clientCert =
                retrieveSignatureCertificate();
            // Nothing is done when no certificate is referenced. The certificate object itself is
            // never deleted, only unlinked from this binding.
            if( clientCert != null )
            {
                removeReferenceToSignatureCertificate( clientCert );
            }

            // Commit transaction
            trans.commit();
        }
        catch( RepositoryException e )
        {
            if(Debug.debug)
            {
                e.printStackTrace(SystemLog.logStream.out);
            }
            if(trans!=null)
            {
                trans.rollback();
            }
            throw e;
        }
        catch( Exception e )
        {
            if(Debug.debug)
            {
                e.printStackTrace(SystemLog.logStream.out);
            }
            if(trans!=null)
            {
                trans.rollback();
            }
            throw new RepositoryException( e );
        }
    }

    /**
     * Retrieves the signature certificate referenced by this
     * ebXML binding.
     *
     * @return A signature certificate object.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     *
     * @see com.bea.wli.tpm.datastore.SignatureCertificate
     */
    public SignatureCertificate retrieveSignatureCertificate()
        throws RepositoryException
    {
        SignatureCertificateFactory f =
            new SignatureCertificateFactory( session );
        SignatureCertificateImpl target =
            new SignatureCertificateImpl( session );
        // Resolves the certificate through the foreign key column mapped under
        // "SignatureCertificate" in getForeignKeyColumns.
        return (SignatureCertificate) f.retrieveObjectByReference(
            target, "SignatureCertificate", this );
    }

    /**
     * Retrieve a list of local service profiles which use
     * this ebXML binding.
     *
     * @return A list of local service profiles
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     */
    public ArrayList retrieveAllLocalServiceProfiles()
        throws RepositoryException
    {
        ServiceProfileFactory f = new ServiceProfileFactory(session);
        // "LocalEbxmlBinding" selects the service profile association that points at this binding.
        // The list and the count must use the same key to agree.
        return f.retrieveObjectsByAssociate(
            new ServiceProfileImpl(session), this, "LocalEbxmlBinding" );
    }

    /**
     * Retrieve the number of local service profiles which use
     * this ebXML binding.
     *
     * @return The number of local service profiles
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     */
    public int retrieveLocalServiceProfileCount()
        throws RepositoryException
    {
        ServiceProfileFactory f = new ServiceProfileFactory(session);
        return f.retrieveObjectCountByAssociate(
            new ServiceProfileImpl(session), this, "LocalEbxmlBinding" );
    }

    /**
     * Retrieve a list of external service profiles which use
     * this ebXML binding.
     *
     * @return A list of external service profiles
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     */
    public ArrayList retrieveAllExternalServiceProfiles()
        throws RepositoryException
    {
        ServiceProfileFactory f = new ServiceProfileFactory(session);
        // "ExternalEbxmlBinding" selects the other association; a profile found here is not
        // returned by the local lookups unless it also points here locally.
        return f.retrieveObjectsByAssociate(
            new ServiceProfileImpl(session), this, "ExternalEbxmlBinding" );
    }

    /**
     * Retrieve the number of external service profiles which use
     * this ebXML binding.
     *
     * @return The number of external service profiles
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     */
    public int retrieveExternalServiceProfileCount()
        throws RepositoryException
    {
        ServiceProfileFactory f = new ServiceProfileFactory(session);
        return f.retrieveObjectCountByAssociate(
            new ServiceProfileImpl(session), this, "ExternalEbxmlBinding" );
    }
}
