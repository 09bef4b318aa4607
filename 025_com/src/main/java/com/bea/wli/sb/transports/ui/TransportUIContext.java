package com.bea.wli.sb.transports.ui;

import com.bea.wli.config.Ref;

import java.util.HashMap;
import java.util.Locale;

/**
 * This class represents contextual information about this UI Call.
 */
public class TransportUIContext {
    //
    // Context Options
    //

    public static final String LOCALE = "LOCALE";
    public static final String ISPROXY = "ISPROXY";
    public static final String SERVICEREF = "SERVICEREF";
    public static final String JMXCONNECTOR = "JMXCONNECTOR";

    //
    // Fields
    //

    private HashMap _options = new HashMap();

    //
    // Sets locale
    //

    public TransportUIContext setLocale(Locale val) {
        return set(LOCALE, val);
    }

    public Locale getLocale() {
        // This returns null if no locale was set. It throws ClassCastException if put stored
        // something other than a Locale under LOCALE.
        return (Locale)get(LOCALE);
    }

    //
    // Sets for isproxy
    //

    public TransportUIContext setIsProxy(boolean isproxy) {
        // The boolean is boxed to Boolean and so goes through set(Object, Object), not the int
        // variant.
        return set(ISPROXY, isproxy);
    }

    public boolean isProxy() {
        // This throws NullPointerException if ISPROXY was never set, because get returns null and
        // the unboxing fails. Set it before asking.
        return ((Boolean)get(ISPROXY)).booleanValue();
    }

    //
    // Methods to set service ref
    //

    public TransportUIContext setServiceRef(Ref val) {
    	return set(SERVICEREF, val);
    }

    public Ref getServiceRef() {
    	return (Ref)get(SERVICEREF);
    }

    //
    // Methods to get option values
    //

    /**
     * Check to see if the options exists.
     */
    public boolean hasOption(Object option) {
        return _options.containsKey(option);
    }

    /**
     * Get the value of a particular option
     */
    public Object get(Object option) {
        // This returns null both for an absent option and for one stored with a null value. Use
        // hasOption to tell them apart.
        return _options.get(option);
    }

    
    //
    // Method to set option values
    //

    /**
     * Put an option without a value in this context.
     */
    public TransportUIContext put(Object option) {
        // A flag option is stored as Boolean.TRUE, so hasOption is true and get returns TRUE.
        return set(option, Boolean.TRUE);
    }

    /**
     * Put an option and int value in this context.
     */
    public TransportUIContext put(Object option, int value) {
        return set(option, Integer.valueOf(value));
    }

    /**
     * Put an option and its value in this context.
     */
    public TransportUIContext put(Object option, Object value) {
        return set(option,value);
    }

    /**
     * Remove an option from this context.
     */
    public void remove(Object option) {
        _options.remove(option);
    }

    //
    // Private methods to set option values and return the object
    //

    /**
     * Put an option without a value in this context.
     */
    private TransportUIContext set(Object option) {
        return set(option,Boolean.TRUE);
    }

    /**
     * Put an option and int value in this context.
     */
    private TransportUIContext set(Object option, int value) {
        return set(option,Integer.valueOf(value));
    }

    /**
     * Put an option and its value in this context.
     */
    private TransportUIContext set(Object option, Object value) {
        _options.put(option,value);
        // Returning this lets callers chain calls, e.g. new
        // TransportUIContext().setLocale(l).setIsProxy(true).
        return this;
    }

    //
    // Utility methods
    //

    /**
     * This method will get the value of an option in the context in a safe way that will never throw an exception
     * even if the context is null.
     */
    public static Object safeGet(TransportUIContext options, Object option)
    {
	    // A null context reads as "option absent" instead of throwing.
	    return (options == null)? null : options.get(option);
    }

    /**
     * This method will check for existence of an option in the context in a safe way that will never throw an exception
     * even if the context is null.
     */
    public static boolean hasOption(TransportUIContext options, Object option)
    {
	    return (options != null && options.hasOption(option));
    }

    /**
     * toString() method
     */
    public String toString() {
        // The capacity of 100 is only a starting size; the builder grows as needed.
        StringBuilder buf = new StringBuilder(100);
        buf.append("[TransportUIContext ");
        buf.append(_options.toString());
        buf.append(']');
        return buf.toString();
    }
}
