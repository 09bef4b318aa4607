/*
 * Pipeline exception raised by the binding layer. Its constructors mirror PipelineException's
 * message, error-code, fault-info, loggable and cause forms, and it can also carry an extra
 * throwable kept apart from the cause.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;

public class BindingLayerException extends PipelineException {

    public static final long serialVersionUID = 1L;

    /**
     * Stays null until addToFault(Throwable) is called, and it is never treated as the exception's
     * cause.
     */
    private Throwable _addThisToFault = null;

    public BindingLayerException() {
        super();
    }

    public BindingLayerException(String message) {
        super(message);
    }

    public BindingLayerException(String message, Throwable cause) {
        super(message, cause);
    }

    public BindingLayerException(String errorCode, String details) {
        super(errorCode, details);
    }

    public BindingLayerException(String errorCode, String details, XmlObject faultInfo) {
        super(errorCode, details, faultInfo);
    }

    public BindingLayerException(String errorCode, String details, Throwable cause) {
        super(errorCode, details, cause);
    }

    public BindingLayerException(String errorCode, String details, XmlObject faultInfo, Throwable cause) {
        super(errorCode, details, faultInfo, cause);
    }

    public BindingLayerException(Throwable cause){
        super(cause);
    }

    public BindingLayerException(Loggable loggable) {
        super(loggable);
    }

    public BindingLayerException(Loggable loggable, Throwable cause) {
        super(loggable, cause);
    }

    public BindingLayerException(Loggable loggable, XmlObject faultInfo) {
        super(loggable, faultInfo);
    }

    public BindingLayerException(Loggable loggable, Throwable cause, XmlObject faultInfo) {
        super(loggable, cause, faultInfo);
    }

    /**
     * Returns this so the call can be chained in a throw expression. Each call replaces any
     * throwable stored earlier.
     */
    public BindingLayerException addToFault(Throwable t) {
        _addThisToFault = t;
        return this;
    }

    /**
     * Returns the throwable stored by the one-argument overload, or null when none was set.
     */
    public Throwable addToFault() {
        return _addThisToFault;
    }
}
