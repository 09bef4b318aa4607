/*
 * Generates the Java source of a process class from a parsed tree of process nodes, walking the
 * tree as a visitor and printing through a code writer. Visiting the root first rewrites the tree:
 * it strips some node types, moves message and timeout handlers into compiler-generated parallel
 * nodes and appends a finish node. It then emits one static activity field per node, children
 * before parents, followed by a static block that wires next, parent and exception links, the
 * activity and receive-name arrays, the receive method overrides and a process-state subclass. The
 * node-to-variable-name cache, the receive method table, the registered XQuery executors and the
 * extra static-block lines are shared across these steps. Node ids come from a counter seeded by
 * the caller and are assigned on first visit.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.info.IField;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IReferenceType;
import com.bea.compiler.info.IType;
import com.bea.compiler.info.Type;
import com.bea.language.Context;
import com.bea.language.ILangContext;
import com.bea.language.java.IJavaContext;
import com.bea.language.java.JavaContext;
import com.bea.wli.bpm.common.NodeUtil;
import com.bea.wli.bpm.common.PrimitiveTypeUtil;
import com.bea.wli.bpm.model.AbstractVisitor;
import com.bea.wli.bpm.model.BlockNode;
import com.bea.wli.bpm.model.BranchNode;
import com.bea.wli.bpm.model.CaseNode;
import com.bea.wli.bpm.model.ChoiceNode;
import com.bea.wli.bpm.model.ClientRequestNode;
import com.bea.wli.bpm.model.ControlReceiveNode;
import com.bea.wli.bpm.model.DecisionDefaultNode;
import com.bea.wli.bpm.model.DecisionNode;
import com.bea.wli.bpm.model.DoWhileNode;
import com.bea.wli.bpm.model.EventChoiceNode;
import com.bea.wli.bpm.model.ExecutableNode;
import com.bea.wli.bpm.model.ExplicitBlockNode;
import com.bea.wli.bpm.model.ExpressionNode;
import com.bea.wli.bpm.model.FinishNode;
import com.bea.wli.bpm.model.ForEachNode;
import com.bea.wli.bpm.model.IfNode;
import com.bea.wli.bpm.model.InterruptNode;
import com.bea.wli.bpm.model.Location;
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
import com.bea.wli.bpm.model.XMLTagNameVisitor;
import com.bea.wli.transform.types.marshall.plans.PrimitiveUPlan;
import com.bea.wli.xquery.XQueryCompiler;
import com.bea.wlw.runtime.core.util.CodeWriter;
import com.bea.wlw.runtime.core.util.Duration;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQueryUserException;
import com.bea.xquery.xdbc.PreparedStatement;
import com.bea.xquery.xdbc.iterators.TokenIterator;

import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

class CodeGenVisitor extends AbstractVisitor {


  public CodeGenVisitor(PrintWriter w, Compiler compiler,
                        CompileInfoImpl info, int nextId)
  {
    // The writer wraps the caller's PrintWriter and tracks indentation; every emitted line goes
    // through it, so indent and outdent calls must stay paired or the generated source drifts.
    _w = new CodeWriter(w);
    _comp = compiler;
    _info = info;
    // nextId is the first id given to nodes that still carry -1; later nodes count upward from it.
    _nextId = nextId;
    IJavaContext c = JavaContext.get();
    // The language extension of the current Java context must be the process-language extension or
    // this cast throws ClassCastException. It is later used to prepare XQuery statements and to
    // register compiled XQuery executors.
    _ext = (JpdLanguage.JpdExtension) c.getExtension();
  }

  //////////////////////////////////////////////////////////////////////////
  // internal helpers

  private String getVariableName(Node n) {
    // A null node yields the literal text null, so a missing first child still produces a valid
    // argument in generated constructor calls.
    if (n == null) return "null";
    // Each name is built once and cached, so every visitor that refers to a node gets the same
    // identifier. The name embeds the node id, so asking before beforeVisit has assigned an id
    // would cache a name built from -1.
    if (!_varNames.containsKey(n))
      _varNames.put(n, n.accept(_varNameGen, null));
    return (String) _varNames.get(n);
  }

  private String getImplClassName(Node n) {
    // The base tag name is capitalised and suffixed with the node id, e.g. a base name perform on
    // node 7 gives ImplPerform7; ids are unique, so class names never clash.
    String baseName = Util.baseTagName(n);
    baseName = Character.toUpperCase(baseName.charAt(0)) + 
      baseName.substring(1);
    return "Impl" + baseName + n.getId();
  }



  public Object beforeVisit(Node n, Object arg) {
    // Writes a marker comment into the generated source with the node's tag text, optional name
    // and start position, e.g. // START: <perform name="x">, startLine:10, startCol:3, so
    // generated code can be traced back to the process source.
    StringBuffer comment = new StringBuffer(200);
    Location loc = n.getLocation();

    comment.append("// START: <").append(n.accept(_xmlTags));
    if (n.getName() != null) {
      comment.append(" name=\"").append(n.getName()).append('"');
    }
    comment.append(">, startLine:").append(loc.getStartLine());
    comment.append(", startCol:").append(loc.getStartCol());
    _w.println(comment.toString());

    // generate unique id
    if (n.getId() == -1) n.setId(_nextId++);
    return arg;
  }

  public Object afterVisit(Node n, Object arg) {
    // Closing marker that pairs with the START comment, carrying the finish position instead of
    // the start.
    StringBuffer comment = new StringBuffer(200);
    Location loc = n.getLocation();

    comment.append("// END: <").append(n.accept(_xmlTags));
    comment.append(">, endLine:").append(loc.getFinishLine());
    comment.append(", endCol:").append(loc.getFinishCol());
    _w.println(comment.toString());

    return arg;
  }
  // Visits the exception handler, the timeout handler and the message
  // handlers of n before its regular children. Exceptions are collected
  // and the last one is rethrown after all of them have been visited.
  public Object visitChildren(Node n, Object arg) {
    // ex keeps only the most recent failure, so earlier exceptions are dropped; visiting goes on
    // after a failure so every sibling still gets its declaration emitted. The value returned by
    // each accept is passed on as arg to the next.
    Exception ex = null;

    if (n.getOnExceptionNode() != null) {
      // exception handler
      try {
        arg = n.getOnExceptionNode().accept(this, arg);
      } catch (Exception e) {
        ex = e;
      }
    }

    if (n.getOnTimeoutNode() != null) {
      // timeout handler
      try {
        arg = n.getOnTimeoutNode().accept(this, arg);
      } catch (Exception e) {
        ex = e;
      }
    }

    // message handlers
    for (Iterator i = n.getOnMessageNodes().iterator(); i.hasNext(); ) {
      Node onMessageNode = (Node) i.next();
      try {
        arg = onMessageNode.accept(this, arg);
      } catch (Exception e) {
        ex = e;
      }
    }
    
    for (Iterator i = n.getChildren().iterator(); i.hasNext(); ) {
      Node child = (Node) i.next();
      try {
        arg = child.accept(this, arg);
      } catch (Exception e) {
        ex = e;
      }
    }
    if (ex != null) {
      // Wrapping in RuntimeException lets checked exceptions leave this method, which declares
      // none.
      throw new RuntimeException(ex);
    }
    return arg;
  }

  private String genVarDecl(Class activityClass, Node n) {
    // Convenience overload for activities that take no extra constructor arguments.
    return genVarDecl(activityClass, n, "");
  }

  private String genVarDecl(String activityClass, Node n) {
    return genVarDecl(activityClass, n, "");
  }

  private String genVarDecl(Class activityClass, Node n, String args) {
    // Uses the binary name of the loaded runtime class as the declared and constructed type.
    return genVarDecl(activityClass.getName(), n, args);
  }

  private String genVarDecl(String activityClass, Node n, String args) {
    // The field name is the node's cached variable name.
    return genVarDecl(getVariableName(n), activityClass, n, args);
  }


  private String genVarDecl(String varName, String activityClass, Node n,
                            String args)
  {
    // Extra arguments get a leading comma only when present, so an empty string leaves the
    // constructor call with just the four standard arguments.
    if (args.length() > 0) args = ", " + args;
    // Example: class ImplPerform7, node 7 named PerformNode_7, args "x, 1" give private static
    // final ImplPerform7 PerformNode_7 = new ImplPerform7("<user class>", NodeTypes.<type
    // constant>, 7, "PerformNode_7", x, 1). The quoted name always comes from the node itself,
    // even if another varName is passed. Static initialisers may only name fields declared
    // earlier, so callers emit children before parents.
    return "private static final " + activityClass + " " + varName +
      " = new " + activityClass + "(\"" +
      _comp.getUserFullClassName() + "\", NodeTypes." +
      NodeUtil.typeIdToConstantName(n.getType()) + ", " + n.getId() +
      ", \"" + getVariableName(n) + '\"' + args + ");";
  }

  private int addReceive(Node target, IMethod method, boolean isStart) {
    // Receives are keyed by method, so the first node registering a method fixes its ref id, start
    // flag and target; later nodes for the same method reuse that id. Ref ids count from 0, e.g.
    // methods a, b, a give 0, 1, 0.
    if (_receives.containsKey(method)) {
      return ((MethodSpec) _receives.get(method))._refId;
    } else {
      int refId = _nextRefId++;
      _receives.put(method, new MethodSpec(target, method, refId, isStart));
      return refId;
    }
  }

  private void printReceiveOverrides() {
    // Walks the receive table in HashMap order, so the order of the emitted overrides is not
    // fixed, while each override still carries its own ref id.
    for (Iterator i = _receives.keySet().iterator(); i.hasNext(); ) {
      MethodSpec mSpec = (MethodSpec) _receives.get(i.next());
      printReceiveOverride(mSpec);
    }
  }
  private void printReceiveOverride(MethodSpec methodSpec) {
    // For each receive method it emits a public method that packs its parameters into an Object
    // array and hands them to the process state, and a private __super<id> bridge that unpacks the
    // array and calls the user's inherited method.
    int methodRef = methodSpec._refId;
    boolean isStart = methodSpec._isStart;
    // Only client requests can carry a synchronous return method; for any other target it stays
    // null.
    String syncReturnMethod = (methodSpec._target instanceof ClientRequestNode)
      ? ((ClientRequestNode) methodSpec._target).getReturnMethod() : null;
    boolean hasSyncReturn = syncReturnMethod != null;
    String methodName = methodSpec._method.getID();
    IMethod method = methodSpec._method;
    IType returnType = methodSpec._method.getReturnType();
    boolean voidReturn = returnType.equals(Type.VOID);
    IType[] pTypes = methodSpec._method.getArgumentTypes().getComponentTypes();

    String superMethodName = methodName;
    // A non-void method is emitted under the name $__ plus its own name, while the bridge still
    // calls the original, e.g. getQuote becomes public String $__getQuote(int p0) and the bridge
    // calls super.getQuote.
    if (!voidReturn) methodName = "$__" + methodName;
    boolean saveMessages = true;
    // Start methods never save messages; any other method saves them unless its unexpected-message
    // annotation equals the discard value.
    if (isStart) {
      saveMessages = false;
    } else {
      saveMessages =
        !JpdChecker.UNEXPECTED_ACTION_VAL_DISCARD.equals
        (JpdCompilerUtil.getUnexpectedMessageAnnotation(method));
    }

    StringBuffer methodDecl = new StringBuffer();
    StringBuffer superCall = new StringBuffer();
    StringBuffer saveArgs = new StringBuffer();

    superCall.append("super.").append(superMethodName).append('(');
    methodDecl.append("public ").append(returnType.getDisplayName());
    methodDecl.append(' ').append(methodName).append('(');
    saveArgs.append("Object [] args = new Object [] { ");

    // Builds three parallel lists; for parameter i the declaration gets type pi, the array literal
    // gets pi boxed by objectize, and the super call gets args[i] converted back by unobjectize.
    for (int i = 0; i < pTypes.length; i++) {
      if (i > 0) {
        methodDecl.append(", ");
        superCall.append(", ");
        saveArgs.append(", ");
      }
      methodDecl.append(pTypes[i].getDisplayName()).append(" p").append(i);
      superCall.append(unobjectize("args[" + i + "]", pTypes[i]));
      saveArgs.append(objectize("p" + i, pTypes[i]));
    }

    methodDecl.append(") {");
    saveArgs.append(" };");
    superCall.append(");");

    _w.println(methodDecl.toString());
    _w.indent();
    _w.println(saveArgs.toString());
    // A start method creates the process state from the final id and ref-id counters; this output
    // is printed after all nodes are visited, so the counters are past every id handed out. It
    // then runs the process activity on that state.
    if (isStart) {
      _w.println("// bootstrap the process");
      _w.println("_wfState = new _ProcessState(" + _nextId + ", " +
                 _nextRefId + ", args);");
      _w.println(getVariableName(_process) + ".execute(_wfState);");
    }
    // The ref id tells the runtime which receive the message belongs to; saveMessages is written
    // as a true or false literal.
    _w.println("Object retVal = _wfState.processMessage(" +
               methodRef + ", args, " + saveMessages + ");");
    // Only a synchronous return emits a return statement, unboxing retVal to the declared type; a
    // void method prints an empty line.
    if (hasSyncReturn) {
      _w.println(voidReturn ? "" :
                 "return " + unobjectize("retVal", returnType) + ";");
    }
    _w.outdent();
    _w.println("}\n");

    // The bridge is what each generated receive class calls from callUserMethod through
    // getInstance(wfState).
    _w.println("private void __super" + method.getID() +
               "(Object [] args) throws Exception {");
    _w.indent();

    _w.println(superCall.toString());

    _w.outdent();
    _w.println("}");
  }

  //////////////////////////////////////////////////////////////////////////
  // visitors

  public Object visit(ProcessNode n, Object arg) {
    // Stored for later steps: the freeze check in receive nodes, setProcess on finish nodes and
    // the bootstrap call in start overrides.
    _process = n;

    // This needs to be filtered out for a stateless process.
    if (_info.isStateless() &&
        "true".equals(n.getFreezeOnFailure())) {
      n.setFreezeOnFailure("false");
    }

    // strip nodes of the given types before code generation
    n.accept(new NodeStripperVisitor(new int[] {
      31, 30
    }));
    // move message and timeout handlers into compiler-generated parallel nodes
    n.accept(new InsertAsyncHandlerVisitor());

    // append a compiler-generated finish node unless the last child is one
    Node lastNode = (n.getChildren().size() == 0) ? null:
      (Node) n.getChildren().get(n.getChildren().size()-1);
    // Marked compiler-generated so the transient pass later emits setCompilerGenerated(true) for
    // it.
    if (!(lastNode instanceof FinishNode)) {
      FinishNode done = new FinishNode();
      done.setCompilerGenerated(true);
      n.addChild(done);
    }

    // Without a package name the generated class goes into the default package.
    if (_comp.getWFPackageName() != null)
      _w.println("package " + _comp.getWFPackageName() + ";\n\n");
    _w.println("import com.bea.wli.bpm.runtime.*;\n");
    _w.println("import com.bea.wli.bpm.common.NodeTypes;\n");
    _w.println("import com.bea.wli.store.*;");
    _w.println("import weblogic.jws.RetryException;\n");
    _w.println("\n");
    // The generated class extends the user's class, so generated activity code reaches user fields
    // and methods through the me variable.
    _w.println("public class " + _comp.getWFClassName() +
               " extends " + _comp.getUserClassName() +
               " implements java.io.Serializable {\n");
    _w.indent();
    _w.println("static final long serialVersionUID = 1L;\n");
    _w.println("// Code parts for process activities\n");

    // visit all children and translate them to java
    visitChildren(n, arg);

    // generate implementation process class
    String cName = getImplClassName(n);
    // The process implementation class adds only a constructor and an execute override, both
    // forwarding to the runtime Process class.
    _w.println("private static class " + cName +
               " extends " + (processClass == null ?
                              (processClass = loadClass("com.bea.wli.bpm.runtime.Process"))
                              : processClass).getName() + " {");
    _w.indent();
    _w.println("static final long serialVersionUID = 1L;\n");
    _w.println("public " + cName + "(String wfName, int type, int id, " +
               "String varName, Activity first, " +
               "boolean freezeOnFailure) {");
    _w.indent();
    _w.println("super(wfName, type, id, varName, first, freezeOnFailure);");
    _w.outdent();
    _w.println("}");
    _w.println("protected Activity execute(ProcessState wfState) {");
    _w.indent();
    _w.println("return super.execute(wfState);");
    _w.outdent();
    _w.println("}");
    _w.outdent();
    _w.println("}");

    // declare variable for process
    StringBuffer params = new StringBuffer();
    // Arguments are the first executable child's variable (or null) and the freeze flag,
    // defaulting to false, e.g. FinishNode_12, false.
    params.append(getVariableName(n.getFirstExecutableChild()));
    params.append(", ");
    params.append(n.getFreezeOnFailure() == null?"false":n.getFreezeOnFailure());
    _w.println(genVarDecl(cName, n, params.toString()));

    // declare xquery executors
    for (Iterator i = _xqueries.keySet().iterator(); i.hasNext(); ) {
      String var = (String) i.next();
      Integer id = (Integer) _xqueries.get(var);
      _w.println("private static WFXQueryExecutor " + var +
                 " = new WFXQueryExecutor(" +  id + ");");

    }

    _w.println("\n");

    // The static block follows all fields, so it can name any activity regardless of declaration
    // order; this is where cyclic links such as next and parent pointers are set.
    _w.println("static {");
    _w.indent();
    _w.println("// execution graph\n");
    n.accept(new LinkageGenVisitor(), null);

    _w.println("\n");
    _w.println("// exception handlers\n");
    n.accept(new ExceptionBindingGenVisitor(), null);

    _w.println("\n");
    _w.println("// mark transients\n");
    n.accept(new SetTransientGenVisitor(), null);

    _w.println("\n");
    _w.println("// extra static info\n");
    // Lines queued during visiting, such as setParentBranch calls from receive nodes.
    for (Iterator i = _extraStaticCodegen.iterator(); i.hasNext();) {
      _w.println(i.next().toString());
    }

    _w.outdent();
    _w.println("}");

    // The same ordered list is stored in the compile info and written as ACTIVITIES, so both hold
    // the nodes at the same positions.
    List orderedNodes = (List) n.accept(new BuildOrderedListVisitor());
    _info.setRuntimeNodes((Node[])
                            orderedNodes.toArray(new Node[orderedNodes.size()]));
    _w.println("\n");
    _w.println("// runtime node array\n");
    _w.println("private static final Activity [] ACTIVITIES = {");
    _w.indent();
    for (Iterator iter = orderedNodes.iterator(); iter.hasNext(); ) {
      Node node = (Node) iter.next();
      _w.println(getVariableName(node) + ",");
    }
    _w.outdent();
    _w.println("};\n");

    // write out method names
    _w.println("// methodName array (methodId is index)\n");
    _w.println("private static final String [] RECEIVES = {");
    _w.indent();
    // Each method name is placed at its ref id, so entry k names the method whose processMessage
    // call passes k; e.g. refs 0 and 1 give a two-entry array.
    List methodList = new RandomSetArrayList();
    for (Iterator iter = _receives.keySet().iterator(); iter.hasNext(); ) {
      MethodSpec mSpec = (MethodSpec) _receives.get(iter.next());
      methodList.set(mSpec._refId, mSpec._method.getID());
    }
    for (Iterator iter = methodList.iterator(); iter.hasNext(); ) {
      String name = (String) iter.next();
      _w.println("\"" + name + "\",");
    }
    _w.outdent();
    _w.println("};\n");

    _w.println("//operation overrides:\n");
    // print receive overrides
    printReceiveOverrides();

    _w.println("\n");
    _w.println("//our process state class:\n");
    // The process state class is generated as a subclass of the runtime ProcessState; start
    // overrides construct it and getInstance casts through it.
    _w.println("private static final class _ProcessState extends " +
               (processStateClass == null ?
                (processStateClass = loadClass("com.bea.wli.bpm.runtime.ProcessState"))
                : processStateClass).getName() + " {");

    _w.indent();
    _w.println("static final long serialVersionUID = 1L;\n");

    // Only protected declared constructors are mirrored, each taking p0..pn and passing them to
    // super, e.g. a protected (int, Object[]) constructor becomes protected _ProcessState(int p0,
    // java.lang.Object[] p1) { super(p0, p1); }.
    Constructor[] wfCtors = (processStateClass == null ?
                             (processStateClass = loadClass("com.bea.wli.bpm.runtime.ProcessState"))
                             : processStateClass).getDeclaredConstructors();
    for (int ctorIdx = 0; ctorIdx < wfCtors.length; ctorIdx++) {
      Constructor m = wfCtors[ctorIdx];
      if (!Modifier.isProtected(m.getModifiers())) continue;

      StringBuffer buf = new StringBuffer();
      StringBuffer superCall = new StringBuffer();

      buf.append("protected _ProcessState(");
      superCall.append("super(");
      Class[] pTypes = m.getParameterTypes();
      for (int j = 0; j < pTypes.length; j++) {
        if (j > 0) {
          buf.append(", ");
          superCall.append(", ");
        }
        buf.append(prettyPrint(pTypes[j])).append(' ').append('p').append(j);
        superCall.append('p').append(j);
      }
      buf.append(") {");
      superCall.append(");");

      _w.println(buf.toString());
      _w.indent();
      _w.println(superCall.toString());
      _w.outdent();
      _w.println("}");
    }

    // Each protected declared method is re-declared with the same return type, parameters and
    // throws clause and forwards to super, returning the value unless void; being members of a
    // nested class, they can be called from the enclosing generated class.
    Method[] wfMethods = (processStateClass == null ?
                          (processStateClass = loadClass("com.bea.wli.bpm.runtime.ProcessState"))
                          : processStateClass).getDeclaredMethods();
    for (int methodIdx = 0; methodIdx < wfMethods.length; methodIdx++) {
      Method m = wfMethods[methodIdx];
      if (!Modifier.isProtected(m.getModifiers())) continue;

      StringBuffer buf = new StringBuffer();
      StringBuffer superCall = new StringBuffer();

      buf.append("protected ").append(prettyPrint(m.getReturnType())).append(' ');
      if (!m.getReturnType().equals(void.class))
        superCall.append("return ");
      buf.append(m.getName()).append('(');
      superCall.append("super.").append(m.getName()).append('(');
      Class[] pTypes = m.getParameterTypes();
      for (int j = 0; j < pTypes.length; j++) {
        if (j > 0) {
          buf.append(", ");
          superCall.append(", ");
        }
        buf.append(prettyPrint(pTypes[j])).append(' ').append('p').append(j);
        superCall.append('p').append(j);
      }
      buf.append(")");
      Class[] exceptions = m.getExceptionTypes();
      for (int j = 0; j < exceptions.length; j++) {
        if (j == 0)
          buf.append(" throws ");
        else
          buf.append(", ");
        buf.append(prettyPrint(exceptions[j]));
      }
      buf.append(" {");
      superCall.append(");");

      _w.println(buf.toString());
      _w.indent();
      _w.println(superCall.toString());
      _w.outdent();
      _w.println("}");
    }

    _w.outdent();
    _w.println("}\n");

    // Every generated activity body calls this to cast the state's wf() result to the generated
    // class and use it as me.
    _w.println("private static " + _comp.getWFClassName() +
               " getInstance(ProcessState wfState) {");
    _w.indent();
    _w.println("return (" + _comp.getWFClassName() +
               ")(((_ProcessState)wfState).wf());");
    _w.outdent();
    _w.println("}");

    _w.println("\n");
    // Set by the start overrides and used by every processMessage call in the receive overrides.
    _w.println("private _ProcessState _wfState;");

    _w.outdent();
    _w.println("}");

      return null;
  }

  /**
   * Arrays recurse on their component type, e.g. String[][] prints as java.lang.String[][]; other
   * classes print their binary name.
   */
  private static String prettyPrint(Class c) {
    if (c.isArray())
      return prettyPrint(c.getComponentType()) + "[]";
    else
      return c.getName();
  }

  public Object visit(ClientRequestNode n, Object arg) {
    // A client request passes its own start flag; control receives below are never start receives.
    return visit(n, n.isStart());
  }

  public Object visit(ControlReceiveNode n, Object arg) {
    return visit(n, false);
  }

  public Object visit(ReceiveNode n, boolean isStart) {
    // Children, including handlers, are emitted first so their fields precede this node's
    // declaration.
    visitChildren(n, null);
    String returnMethodStr = null;
    boolean syncReturn = false;
    IType returnType;
    if (n instanceof ClientRequestNode) {
      // A client request with a return method becomes a synchronous receive; if that method cannot
      // be resolved in the compile info nothing is emitted for the node.
      if (((ClientRequestNode) n).getReturnMethod() != null) {
        // we should have a return
        returnMethodStr = ((ClientRequestNode) n).getReturnMethod();
        IMethod returnMethod = _info.getMethod(returnMethodStr);
        if (returnMethod == null)
          return null;
        returnType = returnMethod.getReturnType();
        syncReturn = true;
      } else {
        returnType = Type.VOID;
      }
    } else {
      returnType = Type.VOID;
    }

    // An unresolved receive method likewise ends generation for this node.
    IMethod m = _info.getMethod(n.getMethod());
    if (m == null) return null;

    // The ref id becomes the first extra constructor argument of the receive class.
    int methodRef = addReceive(n, m, isStart);
    // call the user method through the generated __super bridge
    StringBuffer thisCall = new StringBuffer();
    thisCall.append("getInstance(wfState).");
    thisCall.append("__super" + m.getID());
    thisCall.append("(args);");

    StringBuffer args = new StringBuffer();
    args.append(methodRef);
    String cName = getImplClassName(n);
    Class superClass;
    // Boolean.valueOf(String) is true only for the text true, ignoring case; a missing attribute
    // counts as false.
    boolean freezeOnFailure = (_process.getFreezeOnFailure() != null && Boolean.valueOf(_process.getFreezeOnFailure()));

    // A synchronous return wins over freezing, e.g. a client request with a return method under a
    // freezing process still extends SyncReceive; only SyncReceive also receives the first
    // executable child.
    if (syncReturn)
    {
      superClass = syncReceiveClass == null ? (syncReceiveClass = loadClass("com.bea.wli.bpm.runtime.SyncReceive")) : syncReceiveClass;
      args.append(", ").append(getVariableName(n.getFirstExecutableChild()));
    }
    else if (freezeOnFailure)
    {
      superClass = bufferedReceiveClass == null ?
          (bufferedReceiveClass = loadClass("com.bea.wli.bpm.runtime.BufferedReceive")) : bufferedReceiveClass;
    }
    else
    {
      superClass = receiveClass == null ?
          (receiveClass = loadClass("com.bea.wli.bpm.runtime.Receive")) : receiveClass;
    }


    // Finds the nearest enclosing BranchNode; the branch link is queued for the static block,
    // where both fields already exist.
    Node branchParent = Util.getFirstAncestor(n, branchNodeClass == null ? (branchNodeClass = loadClass("com.bea.wli.bpm.model.BranchNode")) : branchNodeClass);



    if (branchParent != null)
      _extraStaticCodegen.add(getVariableName(n)+".setParentBranch("+getVariableName(branchParent)+");");

    _w.println("private static class " + cName +
               " extends " + superClass.getName() + " {");
    _w.indent();
    _w.println("public " + cName +
               "(String wfName, int type, int id, String varName) {");
    _w.indent();
    _w.println("super(wfName, type, id, varName, " + args + ");");
    _w.outdent();
    _w.println("}");
    // The generated callUserMethod reaches the user method through the __super bridge emitted for
    // the same method.
    _w.println("protected void callUserMethod(ProcessState wfState, Object [] args) throws Exception {");
    _w.indent();
    _w.println(thisCall.toString());
    _w.outdent();
    _w.println("}");
    // call out to synch-return method
    if (syncReturn) {
      _w.println("protected Object getReturnValue(ProcessState wfState) throws Exception {");
      _w.indent();
      String retMethodCall = "getInstance(wfState)." +
        returnMethodStr + "()";
      if (returnType.equals(Type.VOID)) {
        _w.println(retMethodCall + ";");
        _w.println("return null;");
      } else {
        _w.println("return " + objectize(retMethodCall, returnType) + ";");
      }
      _w.outdent();
      _w.println("}");
    }
    _w.outdent();
    _w.println("}");

    // declare variable
    _w.println(genVarDecl(cName, n));

    return null;
  }

  public Object visit(PerformNode n, Object arg) {
    visitChildren(n, arg);
    // An unresolved method ends generation for this node with nothing emitted.
    IMethod m = _info.getMethod(n.getMethod());
    if (null == m) return null;
    String cName = getImplClassName(n);
    _w.println("private static class " + cName +
               " extends " + (performClass == null ?
                              (performClass = loadClass("com.bea.wli.bpm.runtime.Perform"))
                              : performClass).getName() + " {");
    _w.indent();
    _w.println("public " + cName + "(String wfName, int type, int id, " +
               "String varName) {");
    _w.indent();
    _w.println("super(wfName, type, id, varName);");
    _w.outdent();
    _w.println("}");
    _w.println("protected void invoke(ProcessState wfState) throws Exception {");
    _w.indent();
    _w.println(_comp.getWFClassName() + " me = getInstance(wfState);");
    // The perform method is called on the instance with no arguments.
    _w.println("me." + n.getMethod() + "();");
    _w.outdent();
    _w.println("}");
    _w.outdent();
    _w.println("}");

    _w.println(genVarDecl(cName, n));
    return null;
  }

  public Object visit(DecisionDefaultNode n, Object arg) {
    // visit children
    visitChildren(n, arg);
    // A decision default takes only its first executable child as an extra argument.
    _w.println(genVarDecl((decisionDefaultClass == null ? (decisionDefaultClass = loadClass("com.bea.wli.bpm.runtime.DecisionDefault")) : decisionDefaultClass), n,
                          getVariableName(n.getFirstExecutableChild())));
    return null;
  }

  // generate a class that implements an if-like branch
  // the variable is named the same as the node
  private Object doConditional(ExpressionNode n, Class baseClass) {
    // Shared by If, WhileDo and DoWhile nodes, which differ only in base class; children are
    // emitted first so the first child's field exists.
    visitChildren(n, null);
    // generate implementation decision branch class
    String evalName = getImplClassName(n);
    _w.println("private static class " + evalName +
               " extends " + baseClass.getName() + " {");
    _w.indent();
    _w.println(evalName + "(String wfName, int type, int id, " +
               "String varName, Activity first) {");
    _w.indent();
    _w.println("super(wfName, type, id, varName, first);");
    _w.outdent();
    _w.println("}");
    _w.println("public boolean evaluate(ProcessState wfState) throws Exception {");
    _w.indent();
    _w.println(_comp.getWFClassName() + " me = getInstance(wfState);");
    StringBuffer callStringBuf = new StringBuffer();
    // The call string already ends with a semicolon, e.g. an expression method check gives return
    // me.check();.
    generateXQueryOrMethodCall(callStringBuf, n, Type.BOOLEAN);
    if (callStringBuf.length() == 0)
      return null;
    _w.println("return " + callStringBuf.toString());
    _w.outdent();
    _w.println("}");
    _w.outdent();
    _w.println("}");
    _w.println(genVarDecl(evalName, n, getVariableName(n.getFirstExecutableChild())));
    return null;
  }

  public Object visit(IfNode n, Object arg) {
    return doConditional(n, ifClass == null ?
                         (ifClass = loadClass("com.bea.wli.bpm.runtime.If")) : ifClass);
  }

  public Object visit(WhileDoNode n, Object arg) {
    return doConditional(n, whileDoClass == null ? (whileDoClass = loadClass("com.bea.wli.bpm.runtime.WhileDo")) : whileDoClass);
  }

  public Object visit(DoWhileNode n, Object arg) {
    return doConditional(n, doWhileClass == null ? (doWhileClass = loadClass("com.bea.wli.bpm.runtime.DoWhile")) : doWhileClass);
  }

  public Object visit(FinishNode n, Object arg) {
    // visit children
    visitChildren(n, arg);
    _w.println(genVarDecl((doneClass == null ? (doneClass = loadClass("com.bea.wli.bpm.runtime.Done")) : doneClass), n));
    return null;
  }

  public Object visit(ForEachNode n, Object arg) {
    // visit children
    visitChildren(n, arg);

    // The loop variable must name a non-private field of the base class; otherwise nothing is
    // emitted.
    if (n.getLoopVarName() == null)
      return null;
    IField f = _comp.getBaseVariable(n.getLoopVarName());
    if (f == null)
      return null;
    if (f.getAccess().isPrivate())
      return null;

    // conversion of the current item to the loop variable's type
    String conversionExpr = unobjectize("value", f.getType());

    // the loop expression yields an array of the loop variable's type
    StringBuffer callStringBuf = new StringBuffer();
    // The expression is asked for an array of the loop variable's type, e.g. a String variable
    // asks for String[].
    IType exprType = javArrayType(f.getType());
    generateXQueryOrMethodCall(callStringBuf, n, exprType);
    if (callStringBuf.length() == 0) return null;
    // produce class

    String expName = getImplClassName(n);
    _w.println("private static class " + expName +
               " extends " + (forEachClass == null ? (forEachClass = loadClass("com.bea.wli.bpm.runtime.ForEach")) : forEachClass).getName() + " {");
    _w.indent();
    _w.println(expName + "(String wfName, int type, int id, String varName, Activity first) {");
    _w.indent();
    _w.println("super(wfName, type, id, varName, first);");
    _w.outdent();
    _w.println("}");
    _w.println("public void setLoopVariableValue(Object value, ProcessState wfState) {");
    _w.indent();
    _w.println(_comp.getWFClassName() + " me = getInstance(wfState);");
    _w.println("me." + n.getLoopVarName() + " = " + conversionExpr + ";");
    _w.outdent();
    _w.println("}");
    _w.println("public " + (iteratorClass == null ? (iteratorClass=loadClass("java.util.Iterator")) : iteratorClass).getName() + " evaluate(ProcessState wfState) " +
               "throws Exception {");
    _w.indent();
    _w.println(_comp.getWFClassName() + " me = getInstance(wfState);");
    _w.println("Object[] result = " + callStringBuf.toString());
    // A null result yields a null iterator; otherwise the array is wrapped in an ArrayIterator.
    _w.println("return " + "result == null ? null : " +
               "new " + (arrayIteratorClass == null ? (arrayIteratorClass = loadClass("com.bea.wli.bpm.common.ArrayIterator")) : arrayIteratorClass).getName() + "(result);");
    _w.outdent();
    _w.println("}");
    _w.outdent();
    _w.println("}");
    _w.println(genVarDecl(expName, n, getVariableName(n.getFirstExecutableChild())));
    return null;
  }

  public Object visit(DecisionNode n, Object arg) {
    visitChildren(n, arg);
    StringBuffer cases = new StringBuffer("new If[] { ");
    IfNode defaultCase = null;
    boolean seenOne = false;
    // Each child is cast to IfNode, so a child of any other kind raises ClassCastException.
    for (Iterator i = n.getChildren().iterator(); i.hasNext(); ) {
      IfNode el = (IfNode) i.next();
      // The default case is held back and placed last whatever its position, e.g. children a,
      // default d, b give new If[] { a, b, d }; if several defaults exist, only the last is kept.
      if (el instanceof DecisionDefaultNode) {
        defaultCase = el;
      } else {
        if (seenOne) {
          cases.append(", ");
        } else
          seenOne = true;
        cases.append(getVariableName(el));
      }
    }
    if (defaultCase != null ) {
      if (seenOne) cases.append(", ");
      cases.append(getVariableName(defaultCase));
    }
    cases.append(" }");
    _w.println(genVarDecl((decisionClass == null ? (decisionClass = loadClass("com.bea.wli.bpm.runtime.Decision")) : decisionClass), n, cases.toString()));
    return null;
  }

  public Object visit(ParallelNode n, Object arg) {
    visitChildren(n, arg);
    StringBuffer args = new StringBuffer();
    args.append("new Branch[] { ");
    for (Iterator i = n.getChildren().iterator(); i.hasNext(); ) {
      Node child = (Node) i.next();
      args.append(getVariableName(child));
      if (i.hasNext()) args.append(", ");
    }
    args.append(" }");
    // Event choices become Choice activities with only the branch array; other parallels also get
    // a join count.
    if (n instanceof EventChoiceNode) {
      _w.println(genVarDecl((choiceClass == null ? (choiceClass = loadClass("com.bea.wli.bpm.runtime.Choice")) : choiceClass), n, args.toString()));
    } else {
      // code-gen join-condition
      int nJoinCt = 0;
      String cond = n.getJoinCondition();
      // A missing or AND condition waits for every branch, OR for one, and any other text gives 0;
      // e.g. three branches with AND append 3.
      if (cond == null || "AND".equals(cond)) {
        nJoinCt = n.getChildren().size();
      } else if ("OR".equals(cond)) {
        nJoinCt = 1;
      }

      args.append(", ").append(nJoinCt);

      // generate ParallelContinueTx if continue-transaction is specified
      _w.println(genVarDecl(Boolean.valueOf(n.getContinueTransaction())
                            ? (parallelContinueTxClass == null ? (parallelContinueTxClass = loadClass("com.bea.wli.bpm.runtime.ParallelContinueTx")) : parallelContinueTxClass)
                            : (parallelClass == null ? (parallelClass = loadClass("com.bea.wli.bpm.runtime.Parallel")) : parallelClass)
                              , n, args.toString()));
    }
    return null;
  }

  public Object visit(EventChoiceNode n, Object arg) {
    // Event choices share the parallel code path, which selects Choice for them.
    return visit((ParallelNode) n, arg);
  }

  public String prepBranch(Node n, Object arg) {
    // Returns the constructor arguments shared by branches and handlers, e.g. FirstChild_3, new
    // <Branch class> [] {BranchNode_8, BranchNode_9}, after emitting the children.
    visitChildren(n, arg);
    StringBuffer buf =
      new StringBuffer(getVariableName(n.getFirstExecutableChild()));
    buf.append(", new ").append((branchClass == null ? (branchClass = loadClass("com.bea.wli.bpm.runtime.Branch")) : branchClass).getName()).append(" [] {");
    
    List childBranches = new ArrayList();
    // With recursion off, only BranchNodes not nested inside another BranchNode below n are
    // listed; deeper ones are left to their own enclosing branch.
    DeepChildFinder.find(n, branchNodeClass == null ? (branchNodeClass = loadClass("com.bea.wli.bpm.model.BranchNode")) : branchNodeClass, childBranches, false);

    for (int i = 0; i < childBranches.size(); i++) {
      BranchNode child = (BranchNode) childBranches.get(i);
      if (i > 0) buf.append(", ");
      buf.append(getVariableName(child));
    }
    buf.append("}");
    return buf.toString();
  }

  public Object visit(BranchNode n, Object arg) {
    _w.println(genVarDecl((branchClass == null ? (branchClass = loadClass("com.bea.wli.bpm.runtime.Branch")) : branchClass), n, prepBranch(n, arg)));
    return null;
  }

  private void doCodeGen(OnMessageNode n, Object arg) {
    // Message handler arguments: branch arguments, afterExecute code, retry count defaulting to 0
    // and exclusive defaulting to true.
    StringBuffer args = new StringBuffer(prepBranch(n, arg));
    args.append(", ").append(getAfterExecute(n));
    args.append(", ").append(n.getRetryCount()==null?"0":n.getRetryCount());
    args.append(", ").append(n.getExclusive()==null?"true":n.getExclusive());
    _w.println(genVarDecl(onMessageClass == null ? (onMessageClass = loadClass("com.bea.wli.bpm.runtime.OnMessage")) : onMessageClass, n, args.toString()));
  }

  private void doCodeGen(OnTimeoutNode n, Object arg) {
    // generate implementation timeout class
    String cName = getImplClassName(n);
    // A subclass is generated because the timeout constructor takes the duration string and
    // handler settings.
    _w.println("private static class " + cName +
               " extends " + (onTimeoutClass == null ? (onTimeoutClass=loadClass("com.bea.wli.bpm.runtime.OnTimeout")) : onTimeoutClass).getName() + " {");
    _w.indent();
    _w.println("public " + cName + "(String wfName, int type, int id, String varName, Activity first, Branch " +
               "[] deepChildrenBranches, String duration, int afterExecute, int retryCount, boolean exclusive) {");
    _w.indent();
    _w.println("super(wfName, type, id, varName, first, deepChildrenBranches, duration, afterExecute, retryCount, exclusive);");
    _w.outdent();
    _w.println("}");
    _w.outdent();
    _w.println("}");

    StringBuffer args = new StringBuffer(prepBranch(n, arg));
    // The duration attribute text is passed as a string literal; the other settings default as for
    // message handlers.
    args.append(", \"").append(n.getDuration()).append('\"');
    args.append(", ").append(getAfterExecute(n));
    args.append(", ").append(n.getRetryCount()==null?"0":n.getRetryCount());
    args.append(", ").append(n.getExclusive()==null?"true":n.getExclusive());
    _w.println(genVarDecl(cName, n, args.toString()));
  }

  public Object visit(OnMessageNode n, Object arg) {
    doCodeGen(n, arg); return null;
  }
  public Object visit(OnTimeoutNode n, Object arg) {
    doCodeGen(n, arg); return null;
  }
  public Object visit(MessageEventNode n, Object arg) {
    doCodeGen(n, arg); return null;
  }

  public Object visit(TimeoutEventNode n, Object arg) {
    doCodeGen(n, arg); return null;
  }

  public Object visit(ExplicitBlockNode n, Object arg) {
    // visit children
    visitChildren(n, arg);

    StringBuffer args = new StringBuffer();
    args.append(getVariableName(n.getFirstExecutableChild()));
    // An explicit block defaults exclusive to false, while handlers default it to true.
    args.append(", ").append(n.getExclusive()==null?
                             "false":n.getExclusive());

    _w.println(genVarDecl((explicitBlockClass == null ? (explicitBlockClass=loadClass("com.bea.wli.bpm.runtime.ExplicitBlock")) : explicitBlockClass), n, args.toString()));

    return null;
  }

  // maps afterExecute to 1 (skip), 2 (resume) or 3 (rethrow)
  private int getAfterExecute(InterruptNode n) {
    // Any other value throws IllegalStateException, which stops generation for this node and
    // surfaces through visitChildren as a RuntimeException.
    if (n.getAfterExecute() == null ||
        "skip".equals(n.getAfterExecute())) {
      return 1;
    } else if ("resume".equals(n.getAfterExecute())) {
      return 2;
    } else if ("rethrow".equals(n.getAfterExecute())) {
      return 3;
    } else {
      throw new IllegalStateException("illegal afterExecute state: " +
                                      n.getAfterExecute());
    }
  }

  public Object visit(OnExceptionNode n, Object arg) {
    // visit children
    visitChildren(n, arg);

    StringBuffer args = new StringBuffer();
    // Exception handler arguments: first child, afterExecute code, retry count defaulting to 0 and
    // execute-on-rollback defaulting to false.
    args.append(getVariableName(n.getFirstExecutableChild()));
    args.append(", ").append(getAfterExecute(n));
    args.append(", ").append(n.getRetryCount()==null?"0":n.getRetryCount());
    args.append(", ").append(n.getExecuteOnRollback()==null?"false":n.getExecuteOnRollback());

    _w.println(genVarDecl((onExceptionClass == null ? (onExceptionClass=loadClass("com.bea.wli.bpm.runtime.OnException")) : onExceptionClass), n, args.toString()));
    return null;
  }

  public Object visit(TransactionNode n, Object arg) {
    // visit children
    visitChildren(n, arg);
    StringBuffer buf = new StringBuffer(20);

    buf.append(getVariableName(n.getFirstExecutableChild()));
    buf.append(", ");
    // Timeout and retry delay are converted from duration text to seconds, defaulting to 0, e.g.
    // no timeout, retry count 3 and no delay give FirstChild, 0, 3, 0.
    buf.append(n.getTimeout() == null ? 0L :
                                      new Duration(n.getTimeout()).convertToSeconds(null));
    buf.append(", ");
    buf.append(n.getRetryCount()==null?"0":n.getRetryCount());
    buf.append(", ");
    // default for retrydelay is zero
    if (n.getRetryDelay() == null) {
      buf.append("0");
    } else {
      buf.append(new Duration(n.getRetryDelay()).convertToSeconds(null));
    }

    _w.println(genVarDecl((transactionClass == null ? (transactionClass = loadClass("com.bea.wli.bpm.runtime.Transaction")) : transactionClass), n, buf.toString()));
    return null;
  }

  public Object visit(CaseNode n, Object arg) {
    // visit children
    visitChildren(n, null);

    // generate implementation case class
    String evalName = getImplClassName(n);
    StringBuffer evalCall = new StringBuffer();
    // A literal value is compiled as an XQuery with a String result; otherwise the value method's
    // result is boxed. Unlike the other visitors this one returns arg.
    if (n.getValue() != null) {
      generateXQuery(evalCall, n, n.getValue(),
                     JpdCompilerUtil.javTypeFromJava((stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)));
    } else {
      IMethod method = _info.getMethod(n.getValueMethod());
      // An unresolved value method ends generation for this case with nothing emitted.
      if (method == null) return null;
      evalCall.append(objectize("me." + method.getID() + "()",
                                method.getReturnType())).append(";");
    }
    _w.println("private static class " + evalName +
               " extends " + (caseClass == null ? (caseClass = loadClass("com.bea.wli.bpm.runtime.Case")) : caseClass).getName() + " {");
    _w.indent();
    _w.println(evalName + "(String wfName, int type, int id, String varName, Activity first) {");
    _w.indent();
    _w.println("super(wfName, type, id, varName, first);");
    _w.outdent();
    _w.println("}");
    _w.println("protected Object evaluateToObject(ProcessState wfState) throws Exception {");
    _w.indent();
    _w.println(_comp.getWFClassName() + " me = getInstance(wfState);");
    _w.println("return " + evalCall.toString());
    _w.outdent();
    _w.println("}");
    _w.outdent();
    _w.println("}");
    _w.println(genVarDecl(evalName, n, getVariableName(n.getFirstExecutableChild())));
    return arg;
  }

  public Object visit(SwitchDefaultNode n, Object arg) {
    // visit children
    visitChildren(n, arg);
    // A switch default takes only its first executable child.
    _w.println(genVarDecl((switchDefaultClass == null ?
                           (switchDefaultClass = loadClass("com.bea.wli.bpm.runtime.SwitchDefault")) : switchDefaultClass), n,
                          getVariableName(n.getFirstExecutableChild())));
    return null;
  }

  public Object visit(SwitchNode n, Object arg) {
    // visit children
    visitChildren(n, null);
    // generate implementation switch class
    String evalName = getImplClassName(n);
    StringBuffer evalCall = new StringBuffer();
    // As with cases, an XQuery expression yields a String; otherwise the expression method's
    // result is boxed for comparison.
    if (n.getExpression() != null) {
      generateXQuery(evalCall, n, n.getExpression(),
                     JpdCompilerUtil.javTypeFromJava((stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)));
    } else {
      IMethod method = _info.getMethod(n.getExpressionMethod());
      if (method == null) return null;
      evalCall.append(objectize("me." + method.getID() + "()",
                                method.getReturnType())).append(";");
    }
    _w.println("private static class " + evalName +
               " extends " + (switchClass == null ?
                              (switchClass = loadClass("com.bea.wli.bpm.runtime.Switch")) : switchClass).getName() + " {");
    _w.indent();
    _w.println(evalName + "(String wfName, int type, int id, String varName, Case [] cases) {");
    _w.indent();
    _w.println("super(wfName, type, id, varName, cases);");
    _w.outdent();
    _w.println("}");
    _w.println("protected Object evaluate(ProcessState wfState) throws Exception {");
    _w.indent();
    _w.println(_comp.getWFClassName() + " me = getInstance(wfState);");
    _w.println("return " + evalCall.toString());
    _w.outdent();
    _w.println("}");
    _w.outdent();
    _w.println("}");
    // Cases are passed in child order, each child cast to CaseNode.
    StringBuffer cases = new StringBuffer("new Case [] { ");
    for (Iterator i = n.getChildren().iterator(); i.hasNext(); ) {
      CaseNode el = (CaseNode) i.next();
      cases.append(getVariableName(el));
      if (i.hasNext()) cases.append(", ");
    }
    cases.append(" }");
    _w.println(genVarDecl(evalName, n, cases.toString()));
    return null;
  }

  //////////////////////////////////////////////////////////////////////////
  // class vars

  private CodeWriter _w;
  private Compiler _comp;
  private CompileInfoImpl _info;
  private ProcessNode _process;
  /**
   * Counts upward as nodes are numbered; the final value seeds new process states.
   */
  private int _nextId = 0;
  /**
   * Starts at 0 and grows by one per distinct receive method; its final value is also passed to
   * new process states.
   */
  private int _nextRefId;

  private Visitor _xmlTags = new XMLTagNameVisitor();
  private Visitor _varNameGen = new VariableNameVisitor();
  /**
   * Node to generated variable name; filled lazily by getVariableName.
   */
  private HashMap _varNames = new HashMap();
  private HashMap _receives = new HashMap(); // method -> MethodSpec
  private HashMap _xqueries = new HashMap(); // xquery var -> node-id (prepared during gen)
  private JpdLanguage.JpdExtension _ext;
  /**
   * Statements appended verbatim to the end of the static block.
   */
  private ArrayList _extraStaticCodegen = new ArrayList();
  /**
   * Runtime classes loaded on first use and shared by all instances; each use site fills its field
   * through loadClass when it is still null.
   */
  static Class processClass;
  static Class processStateClass;
  static Class syncReceiveClass;
  static Class bufferedReceiveClass;
  static Class receiveClass;
  static Class branchNodeClass;
  static Class performClass;
  static Class decisionDefaultClass;
  static Class ifClass;
  static Class whileDoClass;
  static Class doWhileClass;
  static Class doneClass;
  static Class forEachClass;
  static Class iteratorClass;
  static Class arrayIteratorClass;
  static Class decisionClass;
  static Class choiceClass;
  static Class parallelContinueTxClass;
  static Class parallelClass;
  static Class branchClass;
  static Class onMessageClass;
  static Class onTimeoutClass;
  static Class explicitBlockClass;
  static Class onExceptionClass;
  static Class transactionClass;
  static Class stringClass;
  static Class caseClass;
  static Class switchDefaultClass;
  static Class switchClass;

  //////////////////////////////////////////////////////////////////////////
  // inner classes

  class LinkageGenVisitor extends AbstractVisitor {
    /**
     * Nesting depth of the current node; depth 1 gets no padding and depth 3 gets four spaces.
     */
    int stack = 0;

    private String getPad() {
      StringBuffer buf = new StringBuffer();
      for (int i = 1; i < stack; i++) buf.append("  ");
      return buf.toString();
    }

    /**
     * Writes open and close markers with the node variable and name, indented by depth, around
     * each node's linkage lines.
     */
    public Object beforeVisit(Node n, Object arg) {
      stack++;
      _w.println(getPad() + "// >>>> " +
                 getVariableName(n) + "\t(" + n.getName() + ")");
      return arg;
    }

    public Object afterVisit(Node n, Object arg) {
      _w.println(getPad() + "// <<<< " +
                 getVariableName(n) + "\t(" + n.getName() + ")");
      stack--;
      return arg;
    }

    public Object visit(ClientRequestNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(ControlReceiveNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(PerformNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(IfNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(WhileDoNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(DoWhileNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(DecisionDefaultNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(SwitchDefaultNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(ForEachNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(ProcessNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(DecisionNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(SwitchNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(CaseNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(FinishNode n, Object arg) {
      // Finish nodes also get a link to the process activity.
      generateLinkage(n);
      _w.println(getPad() + getVariableName(n) +
                 ".setProcess(" + getVariableName(_process) + ");");
      return visitChildren(n, arg);
    }

    public Object visit(ParallelNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(EventChoiceNode n, Object arg) {
      return visit((ParallelNode) n, arg);
    }

    public Object visit(BranchNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(ExplicitBlockNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(OnExceptionNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    public Object visit(OnMessageNode n, Object arg) {
      return visit((BranchNode) n, arg);
    }

    public Object visit(OnTimeoutNode n, Object arg) {
      return visit((BranchNode) n, arg);
    }

    public Object visit(MessageEventNode n, Object arg) {
      return visit((BranchNode) n, arg);
    }

    public Object visit(TimeoutEventNode n, Object arg) {
      return visit((BranchNode) n, arg);
    }

    public Object visit(TransactionNode n, Object arg) {
      generateLinkage(n);
      return visitChildren(n, arg);
    }

    private void generateLinkage(Node n) {
      // Only executable nodes are linked; any of them except the process must have a next node, or
      // generation stops with a linkage error.
      if (n instanceof ExecutableNode) {
        Node next = findNextExecutable(n);
        if (next == null) {
          if (n instanceof ProcessNode)
            ; // this is ok, do nothing
          else
            throw new RuntimeException("Internal error: " + n +
                                       ": Linkage error: null next.");
        } else
          _w.println(getPad() + getVariableName(n) +
                     ".setNext(" + getVariableName(next) + ");");
        // hook up parent link
        Node parent = n.getParent();
        // The parent link uses the direct parent even when that parent is not executable.
        if (parent != null)
          _w.println(getPad() + getVariableName(n) +
                     ".setParent(" + getVariableName(parent) + ");");
      }
    }

    public Node findNextExecutable(Node n) {
      // The next node is the first later executable sibling, e.g. children A, note, B give B after
      // A; after the last one, control returns to the nearest executable ancestor.
      Node parent = n.getParent();
      if (parent == null) return null;
      // Choice nodes skip their siblings and always continue at an ancestor.
      if (!(n instanceof ChoiceNode)) {
        List sibs = parent.getChildren();
        for (int i = sibs.indexOf(n) + 1; i < sibs.size(); i++) {
          Object sibling = sibs.get(i);
          if (sibling instanceof ExecutableNode)
            return (ExecutableNode) sibling;
        }
      }
      // Stops at the first executable ancestor, or returns null when there is none.
      while (!(parent instanceof ExecutableNode) && parent != null)
        parent = parent.getParent();
      return parent;
    }
  }


  class VariableNameVisitor extends NoOpVisitor {
    /**
     * The name is the node's simple class name, id and sanitised name, e.g. a PerformNode 5 named
     * do it gives PerformNode_5_do_it; every character not allowed in a Java identifier becomes an
     * underscore.
     */
    public Object beforeVisit(Node n, Object arg) {
      String name;
      if (n.getName() == null) {
        name = null;
      } else {
        StringBuffer buf = new StringBuffer(n.getName());
        for (int i = 0; i < buf.length(); i++) {
          if (!Character.isJavaIdentifierPart(buf.charAt(i)))
            buf.replace(i, i+1, "_");
        }
        name = buf.toString();
      }

      return
        n.getClass().getName().substring
          (n.getClass().getName().lastIndexOf('.') + 1) + "_" + n.getId() +
        (name == null ? "" : "_"+name);
    }
  }

  private static class DeepChildFinder extends NoOpVisitor {
    List _list;
    Node _parent;
    boolean _recurse;

    private DeepChildFinder(Node parent, List list, boolean recurse) {
      _list = list;
      _parent = parent;
      _recurse = recurse;
    }

    static void find(Node parent, Class childToFind, List list, boolean recurse) {
      // The class to find travels as the visitor argument, so one finder handles any node type.
      parent.accept(new DeepChildFinder(parent, list, recurse), childToFind);
    }

    public Object beforeVisit(Node n, Object arg) {
      // The starting node itself is never listed; with recursion off a match ends the descent
      // below it.
      if (((Class) arg).isAssignableFrom(n.getClass())) {
        if (!n.equals(_parent)) {
          _list.add(n);
          if (!_recurse) {
            return arg;
          }
        }
      }
      super.visitChildren(n, arg);
      return arg;
    }
  }

  private class SetTransientGenVisitor extends NoOpVisitor {
    /**
     * Compiler-generated nodes are flagged at runtime through setCompilerGenerated(true).
     */
    public Object beforeVisit(Node n, Object arg) {
      if (n.isCompilerGenerated()) {
        _w.println(getVariableName(n) + ".setCompilerGenerated(true);");
      }
      return visitChildren(n, arg);
    }
  }

  private class ExceptionBindingGenVisitor extends NoOpVisitor {
    public Object beforeVisit(Node n, Object arg) {
      // Binds each node to its exception handler's activity.
      if (n.getOnExceptionNode() != null) {
        _w.println(getVariableName(n) + ".setOnException(" +
                   getVariableName(n.getOnExceptionNode()) + ");");
      }
      return visitChildren(n, arg);
    }
  }

  // compiler-generated parallel node that hosts the async handlers
  private static class AsyncHandlerParallelNode extends ParallelNode {
    /**
     * OR join gives a join count of 1, so the parallel ends once any branch finishes;
     * continue-transaction selects ParallelContinueTx.
     */
    public AsyncHandlerParallelNode() {
      setCompilerGenerated(true);
      setJoinCondition("OR");
      setContinueTransaction(String.valueOf(Boolean.TRUE));
    }
  }

  private static class InsertAsyncHandlerVisitor extends NoOpVisitor {
    public Object visit(ProcessNode n, Object arg) {
      // The handlers are collected first and removed afterwards, so the handler list is not
      // changed while it is being iterated.
      List asyncHandlerKids = new ArrayList();
      for (Iterator msgIter = n.getOnMessageNodes().iterator();
           msgIter.hasNext();) {
        Node msgNode = (Node) msgIter.next();
        asyncHandlerKids.add(msgNode);
      }
      // detach the message handlers from the node
      for (Iterator removeIter = asyncHandlerKids.iterator();
           removeIter.hasNext();) {
        n.removeOnMessageNode((OnMessageNode) removeIter.next());
      }
      if (n.getOnTimeoutNode() != null) {
        asyncHandlerKids.add(n.getOnTimeoutNode());
        n.setOnTimeoutNode(null);
      }
      if (asyncHandlerKids.size() > 0) {
        ParallelNode p = new AsyncHandlerParallelNode();
        BranchNode myBranch = new BranchNode();
        myBranch.setCompilerGenerated(true);
        // The children are copied to an array because they are moved into the new branch while
        // being walked; the branch then holds the whole process body beside the handlers.
        Node[] childrenCopy = (Node [])
                 n.getChildren().toArray
                   (new Node[n.getChildren().size()]);
        for (int i = 0;
             i < childrenCopy.length; i++) {
          Node child = childrenCopy[i];
          n.removeChild(child);
          myBranch.addChild(child);
        }
        n.addChild(p);
        p.addChild(myBranch);
        for (Iterator asyncs = asyncHandlerKids.iterator();
             asyncs.hasNext(); ) {
          Node async = (Node) asyncs.next();
          p.addChild(async);
        }
        // The process's exception handler moves to the parallel node so it covers both the body
        // and the handlers.
        if (n.getOnExceptionNode() != null) {
          OnExceptionNode ex = n.getOnExceptionNode();
          n.setOnExceptionNode(null);
          p.setOnExceptionNode(ex);
        }
      }

      return null;
    }

    public Object beforeVisit(Node n, Object arg) {
      // rewrite the children first, then visit the resulting children
      Node[] childrenCopy = (Node [])
               n.getChildren().toArray
                 (new Node[n.getChildren().size()]);
      for (int i = 0;
           i < childrenCopy.length; i++) {
        Node child = childrenCopy[i];
        List asyncHandlerKids = new ArrayList();
        for (Iterator msgIter = child.getOnMessageNodes().iterator();
             msgIter.hasNext();) {
          Node msgNode = (Node) msgIter.next();
          asyncHandlerKids.add(msgNode);
        }
        // detach the message handlers from the child
        for (Iterator removeIter = asyncHandlerKids.iterator();
             removeIter.hasNext();) {
          child.removeOnMessageNode((OnMessageNode) removeIter.next());
        }
        if (child.getOnTimeoutNode() != null) {
          asyncHandlerKids.add(child.getOnTimeoutNode());
          child.setOnTimeoutNode(null);
        }
        if (asyncHandlerKids.size() > 0) {
          ParallelNode p = new AsyncHandlerParallelNode();
          BranchNode myBranch = new BranchNode();
          myBranch.setCompilerGenerated(true);
          // The parallel is inserted after the child before the child is removed, so it takes the
          // child's position.
          n.insertChildAfter(p, child);
          n.removeChild(child);
          myBranch.addChild(child);
          p.addChild(myBranch);
          for (Iterator asyncs = asyncHandlerKids.iterator();
               asyncs.hasNext(); ) {
            Node async = (Node) asyncs.next();
            p.addChild(async);
          }
          if (child.getOnExceptionNode() != null) {
            OnExceptionNode ex = child.getOnExceptionNode();
            child.setOnExceptionNode(null);
            p.setOnExceptionNode(ex);
          }
        } else {
          // A child with an exception handler that is not a BlockNode, or is a TransactionNode, is
          // wrapped in a generated explicit block that carries the handler.
          if (child.getOnExceptionNode() != null &&
              (! (child instanceof BlockNode) ||
               (child instanceof TransactionNode))) {
            // wrap the child in a block that carries its exception handler
            ExplicitBlockNode b = new ExplicitBlockNode();
            b.setCompilerGenerated(true);
            OnExceptionNode ex = child.getOnExceptionNode();
            child.setOnExceptionNode(null);
            b.setOnExceptionNode(ex);
            n.insertChildAfter(b, child);
            n.removeChild(child);
            b.addChild(child);
          }
        }
      }
      // If n's exception handler has a handler of its own, that handler's body moves into a
      // generated explicit block carrying the inner handler, leaving the block as its only child.
      if (n.getOnExceptionNode() != null) {
        Node child = n.getOnExceptionNode();
        if (child.getOnExceptionNode() != null) {
          ExplicitBlockNode b = new ExplicitBlockNode();
          b.setCompilerGenerated(true);
          OnExceptionNode ex = child.getOnExceptionNode();
          child.setOnExceptionNode(null);
          b.setOnExceptionNode(ex);
          while (child.getChildren().size() > 0) {
            Node innerChild = child.getFirstChild();
            child.removeChild(innerChild);
            b.addChild(innerChild);
          }
          child.addChild(b);
        }
      }

      // Visiting after the rewrite makes the new parallels and blocks get rewritten too.
      return visitChildren(n, arg);
    }
  }

  // removes all children whose type is one of the given node types
  private static class NodeStripperVisitor extends NoOpVisitor {
    private final int [] _types;

    public NodeStripperVisitor (int [] types) { _types = types; }

    /**
     * Matches on the node type code against the configured list.
     */
    private boolean shouldStrip(Node n) {
      for (int i = 0; i < _types.length; i++)
        if (_types[i] == n.getType())
          return true;
      return false;
    }

    public Object beforeVisit(Node n, Object arg) {
      // The copy is made only when a matching direct child exists; deeper matches are handled as
      // the visit descends.
      if (Util.getFirstChild(n, _types) != null) {
        Node[] childrenCopy = (Node [])
              n.getChildren().toArray
                (new Node[n.getChildren().size()]);
        for (int i = 0;
            i < childrenCopy.length; i++) {
          if (shouldStrip(childrenCopy[i])) {
            n.removeChild(childrenCopy[i]);
          }
        }
      }
      return visitChildren(n, arg);
    }
  }

  private static class MethodSpec {
    /**
     * Index into RECEIVES and the first argument to processMessage.
     */
    int _refId;
    boolean _isStart;
    Node _target;
    IMethod _method;

    MethodSpec(Node target, IMethod method, int refId, boolean isStart)
    {
      _method = method;
      _target = target;
      _refId = refId;
      _isStart = isStart;
    }
  }

  private void generateXQuery(StringBuffer buf, Node n, String xquery,
                              IType desiredResultType)
  {
    // The executor name is derived from the node variable, so each node has at most one executor.
    String xqeName =
      "_xquery_" + getVariableName(n);
    String[] argNames;
    IType[] argTypes;

    // From the resulting statement, determining parameter and return
    // types
    try {
      PreparedStatement ps = prepareXQuery(xquery);

      Object[] varNames = ps.getExternalVariableNames().toArray();
      argNames = new String[varNames.length];
      argTypes = new IType[varNames.length];

      boolean errors = false;

      for (int i = 0; i < varNames.length; i++) {
        // The first character of each external variable name is dropped, and the rest must name a
        // non-private base field whose type becomes the argument type.
        argNames[i] = ((String)varNames[i]).substring(1);
        IField field = _comp.getBaseVariable(argNames[i]);
        if (null == field) {
          errors = true;
        } else if (field.getAccess().isPrivate()) {
          errors = true;
        } else {
          argTypes[i] = field.getType();
        }
      }

      // An unresolved or private name leaves the buffer empty; callers such as doConditional and
      // ForEach test for that.
      if (errors)
        return;

      // without external variables the query is evaluated at compile time
      if (argNames.length == 0) {
        // A query without external variables is run now and its result written as a literal.
        TokenIterator tokenIterator;

        // Executed while holding the statement's monitor.
        synchronized (ps) {
          tokenIterator = ps.executeQuery();
        }
        // Get the value result off the node
        String result = getPrimitiveUPlan(desiredResultType).unmarshall(tokenIterator).toString();

        // Codes 0 and 3 are written as they are, code 6 gets an f suffix, and other primitive
        // codes write only the semicolon; reference results become escaped string literals, e.g.
        // a"b becomes "a\"b";.
        if (desiredResultType.isPrimitiveType()) {
          switch (desiredResultType.getTypeCode()) {
          case 0:
          case 3:
            buf.append(result);
            break;
          case 6:
            buf.append(result).append("f");
            break;
          default:
            break;
          }
        } else {
          buf.append('"').append(escapeString(result)).append('"');
        }
        buf.append(';');
        return;
      }
    } catch (RuntimeException e) {
      // Runtime exceptions pass through unchanged; an XQueryException leaves the buffer empty.
      throw e;
    } catch (XQueryException xqrle) {
      return;
    }

    byte[] compiledPlans;

    try {
      // A compile failure leaves the buffer empty and registers no executor.
      compiledPlans = XQueryCompiler.compile(argNames, argTypes, desiredResultType);
    } catch (Exception e) {
      return;
    }

    // Registered twice: by name for the field emitted in visit(ProcessNode), and with the
    // extension together with the query text and compiled plans.
    _xqueries.put(xqeName, new Integer(n.getId()));
    _ext.addXQueryExecutor(n.getId(), xquery, compiledPlans);

    StringBuffer objectList = new StringBuffer();
    // Each argument is the boxed base field, e.g. count and name give new
    // Integer(me.count),(me.name); substring(1) drops the leading comma.
    for (int i = 0; i < argNames.length; i++) {
      String param = objectize("me." + argNames[i], argTypes[i]);
      objectList.append(',').append(param);
    }

    String methodName = getMethodCallString(desiredResultType);
    buf.append(xqeName).append(".").append(methodName).
        append("(wfState, new Object[] {");
    if (objectList.length() > 0)
      buf.append(objectList.substring(1));
    buf.append("});");
  }

  private IType generateXQueryOrMethodCall(StringBuffer buf,
                                           ExpressionNode n,
                                           IType resultType) {
    // An expression method takes precedence over XQuery when set.
    if (n.getExpressionMethod() == null) {
      generateXQuery(buf, n, n.getExpression(), resultType);
      return resultType;
    } else {
      // evaluate method of kind IType evaluate()
      IMethod method = _info.getMethod(n.getExpressionMethod());
      if (method == null) return null;
      // The method call ignores resultType and reports the method's own return type; an unresolved
      // method returns null and appends nothing.
      buf.append("me.").append(n.getExpressionMethod()).append("();");
      return method.getReturnType();
    }
  }

  public String getMethodCallString(IType xqueryType) {
    // Codes 0, 3 and 6 select the typed executor calls; arrays and java.lang.String get their own
    // calls, and anything else uses executeQuery.
    if (xqueryType.isPrimitiveType()) {
      // handle "primitive" types
      switch (xqueryType.getTypeCode()) {
      case 0:
        return "executeBooleanQuery";
      case 3:
        return "executeIntQuery";
      case 6:
        return "executeFloatQuery";
      default:
        break;
      }
    } else {
      IReferenceType refType = (IReferenceType) xqueryType;
      if (refType.isArray()) {
        return "executeArrayQuery";
      } else if ((stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass).getName().equals(refType.getDisplayName())) {
        return "executeStringQuery";
      }
    }
    return "executeQuery";
  }

  public PrimitiveUPlan getPrimitiveUPlan(IType xqueryType) {
    // Codes 0, 3 and 6 build a plan for that code; any other type uses code 8.
    if (xqueryType.isPrimitiveType()) {
      // handle "primitive" types
      switch (xqueryType.getTypeCode()) {
      case 0:
      case 3:
      case 6:
        return new PrimitiveUPlan(xqueryType.getTypeCode());
      default:
        break;
      }
    }
    return new PrimitiveUPlan(8);
  }


  private PreparedStatement prepareXQuery(String xqueryString) throws XQueryException {
    // Statements are prepared with the extension's prolog; a query with an unbound current node is
    // rejected with user error 4509.
    PreparedStatement ps = _ext.prepareStatementUnshared(_ext.getXQueryProlog(), xqueryString);
    if (ps.hasUnboundCurrentNode())
      throw new XQueryUserException(4509);
    return ps;
  }

  static String quote(String a) {
    // Wraps the text in double quotes as it is; null becomes the literal null.
    if (a==null)
      return "null";
    return "\"" + a + "\"";
  }
  
  //////////////////////////////////////////////////////////////////////////
  // utility code

  static String unobjectize(String var, IType type) {
    // Produces source that converts an Object expression back to the given type, the reverse of
    // objectize.
    return PrimitiveTypeUtil.generateConversionString(var, type);
  }

  static String objectize(String var, IType type) {
    // When a wrapper class exists, the value is wrapped in a new instance of it; otherwise the
    // expression is only parenthesised.
    Class wrappedType = PrimitiveTypeUtil.getWrappedType(type);
    if (wrappedType == null) return "(" + var + ")";
    return "new " + wrappedType.getName() + "(" + var + ")";
  }

  static String escapeString(String str) {
    StringBuffer b = new StringBuffer(str.length());
    for (int i = 0; i < str.length(); i++) {
      char ch = str.charAt(i);
      if (ch >= 32 && ch <= 126) {
        if (ch == 34 || ch == 92)
          b.append('\\');
        b.append(ch);
      } else {
        b.append("\\u");
        int hi = (ch >> 8) & 0xff, lo = ch & 0xff;
        // Pads each byte to two hex digits, since toHexString drops leading zeros.
        if ((hi & 0xf0) == 0)
          b.append('0');
        b.append(Integer.toHexString(hi));
        if ((lo & 0xf0) == 0)
          b.append('0');
        b.append(Integer.toHexString(lo));
      }
    }
    return b.toString();
  }

  static String declstr(String [] a) {
    // Builds a String array literal, e.g. a and null give new String[] {"a",null}.
    if (a == null) return "null";
    StringBuffer buf = new StringBuffer();
    buf.append("new String[] {");
    for (int i = 0; i < a.length; i++) {
      buf.append(quote(a[i]));
      if (i < a.length-1) buf.append(",");
    }
    buf.append("}");
    return buf.toString();
  }

  private static IType javArrayType(IType iType)
  {
    // The array type is created through the current language context's factory.
    ILangContext c = Context.get();
    iType = c.getFactory().createArray(iType);
    return iType;
  }


  static Class loadClass(String className) {
    try {
      // A missing runtime class is rethrown as NoClassDefFoundError with the original exception as
      // cause, so callers see an unchecked error.
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
  }
}
