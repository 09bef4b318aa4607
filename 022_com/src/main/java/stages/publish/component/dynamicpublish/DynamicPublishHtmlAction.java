/*
 * Supplies the console's editor view of the dynamic publish action: its element name, type name,
 * localized label, icon path and a one-line div. Every method returns fixed or localized values,
 * and none reads the action's config.
 */
package stages.publish.component.dynamicpublish;

import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.component.HtmlBuilder;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.publish.ActionConstants;
import stages.publish.ActionUtils;
import stages.publish.PublishText;

/**
 * Console editor of the DynamicRoute action: its names, icons and the tag that shows it.
 */
public class DynamicPublishHtmlAction implements HtmlAction {

  public QName getQName() {
    return ActionConstants.QNAME_DYNAMICPUBLISH;
  }

  public String getType() {
    return ActionConstants.ACTION_DYNAMICPUBLISH;
  }

  public String getFormattedType(HttpServletRequest request) {
    // The label is looked up per request, so it follows the request's locale.
    return PublishText.DYNAMICPUBLISH_FORMATTED_TYPE.get(request);
  }

  public String getIcon() {
    // The path is PROP_CONTEXT, then /images/, then the type name with .gif. getSmallIcon returns
    // the same path.
    return ActionConstants.PROP_CONTEXT + "/images/" + ActionConstants.ACTION_DYNAMICPUBLISH + ".gif";
  }

  public String getSmallIcon() {
    return getIcon();
  }

  public String getExtendedHtml(String actionId) {
    // No markup beyond what doTag writes.
    return "";
  }

  public void doTag(HtmlBuilder htmlBuilder, HttpServletRequest request, StringBuffer sb,
      XmlObject action, String actionId, int index) {
    // Both the id and the label pass through ActionUtils.encodeHTML. The div shows only the type
    // label, never config values, and the builder, action and index are ignored.
    sb.append("<div class=\"action\" id=\"").append(ActionUtils.encodeHTML(actionId)).append("\">")
      .append(ActionUtils.encodeHTML(getFormattedType(request))).append("</div>");
  }
}
