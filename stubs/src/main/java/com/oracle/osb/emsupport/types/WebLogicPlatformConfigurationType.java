// Stand-in for the enterprise manager support plug-in's open type of the application server
// platform: a composite of the domain's configuration version and name, the cluster name (null
// outside a cluster) and the names of the system resources the service bus uses.
package com.oracle.osb.emsupport.types;

import javax.management.ObjectName;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

public final class WebLogicPlatformConfigurationType {
  private static final String[] ITEMS = { "ConfigurationVersion", "DomainName", "ClusterName", "SystemResources" };

  private WebLogicPlatformConfigurationType() {
  }

  public static CompositeData newInstance(String configurationVersion, String domainName, String clusterName,
      ObjectName[] systemResources) throws OpenDataException {
    CompositeType type = new CompositeType("WebLogicPlatformConfiguration", "Application server platform", ITEMS, ITEMS,
        new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING,
            new ArrayType<ObjectName[]>(1, SimpleType.OBJECTNAME) });
    return new CompositeDataSupport(type, ITEMS,
        new Object[] { configurationVersion, domainName, clusterName, systemResources });
  }
}
