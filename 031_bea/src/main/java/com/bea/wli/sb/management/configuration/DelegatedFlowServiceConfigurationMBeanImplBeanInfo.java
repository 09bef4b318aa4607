/*
 * Builds the JavaBeans metadata for DelegatedFlowServiceConfigurationMBean. It produces a bean
 * descriptor, five read-only property descriptors and six method descriptors tagged as operations.
 * buildBeanDescriptor names the implementation class when it can be loaded, and records the
 * package, description, allowed roles and interface name. buildPropertyDescriptors and
 * buildMethodDescriptors both fill a caller-supplied map keyed by property name or method key.
 * They add an entry only when its key is absent, and then pass the same map to the
 * ServiceImplBeanInfo superclass. The readOnly flag given to the two-argument constructor decides
 * which fill steps buildMethodDescriptors runs.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Map;

import weblogic.management.internal.mbean.BeanInfoHelper;
import weblogic.management.mbeanservers.internal.ServiceImplBeanInfo;

/**
 * BeanInfo for DelegatedFlowServiceConfigurationMBean.
 *
 */
public class DelegatedFlowServiceConfigurationMBeanImplBeanInfo extends ServiceImplBeanInfo {

	/** 
	 * Minimal constructor for BeanInfo
	 *
	 */
	public DelegatedFlowServiceConfigurationMBeanImplBeanInfo(boolean readOnly, String targetVersion) throws IntrospectionException {
		// Hands both values to ServiceImplBeanInfo; readOnly is later read back as the inherited
		// field that buildMethodDescriptors tests.
		super(readOnly, targetVersion);
	}

	/** 
	 * Minimal constructor for BeanInfo
	 *
	 */
	public DelegatedFlowServiceConfigurationMBeanImplBeanInfo() throws IntrospectionException {
	}

	/**
	 * Fallback bean class for buildBeanDescriptor when the implementation class cannot be loaded;
	 * the property and method lookups below name the interface directly instead.
	 */
	public static final Class INTERFACE_CLASS = DelegatedFlowServiceConfigurationMBean.class;

	protected BeanDescriptor buildBeanDescriptor() {
		Class beanClass = null;
		try {
			// Loading by name means a missing or broken implementation class does not stop this
			// BeanInfo from loading. Class.forName also initializes the class, so an initializer
			// error surfaces here as well.
			beanClass = Class.forName("com.bea.wli.sb.management.configuration.DelegatedFlowServiceConfigurationMBeanImpl");
		}
		catch (Throwable ignore) {
			// Catching Throwable covers linkage and initializer errors as well as
			// ClassNotFoundException, so the descriptor is still built, against the interface.
			beanClass = INTERFACE_CLASS;
		}

		BeanDescriptor beanDescriptor = new BeanDescriptor(beanClass, null);

		beanDescriptor.setValue("package", "com.bea.wli.sb.management.configuration");
		// intern() returns the pooled instance of " ", so the short description and the
		// "description" value below share one string object.
		String description = new String(" ").intern();
		beanDescriptor.setShortDescription(description);
		beanDescriptor.setValue("description", description );
		String[] roleObjectArray = new String[2];
		// Each role name goes through BeanInfoHelper.encodeEntities before it is stored as one
		// element of the "rolesAllowed" array.
		roleObjectArray[0] = BeanInfoHelper.encodeEntities("IntegrationAdmin");
		roleObjectArray[1] = BeanInfoHelper.encodeEntities("IntegrationDeployer");
		beanDescriptor.setValue("rolesAllowed", roleObjectArray);
		beanDescriptor.setValue("interfaceclassname", "com.bea.wli.sb.management.configuration.DelegatedFlowServiceConfigurationMBean");
		beanDescriptor.setValue("generatedByWLSInfoBinder", (Boolean) true);
		return beanDescriptor;
	}

	protected void buildPropertyDescriptors(Map descriptors) throws IntrospectionException {
		PropertyDescriptor currentResult = null;
		// An entry already in the map under "Name" is kept as it is and this block is skipped.
		// Only an absent key produces a new descriptor, and the four blocks below follow the same
		// rule.
		if (!descriptors.containsKey("Name")) {
			String getterName = "getName";
			String setterName = null;
			// A null setter name makes the property read-only. The getter is looked up on the
			// interface, so if getName is not reachable there, the constructor throws
			// IntrospectionException and the remaining properties are not built.
			currentResult = new PropertyDescriptor("Name", DelegatedFlowServiceConfigurationMBean.class,
			                                       getterName, setterName);
			descriptors.put("Name", currentResult);
			currentResult.setValue("description", " ");
		}
		if (!descriptors.containsKey("ParentAttribute")) {
			String getterName = "getParentAttribute";
			String setterName = null;
			currentResult = new PropertyDescriptor("ParentAttribute", DelegatedFlowServiceConfigurationMBean.class,
			                                       getterName, setterName);
			descriptors.put("ParentAttribute", currentResult);
			currentResult.setValue("description", " ");
		}
		if (!descriptors.containsKey("ParentService")) {
			String getterName = "getParentService";
			String setterName = null;
			currentResult = new PropertyDescriptor("ParentService", DelegatedFlowServiceConfigurationMBean.class,
			                                       getterName, setterName);
			descriptors.put("ParentService", currentResult);
			currentResult.setValue("description", " ");
		}
		if (!descriptors.containsKey("Path")) {
			String getterName = "getPath";
			String setterName = null;
			currentResult = new PropertyDescriptor("Path", DelegatedFlowServiceConfigurationMBean.class,
			                                       getterName, setterName);
			descriptors.put("Path", currentResult);
			currentResult.setValue("description", " ");
		}
		if (!descriptors.containsKey("Type")) {
			String getterName = "getType";
			String setterName = null;
			currentResult = new PropertyDescriptor("Type", DelegatedFlowServiceConfigurationMBean.class,
			                                       getterName, setterName);
			descriptors.put("Type", currentResult);
			currentResult.setValue("description", " ");
		}

		// The entries added above are already in the map when the superclass receives it.
		super.buildPropertyDescriptors(descriptors);
	};


	private void fillinFactoryMethodInfos(Map descriptors) throws IntrospectionException, NoSuchMethodException {
	}


	private void fillinCollectionMethodInfos(Map descriptors) throws IntrospectionException, NoSuchMethodException {
	}


	private void fillinFinderMethodInfos(Map descriptors) throws IntrospectionException, NoSuchMethodException {
	}

	private void fillinOperationMethodInfos(Map descriptors) throws IntrospectionException, NoSuchMethodException {
		//========================================================
		//  	Operation: isMonitoringEnabled
		//========================================================
		{
			// The operation is found by name plus a single Ref parameter. If the interface drops
			// or renames isMonitoringEnabled, or changes its parameter list, getMethod throws
			// NoSuchMethodException and the later blocks are not reached.
			Method method = DelegatedFlowServiceConfigurationMBean.class.getMethod("isMonitoringEnabled", new Class[]{com.bea.wli.config.Ref.class});
			String methodKey = BeanInfoHelper.buildMethodKey(method);
			// The key comes from BeanInfoHelper.buildMethodKey, so an existing descriptor for the
			// same method is left untouched rather than replaced.
			if (!descriptors.containsKey(methodKey)) {
				MethodDescriptor currentResult = new MethodDescriptor(method, null);
				descriptors.put(methodKey, currentResult);
				currentResult.setValue("description", " ");
				// The "role" value marks this method as an operation rather than a property
				// accessor; the five blocks below set it the same way.
				currentResult.setValue("role", "operation");
			}
		}

		//========================================================
		//  	Operation: enableMonitoring
		//========================================================
		{
			Method method = DelegatedFlowServiceConfigurationMBean.class.getMethod("enableMonitoring", new Class[]{com.bea.wli.config.Ref.class});
			String methodKey = BeanInfoHelper.buildMethodKey(method);
			if (!descriptors.containsKey(methodKey)) {
				MethodDescriptor currentResult = new MethodDescriptor(method, null);
				descriptors.put(methodKey, currentResult);
				currentResult.setValue("description", " ");
				currentResult.setValue("role", "operation");
			}
		}

		//========================================================
		//  	Operation: disableMonitoring
		//========================================================
		{
			Method method = DelegatedFlowServiceConfigurationMBean.class.getMethod("disableMonitoring", new Class[]{com.bea.wli.config.Ref.class});
			String methodKey = BeanInfoHelper.buildMethodKey(method);
			if (!descriptors.containsKey(methodKey)) {
				MethodDescriptor currentResult = new MethodDescriptor(method, null);
				descriptors.put(methodKey, currentResult);
				currentResult.setValue("description", " ");
				currentResult.setValue("role", "operation");
			}
		}

		//========================================================
		//  	Operation: isSLAAlertingEnabled
		//========================================================
		{
			Method method = DelegatedFlowServiceConfigurationMBean.class.getMethod("isSLAAlertingEnabled", new Class[]{com.bea.wli.config.Ref.class});
			String methodKey = BeanInfoHelper.buildMethodKey(method);
			if (!descriptors.containsKey(methodKey)) {
				MethodDescriptor currentResult = new MethodDescriptor(method, null);
				descriptors.put(methodKey, currentResult);
				currentResult.setValue("description", " ");
				currentResult.setValue("role", "operation");
			}
		}

		//========================================================
		//  	Operation: enableSLAAlerting
		//========================================================
		{
			Method method = DelegatedFlowServiceConfigurationMBean.class.getMethod("enableSLAAlerting", new Class[]{com.bea.wli.config.Ref.class});
			String methodKey = BeanInfoHelper.buildMethodKey(method);
			if (!descriptors.containsKey(methodKey)) {
				MethodDescriptor currentResult = new MethodDescriptor(method, null);
				descriptors.put(methodKey, currentResult);
				currentResult.setValue("description", " ");
				currentResult.setValue("role", "operation");
			}
		}

		//========================================================
		//  	Operation: disableSLAAlerting
		//========================================================
		{
			Method method = DelegatedFlowServiceConfigurationMBean.class.getMethod("disableSLAAlerting", new Class[]{com.bea.wli.config.Ref.class});
			String methodKey = BeanInfoHelper.buildMethodKey(method);
			if (!descriptors.containsKey(methodKey)) {
				MethodDescriptor currentResult = new MethodDescriptor(method, null);
				descriptors.put(methodKey, currentResult);
				currentResult.setValue("description", " ");
				currentResult.setValue("role", "operation");
			}
		}

	}

	/**
	 * Fills the shared map in a fixed order (finder, then collection and factory, then operations)
	 * before delegating to the superclass.
	 */
	protected void buildMethodDescriptors(Map descriptors) throws IntrospectionException, NoSuchMethodException {
		fillinFinderMethodInfos(descriptors);
		// With readOnly true, for example after constructing with (true, version), the collection
		// and factory steps are skipped. Only the finder and operation steps run before super.
		if (!readOnly) {
			fillinCollectionMethodInfos(descriptors);
			fillinFactoryMethodInfos(descriptors);
		}
		fillinOperationMethodInfos(descriptors);
		super.buildMethodDescriptors(descriptors);
	}

	protected void buildEventSetDescriptors(Map descriptors) throws IntrospectionException {
	};
}
