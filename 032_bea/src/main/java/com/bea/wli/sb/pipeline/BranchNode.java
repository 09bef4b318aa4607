package com.bea.wli.sb.pipeline;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.WrapperMessageContext;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.pipeline.config.BranchNodeType;
import com.bea.wli.sb.pipeline.config.BranchNodeTypeType;
import com.bea.wli.sb.pipeline.config.BranchTableType;
import com.bea.wli.sb.pipeline.config.BranchType;
import com.bea.wli.sb.pipeline.config.DefaultBranchType;
import com.bea.wli.sb.stages.config.OperatorType;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.impl.RuntimeBuilderImpl;
import com.bea.wli.sb.stages.transform.ExecuteOptions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

/**
 * A branch node in the router's pipeline.
 */
public class BranchNode extends Node
{
  /**
   * Name under which the computed branch value is exposed to the generated XQuery; the wrapper
   * context in computeBranchName answers it.
   */
  private static final String VAR_NAME = "___xpathExpr";
  /**
   * Reserved key for the default branch and the generated query's result when no case matches. It
   * is put after the configured branches, so it replaces a configured branch of the same name.
   */
  private static final String DEFAULT_BRANCH = "__DEFAULT__BRANCH";

  /** variable that holds branch value */
  private final String _variable;

  /** executor for xpath content */
  private final ExpressionExecutor _xpathExecutor;

  /** executor for branch xquery */
  private final ExpressionExecutor _executor;

  /** map of branches keyed by branch name */
  private final Map<String,Node> _branches;

  /** default branch (may be null) */
  private final Node _defaultBranch;

  /**
   * Create a new branch node
   *
   * @param compiler The compiler
   * @param parentNode The parent node of this flow node
   * @param branchNode The branchNode we are compiling
   * @throws BrokerManagementException
   *         On compile error
   */
  protected BranchNode(RouterCompiler compiler,
                       Node parentNode,
                       BranchNodeType branchNode) throws BrokerManagementException {
    super(parentNode, branchNode.getName());

    BranchTableType table = branchNode.getBranchTable();

    int numBranches = table.sizeOfBranchArray();
    // Operation branching uses the operation variable's string value directly as the branch name,
    // with no xpath or xquery.
    if (branchNode.getType() == BranchNodeTypeType.OPERATION) {
      _variable  = "operation";
      _xpathExecutor = null;
      _executor = null;
    } else {
      try {
        RuntimeBuilder builder =
          new RuntimeBuilderImpl(compiler.getServiceRef(), compiler.getServiceEntry(),
                                 branchNode.getContext());
        _variable  = table.getVariable();
        if (table.isSetXpath()) {
          try {
             _xpathExecutor = builder.getExecutor(_variable, table.getXpath());
          } catch (StageException e) {
            throw new BrokerManagementException(e);
          }
        } else {
          _xpathExecutor = null;
        }
        // Null when there are no branches; computeBranchName then uses value.toString().
        _executor = generateExecutor(builder, table.getBranchArray());
      } catch (StageException e) {
        throw new BrokerManagementException(e);
      }
    }

    DefaultBranchType defaultBranch = table.getDefaultBranch();
    if (defaultBranch.isSetFlow()) {
      _defaultBranch = compiler.compileFlow(this, defaultBranch.getFlow());
    } else {
      _defaultBranch = null;
    }

    if (numBranches > 0) {
      // One extra slot for the default entry.
      _branches = new HashMap<String, Node>(numBranches + 1);
      for (BranchType branch : table.getBranchArray()) {
        String name = branch.getName();
        Node node;
        if (branch.isSetFlow()) {
          node = compiler.compileFlow(this, branch.getFlow());
        } else {
          // A branch without a flow is kept with a null node so doRequest can tell a matched empty
          // branch from an unknown name.
          node = null;
        }
        _branches.put(name, node);
      }
      _branches.put(DEFAULT_BRANCH, _defaultBranch);
    } else {
      // With no configured branches the map holds only the default entry, so doRequest skips
      // evaluation.
      _branches = Collections.singletonMap(DEFAULT_BRANCH, _defaultBranch);
    }
  }

  /**
   * Whether this node should start a new thread or run in the current thread.
   *
   * @return true if async, false otherwise.
   */
  public boolean isAsync() {
    return false;
  }
  
  /**
   * Perform implementation specific request handling for branch nodes.
   *
   * @param context Message context for the request.
   * @param pipelineContext The pipeline context
   * @return The next node to visit, null means we return to the caller.
   * @throws PipelineException
   *          On error
   */
  protected Node doRequest(MessageContext context, InternalPipelineContext pipelineContext) throws PipelineException {
    if (_branches.size() > 1) {
      try {
        String val = computeBranchName(context);
        if (val != null) {
          Node selectedBranch = _branches.get(val);
          if (selectedBranch != null) {
            return selectedBranch;
          }
          // A matched branch with no flow returns to the caller instead of falling back to the
          // default branch.
          if (_branches.containsKey(val)) {
            return null;
          }
        }
      } catch (Exception e) {
        // Every failure is rewrapped, including a PipelineException from evaluation.
        throw new PipelineException(e);
      }
    }
    return _defaultBranch;
  }

  /**
   * Provide implementation specific response handling.
   *
   * @param context Message Context for the response
   * @param pipelineContext The pipeline context
   * @return The next node to visit
   * @throws PipelineException
   *          On error
   */
  protected Node doResponse(MessageContext context, 
                            InternalPipelineContext pipelineContext) throws PipelineException {
    return _prev;
  }

  /**
   * Computes the branch name for the given context
   *
   * @param context The context
   * @return The branch name, or the default branch name if none was found
   * @throws PipelineException If any error occurred while computing the branch name.
   */
  private String computeBranchName(MessageContext context) throws PipelineException {
    Object value;
    if (_xpathExecutor != null) {
      XmlObject[] objs = _xpathExecutor.executeXmlObject(context, null);
      // Only the first xpath result is used; a null or empty result means the default branch is
      // used.
      value = objs != null && objs.length != 0 ? objs[0] : null;
    } else {
      value = context.getVariableValue(_variable);
    }
    if (value != null) {
      // True for operation branching and for tables with no branches.
      if (_executor == null) {
        // the variable is assumed to be a string (most normal case for 'operation')
        return value.toString();
      }
      final Object value2 = value;
      Object[] names =
        _executor.executeJavaObject(new WrapperMessageContext(context) {
          public Object getVariableValue(String name) throws PipelineException {
            return VAR_NAME.equals(name) ? value2 : super.getVariableValue(name);
          }
        }, new ExecuteOptions().setCopyXml(false));
      if (names != null && names.length > 0) {
        // The generated query yields only branch names as strings.
        return (String) names[0];
      }
    }
    return DEFAULT_BRANCH;
  }

  /**
   * Generates the xquery executor used to compute the branch name.
   *
   * @param builder Builder that can create expression executors.
   * @param branches Branches
   * @throws StageException If any error occurs
   */
  private ExpressionExecutor generateExecutor(RuntimeBuilder builder, BranchType[] branches) throws StageException {
    if (branches == null || branches.length == 0) {
      return null;
    }
    StringBuilder strbuf = new StringBuilder(1024);

    // declare the 'xpath value' variable as an untyped atomic.
    strbuf.append("let $__xpathValue := xdt:untypedAtomic($").append(VAR_NAME).append(")\n");

    strbuf.append("return\n");
    // create the nested if statement
    for (BranchType branch : branches) {
      strbuf.append("if ($__xpathValue");
      // map the branch operator code to its comparison
      switch (branch.getOperator().intValue()) {
        case OperatorType.INT_EQUALS:
          strbuf.append(" = ");
          break;
        case OperatorType.INT_NOT_EQUAL_TO:
          strbuf.append(" != ");
          break;
        case OperatorType.INT_LESS_THAN:
          strbuf.append(" < ");
          break;
        case OperatorType.INT_LESS_THAN_EQUAL_TO:
          strbuf.append(" <= ");
          break;
        case OperatorType.INT_GREATER_THAN:
          strbuf.append(" > ");
          break;
        case OperatorType.INT_GREATER_THAN_EQUAL_TO:
          strbuf.append(" >= ");
          break;
      }
      // The value is inserted verbatim, so it must already be a valid XQuery literal, such as a
      // quoted string or a number. Names are wrapped in single quotes.
      strbuf.append(branch.getValue());
      strbuf.append(") then ('");
      strbuf.append(branch.getName());
      strbuf.append("')\nelse ");
    }
    strbuf.append("('");
    strbuf.append(DEFAULT_BRANCH);
    strbuf.append("')");

    return builder.getExecutor(strbuf.toString());
  }

}
