/*
 * Supplies the console's editor view of the routing table action: element name, type name,
 * localized label, icon path and a one-line div. No method reads the table's cases or routes, so
 * every routing table shows the same label.
 */
package stages.publish.component.publishtable;

import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.component.HtmlBuilder;
import com.bea.wli.sb.stages.publish.config.RoutingTableDocument;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.publish.ActionConstants;
import stages.publish.ActionUtils;
import stages.publish.PublishText;

/**
 * Console editor of the RoutingTable action: its names, icons and the tag that shows it.
 */
public class PublishTableHtmlAction implements HtmlAction {

  public QName getQName() {
    // The element name is read from the generated RoutingTableDocument type.
    return RoutingTableDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_PUBLISHTABLE;
  }

  public String getFormattedType(HttpServletRequest request) {
    return PublishText.PUBLISHTABLE_FORMATTED_TYPE.get(request);
  }

  public String getIcon() {
    // The path is PROP_CONTEXT, then /images/, then ACTION_PUBLISHTABLE with .gif. getSmallIcon
    // returns the same path.
    return ActionConstants.PROP_CONTEXT + "/images/" + ActionConstants.ACTION_PUBLISHTABLE + ".gif";
  }

  public String getSmallIcon() {
    return getIcon();
  }

  public String getExtendedHtml(String actionId) {
    // No markup beyond the div written by doTag.
    return "";
  }

  public void doTag(HtmlBuilder htmlBuilder, HttpServletRequest request, StringBuffer sb,
      XmlObject action, String actionId, int index) {
    // The id and label pass through ActionUtils.encodeHTML. The builder, the action and the index
    // are ignored.
    sb.append("<div class=\"action\" id=\"").append(ActionUtils.encodeHTML(actionId)).append("\">")
      .append(ActionUtils.encodeHTML(getFormattedType(request))).append("</div>");
  }
}
