/*
 * Counterpart to HtmlBuilder for summaries. generate writes a sequence's actions into a
 * StringBuffer, and helper methods cover the empty case, each action's icon and sub-icons, and
 * expressions, conditions and XPaths. SummaryAction implementations receive this builder and call
 * back into it. Session variables are held here as a raw HashMap.
 */
package com.bea.wli.sb.stages.component;

import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.config.ConditionExprType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.XpathExprType;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

public interface SummaryBuilder {

  /**
   * Generate the summary for the actions of a sequence.
   */
  void generate(HttpServletRequest request, StringBuffer sb,
    ActionSeqType root, String actionId);

  /**
   * Generate the tag shown when there is no action.
   */
  void generateNoActionTag(HttpServletRequest request, StringBuffer sb,
    String actionId);

  /**
   * Generate the icon tag of an action.
   */
  void generateIconTag(HttpServletRequest request, StringBuffer sb,
    XmlObject action, String type, String formattedType, String icon,
      String actionId);

  /**
   * Generate the sub-icon tag of an action.
   */
  void generateSubIconTag(HttpServletRequest request, StringBuffer sb,
    String subType, String subTypeGroup, String subIcon, String label,
      String actionId);

  /**
   * Unlike HtmlBuilder's build methods, these take no linkChecked flag. The condition and XPath
   * forms take an action name where the expression form takes a variable name.
   */
  void generateExpression(HttpServletRequest request, StringBuffer sb,
    DataExprType expr, String st, String varName);

  void generateCondition(HttpServletRequest request, StringBuffer sb,
    ConditionExprType expr, String st, String actionName);

  void generateXpath(HttpServletRequest request, StringBuffer sb,
    XpathExprType expr, String st, String actionName);
  
  HashMap getSessionVariables();

  void setSessionVariables(HashMap sessionVariables);
  
  /**
   * Returns icon markup as a String rather than appending it, using both the generic action and
   * its BaseActionType form.
   */
  String getSummaryIconView(HttpServletRequest request, XmlObject action,
    BaseActionType porAction, String type, String formattedType,
      String iconView, String actionId);
  
  /**
   * Decides, per request and action id, whether the action's comment appears in the summary.
   */
  boolean showActionComment(final HttpServletRequest request,
                                   final String actionId);    

}
