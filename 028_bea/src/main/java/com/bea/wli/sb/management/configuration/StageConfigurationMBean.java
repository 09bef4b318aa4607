/*
 * Management interface for checking stage expressions: one validate overload each for data,
 * condition and XPath expressions. Each takes the stage context as well as the expression and
 * reports a problem by throwing StageException.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.config.ConditionExprType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.config.XpathExprType;

public interface StageConfigurationMBean {

  static final String NAME = "StageConfiguration";
  static final String TYPE = StageConfigurationMBean.class.getName();

  void validate(StageContextType context, DataExprType expr) throws StageException;
  void validate(StageContextType context, ConditionExprType expr) throws StageException;
  void validate(StageContextType context, XpathExprType expr) throws StageException;

}
