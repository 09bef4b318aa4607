/*
 * Resolves "dtf" service classes: it names and declares a companion impl class beside the service
 * class and records XQuery data in the shared extension's DtfXQueryInfo. That data covers
 * functions from fields with control annotations, user methods annotated dtf:xquery-function and
 * the prologue buffer, attached as an __ExternalPrologue annotation. The impl type added here is
 * the one the generator later finds by name and fills with fields, methods and a constructor.
 */
package com.bea.wli.transform.compiler;

import com.bea.compiler.info.Access;
import com.bea.compiler.info.IAnnotationSet;
import com.bea.compiler.info.IDeclaredEntity;
import com.bea.compiler.info.IName;
import com.bea.language.Context;
import com.bea.language.info.ILangAnnotation;
import com.bea.language.info.ILangField;
import com.bea.language.info.ILangInfoFactory;
import com.bea.language.info.ILangMethod;
import com.bea.language.info.ILangUserType;
import com.bea.language.info.LangInfoFactory;
import com.bea.language.java.JavaContext;
import com.bea.wlw.runtime.core.compiler.CompilerUtil;
import com.bea.wlw.runtime.core.compiler.WlwResolver;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Resolver for delegated transformation framework.
 */

public class DtfResolver extends WlwResolver {
  /**
   * One-element annotation paths, used for lookups here and in the generator's method annotation
   * hook.
   */
  static final String[] TRANSFORM_PATH =
    new String[] { "dtf:transform" };
  static final String[] XQUERY_FUNCTIONS_PATH =
    new String[] { "dtf:xquery-function" };
  /* (non-Javadoc)
   * @see com.bea.wlw.runtime.core.compiler.WlwResolver#addTypes(java.util.List)
   */
  @SuppressWarnings("unchecked")
  public void addTypes(List types) {
    super.addTypes(types);
    DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension)JavaContext.get().getExtension();
    //find the resolved type
    ILangUserType userType = null;
    // The loop stops at the first service class among the resolved types.
    for(Iterator it = types.iterator(); it.hasNext(); ) {
      userType = (ILangUserType)it.next();
      if(ext.isServiceClass(userType)) break;
    }
    if(userType == null) return;
    ILangInfoFactory factory = LangInfoFactory.get();
    // Sets the impl class name on the shared extension; the generator's addTypes reads it back
    // later.
    ext.setTypeName(factory, userType); //the generated implClass' name
    IName implName = ext.getImplClassName();
    // The simple name becomes the class name and the qualifier, when present, the package; without
    // one the package is "".
    String implClassName = implName.getID();
    IName qualifier = implName.getQualifier();
    String pkg = "";
    if(qualifier != null) pkg = qualifier.toString();
    
    // The impl class takes the user type's access and an empty annotation set; its members are
    // added by the generator.
    ILangUserType implType = factory.createClass(null, implClassName, true,
      pkg, userType.getAccess(), false, false, true, false, false, 
      factory.createAnnotationSet()
    );
    // Appended so later phases, and the generator's name search over the Context, can find it.
    types.add(implType);
  }
  /* (non-Javadoc)
   * @see com.bea.wlw.runtime.core.compiler.WlwResolver#addMemberFields(com.bea.language.info.ILangUserType, java.util.Map)
   */
  @SuppressWarnings("unchecked")
  public void addMemberFields(ILangUserType outerType, Map fields) {
    //prepare info for later printing
    DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension)JavaContext.get().getExtension();
    DtfXQueryInfo xqInfo = ext.getXQueryInfo();
    // Fields of types other than the service class are ignored.
    if(!ext.isServiceClass(outerType)) return;
    //record xquery functions for fields carrying a control annotation
    for(Iterator iter = fields.values().iterator(); iter.hasNext(); ) {
      ILangField field = (ILangField)iter.next();
      // Only fields with a control annotation contribute XQuery functions.
      if(CompilerUtil.hasControlAnnotation(field)) {
        xqInfo.addControlXQueryFunctions(field);
      }
    }
  }
  //record the xquery functions.
  @SuppressWarnings("unchecked")
  public void addMemberMethods(ILangUserType outerType, Map methods) {
    // Methods are passed to the base resolver first, then service class methods are scanned.
    super.addMemberMethods(outerType, methods);
    DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension)JavaContext.get().getExtension();
    if(!ext.isServiceClass(outerType)) return;
    for(Iterator iter = methods.values().iterator(); iter.hasNext();) {
      ILangMethod method = (ILangMethod)iter.next();
      IAnnotationSet anns = method.getAnnotations();
      // A method is recorded as a user XQuery function only when its annotation set has a
      // dtf:xquery-function entry.
      if(anns.get(XQUERY_FUNCTIONS_PATH) != null) {
          //find xquery functions
          ext.getXQueryInfo().addUserXQueryFunction(method);
      }
    }
  }
  public void addAnnotations(ILangUserType outerType, ILangAnnotation parent,
      List children, String javaDoc) {
    super.addAnnotations(outerType, parent, children, javaDoc);
    // Only the top-level "<root>" annotation of the service class gets the prologue child.
    if(!"<root>".equals(parent.getID())) return;
    DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension)JavaContext.get().getExtension();
    IDeclaredEntity entity = JavaContext.get().getEntity();
    if(ext.isServiceClass(entity)) {
      // The prologue buffer from DtfXQueryInfo becomes the value of a public __ExternalPrologue
      // annotation under the root.
      StringBuffer prolog = ext.getXQueryInfo().getPrologueBuffer();
      final ILangAnnotation ann = Context.get().getFactory().createAnnotation(null,
        "__ExternalPrologue", prolog, Access.PUBLIC, parent, null, null);
      //only one child here:
      children.add(ann);
    }
  }
}
