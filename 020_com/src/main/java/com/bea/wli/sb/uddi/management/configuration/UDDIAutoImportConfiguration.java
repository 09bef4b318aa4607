/*
 * Management facade over the UDDI auto-import state manager, which is looked up from the
 * UDDIService singleton on every call. Each method brackets one state-manager or import call with
 * a session enter and a matching leave in finally. Reads of the core out-of-sync entries and
 * import infos use CallContext.enterSession(null), so they run outside any session. The other
 * calls use enterSession(), which is tied to the session this MBean was built with.
 * getAutoImportEntriesAsSeenInThisSession merges the two views.
 */
package com.bea.wli.sb.uddi.management.configuration;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.uddi.UDDIService;
import com.bea.wli.sb.uddi.auto.AutoImportEntry;
import com.bea.wli.sb.uddi.auto.AutoImportInfo;
import com.bea.wli.sb.uddi.auto.UDDIAutoImportStateManager;
import com.bea.wli.sb.uddi.auto.UDDIImportServices;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class UDDIAutoImportConfiguration extends ResourceMBean implements UDDIAutoImportConfigurationMBean {

    public UDDIAutoImportConfiguration(String session) {
        super("UDDIAutoImportConfiguration", TYPE, session);
    }

    /**
     * Merges the core out-of-sync entries with this session's changes. Example: the core entries
     * are A and B, the session modified B, and the session imported C. The result is A plus a
     * placeholder entry for C.
     */
    public Collection<AutoImportEntry> getAutoImportEntriesAsSeenInThisSession() throws Exception {
        //First get the out of sync entries outside of any session
        Collection<AutoImportEntry> coreEntries = new java.util.ArrayList<AutoImportEntry>();
        try {
            // A null session makes the read see core state rather than this MBean's session.
            CallContext.enterSession(null);
            coreEntries = getUDDIAutoImportStateManager().getOutOfSyncAutoImportEntries();
        } finally {
            CallContext.leaveSession();
        }

        HashMap<String, AutoImportEntry> outOfSyncAutoImportEntriesMap = new HashMap<String, AutoImportEntry>();

        for (AutoImportEntry autoImportEntry : coreEntries) {
            // Entries are keyed by service name, so if two entries share a name the later one
            // wins.
            outOfSyncAutoImportEntriesMap.put(autoImportEntry.getServiceName(), autoImportEntry);
        }

        //Now get the services affected in current session.
        try {
            enterSession();

            Collection<Ref> serviceRefs = getUDDIAutoImportStateManager().getModifiedServicesInSession(
                    getSession());

            for (Ref serviceRef : serviceRefs) {
                // Removal only hits entries whose service name equals this ref's full name.
                outOfSyncAutoImportEntriesMap.remove(serviceRef.getFullName());
            }

            Collection<Ref> importedServiceRefs = getUDDIAutoImportStateManager()
                    .getImportedServicesInSession(getSession());

            for (Ref serviceRef : importedServiceRefs) {
                // The placeholder carries only the full name; the other constructor arguments are
                // fixed as null, false, 0 or "Unknown".
                AutoImportEntry autoImportEntry = new AutoImportEntry(serviceRef.getFullName(), null,
                        null, false, 0L, "Unknown", null);
                // put overwrites any core entry under the same name, so a service imported in the
                // session replaces its core view.
                outOfSyncAutoImportEntriesMap.put(serviceRef.getFullName(), autoImportEntry);
            }

        } finally {
            leaveSession();
        }

        Collection<AutoImportEntry> returnValue = new java.util.ArrayList<AutoImportEntry>();
        // The order of the result follows HashMap iteration, not the order of either source.
        Iterator<String> serviceFullNames = outOfSyncAutoImportEntriesMap.keySet().iterator();
        while (serviceFullNames.hasNext()) {
            String serviceFullName = serviceFullNames.next();
            returnValue.add(outOfSyncAutoImportEntriesMap.get(serviceFullName));
        }

        return returnValue;

    }

    public Collection<AutoImportEntry> getOutOfSyncAutoImportEntries() throws Exception {
        try {
            CallContext.enterSession(null);
            // The finally block still runs after this return, so the session is left even when the
            // call succeeds.
            return getUDDIAutoImportStateManager().getOutOfSyncAutoImportEntries();
        } finally {
            CallContext.leaveSession();
        }
    }

    public Collection<AutoImportInfo> getAutoImportInfos() throws Exception {
        try {

            CallContext.enterSession(null);
            return getUDDIAutoImportStateManager().getAutoImportInfos();
        } finally {
            CallContext.leaveSession();
        }
    }

    public Set<Ref> getServiceRefsForUDDIServiceKey(String serviceKey) throws Exception {
        try {
            // This runs inside the MBean's own session, unlike the core reads above, which pass a
            // null session.
            enterSession();

            return getUDDIAutoImportStateManager().getServiceRefsForUDDIServiceKey(serviceKey);

        } finally {
            leaveSession();
        }
    }

    public Set<Ref> getServiceRefsLinkedToRegistry(String regFullName) throws Exception {
        try {
            enterSession();
            return getUDDIAutoImportStateManager().getServiceRefsLinkedToRegistry(regFullName);
        } finally {
            leaveSession();
        }
    }

    public void detachBusinessServiceFromRegistry(Ref serviceRef) throws Exception {
        try {
            enterSession();
            getUDDIAutoImportStateManager().detachBusinessServiceFromRegistry(serviceRef);
        } finally {
            leaveSession();
        }
    }

    public Collection<Diagnostics> synchronizeImportedServices(
            Collection<AutoImportEntry> autoImportEntries) throws Exception {

        try {
            enterSession();
            // The import goes through the session-bound config service and returns the diagnostics
            // produced.
            return UDDIImportServices.importServices(getConfigService(),
                    autoImportEntries);
        } finally {
            leaveSession();
        }

    }

    public AutoImportEntry getAutoImportEntryForService(Ref serviceRef) throws Exception {
        try {
            enterSession();
            // The entry is looked up by the ref's full name, the same key the merge above uses.
            return getUDDIAutoImportStateManager().getAutoImportEntry(serviceRef.getFullName());
        } finally {
            leaveSession();
        }
    }

    /**
     * The state manager is fetched fresh on every call and never cached in this object.
     */
    private UDDIAutoImportStateManager getUDDIAutoImportStateManager() {
        return UDDIService.getInstance().getUddiAutoImportStateManager();
    }

}
