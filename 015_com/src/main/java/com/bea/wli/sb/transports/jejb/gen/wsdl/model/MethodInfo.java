/*
 * Describes one EJB operation for the WSDL template: its name, its return part, and read-only maps
 * of its parameters and exceptions.
 */
package com.bea.wli.sb.transports.jejb.gen.wsdl.model;

import java.util.Collections;
import java.util.Map;

public class MethodInfo {
    private String name;
    private ParameterInfo returnInfo;
    /**
     * Keyed by parameter name in the caller's insertion order; a repeated name keeps only the last
     * entry.
     */
    private Map<String,ParameterInfo> parameterInfoMap;
    private Map<String,ExceptionInfo> excInfoMap;
    
    public MethodInfo(String name, ParameterInfo returnInfo, Map<String,ParameterInfo> parameterInfoMap, Map<String,ExceptionInfo> exceptionInfoMap) {
        this.name = name;
        // Null when the method has no return type.
        this.returnInfo = returnInfo;
        this.parameterInfoMap = Collections.unmodifiableMap(parameterInfoMap);
        this.excInfoMap = Collections.unmodifiableMap(exceptionInfoMap);
    }
    
    public String getName() {
        return name;
    }
    
    public ParameterInfo getReturnInfo() {
        return returnInfo;
    }
    
    public Map<String,ParameterInfo> getParameterInfoMap() {
        return parameterInfoMap;
    }
    
    public Map<String,ExceptionInfo> getExceptionInfoMap() {
        return excInfoMap;
    }
}
