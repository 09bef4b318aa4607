/*
 * Turns a process (jpd) service class into compiler annotations and a generated container class,
 * extending the web-service generator. addClassAnnotations compiles the flow when it sees the root
 * annotation, stores the generated Java in the shared JpdExtension, and emits the flow, binding,
 * model and client-source attributes. addTypes later writes that stored code as the source of a
 * public container class that subclasses the service class. So the root class annotations must be
 * processed before addTypes for the container to get any code. The field and method hooks add
 * marker tags for transform and XML-list fields, input validation, conversation phases, control
 * operations and rewired operations.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.info.IAnnotation;
import com.bea.compiler.info.IDeclaredEntity;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IReferenceType;
import com.bea.language.Context;
import com.bea.language.codegen.IIRFactory;
import com.bea.language.codegen.IRAnnotationAttribute;
import com.bea.language.codegen.IRClassDeclaration;
import com.bea.language.codegen.IRClassOrInterfaceType;
import com.bea.language.codegen.IRFactory;
import com.bea.language.codegen.IRName;
import com.bea.language.info.ILangAnnotation;
import com.bea.language.info.ILangAnnotationSet;
import com.bea.language.info.ILangMethod;
import com.bea.language.info.ILangUserType;
import com.bea.language.java.IJavaContext;
import com.bea.language.java.JavaContext;
import com.bea.wli.bpm.compiler.JpdLanguage.JpdExtension;
import com.bea.wli.bpm.compiler.methodcontent.CodeGenerationBodyParser;
import com.bea.wli.bpm.compiler.methodcontent.SendMethodBody;
import com.bea.wli.bpm.compiler.methodcontent.SendMethodCallStatement;
import com.bea.wli.bpm.model.Node;
import com.bea.wlw.runtime.core.compiler.CompilerUtil;
import com.bea.wlw.runtime.core.compiler.WlwGenerator;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.jws.compiler.JwsChecker;
import com.bea.wlw.runtime.jws.compiler.JwsGenerator;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.impl.util.HexBin;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Generator for the jpd extension; the JpdExtension held by the current JavaContext carries
 * compile results between the annotation hooks and addTypes.
 */
public class JpdGenerator extends JwsGenerator {
	/**
	 * Tag and attribute names written into generated annotations; each VAL_ name is built from its
	 * tag as a prefix, so VAL_FLOW_RAW is "jpd_flow_raw" and VAL_PROXY_SOURCE is
	 * "jpd_proxy_source".
	 */
	public static final String TAG_FLOW            = "jpd_flow";
	public static final String VAL_FLOW_XQUERY_PROLOG   = TAG_FLOW + "_xquery_prolog";
	public static final String VAL_FLOW_COMPILED_XQUERY_EXECUTORS
                            = TAG_FLOW + "_compiled_xquery_executors";
	public static final String VAL_FLOW_RAW        = TAG_FLOW + "_raw";
	public static final String VAL_FLOW_MODEL_BINARY = TAG_FLOW + "_model_binary";
	public static final String VAL_FLOW_MODEL_BINARY_RUNTIME = TAG_FLOW + "_model_binary_runtime";
	public static final String VAL_FLOW_STATELESS = TAG_FLOW + "_stateless";  
	public static final String VAL_JPD_BINDING = "jpd_binding";
    public static final String VAL_JPD_NOSOAP = "jpd_nosoap";
    
    public static final String TAG_PROCESS_CONTROL        = "jpd_process_control";
    public static final String VAL_PROCESS_CONTROL_SOURCE = TAG_PROCESS_CONTROL + "_source";
    
    public static final String TAG_JPD_PROXY        = "jpd_proxy";
    public static final String VAL_PROXY_SOURCE     = TAG_JPD_PROXY + "_source";
    
    public static final String TAG_XML_LIST         = "jpd_xml_list_field";
    public static final String TAG_TRANSFORM_FIELD  = "jpd_transform_field";
    
    public static final String TAG_INPUT_MESSAGE    = "jpd_input_message";
    public static final String VAL_INPUT_MESSAGE_VALIDATION_PARAMS  = TAG_INPUT_MESSAGE + "_validation_params";

    public static final String TAG_CONTROL_INFO     = "jpd_control_info";
    public static final String VAL_CONTROL_NAME     = "jpd_control_name";
    public static final String VAL_CONTROL_METHOD   = "jpd_control_method";

    public static final String TAG_SYNC_RETURN_OVERRIDE = "jpd_sync_return_override";

    
    private static final Logger _log =
        new InternalLogger(JpdGenerator.class.getName());

    /**
     * Sets the inherited extension name so the base generator handles jpd sources.
     */
    public JpdGenerator() {
        _extension = "jpd";
    }

    /**
     * Runs the base type handling first, then declares the process container class and writes the
     * generated flow code as its source; it does nothing when no service class is among the types.
     */
    public void addTypes(List types) {
        super.addTypes(types);
        
        if(_log.isDebugEnabled()){_log.debug("+addTypes");}
        Iterator it = types.iterator();
        IRClassDeclaration jpdClass = null;
        // Stops at the first service class; jpdClass is reset on every miss, so it is null after
        // the loop only when none matched.
        while (it.hasNext()) {
            jpdClass = (IRClassDeclaration) it.next();
            IReferenceType irt = jpdClass.getTypeSignature();
            if (getExtension().isServiceClass(irt)) {
                break;
            }
            jpdClass = null;
        }
        if (jpdClass == null) {
            return;
        }
        
        IJavaContext javaContext = JavaContext.get();
        String wfContainerClassName = 
            ((JpdLanguage.JpdExtension) javaContext.getExtension())
                .getGeneratedClassName();
        ILangUserType wfContainerClass = null;
        // Looks up the container type by exact name match against every type in the compile
        // context; the name comes from the extension, not from the service class.
        Iterator iter = Context.get().getTypes();
        while (iter.hasNext()) {
            ILangUserType userType = (ILangUserType) iter.next();
            if (userType.getName().toString().equals(wfContainerClassName)) {
                wfContainerClass = userType;
                break;
            }
        }
        
        IIRFactory factory = IRFactory.get();
        
        // Without the container type there is nothing to declare, so a bpm_compile_error
        // diagnostic is reported and generation stops.
        if (wfContainerClass == null){
        	Object[] args = new Object[]{"Failed to generate process container class"};
			Context.get().addDiagnostic("bpm_compile_error", null, null, args);
			return;
		}
        
        // The superclass reference names the service class itself, so the container inherits from
        // the user's process class.
        IRName name = CompilerUtil.createIRName(
                (jpdClass.getTypeSignature().getName()).toString());
        IRClassOrInterfaceType superClass = factory.createClassOrInterfaceType(name, null, jpdClass.getTypeSignature());

        // The container is public, extends the service class and implements the same interfaces as
        // the service class.
        IRClassDeclaration ircd = factory.createClassDeclaration(
                wfContainerClassName, false, factory.createModifiers(Modifier.PUBLIC),
                superClass,
                jpdClass.getInterfaceTypes(), null, null,
                wfContainerClass, null);
        
        JpdExtension ext =  
            (JpdExtension) javaContext.getExtension();
        // The source text is whatever addClassAnnotations stored via setGeneratedCode; closing the
        // PrintWriter flushes it to the context writer.
        Writer w = Context.get().getWriterForSourceCodes(ircd);
        PrintWriter pw = new PrintWriter(w);
        pw.print(ext.getGeneratedCode());
        pw.close();
        if(_log.isDebugEnabled()){_log.debug("-addTypes");}
    }

    /**
     * Returns the first type in the compile context that the extension accepts as a service class,
     * or null when none does.
     */
    private ILangUserType getUserClass() {
        Iterator iter = Context.get().getTypes();
        while (iter.hasNext()) {
            ILangUserType userType = (ILangUserType) iter.next();
            if (getExtension().isServiceClass(userType)) {
                return userType;
            }
        }
        return null;
    }

    /**
     * After the base annotations, compiles the flow at the root level and records every compiled
     * artifact as an attribute of one jpd_flow annotation, then adds the client sources.
     */
    protected void addClassAnnotations(IDeclaredEntity entity,
            IAnnotation parent, List children) {
        super.addClassAnnotations(entity,parent,children);
        if(_log.isDebugEnabled()){_log.debug("+addClassAnnotations");}

        if ("<root>".equals(parent.getID())) {
            // Compile the flow here then add all the compiled info as annotations
            IJavaContext javaContext = JavaContext.get();
            JpdExtension ext = (JpdExtension) javaContext.getExtension();
            
            // With no compile info there is nothing to compile, so the method returns early and
            // the closing debug message is not logged.
            if (ext.getCompileInfo() == null) {
                return;
            }
            
            StringWriter swGenCode = new StringWriter();
            CompileInfoImpl info = (CompileInfoImpl) 
                                ((JpdExtension) javaContext.getExtension()).getCompileInfo();
            
            // Compiles the flow for this class, writing generated Java into swGenCode and filling
            // the compile info with the user and runtime node graphs read below.
            Compiler.compile(swGenCode, (IReferenceType) entity, info);
            
            if (_log.isDebugEnabled()) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);

                // Debug output walks the runtime graph starting from its first node.
                info.getRuntimeNodes()[0].accept(new DebugPersistenceVisitor(pw));

                pw.flush();
                _log.debug("post-compilation (runtime) graph: \n"+sw.toString());
                _log.debug("generated code \n"+swGenCode.toString());
            }

            // Stored on the shared extension so addTypes can emit it as the container class body.
            ext.setGeneratedCode(swGenCode.toString());
            IIRFactory factory = IRFactory.get();
            List attrs = new ArrayList(4);
            String xqueryProlog = ext.getXQueryProlog();
            if (xqueryProlog != null) {
                attrs.add(factory.createAnnotationAttribute(
                                            VAL_FLOW_XQUERY_PROLOG,
                                            xqueryProlog, null, null));
            }
            
            // HexBin turns each byte into two hex characters, so a two-byte array becomes a
            // four-character string that can be carried as a string attribute.
            byte[] compiledFXQE = ext.getCompiledXQueryExecutors();
            compiledFXQE = HexBin.encode(compiledFXQE);
            attrs.add(factory.createAnnotationAttribute(
                    VAL_FLOW_COMPILED_XQUERY_EXECUTORS,
                    new String(compiledFXQE), null, null));

            // Binding and the no-SOAP flag are added only when set; the no-SOAP attribute, when
            // present, is always Boolean.TRUE.
            String binding = ext.getBinding();
            if (binding != null)
                attrs.add(factory.createAnnotationAttribute(
                        VAL_JPD_BINDING,
                        binding, null, null));
            
            if (ext.getNoSOAP()) 
                attrs.add(factory.createAnnotationAttribute(
                        VAL_JPD_NOSOAP,
                        Boolean.TRUE, null, null));
            
            // The raw flow text is added unconditionally, unlike the optional attributes around
            // it.
            attrs.add(factory.createAnnotationAttribute(
                                         VAL_FLOW_RAW, 
                                         ext.getFlowString(), null, null));
            
            // Both node arrays are stored as binary model attributes only when the compile info
            // provides them.
            Node[] userNodes = ext.getCompileInfo().getUserNodes();
            if (userNodes != null) {
                attrs.add(factory.createAnnotationAttribute(
                        VAL_FLOW_MODEL_BINARY, 
                        userNodes, null, null));
            }
            
            Node[] runtimeNodes = ext.getCompileInfo().getRuntimeNodes();
            if (runtimeNodes != null) {
                    attrs.add(factory.createAnnotationAttribute(
                            VAL_FLOW_MODEL_BINARY_RUNTIME, 
                            runtimeNodes, null, null));
            }

            // Statelessness is recorded as the string "true" and omitted otherwise.
            if (ext.getCompileInfo().isStateless()) {
                    attrs.add(factory.createAnnotationAttribute(
                            VAL_FLOW_STATELESS, "true", null, null));
            }
            
            // All collected attributes go under a single jpd_flow annotation, with between two and
            // eight attributes depending on the optional ones.
            WlwGenerator.addAnnotation(TAG_FLOW, attrs, children);
            
            addJpdClients((IReferenceType)entity, children);
        }
        if(_log.isDebugEnabled()){_log.debug("-addClassAnnotations");
        
        }
    }
    
    /**
     * Adds generated process-control and proxy sources as annotations, but only when the
     * extension's service info is a WFInfo.
     */
    private void addJpdClients(IReferenceType type, List children) {
        IJavaContext javaContext = JavaContext.get();
        JpdExtension ext = (JpdExtension) javaContext.getExtension();
        IIRFactory factory = IRFactory.get();
        
        if (! (ext.getWSInfo() instanceof WFInfo)) {
            return;
        }
 
        WFInfo wsInfo = (WFInfo) ext.getWSInfo();
               
        // pkgName stays null for a type without a package, and that null is passed on to both
        // builders.
        String pkgName = null;
        if (type.getPackage() != null) {
            pkgName = type.getPackage().getName().toString();
        }
        String className = type.getID();
        // The service URI is handed to the process-control builder but not to the proxy builder.
        String targetUri = JpdChecker.getServiceURI(type);
        StringWriter sw = new StringWriter();
        // The process-control source is captured as text and stored as jpd_process_control_source.
        wsInfo.buildProcessControl(targetUri, pkgName, className, sw);

        IRAnnotationAttribute attr = 
            factory.createAnnotationAttribute(VAL_PROCESS_CONTROL_SOURCE,
                    sw.toString(), null, null);
        WlwGenerator.addAnnotation(TAG_PROCESS_CONTROL,
                    attr, children);
        
        StringWriter sw1 = new StringWriter();
        // The proxy source is built the same way and stored under its own jpd_proxy tag.
        wsInfo.buildProxy(pkgName, className, sw1);
        
        IRAnnotationAttribute attr1 = 
            factory.createAnnotationAttribute(VAL_PROXY_SOURCE,
                    sw1.toString(), null, null);
        WlwGenerator.addAnnotation(TAG_JPD_PROXY,
                    attr1, children);
        
    } 

    /**
     * At the root level, maps the field's prefixed jpd annotations onto attribute-less marker
     * annotations for the runtime.
     */
    protected void addFieldAnnotations(IDeclaredEntity entity,
            IAnnotation parent, List children) {
        super.addFieldAnnotations(entity,parent,children);
        if ("<root>".equals(parent.getID())) {
            ILangAnnotationSet annotations = 
                (ILangAnnotationSet) entity.getAnnotations();
            if (annotations != null) {
                Iterator iter = annotations.iterator();
                
                while (iter.hasNext()) {
                    IAnnotation annotation = (IAnnotation) iter.next();
                    if (annotation != null) {
                        String id = annotation.getID();
                        
                        // Matches on the full id, prefix plus colon plus name; each match adds one
                        // marker, and unmatched ids add nothing.
                        if ((JpdChecker.JPD_TAG_PREFIX + ":" + JpdChecker.TRANSFORM_FIELD)
                             .equals(id)) {
                            children.add(IRFactory.get().createAnnotation(
                                    TAG_TRANSFORM_FIELD,
                                    (IRAnnotationAttribute) null,
                                    null, null, null));
                        }
                        if ((JpdChecker.JPD_TAG_PREFIX + ":" + JpdChecker.XML_LIST)
                                .equals(id)) {
                   children.add(IRFactory.get().createAnnotation(
                                           TAG_XML_LIST,
                                           (IRAnnotationAttribute) null,
                                           null, null, null));
               }

                    }
                }
            }
        }
    }

    /**
     * At the root level, adds input-validation, conversation, control-operation and sync-return
     * annotations to each method after the base ones.
     */
    public void addMethodAnnotations(IDeclaredEntity entity, IAnnotation parent,
                                 List children) {
        super.addMethodAnnotations(entity, parent, children);
        if ("<root>".equals(parent.getID())) {
            // The checker is used below to decide which annotations are conversation annotations.
            JwsChecker checker = (JwsChecker) getChecker();
            JpdExtension ext = (JpdExtension) getExtension();
            
            // Validation parameters are added only when the extension has a list for this method.
            List params = ext.getMethodValidationParams((IMethod) entity);
            if (params != null) {
                List attrs = new ArrayList(1);
                attrs.add(IRFactory.get().createAnnotationAttribute(
                    VAL_INPUT_MESSAGE_VALIDATION_PARAMS,
                    params, null, null));
                WlwGenerator.addAnnotation(TAG_INPUT_MESSAGE,
                                                 attrs, children);
            }
            // Each conversation annotation is rewritten as jws:conversation, with the value of its
            // first child copied into a phase attribute; one with no child is skipped.
            ILangAnnotationSet annotations =(ILangAnnotationSet) 
                                     entity.getAnnotations();
            if (annotations != null) {
                 Iterator it = annotations.iterator();
                 while (it.hasNext()) {
                     ILangAnnotation annotation = (ILangAnnotation) it.next();
                     if (annotation != null && annotation.getID() != null) {
                        if (checker.isConversationAnnotation(annotation)) {
                            ILangAnnotation firstChild = 
                                                  annotation.getFirstChild();
                            if (firstChild != null) {
                                 String val =
                                  (String) firstChild.getValue();
                                 IRAnnotationAttribute attr =
                                   IRFactory.get().createAnnotationAttribute(
                                                      "phase", val, null,
                                                        null);
                                 children.add(IRFactory.get().createAnnotation(
                                                    "jws:conversation", attr,
                                                    null, null, null));
                            }
                        }
                     }
                 }
              }
            

            // If method is a control operation (no args) get control
            // name and method
            ILangMethod method = (ILangMethod) entity;
            // Only zero-argument methods can be control operations; their send body is parsed to
            // find the control and method it calls.
            if (method.getArgumentCount() == 0) {
                String body = ext.getControlSendBody(method.getID());
                if (body != null) {
                    SendMethodBody sendMethod = 
                        CodeGenerationBodyParser.parseSendBody(body);
                    SendMethodCallStatement stmt = sendMethod.getMethodCall();
                    if (stmt != null) {
                        String controlName = stmt.getMethodClass();
                        String controlMethod = stmt.getMethod();
                        // Control info is added only when both the control name and method were
                        // found in the parsed call.
                        if (controlName != null && controlMethod != null) {
                            List attrs = new ArrayList(2);
                            attrs.add(IRFactory.get().createAnnotationAttribute(
                                    VAL_CONTROL_NAME, controlName, null,
                                    null));
                            attrs.add(IRFactory.get().createAnnotationAttribute(
                                    VAL_CONTROL_METHOD, controlMethod, null,
                                    null));
                            WlwGenerator.addAnnotation(TAG_CONTROL_INFO,
                                    attrs, children);
                        }
                    }
                }
            }

            // Methods listed among the extension's rewired operations get a sync-return-override
            // marker.
            if (ext.getRewiredOperations().containsKey(method.getID())) {
            	addAnnotation(TAG_SYNC_RETURN_OVERRIDE, children);
            }
        }

    }    
}
