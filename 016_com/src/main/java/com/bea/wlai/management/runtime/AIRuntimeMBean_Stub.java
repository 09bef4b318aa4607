/*
 * Wraps an AIRuntimeMBean in a proxy that sends every call through invokeForCachingStub. For each
 * attribute getter, the proxy can keep the last value in a field paired with an IsCached flag. A
 * getter returns its field only when enableCaching is on and the flag is set; otherwise it fetches
 * the value, stores it, and sets the flag if isCachable approves that getter name. Setters forward
 * the call first, then store the argument and set the flag. Any AttributeChangeNotification the
 * stub receives clears every flag, and each method maps failures to its declared checked
 * exceptions or to ManagementRuntimeException.
 */
package com.bea.wlai.management.runtime;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.internal.MBeanProxy;

/**
 * Caching stub for AIRuntimeMBean. Attribute values are cached when the
 * object name denotes a config MBean and invalidated on attribute change
 * notifications.
 */
public final class AIRuntimeMBean_Stub extends MBeanProxy
    implements AIRuntimeMBean, 
               NotificationListener,
               Serializable,
               InteropWriteReplaceable
{

    private AIRuntimeMBean delegate;
    /**
     * Decided once in the constructor and forced to false after deserialization; while it is
     * false, every getter calls invokeForCachingStub even if that getter's IsCached flag is
     * already true.
     */
    private boolean enableCaching;

    public AIRuntimeMBean_Stub(ObjectName objectName, MBeanHome mbh)
    {
        super(objectName, mbh);
        // Caching is turned on only for object names that WebLogicObjectName.isConfig accepts; for
        // any other name the stub forwards every read.
        enableCaching = WebLogicObjectName.isConfig(objectName);
        if (enableCaching) {
            // Registers the stub as its own listener with a null filter and a null handback, so
            // every notification arrives and handleNotification filters by type itself;
            // non-caching stubs never register.
            this.addNotificationListener(this, null, null);
        }
    }

    /**
     * Each cached attribute uses this pair: while the flag is false the value field is not
     * trusted, and a getter replaces the value before returning it.
     */
    private boolean asyncServiceTracingEnabledIsCached = false;
    private boolean asyncServiceTracingEnabled;
    public boolean isAsyncServiceTracingEnabled()
        throws ManagementException
    {
        try {
            // Trace of the condition: if enableCaching is false the left side is true, so every
            // call fetches; if it is true and the flag is false, the call fetches once; if both
            // hold, the method goes straight to the return.
            if (!enableCaching || !asyncServiceTracingEnabledIsCached) {
                // The result arrives as a Boolean and is unboxed; a null result raises
                // NullPointerException, which the catch rethrows unchanged because it is a
                // RuntimeException.
                asyncServiceTracingEnabled = ((Boolean)invokeForCachingStub("isAsyncServiceTracingEnabled", null)).booleanValue();
                // The flag is set only when isCachable returns true for this getter name;
                // otherwise the fetched value is still stored but the next call fetches again.
                if (isCachable("isAsyncServiceTracingEnabled")) {
                    asyncServiceTracingEnabledIsCached = true;
                }
            }
            return asyncServiceTracingEnabled;
        } catch (Throwable t) {
            // Order matters here: unchecked exceptions pass through unchanged, then the declared
            // ManagementException is rethrown, then an MBeanException whose target is a
            // ManagementException is unwrapped so callers see the declared type.
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            else if (t instanceof ManagementException) { throw (ManagementException)t; }
            else if (t instanceof MBeanException) {
              Exception e = ((MBeanException)t).getTargetException();
              if (e instanceof ManagementException) { throw (ManagementException)e; }
            }
            // Anything left over is wrapped in ManagementRuntimeException, so no undeclared
            // checked exception escapes; this includes an Error or an MBeanException wrapping some
            // other exception.
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * A write-through setter: the remote MBean is updated first, and the local copy changes only
     * if that call returns normally.
     */
    public void setAsyncServiceTracingEnabled(boolean value0)
        throws ManagementException
    {
        try {
            // The boolean is boxed because invokeForCachingStub takes its arguments as an Object
            // array.
            invokeForCachingStub("setAsyncServiceTracingEnabled", new Object[]{Boolean.valueOf(value0)});
            asyncServiceTracingEnabled = value0;
            // The flag is set without asking isCachable. So on a caching stub, after
            // setAsyncServiceTracingEnabled(true) the next isAsyncServiceTracingEnabled returns
            // true without a remote call, until a notification clears the flag.
            asyncServiceTracingEnabledIsCached = true;
            return;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            else if (t instanceof ManagementException) { throw (ManagementException)t; }
            else if (t instanceof MBeanException) {
              Exception e = ((MBeanException)t).getTargetException();
              if (e instanceof ManagementException) { throw (ManagementException)e; }
            }
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * The stub caches this attribute like any other; its value does not change enableCaching or
     * how the other getters behave here.
     */
    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;

    /**
     * Declares no checked exceptions, so a failure has two outcomes: a RuntimeException is
     * rethrown as it is, and anything else is wrapped in ManagementRuntimeException.
     */
    public boolean isCachingDisabled() {
        try {
            if (!enableCaching || !cachingDisabledIsCached) {
                cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
                if (isCachable("isCachingDisabled")) {
                    cachingDisabledIsCached = true;
                }
            }
            return cachingDisabled;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * The value is kept here after a read or after setDebugEnabled, and handleNotification clears
     * the flag.
     */
    private boolean debugEnabledIsCached = false;
    private boolean debugEnabled;

    public boolean isDebugEnabled() {
        try {
            if (!enableCaching || !debugEnabledIsCached) {
                debugEnabled = ((Boolean)invokeForCachingStub("isDebugEnabled", null)).booleanValue();
                if (isCachable("isDebugEnabled")) {
                    debugEnabledIsCached = true;
                }
            }
            return debugEnabled;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * On a non-caching stub this still sets debugEnabledIsCached, but isDebugEnabled ignores the
     * flag because the !enableCaching test already forces a fetch.
     */
    public void setDebugEnabled(boolean value0) {
        try {
            invokeForCachingStub("setDebugEnabled", new Object[]{Boolean.valueOf(value0)});
            debugEnabled = value0;
            debugEnabledIsCached = true;
            return;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * Holds the connection factory name last read or written; a null read from the MBean is cached
     * and returned like any other value.
     */
    private boolean jmsConnectionFactoryJNDINameIsCached = false;
    private String jmsConnectionFactoryJNDIName;

    public String getJMSConnectionFactoryJNDIName() {
        try {
            if (!enableCaching || !jmsConnectionFactoryJNDINameIsCached) {
                // The cast assumes the remote getter returns a String or null; any other type
                // raises ClassCastException, which the catch rethrows unchanged.
                jmsConnectionFactoryJNDIName = (String)invokeForCachingStub("getJMSConnectionFactoryJNDIName", null);
                if (isCachable("getJMSConnectionFactoryJNDIName")) {
                    jmsConnectionFactoryJNDINameIsCached = true;
                }
            }
            return jmsConnectionFactoryJNDIName;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    public void setJMSConnectionFactoryJNDIName(String value0) {
        try {
            invokeForCachingStub("setJMSConnectionFactoryJNDIName", new Object[]{value0});
            jmsConnectionFactoryJNDIName = value0;
            // The cached name is the caller's argument, not a value read back from the MBean, so
            // the next get returns exactly what was passed in.
            jmsConnectionFactoryJNDINameIsCached = true;
            return;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * The whole MBeanInfo object is cached, so while the flag is set every caller receives the
     * same reference.
     */
    private boolean mBeanInfoIsCached = false;
    private MBeanInfo mBeanInfo;

    public MBeanInfo getMBeanInfo() {
        try {
            if (!enableCaching || !mBeanInfoIsCached) {
                mBeanInfo = (MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
                if (isCachable("getMBeanInfo")) {
                    mBeanInfoIsCached = true;
                }
            }
            return mBeanInfo;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * The name fetched from the remote getName or stored by setName; it is cleared for refetch
     * together with every other flag.
     */
    private boolean nameIsCached = false;
    private String name;

    public String getName() {
        try {
            if (!enableCaching || !nameIsCached) {
                name = (String)invokeForCachingStub("getName", null);
                if (isCachable("getName")) {
                    nameIsCached = true;
                }
            }
            return name;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * Declares two checked exceptions; the catch checks InvalidAttributeValueException before
     * ManagementException, both directly and inside an MBeanException target.
     */
    public void setName(String value0)
        throws InvalidAttributeValueException, ManagementException
    {
        try {
            invokeForCachingStub("setName", new Object[]{value0});
            name = value0;
            nameIsCached = true;
            return;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            else if (t instanceof InvalidAttributeValueException) { throw (InvalidAttributeValueException)t; }
            else if (t instanceof ManagementException) { throw (ManagementException)t; }
            else if (t instanceof MBeanException) {
              // Only the target of the MBeanException is inspected; if that target is neither
              // declared type, the original MBeanException is wrapped on the last line.
              Exception e = ((MBeanException)t).getTargetException();
              if (e instanceof InvalidAttributeValueException) { throw (InvalidAttributeValueException)e; }
              if (e instanceof ManagementException) { throw (ManagementException)e; }
            }
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * The array reference is cached as it is, so while the flag is set all callers of
     * getNotificationInfo receive the same array.
     */
    private boolean notificationInfoIsCached = false;
    private MBeanNotificationInfo[] notificationInfo;

    public MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if (!enableCaching || !notificationInfoIsCached) {
                notificationInfo = (MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
                if (isCachable("getNotificationInfo")) {
                    notificationInfoIsCached = true;
                }
            }
            return notificationInfo;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    private boolean objectNameIsCached = false;
    /**
     * Holds the value returned by the remote getObjectName, separate from the ObjectName passed to
     * the constructor that decides enableCaching.
     */
    private WebLogicObjectName objectName;

    public WebLogicObjectName getObjectName() {
        try {
            if (!enableCaching || !objectNameIsCached) {
                objectName = (WebLogicObjectName)invokeForCachingStub("getObjectName", null);
                if (isCachable("getObjectName")) {
                    objectNameIsCached = true;
                }
            }
            return objectName;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * The parent returned by the remote getParent, or the one most recently passed to setParent.
     */
    private boolean parentIsCached = false;
    private WebLogicMBean parent;

    public WebLogicMBean getParent() {
        try {
            if (!enableCaching || !parentIsCached) {
                parent = (WebLogicMBean)invokeForCachingStub("getParent", null);
                if (isCachable("getParent")) {
                    parentIsCached = true;
                }
            }
            return parent;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    public void setParent(WebLogicMBean value0)
        throws ConfigurationException
    {
        try {
            invokeForCachingStub("setParent", new Object[]{value0});
            parent = value0;
            parentIsCached = true;
            return;
        } catch (Throwable t) {
            // ConfigurationException is the only declared checked type, so it is rethrown directly
            // or unwrapped from an MBeanException target, and everything else is wrapped.
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            else if (t instanceof ConfigurationException) { throw (ConfigurationException)t; }
            else if (t instanceof MBeanException) {
              Exception e = ((MBeanException)t).getTargetException();
              if (e instanceof ConfigurationException) { throw (ConfigurationException)e; }
            }
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * A cached registration state stays as it is until some AttributeChangeNotification clears the
     * flag; a change to registration alone does not refresh it.
     */
    private boolean registeredIsCached = false;
    private boolean registered;

    public boolean isRegistered() {
        try {
            if (!enableCaching || !registeredIsCached) {
                // Like the other boolean getters, this one unboxes the Boolean directly; a null
                // reply surfaces as NullPointerException.
                registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
                if (isCachable("isRegistered")) {
                    registeredIsCached = true;
                }
            }
            return registered;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * The repository directory last read from the MBean or set through this stub.
     */
    private boolean repositoryRootDirectoryIsCached = false;
    private String repositoryRootDirectory;

    public String getRepositoryRootDirectory() {
        try {
            if (!enableCaching || !repositoryRootDirectoryIsCached) {
                repositoryRootDirectory = (String)invokeForCachingStub("getRepositoryRootDirectory", null);
                if (isCachable("getRepositoryRootDirectory")) {
                    repositoryRootDirectoryIsCached = true;
                }
            }
            return repositoryRootDirectory;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * The cached path is the string as given; a null argument is stored and later returned by the
     * getter while the flag is set.
     */
    public void setRepositoryRootDirectory(String value0) {
        try {
            invokeForCachingStub("setRepositoryRootDirectory", new Object[]{value0});
            repositoryRootDirectory = value0;
            repositoryRootDirectoryIsCached = true;
            return;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * The type string, fetched and cached under the same flag rules as the other attributes.
     */
    private boolean typeIsCached = false;
    private String type;

    public String getType() {
        try {
            if (!enableCaching || !typeIsCached) {
                type = (String)invokeForCachingStub("getType", null);
                if (isCachable("getType")) {
                    typeIsCached = true;
                }
            }
            return type;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * Bulk updates go around the per-attribute fields: this neither updates nor clears any cached
     * value, so a cached getter can return the old value until an AttributeChangeNotification
     * arrives.
     */
    public AttributeList setAttributes(AttributeList value0) {
        Object o = null;
        try {
            o = invokeForCachingStub("setAttributes", new Object[]{value0});
            return (AttributeList)o;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * Generic single-attribute writes also leave the cached fields and flags unchanged.
     */
    public void setAttribute(Attribute value0)
        throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
    {
        try {
            invokeForCachingStub("setAttribute", new Object[]{value0});
            return;
        } catch (Throwable t) {
            // Each of the four declared checked types is rethrown unchanged; only a Throwable
            // outside them reaches the wrapping line.
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            else if (t instanceof AttributeNotFoundException) { throw (AttributeNotFoundException)t; }
            else if (t instanceof InvalidAttributeValueException) { throw (InvalidAttributeValueException)t; }
            else if (t instanceof MBeanException) { throw (MBeanException)t; }
            else if (t instanceof ReflectionException) { throw (ReflectionException)t; }
            else if (t instanceof MBeanException) {
              Exception e = ((MBeanException)t).getTargetException();
              if (e instanceof AttributeNotFoundException) { throw (AttributeNotFoundException)e; }
              if (e instanceof InvalidAttributeValueException) { throw (InvalidAttributeValueException)e; }
              if (e instanceof MBeanException) { throw (MBeanException)e; }
              if (e instanceof ReflectionException) { throw (ReflectionException)e; }
            }
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * Registration callbacks are forwarded with their arguments packed into the Object array, and
     * the remote result is cast back to ObjectName.
     */
    public ObjectName preRegister(MBeanServer value0, ObjectName value1)
        throws Exception
    {
        Object o = null;
        try {
            o = invokeForCachingStub("preRegister", new Object[]{value0, value1});
            return (ObjectName)o;
        } catch (Throwable t) {
            // The declared type is Exception, so any checked exception is rethrown as it is; only
            // Errors and other non-Exception throwables are wrapped.
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            else if (t instanceof Exception) { throw (Exception)t; }
            else if (t instanceof MBeanException) {
              Exception e = ((MBeanException)t).getTargetException();
              if (e instanceof Exception) { throw (Exception)e; }
            }
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * Forwards with an empty argument array rather than null, like the other no-argument lifecycle
     * calls.
     */
    public void preDeregister()
        throws Exception
    {
        try {
            invokeForCachingStub("preDeregister", new Object[]{});
            return;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            else if (t instanceof Exception) { throw (Exception)t; }
            else if (t instanceof MBeanException) {
              Exception e = ((MBeanException)t).getTargetException();
              if (e instanceof Exception) { throw (Exception)e; }
            }
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * Forwards the registration outcome flag unchanged; failures are rethrown if unchecked and
     * wrapped otherwise.
     */
    public void postRegister(Boolean value0) {
        try {
            invokeForCachingStub("postRegister", new Object[]{value0});
            return;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * Forwarded like postRegister; no cached state is touched.
     */
    public void postDeregister() {
        try {
            invokeForCachingStub("postDeregister", new Object[]{});
            return;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * The operation name, parameters and signature travel as three elements of one array; the
     * result is returned as received and never cached.
     */
    public Object invoke(String value0, Object[] value1, String[] value2)
        throws MBeanException, ReflectionException
    {
        Object o = null;
        try {
            o = invokeForCachingStub("invoke", new Object[]{value0, value1, value2});
            return o;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            else if (t instanceof MBeanException) { throw (MBeanException)t; }
            else if (t instanceof ReflectionException) { throw (ReflectionException)t; }
            else if (t instanceof MBeanException) {
              Exception e = ((MBeanException)t).getTargetException();
              if (e instanceof MBeanException) { throw (MBeanException)e; }
              if (e instanceof ReflectionException) { throw (ReflectionException)e; }
            }
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * Always asks the MBean and ignores the per-attribute cache, so it can disagree with a cached
     * getter until a notification clears the flags.
     */
    public AttributeList getAttributes(String[] value0) {
        Object o = null;
        try {
            o = invokeForCachingStub("getAttributes", new Object[]{value0});
            return (AttributeList)o;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * A generic attribute read is never cached and always makes a remote call, even for attributes
     * that have typed cached getters.
     */
    public Object getAttribute(String value0)
        throws AttributeNotFoundException, MBeanException, ReflectionException
    {
        Object o = null;
        try {
            o = invokeForCachingStub("getAttribute", new Object[]{value0});
            return o;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            else if (t instanceof AttributeNotFoundException) { throw (AttributeNotFoundException)t; }
            else if (t instanceof MBeanException) { throw (MBeanException)t; }
            else if (t instanceof ReflectionException) { throw (ReflectionException)t; }
            else if (t instanceof MBeanException) {
              Exception e = ((MBeanException)t).getTargetException();
              if (e instanceof AttributeNotFoundException) { throw (AttributeNotFoundException)e; }
              if (e instanceof MBeanException) { throw (MBeanException)e; }
              if (e instanceof ReflectionException) { throw (ReflectionException)e; }
            }
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * Operations that take an argument are forwarded on every call and never stored; each query
     * asks the MBean again for the given application name.
     */
    public boolean appHasPendingAppViewUndeployments(String value0)
        throws MBeanException
    {
        Object o = null;
        try {
            o = invokeForCachingStub("appHasPendingAppViewUndeployments", new Object[]{value0});
            // A null reply would raise NullPointerException during unboxing, and the catch
            // rethrows it unchanged.
            return ((Boolean)o).booleanValue();
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            else if (t instanceof MBeanException) { throw (MBeanException)t; }
            else if (t instanceof MBeanException) {
              Exception e = ((MBeanException)t).getTargetException();
              if (e instanceof MBeanException) { throw (MBeanException)e; }
            }
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * Forwarded and unboxed in the same way as the undeployment query, with no caching.
     */
    public boolean appHasPendingAppViewDeployments(String value0)
        throws MBeanException
    {
        Object o = null;
        try {
            o = invokeForCachingStub("appHasPendingAppViewDeployments", new Object[]{value0});
            return ((Boolean)o).booleanValue();
        } catch (Throwable t) {
            if (t instanceof RuntimeException) { throw (RuntimeException)t;}
            else if (t instanceof MBeanException) { throw (MBeanException)t; }
            else if (t instanceof MBeanException) {
              Exception e = ((MBeanException)t).getTargetException();
              if (e instanceof MBeanException) { throw (MBeanException)e; }
            }
            throw new ManagementRuntimeException(t);
        }
    }


    public void handleNotification(Notification notification, Object handback)
    {
        // Notifications of any other type are ignored and leave every cached value in place.
        if (notification instanceof AttributeChangeNotification) {
            // Every one of the twelve flags is cleared whichever attribute changed. The old values
            // stay in their fields, but each getter sees a false flag and fetches again; for
            // example, a name change also forces the next isDebugEnabled to make a remote call.
            asyncServiceTracingEnabledIsCached = false;
            cachingDisabledIsCached = false;
            debugEnabledIsCached = false;
            jmsConnectionFactoryJNDINameIsCached = false;
            mBeanInfoIsCached = false;
            nameIsCached = false;
            notificationInfoIsCached = false;
            objectNameIsCached = false;
            parentIsCached = false;
            registeredIsCached = false;
            repositoryRootDirectoryIsCached = false;
            typeIsCached = false;
        }
    }


    public weblogic.management.WebLogicMBean getDelegate()
    {
        return this.delegate;
    }

    /**
     * Writes only what writeObjectForCachingStubs writes; this method does not write the cached
     * fields or flags.
     */
    private void writeObject(ObjectOutputStream os) throws IOException, ClassNotFoundException
    {
        super.writeObjectForCachingStubs(os);
    }

    private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException
    {
        super.readObjectForCachingStubs(is);
        // After deserialization caching is off, so the copy forwards every getter call; this
        // method registers no listener that could clear stale values.
        enableCaching = false;
    }

    /**
     * Prefixes the proxy's own string form with a marker, so logs show that the object is a
     * caching stub.
     */
    public String toString()
    {
        return "[Caching Stub]"+super.toString();
    }
}
