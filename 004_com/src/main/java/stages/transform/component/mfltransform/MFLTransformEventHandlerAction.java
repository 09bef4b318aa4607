/*
 * Binds the MflTransform config element to an event handler that answers false to every event and
 * changes neither the response nor the action config.
 */
package stages.transform.component.mfltransform;

import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.transform.config.MflTransformDocument;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

/**
 * Console events of the MFLTransform action: it has no events of its own, so each is left to the editor.
 */
public class MFLTransformEventHandlerAction implements EventHandlerAction {

  public QName getQName() {
    return MflTransformDocument.type.getDocumentElementName();
  }

  /**
   * Nothing is read from the request or the action, so the result is the same for every action id
   * and every event.
   */
  public boolean handleAction(HttpServletRequest request, HttpServletResponse response,
      XmlObject action, String actionId) {
    return false;
  }
}
