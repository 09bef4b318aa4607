/*
 * Collects the shared constants of the WSDL resource module: a debug logger, integer codes from 0
 * to 3, message keys wrapped in WsdlText, and the XML names and query strings used to find
 * imports, embedded schemas and policy references in a WSDL document. Because the class extends
 * ResourceConstants, one class reaches both the generic constants and these WSDL-specific ones.
 * Every field is static and final and is built when the class loads, so each WsdlText and QName
 * instance is shared by all users.
 */
package com.bea.wli.sb.resources.wsdl;

import com.bea.alsb.common.logging.DebugLoggerService;
import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.wli.sb.resources.ResourceConstants;

import javax.xml.namespace.QName;

public class Constants extends ResourceConstants {
  /**
   * One logger, obtained under the name wsdl, shared by the whole module.
   */
  public static final IDebugLogger LOGGER = DebugLoggerService.getDebugLogger("wsdl");

  /**
   * The codes run from 0 to 3 with no gaps, one per kind; they must stay distinct for the kinds to
   * be told apart.
   */
  public static final int CODE_WSDL = 0; // used for generic WSDL-related msgs
  public static final int CODE_WSDL_DEPENDENCY = 1; // WSDL Imports
  public static final int CODE_SCHEMA_DEPENDENCY = 2; // Schema imports
  public static final int CODE_POLICY_DEPENDENCY = 3; // Policy imports

  // Validation messages
  public static final WsdlText VALIDATION_NO_WSDL = new WsdlText("WSDL_VALIDATION_NO_WSDL");
  /**
   * Each key string is its field name with a WSDL_ prefix, a pattern to keep when adding messages.
   */
  public static final WsdlText VALIDATION_INVALID_XML = new WsdlText("WSDL_VALIDATION_INVALID_XML");
  public static final WsdlText VALIDATION_INVALID_WSDL = new WsdlText("WSDL_VALIDATION_INVALID_WSDL");
  public static final WsdlText VALIDATION_IMPORT_CONFLICT = new WsdlText("WSDL_VALIDATION_IMPORT_CONFLICT");
  public static final WsdlText VALIDATION_SCHEMA_CONFLICT = new WsdlText("WSDL_VALIDATION_SCHEMA_CONFLICT");
  public static final WsdlText VALIDATION_SCHEMA_GLOBAL_CONFLICT = new WsdlText("WSDL_VALIDATION_SCHEMA_GLOBAL_CONFLICT");
  // Validation of the WSDL entry data
  public static final WsdlText VALIDATION_DEP_NOT_SET = new WsdlText("WSDL_VALIDATION_DEP_NOT_SET");
  public static final WsdlText VALIDATION_DEP_NOT_EXIST = new WsdlText("WSDL_VALIDATION_DEP_NOT_EXIST");
  public static final WsdlText VALIDATION_DEP_UNRESOLVED = new WsdlText("WSDL_VALIDATION_DEP_UNRESOLVED");
  public static final WsdlText VALIDATION_DEP_INVALID = new WsdlText("WSDL_VALIDATION_DEP_INVALID");
  public static final WsdlText VALIDATION_DEP_SELF_REF = new WsdlText("WSDL_VALIDATION_DEP_SELF_REF");
  public static final WsdlText VALIDATION_DEP_CYCLE = new WsdlText("WSDL_VALIDATION_DEP_CYCLE");
  public static final WsdlText VALIDATION_DEP_UNEXPECTED = new WsdlText("WSDL_VALIDATION_DEP_UNEXPECTED");

  public static final WsdlText VALIDATION_DEP_IMPORT = new WsdlText("WSDL_VALIDATION_DEP_IMPORT");
  public static final WsdlText VALIDATION_DEP_BAD_REFERENCE = new WsdlText("WSDL_VALIDATION_DEP_BAD_REFERENCE");
  public static final WsdlText VALIDATION_DEP_SCHEMA_IMPORT = new WsdlText("WSDL_VALIDATION_DEP_SCHEMA_IMPORT");
  public static final WsdlText VALIDATION_DEP_SCHEMA_INCLUDE = new WsdlText("WSDL_VALIDATION_DEP_SCHEMA_INCLUDE");
  public static final WsdlText VALIDATION_DEP_POLICY_ID = new WsdlText("WSDL_VALIDATION_DEP_POLICY_ID");
  public static final WsdlText VALIDATION_DEP_POLICY_ID_MISSING = new WsdlText("WSDL_VALIDATION_DEP_POLICY_ID_MISSING");
  public static final WsdlText VALIDATION_DEP_POLICY_ID_INCONSISTENT_IDS = new WsdlText("WSDL_VALIDATION_DEP_POLICY_ID_INCONSISTENT_IDS");
  public static final WsdlText VALIDATION_INVALID_WSRM_POLICY_ATTACHMENT_POINT = new WsdlText("WSDL_VALIDATION_INVALID_WSRM_POLICY_ATTACHMENT_POINT");
  public static final WsdlText VALIDATION_INVALID_INLINED_POLICY_IN_WSDL  = new WsdlText("WSDL_VALIDATION_INVALID_INLINED_POLICY_IN_WSDL");

  // Validation of the SEP entry data
  public static final WsdlText VALIDATION_SEP_UNEXPECTED = new WsdlText("WSDL_VALIDATION_SEP_UNEXPECTED");

  // Tree-related validation messages
  public static final WsdlText VALIDATION_TREE = new WsdlText("WSDL_VALIDATION_TREE");
  public static final WsdlText VALIDATION_TREE_UNEXPECTED = new WsdlText("WSDL_VALIDATION_TREE_UNEXPECTED");
  public static final WsdlText VALIDATION_DEP_OOSYNC = new WsdlText("WSDL_VALIDATION_DEP_OOSYNC");
  // Runtime validation
  public static final WsdlText RUNTIME_NOT_VALID_STATE = new WsdlText("WSDL_RUNTIME_NOT_VALID_STATE");
  public static final WsdlText RUNTIME_UNEXPECTED_ERROR = new WsdlText("WSDL_RUNTIME_UNEXPECTED_ERROR");

  /**
   * The QNames and queries below are all built from these three namespace strings, so changing one
   * changes every name derived from it.
   */
  public static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";
  public static final String SCHEMA_NS = "http://www.w3.org/2001/XMLSchema";
  public static final String POLICY_NS = "http://schemas.xmlsoap.org/ws/2004/09/policy";

  public static final QName WSDL_ELT_IMPORT = new QName(WSDL_NS, "import");
  public static final QName WSDL_ELT_TYPES = new QName(WSDL_NS, "types");
  /**
   * These attribute names carry the WSDL namespace, so they match only attributes prefixed with
   * it, not plain namespace or location attributes.
   */
  public static final QName WSDL_ATTR_NAMESPACE = new QName(WSDL_NS, "namespace");
  public static final QName WSDL_ATTR_LOCATION = new QName(WSDL_NS, "location");

  public static final QName SCHEMA_ELT_SCHEMA = new QName(SCHEMA_NS, "schema");

  public static final QName POLICY_ELT_REF = new QName(POLICY_NS, "PolicyReference");
  /**
   * A null namespace makes QName use the empty namespace, so URI and PolicyURIs here are
   * unqualified attributes.
   */
  public static final QName POLICY_ATTR_URI = new QName(null, "URI");
  public static final QName POLICY_ATTR_URIs = new QName(null, "PolicyURIs");

  /**
   * The query strings declare their prefixes inline in the form XmlBeans selectPath accepts; this
   * one selects each xsd:schema that is a direct child of wsdl:types under the context node.
   */
  public static final String XPATH_SCHEMAS =
    "declare namespace wsdl = '" + WSDL_NS + "';\n" +
    "declare namespace xsd = '" + SCHEMA_NS + "';\n" +
    "./wsdl:types/xsd:schema";
  
  /**
   * Selects every wsp:PolicyReference at any depth beneath any WSDL-namespace element below the
   * context node, so references nested inside bindings, operations and similar elements are all
   * found.
   */
  public static final String XPATH_POLICY_REFS =
    "declare namespace wsdl = '" + WSDL_NS + "';\n" +
    "declare namespace wsp = '" + POLICY_NS + "';\n" +
    ".//wsdl:*//wsp:PolicyReference";
  
  /**
   * Same scope as the query above, but it returns PolicyURIs attributes carrying the policy
   * namespace instead of elements.
   */
  public static final String XPATH_POLICY_URIS =
    "declare namespace wsdl = '" + WSDL_NS + "';\n" +
    "declare namespace wsp = '" + POLICY_NS + "';\n" +
    ".//wsdl:*//@wsp:PolicyURIs";
}
