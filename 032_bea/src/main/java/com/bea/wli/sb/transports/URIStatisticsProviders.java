package com.bea.wli.sb.transports;

import com.bea.wli.monitoring.statistics.collection.StatisticsProvider;
import com.bea.wli.monitoring.statistics.metadata.Metadata;
import com.bea.wli.sb.service.ServiceCache;

import java.util.Arrays;
import java.util.List;

/**
 * Interface fields are implicitly public static final, so each provider is a single shared
 * instance.
 */
public interface URIStatisticsProviders {

    /**
     * This statistics provider takes a service ref as input and returns the count of
     * total inactive URIs for that service
     */
    StatisticsProvider OFFLINE_URL_COUNT_PROVIDER = new OfflineURLCountProvider();

    /**
     * This statistics provider takes a service ref as input and returns an
     * integer bitmask in which a set bit marks an active URI and a cleared
     * bit an inactive one. The first URI of the service maps to the highest
     * bit, the last URI to bit 0.
     */
    StatisticsProvider ALL_URL_STATUS_PROVIDER = new AllURLStatusProvider();

    /**
     * This statistics provider takes an URI and service ref and returns
     * 0 if the URI is inactive and 1 otherwise
     */
    StatisticsProvider URL_STATUS_PROVIDER = new URLStatusProvider();

    /**
     * List of all the statistics providers (for registering)
     */
    List<StatisticsProvider> STATISTICS_PROVIDERS = Arrays.asList(OFFLINE_URL_COUNT_PROVIDER, ALL_URL_STATUS_PROVIDER, URL_STATUS_PROVIDER);

    static final class OfflineURLCountProvider implements StatisticsProvider {
        @Override
        public String getId() {
            // The id is the class simple name, so renaming the class changes the id it is
            // registered under.
            return OfflineURLCountProvider.class.getSimpleName();
        }

        public StatisticsProvider.CallbackFrequency getCallbackFrequency() {
            return CallbackFrequency.EveryStatChange;
        }

        @Override
        public long collectStats(Metadata.Stat.Key key, Object callbackObject) {
            // No record means no inactive URIs, which gives 0.
            InactiveURIs inactiveURIs = URIIterator._mapInactiveURIs.get(key.getResourceRef());
            return (inactiveURIs==null)? 0 : inactiveURIs.size();
        }
    }

    static final class AllURLStatusProvider implements StatisticsProvider {
        @Override
        public String getId() {
            return AllURLStatusProvider.class.getSimpleName();
        }

        public StatisticsProvider.CallbackFrequency getCallbackFrequency() {
            return CallbackFrequency.EveryStatChange;
        }

        @Override
        public long collectStats(Metadata.Stat.Key key, Object callbackObject) {
            InactiveURIs inactiveURIs = URIIterator._mapInactiveURIs.get(key.getResourceRef());
            // Reads the current cached definition rather than one from a change descriptor. A
            // missing ServiceCache entry for the ref throws here.
            EndPointConfiguration endpointConfig = ServiceCache.getInstance().get(key.getResourceRef())
                    .getServiceDefinition().getEndpointConfig();
            URIType[] uriArray = endpointConfig.getURIArray();

            // This must stay the same mask as in URIStatUpdateListener.updateURIsStatus: first URI
            // at the highest bit and a cleared bit for an inactive URI.
            int urisAllStatus = getURIAllOnlineStatusValue(uriArray.length);
            int counter = uriArray.length;
            for (URIType uri : uriArray) {
                // Anything other than Boolean.FALSE, including null, counts as inactive.
                if (inactiveURIs != null && inactiveURIs.isURIInactive(uri.getValue()) != Boolean.FALSE) {
                    int uriIndex = 1 << (counter - 1);
                    urisAllStatus ^= uriIndex;
                }
                --counter;
            }
            return urisAllStatus;
        }

        private int getURIAllOnlineStatusValue(int uriSize) {
            int allURIStatus = 0;
            while (uriSize > 0) {
                allURIStatus = allURIStatus + (1 << (uriSize -1));
                uriSize--;
            }
            return allURIStatus;
        }
    }

    static final class URLStatusProvider implements StatisticsProvider {
        @Override
        public String getId() {
            return URLStatusProvider.class.getSimpleName();
        }

        public StatisticsProvider.CallbackFrequency getCallbackFrequency() {
            return CallbackFrequency.EveryStatChange;
        }

        @Override
        public long collectStats(Metadata.Stat.Key key, Object callbackObject) {
            InactiveURIs inactiveURIs = URIIterator._mapInactiveURIs.get(key.getResourceRef());
            // The string form of callbackObject is taken as the URI. Only a missing record or an
            // explicit FALSE gives 1, so a null from isURIInactive reads 0.
            if (inactiveURIs==null || inactiveURIs.isURIInactive(callbackObject.toString())==Boolean.FALSE)
                return 1;
            return 0;
        }
    }

}
