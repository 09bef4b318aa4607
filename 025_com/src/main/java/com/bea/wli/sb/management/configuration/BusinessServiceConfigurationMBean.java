package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostics;

import java.util.Collection;

/**
 * Adds registry and result-caching operations to the enable, monitoring and alerting switches it
 * inherits. NAME and TYPE hide nothing inherited, because the parent interface declares neither.
 */
public interface BusinessServiceConfigurationMBean extends CommonServiceConfigurationMBean {
    String NAME = "BusinessServiceConfiguration";
	String TYPE = BusinessServiceConfigurationMBean.class.getName();

    /**
     * Synchronizes business services that exist both in the registry and in the
     * configuration.
     * <p>
     * The handleDelete flag determines operation to perform when a published business
     * service which exists in the registry and does NOT exist in the configuration is
     * discovered.
     *
     * @param refs Business services to be synchronized
     * @param del How services missing from the configuration are handled
     * @return the list of services that were synchronized with their corresponding status;
     *  the entry will be null if there was no exception
     * @throws IllegalArgumentException thrown if the given refs are not business services
     */
	Diagnostics[] synchronizeServices(Collection<Ref> refs, HandleDelete del)
		throws NotFoundException, IllegalArgumentException;

    /**
     * The operation disconnects business services that exist in the configuration from registry.
     *
     * @param refs Business services to be detached from registry
     * @throws IllegalArgumentException - thrown if the given refs are not business services
     */
    void detachBusinessServicesFromRegistry(Collection<Ref> refs)
        throws NotFoundException, IllegalArgumentException;

    /**
     * Result-caching switches take a single service ref, unlike the collection-based registry
     * operations above, and declare plain Exception.
     */
    public boolean isResultCachingEnabled(Ref serviceRef) throws Exception;

    /**
     * Pairs with disableResultCaching; isResultCachingEnabled reports the state these two set.
     */
    public void enableResultCaching(Ref serviceRef) throws Exception;
    
    public void disableResultCaching(Ref serviceRef) throws Exception;


}
