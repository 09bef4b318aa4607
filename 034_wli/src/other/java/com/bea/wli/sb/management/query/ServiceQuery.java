/*
 * Serves as the shared base for service queries. A subclass passes its type id to the constructor.
 * The final setters add key searches for transport scheme, monitoring, enabled state, WSDL basis,
 * pure one-way and transport typing, so subclasses cannot redefine these filters.
 */
package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

public abstract class ServiceQuery extends ResourceQuery {
    public static final String KEY_SCHEME = "scheme";
    public static final String KEY_MONITORING_ENABLED = "monitor";
    public static final String KEY_SERVICE_ENABLED = "enabled";
	public static final String KEY_IS_WSDL_BASED = "wsdlbased";
	public static final String KEY_IS_PURELY_ONE_WAY = "pureoneway";
	public static final String KEY_IS_TRANSPORT_TYPED = "transporttyped";
    public static final long serialVersionUID = 1L;

	/**
	 * typeId goes straight to ResourceQuery and names the service type searched, for example
	 * "ProxyService" or "BusinessService".
	 */
	public ServiceQuery(String typeId) {
		super(typeId);
	}
	
	/**
	 * Takes a Boolean object rather than a primitive, so callers can pass null as well as true or
	 * false.
	 */
	public final void setMonitoringEnabled(Boolean monitoringEnabled) {
		addKeySearch(KEY_MONITORING_ENABLED, monitoringEnabled);
	}
	
	public final void setTransportScheme(String scheme) {
		addKeySearch(KEY_SCHEME, scheme);
	}
	
	public final void setServiceEnabled(Boolean serviceEnabled){
		addKeySearch(KEY_SERVICE_ENABLED,serviceEnabled);
	}

	/**
	 * Search for those services that are WSDL based.
	 */
	public final void setWSDLBasedService(Boolean wsdlBasedService) {
		addKeySearch(KEY_IS_WSDL_BASED, wsdlBasedService);
	}

	/**
	 * Search for those services that are purely one way.
	 */
	public final void setPurelyOneWayService(Boolean oneWayService) {
		addKeySearch(KEY_IS_PURELY_ONE_WAY, oneWayService);
	}
	
	/**
	 * Search for those services that are transport typed.
	 */
	public final void setTransportTypedService(Boolean transportTypedService) {
		addKeySearch(KEY_IS_TRANSPORT_TYPED, transportTypedService);
	}
}
