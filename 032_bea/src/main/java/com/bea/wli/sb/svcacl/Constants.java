/*
 * Declares the text resources used by the service access-control policy code. These are four
 * labels (scope, operation, policy resource id and policy) and success and failure messages for
 * policy upgrade and policy import. The static block creates each ResourceText from a string equal
 * to its field name.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.sb.resources.ResourceConstants;
import com.bea.wli.sb.resources.ResourceText;

public class Constants extends ResourceConstants {
  /*
   * Static text metadata
   */

  public static final ResourceText SVACP_SCOPE;
  public static final ResourceText SVACP_OPERATION;
  public static final ResourceText SVCACP_POLICY_RESOURCE_ID;
  public static final ResourceText SVCACP_POLICY;

  public static final ResourceText SVCACP_ACCESS_CONTROL_POLICY_UPGRADE_SUCCESS;
  public static final ResourceText SVCACP_ACCESS_CONTROL_POLICY_UPGRADE_FAILED;

  public static final ResourceText SVCACP_ACCESS_CONTROL_POLICY_IMPORT_SUCCESS;
  public static final ResourceText SVCACP_ACCESS_CONTROL_POLICY_IMPORT_FAILED;

  static {
    // The key strings repeat the field names letter for letter, including the SVACP prefix on the
    // first two.
    SVACP_SCOPE = new ResourceText("SVACP_SCOPE");
    SVACP_OPERATION = new ResourceText("SVACP_OPERATION");
    SVCACP_POLICY_RESOURCE_ID = new ResourceText("SVCACP_POLICY_RESOURCE_ID");
    SVCACP_POLICY = new ResourceText("SVCACP_POLICY");

    SVCACP_ACCESS_CONTROL_POLICY_UPGRADE_SUCCESS = new ResourceText(
        "SVCACP_ACCESS_CONTROL_POLICY_UPGRADE_SUCCESS");
    SVCACP_ACCESS_CONTROL_POLICY_UPGRADE_FAILED = new ResourceText(
        "SVCACP_ACCESS_CONTROL_POLICY_UPGRADE_FAILED");
    SVCACP_ACCESS_CONTROL_POLICY_IMPORT_SUCCESS = new ResourceText(
        "SVCACP_ACCESS_CONTROL_POLICY_IMPORT_SUCCESS");
    SVCACP_ACCESS_CONTROL_POLICY_IMPORT_FAILED = new ResourceText(
        "SVCACP_ACCESS_CONTROL_POLICY_IMPORT_FAILED");
  }
}
