/*
 * Describes the IfThenElse action to the console editor. The type name comes from ActionConstants
 * and the localized label from TransformText for each request. The same label and the action id
 * are written into a div, and the icon path is built from the same type constant. No extended HTML
 * is added.
 */
package stages.transform.component.ifthenelse;

import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.component.HtmlBuilder;
import com.bea.wli.sb.stages.transform.config.IfThenElseDocument;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;
import stages.transform.ActionUtils;
import stages.transform.TransformText;

/**
 * Console editor of the IfThenElse action: its names, icons and the tag that shows it.
 */
public class IfThenElseHtmlAction implements HtmlAction {

  public QName getQName() {
    return IfThenElseDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_IFTHEN;
  }

  public String getFormattedType(HttpServletRequest request) {
    return TransformText.IF_FORMATTED_TYPE.get(request);
  }

  public String getIcon() {
    // The path is PROP_CONTEXT, then /images/, then the type name with .gif, so the image file
    // must be named after ACTION_IFTHEN.
    return ActionConstants.PROP_CONTEXT + "/images/" + ActionConstants.ACTION_IFTHEN + ".gif";
  }

  public String getSmallIcon() {
    // The small icon is the same image as the large one.
    return getIcon();
  }

  public String getExtendedHtml(String actionId) {
    // The empty string adds nothing below the action's tag.
    return "";
  }

  public void doTag(HtmlBuilder htmlBuilder, HttpServletRequest request, StringBuffer sb,
      XmlObject action, String actionId, int index) {
    // Both the id and the label pass through ActionUtils.encodeHTML before they go into the
    // attribute and the body of the div. The cases are not written here.
    sb.append("<div class=\"action\" id=\"").append(ActionUtils.encodeHTML(actionId)).append("\">")
      .append(ActionUtils.encodeHTML(getFormattedType(request))).append("</div>");
  }
}
