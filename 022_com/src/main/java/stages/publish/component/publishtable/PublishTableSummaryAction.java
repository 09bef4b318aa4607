/*
 * Summary line of the routing table action in the console. It writes a span with the localized
 * label, keyed by the action id. The cases and routes are not read.
 */
package stages.publish.component.publishtable;

import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.publish.config.RoutingTableDocument;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.publish.ActionConstants;
import stages.publish.ActionUtils;
import stages.publish.PublishText;

/**
 * Console summary line of the RoutingTable action.
 */
public class PublishTableSummaryAction implements SummaryAction {

  public QName getQName() {
    // The same element name as the other routing table components.
    return RoutingTableDocument.type.getDocumentElementName();
  }

  public String getFormattedType(HttpServletRequest request) {
    return PublishText.PUBLISHTABLE_FORMATTED_TYPE.get(request);
  }

  public String getIcon() {
    // The path is PROP_CONTEXT, /images/, ACTION_PUBLISHTABLE and .gif, the same as in the editor.
    return ActionConstants.PROP_CONTEXT + "/images/" + ActionConstants.ACTION_PUBLISHTABLE + ".gif";
  }

  public void generate(SummaryBuilder summaryBuilder, HttpServletRequest request, StringBuffer sb,
      XmlObject action, String actionId) {
    // The id and the label pass through ActionUtils.encodeHTML. The summary builder and the action
    // are not used.
    sb.append("<span id=\"").append(ActionUtils.encodeHTML(actionId)).append("\">")
      .append(ActionUtils.encodeHTML(getFormattedType(request))).append("</span>");
  }
}
