/*
 * Records a reflected method as plain strings — declaring class, name, return, parameter and
 * exception type names, modifiers — so it can be serialized and shown without the class being
 * loaded. The one-argument constructor copies names directly; the two-argument one catches
 * LinkageError at each lookup, puts a placeholder in the name's place and adds a warning
 * diagnostic. stringify builds both the id, from raw names without a throws clause, and the
 * display form, with source-style names produced by getPrettyClassName.
 */
package com.bea.wli.sb.resources.archive.summary;

import com.bea.wli.config.resource.Diagnostic;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ArchiveMethodInfo implements Serializable {
    public static final long serialVersionUID = 1L;

    private final String className;

    private final List<String> parameterClassName;

    private final String methodName;

    private final String returnClassName;

    private final int modifiers;

    private final String id;

    private final Collection<Diagnostic> diags;

    private final Collection<String> exceptions;

    /**
     * Maps one-letter primitive codes, as found in array names from Class.getName such as "[I", to
     * primitive names such as "int".
     */
    private static final Map<String, String> primitiveArrayEncoding = new HashMap<String, String>();

    static {
        primitiveArrayEncoding.put("I", int.class.getName());
        primitiveArrayEncoding.put("Z", boolean.class.getName());
        primitiveArrayEncoding.put("B", byte.class.getName());
        primitiveArrayEncoding.put("C", char.class.getName());
        primitiveArrayEncoding.put("D", double.class.getName());
        primitiveArrayEncoding.put("F", float.class.getName());
        primitiveArrayEncoding.put("J", long.class.getName());
        primitiveArrayEncoding.put("S", short.class.getName());
    }

    public ArchiveMethodInfo(Method m) {
        this.className = m.getDeclaringClass().getName();
        this.methodName = m.getName();
        this.returnClassName = m.getReturnType().getName();
        this.modifiers = m.getModifiers();
        parameterClassName = new ArrayList<String>();
        exceptions = new ArrayList<String>();
        for (Class ptype : m.getParameterTypes()) {
            parameterClassName.add(ptype.getName());
        }
        // If getExceptionTypes throws NullPointerException, the method is recorded with no
        // exceptions.
        Class[] exc = new Class[0];
        try {
            exc = m.getExceptionTypes();
        } catch (NullPointerException npe) {
        }
        for (Class e : exc) {
            exceptions.add(e.getName());
        }
        this.diags = Collections.emptyList();
        // The id is the raw signature, e.g. "public java.lang.String getName()".
        this.id = stringify(false);
    }

    /**
     * The boolean is not read; it only selects the constructor that tolerates missing classes.
     */
    public ArchiveMethodInfo(Method m, boolean dummy) {
        this.className = m.getDeclaringClass().getName();
        this.methodName = m.getName();
        this.modifiers = m.getModifiers();
        this.diags = new HashSet<Diagnostic>();
        parameterClassName = new ArrayList<String>();
        exceptions = new ArrayList<String>();

        String cn = null;
        try {
            cn = m.getReturnType().getName();
        } catch (LinkageError e) {
            if (e instanceof NoClassDefFoundError) {
                cn = "{NotFound:" + e.getMessage() + "}";
            } else {
                cn = "{Error}";
            }
            this.diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null,
                    e.getClass().getName() + ": " + e.getMessage()));
        }
        this.returnClassName = cn;
        try {
            for (Class ptype : m.getParameterTypes()) {
                try {
                    cn = ptype.getName();
                } catch (LinkageError e) {
                    if (e instanceof NoClassDefFoundError) {
                        cn = "{NotFound:" + e.getMessage() + "}";
                    } else {
                        cn = "{Error}";
                    }
                    this.diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null,
                            e.getClass().getName() + ": " + e.getMessage()));
                }
                parameterClassName.add(cn);
            }
        } catch (LinkageError e) {
            if (e instanceof NoClassDefFoundError) {
                cn = "{NotFound:" + e.getMessage() + "}";
            } else {
                cn = "{Error}";
            }
            parameterClassName.add(cn);
            this.diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null,
                    e.getClass().getName() + ": " + e.getMessage()));
        }
        try {
            for (Class exc : m.getExceptionTypes()) {
                try {
                    cn = exc.getName();
                } catch (LinkageError e) {
                    if (e instanceof NoClassDefFoundError) {
                        cn = "{NotFound:" + e.getMessage() + "}";
                    } else {
                        cn = "{Error}";
                    }
                    diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null,
                            e.getClass().getName() + ": " + e.getMessage()));
                }
                exceptions.add(cn);
            }
        } catch (LinkageError e) {
            if (e instanceof NoClassDefFoundError) {
                cn = "{NotFound:" + e.getMessage() + "}";
            } else {
                cn = "{Error}";
            }
            exceptions.add(cn);
            diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null,
                    e.getClass().getName() + ": " + e.getMessage()));
        }
        // Method.hashCode is appended, so this id differs in form from the one-argument
        // constructor's id even for the same method.
        this.id = stringify(false) + "_" +m.hashCode();
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getReturnClassName() {
        return returnClassName;
    }

    public String getPrettyReturnClassName() {
        return getPrettyClassName(getReturnClassName());
    }

    public List<String> getParameterClassNames() {
        return parameterClassName;
    }

    public List<String> getPrettyParameterClassNames() {
        List<String> result = new ArrayList<String>();
        for (String paramType : parameterClassName) {
            result.add(getPrettyClassName(paramType));
        }
        return result;
    }

    public int getNumParameters() {
        return parameterClassName.size();
    }

    public int getModifiers() {
        return modifiers;
    }

    public Collection<Diagnostic> getDiagnostics() {
        return diags;
    }

    public String getId() {
        return id;
    }
    
    /**
     * Returns a 'pretty' string representation of this method, including parameter and return type names.  
     * @return the string
     */
    public String toString() {
        return getPrettyStringRep();
    }
    
    /**
     * Returns a 'pretty' string representation of this method, including parameter and return type names.
     * @return the string
     */
    public String getPrettyStringRep() {
    	return stringify(true);
    }
    
    /**
     * Modifier.toString gives e.g. "public static", or an empty string for no modifiers, leaving a
     * leading space. With pretty set, int[] f(String) throws IOException reads "public int[]
     * f(java.lang.String) throws java.io.IOException"; exception names are never converted.
     */
    private String stringify(boolean pretty) {
        StringBuilder b = new StringBuilder();
        b.append(Modifier.toString(modifiers));
        b.append(" ").append(pretty ? getPrettyClassName(returnClassName) : returnClassName).append(" ").append(methodName);
        b.append("(");
        for (int i = 0; i < parameterClassName.size(); i++) {
            if (i > 0) {
                b.append(", ");
            }
            b.append(pretty ? getPrettyClassName(parameterClassName.get(i)) : parameterClassName.get(i));
        }
        b.append(")");
        if (pretty) {
	        if (exceptions.size() > 0) {
	            b.append(" throws ");
	            for (Iterator<String> i = exceptions.iterator(); i.hasNext();) {
	                String ex = i.next();
	                b.append(ex);
	                if (i.hasNext()) {
	                    b.append(", ");
	                }
	            }
	        }
	    }
        return b.toString();
    }

    /**
     * Recursive conversion: "[[I" becomes "int[][]" via "int" then "int[]", and
     * "[Ljava.lang.String;" becomes "java.lang.String[]". Plain names such as "java.lang.String"
     * or "int" pass through unchanged.
     */
    public static String getPrettyClassName(String className) {
        String clazz = null;
        // A one-character name not in the table, such as a class named "X", returns null.
        if (className.length() == 1) {
            clazz = primitiveArrayEncoding.get(className);
        } else if (className.length() > 1 && className.charAt(0) == '[') {
            String elementClass = getPrettyClassName(className.substring(1));
            clazz = elementClass + "[]"; //$NON-NLS-1$
        } else if (className.length() > 2 && className.charAt(0) == 'L'
                && className.charAt(className.length() - 1) == ';') {
            clazz = getPrettyClassName(className.substring(1, className.length() - 1));
        } else {
            clazz = className;
        }
        return clazz;
    }
}
