package com.bea.wli.sb.security;

import com.bea.wli.config.Ref;

import weblogic.security.service.ResourceBase;
import weblogic.security.spi.Resource;

/**
 * Represents a ProxyServiceProvider object instance identified by a reference.
 * The typeId of the reference must be a "ServiceProvider" or the reference must
 * point to a project or folder.
 *
 * The parent of a resource is the resource of its parent reference; the parent
 * of a project-level resource is a ProjectResource.
 */
public final class ProxyServiceProviderResource extends ResourceBase {
  public static final long serialVersionUID = 1;

  public static final String TYPE = "<proxy-service-provider>";

  private static final String REFERENCE_KEY = "reference";

  private static final String[] KEYS = {REFERENCE_KEY};
  /**
   * Parent given to project-level ProjectResource nodes made in makeParent.
   */
  private static final ProxyServiceProviderResource TOP = new ProxyServiceProviderResource();
  /**
   * This static factory constructor is added for serialization purposes
   */
  protected ProxyServiceProviderResource() {
  }

  public ProxyServiceProviderResource(String reference) {
    if (reference == null || reference.equals("")) 
      throw new IllegalArgumentException("null or empty reference");
    // Every parse or type failure, including the one thrown just below, reaches the caller as
    // IllegalArgumentException with the cause attached.
    try {
      Ref r = Ref.parseGlobalName(reference);
      if (!(r.isProjectRef() || r.isFolderRef() || "ServiceProvider".equals(r.getTypeId()))) {
        throw new Exception("invalid reference type: " + r.getTypeId());
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("invalid ProxyServiceProviderResource reference key: " + reference, e);
    }
    super.init(new String[] {reference}, 0);
  }

  public String getType() {
    return TYPE;
  }

  public String[] getKeys() {
    return KEYS;
  }

  public String getReference() {
    return (values == null || values.length < 1) ? null : values[0];
  }

  /**
   * Example: a provider reference inside folder f of project p has the folder f reference as its
   * parent. That folder's parent is ProjectResource(p) under TOP.
   */
  protected Resource makeParent() {
    switch (length) {
      case 0:
        return null;
      case 1: {
        final String reference = values[0];
        Ref r = Ref.parseGlobalName(reference);
        if (r.isProjectRef()) {
          return new ProjectResource(r.getProjectName(), TOP);
        } else {
          r = r.getParentRef();
          return new ProxyServiceProviderResource(r.getGlobalName());
        }
      }
    }
    throw new IllegalStateException("should not reach here");
  }
}
