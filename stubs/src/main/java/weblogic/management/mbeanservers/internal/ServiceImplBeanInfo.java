// Stand-in for the application server's base bean info of its management service beans
// (ServiceImpl): a java.beans BeanInfo whose bean, property and method descriptors are built by
// the subclass's build* methods into maps, once, on first use. Read-only bean infos leave out the
// operations that change the bean.
package weblogic.management.mbeanservers.internal;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.LinkedHashMap;
import java.util.Map;

public class ServiceImplBeanInfo extends SimpleBeanInfo {
  protected boolean readOnly;
  protected String targetVersion;

  private BeanDescriptor beanDescriptor;
  private PropertyDescriptor[] properties;
  private MethodDescriptor[] methods;
  private EventSetDescriptor[] eventSets;

  public ServiceImplBeanInfo(boolean readOnly, String targetVersion) throws IntrospectionException {
    this.readOnly = readOnly;
    this.targetVersion = targetVersion;
  }

  public ServiceImplBeanInfo() throws IntrospectionException {
    this(false, null);
  }

  protected BeanDescriptor buildBeanDescriptor() {
    return new BeanDescriptor(ServiceImpl.class, null);
  }

  protected void buildPropertyDescriptors(Map descriptors) throws IntrospectionException {
  }

  protected void buildMethodDescriptors(Map descriptors) throws IntrospectionException, NoSuchMethodException {
  }

  protected void buildEventSetDescriptors(Map descriptors) throws IntrospectionException {
  }

  protected ParameterDescriptor createParameterDescriptor(String name, String description) {
    ParameterDescriptor pd = new ParameterDescriptor();
    pd.setName(name);
    pd.setShortDescription(description);
    pd.setValue("description", description);
    return pd;
  }

  public synchronized BeanDescriptor getBeanDescriptor() {
    if (beanDescriptor == null)
      beanDescriptor = buildBeanDescriptor();
    return beanDescriptor;
  }

  public synchronized PropertyDescriptor[] getPropertyDescriptors() {
    if (properties == null) {
      Map<String, PropertyDescriptor> map = new LinkedHashMap<String, PropertyDescriptor>();
      try {
        buildPropertyDescriptors(map);
      } catch (IntrospectionException e) {
        throw new IllegalStateException(e);
      }
      properties = map.values().toArray(new PropertyDescriptor[map.size()]);
    }
    return properties;
  }

  public synchronized MethodDescriptor[] getMethodDescriptors() {
    if (methods == null) {
      Map<String, MethodDescriptor> map = new LinkedHashMap<String, MethodDescriptor>();
      try {
        buildMethodDescriptors(map);
      } catch (IntrospectionException e) {
        throw new IllegalStateException(e);
      } catch (NoSuchMethodException e) {
        throw new IllegalStateException(e);
      }
      methods = map.values().toArray(new MethodDescriptor[map.size()]);
    }
    return methods;
  }

  public synchronized EventSetDescriptor[] getEventSetDescriptors() {
    if (eventSets == null) {
      Map<String, EventSetDescriptor> map = new LinkedHashMap<String, EventSetDescriptor>();
      try {
        buildEventSetDescriptors(map);
      } catch (IntrospectionException e) {
        throw new IllegalStateException(e);
      }
      eventSets = map.values().toArray(new EventSetDescriptor[map.size()]);
    }
    return eventSets;
  }
}
