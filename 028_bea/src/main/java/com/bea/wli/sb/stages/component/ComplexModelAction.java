/*
 * Base class for model actions whose XML element owns one or more child action sequences.
 * Subclasses supply only getActionSeqTypes. Each method looks up those sequences and delegates to
 * the ModelBuilder, which calls back into the ModelAction of every action it meets, so the two
 * recurse together down the tree.
 */
package com.bea.wli.sb.stages.component;

import com.bea.wli.sb.stages.config.ActionSeqType;

import java.util.HashMap;

import org.apache.xmlbeans.XmlObject;

public abstract class ComplexModelAction implements ModelAction {

  public XmlObject getAction(ModelBuilder builder,
    String actionId, XmlObject action) {

    ActionSeqType[] seqTypes = getActionSeqTypes(action);
    // No child sequences means nothing can be found here, so the result is null rather than a call
    // into the builder.
    if (seqTypes == null || seqTypes.length == 0) {
      return null;
    }
    // The sequence index comes from the action id, so it must be within the bounds of seqTypes, or
    // the array access throws.
    int seqId = getSeqId(actionId);
    return builder.getAction(seqTypes[seqId], actionId);
  }

  public boolean removeAction(ModelBuilder builder,
    String actionId, XmlObject action) {

    ActionSeqType[] seqTypes = getActionSeqTypes(action);
    if (seqTypes == null || seqTypes.length == 0) {
      return false;
    }
    int seqId = getSeqId(actionId);
    if (!builder.removeAction(seqTypes[seqId], actionId)) {
      return false;
    }
    return true;
  }

  public XmlObject addAction(ModelBuilder builder, String actionId,
    XmlObject childAction, XmlObject parentAction) {

    ActionSeqType[] seqTypes = getActionSeqTypes(parentAction);
    if (seqTypes == null || seqTypes.length == 0) {
      return null;
    }
    int seqId = getSeqId(actionId);
    return builder.addAction(seqTypes[seqId], actionId, childAction);
  }

  /**
   * Parses the digits between the first character and the first "A". For example, "S2A0" gives
   * firstAIndex 2 and subId "2A0", whose first character parses as 2. The id must have an "A"
   * after position 0 with an int before it; otherwise substring or parseInt throws.
   */
  private int getSeqId(String actionId) {

    int seqId;
    int firstAIndex = actionId.indexOf("A");
    String subId = actionId.substring(1);
    seqId = Integer.parseInt(subId.substring(0, firstAIndex-1));
    return seqId;
  }

  public abstract ActionSeqType[] getActionSeqTypes(XmlObject action);

  /**
   * This function is recursive through the builder - index and found
   * are needed to track progress.
   */
  public int getActionIndex(ModelBuilder builder, XmlObject action,
    String currentId, String actionId, int index, Boolean found) {
    if (found) {
      return index;
    }

    // Counts this action before its children, so the index is a pre-order position in the tree.
    index++;
    ActionSeqType[] seqTypes = getActionSeqTypes(action);
    if (seqTypes == null || seqTypes.length == 0) {
      return index;
    }

    for (int ii=0; ii<seqTypes.length; ii++) {
      // Child sequence ids extend the current id with "S" and the sequence position. For example,
      // "A3" with two sequences yields "A3S0" and then "A3S1".
      String seqId = currentId + "S" + ii;
      // The running index is threaded through each sequence in turn, so the order of seqTypes sets
      // the numbering.
      index = builder.getActionIndex(
        seqTypes[ii], seqId, actionId, index, found);
    }
    return index;
  }

  public HashMap getActionUids(ModelBuilder builder, XmlObject action, HashMap uids) {
    ActionSeqType[] seqTypes = getActionSeqTypes(action);
    if (seqTypes == null || seqTypes.length == 0) {
      return uids;
    }
    for (int ii=0; ii<seqTypes.length; ii++) {
      // All sequences add into the same map, which is returned, so the caller gets one combined
      // result.
      uids = builder.getActionUids(seqTypes[ii], uids);
    }
    return uids;
  }

  public void setActionUids(ModelBuilder builder, XmlObject action) {
    ActionSeqType[] seqTypes = getActionSeqTypes(action);
    if (seqTypes == null || seqTypes.length == 0) {
      return;
    }
    for (int ii=0; ii<seqTypes.length; ii++) {
      // Selects every direct child element of the sequence, and each one is handed back to the
      // builder to process.
      XmlObject[] actions = seqTypes[ii].selectPath("./*");
      if (actions == null || actions.length == 0) {
        continue;
      }
      for (int jj=0; jj<actions.length; jj++) {
        builder.setActionUids(actions[jj]);
      }
    }
    return ;
  }

}
