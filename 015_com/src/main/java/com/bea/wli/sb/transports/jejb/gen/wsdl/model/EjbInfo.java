/*
 * Holds everything the WSDL template needs about one EJB interface, as read-only views: the
 * service name, interface class, target namespace and per-method details. It also holds
 * namespace-to-alias maps for exceptions and XMLBeans types, exceptions grouped by namespace,
 * parsed schema documents and two flags. The generator builds it once, after walking all methods.
 * runVelo then copies what the getters return into the Velocity context.
 */
package com.bea.wli.sb.transports.jejb.gen.wsdl.model;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlObject;

public class EjbInfo {
    private String name;
    private String fullClassName;
    private String targetNamespace;
    private List<MethodInfo> methodInfoList;
    /**
     * Maps each exception namespace URI to its alias, such as excNS0.
     */
    private Map<String,String> exceptionNSAliasMap;
    private Map<String,Set<ExceptionInfo>> exceptionsByNamespaceMap;
    /**
     * Maps each XMLBeans type namespace URI to its alias, such as varNS0.
     */
    private Map<String,String> varNSAliasMap;
    private List<XmlObject> resolvedSchemaDocuments; 
    private boolean isProxy;
    private boolean passXMLBeansByValue;

    /**
     * Each collection is wrapped, not copied. A null argument therefore throws
     * NullPointerException, and later changes made through the caller's own reference still show
     * through the getters.
     */
    public EjbInfo(String name, String ejbIntfClassName, String targetNamespace, List<MethodInfo> methodInfoList, Map<String,String> exceptionNamespaceAliasMap, Map<String,Set<ExceptionInfo>> exceptionMapByNS, Map<String,String> varNSAliasMap, List<XmlObject> resolvedSchemaDocuments, boolean passXMLBeansByValue, boolean isProxy) {
        this.name = name;
        this.fullClassName = ejbIntfClassName;
        this.targetNamespace = targetNamespace;
        this.methodInfoList = Collections.unmodifiableList(methodInfoList);
        this.exceptionNSAliasMap = Collections.unmodifiableMap(exceptionNamespaceAliasMap);
        this.exceptionsByNamespaceMap = Collections.unmodifiableMap(exceptionMapByNS);
        this.varNSAliasMap = Collections.unmodifiableMap(varNSAliasMap);
        this.resolvedSchemaDocuments = Collections.unmodifiableList(resolvedSchemaDocuments);
        this.isProxy = isProxy;
        this.passXMLBeansByValue = passXMLBeansByValue;
    }
    
    public List<MethodInfo> getMethodInfoList() {
        return methodInfoList;
    }
    
    public Map<String,String> getExceptionNSAliasMap() {
        return exceptionNSAliasMap;
    }
    
    public Map<String,String> getVarNamespaceAliasMap() {
        return varNSAliasMap;
    }

    public List<XmlObject> getResolvedSchemas() {
        return resolvedSchemaDocuments;
    }

    public Map<String,Set<ExceptionInfo>> getExceptionsByNamespaceMap() {
        return exceptionsByNamespaceMap;
    }
    
    public String getName() {
        return name;
    }
    
    public String getFullClassName() {
        return fullClassName;
    }

    public String getTargetNamespace() {
        return targetNamespace;
    }
    
    public boolean isProxy() {
        return isProxy;
    }

    public boolean isPassXMLBeansByValue() {
        return this.passXMLBeansByValue;
    }

    
}
