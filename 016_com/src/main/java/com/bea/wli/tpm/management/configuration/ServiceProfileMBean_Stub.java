/*
 * Acts as a client-side proxy for a service profile MBean. Each interface method passes its own
 * name and arguments to invokeForCachingStub in the MBeanProxy base, then maps any failure onto
 * the exceptions that method declares. Attribute getters keep a local copy and an IsCached flag
 * for each attribute. They read that copy only when enableCaching was set at construction, which
 * happens only when the object name is a config name; otherwise every get goes remote. Setters
 * write through first and refresh the local copy only after the remote call returns. The stub
 * listens to itself: any AttributeChangeNotification clears every flag so that the next get
 * refetches, and a deserialized copy never caches at all.
 */
package com.bea.wli.tpm.management.configuration;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * <p>
 *WebLogic Integration Trading Partner Management  ServiceProfileMBean</p>
 *
 */
public final class ServiceProfileMBean_Stub extends MBeanProxy implements ServiceProfileMBean, NotificationListener, java.io.Serializable, InteropWriteReplaceable {

     /*
    * main interface of the MBean,
    */
    private ServiceProfileMBean delegate;

     /**
     * Set to true when object name is a config object name.
     */
    private boolean enableCaching;

     /**
     * Caches the "active" attribute.
     */
    private boolean active;

     /**
     * Caches the "active" attribute state.
     */
    private boolean activeIsCached = false;

     /**
     * Caches the "cachingDisabled" attribute.
     */
    private boolean cachingDisabled;

     /**
     * Caches the "cachingDisabled" attribute state.
     */
    private boolean cachingDisabledIsCached = false;

     /**
     * Caches the "comments" attribute.
     */
    private String comments;

     /**
     * Caches the "comments" attribute state.
     */
    private boolean commentsIsCached = false;

     /**
     * Caches the "defaultedMBean" attribute.
     */
    private boolean defaultedMBean;

     /**
     * Caches the "defaultedMBean" attribute state.
     */
    private boolean defaultedMBeanIsCached = false;

     /**
     * Caches the "delegateObject" attribute.
     */
    private Object delegateObject;

     /**
     * Caches the "delegateObject" attribute state.
     */
    private boolean delegateObjectIsCached = false;

     /**
     * Caches the "localBinding" attribute.
     */
    private String localBinding;

     /**
     * Caches the "localBinding" attribute state.
     */
    private boolean localBindingIsCached = false;

     /**
     * Caches the "localTradingPartnerName" attribute.
     */
    private String localTradingPartnerName;

     /**
     * Caches the "localTradingPartnerName" attribute state.
     */
    private boolean localTradingPartnerNameIsCached = false;

     /**
     * Caches the "mBeanInfo" attribute.
     */
    private javax.management.MBeanInfo mBeanInfo;

     /**
     * Caches the "mBeanInfo" attribute state.
     */
    private boolean mBeanInfoIsCached = false;

     /**
     * Caches the "messageTrackingLevel" attribute.
     */
    private String messageTrackingLevel;

     /**
     * Caches the "messageTrackingLevel" attribute state.
     */
    private boolean messageTrackingLevelIsCached = false;

     /**
     * Caches the "name" attribute.
     */
    private String name;

     /**
     * Caches the "name" attribute state.
     */
    private boolean nameIsCached = false;

     /**
     * Caches the "notes" attribute.
     */
    private String notes;

     /**
     * Caches the "notes" attribute state.
     */
    private boolean notesIsCached = false;

     /**
     * Caches the "notificationInfo" attribute.
     */
    private javax.management.MBeanNotificationInfo[] notificationInfo;

     /**
     * Caches the "notificationInfo" attribute state.
     */
    private boolean notificationInfoIsCached = false;

     /**
     * Caches the "objectName" attribute.
     */
    private weblogic.management.WebLogicObjectName objectName;

     /**
     * Caches the "objectName" attribute state.
     */
    private boolean objectNameIsCached = false;

     /**
     * Caches the "parent" attribute.
     */
    private weblogic.management.WebLogicMBean parent;

     /**
     * Caches the "parent" attribute state.
     */
    private boolean parentIsCached = false;

     /**
     * Caches the "persistenceEnabled" attribute.
     */
    private boolean persistenceEnabled;

     /**
     * Caches the "persistenceEnabled" attribute state.
     */
    private boolean persistenceEnabledIsCached = false;

     /**
     * Caches the "registered" attribute.
     */
    private boolean registered;

     /**
     * Caches the "registered" attribute state.
     */
    private boolean registeredIsCached = false;

     /**
     * Caches the "remoteBinding" attribute.
     */
    private String remoteBinding;

     /**
     * Caches the "remoteBinding" attribute state.
     */
    private boolean remoteBindingIsCached = false;

     /**
     * Caches the "remoteTradingPartnerName" attribute.
     */
    private String remoteTradingPartnerName;

     /**
     * Caches the "remoteTradingPartnerName" attribute state.
     */
    private boolean remoteTradingPartnerNameIsCached = false;

     /**
     * Caches the "serviceName" attribute.
     */
    private String serviceName;

     /**
     * Caches the "serviceName" attribute state.
     */
    private boolean serviceNameIsCached = false;

     /**
     * Caches the "serviceProfileId" attribute.
     */
    private String serviceProfileId;

     /**
     * Caches the "serviceProfileId" attribute state.
     */
    private boolean serviceProfileIdIsCached = false;

     /**
     * Caches the "setFields" attribute.
     */
    private java.util.Set setFields;

     /**
     * Caches the "setFields" attribute state.
     */
    private boolean setFieldsIsCached = false;

     /**
     * Caches the "status" attribute.
     */
    private String status;

     /**
     * Caches the "status" attribute state.
     */
    private boolean statusIsCached = false;

     /**
     * Caches the "type" attribute.
     */
    private String type;

     /**
     * Caches the "type" attribute state.
     */
    private boolean typeIsCached = false;

     /**
      * Builds the stub for one object name on top of the MBeanProxy base. The caching mode is
      * decided once, here, and only readObject changes it later, by turning it off. A stub for a
      * non-config name therefore sends every call remote and never registers for notifications.
      */
     public ServiceProfileMBean_Stub(ObjectName objectName, MBeanHome home)
    {
        // The base receives the object name and home; the objectName field below is a separate
        // value that only getObjectName fills, from the remote side.
        super(objectName, home);

        // This single test fixes how every getter behaves. When it is false, each getter's first
        // condition is already true, so the IsCached flags are never consulted even though setters
        // still set them.
        enableCaching = WebLogicObjectName.isConfig(objectName);

        // Registering this stub as its own listener, with no filter and no handback, is what lets
        // handleNotification expire cached values after a change made elsewhere. Without it a
        // caching stub would keep serving its first answers indefinitely. Non-caching stubs skip
        // the registration because they hold nothing that needs expiring.
        if(enableCaching)
        {
            // register with the stub to listen to attribute change notifications
            this.addNotificationListener(this, null, null);
        }
    }

    /**
     * Returns the active flag, going remote unless caching is on and a value is already held. It
     * is the only getter here that declares a checked exception, the package's own
     * ManagementException, so its catch block has two extra branches for that type and for an
     * MBeanException wrapping it.
     */
    public boolean isActive() throws ManagementException {

        // The initial true is overwritten before it is ever read, because the flag is only tested
        // inside the fetch branch after isCachable has answered.
        boolean cachable = true;

        try
        {
            // Fetch when caching is off or nothing is held yet. Example: on a config stub the
            // first call goes remote; if isCachable allows it, the second call returns the field
            // without any remote call. On a non-config stub both calls go remote.
            if(!enableCaching || !activeIsCached)
            {
                // The result arrives boxed. A null result makes booleanValue throw
                // NullPointerException, which the first catch branch rethrows unchanged. If the
                // remote call itself throws, the assignment never happens and the field keeps its
                // previous value.
                active = ((Boolean)invokeForCachingStub("isActive", null)).booleanValue();

                // isCachable is asked by method name only after the value has been stored. A
                // non-cachable attribute therefore still updates the field but leaves the flag
                // false, so it is fetched again on the next call.
                cachable = isCachable("isActive");

                if(cachable)
                    activeIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            // Runtime exceptions are rethrown as they are, so callers see the original type rather
            // than a wrapper around it.
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                throw (com.bea.wli.tpm.management.configuration.ManagementException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                // A failure on the remote side can arrive wrapped in an MBeanException. Unwrapping
                // it lets a ManagementException thrown by the real MBean reach the caller as
                // itself.
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                    throw (com.bea.wli.tpm.management.configuration.ManagementException) targetException;

            }

            // Anything not matched above is wrapped unchecked. That covers an MBeanException whose
            // target is some other type, and any other checked Throwable. Example: an
            // MBeanException around an IOException surfaces as a ManagementRuntimeException whose
            // cause is the MBeanException.
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        // The value comes from the same field whether it was just fetched or cached earlier.
        return active;
    }

    /**
     * Writes through to the remote MBean first and only then records the value locally. A failed
     * write therefore leaves both the cached copy and its flag exactly as they were.
     */
    public void setActive(boolean active) {

        try
        {
            // The primitive is boxed because the argument array can hold only objects.
            invokeForCachingStub("setActive", new Object[]{
                new Boolean(active)            });

            // The local copy is refreshed without a remote read. The flag is set even when caching
            // is off or when isCachable would refuse isActive. Getters on a non-caching stub
            // ignore the flag, so there the assignment changes nothing observable.
            this.active = active;
            activeIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            // No checked exception is declared, so every checked failure, including one wrapped in
            // an MBeanException, becomes a ManagementRuntimeException.
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * No setter for this attribute appears in this stub. Its cached copy is therefore filled only
     * by this getter and dropped only when an AttributeChangeNotification clears all flags.
     */
    public boolean isCachingDisabled() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !cachingDisabledIsCached)
            {
                // The same boxed-result rule applies as in isActive: a null reply becomes a
                // NullPointerException rather than false.
                cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();

                cachable = isCachable("isCachingDisabled");

                if(cachable)
                    cachingDisabledIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            // With nothing checked declared, a remote failure of any checked kind reaches the
            // caller only as this unchecked wrapper.
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return cachingDisabled;
    }

    /**
     * Returns the comments string through the same fetch-or-cache test. A null reply is stored
     * like any other value and, if cachable, is served from the cache without a further remote
     * call.
     */
    public java.lang.String getComments() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !commentsIsCached)
            {
                // If the remote side returns something other than a String, the cast throws
                // ClassCastException, and the first catch branch rethrows it unchanged.
                comments = (java.lang.String) invokeForCachingStub("getComments", null);

                // Because this test runs after the assignment, the field always holds the latest
                // reply even when the reply must not be served again from cache.
                cachable = isCachable("getComments");

                if(cachable)
                    commentsIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return comments;
    }

    /**
     * Sends the new comments, then caches them. A null argument is passed through and cached as
     * null, so a later getComments on a caching stub returns that null without going remote.
     */
    public void setComments(java.lang.String comments) {

        try
        {
            invokeForCachingStub("setComments", new Object[]{
                            comments            });

            // Runs only after the remote call has returned normally; an exception skips both this
            // line and the flag update.
            this.comments = comments;
            commentsIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Fetch-or-cache getter for the defaulted flag. A null reply fails with NullPointerException
     * during unboxing rather than yielding false.
     */
    public boolean isDefaultedMBean() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !defaultedMBeanIsCached)
            {
                defaultedMBean = ((Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();

                cachable = isCachable("isDefaultedMBean");

                if(cachable)
                    defaultedMBeanIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return defaultedMBean;
    }

    /**
     * Write-then-cache setter: the boxed value is sent first, and the local copy and flag change
     * only if that call returns.
     */
    public void setDefaultedMBean(boolean defaultedMBean) {

        try
        {
            invokeForCachingStub("setDefaultedMBean", new Object[]{
                new Boolean(defaultedMBean)            });

            // After this, a caching stub answers isDefaultedMBean from memory until any attribute
            // change notification clears the flag.
            this.defaultedMBean = defaultedMBean;
            defaultedMBeanIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Returns the delegate object through the cache. The stub returns the very reference it holds,
     * so a caller that mutates a returned mutable object also mutates the cached copy that later
     * calls on a caching stub will return.
     */
    public java.lang.Object getDelegateObject() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !delegateObjectIsCached)
            {
                delegateObject = (java.lang.Object) invokeForCachingStub("getDelegateObject", null);

                cachable = isCachable("getDelegateObject");

                if(cachable)
                    delegateObjectIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return delegateObject;
    }

    /**
     * Stores the caller's own reference as the cached value. Any later change the caller makes to
     * that object is therefore visible through getDelegateObject until the cache expires.
     */
    public void setDelegateObject(java.lang.Object delegateObject) {

        try
        {
            invokeForCachingStub("setDelegateObject", new Object[]{
                            delegateObject            });

            this.delegateObject = delegateObject;
            delegateObjectIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Fetch-or-cache getter for the local binding string. A null reply is cached as null when
     * isCachable allows it.
     */
    public java.lang.String getLocalBinding() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !localBindingIsCached)
            {
                localBinding = (java.lang.String) invokeForCachingStub("getLocalBinding", null);

                cachable = isCachable("getLocalBinding");

                if(cachable)
                    localBindingIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return localBinding;
    }

    /**
     * Declares the package's own ConfigurationException, not the weblogic.management.configuration
     * type that setParent and touch use. The catch block recognises only the package type, either
     * thrown directly or as the target of an MBeanException.
     */
    public void setLocalBinding(java.lang.String localBinding) throws com.bea.wli.tpm.management.configuration.ConfigurationException {

        try
        {
            invokeForCachingStub("setLocalBinding", new Object[]{
                            localBinding            });

            // Caching happens only on success. A rejected binding leaves the previously cached
            // binding in place, and a caching stub keeps returning it.
            this.localBinding = localBinding;
            localBindingIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ConfigurationException)
                throw (com.bea.wli.tpm.management.configuration.ConfigurationException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                // An MBeanException whose target is the package ConfigurationException is
                // unwrapped, so callers catch one type however the remote side reported it.
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.ConfigurationException)
                    throw (com.bea.wli.tpm.management.configuration.ConfigurationException) targetException;

            }

            // Any other reported failure, including a weblogic.management.configuration
            // ConfigurationException, ends up wrapped unchecked here.
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Fetch-or-cache getter for the local trading partner name; behaves exactly like the other
     * String getters.
     */
    public java.lang.String getLocalTradingPartnerName() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !localTradingPartnerNameIsCached)
            {
                localTradingPartnerName = (java.lang.String) invokeForCachingStub("getLocalTradingPartnerName", null);

                cachable = isCachable("getLocalTradingPartnerName");

                if(cachable)
                    localTradingPartnerNameIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return localTradingPartnerName;
    }

    /**
     * Write-then-cache setter for the local trading partner name. A rejection comes back as the
     * package ConfigurationException whether thrown directly or wrapped. Example: an
     * MBeanException wrapping that exception is unwrapped and rethrown, and the cached name stays
     * unchanged.
     */
    public void setLocalTradingPartnerName(java.lang.String localTradingPartnerName) throws com.bea.wli.tpm.management.configuration.ConfigurationException {

        try
        {
            invokeForCachingStub("setLocalTradingPartnerName", new Object[]{
                            localTradingPartnerName            });

            this.localTradingPartnerName = localTradingPartnerName;
            localTradingPartnerNameIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ConfigurationException)
                throw (com.bea.wli.tpm.management.configuration.ConfigurationException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.ConfigurationException)
                    throw (com.bea.wli.tpm.management.configuration.ConfigurationException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Even the MBean's metadata goes through the cache. On a caching stub it is fetched once and
     * then served from memory until any AttributeChangeNotification arrives, even one about an
     * unrelated attribute.
     */
    public javax.management.MBeanInfo getMBeanInfo() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !mBeanInfoIsCached)
            {
                // The MBeanInfo reference is kept as received; nothing here copies it.
                mBeanInfo = (javax.management.MBeanInfo) invokeForCachingStub("getMBeanInfo", null);

                cachable = isCachable("getMBeanInfo");

                if(cachable)
                    mBeanInfoIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return mBeanInfo;
    }

    /**
     * Fetch-or-cache getter for the message tracking level string.
     */
    public java.lang.String getMessageTrackingLevel() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !messageTrackingLevelIsCached)
            {
                messageTrackingLevel = (java.lang.String) invokeForCachingStub("getMessageTrackingLevel", null);

                cachable = isCachable("getMessageTrackingLevel");

                if(cachable)
                    messageTrackingLevelIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return messageTrackingLevel;
    }

    /**
     * Write-then-cache setter for the tracking level. An invalid value surfaces as
     * InvalidAttributeValueException, whether it was thrown directly or wrapped in an
     * MBeanException, and the local copy is untouched because the assignment comes after the call.
     */
    public void setMessageTrackingLevel(java.lang.String messageTrackingLevel) throws javax.management.InvalidAttributeValueException {

        try
        {
            invokeForCachingStub("setMessageTrackingLevel", new Object[]{
                            messageTrackingLevel            });

            this.messageTrackingLevel = messageTrackingLevel;
            messageTrackingLevelIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                // Only an InvalidAttributeValueException target is unwrapped. Any other target
                // falls through to the unchecked wrapper.
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof javax.management.InvalidAttributeValueException)
                    throw (javax.management.InvalidAttributeValueException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Fetch-or-cache getter for the name attribute.
     */
    public java.lang.String getName() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !nameIsCached)
            {
                name = (java.lang.String) invokeForCachingStub("getName", null);

                cachable = isCachable("getName");

                if(cachable)
                    nameIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return name;
    }

    /**
     * Declares two checked types. The second is weblogic.management.ManagementException, which is
     * a different class from the package ManagementException used by isActive and toXML. The
     * direct-instance tests run first, and only then is an MBeanException's target checked, in the
     * same order.
     */
    public void setName(java.lang.String name) throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException {

        try
        {
            invokeForCachingStub("setName", new Object[]{
                            name            });

            this.name = name;
            nameIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) t;

            else if(t instanceof weblogic.management.ManagementException)
                throw (weblogic.management.ManagementException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                // The target is checked against both declared types in turn. A target of neither
                // type leaves the branch and is wrapped below.
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof javax.management.InvalidAttributeValueException)
                    throw (javax.management.InvalidAttributeValueException) targetException;

                else if(targetException instanceof weblogic.management.ManagementException)
                    throw (weblogic.management.ManagementException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public java.lang.String getNotes() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !notesIsCached)
            {
                notes = (java.lang.String) invokeForCachingStub("getNotes", null);

                cachable = isCachable("getNotes");

                if(cachable)
                    notesIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return notes;
    }

    /**
     * Write-then-cache setter for notes. It declares InvalidAttributeValueException and
     * DistributedManagementException, and rethrows each either directly or after unwrapping it
     * from an MBeanException.
     */
    public void setNotes(java.lang.String notes) throws javax.management.InvalidAttributeValueException, weblogic.management.DistributedManagementException {

        try
        {
            invokeForCachingStub("setNotes", new Object[]{
                            notes            });

            // Runs only when neither declared exception nor any other failure occurred, so the
            // cached notes always match a write the remote side accepted.
            this.notes = notes;
            notesIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) t;

            else if(t instanceof weblogic.management.DistributedManagementException)
                throw (weblogic.management.DistributedManagementException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof javax.management.InvalidAttributeValueException)
                    throw (javax.management.InvalidAttributeValueException) targetException;

                else if(targetException instanceof weblogic.management.DistributedManagementException)
                    throw (weblogic.management.DistributedManagementException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * The cached array is returned by reference. A caller that overwrites its elements changes
     * what a caching stub hands out on later calls.
     */
    public javax.management.MBeanNotificationInfo[] getNotificationInfo() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !notificationInfoIsCached)
            {
                notificationInfo = (javax.management.MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", null);

                cachable = isCachable("getNotificationInfo");

                if(cachable)
                    notificationInfoIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return notificationInfo;
    }

    /**
     * Returns the object name reported by the remote MBean. It is fetched and cached like any
     * other attribute and is not taken from the constructor argument.
     */
    public weblogic.management.WebLogicObjectName getObjectName() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !objectNameIsCached)
            {
                objectName = (weblogic.management.WebLogicObjectName) invokeForCachingStub("getObjectName", null);

                cachable = isCachable("getObjectName");

                if(cachable)
                    objectNameIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return objectName;
    }

    /**
     * Fetch-or-cache getter for the parent MBean reference; a null parent reply is cached like any
     * value.
     */
    public weblogic.management.WebLogicMBean getParent() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !parentIsCached)
            {
                parent = (weblogic.management.WebLogicMBean) invokeForCachingStub("getParent", null);

                cachable = isCachable("getParent");

                if(cachable)
                    parentIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return parent;
    }

    /**
     * Uses the weblogic.management.configuration ConfigurationException, unlike the binding and
     * trading partner setters. A package ConfigurationException coming back from the remote side
     * would therefore be wrapped unchecked here.
     */
    public void setParent(weblogic.management.WebLogicMBean parent) throws weblogic.management.configuration.ConfigurationException {

        try
        {
            invokeForCachingStub("setParent", new Object[]{
                            parent            });

            // The new parent is cached only after the remote side has accepted it.
            this.parent = parent;
            parentIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof weblogic.management.configuration.ConfigurationException)
                throw (weblogic.management.configuration.ConfigurationException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof weblogic.management.configuration.ConfigurationException)
                    throw (weblogic.management.configuration.ConfigurationException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Fetch-or-cache getter for the persistence flag; unboxing a null reply throws
     * NullPointerException.
     */
    public boolean isPersistenceEnabled() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !persistenceEnabledIsCached)
            {
                persistenceEnabled = ((Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();

                cachable = isCachable("isPersistenceEnabled");

                if(cachable)
                    persistenceEnabledIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return persistenceEnabled;
    }

    /**
     * Write-then-cache setter for the persistence flag; it declares nothing checked, so every
     * checked failure is wrapped.
     */
    public void setPersistenceEnabled(boolean persistenceEnabled) {

        try
        {
            invokeForCachingStub("setPersistenceEnabled", new Object[]{
                new Boolean(persistenceEnabled)            });

            this.persistenceEnabled = persistenceEnabled;
            persistenceEnabledIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * The registered flag has no setter here. Once it is cached, only an
     * AttributeChangeNotification clears it, so a caching stub keeps its last answer until such a
     * notification arrives.
     */
    public boolean isRegistered() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !registeredIsCached)
            {
                registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();

                cachable = isCachable("isRegistered");

                if(cachable)
                    registeredIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return registered;
    }

    /**
     * Fetch-or-cache getter for the remote binding string.
     */
    public java.lang.String getRemoteBinding() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !remoteBindingIsCached)
            {
                remoteBinding = (java.lang.String) invokeForCachingStub("getRemoteBinding", null);

                cachable = isCachable("getRemoteBinding");

                if(cachable)
                    remoteBindingIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return remoteBinding;
    }

    /**
     * Same write-then-cache pattern and exception mapping as setLocalBinding, using the package
     * ConfigurationException.
     */
    public void setRemoteBinding(java.lang.String remoteBinding) throws com.bea.wli.tpm.management.configuration.ConfigurationException {

        try
        {
            invokeForCachingStub("setRemoteBinding", new Object[]{
                            remoteBinding            });

            // Skipped whenever the remote call throws, so a rejected binding never replaces the
            // cached one.
            this.remoteBinding = remoteBinding;
            remoteBindingIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ConfigurationException)
                throw (com.bea.wli.tpm.management.configuration.ConfigurationException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.ConfigurationException)
                    throw (com.bea.wli.tpm.management.configuration.ConfigurationException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Fetch-or-cache getter for the remote trading partner name.
     */
    public java.lang.String getRemoteTradingPartnerName() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !remoteTradingPartnerNameIsCached)
            {
                remoteTradingPartnerName = (java.lang.String) invokeForCachingStub("getRemoteTradingPartnerName", null);

                cachable = isCachable("getRemoteTradingPartnerName");

                if(cachable)
                    remoteTradingPartnerNameIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return remoteTradingPartnerName;
    }

    /**
     * Write-then-cache setter for the remote trading partner name, using the same package
     * ConfigurationException mapping as the local one.
     */
    public void setRemoteTradingPartnerName(java.lang.String remoteTradingPartnerName) throws com.bea.wli.tpm.management.configuration.ConfigurationException {

        try
        {
            invokeForCachingStub("setRemoteTradingPartnerName", new Object[]{
                            remoteTradingPartnerName            });

            this.remoteTradingPartnerName = remoteTradingPartnerName;
            remoteTradingPartnerNameIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ConfigurationException)
                throw (com.bea.wli.tpm.management.configuration.ConfigurationException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.ConfigurationException)
                    throw (com.bea.wli.tpm.management.configuration.ConfigurationException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * The service name has no setter here, so its cached copy changes only by a refetch after a
     * notification clears the flag.
     */
    public java.lang.String getServiceName() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !serviceNameIsCached)
            {
                serviceName = (java.lang.String) invokeForCachingStub("getServiceName", null);

                cachable = isCachable("getServiceName");

                if(cachable)
                    serviceNameIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return serviceName;
    }

    /**
     * Fetch-or-cache getter for the service profile id.
     */
    public java.lang.String getServiceProfileId() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !serviceProfileIdIsCached)
            {
                serviceProfileId = (java.lang.String) invokeForCachingStub("getServiceProfileId", null);

                cachable = isCachable("getServiceProfileId");

                if(cachable)
                    serviceProfileIdIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return serviceProfileId;
    }

    /**
     * Write-then-cache setter for the id. An InvalidAttributeValueException reaches the caller
     * directly or unwrapped, and any other failure is wrapped unchecked.
     */
    public void setServiceProfileId(java.lang.String serviceProfileId) throws javax.management.InvalidAttributeValueException {

        try
        {
            invokeForCachingStub("setServiceProfileId", new Object[]{
                            serviceProfileId            });

            this.serviceProfileId = serviceProfileId;
            serviceProfileIdIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof javax.management.InvalidAttributeValueException)
                    throw (javax.management.InvalidAttributeValueException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * The Set is cached by reference, so mutating the returned set changes what later cached reads
     * return.
     */
    public java.util.Set getSetFields() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !setFieldsIsCached)
            {
                setFields = (java.util.Set) invokeForCachingStub("getSetFields", null);

                cachable = isCachable("getSetFields");

                if(cachable)
                    setFieldsIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return setFields;
    }

    /**
     * Fetch-or-cache getter for the status string.
     */
    public java.lang.String getStatus() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !statusIsCached)
            {
                status = (java.lang.String) invokeForCachingStub("getStatus", null);

                cachable = isCachable("getStatus");

                if(cachable)
                    statusIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return status;
    }

    /**
     * Write-then-cache setter for status. A rejected value leaves the old cached status in place
     * and raises InvalidAttributeValueException.
     */
    public void setStatus(java.lang.String status) throws javax.management.InvalidAttributeValueException {

        try
        {
            invokeForCachingStub("setStatus", new Object[]{
                            status            });

            this.status = status;
            statusIsCached = true;
        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof javax.management.InvalidAttributeValueException)
                    throw (javax.management.InvalidAttributeValueException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Read-only type attribute, cached after the first cachable fetch.
     */
    public java.lang.String getType() {

        boolean cachable = true;

        try
        {
            if(!enableCaching || !typeIsCached)
            {
                type = (java.lang.String) invokeForCachingStub("getType", null);

                cachable = isCachable("getType");

                if(cachable)
                    typeIsCached = true;
            }
        }
        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return type;
    }

    /**
     * This and the methods after it are operations, not cached attributes. Each call goes remote,
     * and none of them touches a cached field or flag. Any attribute this call changes stays stale
     * in a caching stub until an AttributeChangeNotification clears the flags.
     */
    public void updateInternal(int k) throws com.bea.wli.tpm.management.configuration.UpdateException, com.bea.wli.tpm.management.configuration.ObjectActiveException {

        try
        {
            // The int is boxed into a one-element argument array.
            invokeForCachingStub("updateInternal", new Object[]{
                new Integer(k)            });

        }

        catch (java.lang.Throwable t)
        {
            // Two checked types are declared, so each is tested directly and then again as an
            // MBeanException target before the unchecked fallback.
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.UpdateException)
                throw (com.bea.wli.tpm.management.configuration.UpdateException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException)
                throw (com.bea.wli.tpm.management.configuration.ObjectActiveException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.UpdateException)
                    throw (com.bea.wli.tpm.management.configuration.UpdateException) targetException;

                else if(targetException instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException)
                    throw (com.bea.wli.tpm.management.configuration.ObjectActiveException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Sends the five strings positionally, in the order p1 to p5. It then maps
     * InvalidAttributeValueException, UpdateException and ObjectActiveException, tested in that
     * order, whether each is thrown directly or wrapped.
     */
    public void updateAll(java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, java.lang.String p5) throws javax.management.InvalidAttributeValueException, com.bea.wli.tpm.management.configuration.UpdateException, com.bea.wli.tpm.management.configuration.ObjectActiveException {

        try
        {
            // No cached value is refreshed here even though the call can change several attributes
            // at once; only a notification will expire the stub's copies.
            invokeForCachingStub("updateAll", new Object[]{
                            p1, p2, p3, p4, p5            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.UpdateException)
                throw (com.bea.wli.tpm.management.configuration.UpdateException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException)
                throw (com.bea.wli.tpm.management.configuration.ObjectActiveException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof javax.management.InvalidAttributeValueException)
                    throw (javax.management.InvalidAttributeValueException) targetException;

                else if(targetException instanceof com.bea.wli.tpm.management.configuration.UpdateException)
                    throw (com.bea.wli.tpm.management.configuration.UpdateException) targetException;

                else if(targetException instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException)
                    throw (com.bea.wli.tpm.management.configuration.ObjectActiveException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Sends an empty argument array, where the getters pass null as their arguments. Both forms
     * are handed to invokeForCachingStub unchanged.
     */
    public void update() throws com.bea.wli.tpm.management.configuration.UpdateException, com.bea.wli.tpm.management.configuration.ObjectActiveException {

        try
        {
            invokeForCachingStub("update", new Object[]{
                                    });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.UpdateException)
                throw (com.bea.wli.tpm.management.configuration.UpdateException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException)
                throw (com.bea.wli.tpm.management.configuration.ObjectActiveException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.UpdateException)
                    throw (com.bea.wli.tpm.management.configuration.UpdateException) targetException;

                else if(targetException instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException)
                    throw (com.bea.wli.tpm.management.configuration.ObjectActiveException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * A remote operation with no arguments. A weblogic.management.configuration
     * ConfigurationException is rethrown directly or unwrapped; anything else checked is wrapped.
     */
    public void touch() throws weblogic.management.configuration.ConfigurationException {

        try
        {
            invokeForCachingStub("touch", new Object[]{
                                    });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof weblogic.management.configuration.ConfigurationException)
                throw (weblogic.management.configuration.ConfigurationException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof weblogic.management.configuration.ConfigurationException)
                    throw (weblogic.management.configuration.ConfigurationException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Passes the two flags boxed, in order, and returns the reply cast to String. A null reply is
     * returned as null; a non-String reply throws ClassCastException.
     */
    public java.lang.String toXMLInternal(boolean p0, boolean p1) throws com.bea.wli.tpm.management.configuration.ManagementException {

        Object obj = null;

        try
        {
            // obj stays null if the call throws, but every catch path ends in a throw, so the
            // return below runs only on success.
            obj = invokeForCachingStub("toXMLInternal", new Object[]{
                new Boolean(p0), new Boolean(p1)            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                throw (com.bea.wli.tpm.management.configuration.ManagementException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                    throw (com.bea.wli.tpm.management.configuration.ManagementException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (java.lang.String)obj;
    }

    /**
     * Asks the remote side for the XML form. The result is never cached, so every call costs a
     * remote round trip.
     */
    public java.lang.String toXML() throws com.bea.wli.tpm.management.configuration.ManagementException {

        Object obj = null;

        try
        {
            obj = invokeForCachingStub("toXML", new Object[]{
                                    });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                throw (com.bea.wli.tpm.management.configuration.ManagementException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                    throw (com.bea.wli.tpm.management.configuration.ManagementException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (java.lang.String)obj;
    }

    /**
     * Generic write of several attributes at once. The cached fields are not updated even when the
     * list names attributes cached here, so a caching stub can return old values until an
     * AttributeChangeNotification arrives.
     */
    public javax.management.AttributeList setAttributes(javax.management.AttributeList p0) {

        Object obj = null;

        try
        {
            obj = invokeForCachingStub("setAttributes", new Object[]{
                            p0            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (javax.management.AttributeList)obj;
    }

    /**
     * An MBeanException is a declared type here, so it is rethrown whole by the direct test, with
     * its target still inside. Callers must unwrap it themselves. Like setAttributes, this leaves
     * the local cache untouched.
     */
    public void setAttribute(javax.management.Attribute p0) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException {

        try
        {
            invokeForCachingStub("setAttribute", new Object[]{
                            p0            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof javax.management.AttributeNotFoundException)
                throw (javax.management.AttributeNotFoundException) t;

            else if(t instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) t;

            else if(t instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) t;

            else if(t instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof javax.management.AttributeNotFoundException)
                    throw (javax.management.AttributeNotFoundException) targetException;

                else if(targetException instanceof javax.management.InvalidAttributeValueException)
                    throw (javax.management.InvalidAttributeValueException) targetException;

                else if(targetException instanceof javax.management.MBeanException)
                    throw (javax.management.MBeanException) targetException;

                else if(targetException instanceof javax.management.ReflectionException)
                    throw (javax.management.ReflectionException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Fetches the related service MBean on each call, with no caching, and casts the reply. A null
     * reply is returned as null.
     */
    public com.bea.wli.tpm.management.configuration.ServiceMBean retrieveService() throws com.bea.wli.tpm.management.configuration.ManagementException {

        Object obj = null;

        try
        {
            obj = invokeForCachingStub("retrieveService", new Object[]{
                                    });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                throw (com.bea.wli.tpm.management.configuration.ManagementException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                    throw (com.bea.wli.tpm.management.configuration.ManagementException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (com.bea.wli.tpm.management.configuration.ServiceMBean)obj;
    }

    /**
     * Fetches the remote trading partner MBean on every call; the package ManagementException is
     * mapped as in toXML.
     */
    public com.bea.wli.tpm.management.configuration.TradingPartnerMBean retrieveRemoteTradingPartner() throws com.bea.wli.tpm.management.configuration.ManagementException {

        Object obj = null;

        try
        {
            obj = invokeForCachingStub("retrieveRemoteTradingPartner", new Object[]{
                                    });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                throw (com.bea.wli.tpm.management.configuration.ManagementException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                    throw (com.bea.wli.tpm.management.configuration.ManagementException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (com.bea.wli.tpm.management.configuration.TradingPartnerMBean)obj;
    }

    /**
     * Fetches the remote binding MBean on every call. This is separate from getRemoteBinding,
     * which returns the cached binding string.
     */
    public com.bea.wli.tpm.management.configuration.BindingMBean retrieveRemoteBinding() throws com.bea.wli.tpm.management.configuration.ManagementException {

        Object obj = null;

        try
        {
            obj = invokeForCachingStub("retrieveRemoteBinding", new Object[]{
                                    });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                throw (com.bea.wli.tpm.management.configuration.ManagementException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                    throw (com.bea.wli.tpm.management.configuration.ManagementException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (com.bea.wli.tpm.management.configuration.BindingMBean)obj;
    }

    /**
     * Fetches the local trading partner MBean on every call, casting the reply to
     * TradingPartnerMBean.
     */
    public com.bea.wli.tpm.management.configuration.TradingPartnerMBean retrieveLocalTradingPartner() throws com.bea.wli.tpm.management.configuration.ManagementException {

        Object obj = null;

        try
        {
            obj = invokeForCachingStub("retrieveLocalTradingPartner", new Object[]{
                                    });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                throw (com.bea.wli.tpm.management.configuration.ManagementException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                    throw (com.bea.wli.tpm.management.configuration.ManagementException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (com.bea.wli.tpm.management.configuration.TradingPartnerMBean)obj;
    }

    /**
     * Fetches the local binding MBean on every call, casting the reply to BindingMBean.
     */
    public com.bea.wli.tpm.management.configuration.BindingMBean retrieveLocalBinding() throws com.bea.wli.tpm.management.configuration.ManagementException {

        Object obj = null;

        try
        {
            obj = invokeForCachingStub("retrieveLocalBinding", new Object[]{
                                    });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                throw (com.bea.wli.tpm.management.configuration.ManagementException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                    throw (com.bea.wli.tpm.management.configuration.ManagementException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (com.bea.wli.tpm.management.configuration.BindingMBean)obj;
    }

    /**
     * Asks the remote side to restore the named attribute's default value. The matching cached
     * field, if any, is left as it was until a notification clears the flags.
     */
    public void restoreDefaultValue(java.lang.String p0) {

        try
        {
            invokeForCachingStub("restoreDefaultValue", new Object[]{
                            p0            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Removes the remote object. A DeleteException is rethrown directly or unwrapped. The stub's
     * cached values and its listener registration are left in place.
     */
    public void remove() throws com.bea.wli.tpm.management.configuration.DeleteException {

        try
        {
            invokeForCachingStub("remove", new Object[]{
                                    });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.DeleteException)
                throw (com.bea.wli.tpm.management.configuration.DeleteException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.DeleteException)
                    throw (com.bea.wli.tpm.management.configuration.DeleteException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Sends two ints boxed, in order. Only the package ManagementException is passed through as
     * checked.
     */
    public void publish(int p0, int p1) throws com.bea.wli.tpm.management.configuration.ManagementException {

        try
        {
            invokeForCachingStub("publish", new Object[]{
                new Integer(p0), new Integer(p1)            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                throw (com.bea.wli.tpm.management.configuration.ManagementException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                    throw (com.bea.wli.tpm.management.configuration.ManagementException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Declares java.lang.Exception, so the second test already rethrows every exception as it is,
     * including any MBeanException with its wrapper intact. Only a Throwable that is not an
     * Exception, such as an Error, reaches the unchecked wrapping.
     */
    public javax.management.ObjectName preRegister(javax.management.MBeanServer p0, javax.management.ObjectName p1) throws java.lang.Exception {

        Object obj = null;

        try
        {
            obj = invokeForCachingStub("preRegister", new Object[]{
                            p0, p1            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof java.lang.Exception)
                throw (java.lang.Exception) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof java.lang.Exception)
                    throw (java.lang.Exception) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (javax.management.ObjectName)obj;
    }

    /**
     * Same mapping as preRegister: exceptions are rethrown unchanged and only non-Exception
     * throwables are wrapped.
     */
    public void preDeregister() throws java.lang.Exception {

        try
        {
            invokeForCachingStub("preDeregister", new Object[]{
                                    });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof java.lang.Exception)
                throw (java.lang.Exception) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof java.lang.Exception)
                    throw (java.lang.Exception) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * The Boolean is forwarded as given, null included, without unboxing.
     */
    public void postRegister(java.lang.Boolean p0) {

        try
        {
            invokeForCachingStub("postRegister", new Object[]{
                            p0            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Forwards the call with no arguments; no checked exception is declared, so any checked
     * failure is wrapped.
     */
    public void postDeregister() {

        try
        {
            invokeForCachingStub("postDeregister", new Object[]{
                                    });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * The reflective operation name, parameters and signature are nested as three elements inside
     * the argument array for the remote invoke. An MBeanException is rethrown whole rather than
     * unwrapped.
     */
    public java.lang.Object invoke(java.lang.String p0, java.lang.Object[] p1, java.lang.String[] p2) throws javax.management.MBeanException, javax.management.ReflectionException {

        Object obj = null;

        try
        {
            obj = invokeForCachingStub("invoke", new Object[]{
                            p0, p1, p2            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) t;

            else if(t instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof javax.management.MBeanException)
                    throw (javax.management.MBeanException) targetException;

                else if(targetException instanceof javax.management.ReflectionException)
                    throw (javax.management.ReflectionException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (java.lang.Object)obj;
    }

    /**
     * Passes the caller's DOM Document to the remote side and returns the reply cast to Element.
     */
    public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document p0) {

        Object obj = null;

        try
        {
            obj = invokeForCachingStub("getXmlConverter", new Object[]{
                            p0            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (org.w3c.dom.Element)obj;
    }

    /**
     * Same as getXmlConverter but for the getXml operation; nothing is cached.
     */
    public org.w3c.dom.Element getXml(org.w3c.dom.Document p0) {

        Object obj = null;

        try
        {
            obj = invokeForCachingStub("getXml", new Object[]{
                            p0            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (org.w3c.dom.Element)obj;
    }

    /**
     * Generic bulk read that bypasses the per-attribute cache, so it always reflects the remote
     * state at the time of the call.
     */
    public javax.management.AttributeList getAttributes(java.lang.String[] p0) {

        Object obj = null;

        try
        {
            obj = invokeForCachingStub("getAttributes", new Object[]{
                            p0            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (javax.management.AttributeList)obj;
    }

    /**
     * Reads one attribute as a string remotely on every call, independent of the cached fields.
     */
    public java.lang.String getAttributeStringValue(java.lang.String p0) {

        Object obj = null;

        try
        {
            obj = invokeForCachingStub("getAttributeStringValue", new Object[]{
                            p0            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (java.lang.String)obj;
    }

    /**
     * Generic single-attribute read that always goes remote, even for attributes this stub caches.
     * An MBeanException is rethrown with its target still wrapped.
     */
    public java.lang.Object getAttribute(java.lang.String p0) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException {

        Object obj = null;

        try
        {
            obj = invokeForCachingStub("getAttribute", new Object[]{
                            p0            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof javax.management.AttributeNotFoundException)
                throw (javax.management.AttributeNotFoundException) t;

            else if(t instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) t;

            else if(t instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof javax.management.AttributeNotFoundException)
                    throw (javax.management.AttributeNotFoundException) targetException;

                else if(targetException instanceof javax.management.MBeanException)
                    throw (javax.management.MBeanException) targetException;

                else if(targetException instanceof javax.management.ReflectionException)
                    throw (javax.management.ReflectionException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }

        return (java.lang.Object)obj;
    }

    /**
     * Loads state from an XML string remotely. Cached copies are not refreshed here and expire
     * only through a notification.
     */
    public void fromXML(java.lang.String p0) throws com.bea.wli.tpm.management.configuration.ManagementException {

        try
        {
            invokeForCachingStub("fromXML", new Object[]{
                            p0            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                throw (com.bea.wli.tpm.management.configuration.ManagementException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
                    throw (com.bea.wli.tpm.management.configuration.ManagementException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Forwards the attribute name and rethrows AttributeNotFoundException or a whole
     * MBeanException as declared.
     */
    public void freezeCurrentValue(java.lang.String p0) throws javax.management.AttributeNotFoundException, javax.management.MBeanException {

        try
        {
            invokeForCachingStub("freezeCurrentValue", new Object[]{
                            p0            });

        }

        catch (java.lang.Throwable t)
        {
            if(t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;

            else if(t instanceof javax.management.AttributeNotFoundException)
                throw (javax.management.AttributeNotFoundException) t;

            else if(t instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) t;

            else if (t instanceof javax.management.MBeanException)
            {
                Exception targetException = ((javax.management.MBeanException)t).getTargetException();

                if(targetException instanceof javax.management.AttributeNotFoundException)
                    throw (javax.management.AttributeNotFoundException) targetException;

                else if(targetException instanceof javax.management.MBeanException)
                    throw (javax.management.MBeanException) targetException;

            }

            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Expires the cache on any AttributeChangeNotification, whichever attribute it names; other
     * notification types are ignored and the handback is not read. Only the flags are cleared, not
     * the values. Example: after getComments has cached "x", a change notification about status
     * makes the next getComments go remote again.
     */
    public void handleNotification(Notification notification, java.lang.Object obj)
    {
        if(notification instanceof AttributeChangeNotification)
        // expire the cache
        {
            // Each of the 23 IsCached flags is reset. Any attribute added to this stub needs its
            // flag cleared here too, or it would never expire.
            activeIsCached = false;
            cachingDisabledIsCached = false;
            commentsIsCached = false;
            defaultedMBeanIsCached = false;
            delegateObjectIsCached = false;
            localBindingIsCached = false;
            localTradingPartnerNameIsCached = false;
            mBeanInfoIsCached = false;
            messageTrackingLevelIsCached = false;
            nameIsCached = false;
            notesIsCached = false;
            notificationInfoIsCached = false;
            objectNameIsCached = false;
            parentIsCached = false;
            persistenceEnabledIsCached = false;
            registeredIsCached = false;
            remoteBindingIsCached = false;
            remoteTradingPartnerNameIsCached = false;
            serviceNameIsCached = false;
            serviceProfileIdIsCached = false;
            setFieldsIsCached = false;
            statusIsCached = false;
            typeIsCached = false;
        }
    }

    public weblogic.management.WebLogicMBean getDelegate()
    {
        return delegate;
    }

    /**
     * Writes only through the base helper; defaultWriteObject is not called, so this method does
     * not write the cached values or flags.
     */
    private void writeObject(java.io.ObjectOutputStream out)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        // The base class decides what a caching stub carries across serialization.
        super.writeObjectForCachingStubs(out);
    }

    /**
     * Restores base state only. The fields of this class keep their default values, so every
     * IsCached flag reads false on the new copy.
     */
    private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        super.readObjectForCachingStubs(in);
        // A deserialized copy never registered as a listener, because that happens only in the
        // constructor. It would receive no expiry notifications, so caching is forced off and
        // every getter goes remote.
        enableCaching = false;
    }

    public String toString()
    {
        // The prefix marks the proxy as a caching stub in logs; the rest comes from the base
        // class.
        return "[Caching Stub]" + super.toString();
    }
}
