/*
 * Base class for form-update actions that leaves the QName and update logic to subclasses and
 * supplies a helper for storing an action's comment from the request.
 */
package com.bea.wli.sb.stages.component;

import com.bea.wli.sb.stages.config.BaseActionType;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

public abstract class BaseFormUpdateAction implements FormUpdateAction {

  public abstract QName getQName();

  public abstract void update(FormUpdateBuilder updateBuilder,
    HttpServletRequest request, XmlObject action, String actionId);

  public void updateComment(HttpServletRequest request,
    BaseActionType action, String actionId) {

      String comment = request.getParameter(actionId);
      // An absent parameter leaves the comment untouched. A blank or whitespace-only value removes
      // any existing comment. Other values are stored trimmed.
      if (comment != null) {
        if (comment.trim().length() > 0) {
          action.setComment(comment.trim());
        }
        else {
          if (action.isSetComment()) {
            action.unsetComment();
          }
        }
      }
  }

}
