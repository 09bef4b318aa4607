/*
 * Client-side proxy for a worklist management MBean. Each MBean method hands its operation name
 * and arguments to invokeForCachingStub, inherited from MBeanProxy, then casts or unboxes the
 * result; the cached getters pass a null argument array. Eight attributes are held in pairs of a
 * value field and an is-cached flag: caching-disabled, MBean info, name, notification info, object
 * name, parent, registered and type. Repeat reads skip the remote call when caching is on and
 * isCachable allows it. Caching is enabled only in the constructor, for names
 * WebLogicObjectName.isConfig accepts; the stub then registers itself for notifications, and any
 * AttributeChangeNotification clears every flag. Each catch block passes runtime exceptions
 * through, rethrows declared checked types and wraps anything else in ManagementRuntimeException;
 * deserialized copies have caching turned off.
 */
package com.bea.wli.management.runtime;

import java.io.Serializable;

import javax.management.NotificationListener;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.internal.MBeanProxy;

/**
 * Final proxy implementing the worklist MBean interface together with NotificationListener and
 * Serializable. It holds no task logic of its own. Each forwarding method sends only an operation
 * name string plus its arguments, so any new operation in the interface needs a matching method
 * here that forwards its own name in the same way.
 */
public final class WorklistRuntimeMBean_Stub extends MBeanProxy implements WorklistRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable {
    /**
     * Fixed stream version. Changing it makes streams written with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3213354006969266985L;
    /**
     * Exposed only through getDelegate. The forwarding methods never read it; they send every call
     * through invokeForCachingStub instead.
     */
    private WorklistRuntimeMBean delegate;
    /**
     * Master switch for the cached getters. When false, every guard of the form !enableCaching ||
     * !xIsCached is true, so each read goes to the remote side. It is set from isConfig in the
     * constructor, forced to false in readObject, and changed nowhere else.
     */
    private boolean enableCaching;
    /**
     * Each xIsCached flag means its companion field holds a usable result. A flag starts false, is
     * set by a successful read only when isCachable approves that getter name (or by the matching
     * setter), and all flags are cleared together by handleNotification.
     */
    private boolean cachingDisabledIsCached = false;
    /**
     * Holds the remote attribute returned by isCachingDisabled. It is not the switch for this
     * stub; the stub's own caching is governed only by enableCaching.
     */
    private boolean cachingDisabled;
    private boolean mBeanInfoIsCached = false;
    /**
     * Cached MBeanInfo reference. Once its flag is set, later reads return this same object.
     */
    private javax.management.MBeanInfo mBeanInfo;
    private boolean nameIsCached = false;
    /**
     * Filled either by getName or directly by setName after a successful remote set, whichever ran
     * last, until a notification clears the flag.
     */
    private java.lang.String name;
    private boolean notificationInfoIsCached = false;
    /**
     * Holds the array reference exactly as received, so every cached read hands out the same array
     * object.
     */
    private javax.management.MBeanNotificationInfo[] notificationInfo;
    private boolean objectNameIsCached = false;
    /**
     * Typed as the WebLogic object-name subtype, unlike the plain JMX ObjectName the constructor
     * receives.
     */
    private weblogic.management.WebLogicObjectName objectName;
    private boolean parentIsCached = false;
    /**
     * Filled by getParent and also by setParent after a successful remote set; a null parent can
     * be cached with its flag true.
     */
    private weblogic.management.WebLogicMBean parent;
    private boolean registeredIsCached = false;
    /**
     * Registration state as last read. Once cached, it stays fixed until an
     * AttributeChangeNotification clears the flag.
     */
    private boolean registered;
    private boolean typeIsCached = false;
    /**
     * Type string as last read, under the same cache and invalidation rules as the other seven
     * attributes.
     */
    private java.lang.String type;
    
    /**
     * Decides once whether this instance may cache. isConfig on the given name yields
     * enableCaching, and only then does the stub register itself as a listener so that cached
     * values can be invalidated. Example: a name for which isConfig returns false leaves caching
     * off with no listener registered, so every getter call is forwarded.
     */
    public WorklistRuntimeMBean_Stub(javax.management.ObjectName objectName, weblogic.management.MBeanHome home) {
        // The base proxy is set up with the target name and home before the caching decision; the
        // inherited addNotificationListener call below then runs on that initialised base.
        super(objectName, home);
        this.enableCaching = weblogic.management.WebLogicObjectName.isConfig(objectName);
        if ( this.enableCaching ) {
            // A null filter and a null handback mean every notification is delivered, and
            // handleNotification itself picks out AttributeChangeNotification. Without this
            // registration, cached values would never be cleared after the remote attribute
            // changes.
            this.addNotificationListener(this, (javax.management.NotificationFilter) null, (java.lang.Object) null);
        }
    }
    
    /**
     * Cached boolean read. With caching on and the flag set, it returns the stored value with no
     * remote call. Otherwise it forwards with a null argument array and unboxes the Boolean
     * result. A null result fails the unboxing with NullPointerException inside the try, and the
     * catch rethrows that unchanged as a RuntimeException.
     */
    public boolean isCachingDisabled() {
        try {
            // Short-circuit guard: with enableCaching false the flag is never consulted, so a flag
            // set earlier cannot produce a cached answer. Example: with caching true and the flag
            // false, the call goes remote; once the flag is true, the next call returns the field
            // directly.
            if ( !this.enableCaching || !this.cachingDisabledIsCached ) {
                this.cachingDisabled = ((java.lang.Boolean) invokeForCachingStub("isCachingDisabled", (java.lang.Object[]) null)).booleanValue();
                // The flag is set only after the value is stored, and only if isCachable allows
                // this getter name. When isCachable refuses, every later call still goes remote
                // even with caching on.
                if ( isCachable("isCachingDisabled") ) {
                    this.cachingDisabledIsCached = true;
                }
            }
            return this.cachingDisabled;
        } catch ( java.lang.Throwable error ) {
            // Every failure is sorted here, including one from the remote side. Runtime exceptions
            // pass through unchanged. Anything else, checked exception or Error, is wrapped in
            // ManagementRuntimeException, because this getter declares no checked exceptions.
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Same cache-then-forward shape as isCachingDisabled, for the MBeanInfo object. The cast
     * happens inside the try, so a result of another type surfaces as a ClassCastException through
     * the runtime branch of the catch.
     */
    public javax.management.MBeanInfo getMBeanInfo() {
        try {
            // After handleNotification clears the flag, this guard refetches even though the old
            // object is still in the field. If that fetch throws, the old object is not returned.
            if ( !this.enableCaching || !this.mBeanInfoIsCached ) {
                this.mBeanInfo = (javax.management.MBeanInfo) invokeForCachingStub("getMBeanInfo", (java.lang.Object[]) null);
                if ( isCachable("getMBeanInfo") ) {
                    this.mBeanInfoIsCached = true;
                }
            }
            return this.mBeanInfo;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Cached read of the name string. It follows the same guard and isCachable rule as the other
     * cached getters, and it also picks up values stored by setName.
     */
    public java.lang.String getName() {
        try {
            if ( !this.enableCaching || !this.nameIsCached ) {
                this.name = (java.lang.String) invokeForCachingStub("getName", (java.lang.Object[]) null);
                if ( isCachable("getName") ) {
                    this.nameIsCached = true;
                }
            }
            return this.name;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Forwards the new name. Only if the remote call returns normally does it store the name
     * locally and mark it cached, without consulting isCachable or enableCaching. On a non-caching
     * instance the stored value is never read back, because getName's guard goes remote whenever
     * enableCaching is false.
     */
    public void setName(java.lang.String arg0) throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException {
        try {
            invokeForCachingStub("setName", new java.lang.Object[] { arg0 });
            // Reached only after the remote set succeeded. A throw above leaves the previous
            // cached name and flag untouched.
            this.name = arg0;
            this.nameIsCached = true;
            return;
        } catch ( java.lang.Throwable error ) {
            // The order of checks matters: RuntimeException first, so unchecked failures keep
            // their type, then the two declared checked types, then unwrapping of MBeanException.
            // Anything left over is wrapped.
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.InvalidAttributeValueException )
                throw (javax.management.InvalidAttributeValueException)error;
            if ( error instanceof weblogic.management.ManagementException )
                throw (weblogic.management.ManagementException)error;
            // MBeanException is not declared by setName, so it is opened and its target is
            // rethrown when the target matches a declared type. Example: a target
            // InvalidAttributeValueException is rethrown as itself, while an MBeanException
            // wrapping an IOException ends up wrapped whole below.
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.InvalidAttributeValueException )
                    throw (javax.management.InvalidAttributeValueException)realException;
                if ( realException instanceof weblogic.management.ManagementException )
                    throw (weblogic.management.ManagementException)realException;
            }
            // Final fallback for everything not matched above, Errors included.
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Cached read of the notification descriptors. Because the field keeps the array reference, a
     * caller that changes an element changes what later cached reads on this instance return.
     */
    public javax.management.MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if ( !this.enableCaching || !this.notificationInfoIsCached ) {
                this.notificationInfo = (javax.management.MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", (java.lang.Object[]) null);
                if ( isCachable("getNotificationInfo") ) {
                    this.notificationInfoIsCached = true;
                }
            }
            return this.notificationInfo;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Cached read whose result is cast to WebLogicObjectName inside the try. The base proxy was
     * constructed with a plain ObjectName, but this value always comes from the remote side or the
     * cache.
     */
    public weblogic.management.WebLogicObjectName getObjectName() {
        try {
            if ( !this.enableCaching || !this.objectNameIsCached ) {
                this.objectName = (weblogic.management.WebLogicObjectName) invokeForCachingStub("getObjectName", (java.lang.Object[]) null);
                if ( isCachable("getObjectName") ) {
                    this.objectNameIsCached = true;
                }
            }
            return this.objectName;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Cached read of the parent MBean. setParent fills the same field and flag, so with caching
     * on, a set followed by a get returns the local reference with no remote call.
     */
    public weblogic.management.WebLogicMBean getParent() {
        try {
            if ( !this.enableCaching || !this.parentIsCached ) {
                this.parent = (weblogic.management.WebLogicMBean) invokeForCachingStub("getParent", (java.lang.Object[]) null);
                if ( isCachable("getParent") ) {
                    this.parentIsCached = true;
                }
            }
            return this.parent;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Store-after-success like setName, with ConfigurationException as the only declared checked
     * type, whether thrown directly or found as the target of an MBeanException. A null parent is
     * forwarded and, on success, cached as null with its flag set.
     */
    public void setParent(weblogic.management.WebLogicMBean arg0) throws weblogic.management.configuration.ConfigurationException {
        try {
            invokeForCachingStub("setParent", new java.lang.Object[] { arg0 });
            this.parent = arg0;
            this.parentIsCached = true;
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof weblogic.management.configuration.ConfigurationException )
                throw (weblogic.management.configuration.ConfigurationException)error;
            // Example: an MBeanException wrapping a ConfigurationException is rethrown as that
            // ConfigurationException. One wrapping any other exception falls through, and the
            // MBeanException itself is wrapped in ManagementRuntimeException.
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof weblogic.management.configuration.ConfigurationException )
                    throw (weblogic.management.configuration.ConfigurationException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Cached boolean read with the same null-unboxing behaviour as isCachingDisabled. With caching
     * on, a cached value can lag behind any registration change that does not produce an
     * AttributeChangeNotification.
     */
    public boolean isRegistered() {
        try {
            if ( !this.enableCaching || !this.registeredIsCached ) {
                this.registered = ((java.lang.Boolean) invokeForCachingStub("isRegistered", (java.lang.Object[]) null)).booleanValue();
                if ( isCachable("isRegistered") ) {
                    this.registeredIsCached = true;
                }
            }
            return this.registered;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Cached read of the type string, cast inside the try, under the same invalidation rule as the
     * other cached getters.
     */
    public java.lang.String getType() {
        try {
            if ( !this.enableCaching || !this.typeIsCached ) {
                this.type = (java.lang.String) invokeForCachingStub("getType", (java.lang.Object[]) null);
                if ( isCachable("getType") ) {
                    this.typeIsCached = true;
                }
            }
            return this.type;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Uncached operation: puts its single argument into a one-element array, forwards suspendTask
     * and discards any returned value. Because MBeanException is declared, it is rethrown as it
     * arrives rather than unwrapped; other checked failures are wrapped in
     * ManagementRuntimeException.
     */
    public void suspendTask(java.lang.String arg0) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("suspendTask", new java.lang.Object[] { arg0 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            // The MBeanException keeps its own wrapping, so callers reach the remote cause through
            // getTargetException.
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            // Errors, and checked exceptions other than MBeanException, end here wrapped around
            // the original throwable.
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Forwards stopTask with one argument and no result. No task operation here touches the cached
     * attribute fields, so a task change made this way does not by itself clear any cached value.
     */
    public void stopTask(java.lang.String arg0) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("stopTask", new java.lang.Object[] { arg0 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Same forwarding and exception rules as stopTask, under the operation name startTask.
     */
    public void startTask(java.lang.String arg0) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("startTask", new java.lang.Object[] { arg0 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Forwards three arguments in declared order, XmlObject first, as a three-element array. The
     * stub does no conversion of the XmlObject itself.
     */
    public void setTaskResponseAsXmlObject(org.apache.xmlbeans.XmlObject arg0, java.lang.String arg1, java.lang.String arg2) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("setTaskResponseAsXmlObject", new java.lang.Object[] { arg0, arg1, arg2 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * TaskMessage variant of setTaskResponseAsXmlObject. Only the operation name and a two-element
     * argument array differ.
     */
    public void setTaskResponse(com.bea.wli.worklist.api.TaskMessage arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("setTaskResponse", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Same shape as setTaskResponseAsXmlObject, under its own operation name: three elements with
     * the XmlObject first.
     */
    public void setTaskRequestAsXmlObject(org.apache.xmlbeans.XmlObject arg0, java.lang.String arg1, java.lang.String arg2) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("setTaskRequestAsXmlObject", new java.lang.Object[] { arg0, arg1, arg2 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * TaskMessage counterpart of setTaskRequestAsXmlObject, forwarded as a two-element array.
     */
    public void setTaskRequest(com.bea.wli.worklist.api.TaskMessage arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("setTaskRequest", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Unlike the void operations, it keeps the forwarded result in a local and casts it to String
     * only after the try. A value of another type therefore raises ClassCastException straight to
     * the caller, bypassing the catch. A null result is returned as null.
     */
    public java.lang.String setTaskProperty(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws javax.management.MBeanException {
        // Initialised so the variable is definitely assigned at the return. Every path out of the
        // catch throws, so this null is never returned on its own.
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("setTaskProperty", new java.lang.Object[] { arg0, arg1, arg2 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (java.lang.String) result;
    }
    
    /**
     * Two String arrays and a String become a three-element Object array whose first two elements
     * are the arrays themselves, not their contents. Example: arrays of two names and two values
     * plus one string still give an argument array of length 3. The returned array is cast after
     * the try, and null passes through.
     */
    public java.lang.String[] setTaskProperties(java.lang.String[] arg0, java.lang.String[] arg1, java.lang.String arg2) throws javax.management.MBeanException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("setTaskProperties", new java.lang.Object[] { arg0, arg1, arg2 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (java.lang.String[]) result;
    }
    
    /**
     * The priority is a boxed Integer, so a null priority is forwarded as a null element rather
     * than failing here.
     */
    public void setTaskPriority(java.lang.Integer arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("setTaskPriority", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Two strings forwarded in declared order as a two-element array, with no result.
     */
    public void setTaskOwner(java.lang.String arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("setTaskOwner", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * The Date and the string are forwarded together as a two-element array, with no result.
     */
    public void setTaskCompletionDueDate(java.util.Date arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("setTaskCompletionDueDate", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * BusinessTime variant of the completion due date. It is forwarded under its own operation
     * name, so it stays separate from the Date form.
     */
    public void setTaskCompletionDueBusinessDate(com.bea.wli.worklist.api.BusinessTime arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("setTaskCompletionDueBusinessDate", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Two-string operation forwarded unchanged, with the usual MBeanException handling.
     */
    public void setTaskComment(java.lang.String arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("setTaskComment", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Date form of the claim due date, forwarded as a two-element array.
     */
    public void setTaskClaimDueDate(java.util.Date arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("setTaskClaimDueDate", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * BusinessTime form of the claim due date, under its own operation name.
     */
    public void setTaskClaimDueBusinessDate(com.bea.wli.worklist.api.BusinessTime arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("setTaskClaimDueBusinessDate", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * The flag is a boxed Boolean, so null is a third possible value, and the stub forwards it
     * unchanged.
     */
    public void setTaskCanBeReturned(java.lang.Boolean arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("setTaskCanBeReturned", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Same boxed-Boolean forwarding as setTaskCanBeReturned, under its own operation name.
     */
    public void setTaskCanBeReassigned(java.lang.Boolean arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("setTaskCanBeReassigned", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Same boxed-Boolean forwarding as the other two permission setters.
     */
    public void setTaskCanBeAborted(java.lang.Boolean arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("setTaskCanBeAborted", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Generic JMX bulk set, forwarded as is. It declares no checked exceptions, so every checked
     * failure, MBeanException included, arrives as ManagementRuntimeException. It leaves the
     * cached fields alone, so a cached attribute changed this way stays in place until a
     * notification clears it.
     */
    public javax.management.AttributeList setAttributes(javax.management.AttributeList arg0) {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("setAttributes", new java.lang.Object[] { arg0 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (javax.management.AttributeList) result;
    }
    
    /**
     * Forwards one Attribute and rethrows the four declared JMX exceptions directly. Like
     * setAttributes, it leaves the cached fields alone. Example: with caching on, changing the
     * name through this method leaves getName returning the old cached value until an
     * AttributeChangeNotification arrives.
     */
    public void setAttribute(javax.management.Attribute arg0) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException {
        try {
            invokeForCachingStub("setAttribute", new java.lang.Object[] { arg0 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.AttributeNotFoundException )
                throw (javax.management.AttributeNotFoundException)error;
            if ( error instanceof javax.management.InvalidAttributeValueException )
                throw (javax.management.InvalidAttributeValueException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.ReflectionException )
                throw (javax.management.ReflectionException)error;
            // Opens the MBeanException only for targets of the four declared types; any other
            // target leaves the MBeanException as it is.
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.AttributeNotFoundException )
                    throw (javax.management.AttributeNotFoundException)realException;
                if ( realException instanceof javax.management.InvalidAttributeValueException )
                    throw (javax.management.InvalidAttributeValueException)realException;
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
                if ( realException instanceof javax.management.ReflectionException )
                    throw (javax.management.ReflectionException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Single-argument task operation forwarded with no result.
     */
    public void returnTask(java.lang.String arg0) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("returnTask", new java.lang.Object[] { arg0 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Single-argument task operation forwarded with no result, under the same exception rules as
     * suspendTask.
     */
    public void resumeTask(java.lang.String arg0) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("resumeTask", new java.lang.Object[] { arg0 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * The name array travels as one element, giving an argument array of length two. The returned
     * String array is cast after the try.
     */
    public java.lang.String[] removeTaskProperties(java.lang.String[] arg0, java.lang.String arg1) throws javax.management.MBeanException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("removeTaskProperties", new java.lang.Object[] { arg0, arg1 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (java.lang.String[]) result;
    }
    
    /**
     * No-argument operation. It passes an empty array, where the cached getters pass null, so
     * invokeForCachingStub receives a different argument form. No cached field is cleared here.
     */
    public void purgeTasks() throws javax.management.MBeanException {
        try {
            invokeForCachingStub("purgeTasks", new java.lang.Object[] {  });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * MBeanRegistration hook forwarded to the remote side. Because java.lang.Exception is
     * declared, every Exception, MBeanException included, is rethrown unchanged; only
     * non-Exception throwables such as Errors reach the wrapper. The ObjectName result is cast
     * after the try.
     */
    public javax.management.ObjectName preRegister(javax.management.MBeanServer arg0, javax.management.ObjectName arg1) throws java.lang.Exception {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("preRegister", new java.lang.Object[] { arg0, arg1 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof java.lang.Exception )
                throw (java.lang.Exception)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof java.lang.Exception )
                    throw (java.lang.Exception)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (javax.management.ObjectName) result;
    }
    
    /**
     * Same exception rule as preRegister: any Exception passes through, and only Errors and other
     * non-Exception throwables are wrapped.
     */
    public void preDeregister() throws java.lang.Exception {
        try {
            invokeForCachingStub("preDeregister", new java.lang.Object[] {  });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof java.lang.Exception )
                throw (java.lang.Exception)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof java.lang.Exception )
                    throw (java.lang.Exception)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * The Boolean argument is boxed and nothing checked is declared, so runtime exceptions pass
     * through and any checked failure is wrapped.
     */
    public void postRegister(java.lang.Boolean arg0) {
        try {
            invokeForCachingStub("postRegister", new java.lang.Object[] { arg0 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * No-argument hook forwarded with an empty array. Checked failures become
     * ManagementRuntimeException.
     */
    public void postDeregister() {
        try {
            invokeForCachingStub("postDeregister", new java.lang.Object[] {  });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Generic JMX invoke is itself forwarded as an operation named invoke. The target operation
     * name, its parameter array and its signature array are nested as three elements. Example:
     * invoke with name claimTask, a one-element parameter array and a one-element signature sends
     * an array of length 3 whose second element is the one-element parameter array.
     */
    public java.lang.Object invoke(java.lang.String arg0, java.lang.Object[] arg1, java.lang.String[] arg2) throws javax.management.MBeanException, javax.management.ReflectionException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("invoke", new java.lang.Object[] { arg0, arg1, arg2 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.ReflectionException )
                throw (javax.management.ReflectionException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
                if ( realException instanceof javax.management.ReflectionException )
                    throw (javax.management.ReflectionException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (java.lang.Object) result;
    }
    
    /**
     * Not cached despite the get prefix: only the eight attributes with field pairs are cached, so
     * each call forwards. The result is cast to XmlObject after the try.
     */
    public org.apache.xmlbeans.XmlObject getTaskResponseAsXmlObject(java.lang.String arg0) throws javax.management.MBeanException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("getTaskResponseAsXmlObject", new java.lang.Object[] { arg0 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (org.apache.xmlbeans.XmlObject) result;
    }
    
    /**
     * Uncached read forwarded with one argument. The result is cast to TaskMessage, and null
     * passes through.
     */
    public com.bea.wli.worklist.api.TaskMessage getTaskResponse(java.lang.String arg0) throws javax.management.MBeanException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("getTaskResponse", new java.lang.Object[] { arg0 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (com.bea.wli.worklist.api.TaskMessage) result;
    }
    
    /**
     * XmlObject form of the request read, forwarded on every call.
     */
    public org.apache.xmlbeans.XmlObject getTaskRequestAsXmlObject(java.lang.String arg0) throws javax.management.MBeanException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("getTaskRequestAsXmlObject", new java.lang.Object[] { arg0 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (org.apache.xmlbeans.XmlObject) result;
    }
    
    /**
     * TaskMessage form of the request read, forwarded on every call and cast after the try.
     */
    public com.bea.wli.worklist.api.TaskMessage getTaskRequest(java.lang.String arg0) throws javax.management.MBeanException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("getTaskRequest", new java.lang.Object[] { arg0 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (com.bea.wli.worklist.api.TaskMessage) result;
    }
    
    /**
     * Two strings forwarded. The String result is cast after the try, so a missing value comes
     * back as null.
     */
    public java.lang.String getTaskProperty(java.lang.String arg0, java.lang.String arg1) throws javax.management.MBeanException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("getTaskProperty", new java.lang.Object[] { arg0, arg1 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (java.lang.String) result;
    }
    
    /**
     * One string forwarded. The returned array is passed to the caller as received.
     */
    public java.lang.String[] getTaskPropertiesNames(java.lang.String arg0) throws javax.management.MBeanException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("getTaskPropertiesNames", new java.lang.Object[] { arg0 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (java.lang.String[]) result;
    }
    
    /**
     * The name array is passed as one element. The returned array is cast to String[] as received,
     * with no check here that its length matches the names given.
     */
    public java.lang.String[] getTaskProperties(java.lang.String[] arg0, java.lang.String arg1) throws javax.management.MBeanException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("getTaskProperties", new java.lang.Object[] { arg0, arg1 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (java.lang.String[]) result;
    }
    
    /**
     * Query by selector whose array result is cast after the try. Nothing is cached, so repeated
     * calls with the same selector each go remote.
     */
    public com.bea.wli.worklist.api.TaskInfo[] getTaskInfos(com.bea.wli.worklist.api.TaskSelector arg0) throws javax.management.MBeanException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("getTaskInfos", new java.lang.Object[] { arg0 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (com.bea.wli.worklist.api.TaskInfo[]) result;
    }
    
    /**
     * Single-task read, forwarded on every call and cast to TaskInfo.
     */
    public com.bea.wli.worklist.api.TaskInfo getTaskInfo(java.lang.String arg0) throws javax.management.MBeanException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("getTaskInfo", new java.lang.Object[] { arg0 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (com.bea.wli.worklist.api.TaskInfo) result;
    }
    
    /**
     * Selector query returning ids as a String array, cast after the try.
     */
    public java.lang.String[] getTaskIds(com.bea.wli.worklist.api.TaskSelector arg0) throws javax.management.MBeanException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("getTaskIds", new java.lang.Object[] { arg0 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (java.lang.String[]) result;
    }
    
    /**
     * The only operation here returning a primitive: the forwarded Integer is unboxed after the
     * try. Example: a returned Integer 7 yields 7, while a null result throws NullPointerException
     * straight to the caller, outside the exception sorting.
     */
    public int getSelectedTasksNumber(com.bea.wli.worklist.api.TaskSelector arg0) throws javax.management.MBeanException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("getSelectedTasksNumber", new java.lang.Object[] { arg0 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return ((java.lang.Integer) result).intValue();
    }
    
    /**
     * Generic bulk read, forwarded uncached. The names array travels as a single element, and
     * checked failures become ManagementRuntimeException because none are declared. It does not
     * consult the cached fields, even for attributes this stub caches.
     */
    public javax.management.AttributeList getAttributes(java.lang.String[] arg0) {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("getAttributes", new java.lang.Object[] { arg0 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (javax.management.AttributeList) result;
    }
    
    /**
     * Single JMX attribute read that bypasses the per-attribute cache. Reading a cached attribute
     * through this method still goes remote, while its dedicated getter may answer locally.
     */
    public java.lang.Object getAttribute(java.lang.String arg0) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("getAttribute", new java.lang.Object[] { arg0 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.AttributeNotFoundException )
                throw (javax.management.AttributeNotFoundException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.ReflectionException )
                throw (javax.management.ReflectionException)error;
            // Only targets of the three declared types are rethrown. Any other target leaves the
            // MBeanException to the wrapper below.
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.AttributeNotFoundException )
                    throw (javax.management.AttributeNotFoundException)realException;
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
                if ( realException instanceof javax.management.ReflectionException )
                    throw (javax.management.ReflectionException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (java.lang.Object) result;
    }
    
    /**
     * Bulk delete by selector, forwarded as a one-element array. Like every task operation, it
     * leaves the cached attribute fields as they are.
     */
    public void deleteTasks(com.bea.wli.worklist.api.TaskSelector arg0) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("deleteTasks", new java.lang.Object[] { arg0 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Single-id delete, forwarded with no result.
     */
    public void deleteTask(java.lang.String arg0) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("deleteTask", new java.lang.Object[] { arg0 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Single-argument operation forwarded with no result, with the same MBeanException
     * passthrough.
     */
    public void completeTask(java.lang.String arg0) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("completeTask", new java.lang.Object[] { arg0 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * One of two claimTask overloads. Both send the same operation name and differ only in
     * argument array length: one here, two in the other.
     */
    public void claimTask(java.lang.String arg0) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("claimTask", new java.lang.Object[] { arg0 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Two-argument claimTask overload, forwarded as a two-element array under the same operation
     * name.
     */
    public void claimTask(java.lang.String arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("claimTask", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * The String array is forwarded as one element of a two-element array, with no result.
     */
    public void assignToUsersAndGroups(java.lang.String[] arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("assignToUsersAndGroups", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * The forwarded result is cast to String after the try; null passes through.
     */
    public java.lang.String assignToUserInGroup(java.lang.String arg0, java.lang.String arg1) throws javax.management.MBeanException {
        java.lang.Object result = null;
        try {
            result = invokeForCachingStub("assignToUserInGroup", new java.lang.Object[] { arg0, arg1 });
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
        return (java.lang.String) result;
    }
    
    /**
     * Two strings forwarded in declared order, with no result.
     */
    public void assignToUser(java.lang.String arg0, java.lang.String arg1) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("assignToUser", new java.lang.Object[] { arg0, arg1 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * No-argument operation sent with an empty array, like purgeTasks.
     */
    public void archiveTasks() throws javax.management.MBeanException {
        try {
            invokeForCachingStub("archiveTasks", new java.lang.Object[] {  });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Single-argument operation forwarded with no result. It follows the same exception sorting as
     * the other task operations.
     */
    public void abortTask(java.lang.String arg0) throws javax.management.MBeanException {
        try {
            invokeForCachingStub("abortTask", new java.lang.Object[] { arg0 });
            return;
        } catch ( java.lang.Throwable error ) {
            if ( error instanceof java.lang.RuntimeException )
                throw (java.lang.RuntimeException)error;
            if ( error instanceof javax.management.MBeanException )
                throw (javax.management.MBeanException)error;
            if ( error instanceof javax.management.MBeanException ) {
                java.lang.Exception realException = ((javax.management.MBeanException)error).getTargetException();
                if ( realException instanceof javax.management.MBeanException )
                    throw (javax.management.MBeanException)realException;
            }
            throw new weblogic.management.ManagementRuntimeException(error);
        }
    }
    
    /**
     * Cache invalidation: any AttributeChangeNotification, whichever attribute it names, clears
     * all eight is-cached flags, and other notification types are ignored. Values stay in their
     * fields but are not returned again until refetched, because each getter checks its flag
     * first. A newly cached attribute needs its flag reset here too, or it would never refresh.
     */
    public void handleNotification(javax.management.Notification arg0, java.lang.Object arg1) {
        if ( arg0 instanceof javax.management.AttributeChangeNotification ) {
            this.cachingDisabledIsCached = false;
            this.mBeanInfoIsCached = false;
            this.nameIsCached = false;
            this.notificationInfoIsCached = false;
            this.objectNameIsCached = false;
            this.parentIsCached = false;
            this.registeredIsCached = false;
            this.typeIsCached = false;
        }
    }
    
    /**
     * Returns the field as it stands; none of the forwarding methods route through it.
     */
    public weblogic.management.WebLogicMBean getDelegate() {
        return this.delegate;
    }
    
    /**
     * Custom serialization hook that hands writing entirely to the base class's
     * writeObjectForCachingStubs. It does not call defaultWriteObject, so fields declared in this
     * class are written only if that base method writes them.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, java.lang.ClassNotFoundException {
        super.writeObjectForCachingStubs(out);
    }
    
    /**
     * Reads through the base class, then turns caching off, so a deserialized copy forwards every
     * getter call. No listener is registered here, so without this step such a copy could keep
     * serving values with nothing to clear them.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
        super.readObjectForCachingStubs(in);
        this.enableCaching = false;
    }
    
    /**
     * Prefixes the base description with a fixed marker, so logs and debuggers show this caching
     * proxy rather than the plain base proxy text.
     */
    public java.lang.String toString() {
        return "[Caching Stub]"+super.toString();
    }
}
