package com.bea.wlai.client;

import com.bea.wlai.common.IEvent;

/**
 * EventListener is an interface that must be implemented in order to register a listener thru an EventContext to be triggered
 * upon an asynchronous event originating from another EventContext describing a source and type of the event.  An object
 * implementing this interface is analogous to an MDB (EJB) that is registered as a consumer to a particular local queue
 * or topic. For each event registered through an {@link com.bea.wlai.client.EventContext} the addListener() method must have
 * an object that implements this interface.
 */
public interface EventListener
{
    /**
     * Define this method as an application callback for when an event is received.
     *
     * @param event IEvent to receive and process
     */
    public void onEvent(IEvent event);
}
