// Stand-in for the maker's web-service runtime's TypeUtils (com.bea.wlw.runtime.core.dispatcher.TypeUtils): helpers for
// service types: the binding transports and their protocol family, and the Java operation of a DispMethod.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.cook.JavaOp;
import com.bea.wlw.runtime.core.cook.JavaOpParam;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class TypeUtils {

  /** The protocols a WSDL binding can name. */
  public static final Protocol[] BINDINGTRANSPORTS = {
    Protocol.HTTP_SOAP, Protocol.HTTP_SOAP12, Protocol.HTTP_XML, Protocol.HTTP_GET, Protocol.HTTP_POST,
    Protocol.JMS_SOAP, Protocol.JMS_XML
  };

  /** "http" or "jms" by transport protocol. */
  protected static final Map _trans2Protocol = new HashMap();

  static {
    _trans2Protocol.put(Protocol.HTTP_SOAP, "http");
    _trans2Protocol.put(Protocol.HTTP_SOAP12, "http");
    _trans2Protocol.put(Protocol.HTTP_XML, "http");
    _trans2Protocol.put(Protocol.HTTP_GET, "http");
    _trans2Protocol.put(Protocol.HTTP_POST, "http");
    _trans2Protocol.put(Protocol.JMS_SOAP, "jms");
    _trans2Protocol.put(Protocol.JMS_XML, "jms");
  }

  /** The Java operation of a method: its argument names and types and its return type. */
  public static JavaOp makeJavaOp(DispMethod dispMethod) {
    JavaOp op = new JavaOp();
    op.name = dispMethod.getName();
    op.callback = dispMethod.isCallbackMethod();
    DispArg[] args = dispMethod.getArgs();
    op.inputParams = new JavaOpParam[args == null ? 0 : args.length];
    for (int i = 0; i < op.inputParams.length; i++) {
      op.inputParams[i] = new JavaOpParam(args[i].getName(), null, args[i].getType());
    }
    Method m = dispMethod.getMethod();
    Class ret = m == null ? void.class : m.getReturnType();
    op.oneWay = ret == void.class;
    op.outputParams = new JavaOpParam[] {new JavaOpParam("return", ret == void.class ? "void" : null, ret)};
    return op;
  }

  /** A class name as written in source: "[B" gives "byte[]", "[Lp.A;" gives "p.A[]", "p.A$B" gives "p.A.B". */
  public static String getPrintableClassName(String name) {
    int dims = 0;
    while (name.startsWith("[")) {
      dims++;
      name = name.substring(1);
    }
    if (dims > 0) {
      switch (name.charAt(0)) {
        case 'B': name = "byte"; break;
        case 'C': name = "char"; break;
        case 'D': name = "double"; break;
        case 'F': name = "float"; break;
        case 'I': name = "int"; break;
        case 'J': name = "long"; break;
        case 'S': name = "short"; break;
        case 'Z': name = "boolean"; break;
        default: name = name.substring(1, name.length() - 1);
      }
    }
    StringBuffer sb = new StringBuffer(name.replace('$', '.'));
    for (int i = 0; i < dims; i++) {
      sb.append("[]");
    }
    return sb.toString();
  }

  /**
   * Writes the source of a control of the given interface for the services of a WSDL. Translating
   * WSDL types needs the maker's web-service compiler, which this runtime does not include: nothing is written,
   * the load errors say why, and false is returned.
   */
  public static boolean makeJw(Class controlInterface, Object controlFileUri, Object controlFile, String name,
                               String description, Object globalAnnotations, Object annotations,
                               LoadErrors.Source wsdlSource, java.net.URI wsdlUri, java.io.OutputStream out,
                               LoadErrors errors, boolean includeAll,
                               com.bea.wlw.runtime.jws.compiler.ClasspathContext classpathContext, boolean interfaceOnly) {
    if (errors != null) {
      LoadErrors.Entry e = new LoadErrors.Entry(false);
      e.setDesc("WSDL type translation needs the workshop compiler, which this runtime does not include");
      e.setSource(wsdlSource);
      errors.addEntry(e);
    }
    return false;
  }
}
