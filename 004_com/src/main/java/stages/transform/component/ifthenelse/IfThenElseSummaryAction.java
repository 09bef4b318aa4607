/*
 * Gives the IfThenElse action's one summary line: a span whose id is the action id and whose text
 * is the localized label. The label is looked up again from TransformText for each request, and
 * the icon path is built from the action type constant.
 */
package stages.transform.component.ifthenelse;

import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.transform.config.IfThenElseDocument;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;
import stages.transform.ActionUtils;
import stages.transform.TransformText;

/**
 * Console summary line of the IfThenElse action.
 */
public class IfThenElseSummaryAction implements SummaryAction {

  public QName getQName() {
    return IfThenElseDocument.type.getDocumentElementName();
  }

  public String getFormattedType(HttpServletRequest request) {
    // The label follows the request, so the same action can show different text in different
    // requests.
    return TransformText.IF_FORMATTED_TYPE.get(request);
  }

  public String getIcon() {
    // Built the same way as the editor's icon, PROP_CONTEXT plus /images/ plus the type name plus
    // .gif.
    return ActionConstants.PROP_CONTEXT + "/images/" + ActionConstants.ACTION_IFTHEN + ".gif";
  }

  public void generate(SummaryBuilder summaryBuilder, HttpServletRequest request, StringBuffer sb,
      XmlObject action, String actionId) {
    // Only the type label is written; the cases and their actions do not appear in this summary.
    // Both values pass through ActionUtils.encodeHTML first.
    sb.append("<span id=\"").append(ActionUtils.encodeHTML(actionId)).append("\">")
      .append(ActionUtils.encodeHTML(getFormattedType(request))).append("</span>");
  }
}
