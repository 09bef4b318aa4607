/*
 * Extends the Javelin resolution step for process files. It picks the service class, adds a
 * companion "<name>_wf" class, parses the flow annotation into CompileInfo, rewrites
 * client-request operations that have a synchronous reply, and attaches generated annotations to
 * operations. All state passes through the JpdExtension from JavaContext. addAnnotations on the
 * service class root stores the flow string, binding, noSOAP flag and parsed CompileInfo, while
 * addMemberMethods and the method-level branch of addAnnotations do nothing until that CompileInfo
 * exists. Generated method tags are an operation tag, a message-buffer tag for non-callback
 * operations without a synchronous reply, a conversation tag with a phase, and a protocol tag that
 * turns off SOAP transports when needed.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.info.Access;
import com.bea.compiler.info.IArgument;
import com.bea.compiler.info.IDeclaredEntity;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IName;
import com.bea.compiler.info.IReferenceType;
import com.bea.compiler.info.IType;
import com.bea.compiler.info.Type;
import com.bea.jws.Protocol;
import com.bea.language.Context;
import com.bea.language.info.ILangAnnotation;
import com.bea.language.info.ILangInfoFactory;
import com.bea.language.info.ILangMethod;
import com.bea.language.info.ILangUserType;
import com.bea.language.info.LangInfoFactory;
import com.bea.language.java.IJavaContext;
import com.bea.language.java.JavaContext;
import com.bea.wli.bpm.model.ClientRequestNode;
import com.bea.wli.bpm.model.ProcessNode;
import com.bea.wlw.runtime.core.compiler.CompilerUtil;
import com.bea.wlw.runtime.core.compiler.WlwResolver;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The reference resolving step in Javelinc
 *
 */
class JpdResolver extends WlwResolver
{
  /**
   * Joins the checker's prefix and flow tag names with a colon. The other constants are fixed tag
   * names written into generated annotations.
   */
  private static String FLOW_TAG = JpdChecker.JPD_TAG_PREFIX + ":"
      + JpdChecker.FLOW_TAG;
  private static String OPERATION_TAG = "common:operation";
  private static String JWS_CONV_TAG = "jws:conversation";
  private static String PROTOCOL_TAG = "jws:protocol";
  private static String MSG_BUF_TAG = "common:message-buffer";

  /**
   * Interface name that marks a type as binary; an argument or result type implementing it turns
   * SOAP off.
   */
  private static IName BINARY_NAME =
    LangInfoFactory.get().createName("com.bea.data.RawData");

  /**
   * Only the first service class in the list is handled. If there is none, the list is left as the
   * superclass built it.
   */
  public void addTypes(List types)
  {
    super.addTypes(types);
    ILangUserType userType = null;
    for (Iterator it = types.iterator(); it.hasNext();) {
      ILangUserType t = (ILangUserType) it.next();
      if (getExtension().isServiceClass(t)) {
        userType = t;
        break;
      }
    }
    if (userType == null) {
      return;
    }
    // Operator precedence makes this 2 | (modifiers & ~4): bit 4 is cleared, bit 2 is set and all
    // other bits are kept.
    userType.setModifiers(2 | userType.getModifiers() & ~4);
    // Create wf support class
    IName name = userType.getName();
    // For example, a service type with ID "Order" in package "a.b" yields a public class
    // "Order_wf" in "a.b"; an unqualified name gives the empty package. The full name is recorded
    // on the extension and the class is appended to the types list.
    String genClassName = name.getID() + "_wf";
    IName qual = name.getQualifier();
    String pkg = qual != null ? qual.toString() : "";
    IJavaContext context = JavaContext.get();
    JpdLanguage.JpdExtension ext = (JpdLanguage.JpdExtension) context.getExtension();
    ILangUserType wfContainerClass = LangInfoFactory.get()
        .createClass(null, genClassName, true, pkg,
            Access.PUBLIC, false,
            false,
            false,
            false,
            true,
            null);
    ext.setGeneratedClassName(wfContainerClass.getName().toString());
    types.add(wfContainerClass);

  }

  /**
   * Scans for a method with this ID and no arguments and returns the first match, or null if there
   * is none.
   */
  private ILangMethod getArglessMethod(
      String name,
      Map methods)
  {
    for (Iterator iter = methods.keySet().iterator();
         iter.hasNext();)
    {
      ILangMethod m = (ILangMethod) methods.get(iter.next());
      if (name.equals(m.getID()))
      {
        if (m.getArgumentCount() == 0)
        {
          return m;
        }
      }
    }
    return null;
  }


  public void addMemberMethods(
      ILangUserType outerType,
      Map methods)
  {
    // Runs after the superclass has added member methods. Without parsed CompileInfo no operation
    // is rewritten.
    super.addMemberMethods(outerType, methods);
    JpdLanguage.JpdExtension ext = (JpdLanguage.JpdExtension) JavaContext.get().getExtension();
    CompileInfo info = ext.getCompileInfo();
    if (info == null)
    {
      return;
    }

    ILangInfoFactory factory = Context.get().getFactory();
    Map newMethods = new HashMap();
    for (Iterator iter = methods.keySet().iterator();
        iter.hasNext();)
    {
        ILangMethod m = (ILangMethod) methods.get(iter.next());
        String name = m.getID();
        // Do we want this operation to be rewritten as synchronous?
        ClientRequestNode node = info.getClientRequestMethod(name);
        if (node != null)
        {
          // Only client-request operations that name a return method are rewritten, and only when
          // that method exists with no arguments and a non-void return type; otherwise the
          // operation is left unchanged.
          if (node.getReturnMethod() != null)
          {
              ILangMethod returnMethod = getArglessMethod(node.getReturnMethod(), methods);
            if (returnMethod == null)
            {
              continue;
            }

            if (returnMethod.getReturnType().equals(Type.VOID))
            {
              continue;
            }

            // Keep the original method under a "$__" name
            ILangMethod renamedMethod = factory.createMethod(
              null,
              "$__" + m.getID(),
              m.getReturnType(),
              toList(m.getArguments()),
              toList(m.getExceptionTypes()),
              m.getAccess(),
              false,
              false,
              false,
              false,
              false,
              false,
              factory.createAnnotationSet()
            );
            // Removing through the key iterator drops the original without breaking the loop. The
            // replacements are gathered in newMethods and added only after iteration, so the map
            // is not changed while it is being iterated.
            iter.remove();
            // The replacement keeps the user's name, arguments, exceptions, access and annotations
            // but returns the reply method's type. For example, "buy(int)" with return method
            // "getReceipt" returning String becomes "String buy(int)", and the original stays
            // reachable as "$__buy". Its seventh factory flag is true, whereas the renamed copy
            // passes false.
            ILangMethod newMethod = factory.createMethod(
              null,
              m.getID(),
              returnMethod.getReturnType(),
              toList(m.getArguments()),
              toList(m.getExceptionTypes()),
              m.getAccess(), // preserve access
              true,
              false,
              false,
              false,
              false,
              false,
              m.getAnnotations()
            );
            newMethods.put(newMethod.getKey(), newMethod);
            newMethods.put(renamedMethod.getKey(), renamedMethod);
            // Records the mapping so that later steps can find the renamed original.
            ext.addRewiredOperation(m.getID(), "$__" + m.getID());
          }
        }
    }

    methods.putAll(newMethods);
  }

  /**
   * Drains the iterator into a new ArrayList in iteration order.
   */
  private static List toList(Iterator it) {
    ArrayList list = new ArrayList();
    while (it.hasNext()) {
      list.add(it.next());
    }
    return list;
  }

  public void addAnnotations (
    ILangUserType outerType,
    ILangAnnotation parent,
    List children,
    String javaDoc)
  {
    super.addAnnotations(outerType, parent, children, javaDoc);

    // Only the root annotation set is processed here; nested sets get just the superclass
    // handling.
    if (!"<root>".equals(parent.getID()))
    {
      return;
    }

    IDeclaredEntity entity = JavaContext.get().getEntity();
    IJavaContext context = JavaContext.get();

    JpdLanguage.JpdExtension ext = (JpdLanguage.JpdExtension) context.getExtension();
    CompileInfo info = ext.getCompileInfo();

    // For the service class the flow annotation is read only once; if CompileInfo already exists,
    // nothing more happens.
    if (entity.isUserType() && getExtension().isServiceClass(entity))
    {
      if (null != info)
      {
        return;
      }

      for (Iterator it = children.iterator(); it.hasNext();)
      {
        ILangAnnotation flowTag = (ILangAnnotation) it.next();
        // The first tag matching FLOW_TAG decides the outcome and later flow tags are ignored. A
        // flow tag without the flow attribute leaves CompileInfo null.
        if (flowTag.getID().equals(FLOW_TAG))
        {
          String flow = null;
          String binding = null;
          for (ILangAnnotation attr = flowTag.getFirstChild();
               attr != null;
               attr = attr.getNextSibling())
          {
            if (JpdChecker.FLOW_ATTR.equals(attr.getID()))
            {
              flow = (String) attr.getValue();
            }
            if (JpdChecker.PROCESS_BINDING_ATTR.equals(attr.getID()))
            {
              binding = (String) attr.getValue();
            }
          }
          // Valid process declaration
          if (flow != null)
          {
            // We found the flow tag
            ext.setFlowString(flow);
            // A missing binding defaults to the web service binding. Any other value marks the
            // process as not using SOAP.
            if (binding == null)
            {
              binding = JpdChecker.WEBSERVICE_BINDING_VAL;
            }
            ext.setBinding(binding);
            // SOAP/HTTP unless specified otherwise
            if (!JpdChecker.WEBSERVICE_BINDING_VAL.equals(binding))
            {
              ext.setNoSOAP(true);
            }
            StringReader reader = new StringReader(flow);
            // Parser.parse turns the flow text into the CompileInfo that the method branch and
            // addMemberMethods depend on.
            info = Parser.parse(reader);
            ext.setCompileInfo(info);
            return;
          }
          return;
        }
      }
      return;
    }
    if (entity.isMethod())
    {
      if (info == null)
      {
        return;
      }
      
      // Methods get no generated annotations when parsing reported errors.
      if (info.getErrorCount() > 0) {
        return;
      }
      
      IMethod m = (IMethod) entity;
      String name = m.getID();
      boolean startMethod = info.isStartMethod(name);
      boolean continueMethod = info.isContinueMethod(name);
      boolean callback = CompilerUtil.isCallbackType(outerType);
      // Only start methods, continue methods and methods of callback types receive the generated
      // tags.
      if (startMethod || continueMethod || callback)
      {
        // Call-back types get operation and conversation annotations
        // add phase attribute
        String phase = null;
        // A stateless process gets phase "none". Otherwise continue overrides start when a method
        // is both, and a callback method that is neither gets a null phase and therefore no
        // conversation tag.
        if (ext.isStateless())
        {
          phase = "none"; 
        }
        else
        {
          if (startMethod)
          {
            phase = "start";
          }
          if (continueMethod)
          {
            phase = "continue";
          }
        }
        // Add @@common:operation
        addOperationAnnotation(parent, children);

        // add buffered support 
        if (!callback)
        {
          // no message buffering support for callback operations
          addMsgBufferAnnotation(parent, children, name, ext);
        }

        // add conversation
        addConvAnnotation(phase, parent, children);
        
        // Once any operation uses a binary type, the noSOAP flag stays set on the extension, so
        // this operation and every later one gets the protocol tag.
        if (hasNonSOAPTypes(m))
        {
          // Binary types can't be sent over SOAP
          ext.setNoSOAP(true);
        }
        if (ext.getNoSOAP())
        {
          addNoSOAPProtocolAnnotation(parent, children);
        }
      }
    }
  }

  /**
   * Checks each argument and then the return type, and returns true at the first binary one.
   */
  private boolean hasNonSOAPTypes(IMethod method) {
    for(Iterator iter = method.getArguments();
        iter.hasNext();) {
      IArgument arg = (IArgument) iter.next();
      if (isBinaryType(arg.getType())) {
        return true;
      }
    }

    if (isBinaryType(method.getReturnType())) {
      return true;
    }

    return false;
  }

  /**
   * Primitive types are never binary; a reference type is binary when it implements the RawData
   * name.
   */
  private boolean isBinaryType(IType type) {
    if (type.isReferenceType()) {
      IReferenceType refType = (IReferenceType) type;
      return refType.isImplementorOf(BINARY_NAME);
    } else {
      return false;
    }
  }

  /**
   * Add @@jws:conversation
   */
  private static void addConvAnnotation(
    String phase,
    ILangAnnotation parent,
    List children)
  {
    // A null phase adds nothing.
    if (phase == null)
    {
      return;
    }
    ILangInfoFactory fact = Context.get().getFactory();
    ILangAnnotation convTag = fact.createAnnotation(
      null,
      JWS_CONV_TAG,
      null,
      Access.PUBLIC,
      parent,
      null,
      null);
    ILangAnnotation convAttr = fact.createAnnotation(
      null,
      "phase",
      phase,
      Access.PUBLIC,
      convTag,
      null,
      null);
    // The phase attribute is the only child of the conversation tag.
    convTag.setFirstChild(convAttr);
    children.add(convTag);
  }

  /**
   * Add @@common:operation
   */
  private static void addOperationAnnotation(
    ILangAnnotation parent,
    List children)
  {
    ILangInfoFactory fact = Context.get().getFactory();
    children.add(fact.createAnnotation(
      null,
      OPERATION_TAG,
      null,
      Access.PUBLIC,
      parent,
      null,
      null));
  }

  private static void addMsgBufferAnnotation(
    ILangAnnotation parent,
    List children,
    String methodName,
    JpdLanguage.JpdExtension ext)
  {
    // A client-request method whose node names a return method counts as a synchronous reply, and
    // such methods get no message buffering.
    CompileInfoImpl info = (CompileInfoImpl) ext.getCompileInfo();
    boolean clientRequestMethod = info.isClientRequestMethod(methodName);
    boolean syncReplyMethod = clientRequestMethod &&
      info.getClientRequestMethod(methodName).getReturnMethod() != null;
    ProcessNode proc = (ProcessNode) info.getRootNode();
    // Missing retry settings on the process root default to "0" and "0 seconds".
    String retryCount = proc.getRetryCount() == null ? "0" : proc.getRetryCount();
    String retryDelay = proc.getRetryDelay() == null ? "0 seconds" : proc.getRetryDelay();
    
    if (!syncReplyMethod)
    {
      ILangInfoFactory fact = Context.get().getFactory();
      ILangAnnotation msgBuf = fact.createAnnotation(
        null,
        MSG_BUF_TAG,
        null,
        Access.PUBLIC,
        parent,
        null,
        null);

      ILangAnnotation attr = fact.createAnnotation(
        null,
        "enable",
        "true",
        Access.PUBLIC,
        msgBuf,
        null,
        null);

      ILangAnnotation attr1 = fact.createAnnotation(
        null,
        "retry-count",
        retryCount,
        Access.PUBLIC,
        msgBuf,
        null,
        null);

      ILangAnnotation attr2 = fact.createAnnotation(
        null,
        "retry-delay",
        retryDelay,
        Access.PUBLIC,
        msgBuf,
        null,
        null);

      // The three attributes are linked as siblings under the message-buffer tag in the order
      // enable, retry-count, retry-delay.
      msgBuf.setFirstChild(attr);
      attr.setNextSibling(attr1);
      attr1.setNextSibling(attr2);

      children.add(msgBuf);
    }
  }

  private static void addNoSOAPProtocolAnnotation(
    ILangAnnotation parent,
    List children)
  {
    ILangInfoFactory fact = Context.get().getFactory();
    // Builds a protocol tag whose HTTP SOAP and JMS SOAP children are both set to "false".
    ILangAnnotation protTag = fact.createAnnotation(
      null,
      PROTOCOL_TAG,
      null,
      Access.PUBLIC,
      parent,
      null,
      null);
    ILangAnnotation httpSoap = fact.createAnnotation(
      null,
      Protocol.HTTP_SOAP.getName(),
      "false",
      Access.PUBLIC,
      protTag,
      null,
      null);
    ILangAnnotation jmsSoap = fact.createAnnotation(
      null,
      Protocol.JMS_SOAP.getName(),
      "false",
      Access.PUBLIC,
      protTag,
      null,
      null);
    protTag.setFirstChild(httpSoap);
    httpSoap.setNextSibling(jmsSoap);
    children.add(protTag);
  }
}
