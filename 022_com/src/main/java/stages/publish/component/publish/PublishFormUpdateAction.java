/*
 * Form update for the route (publish) action. Saving the form copies only the comment field into
 * the config. The QName is taken from the Route document type rather than from ActionConstants.
 */
package stages.publish.component.publish;

import com.bea.wli.sb.stages.component.BaseFormUpdateAction;
import com.bea.wli.sb.stages.component.FormUpdateBuilder;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.publish.config.RouteDocument;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

/**
 * Console form update of the Route action: takes the comment the user typed into the config.
 */
public class PublishFormUpdateAction extends BaseFormUpdateAction {

  public QName getQName() {
    // This must equal the QName returned by the other publish components, which also read it from
    // RouteDocument.type.
    return RouteDocument.type.getDocumentElementName();
  }

  public void update(FormUpdateBuilder updateBuilder, HttpServletRequest request, XmlObject action,
      String actionId) {
    // The cast requires a BaseActionType; any other XmlObject throws ClassCastException. The
    // builder is unused.
    updateComment(request, (BaseActionType) action, actionId);
  }
}
