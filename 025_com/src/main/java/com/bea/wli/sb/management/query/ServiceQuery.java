package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

/**
 * Concrete subclasses pass their own type id. The setters are final so a subclass can't send a
 * flag under a different key.
 */
public abstract class ServiceQuery extends ResourceQuery {
    /**
     * These strings are the keys sent with the query. Renaming a constant is harmless, but
     * changing a string changes what is searched.
     */
    public static final String KEY_SCHEME = "scheme";
    public static final String KEY_MONITORING_ENABLED = "monitor";
    public static final String KEY_SERVICE_ENABLED = "enabled";
    public static final String KEY_MESSAGE_TRACING_ENABLED = "message-tracing";
    public static final String KEY_IS_WSDL_BASED = "wsdlbased";
    public static final String KEY_IS_PURELY_ONE_WAY = "pureoneway";
    public static final String KEY_IS_TRANSPORT_TYPED = "transporttyped";

    public static final long serialVersionUID = 1L;
    
    public ServiceQuery(String typeId) {
        super(typeId);
    }

    /**
     *  Sets a flag which filters on the monitoring state of results
     *  @param monitoringEnabled allowable monitoring state: Boolean.TRUE, FALSE, or null: no match
     */
    public final void setMonitoringEnabled(Boolean monitoringEnabled) {
        // Boolean, not boolean, so null can be forwarded. Each of these setters passes its
        // argument on unchanged.
        addKeySearch(KEY_MONITORING_ENABLED, monitoringEnabled);
    }

    /**
     * Sets the name of the transport for which results are expected
     * @param scheme Name of the transport to match
     */
    public final void setTransportScheme(String scheme) {
        // The scheme string is passed as given, with no case folding or trimming.
        addKeySearch(KEY_SCHEME, scheme);
    }

    /**
     * Sets a flag which filters on the service's enabled state
     * @param serviceEnabled allowable enabled state: Boolean.TRUE, FALSE, or null: no match
     */
    public final void setServiceEnabled(Boolean serviceEnabled) {
        addKeySearch(KEY_SERVICE_ENABLED, serviceEnabled);
    }

    /**
     * Sets a flag which filters on whether or not a service is WSDL based
     * @param wsdlBasedService allowable WSDL state: Boolean.TRUE, FALSE, or null: no match
     */
    public final void setWSDLBasedService(Boolean wsdlBasedService) {
        addKeySearch(KEY_IS_WSDL_BASED, wsdlBasedService);
    }

    /**
     * Sets a flag which filters on whether or not a service is purely one way
     * @param oneWayService allowable one-way state: Boolean.TRUE, FALSE, or null: no match
     */
    public final void setPurelyOneWayService(Boolean oneWayService) {
        addKeySearch(KEY_IS_PURELY_ONE_WAY, oneWayService);
    }

    /**
     * Sets a flag which filters on whether or not a service is transport typed
     * @param transportTypedService allowable state: Boolean.TRUE, FALSE, or null: no match
     */
    public final void setTransportTypedService(Boolean transportTypedService) {
        addKeySearch(KEY_IS_TRANSPORT_TYPED, transportTypedService);
    }
}
