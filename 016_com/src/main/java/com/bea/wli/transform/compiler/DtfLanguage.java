/*
 * Defines the "dtf" language: its constructor wires a resolver, checker and generator into one
 * extension, and its constants name the annotation tags and values the compiler emits, each built
 * from the "dtf" prefix, such as TAG_XQUERY "dtf_xquery" and VAL_XQUERY_PROLOGUE
 * "dtf_xquery_prologue". DtfExtension carries compilation state between phases: the XQuery info
 * filled by the resolver and read by the generator, and the impl class name the resolver sets and
 * the generator looks up.
 */
package com.bea.wli.transform.compiler;

import com.bea.compiler.info.IDeclaredEntity;
import com.bea.compiler.info.IName;
import com.bea.language.info.ILangInfoFactory;
import com.bea.language.info.ILangUserType;
import com.bea.language.java.IJavaBuilder;
import com.bea.language.java.IJavaExtension;
import com.bea.wlw.runtime.core.compiler.CompilerUtil;
import com.bea.wlw.runtime.core.compiler.WlwLanguage;

public class DtfLanguage extends WlwLanguage {
  public static final String EXTENSION_NAME = "dtf";
  public static final String IMPL_CLASS_SUFFIX = "Impl";
  
  //annotation tags for compiler:
  public static final String TAG_XQUERY = EXTENSION_NAME + "_xquery";
  public static final String VAL_XQUERY_PROLOGUE = TAG_XQUERY + "_prologue";
  public static final String TAG_TRANSFORM = EXTENSION_NAME + "_transform";
  public static final String VAL_TRANSFORM_XQUERY = TAG_TRANSFORM + "_xquery";
  public static final String VAL_TRANSFORM_XQUERY_FILE =  
    TAG_TRANSFORM + "_xquery_file";
  public static final String TAG_DESIGN_TIME_ENCODINGS =
    EXTENSION_NAME + "_design_time_encodings";
  public static final String VAL_FILE_ENCODING =
    EXTENSION_NAME + "_file_encoding_val";
  public static final String VAL_TRANSFORM_XSLT = TAG_TRANSFORM + "_xslt";
  public static final String VAL_TRANSFORM_XSLT_FILE = 
    TAG_TRANSFORM + "_xslt_file";
  public static final String TAG_XQUERY_FUNCTION = EXTENSION_NAME + "_xquery_function";
  public static final String TAG_PLANS = EXTENSION_NAME + "_plans";
  public static final String VAL_PLANS_XQUERY = TAG_PLANS + "_xquery";
  
  public static final String TAG_SCHEMA_VALIDATION = EXTENSION_NAME + "_schema_validation";
  public static final String VAL_VALIDATEPARAMS_LIST =  EXTENSION_NAME + "_validate_params";
  public static final String VAL_RETURN_VALIDATE  =  EXTENSION_NAME + "_return_validate";

  public static final String TAG_TESTHARNESS_PLANS = EXTENSION_NAME + "_plans_testharness";

  public static final String VAL_PLANS_TEST_RETURN = EXTENSION_NAME + "_test_return_plan";
  public static final String VAL_PLANS_TEST_ARGS = EXTENSION_NAME + "_test_param_plans";
  
  /**
   * Built by the first DtfLanguage constructor and reused by every later one, so they share one
   * resolver, checker and generator.
   */
  private static IJavaExtension _extension = null;
  public DtfLanguage() {
    super(_extension != null ? _extension :
      (_extension = new DtfExtension(new DtfResolver(), new DtfChecker(), new DtfGenerator(), null)));
  }
  public String getName() {
    return EXTENSION_NAME;
  }
  public static class DtfExtension extends WlwLanguage.Extension {
    /**
     * record the XQuery info: prolog, functions etc.
     */
    private DtfXQueryInfo _xqInfo = new DtfXQueryInfo();
    
    /**
     * the generated implClass's name: it is generated in resolver:
     */
    private IName _implClassName;
    
    public DtfExtension(DtfResolver resolver, DtfChecker checker,
      DtfGenerator generator, IJavaBuilder builder) {
      super(resolver, checker, generator, builder);
    }
    /**
     * The clone shares resolver, checker, generator and builder but starts with a new
     * DtfXQueryInfo and no impl class name.
     */
    public Object clone() {
      return new DtfExtension((DtfResolver)_resolver,
        (DtfChecker)_checker, (DtfGenerator)_generator, _builder);
    }
    /**
     * @return the xqInfo
     */
    DtfXQueryInfo getXQueryInfo() {
      return _xqInfo;
    }
    
    /**
     * set my impl class name: called by resolver to set my impl class name
     */
    void setTypeName(ILangInfoFactory factory, ILangUserType userType) {
      // The name is the user type's name text with "Impl" appended, for example Foo becomes
      // FooImpl.
      _implClassName = factory.createName(new StringBuffer(
        ).append(userType.getName()).append(IMPL_CLASS_SUFFIX).toString());
    }
    /**
     * the user type's name: class Foo.name == "Foo", will get implClass as
     * that of "FooImpl" of type
     * @return the implClassName
     */
    IName getImplClassName() {
      return _implClassName;
    }
    /**
     * Compares the entity against the impl class name, so setTypeName must have run first; before
     * that the name is null.
     */
    boolean isImplClass(IDeclaredEntity type) {
      return CompilerUtil.isServiceType(type, getImplClassName().toString());
    }
    
  }
}
