/*
 * Converts the proxy-side EjbObjectModel into the generation model. Each EjbObjectMethod becomes a
 * MethodInfo carrying its return type, ordered parameters and exceptions without RemoteException.
 * The methods then go into a ClassInfo whose superclass and interface are fixed. That ClassInfo is
 * wrapped in an EjbInfo together with the home and remote interface names and the dispatch policy.
 */
package com.bea.wli.sb.transports.jejb.gen.model;

import com.bea.wli.sb.transports.jejb.JEJBTransportUtils;
import com.bea.wli.sb.transports.jejb.model.EjbObjectMethod;
import com.bea.wli.sb.transports.jejb.model.EjbObjectModel;
import com.bea.wli.sb.transports.jejb.model.EjbObjectParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Used to adapt java Proxy's EJBModel to the genModel used in generating the BeanSource
 */
public class EjbModel2GenModelBridge {

  /**
   * The class offers only a static method, so it is never instantiated.
   */
  private EjbModel2GenModelBridge() {}

  /**
   * Constructs a genModel Bean info for EJB Model
   * 
   * @param ejbModel
   *          java Proxy EJBModel object
   */
  public static EjbInfo createBeanInfo(final EjbObjectModel ejbModel,
      final ClassNameInfo beanClassNameInfo, final String dispatchPolicy) {
    final List<EjbObjectMethod> methods = ejbModel.getMethods();
    List<MethodInfo> methodInfoList = new ArrayList<MethodInfo>(methods.size());
    for (EjbObjectMethod ejbMethod : methods) {
      String operation = ejbMethod.getOperation();
      EjbObjectParameter returnTypeObj = ejbMethod.getReturnType();
      // Stays null when the model supplies no return type object.
      ClassNameInfo returnType = null;
      if (returnTypeObj != null) {
        Class returnClass = returnTypeObj.getType();
        returnType = new ClassNameInfo(returnClass);
      }

      EjbObjectParameter[] ejbParams = ejbMethod.getParameters();
      // LinkedHashMap keeps declaration order so the generated signatures match the interface.
      // Entries are keyed by parameter name, so a repeated name would replace the earlier entry.
      Map<String, MethodInfo.ParameterInfo> paramInfoMap = new LinkedHashMap<String, MethodInfo.ParameterInfo>(ejbParams.length);
      for (EjbObjectParameter ejbParam : ejbParams) {
        String paramJavaType = JEJBTransportUtils.getJavaName(ejbParam.getType(), true);
        // Built from the converted name string, so parameter ClassNameInfos have a null binary
        // name, unlike return types built from the Class.
        MethodInfo.ParameterInfo paramInfo = new MethodInfo.ParameterInfo(ejbParam.getName(), new ClassNameInfo(paramJavaType));

        paramInfoMap.put(paramInfo.getName(), paramInfo);
      }
      EjbObjectParameter[] exceptions = ejbMethod.getExceptions();
      // A plain HashMap, so exception order is not kept.
      Map<String, ExceptionInfo> excInfoMap = new HashMap<String, ExceptionInfo>(exceptions.length);
      for (EjbObjectParameter excParam : exceptions) {
        // filter RMI exceptions from inbound exceptions
        if (!("java.rmi.RemoteException".equals(excParam.getType().getName()))) {
          ExceptionInfo excInfo = new ExceptionInfo(excParam.getType().getName());
          excInfoMap.put(excParam.getType().getName(), excInfo);
        }
      }
      // Operation name comes first, then the Java method name.
      MethodInfo methodInfo = new MethodInfo(operation, ejbMethod.getName(), returnType,
          paramInfoMap, excInfoMap, ejbMethod.isExcluded());

      methodInfoList.add(methodInfo);
    }

    final Class ejbObjectClass = ejbModel.getEjbObjectClass();
    if (ejbObjectClass == null) {
      throw new IllegalStateException("Null EJB interface class");
    }

    Set<ClassNameInfo> interfaceInfoSet = new HashSet<ClassNameInfo>();
    // Every bean gets the SessionBean interface and the AbstractInbound21Bean superclass, EJB 3.0
    // or not.
    interfaceInfoSet.add(new ClassNameInfo("javax.ejb.SessionBean"));
    ClassNameInfo homeClassNameInfo = null;
    // For models that are not EJB 3.0, getEjbHomeClass must be non-null or this throws.
    if (!ejbModel.isEJB30()) {
      homeClassNameInfo = new ClassNameInfo(ejbModel.getEjbHomeClass().getName());
    }
    ClassNameInfo remoteClassNameInfo = new ClassNameInfo(ejbModel.getEjbObjectClass().getName());

    ClassInfo classInfo = new ClassInfo(beanClassNameInfo, new ClassNameInfo(
        "com.bea.wli.sb.transports.jejb.gen.inb.AbstractInbound21Bean"), interfaceInfoSet,
        methodInfoList);

    return new EjbInfo(classInfo, homeClassNameInfo, remoteClassNameInfo, dispatchPolicy);
  }
}
