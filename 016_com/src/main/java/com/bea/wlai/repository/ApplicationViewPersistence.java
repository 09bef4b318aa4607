/*
 * Stores, reads, updates, lists and deletes application view descriptors by turning them into XML
 * documents and handing them to a NamespacePersistence under the type tag "ApplicationView". Add
 * and update serialize a descriptor and write it. They then build a fresh descriptor from the
 * document the store returns and stamp it with the parent namespace, name and backing file handle.
 * Removal first reads the stored descriptor, deletes the schemas and adapters it marks as owned,
 * logging rather than throwing on those failures, and only then deletes the document. Lower-level
 * failures are rewrapped as PersistenceException or LookupException carrying a logged message
 * text.
 */
package com.bea.wlai.repository;

import com.bea.document.DocumentException;
import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.wlai.client.Manager;
import com.bea.wlai.common.ApplicationViewDescriptor;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.IDocumentDescriptor;
import com.bea.wlai.common.IEventDescriptor;
import com.bea.wlai.common.INamespace;
import com.bea.wlai.common.IServiceDescriptor;
import com.bea.wlai.common.LookupException;
import com.bea.wlai.common.NamespaceObjectHandle;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.common.SerializableIterator;
import com.bea.wlai.i18n.AILogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds three persistence helpers built from the same manager; the fields are set only in the
 * constructors, so one instance can serve any number of later calls.
 */
public class ApplicationViewPersistence
{
	/**
	 * Reads and writes the descriptor documents, resolves qualified-name strings, returns file
	 * handles and lists the contents of a namespace.
	 */
	private NamespacePersistence m_namespacePersistence;
    /**
     * Used only during removal, to delete request, response and event schemas that the view owns.
     */
    private SchemaPersistence    m_schemaPersistence;
    /**
     * Used only during removal, to delete adapter descriptors that the view marks as owned.
     */
    private AdapterPersistence m_adapterPersistence;


    /**
     * Constructor 
     * @param mgr
     * @throws PersistenceException
     */
    public ApplicationViewPersistence( ManagerPersistence mgr )
        throws PersistenceException
    {
        // If any of the three helpers fails to build, the constructor throws, so no partly built
        // instance reaches the caller.
        try
        {
            m_namespacePersistence = new NamespacePersistence( mgr );
            m_schemaPersistence = new SchemaPersistence( mgr );
            m_adapterPersistence = new AdapterPersistence( mgr );      
        }
        catch( PersistenceException theException )
        {
            // Rewraps the failure with a logged message text and keeps the original exception as
            // the cause.
            throw new PersistenceException( 
                AILogger.msg450459Loggable(theException).getMessageText(), 
                theException ); 
        }
    }


    /**
     * Constructor 
     * @param mgr
     * @throws PersistenceException
     */
    public ApplicationViewPersistence( Manager mgr )
        throws PersistenceException
    {
        // Same setup as the other constructor, but it catches any Exception, so runtime failures
        // from the helpers also surface as PersistenceException.
        try
        {
            m_namespacePersistence = new NamespacePersistence( mgr );
            m_schemaPersistence = new SchemaPersistence( mgr );
            m_adapterPersistence = new AdapterPersistence( mgr );
        }

        catch( Exception theException )
        {
            throw new PersistenceException(
                AILogger.msg450459Loggable(theException).getMessageText(),
                theException ); 
        }
    }


    /**
     * Creates a new (empty) application view and defines the space needed to
     * persist the information in the repository.
     * 
     * @param aParentNamespace
     * @param anApplicationViewName
     * @return an IApplicationViewDescriptor for the given application view
     * @throws IllegalArgumentException if anApplicationViewName is empty or
     *              aParentNamespace is null
     * @throws PersistenceException if the descriptor is unable to be writen
     *              out to the repository. This could occur if the persistence
     *              manager is unavailable.
     * @see com.bea.wlai.common.IApplicationViewDescriptor
     */
    public IApplicationViewDescriptor addApplicationViewDescriptor(
        INamespace aParentNamespace, String anApplicationViewName )
        throws PersistenceException, IllegalArgumentException 
    {
        // Arguments are checked before any document is built or written, so a rejected call leaves
        // the repository untouched.
        if (aParentNamespace == null)
            throw new IllegalArgumentException( 
                AILogger.msg450441Loggable().getMessageText() );

        if (anApplicationViewName.equals("") )
            throw new IllegalArgumentException( 
                AILogger.msg450460Loggable().getMessageText() );

        // Stays null when the store returns no document, and null is then what the caller
        // receives.
        ApplicationViewDescriptor theReturnDescriptor = null;
        
        try
        {
            ApplicationViewDescriptor theDescriptor = 
                new ApplicationViewDescriptor( anApplicationViewName );

            // The new, empty descriptor is serialized into a fresh document, because the namespace
            // store persists documents, not descriptor objects.
            IDocument theDocument = DocumentFactory.createDocument();
            theDescriptor.toXML( theDocument );

            // Every read, update and remove call in this class passes this same "ApplicationView"
            // type tag with the namespace and name.
            IDocument theAddedDocument = 
                m_namespacePersistence.addDocument( 
                    aParentNamespace, anApplicationViewName, theDocument, 
                    "ApplicationView" );

            if (theAddedDocument != null)
            {
                // The result is rebuilt from the document the store handed back rather than
                // reusing theDescriptor, so it reflects the stored copy.
                theReturnDescriptor = new ApplicationViewDescriptor();
                theReturnDescriptor.fromXML( theAddedDocument );
                // Parent namespace and name are set after fromXML, so the method arguments decide
                // them, whatever the document holds.
                theReturnDescriptor.setParentNamespace( aParentNamespace );
                theReturnDescriptor.setName( anApplicationViewName );

                try
                {
                    // The handle is fetched after the write so that the descriptor can record its
                    // backing file and align its last update time with that file.
                    NamespaceObjectHandle handle =
                        m_namespacePersistence.getObjectHandleFromNamespace(
                            aParentNamespace,
                            anApplicationViewName,
                            "ApplicationView" );
                    theReturnDescriptor.setFile( handle.getFile() );
                    theReturnDescriptor.syncLastUpdateTime();
                }
                catch( LookupException e )
                {
                    // Thrown inside the outer try, so the PersistenceException handler below
                    // catches it and wraps it a second time with the add-failure message.
                    throw new PersistenceException( 
                        AILogger.msg450444Loggable(
                            String.valueOf( theReturnDescriptor.getQualifiedName() ),
                            e ).getMessageText(),
                        e );
                }
            }
            
            return theReturnDescriptor;
        }
        catch( DocumentException theException )
        {
            // Reached when building or serializing the document fails; the message names the view
            // and its parent namespace.
            throw new PersistenceException( 
                AILogger.msg450461Loggable(
                    String.valueOf( anApplicationViewName ),
                    String.valueOf( aParentNamespace.getQualifiedName() ),
                    theException ).getMessageText(),
                theException );                      
        }
        catch( PersistenceException theException )
        {
        	// Catches failures from addDocument and also the wrapped lookup failure above.
        	throw new PersistenceException( 
                AILogger.msg450462Loggable(
                    String.valueOf( anApplicationViewName ),
                    String.valueOf( aParentNamespace.getQualifiedName() ),
                    theException ).getMessageText(),
                theException );
        }
    }


    /**
     * Removes the application view from the persistence storge, together with
     * the schemas and adapters that are owned by the application view.
     *  
     * @param aParentNamespace
     * @param anApplicationViewName
     * @return the descriptor representing the object that has been removed
     * @throws IllegalArgumentException if anApplicationViewName is empty or
     *            aParentNamespace is null 
     * @throws LookupException if the descriptor being removed cannot be found
     *            in the persistence store.          
     * @see com.bea.wlai.common.IApplicationViewDescriptor
     */
    public IApplicationViewDescriptor removeApplicationViewDescriptor(
        INamespace aParentNamespace, String anApplicationViewName )
        throws IllegalArgumentException, LookupException, PersistenceException
    {
        if (aParentNamespace == null)
            throw new IllegalArgumentException(
                AILogger.msg450441Loggable().getMessageText() );

        if (anApplicationViewName.equals(""))
            throw new IllegalArgumentException(
                AILogger.msg450460Loggable().getMessageText() );

        IApplicationViewDescriptor theReturnDescriptor = null;

        try
        {
            // Reading first confirms the view exists and supplies the lists of owned resources; a
            // LookupException here stops the removal before anything is deleted.
            theReturnDescriptor = 
                getApplicationViewDescriptor( 
                    aParentNamespace, anApplicationViewName );
            
            // Owned resources are removed before the document, while the descriptor that lists
            // them is still in hand; their failures are only logged.
            removeApplicationViewResources( theReturnDescriptor );

            // The document is deleted even when some owned resources could not be removed, since
            // those failures never reach this method.
            m_namespacePersistence.removeDocument( 
                aParentNamespace, anApplicationViewName, 
                "ApplicationView" );
        }
        catch( PersistenceException theException )
        {
        	throw new PersistenceException( 
                AILogger.msg450463Loggable(
                    String.valueOf( anApplicationViewName ),
                    String.valueOf( aParentNamespace.getQualifiedName() ),
                    theException ).getMessageText(),
                theException );
        }
        catch( LookupException theException )
        {
        	// The new LookupException carries only a message naming the view, not the original
        	// exception as its cause.
        	throw new LookupException(
                AILogger.msg450464Loggable(
                    String.valueOf( anApplicationViewName ) ).getMessageText() );
        }            

        return theReturnDescriptor;            
    }


    /**
     * Removes the service, event and adapter resources owned by the
     * application view. Failures are logged, not thrown.
     * 
     * @param avd
     */
    private void removeApplicationViewResources(
        IApplicationViewDescriptor avd )
    {
        // The three steps run in order inside one try; each logs its own per-item failures, so
        // only an exception escaping a step lands here, and it skips the steps after it.
        try
        {
            removeApplicationViewServiceResources( avd );
            removeApplicationViewEventResources( avd );
            removeApplicationViewAdapterResources( avd );
        }
        catch( Exception exc )
        {
            // The failure is logged under the view name and the method returns normally, so
            // removal of the view goes on.
            AILogger.msg450465( String.valueOf( avd.getName() ), exc );
        }
    }


    private void removeApplicationViewAdapterResources(
        IApplicationViewDescriptor avd )
    {
        // Walks every adapter instance name the view records and removes only those instances
        // marked owned; null names, missing instances and unowned instances are skipped.
        Set adapterNames = avd.getAdapterInstanceNames();
        Iterator adapterIterator = adapterNames.iterator();
        while ( adapterIterator.hasNext() )
        {
            String adapterName = (String)adapterIterator.next();
            if ( adapterName != null )
            {
                    IApplicationViewDescriptor.IAdapterInstance adapterInstance = 
                        avd.getAdapterInstance( adapterName );
                    if ( adapterInstance != null )
                    {
                        if ( adapterInstance.isOwned() )
                        {
                            // Passes the instance's own name, which removeAdapter resolves as a
                            // qualified name string.
                            this.removeAdapter( avd, adapterInstance.getName() );
                        }
                    }
            }
        }
     }


     /**
      * Splits a qualified adapter name string into namespace and name and deletes that adapter
      * descriptor; a null or empty name does nothing, and any failure is logged with both the
      * adapter and view names instead of thrown.
      */
     private void removeAdapter(
            IApplicationViewDescriptor avd,
        String adName )
     {
         try
         {
            if ( adName != null && adName.length() > 0 )
            {
                QualifiedName qAdName = 
                    m_namespacePersistence.getQualifiedNameFromString( 
                        adName, false );
                m_adapterPersistence.removeAdapterDescriptor( qAdName.getNamespace(), qAdName.getName() );
            }
         }
         catch( Exception exc )
         {
            AILogger.msg450466(
                String.valueOf( adName ), String.valueOf( avd.getName() ), exc);
         }
    }


    /**
     * Each service's request and response schemas are removed in separate try blocks, so a failure
     * on one is logged and the other schema and the remaining services are still processed.
     */
    private void removeApplicationViewServiceResources(
        IApplicationViewDescriptor avd)
    {
        if ( avd.hasServices() )
        {
            Iterator services = avd.listServices();
            while ( services.hasNext() )
            {
                IServiceDescriptor sd = (IServiceDescriptor)services.next();
                if ( sd != null )
                {
                    // Only schemas the service owns are deleted; schemas it merely references stay
                    // in the repository.
                    if ( sd.ownsRequestSchema() )
                    {
                        try
                        {
                            removeSchema( sd.getRequestDocumentDescriptor() );
                        }
                        catch ( Exception exc )
                        {
                            AILogger.msg450467(String.valueOf( avd.getName() ), exc);
                        }
                    }
                    if ( sd.ownsResponseSchema() )
                    {
                        try
                        {
                            removeSchema( sd.getResponseDocumentDescriptor() );
                        }
                        catch ( Exception exc )
                        {
                            AILogger.msg450468(String.valueOf( avd.getName() ), exc);
                        }
                    }
                }
            }
        }
    }


    /**
     * Skips descriptors that report isNull; otherwise it resolves the schema name string to a
     * qualified name and deletes that schema. Exceptions pass to the caller, which logs them per
     * schema.
     */
    private void removeSchema( IDocumentDescriptor def )
        throws Exception
    {
        if ( !def.isNull() )
        {
            String strSchemaName = def.getSchemaNameString();
            QualifiedName qname = 
                m_namespacePersistence.getQualifiedNameFromString( strSchemaName, false );

            m_schemaPersistence.removeSchema( qname.getNamespace(), qname.getName() );
        }
    }

    /**
     * Follows the service pattern with one schema per event, resolving the name inline instead of
     * through removeSchema; each event's failure is logged separately, so later events are still
     * handled.
     */
    private void removeApplicationViewEventResources(
        IApplicationViewDescriptor avd)
    {
        if ( avd.hasEvents() )
        {
            Iterator events = avd.listEvents();
            while ( events.hasNext() )
            {
                IEventDescriptor ed = (IEventDescriptor)events.next();
                if ( (ed != null) )
                {
                    if ( ed.ownsSchema() )
                    {
                        try
                        {
                            String strSchemaName = ed.getSchemaNameString();
                            QualifiedName qname = 
                                m_namespacePersistence.getQualifiedNameFromString( strSchemaName, false );

                            m_schemaPersistence.removeSchema(qname.getNamespace(), qname.getName());
                        }
                        catch ( Exception exc )
                        {
                            AILogger.msg450469(String.valueOf( avd.getName() ), exc);
                        }
                    }
                }
            }
        }
    }


    /**
     * Updates an existing applciation view. No verification of the descriptor
     * is performed. 
     * @param aParentNamespace
     * @param anApplicationViewName
     * @param anApplicationViewDescriptor
     * @return the updated descriptor, or null if the document was not updated
     * @throws IllegalArgumentException
     * @throws LookupException
     * @throws PersistenceException
     */
    public IApplicationViewDescriptor updateApplicationViewDescriptor(
        INamespace aParentNamespace, String anApplicationViewName,
        IApplicationViewDescriptor anApplicationViewDescriptor )
        throws IllegalArgumentException, LookupException, PersistenceException        
    {
        // Namespace, name (null or empty) and descriptor are all checked before any I/O is
        // attempted.
        if (aParentNamespace == null)
            throw new IllegalArgumentException(
                AILogger.msg450441Loggable().getMessageText() );

        if ((anApplicationViewName == null) ||
            (anApplicationViewName.length() == 0))
            throw new IllegalArgumentException(
                AILogger.msg450470Loggable().getMessageText() );

        if (anApplicationViewDescriptor == null) 
            throw new IllegalArgumentException(
                AILogger.msg450471Loggable().getMessageText() );

        try
        {
            IDocument theDocument = DocumentFactory.createDocument();

            // The caller's descriptor is written as given; nothing checks that its contents match
            // the name or namespace it is stored under.
            anApplicationViewDescriptor.toXML( theDocument );

            IDocument theUpdateDocument =
                m_namespacePersistence.updateDocument(
                    aParentNamespace, anApplicationViewName, theDocument, 
                    "ApplicationView" );
                    
            // A null result from the store is passed back as null, not raised as an error.
            if ( theUpdateDocument == null )
                return null;

            // As in add, the result is rebuilt from the stored document, with namespace and name
            // taken from the arguments.
            ApplicationViewDescriptor theReturnDescriptor = 
                new ApplicationViewDescriptor(); 
             theReturnDescriptor.fromXML( theUpdateDocument );
             theReturnDescriptor.setParentNamespace( aParentNamespace );
             theReturnDescriptor.setName( anApplicationViewName );
             
            try
            {
                NamespaceObjectHandle handle =
                    m_namespacePersistence.getObjectHandleFromNamespace(
                        aParentNamespace,
                        anApplicationViewName,
                        "ApplicationView" );
                theReturnDescriptor.setFile( handle.getFile() );
                theReturnDescriptor.syncLastUpdateTime();
            }
            catch( LookupException e )
            {
                // Caught by the PersistenceException handler below, so it reaches the caller
                // wrapped a second time with the update-failure message.
                throw new PersistenceException( 
                    AILogger.msg450444Loggable(
                        String.valueOf( theReturnDescriptor.getQualifiedName() ),
                        e ).getMessageText(),
                    e );
            }
             
             return theReturnDescriptor;
        }
        catch ( DocumentException theException )
        {
            // The message gets the namespace, a "." and the view name as separate arguments; for
            // namespace text ns and name av these are "ns", "." and "av".
            throw new PersistenceException(
                AILogger.msg450472Loggable(
                    String.valueOf( aParentNamespace ),
                    String.valueOf( '.' ),
                    String.valueOf( anApplicationViewName ),
                    String.valueOf( theException ),
                    theException ).getMessageText(),
                theException );                             
        }
        catch( PersistenceException theException )
        {
        	throw new PersistenceException( 
                AILogger.msg450473Loggable(
                    String.valueOf( aParentNamespace ),
                    String.valueOf( '.' ),
                    String.valueOf( anApplicationViewName ),
                    String.valueOf( theException ),
                    theException ).getMessageText(),
                theException );
        }
        catch( LookupException theException )
        {
        	// The original LookupException is dropped; only a message naming the namespace and
        	// view is kept.
        	throw new LookupException(
                AILogger.msg450474Loggable(
                    String.valueOf( aParentNamespace ),
                    String.valueOf( '.' ),
                    String.valueOf( anApplicationViewName ) ).getMessageText() );
        }
    }


    /**
    * Retrieves the application view data, storing the relevant information
    * in a data descriptor object.
    * 
    * @param aParentNamespace of the descriptor to be retrieved
    * @param anApplicationViewName is the name of the application view
    * @return the descriptor with all the parsed information contined within
    *         the repository, or null if no document was found.
    * @throws LookupException if the persisted descriptor could not be found.
    * @throws PersistenceException if the persisted descriptor could not be
    *         read or parsed.
    * @throws IllegalArgumentException is thrown if aParentNamespace is null
    *         or anApplicationViewName is null or empty.
    */     
    public IApplicationViewDescriptor getApplicationViewDescriptor(
        INamespace aParentNamespace,
        String anApplicationViewName )
        throws IllegalArgumentException, LookupException, PersistenceException
    {
        // The public read delegates with bReadDeferred set to false.
        return getApplicationViewDescriptorInternal(
            aParentNamespace, anApplicationViewName, false );
    }


    /**
     * Checks the arguments, fetches the stored document by namespace, name and type tag, and
     * parses it into a new descriptor. Unlike add and update, it attaches no file handle and does
     * not sync the update time.
     */
    public IApplicationViewDescriptor getApplicationViewDescriptorInternal(
        INamespace aParentNamespace,
        String anApplicationViewName,
        boolean bReadDeferred )
        throws IllegalArgumentException, LookupException, PersistenceException
    {
        if (aParentNamespace == null)
            throw new IllegalArgumentException(
                AILogger.msg450441Loggable().getMessageText() );

        if ((anApplicationViewName == null) ||
            (anApplicationViewName.length() == 0))
            throw new IllegalArgumentException(
                AILogger.msg450470Loggable().getMessageText() );

        try
        {
            IApplicationViewDescriptor theReturnDescriptor = null;
            IDocument theDocument =
                m_namespacePersistence.getDocument(
                    aParentNamespace, anApplicationViewName, 
                    "ApplicationView" );

            // A missing document yields null instead of an exception, so callers such as exists
            // and removeApplicationViewDescriptor get null back.
            if (theDocument != null)
            {
                theReturnDescriptor = new ApplicationViewDescriptor();
                theReturnDescriptor.fromXML( theDocument );
                theReturnDescriptor.setParentNamespace( aParentNamespace );
                theReturnDescriptor.setName( anApplicationViewName );
            }
            return theReturnDescriptor;
        }
        catch ( DocumentException theException )
        {
            throw new PersistenceException(
                AILogger.msg450472Loggable(
                    String.valueOf( aParentNamespace ),
                    String.valueOf( '.' ),
                    String.valueOf( anApplicationViewName ),
                    String.valueOf( theException ),
                    theException ).getMessageText(),
                theException );                             
        }
        catch( PersistenceException theException )
        {
        	throw new PersistenceException( 
                AILogger.msg450473Loggable(
                    String.valueOf( aParentNamespace ),
                    String.valueOf( '.' ),
                    String.valueOf( anApplicationViewName ),
                    String.valueOf( theException ),
                    theException ).getMessageText(),
                theException );
        }
        catch( LookupException theException )
        {
        	throw new LookupException(
                AILogger.msg450474Loggable(
                    String.valueOf( aParentNamespace ),
                    String.valueOf( '.' ),
                    String.valueOf( anApplicationViewName ) ).getMessageText() );
        }            

    }


    /**
     * The existence of the view that is referenced by the provided 
     * qualified name.
     * @param aQualifiedName
     * @return true if view can be found that matches the qualified name 
     * provided
     * @throws PersistenceException
     */
    public boolean exists( QualifiedName aQualifiedName )
        throws PersistenceException
    {
        boolean theReturnValue = false;
        IApplicationViewDescriptor theDescriptor = null;
        // A null qualified name returns false without touching the store.
        if ( aQualifiedName == null )
            return theReturnValue;
        try
        {
            theDescriptor = 
                getApplicationViewDescriptor( 
                    aQualifiedName.getNamespace(), aQualifiedName.getName() );

            // The view exists only when a document was found; a null result from the read gives
            // false.
            theReturnValue = ( theDescriptor != null );
        }
        catch( IllegalArgumentException theException )
        {
            // Argument errors, such as a qualified name whose namespace part is null, become a
            // PersistenceException rather than a false result.
            throw new PersistenceException( 
               AILogger.msg450475Loggable(
                   String.valueOf( aQualifiedName ),
                   theException ).getMessageText(),
               theException );
        }
        catch( LookupException theException )
        {
            // A lookup failure counts as absence, while a PersistenceException from the read still
            // propagates to the caller.
            theReturnValue = false;
        }

        return theReturnValue;
    }



    /**
     * Lists the objects of aNamespace. The entries are NamespaceObjectHandle objects for every
     * object assignable to IApplicationViewDescriptor, returned as a serializable snapshot.
     */
    public Iterator listApplicationViewDescriptors( INamespace aNamespace )
        throws PersistenceException, IllegalArgumentException 
    {
        if (aNamespace == null)
            throw new IllegalArgumentException(
                AILogger.msg450441Loggable().getMessageText() );

        // Collects only the matching handles; a namespace with no application views gives an empty
        // iterator.
        ArrayList theReturnList = new ArrayList();
        Iterator theIterator = null;
        NamespaceObjectHandle theHandle = null;

        try
        {
            INamespace theRootNamespace = 
                m_namespacePersistence.getRootNamespace();

            theIterator = m_namespacePersistence.listObjects( aNamespace );

            // Every object in the namespace is visited, and only handles whose type is assignable
            // to IApplicationViewDescriptor are kept.
            while (theIterator.hasNext())
            {
                theHandle = (NamespaceObjectHandle) theIterator.next();
                // The interface Class is loaded on the first listing and cached in the static
                // field, so later calls skip the reflective lookup.
                if ( theHandle.isAssignableTo(
                    applicationViewDescriptorClass == null ?
                       (applicationViewDescriptorClass = classForName("com.bea.wlai.common.IApplicationViewDescriptor")) :
                       applicationViewDescriptorClass ) )                
                    theReturnList.add( theHandle );
            }
        }
        catch( PersistenceException theException )
        {
            // The message names the namespace that was being listed and keeps the original failure
            // as the cause.
            throw new PersistenceException( AILogger.msg450476Loggable(
                String.valueOf( aNamespace.getQualifiedName() ),
                theException ).getMessageText(),
                theException );
        }

        // The filtered handles are returned wrapped in a SerializableIterator rather than as the
        // ArrayList itself.
        return new SerializableIterator( theReturnList );
    }


    /**
     * Cache for the interface Class used by the listing filter; it stays null until the first
     * listing loads it.
     */
    static Class applicationViewDescriptorClass;


    // Loads the named class, failing with NoClassDefFoundError if it is missing.
    static Class classForName( String className )
    {
        try
        {
            // Resolves the class through Class.forName, which loads and initializes it on first
            // use.
            return Class.forName( className );
        }
        catch( ClassNotFoundException theException )
        {
            // Turning the checked exception into an Error lets the listing filter call this method
            // without a throws clause; the original message is kept.
            throw new NoClassDefFoundError( theException.getMessage() );
        }
    }

}
