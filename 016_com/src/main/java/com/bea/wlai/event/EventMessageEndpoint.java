/*
 * Delivers adapter events for one application view. While the view or its adapter is suspended,
 * events are parked on a JMS queue; otherwise they are published to a message broker channel and,
 * when enabled, to a JMS topic for remote clients. A caller takes ownership with markBusy, passes
 * itself as the invoker to onEvent, and gives the endpoint back with release; the factory is told
 * of each ownership change. onEvent looks up deployment info, chooses between parking and
 * publishing, optionally enforces the payload namespace, and updates per-event-type statistics.
 * The JMS destinations and the runtime MBean are created lazily and cached until destroy closes
 * the destinations, after which guarded methods throw IllegalStateException.
 */
package com.bea.wlai.event;

import com.bea.connector.MessageEndpoint;
import com.bea.document.DocumentException;
import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.document.IDocumentDefinition;
import com.bea.util.AbstractExceptionContainer;
import com.bea.wlai.AdapterDeploymentCache;
import com.bea.wlai.AdapterDeploymentInfo;
import com.bea.wlai.ApplicationViewDeployer;
import com.bea.wlai.ApplicationViewDeploymentInfo;
import com.bea.wlai.ApplicationViewStatistics;
import com.bea.wlai.EventStatistics;
import com.bea.wlai.MBeanHelper;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.IEvent;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.runtime.AIRuntimeMBean;
import com.bea.wlai.message.JMSQueueMessageDestination;
import com.bea.wlai.message.JMSTopicMessageDestination;
import com.bea.wlai.message.MessageDestination;
import com.bea.wli.broker.Message;
import com.bea.wli.broker.MessageBroker;
import com.bea.wli.variables.ProcessXML;
import org.apache.xmlbeans.XmlObject;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.naming.Context;

import weblogic.management.Admin;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.transaction.ClientTransactionManager;
import weblogic.transaction.TransactionHelper;

public class EventMessageEndpoint implements MessageEndpoint
{
    /**
     * Building blocks for the broker header XML that doPublishToMessageBroker assembles as
     * <Header><AI>...</AI></Header>.
     */
    public static final String            START_TAG_PREFIX          = "<";
    public static final String            END_TAG_PREFIX            = "</";
    public static final String            HEADERS_START_TAG         = START_TAG_PREFIX + "Header>";
    public static final String            HEADERS_END_TAG           = END_TAG_PREFIX + "Header>";
    public static final String            AI_HEADER_START_TAG       = "<AI>";
    public static final String            AI_HEADER_END_TAG         = "</AI>";

    /**
     * Selectors for incrementCount: EVT_COUNT bumps the delivered count and the last delivery
     * time, and EVT_ERROR_COUNT bumps the error count.
     */
    private static final int              EVT_COUNT                 = 0;
    private static final int              EVT_ERROR_COUNT           = 1;

    /**
     * Subject passed to runAs, together with the kernel identity, whenever statistics are updated.
     */
    private transient AuthenticatedSubject   m_runAsIdentity;
    /**
     * Event currently being delivered; onEvent sets it, and the anonymous statistics actions in
     * publishEvent read the event type from it.
     */
    private transient IEvent m_event;

    /**
     * Lazy caches: the runtime MBean supplies the JMS connection factory name that both
     * destinations need, and destroy closes the two destinations.
     */
    private transient AIRuntimeMBean     t_aiRuntime;
    private transient String              t_jmsConnectionFactoryJNDIName;
    private transient JMSQueueMessageDestination       t_parkedEventDest;
    private transient JMSTopicMessageDestination       t_eventDest;

    Context _context;

    private String                        _appName;
    private String                        _appViewName;
    private String                        _appViewID;

    /**
     * Broker handle taken at construction and cleared by destroy.
     */
    private MessageBroker                 _mb;

    private EventMessageEndpointFactory   _factory;

    /**
     * _busy and _owner are set together by markBusy and cleared together by release and destroy.
     */
    private transient boolean             _busy;
    private transient Object              _owner;

    /**
     * Once true it is never reset, so checkDestroyed rejects every later guarded call.
     */
    private boolean                       _destroyed;

    public EventMessageEndpoint(EventMessageEndpointFactory factory,
                                String appName,
                                String appViewName,
                                AuthenticatedSubject runAsIdentity)
    throws EventMessageEndpointException
    {
        _factory       = factory;

        _busy          = false;
        _owner         = null;
        _destroyed     = false;

        _appName       = appName;
        _appViewName   = appViewName;
        // This ID, derived from both names, is the key for looking up deployment info and
        // statistics for the view.
        _appViewID     = ApplicationViewUtils.getApplicationViewID(_appName, _appViewName);
        m_runAsIdentity = runAsIdentity;
        _mb            = MessageBroker.getMessageBroker();
    }

    /**
     * Marks the endpoint unusable first and then closes whichever JMS destinations were opened.
     * Each close failure is logged and swallowed, so the second close still runs when the first
     * one fails.
     */
    synchronized void destroy()
    {
        _busy = false;
        _owner = null;
        _mb = null;
        _destroyed = true;

        if (t_eventDest != null) {
            try {
                t_eventDest.close();
            } catch (Exception e) {
                AILogger.msg450339(String.valueOf(e), e);
            }
        }
        if (t_parkedEventDest != null) {
            try {
                t_parkedEventDest.close();
            } catch (Exception e) {
                AILogger.msg450340(String.valueOf(e), e);
            }
        }
    }

    /**
     * Looks up the local runtime MBean for the current domain on first use and reuses it
     * afterwards.
     */
    private final AIRuntimeMBean getAIRuntimeMBean() throws Exception {
        if (t_aiRuntime == null) {
            t_aiRuntime = (AIRuntimeMBean)MBeanHelper.getLocalMBean(
                            "AIRuntime",
                            Admin.getInstance().getDomainName());
        }
        return t_aiRuntime;
    }

    /**
     * Claims the endpoint for one owner. A second claim before release throws, even from the same
     * owner, because either _busy or a non-null _owner is enough to reject it. The factory is
     * informed only after the local state has changed.
     */
    public void markBusy(Object owner)
    {
        checkDestroyed();

        if (_busy ||
            (_owner != null))
        {
            throw new IllegalStateException("Attempt to take ownership of a busy EventMessageEndpoint instance. Current owner: "
                    + _owner + " Invoker: " + owner);
        }

        _busy  = true;
        _owner = owner;
        _factory.markBusy(this, owner);
    }

    public synchronized boolean isBusy()
    {
        checkDestroyed();
        return _busy;
    }

    /**
     * Not guarded by checkDestroyed, so it can still be read after destroy, when it returns null.
     */
    public synchronized Object getOwner()
    {
        return _owner;
    }

    /**
     * Clears ownership without checking who is calling, then tells the factory that the endpoint
     * is free.
     */
    public synchronized void release()
    {
        checkDestroyed();
        _busy  = false;
        _owner = null;
        _factory.release(this);
    }

    /**
     * Invoked by the ResourceAdapter just after any method for the target
     * endpoint has been invoked.
     *
     * This implementation only checks that the endpoint is still usable.
     */
    public void afterDelivery()
    {
        checkDestroyed();
    }

    /**
     * Invoked by the ResourceAdapter just before any method for the target
     * endpoint is invoked.
     *
     * This implementation only checks that the endpoint is still usable.
     */
    public void beforeDelivery(Method method)
    {
        checkDestroyed();
    }

    /**
     * Normal delivery path: the event is treated as fresh, and if parking is needed, no specific
     * queue is supplied.
     */
    public synchronized void onEvent(Object invoker, IEvent event)
    throws EventMessageEndpointException
    {
        onEvent(invoker, event, false, null);
    }

    /**
     * wasParked marks a redelivery from the parked queue. Such an event is not counted as parked a
     * second time, and its parked count drops by one once it is published.
     */
    public synchronized void onEvent(Object invoker, IEvent event,
                                     boolean wasParked,
                                     Queue queue)
    throws EventMessageEndpointException
    {
        checkDestroyed();
        if (invoker == null)
        {
            throw new IllegalArgumentException(AILogger.msg450341Loggable().getMessageText());
        }
        // Only the owner recorded by markBusy may deliver; the match uses the owner's equals
        // method.
        if ((_owner == null) || !_owner.equals(invoker))
        {
            throw new IllegalStateException("Current invoker is not the owner of this EventMessageEndpoint instance. Invoker: "
                    + invoker + " Owner: " + _owner);
        }

        // Stored so the privileged statistics actions in publishEvent can read the event type.
        m_event = event;

        ApplicationViewDeploymentInfo deployInfo = null;
        AdapterDeploymentInfo adapterDeployInfo = null;
        // Any lookup failure, including a missing deployment for this view ID, surfaces as an
        // EventMessageEndpointException that carries the cause.
        try {
            deployInfo = ApplicationViewDeployer.getInstance().getApplicationViewDeploymentInfo(_appViewID);
            String adapterID = deployInfo.getEventAdapterID();
            adapterDeployInfo = AdapterDeploymentCache.getInstance()
                         .getAdapterDeploymentInfo(adapterID, 0);
        } catch (Exception e) {
           throw new EventMessageEndpointException(
             this, AILogger.msg450342Loggable(String.valueOf(_appViewID),
             String.valueOf(e), e).getMessageText(), e
           );
        }

        // A parked event skips namespace handling, publishing and delivery statistics; parkedEvent
        // has already updated the parked count.
        if (parkedEvent(event, deployInfo, adapterDeployInfo, wasParked, queue)) {
            ; // already parked - do nothing
        } else {
            // Handle event namespace enforcement.
            if (adapterDeployInfo.getDescriptor().isEventNamespaceEnforcementEnabled()) {
                IDocumentDefinition idd = DocumentFactory.createDocumentDefinition();

                idd.setDocumentSchema(event.getEventDefinition().getPayloadSchema());
                m_event.getPayload().setDocumentDefinition(idd);
                try {
                    m_event.getPayload().ensureNamespaceDeclaration();
                }
                catch (DocumentException e) {
                    throw new EventMessageEndpointException(
                        this, AILogger.msg450342Loggable(String.valueOf(_appViewID),
                        String.valueOf(e), e).getMessageText(), e
                    );
                }
                
            }
            publishEvent(m_event, deployInfo);

            // A redelivered parked event that is now published leaves the parked set. For example,
            // with two events parked, redelivering and publishing one leaves a parked count of 1.
            if (wasParked) {
                deployInfo.getStatistics().getEventStatistics(
                    event.getEventTypeName(), true
                ).incrementParkedEventCount(-1);
            }
        }
    }

    private boolean parkedEvent(IEvent event, ApplicationViewDeploymentInfo deployInfo,
        AdapterDeploymentInfo adapterDeployInfo, boolean wasParked, Queue queue)
    throws EventMessageEndpointException {
        // Parks only when deployment info exists and either the view or its adapter is suspended
        // for events; null adapter info counts as not suspended. For example, an active view with
        // a suspended adapter parks, and a suspended view with null adapter info also parks.
        if ((deployInfo == null) || (
            !deployInfo.isSuspendedForEvents() &&
            ((adapterDeployInfo == null) || !adapterDeployInfo.isSuspendedForEvents())) ) {
            return false;
        } else {
            try {
                // The view's retry interval in milliseconds is passed as the parked message's time
                // to redeliver.
                parkEvent(event, deployInfo.getParkedEventRetryMillis(), queue);
                // An event that is parked again on redelivery is already counted, so the count is
                // only raised for first-time parking.
                if (!wasParked) {
                    deployInfo.getStatistics().getEventStatistics(
                        event.getEventTypeName(), true
                    ).incrementParkedEventCount(1);
                }
                return true;
            } catch (Exception e) {
                throw new EventMessageEndpointException(this,
                    AILogger.msg450343Loggable(String.valueOf(event.getEventTypeName()),
                    String.valueOf(_appViewID), String.valueOf(e), e).getMessageText(), e);
            }
        }
    }

    // put the message in the parked queue, with the application and
    // application view names as extra properties of the message
    private final void parkEvent(IEvent event, int timeToRedeliverMillis,
                                 Queue queue)
    throws Exception {
        JMSQueueMessageDestination eventDest = getParkedEventDestination(queue);
        if (LogManager.isDebugEnabled()) {
            AILogger.msg450344(String.valueOf(event.getEventTypeName()),
            String.valueOf(_appViewID));
        }

        ObjectMessage msg = eventDest.getSession().
                            createObjectMessage(event);
        // The event object alone is the message body, so these properties mark the message as
        // parked and record which application and view it belongs to.
        msg.setBooleanProperty("WLAI_PARKED", true);
        msg.setStringProperty("WLAI_APP_NAME", _appName);
        msg.setStringProperty("WLAI_APP_VIEW_NAME", _appViewName);

        eventDest.sendMessage(msg, null, timeToRedeliverMillis);
    }

    private final JMSQueueMessageDestination getParkedEventDestination(Queue queue)
    throws Exception
    {
        // The queue argument matters only when the destination is first created; later calls
        // return the cached destination whatever queue is passed.
        if (t_parkedEventDest == null) {
            try {
                t_jmsConnectionFactoryJNDIName = getAIRuntimeMBean().getJMSConnectionFactoryJNDIName();
            } catch (Exception e) {
                throw new EventMessageEndpointException(this, e.getMessage(), e);
            }
            String strID = MessageDestination.createID("ParkedEventSender");
            t_parkedEventDest = null;
            // A caller-supplied queue takes precedence; otherwise the destination is opened from
            // the fixed internal queue name.
            if (queue != null) {
                t_parkedEventDest = new JMSQueueMessageDestination(strID,
                queue, t_jmsConnectionFactoryJNDIName, false, null, null);
            } else {
                t_parkedEventDest = new JMSQueueMessageDestination(strID,
                "wli.internal.ai.event_suspend", t_jmsConnectionFactoryJNDIName, false);
            }

            if (LogManager.isDebugEnabled()) {
                StringBuffer sb = new StringBuffer("Opened JMS resources ");
                sb.append(t_parkedEventDest);
                sb.append(" for parking suspended events");
                LogManager.debug(sb.toString());
            }
        }
        return t_parkedEventDest;
    }

    private final JMSTopicMessageDestination getEventDestination() throws Exception
    {
        if (t_eventDest == null) {
            try {
                t_jmsConnectionFactoryJNDIName = getAIRuntimeMBean().getJMSConnectionFactoryJNDIName();
                // Topic publishing needs a connection factory name, so a null or empty name fails
                // here, and the catch below rewraps that failure with its message.
                if (t_jmsConnectionFactoryJNDIName == null ||
                    t_jmsConnectionFactoryJNDIName.equalsIgnoreCase("")) {
                    throw new EventMessageEndpointException(this, AILogger.msg450964Loggable().getMessageText());
                }
            } catch (Exception e) {
                throw new EventMessageEndpointException(this, e.getMessage(), e);
            }
            String strID = MessageDestination.createID("ApplicationViewClientEventSender");
            t_eventDest = null;
            t_eventDest = new JMSTopicMessageDestination(strID,
                          "wli.internal.ai.event", t_jmsConnectionFactoryJNDIName, false);
            if (LogManager.isDebugEnabled()) {
                StringBuffer sb = new StringBuffer("Opened JMS resources ");
                sb.append(t_eventDest);
                sb.append(" for sending events to remote ApplicationView clients");
                LogManager.debug(sb.toString());
            }
        }
        return t_eventDest;
    }

    /**
     * Publishes to the broker, then optionally to the topic, then counts one success under the
     * run-as identity. A failure in those steps counts one error instead and is rethrown. Topic
     * publishing happens only when the ApplicationViewClientEnabled system property is absent or
     * equals true, ignoring case, and the deployment also enables application view clients.
     */
    private void publishEvent(IEvent event, ApplicationViewDeploymentInfo deployInfo)
    throws EventMessageEndpointException
    {
        EventMessageEndpointException  exception = null;
        try {
            doPublishToMessageBroker(event);
            String enabledProperty = System.getProperty("ApplicationViewClientEnabled", "true");
            boolean enabled = Boolean.valueOf(enabledProperty).booleanValue() &&
                deployInfo.isApplicationViewClientEnabled();

            if (enabled)
            {
                doPublishToEventTopic(event);
            }
            // Statistics are updated through runAs with the kernel identity and the endpoint's
            // run-as subject.
            SecurityServiceManager.runAs(
                getKernelIdentity(), m_runAsIdentity, new PrivilegedAction() {
                public Object run() {
                    incrementCount(EVT_COUNT, _appViewID, m_event.getEventTypeName());
                    return null;
                }
            });
        } catch (EventMessageEndpointException e) {
            exception = e;
        } catch (Exception e) {
            exception = new EventMessageEndpointException(this,
                            "Unexpected exception in EventMessageEndpoint.onEvent: " + e,
                            e);
        }
        if (exception != null) {
            // The error is counted under the same identities as a success before the exception
            // propagates to onEvent's caller.
            SecurityServiceManager.runAs(
                getKernelIdentity(), m_runAsIdentity, new PrivilegedAction() {
                public Object run() {
                    incrementCount(EVT_ERROR_COUNT, _appViewID, m_event.getEventTypeName());
                    return null;
                }
            });
            throw exception;
        }
    }


    /**
     * Sends the given event over the message broker.
     *
     * @param event
     * @throws EventMessageEndpointException
     */
    private void doPublishToMessageBroker(IEvent event)
    throws EventMessageEndpointException
    {
        String               eventType = event.getEventTypeName();
        com.bea.wli.broker.Message mbMsg = null;
        // The channel name combines application, view and event type, so each event type of a view
        // has its own channel.
        String channelName = ApplicationViewUtils.getMessageBrokerChannelNameForEvent(
                _appName, _appViewName, eventType);

        try {
            // if there is no channel for this event, return w/o doing anything.
            if (_mb.getChannel(channelName) == null) {
                // With no channel the event is not sent to the broker, yet publishEvent still goes
                // on to topic publishing and counts the event as delivered.
                return;
            }

            // For example, view Orders and type NewOrder give
            // <Header><AI><ApplicationView>Orders</ApplicationView><EventType>NewOrder</EventType></AI></Header>,
            // with an EventID element added only when the event has an ID.
            StringBuffer buf = new StringBuffer();
            buf.append (HEADERS_START_TAG);
            buf.append (AI_HEADER_START_TAG);

            buf.append (START_TAG_PREFIX);
            buf.append ("ApplicationView>");
            buf.append (_appViewName);
            buf.append (END_TAG_PREFIX);
            buf.append ("ApplicationView>");

            buf.append (START_TAG_PREFIX);
            buf.append ("EventType>");
            buf.append (eventType);
            buf.append (END_TAG_PREFIX);
            buf.append ("EventType>");

            if (event.getHeader().getEventID() != null) {
                buf.append (START_TAG_PREFIX);
                buf.append ("EventID>");
                buf.append (event.getHeader().getEventID());
                buf.append (END_TAG_PREFIX);
                buf.append ("EventID>");
            }

            buf.append (AI_HEADER_END_TAG);
            buf.append (HEADERS_END_TAG);

            XmlObject header = XmlObject.Factory.parse(buf.toString());
            XmlObject payload = null;

            IDocument evPayload = event.getPayload();

            // A parsed payload is wrapped from its document object; otherwise it is serialized to
            // XML text and parsed again from a reader.
            if (evPayload.isParsed()) {
                payload = new ProcessXML(evPayload.getDocument());
            } else {
                String strPayload = evPayload.toXML();
                StringReader reader = new StringReader(strPayload);
                payload = new ProcessXML(reader);
            }

            if (LogManager.isDebugEnabled()) {
                LogManager.debug("MessageBroker message header:\n" + header.xmlText());
                LogManager.debug("MessageBroker message payload:\n" + payload.xmlText());
            }

            mbMsg = new com.bea.wli.broker.Message(header, payload);
        } catch(Exception ex) {
            throw new EventMessageEndpointException(this,
                AILogger.msg450345Loggable(String.valueOf(ex.getMessage()), ex).getMessageText(), ex);
        }

        if (LogManager.isDebugEnabled())
        {
            AuthenticatedSubject subject = SecurityServiceManager.getCurrentSubject(
                getKernelIdentity());
            AILogger.msg450346(String.valueOf(channelName), String.valueOf(subject));
        }

        ClientTransactionManager tm = null;
        boolean didPublish = false;

        // Start a local transaction if none is active
        try {
            // If the caller already has a transaction, the publish joins it and this method
            // neither commits nor rolls back; only a transaction begun here is finished in the
            // finally block.
            TransactionHelper txHelper = TransactionHelper.getTransactionHelper();
            if (txHelper.getTransaction() == null) {
               tm = txHelper.getTransactionManager();
               tm.begin();
            }
            _mb.publishMessage(channelName, mbMsg);
            didPublish = true;
        } catch (Exception e) {
           throw new EventMessageEndpointException(
             this, AILogger.msg450347Loggable(String.valueOf(e.toString()), e).getMessageText(), e
           );
        } finally {
            // Commit only after a successful publish, otherwise roll back. A failed commit is
            // logged and thrown to the caller; a failed rollback is only logged.
            if (tm != null) {
                if (didPublish) {
                    try {
                        tm.commit();
                    } catch (Exception e) {
                        AILogger.msg450956(e.toString(), e);
                        // Commit runs only after a successful publish, so no other exception is
                        // pending when this one is thrown.
                        throw new EventMessageEndpointException(this, e.toString(), e);
                    }
                } else {
                    try {
                        tm.rollback();
                    } catch (Exception e) {
                        AILogger.msg450957(e.toString(), e);
                    }
                }
            }
        }
    }


    /**
     * Sends the given event over the application view events JMS topic.
     *
     * @param event
     * @throws EventMessageEndpointException
     */
    private void doPublishToEventTopic(IEvent event) throws EventMessageEndpointException
    {
        String   eventType     = event.getEventTypeName();
        ObjectMessage  msg     = null;

        try {
            JMSTopicMessageDestination eventDest = getEventDestination();
            // The event object is the message body; these properties let topic subscribers filter
            // by event type, event ID and source view.
            msg = eventDest.getSession().createObjectMessage(event);
            msg.setStringProperty("EventType", eventType);
            msg.setObjectProperty("SourceKey", _appViewName);
            msg.setObjectProperty("SourceType", "ApplicationView");
            msg.setStringProperty("EventID", event.getHeader().getEventID());
            eventDest.sendMessage(msg);
        } catch(Exception ex) {
            throw new EventMessageEndpointException(this,
           AILogger.msg450348Loggable(String.valueOf(ex.getMessage()), ex).getMessageText(), ex);
        }
    }

    /**
     * Carries the endpoint that raised it; an underlying exception is added to the container
     * through addException.
     */
    private static class EventMessageEndpointException extends AbstractExceptionContainer
    {
        private final EventMessageEndpoint endpoint;

        EventMessageEndpointException(EventMessageEndpoint endpoint, String msg)
        {
            super(msg);
            this.endpoint = endpoint;
        }

        EventMessageEndpointException(EventMessageEndpoint endpoint,
                                 String msg,
                                 Exception e)
        {
            super(msg);
            this.endpoint = endpoint;
            addException(e);
        }
    }

    /**
     * Looks up the view's statistics by ID and bumps the counter chosen by countType; an unknown
     * countType changes nothing. Any Throwable, including a missing deployment, is only logged, so
     * a statistics failure never fails delivery.
     */
    private final void incrementCount(int countType,
                                      String appViewID,
                                      String eventType)
    {
        try {
            ApplicationViewDeploymentInfo deployInfo =
                ApplicationViewDeployer.getInstance().
                    getApplicationViewDeploymentInfo(appViewID);
            ApplicationViewStatistics stats = deployInfo.getStatistics();
            EventStatistics eventStats = stats.getEventStatistics(eventType, true);
            switch (countType) {
                case EVT_COUNT:
                    eventStats.incrementEventCount();
                    // A delivered event also records the current time as its last delivery time.
                    eventStats.setLastEventDeliveryTime(System.currentTimeMillis());

                    break;
                case EVT_ERROR_COUNT:
                    eventStats.incrementErrorCount();

                    break;
                default:
                    break;
            }
        } catch (Throwable thr) {
            AILogger.msg450349(String.valueOf(appViewID),  String.valueOf(thr.getMessage()));
        }
    }

    /**
     * Guard used by the public entry points; getOwner is the only public method that skips it.
     */
    private void checkDestroyed()
    {
        if (_destroyed)
        {
            throw new IllegalStateException("Attempt to use an EventMessageEndpoint" +
                    " instance that has been destroyed");
        }
    }

    /**
     * Obtains the kernel identity through a privileged action. On failure it logs and returns
     * null, and that null is then passed to runAs or getCurrentSubject.
     */
    private final AuthenticatedSubject getKernelIdentity() {
        try {
            return (AuthenticatedSubject)
                 AccessController.doPrivileged(
                        PrivilegedActions.getKernelIdentityAction());
        } catch (Exception e) {
            AILogger.msg450102(String.valueOf(e), e);
            return null;
        }
    }
}
