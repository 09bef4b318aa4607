/*
 * Summary line of the dynamic publish action in the console. It writes a span holding the
 * localized type label, keyed by the action id. It reads nothing from the action's config.
 */
package stages.publish.component.dynamicpublish;

import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.component.SummaryBuilder;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.publish.ActionConstants;
import stages.publish.ActionUtils;
import stages.publish.PublishText;

/**
 * Console summary line of the DynamicRoute action.
 */
public class DynamicPublishSummaryAction implements SummaryAction {

  public QName getQName() {
    return ActionConstants.QNAME_DYNAMICPUBLISH;
  }

  public String getFormattedType(HttpServletRequest request) {
    return PublishText.DYNAMICPUBLISH_FORMATTED_TYPE.get(request);
  }

  public String getIcon() {
    // Same path as the editor's icon: PROP_CONTEXT, /images/, the type name, then .gif.
    return ActionConstants.PROP_CONTEXT + "/images/" + ActionConstants.ACTION_DYNAMICPUBLISH + ".gif";
  }

  public void generate(SummaryBuilder summaryBuilder, HttpServletRequest request, StringBuffer sb,
      XmlObject action, String actionId) {
    // The id and label pass through ActionUtils.encodeHTML. The builder and the action are not
    // read.
    sb.append("<span id=\"").append(ActionUtils.encodeHTML(actionId)).append("\">")
      .append(ActionUtils.encodeHTML(getFormattedType(request))).append("</span>");
  }
}
