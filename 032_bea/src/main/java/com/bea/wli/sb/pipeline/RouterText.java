/*
 * Holds message keys for localized text, each key a RouterText built from an id string. The keys
 * fall into groups by prefix: VALIDATE_ keys, four pipeline labels, and WSI_ keys. Every instance
 * resolves its text through one shared Message bound to the RouterValidationTextLocalizer name,
 * returned by the getMessage override. The locale comes from the console locale of the current
 * call context.
 */
package com.bea.wli.sb.pipeline;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;
import com.bea.wli.config.CallContext;

import java.util.Locale;

/**
 * Helper class to look up localizable text displayed in the WLS Admin Console.
 */
public class RouterText extends BaseText {

  /**
   * Built once when the class loads and shared by every key, so all keys here read from the same
   * localizer; an id absent from it is not detected in this class.
   */
  private static final Message MESSAGE = new Message("com.bea.wli.sb.messages.RouterValidationTextLocalizer");

  /**
   * The id is passed unchanged to BaseText; every constant below spells its id exactly like its
   * field name, a convention that new keys keep.
   */
  public RouterText(String id) {
    super(id);
  }

  protected Message getMessage() {
    return MESSAGE;
  }

  /**
   * Static, so callers can get the console locale without holding a key; it reads the locale
   * afresh on each call.
   */
  public static Locale getLocale() {
    return CallContext.getCurrentCallContext().getConsoleLocale();
  }

  /**
   * The VALIDATE_ keys run from here to VALIDATE_UNRECOGNIZED_PIPELINE_TYPE, each a separate
   * instance created during class initialization.
   */
  public static RouterText VALIDATE_UNKNOWN_NODE = new RouterText("VALIDATE_UNKNOWN_NODE");
  public static RouterText VALIDATE_MISPLACED_ROUTE_NODE = new RouterText("VALIDATE_MISPLACED_ROUTE_NODE");
  public static RouterText VALIDATE_MISPLACED_BRANCH_NODE = new RouterText("VALIDATE_MISPLACED_BRANCH_NODE");
  public static RouterText VALIDATE_DUPLICATE_NODE_NAME = new RouterText("VALIDATE_DUPLICATE_NODE_NAME");
  public static RouterText VALIDATE_UNNAMED_PIPELINE_NODE = new RouterText("VALIDATE_UNNAMED_PIPELINE_NODE");
  public static RouterText VALIDATE_UNNAMED_ROUTE_NODE = new RouterText("VALIDATE_UNNAMED_ROUTE_NODE");
  public static RouterText VALIDATE_UNNAMED_BRANCH_NODE = new RouterText("VALIDATE_UNNAMED_BRANCH_NODE");
  public static RouterText VALIDATE_MISSING_BRANCH_TABLE = new RouterText("VALIDATE_MISSING_BRANCH_TABLE");
  public static RouterText VALIDATE_MISSING_DEFAULT_BRANCH = new RouterText("VALIDATE_MISSING_DEFAULT_BRANCH");
  /**
   * Operation and condition branches have parallel VARIABLE and PATH keys, plus a NO_WSDL key that
   * exists for operation branches only.
   */
  public static RouterText VALIDATE_OPERATION_BRANCH_VARIABLE = new RouterText("VALIDATE_OPERATION_BRANCH_VARIABLE");
  public static RouterText VALIDATE_OPERATION_BRANCH_NO_WSDL = new RouterText("VALIDATE_OPERATION_BRANCH_NO_WSDL");
  public static RouterText VALIDATE_OPERATION_BRANCH_PATH = new RouterText("VALIDATE_OPERATION_BRANCH_PATH");
  public static RouterText VALIDATE_CONDITION_BRANCH_VARIABLE = new RouterText("VALIDATE_CONDITION_BRANCH_VARIABLE");
  public static RouterText VALIDATE_CONDITION_BRANCH_PATH = new RouterText("VALIDATE_CONDITION_BRANCH_PATH");
  public static RouterText VALIDATE_MISSING_BRANCH_LABEL = new RouterText("VALIDATE_MISSING_BRANCH_LABEL");
  public static RouterText VALIDATE_MISSING_BRANCH_VALUE = new RouterText("VALIDATE_MISSING_BRANCH_VALUE");
  public static RouterText VALIDATE_INVALID_BRANCH_VALUE = new RouterText("VALIDATE_INVALID_BRANCH_VALUE");
  public static RouterText VALIDATE_DUPLICATE_BRANCH_LABEL = new RouterText("VALIDATE_DUPLICATE_BRANCH_LABEL");
  /**
   * Duplicates have separate keys for node names, branch labels, pipeline names and stage names,
   * so each kind of clash maps to its own text.
   */
  public static RouterText VALIDATE_DUPLICATE_PIPELINE_NAME = new RouterText("VALIDATE_DUPLICATE_PIPELINE_NAME");
  public static RouterText VALIDATE_DUPLICATE_STAGE_NAME = new RouterText("VALIDATE_DUPLICATE_STAGE_NAME");
  public static RouterText VALIDATE_MISSING_STAGE_NAME = new RouterText("VALIDATE_MISSING_STAGE_NAME");
  public static RouterText VALIDATE_INVALID_PIPELINE_TYPE = new RouterText("VALIDATE_INVALID_PIPELINE_TYPE");
  public static RouterText VALIDATE_UNRECOGNIZED_PIPELINE_TYPE = new RouterText("VALIDATE_UNRECOGNIZED_PIPELINE_TYPE");
  /**
   * These four keys are labels rather than VALIDATE_ messages.
   */
  public static RouterText REQUEST_PIPELINE = new RouterText("REQUEST_PIPELINE");
  public static RouterText RESPONSE_PIPELINE = new RouterText("RESPONSE_PIPELINE");
  public static RouterText ERROR_HANDLER = new RouterText("ERROR_HANDLER");
  public static RouterText UNKNOWN_PIPELINE = new RouterText("UNKNOWN_PIPELINE");
  /**
   * Three WSI_ keys without a rule number come before the numbered group.
   */
  public static RouterText WSI_MESSAGE_NOT_FOUND = new RouterText("WSI_MESSAGE_NOT_FOUND");
  public static RouterText WSI_OPERATION_NOT_SPECIFIED = new RouterText("WSI_OPERATION_NOT_SPECIFIED");
  public static RouterText WSI_OPERATION_NOT_FOUND = new RouterText("WSI_OPERATION_NOT_FOUND");

  // WSI
  public static RouterText WSI_R1000_DETAIL_TRAILERS = new RouterText("WSI_R1000_DETAIL_TRAILERS");
  /**
   * From here on each WSI_ key carries a rule number, and one number may have several keys told
   * apart by a suffix, such as the five R1000 entries and the eight R9980 entries.
   */
  public static RouterText WSI_R1000_FAULTACTOR_TRAILERS = new RouterText("WSI_R1000_FAULTACTOR_TRAILERS");
  public static RouterText WSI_R1000_FAULTCODE_MISSING = new RouterText("WSI_R1000_FAULTCODE_MISSING");
  public static RouterText WSI_R1000_FAULTSTRING_MISSING = new RouterText("WSI_R1000_FAULTSTRING_MISSING");
  public static RouterText WSI_R1000_FAULTSTRING_TRAILERS = new RouterText("WSI_R1000_FAULTSTRING_TRAILERS");
  public static RouterText WSI_R1001 = new RouterText("WSI_R1001");
  public static RouterText WSI_R1008 = new RouterText("WSI_R1008");
  public static RouterText WSI_R1011 = new RouterText("WSI_R1011");
  public static RouterText WSI_R1014 = new RouterText("WSI_R1014");
  public static RouterText WSI_R1015 = new RouterText("WSI_R1015");
  public static RouterText WSI_R1032 = new RouterText("WSI_R1032");
  /**
   * R1126 has two keys, NOT_500 and NOT_FAULT, and R2729 has separate REQUEST and RESPONSE keys,
   * so code choosing text must pick the one matching the case it found.
   */
  public static RouterText WSI_R1126_NOT_500 = new RouterText("WSI_R1126_NOT_500");
  public static RouterText WSI_R1126_NOT_FAULT = new RouterText("WSI_R1126_NOT_FAULT");
  public static RouterText WSI_R2205 = new RouterText("WSI_R2205");
  public static RouterText WSI_R2401 = new RouterText("WSI_R2401");
  public static RouterText WSI_R2706 = new RouterText("WSI_R2706");
  public static RouterText WSI_R2717 = new RouterText("WSI_R2717");
  public static RouterText WSI_R2720 = new RouterText("WSI_R2720");
  public static RouterText WSI_R2729_REQUEST = new RouterText("WSI_R2729_REQUEST");
  public static RouterText WSI_R2729_RESPONSE = new RouterText("WSI_R2729_RESPONSE");
  public static RouterText WSI_R2735 = new RouterText("WSI_R2735");
  public static RouterText WSI_R2738 = new RouterText("WSI_R2738");
  public static RouterText WSI_R2744 = new RouterText("WSI_R2744");
  public static RouterText WSI_R2745 = new RouterText("WSI_R2745");
  /**
   * R2755 likewise splits into PART_MISSING and PART_UNKNOWN.
   */
  public static RouterText WSI_R2755_PART_MISSING = new RouterText("WSI_R2755_PART_MISSING");
  public static RouterText WSI_R2755_PART_UNKNOWN = new RouterText("WSI_R2755_PART_UNKNOWN");
  public static RouterText WSI_R9980_ATTRIBUTES_UNQUALIFIED = new RouterText("WSI_R9980_ATTRIBUTES_UNQUALIFIED");
  public static RouterText WSI_R9980_BODY_MISSING = new RouterText("WSI_R9980_BODY_MISSING");
  public static RouterText WSI_R9980_FAULTCODE_PREFIX_UNDECLARED = new RouterText("WSI_R9980_FAULTCODE_PREFIX_UNDECLARED");
  public static RouterText WSI_R9980_FAULTCODE_NOT_QNAME = new RouterText("WSI_R9980_FAULTCODE_NOT_QNAME");
  public static RouterText WSI_R9980_HEADER_CHILDREN_ILLEGAL_NAMESPACE = new RouterText("WSI_R9980_HEADER_CHILDREN_ILLEGAL_NAMESPACE");
  public static RouterText WSI_R9980_HEADER_CHILDREN_UNQUALIFIED = new RouterText("WSI_R9980_HEADER_CHILDREN_UNQUALIFIED");
  public static RouterText WSI_R9980_HEADER_MISPLACED = new RouterText("WSI_R9980_HEADER_MISPLACED");
  public static RouterText WSI_R9980_MULTIPLE_FAULT = new RouterText("WSI_R9980_MULTIPLE_FAULT");
}
