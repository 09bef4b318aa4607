package com.bea.wli.sb.security;

import com.bea.wli.sb.management.configuration.ServiceAccountType;

import weblogic.security.service.ResourceBase;
import weblogic.security.spi.Resource;

/**
 * Resource representing an alsb ServiceAccount instance.
 */
public final class ServiceAccountResourceV2 extends ResourceBase {

  public static final long serialVersionUID = 1L;

  /**
   * The security type of this resource.
   */
  public static final String TYPE = "<alsb-service-account>";
  private static final String KEY_PATH = "path";
  private static final String KEY_NAME = "name";
  private static final String KEY_ACCOUNT_TYPE = "account-type";

  /**
   * The key order matches init: values[0] path, values[1] name, values[2] account type.
   */
  private static final String[] KEYS = {
    KEY_PATH,
    KEY_NAME,
    KEY_ACCOUNT_TYPE
  };

  /**
   * Constructs an empty resource. This constructor should never be called
   * directly by user-code.
   */
  protected ServiceAccountResourceV2() {
    super();
  }

  /**
   * Constructor.
   * @param path String
   * @param name String
   * @param accountType
   */
  public ServiceAccountResourceV2(String path, String name, String accountType) {
    super();
    if (path == null || path.equals("")) {
      throw new IllegalArgumentException("null or empty path");
    }
    if (name == null || name.equals("")) {
      throw new IllegalArgumentException("null or empty provider name");
    }
    // Only null is checked here; an empty or unknown type makes valueOf throw
    // IllegalArgumentException.
    if (accountType == null ) {
      throw new IllegalArgumentException("null or empty account type");
    }

    // Unlike ServiceAccountResource, STATIC is kept, so every instance built here holds exactly
    // three values.
    ServiceAccountType serviceAccountType = ServiceAccountType.valueOf(accountType);
    switch (serviceAccountType) {
      case STATIC:
      case PASS_THRU:
      case CREDENTIAL_MAP:
        // OK
        break;
      default:
        throw new IllegalStateException("unexpected service account type: " + serviceAccountType);
    }

    this.init(new String[] {path, name, accountType}, 0);
  }

  /**
   * Get the security "type" of this resource.
   * @return String
   */
  public String getType() {
    return TYPE;
  }

  /**
   * Get the keys for this resource.
   * @return String array
   */
  public String[] getKeys() {
    return KEYS;
  }

  /**
   * Returns the path, values[0]; null for the empty resource.
   */
  public String getReference() {
    return values != null && values.length >= 1 ? values[0] : null;
  }

  public String getAccountName() {
    return values != null && values.length >= 2 ? values[1] : null;
  }

  public String getAccountType() {
    return values != null && values.length >= 3 ? values[2] : null;
  }

  /**
   * Get the parent resources for this Resource.
   * @return Resource
   */
  protected Resource makeParent() {
    // Always null, so no parent resource is ever derived from this type.
    return null;
  } 
}
