/*
 * Client-side proxy for the trading partner runtime MBean that forwards each call by name through
 * invokeForCachingStub. It keeps local copies of the no-argument getter results. A cached getter
 * returns its stored value only while enableCaching is true and its IsCached flag is set;
 * otherwise it fetches, stores the value, and sets the flag if isCachable accepts the method name.
 * The constructor turns caching on and registers the stub as its own listener, so
 * handleNotification can clear every flag on an attribute change. Parameterized counts, the
 * generic JMX methods and the registration callbacks are always forwarded and never cached.
 */
package com.bea.wli.tpm.management.runtime;

import java.io.Serializable;

import javax.management.AttributeList;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.internal.MBeanProxy;

/**
 * <code>TradingPartnerMgmtRuntimeMBean_Stub</code> is the caching stub class which is used by Java clients to get
 * information about number of Trading Partner, Service and Service Profile instances.
 */
public final class TradingPartnerMgmtRuntimeMBean_Stub extends MBeanProxy implements TradingPartnerMgmtRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable {
    private TradingPartnerMgmtRuntimeMBean delegate;

    /**
     * Master switch for every cache below. It is set once in the constructor and forced false by
     * readObject; while it is false, each getter ignores its IsCached flag and fetches on every
     * call.
     */
    private boolean enableCaching;

    /**
     * Each IsCached flag pairs with the field after it: true means that field holds a value
     * fetched or set through this stub, which may be returned without a call. handleNotification
     * resets all of them together.
     */
    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;

    private boolean mBeanInfoIsCached = false;
    private MBeanInfo mBeanInfo;

    private boolean nameIsCached = false;
    private String name;

    private boolean notificationInfoIsCached = false;
    private MBeanNotificationInfo[] notificationInfo;

    private boolean objectNameIsCached = false;
    private weblogic.management.WebLogicObjectName objectName;

    private boolean parentIsCached = false;
    private weblogic.management.WebLogicMBean parent;

    private boolean registeredIsCached = false;
    private boolean registered;

    /**
     * The three count caches hold totals read from the managed bean, so a cached count keeps its
     * earlier value until an AttributeChangeNotification clears the flags.
     */
    private boolean serviceCountIsCached = false;
    private int serviceCount;

    private boolean serviceProfileCountIsCached = false;
    private int serviceProfileCount;

    private boolean tradingPartnerCountIsCached = false;
    private int tradingPartnerCount;

    private boolean typeIsCached = false;
    private String type;

    public TradingPartnerMgmtRuntimeMBean_Stub(ObjectName objectName, MBeanHome home) {
        super(objectName, home);
        // Caching is turned on only when WebLogicObjectName.isConfig accepts the name; for any
        // other name, every getter goes to invokeForCachingStub each time.
        this.enableCaching = weblogic.management.WebLogicObjectName.isConfig(objectName);

        if (this.enableCaching) {
            // Registering the stub as its own listener, with no filter and no handback, routes
            // every notification to handleNotification, the only place the cache flags are
            // cleared. It is skipped when caching is off, because no flag is then consulted.
            this.addNotificationListener(this, null, null);
        }
    }

    /**
     * mbean getter method
     */
    public boolean isCachingDisabled() {
        try {
            // Both conditions are required: a flag set earlier by this stub is ignored while
            // enableCaching is false.
            if (enableCaching && cachingDisabledIsCached) {
                return cachingDisabled;
            }

            Object result = invokeForCachingStub("isCachingDisabled", null);
            // The reply is cast and unboxed inside the try, so a null reply or one of another type
            // fails with a NullPointerException or ClassCastException, which the catch rethrows
            // unchanged.
            cachingDisabled = ((Boolean) result).booleanValue();

            // The value is stored even when isCachable says no; only the flag decides reuse, so an
            // uncachable result is replaced by the next fetch rather than returned again.
            if (isCachable("isCachingDisabled")) {
                cachingDisabledIsCached = true;
            }

            return cachingDisabled;

        } catch (Throwable e) {
            // RuntimeExceptions pass through as they are. Any other Throwable, checked exception
            // or Error alike, is wrapped in ManagementRuntimeException because this getter
            // declares no checked exceptions.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * mbean getter method
     */
    public javax.management.MBeanInfo getMBeanInfo() {
        try {
            // A cached hit returns the same MBeanInfo reference every time, so all callers share
            // one object until the flags are cleared.
            if (enableCaching && mBeanInfoIsCached) {
                return mBeanInfo;
            }

            Object result = invokeForCachingStub("getMBeanInfo", null);
            mBeanInfo = (javax.management.MBeanInfo) result;

            if (isCachable("getMBeanInfo")) {
                mBeanInfoIsCached = true;
            }

            return mBeanInfo;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * mbean getter method
     */
    public java.lang.String getName() {
        try {
            // A name stored by setName is also served from here, but only while enableCaching is
            // true.
            if (enableCaching && nameIsCached) {
                return name;
            }

            Object result = invokeForCachingStub("getName", null);
            name = (java.lang.String) result;

            if (isCachable("getName")) {
                nameIsCached = true;
            }

            return name;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * mbean setter method
     */
    public void setName(java.lang.String param0) throws
            javax.management.InvalidAttributeValueException, weblogic.management.ManagementException {
        try {

            // The remote set runs first and the local copy changes only after it returns, so a
            // failed set leaves the cached name and its flag as they were.
            invokeForCachingStub("setName", new Object[]{param0});
            name = param0;
            // The flag is set without asking isCachable, so after a successful set getName returns
            // param0 until a notification arrives, even if a fetched name would not have been
            // cached.
            nameIsCached = true;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) e;
            }
            if (e instanceof weblogic.management.ManagementException) {
                throw (weblogic.management.ManagementException) e;
            }
            // A declared exception carried inside an MBeanException is unwrapped and rethrown as
            // its own type; any other target falls through to the wrapping below. For example, an
            // MBeanException wrapping InvalidAttributeValueException reaches the caller as that
            // InvalidAttributeValueException.
            if (e instanceof javax.management.MBeanException) {
                Exception ee = ((javax.management.MBeanException) e).getTargetException();
                if (ee instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) ee;
                }
                if (ee instanceof weblogic.management.ManagementException) {
                    throw (weblogic.management.ManagementException) ee;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * mbean getter method
     */
    public javax.management.MBeanNotificationInfo[] getNotificationInfo() {
        try {
            // A cached hit returns the stored array itself, not a copy, so a caller that changes
            // its elements changes what later callers see.
            if (enableCaching && notificationInfoIsCached) {
                return notificationInfo;
            }

            Object result = invokeForCachingStub("getNotificationInfo", null);
            notificationInfo = (javax.management.MBeanNotificationInfo[]) result;

            if (isCachable("getNotificationInfo")) {
                notificationInfoIsCached = true;
            }

            return notificationInfo;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * mbean getter method
     */
    public weblogic.management.WebLogicObjectName getObjectName() {
        try {
            // This value comes from the forwarded getObjectName call, not from the ObjectName
            // passed to the constructor.
            if (enableCaching && objectNameIsCached) {
                return objectName;
            }

            Object result = invokeForCachingStub("getObjectName", null);
            objectName = (weblogic.management.WebLogicObjectName) result;

            if (isCachable("getObjectName")) {
                objectNameIsCached = true;
            }

            return objectName;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * mbean getter method
     */
    public weblogic.management.WebLogicMBean getParent() {
        try {
            // Returns a parent stored by setParent as well as one fetched here.
            if (enableCaching && parentIsCached) {
                return parent;
            }

            Object result = invokeForCachingStub("getParent", null);
            parent = (weblogic.management.WebLogicMBean) result;

            if (isCachable("getParent")) {
                parentIsCached = true;
            }

            return parent;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * mbean setter method
     */
    public void setParent(weblogic.management.WebLogicMBean param0) throws
            weblogic.management.configuration.ConfigurationException {
        try {

            // Same order as setName: forward first, then store param0 and mark it cached. A
            // ConfigurationException, thrown directly or inside an MBeanException, leaves the
            // cache untouched.
            invokeForCachingStub("setParent", new Object[]{param0});
            parent = param0;
            parentIsCached = true;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof weblogic.management.configuration.ConfigurationException) {
                throw (weblogic.management.configuration.ConfigurationException) e;
            }
            if (e instanceof javax.management.MBeanException) {
                Exception ee = ((javax.management.MBeanException) e).getTargetException();
                if (ee instanceof weblogic.management.configuration.ConfigurationException) {
                    throw (weblogic.management.configuration.ConfigurationException) ee;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * mbean getter method
     */
    public boolean isRegistered() {
        try {
            if (enableCaching && registeredIsCached) {
                return registered;
            }

            Object result = invokeForCachingStub("isRegistered", null);
            registered = ((Boolean) result).booleanValue();

            // A cached registration state stays in use until handleNotification clears the flag,
            // which happens only for an AttributeChangeNotification.
            if (isCachable("isRegistered")) {
                registeredIsCached = true;
            }

            return registered;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * mbean getter method
     */
    public int getServiceCount() throws TradingPartnerMgmtRuntimeException {
        try {
            // Example: the first call fetches 12, isCachable approves, and the flag is set. Later
            // calls return 12 with no forwarded call until an AttributeChangeNotification arrives;
            // after that the next call fetches again.
            if (enableCaching && serviceCountIsCached) {
                return serviceCount;
            }

            Object result = invokeForCachingStub("getServiceCount", null);
            serviceCount = ((Integer) result).intValue();

            if (isCachable("getServiceCount")) {
                serviceCountIsCached = true;
            }

            return serviceCount;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // TradingPartnerMgmtRuntimeException, the only checked exception this getter declares,
            // is rethrown directly. One carried as an MBeanException target is unwrapped to it,
            // and anything else becomes ManagementRuntimeException.
            if (e instanceof TradingPartnerMgmtRuntimeException) {
                throw (TradingPartnerMgmtRuntimeException) e;
            }
            if (e instanceof javax.management.MBeanException) {
                Exception ee = ((javax.management.MBeanException) e).getTargetException();
                if (ee instanceof TradingPartnerMgmtRuntimeException) {
                    throw (TradingPartnerMgmtRuntimeException) ee;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * mbean getter method
     */
    public int getServiceProfileCount() throws TradingPartnerMgmtRuntimeException {
        try {
            if (enableCaching && serviceProfileCountIsCached) {
                return serviceProfileCount;
            }

            Object result = invokeForCachingStub("getServiceProfileCount", null);
            serviceProfileCount = ((Integer) result).intValue();

            // This total is cached apart from the per-status and per-service profile counts, which
            // are never cached, so the total and its breakdowns can come from different moments.
            if (isCachable("getServiceProfileCount")) {
                serviceProfileCountIsCached = true;
            }

            return serviceProfileCount;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof TradingPartnerMgmtRuntimeException) {
                throw (TradingPartnerMgmtRuntimeException) e;
            }
            if (e instanceof javax.management.MBeanException) {
                Exception ee = ((javax.management.MBeanException) e).getTargetException();
                if (ee instanceof TradingPartnerMgmtRuntimeException) {
                    throw (TradingPartnerMgmtRuntimeException) ee;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * mbean getter method
     */
    public int getTradingPartnerCount() throws TradingPartnerMgmtRuntimeException {
        try {
            // Same fetch, cache and unwrap steps as getServiceCount, with its own flag and value.
            if (enableCaching && tradingPartnerCountIsCached) {
                return tradingPartnerCount;
            }

            Object result = invokeForCachingStub("getTradingPartnerCount", null);
            tradingPartnerCount = ((Integer) result).intValue();

            if (isCachable("getTradingPartnerCount")) {
                tradingPartnerCountIsCached = true;
            }

            return tradingPartnerCount;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof TradingPartnerMgmtRuntimeException) {
                throw (TradingPartnerMgmtRuntimeException) e;
            }
            if (e instanceof javax.management.MBeanException) {
                Exception ee = ((javax.management.MBeanException) e).getTargetException();
                if (ee instanceof TradingPartnerMgmtRuntimeException) {
                    throw (TradingPartnerMgmtRuntimeException) ee;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * mbean getter method
     */
    public java.lang.String getType() {
        try {
            if (enableCaching && typeIsCached) {
                return type;
            }

            Object result = invokeForCachingStub("getType", null);
            type = (java.lang.String) result;

            if (isCachable("getType")) {
                typeIsCached = true;
            }

            return type;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * local reference method
     */
    public javax.management.AttributeList setAttributes(javax.management.AttributeList param0) {
        // A null reply is returned as null; a reply of another type fails the cast and is rethrown
        // as ClassCastException.
        AttributeList result = null;
        try {

            // Attributes changed here do not touch the cached fields, so a cached getter keeps its
            // old value until a notification clears the flags.
            Object obj = invokeForCachingStub("setAttributes", new Object[]{param0});
            result = (AttributeList) obj;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new ManagementRuntimeException(e);
        }
        return result;
    }

    /**
     * local method
     */
    public void setAttribute(javax.management.Attribute param0) throws
            javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException,
            javax.management.MBeanException, javax.management.ReflectionException {
        try {

            // Like setAttributes, this bypasses the local copies, unlike setName and setParent,
            // which update them.
            invokeForCachingStub("setAttribute", new Object[]{param0});

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // The four declared exception types are checked in this order and rethrown unchanged;
            // any other checked exception is wrapped.
            if (e instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException) e;
            }
            if (e instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) e;
            }
            if (e instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) e;
            }
            if (e instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException) e;
            }
            if (e instanceof javax.management.MBeanException) {
                Exception ee = ((javax.management.MBeanException) e).getTargetException();
                if (ee instanceof javax.management.AttributeNotFoundException) {
                    throw (javax.management.AttributeNotFoundException) ee;
                }
                if (ee instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) ee;
                }
                if (ee instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException) ee;
                }
                if (ee instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException) ee;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * local reference method
     */
    public javax.management.ObjectName preRegister(
            javax.management.MBeanServer param0,
            javax.management.ObjectName param1) throws Exception {
        ObjectName result = null;
        try {

            // Registration callbacks are forwarded with their arguments boxed into an Object
            // array, and their results are never cached.
            Object obj = invokeForCachingStub("preRegister", new Object[]{param0, param1});
            result = (ObjectName) obj;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Every checked exception is an Exception and is rethrown here, so only an Error or
            // another non-Exception Throwable reaches the wrapping at the end.
            if (e instanceof Exception) {
                throw (Exception) e;
            }
            if (e instanceof javax.management.MBeanException) {
                Exception ee = ((javax.management.MBeanException) e).getTargetException();
                if (ee instanceof Exception) {
                    throw (Exception) ee;
                }
            }
            throw new ManagementRuntimeException(e);
        }
        return result;
    }

    /**
     * local method
     */
    public void preDeregister() throws Exception {
        try {

            invokeForCachingStub("preDeregister", new Object[]{});

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Exception) {
                throw (Exception) e;
            }
            if (e instanceof javax.management.MBeanException) {
                Exception ee = ((javax.management.MBeanException) e).getTargetException();
                if (ee instanceof Exception) {
                    throw (Exception) ee;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * local method
     */
    public void postRegister(java.lang.Boolean param0) {
        try {

            // postRegister and postDeregister declare no checked exceptions, so any checked
            // failure from the forward reaches the caller as ManagementRuntimeException.
            invokeForCachingStub("postRegister", new Object[]{param0});

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * local method
     */
    public void postDeregister() {
        try {

            invokeForCachingStub("postDeregister", new Object[]{});

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * local reference method
     */
    public java.lang.Object invoke(java.lang.String param0, java.lang.Object[] param1,
                                   java.lang.String[] param2)
            throws javax.management.MBeanException,
                   javax.management.ReflectionException {
        Object result = null;
        try {

            // The operation name, its arguments and their signature are packed as one
            // three-element array for the forwarded invoke, and the reply is returned as it is,
            // with no cast.
            Object obj = invokeForCachingStub("invoke", new Object[]{param0, param1, param2});
            result = obj;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // MBeanException and ReflectionException, both declared, are rethrown unchanged; other
            // checked exceptions are wrapped.
            if (e instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) e;
            }
            if (e instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException) e;
            }
            if (e instanceof javax.management.MBeanException) {
                Exception ee = ((javax.management.MBeanException) e).getTargetException();
                if (ee instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException) ee;
                }
                if (ee instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException) ee;
                }
            }
            throw new ManagementRuntimeException(e);
        }
        return result;
    }

    /**
     * local reference method
     */
    public int getServiceProfileCountByStatus(
            int param0)
            throws TradingPartnerMgmtRuntimeException {
        Integer result = null;
        try {

            // Parameterized counts are never cached: each call forwards, boxing the int status as
            // an Integer.
            Object obj = invokeForCachingStub("getServiceProfileCountByStatus", new Object[]{new Integer(param0)});
            result = (Integer) obj;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof TradingPartnerMgmtRuntimeException) {
                throw (TradingPartnerMgmtRuntimeException) e;
            }
            if (e instanceof javax.management.MBeanException) {
                Exception ee = ((javax.management.MBeanException) e).getTargetException();
                if (ee instanceof TradingPartnerMgmtRuntimeException) {
                    throw (TradingPartnerMgmtRuntimeException) ee;
                }
            }
            throw new ManagementRuntimeException(e);
        }
        // intValue runs after the try, so a null reply throws NullPointerException straight to the
        // caller instead of going through the catch.
        return result.intValue();
    }

    /**
     * local reference method
     */
    public int getServiceProfileCountByServiceAndStatus(
            java.lang.String param0,
            int param1)
            throws TradingPartnerMgmtRuntimeException {
        Integer result = null;
        try {

            // Arguments go in declaration order, the service name first and the boxed status
            // second.
            Object obj = invokeForCachingStub("getServiceProfileCountByServiceAndStatus", new Object[]{param0, new Integer(param1)});
            result = (Integer) obj;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof TradingPartnerMgmtRuntimeException) {
                throw (TradingPartnerMgmtRuntimeException) e;
            }
            if (e instanceof javax.management.MBeanException) {
                Exception ee = ((javax.management.MBeanException) e).getTargetException();
                if (ee instanceof TradingPartnerMgmtRuntimeException) {
                    throw (TradingPartnerMgmtRuntimeException) ee;
                }
            }
            throw new ManagementRuntimeException(e);
        }
        return result.intValue();
    }

    /**
     * local reference method
     */
    public int getServiceProfileCountByService(
            java.lang.String param0)
            throws TradingPartnerMgmtRuntimeException {
        Integer result = null;
        try {

            // The service name is forwarded unchanged; the stub does not check it for null or
            // empty.
            Object obj = invokeForCachingStub("getServiceProfileCountByService", new Object[]{param0});
            result = (Integer) obj;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof TradingPartnerMgmtRuntimeException) {
                throw (TradingPartnerMgmtRuntimeException) e;
            }
            if (e instanceof javax.management.MBeanException) {
                Exception ee = ((javax.management.MBeanException) e).getTargetException();
                if (ee instanceof TradingPartnerMgmtRuntimeException) {
                    throw (TradingPartnerMgmtRuntimeException) ee;
                }
            }
            throw new ManagementRuntimeException(e);
        }
        return result.intValue();
    }

    /**
     * local reference method
     */
    public int getServiceCountByServiceType(
            int param0)
            throws TradingPartnerMgmtRuntimeException {
        Integer result = null;
        try {

            // The service type is boxed and forwarded; no local check limits its range.
            Object obj = invokeForCachingStub("getServiceCountByServiceType", new Object[]{new Integer(param0)});
            result = (Integer) obj;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof TradingPartnerMgmtRuntimeException) {
                throw (TradingPartnerMgmtRuntimeException) e;
            }
            if (e instanceof javax.management.MBeanException) {
                Exception ee = ((javax.management.MBeanException) e).getTargetException();
                if (ee instanceof TradingPartnerMgmtRuntimeException) {
                    throw (TradingPartnerMgmtRuntimeException) ee;
                }
            }
            throw new ManagementRuntimeException(e);
        }
        return result.intValue();
    }

    /**
     * local reference method
     */
    public javax.management.AttributeList getAttributes(java.lang.String[] param0) {
        AttributeList result = null;
        try {

            // Bulk reads go straight to the managed bean and never consult or fill the cached
            // fields.
            Object obj = invokeForCachingStub("getAttributes", new Object[]{param0});
            result = (AttributeList) obj;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new ManagementRuntimeException(e);
        }
        return result;
    }

    /**
     * local reference method
     */
    public java.lang.Object getAttribute(java.lang.String param0)
            throws javax.management.AttributeNotFoundException, javax.management.MBeanException,
                   javax.management.ReflectionException {
        Object result = null;
        try {

            // Even for attributes that have a cache here, such as Name, getAttribute always
            // forwards; only the named getters use the local copies.
            Object obj = invokeForCachingStub("getAttribute", new Object[]{param0});
            result = obj;

        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException) e;
            }
            if (e instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) e;
            }
            if (e instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException) e;
            }
            if (e instanceof javax.management.MBeanException) {
                Exception ee = ((javax.management.MBeanException) e).getTargetException();
                if (ee instanceof javax.management.AttributeNotFoundException) {
                    throw (javax.management.AttributeNotFoundException) ee;
                }
                if (ee instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException) ee;
                }
                if (ee instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException) ee;
                }
            }
            throw new ManagementRuntimeException(e);
        }
        return result;
    }

    /**
     * local method
     */
    public void handleNotification(javax.management.Notification param0, java.lang.Object param1) {
        // Only an AttributeChangeNotification invalidates; other notification types are ignored.
        // All eleven flags are cleared whichever attribute changed, and the stored values stay in
        // place but are no longer returned, so each getter fetches again on its next call.
        if (param0 instanceof javax.management.AttributeChangeNotification) {
            this.cachingDisabledIsCached = false;
            this.mBeanInfoIsCached = false;
            this.nameIsCached = false;
            this.notificationInfoIsCached = false;
            this.objectNameIsCached = false;
            this.parentIsCached = false;
            this.registeredIsCached = false;
            this.serviceCountIsCached = false;
            this.serviceProfileCountIsCached = false;
            this.tradingPartnerCountIsCached = false;
            this.typeIsCached = false;
        }
    }

    public weblogic.management.WebLogicMBean getDelegate() {
        return delegate;
    }

    private void writeObject(java.io.ObjectOutputStream out)
            throws java.io.IOException, java.lang.ClassNotFoundException {
        // Serialization is handed to writeObjectForCachingStubs instead of default field writing.
        super.writeObjectForCachingStubs(out);
    }

    private void readObject(java.io.ObjectInputStream in)
            throws java.io.IOException, java.lang.ClassNotFoundException {
        super.readObjectForCachingStubs(in);
        // A deserialized copy has caching switched off, so its getters always forward and whatever
        // flags it holds are ignored.
        this.enableCaching = false;
    }

    public String toString() {
        // The prefix marks this object as the caching stub, ahead of the text MBeanProxy produces.
        return "[Caching Stub]" + super.toString();
    }
}
