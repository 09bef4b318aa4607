/*
 * Turns stage expression configuration into ExpressionExecutor objects, all bound to the
 * StageContextType given at construction. A data expression must have exactly one of four forms
 * set, and that form is handed to the matching ExpressionHelper factory. Conditions are first
 * flattened to XQuery text, and XPath expressions become XPathExprExecutor instances. Any
 * exception from the helper that is not a StageException is rewrapped as one, so callers deal with
 * a single exception type.
 */
package com.bea.wli.sb.stages.expressions;

import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageText;
import com.bea.wli.sb.stages.config.ConditionExprType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.config.XpathExprType;
import com.bea.wli.sb.stages.expressions.xpath.XPathExprExecutor;

public class ExpressionBuilderImpl implements ExpressionBuilder
{
  /**
   * Context shared by every executor built here; subclasses read it directly.
   */
  protected StageContextType _context;

  public ExpressionBuilderImpl(StageContextType context) {
    _context = context;
  }

  public StageContextType getContext() {
    return _context;
  }

  public ExpressionExecutor getExecutor(DataExprType expr)
    throws StageException
  {
    // Counts how many of the four alternatives are set, and a null expression counts as zero.
    // Null, empty and over-specified configs all fail the check below: for example, text plus an
    // XSLT transform gives 2.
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
      if(expr.isSetXqueryText())
        return getExecutor(expr.getXqueryText(), true);
      else if(expr.isSetXqueryTransform())
        return ExpressionHelper.getExecutor(expr.getXqueryTransform(), _context);
      else if(expr.isSetXsltTransform())
        return ExpressionHelper.getExecutor(expr.getXsltTransform(), _context);
      else if(expr.isSetDynamicXqueryTransform())
        return ExpressionHelper.getExecutor(expr.getDynamicXqueryTransform(), _context);
      else {
        String msg = StageText.VALIDATE_DATA_ILL_STATE.get(StageText.getLocale());
        throw new StageException(msg);
      }
    }
    catch(StageException e) {
      // Rethrown as is, so its localized message is not wrapped a second time.
      throw e;
    }
    catch(Exception e) {
      throw new StageException(e.getMessage(), e);
    }
  }

  public ExpressionExecutor getExecutor(ConditionExprType condition)
    throws StageException
  {
    String xquery = this.getXQuery(condition);
    // Condition text is compiled as a snippet, while the public single-string overload below
    // compiles it as a full query.
    return getExecutor(xquery, true);
  }

  public ExpressionExecutor getExecutor(String variable, XpathExprType xpath)
    throws StageException
  {
    String xp = ExpressionHelper.getXPath(_context, xpath);
    // Returns null rather than throwing when the XPath config is absent or its text is blank.
    return xp != null? this.getExecutor(variable, xp) : null;
  }

  public ExpressionExecutor getExecutor(String xquery)
    throws StageException
  {
    return getExecutor(xquery, false);
  }

  private ExpressionExecutor getExecutor(String xquery, boolean isSnippet)
    throws StageException
  {
    try {
      return ExpressionHelper.getExecutor(xquery, _context, isSnippet);
    }
    catch(StageException e) {
      throw e;
    }
    catch(Exception e) {
      throw new StageException(e.getMessage(), e);
    }
  }

  public ExpressionExecutor getExecutor(String variable, String xpath)
    throws StageException
  {
    return new XPathExprExecutor(variable, xpath);
  }

  public String getXQuery(ConditionExprType condition)
    throws StageException
  {
    return ExpressionHelper.getXQuery(condition);
  }
}
