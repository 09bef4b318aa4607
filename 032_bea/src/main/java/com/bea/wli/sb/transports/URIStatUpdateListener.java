package com.bea.wli.sb.transports;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.sb.messages.TransportKernelLogger;
import com.bea.wli.sb.monitoring.StatConstants;
import com.bea.wli.sb.service.ServiceCache;
import com.bea.wli.sb.service.ServiceStats;
import com.bea.wli.sb.services.ServiceDefinition;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * URIStatUpdateListener monitors the BusinessService resource(s) and
 * whenever any BusinessService resource is modified, this listener class
 * will update the service metrics of a service according to changes
 * in the service's configurations,
 * For e.g. if the service is previously disabled, then all the URIs for that
 * service will be in the online state from the metrics point of
 * view, and once this service is enabled this listener will update the
 * status of the all the URIs for respective services and whenever any edits
 * happens to list of URIs, enable/disable for this service this listener class
 * will update the service metrics to reflect service configuration changes done
 */

final class URIStatUpdateListener extends ResourceLifecycleListener {

    /**
     * The type set names only "BusinessService"; updateStatus still checks the type of each
     * descriptor itself.
     */
    URIStatUpdateListener() {
        super(true, new HashSet<String>(Arrays.asList(new String[] {
          "BusinessService" })), false);
    }

    /**
     * Does nothing for begin change notification
     */
    public void beginChangeNotification(String session, Map scratchPadForChangeNotifications) throws Exception {
    }
	
    /**
     * Does nothing for onCreate notification
     */
    public void onCreate(String session, ChangeDescriptor.Create desc, Map scratchPadForChangeNotifications) throws Exception {
    }

    /**
     * Does nothing for onDelete notification
     */
    public void onDelete(String session, ChangeDescriptor.Delete desc, Map scratchPadForChangeNotifications) throws Exception {
    }

    /**
     * Does nothing for onUpdate notification
     */
    public void onUpdate(String session, ChangeDescriptor.Update desc, Map scratchPadForChangeNotifications) throws Exception {
    }

    /**
     * Does nothing for onIdentityChange notification
     */
    public void onIdentityChange(String session, ChangeDescriptor.IdentityChange desc, Map scratchPadForChangeNotifications) throws Exception {
    }

    /**
     * Does nothing for onUpdateAndIdentityChange notification
     */
    public void onUpdateAndIdentityChange(String session, ChangeDescriptor.UpdateAndIdentityChange desc, Map scratchPadForChangeNotifications) throws Exception {
    }

    /**
     * Does nothing for end change notification
     */
    public void endChangeNotification(String session, Map scratchPadForChangeNotifications) throws Exception {
    }

    /**
     * Picks up the modified BusinessService descriptors and updates the
     * URIs* metrics in sync with the services
     */
    public void changesCommitted(String sessionName, Map paramMap) {
        // Each descriptor is wrapped in its own singleton list and try block. A failure on one
        // service is logged, and the remaining services are still updated.
        List<ChangeDescriptor> processedDescs = getProcessedDescs(paramMap);
        for (ChangeDescriptor desc : processedDescs) {
            try {
                updateStatus(Collections.singletonList(desc));
            }
            catch (Exception e) {
                TransportKernelLogger.exception("URIStatUpdateListener.changesCommitted", e);
            }
        }
    }

    /**
     * Does nothing for onChangesRolledback notification
     */
    public void changesRolledback(String sessionName, Map paramMap) {

    }

    /**
     * Does nothing for beginLoadNotification
     */
    public void beginLoadNotification(String session, Map scratchPadForLoadNotifications) {
    }

    /**
     * Does nothing for onLoad notification
     */
    public void onLoad(String session, ChangeDescriptor.Create desc, Map scratchPadForLoadNotifications) {
    }

    /**
     * Calls update status to update the URIs metrics to reflect
     * the services configuration
     */
    public void endLoadNotification(String session, Map scratchPadForLoadNotifications) {
        // Works like changesCommitted: one failing service definition is logged and does not stop
        // the rest of the load.
        List<ChangeDescriptor> descs = getCachedChangeDescriptors(scratchPadForLoadNotifications);
        for (ChangeDescriptor desc : descs) {
            try {
                updateStatus(Collections.singletonList(desc));
            }
            catch (Exception e) {
                TransportKernelLogger.exception("URIStatUpdateListener.endLoadNotification", e);
            }
        }
    }

	private List<ChangeDescriptor> getProcessedDescs(Map paramMap) {
		return ResourceLifecycleListenerImpl.getProcessedDescs(paramMap);
	}

    /**
     * Updates the URI metrics based on the mapInactiveURIs and the new and Old
     * services data
     * @param changeDescs
     * @throws Exception
     */
    private void updateStatus(List<ChangeDescriptor> changeDescs) throws Exception {
        // Callers always pass a single descriptor, so the early return below skips only that one.
        for (ChangeDescriptor desc : changeDescs) {
            if (!desc.getRef().getTypeId().equals("BusinessService")) {
                return; // do nothing if reference is not of type BusinessService
            }
            if (desc instanceof ChangeDescriptor.Update) {
                ServiceDefinition newdef = (ServiceDefinition) ((ChangeDescriptor.Update) desc).getNewData();
                ServiceDefinition olddef = (ServiceDefinition) ((ChangeDescriptor.Update) desc).getOldData();
                URIType[] newURIs = null;
                URIType[] oldURIs = null;
                newURIs = newdef.getEndpointConfig().getURIArray();
                oldURIs = olddef.getEndpointConfig().getURIArray();
                // The map is keyed by service ref. The value is null when no URI of this service
                // has an inactive record.
                InactiveURIs inactiveURIs = URIIterator._mapInactiveURIs.get(desc.getRef());
                Set<String> newURIsSet = getURIsSet(newURIs);
                Set<String> oldURIsSet = getURIsSet(oldURIs);
                // First drop records for URIs that are in the old definition but not the new one.
                // Otherwise the offline count would still include them.
                if (inactiveURIs != null && inactiveURIs.size() > 0) { // only when the inactive URIs exist

                    /*
                     * If an URI is updated but then is deleted then we have
                        to remove that inactive URI record
                     */
                    Set<String> deletedURIs = getDisjointURIs(oldURIsSet, newURIsSet);
                    Iterator<String> iterator = deletedURIs.iterator();
                    while (iterator.hasNext()) {
                        String deletedURI = iterator.next();
                        inactiveURIs.removeInactiveURI(deletedURI);
                    }
                }
                // inactiveURIs may be null here, and updateURIsStatus then treats every URI as
                // active.
                updateURIsStatus(desc.getRef(),newURIs, newdef, olddef, inactiveURIs, newURIsSet);
            }
            else if (desc instanceof ChangeDescriptor.Delete) {
                // A deleted service keeps no inactive record.
                URIIterator._mapInactiveURIs.remove(desc.getRef());
            } else if (desc instanceof ChangeDescriptor.IdentityChange) {
                Ref originalIdentity = ((ChangeDescriptor.IdentityChange) desc).getOriginalIdentity();
                // The record is dropped, not moved to the new identity, so the renamed service
                // starts with no inactive URIs.
                URIIterator._mapInactiveURIs.remove(originalIdentity);
            }
            else if (desc instanceof ChangeDescriptor.UpdateAndIdentityChange) {

                //Cleanup old one
                Ref originalIdentity = ((ChangeDescriptor.UpdateAndIdentityChange) desc).getOriginalIdentity();
                Ref newIdentity = ((ChangeDescriptor.UpdateAndIdentityChange) desc).getNewIdentity();
                URIIterator._mapInactiveURIs.remove(originalIdentity);

                //Declare update
                ChangeDescriptor.Update update = ((ChangeDescriptor.UpdateAndIdentityChange) desc).getUpdate();
                ServiceDefinition newdef = (ServiceDefinition) update.getNewData();
                URIType[] uriArray = newdef.getEndpointConfig().getURIArray();
                ServiceDefinition olddef = (ServiceDefinition) update.getOldData();
                // A null record after the removal above means every URI reads online and the
                // offline count becomes 0.
                updateURIsStatus(newIdentity, uriArray,newdef,olddef,null, getURIsSet(uriArray));
            }
        }
    }

    /**
     * Writes the all-URI bitmask and the offline count, plus per-URI status in the reset branch.
     * Nothing is written while the new definition is disabled. The ServiceCache entry for ref must
     * exist.
     */
    private void updateURIsStatus(Ref ref, URIType[] newURIs, ServiceDefinition newdef, ServiceDefinition olddef, InactiveURIs inactiveURIs, Set<String> newURIsSet) {
        ServiceStats serviceStats = ServiceCache.getInstance().get(ref).getServiceStats();
        int counter;
        // Becomes true only when the outbound properties carry an enabled delay configuration that
        // has a delay interval set.
        boolean isTakingURIOfflineEnabled=false;
        // Every URI starts online. With three URIs the mask is 0b111 = 7.
        int urisAllStatus = getURIAllOnlineStatusValue(newURIs.length);
        if(newdef.getEndpointConfig().isSetOutboundProperties())
        {
        	EndPointConfiguration.OutboundProperties outProps=newdef.getEndpointConfig().getOutboundProperties();
        	if(outProps.isSetDelayIntervalConfiguration()){
            DelayConfigurationType delayConfiguration = outProps.getDelayIntervalConfiguration();
	        	if(delayConfiguration.getIsEnabled()) {
		        	if(delayConfiguration.isSetDelayInterval()) {		        		
		        		isTakingURIOfflineEnabled=true;
		        		//this is used in case if the delay interval is being changed, so the new interval effects culling
		        		//and checking the inactive URLs properly
		        		int delayInterval = delayConfiguration.getDelayInterval();
		        		// Existing records take the new interval, so a changed delay applies to
		        		// URIs that are already inactive.
		        		if(inactiveURIs!=null)
		        			inactiveURIs.updateDelayInterval(delayInterval);
		        	}
	        }
        }
        }

        final boolean isServiceEnabledNew = newdef.getCoreEntry().getIsEnabled();
        final boolean isServiceEnabledOld = olddef.getCoreEntry().getIsEnabled();
        // A disabled service keeps the stats it last had.
        if(!isServiceEnabledNew)
            return;
        // The new definition is enabled at this point, so the test reduces to: delay configured
        // and service already enabled before. A newly enabled service, or one without delay
        // configuration, takes the else branch and is reset to all online.
        if (isTakingURIOfflineEnabled && (!isServiceEnabledNew || isServiceEnabledOld)) {
            counter = newURIs.length;
            for (URIType uri : newURIs) {
                // The != test compares references, so TRUE or null counts as inactive. XOR clears
                // the bit because it starts set.
                if (inactiveURIs != null && inactiveURIs.isURIInactive(uri.getValue()) != Boolean.FALSE) {
                    // The first URI maps to the highest bit. With three URIs and the second one
                    // inactive: counter 2 gives 0b010, and 0b111 ^ 0b010 = 0b101 = 5.
                    int uriIndex = 1 << (counter - 1);
                    urisAllStatus ^= uriIndex;
                }
                --counter;
            }
            serviceStats.getURIAllStatus().setStatus(urisAllStatus);
            // The count is the size of the whole record, not only of URIs in newURIs.
            serviceStats.getUrisOfflineCount().setStatus(inactiveURIs == null ? 0 : inactiveURIs.size());
        } else {

            //if not enabled then all new URI status should be set to online

            serviceStats.getURIAllStatus().setStatus(urisAllStatus);

            //set offline count to zero and clean up inactive list

            serviceStats.getUrisOfflineCount().setStatus(0);
            
            // The set holds each URI value once, even if the array repeats it.
            Iterator<String> iterator = newURIsSet.iterator();
            while (iterator.hasNext()) {
                String uri = iterator.next();
                if (inactiveURIs != null) {
                    inactiveURIs.removeInactiveURI(uri);
                }
                // 1 means online, matching what URLStatusProvider reports.
                serviceStats.getURIStats(uri).getStatus().setStatus(StatConstants.URI_ONLINE_STATUS_VALUE);
            }
        }
    }

    private List<ChangeDescriptor> getCachedChangeDescriptors(Map paramMap) {
		return ResourceLifecycleListenerImpl.getCachedChangeDescriptors(paramMap);
	}

    /**
     * Sets the lowest uriSize bits: 3 gives 0b111 = 7 and 0 gives 0. Java shift distances wrap
     * modulo 32, so only up to 32 URIs get distinct bits.
     */
    private int getURIAllOnlineStatusValue(int uriSize) {
        int allURIStatus = 0;
        while (uriSize > 0) {
            allURIStatus = allURIStatus + (1 << (uriSize -1));
            uriSize--;
        }
        return allURIStatus;
    }

    /**
     * Returns set1 minus set2 as a new set and leaves both inputs unchanged. Called with (old,
     * new), it yields the URIs that were removed.
     */
    private Set<String> getDisjointURIs(Set<String> set1, Set<String> set2) {
        Set<String> newlyAddedUris = new HashSet<String>();
        Iterator<String> iterator = set1.iterator();
        while (iterator.hasNext()) {
            String uri = iterator.next();
            if (!set2.contains(uri)) {
                newlyAddedUris.add(uri);
            }
        }
        return newlyAddedUris;
    }

    /**
     * Duplicate URI values collapse, so the set size can be smaller than the array length.
     */
    private Set<String> getURIsSet(URIType[] uris) {
        Set<String> set = new HashSet<String>();
        for (int i = 0; i < uris.length; i++) {
            URIType newURI = uris[i];
            set.add(newURI.getValue());
        }
        return set;
    }
}
