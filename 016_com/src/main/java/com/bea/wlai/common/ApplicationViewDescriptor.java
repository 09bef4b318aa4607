/*
 * Models an application view as named events and services, plus adapter instances and connection
 * factories keyed by alias name, an optional variable set, and which aliases are used at design
 * time, for services and for events. It converts this state to and from an XML document rooted at
 * an applicationView element. Most methods that change the maps, names or references call touch()
 * afterwards. fromXML clears the descriptor and rebuilds it in a fixed order: attributes,
 * description, variables, adapter instances, connection factories, services, then events. While
 * fromXML runs, the in-fromXML flag makes the reference setters skip their existence checks. The
 * nested AdapterInstance and ConnectionFactory classes hold one record per alias and write
 * themselves as attributes of whatever context node the caller has set.
 */
package com.bea.wlai.common;

import com.bea.connector.IMutableVariableSet;
import com.bea.connector.IVariable;
import com.bea.connector.IVariableSet;
import com.bea.document.DocumentException;
import com.bea.document.IDocument;
import com.bea.util.EmptyIterator;
import com.bea.wlai.i18n.AILogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 *  Application View Descriptor
 * 
 * 
 * @see         AbstractDescriptor
 */
public class ApplicationViewDescriptor
    extends AbstractDescriptor
    implements IApplicationViewDescriptor
{

    /** The PublicID of the DTD */
    private final static String PUBLIC_ID = "-//BEA Systems, Inc.//DTD ApplicationViewDD//EN";

    /** The Resource Path for the DTD */
    private final static String RESOURCE_PATH = "com/bea/wlai/ApplicationViewDD.dtd";

    /** The version of the descriptor */
    private String m_version;

    /** Name of the connection factory used at design-time
     */
    private String m_designTimeConnectionFactoryName;

    /** Name of the connection factory for creating connections for services 
     *  (i.e. for run-time execution
     */
    private String m_serviceConnectionFactoryName;

    /** Name of the adapter instance for producing events at run-time
     */
    private String m_eventAdapterInstanceName;

    /** Map of adapter instance aliasNames and their corresponding AdapterInstance objects
        used by this adapter.
     */
    private HashMap m_mapOfAdapterInstances;

    /** Map of ConnectionFactory aliasNames and their corresponding ConnectionFactory objects
        used by this adapter.
     */
    private HashMap m_mapOfConnectionFactories;

    /** Map of event descriptor names and their corresponding EventDescriptor objects.
    */
    private HashMap m_mapOfEvents;

    /** Map of service descriptor names and their corresponding ServiceDescriptor objects
    */
    private HashMap m_mapOfServices;

    /** The variable set for this adapter */
    private VariableSet m_variableSet;

    /** Indicates whether Container Managed Sign-on is enabled */
    private boolean m_containerManagedSignOnEnabled;

    /** The GLOBAL unique name of this application view */
    private transient QualifiedName m_qualifiedName;

    /** The namespace who claims to own this ApplicationViewDescriptor */
    private INamespace m_parent;

    /**
     * Constructor.
     * Constructs a new ApplicationViewDescriptor object with the name "No Name"
     */
    public ApplicationViewDescriptor()
    {
        // Delegates to the one-argument constructor, so the descriptor starts with the name "No
        // Name", no description and the same defaults set by init().
        this( "No Name" );
    }

    /**
     * Constructor.
     * Constructs a new ApplicationViewDescriptor object with the specified name
     */
    public ApplicationViewDescriptor( String name )
            throws IllegalArgumentException
    {
        // Hands the DTD public ID, the DTD resource path and the name to the superclass with a
        // null description; init() runs only after the superclass is fully constructed.
        super( ApplicationViewDescriptor.PUBLIC_ID, ApplicationViewDescriptor.RESOURCE_PATH, name, null );

        init();
    }

    /**
     * Constructs a new ApplicationViewDescriptor object with the specified name and description
     */
    public ApplicationViewDescriptor( String name, String description )
            throws IllegalArgumentException
    {
        super( ApplicationViewDescriptor.PUBLIC_ID, ApplicationViewDescriptor.RESOURCE_PATH, name, description );

        // The same defaults are applied here as in the one-argument constructor.
        init();
    }

    /**
     * Starts every new descriptor with version "8.1" (setVersion(null) falls back to it) and
     * container-managed sign-on off; the maps and the variable set stay null until first used.
     */
    private void init()
    {
        setVersion( null );

        m_containerManagedSignOnEnabled = false;
    }

    /**
     * Returns the version of the descriptor
     */
    public String getVersion()
    {
        return m_version;
    }

    /**
     * Sets the version of the descriptor.
     * Passing in null or an empty string sets the version to "8.1".
     */
    private void setVersion( String version )
    {
        // Null and empty both fall back to "8.1", e.g. setVersion("") stores "8.1", while
        // setVersion("9.0") stores "9.0" unchanged.
        if ( ( version == null ) || ( version.length() < 1 ) )
        {
            m_version = "8.1";
        }
        else
        {
            m_version = version;
        }

        // Runs even when the stored value has not changed, so init() during construction also goes
        // through touch().
        touch();
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     * <P>
     * The method is supplied so that two equal ApplicationViewDescriptors can
     * locate each other in a HashMap. The ApplicationViewDescriptor is equal to
     * the specified object if and only if the specified object is an ApplicationViewDescriptor
     * and the QualifiedNames are equal.
     * <P>
     */
    public boolean equals( Object obj )
    {
        // A null argument fails the instanceof test and returns false, so the cast below never
        // sees null.
        if ( !( obj instanceof ApplicationViewDescriptor ) )
        {
            return false;
        }
        ApplicationViewDescriptor avd = (ApplicationViewDescriptor) obj;
        // Equality depends only on the qualified name (parent namespace plus simple name);
        // services, events and other contents are ignored. Both sides build their qualified name
        // lazily here if they have not built it yet.
        return getQualifiedName().equals( avd.getQualifiedName() );
    }

    /**
     * Gets the GLOBALLY unique QualifiedName for this resource descriptor.
     * <P>
     * The name is used to locate resource descriptors in a repository and in existing namespaces.
     * <P>
     */
    public QualifiedName getQualifiedName()
    {
        // Built lazily from the current parent and name. Because the field is transient, a
        // deserialized descriptor starts with null here and rebuilds it on first use from the
        // restored parent and name.
        if ( m_qualifiedName == null )
        {
            m_qualifiedName = new QualifiedName( m_parent, getName() );
        }
        return m_qualifiedName;
    }

    /**
     * Sets the simple name for this application view descriptor.
     * Throws IllegalArgumentException if the name is invalid
     */
    public void setName( String name )
            throws IllegalArgumentException
    {
        // The superclass stores the simple name first; the cached qualified name is then updated
        // in place so that it keeps matching getName().
        super.setName( name );
        // When no qualified name has been built yet there is nothing to update, because
        // getQualifiedName() will read the new name when it first builds one.
        if ( m_qualifiedName != null )
        {
            m_qualifiedName.setName( name );
        }

        touch();
    }

    /**
     * Gets the namespace who claims to own this application view descriptor
     */
    public INamespace getParentNamespace()
    {
        return m_parent;
    }

    /**
     * Sets the namespace who claims to own this application view descriptor
     */
    public void setParentNamespace( INamespace parent )
    {
        m_parent = parent;
        // Keeps an already built qualified name in step with the new parent; otherwise the parent
        // is read when the qualified name is first built.
        if ( m_qualifiedName != null )
        {
            m_qualifiedName.setNamespace( parent );
        }

        touch();
    }

    /**
     * Clears all the adapter instance, connectionfactory, events, and services for this application view
     */
    public void clear()
    {
        // The maps can be null because they are only created on first add; existing maps are
        // emptied but kept, so later adds reuse them.
        if ( m_mapOfAdapterInstances != null )
        {
            m_mapOfAdapterInstances.clear();
        }

        if ( m_mapOfConnectionFactories != null )
        {
            m_mapOfConnectionFactories.clear();
        }

        if ( m_mapOfServices != null )
        {
            m_mapOfServices.clear();
        }

        if ( m_mapOfEvents != null )
        {
            m_mapOfEvents.clear();
        }

        // The variable set is dropped rather than emptied, so getVariableSet() returns null until
        // getMutableVariableSet() creates a fresh one. Version, name, description, parent and the
        // sign-on flag are left untouched here.
        m_variableSet = null;
        m_designTimeConnectionFactoryName = null;
        m_serviceConnectionFactoryName = null;
        m_eventAdapterInstanceName = null;

        touch();
    }

    /**
     * A null map (no event ever added) and an empty map both count as having no events.
     */
    public boolean hasEvents()
    {
        return m_mapOfEvents != null && !m_mapOfEvents.isEmpty();
    }

    public int getEventCount()
    {
        return m_mapOfEvents != null ? m_mapOfEvents.size() : 0;
    }

    /**
     * Rejects a null name, creates the map on first use and refuses a name that is already
     * present. It registers a bare EventDescriptor whose remaining fields are null and returns it
     * so the caller can fill it in.
     */
    public IEventDescriptor addEvent( String eventName )
            throws IllegalArgumentException, DuplicateNameException
    {
        if ( eventName == null )
        {
            throw new IllegalArgumentException( AILogger
                    .msg450245Loggable().getMessageText() );
        }

        if ( m_mapOfEvents == null )
        {
            // A freshly created map is empty, so the duplicate check in the else branch is only
            // needed when the map already existed.
            m_mapOfEvents = new HashMap( 20 );
        }
        else
        {
            if ( m_mapOfEvents.containsKey( eventName ) )
            {
                throw new DuplicateNameException( AILogger.msg450246Loggable(
                        String.valueOf( getName() ),
                        String.valueOf( eventName ) ).getMessageText() );
            }
        }

        // create an EventDescriptor and register it with this application view
        IEventDescriptor event = new EventDescriptor( eventName, null, null,
                null );

        // The key is taken from the descriptor's own name, which removeEvent, getEvent and
        // eventExists later look up.
        m_mapOfEvents.put( event.getName(), event );

        touch();
        return event;
    }

    /**
     * Returns null for a null name, when no map exists or when the name is unknown; touch() is
     * still called in all of those cases.
     */
    public IEventDescriptor removeEvent( String name )
    {
        IEventDescriptor ret = null;
        if ( ( name != null ) && ( m_mapOfEvents != null ) )
        {
            ret = (IEventDescriptor) m_mapOfEvents.remove( name );
        }

        touch();
        return ret;
    }

    /**
     * Null-safe lookup: a null name or a never-created map gives false instead of an exception.
     */
    public boolean eventExists( String name )
    {
        boolean ret = false;
        if ( ( name != null ) && ( m_mapOfEvents != null ) )
        {
            ret = m_mapOfEvents.containsKey( name );
        }
        return ret;
    }

    public IEventDescriptor getEvent( String name )
    {
        IEventDescriptor ret = null;
        if ( ( name != null ) && ( m_mapOfEvents != null ) )
        {
            ret = (IEventDescriptor) m_mapOfEvents.get( name );
        }
        return ret;
    }

    /**
     * Returns an iterator over the live map values, so their order is HashMap order and toXML
     * writes events in that unspecified order.
     */
    public Iterator listEvents()
    {
        if ( m_mapOfEvents == null )
        {
            return new EmptyIterator();
        }
        return m_mapOfEvents.values().iterator();
    }

    /**
     * Same rules as listEvents(), but over the keys, which are the event names.
     */
    public Iterator listEventNames()
    {
        if ( m_mapOfEvents == null )
        {
            return new EmptyIterator();
        }
        return m_mapOfEvents.keySet().iterator();
    }

    /**
     * Mirrors hasEvents() for services: a null map and an empty map both mean no services.
     */
    public boolean hasServices()
    {
        return m_mapOfServices != null && !m_mapOfServices.isEmpty();
    }

    public int getServiceCount()
    {
        return m_mapOfServices != null ? m_mapOfServices.size() : 0;
    }

    /**
     * Same pattern as addEvent(): a null name is rejected, the map is created with capacity 20 on
     * first use, and a duplicate name throws DuplicateNameException.
     */
    public IServiceDescriptor addService( String serviceName )
            throws IllegalArgumentException, DuplicateNameException
    {
        if ( serviceName == null )
        {
            throw new IllegalArgumentException( AILogger
                    .msg450247Loggable().getMessageText() );
        }

        if ( m_mapOfServices == null )
        {
            m_mapOfServices = new HashMap( 20 );
        }
        else
        {
            if ( m_mapOfServices.containsKey( serviceName ) )
            {
                throw new DuplicateNameException( AILogger.msg450248Loggable(
                        String.valueOf( getName() ),
                        String.valueOf( serviceName ) ).getMessageText() );
            }
        }

        // create an ServiceDescriptor and register it with this application view
        IServiceDescriptor service = new ServiceDescriptor( serviceName, null,
                null, null, null );

        // Keyed by the descriptor's name, which the service lookups and removeService() use.
        m_mapOfServices.put( service.getName(), service );

        touch();
        return service;
    }

    /**
     * Returns the removed service or null; touch() runs whether or not anything was removed.
     */
    public IServiceDescriptor removeService( String name )
    {
        IServiceDescriptor ret = null;
        if ( ( name != null ) && ( m_mapOfServices != null ) )
        {
            ret = (IServiceDescriptor) m_mapOfServices.remove( name );
        }

        touch();
        return ret;
    }

    public boolean serviceExists( String name )
    {
        boolean ret = false;
        if ( ( name != null ) && ( m_mapOfServices != null ) )
        {
            ret = m_mapOfServices.containsKey( name );
        }
        return ret;
    }

    public IServiceDescriptor getService( String name )
    {
        IServiceDescriptor ret = null;
        if ( ( name != null ) && ( m_mapOfServices != null ) )
        {
            ret = (IServiceDescriptor) m_mapOfServices.get( name );
        }
        return ret;
    }

    /**
     * Iterates the live map values in HashMap order; with no map, an EmptyIterator is returned
     * instead of null.
     */
    public Iterator listServices()
    {
        if ( m_mapOfServices == null )
        {
            return new EmptyIterator();
        }
        return m_mapOfServices.values().iterator();
    }

    public Iterator listServiceNames()
    {
        if ( m_mapOfServices == null )
        {
            return new EmptyIterator();
        }
        return m_mapOfServices.keySet().iterator();
    }

    /**
     * assume aliasName == adapterName
     */
    public String getEventAdapterInstanceName()
    {
        return m_eventAdapterInstanceName;
    }

    /**
     * The name goes through normalizeNullableString first. Outside fromXML, a non-null result must
     * match an adapter instance alias already added with addAdapterInstance, otherwise
     * IllegalArgumentException is thrown and the field keeps its old value.
     */
    public void setEventAdapterInstanceName( String adapterName )
    {
        adapterName = normalizeNullableString( adapterName );

        // The check is skipped during fromXML because this attribute is read before the adapter
        // instances are loaded; a name read there is therefore stored even if the document never
        // defines that alias.
        if ( adapterName != null && !isInFromXML() )
        {
            IAdapterInstance ai = getAdapterInstance( adapterName );
            if ( ai == null )
            {
                throw new IllegalArgumentException( AILogger.msg450249Loggable(
                        String.valueOf( adapterName ) ).getMessageText() );

            }
        }

        m_eventAdapterInstanceName = adapterName;

        touch();
    }

    /**
     * The service adapter instance is not stored; it is derived as service connection factory
     * alias, then that factory, then its adapter instance alias. For example, factory1 bound to
     * adapter1 gives "adapter1". The result is null when no factory name is set or the alias is no
     * longer in the factory map.
     */
    public String getServiceAdapterInstanceName()
    {
        String adapterName = null;
        String factoryName = getServiceConnectionFactoryName();
        if ( factoryName != null )
        {
            IConnectionFactory cf = getConnectionFactory( factoryName );
            if ( cf != null )
            {
                adapterName = cf.getAdapterInstanceAliasName();
            }
        }
        return adapterName;
    }

    public String getServiceConnectionFactoryName()
    {
        return m_serviceConnectionFactoryName;
    }

    /**
     * Same rule as setEventAdapterInstanceName(): outside fromXML, a non-null alias must already
     * be in the connection factory map, otherwise IllegalArgumentException leaves the field
     * unchanged.
     */
    public void setServiceConnectionFactoryName( String factoryName )
    {
        factoryName = normalizeNullableString( factoryName );

        if ( factoryName != null && !isInFromXML() )
        {
            IConnectionFactory cf = getConnectionFactory( factoryName );
            if ( cf == null )
            {
                throw new IllegalArgumentException( AILogger.msg450250Loggable(
                        String.valueOf( factoryName ) ).getMessageText() );
            }
        }

        m_serviceConnectionFactoryName = factoryName;

        touch();
    }

    /**
     * Derived the same way as getServiceAdapterInstanceName(), but through the design-time
     * connection factory alias.
     */
    public String getDesignTimeAdapterInstanceName()
    {
        String adapterName = null;
        String factoryName = getDesignTimeConnectionFactoryName();
        if ( factoryName != null )
        {
            IConnectionFactory cf = getConnectionFactory( factoryName );
            if ( cf != null )
            {
                adapterName = cf.getAdapterInstanceAliasName();
            }
        }
        return adapterName;
    }

    public String getDesignTimeConnectionFactoryName()
    {
        return m_designTimeConnectionFactoryName;
    }

    /**
     * Validated like setServiceConnectionFactoryName(), and the check is skipped during fromXML
     * for the same reason.
     */
    public void setDesignTimeConnectionFactoryName( String factoryName )
    {
        factoryName = normalizeNullableString( factoryName );

        if ( factoryName != null && !isInFromXML() )
        {
            IConnectionFactory cf = getConnectionFactory( factoryName );
            if ( cf == null )
            {
                throw new IllegalArgumentException( AILogger.msg450251Loggable(
                        String.valueOf( factoryName ) ).getMessageText() );
            }
        }

        m_designTimeConnectionFactoryName = factoryName;

        touch();
    }

    /**
     * Collects the design-time, event and service adapter aliases, so the set holds at most three
     * names, and duplicates collapse. With design-time and service both on factory1 (bound to
     * adapter1) and the event adapter set to adapter1, the result is {"adapter1"}.
     */
    public Set getAdapterInstanceNames()
    {
        HashSet adapterNames = new HashSet();

        adapterNames.add( getDesignTimeAdapterInstanceName() );

        adapterNames.add( getEventAdapterInstanceName() );

        adapterNames.add( getServiceAdapterInstanceName() );

        // A HashSet holds at most one null, which appears when any of the three lookups returned
        // null; this loop removes it so that callers only see real aliases.
        Iterator i = adapterNames.iterator();
        while ( i.hasNext() )
        {
            if ( i.next() == null )
            {
                i.remove();
            }
        }

        return adapterNames;
    }

    /**
     * Creates the map lazily and refuses an alias that is already registered, in which case
     * nothing is changed and touch() is not called. Connection factories can only be added for
     * aliases registered here.
     */
    public IAdapterInstance addAdapterInstance( String aliasName, String name,
            String id, String adapterLogicalName, boolean owned )
            throws DuplicateNameException
    {
        if ( m_mapOfAdapterInstances == null )
        {
            m_mapOfAdapterInstances = new HashMap();
        }

        if ( m_mapOfAdapterInstances.containsKey( aliasName ) )
        {
            throw new DuplicateNameException( AILogger.msg450252Loggable(
                    String.valueOf( aliasName ) ).getMessageText() );
        }

        // setID passes the ID through normalizeNullableString; the other fields are stored as
        // given.
        AdapterInstance ai = new AdapterInstance();

        ai.setAliasName( aliasName );
        ai.setName( name );
        ai.setID( id );
        ai.setAdapterLogicalName( adapterLogicalName );
        ai.setOwnedFlag( owned );

        m_mapOfAdapterInstances.put( aliasName, ai );

        touch();

        return ai;
    }

    /**
     * Returns null both when the alias is unknown and when no adapter instance was ever added.
     */
    public IAdapterInstance getAdapterInstance( String aliasName )
    {
        if ( m_mapOfAdapterInstances != null )
        {
            return (IAdapterInstance) m_mapOfAdapterInstances.get( aliasName );
        }

        return null;
    }

    /**
     * Connection factories that name the removed alias are kept, so the derived adapter-instance
     * getters can still return that alias afterwards. touch() is only called when the map exists.
     */
    public IAdapterInstance removeAdapterInstance( String aliasName )
    {
        if ( m_mapOfAdapterInstances != null )
        {
            touch();
            return (IAdapterInstance) m_mapOfAdapterInstances.remove( aliasName );
        }

        return null;
    }

    public Iterator listAdapterInstanceAliasNames()
    {
        if ( m_mapOfAdapterInstances != null )
        {
            return m_mapOfAdapterInstances.keySet().iterator();
        }

        return new EmptyIterator();
    }

    /**
     * Besides rejecting a duplicate factory alias, this requires the referenced adapter instance
     * alias to be registered already, otherwise LookupException is thrown; for that reason fromXML
     * loads adapter instances before connection factories.
     */
    public IConnectionFactory addConnectionFactory( String aliasName,
            String name, String adapterInstanceAliasName )
            throws DuplicateNameException, LookupException
    {
        if ( m_mapOfConnectionFactories == null )
        {
            m_mapOfConnectionFactories = new HashMap();
        }

        if ( m_mapOfConnectionFactories.containsKey( aliasName ) )
        {
            throw new DuplicateNameException( AILogger.msg450252Loggable(
                    String.valueOf( aliasName ) ).getMessageText() );
        }

        // A null adapter instance map means no adapter instance was ever added, so any reference
        // fails the lookup.
        if ( ( m_mapOfAdapterInstances == null )
                || !m_mapOfAdapterInstances.containsKey( adapterInstanceAliasName ) )
        {
            throw new LookupException( AILogger.msg450253Loggable(
                    String.valueOf( adapterInstanceAliasName ) )
                    .getMessageText() );
        }

        ConnectionFactory cf = new ConnectionFactory();
        cf.setAliasName( aliasName );
        cf.setName( name );
        cf.setAdapterInstanceAliasName( adapterInstanceAliasName );

        m_mapOfConnectionFactories.put( aliasName, cf );

        touch();

        return cf;
    }

    /**
     * Null-safe lookup used by the reference setters and by the derived adapter-instance getters.
     */
    public IConnectionFactory getConnectionFactory( String aliasName )
    {
        if ( m_mapOfConnectionFactories != null )
        {
            return (IConnectionFactory) m_mapOfConnectionFactories.get( aliasName );
        }

        return null;
    }

    /**
     * Like removeAdapterInstance(), touch() is called only when the map exists, and setters that
     * already point at the removed alias keep their value.
     */
    public IConnectionFactory removeConnectionFactory( String aliasName )
    {
        if ( m_mapOfConnectionFactories != null )
        {
            touch();
            return (IConnectionFactory) m_mapOfConnectionFactories.remove( aliasName );
        }

        return null;
    }

    public Iterator listConnectionFactoryAliasNames()
    {
        if ( m_mapOfConnectionFactories != null )
        {
            return m_mapOfConnectionFactories.keySet().iterator();
        }

        return new EmptyIterator();
    }

    /**
     * Creates the variable set on demand. Unlike getVariableSet(), this never returns null, which
     * is why fromXML and main use it before adding variables.
     */
    public IMutableVariableSet getMutableVariableSet()
    {
        if ( m_variableSet == null )
        {
            m_variableSet = new VariableSet();
        }
        return m_variableSet;
    }

    /**
     * Return the set of default values for this descriptor.
     */
    public IVariableSet getVariableSet()
    {
        // Returns null until getMutableVariableSet() has been called, and again after clear();
        // toXML writes a variableSet element only when this is non-null.
        return m_variableSet;
    }

    /**
     * Unlike the other setters, this one does not call touch().
     */
    public void setContainerManagedSignOnEnabled( boolean enable )
    {
        m_containerManagedSignOnEnabled = enable;
    }

    public boolean isContainerManagedSignOnEnabled()
    {
        return m_containerManagedSignOnEnabled;
    }

    /**
     * Generates an XML representation of this descriptor.
     */
    public void toXML( IDocument doc )
            throws DocumentException
    {
        // "/"
        doc.addElement( "/", "applicationView" );
        // Root attributes are all written before any child element; the root element itself is
        // added by the preceding addElement call.
        doc.addAttribute( "/applicationView", "name", getName() );

        // the version written is always "8.1"
        String ourVersion = "8.1";
        // m_version is not used on output, so a descriptor read with another version string is
        // written back as "8.1".
        doc.addAttribute( "/applicationView", "version", ourVersion );
        // Unset references are passed through normalizeNullString before they become attribute
        // values.
        doc.addAttribute( "/applicationView",
                "designTimeConnectionFactoryName",
                AbstractDescriptor.normalizeNullString( getDesignTimeConnectionFactoryName() ) );
        doc.addAttribute( "/applicationView",
                "eventAdapterInstanceName",
                AbstractDescriptor.normalizeNullString( getEventAdapterInstanceName() ) );
        doc.addAttribute( "/applicationView",
                "serviceConnectionFactoryName",
                AbstractDescriptor.normalizeNullString( getServiceConnectionFactoryName() ) );
        // Boolean.toString yields "true" or "false", which fromXML reads back with getBooleanFrom.
        doc.addAttribute( "/applicationView",
                "containerManagedSignOnEnabled",
                Boolean.toString( m_containerManagedSignOnEnabled ) );

        // Add description
        doc.addElement( "/applicationView", "description", getDescription() );

        // for each variable (add a variableSet element)
        IVariableSet varSet = getVariableSet();
        // The whole variableSet element is omitted when no variable set exists; a set that exists
        // but is empty still yields an empty variableSet element.
        if ( varSet != null )
        {
            doc.addElement( "/applicationView", "variableSet" );
            IVariable[] vars = varSet.listVariables();
            for ( int i = 0; i < vars.length; ++i )
            {
                Element varElem = doc.addElement( "/applicationView/variableSet",
                        "variable" );
                varElem.setAttribute( "name", vars[i].getName() );
                varElem.setAttribute( "type", vars[i].getType() );

                // The description and default value children are created on the underlying DOM and
                // appended to varElem itself, so each one lands inside its own variable element.
                Element descElem = doc.getDocument().createElement(
                        "description" );
                Text descText = doc.getDocument().createTextNode(
                        vars[i].getDescription() );
                descElem.appendChild( descText );
                varElem.appendChild( descElem );

                Element defaultElem = doc.getDocument().createElement(
                        "defaultValue" );
                Text defaultText = doc.getDocument().createTextNode(
                        vars[i].getDefaultValue() );
                defaultElem.appendChild( defaultText );
                varElem.appendChild( defaultElem );
            }
        }

        // for each adapter instance (add a adapterInstance element)
        Iterator aiIterator = listAdapterInstanceAliasNames();
        // For each alias, an empty adapterInstance element is added and made the context node, so
        // that ai.toXML, which writes attributes at the empty path, targets that element;
        // resetContextNode() restores the previous context before the next one.
        while ( aiIterator.hasNext() )
        {
            String aiName = (String) aiIterator.next();

            AdapterInstance ai = (AdapterInstance) getAdapterInstance( aiName );

            Element aiElement = doc.addElement( "/applicationView",
                    "adapterInstance" );

            doc.setContextNode( aiElement );
            if ( ai != null )
            {
                ai.toXML( doc );
            }
            doc.resetContextNode();
        }

        // for each connection factory (add a connectionFactory element)
        Iterator cfIterator = listConnectionFactoryAliasNames();
        // Connection factories use the same context-node pattern. Element order follows HashMap
        // iteration, which does not matter to fromXML because it loads each kind by path in its
        // own pass.
        while ( cfIterator.hasNext() )
        {
            String cfName = (String) cfIterator.next();

            ConnectionFactory cf = (ConnectionFactory) getConnectionFactory( cfName );

            Element cfElement = doc.addElement( "/applicationView",
                    "connectionFactory" );

            doc.setContextNode( cfElement );
            if ( cf != null )
            {
                cf.toXML( doc );
            }
            doc.resetContextNode();
        }

        // for each service (add a service element)
        Iterator serviceIterator = listServices();
        // Each service descriptor writes its own content inside the service element it is given as
        // context.
        while ( serviceIterator.hasNext() )
        {
            ServiceDescriptor sd = (ServiceDescriptor) serviceIterator.next();
            Element service = doc.addElement( "/applicationView", "service" );

            doc.setContextNode( service );

            if ( sd != null )
            {
                sd.toXML( doc );
            }

            doc.resetContextNode();
        }

        // The context is returned to the document root so that the event section starts from a
        // known context; it is set there again after the events.
        doc.setContextNode( "/" );

        // for each event (add a event element)
        Iterator eventIterator = listEvents();
        while ( eventIterator.hasNext() )
        {
            IEventDescriptor ed = (IEventDescriptor) eventIterator.next();
            Element event = doc.addElement( "/applicationView", "event" );

            doc.setContextNode( event );
            if ( ed != null )
            {
                ed.toXML( doc );
            }

            doc.resetContextNode();
        }

        doc.setContextNode( "/" );
    }

    /**
     * Initializes this descriptor based on the XML.
     * @exception com.bea.document.DocumentException
     */
    public void fromXML( IDocument doc )
            throws DocumentException
    {
        // Saves the caller's flag, so that a fromXML call made while the flag is already set does
        // not clear it on exit.
        boolean wasInFromXML = isInFromXML();
        try
        {
            // The flag must be set before clear() and the setters run, so that the reference
            // setters below skip their lookups into maps that are still empty.
            setInFromXML( true );
            // Wipes the previous contents so that reading into an existing descriptor replaces
            // rather than merges; the sign-on flag is not reset here but is overwritten a few
            // steps later.
            clear();

            // get the version
            setVersion( doc.getStringFrom( "/applicationView/@version" ) );

            // get name and other attributes
            setName( doc.getStringFrom( "/applicationView/@name" ) );

            // These three references are stored without validation while the flag is set; if the
            // document names an alias it never defines, the derived adapter-instance getters later
            // return null.
            setDesignTimeConnectionFactoryName( doc.getStringFrom( "/applicationView/@designTimeConnectionFactoryName" ) );

            setServiceConnectionFactoryName( doc.getStringFrom( "/applicationView/@serviceConnectionFactoryName" ) );

            setEventAdapterInstanceName( doc.getStringFrom( "/applicationView/@eventAdapterInstanceName" ) );

            // Read with getBooleanFrom, the counterpart of the Boolean.toString value written by
            // toXML.
            setContainerManagedSignOnEnabled( doc.getBooleanFrom( "/applicationView/@containerManagedSignOnEnabled" ) );

            // get description
            setDescription( doc.getStringFrom( "/applicationView/description" ) );

            // get the variables, if any
            IMutableVariableSet varSet = getMutableVariableSet();

            // getMutableVariableSet() was called just above, after clear(), so a fresh variable
            // set exists even when the document has no variables. Each sub-document is read with
            // paths rooted at its own variable element.
            IDocument[] vars = doc.getSubDocuments( "/applicationView/variableSet/variable" );
            for ( int i = 0; i < vars.length; ++i )
            {
                IDocument varDoc = vars[i];
                String name = varDoc.getStringFrom( "/variable/@name" );
                String type = varDoc.getStringFrom( "/variable/@type" );
                String description = varDoc.getStringFrom( "/variable/description" );
                String defaultValue = varDoc.getStringFrom( "/variable/defaultValue" );

                varSet.addVariable( name, type, description, defaultValue );
            }

            // get the adapter instances
            IDocument[] adapterInstances = doc.getSubDocuments( "/applicationView/adapterInstance" );
            int count = adapterInstances.length;
            for ( int i = 0; i < count; ++i )
            {
                IDocument adapterInstance = adapterInstances[i];
                String strName = adapterInstance.getStringFrom( "/adapterInstance/@name" );
                String strAliasName = adapterInstance.getStringFrom( "/adapterInstance/@aliasName" );
                String strID = adapterInstance.getStringFrom( "/adapterInstance/@id" );
                String strOwned = adapterInstance.getStringFrom( "/adapterInstance/@owned" );
                // A missing or empty owned attribute means owned; otherwise Boolean.valueOf
                // applies, so only "true" in any letter case gives true and a value such as "yes"
                // gives false.
                boolean owned = true;
                if ( strOwned != null && strOwned.length() > 0 )
                {
                    owned = Boolean.valueOf( strOwned ).booleanValue();
                }
                String adapterLogicalName = adapterInstance.getStringFrom( "/adapterInstance/@adapterLogicalName" );

                // Any failure, including a duplicate alias, aborts the whole load as a
                // DocumentException; duplicate services and events below are only logged instead.
                try
                {
                    addAdapterInstance( strAliasName, strName, strID, adapterLogicalName, owned );
                }
                catch ( Exception e )
                {
                    throw new DocumentException( AILogger.msg450254Loggable( e )
                            .getMessageText(), e );
                }
            }

            // get the connection factories
            IDocument[] connectionFactories = doc.getSubDocuments( "/applicationView/connectionFactory" );
            count = connectionFactories.length;
            for ( int i = 0; i < count; ++i )
            {
                IDocument connectionFactory = connectionFactories[i];

                String strName = connectionFactory.getStringFrom( "/connectionFactory/@name" );
                String strAliasName = connectionFactory.getStringFrom( "/connectionFactory/@aliasName" );
                String strAdapterInstanceAliasName = connectionFactory.getStringFrom( "/connectionFactory/@adapterInstanceAliasName" );

                // addConnectionFactory throws LookupException when the referenced adapter instance
                // alias was not loaded above; that failure is wrapped and ends the load.
                try
                {
                    addConnectionFactory( strAliasName, strName,
                            strAdapterInstanceAliasName );
                }
                catch ( Exception e )
                {
                    throw new DocumentException( AILogger.msg450255Loggable( e )
                            .getMessageText(), e );
                }
            }

            // get the services
            IDocument[] services = doc.getSubDocuments( "/applicationView/service" );
            count = services.length;
            for ( int i = 0; i < count; ++i )
            {
                IDocument service = services[i];

                String strName = service.getStringFrom( "/service/@name" );
                String strDescription = service.getStringFrom( "/service/description" );

                // services without a name or interaction spec class are skipped
                String strInteractionSpecClass = service.getStringFrom( "/service/@interactionSpecClass" );

                // A service with no name or no interaction spec class is skipped silently rather
                // than failing the load.
                if ( ( strName == null ) || ( strName.length() <= 0 ) || ( strInteractionSpecClass == null ) || ( strInteractionSpecClass.length() <= 0 ) )
                {
                    continue;
                }

                try
                {
                    // A DuplicateNameException here goes to the catch below, so the first service
                    // with a given name is kept and later ones are skipped, with a log entry only
                    // when debug is enabled. Other exceptions propagate out of fromXML.
                    IServiceDescriptor sd = addService( strName );

                    String strOwnsRequestSchema = service.getStringFrom( "/service/@ownsRequestSchema" );
                    // The ownership flags are set only when the attribute is present and
                    // non-empty; otherwise the ServiceDescriptor keeps whatever default it has.
                    if ( ( strOwnsRequestSchema != null )
                            && ( strOwnsRequestSchema.length() > 0 ) )
                    {
                        Boolean ownsRequest = Boolean
                                .valueOf( strOwnsRequestSchema );
                        sd.setOwnsRequestSchemaFlag( ownsRequest.booleanValue() );
                    }

                    String strOwnsResponseSchema = service.getStringFrom( "/service/@ownsResponseSchema" );
                    if ( ( strOwnsResponseSchema != null )
                            && ( strOwnsResponseSchema.length() > 0 ) )
                    {
                        Boolean ownsResponse = Boolean
                                .valueOf( strOwnsResponseSchema );
                        sd.setOwnsResponseSchemaFlag( ownsResponse.booleanValue() );
                    }

                    sd.setDescription( strDescription );
                    sd.setInteractionSpecClassName( strInteractionSpecClass );

                    // get request document info
                    String strRequestDocumentType = service.getStringFrom( "/service/@requestDocumentType" );
                    String strResponseDocumentType = service.getStringFrom( "/service/@responseDocumentType" );

                    // When requestIsNull is true, a null document descriptor is installed instead
                    // of parsing the document type; otherwise the type string, such as
                    // "schema1/root1", is turned into a descriptor.
                    boolean requestIsNull = service.getBooleanFrom( "/service/@requestIsNull" );
                    if ( !requestIsNull )
                    {
                        sd.setRequestDocumentDescriptor( ServiceDescriptor.createDocumentDescriptorFromDocumentType( strRequestDocumentType ) );
                    }
                    else
                    {
                        // request document is null
                        sd.setRequestDocumentDescriptor( DescriptorFactory.createNullDocumentDescriptor() );
                    }

                    // The response side follows the same rule as the request side, using
                    // responseIsNull and responseDocumentType.
                    boolean responseIsNull = service.getBooleanFrom( "/service/@responseIsNull" );
                    if ( !responseIsNull )
                    {
                        sd.setResponseDocumentDescriptor( ServiceDescriptor.createDocumentDescriptorFromDocumentType( strResponseDocumentType ) );
                    }
                    else
                    {
                        // response document is null
                        sd.setResponseDocumentDescriptor( DescriptorFactory.createNullDocumentDescriptor() );
                    }

                    // Call fromXML() on the service descriptor with this service document
                    // since the service descriptor owns the data for this service.
                    sd.fromXML( service );
                }
                catch ( DuplicateNameException e )
                {
                    // Duplicates are not reported as errors; the message is only produced when
                    // debug logging is enabled.
                    if ( LogManager.isDebugEnabled() )
                    {
                        AILogger.msg450256( String.valueOf( e.toString() ) );
                    }
                }
            }

            // get the events
            IDocument[] events = doc.getSubDocuments( "/applicationView/event" );
            int iCount = events.length;
            for ( int i = 0; i < iCount; ++i )
            {
                IDocument event = events[i];

                String strName = event.getStringFrom( "/event/@name" );
                String strDescription = event.getStringFrom( "/event/description" );
                String strDocElementName = event.getStringFrom( "/event/@rootElementName" );
                String strSchemaName = event.getStringFrom( "/event/@schemaName" );

                // An event is loaded only if it has a name, a root element name and a schema name;
                // any missing or empty one skips it.
                if ( ( strName == null ) || ( strName.length() <= 0 ) || ( strDocElementName == null ) || ( strDocElementName.length() <= 0 ) || ( strSchemaName == null ) || ( strSchemaName.length() <= 0 ) )
                {
                    continue;
                }

                try
                {
                    // A duplicate event name is handled like a duplicate service: the later entry
                    // is dropped and at most logged.
                    IEventDescriptor ed = addEvent( strName );

                    ed.setDescription( strDescription );
                    ed.setSchemaNameString( strSchemaName );
                    ed.setRootElementName( strDocElementName );
                    // Call fromXML() on the event descriptor with this event document
                    // since the event descriptor owns the data for this event.
                    ed.fromXML( event );
                }
                catch ( DuplicateNameException e )
                {
                    if ( LogManager.isDebugEnabled() )
                    {
                        AILogger.msg450256( String.valueOf( e.toString() ) );
                    }
                }
            }
        }
        finally
        {
            // The flag is cleared only if this call set it, and the finally block does this even
            // when the load fails partway.
            if ( !wasInFromXML )
            {
                setInFromXML( false );
            }
        }
    }

    /**
     * Inner Class implementing IAdapterInstance
     */
    public static class AdapterInstance
        implements IAdapterInstance
    {
        /** Alias name */
        private String m_aliasName;
        /** Name */
        private String m_name;
        /** Adapter instance's unique ID/GUID */
        private String m_id;
        /** logical name **/
        private String m_adapterLogicalName; 
        /** Does this application view own this adapter instance? */
        private boolean m_owned;

        /**
         * The setters of this record neither validate nor call touch(); the owning descriptor
         * calls touch() when it adds the record.
         */
        public void setAliasName( String name )
        {
            m_aliasName = name;
        }

        public String getAliasName()
        {
            return m_aliasName;
        }

        public String getName()
        {
            return m_name;
        }

        public void setName( String adapterName )
        {
            m_name = adapterName;
        }

        public String getID()
        {
            return m_id;
        }

        public void setID( String adapterID )
        {
            // The ID is normalized on the way in, and toXML passes it through normalizeNullString
            // on the way out.
            adapterID = normalizeNullableString( adapterID );

            m_id = adapterID;
        }
        
        public String getAdapterLogicalName() { 
            return m_adapterLogicalName; 
        }

        public void setAdapterLogicalName(String logicalName) {
            m_adapterLogicalName = logicalName;
        }

        public void setOwnedFlag( boolean bOwns )
        {
            m_owned = bOwns;
        }

        public boolean isOwned()
        {
            return m_owned;
        }

        /**
         * Writes attributes at the empty path, so they land on the current context node; the
         * caller must first set the context to an adapterInstance element, as
         * ApplicationViewDescriptor.toXML does.
         */
        public void toXML( IDocument doc )
                throws DocumentException
        {
            doc.addAttribute( "", "name", getName() );
            doc.addAttribute( "", "aliasName", getAliasName() );
            doc.addAttribute( "", "id",
                    AbstractDescriptor.normalizeNullString( getID() ) );
            doc.addAttribute( "", "adapterLogicalName", getAdapterLogicalName() );
            // "true" or "false" is written explicitly, and fromXML reads any other or missing
            // value according to its own defaulting rule.
            String strOwned = isOwned() ? "true" : "false";
            doc.addAttribute( "", "owned", strOwned );
        }
    }

    /**
     * Inner Class implementing IConnectionFactory
     */
    public static class ConnectionFactory
        implements IConnectionFactory
    {
        /** Alias name - cf in ApplicationView scope */
        private String m_aliasName;
        /** Adapter instance alias name for this connection factory */
        private String m_adapterInstanceAliasName;
        /** Name of remote connection factory */
        private String m_name;

        /**
         * Get alias name
         * @return String representing the alias name
         */
        public String getAliasName()
        {
            return m_aliasName;
        }

        /**
         * Set alias name
         * @param name
         */
        public void setAliasName( String name )
        {
            m_aliasName = name;
        }

        /**
         * Get name
         * @return String representing the connection factory name
         */
        public String getName()
        {
            return m_name;
        }

        /**
         * Set name
         * @param name
         */
        public void setName( String name )
        {
            m_name = name;
        }

        /**
         * Get adapter instance alias name
         * @return String representing the adapter instance alias name
         */
        public String getAdapterInstanceAliasName()
        {
            return m_adapterInstanceAliasName;
        }

        /**
         * Set adapter instance alias name
         * @param name
         */
        public void setAdapterInstanceAliasName( String name )
        {
            m_adapterInstanceAliasName = name;
        }

        /**
         * Save to XML
         */
        public void toXML( IDocument doc )
                throws DocumentException
        {
            // Like AdapterInstance.toXML, this relies on the caller having set the context node to
            // a connectionFactory element.
            doc.addAttribute( "", "name", getName() );
            doc.addAttribute( "", "aliasName", getAliasName() );
            doc.addAttribute( "", "adapterInstanceAliasName",
                    getAdapterInstanceAliasName() );
        }

    }

    /**
     * Main method used for testing this class
     * @param args
     */
    public static void main( String[] args )
    {
        // Builds a sample descriptor, writes it to XML, reads that text into a second descriptor,
        // writes again, then round-trips the second one through Java serialization and writes a
        // third time, printing each result so they can be compared.
        try
        {
            ApplicationViewDescriptor avd = new ApplicationViewDescriptor(
                    "blah" );
            avd.setDescription( "This is an app view description" );

            IMutableVariableSet varSet = avd.getMutableVariableSet();
            varSet.addVariable( "var1", "String", "This is var1",
                    "Default Value 1" );
            varSet.addVariable( "var2", "int", "This is var2", "2" );

            // add some adapterInstances
            avd.addAdapterInstance( "adapter1", "Folder1/adapter1", null, "BEA_WLS_DBMS_ADK", true );

            // add some connectionFactories
            avd.addConnectionFactory( "factory1", "Factory1", "adapter1" );

            // use the adapter for events and the factory for services and design-time
            avd.setEventAdapterInstanceName( "adapter1" );
            // These setters check their alias against the maps, so they must come after
            // addAdapterInstance and addConnectionFactory; calling them first would throw
            // IllegalArgumentException.
            avd.setServiceConnectionFactoryName( "factory1" );
            avd.setDesignTimeConnectionFactoryName( "factory1" );

            IServiceDescriptor svc1 = avd.addService( "service1" );
            svc1.setDescription( "This is service 1" );
            svc1.setInteractionSpecClassName( "com.bea.adapter.dbms.cci.InteractionSpecImpl" );
            svc1.setRequestDocumentDescriptor( ServiceDescriptor
                    .createDocumentDescriptorFromDocumentType( "schema1/root1" ) );
            svc1.setResponseDocumentDescriptor( ServiceDescriptor
                    .createDocumentDescriptorFromDocumentType( "schema2/root2" ) );

            svc1.addProperty( "prop1", "value1" );
            svc1.addProperty( "prop2", "value2" );

            IServiceDescriptor svc2 = avd.addService( "service2" );
            svc2.setDescription( "A service taking no input and returning output" );
            svc2.setInteractionSpecClassName( "com.bea.adapter.dbms.cci.InteractionSpecImpl" );

            // ------ null request test (doc should be there, but null ) ------
            svc2.setRequestDocumentDescriptor( DescriptorFactory.createNullDocumentDescriptor() );
            // service2 pairs a null request descriptor with a real response, which toXML/fromXML
            // carry through the requestIsNull attribute.
            svc2.setResponseDocumentDescriptor( ServiceDescriptor
                    .createDocumentDescriptorFromDocumentType( "schema3/root3" ) );

            svc2.addProperty( "prop1", "value1" );
            svc2.addProperty( "prop2", "value2" );

            IServiceDescriptor svc3 = avd.addService( "service3" );
            svc3.setDescription( "A service taking input and returning no output" );
            svc3.setInteractionSpecClassName( "com.bea.adapter.dbms.cci.InteractionSpecImpl" );
            svc3.setRequestDocumentDescriptor( ServiceDescriptor
                    .createDocumentDescriptorFromDocumentType( "schema4/root4" ) );

            // service3 is the opposite case, with a real request and a null response.
            svc3.setResponseDocumentDescriptor( DescriptorFactory.createNullDocumentDescriptor() );

            svc3.addProperty( "prop1", "value1" );
            svc3.addProperty( "prop2", "value2" );

            IEventDescriptor event1 = avd.addEvent( "event1" );
            event1.setDescription( "This is an event" );
            event1.setSchemaNameString( "schema3" );
            event1.setRootElementName( "root3" );
            event1.addProperty( "prop3", "value3" );
            event1.addProperty( "prop4", "value4" );

            String xml = avd.toXML();

            System.out.println( xml );

            ApplicationViewDescriptor avd2 = new ApplicationViewDescriptor(
                    "blah" );
            // Reading into avd2 exercises the fromXML ordering, with adapter instances loaded
            // before the factories that reference them.
            avd2.fromXML( xml );

            xml = avd2.toXML();

            System.out.println( xml );

            // test serializable interface
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream( bos );

            // The transient qualified name is not written; avd3 rebuilds it lazily from its
            // restored parent and name.
            oos.writeObject( avd2 );

            byte[] bytes = bos.toByteArray();
            ByteArrayInputStream bis = new ByteArrayInputStream( bytes );
            ObjectInputStream ois = new ObjectInputStream( bis );

            ApplicationViewDescriptor avd3 = (ApplicationViewDescriptor) ois
                    .readObject();

            xml = avd3.toXML();

            System.out.println( xml );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

}
