/*
 * Produces the MFL transform summary line as a span carrying the TransformText label for the
 * request. It shares the element name, label entry and icon key with the editor class, so the
 * summary and the editor agree on name and image.
 */
package stages.transform.component.mfltransform;

import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.transform.config.MflTransformDocument;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;
import stages.transform.ActionUtils;
import stages.transform.TransformText;

/**
 * Console summary line of the MFLTransform action.
 */
public class MFLTransformSummaryAction implements SummaryAction {

  public QName getQName() {
    return MflTransformDocument.type.getDocumentElementName();
  }

  public String getFormattedType(HttpServletRequest request) {
    return TransformText.MFLTRANSFORM_FORMATTED_TYPE.get(request);
  }

  /**
   * Combines PROP_CONTEXT, the images folder and the ACTION_MFL_TRANSFORM key with a .gif suffix,
   * the same path the editor class builds.
   */
  public String getIcon() {
    return ActionConstants.PROP_CONTEXT + "/images/" + ActionConstants.ACTION_MFL_TRANSFORM + ".gif";
  }

  public void generate(SummaryBuilder summaryBuilder, HttpServletRequest request, StringBuffer sb,
      XmlObject action, String actionId) {
    // The span carries only the encoded actionId and label; the config's content never reaches the
    // summary.
    sb.append("<span id=\"").append(ActionUtils.encodeHTML(actionId)).append("\">")
      .append(ActionUtils.encodeHTML(getFormattedType(request))).append("</span>");
  }
}
