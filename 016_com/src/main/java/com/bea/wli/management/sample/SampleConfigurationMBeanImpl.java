/*
 * Sample configuration bean built on WLIConfigurationMBeanImpl, holding one String property, Foo,
 * that starts null. The constructor passes the instance name, and this class obtained through
 * loadClass, to the base class.
 */
package com.bea.wli.management.sample;

import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;

import weblogic.management.ManagementException;

public class SampleConfigurationMBeanImpl extends WLIConfigurationMBeanImpl
{
    private String _foo;

    public SampleConfigurationMBeanImpl(String instance)
            throws ManagementException,WLIManagementException
    {
        super(instance,loadClass("com.bea.wli.management.sample.SampleConfigurationMBeanImpl"));
    }

    public String getFoo() {
        return _foo;
    }

    public void setFoo(String f) {
        _foo = f;
    }
    /**
     * Null until loadClass first succeeds; after that, every call returns it whatever className is
     * passed.
     */
    static Class sampleConfigurationMBeanImplClass;
    // Loads the class once and caches it for later constructions.
    static Class loadClass(String className)
    {
        try {
            return (sampleConfigurationMBeanImplClass != null) ? sampleConfigurationMBeanImplClass
                    : (sampleConfigurationMBeanImplClass = Class.forName(className));
        }
        catch (ClassNotFoundException e) {
            // initCause keeps the ClassNotFoundException as the cause; the cast is needed because
            // initCause returns Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
