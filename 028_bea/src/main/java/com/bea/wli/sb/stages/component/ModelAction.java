package com.bea.wli.sb.stages.component;

import java.util.HashMap;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

/**
 * Per-kind tree operations. The builder finds one by element or by type string.
 */
public interface ModelAction {

  QName getQName();

  String getType();

  /**
   * Get action by walking direct sequence types.
   */
  XmlObject getAction(ModelBuilder builder, String id, XmlObject action);

  /**
   * Remove action by walking direct sequence types.
   */
  boolean removeAction(ModelBuilder builder, String id, XmlObject action);

  /**
   * The complex base returns null when the parent has no sequences. The leaf base returns the
   * parent.
   */
  XmlObject addAction(ModelBuilder builder, String id,
    XmlObject childAction, XmlObject parentAction);

  XmlObject createElement();

  /**
   * Index is used to identify an action within a tree.
   */
  int getActionIndex(ModelBuilder builder, XmlObject action,
    String currentId, String actionId, int index, Boolean found);

  /**
   * Collect the uids of the actions in the tree.
   */
  HashMap getActionUids(ModelBuilder builder, XmlObject action, HashMap uids);

  /**
   * Walk the tree setting the uids of the child actions.
   */
  void setActionUids(ModelBuilder builder, XmlObject action);
}
