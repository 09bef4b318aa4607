/*
 * Describes the delegating statistics retriever management bean to the WebLogic bean-info
 * framework. It builds a bean descriptor that carries the description, allowed roles and interface
 * name, read-only descriptors for five attributes, and method descriptors for three operations.
 * Each build step adds its entries to a map shared with the superclass, only under keys not
 * already present, and then calls the superclass step with the same map.
 */
package com.bea.wli.sb.management.monitoring;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQuery;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Map;

import weblogic.management.internal.mbean.BeanInfoHelper;
import weblogic.management.mbeanservers.internal.ServiceImplBeanInfo;

public class DelegatedStatisticsRetrieverMBeanImplBeanInfo
  extends ServiceImplBeanInfo
{
  public DelegatedStatisticsRetrieverMBeanImplBeanInfo(boolean readOnly, String targetVersion)
    throws IntrospectionException
  {
    super(readOnly, targetVersion);
  }
  
  public DelegatedStatisticsRetrieverMBeanImplBeanInfo()
    throws IntrospectionException
  {}
  
  /**
   * Class used for the bean descriptor when the implementation class cannot be resolved.
   */
  public static Class INTERFACE_CLASS = DelegatedStatisticsRetrieverMBean.class;
  
  protected BeanDescriptor buildBeanDescriptor()
  {
    // Resolving the class literal can throw a linkage error if the implementation class is
    // unavailable, so the catch falls back to the interface class and the descriptor can still be
    // built.
    Class beanClass = null;
    try
    {
      beanClass = DelegatedStatisticsRetrieverMBeanImpl.class;
    }
    catch (Throwable ignore)
    {
      beanClass = INTERFACE_CLASS;
    }
    BeanDescriptor beanDescriptor = new BeanDescriptor(beanClass, null);
    beanDescriptor.setValue("package", "com.bea.wli.sb.management.monitoring");
    String description = "Extends the StatisticsRetrieverMBean standard mbean interface by adding access control to IntegrationAdmin, IntegrationDeployer, IntegrationOperator and IntegrationMonitor roles. This mbean is registered as a service on the Domain Runtime Service MBean Server, and simply delegates to the StatisticsRetrieverMBean that is registered as a custom mbean in the Runtime Service MBean Server. ".intern();
    beanDescriptor.setShortDescription(description);
    beanDescriptor.setValue("description", description);
    // Four roles are entity-encoded and stored under "rolesAllowed", in order monitor, operator,
    // deployer, admin.
    String[] roles = new String[4];roles[0] = BeanInfoHelper.encodeEntities("IntegrationMonitor");roles[1] = BeanInfoHelper.encodeEntities("IntegrationOperator");roles[2] = BeanInfoHelper.encodeEntities("IntegrationDeployer");roles[3] = BeanInfoHelper.encodeEntities("IntegrationAdmin");
    beanDescriptor.setValue("rolesAllowed", roles);
    beanDescriptor.setValue("interfaceclassname", "com.bea.wli.sb.management.monitoring.DelegatedStatisticsRetrieverMBean");
    beanDescriptor.setValue("generatedByWLSInfoBinder", Boolean.TRUE);
    return beanDescriptor;
  }
  
  protected void buildPropertyDescriptors(Map descriptors)
    throws IntrospectionException
  {
    PropertyDescriptor currentResult = null;
    // Each attribute is built with a null setter name, which makes the PropertyDescriptor
    // read-only. The getter must exist on the interface, otherwise an IntrospectionException is
    // thrown. A key already in the map keeps its existing descriptor.
    if (!descriptors.containsKey("Name"))
    {
      String getterName = "getName";
      String setterName = null;
      currentResult = new PropertyDescriptor("Name", DelegatedStatisticsRetrieverMBean.class, getterName, setterName);
      descriptors.put("Name", currentResult);
      // Each attribute gets a description of a single space.
      currentResult.setValue("description", " ");
    }
    if (!descriptors.containsKey("ParentAttribute"))
    {
      String getterName = "getParentAttribute";
      String setterName = null;
      currentResult = new PropertyDescriptor("ParentAttribute", DelegatedStatisticsRetrieverMBean.class, getterName, setterName);
      descriptors.put("ParentAttribute", currentResult);
      currentResult.setValue("description", " ");
    }
    if (!descriptors.containsKey("ParentService"))
    {
      String getterName = "getParentService";
      String setterName = null;
      currentResult = new PropertyDescriptor("ParentService", DelegatedStatisticsRetrieverMBean.class, getterName, setterName);
      descriptors.put("ParentService", currentResult);
      currentResult.setValue("description", " ");
    }
    if (!descriptors.containsKey("Path"))
    {
      String getterName = "getPath";
      String setterName = null;
      currentResult = new PropertyDescriptor("Path", DelegatedStatisticsRetrieverMBean.class, getterName, setterName);
      descriptors.put("Path", currentResult);
      currentResult.setValue("description", " ");
    }
    if (!descriptors.containsKey("Type"))
    {
      String getterName = "getType";
      String setterName = null;
      currentResult = new PropertyDescriptor("Type", DelegatedStatisticsRetrieverMBean.class, getterName, setterName);
      descriptors.put("Type", currentResult);
      currentResult.setValue("description", " ");
    }
    // Runs after the five entries are added, so it sees them already in the map.
    super.buildPropertyDescriptors(descriptors);
  }
  
  private void fillinFactoryMethodInfos(Map descriptors)
    throws IntrospectionException, NoSuchMethodException
  {}
  
  private void fillinCollectionMethodInfos(Map descriptors)
    throws IntrospectionException, NoSuchMethodException
  {}
  
  private void fillinFinderMethodInfos(Map descriptors)
    throws IntrospectionException, NoSuchMethodException
  {}
  
  /**
   * Looks up each operation on the interface by name and parameter types; a missing method raises
   * NoSuchMethodException out of buildMethodDescriptors. Descriptors are keyed by
   * BeanInfoHelper.buildMethodKey, and an existing key is not overwritten.
   */
  private void fillinOperationMethodInfos(Map descriptors)
    throws IntrospectionException, NoSuchMethodException
  {
    Method method = DelegatedStatisticsRetrieverMBean.class.getMethod("test", new Class[0]);
    MethodDescriptor currentResult = null;
    String methodKey = BeanInfoHelper.buildMethodKey(method);
    if (!descriptors.containsKey(methodKey))
    {
      currentResult = new MethodDescriptor(method, null);
      descriptors.put(methodKey, currentResult);
      currentResult.setValue("description", " ");
      // Tags the descriptor with the "operation" role, as is done for all three methods.
      currentResult.setValue("role", "operation");
    }
    method = DelegatedStatisticsRetrieverMBean.class.getMethod("retrieveStats", new Class[] { RetrievalQuery.class });
    methodKey = BeanInfoHelper.buildMethodKey(method);
    if (!descriptors.containsKey(methodKey))
    {
      currentResult = new MethodDescriptor(method, null);
      descriptors.put(methodKey, currentResult);
      currentResult.setValue("description", " ");
      currentResult.setValue("role", "operation");
    }
    method = DelegatedStatisticsRetrieverMBean.class.getMethod("getStatInfo", new Class[] { Ref.class });
    methodKey = BeanInfoHelper.buildMethodKey(method);
    if (!descriptors.containsKey(methodKey))
    {
      currentResult = new MethodDescriptor(method, null);
      descriptors.put(methodKey, currentResult);
      currentResult.setValue("description", " ");
      currentResult.setValue("role", "operation");
    }
  }
  
  /**
   * Order is finders, then collection and factory methods only when not read-only, then
   * operations, then the superclass. The three helpers other than the operations one are empty, so
   * the readOnly branch adds nothing here.
   */
  protected void buildMethodDescriptors(Map descriptors)
    throws IntrospectionException, NoSuchMethodException
  {
    fillinFinderMethodInfos(descriptors);
    if (!readOnly)
    {
      fillinCollectionMethodInfos(descriptors);
      fillinFactoryMethodInfos(descriptors);
    }
    fillinOperationMethodInfos(descriptors);
    super.buildMethodDescriptors(descriptors);
  }
  
  /**
   * Left empty, so no event sets are described.
   */
  protected void buildEventSetDescriptors(Map descriptors)
    throws IntrospectionException
  {}
}
