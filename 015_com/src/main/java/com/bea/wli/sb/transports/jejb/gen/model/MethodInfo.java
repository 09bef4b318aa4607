/*
 * Describes one method to generate: its Java name, operation name, return type, parameters keyed
 * by name, exceptions keyed by class name, and an excluded flag. Both maps are read-only views.
 */
package com.bea.wli.sb.transports.jejb.gen.model;

import java.util.Collections;
import java.util.Map;

public class MethodInfo {
    private String name;
    private String operationName;
    private ClassNameInfo returnClassInfo;
    private Map<String, ParameterInfo> parameterInfoMap;
    private Map<String, ExceptionInfo> excInfoMap;
    private boolean excluded;

    /**
     * The argument order is operationName before name. Both maps must be non-null, and changes to
     * the caller's maps stay visible.
     */
    public MethodInfo(String operationName, String name, ClassNameInfo returnClassInfo,
        Map<String, ParameterInfo> parameterInfoMap, Map<String, ExceptionInfo> excInfoMap, boolean excluded) {
        this.name = name;
        this.operationName = operationName;
        this.returnClassInfo = returnClassInfo;
        this.parameterInfoMap = Collections.unmodifiableMap(parameterInfoMap);
        this.excInfoMap = Collections.unmodifiableMap(excInfoMap);
        this.excluded = excluded;
    }


    public String getName() {
        return name;
    }

    public String getOperationName() {
        return operationName;
    }

    /**
     * Null when the source model had no return type object.
     */
    public ClassNameInfo getReturnClassInfo() {
        return returnClassInfo;
    }

    public Map<String, ParameterInfo> getParameterInfoMap() {
        return parameterInfoMap;
    }

    public Map<String, ExceptionInfo> getExceptionInfoMap() {
        return excInfoMap;
    }

    public boolean getExcluded() {
        return excluded;
    }

    /**
     * Pairs one parameter name with its type; used as the values of the parameter map.
     */
    public static class ParameterInfo
    {
        private String name;
        private ClassNameInfo classNameInfo;
        public ParameterInfo(String name, ClassNameInfo classInfo)
        {
            this.name = name;
            this.classNameInfo = classInfo;
        }

        public String getName() {
            return name;
        }

        public ClassNameInfo getClassNameInfo() {
            return classNameInfo;
        }

    }
}
