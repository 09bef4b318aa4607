package com.bea.wli.sb.management.runtime;

import com.bea.wli.config.Ref;

import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The ServiceRuntimeMBean can be used to invoke runtime operations on
 * a running OSB server.
 */
public interface ServiceRuntimeMBean {

   static final String NAME = "ServiceRuntime";
   static final String TYPE = ServiceRuntimeMBean.class.getName();
   /**
    * Built from NAME and TYPE, e.g.
    * com.bea:Name=ServiceRuntime,Type=com.bea.wli.sb.management.runtime.ServiceRuntimeMBean.
    */
   static final String OBJECT_NAME = "com.bea:Name=" + NAME + ",Type=" + TYPE;

   public void markURIsOnline(Map<Ref, List<String>> uris) throws Exception;

   public Map<Ref, Properties> getThrottlingSnapshot() throws Exception;
}
