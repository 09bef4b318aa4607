package com.bea.wli.sb.transports.ui;

import com.bea.wli.config.Ref;

import java.util.HashMap;
import java.util.Locale;

/**
 * Hold properties that can be passed into a transport for the UI.
 */
public class TransportUIContext {

    /**
     * The current locale. Value is a {@link java.util.Locale}.
     */
    public static final String LOCALE = "LOCALE";

    /**
     * Is Transport provider for a proxy service or a business service. 
     * Value is a {@link java.lang.Boolean}.
     */
    public static final String ISPROXY = "ISPROXY";

    /**
     * The service ref that is being edited.
     */
    public static final String SERVICEREF = "SERVICEREF";

    /**
     * Construct a new TransportUIContext.
     */
    public TransportUIContext() {
        // A raw HashMap accepts null keys and values. hasOption() can therefore be true while
        // get() returns null.
        _options = new HashMap();
    }

    /**
     * Set the locale for internationalization.
     *
     * @param val the locale. must not be null.
     *
     * @return this
     */
    public TransportUIContext setLocale(Locale val) {
        return set(LOCALE, val);
    }

    /**
     * Get the current locale.
     * @return the locale
     */
    public Locale getLocale() {
        // The cast fails with ClassCastException if put(LOCALE, ...) stored something other than a
        // Locale. It returns null if no locale was set.
        return (Locale) get(LOCALE);
    }

    /**
     * Set the transport provider for a proxy service or a business service
     *
     * @param isproxy {@link #ISPROXY}
     *
     * @return this
     */
    public TransportUIContext setIsProxy(boolean isproxy) {
        return set(ISPROXY, Boolean.valueOf(isproxy));
    }

    /**
     * Get the current boolean. If true then we are for a proxy service. Otherwise its for a business service.
     * @return the boolean
     */
    public boolean isProxy() {
        // The Boolean is auto-unboxed. If ISPROXY was never set this throws NullPointerException.
        // If put() stored a non-Boolean under the key, it throws ClassCastException.
        return (Boolean) get(ISPROXY);
    }

    /**
     * Set the service ref that is being edited.
     *
     * @param val the ref. must not be null.
     *
     * @return this
     */
    public TransportUIContext setServiceRef(Ref val) {
        return set(SERVICEREF, val);
    }

    /**
     * Get the servie ref.
     * @return the service ref
     */
    public Ref getServiceRef() {
        return (Ref) get(SERVICEREF);
    }

    /**
     * Check if an option is set.
     *
     * @param option the option to check
     *
     * @return true if the option is set.
     */
    public boolean hasOption(Object option) {
        return _options.containsKey(option);
    }

    /**
     * Get the option <i>option</i>.
     *
     * @param option the option to get
     *
     * @return the object associated with <i>option</i> if it is set,
     * null if not.
     */
    public Object get(Object option) {
        return _options.get(option);
    }

    /**
     * Set an option with value <i>true</i>.
     *
     * @param option the option to set to <i>true</i>. must not be null.
     *
     * @return this
     */
    public TransportUIContext put(Object option) {
        // A flag option is stored as Boolean.TRUE. get(option) returns that object, not a
        // primitive.
        return set(option, Boolean.TRUE);
    }

    /**
     * Set an option with a number value.
     *
     * @param option the option to set.
     * @param value the value to set.
     *
     * @return this
     */
    public TransportUIContext put(Object option,
                                  int value) {
        // The int is boxed, so get(option) returns an Integer.
        return set(option, Integer.valueOf(value));
    }

    /**
     * Set an option.
     *
     * @param option the option to set.
     * @param value the value to set.
     *
     * @return this
     */
    public TransportUIContext put(Object option,
                                  Object value) {
        return set(option, value);
    }

    /**
     * Remove an option. If the option is not set then this is a no-op.
     *
     * @param option the option to unset
     */
    public void remove(Object option) {
        _options.remove(option);
    }

    /**
     * Set an option to <i>true</i>.
     *
     * @param option the option to set
     *
     * @return this
     */
    private TransportUIContext set(Object option) {
        return set(option, Boolean.TRUE);
    }

    /**
     *  Set an option with a number value.
     *
     * @param option the option to set
     * @param value the value to set
     *
     * @return this
     */
    private TransportUIContext set(Object option,
                                   int value) {
        return set(option, Integer.valueOf(value));
    }

    /**
     * Set an option.
     *
     * @param option the option to set. must not be null.
     * @param value the value to set. must not be null.
     *
     * @return this
     */
    private TransportUIContext set(Object option,
                                   Object value) {
        // Any existing value under the same key is overwritten. LOCALE, ISPROXY and SERVICEREF
        // share this map with the generic put() calls, so put("LOCALE", x) replaces the locale.
        _options.put(option, value);
        return this;
    }

    /**
     * Return the option <i>option</i> from <i>options</i>.
     * @param options the options to get from (may be null). 
     * @param option the option to get (may be null)
     *
     * @return if <i>options</i> is non null then return <i>options.get(option)</i>.
     * Otherwise return null.
     */
    public static Object safeGet(TransportUIContext options,
                                 Object option) {
        // This is a null-tolerant wrapper for callers that may have no context. A null context
        // gives null, the same as an option that is not set.
        return options == null ? null : options.get(option);
    }

    /**
     * Return the option <i>option</i> from <i>options</i>.
     * @param options the options to get from (may be null).
     * @param option the option to get (may be null)
     *
     * @return if <i>options</i> is non null then return <i>options.hasOption(option)</i>.
     * Otherwise return false.
     */
    public static boolean hasOption(TransportUIContext options,
                                    Object option) {
        // A null context gives false rather than throwing.
        return options != null && options.hasOption(option);
    }

    /**
     * Get a string representation of this object for debugging purposes.
     * @return a string representation
     */
    @Override
    public String toString() {
        // 100 is only the initial capacity. The builder grows for larger maps.
        StringBuilder buf = new StringBuilder(100);

        buf.append("[TransportUIContext ");
        buf.append(_options.toString());
        buf.append(']');

        return buf.toString();
    }


    private HashMap _options;
}
