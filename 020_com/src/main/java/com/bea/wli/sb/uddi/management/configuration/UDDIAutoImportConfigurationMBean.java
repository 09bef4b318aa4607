/*
 * Management contract for UDDI auto-import: querying out-of-sync and imported entries, resolving
 * service refs by UDDI key or by registry, detaching services and synchronizing them. It is
 * implemented by UDDIAutoImportConfiguration.
 */
package com.bea.wli.sb.uddi.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.uddi.auto.AutoImportEntry;
import com.bea.wli.sb.uddi.auto.AutoImportInfo;

import java.util.Collection;
import java.util.Set;

public interface UDDIAutoImportConfigurationMBean {
    /**
     * Equals the name UDDIAutoImportConfiguration passes to its ResourceMBean superclass.
     */
    public static final String NAME = "UDDIAutoImportConfiguration";
    /**
     * The interface's own class name, which the implementation passes as the MBean type.
     */
    public static final String TYPE = UDDIAutoImportConfigurationMBean.class.getName();

    /**
     * Returns core out-of-sync entries, minus services modified in the session, plus placeholders
     * for services imported in the session.
     */
    public Collection<AutoImportEntry> getAutoImportEntriesAsSeenInThisSession() throws Exception;

    public Collection<AutoImportEntry> getOutOfSyncAutoImportEntries() throws Exception;

    public Collection<AutoImportInfo> getAutoImportInfos() throws Exception;

    public Set<Ref> getServiceRefsForUDDIServiceKey(String serviceKey) throws Exception;

    public Set<Ref> getServiceRefsLinkedToRegistry(String regFullName) throws Exception;

    public void detachBusinessServiceFromRegistry(Ref serviceRef) throws Exception;

    public Collection<Diagnostics> synchronizeImportedServices(
            Collection<AutoImportEntry> autoImportEntries) throws Exception;

    public AutoImportEntry getAutoImportEntryForService(Ref serviceRef) throws Exception;

}
