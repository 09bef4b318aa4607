/*
 * Writes the Validate action's one-line summary: the TransformText label for the request, in a
 * span whose id is the action id. The label and icon path repeat the Html class's expressions, so
 * both classes must be changed together to keep editor and summary alike.
 */
package stages.transform.component.validate;

import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.transform.config.ValidateDocument;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;
import stages.transform.ActionUtils;
import stages.transform.TransformText;

/**
 * Console summary line of the Validate action.
 */
public class ValidateSummaryAction implements SummaryAction {

  public QName getQName() {
    return ValidateDocument.type.getDocumentElementName();
  }

  public String getFormattedType(HttpServletRequest request) {
    return TransformText.VALIDATE_FORMATTED_TYPE.get(request);
  }

  public String getIcon() {
    return ActionConstants.PROP_CONTEXT + "/images/" + ActionConstants.ACTION_VALIDATE + ".gif";
  }

  public void generate(SummaryBuilder summaryBuilder, HttpServletRequest request, StringBuffer sb,
      XmlObject action, String actionId) {
    // The id and the label go through ActionUtils.encodeHTML; the config is not read, so every
    // Validate action has the same summary.
    sb.append("<span id=\"").append(ActionUtils.encodeHTML(actionId)).append("\">")
      .append(ActionUtils.encodeHTML(getFormattedType(request))).append("</span>");
  }
}
