package com.bea.wli.sb.management;

import com.bea.wli.config.Ref;

import java.io.Serializable;

/**
 * This class represents exceptions arising from router configuration
 */
public class BrokerConfigException extends BrokerManagementException {
    public static final long serialVersionUID = 1L;

    public static final int OTHER_EXCEPTION = 1;
    public static final int ROUTER_NOT_FOUND = 201;

    private int code;
    private Object detail;

    /**
     * Private, so instances come only from the factory methods below, which pair each code with
     * its detail.
     */
    private BrokerConfigException(String msg, Throwable cause, int code, Serializable detail) {
        super(msg, cause);
        this.code = code;
        this.detail = detail;
    }

    /**
     * Return the errorcode
     *
     * @return the errorcode
     */
    public int getErrCode() {
        return code;
    }

    /**
     * Return the detail object. For ROUTER_NOT_FOUND, the detail object is the Ref of the service.
     *
     * @return an object giving further information on the detailed error, or null
     */
    public Object getDetail() {
        return detail;
    }

    /**
     * The message embeds the ref's string form, and no cause is attached. The cast throws
     * ClassCastException if the Ref is not Serializable.
     */
    public static BrokerConfigException mkRouterNotFoundException(Ref serviceref) {
        return new BrokerConfigException("Router for service '" + serviceref + "' not found", null, ROUTER_NOT_FOUND,
            (Serializable)serviceref);
    }

    /**
     * For OTHER_EXCEPTION the detail is always null.
     */
    public static BrokerConfigException mkOtherException(String msg, Throwable cause) {
        return new BrokerConfigException(msg, cause, OTHER_EXCEPTION, null);
    }
}
