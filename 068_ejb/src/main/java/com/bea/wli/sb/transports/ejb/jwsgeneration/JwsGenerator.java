/*
 * Builds Java source text for a web service class that calls an EJB, plus source for the exception
 * classes its operations declare. generateJWS writes the class header and annotations into the
 * shared _out buffer, then calls generateJWSMethod once for each method not marked excluded.
 * generateJWSMethod uses reflection on converter classes to choose the types the service exposes.
 * While it writes each signature it calls generateJWSExceptionClassSource, which stores each
 * qualifying exception and its ancestors in _exceptionFiles for callers to read through
 * getExceptionFiles. CodeGen tracks indentation and renders Class values as type names.
 */
package com.bea.wli.sb.transports.ejb.jwsgeneration;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.ejb.EjbConstants;
import com.bea.wli.sb.transports.ejb.ServiceEncodingChoice;
import com.bea.wli.sb.transports.ejb.ServiceStyleChoice;
import com.bea.wli.sb.transports.ejb.model.EjbClassloader;
import com.bea.wli.sb.transports.ejb.model.EjbMethodException;
import com.bea.wli.sb.transports.ejb.model.EjbObjectMethod;
import com.bea.wli.sb.transports.ejb.model.EjbObjectModel;
import com.bea.wli.sb.transports.ejb.model.EjbObjectParameter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import weblogic.jws.Context;
import weblogic.jws.WLLocalTransport;
import weblogic.wsee.jws.JwsContext;

/**
 * _out is never reset, so a second generateJWS call on the same instance returns the earlier class
 * text followed by the new class.
 */
public class JwsGenerator {
    private CodeGen _out = new CodeGen();

    /**
     * Keyed by the exception's binary class name; a key is added only once that class's source is
     * complete, and a present key stops it being generated again.
     */
    private HashMap<String, String> _exceptionFiles =
            new HashMap<String, String>();

    /**
     * Emits the whole class and returns all buffer text. The annotations come before the class
     * line in this order: transport, web service, SOAP binding. The class gets an injected
     * JwsContext field, which every generated method hands to a new BaseJwsService.
     */
    public String generateJWS(Ref serviceRef, String packageName,
        String className, EjbObjectModel model) {
        _out.emitI("package ").emit(packageName).emitln(";");
        _out.ln();
        _out.emitI("import ").emit(PrivilegedExceptionAction.class)
            .emitln(";");
        _out.emitI("import ").emit(WLLocalTransport.class).emitln(";");
        _out.emitI("import ").emit(Context.class).emitln(";");
        _out.emitI("import ").emit(JwsContext.class).emitln(";");
        _out.emitI("import ").emit(WebService.class).emitln(";");
        _out.emitI("import ").emit(WebMethod.class).emitln(";");
        _out.emitI("import ").emit(WebResult.class).emitln(";");
        _out.emitI("import ").emit(SOAPBinding.class).emitln(";");
        _out.emitI("import ").emit(SOAPBinding.Style.class).emitln(";");
        _out.emitI("import ").emit(SOAPBinding.Use.class).emitln(";");
        _out.emitI("import ").emit(SOAPBinding.ParameterStyle.class)
            .emitln(";");
        _out.emitI("import ").emit(BaseJwsService.class).emitln(";");
        _out.ln();

        // Both values are derived from the service reference and fill the WLLocalTransport
        // annotation, which the class is annotated with.
        String contextPath = EjbConstants.getContextPath(serviceRef);
        String serviceUri = EjbConstants.getServiceURI(serviceRef);
        _out.emitI("@WLLocalTransport(contextPath=\"");
        _out.emit(contextPath);
        _out.emit("\", serviceUri=\"");
        _out.emit(serviceUri);
        _out.emitln("\")");
        _out.emitI("@WebService(targetNamespace=\"").emit(model.getTargetNamespace()).emitln("\")");

        generateWsdlStyle(model);

        _out.emit("public class ").emit(className).emitln(" {");
        _out.indent();
        _out.ln();
        _out.emitlnI("@Context");
        _out.emitlnI("private JwsContext jwsContext;");
        _out.ln();

        // An excluded method gets no operation at all; each other method gets a blank separator
        // line and its generated body.
        for (EjbObjectMethod method : model.getMethods()) {
            if (method.isExcluded()) {
                continue;
            }

            _out.ln();
            generateJWSMethod(method, model);
        }

        // Balances the indent after the class line, so the closing brace is written at column
        // zero.
        _out.outdent();
        _out.emitlnI("}");

        return _out.toString();
    }

    /**
     * Writes one service operation. It first works out three parallel views of every type: the EJB
     * type, the converter class (or null) and the service type. It then emits the signature and a
     * body that looks up the remote bean and runs the call inside a PrivilegedExceptionAction.
     * Converted exceptions and a stale-bean retry are handled in catch clauses.
     */
    private void generateJWSMethod(EjbObjectMethod method,
        EjbObjectModel model) {

        EjbObjectParameter returnType = method.getReturnType();
        EjbObjectParameter[] parameters = method.getParameters();
        EjbMethodException[] exceptions = method.getExceptions();

        Class homeIfc = model.getEjbHomeClass();
        Class remoteIfc = model.getEjbObjectClass();
        Class bizIfc = model.getEjbBizClass();

        //the JWS return type is the converter's return type if there is one, otherwise the EJB type, boxed
        Class convReturnClass, ejbReturnClass, jwsReturnClass;
        // A null return type means a void method; all three stay null, and CodeGen.emit writes
        // null as "void" in the signature.
        if (returnType == null) {
            convReturnClass = null;
            ejbReturnClass = null;
            jwsReturnClass = null;
        } else {
            ejbReturnClass = returnType.getType();
            convReturnClass = returnType.getConverter();
            if (convReturnClass == null) {
                jwsReturnClass = ejbReturnClass;
            } else {
                // A return converter maps the EJB result to the service value, so the service type
                // is its conversion method's return type. Boxing is needed because this type
                // becomes the type argument of PrivilegedExceptionAction, and a type argument
                // cannot be primitive.
                Method m =
                    EjbClassloader.getTypeConversionMethod(convReturnClass);
                jwsReturnClass = m.getReturnType();
            }
            jwsReturnClass = EjbConstants.objectify(jwsReturnClass);
        }

        Class[] jwsParamClasses = new Class[parameters.length];
        Class[] convParamClasses = new Class[parameters.length];
        Class[] ejbParamClasses = new Class[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            ejbParamClasses[i] = parameters[i].getType();
            convParamClasses[i] = parameters[i].getConverter();
            if (convParamClasses[i] == null) {
                jwsParamClasses[i] = ejbParamClasses[i];
            } else {
                // A parameter converter runs the other way, taking the service value in, so the
                // service type is the first parameter type of its conversion method.
                Method m =
                    EjbClassloader.getTypeConversionMethod(convParamClasses[i]);
                jwsParamClasses[i] = m.getParameterTypes()[0];
            }
        }

        Class[] jwsExceptionClasses = new Class[exceptions.length];
        Class[] convExceptionClasses = new Class[exceptions.length];
        Class[] ejbExceptionClasses = new Class[exceptions.length];
        for (int i = 0; i < exceptions.length; i++) {
            ejbExceptionClasses[i] = exceptions[i].getType();
            convExceptionClasses[i] = exceptions[i].getConverter();
            if (convExceptionClasses[i] == null) {
                jwsExceptionClasses[i] = ejbExceptionClasses[i];
            } else {
                // Like a return value, an exception is converted from the EJB type to the service
                // type, so the conversion method's return type is used.
                Method m =
                    EjbClassloader.getTypeConversionMethod(convExceptionClasses[i]);
                jwsExceptionClasses[i] = m.getReturnType();
            }
        }

        String tns = model.getTargetNamespace();
        // A slash is added only when the namespace lacks one: namespace "urn:svc" and operation
        // "add" give action "urn:svc/add", and "urn:svc/" gives the same.
        _out.emitI("@WebMethod(action=\"").emit(tns);
        if (!tns.endsWith("/")) {
            _out.emit("/");
        }
        _out.emit(method.getOperation()).emitln("\")");

        // Void methods and XBean document results get no WebResult name.
        if (jwsReturnClass != null &&
            !EjbConstants.isXBeanDocument(jwsReturnClass)) {
            _out.emitI("@WebResult(name=\"").emit(returnType.getName())
                .emitln("\")");
        }
        _out.emitI("public ").emit(jwsReturnClass).emit(" ")
            .emit(method.getOperation()).emit("(");
        for (int i = 0; i < parameters.length; i++) {
            // Parameters are declared final because the anonymous action class reads them, and
            // before Java 8 a captured local must be final.
            _out.emit((i == 0) ? "final " : ", final ").emit(jwsParamClasses[i])
                .emit(" ").emit(parameters[i].getName());
        }
        _out.emitln(") throws Exception");

        // The set drops repeated names from the throws clause. Its iteration order is not fixed,
        // so the order of the names can vary. The generator call for a repeat returns early
        // through its own cache check.
        Set<String> jwsExceptionSet = new HashSet<String>();
        for (int i = 0; i < jwsExceptionClasses.length; i++) {
            jwsExceptionSet.add(jwsExceptionClasses[i].getName());
            generateJWSExceptionClassSource(jwsExceptionClasses[i]);
        }
        for (Iterator<String> iterator = jwsExceptionSet.iterator(); iterator.hasNext(); ) {
            _out.emit(", " + iterator.next());
        }
        _out.emitlnI("{");
        _out.indent();

        // The generated loop runs again only when an EJBException caused by NoSuchObjectException
        // is caught and the pool is cleared. Every other path returns, breaks or throws.
        _out.emitlnI("while (true) {");
        _out.indent();

        _out.emitlnI("BaseJwsService __jwsHelper = new BaseJwsService(jwsContext);");
        _out.emitlnI("try {");
        _out.indent();

        // An EJB 3.0 bean is looked up by its business interface alone; an older bean needs its
        // home and remote interfaces.
        if (model.isEjb30()) {
            _out.ln();
            _out.emitI("final ").emit(bizIfc).emitln(" __remote = ");
            _out.emitI("__jwsHelper.getRemote(").emit(bizIfc).emitln(".class);");
        } else {
            _out.ln();
            _out.emitI("final ").emit(remoteIfc).emitln(" __remote = ");
            _out.emitI("__jwsHelper.getRemote(").emit(homeIfc).emitln(".class,");
            _out.emitI(remoteIfc).emitln(".class);");
        }
        _out.ln();

        // A void method uses the raw action type, and its run method returns null.
        if (returnType == null) {
            _out.emitlnI("PrivilegedExceptionAction __action = new PrivilegedExceptionAction() {");
            _out.indent();
            _out.emitlnI("public Object run() throws Exception {");
            _out.indent();
        } else {
            _out.emitI("PrivilegedExceptionAction<").emit(jwsReturnClass)
               .emit("> __action = new PrivilegedExceptionAction<")
               .emit(jwsReturnClass).emitln(">() {");
            _out.indent();
            _out.emitI("public ").emit(jwsReturnClass).emitln(" run() throws Exception {");
            _out.indent();
        }

        if (returnType == null) {
            _out.emitI("");
        } else {
            _out.emitI(ejbReturnClass).emit(" __result = ");
        }

        // The bean is called by the EJB method name, while the service operation uses
        // getOperation, so the two names can differ.
        _out.emit("__remote.").emit(method.getName()).emit("(");
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                _out.emit(", ");
            }
            if (convParamClasses[i] == null) {
                _out.emit(parameters[i].getName());
            } else {
                _out.emit(convParamClasses[i]).emit(".convert(").emit(parameters[i].getName())
                    .emit(")");
            }
        }
        _out.emitln(");");

        if (returnType == null) {
            _out.emitlnI("return null;");
        } else if (convReturnClass == null) {
            _out.emitlnI("return __result;");
        } else {
            _out.emitI("return ").emit(convReturnClass).emitln(".convert(__result);");
        }
        _out.outdent();
        _out.emitlnI("}");
        _out.outdent();
        _out.emitlnI("};");
        _out.ln();

        // Void methods must break out of the retry loop explicitly; non-void methods leave it
        // through return.
        if (returnType == null) {
            _out.emitlnI("__jwsHelper.invoke(__action);");
            _out.emitlnI("break;");
        } else {
            _out.emitlnI("return __jwsHelper.invoke(__action);");
        }

        _out.ln();
        _out.outdent();
        _out.emitI("} ");

        // Only exceptions that have a converter get a catch clause; others propagate unchanged out
        // of the generated method.
        if (convExceptionClasses.length > 0) {
            Map<Class, Class> map = new HashMap<Class, Class>();
            for (int i = 0; i < convExceptionClasses.length; i++) {
                if (convExceptionClasses[i] == null || convExceptionClasses[i].equals("")) {
                    continue;
                }
                map.put(ejbExceptionClasses[i], convExceptionClasses[i]);
            }
            // Java rejects a catch for a subclass placed after its superclass's catch. reorderList
            // puts supertypes first and the loop walks backwards, so subclasses are emitted first.
            // For example, {IOException, FileNotFoundException} gives the FileNotFoundException
            // catch first, then the IOException catch.
            LinkedList<Class> reorderedEjbExceptionClasses = reorderList(map.keySet());
            for ( int j = reorderedEjbExceptionClasses.size() - 1; j >= 0; j--) {
                Class ejbExceptionClass = reorderedEjbExceptionClasses.get(j);
                String eClassName = ejbExceptionClass.getName();
                _out.emit("catch(").emit(eClassName).emitln(" ex) {");
                _out.indent();

                // The converted exception is declared with the conversion method's return type,
                // recorded on the helper, then thrown in place of the EJB exception.
                Method m = EjbClassloader.getTypeConversionMethod(map.get(ejbExceptionClass));
                String convReturnType = m.getReturnType().getName();
                _out.emitI(convReturnType).emit(" cex = ")
                    .emit(map.get(ejbExceptionClass)).emitln(".convert(ex);");
                _out.emitlnI("__jwsHelper.setBusinessException(cex);");
                _out.emitlnI("throw cex;");
                _out.outdent();
                _out.emitI("} ");
            }
        }

        // Always emitted, and placed after the converted catches. A NoSuchObjectException cause
        // clears the pool so the next loop pass looks up a fresh remote; any other cause is
        // rethrown.
        _out.emit("catch(javax.ejb.EJBException").emitln(" ex) {");
        _out.indent();
        _out.emitlnI("if (ex.getCausedByException() instanceof java.rmi.NoSuchObjectException) {");
        _out.indent();
        _out.emitlnI("__jwsHelper.clearPool();");
        _out.outdent();
        _out.emitlnI("}");
        _out.emitlnI("else {");
        _out.indent();
        _out.emitlnI("throw ex;");
        _out.outdent();
        _out.emitlnI("} ");
        _out.outdent();
        _out.emitI("} ");

        // close runs after every attempt, including one that is about to be retried.
        _out.emitln("finally {");
        _out.indent();
        _out.emitlnI("__jwsHelper.close();");
        _out.outdent();
        _out.emitlnI("}");
        _out.ln();

        _out.outdent();
        _out.emitlnI("}");
        _out.outdent();
        _out.emitlnI("}");
    }

    /**
     * Writes source for one exception class into its own entry of _exceptionFiles. The class has a
     * matching package, superclass, property fields, constructors and accessors.
     */
    @SuppressWarnings("unchecked")
    private void generateJWSExceptionClassSource(Class exception) {
        if (_exceptionFiles.containsKey(exception.getName())) {
            return;
        }

        // Skips classes that are not exceptions, Exception itself, and RuntimeException and its
        // supertypes; subclasses of RuntimeException still pass.
        if (!Exception.class.isAssignableFrom(exception) ||
            (exception.equals(java.lang.Exception.class)) ||
            (exception.isAssignableFrom(java.lang.RuntimeException.class))) { 
            return;
        }

        // This local buffer hides the field, so exception source never mixes into the service
        // class text.
        CodeGen _out = new CodeGen(); 
        
        // Ancestors are generated before the class itself, up to Exception. A parent rejected by
        // the filters above, such as RuntimeException, is still named in the extends clause but is
        // not generated.
        Class parent = exception.getSuperclass();
        if (!parent.equals(java.lang.Exception.class)) {
            generateJWSExceptionClassSource(parent);
        }

        String packageName = exception.getPackage().getName();
        _out.emitI("package ").emit(packageName).emitln(";");
        _out.ln();

        String className = EjbConstants.getJavaName(exception, false);
        _out.emit("public class ").emit(className).emit(" extends " + parent.getCanonicalName()).emitln(" {");
        _out.indent();
        
        ArrayList<Field> exceptionParamsList = new ArrayList<Field>();
        Field fields[] = exception.getDeclaredFields();
        // The list holds inherited properties first, then this class's own, because
        // getClassProperties recurses before scanning.
        getClassProperties(exception, exceptionParamsList);

        //Generate the property list based on what getters we found
        for (Field field : fields) {
            if (!exceptionParamsList.contains(field)) {
                continue;
            }
            // Strips the owner prefix: "private int com.acme.FooException.code" becomes "private
            // int code". Only fields declared by this class are written, since fields holds
            // declared fields only.
            String flddeclaration = field.toGenericString();
            flddeclaration = flddeclaration.replace(
                field.getDeclaringClass().getName()+".","");
                _out.emitlnI(flddeclaration + ";");
        }

        _out.emitlnI("public " + className + "() {");
        _out.indent();
        _out.emitlnI("super();");
        _out.outdent();
        _out.emitlnI("}");
        
        // The Throwable and String constructors are added only for direct subclasses of Exception.
        if (parent.equals(java.lang.Exception.class)) {
            _out.emitlnI("public " + className + "(Throwable throwable) {");
            _out.indent();
            _out.emitlnI("super(throwable);");
            _out.outdent();
            _out.emitlnI("}");
                
            // Skipped when the only property is a String, since the field constructor below would
            // then have the same (String) signature.
            if (exceptionParamsList.size() != 1 ||
                !exceptionParamsList.get(0).getType().equals(String.class)) {
                _out.emitlnI("public " + className + "(String message) {");
                _out.indent();
                _out.emitlnI("super(message);");
                _out.outdent();
                _out.emitlnI("}");
            }
        }
        
        // The field constructor takes every property, inherited ones first, and assigns them
        // through setters.
        if (!exceptionParamsList.isEmpty()) {
            _out.emitI("public " + className + "(");
            boolean firstfield = true;
            for (Iterator<Field> iterator = exceptionParamsList.iterator(); iterator.hasNext(); ) {
                Field field = iterator.next();
                String fldtype;
                // A primitive type prints as its keyword, such as "int", from its generic type;
                // other types go through getJavaName.
                if (field.getType().isPrimitive()) {
                    fldtype = field.getGenericType().toString();
                } else {
                    fldtype = EjbConstants.getJavaName(field.getType(), true);
                }

                _out.emit((firstfield ? "" : ", ") + fldtype + " " + field.getName());
                firstfield = false;
            }
            _out.emitlnI(") {");
            _out.indent();
            _out.emitlnI("super();");
            
            for (Iterator<Field> iterator = exceptionParamsList.iterator(); iterator.hasNext();) {
                Field field = iterator.next();
                // Capitalises the first letter: field "errorCode" yields
                // "setErrorCode(errorCode);". Inherited properties rely on setters written in the
                // parent's generated source.
                _out.emitlnI("set" + field.getName().substring(0,1).toUpperCase() +
                    field.getName().substring(1) + "(" + field.getName() + ");");
            }
            _out.outdent();
            _out.emitlnI("}");
            
            //Add Getters and setters for appropriate fields  
            for (Field fld : fields) {
                // Accessors are generated only for private fields declared by this class;
                // inherited properties get theirs in the parent's source.
                if ((exceptionParamsList.contains(fld)) 
                    && Modifier.isPrivate(fld.getModifiers())) {

                    String fldname = fld.getName();
                    fldname = fldname.substring(0,1).toUpperCase() + fldname.substring(1);
                    String fldtype;

                    if (fld.getType().isPrimitive()) {
                        fldtype = fld.getGenericType().toString();
                    }
                    else {
                        fldtype = EjbConstants.getJavaName(fld.getType(), true);
                    }

                    _out.emitlnI("public " + fldtype 
                        + " get" + fldname + "() {");
                    _out.indent();
                    _out.emitlnI("return this." + fld.getName() +";");
                    _out.outdent();
                    _out.emitlnI("}");

                    _out.emitlnI("public void " + "set" + fldname +
                        "(" + fldtype + " arg) {");
                    _out.indent();
                    _out.emitlnI("this." + fld.getName()+ "=arg;");
                    _out.outdent();
                    _out.emitlnI("}");
                }
            }
        }
        _out.outdent();
        _out.emitlnI("}");

        // Stored only at the end, so the containsKey check guards against repeats across calls;
        // the upward recursion cannot loop.
        _exceptionFiles.put(exception.getName(), _out.toString());
    }
    
    /**
     * Appends to propertyList the private fields of theClass and its ancestors below Exception or
     * Object that have a public no-argument getter. The ancestors' fields are added first.
     */
    private void getClassProperties(Class theClass, ArrayList<Field> propertyList) {
        Class parent = theClass.getSuperclass();
        if (!parent.equals(java.lang.Exception.class) && 
              !parent.equals(java.lang.Object.class)) {
            getClassProperties(parent, propertyList);
        }

        Field fields[] = theClass.getDeclaredFields();
        Method Methods[] = theClass.getDeclaredMethods();
        
        //getMessage only counts as a property if the class declares its own private "message" field
        
        boolean hasMessageField = false;
        // Tested case-insensitively, so a private field "Message" also lets getMessage count.
        for (Field field : fields) {
            hasMessageField |= field.getName().equalsIgnoreCase("message") &&
                (Modifier.isPrivate(field.getModifiers()));
        }   
        
        //Get all get methods     
        for (Method method : Methods) {
            String methodString = method.getName();
            // Skips non-getters and getters inherited from Throwable or Object, none of which map
            // to a field of this class.
            if (!methodString.startsWith("get")   || 
                method.getParameterTypes().length > 0 ||
                !Modifier.isPublic(method.getModifiers())||
                (methodString.equals("getMessage") && !hasMessageField) ||
                methodString.equals("getCause") ||
                methodString.equals("getLocalizedMessage") ||
                methodString.equals("getStackTrace") ||
                methodString.equals("getClass")) {
            
                continue;
            }
            
            //Property name is the getter name without the "get" prefix
            String propertyname = method.getName().substring(3);
            
            //Go through all fields checking for a matching property name and add it
            for (Field field : fields) {
                // The getter name without "get" must match a private, non-transient, non-final
                // field, ignoring case: getErrorCode matches "errorCode". Only the first matching
                // field is taken. Property order follows the order in which getDeclaredMethods
                // reports methods.
                if (propertyname.equalsIgnoreCase(field.getName()) && 
                    !Modifier.isTransient(field.getModifiers()) &&
                    !Modifier.isFinal(field.getModifiers()) &&
                    Modifier.isPrivate(field.getModifiers())) {
                    propertyList.add(field);
                    break;
                }
            }     
        }
    }
    
    /**
     * Returns the live map, which is filled during generateJWS, so it should be read after
     * generation.
     */
    public HashMap<String, String> getExceptionFiles() {
        return _exceptionFiles;
    }

    /**
     * Three style and encoding pairs get their own annotation; every other pair falls back to
     * document, literal, wrapped.
     */
    private void generateWsdlStyle(EjbObjectModel model) {
        ServiceStyleChoice.Enum style = model.getStyle();
        ServiceEncodingChoice.Enum encoding = model.getEncoding();
        if (style == ServiceStyleChoice.DOCUMENT_WRAPPED &&
            encoding == ServiceEncodingChoice.ENCODED) {
            _out.emitlnI("@SOAPBinding(style=SOAPBinding.Style.DOCUMENT, use=SOAPBinding.Use.ENCODED, parameterStyle=SOAPBinding.ParameterStyle.WRAPPED)");
        } else if (style == ServiceStyleChoice.RPC &&
            encoding == ServiceEncodingChoice.LITERAL) {
            _out.emitlnI("@SOAPBinding(style=SOAPBinding.Style.RPC, use=SOAPBinding.Use.LITERAL)");
        } else if (style == ServiceStyleChoice.RPC &&
            encoding == ServiceEncodingChoice.ENCODED) {
            _out.emitlnI("@SOAPBinding(style=SOAPBinding.Style.RPC, use=SOAPBinding.Use.ENCODED)");
        } else {
            _out.emitlnI("@SOAPBinding(style=SOAPBinding.Style.DOCUMENT, use=SOAPBinding.Use.LITERAL, parameterStyle=SOAPBinding.ParameterStyle.WRAPPED)");
        }
    }

    private static class CodeGen {
        /**
         * Holds 32 spaces, so indentation works for 0 to 8 levels of four; any depth outside that
         * range makes the append throw.
         */
        private static char[] TABS = new char[8 * 4];
        static {
            Arrays.fill(TABS, ' ');
        }

        private StringBuilder _strbuf = new StringBuilder(2048);
        private int _indent = 0;

        public CodeGen indent() {
            this._indent += 4;
            return this;
        }

        public CodeGen outdent() {
            this._indent -= 4;
            return this;
        }

        public CodeGen ln() {
            this._strbuf.append('\n');
            return this;
        }

        /**
         * Writes a complete indented line in one call.
         */
        public CodeGen emitlnI(CharSequence text) {
            this._strbuf.append(TABS, 0, this._indent).append(text).append('\n');
            return this;
        }

        public CodeGen emitI(CharSequence text) {
            this._strbuf.append(TABS, 0, this._indent);
            return emit(text);
        }

        public CodeGen emitI(Class c) {
            this._strbuf.append(TABS, 0, this._indent);
            return emit(c);
        }

        public CodeGen emit(CharSequence text) {
            this._strbuf.append(text);
            return this;
        }

        public CodeGen emit(Class c) {
            // A null class is written as "void", which is how void service methods get their
            // return type.
            this._strbuf.append(c == null ? "void" : EjbConstants.getJavaName(c, true));
            return this;
        }

        public CodeGen emitln(CharSequence text) {
            this._strbuf.append(text).append('\n');
            return this;
        }

        public String toString() {
            return this._strbuf.toString();
        }
    }

    /**
     * Orders exception classes so that each class comes after its supertypes. Each class is
     * inserted right after the last listed class that is its supertype, or at the front if there
     * is none. For example, FileNotFoundException then IOException gives [FileNotFoundException],
     * then IOException goes to the front: [IOException, FileNotFoundException].
     */
    private LinkedList<Class> reorderList(Set<Class> ejbExceptionClasses) {
        LinkedList<Class> ll = new LinkedList<Class>();
        for (Iterator<Class> iterator = ejbExceptionClasses.iterator(); iterator.hasNext(); ) {
            Class excpClass = iterator.next();
            boolean added = false;
            for ( int j = ll.size() - 1; j >= 0; j--) {
                Class o = ll.get(j);
                if (o.isAssignableFrom(excpClass)) {
                    ll.add(j + 1, excpClass);
                    added = true;
                    break;
                }
            }
            if (!added) {
                ll.addFirst(excpClass);
            }
        }
        return ll;
    }

}
