/*
 * Models a proxy service access-control resource named by a global reference string, optionally
 * narrowed to one operation. The constructor checks that the reference parses to a project, folder
 * or ProxyService ref, then stores one or two values. makeParent walks up the tree: an operation
 * resource's parent is the bare reference, and a folder's or service's parent is the resource for
 * its parent ref. A project's parent is a ProjectResource under the empty TOP instance.
 */
package com.bea.wli.sb.security;

import com.bea.wli.config.Ref;

import weblogic.security.service.InvalidParameterException;
import weblogic.security.service.ResourceBase;
import weblogic.security.spi.Resource;

/**
 * Represents the access to operation
 * shape of the resource tree:
 * \- <wlsb-proxy-service>
 *    \- <reference>
 *       \- [operation]
 */ 
public final class ProxyServiceResource extends ResourceBase {
  public static final long serialVersionUID = 1;

  private static final String[] KEYS = {"reference", "operation"};
  private static final Resource TOP = new ProxyServiceResource();
  private static final String TYPE = "<wlsb-proxy-service>";

  /**
   * Default and No argument constructor added for serialization purposes
   */
  public ProxyServiceResource() {
  }

  public ProxyServiceResource(String reference, String operation) {
    if (reference == null || reference.equals("")) {
      throw new InvalidParameterException("null or empty reference");
    }
    // The InvalidParameterException thrown inside the try is unchecked and caught by the same
    // catch. As a result, both a parse failure and a wrong type surface as
    // IllegalArgumentException, with the original exception as its cause.
    try {
      Ref r = Ref.parseGlobalName(reference);
      if (!(r.isProjectRef() || r.isFolderRef() || "ProxyService".equals(r.getTypeId()))) {
        throw new InvalidParameterException("invalid reference type: " + r.getTypeId());
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("invalid ProxyServiceResource reference key: " + reference, e);
    }
    // An empty operation is treated like null, so "" and null give the same one-value resource.
    if (operation != null && operation.length() == 0) {
      operation = null;
    }
    if (operation != null) {
      super.init(new String[] {reference, operation}, 0);
    } else {
      super.init(new String[] {reference}, 0);
    }
  }

  public String getType() {
    return TYPE;
  }

  public String[] getKeys() {
    return KEYS;
  }

  public String getReference() {
    return (length > 0) ? values[0] : null;
  }

  public String getOperation() {
    return (length > 1) ? values[1] : null;
  }

  protected Resource makeParent() {
    switch (length) {
      case 0: {
        return null;
      }
      case 1: {
        String reference = values[0];
        Ref r = Ref.parseGlobalName(reference);
        // A project ref ends the climb in this class; its ProjectResource then continues up
        // through its own parent, TOP.
        if (r.isProjectRef()) {
          return new ProjectResource(r.getProjectName(), TOP);
        } else {
          r = r.getParentRef();
          return new ProxyServiceResource(r.getGlobalName(), null);
        }
      }
      case 2: {
        return new ProxyServiceResource(values[0], null);
      }
    }
    throw new IllegalStateException("should not reach here");
  }
}
