/*
 * Writes the TransportHeaders action's one-line summary: the TransformText label for the request,
 * in a span whose id is the action id. The label and icon path copy the Html class's expressions,
 * so editor and summary stay consistent only while both are changed together.
 */
package stages.transform.component.transportheaders;

import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.transform.config.TransportHeadersDocument;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;
import stages.transform.ActionUtils;
import stages.transform.TransformText;

/**
 * Console summary line of the TransportHeaders action.
 */
public class TransportHeadersSummaryAction implements SummaryAction {

  public QName getQName() {
    return TransportHeadersDocument.type.getDocumentElementName();
  }

  public String getFormattedType(HttpServletRequest request) {
    return TransformText.TRANSPORTHEADERS_FORMATTED_TYPE.get(request);
  }

  public String getIcon() {
    return ActionConstants.PROP_CONTEXT + "/images/" + ActionConstants.ACTION_TRANSPORT_HEADERS + ".gif";
  }

  public void generate(SummaryBuilder summaryBuilder, HttpServletRequest request, StringBuffer sb,
      XmlObject action, String actionId) {
    // The id and the label go through ActionUtils.encodeHTML; the action config is not read, so
    // the summary is the same for every TransportHeaders action.
    sb.append("<span id=\"").append(ActionUtils.encodeHTML(actionId)).append("\">")
      .append(ActionUtils.encodeHTML(getFormattedType(request))).append("</span>");
  }
}
