/*
 * Holds one resource's host selection: the parsed host list with ports, the currently selected
 * host, and the hosts marked stale. addStaleHostName and removeStaleHostName move a host between
 * the available and stale lists so that it sits in at most one of them. The facade reads and
 * changes the selection to route requests. The Ref, configuration and queues are kept so
 * connections can be rebuilt later.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.config.MqConnectionEntry;
import com.bea.wli.sb.resources.config.MqTcpModeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class MQConnectionInfo {
    /**
     * Volatile, so a change of host made by one thread is seen by others.
     */
    private volatile String _selectedHostName;
    private volatile ArrayList<String> _staleHostNames = new ArrayList<String>();    
    private volatile ArrayList<String> _hostNames;
    private Map <String, Integer> _hostPortEntry;    
    private Ref _ref;
    private MqConnectionEntry _entry;
    private Set<MQQueueMetadata> _queues;
    private boolean _isMultiInstance = false;
    private Object lockObject = new Object();
    
   
    /**
     * The selection starts as the first listed host. Example: "h1:1414,h2:1415" gives available
     * [h1, h2], ports 1414 and 1415, and selection h1. Multi-instance stays false when no TCP mode
     * is set.
     */
    public MQConnectionInfo(Ref ref, MqConnectionEntry entry, Set<MQQueueMetadata> queues, String hostPortNames) {
        _ref = ref;
        _entry = entry;
        _queues = queues;
        initPropeties(hostPortNames);
        MqTcpModeType tcpMode = entry.getTcpMode();
        if (tcpMode != null)
            _isMultiInstance = tcpMode.getMultiInstanceEnabled();
        if (_selectedHostName == null && _hostNames.get(0) != null)
            _selectedHostName = _hostNames.get(0);
            
    }

    private void initPropeties(String hostPortNames) {
        _hostNames = new ArrayList<String>();
        _hostPortEntry = new HashMap<String, Integer>();
        StringTokenizer st = new StringTokenizer(hostPortNames, ",");
       
        while (st.hasMoreElements()) {
            String token = (String) st.nextElement();
            _hostNames.add(getHost(token));
            _hostPortEntry.put(getHost(token), getPort(token));
        }
    }

    public Ref getRef() {
        return _ref;
    }
    public void setRef(Ref ref) {
        this._ref = ref;
    }
    public MqConnectionEntry getMqConnectionEntry() {
        return _entry;
    }
    public void setMqConnectionEntry(MqConnectionEntry entry) {
        this._entry = entry;
    }
    public Set<MQQueueMetadata> getQueues() {
        return _queues;
    }
    public void setQueues(Set<MQQueueMetadata> queues) {
        this._queues = queues;
    }

    public String getSelectedHostName() {
        return _selectedHostName;
    }

    public void setSelectedHostName(String selectedHostName) {
        this._selectedHostName = selectedHostName;
    }

    public boolean isMultiInstance() {
        return _isMultiInstance;
    }
    
    /**
     * Ports come from the original list and stay available after a host goes stale, which is what
     * lets it be reconnected.
     */
    public int getSelectedPort(String hostname) {
        return _hostPortEntry.get(hostname);
    }

    /**
     * Moves the host from the available list to the stale list, without adding a duplicate.
     */
    public void addStaleHostName(String hostName) {
        synchronized (lockObject) {
            if (!_staleHostNames.contains(hostName))
                _staleHostNames.add(hostName);
            if (_hostNames.contains(hostName))
                _hostNames.remove(hostName);
        }
    }
    
    /**
     * The lock is reentrant, so the nested single-name calls can take it again.
     */
    public void addStaleHostName(List<String> hostNames) {
        synchronized (lockObject) {
            for (String hostname : hostNames) {
                addStaleHostName(hostname);
            }
        }
    }
    
    public void removeStaleHostName(String hostName) {
        synchronized (lockObject) {
            if (_staleHostNames.contains(hostName))
                _staleHostNames.remove(hostName);
            if (!_hostNames.contains(hostName))
                _hostNames.add(hostName);
        }
    }
    
    public boolean isStaleHostName(String hostName) {
        synchronized (lockObject) {
            return _staleHostNames.contains(hostName);
        }
    }
    
    /**
     * Returns the internal list itself rather than a copy; the lock covers only reading the field,
     * not the caller's later iteration.
     */
    public List<String> getStaleHostNames() {
        synchronized (lockObject) {
            return _staleHostNames;
        }
    }

    /**
     * Also returns the internal list, which stale marking changes afterwards.
     */
    public List<String> getAvailableHostNames() {
        synchronized (lockObject) {
            return _hostNames;
        }
    }

    private String getHost(String hostport) {
        return hostport != null ? hostport.substring(0, hostport.indexOf(":")) : null;
    }

    private int getPort(String hostport) {
        return hostport != null ? Integer.parseInt(hostport.substring(hostport.indexOf(":") + 1, hostport.length())) : null;
    }
}
