/*
 * Entry point for editing an action tree held in ActionSeqType sequences. It maps XML elements or
 * type names to ModelAction handlers and finds, adds, removes and indexes actions by id.
 * ComplexModelAction calls back into it for each child sequence, so the two recurse together.
 */
package com.bea.wli.sb.stages.component;

import com.bea.wli.sb.stages.config.ActionSeqType;

import java.util.HashMap;

import org.apache.xmlbeans.XmlObject;

public interface ModelBuilder {

  XmlObject getAction(ActionSeqType root, String actionId);

  HashMap getActionUids(ActionSeqType root, HashMap uids);

  ModelAction getAction(XmlObject action);

  ModelAction getAction(String type);

  boolean removeAction(ActionSeqType root, String actionId);

  XmlObject addAction(ActionSeqType root, String actionId, String type);

  XmlObject addAction(ActionSeqType root,
    String actionId, XmlObject childAction);

  boolean doActionEvent(ActionSeqType root, String actionId, String eventId);

  /**
   * Index is used to identify an action within a tree.
   */
  int getActionIndex(ActionSeqType root,
    String currentId, String actionId, int index, Boolean found);

  void setActionUids(XmlObject action);

}
