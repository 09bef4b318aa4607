package com.bea.wli.bpm.model;

import com.bea.wli.bpm.common.NodeTypes;

import java.io.Serializable;
import java.util.List;
import java.util.Properties;

/**
 * This specifies the interface to the process flow model.
 *
 */
public interface Node extends NodeTypes, Serializable, Cloneable  {

  /**
   * This is part of the serialized form of every node class. Changing it makes previously
   * serialized nodes fail to deserialize.
   */
  static final long serialVersionUID = -5891269449180836458L;

  /**
    * mark node as system inserted or not so that this information goes out
    * to server with the flow and bean generators can treat the NodeSet
    * processing accordingly
    * Furthermore, graphical editor can anable/disable the strickly-ordered
    * semantics of the child nodeSet within the system inserted NodeSet.  
    * @param isFlag 
    */
  public void setCompilerGenerated(boolean isFlag);
  /**
   * Returns the flag set by setCompilerGenerated, which marks system-inserted nodes rather than
   * user-drawn ones.
   */
  public boolean isCompilerGenerated();

  /** a node may have a location in the source xpd file
   * @return the location, or null if none.
   */
  Location getLocation();

  /**
   * @return metaData - never null
   */
  Properties getMetaData();

  /**
   * @return the onException node
   */
  OnExceptionNode getOnExceptionNode();

  /**
   * @return the onTimeout node
   */
  OnTimeoutNode getOnTimeoutNode();

  /**
   * @param onException - may be null
   */
  void setOnExceptionNode(OnExceptionNode onException);
  /**
   * @param onTimeout - may be null
   */
  void setOnTimeoutNode(OnTimeoutNode onTimeout);
  /**
   * @return the onMessage nodes. List is never null but may be empty
   */
  List getOnMessageNodes();

  /**
   * @param onMessage - may not be null
   */
  void addOnMessageNode( OnMessageNode onMessage);

  /**
   * @param onMessage
   * @return true if the node was found and removed, false otherwise
   */
  boolean removeOnMessageNode(OnMessageNode onMessage);
  /**
   * Clears every onMessage handler at once. Afterwards getOnMessageNodes() must still return a
   * non-null, now empty, list.
   */
  void removeAllOnMessageNodes();

  /**
   *
   * @return parent of this node.  Returns null if this node has no
   * parent.
   */
  Node getParent();

  /** Adds the specified node the end of the list of children of this node
   * The specified node is assigned this node as it's parent.
   * Each child node contains a link to  its preceding and next sibling node.
   * @param child The node to be inserted
   */
  void addChild(Node child);

  /** Adds the specified node just before the specified reference node in the
   * reference node's list of siblings.  The specified node is given the
   * reference node's parent to complete the node insertion process.
   * @param newChild The node to be inserted
   * @param refChild The reference node.  The inserted node is inserted just before
   * this reference node.
   */
  void insertChildBefore(Node newChild, Node refChild);

  /** Adds the specified node just after the specified reference node in the
   * reference node's list of siblings.  The specified node is given the
   * reference node's parent to complete the node insertion process.
   * @param newChild The node to be inserted
   * @param refChild The reference node.  The inserted node is inserted just
   * after this reference node.
   */
  void insertChildAfter(Node newChild, Node refChild);

  /** Removes the specified child node from this node's list of child nodes.
   * Both the parent and sibling of the specified child node are set to null,
   * effectively severing the specified child node from the node hierarchy.
   * @param child The child node being removed.
   * @return true if the node was in the children list, false
   * otherwise.
   */
  boolean removeChild(Node child);

  /** non-null, may be empty
   * @return the children of this node.
   */
  List getChildren();

  /**
   * @return The first child node of this node. If a node is of type PROCESS
   * then this is the first executable node, START.
   * This will return null if node does not have any children.
   */
  Node getFirstChild();

  /**
   * @return The first executable child node of this node. If a node is of type PROCESS
   * then this is the first non-START child node. All other node types
   * the first non implicit child node. Implicit nodes are those of type
   * ONEXCEPTION and ONTIMEOUT.
   */
  Node getFirstExecutableChild();

  /**
   * @return the last executable child Node of this node
   */
  Node getLastChild();

  /**
   * @return the name of the node.  
   */
  String getName();

  /**
   * QNDPersistenceVisitor writes this as the name attribute. A null name is left out of the
   * output.
   */
  void setName(String name);

  /**
   * @return the type of this Node
   */
  int getType();

  /**
   * @return the internal ID of this node
   */
  int getId();
  void setId(int id);

  /**
   * Set a visitor on the node.
   * @param w the visitor
   */
  Object accept(Visitor w);
  /**
   * The node classes implement this as afterVisit(visit(beforeVisit(arg))). Each step receives the
   * previous step's result, and the caller gets afterVisit's. Each concrete class overrides it so
   * that the type-specific visit overload is chosen.
   */
  Object accept(Visitor v, Object data);

  /**
   * Create an ancestor-detached clone of this Node and all its descendants.
   */
  Object clone();

  /**
   * @return a cloned detached deep copy, or null if none
   */
  Node deepCopy();

  /** Compares this node to given node specific attributes in addition to childs
   *  excluding uuid.
   *
   * @param node
   * @return true/false
   */
  public boolean equivalent(Node node);

 /** Compares this node to given node specific attributes in addition to childs
  *  excluding uuid.
  *
  */
  public boolean equivalentDeep(Node n);

  /**
   * @return the description of the node
   */
   public String getDescription();

  /**
   * @param description the description text of the node
   */
   public void setDescription(String description);
}
