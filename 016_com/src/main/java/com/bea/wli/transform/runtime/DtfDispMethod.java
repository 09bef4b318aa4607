/*
 * Runs one transformation method, backed by an XSLT stylesheet compiled to Templates or by an
 * XQuery executor. The constructor reads inline source text, file paths, compiled plans,
 * validation settings and the design-time encoding from the method's annotations. init compiles
 * whatever sources exist, reading project files and test harness plans only when iterative
 * development is enabled. In that mode each invoke first recompiles the file-based sources. invoke
 * uses the XSLT template when one exists, otherwise the XQuery executor, and maps failures to
 * TransformException.
 */
package com.bea.wli.transform.runtime;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.xslt.XSLTException;
import com.bea.wli.transform.xslt.XSLTHelper;
import com.bea.wli.variables.XmlObjectVariableFactory;
import com.bea.wli.xquery.XQueryCompiler;
import com.bea.wli.xquery.XQueryExecutor;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.metadata.Annotation;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import com.bea.xbean.store.XqrlImpl;
import org.apache.xmlbeans.impl.util.HexBin;
import org.apache.xmlbeans.XmlObject;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import javax.xml.transform.Templates;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Node;

import org.apache.xalan.processor.TransformerFactoryImpl;

/**
 * Class representing a Transform method. It is based on the dispatch method,
 * which involves processing the annotations of the transform method
 * in order to determine its behavior.
 *
 */
public class DtfDispMethod extends DispMethod
{
  private static final Logger _log = new InternalLogger(DtfDispMethod.class.getName());

  /**
   * A single static factory compiles the stylesheets of every instance.
   */
  private static TransformerFactory _tfactory = new TransformerFactoryImpl();

  public DtfDispMethod(LoadContext context, DtfDispClass dispClass, Method method,
                       AnnotationMap am)
  {
    super(context, dispClass, method, am);
    // load the URIs which may point to the actual location of the transformation code.
    Annotation transform = am.getAnnotation("dtf_transform");
    // Relative file paths from the annotations are resolved against this directory.
    this._projectDir = context.getProjectDir();
    this._xslt = transform.getAttribute("dtf_transform_xslt");
    this._xsltFile = transform.getAttribute("dtf_transform_xslt_file");
    this._xquery = transform.getAttribute("dtf_transform_xquery");
    this._xqueryFile = transform.getAttribute("dtf_transform_xquery_file");

    // These annotations are read only for XQuery methods, and both must then be present, since
    // they are used without a null check.
    if (this._xquery != null || this._xqueryFile != null) {
      // load annotation for the plans and validation annotation for xquery
      Annotation annotation = am.getAnnotation("dtf_plans");
      this._compiledPlans = annotation.getAttribute("dtf_plans_xquery");
      annotation = am.getAnnotation("dtf_schema_validation");
      String valRet = annotation.getAttribute("dtf_return_validate");
      // A missing attribute means no return validation; Boolean.valueOf yields true only for
      // "true", ignoring case.
      this._validateReturn = (valRet != null)? Boolean.valueOf(valRet).booleanValue() : false;
      this._validatedParams = annotation.getAttributeArray("dtf_validate_params");
    }
    // load the file encoding that was used during transformation
    Annotation encodingAnnotation = am.getAnnotation("dtf_design_time_encodings");
    if (encodingAnnotation != null)
    {
      this._designTimeEncoding = encodingAnnotation.getAttribute("dtf_file_encoding_val");
    }

    // if none is found, fall back to the platform default encoding
    if (this._designTimeEncoding == null)
      this._designTimeEncoding = System.getProperty("file.encoding");
  }

  /**
   * The flag given to both loaders is true in production mode, so only inline annotation text is
   * compiled there. During iterative development a source file replaces the inline text of the
   * same kind.
   */
  void init() throws Exception
  {
    // we only attempt to load the transformation code from URIs if its not production mode
    boolean productionMode = Config.iterativeDevDisabled();

    // attempt to load the code from the XSLT or XQuery sources
    loadXSLTTemplate(!productionMode);
    loadXQueryExecutor(!productionMode);

    // attempt to load the test harness pre-marshal plans if for interactive use
    if (!productionMode)
    {
      // These plans serve only the test harness: serializing results and choosing which arguments
      // may be pre-marshalled.
      loadTestHarnessPlans();
    }
  }

  private void reload() throws Exception
  {
    // Only file-based sources are recompiled here; inline text was already compiled in init.
    if (_xsltFile != null)
      loadXSLTTemplate(false);
    if (_xqueryFile != null)
      loadXQueryExecutor(false);
  }

  private void loadXSLTTemplate(boolean noFileLoad) throws Exception
  {
    InputStream is = null;
    StreamSource sts = null;

    // The inline stylesheet is converted with getBytes, which uses the platform default encoding.
    if (_xslt != null)
    {
      is = new ByteArrayInputStream(_xslt.getBytes());
      sts = new StreamSource(is);
    }

    // The file replaces the inline stylesheet; its system ID lets relative imports and includes
    // resolve against the file's location.
    if ((!noFileLoad) && (_xsltFile != null))
    {
      File f = new File(_projectDir, _xsltFile);
      is = new FileInputStream(f);
      sts = new StreamSource(is);
      sts.setSystemId(f);
    }

    // With neither source, _xsltTemplt keeps its previous value.
    if (is != null) {
      try {
        _xsltTemplt = _tfactory.newTemplates(sts);
      }
      finally {
        // The stream is closed even when compilation throws.
        is.close();
      }
    }
  }

  private void loadXQueryExecutor(boolean noFileLoad) throws Exception
  {
    String xquery = null;
    if (_xquery != null)
      xquery = _xquery;

    // The file text replaces any inline query.
    if ((!noFileLoad) && (_xqueryFile != null))
    {
      ByteArrayOutputStream xqueryBuf = new ByteArrayOutputStream();
      FileInputStream fis = new FileInputStream(new File(_projectDir, _xqueryFile));
      try {
        byte[] buf = new byte[4096];
        int read;
        // Reading stops at end of stream, where read returns -1.
        do {
          read = fis.read(buf);
          if (read > 0)
          {
            // collect the raw bytes; they are decoded once, with the design time encoding, below
            xqueryBuf.write(buf, 0, read);
          }
        } while (read > 0);
      }
      finally {
        fis.close();
      }
      // An empty file leaves the inline query, if any, in use; otherwise the bytes are decoded all
      // at once with the design-time encoding chosen in the constructor.
      if (xqueryBuf.size() > 0)
        xquery = xqueryBuf.toString(this._designTimeEncoding);
    }

    if (xquery != null)
    {
      String prologue = ((DtfDispClass)getDispClass()).getXQueryPrologue();

      ClassLoader classLoader = getDispClass().getDispFile().getClassLoader();
      // The compiled plans are stored as hexadecimal text in the annotation and are handed to the
      // executor as bytes.
      byte[] data = HexBin.decode(_compiledPlans.getBytes());


      // The executor combines the class-level prologue with this method's query and also receives
      // the validation settings and the user functions class, which is loaded once and cached.
      _xqueryExecutor =
          XQueryExecutor.createXQueryExecutor(prologue, xquery, data,
                                              classLoader, _validatedParams, _validateReturn,
                                              (classXQueryUserFunctionsImpl == null)? (classXQueryUserFunctionsImpl = loadClass("com.bea.wli.transform.runtime.XQueryUserFunctionsImpl")) : classXQueryUserFunctionsImpl);
    }
  }

  private void loadTestHarnessPlans() throws Exception {
    final String get_test_return = "dtf_test_return_plan";
    final String get_test_args = "dtf_test_param_plans";

    Annotation testplans = getAnnotationMap().getAnnotation("dtf_plans_testharness");
    if (testplans != null)
    {
      // The return plan is hex text decoded to bytes; the parameter positions string goes to
      // XQueryCompiler unchanged.
      String retPlan = testplans.getAttribute(get_test_return);
      String preMarshalArgs = testplans.getAttribute(get_test_args);
      ClassLoader cl = getDispClass().getDispFile().getClassLoader();
      if (retPlan != null)
      {
        byte[] data = HexBin.decode(retPlan.getBytes());
        // Load the inverse return plan, used to serialize the value returned by the
        // transform for the test harness.
        _testReturnPlan = XQueryCompiler.loadInverseReturnPlan(data, cl);
      }

      if (preMarshalArgs != null)
      {
        // populate the list of argument positions that support pre-marshalling of XQRL arguments.
        _preMarshalSupportedParamsPos = XQueryCompiler.loadPremarshalSupportParamsPos(preMarshalArgs);
      }
    }
  }

  boolean hasTestResultSerializer()
  {
    return _testReturnPlan != null;
  }

  // does the argument at the specified position support optimization by pre-marshalling the XML data?
  public boolean supportsPremarshal(int paramPos) {
    // The set starts empty, so a position is supported only after loadTestHarnessPlans fills it;
    // the null check also covers a null result from that loader.
    return _preMarshalSupportedParamsPos != null &&
        _preMarshalSupportedParamsPos.contains(new Integer(paramPos));
  }

  XmlObject serializeTestResult(Object result) throws Exception
  {
    // Returns null when no return plan was loaded, as in production mode or without the test
    // harness annotation.
    if (_testReturnPlan != null)
    {
      TokenSource iter = _testReturnPlan.marshall(result);
      return XqrlImpl.loadTokenStream(iter);
    }
    return null;
  }

  public Object invoke(Object target, Object[] args) throws Exception
  {
    // don't perform any reload checks if we are in production mode.
    if (!Config.iterativeDevDisabled())
    {
      // A reload failure becomes TransformException code 50, carrying the message as an argument
      // when there is one.
      try
      {
        reload();
      }
      catch (Exception e)
      {
        if (_log.isDebugEnabled())
          _log.debug("Error loading transform", e);
        String msg = e.getMessage();
        if (msg != null)
          throw new TransformException(50, new String[] { msg }, e);

        throw new TransformException(50, e);
      }
    }

    if (_log.isDebugEnabled())
      _log.debug("-invoke");

    // The stylesheet takes precedence whenever a template was compiled.
    if (_xsltTemplt != null)
    {
      try
      {
        // The stylesheet receives the arguments by parameter name, and the resulting DOM node is
        // wrapped as a proxy of the method's declared return type.
        Node result = XSLTHelper.xsltTransform(_xsltTemplt, getArgNames(), args);
        return XmlObjectVariableFactory.createProxy(result, getMethod().getReturnType());
      }
      catch (XSLTException xslte)
      {
        // XSLT errors, I/O errors and other failures map to codes 200, 1 and 2; only the last are
        // logged.
        throw new TransformException(200,
                                     xslte);
      }
      catch (IOException ioe)
      {
        throw new TransformException(1, ioe);
      }
      catch (Exception e)
      {
        _log.error("Error in transform", e);
        throw new TransformException(2, e);
      }
      finally
      {
        if (_log.isDebugEnabled())
          _log.debug("-invoke (xslt)");
      }
    }
    else
    {
      try
      {
        return _xqueryExecutor.execute(args);
      }
      catch (TransformException te)
      {
        // TransformExceptions from the executor pass through unchanged, so their codes are not
        // rewrapped as code 2.
        throw te;
      }
      catch (XQueryException xqrle)
      {
        throw new TransformException(xqrle);
      }
      catch (Exception e)
      {
        _log.error("Error in transform", e);
        throw new TransformException(2, e);
      }
      finally
      {
        if (_log.isDebugEnabled())
          _log.debug("-invoke (xqrl)");
      }
    }
  }

  /**
   * Each kind has inline text and a project-relative file path, and either may be null.
   */
  String _xslt;
  String _xsltFile;

  String _xquery;
  String _xqueryFile;

  File _projectDir;
  /**
   * Hexadecimal text of the compiled XQuery plans, decoded when the executor is built.
   */
  String _compiledPlans;
  boolean _validateReturn;
  String[] _validatedParams;
  String _designTimeEncoding;
  XQueryExecutor _xqueryExecutor;

  Templates _xsltTemplt;
  ITypeMarshallPlan _testReturnPlan;
  /**
   * Holds argument positions as Integer objects, matching the lookup in supportsPremarshal.
   */
  Set _preMarshalSupportedParamsPos = new HashSet();

  static Class classXQueryUserFunctionsImpl;

  /**
   * Turns the checked exception into an error and keeps it as the cause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }


}
