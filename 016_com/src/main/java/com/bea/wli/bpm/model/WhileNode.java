/*
 * Abstract expression-node base that WhileDoNode extends, adding only a serial version.
 */
package com.bea.wli.bpm.model;

public  abstract class WhileNode extends ExpressionNode implements ExecutableNode {

  static final long serialVersionUID = 6521831034004885644L;

}
