/*
 * Defines the localized text keys for settings of a web-service transport. Each WsTransportText
 * constant carries one key id, and every constant reads its text through a single shared Message
 * tied to the TransportTextLocalizer bundle. Most settings come as a plain String name followed by
 * a label constant and a description constant.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class WsTransportText extends BaseText {
  /**
   * The id goes unchanged to BaseText; each id below is spelled exactly like the field that holds
   * it.
   */
  public WsTransportText(final String id) {
    super(id);
  }

  /**
   * Static fields initialize in textual order, so this field is assigned before any constant
   * declared below it is built; a constant moved above this line would be constructed while
   * MESSAGE is still null.
   */
  private static final Message MESSAGE = new Message("com.bea.wli.sb.transports.ws.TransportTextLocalizer");

  /**
   * Returns the same static instance for every WsTransportText, so all keys in this class resolve
   * against one bundle.
   */
  protected Message getMessage() {
    return MESSAGE;
  }

  /**
   * The plain String constants are setting names, not text objects; each is the prefix of the two
   * ids after it, for example "RETRY_COUNT" plus "_LBL" gives "RETRY_COUNT_LBL".
   */
  public static final String RETRY_COUNT = "RETRY_COUNT";
  public static final WsTransportText RETRY_COUNT_LBL = new WsTransportText("RETRY_COUNT_LBL");
  public static final WsTransportText RETRY_COUNT_DESC = new WsTransportText("RETRY_COUNT_DESC");

  public static final String RETRY_DELAY = "RETRY_DELAY";
  public static final WsTransportText RETRY_DELAY_LBL = new WsTransportText("RETRY_DELAY_LBL");
  public static final WsTransportText RETRY_DELAY_DESC = new WsTransportText("RETRY_DELAY_DESC");

  public static final String SYNCHRONOUS = "SYNCHRONOUS";
  public static final WsTransportText SYNCHRONOUS_LBL = new WsTransportText("SYNCHRONOUS_LBL");
  public static final WsTransportText SYNCHRONOUS_DESC = new WsTransportText("SYNCHRONOUS_DESC");

  public static final String DISPATCH_POLICY = "DISPATCH_POLICY";
  public static final WsTransportText DISPATCH_POLICY_LBL = new WsTransportText("DISPATCH_POLICY_LBL");
  public static final WsTransportText DISPATCH_POLICY_DESC = new WsTransportText("DISPATCH_POLICY_DESC");

  public static final String ERROR_QUEUE_URI = "ERROR_QUEUE_URI";
  public static final WsTransportText ERROR_QUEUE_URI_LBL = new WsTransportText("ERROR_QUEUE_URI_LBL");
  public static final WsTransportText ERROR_QUEUE_URI_DESC = new WsTransportText("ERROR_QUEUE_URI_DESC");

  public static final String RESPONSE_TIME_INTERVAL = "RESPONSE_TIME_INTERVAL";
  public static final WsTransportText RESPONSE_TIME_INTERVAL_LBL = new WsTransportText("RESPONSE_TIME_INTERVAL_LBL");
  public static final WsTransportText RESPONSE_TIME_INTERVAL_DESC = new WsTransportText("RESPONSE_TIME_INTERVAL_DESC");
 
  public static final String SERVICE_ACCOUNT = "SERVICE_ACCOUNT";
  public static final WsTransportText SERVICE_ACCOUNT_LBL = new WsTransportText("SERVICE_ACCOUNT_LBL");
  public static final WsTransportText SERVICE_ACCOUNT_DESC = new WsTransportText("SERVICE_ACCOUNT_DESC");

  public static final String ERROR_QUEUE_ENABLED = "ERROR_QUEUE_ENABLED";
  public static final WsTransportText ERROR_QUEUE_ENABLED_LBL = new WsTransportText("ERROR_QUEUE_ENABLED_LBL");
  public static final WsTransportText ERROR_QUEUE_ENABLED_DESC = new WsTransportText("ERROR_QUEUE_ENABLED_DESC");

  public static final String JMS_SERVICE_ACCOUNT = "JMS_SERVICE_ACCOUNT";
  public static final WsTransportText JMS_SERVICE_ACCOUNT_LBL = new WsTransportText("JMS_SERVICE_ACCOUNT_LBL");
  public static final WsTransportText JMS_SERVICE_ACCOUNT_DESC = new WsTransportText("JMS_SERVICE_ACCOUNT_DESC");

  public static final String IS_SECURE = "IS_SECURE";
  public static final WsTransportText IS_SECURE_LBL = new WsTransportText("IS_SECURE_LBL");
  public static final WsTransportText IS_SECURE_DESC = new WsTransportText("IS_SECURE_DESC");
  
  /**
   * These two error keys break the pattern: they have no plain-name String and no label or
   * description pair.
   */
  public static final WsTransportText ERROR_INVALID_ERROR_QUEUE_URI = new WsTransportText("ERROR_INVALID_ERROR_QUEUE_URI");
  public static final WsTransportText ERROR_URI_ENDS_WITH_SLASH = new WsTransportText("ERROR_URI_ENDS_WITH_SLASH");
  
  /**
   * A new setting follows the same three-line shape: a name, then ids ending in _LBL and _DESC.
   */
  public static final String IS_SEND_ERROR_AS_BINARY = "IS_SEND_ERROR_AS_BINARY";
  public static final WsTransportText IS_SEND_ERROR_AS_BINARY_LBL = new WsTransportText("IS_SEND_ERROR_AS_BINARY_LBL");
  public static final WsTransportText IS_SEND_ERROR_AS_BINARY_DESC = new WsTransportText("IS_SEND_ERROR_AS_BINARY_DESC");
}
