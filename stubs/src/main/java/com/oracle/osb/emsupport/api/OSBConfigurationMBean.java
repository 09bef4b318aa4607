// Stand-in for the enterprise manager support plug-in's management bean interface through which
// the manager reads the service bus's configuration and the platform (domain) it runs on.
package com.oracle.osb.emsupport.api;

import javax.management.openmbean.CompositeData;

public interface OSBConfigurationMBean {
  CompositeData getOSBConfiguration() throws Exception;

  CompositeData getPlatformConfiguration() throws Exception;
}
