/*
 * Replaces selected nodes, or only their contents, in a variable's XML with an expression's
 * results. With no XPath and a whole-node replace, the variable is simply set to the results,
 * merged into one value by UpdateHelper.toValue. Otherwise the nodes are selected on the
 * variable's own value, changed through cursors, and the root is stored back.
 */
package stages.transform.runtime;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * Replace: each node that the XPath selects in the variable (without an XPath, the variable's
 * value) is replaced by the result of the expression, or only its contents are.
 */
public class ReplaceRuntimeStep implements RuntimeStep {

  private final String _varName;
  private final ExpressionExecutor _xpath;
  private final ExpressionExecutor _expr;
  private final boolean _contentsOnly;
  private final boolean _isSoap12;
  private final boolean _isLargeBody;

  public ReplaceRuntimeStep(String varName, ExpressionExecutor xpath, ExpressionExecutor expr,
      boolean contentsOnly, boolean isSoap12, boolean isLargeBody) {
    _varName = varName;
    _xpath = xpath;
    _expr = expr;
    _contentsOnly = contentsOnly;
    _isSoap12 = isSoap12;
    _isLargeBody = isLargeBody;
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    XmlObject[] values = _expr.executeXmlObject(ctx);
    if (values == null) {
      // A null result counts as no results: a node replace then removes the nodes, a contents
      // replace empties them, and with no XPath the variable becomes null.
      values = new XmlObject[0];
    }
    XmlObject root = UpdateHelper.getVariable(ctx, _varName);
    // Contents-only with no XPath and an unset variable also lands here, so the variable just
    // takes the result.
    if (_xpath == null && (!_contentsOnly || root == null)) {
      // the whole value goes: the variable takes the result
      UpdateHelper.store(ctx, _varName, UpdateHelper.toValue(values));
      return true;
    }
    if (root == null) {
      throw new PipelineException("Variable " + _varName + " is not set");
    }
    for (XmlObject node : UpdateHelper.select(ctx, _varName, root, _xpath)) {
      XmlCursor c = node.newCursor();
      try {
        if (_contentsOnly) {
          c.removeXmlContents();
          // Once the old contents are gone, the end token is the only place left inside the node,
          // so the copies become its whole contents.
          c.toEndToken();
          for (XmlObject value : values) {
            UpdateHelper.copyTo(value, c);
          }
        } else {
          // A second cursor takes the copies in front of the node, which leaves c on the original
          // so that removeXml deletes only it.
          XmlCursor at = node.newCursor();
          try {
            for (XmlObject value : values) {
              UpdateHelper.copyTo(value, at);
            }
          } finally {
            at.dispose();
          }
          c.removeXml();
        }
      } finally {
        c.dispose();
      }
    }
    UpdateHelper.store(ctx, _varName, root);
    return true;
  }
}
