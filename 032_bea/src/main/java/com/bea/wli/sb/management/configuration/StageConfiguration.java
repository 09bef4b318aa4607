/*
 * Exposes expression validation as a session-scoped configuration MBean. Each of the three
 * validate overloads takes a stage context and one kind of expression: data, condition or XPath.
 * It builds a fresh ExpressionValidatorImpl for that context and validates the expression. Each
 * call wraps its work in enterSession and leaveSession, and the finally block leaves the session
 * even when validation throws StageException.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.config.ConditionExprType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.config.XpathExprType;
import com.bea.wli.sb.stages.expressions.ExpressionValidator;
import com.bea.wli.sb.stages.expressions.ExpressionValidatorImpl;

public class StageConfiguration extends ResourceMBean  implements StageConfigurationMBean
{

  public StageConfiguration(String sessionName)
  {
    super("StageConfiguration", TYPE, sessionName);
  }

  public void validate(StageContextType ctx, DataExprType expr) throws StageException
  {
    enterSession();
    try {
      ExpressionValidator validator = new ExpressionValidatorImpl(ctx);
      // Outbound and fault references are accepted as valid, so expressions that use them pass;
      // every overload applies the same two settings, so a change here should be mirrored in the
      // other two.
      validator.setOutboundValid(true);
      validator.setFaultValid(true);
      validator.validate(expr);
    } finally {
      leaveSession();
    }
  }

  public void validate(StageContextType ctx, ConditionExprType condition) throws StageException
  {
    enterSession();
    try {
      ExpressionValidator validator = new ExpressionValidatorImpl(ctx);
      validator.setOutboundValid(true);
      validator.setFaultValid(true);
      validator.validate(condition);
    } finally {
      leaveSession();
    }
  }

  public void validate(StageContextType ctx, XpathExprType xpath) throws StageException
  {
    enterSession();
    try {
      ExpressionValidator validator = new ExpressionValidatorImpl(ctx);
      validator.setOutboundValid(true);
      validator.setFaultValid(true);
      validator.validate(xpath);
    } finally {
      leaveSession();
    }
  }


}
