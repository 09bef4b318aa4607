/*
 * Event handler that the console uses for the dynamic publish action, matched to it by the shared
 * QName constant. It handles no event itself.
 */
package stages.publish.component.dynamicpublish;

import com.bea.wli.sb.stages.component.EventHandlerAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.publish.ActionConstants;

/**
 * Console events of the DynamicRoute action: it has no events of its own, so each is left to the editor.
 */
public class DynamicPublishEventHandlerAction implements EventHandlerAction {

  /**
   * The same constant is returned by every dynamic publish component in this package.
   */
  public QName getQName() {
    return ActionConstants.QNAME_DYNAMICPUBLISH;
  }

  public boolean handleAction(HttpServletRequest request, HttpServletResponse response,
      XmlObject action, String actionId) {
    // False is returned for every request, action and id.
    return false;
  }
}
