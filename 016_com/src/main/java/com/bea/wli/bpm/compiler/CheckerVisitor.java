/*
 * Checks a business-process flow model against the user class during compilation and reports
 * errors and warnings. Each visit method checks one node kind: which children and parents it may
 * have, where it may sit among its peers, and whether the methods, fields and XQuery expressions
 * it names resolve against the user class. All findings go through the addError and addWarning
 * helpers into the shared CompileInfoImpl, which also records each method spec that resolves
 * cleanly. XQuery text is prepared with a prolog cached on the JPD language extension. Its
 * external variables are then bound to user-class fields.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.info.IAnnotation;
import com.bea.compiler.info.IField;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IReferenceType;
import com.bea.compiler.info.IType;
import com.bea.compiler.info.Type;
import com.bea.language.Context;
import com.bea.language.ILangContext;
import com.bea.language.java.IJavaContext;
import com.bea.language.java.JavaContext;
import com.bea.wli.bpm.common.FlowConstants;
import com.bea.wli.bpm.common.NodeTypes;
import com.bea.wli.bpm.model.AbstractVisitor;
import com.bea.wli.bpm.model.BranchNode;
import com.bea.wli.bpm.model.CaseNode;
import com.bea.wli.bpm.model.ClientRequestNode;
import com.bea.wli.bpm.model.ControlReceiveNode;
import com.bea.wli.bpm.model.DecisionDefaultNode;
import com.bea.wli.bpm.model.DecisionNode;
import com.bea.wli.bpm.model.DoWhileNode;
import com.bea.wli.bpm.model.EventChoiceNode;
import com.bea.wli.bpm.model.ExplicitBlockNode;
import com.bea.wli.bpm.model.ExpressionNode;
import com.bea.wli.bpm.model.FinishNode;
import com.bea.wli.bpm.model.ForEachNode;
import com.bea.wli.bpm.model.IfNode;
import com.bea.wli.bpm.model.InterruptBranchNode;
import com.bea.wli.bpm.model.MessageEventNode;
import com.bea.wli.bpm.model.NoOpVisitor;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.model.OnExceptionNode;
import com.bea.wli.bpm.model.OnMessageNode;
import com.bea.wli.bpm.model.OnTimeoutNode;
import com.bea.wli.bpm.model.ParallelNode;
import com.bea.wli.bpm.model.PerformNode;
import com.bea.wli.bpm.model.ProcessNode;
import com.bea.wli.bpm.model.ReceiveNode;
import com.bea.wli.bpm.model.SwitchDefaultNode;
import com.bea.wli.bpm.model.SwitchNode;
import com.bea.wli.bpm.model.TimeoutEventNode;
import com.bea.wli.bpm.model.TransactionNode;
import com.bea.wli.bpm.model.Visitor;
import com.bea.wli.bpm.model.WhileDoNode;
import com.bea.wli.xquery.XQueryCompiler;
import com.bea.wlw.runtime.core.compiler.CompilerUtil;
import com.bea.wlw.runtime.core.util.Duration;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQueryUserException;
import com.bea.xquery.xdbc.PreparedStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class CheckerVisitor
  extends AbstractVisitor
  implements FlowConstants, NodeTypes
{
  /**
   * Casts the current Java context's extension to JpdLanguage.JpdExtension, so construction fails
   * with ClassCastException unless the JPD extension is active.
   */
  public CheckerVisitor(IReferenceType userClass, CompileInfoImpl info)
  {
     this._info = info;
     this._userClass = userClass;
    IJavaContext c = JavaContext.get();
    this._ext = ((JpdLanguage.JpdExtension)c.getExtension());
  }
  
  /**
   * Central sink for every overload below: the error carries the node and its source location, and
   * the flag decides whether _info files it as a warning or an error. The created object is
   * returned but no caller here uses it.
   */
  private CompileErrorImpl addError(int errorNo, Object[] args, Node node, boolean warning)
  {
    CompileErrorImpl error = new CompileErrorImpl(errorNo, args, node, node.getLocation());
    if (warning) {
      this._info.addWarning(error);
    } else {
      this._info.addError(error);
    }
    return error;
  }
  
  private CompileErrorImpl addError(int errorNo, Object[] args, Node node)
  {
    return addError(errorNo, args, node, false);
  }
  
  private CompileErrorImpl addWarning(int errorNo, Object[] args, Node node)
  {
    return addError(errorNo, args, node, true);
  }
  
  private CompileErrorImpl addError(Node node, int errorNo)
  {
    return addError(errorNo, new Object[0], node);
  }
  
  private CompileErrorImpl addError(Node node, int errorNo, Object arg0)
  {
    return addError(errorNo, new Object[] { arg0 }, node);
  }
  
  private CompileErrorImpl addWarning(Node node, int errorNo, Object arg0)
  {
    return addWarning(errorNo, new Object[] { arg0 }, node);
  }
  
  private CompileErrorImpl addWarning(Node node, int errorNo)
  {
    return addWarning(errorNo, new Object[0], node);
  }
  
  private CompileErrorImpl addError(Node node, int errorNo, Object arg0, Object arg1)
  {
    return addError(errorNo, new Object[] { arg0, arg1 }, node);
  }
  
  private CompileErrorImpl addError(Node node, int errorNo, Object arg0, Object arg1, Object arg2)
  {
    return addError(errorNo, new Object[] { arg0, arg1, arg2 }, node);
  }
  
  /**
   * When a node has more than one onTimeout child, every one of them is reported, including the
   * first; checkMaxOneChild spares the first. The walk then continues into the node's children.
   */
  public Object beforeVisit(Node n, Object arg)
  {
    List timeoutNodes = Util.getChildren(n, TYPE_ON_TIMEOUT_NODE, -1, false);
    if (timeoutNodes.size() > 1)
    {
      Iterator i = timeoutNodes.iterator();
      while (i.hasNext())
      {
        Node timeout = (Node)i.next();
        
        addError(timeout, 490026, Util.baseTagName(timeout));
      }
    }
    return visitChildren(n, arg);
  }
  
  /**
   * The array lists the child types that are allowed; each child whose type is not in it is
   * reported against the parent's tag. For example, an if child under a parallel node is flagged.
   */
  private void checkIllegalChildren(Node n, int[] exceptions)
  {
    Iterator illegals = Util.getChildren(n, exceptions, -1, true).iterator();
    while (illegals.hasNext())
    {
      Node child = (Node)illegals.next();
      addError(child, 490019, Util.baseTagName(n));
    }
  }
  
  /**
   * Comment nodes are tolerated; any other child is reported once, naming the parent's tag.
   */
  private void checkNoChildren(Node n)
  {
    Iterator i = n.getChildren().iterator();
    while (i.hasNext())
    {
      Node child = (Node)i.next();
      if (child.getType() != TYPE_COMMENT_NODE) {
        addError(child, 490019, Util.baseTagName(n));
      }
    }
  }
  
  /**
   * The first child of the given type is accepted and every later one is reported. Three defaults
   * under a decision node give two errors, on the second and third.
   */
  private void checkMaxOneChild(Node n, int type)
  {
    List nodes = Util.getChildren(n, type, -1, false);
    for (int i = 1; i < nodes.size(); i++)
    {
      Node node = (Node)nodes.get(i);
      addError(node, 490026, Util.baseTagName(node));
    }
  }
  
  /**
   * A root node passes. Otherwise, if any non-comment sibling follows this node, one error is
   * reported on the node itself and the scan stops.
   */
  private void checkLastPeer(Node n)
  {
    if (n.getParent() == null) {
      return;
    }
    List peers = n.getParent().getChildren();
    
    int index = peers.indexOf(n);
    for (int i = index + 1; i < peers.size(); i++)
    {
      Node peer = (Node)peers.get(i);
      if (peer.getType() != TYPE_COMMENT_NODE)
      {
        addError(n, 490049, Util.baseTagName(n));
        
        break;
      }
    }
  }
  
  /**
   * Without a return method the request is asynchronous: it may have no children and its method
   * must return void. With a return method it is synchronous. The method may then return anything,
   * but the request must be a start request, or the first client request in an onMessage placed
   * directly under the process node.
   */
  public Object visit(ClientRequestNode n, Object arg)
  {
    IType[] returnTypes;
    if (n.getReturnMethod() == null)
    {
      checkNoChildren(n);
      returnTypes = new IType[] { Type.VOID };
    }
    else
    {
      // The return method is checked only for existence and access; the null type arrays mean any
      // return type and any parameter lookup.
      methodFromMethodSpec(n, n.getReturnMethod(), null, null);
      
      boolean legalSync = n.isStart();
      if (!legalSync)
      {
        Node parent = n.getParent();
        Node parentParent = parent == null ? null : parent.getParent();
        if ((parent != null) && (parentParent != null) && 
          (parent.getType() == TYPE_ON_MESSAGE_NODE) && 
          (parentParent.getType() == TYPE_PROCESS_NODE) && 
          (n.equals(Util.getFirstChild(parent, TYPE_CLIENT_REQUEST_NODE)))) {
          legalSync = true;
        }
      }
      if (!legalSync) {
        addError(n, 490009);
      }
      returnTypes = null;
    }
    methodFromMethodSpec(n, n.getMethod(), returnTypes, null);
    
    // A method name may be used either by a start request or by another receive, not both. Each
    // side checks the table kept in _info for the other.
    String methodName = n.getMethod();
    if (methodName != null) {
      if (n.isStart())
      {
        if (this._info.getOtherReceiveMethod(methodName) != null) {
          addError(n, 490011, methodName);
        }
      }
      else if (this._info.getStartMethod(methodName) != null) {
        addError(n, 490011, methodName);
      }
    }
    // The callback must be named on the user class's nested type Callback. An all-blank name gets
    // its own error, separate from a name that does not resolve.
    IReferenceType refType = this._userClass.getType("Callback");
    String callback = n.getSyncAsyncCallbackMethod();
    if (callback != null) {
      if (callback.trim().length() == 0) {
        addError(n, 490062);
      } else if ((refType == null) || (refType.getMethod(callback) == null)) {
        addError(n, 490061, callback);
      }
    }
    return null;
  }
  
  /**
   * The method name is read as control_event. The loop splits at each underscore in turn:
   * "my_bank_onReply" tries control "my" with event "bank_onReply", then control "my_bank" with
   * event "onReply". It stops at the first split where the field has a control annotation and the
   * control's callback type declares the event.
   */
  public Object visit(ControlReceiveNode n, Object arg)
  {
    checkNoChildren(n);
    
    String method = n.getMethod();
    if (method != null)
    {
      boolean found = false;
      int idx = -1;
      // try every "control_event" split of the method name
      while ((idx = method.indexOf('_', idx + 1)) != -1)
      {
        String control = method.substring(0, idx);
        String event = method.substring(idx + 1);
        IField f = this._userClass.getField(control);
        if ((f == null) || (!CompilerUtil.hasControlAnnotation(f))) {
          continue;
        }
        IType t = f.getType();
        if (!t.isReferenceType()) {
          continue;
        }
        IReferenceType refType = (IReferenceType)t;
        // A control factory field is resolved to the control it produces; if that fails, this
        // split is skipped.
        if (CompilerUtil.isControlFactory(refType))
        {
          refType = CompilerUtil.getControlForControlFactory(refType);
          if (refType == null) {
            continue;
          }
        }
        IReferenceType cbType = CompilerUtil.getCallbackType(refType);
        if ((cbType != null) && (cbType.getMethod(event) != null))
        {
          found = true;
          break;
        }
      }
      // Runs whether or not a control event matched, so a missing or non-void method is reported
      // in addition to the control error.
      methodFromMethodSpec(n, n.getMethod(), new IType[] { Type.VOID }, null);
      if (!found) {
        addError(n, 490056, Util.baseTagName(n));
      }
    }
    return null;
  }
  
  /**
   * A perform method is looked up with the empty tuple as its parameter type and must return void.
   */
  public Object visit(PerformNode n, Object arg)
  {
    checkNoChildren(n);
    methodFromMethodSpec(n, n.getMethod(), new IType[] { Type.VOID }, Type.EMPTY_TUPLE);
    
    return null;
  }
  
  private void doConditional(ExpressionNode n)
  {
    checkExpressionNode(n, Type.BOOLEAN);
  }
  
  /**
   * Accepts equal types, or a reference type that is a subclass of the target reference type.
   * Primitives must match exactly, so int is not accepted where long is wanted.
   */
  private static boolean firstAssignableFromSecond(IType to, IType from)
  {
    if (to.equals(from)) {
      return true;
    }
    if ((to.isReferenceType()) && (from.isReferenceType()) && 
      (((IReferenceType)from).isSubclassOf(((IReferenceType)to).getName()))) {
      return true;
    }
    return false;
  }
  
  /**
   * The extension caches the prolog. On a miss, the prolog is read from the class annotation at
   * the JPD xquery tag and prologue attribute and compiled once to validate it. Only a valid
   * prolog is cached. An invalid or absent one yields null and is looked up again on the next
   * call.
   */
  private String getXQueryProlog()
  {
    String prolog = this._ext.getXQueryProlog();
    if (prolog == null)
    {
      IReferenceType cls = this._userClass;
      String[] path = { JpdChecker.JPD_TAG_PREFIX + ":" + JpdChecker.XQUERY_TAG, 
        JpdChecker.PROLOGUE_ATTR };
      IAnnotation ann = cls.getAnnotations().get(path);
      String src = ann != null ? (String)ann.getValue() : null;
      if (src != null) {
        try
        {
          JpdXQueryType.compileXQuery(null, src, true);
          this._ext.setXQueryProlog(src);
          prolog = src;
        }
        catch (Exception e)
        {
          return null;
        }
      }
    }
    return prolog;
  }
  
  /**
   * A query that needs a current context node is rejected with XQueryUserException; generateXQuery
   * turns that into a compile error.
   */
  private PreparedStatement prepareXQuery(String xqueryString)
    throws XQueryException
  {
    PreparedStatement ps = this._ext.prepareStatementUnshared(getXQueryProlog(), xqueryString);
    if (ps.hasUnboundCurrentNode()) {
      throw new XQueryUserException(4509);
    }
    return ps;
  }
  
  /**
   * Each external variable of the query must name a non-private field of the user class; its name
   * is used with its first character dropped. All bad variables are reported before returning, so
   * the final compile runs only when every argument type is known. Runtime exceptions propagate,
   * while XQueryException becomes an error on the node.
   */
  private void generateXQuery(Node n, String xquery, IType desiredResultType)
  {
    if (xquery == null) {
      return;
    }
    String[] argNames;
    IType[] argTypes;
    try
    {
      PreparedStatement ps = prepareXQuery(xquery);
      Object[] varNames = ps.getExternalVariableNames().toArray();
      argNames = new String[varNames.length];
      argTypes = new IType[varNames.length];
      boolean errors = false;
      for (int i = 0; i < varNames.length; i++)
      {
        argNames[i] = ((String)varNames[i]).substring(1);
        IField field = this._userClass.getField(argNames[i]);
        if (null == field)
        {
          addError(n, 490041, varNames[i]);
          errors = true;
        }
        else if (field.getAccess().isPrivate())
        {
          addError(n, 490059, varNames[i]);
          errors = true;
        }
        else
        {
          argTypes[i] = field.getType();
        }
      }
      if (errors) {
        return;
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (XQueryException xqrle)
    {
      addError(n, 490043, xqrle.getMessage());
      return;
    }
    try
    {
      // Compiles with the variables' names and field types against the wanted result type; any
      // failure is reported on the node.
      XQueryCompiler.compile(argNames, argTypes, desiredResultType);
    }
    catch (Exception e)
    {
      addError(n, 490042, e);
    }
  }
  
  /**
   * The lookup is by name alone when no parameter type is given, otherwise by name and that
   * parameter type. A missing method, a private method, or a return type that fits none of the
   * desired types is reported. Only a method that passes all checks is recorded in _info and
   * returned; otherwise the result is null.
   */
  private IMethod methodFromMethodSpec(Node n, String methodSpec, IType[] desiredReturnTypesArr, IType desiredParameterType)
  {
    if (methodSpec == null) {
      return null;
    }
    IMethod method;
    if (desiredParameterType == null) {
      method = this._userClass.getMethod(methodSpec);
    } else {
      method = this._userClass.getMethod(methodSpec, desiredParameterType);
    }
    boolean bad = false;
    if (method == null)
    {
      addError(n, 490044, methodSpec);
      bad = true;
    }
    else
    {
      if (method.getAccess().isPrivate())
      {
        addError(n, 490045, methodSpec);
        bad = true;
      }
      // A null array means any return type is accepted. Otherwise one desired type that
      // firstAssignableFromSecond accepts is enough.
      if (desiredReturnTypesArr != null)
      {
        List desiredReturnTypes = Arrays.asList(desiredReturnTypesArr);
        
        IType retType = method.getReturnType();
        boolean found = false;
        Iterator typeIter = desiredReturnTypes.iterator();
        while (typeIter.hasNext())
        {
          IType type = (IType)typeIter.next();
          if (firstAssignableFromSecond(type, retType))
          {
            found = true;
            break;
          }
        }
        if (!found)
        {
          StringBuffer error = new StringBuffer(255);
          Iterator nameIter = desiredReturnTypes.iterator();
          while (nameIter.hasNext())
          {
            IType desired = (IType)nameIter.next();
            if (nameIter.hasNext()) {
              error.append(", ");
            }
            error.append(desired.getDisplayName());
          }
          // The error number depends on whether one or several return types were acceptable.
          if (desiredReturnTypes.size() > 1) {
            addError(n, 490047, methodSpec, error, retType.getDisplayName());
          } else {
            addError(n, 490046, methodSpec, error, retType.getDisplayName());
          }
          bad = true;
        }
      }
    }
    if (!bad)
    {
      this._info.setMethod(methodSpec, method);
      return method;
    }
    return null;
  }
  
  /**
   * An expression method, when present, takes precedence over the inline XQuery. It is called with
   * no arguments and must return the result type.
   */
  private void checkExpressionNode(ExpressionNode n, IType resultType)
  {
    if (n.getExpressionMethod() == null) {
      generateXQuery(n, n.getExpression(), resultType);
    } else {
      methodFromMethodSpec(n, n.getExpressionMethod(), new IType[] { resultType }, Type.EMPTY_TUPLE);
    }
  }
  
  /**
   * An if node must sit directly under a decision node and carry a boolean condition.
   */
  public Object visit(IfNode n, Object arg)
  {
    checkParent(n, TYPE_DECISION_NODE);
    doConditional(n);
    return null;
  }
  
  /**
   * Builds the array type of the given element type. For a loop variable of type String, the
   * expression must therefore yield String[].
   */
  private static IType javArrayType(IType iType)
  {
    ILangContext c = Context.get();
    iType = c.getFactory().createArray(iType);
    



    return iType;
  }
  
  /**
   * The loop variable must be a user-class field. A private field is reported but still
   * type-checked. The iterated expression is checked only when the field exists.
   */
  public Object visit(ForEachNode n, Object arg)
  {
    if (n.getLoopVarName() != null)
    {
      IField f = this._userClass.getField(n.getLoopVarName());
      if (f == null)
      {
        addError(n, 490040, n.getLoopVarName());
      }
      else
      {
        if (f.getAccess().isPrivate()) {
          addError(n, 490058, n.getLoopVarName());
        }
        IType exprType = javArrayType(f.getType());
        checkExpressionNode(n, exprType);
      }
    }
    return null;
  }
  
  public Object visit(ProcessNode n, Object arg)
  {
    // freezeOnFailure="true" on a stateless process only raises a warning.
    if ((this._info.isStateless()) && ("true".equals(n.getFreezeOnFailure()))) {
      addWarning(n, 490051, "freezeOnFailure");
    }
    // The first step found by this depth-first search, with comment, transaction and
    // explicit-block types passed as the filter, must be a client request or an event switch. If
    // none is found, a warning is raised instead of an error.
    Node child = Util.getDepthFirstChild(n, new int[] { TYPE_COMMENT_NODE, TYPE_TRANSACTION_NODE, TYPE_EXPLICIT_BLOCK_NODE }, true);
    if (child != null) {
      switch (child.getType())
      {
      case TYPE_CLIENT_REQUEST_NODE: 
      case TYPE_EVENT_SWITCH_NODE: 
        break;
      default: 
        addError(child, 490017, Util.baseTagName(child), new StringBuffer().append(Util.baseTagName(TYPE_EVENT_SWITCH_NODE)).append(", ").append(Util.baseTagName(TYPE_CLIENT_REQUEST_NODE)).toString(), Util.baseTagName(n));
      }
    } else {
      addWarning(n, 490054);
    }
    // onSyncFailure only gets a warning unless some client request anywhere in the process has a
    // return method. The anonymous visitor descends through every node and collects client
    // requests into the list passed as its argument.
    if (n.getOnSyncFailure() != null)
    {
      boolean foundSync = false;
      List l = new ArrayList();
      n.accept(new NoOpVisitor()
      {
        public Object beforeVisit(Node n, Object arg)
        {
          return visitChildren(n, arg);
        }
        
        public Object visit(ClientRequestNode n, Object arg)
        {
          ((List)arg).add(n);
          return arg;
        }
      }, l);
      Iterator i = l.iterator();
      while (i.hasNext())
      {
        ClientRequestNode req = (ClientRequestNode)i.next();
        if (req.getReturnMethod() != null)
        {
          foundSync = true;
          break;
        }
      }
      if (!foundSync)
      {
        addWarning(n, 490052, "onSyncFailure");
        

        return null;
      }
    }
    return null;
  }
  
  public Object visit(DecisionDefaultNode n, Object arg)
  {
    checkParent(n, TYPE_DECISION_NODE);
    checkLastPeer(n);
    
    return null;
  }
  
  /**
   * A decision may hold only comment, if and default children, with at most one default.
   */
  public Object visit(DecisionNode n, Object arg)
  {
    checkIllegalChildren(n, new int[] { TYPE_COMMENT_NODE, TYPE_IF_NODE, TYPE_DECISION_DEFAULT_NODE });
    checkMaxOneChild(n, TYPE_DECISION_DEFAULT_NODE);
    return null;
  }
  
  public Object visit(FinishNode n, Object arg)
  {
    checkNoChildren(n);
    checkLastPeer(n);
    return null;
  }
  
  /**
   * A parallel node may hold only comment and branch children, and needs at least two branches.
   */
  public Object visit(ParallelNode n, Object arg)
  {
    checkIllegalChildren(n, new int[] { TYPE_COMMENT_NODE, TYPE_BRANCH_NODE });
    if (Util.getChildren(n, TYPE_BRANCH_NODE, -1, false).size() < 2) {
      addError(n, 490024);
    }
    return null;
  }
  
  /**
   * Assumes n has a parent. It returns false after reporting a wrong parent, so callers can skip
   * checks that would cast the parent.
   */
  private boolean checkParent(Node n, int type)
  {
    if (n.getParent().getType() != type)
    {
      addError(n, 490023, 
        Util.baseTagName(n), Util.baseTagName(n.getParent()));
      

      return false;
    }
    return true;
  }
  
  /**
   * A branch must sit under a parallel node and contain at least one non-comment child.
   */
  public Object visit(BranchNode n, Object arg)
  {
    checkParent(n, TYPE_PARALLEL_NODE);
    if (Util.getChildren(n, TYPE_COMMENT_NODE, -1, true).size() == 0) {
      addError(n, 490025);
    }
    return null;
  }
  
  public Object visit(WhileDoNode n, Object arg)
  {
    doConditional(n);
    
    return null;
  }
  
  public Object visit(DoWhileNode n, Object arg)
  {
    doConditional(n);
    return null;
  }
  
  /**
   * An event choice may hold only comment, message-event and timeout-event children, with at most
   * one timeout, and needs at least one non-comment child.
   */
  public Object visit(EventChoiceNode n, Object arg)
  {
    checkIllegalChildren(n, new int[] { TYPE_COMMENT_NODE, TYPE_MESSAGE_EVENT_NODE, TYPE_TIMEOUT_EVENT_NODE });
    checkMaxOneChild(n, TYPE_TIMEOUT_EVENT_NODE);
    if (Util.getChildren(n, TYPE_COMMENT_NODE, -1, true).size() == 0) {
      addError(n, 490027);
    }
    return null;
  }
  
  /**
   * A start message event must begin with a client request. A method already used by another
   * message event among the same peers is reported once per event. Two events sharing a method are
   * therefore both flagged as each is visited.
   */
  public Object visit(MessageEventNode n, Object arg)
  {
    ReceiveNode rec = checkStartsWithReceive(n);
    if ((rec != null) && 
      (n.isStart()) && (rec.getType() != TYPE_CLIENT_REQUEST_NODE)) {
      addError(rec, 490012, Util.baseTagName(rec));
    }
    if ((rec != null) && (rec.getMethod() != null))
    {
      Iterator iter = n.getParent().getChildren().iterator();
      while (iter.hasNext())
      {
        Node peer = (Node)iter.next();
        if ((peer != n) && (peer.getType() == TYPE_MESSAGE_EVENT_NODE))
        {
          ReceiveNode otherRec = checkStartsWithReceive(peer);
          if ((otherRec != null) && (rec.getMethod().equals(otherRec.getMethod())))
          {
            addError(rec, 490013, rec.getMethod());
            

            break;
          }
        }
      }
    }
    return null;
  }
  
  public Object visit(TimeoutEventNode n, Object arg)
  {
    // The cast happens only after checkParent succeeds. A timeout event is then rejected when its
    // event choice is a start choice.
    if ((checkParent(n, TYPE_EVENT_SWITCH_NODE)) && 
      (((EventChoiceNode)n.getParent()).isStart())) {
      addError(n, 490003, 
        Util.baseTagName(n), Util.baseTagName(n.getParent()));
    }
    return null;
  }
  
  /**
   * Reports the node unless its parent has an interrupt, as decided by Util.hasInterrupt.
   */
  private void sillyAsyncCheck(Node n)
  {
    if (!Util.hasInterrupt(n.getParent())) {
      addError(n, 490029, Util.baseTagName(n));
    }
  }
  
  /**
   * Returns the first qualifying descendant, a client request or control receive, or null after
   * reporting the problem. A misplaced first step gets one error. When nothing is found this way,
   * a second, looser search looks for any receive; only if that also finds nothing is a
   * missing-receive error reported.
   */
  private ReceiveNode checkStartsWithReceive(Node n)
  {
    Node child = Util.getDepthFirstChild(n, new int[] { TYPE_COMMENT_NODE, TYPE_TRANSACTION_NODE, TYPE_EXPLICIT_BLOCK_NODE }, true);
    if (child != null)
    {
      if ((child.getType() == TYPE_CLIENT_REQUEST_NODE) || (child.getType() == TYPE_CONTROL_RECEIVE_NODE)) {
        return (ReceiveNode)child;
      }
      addError(child, 490017, Util.baseTagName(child), new StringBuffer()
        .append(Util.baseTagName(TYPE_CLIENT_REQUEST_NODE)).append(", ").append(Util.baseTagName(TYPE_CONTROL_RECEIVE_NODE)).toString(), 
        Util.baseTagName(n));
      
      return null;
    }
    if (Util.getDepthFirstChild(n, ReceiveNode.RECEIVE_NODE_TYPES, false) == null) {
      addError(n, 490022, 
        new StringBuffer().append(Util.baseTagName(TYPE_CLIENT_REQUEST_NODE)).append(", ").append(Util.baseTagName(TYPE_CONTROL_RECEIVE_NODE))
        .toString(), Util.baseTagName(n));
    }
    return null;
  }
  
  public Object visit(OnMessageNode n, Object arg)
  {
    sillyAsyncCheck(n);
    
    checkStartsWithReceive(n);
    
    // check a copy of the handler with its triggering receive removed
    Node parentCopy = n.getParent().deepCopy();
    OnMessageNode copy = (OnMessageNode)parentCopy.getOnMessageNodes().get(
      n.getParent().getOnMessageNodes().indexOf(n));
    Node trigger = Util.getDepthFirstChild(copy, ReceiveNode.RECEIVE_NODE_TYPES, false);
    if (trigger != null) {
      trigger.getParent().removeChild(trigger);
    }
    checkDiscardAsyncBlocking(copy);
    
    return null;
  }
  
  public Object visit(OnTimeoutNode n, Object arg)
  {
    sillyAsyncCheck(n);
    checkDiscardAsyncBlocking(n);
    return null;
  }
  
  /**
   * A retry count that is missing or fails to parse counts as zero. A nonzero count is rejected
   * when the search under the parent, with a visitor that reports whether a client request is a
   * start request, returns a node.
   */
  public Object visit(OnExceptionNode n, Object arg)
  {
    int retryCount = 0;
    try
    {
      if (n.getRetryCount() != null) {
        retryCount = Integer.parseInt(n.getRetryCount());
      }
    }
    catch (Exception localException) {}
    if ((retryCount != 0) && 
      (Util.getSelfDepthFirstChild(n.getParent(), new NoOpVisitor()
    {
      public Object visit(ClientRequestNode n, Object arg)
      {
        return Boolean.valueOf(n.isStart());
      }
    }, false) != null)) {
      addError(n, 490057);
    }
    return null;
  }
  
  public Object visit(ExplicitBlockNode n, Object arg)
  {
    return null;
  }
  
  /**
   * Retry settings are rejected only on a transaction with no children. For example, retryCount
   * "3" or a retryDelay that converts to more than zero seconds is reported; a delay that fails to
   * parse counts as zero seconds.
   */
  public Object visit(TransactionNode n, Object arg)
  {
    if (n.getChildren().size() == 0)
    {
      if ((n.getRetryCount() != null) && (Integer.parseInt(n.getRetryCount()) > 0)) {
        addError(n, 490055, "retryCount", "transaction");
      }
      if (n.getRetryDelay() != null)
      {
        long secs = 0L;
        try
        {
          Duration d = new Duration(n.getRetryDelay());
          secs = d.convertToSeconds(null);
        }
        catch (IllegalArgumentException localIllegalArgumentException) {}
        if (secs > 0L) {
          addError(n, 490055, "retryDelay", "transaction");
        }
      }
    }
    return null;
  }
  
  /**
   * A switch may hold only comment, case and default children, with at most one default. Its
   * inline XQuery must produce a String. Otherwise its expression method is checked for existence
   * and access with no arguments, and any return type is accepted.
   */
  public Object visit(SwitchNode n, Object arg)
  {
    checkIllegalChildren(n, new int[] { TYPE_COMMENT_NODE, TYPE_CASE_NODE, TYPE_SWITCH_DEFAULT_NODE });
    checkMaxOneChild(n, TYPE_SWITCH_DEFAULT_NODE);
    if (n.getExpression() != null) {
      generateXQuery(n, n.getExpression(), 
        JpdCompilerUtil.javTypeFromJava(String.class));
    } else {
      methodFromMethodSpec(n, n.getExpressionMethod(), null, Type.EMPTY_TUPLE);
    }
    return null;
  }
  
  /**
   * A case must sit under a switch. Its value comes from XQuery producing a String or from a
   * method called with no arguments.
   */
  public Object visit(CaseNode n, Object arg)
  {
    checkParent(n, TYPE_SWITCH_NODE);
    if (n.getValue() != null) {
      generateXQuery(n, n.getValue(), 
        JpdCompilerUtil.javTypeFromJava(String.class));
    } else {
      methodFromMethodSpec(n, n.getValueMethod(), null, Type.EMPTY_TUPLE);
    }
    return null;
  }
  
  /**
   * A switch default must sit under a switch and be its last non-comment child.
   */
  public Object visit(SwitchDefaultNode n, Object arg)
  {
    checkParent(n, TYPE_SWITCH_NODE);
    checkLastPeer(n);
    return null;
  }
  
  /**
   * Runs only for a handler with an interrupt whose afterExecute is "resume". It walks every child
   * of the handler's parent, the handler included, and collects each client request or control
   * receive whose method carries the discard unexpected-message annotation. The error lists their
   * method names joined by commas, for example "a,b".
   */
  private void checkDiscardAsyncBlocking(InterruptBranchNode n)
  {
    if ((Util.hasInterrupt(n)) && 
      ("resume".equals(n.getAfterExecute())))
    {
      Visitor v = new NoOpVisitor()
      {
        // Continues the walk into children after each node, so receives nested at any depth are
        // found.
        public Object afterVisit(Node n, Object arg)
        {
          return visitChildren(n, arg);
        }
        
        private Object check(ReceiveNode n, Object arg)
        {
          if (n.getMethod() != null)
          {
            IMethod method = CheckerVisitor.this._userClass.getMethod(n.getMethod());
            if ((method != null) && (JpdChecker.UNEXPECTED_ACTION_VAL_DISCARD.equals(JpdCompilerUtil.getUnexpectedMessageAnnotation(method)))) {
              ((List)arg).add(n);
            }
          }
          return arg;
        }
        
        public Object visit(ClientRequestNode n, Object arg)
        {
          return check(n, arg);
        }
        
        public Object visit(ControlReceiveNode n, Object arg)
        {
          return check(n, arg);
        }
      };
      List list = new ArrayList();
      Iterator iter = n.getParent().getChildren().iterator();
      while (iter.hasNext())
      {
        Node child = (Node)iter.next();
        child.accept(v, list);
      }
      if (list.size() > 0)
      {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < list.size(); i++)
        {
          if (i > 0) {
            buf.append(",");
          }
          ReceiveNode rec = (ReceiveNode)list.get(i);
          buf.append(rec.getMethod());
        }
        addError(n, 490050, Util.baseTagName(n), buf);
      }
    }
  }
  
  /**
   * Supplies the cached XQuery prolog and prepares statements for the checks.
   */
  private JpdLanguage.JpdExtension _ext;
  /**
   * Shared sink for errors and warnings. It also records resolved methods and the start and other
   * receive method names.
   */
  private CompileInfoImpl _info;
  /**
   * The class whose fields, methods and annotations every check resolves against.
   */
  private IReferenceType _userClass;
}
