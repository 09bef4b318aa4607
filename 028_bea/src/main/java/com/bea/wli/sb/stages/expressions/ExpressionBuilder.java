package com.bea.wli.sb.stages.expressions;

import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.config.ConditionExprType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.config.XpathExprType;

/**
 * Turns expression configuration (plain strings, data expressions, XPath and conditions) into
 * executors. Every overload reports failure as StageException.
 */
public interface ExpressionBuilder {

  /**
   * Returns an executor based on the specified expression
   * 
   * @return ExpressionExecutor
   * @throws com.bea.wli.sb.stages.StageException
   */
  ExpressionExecutor getExecutor(String expr) throws StageException;
  
  /**
   * Returns an executor based on the specified expression
   * 
   * @return ExpressionExecutor
   * @throws com.bea.wli.sb.stages.StageException
   */
  ExpressionExecutor getExecutor(String name, String expr) throws StageException;

  /**
   * Returns an executor based on the specified expression.
   * 
   * @return ExpressionExecutor
   * @throws com.bea.wli.sb.stages.StageException
   */
  ExpressionExecutor getExecutor(DataExprType expr) throws StageException;

  /**
   * Returns an executor based on the specified expression.
   * 
   * @return ExpressionExecutor
   * @throws com.bea.wli.sb.stages.StageException
   */
  ExpressionExecutor getExecutor(String name, XpathExprType xpath) throws StageException;

  /**
   * Returns an executor based on the specified condition expression object.
   * 
   * @return ExpressionExecutor
   * @throws com.bea.wli.sb.stages.StageException
   */
  ExpressionExecutor getExecutor(final ConditionExprType cond) throws StageException;

  /**
   * Returns an XQuery expression based on the specified condition expression object.
   * 
   * @return XQuery expression string
   * @throws com.bea.wli.sb.stages.StageException
   */
  String getXQuery(final ConditionExprType cond) throws StageException;

  /**
   * Stage context this builder works in. ExpressionValidator exposes the same accessor.
   */
  public StageContextType getContext();

}
