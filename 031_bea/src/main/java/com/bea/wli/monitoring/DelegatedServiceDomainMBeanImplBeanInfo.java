/*
 * Supplies JavaBeans introspection metadata for a runtime MBean that wraps a service domain: a
 * bean descriptor with its allowed roles, read-only property descriptors, and method descriptors
 * for its statistics and URI operations. Each build override fills a shared descriptors map, keyed
 * by property name or by the key from BeanInfoHelper.buildMethodKey, and adds an entry only when
 * that key is absent, so an entry already in the map is left as it is. Each override hands the map
 * to the superclass only after its own entries are in place.
 */
package com.bea.wli.monitoring;

import com.bea.wli.config.Ref;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Map;

import weblogic.management.internal.mbean.BeanInfoHelper;
import weblogic.management.mbeanservers.internal.ServiceImplBeanInfo;

public class DelegatedServiceDomainMBeanImplBeanInfo extends ServiceImplBeanInfo
{
	


      /**
       * Passes readOnly on to the superclass; buildMethodDescriptors reads it later to decide
       * whether collection and factory descriptors are filled in.
       */
      public DelegatedServiceDomainMBeanImplBeanInfo(boolean readOnly, String targetVersion) throws IntrospectionException {
      super(readOnly, targetVersion);
   }

   public DelegatedServiceDomainMBeanImplBeanInfo() throws IntrospectionException {
   }

	  /**
	   * Interface whose getters and methods all the descriptors below bind to; also the fallback
	   * bean class when the implementation class cannot be loaded.
	   */
	  public static final Class INTERFACE_CLASS = DelegatedServiceDomainMBean.class;

	   protected BeanDescriptor buildBeanDescriptor() {
	      Class beanClass = null;

	      // Loading the implementation by name avoids a compile-time reference to it; any
	      // Throwable, such as a missing class or a linkage error, falls back to the interface, so
	      // building the descriptor does not fail on this step.
	      try {
	         beanClass = Class.forName("com.bea.wli.monitoring.DelegatedServiceDomainMBeanImpl");
	      } catch (Throwable ignore) {
	         beanClass = INTERFACE_CLASS;
	      }

	      BeanDescriptor beanDescriptor = new BeanDescriptor(beanClass, null);
	      beanDescriptor.setValue("package", "com.bea.wli.monitoring");
	      // The same interned string is stored both as the short description and under the
	      // "description" key.
	      String description = (new String("Simply wraps ServiceDomainMBean as a Runtime Service ")).intern();
	      beanDescriptor.setShortDescription(description);
	      beanDescriptor.setValue("description", description);
	      // Each role name passes through BeanInfoHelper.encodeEntities before the array is stored
	      // under "rolesAllowed".
	      String[] roleObjectArray = new String[]{BeanInfoHelper.encodeEntities("IntegrationAdmin"), BeanInfoHelper.encodeEntities("IntegrationDeployer"), BeanInfoHelper.encodeEntities("Monitor")};
	      beanDescriptor.setValue("rolesAllowed", roleObjectArray);
	      beanDescriptor.setValue("interfaceclassname", "com.bea.wli.monitoring.DelegatedServiceDomainMBean");
	      beanDescriptor.setValue("generatedByWLSInfoBinder", Boolean.TRUE);
	      return beanDescriptor;
	   }

	   /**
	    * Every property is read-only: the setter name is null, so PropertyDescriptor binds only
	    * the getter on the interface and throws IntrospectionException if that getter is missing.
	    * A name already in the map is skipped, so an entry placed before this call is kept rather
	    * than replaced.
	    */
	   @Override
	   protected void buildPropertyDescriptors(Map descriptors) throws IntrospectionException {
	      PropertyDescriptor currentResult = null;
	      String getterName;
	      String setterName;
	      if (!descriptors.containsKey("ClusterName")) {
	         getterName = "getClusterName";
	         setterName = null;
	         currentResult = new PropertyDescriptor("ClusterName", DelegatedServiceDomainMBean.class, getterName, setterName);
	         descriptors.put("ClusterName", currentResult);
	         currentResult.setValue("description", " ");
	         currentResult.setValue("owner", "");
	      }

	      if (!descriptors.containsKey("DomainName")) {
	         getterName = "getDomainName";
	         setterName = null;
	         currentResult = new PropertyDescriptor("DomainName", DelegatedServiceDomainMBean.class, getterName, setterName);
	         descriptors.put("DomainName", currentResult);
	         currentResult.setValue("description", " ");
	         currentResult.setValue("owner", "");
	      }


	      if (!descriptors.containsKey("MonitoredBusinessServiceRefs")) {
		         getterName = "getMonitoredBusinessServiceRefs";
		         setterName = null;
		         currentResult = new PropertyDescriptor("MonitoredBusinessServiceRefs", DelegatedServiceDomainMBean.class, getterName, setterName);
		         descriptors.put("MonitoredBusinessServiceRefs", currentResult);
		         currentResult.setValue("description", " ");
		         currentResult.setValue("owner", "");
		      }

	      if (!descriptors.containsKey("MonitoredProxyServiceRefs")) {
		         getterName = "getMonitoredProxyServiceRefs";
		         setterName = null;
		         currentResult = new PropertyDescriptor("MonitoredProxyServiceRefs", DelegatedServiceDomainMBean.class, getterName, setterName);
		         descriptors.put("MonitoredProxyServiceRefs", currentResult);
		         currentResult.setValue("description", " ");
		         currentResult.setValue("owner", "");
		      }

	      // Unlike ClusterName, DomainName, the two Monitored refs, ServerNames and Version, the
	      // Name, ParentAttribute, ParentService, Path and Type entries get only a description and
	      // no "owner" value.
	      if (!descriptors.containsKey("Name")) {
	         getterName = "getName";
	         setterName = null;
	         currentResult = new PropertyDescriptor("Name", DelegatedServiceDomainMBean.class, getterName, setterName);
	         descriptors.put("Name", currentResult);
	         currentResult.setValue("description", " ");
	      }

	      if (!descriptors.containsKey("ParentAttribute")) {
	         getterName = "getParentAttribute";
	         setterName = null;
	         currentResult = new PropertyDescriptor("ParentAttribute", DelegatedServiceDomainMBean.class, getterName, setterName);
	         descriptors.put("ParentAttribute", currentResult);
	         currentResult.setValue("description", " ");
	      }

	      if (!descriptors.containsKey("ParentService")) {
	         getterName = "getParentService";
	         setterName = null;
	         currentResult = new PropertyDescriptor("ParentService", DelegatedServiceDomainMBean.class, getterName, setterName);
	         descriptors.put("ParentService", currentResult);
	         currentResult.setValue("description", " ");
	      }

	      if (!descriptors.containsKey("Path")) {
	         getterName = "getPath";
	         setterName = null;
	         currentResult = new PropertyDescriptor("Path", DelegatedServiceDomainMBean.class, getterName, setterName);
	         descriptors.put("Path", currentResult);
	         currentResult.setValue("description", " ");
	      }

	      if (!descriptors.containsKey("ServerNames")) {
	         getterName = "getServerNames";
	         setterName = null;
	         currentResult = new PropertyDescriptor("ServerNames", DelegatedServiceDomainMBean.class, getterName, setterName);
	         descriptors.put("ServerNames", currentResult);
	         currentResult.setValue("description", " ");
	         currentResult.setValue("owner", "");
	      }

	      if (!descriptors.containsKey("Type")) {
	         getterName = "getType";
	         setterName = null;
	         currentResult = new PropertyDescriptor("Type", DelegatedServiceDomainMBean.class, getterName, setterName);
	         descriptors.put("Type", currentResult);
	         currentResult.setValue("description", " ");
	      }

	      if (!descriptors.containsKey("Version")) {
	         getterName = "getVersion";
	         setterName = null;
	         currentResult = new PropertyDescriptor("Version", DelegatedServiceDomainMBean.class, getterName, setterName);
	         descriptors.put("Version", currentResult);
	         currentResult.setValue("description", " ");
	         currentResult.setValue("owner", "");
	      }

	      // Runs after this class has placed its entries, so the superclass receives a map that
	      // already holds them.
	      super.buildPropertyDescriptors(descriptors);
	   }

	   private void fillinFactoryMethodInfos(Map descriptors) throws IntrospectionException, NoSuchMethodException {
	   }

	   private void fillinCollectionMethodInfos(Map descriptors) throws IntrospectionException, NoSuchMethodException {
	   }

	   private void fillinFinderMethodInfos(Map descriptors) throws IntrospectionException, NoSuchMethodException {
	   }

	   /**
	    * Each operation is found with getMethod by its exact parameter types, so the lists here
	    * must match the interface signatures; a mismatch raises NoSuchMethodException, which
	    * propagates out of buildMethodDescriptors. Each new descriptor gets a blank description
	    * and the "operation" role.
	    */
	   private void fillinOperationMethodInfos(Map descriptors) throws IntrospectionException, NoSuchMethodException {
	      Method method = DelegatedServiceDomainMBean.class.getMethod("getMonitoredRefs", String[].class);
	      String methodKey = BeanInfoHelper.buildMethodKey(method);
	      MethodDescriptor currentResult;
	      if (!descriptors.containsKey(methodKey)) {
	         currentResult = new MethodDescriptor(method, null);
	         descriptors.put(methodKey, currentResult);
	         currentResult.setValue("description", " ");
	         currentResult.setValue("role", "operation");
	      }
	      
		      // The second parameter is matched as primitive int.class; a signature that takes
		      // Integer would not be found.
		      Method businessServiceStatisticsMethod = DelegatedServiceDomainMBean.class.getMethod("getBusinessServiceStatistics", Ref[].class,int.class, String.class);
		      String businessServiceStatisticsKey = BeanInfoHelper.buildMethodKey(businessServiceStatisticsMethod);
		      if (!descriptors.containsKey(businessServiceStatisticsKey)) {
		         currentResult = new MethodDescriptor(businessServiceStatisticsMethod, null);
		         descriptors.put(businessServiceStatisticsKey, currentResult);
		         currentResult.setValue("description", " ");
		         currentResult.setValue("role", "operation");
		      }
		      
		      Method proxyServiceStatisticsMethod = DelegatedServiceDomainMBean.class.getMethod("getProxyServiceStatistics", Ref[].class,int.class, String.class);
		      String proxyServiceStatisticsKey = BeanInfoHelper.buildMethodKey(proxyServiceStatisticsMethod);
		      if (!descriptors.containsKey(proxyServiceStatisticsKey)) {
		         currentResult = new MethodDescriptor(proxyServiceStatisticsMethod, null);
		         descriptors.put(proxyServiceStatisticsKey, currentResult);
		         currentResult.setValue("description", " ");
		         currentResult.setValue("role", "operation");
		      }
		      
		      // Differs from the two lookups above in its middle parameter, a ResourceType array
		      // instead of an int.
		      Method statisticsMethod = DelegatedServiceDomainMBean.class.getMethod("getStatistics", Ref[].class,ResourceType[].class, String.class);
		      String statisticsKey = BeanInfoHelper.buildMethodKey(statisticsMethod);
		      if (!descriptors.containsKey(statisticsKey)) {
		         currentResult = new MethodDescriptor(statisticsMethod, null);
		         descriptors.put(statisticsKey, currentResult);
		         currentResult.setValue("description", " ");
		         currentResult.setValue("role", "operation");
		      }
		      
		      Method resetStatisticsMethod = DelegatedServiceDomainMBean.class.getMethod("resetStatistics", Ref[].class);
		      String resetStatisticsKey = BeanInfoHelper.buildMethodKey(resetStatisticsMethod);
		      if (!descriptors.containsKey(resetStatisticsKey)) {
		         currentResult = new MethodDescriptor(resetStatisticsMethod, null);
		         descriptors.put(resetStatisticsKey, currentResult);
		         currentResult.setValue("description", " ");
		         currentResult.setValue("role", "operation");
		      }
		      
		      // Looked up with no parameter types, so it matches only the no-argument form.
		      Method resetAllStatisticsMethod = DelegatedServiceDomainMBean.class.getMethod("resetAllStatistics");
		      String resetAllStatisticsKey = BeanInfoHelper.buildMethodKey(resetAllStatisticsMethod);
		      if (!descriptors.containsKey(resetAllStatisticsKey)) {
		         currentResult = new MethodDescriptor(resetAllStatisticsMethod, null);
		         descriptors.put(resetAllStatisticsKey, currentResult);
		         currentResult.setValue("description", " ");
		         currentResult.setValue("role", "operation");
		      }
		      
		      
		      // Map.class matches the erased parameter type, whatever generic type the interface
		      // declares.
		      Method markURIsOnlineMethod = DelegatedServiceDomainMBean.class.getMethod("markURIsOnline", Map.class);
		      String markURIsOnlineKey = BeanInfoHelper.buildMethodKey(markURIsOnlineMethod);
		        if (!descriptors.containsKey(markURIsOnlineKey)) {
		         currentResult = new MethodDescriptor(markURIsOnlineMethod, null);
		         descriptors.put(markURIsOnlineKey, currentResult);
		         currentResult.setValue("description", " ");
		         currentResult.setValue("role", "operation");
		      }
		      
		      Method markURIsOfflineMethod = DelegatedServiceDomainMBean.class.getMethod("markURIsOffline", Map.class);
		      String markURIsOfflineKey = BeanInfoHelper.buildMethodKey(markURIsOfflineMethod);
		      if (!descriptors.containsKey(markURIsOfflineKey)) {
		         currentResult = new MethodDescriptor(markURIsOfflineMethod, null);
		         descriptors.put(markURIsOfflineKey, currentResult);
		         currentResult.setValue("description", " ");
		         currentResult.setValue("role", "operation");
		      }
	   }

	   /**
	    * Finder descriptors are filled first, collection and factory ones only when the bean is
	    * not read-only, then operations, and the superclass runs last on the same map.
	    */
	   @Override
	   protected void buildMethodDescriptors(Map descriptors) throws IntrospectionException, NoSuchMethodException {
	      this.fillinFinderMethodInfos(descriptors);
	      if (!this.readOnly) {
	         this.fillinCollectionMethodInfos(descriptors);
	         this.fillinFactoryMethodInfos(descriptors);
	      }

	      this.fillinOperationMethodInfos(descriptors);
	      super.buildMethodDescriptors(descriptors);
	   }

	   /**
	    * Adds no event set descriptors.
	    */
	   protected void buildEventSetDescriptors(Map descriptors) throws IntrospectionException {
	   }
	}
