package com.bea.wli.sb.transports;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds per-message transport options in a map keyed by option name. Setters return this so calls
 * can be chained. The map is a plain HashMap with no locking, so one instance should not be
 * changed from several threads at once.
 */
public class TransportOptions {

    /*
     * Known Option Constants
     */
    public static final String QOS = "QOS";
    public static final String THROW_ON_ERROR = "THROW_ON_ERROR";
    public static final String MODE = "MODE";
    public static final String _URI = "URI";
    public static final String RETRY_INTERVAL = "RETRY_INTERVAL";
    public static final String RETRY_COUNT = "RETRY_COUNT";
    public static final String OPERATION_NAME = "OPERATION_NAME";
    public static final String INBOUND_ENDPOINT = "INBOUND_ENDPOINT";
    public static final String OPAQUE_DATA = "OPAQUE_DATA";
    public static final String MESSAGE_PRIORITY = "MESSAGE_PRIORITY";
    public static final String BLOCKING_THROTTLING = "BLOCKING_THROTTLING";
    public static final String REPLY_WITH_FAILURE = "REPLY_WITH_FAILURE";
    public static final String REPLY_SYNC = "REPLY_SYNC";

    /** The option names above, grouped for callers that name them as TransportOptions.Option.X. */
    public interface Option {
        String QOS = TransportOptions.QOS;
        String MODE = TransportOptions.MODE;
    }

    /*
     * QoS Options
     */
    public static enum QoSEnum { EXACTLY_ONCE, BEST_EFFORT };

    /**
     * Sets the Quality Of Service strength
     *
     * @param val
     *            value from the QoS enum
     * @return this TransportOptions object for chaining calls
     */
    public TransportOptions setQoS(final QoSEnum val) {
        return set(QOS, val);
    }

    public QoSEnum getQoS() {
        // Returns null when QoS was never set. A value of another type stored under QOS through
        // put makes this cast throw ClassCastException.
        return (QoSEnum) get(QOS);
    }
    /*
     * Message Exchange Mode Options
     */
    public static enum ModeEnum { REQUEST_ONLY, REQUEST_RESPONSE };

    /**
     * Sets the mode that the message should use
     *
     * @param val
     *            value from the mode enum
     * @return this TransportOptions object for chaining calls
     */
    public TransportOptions setMode(final ModeEnum val) {
        return set(MODE, val);
    }

    public ModeEnum getMode() {
        return (ModeEnum) get(MODE);
    }

    /**
     * Sets the throw-on-error flag.
     *
     * @return this TransportOptions object for chaining calls
     */
    public TransportOptions setThrowOnError() {
        // Flags are stored as Boolean.TRUE, but only the presence of the key is ever tested.
        return set(THROW_ON_ERROR);
    }

    public boolean isThrowOnError() {
        // Tests presence only, so put(THROW_ON_ERROR, Boolean.FALSE) still reads as true; remove
        // is the way to clear the flag.
        return hasOption(THROW_ON_ERROR);
    }

    /**
     * Sets the blocking throttling flag.
     *
     * @return this TransportOptions object for chaining calls
     */
    public TransportOptions setBlockingThrottling() {
        return set(BLOCKING_THROTTLING);
    }

    public boolean isBlockingThrottling() {
        return hasOption(BLOCKING_THROTTLING);
    }

    /**
     * Get Reply with failure flag.
     * @return true if the reply with failure flag is set
     */
    public boolean isReplyWithFailure() {
        return hasOption(REPLY_WITH_FAILURE);
    }

    /**
     * Sets the reply with failure flag.
     *
     * @return this TransportOptions object for chaining calls
     */
    public TransportOptions setReplyWithFailure() {
        return set(REPLY_WITH_FAILURE);
    }

    /**
     * Checks if reply is synchronous.
     * @return true if the reply sync flag is set
     */
    public boolean isReplySync() {
        // There is no typed setter here; put(REPLY_SYNC) turns this on.
        return hasOption(REPLY_SYNC);
    }



    /**
     * Sets the URI for the target of the send
     *
     * @param val
     *            URI
     * @return this TransportOptions object for chaining calls
     */
    public TransportOptions setURI(final URI val) {
        return set(_URI, val);
    }

    public URI getURI() {
        return (URI) get(_URI);
    }

    /**
     * Sets the interval between retries
     *
     * @param val
     *            integer time interval
     * @return this TransportOptions object for chaining calls
     */
    public TransportOptions setRetryInterval(final int val) {
        return set(RETRY_INTERVAL, val);
    }

    public int getRetryInterval() {
        // Unboxing throws NullPointerException if the interval was never set, so check
        // hasOption(RETRY_INTERVAL) first.
        return ((Integer) get(RETRY_INTERVAL)).intValue();
    }

    /**
     * Sets the number of retries
     *
     * @param val
     *            number of retries to attempt
     * @return this TransportOptions object for chaining calls
     */
    public TransportOptions setRetryCount(final int val) {
        return set(RETRY_COUNT, val);
    }

    public int getRetryCount() {
        // Same rule as getRetryInterval: an unset count throws NullPointerException.
        return ((Integer) get(RETRY_COUNT)).intValue();
    }

    /**
     * Sets the Operation Name
     * @param val
     *            string that specifies the transports implementation operation
     * @return this TransportOptions object for chaining calls
     */
    public TransportOptions setOperationName(final String val) {
        return set(OPERATION_NAME, val);
    }

    public String getOperationName() {
        return (String) get(OPERATION_NAME);
    }



    /**
     * Sets the message priority.
     *
     * @param priority
     *            integer priority
     * @return this TransportOptions object for chaining calls
     */
    public TransportOptions setMessagePriority(int priority) {
        return set(MESSAGE_PRIORITY, priority);
    }

    /**
     * Gets the message priority.
     *
     * @return integer priority, or DEFAULT_PRIORITY if none has been set
     */
    public int getMessagePriority() {
        Integer prio = (Integer) get(MESSAGE_PRIORITY);

        // An unset priority reads as 4, so an explicit setMessagePriority(4) cannot be told apart
        // from unset here.
        return null == prio ? DEFAULT_PRIORITY : prio;
    }

    public static final int DEFAULT_PRIORITY = 4;


    /**
     * Sets the opaque Data, an optional map of name value pairs.
     * @param data
     *            name value pairs
     * @return this TransportOptions object for chaining calls
     */
    public TransportOptions setOpaqueData(final Map<String, Object> data) {
        return set(OPAQUE_DATA, data);
    }

    public Map<String, Object> getOpaqueData() {
        // The map is stored by reference, not copied, so changes the caller makes after
        // setOpaqueData show through here. The cast is unchecked.
        return (Map<String, Object>) get(OPAQUE_DATA);
    }


     /*
     * Basic Container Behaviour
     */
    private HashMap<Object, Object> _options = new HashMap<Object, Object>();

    /**
     * Tests presence, not value: put(option, null) makes this true while get returns null.
     */
    public boolean hasOption(final Object option) {
        return _options.containsKey(option);
    }

    public Object get(final Object option) {
        return _options.get(option);
    }

    public TransportOptions put(final Object option) {
        return set(option, Boolean.TRUE);
    }

    public TransportOptions put(final Object option, final int value) {
        return set(option, value);
    }

    public TransportOptions put(final Object option, final Object value) {
        return set(option, value);
    }

    public void remove(final Object option) {
        _options.remove(option);
    }

    private TransportOptions set(final Object option) {
        return set(option, Boolean.TRUE);
    }

    private TransportOptions set(final Object option, final int value) {
        // Boxed to Integer so the typed getters can cast it back.
        return set(option, Integer.valueOf(value));
    }

    private TransportOptions set(final Object option, final Object value) {
        _options.put(option, value);

        return this;
    }

    /**
     * Return the value of the specified option or null if the specified value is not associated with an option. This
     * is a convenience method intended to avoid the need to check if both the TransportOptions object and the option
     * key/value pair contained within it are non-null.
     *
     * @param options
     *            TransportOptions object
     * @param option
     *            the specified option, which may return a null value
     * @return value of the specified option or null if not present
     */
    public static Object safeGet(TransportOptions options, final Object option) {
        // Returns null both when options is null and when the option is absent or mapped to null.
        return options == null ? null : options.get(option);
    }

    /**
     * Returns true if the specified options are non-null and present. This
     * is a convenience method intended to avoid the need to check if both the
     * TransportOptions object and the option key/value pair contained within it
     * are non-null.
     *
     * @param options
     *            TransportOptions object
     * @param option
     *            the specified option
     * @return true if the specified options are non-null and present, false otherwise
     */
    public static boolean hasOption(TransportOptions options, final Object option) {
        return options != null && options.hasOption(option);
    }

    public String toString() {
        StringBuilder buf = new StringBuilder(100);

        buf.append("[TransportOptions ");
        // Prints every stored value, opaque data included.
        buf.append(_options.toString());
        buf.append(']');

        return buf.toString();
    }
}
