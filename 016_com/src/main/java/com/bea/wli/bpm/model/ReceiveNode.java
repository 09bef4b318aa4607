package com.bea.wli.bpm.model;

/**
 * base interfaces for receive nodes
 */
public interface ReceiveNode extends Node {

  /**
   * RECEIVE_NODE_TYPES below lists the getType() codes, 3 and 22, that belong to receive nodes.
   */
  static final long serialVersionUID = -7018108057693686012L;

  // node types of the receive nodes
  int[] RECEIVE_NODE_TYPES = new int[] {
    3, 22
  };

/**
 * @param method - as in conversation id BE format
 */
 public void setMethod(String method);
/**
 * @return the rendezvous method - as in conversation id BE format
 */
 public String getMethod();
}
