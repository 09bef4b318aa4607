package com.bea.wlai.client;

import com.bea.document.DocumentException;
import com.bea.document.IDocument;
import com.bea.wlai.common.IEvent;
import com.bea.wlai.i18n.AILogger;

import java.rmi.RemoteException;

import javax.resource.ResourceException;

/**
 * Utility class useful in testing events since there are certain
 * requirements of synchronizing with the delivery of an event once
 * that event has been created and make sure a listener is in place.
 *
 * The ApplicationView passed to this class is used to listen for
 * events and create them when createEvent() is called.
 */
public class EventTester
{
  private ApplicationView m_appView;
  /**
   * new String yields a distinct monitor object that no interned literal shares.
   */
  private String m_eventReceivedMonitor = new String("m_eventReceivedMonitor");
  private EventListener m_listener;
  private IEvent m_event;
  private int m_eventCount = 0;

  public EventTester(ApplicationView appView)
  {
    m_appView = appView;

    m_listener = new EventListener()
    {
      public void onEvent(IEvent event)
      {
        // The listener must take the monitor, so it cannot record an event until createEvent is
        // waiting and has released it.
        synchronized(m_eventReceivedMonitor)
        {
          m_event = event;
          m_eventReceivedMonitor.notify();
          // Counts every delivered event across all calls, not only the one reported in the
          // results.
          ++m_eventCount;
        }
      }
    };
  }

  /**
   * Creates the event from the given service name (if component is a service)
   * and the associated service request. This is essentially a wrapper that
   * allows a single-threaded caller to control the automation of invoking
   * the service and any other resource that results in the creation of an event
   * that traverses an {@link ApplicationView} router
   * and registered event listeners.
   *
   * @param eci is an object describing the most basic and minimal information
   *    necessary in order to perform automation of a service request and
   *    create an event.
   * @param millisToWait long number of milliseconds to wait before the thread
   *    times out.
   */
  public EventCreationResults createEvent(EventCreationInfo eci, long millisToWait)
    throws ApplicationViewSuspendedException,
          ApplicationViewException,
          EventContextException,
          TransactionTimeoutException,
          DocumentException,
          ResourceException,
          RemoteException
  {
    long startTime = System.currentTimeMillis();

    // obtain results object on which to set the outcome
    EventCreationResults results = new EventCreationResults();

    // Clears the event from an earlier call so it cannot be returned as this call's result.
    m_event = null;

    // Held from registering the listener until after its removal, so an event raised by
    // invokeService cannot notify before the wait starts.
    synchronized (m_eventReceivedMonitor)
    {
      try
      {
        m_appView.addEventListener(eci.eventType, m_listener);

        if (eci.serviceName != null)
	{
	   // Namespace enforcement changes only when a service is invoked; without a service name the
	   // view keeps its current setting.
	   m_appView.setNamespaceEnforcementEnabled(eci.enableNamespaceEnforcement);
           results.response = m_appView.invokeService(eci.serviceName, eci.request);
	}

        // A wait of 0 waits without limit; any wakeup that leaves m_event null is reported as a
        // time-out.
        m_eventReceivedMonitor.wait(millisToWait);

        long endTime = System.currentTimeMillis();
        // E.g. a start at 1000 ms and a wakeup at 1250 ms give 250, which includes listener
        // registration and the service call.
        results.elapsedMillis = endTime - startTime;

        if (m_event != null)
        {
          results.event = m_event;
        }
        else
        {
          results.timedOut = true;
        }
      }
      catch (InterruptedException e)
      {
        AILogger.msg450780(e);

        // be certain to set flag to cause caller to pass/fail
        results.timedOut = true;
      }
      finally
      {
        // Always unregistered, even when invokeService or the wait throws.
        m_appView.removeEventListener(eci.eventType, m_listener);
      }
    }

    return results;
  }

  public int getEventCount()
  {
    return m_eventCount;
  }




  /**
   * Creates a simple object that stores all of the arguments that might be passed to
   * {@link com.bea.wlai.client.ApplicationView#invokeService} and the URI/name of the event that
   * must be created in order for this invocation to succeed. This argument object
   * is used by {@link com.bea.wlai.client.EventTester#createEvent(EventCreationInfo, long)}
   *
   * @see #createEvent
   * @see EventTester
   */
  public EventCreationInfo createCreationInfo()
  {
     return new EventCreationInfo();
  }

  public class EventCreationInfo
  {
    EventCreationInfo()
    {}

    public String eventType;
    public String serviceName;
    public boolean enableNamespaceEnforcement = false;
    public IDocument request;
  }

  public class EventCreationResults
  {
    EventCreationResults()
    {}

    public IEvent event;
    public IDocument response;
    public boolean timedOut = false;
    public long elapsedMillis;
  }
}
