/*
 * Binds the Replace config element to an event handler whose result is always false, with the
 * request, response and action left untouched.
 */
package stages.transform.component.replace;

import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.transform.config.ReplaceDocument;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

/**
 * Console events of the Replace action: it has no events of its own, so each is left to the editor.
 */
public class ReplaceEventHandlerAction implements EventHandlerAction {

  public QName getQName() {
    return ReplaceDocument.type.getDocumentElementName();
  }

  /**
   * No parameter is read, so every event for every Replace action id gets the same false result.
   */
  public boolean handleAction(HttpServletRequest request, HttpServletResponse response,
      XmlObject action, String actionId) {
    return false;
  }
}
