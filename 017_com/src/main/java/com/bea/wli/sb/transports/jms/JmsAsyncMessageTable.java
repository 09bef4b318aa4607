/*
 * Keeps one process-wide table of pending requests, guarded by the table's own monitor, with a
 * daemon Timer sweeping it once a second. Whichever of the response path and the sweep removes an
 * entry first is the only one to get its Value, so a listener hears either its response or a
 * timeout, not both. Expired listeners are called outside the monitor.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.wli.sb.transportdiags.CorrelationMsgType;
import com.bea.wli.sb.transportdiags.CorrelationTableDiagnosticsType;
import com.bea.wli.sb.transportdiags.MessageType;
import com.bea.wli.sb.transportdiags.ServiceDefinitionType;
import com.bea.wli.sb.transportdiags.ServicesDefinitionType;
import com.bea.wli.sb.transports.JmsTransportLogger;
import com.bea.wli.sb.transports.TransportSendListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;

import weblogic.logging.Loggable;

/**
 * Outbound JMS requests waiting for their asynchronous response, by message ID. The send side puts
 * an entry, the response MDB removes it and hands the response to the entry's listener. Entries
 * whose response timeout passes are reaped and their listener gets a timeout error.
 */
class JmsAsyncMessageTable {
    /**
     * Sweep period in milliseconds, which is also the delay before the first sweep, so an entry is
     * reaped up to this long after it expires. For example, an entry expiring at 10,500 ms, with
     * sweeps at 10,000 and 11,000, is reaped at 11,000.
     */
    private static final long REAPER_INTERVAL = 1000;

    /**
     * Guarded by the class monitor, which both getInstance and shutdown lock.
     */
    private static JmsAsyncMessageTable _instance;

    private final Map<String, Value> _table = new HashMap<String, Value>();
    /** Held while a message-ID pattern request is sent and entered, so its response waits for the entry. */
    private final ReentrantLock _msgIdLock = new ReentrantLock();
    private final Timer _timer;

    private JmsAsyncMessageTable() {
        // The Timer runs on a daemon thread, so the reaper does not keep the JVM alive.
        _timer = new Timer("JmsAsyncMessageTable reaper", true);
        _timer.schedule(new TimerTask() {
            public void run() {
                reapExpired();
            }
        }, REAPER_INTERVAL, REAPER_INTERVAL);
    }

    static synchronized JmsAsyncMessageTable getInstance() {
        if (_instance == null)
            _instance = new JmsAsyncMessageTable();
        return _instance;
    }

    /**
     * Returns the entry it replaced for the same message ID, or null. A replaced entry's listener
     * is not notified here.
     */
    synchronized Value put(String msgId, Value value) {
        return _table.put(msgId, value);
    }

    /**
     * Returns null when the entry was already reaped or was never put, so the caller must not hand
     * the response to anyone in that case.
     */
    synchronized Value remove(String msgId) {
        return _table.remove(msgId);
    }

    void acquireTableForMsgId() {
        // Must be paired with releaseTableForMsgId on the same thread, normally in a finally
        // block. ReentrantLock throws IllegalMonitorStateException when a thread that does not
        // hold the lock unlocks it.
        _msgIdLock.lock();
    }

    void releaseTableForMsgId() {
        _msgIdLock.unlock();
    }

    void shutdown() {
        // Stops the sweep. Entries still in the table are left as they are, and their listeners
        // are not called.
        _timer.cancel();
        // Clears the singleton only while it is still this instance, so the next getInstance
        // builds a fresh table with its own timer.
        synchronized (JmsAsyncMessageTable.class) {
            if (_instance == this)
                _instance = null;
        }
    }

    /** Lists the pending requests under the service of their endpoint. */
    synchronized void getDiagnostics(CorrelationTableDiagnosticsType corrDiag) {
        // Groups entries by service full name, using "" for entries whose context has no endpoint.
        // LinkedHashMap keeps the groups in the order they are first met while iterating the
        // HashMap.
        Map<String, List<Map.Entry<String, Value>>> byService = new LinkedHashMap<String, List<Map.Entry<String, Value>>>();
        for (Map.Entry<String, Value> e : _table.entrySet()) {
            JmsEndPoint ep = e.getValue().getContext().getEndPoint();
            String svc = ep == null ? "" : ep.getServiceRef().getFullName();
            List<Map.Entry<String, Value>> l = byService.get(svc);
            if (l == null)
                byService.put(svc, l = new ArrayList<Map.Entry<String, Value>>());
            l.add(e);
        }
        ServicesDefinitionType svcsDiag = corrDiag.addNewServices();
        for (Map.Entry<String, List<Map.Entry<String, Value>>> s : byService.entrySet()) {
            ServiceDefinitionType svcDiag = svcsDiag.addNewService();
            svcDiag.setRef(s.getKey());
            for (Map.Entry<String, Value> e : s.getValue()) {
                Value v = e.getValue();
                MessageType msgDiag = svcDiag.addNewMessage();
                if (v.getContext().getURI() != null)
                    msgDiag.addNewMsgDestination().setStringValue(v.getContext().getURI().toString());
                CorrelationMsgType corr = msgDiag.addNewCorrelationMsgId();
                corr.setStringValue(e.getKey());
                if (v.getContext().getResponsePattern() != null)
                    corr.setResponsePattern(v.getContext().getResponsePattern().toString());
                // Entries that never expire get no expiration time in the report.
                if (v._expires > 0) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(v._expires);
                    msgDiag.setExpirationTime(cal);
                }
            }
        }
    }

    private void reapExpired() {
        List<Value> expired = new ArrayList<Value>();
        // Expired entries are removed under the monitor, but their listeners are called after it
        // is released, so slow listeners do not hold up put and remove.
        synchronized (this) {
            long now = System.currentTimeMillis();
            for (Iterator<Value> it = _table.values().iterator(); it.hasNext();) {
                Value v = it.next();
                // An entry whose _expires is zero or less never matches; any other entry is due
                // once the current time reaches it.
                if (v._expires > 0 && now >= v._expires) {
                    it.remove();
                    expired.add(v);
                }
            }
        }
        for (Value v : expired) {
            // Each listener failure is caught and logged, so the remaining listeners are still
            // notified and the Timer thread keeps running; an uncaught exception would end it.
            try {
                Loggable l = JmsTransportLogger.timedOutLoggable(v.getContext().getMessageId());
                v.getListener().onError(v.getContext(), "BEA-" + l.getId(), l.getMessage());
            } catch (Exception e) {
                JmsTransportLogger.exception("JmsAsyncMessageTable.reapExpired", e);
            }
        }
    }

    /** A pending request: its context, the listener for the response, and when it expires (0: never). */
    static class Value {
        private final JmsOutboundMessageContext _ctx;
        private final TransportSendListener _listener;
        /**
         * Absolute expiry in epoch milliseconds, compared with System.currentTimeMillis by the
         * reaper.
         */
        private final long _expires;

        Value(JmsOutboundMessageContext ctx, TransportSendListener listener, long expires) {
            _ctx = ctx;
            _listener = listener;
            _expires = expires;
        }

        JmsOutboundMessageContext getContext() {
            return _ctx;
        }

        TransportSendListener getListener() {
            return _listener;
        }
    }
}
