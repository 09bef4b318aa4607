// Stand-in for the application server's registry of resource types
// (weblogic.management.security.ResourceIdManager): programs register a ResourceIdInfo for each of
// their security resource types, keyed by the type of its resource, so that policy and credential
// editors can turn key values into resource ids. Only the kernel identity may register.
package weblogic.management.security;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.SecurityServiceManager;

public final class ResourceIdManager {
  private static final Map<String, ResourceIdInfo> TYPES = new ConcurrentHashMap<String, ResourceIdInfo>();

  private ResourceIdManager() {
  }

  public static void registerResourceType(AuthenticatedSubject kernelId, ResourceIdInfo info) {
    SecurityServiceManager.checkKernelIdentity(kernelId);
    TYPES.put(info.getSelfDescribingResource().getType(), info);
  }
}
