/*
 * Gives lazy, cached access to four manager objects, each found by loading an implementation class
 * by name and calling its public static no-argument getInstance through reflection. Each getter is
 * static synchronized, so all four share the lock on the BrokerManagerFactory class and a first
 * lookup runs once at a time. A failed lookup leaves its field null, so the next call tries again.
 */
package com.bea.wli.sb;

import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.messages.BrokerLogger;
import com.bea.wli.sb.security.ServiceSecurityHelper;
import com.bea.wli.sb.services.ServiceManager;
import com.bea.wli.sb.stages.StageManager;
import com.bea.wli.uddi.UDDIDelegate;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Singleton factory and central access point for the managers
 * associated with the ALSB.
 */
public class BrokerManagerFactory
{
    /**
     * Cached results, null until their getter's reflective call returns a value; the class lock
     * guards every read and write of them.
     */
    private static ServiceSecurityHelper _ssh;
    private static ServiceManager _smgr;
    private static StageManager _stageMgr;
    private static UDDIDelegate _uddiDelegate;

    // Private constructor to prevent instantiation.
    private BrokerManagerFactory() {}

    /**
     * Failure is logged through BrokerLogger.sshFailed and rethrown as the checked
     * BrokerManagementException; a ClassCastException from the cast is caught the same way.
     */
    public static synchronized ServiceSecurityHelper getServiceSecurityHelper()
        throws BrokerManagementException
    {
        if (_ssh == null) {
            try {
                _ssh = (ServiceSecurityHelper)invokeStaticMethod(
                    "com.bea.wli.sb.service.ServiceSecurityHelperImpl", "getInstance",
                    new Class[] {}, new Object[] {});
            }
            catch (Exception e) {
                BrokerLogger.sshFailed(e);
                throw new BrokerManagementException(e);
            }
        }
        return _ssh;
    }

    public static synchronized ServiceManager getServiceManager()
        throws IllegalStateException
    {
        // Unlike the security helper, failures here are logged and then thrown as an unchecked
        // IllegalStateException.
        if (_smgr == null) {
            try {
                _smgr = (ServiceManager)invokeStaticMethod(
                    "com.bea.wli.sb.service.ServiceManager", "getInstance",
                    new Class[] {}, new Object[] {});
            }
            catch (Exception e) {
                BrokerLogger.serviceManagerFailed(e);
                throw new IllegalStateException(e);
            }
        }

        // getInstance may return null without throwing; this turns that case into an
        // IllegalStateException as well, leaving the field null for a retry.
        if (_smgr == null) {
            throw new IllegalStateException("ServiceManager singleton not yet initialized");
        }
        return _smgr;
    }

    public static synchronized StageManager getStageManager() {
        if (_stageMgr == null) {
            try {
                _stageMgr = (StageManager) invokeStaticMethod(
                    "com.bea.wli.sb.stages.StageManagerImpl", "getInstance",
                    new Class[] { }, new Object[] { });
            }
            catch (Exception e) {
                // Stage manager and UDDI delegate failures become IllegalStateException without
                // any logging.
                throw new IllegalStateException("Failed to obtain Stage Manager", e);
            }
        }
        return _stageMgr;
    }

    public static synchronized UDDIDelegate getUDDIDelegate() {
        if (_uddiDelegate == null) {
            try {
                _uddiDelegate = (UDDIDelegate)invokeStaticMethod(
                    "com.bea.wli.sb.uddi.util.UDDIDelegateImpl", "getInstance",
                    new Class[] {}, new Object[] {});
            }
            catch (Exception e) {
                throw new IllegalStateException("Failed to obtain UDDIDelegate", e);
            }
        }
        return _uddiDelegate;
    }

    /**
     * Utility method to invoke a static method
     */
    private static Object invokeStaticMethod(
        String className, String staticMethodName, Class[] signature, Object[] args)
        throws ClassNotFoundException, NoSuchMethodException,
        IllegalAccessException, InvocationTargetException
    {
        // Class.forName loads and initializes the class; getMethod finds only public methods, and
        // invoke with a null receiver suits static ones. An exception inside getInstance arrives
        // wrapped in InvocationTargetException, which the getters wrap again, so the original is
        // two causes down.
        Class clazz = Class.forName(className);
        Method method = clazz.getMethod(staticMethodName, signature);
        return method.invoke(null, args);
    }
}
