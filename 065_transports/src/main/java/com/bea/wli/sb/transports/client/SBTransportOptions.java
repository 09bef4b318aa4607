package com.bea.wli.sb.transports.client;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Transport options 
 * 
 * 
 */
public class SBTransportOptions implements Serializable {
    
    public enum ModeEnum {REQUEST_RESPONSE, REQUEST_ONLY}
    public enum QoSEnum {BEST_EFFORT, EXACTLY_ONCE}
    
    
    /**
     * For internal use only
     */
    public static final String VERSION_OPTION = "VERSION";

    /**
     * For internal use only
     */
    public static final String VERSION_NUM = "1.2.0.0";

    /**
     * Defaults: timeout 0, EXACTLY_ONCE, REQUEST_RESPONSE, throwOnError off, sbClient off, and a
     * fresh map holding VERSION=1.2.0.0.
     */
    public SBTransportOptions() {
        setTimeout(0L);
        setQoS(QoSEnum.EXACTLY_ONCE);
        setMode(ModeEnum.REQUEST_RESPONSE);
        initOptions();
        setOption(VERSION_OPTION, VERSION_NUM);
        this.throwOnError = false;
    }

    /**
     * @return transport quality of service assumed by message
     */
    public QoSEnum getQoS() {
        return this.isExactlyOnce ? QoSEnum.EXACTLY_ONCE : QoSEnum.BEST_EFFORT;
    }

    /**
     * Sets the quality of service for this message. Defaults to: exactly once
     * @param qos
     *            - quality of service
     * @return this options instance
     */
    public SBTransportOptions setQoS(QoSEnum qos) {
        // Stored as a boolean, so any value other than EXACTLY_ONCE, null included, reads back as
        // BEST_EFFORT.
        this.isExactlyOnce = QoSEnum.EXACTLY_ONCE == qos;
        return this;
    }

    /**
     * @return communication mode for the message
     */
    public ModeEnum getMode() {
        return this.isResponseRequired ? ModeEnum.REQUEST_RESPONSE
                : ModeEnum.REQUEST_ONLY;
    }

    /**
     * Sets the communication mode for this message. Defaults to: REQUEST_RESPONSE
     * @param mode
     *            - the communication mode
     * @return this options instance
     */
    public SBTransportOptions setMode(ModeEnum mode) {
        // Stored as a boolean, so any value other than REQUEST_RESPONSE, null included, reads back
        // as REQUEST_ONLY.
        this.isResponseRequired = ModeEnum.REQUEST_RESPONSE == mode;
        return this;
    }

    /**
     * Sets the timeout in milliseconds. Defaults to: 0
     * @param timeout
     *            - the timeout interval
     * @return this options instance
     */
    public SBTransportOptions setTimeout(long timeout) {
        // Zero is accepted. The check runs only when assertions are enabled; otherwise a negative
        // value is stored as given.
        assert 0 <= timeout : "timeout must be positive";
        this.timeout = timeout;
        return this;
    }

    /**
     * @return the timeout value
     */
    public long getTimeout() {
        return this.timeout;
    }

    /**
     * Sets the operation name - provides a context for the transport layer to
     * support multiple communication protocols
     * @param operationName
     * @return this options instance
     */
    public SBTransportOptions setOperationName(String operationName) {
        return setOption(SBTransportOptions.OPERATION_OPTION, operationName);
    }

    /**
     * For internal use only
     */
    public static final String OPERATION_OPTION = "OPERATION";

    /**
     * Getter for the last set operation
     */
    public String getOperationName() {
        // Throws ClassCastException if OPERATION was set through setOption to a value that is not
        // a String.
        return (String) getOption(SBTransportOptions.OPERATION_OPTION);
    }

    /**
     * Get throwOnError mode
     * 
     * @return throw exception on error when calling in request/reply mode
     */
    public boolean isThrowOnError() {
        return throwOnError;
    }

    /**
     * Set throwOnError mode: throw exception (when calling in request/reply mode)
     * if the remote service returns with an error
     * 
     * @return this options instance
     */
    public SBTransportOptions setThrowOnError() {
        // One-way: no method here clears the flag once it is set.
        this.throwOnError = true;
        return this;
    }
    
    public SBTransportOptions setSBClient(boolean isSBClient) {
        this.sbClient = isSBClient;
        return this;
    }
    
    public boolean isSBclient() {
        return this.sbClient;
    }
    
    /**
     * Sets the proprietary option value, replacing any previous value.
     * 
     * @param optionName
     *            - the option name
     * @param optionValue
     *            - option value
     * @return this options instance
     */
    public SBTransportOptions setOption(Object optionName, Object optionValue) {
        if (null == this.options) {
            initOptions();
        }
        // Keys match by equals/hashCode. A later value for the same key replaces the earlier one,
        // and null keys and values are accepted.
        this.options.put(optionName, optionValue);
        return this;
    }

    /**
     * Checks to see if the option was set.
     * 
     * @param optionName
     * @return true if the option was set, false otherwise
     */
    public boolean hasOption(Object optionName) {
        // True even when the stored value is null, which getOption alone cannot tell apart from an
        // absent option.
        if (null == this.options) {
            return false;
        }
        else {
            return this.options.containsKey(optionName);
        }
    }

    /**
     * Gets the value of the specified option.
     * 
     * @param optionName
     *            - the option name
     * @return option value
     */
    public Object getOption(Object optionName) {
        if (null != this.options) {
            return this.options.get(optionName);
        }
        return null;
    }

    /**
     * Prints message options to a string
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("SBTransportOptions(qos=").append(getQoS()).append(",mode=").append(getMode());
        sb.append(",throwOnError=").append(isThrowOnError()).append("isSBClient=").append(isSBclient());
        // Entries appear in HashMap iteration order, not insertion order.
        for (Map.Entry<Object, Object> entry : this.options.entrySet()) {
            sb.append(',').append(entry.getKey().toString()).append('=').append(
                    entry.getValue().toString());
        }
        sb.append(')');
        return sb.toString();
    }

    private void initOptions() {
        this.options = new HashMap<Object, Object>();
    }

    private HashMap<Object, Object> options;

    /**
     * Used for serialization
     */
    private static final long serialVersionUID = 3672126856959995L;

    private long timeout;

    private boolean isResponseRequired;

    private boolean throwOnError;

    private boolean isExactlyOnce;

    /**
     * For internal use only
     */
    private boolean sbClient = false;
}
