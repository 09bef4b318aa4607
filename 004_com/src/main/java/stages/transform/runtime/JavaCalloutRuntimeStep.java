/*
 * Runs a Java callout. The constructor turns the configuration into a resource reference, a class
 * name, a method id and one executor per parameter. On the first message, getMethod resolves the
 * method through the archive's class loader and keeps it for later messages. Each message
 * evaluates the parameters, converts each one to its declared Java type with toArgument, invokes
 * the method with no target, and stores the result in the variable. The result is wrapped as an
 * XML string unless it is already XML or is to be kept as a reference.
 */
package stages.transform.runtime;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.resources.archive.classloader.RuntimeMultiRefClassLoaderCache;
import com.bea.wli.sb.resources.archive.summary.ArchiveMethodInfo;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.transform.config.JavaCalloutDocument.JavaCallout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

/**
 * Java callout: calls a public static method of a class in a JAR resource with the results of
 * the parameter expressions, and assigns what it returns to a variable.
 */
public class JavaCalloutRuntimeStep implements RuntimeStep {

  private final Ref _archive;
  private final String _className;
  private final String _methodId;
  private final ExpressionExecutor[] _params;
  private final String _assignVariable;
  private final boolean _returnAsRef;
  /**
   * Null until getMethod first succeeds, then cached; it is read and written only under
   * getMethod's lock.
   */
  private Method _method;

  public JavaCalloutRuntimeStep(RuntimeBuilder builder, JavaCallout config) throws StageException {
    _archive = XmlRefHelper.toRef(config.getArchive());
    _className = config.getClassName();
    _methodId = config.getMethod();
    DataExprType[] exprs = config.getExprArray();
    _params = new ExpressionExecutor[exprs.length];
    for (int i = 0; i < exprs.length; i++) {
      _params[i] = builder.getExecutor(exprs[i]);
    }
    _assignVariable = config.getVarName();
    // Returning as a reference needs the flag to be both set and true; an unset flag counts as
    // false.
    _returnAsRef = config.isSetReturnParamAsRef() && config.getReturnParamAsRef();
  }

  /**
   * Synchronized so that concurrent messages resolve the method once and later calls get the
   * cached Method. A load failure or a missing id throws and caches nothing, so the next message
   * tries again.
   */
  private synchronized Method getMethod() throws PipelineException {
    if (_method == null) {
      try {
        ClassLoader loader = RuntimeMultiRefClassLoaderCache.instance().get(_archive);
        Class<?> cls = Class.forName(_className, true, loader);
        for (Method m : cls.getMethods()) {
          // A method is matched on the id that ArchiveMethodInfo gives for it, compared with the
          // configured string; the first public method that matches wins.
          if (_methodId.equals(new ArchiveMethodInfo(m).getId())) {
            _method = m;
            break;
          }
        }
      } catch (Exception e) {
        throw new PipelineException("Cannot load " + _className + " from " + _archive, e);
      }
      if (_method == null) {
        throw new PipelineException("Method " + _methodId + " is not in " + _className);
      }
    }
    return _method;
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    Method method = getMethod();
    Class<?>[] types = method.getParameterTypes();
    Object[] args = new Object[types.length];
    // Parameters with no configured expression stay null, and expressions beyond the method's
    // parameter count are never evaluated; for example, three parameters and two expressions leave
    // the third argument null.
    for (int i = 0; i < types.length && i < _params.length; i++) {
      args[i] = toArgument(types[i], _params[i], ctx);
    }
    Object result;
    try {
      // With a null target only a static method can run; any failure of invoke itself is wrapped
      // by the second catch.
      result = method.invoke(null, args);
    } catch (InvocationTargetException e) {
      // An exception thrown inside the method is unwrapped, so the pipeline error carries it as
      // both message and cause.
      throw new PipelineException(String.valueOf(e.getCause()), e.getCause());
    } catch (Exception e) {
      throw new PipelineException(e.getMessage(), e);
    }
    if (_assignVariable != null) {
      Object value = result;
      // A result that is not XML becomes its toString() text inside an XmlString, and a null
      // result is stored as null.
      if (!_returnAsRef && result != null && !(result instanceof XmlObject)) {
        XmlString text = XmlString.Factory.newInstance();
        text.setStringValue(result.toString());
        value = text;
      }
      ctx.setVariableValue(_assignVariable, value);
    }
    return true;
  }

  /**
   * XML parameter types get a single XML value (several results merged into a fragment by
   * toValue), retyped with changeType when it is not already the type. Other types take the first
   * Java result as is if it fits; otherwise its string value is parsed. For example, text " 42 "
   * for an int parameter is trimmed and gives 42.
   */
  private static Object toArgument(Class<?> type, ExpressionExecutor expr, MessageContext ctx)
      throws PipelineException {
    if (XmlObject.class.isAssignableFrom(type)) {
      XmlObject value = UpdateHelper.toValue(expr.executeXmlObject(ctx));
      return value == null || type.isInstance(value) ? value : value.changeType(XmlBeans.typeForClass(type));
    }
    Object[] values = expr.executeJavaObject(ctx);
    if (values != null && values.length > 0 && type.isInstance(values[0])) {
      return values[0];
    }
    String text = UpdateHelper.stringValue(values);
    // A String parameter gets the text untrimmed, or null when the expression gave nothing.
    if (type == String.class) {
      return text;
    }
    if (text == null) {
      return null;
    }
    text = text.trim();
    if (type == int.class || type == Integer.class) return Integer.valueOf(text);
    if (type == long.class || type == Long.class) return Long.valueOf(text);
    if (type == short.class || type == Short.class) return Short.valueOf(text);
    if (type == byte.class || type == Byte.class) return Byte.valueOf(text);
    if (type == double.class || type == Double.class) return Double.valueOf(text);
    if (type == float.class || type == Float.class) return Float.valueOf(text);
    // Boolean.valueOf is true only for "true" in any case; any other text gives false.
    if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(text);
    if (type == char.class || type == Character.class) return text.charAt(0);
    throw new PipelineException("Cannot pass " + text + " as " + type.getName());
  }
}
