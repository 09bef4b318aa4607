package com.bea.wli.sb.security;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ServiceAccountType;

import weblogic.security.service.ResourceBase;
import weblogic.security.spi.Resource;

/**
 * Resource representing a ServiceAccount instance.
 */
public final class ServiceAccountResource extends ResourceBase {

  public static final long serialVersionUID = 1L;

  /**
   * The security type of this resource.
   */
  public static final String TYPE = "<service-account>";
  private static final String REFERENCE_KEY = "reference";
  private static final String ACCOUNT_TYPE = "account-type";

  /**
   * The key order matches the arrays given to init: values[0] is the reference, values[1] the
   * optional account type.
   */
  private static final String[] KEYS = {
    REFERENCE_KEY,
    ACCOUNT_TYPE
  };

  /**
   * Empty resource (length 0), used as the parent of ProjectResource when a project ref is
   * reached.
   */
  private static final ServiceAccountResource TOP = new ServiceAccountResource();

  /**
   * Constructs an empty resource. This constructor should never be called
   * directly by user-code.
   */
  protected ServiceAccountResource() {
    super();
  }

  /**
   * Constructor.
   * @param reference Ref
   */
  public ServiceAccountResource(String reference) {
    this(reference, null);
  }

  /**
   * Constructor.
   * @param reference Ref
   * @param accountType
   */
  public ServiceAccountResource(String reference, String accountType) {
    super();
    if (reference == null || reference.equals("")) {
      throw new IllegalArgumentException("null or empty reference");
    }

    // A null accountType is treated like STATIC. valueOf throws IllegalArgumentException for a
    // name that is not a ServiceAccountType.
    if (accountType != null) {
      ServiceAccountType serviceAccountType = ServiceAccountType.valueOf(accountType);
      switch (serviceAccountType) {
        case STATIC: {
          // STATIC is dropped, so a static account stores only its reference; getAccountType
          // reports STATIC back when the second value is absent.
          accountType = null;
          break;
        }
        case PASS_THRU:
        case CREDENTIAL_MAP: {
          // OK
          break;
        }
        default:
          throw new IllegalStateException("unexpected service account type: " + serviceAccountType);
      }
    }

    try {
      Ref ref = Ref.parseGlobalName(reference);
      // Only project, folder or ServiceAccount refs are accepted; a parse failure and a wrong type
      // both end up as IllegalArgumentException.
      if (!ref.isProjectRef() && !ref.isFolderRef() && !"ServiceAccount".equals(ref.getTypeId())) {
        throw new Exception("invalid reference type: " + ref.getTypeId());
      }
    } catch (Exception ex) {
      throw new IllegalArgumentException("invalid ServiceAccountResource reference key: " + reference, ex);
    }

    // length is therefore 1 or 2, the only cases makeParent handles besides the empty resource.
    if (accountType != null) {
      this.init(new String[] {reference, accountType}, 0);
    } else {
      this.init(new String[] {reference}, 0);
    }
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
   * Get the reference of this Resource.
   * @return the reference
   */
  public String getReference() {
    return values != null && values.length >= 1 ? values[0] : null;
  }

  public String getAccountType() {
    String tmp = values != null && values.length >= 2 ? values[1] : null;
    return tmp != null ? tmp : ServiceAccountType.STATIC.toString();
  }

  /**
   * Get the parent resources for this Resource.
   * @return Resource
   */
  protected Resource makeParent() {
    // Parent chain, for example (ref, PASS_THRU) -> (ref) -> (parent folder ref) -> ... ->
    // ProjectResource under TOP once a project ref is reached.
    switch (length) {
      case 0: {
        return null;
      }
      case 1: {
        String reference = values[0];
        Ref ref = Ref.parseGlobalName(reference);
        if (ref.isProjectRef()) {
          return new ProjectResource(ref.getProjectName(), TOP);
        }
        ref = ref.getParentRef();
        return new ServiceAccountResource(ref.getGlobalName());
      }
      case 2: {
        return new ServiceAccountResource(values[0]);
      }
      default:
        throw new IllegalStateException("should not reach here");
    }
  }
}
