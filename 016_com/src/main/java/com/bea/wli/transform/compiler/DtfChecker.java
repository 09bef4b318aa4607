/*
 * Checks DTF-annotated service classes and their methods during compilation and describes the DTF
 * annotation tags to the framework. For each entity, check() looks up the dtf:transform,
 * dtf:xquery-function and dtf:schema-validate annotations and reports errors or warnings when they
 * are combined badly or the method's shape doesn't fit. Attribute values are checked by the nested
 * type classes as they compile, and they record XQuery, XSLT, prologue and validation data in the
 * DtfXQueryInfo held by the current DtfExtension. getServiceDescription and getMethodDescription
 * later read that same DtfXQueryInfo back into feature properties, so they see only what the
 * attribute checks have already recorded. Diagnostic text comes from the core localizer through
 * the key plus "_desc" and "_presc" entries.
 */
package com.bea.wli.transform.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.feature.IPropertyInfoFeature;
import com.bea.compiler.info.IAnnotation;
import com.bea.compiler.info.IAnnotationSet;
import com.bea.compiler.info.IArgument;
import com.bea.compiler.info.IDeclaredEntity;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IReferenceType;
import com.bea.compiler.info.IType;
import com.bea.language.Context;
import com.bea.language.info.ILangUserType;
import com.bea.language.java.IJavaContext;
import com.bea.language.java.JavaContext;
import com.bea.language.java.JavaFeatureContext;
import com.bea.language.schema.IQualifiedName;
import com.bea.language.schema.SchemaFactory;
import com.bea.wli.bpm.compiler.JpdCompilerUtil;
import com.bea.wli.transform.types.ITypeUtils;
import com.bea.wlw.runtime.core.compiler.CompilerUtil;
import com.bea.wlw.runtime.core.compiler.JbcChecker;
import com.bea.wlw.runtime.core.compiler.StringBasedType;
import com.bea.wlw.runtime.core.compiler.WlwChecker;
import com.bea.wlw.runtime.core.compiler.WlwFeature;
import com.bea.wlw.runtime.jws.compiler.JavaTypes;

import java.io.IOException;
import java.io.Reader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;

public class DtfChecker extends WlwChecker
{
  public static final String DTF_PREFIX = "dtf";
  public static final String TAG_XQUERY = "xquery";
  public static final String ATTR_PROLOGUE = "prologue";
  public static final String TAG_TRANSFORM = "transform";
  public static final String ATTR_XQUERY = "xquery";
  public static final String ATTR_XQUERY_REF = "xquery-ref";
  public static final String ATTR_XSLT = "xslt";
  public static final String ATTR_XSLT_REF = "xslt-ref";
  public static final String TAG_VALIDATE = "schema-validate";
  public static final String ATTR_PARAMS = "parameters";
  public static final String ATTR_RETURN_VALUE = "return-value";
  public static final String TAG_XQUERY_FUNCTION = "xquery-function";

  /**
   * Message codes passed to Context.addDiagnostic: the boolean addDiagnostic overload maps a
   * warning to WARNING_CODE and anything else to ERROR_CODE.
   */
  public static final String XQUERY_REF_WARNING_CODE = "dtf.xquery-ref.warning";
  public static final String WARNING_CODE = "dtf.warning";
  public static final String ERROR_CODE = "dtf.error";

  public static final String TRANSFORM_TAGNAME = DTF_PREFIX + ":" + TAG_TRANSFORM;

  /**
   * Annotation lookup paths for CompilerUtil.getAnnotation. One-element paths name a whole tag
   * such as "dtf:transform"; two-element paths name a member of that tag, such as its "xquery"
   * attribute.
   */
  private static final String [] TRANSFORM_PATH = new String [] {TRANSFORM_TAGNAME};
  private static final String [] XQFUNCTION_PATH = new String [] {DTF_PREFIX + ":" + TAG_XQUERY_FUNCTION};
  private static final String [] VALIDATE_PATH = new String [] {DTF_PREFIX + ":" + TAG_VALIDATE };
  private static final String [] XQ_PATH = new String [] {TRANSFORM_TAGNAME, TAG_XQUERY};
  private static final String [] XQREF_PATH = new String [] {TRANSFORM_TAGNAME, ATTR_XQUERY_REF};
  private static final String [] XSLT_PATH = new String [] {TRANSFORM_TAGNAME, ATTR_XSLT};
  private static final String [] XSLTREF_PATH = new String [] {TRANSFORM_TAGNAME, ATTR_XSLT_REF};

  private static final String LOCALIZER = "com.bea.wli.core.l10n.CoreTextLocalizer";
  /**
   * Resolved once when the class loads, for the JVM's default locale; getDescPresc reads every
   * diagnostic's text through this localizer.
   */
  private static final L10nLookup lookup = L10nLookup.getL10n();
  private static final Localizer localizer = lookup.getLocalizer(Locale.getDefault(), LOCALIZER);

  DtfChecker() {
    List supportedPrefixes_ = new ArrayList();
    addSupportedPrefixes(supportedPrefixes_);
  }

  public void startFile(IToken first, IToken last)
  {
  }

  protected void checkSerializabilityOfServiceClass(IDeclaredEntity entity, IToken first, IToken last) {
  }

  /**
   * Reports diagnostics for one declared entity. User types and methods take separate branches,
   * and method checks run only when the enclosing type is a service class and the method carries
   * annotations.
   */
  public void check(IDeclaredEntity entity, IToken first, IToken last)
  {
    final IJavaContext context = JavaContext.get();
    final DtfLanguage.DtfExtension extension = (DtfLanguage.DtfExtension)context.getExtension();
    final DtfXQueryInfo xqInfo = extension.getXQueryInfo();

    if (entity.isUserType())
    {
      // Only top-level types get the JWS reference check; nested types skip it.
      if (entity.getOuterType() == null) {
        JbcChecker.checkForRefToJws((IReferenceType)entity);
      }

      if (extension.isServiceClass(entity)) //Is this a service class
      {
        ILangUserType outerType = (ILangUserType) entity;

        // Check field declarations initialized to defaults here
        List fieldInfos = JpdCompilerUtil.checkAndWarnDefaultFieldInitializers(outerType);
        // Each default-initialized field location found by JpdCompilerUtil gives a separate
        // "dtf_fields_stateless" warning spanning that field's own tokens.
        for (Iterator iter = fieldInfos.iterator(); iter.hasNext(); )
        {
          JpdCompilerUtil.LocationInfo info = (JpdCompilerUtil.LocationInfo) iter.next();
          addDiagnostic("dtf_fields_stateless", true, info.first, info.last, null);
        }
      }
    }
    else
    {
      if (entity.isMethod())
      {
        IMethod method = (IMethod) entity;
        String methodName = (String) method.getID();
     
        // Uses the inherited getExtension(), whereas the xqInfo above comes from the context's
        // extension.
        if (getExtension().isServiceClass(entity.getOuterType())) //Is entity a method in a service class?
        {
          IAnnotationSet annotationSet = entity.getAnnotations();
          if (annotationSet != null)
          {
            // Each lookup yields null when the tag or attribute is absent; the checks below depend
            // only on which of these seven are null.
            IAnnotation transformAnnotation = CompilerUtil.getAnnotation(annotationSet, TRANSFORM_PATH);
            IAnnotation xqueryFnAnnotation = CompilerUtil.getAnnotation(annotationSet, XQFUNCTION_PATH);
            IAnnotation validateAnnotation = CompilerUtil.getAnnotation(annotationSet, VALIDATE_PATH);
            IAnnotation xquery = CompilerUtil.getAnnotation(annotationSet, XQ_PATH);
            IAnnotation xqueryRef = CompilerUtil.getAnnotation(annotationSet, XQREF_PATH);
            IAnnotation xslt = CompilerUtil.getAnnotation(annotationSet, XSLT_PATH);
            IAnnotation xsltRef = CompilerUtil.getAnnotation(annotationSet, XSLTREF_PATH);

            // If we have both a transform and an xquery function annotation we are in trouble!
            if ((xqueryFnAnnotation != null) && (transformAnnotation != null)) {
              addDiagnostic("dtf_transform_and_function", false, first, last, null);
            }

            if (transformAnnotation != null) // It is a transform annotation
            {
              // modifier bit 2 marks an abstract method
              if ((!((method.getModifiers() & 2) != 0)) ||
                  (!method.getAccess().isPublic()))
              {
                addDiagnostic("dtf_transform_method_abstract", false, first, last, null);
              }

              // An inline value or a reference counts equally; a transform may name both an XQuery
              // and an XSLT form without a diagnostic here.
              boolean xqueryTrans = xquery != null || xqueryRef != null;
              boolean xsltTrans = xslt != null || xsltRef != null;

              if (!xqueryTrans && !xsltTrans) {
                // A warning, not an error; the method name goes in as argument {0} of the
                // localized message.
                addDiagnostic("dtf_incomplete_transform", true, first, last, new String[] {methodName});
              }
              if (xquery != null && xqueryRef != null) {
                addDiagnostic("dtf_xquery_double", false, first, last, null);
              }

              if (xslt != null && xsltRef != null) {
                addDiagnostic("dtf_xslt_double", false, first, last, null);
              }

              // XSLT transforms need an XBean return type and, if there are any parameters, an
              // XBean first parameter; the other parameters aren't checked. schema-validate is
              // rejected alongside XSLT.
              if (xsltTrans)
              {
                IType returnType = method.getReturnType();
                if (!JavaTypes.isXBean(returnType)) {
                  addDiagnostic("dtf_xslt_return_type", false, first, last, null);
                }
                Iterator args = method.getArguments();
                if (args.hasNext()
                    && !JavaTypes.isXBean(((IArgument)method.getArguments().next()).getType())) {
                  addDiagnostic("dtf_xslt_param_type", false, first, last, null);
                }

                if (validateAnnotation != null) {
                  addDiagnostic("dtf_xslt_schema_validate", false, first, last, null);
                }
              }
              
              if (xqueryTrans) {
                if (method.getReturnType().isVoidType())
                  addDiagnostic("dtf_void_return_type", false, first, last, null);
              }
            }
            else if (xqueryFnAnnotation != null) //It is an xquery function annotation
            {
              // The reverse of the transform rule: an xquery-function method must have modifier
              // bit 2 clear, and it may be public, protected or package access but not private.
              if ((method.getModifiers() & 2) > 0) {
                addDiagnostic("dtf_function_method_normal", false, first, last, null);
              }

              if (method.getAccess().isPrivate()) {
                addDiagnostic("dtf_function_method_private", false, first, last, null);
              }

              // Hands the method to DtfXQueryInfo for its own function checks, which may add
              // further diagnostics.
              xqInfo.checkUserXQueryFunction(method, first, last);
              
              if (validateAnnotation != null) {
                addDiagnostic("dtf_validate_and_function", false, first, last, null);
              }              
            }
          }
        }
      }      
    }
  }

  /**
   * Reports "dtf_abstract_class", with the class's display name as argument, for a service class
   * whose modifier bit 2 is clear; other types pass silently.
   */
  public void verifyServiceClassIsClassOrInterface(IReferenceType type, IToken first, IToken last)
  {
    if (getExtension().isServiceClass(type) &&
       ((type.getModifiers() & 2) == 0)) {
      String className = type.getDisplayName();
      addDiagnostic("dtf_abstract_class", false, first, last, new String[] {className});
    }
  }

  /**
   * Appends rather than replacing, so each call adds another "dtf" entry to the given list.
   */
  protected void addSupportedPrefixes(List prefixes) {
    prefixes.add(DTF_PREFIX);
  }

  /**
   * Service-level tags: only the dtf:xquery prologue tag.
   */
  protected void addServiceTags(List tags, List prefixes, IDeclaredEntity entity) {
    tags.add(createXQueryPrologueTag());
    addSupportedPrefixes(prefixes);
  }

  /**
   * Method-level tags: dtf:transform, dtf:schema-validate and dtf:xquery-function, all under the
   * "dtf" prefix.
   */
  protected void addMethodTags(List tags, List prefixes, IDeclaredEntity entity) {
    tags.add(createTransformTag());
    tags.add(createSchemaValidateTag());
    tags.add(createXQueryFunctionTag());
    addSupportedPrefixes(prefixes);
  }

  /**
   * Adds properties to a clone of the inherited description, and adds each one only when it has
   * content: a non-empty user function collection, a non-empty control function map, a non-null
   * prologue.
   */
  protected WlwFeature.FeatureDescription getServiceDescription(IDeclaredEntity entity) {
    WlwFeature.FeatureDescription desc =
        (WlwFeature.FeatureDescription) super.getServiceDescription(entity).clone();
    DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension) JavaFeatureContext.get().getExtension();
    DtfXQueryInfo xqInfo = ext.getXQueryInfo();
    Collection userFunctionsList = xqInfo.getUserXQueryFunctions();
    if (userFunctionsList.size() > 0)
      desc.addProperty("xquery.user-functions.list", userFunctionsList);
    Map controlFunctions = xqInfo.getControlFunctions();
    if (controlFunctions.size() > 0)
      desc.addProperty("xquery.control-functions.map", controlFunctions);
    String prologue = xqInfo.getPrologue();
    if (prologue != null)
      desc.addProperty("xquery.prologue", prologue);
   
    return desc;
  }

  /**
   * Unlike the service description, both validation properties are always added, with the return
   * flag boxed as a Boolean and the parameter list exactly as DtfXQueryInfo returns it for this
   * method's ID.
   */
  protected WlwFeature.FeatureDescription getMethodDescription(IDeclaredEntity entity) {
    WlwFeature.FeatureDescription desc =
        (WlwFeature.FeatureDescription) super.getMethodDescription(entity).clone();
    DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension) JavaFeatureContext.get().getExtension();
    DtfXQueryInfo xqInfo = ext.getXQueryInfo();
    IMethod method = (IMethod) entity;
    boolean returnValidate = xqInfo.hasReturnValidate(method.getID());
    List paramsValidate = xqInfo.getParamsValidation(method.getID());
    desc.addProperty("xquery.validate.return", new Boolean(returnValidate));
    desc.addProperty("xquery.validate.params", paramsValidate);
    return desc;
  }

  /**
   * The prologue attribute is typed by XQueryPrologueType wrapped in a whitespace-restricted
   * schema type, so compiling its value sends the text to DtfXQueryInfo.checkAddXQueryPrologue.
   */
  private WlwFeature.FeatureTag createXQueryPrologueTag() {
    WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag(TAG_XQUERY, DTF_PREFIX, 0, 1);
    XQueryPrologueType xqType = new XQueryPrologueType();
    WlwFeature.FeatureAttribute attr = new WlwFeature.FeatureAttribute(ATTR_PROLOGUE, "", false,
                                                SchemaFactory.get().createWhitespaceRestrictedType(xqType.getName(), xqType, xqType.getWhitespaceType()),
                                                IPropertyInfoFeature.TypeFactory.get().createTextLongType(2048));
    ft.addAttribute(attr);
    
    return ft;
  }

  /**
   * Declares the four attributes of dtf:transform, each defaulting to "". Each attribute's value
   * type triggers its own check: inline XQuery, XQuery file reference, inline XSLT, XSLT file
   * reference.
   */
  private WlwFeature.FeatureTag createTransformTag() {
    WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag(TAG_TRANSFORM, DTF_PREFIX, 0, 1);
    XQueryType xqType = new XQueryType();
    WlwFeature.FeatureAttribute attr = new WlwFeature.FeatureAttribute(ATTR_XQUERY, "", false,
                                                SchemaFactory.get().createWhitespaceRestrictedType(xqType.getName(), xqType, xqType.getWhitespaceType()),
                                                IPropertyInfoFeature.TypeFactory.get().createTextType(2048));
    
    ft.addAttribute(attr);
    
    XQueryRefType xqRefType = new XQueryRefType();
    WlwFeature.FeatureAttribute attrRef = new WlwFeature.FeatureAttribute(ATTR_XQUERY_REF, "", false,
                                                SchemaFactory.get().createWhitespaceRestrictedType(xqRefType.getName(), xqRefType, xqRefType.getWhitespaceType()),
                                                IPropertyInfoFeature.TypeFactory.get().createTextType(2048));

    ft.addAttribute(attrRef);

    XSLTType xsltType = new XSLTType();
    WlwFeature.FeatureAttribute attrXslt = new WlwFeature.FeatureAttribute(ATTR_XSLT, "", false,
                                                SchemaFactory.get().createWhitespaceRestrictedType(xsltType.getName(), xsltType, xsltType.getWhitespaceType()),
                                                IPropertyInfoFeature.TypeFactory.get().createTextType(2048));
    
    ft.addAttribute(attrXslt);

    XSLTRefType xsltRefType = new XSLTRefType();
    WlwFeature.FeatureAttribute attrXsltRef = new WlwFeature.FeatureAttribute(ATTR_XSLT_REF, "", false,
                                                SchemaFactory.get().createWhitespaceRestrictedType(xsltRefType.getName(), xsltRefType, xsltRefType.getWhitespaceType()),
                                                IPropertyInfoFeature.TypeFactory.get().createTextType(2048));
    
    ft.addAttribute(attrXsltRef);

    return ft;
  }

  /**
   * Both attributes default to "false", so validation stays off unless a value parses as true,
   * which Boolean.valueOf accepts in any letter case.
   */
  private WlwFeature.FeatureTag createSchemaValidateTag() {
    WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag(TAG_VALIDATE, DTF_PREFIX, 0, 1);
    WlwFeature.FeatureAttribute attr = new WlwFeature.FeatureAttribute(ATTR_RETURN_VALUE, "false", false,
                                                new ValidateReturnType(),
                                                IPropertyInfoFeature.TypeFactory.get().createBooleanType());

    WlwFeature.FeatureAttribute attr2 = new WlwFeature.FeatureAttribute(ATTR_PARAMS, "false", false,
                                                new ValidateParamsType(),
                                                IPropertyInfoFeature.TypeFactory.get().createBooleanType());
    ft.addAttribute(attr);  
    ft.addAttribute(attr2);  
    
    return ft;
  }

  /**
   * Has no attributes; its presence alone marks an XQuery function method.
   */
  private WlwFeature.FeatureTag createXQueryFunctionTag() {
    return new WlwFeature.FeatureTag(TAG_XQUERY_FUNCTION, DTF_PREFIX, 0, 1);
  }

  public boolean isOperationAnnotation(IAnnotation annotation) {
    return isTransformAnnotation(annotation) || isXQueryFunctionAnnotation(annotation);
  }

  /**
   * Compares only the tag ID with "dtf:transform"; attribute annotations such as the xquery member
   * aren't matched.
   */
  static boolean isTransformAnnotation(IAnnotation annotation) {
    return TRANSFORM_PATH[0].equals(annotation.getID());
  }

  static boolean isXQueryFunctionAnnotation(IAnnotation annotation) {
    return XQFUNCTION_PATH[0].equals(annotation.getID());
  }

  static void addDiagnostic(String key,
                                    boolean warning,
                                    IToken first,
                                    IToken last,
                                    Object[] args)
  {
    // For example, ("dtf_xslt_double", false, ...) is reported under "dtf.error", and a true flag
    // gives "dtf.warning".
    addDiagnostic(key, warning ? WARNING_CODE : ERROR_CODE, first,last,args);
  }

  static void addDiagnostic(String key,
                                    String errorCode,
                                    IToken first,
                                    IToken last,
                                    Object[] args)
  {
    // Index 0 holds the description text and index 1 the prescription text, passed on in that
    // order.
    String [] descpresc = getDescPresc(key, args);
    Context.get().addDiagnostic(errorCode,first,last,
                                new String[] {descpresc[0], descpresc[1]});

  }

  /**
   * Looks up key + "_desc" and key + "_presc", then fills their placeholders with MessageFormat;
   * when args is null, placeholders such as {0} stay in the text unchanged.
   */
  static String[] getDescPresc(String key, Object[] args) {
    String desc = localizer.get(key + "_desc");
    String presc = localizer.get(key + "_presc");
    
    desc = MessageFormat.format(desc, args);
    presc =  MessageFormat.format(presc, args);
    
    return new String[] {desc, presc};
  }

  /**
   * Schema type for the prologue attribute; compiling hands the prologue text to DtfXQueryInfo and
   * returns that text unchanged.
   */
  public static class XQueryPrologueType extends StringBasedType
  {
    public Object compileTransformed(String prolog, IToken first, IToken last, boolean allowNull)
    {
      IJavaContext context = JavaContext.get();
      // With assertions enabled, a call with allowNull false fails here; without them the flag is
      // ignored.
      assert allowNull : "This type cannot be a member of an union type";
      // Without a Java context there is nothing to record into, and the value is just returned.
      if (context != null)
      {
        DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension) context.getExtension();
        ext.getXQueryInfo().checkAddXQueryPrologue(prolog, first, last);
      }
      return prolog;
    }

    public IQualifiedName getName()
    {
      return SchemaFactory.get().createQualifiedName(DTF_PREFIX, "xquery_prolog");
    }
  }

  /**
   * Base for the file-reference attribute types: it resolves the named file relative to the owning
   * type, and a subclass checks the contents through checkFile.
   */
  private abstract static class MethodFileType extends StringBasedType.FileType
  {
    protected String checkName(String name, IToken first, IToken last)
    {
      // Null or empty names yield null at once, with no file lookup.
      if (name == null || "".equals(name))
      {
        return null;
      }
      IJavaContext context = JavaContext.get();
      IDeclaredEntity entity = context.getEntity();
      IReferenceType refType = null;
      // Methods and fields resolve files against their enclosing type; a nested user type uses
      // itself, while a top-level user type returns null without reading anything.
      if (entity.isMethod() || entity.isField()) {
        refType = entity.getOuterType();
      }
      if (entity.isUserType()) {
        refType = (IReferenceType)entity;
        if (refType.getOuterType() == null) {
          return null;
        }
      }
      Reader reader = CompilerUtil.getReaderForFileAttr(refType, name, first, last);
      if (reader != null)
      {
        // The reader is closed after the subclass check, and any IOException from closing is
        // ignored, so the name is still returned.
        checkFile(name, reader, first, last);
        try {
          reader.close();
        } catch (IOException e) {
        }
      }
      return name;
    }

    abstract void checkFile(String fileName, Reader contents, IToken first, IToken last);
  }

  private static class XQueryType extends StringBasedType
  {
    public Object compileTransformed(String value, IToken first, IToken last, boolean allowNull)
    {
      IJavaContext context = JavaContext.get();
      assert allowNull : "This type cannot be a member of an union type";
      if (context != null) {
        IMethod method = (IMethod) context.getEntity();
        DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension) context.getExtension();
        // A true result from checkAddMethodXQuery makes the compiled value null rather than the
        // query text.
        if (ext.getXQueryInfo().checkAddMethodXQuery(method, value, null, null, first, last)) {
          return null;
        }
      }
      return value;
    }

    public IQualifiedName getName() {
      return SchemaFactory.get().createQualifiedName(DTF_PREFIX, "xquery");
    }
  }

  private static class XQueryRefType extends MethodFileType {
    /**
     * Called only when MethodFileType found and opened the file; the file name and open reader go
     * to DtfXQueryInfo in place of inline text.
     */
    public void checkFile(String file, Reader contents, IToken first, IToken last) {
      IJavaContext context = JavaContext.get();
      if (context != null) {
        IMethod method = (IMethod) context.getEntity();
        DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension) context.getExtension();
        ext.getXQueryInfo().checkAddMethodXQuery(method, null, file, contents, first, last);
      }
    }

   public IQualifiedName getName() {
      return SchemaFactory.get().createQualifiedName(DTF_PREFIX, "xquery_ref");
   }
  }

  private static class XSLTType extends StringBasedType
  {
    public Object compileTransformed(String value, IToken first, IToken last, boolean allowNull)
    {
      IJavaContext context = JavaContext.get();
      assert allowNull : "This type cannot be a member of an union type";
      if (context != null) {
        IMethod method = (IMethod) context.getEntity();
        DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension) context.getExtension();
        // The result of checkAddMethodXSLT is ignored and the text is always returned.
        ext.getXQueryInfo().checkAddMethodXSLT(method, value, null, first, last);
      }
      return value;
    }

    public IQualifiedName getName() {
      return SchemaFactory.get().createQualifiedName(DTF_PREFIX, "xslt");
    }
  }
  private static class XSLTRefType extends MethodFileType {
    /**
     * The XSLT reference is recorded with the raw value even when the inherited check returned
     * null, as for an empty name; the caller still receives that inherited result.
     */
    public String checkName(String value, IToken first, IToken last) {
      String result = super.checkName(value, first, last);
      IJavaContext context = JavaContext.get();
      if (context != null) {
        IMethod method = (IMethod) context.getEntity();
        DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension) context.getExtension();
        ext.getXQueryInfo().checkAddMethodXSLT(method, null, value, first, last);
      }
      return result;
    }
    /**
     * Empty, so XSLT file contents aren't checked here; the file is only opened and closed by the
     * inherited checkName.
     */
    public void checkFile(String file, Reader contents, IToken first, IToken last)
    {
    }
   public IQualifiedName getName() {
      return SchemaFactory.get().createQualifiedName(DTF_PREFIX, "xslt_ref");
   }
  }

  private static class ValidateReturnType extends WlwChecker.DelegatingSimpleAtomicType
  {
    public ValidateReturnType() {
      super(SchemaFactory.get().createAtomicType(30));
    }
    /**
     * A value that doesn't parse as true ("false", "no", "") passes with nothing recorded. For
     * "true", the method is marked for return validation when its return type is a typed binary
     * type or a top-level typed XBean; otherwise it gets a warning and the check fails.
     */
    public boolean check(String value,
                         IToken first,
                         IToken last)
    {
      IJavaContext context = JavaContext.get();
      if (context != null) {
        IMethod method = (IMethod) context.getEntity();
        if(Boolean.valueOf(value).booleanValue()) {
          IType returnType = method.getReturnType();
          if (ITypeUtils.isTypedBinary(returnType)) {
            DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension) context.getExtension();
            ext.getXQueryInfo().setMethodReturnValidate(method);
            return true;
          }
          if (ITypeUtils.isTypedXBean(returnType)) {
            IReferenceType refType = (IReferenceType)returnType;
            // A typed XBean declared as a nested type isn't accepted for validation and falls
            // through to the warning.
            if (refType.getOuterType() == null) {
              DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension) context.getExtension();
              ext.getXQueryInfo().setMethodReturnValidate(method);
              return true;
            }
          }

          DtfChecker.addDiagnostic("dtf_validate_return", true, first, last, null);
          return false;
        }
      }
      return true;
    }
  }

  private static class ValidateParamsType extends WlwChecker.DelegatingSimpleAtomicType
  {
    public ValidateParamsType() {
      super(SchemaFactory.get().createAtomicType(30));
    }
    /**
     * Always returns true, even when the warning is reported. For "true", it collects the names of
     * arguments that are typed binary or top-level typed XBeans, in declaration order.
     */
    public boolean check(String value,
                         IToken first,
                         IToken last)
    {
      IJavaContext context = JavaContext.get();
      boolean validateParams = Boolean.valueOf(value).booleanValue();
      if (context != null) {
        IMethod method = (IMethod) context.getEntity();
        if(validateParams) {
          List validatableParams = new ArrayList();
          for (Iterator iter = method.getArguments(); iter.hasNext(); ) {
            IArgument arg = (IArgument)iter.next();
            IType type = arg.getType();
            if (ITypeUtils.isTypedBinary(type)) {
              validatableParams.add(arg.getName());
            } else if (ITypeUtils.isTypedXBean(type)){
              IReferenceType refType = (IReferenceType)type;
              if (refType.getOuterType() == null) {
                validatableParams.add(arg.getName());
              }
            }
          }
          // If no argument qualifies, a warning is reported and nothing is recorded. Otherwise
          // only the qualifying names are stored; with two arguments where just the first
          // qualifies, the list holds that one name.
          if (validatableParams.size() == 0) {
            DtfChecker.addDiagnostic("dtf_validate_params", true, first, last, null);
          } else {
            DtfLanguage.DtfExtension ext = (DtfLanguage.DtfExtension) context.getExtension();
            ext.getXQueryInfo().addMethodInputValidate(method, validatableParams);
          }
        }
      }
      return true;
    }
  }
}
