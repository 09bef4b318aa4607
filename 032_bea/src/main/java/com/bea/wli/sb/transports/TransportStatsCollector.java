/*
 * Records outbound transport statistics for one endpoint: response time and message and error
 * counts at service level, optionally per operation, and per URI through nested collectors cached
 * by URI. A call to start(uri) begins the timed intervals, and a later stop(uri) or abort(uri) for
 * the same URI closes them. Throttling wait is timed separately with startThrottlingTime and
 * stopThrottlingTime, or recorded as zero by recordNoThrottling. Each recording method returns at
 * once for inbound endpoints and logs any exception instead of propagating it to the caller.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.sb.messages.TransportKernelLogger;
import com.bea.wli.sb.service.OperationStats;
import com.bea.wli.sb.service.ServiceStats;
import com.bea.wli.sb.service.URIStats;

import java.net.URI;
import java.util.HashMap;

class TransportStatsCollector {
    private final ServiceStats _serviceStats;
    private OperationStats _operationStats;
    /**
     * Begin values from beginIntervalFast, later passed to the matching endIntervalFast; each
     * start overwrites them, so one instance tracks one interval of each kind at a time.
     */
    private long _responseTimeIntervalBegin;
    private long _opResponseTimeIntervalBegin;
    private long _throttlingTimeIntervalBegin;
    private TransportEndPoint    _tep;
    /**
     * Filled lazily by start and reused for later calls with the same URI.
     */
    private HashMap<URI,URIStatCollector> uriStatCollectors;

    TransportStatsCollector(TransportEndPoint tep, ServiceStats serviceStats,
                            String operationName) {
        this.uriStatCollectors = new HashMap<URI,URIStatCollector>();
        // The endpoint is required because every recording method checks its direction and the
        // constructor may need its service reference.
        if (null == tep) {
            throw new IllegalArgumentException();
        }
        // With no ServiceStats supplied, a new one is built from the endpoint's service reference
        // and the counts land only there.
        _serviceStats = (serviceStats == null ?
                         new ServiceStats(tep.getServiceRef()) :
                         serviceStats);
        // A null operation name leaves _operationStats null, which skips all operation-level
        // recording in start, stop and abort.
        if (operationName != null) {
            _operationStats = _serviceStats.getOperationStats(operationName);
        }
        this._tep = tep;
    }
    
    ServiceStats getServiceStats() {
        return _serviceStats;
    }
    
    void start(URI uri) {
        // Inbound endpoints record nothing here; the same guard opens every recording method.
        if ( _tep.isInbound()) {
            return;
        }

        try {
            _responseTimeIntervalBegin = _serviceStats
                    .getTransportResponseTime().beginIntervalFast();
            if (_operationStats != null) {
                _opResponseTimeIntervalBegin = _operationStats.getElapsedTime().beginIntervalFast();
            }
            // Reusing the collector means the URIStats lookup by URI string happens only once per
            // URI.
            URIStatCollector uriStatCollector = this.uriStatCollectors.get(uri);
            if (uriStatCollector == null) {
                uriStatCollector = new URIStatCollector(uri);
                this.uriStatCollectors.put(uri,uriStatCollector);
            }
            uriStatCollector.start(uri);
        } catch (Exception e) {
            TransportKernelLogger.exception("TransportStatsCollector.start", e);
        }
    }
    
    void startThrottlingTime() {
        if ( _tep.isInbound()) {
            return;
        }

        try {
            _throttlingTimeIntervalBegin = _serviceStats
                    .getTransportThrottlingTime().beginIntervalFast();
        } catch (Exception e) {
            TransportKernelLogger.exception("TransportStatsCollector.startThrottlingTime",
                                      e);
        }
    }

    void recordNoThrottling() {
        if ( _tep.isInbound()) {
            return;
        }

        try {
            // A request that was not throttled is still recorded, as a zero-length throttling
            // interval.
            _serviceStats.getTransportThrottlingTime().addInterval(0L);
        } catch (Exception e) {
            TransportKernelLogger.exception("TransportStatsCollector.recordNoThrottling",
                                      e);
        }
    }

    void stopThrottlingTime() {
        if ( _tep.isInbound()) {
            return;
        }

        try {
            // Relies on the begin value stored by startThrottlingTime, so that call must come
            // first.
            _serviceStats.getTransportThrottlingTime().endIntervalFast(
                    _throttlingTimeIntervalBegin);
        } catch (Exception e) {
            TransportKernelLogger.exception("TransportStatsCollector.stopThrottlingTime",
                                      e);
        }
    }
    
    void stop(URI uri) {
        if ( _tep.isInbound()) {
            return;
        }

        try {
            if (_operationStats != null) {
                // Operation elapsed time closes before the service-level interval, and both count
                // the message as handled.
                _operationStats.getElapsedTime().endIntervalFast(
                        _opResponseTimeIntervalBegin);
                _operationStats.getMessageCounter().increment();
            }
            _serviceStats.getTransportResponseTime().endIntervalFast(
                    _responseTimeIntervalBegin);
            _serviceStats.getTransportMessageCounter().increment();
            // A URI that never went through start has no collector, so its per-URI stats are
            // skipped.
            URIStatCollector uriStatCollector = this.uriStatCollectors.get(uri); 
            if (uriStatCollector != null) {
                uriStatCollector.stop(uri);
            }
        } catch (Exception e) {
            TransportKernelLogger.exception("TransportStatsCollector.stop", e);
        }
    }
    
    /**
     * Counts the message and an error at operation, service and URI level but records no response
     * time; intervals begun in start are not ended.
     */
    void abort(URI uri) {
        if ( _tep.isInbound()) {
            return;
        }

        try {
            if (_operationStats != null) {
                _operationStats.getMessageCounter().increment();
                _operationStats.getErrorCounter().increment();
            }
            _serviceStats.getTransportMessageCounter().increment();
            URIStatCollector uriStatCollector = this.uriStatCollectors.get(uri);
            if (uriStatCollector != null) {
                uriStatCollector.abort(uri);
            }
            _serviceStats.getTransportErrorCounter().increment();
        } catch (Exception e) {
            TransportKernelLogger.exception("TransportStatsCollector.abort", e);
        }
    }
    
    /**
     * Inner class so it can read the outer _serviceStats to find the stats for its URI.
     */
    private class URIStatCollector {
        private long    _uriResponseTimeIntervalBegin;
        private URIStats   _uriStats;
        private URI     _uri;
        
        URIStatCollector(URI uri) {
            this._uri = uri;
            this._uriStats = _serviceStats.getURIStats(uri.toString());
            
        }
        URIStats getURIStats() {
            return _uriStats;
        }
        
        void start(URI uri) {
            try {
                // Holds its own begin value, separate from the service-level one, for the URI
                // response time.
                _uriResponseTimeIntervalBegin = _uriStats.getResponseTime().beginIntervalFast();
            } catch (Exception e) {
                TransportKernelLogger.exception("TransportStatsCollector.URIStatCollector.start",
                                          e);
            }
        }
        
        void stop(URI uri) {
            try {
                _uriStats.getResponseTime().endIntervalFast(_uriResponseTimeIntervalBegin);
                _uriStats.getMessageCounter().increment();
            } catch (Exception e) {
                TransportKernelLogger.exception("TransportStatsCollector.URIStatCollector.stop",
                                          e);
            }
        }
        
        /**
         * Mirrors the outer abort for one URI: one message and one error, with no timing recorded.
         */
        void abort(URI uri) {
            try {
                _uriStats.getMessageCounter().increment();
                _uriStats.getErrorCounter().increment();
            } catch (Exception e) {
                TransportKernelLogger.exception("TransportStatsCollector.abort", e);
            }
        }

        public URI get_uri() {
            return _uri;
        }

        public ServiceStats get_serviceStats() {
            return TransportStatsCollector.this._serviceStats;
        }
        
    }
    
}
