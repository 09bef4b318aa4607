/*
 * Tells the platform's code generation which bean info class goes with each delegated Service Bus
 * MBean interface, and which interfaces carry role info. A static map pairs ten interface names
 * with implementation names, and a static list holds the same ten interface names. One shared
 * instance, returned by getInstance, answers every lookup from these tables.
 */
package com.bea.wli.sb.management;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import weblogic.utils.codegen.ImplementationFactory;
import weblogic.utils.codegen.RoleInfoImplementationFactory;

public class ServiceBusBeanInfoFactory implements RoleInfoImplementationFactory{
  /**
   * Each value is its key's class name with ImplBeanInfo appended, for example
   * DelegatedServiceRuntimeMBean becomes DelegatedServiceRuntimeMBeanImplBeanInfo.
   */
  private static final Map interfaceMap = new HashMap(10);
  /**
   * Holds the same ten interface names as the map keys, in insertion order.
   */
  private static final ArrayList roleInfoList;
  
  static {
      interfaceMap.put("com.bea.wli.monitoring.DelegatedServiceDomainMBean", "com.bea.wli.monitoring.DelegatedServiceDomainMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.configuration.DelegatedALSBConfigurationMBean", "com.bea.wli.sb.management.configuration.DelegatedALSBConfigurationMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.configuration.DelegatedBusinessServiceConfigurationMBean", "com.bea.wli.sb.management.configuration.DelegatedBusinessServiceConfigurationMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.configuration.DelegatedFlowServiceConfigurationMBean", "com.bea.wli.sb.management.configuration.DelegatedFlowServiceConfigurationMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.configuration.DelegatedPipelineServiceConfigurationMBean", "com.bea.wli.sb.management.configuration.DelegatedPipelineServiceConfigurationMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBean", "com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.configuration.DelegatedSessionManagementMBean", "com.bea.wli.sb.management.configuration.DelegatedSessionManagementMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.monitoring.DelegatedStatisticsRetrieverMBean", "com.bea.wli.sb.management.monitoring.DelegatedStatisticsRetrieverMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.runtime.DelegatedResultCacheRuntimeMBean", "com.bea.wli.sb.management.runtime.DelegatedResultCacheRuntimeMBeanImplBeanInfo");
      interfaceMap.put("com.bea.wli.sb.management.runtime.DelegatedServiceRuntimeMBean", "com.bea.wli.sb.management.runtime.DelegatedServiceRuntimeMBeanImplBeanInfo");      
      roleInfoList = new ArrayList(10);
      roleInfoList.add("com.bea.wli.monitoring.DelegatedServiceDomainMBean");
      roleInfoList.add("com.bea.wli.sb.management.configuration.DelegatedALSBConfigurationMBean");
      roleInfoList.add("com.bea.wli.sb.management.configuration.DelegatedBusinessServiceConfigurationMBean");
      roleInfoList.add("com.bea.wli.sb.management.configuration.DelegatedFlowServiceConfigurationMBean");
      roleInfoList.add("com.bea.wli.sb.management.configuration.DelegatedPipelineServiceConfigurationMBean");
      roleInfoList.add("com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBean");
      roleInfoList.add("com.bea.wli.sb.management.configuration.DelegatedSessionManagementMBean");
      roleInfoList.add("com.bea.wli.sb.management.monitoring.DelegatedStatisticsRetrieverMBean");
      roleInfoList.add("com.bea.wli.sb.management.runtime.DelegatedResultCacheRuntimeMBean");
      roleInfoList.add("com.bea.wli.sb.management.runtime.DelegatedServiceRuntimeMBean");
      
  }
  
  /**
   * Declared after the static block, so the tables are already filled when this instance is
   * created during class initialization.
   */
  private static final ServiceBusBeanInfoFactory SINGLETON = new ServiceBusBeanInfoFactory();

  public static final ImplementationFactory getInstance()
  {
      return SINGLETON;
  }

  /**
   * Returns null for any interface name not in the map.
   */
  public String getImplementationClassName(String interfaceName)
  {
      return (String)interfaceMap.get(interfaceName);
  }

  public String[] getInterfaces()
  {
      // The returned order follows the HashMap key set and is not the insertion order.
      Set keySet = interfaceMap.keySet();
      return (String[])keySet.toArray(new String[keySet.size()]);
  }

  public String[] getInterfacesWithRoleInfo()
  { 
      // Unlike getInterfaces, this keeps the order in which the names were added.
      return (String[])roleInfoList.toArray(new String[roleInfoList.size()]);
  }

  public String getRoleInfoImplementationFactoryTimestamp()
  {
      // Returns a fixed string; it does not change at run time.
      return "1454228771000";
  }
}
