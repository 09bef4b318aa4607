/*
 * Abstract poller endpoint that bundles what a poller needs: its provider, a work partitioning
 * agent, a schedule provider and an optional target server name. Construction gives each endpoint
 * a GUID, a timer listener identified by the provider id, the service reference and that GUID, and
 * its own one-thread scheduled executor. XTransportProvider later reads the target server name and
 * the timer listener to decide where polling runs and to suspend or resume it.
 */
package com.bea.wli.sb.transports.poller.connector;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.poller.ScheduleProvider;
import com.bea.wli.sb.transports.poller.TransportTimerListener;
import com.bea.wli.sb.transports.poller.WorkPartitioningAgent;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;
import com.bea.wli.sb.util.Guid;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.xmlbeans.XmlObject;

public abstract class XEndPoint extends AbstractTransportEndPoint {
  private XTransportProvider _provider;

  protected WorkPartitioningAgent _workAgent;
  protected ScheduleProvider _scheduleProvider;
  private   ScheduledExecutorService _scheduler;
  /**
   * Null means no particular server is targeted, and startPoller then lets polling run on
   * whichever server activates the endpoint.
   */
  private   String _targetServerName = null;
  private   String _uniqueId;
  TransportTimerListener _timerListener = null;
  
  protected XEndPoint (Ref ref, EndPointConfiguration config, XTransportProvider provider, 
		  WorkPartitioningAgent agent, ScheduleProvider scheduleProvider, String serverName) {
    super(ref, config);
    _provider = provider;
    _workAgent = agent;
    _scheduleProvider = scheduleProvider;
    _targetServerName = serverName;
    _uniqueId = Guid.generateGuid();
    // Must follow the assignments above, because it reads _provider.getId() and the service
    // reference set by the super constructor.
    _timerListener = new TransportTimerListener(_provider.getId(), getServiceRef(), _uniqueId);
    // A single-thread pool runs this endpoint's scheduled tasks one after another.
    _scheduler = Executors.newScheduledThreadPool(1);
  }

  public WorkPartitioningAgent getWorkPartitioningAgent() {
	  return _workAgent;
  }

  public ScheduleProvider getSchedule() {
	  return _scheduleProvider;
  }

  public ScheduledExecutorService getScheduledExecutor() {
	  return _scheduler;
  }
	  
  public String targetServerName() {
	  return _targetServerName;
  }

  public TransportProvider getProvider() {
	  return _provider;
  }
  
  public TransportTimerListener getEPTimerListener() {
	  return _timerListener;
  }
  
  public String getUniqueId() {
	  return _uniqueId;
  }
    
  public abstract boolean isSortByArrival() throws TransportException;

  public ResponseMetaData createResponseMetaData(XmlObject rmdXML) throws TransportException {
	  // By default no response metadata is built from XML; subclasses can override this.
	  return null;
  }
  
  /**
   * Endpoints are non-transactional unless a subclass overrides this.
   */
  public boolean isTransactional() throws TransportException {
	  return false;
  }

}
