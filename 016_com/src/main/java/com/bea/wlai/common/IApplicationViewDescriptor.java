/*
 * Declares a descriptor that groups event and service descriptors by name. It also registers
 * adapter instances and connection factories under alias names and exposes a variable set in a
 * mutable and a plain form. Each kind of entry has its own add, get, remove and list methods.
 */
package com.bea.wlai.common;

import com.bea.connector.IMutableVariableSet;
import com.bea.connector.IVariableSet;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Set;

/**
 * Metadata descriptor for a collection of event and service descriptions.
 *
 */
public interface IApplicationViewDescriptor extends INamespaceObject, IDescriptor, Serializable {

    /**
     * Returns the version string of this descriptor.
     */
    String getVersion();

    void clear();

    boolean hasEvents();

    int getEventCount();

    /**
     * The caller supplies only the name and gets back the event descriptor to fill in. A duplicate
     * name is reported through DuplicateNameException, and the signature also lists
     * IllegalArgumentException.
     */
    IEventDescriptor addEvent(String eventName)
            throws IllegalArgumentException, DuplicateNameException;

    IEventDescriptor removeEvent(String eventName);

    boolean eventExists(String eventName);

    IEventDescriptor getEvent(String eventName);

    Iterator listEvents();

    Iterator listEventNames();

    boolean hasServices();

    int getServiceCount();

    /**
     * Works like addEvent but for services, and declares the same two exceptions.
     */
    IServiceDescriptor addService(String serviceName)
            throws IllegalArgumentException, DuplicateNameException;

    IServiceDescriptor removeService(String serviceName);

    boolean serviceExists(String serviceName);

    IServiceDescriptor getService(String serviceName);

    Iterator listServices();

    Iterator listServiceNames();

    String getEventAdapterInstanceName();

    void setEventAdapterInstanceName(String adapterInstanceName);

    String getServiceAdapterInstanceName();
    
    String getServiceConnectionFactoryName();

    void setServiceConnectionFactoryName(String connectionFactoryName);

    String getDesignTimeAdapterInstanceName();

    String getDesignTimeConnectionFactoryName();

    void setDesignTimeConnectionFactoryName(String connectionFactoryName);

    /**
     * Returns a set containing the names of
     * the adapter instances
     * @return a set of adapter instance names
     */
    Set getAdapterInstanceNames();

    /**
     * The alias is the key that getAdapterInstance, removeAdapterInstance and connection factories
     * use later. The other arguments come back through the IAdapterInstance getters.
     */
    IAdapterInstance addAdapterInstance(String aliasName, String name, String id, String adapterLogicalName, boolean owned)
        throws DuplicateNameException;

    IAdapterInstance getAdapterInstance(String aliasName);

    IAdapterInstance removeAdapterInstance(String aliasName);

    Iterator listAdapterInstanceAliasNames();

    /**
     * Ties the factory to an adapter instance by that instance's alias. Besides a duplicate alias,
     * it declares LookupException.
     */
    IConnectionFactory addConnectionFactory(String aliasName, String name, String adapterInstanceAliasName)
            throws DuplicateNameException, LookupException;

    IConnectionFactory getConnectionFactory(String aliasName);

    IConnectionFactory removeConnectionFactory(String aliasName);

    Iterator listConnectionFactoryAliasNames();

    /**
     * Returns the variable set typed as IMutableVariableSet; getVariableSet returns it typed as
     * IVariableSet.
     */
    IMutableVariableSet getMutableVariableSet();

    IVariableSet getVariableSet();

    void setContainerManagedSignOnEnabled(boolean bEnabled);

    boolean isContainerManagedSignOnEnabled();

    /**
     * Each getter returns one of the values passed to addAdapterInstance.
     */
    public static interface IAdapterInstance extends Serializable {

        String getAliasName();

        String getName();

        String getID();

        String getAdapterLogicalName();

        boolean isOwned();
    }

    /**
     * Each getter returns one of the values passed to addConnectionFactory.
     */
    public static interface IConnectionFactory extends Serializable {

        String getAliasName();

        String getName();

        String getAdapterInstanceAliasName();
    }
}
