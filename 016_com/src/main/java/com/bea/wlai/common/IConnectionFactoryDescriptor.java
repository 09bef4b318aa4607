/*
 * Declares the settings of one connection factory: a relative JNDI name, minimum and maximum pool
 * sizes, a target share of the maximum, whether the pool may shrink, and the adapter's logical
 * name.
 */
package com.bea.wlai.common;

import java.io.Serializable;

public interface IConnectionFactoryDescriptor extends IPropertiedDescriptor, INamespaceObject, Serializable {

    void setRelativeJNDIName(String name);

    String getRelativeJNDIName();

    void setMinPoolSize(int minPoolSize);

    int getMinPoolSize();

    void setMaxPoolSize(int maxPoolSize);

    int getMaxPoolSize();

    /**
     * Takes a float fraction of the maximum pool size rather than a count of connections.
     */
    void setTargetFractionOfMaxPoolSize(float targetFractionOfMax);

    float getTargetFractionOfMaxPoolSize();

    boolean isPoolAllowedToShrink();

    void setAllowPoolToShrink(boolean shrinkable);

    String getAdapterLogicalName();

    void setAdapterLogicalName(String adapterLogicalName);
}
