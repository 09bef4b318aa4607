/*
 * Validates stage expression configuration and builds the ExpressionExecutor that runs it. Every
 * XQuery string goes through validateXQuery against the stage's connection: a plain expression, a
 * transform parameter path, an XSLT input or a dynamic resource expression. The resulting
 * XQueryInfo objects are collected into a ValidationResult next to the executor. Transform
 * validators first check that the referenced repository resource loads and that its declared
 * variables or parameters match the configured ones by count and name, and only then compile each
 * parameter. Condition trees are flattened into XQuery text by recursive formatting, and each
 * getExecutor simply returns the executor of the matching validate call.
 */
package com.bea.wli.sb.stages.expressions;

import com.bea.wli.common.xquery.XQueryException;
import com.bea.wli.common.xquery.XQueryInfo;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.config.XsltEntryDocument;
import com.bea.wli.sb.resources.xquery.XqueryExecutor;
import com.bea.wli.sb.resources.xquery.XqueryRepository;
import com.bea.wli.sb.resources.xslt.XsltEntryHelper;
import com.bea.wli.sb.resources.xslt.XsltRepository;
import com.bea.wli.sb.stages.StageContext;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageText;
import com.bea.wli.sb.stages.config.CondBoolExprType;
import com.bea.wli.sb.stages.config.CondCompExprType;
import com.bea.wli.sb.stages.config.CondUnaryExprType;
import com.bea.wli.sb.stages.config.ConditionExprType;
import com.bea.wli.sb.stages.config.DynamicXqueryTransformType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.config.XpathExprType;
import com.bea.wli.sb.stages.config.XqueryConditionExprType;
import com.bea.wli.sb.stages.config.XqueryTransformType;
import com.bea.wli.sb.stages.config.XsltTransformType;
import com.bea.wli.sb.stages.expressions.xquery.DynamicXQueryTransformExecutor;
import com.bea.wli.sb.stages.expressions.xquery.XQueryExprExecutor;
import com.bea.wli.sb.stages.expressions.xquery.XQueryTransformExecutor;
import com.bea.wli.sb.stages.expressions.xslt.XsltTransformExecutor;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.common.XMLChar;

import weblogic.xml.query.xdbc.Connection;
import weblogic.xml.query.xdbc.XDBCAttributes;

public class ExpressionHelper
{
  /**
   * Pairs a built executor with the parse information for every XQuery compiled while building it.
   */
  public static final class ValidationResult
  {
    private ExpressionExecutor _exec;
    private Collection<XQueryInfo> _infos;

    public ValidationResult(ExpressionExecutor e, XQueryInfo info) {
      // The single info is wrapped in an immutable one-element list.
      this(e, Collections.singletonList(info));
    }

    public ValidationResult(ExpressionExecutor e, Collection<XQueryInfo> infos) {
      _exec = e;
      _infos = infos;
    }

    public ExpressionExecutor getExecutor() {
      return _exec;
    }

    public Collection<XQueryInfo> getXQueryInfos() {
      return _infos;
    }

  }

  public static ValidationResult validate(String xquery, StageContextType context, boolean isSnippet)
    throws StageException, XQueryException, weblogic.xml.query.exceptions.XQueryException
  {
    Connection connection = StageContext.getStageConnection(context);
    // Parse and check first; the executor is only created from an info that passed the
    // unbound-node and qualified-variable checks.
    XQueryInfo info = validateXQuery(connection, xquery, isSnippet);

    return new ValidationResult(XQueryExprExecutor.create(info), info);
  }

  public static ValidationResult validate(XqueryTransformType trfType, StageContextType context)
    throws StageException, XQueryException, weblogic.xml.query.exceptions.XQueryException
  {
    // make sure the xquery resource is available and it's in sync with the stage config
    final QName[] resVars;

    try {
      // Any failure while resolving the reference or loading the resource, whatever its type, is
      // reported as a not-found error.
      Ref ref = XmlRefHelper.toRef(trfType.getResource());
      XqueryExecutor executor = XqueryRepository.get().getExecutor(ref);
      resVars = executor.getVariables();
    }
    catch(Exception e) {
      String msg = StageText.VALIDATE_DATA_XQ_NOT_FOUND.get(StageText.getLocale());
      throw new StageException(msg,e);
    }

    // Counts must match before names are compared. With equal counts, every configured param name
    // must then appear among the resource's variable local names.
    if(resVars.length != trfType.sizeOfParamArray()) {
      String msg = StageText.VALIDATE_DATA_XQ_OUT_OF_SYNC.get(StageText.getLocale());
      throw new StageException(msg);
    }

    Set<String> resVarSet = new HashSet<String>();
    for(QName qname : resVars) {
      // Only the local part is kept, so a resource variable is matched by its local name
      // regardless of its namespace.
      resVarSet.add(qname.getLocalPart());
    }

    for(XqueryTransformType.Param param : trfType.getParamArray()) {
      if(!resVarSet.contains(param.getName())) {
        String msg = StageText.VALIDATE_DATA_XQ_OUT_OF_SYNC.get(StageText.getLocale());
        throw new StageException(msg);
      }
    }

    // now that we know the resource is ok, let's check all the variables
    Collection<XQueryInfo> infos = new ArrayList<XQueryInfo>();
    // Maps each param name to the executor that computes its value.
    Map<String, ExpressionExecutor> params = new HashMap<String, ExpressionExecutor>();
    Connection connection = StageContext.getStageConnection(context);

    for(XqueryTransformType.Param param : trfType.getParamArray()) {
      try {
        final String value = param.getPath();
        // Each param path is compiled as a snippet: its info is recorded, then it is compiled
        // again through getExecutor to produce the executor.
        infos.add(validateXQuery(connection, value, true));
        params.put(param.getName(), getExecutor(value, context, true));
      }
      catch(Exception e) {
        // Any failure, including a StageException from validateXQuery, is reported with the param
        // name and the underlying message.
        String msg =
          StageText.VALIDATE_DATA_XQ_INV_VAR.get(
            StageText.getLocale(), new Object[] { param.getName(), e.getMessage() });
        throw new StageException(msg, e);
      }
    }

    return new ValidationResult(new XQueryTransformExecutor(trfType, params), infos);
  }

  public static ValidationResult validate(DynamicXqueryTransformType trfType, StageContextType context)
    throws StageException, XQueryException, weblogic.xml.query.exceptions.XQueryException
  {
    Collection<XQueryInfo> infos = new ArrayList<XQueryInfo>();
    Connection connection = StageContext.getStageConnection(context);
    // Validate the XQuery Expression.
    String xquery = trfType.getResourceExpr();
    // Its info goes first into infos, and its executor becomes the first argument of the
    // DynamicXQueryTransformExecutor built at the end.
    XQueryInfo info = validateXQuery(connection, xquery, true);
    infos.add(info);
    Map<String, ExpressionExecutor> params = new HashMap<String, ExpressionExecutor>();

    for(DynamicXqueryTransformType.Param param : trfType.getParamArray()) {
      String paramName = param.getName();
      try {
        final String value = param.getPath();
        infos.add(validateXQuery(connection, value, true));
        // No resource is consulted for the dynamic form. Instead, each param name is checked on
        // its own as a non-empty NCName without a leading dollar sign, and that check runs after
        // its path has been parsed.
        validateXQueryParamName(paramName);
        params.put(paramName, getExecutor(value, context, true));
      }
      catch(Exception e) {
        String msg =
          StageText.VALIDATE_DATA_XQ_INV_VAR.get(
            StageText.getLocale(), new Object[] { paramName, e.getMessage() });
        throw new StageException(msg, e);
      }
    }

    return new ValidationResult(new DynamicXQueryTransformExecutor(XQueryExprExecutor.create(info), params), infos);
  }

  public static ExpressionExecutor getExecutor(XqueryTransformType trfType, StageContextType context)
    throws StageException, XQueryException, weblogic.xml.query.exceptions.XQueryException
  {
    // Full validation runs on every call, and only the executor is kept.
    return validate(trfType, context).getExecutor();
  }

  public static ExpressionExecutor getExecutor(DynamicXqueryTransformType trfType, StageContextType context)
    throws StageException, XQueryException, weblogic.xml.query.exceptions.XQueryException
  {
    return validate(trfType, context).getExecutor();
  }

  public static ValidationResult validate(XsltTransformType trfType, StageContextType context)
    throws StageException, XQueryException, weblogic.xml.query.exceptions.XQueryException
  {
    // make sure the xslt resource is available and it's in sync with the stage config
    final String[] resParams;

    try {
      Ref ref = XmlRefHelper.toRef(trfType.getResource());
      XsltEntryDocument entrydoc = XsltRepository.get().
        getEntry(ref);
      resParams = XsltEntryHelper.getXsltParameters(entrydoc);
    }
    catch(Exception e) {
      // Any failure looking up the entry or reading its parameter names becomes an XSLT not-found
      // error.
      String msg = StageText.VALIDATE_DATA_XSLT_NOT_FOUND.get(StageText.getLocale());
      throw new StageException(msg,e);
    }

    // Same count-then-name match as the XQuery transform, but against plain parameter name
    // strings.
    if(resParams.length != trfType.sizeOfParamArray()) {
      String msg = StageText.VALIDATE_DATA_XSLT_OUT_OF_SYNC.get(StageText.getLocale());
      throw new StageException(msg);
    }

    Set<String> resVarSet = new HashSet<String>();
    for(String name : resParams) {
      resVarSet.add(name);
    }

    for(XsltTransformType.Param param : trfType.getParamArray()) {
      if(!resVarSet.contains(param.getName())) {
        String msg = StageText.VALIDATE_DATA_XSLT_OUT_OF_SYNC.get(StageText.getLocale());
        throw new StageException(msg);
      }
    }

    // now that we know the resource is ok, let's check all the variables
    Collection<XQueryInfo> infos = new ArrayList<XQueryInfo>();
    ExpressionExecutor inputExec = null;
    Map<String, ExpressionExecutor> params = new HashMap<String, ExpressionExecutor>();
    final Connection connection = StageContext.getStageConnection(context);

    try {
      // The transform input is itself an XQuery snippet; failures here are reported with a
      // separate input-specific message.
      final String value = trfType.getInput();
      infos.add(validateXQuery(connection, value, true));
      inputExec = getExecutor(value, context, true);
    }
    catch(Exception e) {
      String msg =
        StageText.VALIDATE_DATA_XSLT_INV_INPUT.get(
          StageText.getLocale(), new Object[] { e.getMessage() });
      throw new StageException(msg, e);
    }

    // Parameter paths are compiled like the XQuery transform's, but errors use the XSLT parameter
    // message together with the param name.
    for(XsltTransformType.Param param : trfType.getParamArray()) {
      try {
        final String value = param.getPath();
        validateXQuery(connection, value, true);
        params.put(param.getName(), getExecutor(value, context, true));
      }
      catch(Exception e) {
        String msg =
          StageText.VALIDATE_DATA_XSLT_INV_PARAM.get(
            StageText.getLocale(), new Object[] { param.getName(), e.getMessage() });
        throw new StageException(msg, e);
      }
    }

    return new ValidationResult(new XsltTransformExecutor(trfType, inputExec, params), infos);
  }

  public static ExpressionExecutor getExecutor(XsltTransformType trfType, StageContextType context)
    throws StageException, XQueryException, weblogic.xml.query.exceptions.XQueryException
  {
    return validate(trfType, context).getExecutor();
  }

  public static ExpressionExecutor getExecutor(String xquery, StageContextType context, boolean isSnippet)
    throws XQueryException, StageException, weblogic.xml.query.exceptions.XQueryException
  {
    // Validation runs on each call, and the XQueryInfo is discarded.
    return validate(xquery, context, isSnippet).getExecutor();
  }

  public static String getXQuery(ConditionExprType condition)
    throws StageException
  {
    // Exactly one of raw text or a structured condition must be set; null counts as zero.
    int code = condition == null?
      0 : (condition.isSetXqueryText()? 1 : 0) + (condition.isSetXqueryConditionExpr()? 1 : 0);

    if(code != 1) {
      String msg = StageText.VALIDATE_COND_ILL_STATE.get(StageText.getLocale());
      throw new StageException(msg);
    }

    // Raw text is returned unchanged, with no parsing at this point.
    if(condition.isSetXqueryText())
      return condition.getXqueryText();

    return getXQuery(condition.getXqueryConditionExpr());
  }

  private static String getXQuery(XqueryConditionExprType condition)
  {
    StringBuilder strbuf = new StringBuilder();

    // Each top-level child is formatted into the same buffer in document order, with no separator
    // added between them.
    for(XmlObject child : XBeanUtils.getChildren(condition))
      formatExpr(child, strbuf);

    return strbuf.toString();
  }

  private static void formatExpr(XmlObject xml, StringBuilder strbuf)
  {
    // Children of any other type are skipped and add nothing to the text.
    if(xml instanceof CondUnaryExprType)
      formatExpr((CondUnaryExprType)xml, strbuf);
    else if(xml instanceof CondCompExprType)
      formatExpr((CondCompExprType)xml, strbuf);
    else if(xml instanceof CondBoolExprType)
      formatExpr((CondBoolExprType)xml, strbuf);
  }

  private static void formatExpr(CondUnaryExprType expr, StringBuilder strbuf)
  {
    final boolean negative = expr.getNegative();
    final String  path     = expr.getPath();

    // For example, negative with path "$x/a" gives "not($x/a)". A null path gives "" when not
    // negative, or "not()" when negative.
    if(negative)
      strbuf.append("not(");

    strbuf.append(path == null? "" : path);

    if(negative)
      strbuf.append(')');
  }

  private static void formatExpr(CondCompExprType expr, StringBuilder strbuf)
  {
    final String lpath = expr.getLeftPath();
    final String op    = expr.getOperator();
    final String rpath = expr.getRightPath();

    // Produces "left op right" with single spaces, for example "$a = 1". A null side becomes
    // empty, while a null operator is appended by StringBuilder as the text "null".
    strbuf.append(lpath == null? "" : lpath);
    strbuf.append(' ');
    strbuf.append(op);
    strbuf.append(' ');
    strbuf.append(rpath == null? "" : rpath);
  }

  private static void formatExpr(CondBoolExprType expr, StringBuilder strbuf)
  {
    final XmlObject[] children = XBeanUtils.getChildren(expr);
    final String op = expr.getOperator();

    // Always parenthesized, so nesting keeps its grouping. For example, operator "and" with
    // children "a" and "not(b)" gives "(a and not(b))", and no children gives "()".
    strbuf.append('(');
    for(int i = 0; i < children.length; i++) {
      formatExpr(children[i], strbuf);
      if(i < children.length - 1) {
        strbuf.append(' ');
        strbuf.append(op);
        strbuf.append(' ');
      }
    }
    strbuf.append(')');
  }

  public static String getXPath(StageContextType context, XpathExprType xpathexpr)
  {
    // Null config, unset text or blank text all yield null rather than an error.
    if(xpathexpr == null || !xpathexpr.isSetXpathText())
      return null;

    String xpath = xpathexpr.getXpathText();
    if(xpath == null || xpath.trim().length() == 0)
      return null;

    // The stage prolog text from StageContext is placed before the XPath itself.
    StringBuilder buf = new StringBuilder(StageContext.getStageProlog(true, context));
    buf.append(xpath);

    return buf.toString();
  }

  private static XQueryInfo validateXQuery(Connection connection, String xquery, boolean isSnippet)
    throws weblogic.xml.query.exceptions.XQueryException, StageException, XQueryException
  {
    XQueryInfo.Options options = new XQueryInfo.Options();
    options.setIsSnippet(isSnippet);
    options.setIsAutoDeclareVariables(true);

    // Both XDBC features are enabled for every parse, whatever the snippet flag.
    options.setXdbcAttrs(
      new XDBCAttributes().
        enableFeature("allow_execute_sql").
        enableFeature("skip_external_variable_quantifier_check"));

    // A null query is parsed as empty text instead of being passed on as null.
    XQueryInfo info = XQueryInfo.parse(xquery == null? "" : xquery, connection, options);
    // A query can parse and still be rejected here, either for an unbound current node or for any
    // namespaced external variable.
    if(info.hasUnboundCurrentNode()) {
      String msg = StageText.VALIDATE_XQUERY_UNBOUND_NODE.get(StageText.getLocale());
      throw new StageException(msg);
    }

    // make sure no variable has a qualified name
    for(QName qname : info.getExternalVariables()) {
      String ns = qname.getNamespaceURI();
      // Only a non-blank namespace counts as qualified; a null or whitespace-only URI is treated
      // as unqualified.
      if(ns != null && ns.trim().length() != 0) {
        String msg = StageText.VALIDATE_XQUERY_QUALIFIED_VAR.get(StageText.getLocale());
        throw new StageException(msg);
      }
    }

    return info;
  }

  private static void validateXQueryParamName(String paramName)
    throws StageException
  {
    // Same NCName rules as ExpressionValidatorImpl.validateVariableName, but without its checks on
    // the reserved names.
    if(paramName == null || paramName.trim().length() == 0) {
      String msg = StageText.VALIDATE_VAR_EMPTY.get(StageText.getLocale());
      throw new StageException(msg);
    }
    if(paramName.startsWith("$")) {
      String msg = StageText.VALIDATE_VAR_DOLLAR_SIGN.get(StageText.getLocale());
      throw new StageException(msg);
    }
    // For example, "1x" fails on its first character. "a-b.c" passes, because hyphen and dot are
    // NCName characters but not valid starts. "a:b" fails on the colon.
    if(!XMLChar.isNCNameStart(paramName.charAt(0))) {
      String msg =
        StageText.VALIDATE_VAR_INVALID_FIRST.get(
          StageText.getLocale(), new Object[] { paramName.charAt(0) });
      throw new StageException(msg);
    }
    for(int i = 1; i < paramName.length(); i++) {
      if(!XMLChar.isNCName(paramName.charAt(i))) {
        String msg =
          StageText.VALIDATE_VAR_INVALID_CHAR.get(
            StageText.getLocale(), new Object[] { paramName.charAt(i) });
        throw new StageException(msg);
      }
    }
  }
}
