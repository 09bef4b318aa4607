package com.bea.wlai.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Metadata descriptor for adapter aggregates within an
 * ApplicationViewDescriptor.
 */
public interface IAdapterDescriptor extends IPropertiedDescriptor, INamespaceObject, Serializable {

    /**
     * Get a boolean value indicating if inbound messaging is enabled
     *
     * @return the enabled boolean
     */
    boolean isInboundMessagingEnabled();

    /**
     * Set a boolean value indicating if inbound messaging is enabled
     *
     * @param enabled the enabled boolean
     */
    void setInboundMessagingEnabled(boolean enabled);

    /**
     * Takes an ArrayList, while getConnectionFactories hands back only an Iterator.
     */
    void setConnectionFactories(ArrayList factories);

    Iterator getConnectionFactories();

    /**
     * Add, remove and get all address a connection factory by its name and return its descriptor.
     */
    IConnectionFactoryDescriptor addConnectionFactory(String factoryName);

    IConnectionFactoryDescriptor removeConnectionFactory(String factoryName);

    IConnectionFactoryDescriptor getConnectionFactory(String factoryName);

    void setLinkedAdapterName(String adapterName);

    String getLinkedAdapterName();

    /**
     * Transaction support is carried as a plain string, and this interface does not restrict its
     * values.
     */
    String getTransactionSupport();

    void setTransactionSupport(String type);

    /**
     * Sets the adapter id of the adapter.
     * @param ID Adapter id
     */
    void setID(String ID);

    /**
     * Returns the adapter id of the adapter.
     * @return String adapter id
     */
    String getID();

    /**
     * Enables/disables event namespace enforcement
     * for this adapter.
     * @param bEnforce true to enable enforcement
     */
    void setEventNamespaceEnforcementEnabled(boolean bEnforce);

    /**
     * Indicates whether or not the adapter
     * enforces event type naming
     * @return true if event namespace enforcement is enabled, false otherwise
     */
    boolean isEventNamespaceEnforcementEnabled();
}
