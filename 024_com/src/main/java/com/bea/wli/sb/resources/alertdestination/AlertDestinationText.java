/*
 * Defines alert destination strings as named constants, each holding a message id, with one shared
 * Message returned by getMessage for every instance. getAppend surrounds the result of the
 * inherited get(locale) with a caller-given prefix and postfix. The repository passes the
 * environment-value labels and descriptions into the metadata it registers for its parametrizable
 * settings.
 */
package com.bea.wli.sb.resources.alertdestination;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

import java.util.Locale;

/**
 * <code>AlertDestinationText</code> represents the i18N enabled text for alert destinations
 */

public class AlertDestinationText extends BaseText {
  /**
   * Static fields initialize in textual order, so this Message exists before any constant below is
   * constructed; all instances share it.
   */
  private static final Message MESSAGE =
    new Message("com.bea.wli.sb.resources.alertdestination.messages.AlertDestinationResourceTextLocalizer");

  /**
   * The id is passed to BaseText; each constant below uses its own field name as id, except
   * NODATA.
   */
  public AlertDestinationText(String id) {
    super(id);
  }

  /**
   * Plain string concatenation: with prefix ( and postfix ) the result is the get(locale) text in
   * parentheses, and a null prefix or postfix appears as the word null.
   */
  public String getAppend(Locale locale, String prefix, String postfix) {
    return prefix + get(locale) + postfix;
  }

  /**
   * Every instance returns the same static Message, whatever its id.
   */
  protected Message getMessage() {
    return MESSAGE;
  }


  /**
   * The fourteen constants from here to ALERT_TO_LOG form seven pairs of a description and a
   * label, and the repository passes each pair to one ResourceEnvValueMetadata.
   */
  public static final AlertDestinationText ALERT_EMAIL_DESTINATION_URI_DESC =
      new AlertDestinationText("ALERT_EMAIL_DESTINATION_URI_DESC");

  public static final AlertDestinationText ALERT_EMAIL_DESTINATION_URI =
      new AlertDestinationText("ALERT_EMAIL_DESTINATION_URI");

  public static final AlertDestinationText ALERT_JMS_DESTINATION_URI_DESC =
      new AlertDestinationText("ALERT_JMS_DESTINATION_URI_DESC");

  public static final AlertDestinationText ALERT_JMS_DESTINATION_URI =
      new AlertDestinationText("ALERT_JMS_DESTINATION_URI");

  public static final AlertDestinationText ALERT_DEST_EMAIL_LIST_DESC =
      new AlertDestinationText("ALERT_DEST_EMAIL_LIST_DESC");

  public static final AlertDestinationText ALERT_DEST_EMAIL_LIST =
      new AlertDestinationText("ALERT_DEST_EMAIL_LIST");

  public static final AlertDestinationText ALERT_DEST_JMS_LIST_DESC =
      new AlertDestinationText("ALERT_DEST_JMS_LIST_DESC");

  public static final AlertDestinationText ALERT_DEST_JMS_LIST =
      new AlertDestinationText("ALERT_DEST_JMS_LIST");

  public static final AlertDestinationText ALERT_SNMP_TRAP_DESC =
      new AlertDestinationText("ALERT_SNMP_TRAP_DESC");

  public static final AlertDestinationText ALERT_SNMP_TRAP =
      new AlertDestinationText("ALERT_SNMP_TRAP");

  public static final AlertDestinationText ALERT_TO_REPORTING_DATA_DESC =
      new AlertDestinationText("ALERT_TO_REPORTING_DATA_DESC");

  public static final AlertDestinationText ALERT_TO_REPORTING_DATA =
      new AlertDestinationText("ALERT_TO_REPORTING_DATA");

  public static final AlertDestinationText ALERT_TO_LOG_DESC =
      new AlertDestinationText("ALERT_TO_LOG_DESC");

  public static final AlertDestinationText ALERT_TO_LOG =
      new AlertDestinationText("ALERT_TO_LOG");

  /**
   * The constants from here on are outside the seven environment-value pairs.
   */
  public static final AlertDestinationText JMS_ACTION_PROVIDER_NAME =
      new AlertDestinationText("JMS_ACTION_PROVIDER_NAME");

  public static final AlertDestinationText DESTINATION =
      new AlertDestinationText("DESTINATION");

  public static final AlertDestinationText DESTINATION_INFO =
      new AlertDestinationText("DESTINATION_INFO");

  public static final AlertDestinationText EMAIL_ACTION_PROVIDER_NAME =
      new AlertDestinationText("EMAIL_ACTION_PROVIDER_NAME");

  public static final AlertDestinationText EMAIL_RECIPIENTS =
      new AlertDestinationText("EMAIL_RECIPIENTS");

  public static final AlertDestinationText EMAIL_RECIPIENTS_INFO =
      new AlertDestinationText("EMAIL_RECIPIENTS_INFO");

  public static final AlertDestinationText ALERT_TEXT =
      new AlertDestinationText("ALERT_TEXT");

  public static final AlertDestinationText EMAIL_BODY =
      new AlertDestinationText("EMAIL_BODY");

  public static final AlertDestinationText EMAIL_BODY_TEXT =
      new AlertDestinationText("EMAIL_BODY_TEXT");

  public static final AlertDestinationText SERVICE_NAME =
      new AlertDestinationText("SERVICE_NAME");

  public static final AlertDestinationText ALERT_RULE_NAME =
      new AlertDestinationText("ALERT_RULE_NAME");

  public static final AlertDestinationText ALERT_RULE_ID =
      new AlertDestinationText("ALERT_RULE_ID");

  public static final AlertDestinationText ALERT_SEVERITY =
      new AlertDestinationText("ALERT_SEVERITY");

  public static final AlertDestinationText ALERT_TIME_STAMP =
      new AlertDestinationText("ALERT_TIME_STAMP");

  public static final AlertDestinationText SERVER_NAME =
      new AlertDestinationText("SERVER_NAME");

  public static final AlertDestinationText DOMAIN_NAME =
      new AlertDestinationText("DOMAIN_NAME");

  public static final AlertDestinationText ALERT_SUMMARY =
      new AlertDestinationText("ALERT_SUMMARY");

  public static final AlertDestinationText ALERT_DESTINATION =
      new AlertDestinationText("ALERT_DESTINATION");

  public static final AlertDestinationText ALERT_PAYLOAD =
      new AlertDestinationText("ALERT_PAYLOAD");

  /**
   * Unlike the other constants, the id here is OAM_NODATA rather than the field name.
   */
  public static final AlertDestinationText NODATA =
      new AlertDestinationText("OAM_NODATA");
}
