package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.messages.TransportKernelLogger;
import com.bea.wli.sb.monitoring.StatConstants;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Iterator over service URIs applying load balancing and throttling.
 */
public final class URIIterator {
    private final List<URI>               _listOrdered;
    private final LoadBalancingAlgorithmEnum.Enum _lba;
    private final Ref                     _serviceRef;
    private Iterator<URI>                 _it;
    private int                           _retriesLeft;
    private int                           _retryInterval;
    private final Throttle                _throttle;
    private       int                     _offlineCount;
    private URI                           _nextURI           = null;
    private boolean                       _toWaitForRetryInterval = false;
    /**
     * Inactive URIs per service ref, shared by all iterators and threads.
     */
    static final ConcurrentHashMap<Ref,InactiveURIs> _mapInactiveURIs = new ConcurrentHashMap<Ref,InactiveURIs>();
    /**
     * Last URI handed out by next() for round robin, per service ref. The next getInstance starts
     * just after it.
     */
    private static ConcurrentHashMap<Ref,URI> _nextRoundRobinUri  = new ConcurrentHashMap<Ref,URI>();
    private static Random                 _random            = new Random();
    private final List<URI>               _tepURIsList;
    //Holds the URI recently failed by an endpoint
    private URI _failedThrottledUri = null;
    
    private URIIterator(List<URI> listOrdered, int retriesLeft,
            int retryInterval, LoadBalancingAlgorithmEnum.Enum lba,
            Ref serviceRef, Throttle throttle, List<URI> tepURIsList) {
        _listOrdered = listOrdered;
        _it          = listOrdered.iterator();
        _retriesLeft = retriesLeft;
        _retryInterval = retryInterval;
        _lba         = lba;
        _serviceRef  = serviceRef;
        _throttle    = throttle;
        _tepURIsList = tepURIsList;
        this._offlineCount = 0;
    }
    
    /**
     * Create an instance of URIIterator for specified endpoint and transport
     * options.
     * 
     * @param tep
     *            The transport end point
     * @param options
     *            The transport options of the request
     * @param throttle
     *            The throttle to use, or null
     * @param requestMetaData
     *            The request metadata used for URI stickiness
     * @return The URI iterator
     * @throws TransportException
     */
    public static URIIterator getInstance(TransportEndPoint tep,
                                          TransportOptions options,
                                          Throttle throttle,
                                          RequestMetaData requestMetaData) throws TransportException {
        // Retry settings come from the endpoint, then the request options override them. A fixed
        // URI option wins over stickiness and load balancing. Both single-URI iterators get no
        // algorithm and no throttle.
        try {
            int retriesLeft = 0;
            int retryInterval = 0;
            LoadBalancingAlgorithmEnum.Enum lba = LoadBalancingAlgorithmEnum.ROUND_ROBIN;
            final List<URI> tepURIsList;
            tepURIsList = Arrays.asList(tep.getURI());
            if (tep instanceof TransportEndPointExtension) {
                final TransportEndPointExtension tepx = (TransportEndPointExtension) tep;
                retriesLeft = tepx.getRetryCount();
                retryInterval = tepx.getRetryInterval();
                final LoadBalancingAlgorithmEnum.Enum lbax = tepx
                        .getLoadBalancingAlgorithm();
                if (null != lbax) {
                    lba = lbax;
                }
            } else {
                final EndPointConfiguration config = tep.getConfiguration();
                // Without outbound properties: round robin, no retries, no retry interval.
                if (config.isSetOutboundProperties()) {
                    final EndPointConfiguration.OutboundProperties outProps = config
                            .getOutboundProperties();
                    lba = outProps.getLoadBalancingAlgorithm();
                    retriesLeft = outProps.getRetryCount();
                    if (outProps.isSetRetryInterval()) {
                        retryInterval = outProps.getRetryInterval();
                    }
                }
            }

            if (options.hasOption("RETRY_COUNT")) {
                retriesLeft = options.getRetryCount();
            }

            if (options.hasOption("RETRY_INTERVAL")) {
                retryInterval = options.getRetryInterval();
            }
            // If fixed URI is specified, return instance containing only
            // that URI.
            if (options.hasOption("URI")) {
                final List<URI> list = Collections.singletonList(options
                        .getURI());
                return new URIIterator(list, retriesLeft, retryInterval, null,
                        tep.getServiceRef(), null, tepURIsList);
            }
            
            if (tep instanceof TransportEndPointUriStickinessExtension) {
                final TransportEndPointUriStickinessExtension tepex = (TransportEndPointUriStickinessExtension) tep;
                int uriIndex = tepex.getURIIndex(requestMetaData);
                // -1 means no sticky URI. A TransportException thrown here, or an out-of-range
                // negative index, goes through the catch below and is rethrown via newInstance.
                if (uriIndex != TransportEndPointUriStickinessExtension.NULL_URI_INDEX) {
                    if (uriIndex >= tep.getURI().length) {
                        TransportException te = new TransportException(
                                "Sticky URI Index out of bounds",
                                "BEA-380002");
                        throw te;
                    }
                    final List<URI> list = Collections.singletonList(tep
                            .getURI()[uriIndex]);
                    return new URIIterator(list, retriesLeft, retryInterval, null,
                            tep.getServiceRef(), null, tepURIsList);
                }
                
            }
            List<URI> listOrdered = null;
            if (lba.equals(LoadBalancingAlgorithmEnum.ROUND_ROBIN)) {
                listOrdered = new ArrayList<URI>(tepURIsList);
                // Reorder list so next entry is first.
                final URI curUri = _nextRoundRobinUri.get(tep.getServiceRef());
                if (null != curUri) {
                    final int index = listOrdered.indexOf(curUri);
                    // Rotates everything up to and including the last used URI to the end.
                    // Example: [A,B,C] with last B gives index 1, two moves, [C,A,B]. A URI no
                    // longer in the list gives -1 and no rotation.
                    for (int i = 0; i <= index; ++i) {
                        listOrdered.add(listOrdered.remove(0));
                    }
                }
            } else if (lba.equals(LoadBalancingAlgorithmEnum.RANDOM)) {
                listOrdered = new ArrayList<URI>();
                int index;
                final ArrayList<URI> listUnordered = new ArrayList<URI>(
                        tepURIsList);
                // Draws without replacement, giving a uniform random order.
                while (!listUnordered.isEmpty()) {
                    index = _random.nextInt(listUnordered.size());
                    listOrdered.add(listUnordered.remove(index));
                }
            } else if (lba.equals(LoadBalancingAlgorithmEnum.WEIGHTED_RANDOM)) {
                // Draws without replacement, each pick proportional to its weight among the URIs
                // left. Example: weights 3 and 1 give a draw in 0..3; 0 to 2 pick the first (3 in
                // 4). The total must stay positive for every draw, otherwise nextInt throws and a
                // TransportException results.
                final int DEFAULT_WEIGHT = 1;
                final URIType[] uri = tep
                        .getConfiguration().getURIArray();
                int totalWeight = 0;
                int randWeight;
                int startWeight;
                final ArrayList<URIType> listUnordered = new ArrayList<URIType>(
                        uri.length);
                for (final URIType ut : uri) {
                    totalWeight += (ut.isSetWeight() ? ut.getWeight()
                            : DEFAULT_WEIGHT);
                    listUnordered.add(ut);
                }
                listOrdered = new ArrayList<URI>(uri.length);
                while (!listUnordered.isEmpty()) {
                    randWeight = _random.nextInt(totalWeight);
                    startWeight = 0;
                    for (final Iterator<URIType> it = listUnordered.iterator(); it.hasNext();) {
                        final URIType cururi = it.next();
                        final int curWeight = (cururi.isSetWeight() ? cururi
                                .getWeight() : DEFAULT_WEIGHT);
                        if (startWeight <= randWeight
                                && randWeight < startWeight + curWeight) {
                            listOrdered.add(new URI(cururi.getValue()));
                            it.remove();
                            totalWeight -= curWeight;
                            break;
                        }
                        startWeight += curWeight;
                    }
                }
            } else {
                // Any other algorithm keeps the endpoint's URI order.
                listOrdered = new ArrayList<URI>(tepURIsList);
            }

            return new URIIterator( new ArrayList<URI>(listOrdered), retriesLeft,
                                   retryInterval, lba, tep.getServiceRef(),
                                   throttle, tepURIsList);
        } catch (Exception e) {
            throw TransportException.newInstance(e);
        }
    }

    
    public static InactiveURIs getInactiveURIs(Ref ref) {
        return _mapInactiveURIs.get(ref);
    }

    /**
     * May return null from InactiveURIs. Callers compare against Boolean.TRUE, so anything else
     * counts as active there.
     */
    private static Boolean isUriInactive(Ref ref, URI uri) {
        assert (null != uri);
        InactiveURIs inactiveUris = _mapInactiveURIs.get(ref);
        if (null != inactiveUris) {
            return inactiveUris.isURIInactive(uri.toString());
        } 
        return Boolean.FALSE;
    }
    
    /**
     * Gives retry count plus one attempts in total. The chosen URI is cached, so repeated calls do
     * not advance. Throws AllURIsOfflineException when every URI in the pass is inactive.
     */
    public boolean hasNext() throws AllURIsOfflineException, ThrottlingException {
        if ((_retriesLeft < 0) || _listOrdered.isEmpty()) {
            return false;
        }
        if (null != _nextURI) {
            return true;
        }
        _nextURI = getNextOnlineUri();
        assert null != _nextURI;
        // With a disabled throttle and more than one URI, the URI that just failed is skipped
        // once. With an enabled throttle, the throttle makes the final choice.
        if (isThrottled()) {
            //Not enabled - if there are more online uris, check for the one that is not recently failed
            if (!_throttle.isEnabled()) {
                //Check if there are more than one uris, and if this is the one recently failed
                //If so, get the next online one
                if (_tepURIsList.size() > 1 && _nextURI.equals(_failedThrottledUri)) {
                    _nextURI = getNextOnlineUri();
                }
            } else { 
                // Get the next URI to use.
                _nextURI = getNextThrottledUri(_nextURI);
            }
        }
        return (null != _nextURI);
    }

    /**
     * Wraps around at the end of the list. The wrap makes next() sleep the retry interval before
     * starting another pass.
     */
    private URI getNextURI() {
        // Check if list has been completely iterated.
        if (!_it.hasNext()) {
            // Reset iterator and set flag to wait for retry interval.
            reset();
            _toWaitForRetryInterval = true;
        }
        return _it.next();
    }
    
    /**
     * Reset iterator.
     */
    private void reset() {
        // A new pass checks every URI again, so the offline count restarts.
        _it = _listOrdered.iterator();
        _offlineCount = 0;
    }
    
    /**
     * Lets the throttle choose a URI, preferring the specified one.
     * 
     * @param   preferredUri
     *            The URI to try first
     * @return  URI to use.
     * @throws  ThrottlingException
     */
    private URI getNextThrottledUri(URI preferredUri)
            throws ThrottlingException {
        assert null != preferredUri;
        assert null != _throttle;

        // With no load balancing, the throttle is offered only the preferred URI.
        if (LoadBalancingAlgorithmEnum.NONE == _lba) {
            return _throttle.throttle(Collections.singletonList(preferredUri));
        } 
        
        final Set<URI> remainingUris = new LinkedHashSet<URI>();
        
        // Add preferred URI - Check for Inactive URI needs to be handled by the Throttle interface
        // Hence adding preferredUI without checking for its availability
        remainingUris.add(preferredUri);
        
        // Build set of URIs to try if throttle rejects preferred URI.
        for (final URI u : _listOrdered) {
            // Skip preferredURI or offline
            if (u.equals(preferredUri) ||
                    (Boolean.TRUE == isUriInactive(_serviceRef, u))) {
                continue;
            }
            remainingUris.add(u);
        }
        assert !remainingUris.isEmpty();
        return _throttle.throttle(remainingUris);
    }
    
    /**
     * _offlineCount counts inactive URIs met in the current pass. Once it reaches the list size,
     * every URI has been found inactive.
     */
    private URI getNextOnlineUri() throws AllURIsOfflineException {
        final int len = _listOrdered.size();
        if (_offlineCount < len) {
            URI u = null;
            while (_offlineCount < len) {
                u = getNextURI();
                if (Boolean.TRUE != isUriInactive(_serviceRef, u)) {
                    return u;
                }
                _offlineCount++;
            }
        }
        throw new AllURIsOfflineException();
    }
    
    public URI next() throws AllURIsOfflineException, ThrottlingException {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Sleeps at most once per wraparound, for the interval in seconds. An interrupted sleep is
        // logged, and the URI is still returned.
        if ((_retryInterval > 0) && _toWaitForRetryInterval) {
            try {
                _toWaitForRetryInterval = false;
                final long toSleep = _retryInterval * 1000;
                if (toSleep > 0) {
                    Thread.sleep(toSleep);
                }
            } catch (Exception e) {
                TransportKernelLogger.exception("URIIterator.next", e);
            }
        }
        // Every URI handed out uses up one retry.
        _retriesLeft--;
        if (LoadBalancingAlgorithmEnum.ROUND_ROBIN.equals(_lba)) {
            _nextRoundRobinUri.put(_serviceRef, _nextURI);
        }
        URI currentURI = _nextURI;
        _nextURI = null;
        return currentURI;
    }

    /**
     * Only tells whether a throttle exists; whether it is enabled is checked separately.
     */
    public boolean isThrottled() {
        return (null != _throttle);
    }

    public static void clear(Ref serviceref) {
        _nextRoundRobinUri.remove(serviceref);
    }

    /**
     * Marks the URI as inactive
     * 
     * @param outProps
     *            The underlying outbound properties
     * @param tep
     *            The transport end point 
     * @param options
     *            The TransportOptions request configuration
     * @param statsCollector
     *            The stats collector
     */
    void markURIInactive(EndPointConfiguration.OutboundProperties outProps, TransportEndPoint tep,
                         TransportOptions options,
                         TransportStatsCollector statsCollector) {
        
        // Only the URI in the request options is marked, and only if this endpoint owns it.
        Ref serviceRef = tep.getServiceRef();
        //Check if this transport instance will update the uri status
        if (!_tepURIsList.contains(options.getURI())) {
            return;
        }
        InactiveURIs inactiveURIs = _mapInactiveURIs.get(serviceRef);
        if (inactiveURIs == null) {
            long delayConfig = outProps.getDelayIntervalConfiguration()
                    .getDelayInterval();
            inactiveURIs = new InactiveURIs(delayConfig);
            _mapInactiveURIs.put(serviceRef, inactiveURIs);
        }

        String uri = options.getURI().toString();
        // A URI is marked again if not tracked or its state is unknown. Otherwise stats are left
        // alone. Status 0 means offline.
        if (!inactiveURIs.containsURI(uri) || null == inactiveURIs.isURIInactive(uri)) {
            inactiveURIs.putInactiveURI(uri);
            // Lets the current pass count this URI as offline.
            this._offlineCount++;
            
            //Update ServiceStats: URI changed to Inactive
            statsCollector.getServiceStats().getURIStats(uri).getStatus()
                    .setStatus(StatConstants.URI_OFFLINE_STATUS_VALUE);
            int currentState = getURIAllStatusValue(tep.getConfiguration());
            statsCollector.getServiceStats().getURIAllStatus()
                    .setStatus(currentState);
            statsCollector.getServiceStats().getUrisOfflineCount()
                    .setStatus(inactiveURIs.size());
        }
    }

    /**
     * Marks the URI as active
     * 
     * @param tep
     *            The transport end point
     * @param uri
     *            The URI to mark as active
     * @param statsCollector
     *            The stats collector
     */
    void markURIActive(TransportEndPoint tep, URI uri,
                       TransportStatsCollector statsCollector) {

        Ref serviceRef = tep.getServiceRef();
        //Check if this transport instance will update the uri status
        if (!_tepURIsList.contains(uri)) {
            return;
        }
        InactiveURIs inactiveURIs = _mapInactiveURIs.get(serviceRef);
        if (inactiveURIs == null) {
            return;
        }
        // Status 1 means online.
        inactiveURIs.removeInactiveURI(uri.toString());
        //Update ServiceStats: URI changed to Active
        statsCollector.getServiceStats().getURIStats(uri.toString()).getStatus().setStatus(StatConstants.URI_ONLINE_STATUS_VALUE);
        int currentState = getURIAllStatusValue(tep.getConfiguration());
        statsCollector.getServiceStats().getURIAllStatus().setStatus(currentState);
        statsCollector.getServiceStats().getUrisOfflineCount().setStatus(inactiveURIs.size());
    }
    
    // Returns a bit mask of the URI states; the highest bit is the first URI, a set bit means online
    private int getURIAllStatusValue(EndPointConfiguration epConfig) {
        URIType[] uris = epConfig.getURIArray();
        int allStatus = getURIAllOnlineStatusValue(uris.length);
        InactiveURIs inactiveURIs = _mapInactiveURIs.get(_serviceRef);
        int counter = uris.length;
        int uriIndex;
        // go via the list of URIs and check if it the URI status is inactive
        for (URIType uri : uris) {
            if (inactiveURIs != null && inactiveURIs.isURIInactive(uri.getValue())!= Boolean.FALSE) {
                uriIndex = 1 << counter-1;
                allStatus = allStatus ^ uriIndex;
            }
            counter--;
        }
        return allStatus;
    }
        
    /**
     * Sum of 2^0 to 2^(n-1), that is 2^n - 1. Example: 3 gives 7.
     */
    private int getURIAllOnlineStatusValue(int uriSize) {
        int allURIStatus = 0;
        while (uriSize > 0) {
            allURIStatus += 1 << uriSize-1;
            uriSize--;
        }
        return allURIStatus;
    }
    
    
    /**
     * Any post invoke actions to be performed. Notifies the throttle of the completion
     * 
     * @param uri
     *            The URI that was invoked
     * @param success
     *            <code>true</code> indicates the request was successful
     */
    public void onCompletion(URI uri, boolean success) {

        if (!isThrottled()) {
            return;
        }
        
        // A disabled throttle is neither notified nor left pointing at a failed URI.
        if (!_throttle.isEnabled()) {
            _failedThrottledUri  = null;
            return;
        }

        // On failure, the pass restarts and the throttle is disabled. hasNext then uses the
        // non-throttled path, which skips this URI.
        if (!success) {
            // Remember the failed URI and restart the iteration
            _failedThrottledUri  = uri;
            reset();
            // Disable the throttling manager, so that it can attempt the other uris
            _throttle.setEnabled(false);
        }
        // If no URI was attempted (e.g. no online URIs available) then do not notify the throttling manager
        if (null != uri) {
            _throttle.onCompletion(uri, getOrderedOnlineUris(uri));
        }
    }

    /**
     * Returns the sorted set of online URI(s) starting with the specified URI
     * followed by remaining online URIs according to the Load Balancing
     * algorithm. Returns an empty set if none of the URIs are online.
     * 
     * @param uri
     *            The URI to be sorted first
     * @return Set<URI> Sorted set of online URIs
     */
    private Set<URI> getOrderedOnlineUris(URI uri) {
        final Set<URI> uris = new LinkedHashSet<URI>();

        // With no load balancing, only the first online URI is returned, whatever URI is passed.
        if (LoadBalancingAlgorithmEnum.NONE == _lba) {
            for (final URI u : _listOrdered) {
                if (Boolean.TRUE != isUriInactive(_serviceRef, u)) {
                    uris.add(u);
                    break;
                }
            }
            return uris;
        }

        // Add the specified URI only if online
        if ((null != uri) && (Boolean.TRUE != isUriInactive(_serviceRef, uri))) {
            uris.add(uri);
        }

        for (final URI u : _listOrdered) {
            // Skip the specified URI or offline ones
            if (u.equals(uri)
                    || (Boolean.TRUE == isUriInactive(_serviceRef, u))) {
                continue;
            }
            uris.add(u);
        }
        return uris;
    }

    /**
     * Set the next URI to be invoked
     * 
     * @param next
     *            The URI to be invoked by {@link #next}
     */
    public void setNextUri(URI next) {
        assert isThrottled();
        // Raises an exhausted retry count to 0, so hasNext does not return false before looking at
        // the URI set here.
        if (_retriesLeft < 0) {
            _retriesLeft = 0;
        }
        this._nextURI = next;
    }
    
    public int getRetriesLeft() {
        return _retriesLeft;
    }
}
