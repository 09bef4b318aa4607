/*
 * Extends the builder with validation: it builds the executor for each kind of expression, then
 * checks every variable name that executor reports. Two flags, both off by default, decide whether
 * the names "outbound" and "fault" are accepted, so they must be set before validating. Every
 * failure surfaces as a StageException with a localized message.
 */
package com.bea.wli.sb.stages.expressions;

import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageText;
import com.bea.wli.sb.stages.config.ConditionExprType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.config.XpathExprType;

import org.apache.xmlbeans.impl.common.XMLChar;

public class ExpressionValidatorImpl extends ExpressionBuilderImpl implements ExpressionValidator
{
  /**
   * While false, a variable named "outbound" is rejected; it must be set before any validate call
   * to take effect.
   */
  protected boolean _outboundValid = false;
  protected boolean _faultValid = false;

  public ExpressionValidatorImpl(StageContextType context) {
    super(context);
  }

  public void setOutboundValid(boolean valid) {
    _outboundValid = valid;
  }

  public void setFaultValid(boolean valid) {
    _faultValid = valid;
  }

  public boolean isOutboundValid() {
    return _outboundValid;
  }

  public boolean isFaultValid() {
    return _faultValid;
  }

  /**
   * Rules for variable name:
   *   * not empty
   *   * does not start with '$'
   *   * is a valid NCName
   *   * is not 'outbound' or 'fault' unless those are allowed
   */
  public void validateVariableName(String name)
    throws StageException
  {
    if(name == null || name.trim().length() == 0) {
      String msg = StageText.VALIDATE_VAR_EMPTY.get(StageText.getLocale());
      throw new StageException(msg);
    }
    if(name.startsWith("$")) {
      String msg = StageText.VALIDATE_VAR_DOLLAR_SIGN.get(StageText.getLocale());
      throw new StageException(msg);
    }
    // For example, "9a" fails here and names '9', while "a9" passes because digits are allowed
    // after the first character.
    if(!XMLChar.isNCNameStart(name.charAt(0))) {
      String msg =
        StageText.VALIDATE_VAR_INVALID_FIRST.get(
          StageText.getLocale(), new Object[] { name.charAt(0) });
      throw new StageException(msg);
    }
    for(int i = 1; i < name.length(); i++) {
      if(!XMLChar.isNCName(name.charAt(i))) {
        String msg =
          StageText.VALIDATE_VAR_INVALID_CHAR.get(
            StageText.getLocale(), new Object[] { name.charAt(i) });
        throw new StageException(msg);
      }
    }
    // Exact, case-sensitive comparison, so "Outbound" is accepted even while the flag is false.
    if(!_outboundValid && name.equals("outbound")) {
      String msg =
        StageText.VALIDATE_VAR_INVALID_NAME.get(
          StageText.getLocale(), new Object[] { name });
      throw new StageException(msg);
    }
    if(!_faultValid && name.equals("fault")) {
      String msg =
        StageText.VALIDATE_VAR_INVALID_NAME.get(
          StageText.getLocale(), new Object[] { name });
      throw new StageException(msg);
    }
  }

  public void validate(DataExprType expr)
    throws StageException
  {
    doValidate(expr);
  }

  /**
   * Same one-of-four check as the builder's getExecutor, but it calls ExpressionHelper.validate,
   * so the XQuery infos come back with the executor. The public validate discards them.
   */
  protected ExpressionHelper.ValidationResult doValidate(DataExprType expr)
    throws StageException
  {
    final int code = expr == null?
      0 :
        (expr.isSetXqueryText()? 1 : 0) +
        (expr.isSetXqueryTransform()? 1 : 0) +
        (expr.isSetXsltTransform()? 1 : 0) +
        (expr.isSetDynamicXqueryTransform()? 1 : 0);

    if(code != 1) {
      String msg = StageText.VALIDATE_DATA_ILL_STATE.get(StageText.getLocale());
      throw new StageException(msg);
    }

    try {
      ExpressionHelper.ValidationResult res;
      if(expr.isSetXqueryText())
        res = ExpressionHelper.validate(expr.getXqueryText(), _context, true);
      else if(expr.isSetXqueryTransform())
        res = ExpressionHelper.validate(expr.getXqueryTransform(), _context);
      else if(expr.isSetXsltTransform())
        res = ExpressionHelper.validate(expr.getXsltTransform(), _context);
      else if(expr.isSetDynamicXqueryTransform())
        res = ExpressionHelper.validate(expr.getDynamicXqueryTransform(), _context);
      else {
        final String msg = StageText.VALIDATE_DATA_ILL_STATE.get(StageText.getLocale());
        throw new StageException(msg);
      }

      // Every name the executor reports must pass the name rules, so a reported "outbound" or
      // "fault" fails unless that name has been allowed.
      for(String name : res.getExecutor().getVariableNames())
        validateVariableName(name);

      return res;
    }
    catch(StageException e) {
      throw e;
    }
    catch(Exception e) {
      throw new StageException(e.getMessage(), e);
    }
  }

  public void validate(XpathExprType xpath)
    throws StageException
  {
    final String xp = ExpressionHelper.getXPath(_context, xpath);
    // The variable name is always "var". A null result from getXPath, for an absent or blank
    // config, reaches the empty check below and fails there.
    validate("var", xp);
  }

  public void validate(ConditionExprType condition)
    throws StageException
  {
    // Condition text is compiled as a snippet through the builder before its names are checked.
    final ExpressionExecutor executor = getExecutor(condition);
    for(String name : executor.getVariableNames()) {
      validateVariableName(name);
    }
  }

  public void validate(String xquery)
    throws StageException
  {
    // Compiled as a full query, not a snippet, unlike condition and data text.
    final ExpressionExecutor executor = getExecutor(xquery);
    for(String name : executor.getVariableNames())
      validateVariableName(name);
  }

  public void validate(String variable, String xpath)
    throws StageException
  {
    // The name is checked before the XPath, so a bad name is reported even when the XPath is also
    // empty.
    validateVariableName(variable);

    if(xpath == null || xpath.trim().length() == 0) {
      String msg = StageText.VALIDATE_XPATH_EMPTY.get(StageText.getLocale());
      throw new StageException(msg);
    }

    try {
      // Any exception thrown while constructing the executor becomes an invalid-XPath error that
      // carries its message.
      getExecutor(variable, xpath);
    }
    catch(Exception e) {
      String msg =
        StageText.VALIDATE_XPATH_INVALID.get(
          StageText.getLocale(), new Object[] { e.getMessage() });
      throw new StageException(msg, e);
    }
  }
}
