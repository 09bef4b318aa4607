/*
 * Defines a fixed catalogue of localized text keys as shared constants of one class, split into
 * error keys and UI text keys such as labels, tooltips and _INFO companions. Each constant is a
 * JEJBTransportText whose key string equals its field name, and that key goes unchanged to
 * BaseText. Whatever the key, getMessage returns one static Message built from the
 * TransportTextLocalizer name, so every constant shares a single lookup source. Class
 * initialization creates all instances in declaration order, and MESSAGE is declared first so that
 * it is set before any of them.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * An instance carries nothing of its own beyond the key handed to BaseText; this class supplies
 * only the key constants and the Message they all use.
 */
public class JEJBTransportText extends BaseText
{
  /**
   * The string passed here, not the field name, is what the superclass receives. Renaming a field
   * alone leaves its key unchanged, while editing the string changes which entry it refers to.
   */
  public JEJBTransportText(String key)
  {
    super(key);
  }

  /**
   * Overrides the superclass hook so that every instance reports the same Message. The static
   * field is read on each call rather than stored per instance.
   */
  protected Message getMessage()
  {
    return MESSAGE;
  }

  /**
   * Static fields are initialized in textual order, so declaring MESSAGE above the constants
   * assigns it before any constant's constructor runs. If it were moved below them, a call to
   * getMessage made during that construction would return null.
   */
  private static final Message MESSAGE = new Message(
      "com.bea.wli.sb.transports.jejb.TransportTextLocalizer");

  /**
   * Error keys: each string matches its field name character for character, for example
   * ERROR_TIMEOUT is built with "ERROR_TIMEOUT".
   */
  public static final JEJBTransportText ERROR_SENDER_NO_CREDENTIALS  = new JEJBTransportText("ERROR_SENDER_NO_CREDENTIALS");
  public static final JEJBTransportText ERROR_SENDER_NOT_SUPPORTED   = new JEJBTransportText("ERROR_SENDER_NOT_SUPPORTED");
  public static final JEJBTransportText ERROR_SENDER_NO_ENDPOINT     = new JEJBTransportText("ERROR_SENDER_NO_ENDPOINT");
  public static final JEJBTransportText ERROR_ENDPOINT_ALREADY_EXISTS= new JEJBTransportText("ERROR_ENDPOINT_ALREADY_EXISTS");
  public static final JEJBTransportText ERROR_URI_ALREADY_EXISTS     = new JEJBTransportText("ERROR_URI_ALREADY_EXISTS");
  public static final JEJBTransportText ERROR_CANNOT_LOAD_CONFIG     = new JEJBTransportText("ERROR_CANNOT_LOAD_CONFIG");
  public static final JEJBTransportText ERROR_CONFIG_PROBLEM         = new JEJBTransportText("ERROR_CONFIG_PROBLEM");
  public static final JEJBTransportText ERROR_NO_ENDPOINT            = new JEJBTransportText("ERROR_NO_ENDPOINT");
  public static final JEJBTransportText ERROR_NOT_PROXY              = new JEJBTransportText("ERROR_NOT_PROXY");
  public static final JEJBTransportText ERROR_GETTING_CONFIG         = new JEJBTransportText("ERROR_GETTING_CONFIG");
  public static final JEJBTransportText ERROR_TIMEOUT                = new JEJBTransportText("ERROR_TIMEOUT");
  public static final JEJBTransportText ERROR_INVALID_SERVICE_ACCOUNT= new JEJBTransportText("ERROR_INVALID_SERVICE_ACCOUNT");
  public static final JEJBTransportText ERROR_SENDER_TX_CANNOT_CREATE= new JEJBTransportText("ERROR_SENDER_TX_CANNOT_CREATE");
  public static final JEJBTransportText ERROR_INVALID_REF            = new JEJBTransportText("ERROR_INVALID_REF");
  public static final JEJBTransportText ERROR_JAR_NOT_EXIST          = new JEJBTransportText("ERROR_JAR_NOT_EXIST");
  public static final JEJBTransportText ERROR_ENTRY_INVALID_JAR      = new JEJBTransportText("ERROR_ENTRY_INVALID_JAR");
  public static final JEJBTransportText ERROR_INVALID_INVOCATION_POINT = new JEJBTransportText("ERROR_INVALID_INVOCATION_POINT");
  public static final JEJBTransportText ERROR_NO_INVOCATION_POINT     = new JEJBTransportText("ERROR_NO_INVOCATION_POINT");
  public static final JEJBTransportText ERROR_DUPLICATE_ARG_NAME     = new JEJBTransportText("ERROR_DUPLICATE_ARG_NAME");


  /**
   * A second group of error keys, separated from the first only by blank lines and built the same
   * way.
   */
  public static final JEJBTransportText ERROR_BINDING_NO_ENDPOINT = new JEJBTransportText("ERROR_BINDING_NO_ENDPOINT");
  public static final JEJBTransportText ERROR_BINDING_UNEX_CREATE = new JEJBTransportText("ERROR_BINDING_UNEX_CREATE");
  public static final JEJBTransportText ERROR_HOME_NOT_EJB_HOME = new JEJBTransportText("ERROR_HOME_NOT_EJB_HOME");
  public static final JEJBTransportText ERROR_HOME_NO_CREATE_METHOD = new JEJBTransportText("ERROR_HOME_NO_CREATE_METHOD");
  public static final JEJBTransportText ERROR_CLASS_NOT_PRESENT = new JEJBTransportText("ERROR_CLASS_NOT_PRESENT");
  public static final JEJBTransportText ERROR_CFG_TAMPERED_WITH = new JEJBTransportText("ERROR_CFG_TAMPERED_WITH");
  public static final JEJBTransportText ERROR_UNEX_NO_REMOTE_CLASS = new JEJBTransportText("ERROR_UNEX_NO_REMOTE_CLASS");
  public static final JEJBTransportText ERROR_WSDL_NO_MODEL = new JEJBTransportText("ERROR_WSDL_NO_MODEL");
  public static final JEJBTransportText ERROR_CLASS_INVALID_BIZ = new JEJBTransportText("ERROR_CLASS_INVALID_BIZ");

//******************************************************************************
//*************************** BEGIN UI Text  ***********************************
  public static final JEJBTransportText SERVICE_ACCOUNT = new JEJBTransportText("SERVICE_ACCOUNT");
  /**
   * UI settings text comes in pairs of a bare key and the same key with _INFO appended, here
   * SERVICE_ACCOUNT and SERVICE_ACCOUNT_INFO. The same pairing repeats for dispatch policy, EJB
   * version, pass-by-value, client jar, both interface kinds and the home.
   */
  public static final JEJBTransportText SERVICE_ACCOUNT_INFO = new JEJBTransportText("SERVICE_ACCOUNT_INFO");

  public static final JEJBTransportText DISPATCH_POLICY = new JEJBTransportText("DISPATCH_POLICY");
  public static final JEJBTransportText DISPATCH_POLICY_INFO = new JEJBTransportText("DISPATCH_POLICY_INFO");

  public static final JEJBTransportText EJB_VERSION = new JEJBTransportText("EJB_VERSION");
  public static final JEJBTransportText EJB_VERSION_INFO = new JEJBTransportText("EJB_VERSION_INFO");

  public static final JEJBTransportText PASS_BY_VALUE = new JEJBTransportText("PASS_BY_VALUE");
  public static final JEJBTransportText PASS_BY_VALUE_INFO = new JEJBTransportText("PASS_BY_VALUE_INFO");

  public static final JEJBTransportText CLIENT_JAR = new JEJBTransportText("CLIENT_JAR");
  public static final JEJBTransportText CLIENT_JAR_INFO = new JEJBTransportText("CLIENT_JAR_INFO");

  /**
   * This text is for Invocation point of EJBs which implement EJBLocalObject/EJBObject
   */
  public static final JEJBTransportText EJB_INTF = new JEJBTransportText("EJB_INTF");

  /**
   * Companion of EJB_INTF under the _INFO pairing; the 30BIZ pair below follows the same scheme
   * for the other kind of interface.
   */
  public static final JEJBTransportText EJB_INTF_INFO = new JEJBTransportText("EJB_INTF_INFO");

  /**
   * This text is for Invocation point of EJBs which do NOT implement EJBLocalObject/EJBObject
   */
  public static final JEJBTransportText EJB_INTF_30BIZ = new JEJBTransportText("EJB_INTF_30BIZ");
  public static final JEJBTransportText EJB_INTF_30BIZ_INFO = new JEJBTransportText("EJB_INTF_30BIZ_INFO");

  public static final JEJBTransportText EJB_HOME = new JEJBTransportText("EJB_HOME");
  public static final JEJBTransportText EJB_HOME_INFO = new JEJBTransportText("EJB_HOME_INFO");

  /**
   * Of these WSDL labels, TNS, IFC, IFC_OPERATION, IFC_PARAMETERS and IFC_RETURN each have a
   * TOOLTIP_ twin further down, while LABEL_WSDL_BINDING, LABEL_WSDL_IFC_PARAM_TYPE and
   * LABEL_WSDL_IFC_PARAM_NAME have none.
   */
  public static final JEJBTransportText LABEL_WSDL_TNS = new JEJBTransportText("LABEL_WSDL_TNS");
  public static final JEJBTransportText LABEL_WSDL_BINDING = new JEJBTransportText("LABEL_WSDL_BINDING");
  public static final JEJBTransportText LABEL_WSDL_IFC = new JEJBTransportText("LABEL_WSDL_IFC");
  public static final JEJBTransportText LABEL_WSDL_IFC_OPERATION =
                                        new JEJBTransportText("LABEL_WSDL_IFC_OPERATION");
  public static final JEJBTransportText LABEL_WSDL_IFC_PARAMETERS =
                                        new JEJBTransportText("LABEL_WSDL_IFC_PARAMETERS");
  public static final JEJBTransportText LABEL_WSDL_IFC_RETURN =
                                        new JEJBTransportText("LABEL_WSDL_IFC_RETURN");

  public static final JEJBTransportText LABEL_WSDL_IFC_PARAM_TYPE =
                                        new JEJBTransportText("LABEL_WSDL_IFC_PARAM_TYPE");
  public static final JEJBTransportText LABEL_WSDL_IFC_PARAM_NAME =
                                        new JEJBTransportText("LABEL_WSDL_IFC_PARAM_NAME");

  /**
   * One label for the setting itself, followed by one key for each of the six standard EJB
   * container-managed transaction attributes: SUPPORTS, REQUIRED, REQUIRESNEW, MANDATORY,
   * NOTSUPPORTED and NEVER.
   */
  public static final JEJBTransportText LABEL_TRANSACTION_ATTRIBUTE = new JEJBTransportText("LABEL_TRANSACTION_ATTRIBUTE");
  public static final JEJBTransportText LABEL_TRANSACTION_ATTRIBUTE_SUPPORTS = new JEJBTransportText("LABEL_TRANSACTION_ATTRIBUTE_SUPPORTS");
  public static final JEJBTransportText LABEL_TRANSACTION_ATTRIBUTE_REQUIRED = new JEJBTransportText("LABEL_TRANSACTION_ATTRIBUTE_REQUIRED");
  public static final JEJBTransportText LABEL_TRANSACTION_ATTRIBUTE_REQUIRESNEW = new JEJBTransportText("LABEL_TRANSACTION_ATTRIBUTE_REQUIRESNEW");
  public static final JEJBTransportText LABEL_TRANSACTION_ATTRIBUTE_MANDATORY = new JEJBTransportText("LABEL_TRANSACTION_ATTRIBUTE_MANDATORY");
  public static final JEJBTransportText LABEL_TRANSACTION_ATTRIBUTE_NOTSUPPORTED = new JEJBTransportText("LABEL_TRANSACTION_ATTRIBUTE_NOTSUPPORTED");
  public static final JEJBTransportText LABEL_TRANSACTION_ATTRIBUTE_NEVER = new JEJBTransportText("LABEL_TRANSACTION_ATTRIBUTE_NEVER");

  /**
   * Has a twin in TOOLTIP_PASS_CLIENTIDENTITY below, matching the LABEL_ and TOOLTIP_ pairing used
   * for the WSDL fields.
   */
  public static final JEJBTransportText LABEL_PASS_CLIENTIDENTITY = new JEJBTransportText("LABEL_PASS_CLIENTIDENTITY");

  /**
   * Each tooltip key is the matching label key with its LABEL_ prefix replaced by TOOLTIP_, for
   * example LABEL_WSDL_TNS and TOOLTIP_WSDL_TNS.
   */
  public static final JEJBTransportText TOOLTIP_WSDL_TNS = new JEJBTransportText("TOOLTIP_WSDL_TNS");
  public static final JEJBTransportText TOOLTIP_WSDL_IFC = new JEJBTransportText("TOOLTIP_WSDL_IFC");
  public static final JEJBTransportText TOOLTIP_WSDL_IFC_OPERATION =
                                        new JEJBTransportText("TOOLTIP_WSDL_IFC_OPERATION");
  public static final JEJBTransportText TOOLTIP_WSDL_IFC_PARAMETERS =
                                        new JEJBTransportText("TOOLTIP_WSDL_IFC_PARAMETERS");
  public static final JEJBTransportText TOOLTIP_WSDL_IFC_RETURN =
                                        new JEJBTransportText("TOOLTIP_WSDL_IFC_RETURN");

  public static final JEJBTransportText TOOLTIP_PASS_CLIENTIDENTITY = new JEJBTransportText("TOOLTIP_PASS_CLIENTIDENTITY");

  /**
   * Although it sits inside the UI text markers, this and the following keys are error texts,
   * constructed exactly like the earlier error group.
   */
  public static final JEJBTransportText ERROR_SERVICE_NAME_NOT_UNIQUE =
                                        new JEJBTransportText("ERROR_SERVICE_NAME_NOT_UNIQUE");
  //error for URI - local to transport
  public static final JEJBTransportText ERROR_URI_IN_INVALID = new JEJBTransportText("ERROR_URI_IN_INVALID");
  public static final JEJBTransportText ERROR_URI_EMPTY      = new JEJBTransportText("ERROR_URI_EMPTY");
  public static final JEJBTransportText ERROR_URI_OUT_INVALID_FORMAT = new JEJBTransportText("ERROR_URI_OUT_INVALID_FORMAT");
  public static final JEJBTransportText ERROR_URI_OUT_PROVIDER_UNKNOWN = new JEJBTransportText("ERROR_URI_OUT_PROVIDER_UNKNOWN");
  public static final JEJBTransportText ERROR_URI_NONE       = new JEJBTransportText("ERROR_URI_NONE");
  public static final JEJBTransportText ERROR_URI_OUT_EMPTY_JNDI = new JEJBTransportText("ERROR_URI_OUT_EMPTY_JNDI");
  public static final JEJBTransportText ERROR_INVALID_RESOURCE_NAME = new JEJBTransportText("ERROR_INVALID_RESOURCE_NAME");
  public static final JEJBTransportText ERROR_SSL_NOT_ENABLED = new JEJBTransportText("ERROR_SSL_NOT_ENABLED");
  public static final JEJBTransportText ERROR_NO_MATCHING_JNDI_PROVIDER = new JEJBTransportText("ERROR_NO_MATCHING_JNDI_PROVIDER");
  /**
   * The only key containing a lowercase letter; the final s is part of the string, so the key is
   * matched with that exact spelling.
   */
  public static final JEJBTransportText ERROR_DUPLICATE_URIs  = new JEJBTransportText("ERROR_DUPLICATE_URIs");
  public static final JEJBTransportText ERROR_WSDL_DUPLICATE_OPERATION =
                                        new JEJBTransportText("ERROR_WSDL_DUPLICATE_OPERATION");

  /**
   * The last constant declared; the END marker below only closes the UI text section and adds no
   * behavior.
   */
  public static final JEJBTransportText ERROR_URI_NOT_CONFIGURED =
                                        new JEJBTransportText("ERROR_URI_NOT_CONFIGURED");


//******************************************************************************
//*************************** END   UI Text  ***********************************


}
