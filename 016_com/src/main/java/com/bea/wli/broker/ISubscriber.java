package com.bea.wli.broker;

import java.net.URISyntaxException;

/**
 * Interface for subscriber classes
 */
public interface ISubscriber 
{    
    /**
     * Get the uri for this subscriber.
     * <p>
     * Some Subscribers may not be located by URI since schemes may provide
     * methods of specifying them that do not use them.
     * </p>
     * @return The string representation of the subscriber's URI.
     */
    public String getSubscriberURI();
    
    /**
     * Is this subscriber suppressable?
     * <p>
     * This information is dependent on the concrete class as well as all
     * other properties of the class that are captured in the URI.
     * </p>
     * @return true if the parameters specified on the URI cause this subscriber
     * to be suppressable.
     */
    public boolean isSuppressable();
    
    /**
     * Get the value of the subscriber uri that is used to detect suppression.
     * @return A prefix to test against for detection of a suppressed subscriber.
     */
    public String getSuppressedURI();
     
    /**
     * Dispatches a message to the subscriber.
     * @param msg A non-null instance of {@link Message}.
     * @return The return value of the subscriber invocation, or
     * <code>null</code> iff the subscriber invocation has no return value.
     * @throws Exception -- thrown by some JMS code
     */
    public Object doDispatch(Message msg) throws Exception;
    
    /**
     * Dispatches a message to the subscriber, associating the dispatch with
     * a dynamic subscription instance. The implementation may use this
     * instance in conjunction with a conversation identifier to aggregate
     * multiple calls to this instance conversationally.
     * @param msg A non-null instance of {@link Message}.
     * @param instanceName A non-null String whose value is a significant
     * part of the key used to aggregate multiple calls conversationally.
     * @return The return value of the subscriber invocation, or
     * <code>null</code> iff the subscriber invocation has no return value.
     * @throws Exception -- thrown by some JMS code
     */
    public Object doDispatch(Message msg, String instanceName) throws Exception;
    
    /**
     * Interface for subscriber factories
     */
    interface Factory 
    {
        /**
         * The scheme this factory handles, such as "jws" for JWSSubscriber. It matches the scheme
         * part of the subscriber URIs passed to newInstance.
         */
        String getScheme();
        /**
         * Builds a subscriber from its full URI string. JWSSubscriber reports a malformed URI, or
         * one with a different scheme, as URISyntaxException rather than returning null.
         */
        ISubscriber newInstance(String uri) throws URISyntaxException;
    }
}
