/*
 * Stand-in for com.bea.wlw.runtime.core.compiler.CompilerUtil: part of the maker's build-time runtime compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.core.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.info.*;
import com.bea.language.Context;
import com.bea.language.codegen.*;
import com.bea.language.info.*;

public final class CompilerUtil {
    /** the context interfaces a service may declare (old and new form) */
    public static final IName V1_JWS_CONTEXT = Name.toName("weblogic.jws.control.JwsContext");
    public static final IName JWS_CONTEXT = Name.toName("com.bea.control.JwsContext");
    /** the interface of a generated service proxy */
    public static final IName SERVICE_PROXY = Name.toName("com.bea.control.ServiceControl");
    private static final IName CONTROL_FACTORY = Name.toName("com.bea.control.ControlFactory");
    private static final String[] CONTROL_TAG = {"common:control"};

    private CompilerUtil() {
    }

    public static IAnnotation getAnnotation(IAnnotationSet set, String[] path) {
        return set == null ? null : set.get(path);
    }

    public static ILangAnnotation getAnnotation(ILangAnnotationSet set, String[] path) {
        return set == null ? null : (ILangAnnotation) set.get(path);
    }

    /** the annotation on the entity, else on its enclosing types */
    public static IAnnotation getAnnotationRecursive(IDeclaredEntity entity, String[] path) {
        for (IDeclaredEntity e = entity; e != null; e = e.getOuterType()) {
            IAnnotation a = getAnnotation(e.getAnnotations(), path);
            if (a != null)
                return a;
        }
        return null;
    }

    public static boolean hasControlAnnotation(IField field) {
        return getAnnotation(field.getAnnotations(), CONTROL_TAG) != null;
    }

    /** a type by its java class name, e.g. "java.lang.Long" */
    public static IReferenceType getRefTypeFromName(String className) {
        return (IReferenceType) Context.get().getType("L" + className.replace('.', '/') + ";");
    }

    public static IReferenceType getRefTypeFromIName(IName name) {
        return getRefTypeFromName(name.toString());
    }

    /** the Callback interface nested in a control or service type */
    public static IReferenceType getCallbackType(IReferenceType type) {
        return type == null ? null : type.getType("Callback");
    }

    public static boolean isCallbackType(ILangUserType type) {
        return type != null && "Callback".equals(type.getID()) && type.getOuterType() != null;
    }

    public static boolean isCallbackField(IField field) {
        IType t = field.getType();
        return t != null && t.isReferenceType() && "Callback".equals(((IReferenceType) t).getID())
            && ((IReferenceType) t).getOuterType() != null;
    }

    public static boolean isControlFactory(IReferenceType type) {
        return type != null && type.isImplementorOf(CONTROL_FACTORY);
    }

    /** the control a factory type (FooFactory nested in or beside Foo) makes */
    public static IReferenceType getControlForControlFactory(IReferenceType factory) {
        String name = factory.getName().toString();
        if (name.endsWith("Factory"))
            return getRefTypeFromName(name.substring(0, name.length() - "Factory".length()));
        return null;
    }

    /** the class name the file being compiled declares: its file name without extension */
    public static String getClassNameFromFileName() {
        String path = Context.get().getFile().getPath().getPath();
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        int dot = path.lastIndexOf('.');
        return path.substring(slash + 1, dot > slash ? dot : path.length());
    }

    /** whether the type is the file's service class of the given name */
    public static boolean isServiceType(IDeclaredEntity type, String className) {
        return type != null && type.isUserType() && type.getOuterType() == null
            && className != null && className.equals(type.getID());
    }

    /** a reader over a file named by an attribute, relative to the type's file; null when absent */
    public static java.io.Reader getReaderForFileAttr(IReferenceType type, String fileName, IToken first, IToken last) {
        java.io.File dir = type.getFile().getPath().getParentFile();
        java.io.File f = new java.io.File(dir, fileName);
        try {
            return new java.io.InputStreamReader(new java.io.FileInputStream(f), "UTF-8");
        } catch (java.io.IOException e) {
            Context.get().addDiagnostic("file_not_found", first, last, new Object[] {fileName});
            return null;
        }
    }

    /** a dotted name as a chain of IR names */
    public static IRName createIRName(String dotted) {
        IRName name = null;
        java.util.StringTokenizer st = new java.util.StringTokenizer(dotted, ".");
        while (st.hasMoreTokens())
            name = IRFactory.get().createName(st.nextToken(), name);
        return name;
    }

    /** the IR type of a type */
    public static IRType iType2irType(IType type) {
        int code;
        if (type.isPrimitiveType())
            code = new int[] {8, 1, 3, 4, 5, 2, 6, 7}[type.getTypeCode()];
        else if (type instanceof IArrayType)
            code = 10;
        else
            code = 9;
        return IRFactory.get().createType(code, type);
    }

    /** the class declaration with the interface added to its implemented interfaces */
    public static IRClassDeclaration addSuperInterface(IRClassDeclaration decl, IName iface, IRName irName) {
        IRClassOrInterfaceType[] old = decl.getInterfaceTypes();
        int n = old == null ? 0 : old.length;
        IRClassOrInterfaceType[] ifaces = new IRClassOrInterfaceType[n + 1];
        if (n > 0)
            System.arraycopy(old, 0, ifaces, 0, n);
        ifaces[n] = IRFactory.get().createClassOrInterfaceType(irName, null, getRefTypeFromIName(iface));
        IRName name = createIRName(decl.getTypeSignature().getName().toString());
        return IRFactory.get().createClassDeclaration(name.getID(), decl.getTypeSignature().isInterface(),
            IRFactory.get().createModifiers(decl.getTypeSignature().getModifiers()), decl.getSuperClass(), ifaces, null,
            decl.getBodyDeclarations(), decl.getTypeSignature(), null);
    }
}
