/*
 * Generates a document-style WSDL for an EJB interface by filling a Velocity template. The static
 * block loads the template text once and initializes one engine shared by all instances; a failure
 * there makes the class unusable. genEjbWSDL first calls createEjbInfo. That method walks the
 * non-excluded methods, turns return and parameter types into prefixed XSD type names, numbers
 * namespace aliases and groups exceptions by namespace. It also collects XMLBeans classes, which
 * getResolvedSchemaDocuments passes through Java2Schema. runVelo then exposes the resulting
 * EjbInfo to the template and writes the output to the caller's writer.
 */
package com.bea.wli.sb.transports.jejb.gen.wsdl.velo;

import com.bea.staxb.buildtime.Java2Schema;
import com.bea.staxb.buildtime.internal.tylar.ExplodedTylar;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.jejb.JEJBTransportUtils;
import com.bea.wli.sb.transports.jejb.gen.AppGenerator;
import com.bea.wli.sb.transports.jejb.gen.wsdl.EjbWSDLConstants;
import com.bea.wli.sb.transports.jejb.gen.wsdl.GenerationException;
import com.bea.wli.sb.transports.jejb.gen.wsdl.model.EjbInfo;
import com.bea.wli.sb.transports.jejb.gen.wsdl.model.ExceptionInfo;
import com.bea.wli.sb.transports.jejb.gen.wsdl.model.MethodInfo;
import com.bea.wli.sb.transports.jejb.gen.wsdl.model.ParameterInfo;
import com.bea.wli.sb.transports.jejb.gen.wsdl.util.WSDLGenUtils;
import com.bea.wli.sb.transports.jejb.model.EjbObjectMethod;
import com.bea.wli.sb.transports.jejb.model.EjbObjectModel;
import com.bea.wli.sb.transports.jejb.model.EjbObjectParameter;
import com.bea.wli.sb.transports.jejb.util.ClassUtils;
import com.bea.wli.sb.util.IOUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import weblogic.wsee.util.XBeanSchemaProcessor;
import weblogic.wsee.util.XBeanUtil;

public class EjbWSDLVeloGentor {
    public static final String EJB_WSDL_DOCUMENT_STYLE_TEMPLATE = "/com/bea/wli/sb/transports/jejb/gen/wsdl/velo/ejb.wsdl.document.style.vm";
    
    /**
     * Shared by every call; it must be initialized (in the static block) before evaluate is used.
     */
    private final static VelocityEngine veloEng = new VelocityEngine();
    /**
     * Template source kept as text, because evaluate takes the template body directly rather than
     * a template name.
     */
    private final static String veloDocumentStyleTempl;

    
    static {
        try {
            veloEng.init();
            // The leading slash resolves the path from the class path root, not from this class's
            // package.
            InputStream veloTemplIS = EjbWSDLVeloGentor.class.getResourceAsStream(EJB_WSDL_DOCUMENT_STYLE_TEMPLATE);
            if ( veloTemplIS == null )
                throw new IllegalStateException("Could not load Velocity template as resource " + EJB_WSDL_DOCUMENT_STYLE_TEMPLATE );

            // The template bytes are decoded as UTF-8.
            char[] veloTemplChars = IOUtils.getChars(new InputStreamReader(veloTemplIS, "UTF-8"), true);
            veloDocumentStyleTempl = new String(veloTemplChars);
        }
        catch (Exception e) {
            // Any load failure aborts class initialization, so later attempts to use the class
            // fail with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
    
	/**
	 * Builds the EjbInfo model in one pass over the methods. Alias maps and counters live across
	 * all methods, so a namespace met in a later method reuses the alias it got earlier.
	 */
	private EjbInfo createEjbInfo(EjbObjectModel ejbModel, String tns, Ref svcRef, boolean passXMLBeansByValue, boolean isProxy) throws GenerationException {
        List<EjbObjectMethod> methods = ejbModel.getMethods();
        
        List<MethodInfo> methodInfoList = new ArrayList<MethodInfo>(methods.size());
        
        // LinkedHashMap keeps first-seen order, so aliases reach the template as excNS0, excNS1
        // and so on.
        Map<String,String> excNSAliasMap = new LinkedHashMap<String, String>();
        int excCounter = 0;
        // this represents the exception namespaces we see
        Map<String,Set<ExceptionInfo>> excNSMap = new LinkedHashMap<String, Set<ExceptionInfo>>();
        
        // this represents the namespaces of the params (class names of interest are those of XMLBeans)
        Map<String, String> paramsNSMap = new LinkedHashMap<String, String>();
        // namespace map stuff
        Map<String,String> varNSAliasMap = new LinkedHashMap<String, String>();
        // One counter serves return types and parameters alike. Example: method a returns a type
        // in namespace A (varNS0) and takes a parameter in B (varNS1); method b then takes a
        // parameter in A and reuses varNS0.
        int paramCounter = 0;

        /* We need Java2Schema to process those XMLBeans, namely, the list of schema 
         * documents it generates. To do that, we need the full list of all XMLBeans 
         * referred to in the EJB java method signatures.
         * So remember them in this set as we go along processing the EJB methods. */
        Set<String> xmlBeansClassNames = new HashSet<String>();
        // Used to look up the schema QName of each XMLBeans class.
        ClassLoader cl = ejbModel.getClassLoader();

        for (EjbObjectMethod ejbMethod : methods) {
        	//skip the excluded methods
        	if (ejbMethod.isExcluded()) {
        		// Excluded methods add no MethodInfo, no aliases and no classes for Java2Schema.
        		continue;
        	}

        	String operation = ejbMethod.getOperation();
            // collect return/params/exceptions
            //parse ejbMethod return and parameters
            EjbObjectParameter returnTypeObj = ejbMethod.getReturnType();
            // No return type object or no type means returnInfo stays null.
            Class returnClass = returnTypeObj != null ? returnTypeObj.getType() : null;
            String returnXSType = "";
            ParameterInfo returnInfo = null;
            if (returnClass != null) {
                boolean isDocumentType = false;
                if (XmlObject.class.isAssignableFrom(returnClass)) {
                    // The generic XmlObject is mapped to the anyXML type and gets no schema
                    // lookup, alias or Java2Schema entry.
                    if (returnClass.getName().equals("org.apache.xmlbeans.XmlObject")) {
                        returnXSType = "anyxml:anyXML";
                    }
                    else {
                        if (JEJBTransportUtils.isDebugEnabled())
                            JEJBTransportUtils.debug("EjbWSDLVeloGentor.create: " + returnClass);
                        // The set drops repeats when the same class appears in several signatures.
                        xmlBeansClassNames.add(returnClass.getName());  // collect to hand to Java2Schema later

                        QName returnQName = XBeanUtil.getQNameFromXmlBean(cl, returnClass.getName());
                        // The namespace URI of the QName is the alias key, so all XMLBeans types
                        // from one schema namespace share one prefix.
                        String returnNSAlias = varNSAliasMap.get(returnQName.getNamespaceURI());
                        if ( returnNSAlias == null ) {
                            returnNSAlias = "varNS"+(paramCounter++);
                            varNSAliasMap.put(returnQName.getNamespaceURI(), returnNSAlias);
                        }
                        returnXSType = returnNSAlias+":"+returnQName.getLocalPart();
                        // Only this branch can set the flag true; the other branches leave it
                        // false.
                        isDocumentType = XBeanUtil.xmlBeanIsDocumentType(returnClass);
                    }
                }
                else {
                    // Yields null for any type outside the javaToXSType table, such as
                    // java.util.Date.
                    returnXSType = WSDLGenUtils.javaToXSType(JEJBTransportUtils.getJavaName(returnClass, true));
                }
                // Only a null from javaToXSType reaches here, because the XMLBeans branches always
                // build a non-null string. Example: java.util.Date becomes bea:JavaContentPartType
                // with the document flag false.
                if ( returnXSType == null ) {
                    returnXSType = "bea:JavaContentPartType";
                    isDocumentType = false;
                }
                returnInfo = new ParameterInfo(returnTypeObj.getName(), returnXSType, isDocumentType);
            }
            
            EjbObjectParameter[] ejbParams = ejbMethod.getParameters();
            // LinkedHashMap keeps the declared parameter order for the generated message parts.
            Map<String,ParameterInfo> paramInfoMap = new LinkedHashMap<String, ParameterInfo>(ejbParams.length);

            for (EjbObjectParameter ejbParam : ejbParams) {
                boolean isDocumentType = false;
                String paramJavaType = ejbParam.getType().getName();
                String paramXSType = null;
                // Same three-way classification as the return type: generic XmlObject, specific
                // XMLBeans class, or other Java type.
                if (XmlObject.class.isAssignableFrom(ejbParam.getType())) {
                    if (ejbParam.getType().getName().equals("org.apache.xmlbeans.XmlObject")) {
                        paramXSType = "anyxml:anyXML";
                    }
                    else {
                        xmlBeansClassNames.add(ejbParam.getType().getName());  // collect to hand to Java2Schema later

                        QName paramQName = XBeanUtil.getQNameFromXmlBean(cl, paramJavaType);
                        isDocumentType = XBeanUtil.xmlBeanIsDocumentType(ejbParam.getType());
                        String paramNSAlias = varNSAliasMap.get(paramQName.getNamespaceURI());
                        if ( paramNSAlias == null ) {
                            // Shares the counter with return types, so the numbering continues
                            // from any aliases already assigned.
                            paramNSAlias = "varNS"+(paramCounter++);
                            varNSAliasMap.put(paramQName.getNamespaceURI(), paramNSAlias);
                        }
                        paramXSType = paramNSAlias+":"+paramQName.getLocalPart();
                    }
                }
                else {
                    paramXSType = WSDLGenUtils.javaToXSType(JEJBTransportUtils.getJavaName(ejbParam.getType(), true));
                }
                // The fallback covers parameter types javaToXSType does not know.
                if ( paramXSType == null ) {
                    paramXSType = "bea:JavaContentPartType";
                    isDocumentType = false;
                }
                ParameterInfo paramInfo = new ParameterInfo(ejbParam.getName(), paramXSType, isDocumentType);
                // Keyed by name, so two parameters with the same name leave only the later one.
                paramInfoMap.put(paramInfo.getName(), paramInfo);
                if (JEJBTransportUtils.isDebugEnabled()) {
                    JEJBTransportUtils.debug("EjbWSDLVeloGentor.createEjbInfo: " + paramJavaType);
                }
            }            
            
            EjbObjectParameter[] exceptions = ejbMethod.getExceptions();
            // Most methods declare few exceptions, hence the initial capacity of one.
            Map<String,ExceptionInfo> excInfoMap = new LinkedHashMap<String,ExceptionInfo>(1);

            for (EjbObjectParameter excParam : exceptions) {
                // filter out:
                // - all java.rmi.RemoteException exceptions (should only be one)
                if ("java.rmi.RemoteException".equals(excParam.getType().getName())) {
                    continue;
                }
				ExceptionInfo excInfo = new ExceptionInfo(excParam.getType().getName());
				// Keyed by class name; listing the same exception twice in one method leaves one
				// entry.
				excInfoMap.put(excParam.getType().getName(), excInfo);
				
				String namespace = excInfo.getNamespace();
				// One alias per exception namespace across all methods, numbered excNS0, excNS1 in
				// first-seen order.
				String nsAlias = excNSAliasMap.get(namespace);
				if (nsAlias == null) {
					nsAlias = "excNS" + (excCounter++);
					excNSAliasMap.put(namespace, nsAlias);
				}
				
				// Collects, for each namespace, the exceptions declared by any method, so the
				// template can emit them grouped by namespace.
				Set<ExceptionInfo> nsExcSet = excNSMap.get(namespace);
				if (nsExcSet == null) {
					nsExcSet = new HashSet<ExceptionInfo>(1);
					excNSMap.put(namespace, nsExcSet);
				}
				nsExcSet.add(excInfo);
            }
            
            // The MethodInfo takes the model's operation name, not the Java class name of any
            // type.
            MethodInfo methodInfo = new MethodInfo(operation, returnInfo, paramInfoMap, excInfoMap);
            methodInfoList.add(methodInfo);
        }
        Class ejbObjectClass = ejbModel.getEjbObjectClass();
        // Checked only after the loop, so a null interface class is reported only after every
        // method has been processed.
        if ( ejbObjectClass == null )
            throw new IllegalStateException("Null EJB interface class");
        // Java2Schema runs once for the whole set of XMLBeans classes, not once per method.
        List<XmlObject> resolvedSchemaDocuments = getResolvedSchemaDocuments(xmlBeansClassNames, cl);
        // The name is the service reference's full name with each '/' replaced by '.'; for example
        // "proj/folder/Svc" becomes "proj.folder.Svc".
        EjbInfo ejbInfo = new EjbInfo(WSDLGenUtils.makeNCName(svcRef), ejbObjectClass.getName(), tns, methodInfoList, excNSAliasMap, excNSMap, varNSAliasMap, resolvedSchemaDocuments, passXMLBeansByValue, isProxy);
        if (JEJBTransportUtils.isDebugEnabled()) {
	    	JEJBTransportUtils.debug("paramsNSMap = " + paramsNSMap);
	    	JEJBTransportUtils.debug("resolvedSchemaDocuments = " + resolvedSchemaDocuments);
        }
        return ejbInfo;
	}
	
    /**
     * Runs Java2Schema over the given XMLBeans classes and parses the schema
     * documents it generates in a temporary staging directory.
     */
    private List<XmlObject> getResolvedSchemaDocuments(Set<String> xmlBeansClassNames, ClassLoader cl)
    throws GenerationException {
        List<XmlObject> resolvedSchemas = new LinkedList<XmlObject>();
        // With no XMLBeans classes, Java2Schema is skipped, no staging directory is created, and
        // an empty list is returned.
        if ( xmlBeansClassNames.size() == 0 )
            return resolvedSchemas;
        
        Java2Schema converter = new Java2Schema();
        XBeanSchemaProcessor schemaProcessor = new XBeanSchemaProcessor(converter, cl);
        // Registers the named classes with the converter, together with the schemas they depend
        // on.
        schemaProcessor.includeAllRelevantSchemas(xmlBeansClassNames);
        
        // The directory is named after the current time in milliseconds, under the staging
        // directory.
        File tempDir = new File(AppGenerator._stagingDir, System.currentTimeMillis() +"");
        // The converter writes its binding output, including schema files, into this directory.
        ExplodedTylar explodedTylar = converter.bindAsExplodedTylar(tempDir);
        File schemaDir = explodedTylar.getSchemaDir();
        if(JEJBTransportUtils.isDebugEnabled()) JEJBTransportUtils.debug("EjbWSDLVeloGentor.createEjbInfo "+schemaDir.getAbsolutePath());
        // Every entry in the schema directory is parsed as a schema document.
        File[] schemaFiles = schemaDir.listFiles();
        
        for ( File schemaFile: schemaFiles ) {
            try {
                resolvedSchemas.add(XmlObject.Factory.parse(schemaFile));
            }
            catch (XmlException e) {
                // A parse failure stops the whole generation and names the offending file.
                throw new GenerationException("Error in parsing schema file: " +schemaFile.getAbsolutePath(), e);
            }
            catch (IOException e) {
                throw new GenerationException("Error in parsing schema file: " +schemaFile.getAbsolutePath(), e);
            }
        }
        // The files are deleted once parsed; the parsed XmlObjects stay in memory in the returned
        // list.
        JEJBTransportUtils.cleanDir(tempDir);
        return resolvedSchemas;
    }
    
	/**
	 * Returns the boolean result of the template evaluation. The caller's writer receives the
	 * WSDL, and it is neither flushed nor closed here.
	 */
	public boolean genEjbWSDL(EjbObjectModel ejbModel, String tns, Ref svcRef, FileWriter outFileWriter, boolean passXMLBeansByValue, boolean isProxy) throws GenerationException {    	
        EjbInfo ejbInfo = createEjbInfo(ejbModel, tns, svcRef, passXMLBeansByValue, isProxy);
        return runVelo(outFileWriter, ejbInfo);
	}

	/**
	 * Each key put below is a name the template can read. The alias maps' key sets are also passed
	 * on their own, in first-seen order, so the template can loop over the namespaces.
	 */
	public boolean runVelo(FileWriter outFileWriter, EjbInfo ejbInfo) throws GenerationException {
        Map<String, String> nsAliasMap = ejbInfo.getExceptionNSAliasMap();
        Map<String, Set<ExceptionInfo>> excNSMap = ejbInfo.getExceptionsByNamespaceMap();
        List<MethodInfo> methodInfoList = ejbInfo.getMethodInfoList();
        Map<String, String> varNSAliasMap = ejbInfo.getVarNamespaceAliasMap();
        VelocityContext veloCtx = new VelocityContext();
        veloCtx.put("javaNS", EjbWSDLConstants.JAVA_CONTENT_NS);
        veloCtx.put("name", ejbInfo.getName());
        veloCtx.put("tns", ejbInfo.getTargetNamespace());
        veloCtx.put("package", ClassUtils.getClassPackage(ejbInfo.getFullClassName()));
        veloCtx.put("exceptionNamespaceAliasMap", nsAliasMap);
        // Same namespaces as the alias map's keys, in the order they were first seen.
        veloCtx.put("exceptionNamespaceSet", excNSMap.keySet());
        veloCtx.put("exceptionNamespaceMap", excNSMap);
        veloCtx.put("methodInfoList", methodInfoList);
        veloCtx.put("varNamespaceAliasMap", varNSAliasMap);
        veloCtx.put("varNamespaceSet", varNSAliasMap.keySet());
        if (JEJBTransportUtils.isDebugEnabled()) {
        	JEJBTransportUtils.debug("varNSAliasMap = "+varNSAliasMap);
        }
        veloCtx.put("resolvedSchemas", ejbInfo.getResolvedSchemas());
        
		try {
	    	// The class name serves as the log tag for the evaluation.
	    	return veloEng.evaluate(veloCtx, outFileWriter, getClass().getName(), veloDocumentStyleTempl);
		} catch(RuntimeException e) {
			// Unchecked exceptions pass through unchanged.
			throw e;
		} catch(Exception e) {
			// Checked exceptions from the engine or the writer are wrapped in GenerationException.
			throw new GenerationException(e);
		}
	}
}
