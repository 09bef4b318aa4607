/*
 * Describes a management bean to the WebLogic introspection code: a bean descriptor, five
 * read-only properties and a set of operations looked up by reflection on
 * DelegatedBusinessServiceConfigurationMBean. Each build override receives a map from its caller
 * and adds an entry only under a key that is not already present. It then passes the same map on
 * to the ServiceImplBeanInfo version of the method. buildMethodDescriptors chooses which fill
 * steps run from the inherited readOnly flag. A getter or operation missing from the interface
 * ends the build with an exception.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

import weblogic.management.internal.mbean.BeanInfoHelper;
import weblogic.management.mbeanservers.internal.ServiceImplBeanInfo;

public class DelegatedBusinessServiceConfigurationMBeanImplBeanInfo extends
    ServiceImplBeanInfo {
  /**
   * Both arguments go to the superclass; readOnly is read back later, as the inherited field, in
   * buildMethodDescriptors.
   */
  public DelegatedBusinessServiceConfigurationMBeanImplBeanInfo(
      boolean readOnly, String targetVersion) throws IntrospectionException {
    super(readOnly, targetVersion);
  }

  /**
   * Has no body, so only the superclass no-argument constructor runs.
   */
  public DelegatedBusinessServiceConfigurationMBeanImplBeanInfo()
      throws IntrospectionException {
  }

  /**
   * Used as the descriptor class when the implementation class cannot be loaded.
   */
  public static final Class<DelegatedBusinessServiceConfigurationMBean> INTERFACE_CLASS = com.bea.wli.sb.management.configuration.DelegatedBusinessServiceConfigurationMBean.class;

  protected BeanDescriptor buildBeanDescriptor() {
    Class bd = null;

    // Prefer the implementation class; fall back to the interface if it cannot be loaded
    try {
      // forName also initializes the class, and the catch is on Throwable, so a missing class, a
      // linkage error or a failing static initializer all lead to the interface fallback.
      bd = Class
          .forName("com.bea.wli.sb.management.configuration.DelegatedBusinessServiceConfigurationMBeanImpl");
    } catch (Throwable th) {
      bd = INTERFACE_CLASS;
    }

    // The null argument means no customizer class is registered.
    BeanDescriptor result = new BeanDescriptor(bd, null);
    result.setValue("package",
        "com.bea.wli.sb.management.configuration");
    // intern() returns the pooled instance of this single-space string, and that one instance is
    // used as both the short description and the "description" value.
    String classDescription = new String(" ").intern();
    result.setShortDescription(classDescription);
    result.setValue("description", classDescription);

    // Two role names, each passed through BeanInfoHelper.encodeEntities, are stored together as
    // one array under "rolesAllowed".
    String roleObjectArray[] = new String[2];
    roleObjectArray[0] = BeanInfoHelper.encodeEntities("IntegrationAdmin");
    roleObjectArray[1] = BeanInfoHelper.encodeEntities("IntegrationDeployer");
    result.setValue("rolesAllowed", roleObjectArray);

    // Holds the same interface as INTERFACE_CLASS, but as a literal string, so a rename of the
    // interface must be made here by hand.
    result
        .setValue(
            "interfaceclassname",
            "com.bea.wli.sb.management.configuration.DelegatedBusinessServiceConfigurationMBean");

    result.setValue("generatedByWLSInfoBinder", Boolean.TRUE);

    return result;
  }

  /**
   * Adds Name, ParentAttribute, ParentService, Path and Type, each under its own name as key, and
   * only then calls the superclass with the same map.
   */
  protected void buildPropertyDescriptors(Map map)
      throws IntrospectionException {
    PropertyDescriptor currentResult = null;
    String getterName = null;
    String setterName = null;

    // A descriptor the caller already put under "Name" is kept as it is; this block only fills a
    // gap, and the four blocks below follow the same pattern.
    if (!map.containsKey("Name")) {
      getterName = "getName";
      setterName = null;
      // The null setter name makes the property read-only. The constructor throws
      // IntrospectionException if getName cannot be found, which ends the whole method before the
      // later properties and the superclass call.
      currentResult = new PropertyDescriptor("Name", DelegatedBusinessServiceConfigurationMBean.class, getterName,
          setterName);
      map.put("Name", currentResult);
      // The map holds this same descriptor object, so a value set after put still reaches the
      // stored entry.
      currentResult.setValue("description", " ");
    }

    if (!map.containsKey("ParentAttribute")) {
      getterName = "getParentAttribute";
      setterName = null;
      currentResult = new PropertyDescriptor("ParentAttribute", DelegatedBusinessServiceConfigurationMBean.class,
          getterName, setterName);
      map.put("ParentAttribute", currentResult);
      currentResult.setValue("description", " ");
    }

    if (!map.containsKey("ParentService")) {
      getterName = "getParentService";
      setterName = null;
      currentResult = new PropertyDescriptor("ParentService", DelegatedBusinessServiceConfigurationMBean.class,
          getterName, setterName);
      map.put("ParentService", currentResult);
      currentResult.setValue("description", " ");
    }

    if (!map.containsKey("Path")) {
      getterName = "getPath";
      setterName = null;
      currentResult = new PropertyDescriptor("Path", DelegatedBusinessServiceConfigurationMBean.class,
          getterName, setterName);
      map.put("Path", currentResult);
      currentResult.setValue("description", " ");
    }

    if (!map.containsKey("Type")) {
      getterName = "getType";
      setterName = null;
      currentResult = new PropertyDescriptor("Type", DelegatedBusinessServiceConfigurationMBean.class, getterName,
          setterName);
      map.put("Type", currentResult);
      currentResult.setValue("description", " ");
    }

    // The superclass receives the map with these five keys already taken by this class's
    // descriptors.
    super.buildPropertyDescriptors(map);
  }

  private void fillinFactoryMethodInfos(Map map)
      throws IntrospectionException, NoSuchMethodException {
  }

  private void fillinCollectionMethodInfos(Map map)
      throws IntrospectionException, NoSuchMethodException {
  }

  private void fillinFinderMethodInfos(Map map)
      throws IntrospectionException, NoSuchMethodException {
  }

  /**
   * Each block below finds one public method by name and exact parameter types, builds its map key
   * with BeanInfoHelper, and registers a descriptor with role "operation" only if that key is
   * still free.
   */
  private void fillinOperationMethodInfos(Map map)
      throws IntrospectionException, NoSuchMethodException {
    MethodDescriptor currentResult = null;

    {
      // getMethod needs the parameter types to match exactly. If no such method exists,
      // NoSuchMethodException leaves this method at once, and none of the operations after it are
      // registered.
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "synchronizeServices",
          new Class[] { Collection.class, HandleDelete.class });
      // The existing-entry check uses this key, not the bare method name.
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        // Passing null for the parameter descriptors leaves every argument of the operation
        // without its own description.
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "detachBusinessServicesFromRegistry",
          new Class[] { Collection.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      // From here on, each operation takes a single Ref and belongs to a query, enable and disable
      // group for one feature of the referenced service.
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod("isEnabled",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod("enableService",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod("disableService",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      // The monitoring group; SLA alerting, message tracing, result caching, throttling and URI
      // offline follow in the same three-block form.
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod("isMonitoringEnabled",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod("enableMonitoring",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod("disableMonitoring",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "isSLAAlertingEnabled",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod("enableSLAAlerting",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "disableSLAAlerting",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "isMessageTracingEnabled",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "enableMessageTracing",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "disableMessageTracing",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }
    {
      // Result caching blocks follow the same lookup, key check and registration steps as the
      // blocks above them.
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "isResultCachingEnabled",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "enableResultCaching",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "disableResultCaching",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }
    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "isThrottlingEnabled",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "enableThrottling",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "disableThrottling",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      // The last group. Once these three blocks finish, every operation listed in this method is
      // either already present in the map or registered here.
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "isURIOfflineEnabled",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "enableURIOffline",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }

    {
      Method targetMethod = DelegatedBusinessServiceConfigurationMBean.class.getMethod(
          "disableURIOffline",
          new Class[] { Ref.class });
      String methodKey = BeanInfoHelper.buildMethodKey(targetMethod);
      if (!map.containsKey(methodKey)) {
        currentResult = new MethodDescriptor(targetMethod,
            null);

        map.put(methodKey, currentResult);
        currentResult.setValue("description", " ");
        currentResult.setValue("role", "operation");
      }
    }
  }

  /**
   * Finder information is always filled, collection and factory information only when readOnly is
   * false, and operations always. The map then goes to the superclass.
   */
  protected void buildMethodDescriptors(Map map)
      throws IntrospectionException, NoSuchMethodException {
    fillinFinderMethodInfos(map);

    // The three fill methods called around this check have empty bodies, so in practice only
    // fillinOperationMethodInfos adds entries in this method.
    if (!readOnly) {
      fillinCollectionMethodInfos(map);

      fillinFactoryMethodInfos(map);

    }
    fillinOperationMethodInfos(map);

    // This is not reached if an operation lookup throws, so the superclass never sees a partly
    // filled map.
    super.buildMethodDescriptors(map);
  }

  /**
   * Adds no event sets and does not call the superclass, so this class contributes no event
   * descriptors.
   */
  protected void buildEventSetDescriptors(Map map)
      throws IntrospectionException {
  }
}
