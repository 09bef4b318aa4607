/*
 * Holds the localized message keys used for upgrade diagnostics. Each constant wraps one key, and
 * all of them share a single Message for lookups. AlertUpgraders calls get with the console locale
 * on these constants to get its diagnostic text and the description of a new destination.
 */
package com.bea.wli.sb.management.internal;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class UpgradeText extends BaseText {
  /**
   * Shared by every constant, whatever its key.
   */
  private static final Message MESSAGE = new Message("com.bea.wli.sb.messages.UpgradeTextLocalizer");

  /**
   * The id is the key looked up in the message set, and each constant passes its own field name.
   */
  public UpgradeText(String id) {
    super(id);
  }

  /**
   * Returns the same shared Message for every instance, so all keys resolve against one localizer.
   */
  protected Message getMessage() {
    return MESSAGE;
  }

  // Transport configuration upgraded.
  public static UpgradeText TRANSPORT_UPGRADED = new UpgradeText("TRANSPORT_UPGRADED");

  // Service definition upgraded.
  public static UpgradeText SERVICE_DEFINITION_UPGRADED = new UpgradeText("SERVICE_DEFINITION_UPGRADED");

  public static UpgradeText PIPELINE_DEFINITION_UPGRADED_ADD_ACTIONID = new UpgradeText("PIPELINE_DEFINITION_UPGRADED_ADD_ACTIONID");

  // Operational settings upgraded.
  public static UpgradeText OPERATIONAL_SETTINGS_UPGRADED =
      new UpgradeText("OPERATIONAL_SETTINGS_UPGRADED");

  // Statistic variable names upgraded.
  public static UpgradeText STAT_COUNTER_NAMES_UPGRADED =
      new UpgradeText("STAT_COUNTER_NAMES_UPGRADED");

  // Alert rule literals upgraded.
  public static UpgradeText ALERT_RULE_LITERALS_UPGRADED =
      new UpgradeText("ALERT_RULE_LITERALS_UPGRADED");

  // Alert destination created.
  public static UpgradeText ALERT_DESTINATION_CREATED =
      new UpgradeText("ALERT_DESTINATION_CREATED");

  // Alert rule upgraded with new destination.
  public static UpgradeText ALERT_RULE_UPGRADED_WITH_DESTINATION =
      new UpgradeText("ALERT_RULE_UPGRADED_WITH_DESTINATION");

  // Alert rule upgraded.
  public static UpgradeText ALERT_RULE_UPGRADED =
      new UpgradeText("ALERT_RULE_UPGRADED");

  // SNMP alert data upgraded.
  public static UpgradeText SNMP_DATA_UPGRADED =
      new UpgradeText("SNMP_DATA_UPGRADED");

  // Alert rule binding upgraded.
  public static UpgradeText ALERT_RULE_BINDING_UPGRADED =
      new UpgradeText("ALERT_RULE_BINDING_UPGRADED");

  // Statistic references upgraded.
  public static UpgradeText STATISTICS_REFS_UPGRADED =
      new UpgradeText("STATISTICS_REFS_UPGRADED");

  // Alert rules summary text.
  public static UpgradeText ALERT_RULE_SUMMARY_TEXT =
      new UpgradeText("ALERT_RULE_SUMMARY_TEXT");

  public static UpgradeText ALERT_DESTINATION_RESOURCE_NAME =
      new UpgradeText("ALERT_DESTINATION_RESOURCE_NAME");

  // Alert destination upgraded.
  public static UpgradeText ALERT_DESTINATION_UPGRADED =
      new UpgradeText("ALERT_DESTINATION_UPGRADED");

  public static UpgradeText JMS_BUSINESS_SERVICE_WITH_RESPONSE_SSL =
      new UpgradeText("JMS_BUSINESS_SERVICE_WITH_RESPONSE_SSL");

  public static UpgradeText WS_POLICY_UPGRADED =
      new UpgradeText("WS_POLICY_UPGRADED");

  /**
   * AlertRuleUpgrader puts this on the delete action for each alert rule resource.
   */
  public static UpgradeText ALERT_RULE_DELETED =
      new UpgradeText("ALERT_RULE_DELETED");

  /**
   * AlertRuleUpgrader puts this on the delete action for each alert rule binding.
   */
  public static UpgradeText ALERT_RULE_BINDING_DELETED =
      new UpgradeText("ALERT_RULE_BINDING_DELETED");

  /**
   * Used when a service definition has been rewritten with its merged alert rules.
   */
  public static UpgradeText SERVICE_UPGRADED_WITH_ALERT =
      new UpgradeText("SERVICE_UPGRADED_WITH_ALERT");

  /**
   * Used when AlertToConsole has been set on a destination that lacked it.
   */
  public static UpgradeText ALERT_LOGGING_FLAG_ADDED
          = new UpgradeText("ALERT_LOGGING_FLAG_ADDED");

  /**
   * Used as the description of each logging destination created in a project, not as a diagnostic.
   */
  public static UpgradeText ALERT_DESTINATION_ADDED_FOR_LOGGIN_DESC
          = new UpgradeText("ALERT_DESTINATION_ADDED_FOR_LOGGIN_DESC");

  public static UpgradeText ALERT_WITH_NO_DEST_UPGRADED =
  new UpgradeText("ALERT_WITH_NO_DEST_UPGRADED");
}
