package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.ExtendedPropertySet;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.XmlElement;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A Java class corresponding to an extended property set.
 */
public class ExtendedPropertySetImpl extends RepositoryVersionedObjectImpl
    implements ExtendedPropertySet
{
    // SQL Table Schema
    
    /**
     * Retrieves the SQL table name for extended property sets.
     *
     * @return The table name for extended property sets.
     */
    public String getTable()
    {
        return "WLI_TPM_EXTENDED_PROPERTY_SET";
    }
    
    /**
     * Retrieves the list of columns for extended property sets.
     *
     * @return The list of columns for extended property sets.
     *
     * @see #readMemberColumns( ResultSet )
     * @see #writeMemberColumns( PreparedStatement )
     */
    public String[] getColumns()
    {
        // Unlike the other types, this one inherits description and notes but not version. It adds
        // no columns of its own, so its list is exactly the base list.
        setInheritName(true);
        setInheritVersion(false);
        setInheritDescription(true);
        setInheritNotes(true);
		return super.getColumns();
    }
    

    /**
     * Creates a new extended property set.
     * 
     * @param session The repository connection for this extended property set.
     * @param name The name of this extended property set.
     * @param description The description of this extended property set.
     * @param notes The notes of this extended property set.
     * 
     * @throws com.bea.wli.tpm.datastore.RepositoryException if the repository has errors.
     * 
     * @see com.bea.wli.tpm.datastore.ExtendedPropertySet
     */
    ExtendedPropertySetImpl(
        RepositorySession session,
        String name,
        String description,
        String notes )
        throws RepositoryException
    {
        super( session, name, description, notes );
    }

    /**
     * Creates an empty extended property set for the given session.
     *
     * @param session The repository session.
     */
    public ExtendedPropertySetImpl( RepositorySession session )
    {
        super(session);
    }
    
    /**
     * Sets the member variables of this object in the same order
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
        // There are no columns of its own to read. The override only forwards to the base class to
        // stay in step with getColumns.
        super.readMemberColumns( rs );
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
        // The base class's next free index is returned unchanged, since nothing is bound here.
        return super.writeMemberColumns( ps );
    }
    
    /**
     * This recursively deletes other objects this object refers to.
     */
    public void deleteAssociations() throws RepositoryException
    {
        // Only the XML element's associations are cleared. The element itself is removed by
        // deleteChildren.
        deleteAssociationsFromXmlElements();
    }
    
    /**
     * This recursively deletes contained objects.
     */
    protected void deleteChildren() throws RepositoryException
    {
        removeAllXmlElements();
    }
    
    // associations
    
    /**
     * Retrieves the trading partner which contains this extended 
     * property set.
     *
     * @return The trading partner which contains this extended 
     * property set.
     * 
     * @throws RepositoryException for errors in the underlying data store.
     */
    public TradingPartner retrieveTradingPartner() 
        throws RepositoryException
    {
        TradingPartnerFactory f = new TradingPartnerFactory( session );
        TradingPartnerImpl parent = new TradingPartnerImpl(session);
        return (TradingPartner) f.retrieveObjectByChild(parent, this);
    }      

    // XmlElement child
    
    /**
     * Creates a new XML element attached to this extended 
     * property set.
     * 
     * @param name The name of this XML element.
     * @param text The XML text for this XML element.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * 
     * @see com.bea.wli.tpm.datastore.XmlElement
     */
    public XmlElement addXmlElement(
        String name,
        String text )
        throws RepositoryException
    {
        // A property set holds at most one XML element. The existing one is deleted and the new
        // one created under the same transaction, which is rolled back on a RepositoryException.
        TransactionHelper trans = null;
        try
        {
            // 1. Start a transaction
            trans = new TransactionHelper( session );

            // 2. If they already exist, delete the existing objects
            XmlElement xmlElement = retrieveXmlElement();
            if( xmlElement != null )
            {
                removeXmlElement( xmlElement );
            }
            
            // 3.create the new child object
            XmlElementFactory f = new XmlElementFactory(session);
            xmlElement = f.create(this, name, text);
            
            // 4. Commit the transaction
            trans.commit();
            
            return xmlElement;
        }
        catch( RepositoryException e )
        {
            if(Debug.debug)
            {
                e.printStackTrace(SystemLog.logStream.out);
            }
            if(trans!=null)
            {
                // trans is null only when the TransactionHelper constructor threw, leaving nothing
                // to roll back.
                trans.rollback();
            }
            throw e;
        }
    }

    /**
     * Creates a new XML element attached to this extended 
     * property set, from an existing XmlElement.
     * 
     * @param child An existing XmlElement object.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * 
     * @see com.bea.wli.tpm.datastore.XmlElement
     */
    public XmlElement addXmlElement(
        XmlElement child )
        throws RepositoryException
    {
        TransactionHelper trans = null;
        try
        {
            // 1. Start a transaction
            trans = new TransactionHelper( session );

            // 2. If they already exist, delete the existing objects
            XmlElement xmlElement = retrieveXmlElement();
            if( xmlElement != null )
            {
                removeXmlElement( xmlElement );
            }
            
            // 3.create the new child object
            XmlElementFactory f = new XmlElementFactory(session);
            // child must be an XmlElementImpl; it is handed to the factory as is.
            xmlElement = f.create(this, (XmlElementImpl)child);
            
            // 4. Commit the transaction
            trans.commit();
            
            return xmlElement;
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
     * Removes an XML element from this extended 
     * property set.
     * 
     * @param xmlElement An XML element from this extended 
     * property set.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * 
     * @see com.bea.wli.tpm.datastore.XmlElement
     */
    public void removeXmlElement( XmlElement xmlElement ) 
        throws RepositoryException
    {
        ((XmlElementImpl)xmlElement).delete();
    }
    
    /**
     * Removes all XML elements from this extended 
     * property set.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * 
     * @see com.bea.wli.tpm.datastore.XmlElement
     */
    public void removeAllXmlElements() throws RepositoryException
    {
        // Start transaction
        TransactionHelper trans = new TransactionHelper( session );
        try
        {
            // Does nothing but commit when no XML element exists.
            XmlElementImpl child = (XmlElementImpl)retrieveXmlElement();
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
            // Any other exception, including a failed cast, is rolled back and wrapped so callers
            // only see a RepositoryException.
            throw new RepositoryException( e );
        }
    }
    
    /**
     * Deletes the associations between this object and all child objects.
     * 
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     */
    private void deleteAssociationsFromXmlElements() 
        throws RepositoryException
    {    
        XmlElementImpl child = (XmlElementImpl)retrieveXmlElement();
        if( child != null )
        {
            child.deleteAssociations();
        }
    }

    
    /**
     * Retrieves the XML element of this 
     * extended property set.
     *
     * @return The XML element of this extended property set.
     *
     * @throws com.bea.wli.tpm.datastore.RepositoryException
     * 
     * @see com.bea.wli.tpm.datastore.XmlElement
     */
    public XmlElement retrieveXmlElement() 
        throws RepositoryException
    {
        XmlElementFactory f = new XmlElementFactory( session );
        // Returns the single XML element stored under this set, or null when there is none; the
        // callers check for null.
        return (XmlElement) f.retrieveObjectByParent(new XmlElementImpl(session), this);
    }

}
