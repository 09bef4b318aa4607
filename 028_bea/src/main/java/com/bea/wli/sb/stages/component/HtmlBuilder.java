/*
 * Contract for the object that renders an action tree as HTML into a caller-supplied StringBuffer.
 * doTag handles a sequence's actions, while the icon-menu, add-action and extended-html methods
 * produce the pieces around each action. HtmlAction implementations receive this builder in their
 * own doTag so they can call back into it. It also carries per-render settings: allowed stage
 * metadata, a node type and session variables.
 */
package com.bea.wli.sb.stages.component;

import com.bea.wli.sb.stages.StageMetadata;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.config.ConditionExprType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.XpathExprType;

import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

public interface HtmlBuilder {

  String getPrefix();

  List getErrorMessageList();

  /**
   * Generate the html for the actions of a sequence.
   */
  void doTag(HttpServletRequest request, StringBuffer sb,
    ActionSeqType root, String actionId);

  /**
   *  Generate menu DHTML for an action's icon.
   */
  void doIconMenuTag(HttpServletRequest request, StringBuffer sb,
    XmlObject action, String type, String formattedType, String icon,
      String smallIcon, String actionId);

  /**
   * Generate sub-items for node Menu
   */
  void doSubIconMenuTag(HttpServletRequest request, StringBuffer sb,
    String subType, String subTypeGroup, String subIcon, String subSmallIcon,
      String label, String actionId);

  /**
   *  Generate Add Action DHTML menu.
   */
  void doAddActionTag(HttpServletRequest request, StringBuffer sb,
    XmlObject action, String actionId);

  /**
   * Generate any extended html for selected actions to highlight
   * selection.
   */
  void doExtendedHtmlTag(StringBuffer sb);

  /**
   * Expression, condition and XPath each get their own method because each takes a distinct config
   * type. All three append to sb rather than returning text.
   */
  void buildExpression(HttpServletRequest request, StringBuffer sb,
    DataExprType expr, String st, String varName, String actionName,
      boolean linkChecked);

  void buildCondition(HttpServletRequest request, StringBuffer sb,
    ConditionExprType expr, String st, String varName, String actionName,
      boolean linkChecked);

  void buildXpath(HttpServletRequest request, StringBuffer sb,
    XpathExprType expr, String st, String varName, String actionName,
      boolean linkChecked);

  void setAllowedStageMetadata(List<StageMetadata> stageMetadata);

  List<StageMetadata> getAllowedStageMetadata();

  int getNodeType();

  void setNodeType(int nodeType);

  /**
   * Raw HashMap, so this interface fixes neither key nor value types.
   */
  HashMap getSessionVariables();

  void setSessionVariables(HashMap sessionVariables);

  /**
   * Unlike the doTag methods, this returns the icon markup as a String instead of appending it. It
   * takes both the generic action and its BaseActionType form.
   */
  String getHtmlIconView(HttpServletRequest request, XmlObject action,
    BaseActionType porAction, String type, String formattedType,
      String iconView, String smallIconView, String actionId);
      
  /**
   * Decides, for the given request and action id, whether that action's comment is shown.
   */
  boolean showActionComment(final HttpServletRequest request,
                                   final String actionId);
 
}
