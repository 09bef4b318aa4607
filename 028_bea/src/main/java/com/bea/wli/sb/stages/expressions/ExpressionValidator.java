/*
 * Checks expressions, and names of variables, in the same source forms that ExpressionBuilder
 * turns into executors, and throws StageException when a check fails. It also converts a condition
 * expression to XQuery text. Two boolean flags, outbound and fault, each have a setter and a
 * getter that sit beside the validate methods.
 */
package com.bea.wli.sb.stages.expressions;

import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.config.ConditionExprType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.config.XpathExprType;

public interface ExpressionValidator {

  public StageContextType getContext();

  void validateVariableName(String variableName) throws StageException;

  void setOutboundValid(boolean s);
  
  void setFaultValid(boolean s);

  boolean isOutboundValid();
  
  boolean isFaultValid();
  
  void validate(String expr) throws StageException;
  
  void validate(String name, String expr) throws StageException;

  void validate(DataExprType expr) throws StageException;

  void validate(XpathExprType xpath) throws StageException;

  void validate(final ConditionExprType cond) throws StageException;

  /**
   * Returns an XQuery expression based on the specified condition expression object.
   * 
   * @return XQuery expression string
   * @throws com.bea.wli.sb.stages.StageException
   */
  String getXQuery(final ConditionExprType cond) throws StageException;

}
