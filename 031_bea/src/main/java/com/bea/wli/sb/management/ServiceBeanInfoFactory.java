/*
 * Maps a fixed set of delegated MBean interface names to the names of their bean-info
 * implementation classes and hands that table out through one shared factory instance. A static
 * block fills the name table and an ordered list of the same interface names, then creates the
 * instance that getInstance returns, so both collections are complete before any caller can reach
 * them. After that the lookup and array methods only read these static collections.
 */
package com.bea.wli.sb.management;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import weblogic.utils.codegen.ImplementationFactory;
import weblogic.utils.codegen.RoleInfoImplementationFactory;

public class ServiceBeanInfoFactory implements RoleInfoImplementationFactory {
   /**
    * Keyed by fully qualified interface name, valued by the bean-info class name; it is written
    * only in the static block, so lookups never see a partly filled table.
    */
   private static final Map interfaceMap = new HashMap(9);
   /**
    * Holds the same nine names as the map's keys, but in the order they were added, which is the
    * order the role-info method reports.
    */
   private static final ArrayList roleInfoList;
   /**
    * Assigned last in the static block, after both collections are filled.
    */
   private static final ServiceBeanInfoFactory SINGLETON;

   public static final ImplementationFactory getInstance() {
      return SINGLETON;
   }

   /**
    * Gives null for any name that is not a key, for example an interface outside the nine listed
    * below.
    */
   public String getImplementationClassName(String interfaceName) {
      return (String)interfaceMap.get(interfaceName);
   }

   public String[] getInterfaces() {
      Set keySet = interfaceMap.keySet();
      // Builds a new array on each call, so writing into it leaves the map unchanged; its order
      // follows HashMap iteration and is not the order of the puts.
      return (String[])keySet.toArray(new String[keySet.size()]);
   }

   public String[] getInterfacesWithRoleInfo() {
      // Unlike getInterfaces, this keeps the insertion order of the list.
      return (String[])roleInfoList.toArray(new String[roleInfoList.size()]);
   }

   public String getRoleInfoImplementationFactoryTimestamp() {
      // Returns the same constant string on every call.
      return "1373511326000";
   }

   static {
      interfaceMap.put("com.bea.wli.monitoring.DelegatedServiceDomainMBean", "com.bea.wli.monitoring.DelegatedServiceDomainMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.configuration.DelegatedALSBConfigurationMBean", "com.bea.wli.sb.management.configuration.DelegatedALSBConfigurationMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.configuration.DelegatedBusinessServiceConfigurationMBean", "com.bea.wli.sb.management.configuration.DelegatedBusinessServiceConfigurationMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.configuration.DelegatedFlowServiceConfigurationMBean", "com.bea.wli.sb.management.configuration.DelegatedFlowServiceConfigurationMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.configuration.DelegatedPipelineServiceConfigurationMBean", "com.bea.wli.sb.management.configuration.DelegatedPipelineServiceConfigurationMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBean", "com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.configuration.DelegatedSessionManagementMBean", "com.bea.wli.sb.management.configuration.DelegatedSessionManagementMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.monitoring.DelegatedStatisticsRetrieverMBean", "com.bea.wli.sb.management.monitoring.DelegatedStatisticsRetrieverMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.runtime.DelegatedServiceRuntimeMBean", "com.bea.wli.sb.management.runtime.DelegatedServiceRuntimeMBeanImplBeanInfo");
      roleInfoList = new ArrayList(9);
      roleInfoList.add("com.bea.wli.monitoring.DelegatedServiceDomainMBean");
      roleInfoList.add("com.bea.wli.sb.management.configuration.DelegatedALSBConfigurationMBean");
      roleInfoList.add("com.bea.wli.sb.management.configuration.DelegatedBusinessServiceConfigurationMBean");
      roleInfoList.add("com.bea.wli.sb.management.configuration.DelegatedFlowServiceConfigurationMBean");
      roleInfoList.add("com.bea.wli.sb.management.configuration.DelegatedPipelineServiceConfigurationMBean");
      roleInfoList.add("com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBean");
      roleInfoList.add("com.bea.wli.sb.management.configuration.DelegatedSessionManagementMBean");
      roleInfoList.add("com.bea.wli.sb.management.monitoring.DelegatedStatisticsRetrieverMBean");
      roleInfoList.add("com.bea.wli.sb.management.runtime.DelegatedServiceRuntimeMBean");
      SINGLETON = new ServiceBeanInfoFactory();
   }
}
