/*
 * Base class for model actions with no child sequences. Lookups and removals by id find nothing,
 * adding returns the parent unchanged, uid walks do nothing, and the index walk counts only this
 * action.
 */
package com.bea.wli.sb.stages.component;

import java.util.HashMap;

import org.apache.xmlbeans.XmlObject;

public abstract class LeafModelAction implements ModelAction {

  public XmlObject getAction(ModelBuilder builder, String actionId, XmlObject action) {
    return null;
  }

  public boolean removeAction(ModelBuilder builder, String actionId, XmlObject action) {
    return false;
  }

  public XmlObject addAction(
    ModelBuilder builder, String actionId, XmlObject childECtx, XmlObject parentAction) {
    return parentAction;
  }

  public int getActionIndex(ModelBuilder builder, XmlObject action,
    String currentId, String actionId, int index, Boolean found) {
    if (found) {
      return index;
    }
    // Counts this action once, so the running index stays in step with ComplexModelAction's walk.
    index++;
    return index;
  }

  public HashMap getActionUids(ModelBuilder builder, XmlObject action, HashMap uids) {
    return uids;
  }

  public void setActionUids(ModelBuilder builder, XmlObject action) {
    return;
  }


}
