/*
 * Updates monitoring counters when a Web Service Security error occurs on a proxy or on a target
 * service, and hands any failure while doing so to WssAuditor.auditWssMonitoringError instead of
 * letting it escape. Inbound errors bump the proxy's WSS error counter. Outbound response errors
 * bump the target's WSS error and transport error counters, and outbound request errors also bump
 * its transport message counter. Each counter update catches its own failures, so one failed
 * counter does not stop the next. A null service argument, though, is thrown as
 * IllegalArgumentException before any counting.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.monitoring.statistics.metadata.Metadata;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SecurableService;
import com.bea.wli.sb.security.spi.SecurableServiceStats;

public final class WssStatisticsImpl 
	implements WssStatistics
{

	private final WssAuditor _auditor; 
	
	/**
	 * Each call builds a new instance around the given auditor, which must not be null.
	 */
	public static WssStatistics getInstance(WssAuditor auditorService)
	{
		return new WssStatisticsImpl(auditorService);
	}
	
	private WssStatisticsImpl(WssAuditor auditor)
	{
		if (auditor == null)
		{
			throw new IllegalArgumentException("null wss auditor service");
		}
		_auditor = auditor;
	}

	public void onInboundWssError(
		MessageContext ctx,
		SecurableInboundService proxy,
		String operation
	)
	{
		incrementProxyWssErrorCounter(ctx, proxy, operation);
	}
	
	public void onOutboundResponseWssError(
		MessageContext ctx,
		SecurableInboundService proxy,
		SecurableService target,
		String operation
	)
	{		
		incrementTargetServiceWssErrorCounter(ctx, target, proxy, operation);
		incrementTargetServiceErrorCounter(ctx, target, proxy, operation);
	}
	
	public void onOutboundRequestWssError(
		MessageContext ctx,
		SecurableInboundService proxy,
		SecurableService target,
		String operation
	)
	{		
		incrementTargetServiceWssErrorCounter(ctx, target, proxy, operation);
		incrementTargetServiceErrorCounter(ctx, target, proxy, operation);
		// Each helper catches its own counter failures, so all three run; a null target, though,
		// throws from the first helper and skips the rest.
		incrementTargetServiceMessageCounter(ctx, target, proxy, operation);
	}
	
	/**
	 * A missing stats object or counter is skipped silently; only a thrown failure is reported.
	 */
	private void incrementProxyWssErrorCounter(
		MessageContext ctx,
		SecurableInboundService proxy,
		String operation
	)
	{
		if (proxy == null)
		{
			throw new IllegalArgumentException("null service");
		}
		
		StatUpdater.Counter wssErrorCounter = null;
		
		try
		{
			SecurableServiceStats serviceStats = proxy.getServiceStats(); 
			if (serviceStats != null)
			{
	    		wssErrorCounter = serviceStats.getWssErrorCounter();
	    		if (wssErrorCounter != null)
	    		{
	    			wssErrorCounter.increment();
	    		}
			}
		}
		catch (Throwable t)
		{
			// The counter name comes from its key only if the counter was fetched before the
			// failure; otherwise the report carries a null name.
			String counterName = null;
			if (wssErrorCounter != null)
			{
				Metadata.Stat.Key key = wssErrorCounter.getKey();
				counterName = key != null ? key.toString() : null;
			}
			_auditor.auditWssMonitoringError(
				counterName, ctx, proxy, null, operation, t);
		}	
	}
	
	private void incrementTargetServiceWssErrorCounter(
		MessageContext ctx,
		SecurableService target,
		SecurableInboundService proxy,
		String operation
	)
	{
		if (target == null)
		{
			throw new IllegalArgumentException("null service");
		}
		
		StatUpdater.Counter wssErrorCounter = null;
		
		try
		{
			SecurableServiceStats serviceStats = target.getServiceStats(); 
			if (serviceStats != null)
			{
	    		wssErrorCounter = serviceStats.getWssErrorCounter();
	    		if (wssErrorCounter != null)
	    		{
	    			wssErrorCounter.increment();
	    		}
			}
		}
		catch (Throwable t)
		{
			String counterName = null;
			if (wssErrorCounter != null)
			{
				Metadata.Stat.Key key = wssErrorCounter.getKey();
				counterName = key != null ? key.toString() : null;
			}
			_auditor.auditWssMonitoringError(
				counterName, ctx, proxy, target, operation, t);
		}	
	}

	private void incrementTargetServiceErrorCounter(
		MessageContext ctx,
		SecurableService target,
		SecurableInboundService proxy,
		String operation
	)
	{
		if (target == null)
		{
			throw new IllegalArgumentException("null service");
		}
		
		// Both names are built first because they identify the counters in any failure report.
		StringBuffer messageCounter = new StringBuffer();
		StringBuffer errorCounter = new StringBuffer();
		
		try
		{
			Ref ref = target.getRef();
    		// Names take the form parent-global:local:Transport:count-kind. For a target whose
    		// parent global name is P and local name is S, this gives P:S:Transport:message-count
    		// and P:S:Transport:error-count.
    		messageCounter.append(ref.getParentRef().getGlobalName());
    		messageCounter.append(":");
    		messageCounter.append(ref.getLocalName());
    		messageCounter.append(":");
    		messageCounter.append("Transport");
    		messageCounter.append(":");
    		messageCounter.append("message-count");
    		
    		errorCounter.append(ref.getParentRef().getGlobalName());
    		errorCounter.append(":");
    		errorCounter.append(ref.getLocalName());
    		errorCounter.append(":");
    		errorCounter.append("Transport");
    		errorCounter.append(":");
    		errorCounter.append("error-count");
		}	
		catch (Throwable t)
		{
			// can't init the names -- There is no way 
			// to proceed. 
			_auditor.auditWssMonitoringError(
				messageCounter.toString(), ctx, proxy, target, operation, t);
			
			// If building stopped partway, the buffers hold whatever was appended so far, possibly
			// nothing, and that partial text is reported as the name.
			_auditor.auditWssMonitoringError(
				errorCounter.toString(), ctx, proxy, target, operation, t);
			
			return;
		}
		
		try
		{
    		// Only the transport error counter is incremented here. A failure, including a null
    		// stats object or counter that shows up as a NullPointerException, is reported once
    		// under each of the two names.
    		target.getServiceStats().getTransportErrorCounter().increment();
		}
		catch (Throwable t)
		{
			_auditor.auditWssMonitoringError(
				messageCounter.toString(), ctx, proxy, target, operation, t);
			
			_auditor.auditWssMonitoringError(
				errorCounter.toString(), ctx, proxy, target, operation, t);
		}
	}
	
	private void incrementTargetServiceMessageCounter(
		MessageContext ctx,
		SecurableService target,
		SecurableInboundService proxy,
		String operation
	)
	{
		if (target == null)
		{
			throw new IllegalArgumentException("null service");
		}
		
		StringBuffer messageCounter = new StringBuffer();

		try
		{
			Ref ref = target.getRef();
    		messageCounter.append(ref.getParentRef().getGlobalName());
    		messageCounter.append(":");
    		messageCounter.append(ref.getLocalName());
    		messageCounter.append(":");
    		messageCounter.append("Transport");
    		messageCounter.append(":");
    		messageCounter.append("message-count");
		}	
		catch (Throwable t)
		{
			// can't init the names -- There is no way 
			// to proceed. 
			_auditor.auditWssMonitoringError(
				messageCounter.toString(), ctx, proxy, target, operation, t);
			return;
		}
		
		try
		{
    		// Unlike the WSS error counter, a null stats object or counter is not skipped here; it
    		// fails and is reported under the message-count name.
    		target.getServiceStats().getTransportMessageCounter().increment();
		}
		catch (Throwable t)
		{
			_auditor.auditWssMonitoringError(
				messageCounter.toString(), ctx, proxy, target, operation, t);
		}
	}
}
