/*
 * Form update for the dynamic publish action, matched by the shared QName. Saving the form copies
 * only the comment field into the action's config.
 */
package stages.publish.component.dynamicpublish;

import com.bea.wli.sb.stages.component.BaseFormUpdateAction;
import com.bea.wli.sb.stages.component.FormUpdateBuilder;
import com.bea.wli.sb.stages.config.BaseActionType;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.publish.ActionConstants;

/**
 * Console form update of the DynamicRoute action: takes the comment the user typed into the config.
 */
public class DynamicPublishFormUpdateAction extends BaseFormUpdateAction {

  public QName getQName() {
    return ActionConstants.QNAME_DYNAMICPUBLISH;
  }

  public void update(FormUpdateBuilder updateBuilder, HttpServletRequest request, XmlObject action,
      String actionId) {
    // The cast requires the action to be a BaseActionType; any other XmlObject throws
    // ClassCastException. The updateBuilder is not used.
    updateComment(request, (BaseActionType) action, actionId);
  }
}
