/*
 * Pools event message endpoints for one application name and application view pair. The
 * constructor captures the kernel identity and pre-creates the minimum number of endpoints, all
 * placed on the free list. createEndpoint hands out the head of the free list, or grows the pool
 * up to the maximum when the free list is empty. Endpoints move between the free and busy lists
 * through markBusy and release, which share the factory's monitor with createEndpoint. Equality
 * and hashing depend only on the two names.
 */
package com.bea.wlai.event;

import com.bea.connector.MessageEndpoint;
import com.bea.connector.MessageEndpointFactory;
import com.bea.connector.UnavailableException;
import com.bea.wlai.i18n.AILogger;

import java.io.Serializable;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.transaction.xa.XAResource;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * 
 * Implementation of MessageEndpointFactory for Events
 */
public class EventMessageEndpointFactory
	implements MessageEndpointFactory, Serializable {

	/**
	 * Transient, so a deserialized factory has null here until something assigns it again; it is
	 * passed to every endpoint the factory builds.
	 */
	private transient AuthenticatedSubject m_runAsIdentity;
	
	private String _appName;
	private String _appViewName;
	private int _maxEndpoints;
	private int _minEndpoints;
	/**
	 * Every endpoint ever created, whether free or busy; destroy walks this list.
	 */
	private List _endpoints;
	/**
	 * Endpoints available for handing out; createEndpoint reads index 0 but does not remove it.
	 */
	private List _freeEndpoints;
	private List _busyEndpoints;

	public EventMessageEndpointFactory(
		String appName,
		String appViewName,
		int min,
		int max) throws Exception {
			
		_appName = appName;
		_appViewName = appViewName;
		_minEndpoints = min;
		_maxEndpoints = max;
		
		// Must run before initializePool because each pooled endpoint is built with this identity;
		// if the privileged lookup fails it is null and endpoints receive null.
		m_runAsIdentity = getKernelIdentity();
		
		initializePool();
	}

	public void destroy() {
		// destroy all the endpoints
		if (_endpoints != null) {
			// Destroys free and busy endpoints alike; the lists themselves are left as they are.
			Iterator i = _endpoints.iterator();
			while (i.hasNext()) {
				EventMessageEndpoint endpoint = (EventMessageEndpoint) i.next();
				endpoint.destroy();
			}
		}
	}

	public synchronized MessageEndpoint createEndpoint(XAResource xaResource)
		throws UnavailableException {
		
		EventMessageEndpoint endpoint = null;

		// Both names are checked before touching the pool, so a factory with a null name never
		// creates endpoints through this path.
		if (_appViewName == null) {
			throw new UnavailableException(AILogger.msg450350Loggable().getMessageText());
			}
			
		if (_appName == null) {
			throw new UnavailableException(AILogger.msg450351Loggable().getMessageText());
		}
		
		try {
			// Reuses a free endpoint first and creates one only when the free list is empty.
			endpoint = getFreeEndpoint();
			if (endpoint == null)
				endpoint = addEndpoint();
		} catch (Exception ex) {
			// Any failure, including addEndpoint's own UnavailableException at the maximum, is
			// rewrapped so callers see one exception type carrying the original message.
			throw new UnavailableException(AILogger.msg450353Loggable(String.valueOf(ex.getMessage())).getMessageText());
		}

		return endpoint;
	}

	public String getApplicationName() {
		return _appName;
	}

	public String getApplicationViewName() {
		return _appViewName;
	}

	public int getMaxEndpoints() {
		return _maxEndpoints;
	}

	public int getMinEndpoints() {
		return _minEndpoints;
	}
	
	private void initializePool() throws Exception {
		// need to create the initial number of endpoints
		try {
			_endpoints = new ArrayList();
			_freeEndpoints = new ArrayList();
			_busyEndpoints = new ArrayList();

			EventMessageEndpoint endpoint = null;

			// With a minimum of zero or less no endpoints are created, and the first
			// createEndpoint call builds one on demand.
			for (int i = 0; i < _minEndpoints; i++) {
				endpoint = new EventMessageEndpoint(this, _appName, _appViewName, m_runAsIdentity);
				_endpoints.add(endpoint);
				_freeEndpoints.add(endpoint);
				}
		} catch (Exception e) {
			// A failure on any endpoint aborts construction, and the original exception is kept as
			// the cause.
			throw new Exception(
				"Error making initial EventMessageEndpoint instances " + "for ApplicationView: " + _appViewName + ": " + e, e);
		}
	}

	private EventMessageEndpoint getFreeEndpoint() {
		EventMessageEndpoint endpoint = null;

		// Returns null on an empty list, which createEndpoint uses as the signal to grow.
		if (_freeEndpoints.size() > 0)
			endpoint = (EventMessageEndpoint) _freeEndpoints.get(0);

		return endpoint;
	}

	private EventMessageEndpoint addEndpoint() throws Exception {
		EventMessageEndpoint endpoint = null;

		// The limit counts all endpoints, busy ones included; for example with max 3 and three
		// existing endpoints, a fourth request throws instead of creating one.
		if (_endpoints.size() < _maxEndpoints) {
			endpoint = new EventMessageEndpoint(this, _appName, _appViewName, m_runAsIdentity);
			_endpoints.add(endpoint);
			// The new endpoint goes onto the free list like the initial ones, so it becomes
			// reusable by later calls.
			_freeEndpoints.add(endpoint);
		} else {
			throw new UnavailableException(AILogger.msg450352Loggable(String.valueOf(_maxEndpoints)).getMessageText());
		}

		return endpoint;
	}

	synchronized void markBusy(EventMessageEndpoint endpoint, Object owner) {
		// List removal relies on the endpoint's equals; an endpoint not on the free list is still
		// appended to the busy list.
		_freeEndpoints.remove(endpoint);
		_busyEndpoints.add(endpoint);
	}

	synchronized void release(EventMessageEndpoint endpoint) {
		_busyEndpoints.remove(endpoint);
		_freeEndpoints.add(endpoint);
	}

	public int hashCode() {

		// application view name + application name
		StringBuffer sb = new StringBuffer(200);

		// A null name appends "null"; view "V" and application "A" hash the string "VA", so
		// factories equal by name hash the same.
		sb.append(_appViewName);
		sb.append(_appName);
		int ret = sb.toString().hashCode();
		return ret;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;

		if (other == null)
			return false;

		boolean bIsEqual = false;

		Class myClass = getClass();
		// Accepts instances of this object's runtime class or its subclasses, then compares only
		// the two names.
		if (myClass.isInstance(other)) {
			EventMessageEndpointFactory otherMef = (EventMessageEndpointFactory) other;

			bIsEqual =
				comparePropertyValues(_appName, otherMef._appName)
					&& comparePropertyValues(_appViewName, otherMef._appViewName);
		}

		return bIsEqual;
	}

	/**
	 * An internal utility method that will compare two propery values and return a boolean
	 * indicating whether or not they are equal. This method will compensate for the possibility
	 * that the two properties are 'null' before calling their 'equals' methods.
	 * @param myProperty the first property to compare.
	 * @param otherProperty the second property to compare.
	 * @return 'true' if the two property values are equal, 'false' otherwise.
	 */
	protected boolean comparePropertyValues(Object myProperty, Object otherProperty) {
		// Covers two identical references, including both null, before any equals call.
		if (myProperty == otherProperty)
			return true;

		boolean bEquals = false;

		if (myProperty != null) {
			bEquals = myProperty.equals(otherProperty);
		} else if (otherProperty == null) {
			bEquals = true;
		}

		return bEquals;
	}
	
	private final AuthenticatedSubject getKernelIdentity()
	{
		try
		{
			// Runs the kernel identity lookup in a privileged block; any exception is logged and
			// turned into a null identity instead of failing construction.
			return (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
		}
		catch (Exception e) {
			AILogger.msg450102(String.valueOf(e), e);
			return null;
		}
	}

}
