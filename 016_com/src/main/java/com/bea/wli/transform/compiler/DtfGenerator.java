/*
 * Builds, after the base generator's output, a companion class for the service class found among
 * the generated types. That class extends the service class, is public and Serializable, and holds
 * a serialVersionUID, a public handler field, a no-argument constructor and one forwarding method
 * per qualifying user method. Each forwarding method passes its own name and its boxed arguments
 * to the handler's invoke, then casts and converts the result to the declared return type. The
 * class name and its language type come from the resolver's earlier addTypes, shared through the
 * current DtfExtension. The two annotation hooks copy XQuery data gathered in the extension's
 * DtfXQueryInfo onto the service class and its methods.
 */
package com.bea.wli.transform.compiler;

import com.bea.compiler.info.Access;
import com.bea.compiler.info.IAnnotation;
import com.bea.compiler.info.IConstructor;
import com.bea.compiler.info.IDeclaredEntity;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IName;
import com.bea.compiler.info.IReferenceType;
import com.bea.compiler.info.IType;
import com.bea.compiler.info.Type;
import com.bea.language.Context;
import com.bea.language.codegen.IIRFactory;
import com.bea.language.codegen.IRAnnotation;
import com.bea.language.codegen.IRArrayCreationExpression;
import com.bea.language.codegen.IRArrayInitializer;
import com.bea.language.codegen.IRBlock;
import com.bea.language.codegen.IRClassBodyDeclaration;
import com.bea.language.codegen.IRClassDeclaration;
import com.bea.language.codegen.IRClassOrInterfaceType;
import com.bea.language.codegen.IRConstructorDeclaration;
import com.bea.language.codegen.IRExpression;
import com.bea.language.codegen.IRFactory;
import com.bea.language.codegen.IRFieldAccess;
import com.bea.language.codegen.IRFieldDeclaration;
import com.bea.language.codegen.IRFormalParameter;
import com.bea.language.codegen.IRMethodDeclaration;
import com.bea.language.codegen.IRMethodInvocation;
import com.bea.language.codegen.IRName;
import com.bea.language.codegen.IRType;
import com.bea.language.codegen.IRTypeExpression;
import com.bea.language.codegen.IRVariableInitializer;
import com.bea.language.info.ILangAnnotation;
import com.bea.language.info.ILangAnnotationSet;
import com.bea.language.info.ILangField;
import com.bea.language.info.ILangInfoFactory;
import com.bea.language.info.ILangUserType;
import com.bea.language.info.LangInfoFactory;
import com.bea.language.java.JavaContext;
import com.bea.wli.bpm.common.PrimitiveTypeUtil;
import com.bea.wli.transform.runtime.DtfHandler;
import com.bea.wlw.runtime.core.compiler.CompilerUtil;
import com.bea.wlw.runtime.core.compiler.WlwGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javelin.typeinfo.Name;
import javelin.typeinfo.SourceConstructor;
import javelin.typeinfo.SourceFactory;
import javelin.typeinfo.SourceField;
import javelin.typeinfo.SourceReferenceType;

/**
 * DTF generator
 */

public class DtfGenerator extends WlwGenerator {
  /**
   * IR name for java.io.Serializable, built once per class load and reused when the
   * super-interface is added to each generated class.
   */
  private static IRName _serializableIRName;
  static {
    IIRFactory factory = IRFactory.get();
    // The qualified name is built from the outermost part inward: "java", then "io" qualified by
    // it, then "Serializable" qualified by "java.io".
    IRName name = factory.createName("java", null);
    name = factory.createName("io", name);
    _serializableIRName = factory.createName("Serializable", name);
  }
  public DtfGenerator() {
    // Registers this generator under the "dtf" extension name.
    super(DtfLanguage.EXTENSION_NAME);
  }
  @SuppressWarnings("unchecked")
  public void addTypes(List types) {
    super.addTypes(types);
    // The same extension object the resolver wrote the impl class name into, so the resolver's
    // addTypes must have run first.
    DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension)JavaContext.get().getExtension();
    IIRFactory factory = IRFactory.get();
    //find the service class
    IRClassDeclaration userClass = null;
    // Only the first type whose signature is a service class is used; any later ones get no
    // companion class.
    for(Object itt: types) {
      IRClassDeclaration t = (IRClassDeclaration)itt;
      IReferenceType irt = t.getTypeSignature();
      if(ext.isServiceClass(irt)) {
        userClass = t;
        break;
      }
    }
    // No service class in this batch means there is nothing to generate.
    if(userClass == null) return;
    
    IName implName = ext.getImplClassName();
    //find the implClass's language type
    ILangUserType implClass = null;
    // The language type for the impl class is found by comparing names against every type in the
    // Context; it is the type the resolver added under the same name.
    for(Iterator iter1 = Context.get().getTypes(); iter1.hasNext();) {
      ILangUserType t = (ILangUserType)iter1.next();
      if(t.getName().equals(implName)) {
        implClass = t;
        break;
      }
    }
    
    ((SourceReferenceType)implClass).setSuperClass(userClass.getTypeSignature());

    //serializableID and dtf Handler
    ArrayList decls = new ArrayList();
    ILangInfoFactory ilFactory = LangInfoFactory.get();
    IType objectIType = CompilerUtil.getRefTypeFromIName(Name.OBJECT);
    // Descriptor for Object[], used as the type of the argument array passed to invoke.
    IType objectArrayIType = SourceFactory.getType("[Ljava/lang/Object;");
    IRType objectArrayIRType = factory.createType(10, objectArrayIType);
    {
      // Initializer holding the long literal 1 for serialVersionUID.
      IRVariableInitializer serialVerInit = factory.createVariableInitializer(false, factory.createLiteral(1L), null, null);
      ILangField serialVerILField = ilFactory.createField(null, "serialVersionUID",
        Type.LONG, Access.PACKAGE, true, true, false, false, null);
      // The field's IR declaration pairs the name, LONG type and initializer with the language
      // field created above.
      IRFieldDeclaration serialVerField = factory.createFieldDeclaration("serialVersionUID",
        factory.createModifiers(40), 
        CompilerUtil.iType2irType(Type.LONG), serialVerInit, null,  serialVerILField, null);
      decls.add(serialVerField);
    }
    
    // The DtfHandler class is loaded once and cached in dtfHandlerClass; only its name is used to
    // obtain the reference type of the handler field.
    IType dtfHandlerIType = CompilerUtil.getRefTypeFromName(
      (dtfHandlerClass == null ? dtfHandlerClass = classForName(
        "com.bea.wli.transform.runtime.DtfHandler") : dtfHandlerClass).getName()
    );
    // The language field gets the impl class as its outer type, so the this-field access built for
    // each method resolves against the generated class.
    ILangField dtfHandlerILField = ilFactory.createField(null, DtfHandler.FIELD_NAME,
      dtfHandlerIType, Access.PUBLIC, false, false, false, false, null);
    ((SourceField)dtfHandlerILField).setOuterType(implClass);
    // The handler field has no initializer, so it holds null until something assigns it.
    IRFieldDeclaration dtfHandlerField = factory.createFieldDeclaration(DtfHandler.FIELD_NAME,
      factory.createModifiers(1),
      CompilerUtil.iType2irType(dtfHandlerIType), null, null, dtfHandlerILField, null);
    decls.add(dtfHandlerField);
    
    //wanted method imples:
    for(IRClassBodyDeclaration userClassDeclrs = userClass.getBodyDeclarations();
      userClassDeclrs != null; userClassDeclrs = userClassDeclrs.getNext()) {
      // Only method declarations are candidates; fields and other body members are skipped.
      if(userClassDeclrs instanceof IRMethodDeclaration) {
        IRMethodDeclaration irMethod = (IRMethodDeclaration)userClassDeclrs;
        IRType retType = irMethod.getReturnType();
        // A method gets a forwarding body only when its modifier bits include 0x10 and its return
        // type code is non-zero.
        if((irMethod.getModifiers().getModifierBits() & 0x10) != 0 &&
          retType.getTypeCode() != 0) {
          //generate method;
          IRAnnotation ann = irMethod.getAnnotations();
          IRAnnotation trAnn = null;
          // Walks the annotation tree: a "<root>" node is entered through its first child, any
          // other non-matching node moves to its next sibling, and the walk stops at the first
          // "dtf:transform". Example: root with children [a, dtf:transform] goes root, a, then
          // finds dtf:transform.
          while(ann != null) {
            if(ann.getName().equals("<root>")) {
              //fall through
              ann = ann.getFirstChild();
            }
            else if(ann.getName().equals("dtf:transform")) {
              //find transform annotation
              trAnn = ann;
              break;
            }
            else ann = ann.getNextSibling();
          }
          // Qualifying methods without a transform annotation get no forwarding method.
          if(trAnn == null) continue;
          //DtfHandler.invoke call:
          //1 handler field
          final IRFieldAccess handlerExpression = factory.createFieldAccess(
            factory.createThisExpression(implClass, null), DtfHandler.FIELD_NAME,
            dtfHandlerILField
          );
          //2 the args
          ArrayList handlerArgumentArrayArgs = new ArrayList();
          // Each parameter, in declaration order, is turned into an Object expression so it can go
          // into the Object[] argument array.
          for(IRFormalParameter args = irMethod.getParameters(); args != null; 
            args = args.getNext()) {
            handlerArgumentArrayArgs.add(PrimitiveTypeUtil.generateObjectWrapper(args));
          }
          IRVariableInitializer handlerArgumentArrayVarInit = null;
          IRVariableInitializer tempInitialize = null;
          //build var initialize list from the last
          for(int i = handlerArgumentArrayArgs.size() - 1; i >= 0; i--) {
            // The initializer chain is linked from the last argument back, so its head is the
            // first argument. Example: [a, b, c] gives c, then b to c, then a to b to c. With no
            // parameters the chain stays null and the array length is 0.
            tempInitialize = handlerArgumentArrayVarInit;
            handlerArgumentArrayVarInit = factory.createVariableInitializer(false,
              (IRExpression)handlerArgumentArrayArgs.get(i), null, tempInitialize);
          }
          IRArrayInitializer initializer = factory.createArrayInitializer(
            handlerArgumentArrayVarInit, objectIType);
          // Creates the Object[] whose length equals the argument count, filled by the initializer
          // chain.
          IRArrayCreationExpression arrayExpr = factory.createArrayCreationExpression(
            objectArrayIRType, null, 
            handlerArgumentArrayArgs.size(), initializer);
          //3 put into arguments
          IRExpression arg1 = factory.createLiteral(irMethod.getName().getID());
          Collection invokeArgs = new ArrayList(2);
          invokeArgs.add(arg1); invokeArgs.add(arrayExpr);
          //4 the method invoke expression
          IMethod handlerInvokeIMethod = ((IReferenceType)dtfHandlerILField.getType()
            ).getMethod("invoke");
          // Invocation of invoke on this.handler, with the name and argument array as its two
          // arguments.
          IRMethodInvocation handlerInvocation = factory.createMethodInvocation(handlerExpression,
            "invoke", factory.createArguments(invokeArgs), handlerInvokeIMethod);
          //now we have the invocation, cast it to the appropriate type
          IRTypeExpression castType = factory.createTypeExpression(
            PrimitiveTypeUtil.generateObjectWrapperIRType(retType));
          // invoke's result is cast to the object type PrimitiveTypeUtil chooses for the return
          // type, then converted by generateIRConversionType before it is returned.
          IRExpression invokeExpr = factory.createCastExpression(castType, handlerInvocation);
          //cast to primitive type if necessary
          IRBlock returnBlock = factory.createBlock(factory.createReturnStatement(
            PrimitiveTypeUtil.generateIRConversionType(invokeExpr, retType)
          ));
          // The forwarding method reuses the user method's name, return type, parameters and type
          // signature, so it overrides the service class method.
          IRMethodDeclaration irImplMethod = factory.createMethodDeclaration(
            irMethod.getName(), 
            factory.createModifiers(1),
            irMethod.getReturnType(), irMethod.getParameters(),
            null, null, returnBlock, irMethod.getTypeSignature(), null);
          // Forwarding methods follow serialVersionUID and the handler field in decls, and so in
          // the class body.
          decls.add(irImplMethod);
        }
      }
    }
    //default constructor
    {
      // The constructor body is a single empty statement.
      IRBlock block = factory.createBlock(factory.createEmptyStatement());
      //need empty il constructor
      IConstructor ilConstr = ilFactory.createConstructor(null, null, 
        new ArrayList(), Access.PUBLIC, null);
      ((SourceConstructor)ilConstr).setOuterType(implClass);
      // Public no-argument constructor named after the impl class, tied to a language constructor
      // whose outer type is the impl class.
      IRConstructorDeclaration irc = factory.createConstructorDeclaration(
        CompilerUtil.createIRName(implName.toString()), factory.createModifiers(
          1), null, null, null, block, ilConstr, null);
      decls.add(irc);
    }
    // The superclass reference is built from the service class's name and its type signature.
    IRName name = CompilerUtil.createIRName(userClass.getTypeSignature().getName().toString());
    IRClassOrInterfaceType superClass = factory.createClassOrInterfaceType(name, null, 
      userClass.getTypeSignature());
    // The generated class is named after the impl class, with body members in the order added to
    // decls.
    IRClassDeclaration ircd = factory.createClassDeclaration(implName.toString(), false, 
      factory.createModifiers(1), superClass, null, null,
      factory.createClassBodyDeclarations(decls), implClass, null
    );
    // addSuperInterface returns the declaration to use, so its result replaces ircd.
    ircd = CompilerUtil.addSuperInterface(ircd, Name.SERIALIZABLE, _serializableIRName);
    // Appending to the list passed in makes the new class part of the caller's output.
    types.add(ircd);
  }

  /**
   * For the service class at the "<root>" annotation only, adds a dtf_xquery annotation carrying
   * the prologue as its dtf_xquery_prologue attribute; a null prologue adds nothing.
   */
  protected void addClassAnnotations(IDeclaredEntity entity,
    IAnnotation parent, List children) {
    super.addClassAnnotations(entity, parent, children);
    if(!"<root>".equals(parent.getID())) return;
    if(!getExtension().isServiceClass(entity)) return;
    IIRFactory factory = IRFactory.get();
    DtfXQueryInfo xqInfo = ((DtfLanguage.DtfExtension)JavaContext.get().getExtension()).getXQueryInfo();
    String prolog = xqInfo.getPrologue();
    //only one child here:
    if(prolog != null) {
      List l = new ArrayList(1);
      l.add(factory.createAnnotationAttribute(DtfLanguage.VAL_XQUERY_PROLOGUE, prolog, null, null));
      WlwGenerator.addAnnotation(DtfLanguage.TAG_XQUERY,
        l, children);
    }
  }
  /**
   * For methods of the service class at the "<root>" annotation, a dtf:transform annotation has
   * DtfXQueryInfo add its annotations, and a dtf:xquery-function annotation adds a
   * dtf_xquery_function marker.
   */
  protected void addMethodAnnotations(IDeclaredEntity entity,
    IAnnotation parent,
    List children  
    ) {
    super.addMethodAnnotations(entity, parent, children);
    if(!"<root>".equals(parent.getID())) return;
    IReferenceType type = entity.getOuterType();
    if(!getExtension().isServiceClass(type)) return;
    //deal with our own annotations.
    final ILangAnnotationSet s = (ILangAnnotationSet)entity.getAnnotations();
    if(s != null) {
      ILangAnnotation a = CompilerUtil.getAnnotation(s, DtfResolver.TRANSFORM_PATH);
      if( a != null) {
        ((DtfLanguage.DtfExtension)JavaContext.get().getExtension()).getXQueryInfo(
          ).addMethodAnnotations((IMethod)entity, children);
      }
      a = CompilerUtil.getAnnotation(s, DtfResolver.XQUERY_FUNCTIONS_PATH);
      if(a != null) {
        //marker annotation without attributes
        WlwGenerator.addAnnotation(DtfLanguage.TAG_XQUERY_FUNCTION, 
          Collections.EMPTY_LIST, children);
      }
    }
  }
  /**
   * Returns the value of the first child whose ID equals attribute, cast to String, or null when
   * no child matches; null arguments throw NullPointerException.
   */
  static String getAttribute(ILangAnnotation a, String attribute) {
    if(a == null || attribute == null) throw new NullPointerException();
    for(ILangAnnotation child = a.getFirstChild(); child != null; child = child.getNextSibling()) {
      if(attribute.equals(child.getID())) return (String)child.getValue();
    }
    return null;
  }
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError with the original exception as its
   * cause, so callers need no checked handling.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException cnfe) {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
    }
  }
  /**
   * Cache filled on first use by addTypes.
   */
  static Class dtfHandlerClass;
}
