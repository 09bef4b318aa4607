/*
 * Writes the Reply summary as a span carrying the TransformText label. It shares its element name,
 * label entry and icon key with the editor class, so both views name the action the same way.
 */
package stages.transform.component.reply;

import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.config.ReplyDocument;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;
import stages.transform.ActionUtils;
import stages.transform.TransformText;

/**
 * Console summary line of the Reply action.
 */
public class ReplySummaryAction implements SummaryAction {

  public QName getQName() {
    return ReplyDocument.type.getDocumentElementName();
  }

  public String getFormattedType(HttpServletRequest request) {
    return TransformText.REPLY_FORMATTED_TYPE.get(request);
  }

  /**
   * Uses the same PROP_CONTEXT, images folder and ACTION_REPLY pattern with a .gif suffix as the
   * editor class.
   */
  public String getIcon() {
    return ActionConstants.PROP_CONTEXT + "/images/" + ActionConstants.ACTION_REPLY + ".gif";
  }

  public void generate(SummaryBuilder summaryBuilder, HttpServletRequest request, StringBuffer sb,
      XmlObject action, String actionId) {
    // Only the encoded actionId and label go into the span; the Reply config does not change the
    // output.
    sb.append("<span id=\"").append(ActionUtils.encodeHTML(actionId)).append("\">")
      .append(ActionUtils.encodeHTML(getFormattedType(request))).append("</span>");
  }
}
