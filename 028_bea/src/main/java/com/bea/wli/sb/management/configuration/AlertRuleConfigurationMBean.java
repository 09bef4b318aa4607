/*
 * Declares the management operations on alert rules, kept per service Ref and picked by rule name,
 * plus SLA alert queries, checks and descriptions of conditions and actions, action-provider
 * lookup and alert destinations. Rule changes declare ValidationException and UpdateException and
 * reads declare NotFoundException, while validation, description and provider calls declare no
 * checked exception.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.alsb.alert.action.ActionProvider;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.monitoring.alert.AlertDestination;
import com.bea.wli.monitoring.alert.AlertRule;
import com.bea.wli.sb.alert.SLAAlertQueryParams;
import com.bea.wli.sb.resources.alertdestination.AlertDestinationQueryParams;
import com.bea.wli.sb.transports.ui.TransportUIFactory;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

public interface AlertRuleConfigurationMBean {
  /**
   * NAME is a compile-time constant; TYPE comes from getName() when the interface initializes,
   * giving this interface's fully qualified name, so it is not inlined into callers.
   */
  public final static String  NAME = "AlertRuleConfiguration";
  public final static String  TYPE = AlertRuleConfigurationMBean.class.getName();

  // --------------------------------------------------------------------------------

  public void createAlertRule(Ref serviceRef, AlertRule rule) throws ValidationException, UpdateException;

  public void deleteAlertRule(Ref serviceRef, String name) throws ValidationException, UpdateException;

  public void updateAlertRule(Ref serviceRef, AlertRule rule) throws ValidationException, UpdateException;

  public void renameAlertRule(Ref serviceRef, String oldRuleName, String newRuleName) throws ValidationException, UpdateException;

  /**
   * Takes the whole order as an array of rule names, while enableOrDisableAlertRules below takes a
   * List and one flag for every name in it.
   */
  public void reorderAlertRules(Ref serviceRef, String[] ruleNames) throws ValidationException, UpdateException;

  // --------------------------------------------------------------------------------

  public AlertRule getAlertRule(Ref serviceRef, String name) throws NotFoundException;

  public List<AlertRule> getAlertRules(Ref serviceRef) throws NotFoundException;

  public List<String> getAlertRuleNames(Ref serviceRef) throws NotFoundException;

  // --------------------------------------------------------------------------------

  public void enableOrDisableAlertRules(Ref serviceRef, List<String> ruleNames,
                                        boolean enable) throws ValidationException, UpdateException;

  // --------------------------------------------------------------------------------

  public Map<Ref,List<AlertRule>> getSLAAlerts(SLAAlertQueryParams params) throws NotFoundException;

  // --------------------------------------------------------------------------------

  public String validateCondition(Ref serviceRef, XmlObject xbeanCondition);

  // --------------------------------------------------------------------------------

  public TransportUIFactory.SelectObject getActionProviders(Locale locale);

  /**
   * Looks up one provider by a String id; getActionProviders above returns them all as a
   * TransportUIFactory.SelectObject for a given Locale.
   */
  public ActionProvider getActionProvider(String actionProviderId);

  public String getFormattedConditionDescription(XmlObject xbeanCondition, Locale locale);

  /**
   * Action text needs a typeId beside the XmlObject, while condition text needs only the XmlObject
   * and Locale.
   */
  public String getFormattedActionDescription(XmlObject xbeanAction, String typeId, Locale locale);

  // --------------------------------------------------------------------------------

  public AlertDestination getAlertDestination(Ref ref) throws NotFoundException;

  /**
   * Returns Refs rather than destinations, so each is read with getAlertDestination; creating
   * declares CreateException, updating UpdateException, and no delete is declared.
   */
  public List<Ref> getAlertDestinations(AlertDestinationQueryParams queryParams) throws NotFoundException;

  public void createAlertDestination(Ref alertDest, AlertDestination alertDestination) throws ValidationException, CreateException;

  public void updateAlertDestination(Ref alertDest, AlertDestination alertDestination) throws ValidationException, UpdateException;
}
