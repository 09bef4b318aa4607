/*
 * Holds the event definition and resource adapter an event activation is configured with. The
 * adapter can be set only once, and validation accepts any state.
 */
package com.bea.wlai.event.internal;

import com.bea.connector.InvalidPropertyException;
import com.bea.connector.ResourceAdapter;
import com.bea.wlai.common.EventDefinition;
import com.bea.wlai.common.IEventDefinition;
import com.bea.wlai.event.EventActivationSpec;
import com.bea.wlai.i18n.AILogger;

import javax.resource.ResourceException;

public class EventActivationSpecImpl implements EventActivationSpec {

	private ResourceAdapter _ra;
	private EventDefinition _ed;
	/**
	 * Constructor for EventActivationSpecImpl.
	 */
	public EventActivationSpecImpl() {
	}
	
	/**
	 * @see com.bea.wlai.event.EventActivationSpec#setEventDefinition(IEventDefinition)
	 */
	public void setEventDefinition(IEventDefinition eventDef) {
		// The argument must be an EventDefinition; any other IEventDefinition implementation fails
		// the cast with a ClassCastException.
		_ed = (EventDefinition)eventDef;
	}
	
	/**
	 * @see com.bea.wlai.event.EventActivationSpec#getEventDefinition()
	 */
	public IEventDefinition getEventDefinition() {
		return _ed;
	}

	public ResourceAdapter getResourceAdapter() {
		return _ra;
	}

	/**
	 * The resource adapter may only be set once.
	 */
	public void setResourceAdapter(ResourceAdapter resourceAdapter)
		throws ResourceException {
			
	    // Once a non-null adapter is stored, every later call throws, even with the same adapter;
	    // setting null leaves the slot open.
	    if (_ra != null)
	        throw new ResourceException(AILogger.msg450354Loggable().getMessageText());
	        
		_ra = resourceAdapter;
	}

	/**
	 * Performs no checks, so it never throws.
	 */
	public void validate() throws InvalidPropertyException {
	}

}
