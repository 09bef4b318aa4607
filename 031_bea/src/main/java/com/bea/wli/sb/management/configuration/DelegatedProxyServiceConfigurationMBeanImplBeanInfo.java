/*
 * Builds the JavaBeans introspection metadata for the delegated proxy service configuration MBean:
 * a bean descriptor carrying package, allowed roles and interface name, read-only property
 * descriptors, and method descriptors for twelve operations. Each build method adds entries to a
 * map the caller supplies. It adds an entry only when its key is absent, so an entry already in
 * the map is never replaced. It then hands the same map to the superclass. Method building runs
 * the finder fill-in, then the collection and factory fill-ins (only when not read-only), then the
 * operation fill-in, and finally the superclass.
 */
package com.bea.wli.sb.management.configuration;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Map;

import weblogic.management.internal.mbean.BeanInfoHelper;
import weblogic.management.mbeanservers.internal.ServiceImplBeanInfo;

/**
 * This is auto-generated code, modify with care.
 */
public class DelegatedProxyServiceConfigurationMBeanImplBeanInfo extends ServiceImplBeanInfo {

    /**
     * Passes both arguments to ServiceImplBeanInfo; the readOnly value later decides whether
     * buildMethodDescriptors runs the collection and factory fill-ins.
     */
    public DelegatedProxyServiceConfigurationMBeanImplBeanInfo(boolean readOnly, String infoVersion)
    throws IntrospectionException {
        super(readOnly, infoVersion);
    }

    /**
     * Relies on the superclass no-argument constructor, so readOnly and infoVersion keep whatever
     * values that constructor gives them.
     */
    public DelegatedProxyServiceConfigurationMBeanImplBeanInfo()
    throws IntrospectionException {
    }

    /**
     * Public, static and not final; buildBeanDescriptor uses it only as the fallback bean class,
     * while the property and method descriptors name the interface class directly.
     */
    public static Class INTERFACE_CLASS = com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBean.class;

    protected BeanDescriptor buildBeanDescriptor() {
        Class beanClass = null;
        // If resolving the implementation class literal throws, the catch switches the descriptor
        // to the interface class, so a descriptor is still returned.
        try {
            beanClass = com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBeanImpl.class;
        } catch(Throwable t) {
            beanClass = INTERFACE_CLASS;
        }

        // The null customizer argument means no customizer class is registered for this bean.
        BeanDescriptor bd = new BeanDescriptor(beanClass, null );
        bd.setValue("package", "com.bea.wli.sb.management.configuration");
        // A single interned space serves as both the short description and the "description"
        // attribute; every property and operation below uses the same one-space text.
        String description = new String(" ").intern();
        bd.setShortDescription(description);
        bd.setValue("description", description );
        // Two roles are stored as the "rolesAllowed" attribute, each passed through
        // BeanInfoHelper.encodeEntities before storage.
        String[] roleObjectArray7 = new String[2];
        roleObjectArray7[0] = BeanInfoHelper.encodeEntities("IntegrationAdmin");
        roleObjectArray7[1] = BeanInfoHelper.encodeEntities("IntegrationDeployer");
        bd.setValue("rolesAllowed", roleObjectArray7);
        // Records the interface name as a string so readers of the descriptor can find it even
        // when the bean class above is the implementation.
        bd.setValue("interfaceclassname", "com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBean");

        bd.setValue("generatedByWLSInfoBinder", Boolean.TRUE);

        return bd;
    }

    /**
     * Adds five properties, Name, ParentAttribute, ParentService, Path and Type, each keyed by its
     * property name and skipped if that key is already in the map.
     */
    protected void buildPropertyDescriptors(Map descriptors) throws IntrospectionException {
        PropertyDescriptor pd = null;

        if(!descriptors.containsKey("Name")) {
            String getterName = "getName";
            String setterName = null;
            // A null setter name makes the property read-only; the constructor throws
            // IntrospectionException if the interface has no matching getter, and that stops the
            // remaining properties from being added.
            pd = new PropertyDescriptor("Name", com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBean.class, getterName, setterName );
            descriptors.put("Name", pd);

            pd.setValue("description", " ");
        }

        if(!descriptors.containsKey("ParentAttribute")) {
            String getterName = "getParentAttribute";
            String setterName = null;
            pd = new PropertyDescriptor("ParentAttribute", com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBean.class, getterName, setterName );
            descriptors.put("ParentAttribute", pd);

            pd.setValue("description", " ");
        }

        if(!descriptors.containsKey("ParentService")) {
            String getterName = "getParentService";
            String setterName = null;
            pd = new PropertyDescriptor("ParentService", com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBean.class, getterName, setterName );
            descriptors.put("ParentService", pd);

            pd.setValue("description", " ");
        }

        if(!descriptors.containsKey("Path")) {
            String getterName = "getPath";
            String setterName = null;
            pd = new PropertyDescriptor("Path", com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBean.class, getterName, setterName );
            descriptors.put("Path", pd);

            pd.setValue("description", " ");
        }

        if(!descriptors.containsKey("Type")) {
            String getterName = "getType";
            String setterName = null;
            pd = new PropertyDescriptor("Type", com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBean.class, getterName, setterName );
            descriptors.put("Type", pd);

            pd.setValue("description", " ");
        }

        // Runs after this class's entries are in the map, so the containsKey checks in the
        // superclass will see them.
        super.buildPropertyDescriptors(descriptors);
    }

    /**
     * Has an empty body; buildMethodDescriptors calls it only when not read-only, and it adds
     * nothing to the map.
     */
    private void fillinFactoryMethodInfos(Map descriptors)
    throws IntrospectionException, NoSuchMethodException {
    }

    private void fillinCollectionMethodInfos(Map descriptors)
    throws IntrospectionException, NoSuchMethodException {
    }

    /**
     * Has an empty body, so the first step of buildMethodDescriptors leaves the map unchanged.
     */
    private void fillinFinderMethodInfos(Map descriptors)
    throws IntrospectionException, NoSuchMethodException {
    }

    /**
     * Registers twelve operations that each take one Ref parameter. They form four groups of
     * three: an is-enabled query plus enable and disable, for pipeline alerting, the service
     * itself, monitoring and SLA alerting. Each lookup uses getMethod on the interface, so a
     * missing method throws NoSuchMethodException and no later operation is registered.
     */
    private void fillinOperationMethodInfos(Map descriptors)
    throws IntrospectionException, NoSuchMethodException {
        Method mth = null;
        MethodDescriptor md = null;

        Class[] mth19_parameterTypes = {com.bea.wli.config.Ref.class};
        mth = DelegatedProxyServiceConfigurationMBean.class.getMethod("isPipelineAlertingEnabled",mth19_parameterTypes);
        // The key from BeanInfoHelper.buildMethodKey identifies the method, parameter type
        // included, and is the map key used by the check below.
        String mkeymd19 = BeanInfoHelper.buildMethodKey(mth);

        // An entry already under this key is left untouched, so its description and role stay as
        // they were.
        if( !descriptors.containsKey(mkeymd19) ) {
            md = new MethodDescriptor(mth, null);
            descriptors.put(mkeymd19, md);
            md.setValue("description", " ");
            // Marks the method as an operation rather than an accessor, matching every other
            // operation in this method.
            md.setValue("role", "operation");
        }
        Class[] mth20_parameterTypes = {com.bea.wli.config.Ref.class};
        mth = DelegatedProxyServiceConfigurationMBean.class.getMethod("enablePipelineAlerting",mth20_parameterTypes);
        String mkeymd20 = BeanInfoHelper.buildMethodKey(mth);

        if( !descriptors.containsKey(mkeymd20) ) {
            md = new MethodDescriptor(mth, null);
            descriptors.put(mkeymd20, md);
            md.setValue("description", " ");
            md.setValue("role", "operation");
        }
        Class[] mth21_parameterTypes = {com.bea.wli.config.Ref.class};
        mth = DelegatedProxyServiceConfigurationMBean.class.getMethod("disablePipelineAlerting",mth21_parameterTypes);
        String mkeymd21 = BeanInfoHelper.buildMethodKey(mth);

        if( !descriptors.containsKey(mkeymd21) ) {
            md = new MethodDescriptor(mth, null);
            descriptors.put(mkeymd21, md);
            md.setValue("description", " ");
            md.setValue("role", "operation");
        }
        Class[] mth22_parameterTypes = {com.bea.wli.config.Ref.class};
        // The same three-method pattern now starts for the service itself, and each entry gets its
        // own parameter array and key variable.
        mth = DelegatedProxyServiceConfigurationMBean.class.getMethod("isEnabled",mth22_parameterTypes);
        String mkeymd22 = BeanInfoHelper.buildMethodKey(mth);

        if( !descriptors.containsKey(mkeymd22) ) {
            md = new MethodDescriptor(mth, null);
            descriptors.put(mkeymd22, md);
            md.setValue("description", " ");
            md.setValue("role", "operation");
        }
        Class[] mth23_parameterTypes = {com.bea.wli.config.Ref.class};
        mth = DelegatedProxyServiceConfigurationMBean.class.getMethod("enableService",mth23_parameterTypes);
        String mkeymd23 = BeanInfoHelper.buildMethodKey(mth);

        if( !descriptors.containsKey(mkeymd23) ) {
            md = new MethodDescriptor(mth, null);
            descriptors.put(mkeymd23, md);
            md.setValue("description", " ");
            md.setValue("role", "operation");
        }
        Class[] mth24_parameterTypes = {com.bea.wli.config.Ref.class};
        mth = DelegatedProxyServiceConfigurationMBean.class.getMethod("disableService",mth24_parameterTypes);
        String mkeymd24 = BeanInfoHelper.buildMethodKey(mth);

        if( !descriptors.containsKey(mkeymd24) ) {
            md = new MethodDescriptor(mth, null);
            descriptors.put(mkeymd24, md);
            md.setValue("description", " ");
            md.setValue("role", "operation");
        }
        Class[] mth25_parameterTypes = {com.bea.wli.config.Ref.class};
        // The three monitoring entries repeat the pattern with the same Ref parameter type.
        mth = DelegatedProxyServiceConfigurationMBean.class.getMethod("isMonitoringEnabled",mth25_parameterTypes);
        String mkeymd25 = BeanInfoHelper.buildMethodKey(mth);

        if( !descriptors.containsKey(mkeymd25) ) {
            md = new MethodDescriptor(mth, null);
            descriptors.put(mkeymd25, md);
            md.setValue("description", " ");
            md.setValue("role", "operation");
        }
        Class[] mth26_parameterTypes = {com.bea.wli.config.Ref.class};
        mth = DelegatedProxyServiceConfigurationMBean.class.getMethod("enableMonitoring",mth26_parameterTypes);
        String mkeymd26 = BeanInfoHelper.buildMethodKey(mth);

        if( !descriptors.containsKey(mkeymd26) ) {
            md = new MethodDescriptor(mth, null);
            descriptors.put(mkeymd26, md);
            md.setValue("description", " ");
            md.setValue("role", "operation");
        }
        Class[] mth27_parameterTypes = {com.bea.wli.config.Ref.class};
        mth = DelegatedProxyServiceConfigurationMBean.class.getMethod("disableMonitoring",mth27_parameterTypes);
        String mkeymd27 = BeanInfoHelper.buildMethodKey(mth);

        if( !descriptors.containsKey(mkeymd27) ) {
            md = new MethodDescriptor(mth, null);
            descriptors.put(mkeymd27, md);
            md.setValue("description", " ");
            md.setValue("role", "operation");
        }
        Class[] mth28_parameterTypes = {com.bea.wli.config.Ref.class};
        // The last three entries cover SLA alerting; after them the method returns without
        // touching the superclass.
        mth = DelegatedProxyServiceConfigurationMBean.class.getMethod("isSLAAlertingEnabled",mth28_parameterTypes);
        String mkeymd28 = BeanInfoHelper.buildMethodKey(mth);

        if( !descriptors.containsKey(mkeymd28) ) {
            md = new MethodDescriptor(mth, null);
            descriptors.put(mkeymd28, md);
            md.setValue("description", " ");
            md.setValue("role", "operation");
        }
        Class[] mth29_parameterTypes = {com.bea.wli.config.Ref.class};
        mth = DelegatedProxyServiceConfigurationMBean.class.getMethod("enableSLAAlerting",mth29_parameterTypes);
        String mkeymd29 = BeanInfoHelper.buildMethodKey(mth);

        if( !descriptors.containsKey(mkeymd29) ) {
            md = new MethodDescriptor(mth, null);
            descriptors.put(mkeymd29, md);
            md.setValue("description", " ");
            md.setValue("role", "operation");
        }
        Class[] mth30_parameterTypes = {com.bea.wli.config.Ref.class};
        mth = DelegatedProxyServiceConfigurationMBean.class.getMethod("disableSLAAlerting",mth30_parameterTypes);
        String mkeymd30 = BeanInfoHelper.buildMethodKey(mth);

        if( !descriptors.containsKey(mkeymd30) ) {
            md = new MethodDescriptor(mth, null);
            descriptors.put(mkeymd30, md);
            md.setValue("description", " ");
            md.setValue("role", "operation");
        }
    }

    /**
     * Fill-in order matters only through containsKey: whichever step inserts a key first keeps it,
     * and the superclass runs last, so it cannot replace what these steps added.
     */
    protected void buildMethodDescriptors(Map descriptors) throws IntrospectionException, NoSuchMethodException {
        fillinFinderMethodInfos(descriptors);
        // readOnly is inherited from the superclass and is set through the two-argument
        // constructor.
        if(!readOnly) {
            fillinCollectionMethodInfos(descriptors);
            fillinFactoryMethodInfos(descriptors);
        }
        fillinOperationMethodInfos(descriptors);
        super.buildMethodDescriptors(descriptors);
    }

    /**
     * Has an empty body, so this class contributes no event set descriptors and does not pass the
     * map to the superclass.
     */
    protected void buildEventSetDescriptors(Map descriptors) throws IntrospectionException {
    }

}
