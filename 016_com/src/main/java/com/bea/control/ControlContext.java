package com.bea.control;

import com.bea.jws.ServiceHandle;

import java.security.Principal;

/**
 * The context the container hands to a control implementation (the field or argument it injects):
 * the control's and the current method's annotation attributes, the current method's arguments, the
 * service (JPD) that holds the control, and the way back to that service's callback handlers.
 * The container implements it; the controls only call it.
 */
public interface ControlContext {

    /**
     * The value of attribute attrName of the control-level annotation tagName (for example
     * "jc:location", "uri"), or null when the tag or attribute is not given.
     */
    String getControlAttribute(String tagName, String attrName);

    /**
     * The value of attribute attrName of the annotation tagName on the control method being
     * invoked, or null when the tag or attribute is not given.
     */
    String getMethodAttribute(String tagName, String attrName);

    /** The names of the parameters of the control method being invoked, in declaration order. */
    String[] getMethodArgumentNames();

    /**
     * The value of the argument named argName of the control method being invoked.
     * @throws IllegalArgumentException when the method has no parameter of that name
     */
    Object getMethodArgument(String argName) throws IllegalArgumentException;

    /** The service (JPD or web service) that holds this control instance. */
    ServiceHandle getService();

    /** The control's public interface (the interface the service declares the control with). */
    Class getControlInterface();

    /** The control's callback interface (its nested Callback), or null when it has none. */
    Class getCallbackInterface();

    /** The principal of the caller of the current request. */
    Principal getCallerPrincipal();

    /**
     * Delivers the callback event of the same name as the implementation method now running, with
     * that method's arguments, to the handler the holding service declares for this control.
     */
    Object raiseEvent() throws Exception;

    /**
     * Delivers the callback event eventName with the given arguments to the handler the holding
     * service declares for this control.
     */
    Object sendEvent(String eventName, Object[] args) throws Exception;
}
