/*
 * Static helpers for EJB service operations. They list a method's declared exceptions other than
 * RemoteException, build a text signature that EjbObjectModel uses to match config methods to
 * reflected ones, and check NCName and namespace strings.
 */
package com.bea.wli.sb.transports.ejb.model;

import com.bea.wli.sb.transports.ejb.EjbConstants;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.xmlbeans.impl.common.XMLChar;

/**
 * Utility methods for ejb service operations.
 *
 */
public class EjbObjectUtils extends EjbConstants {
    // declared exceptions of the method, without RemoteException
    public static List<Class> getDeclaredExceptions(Method method) {
        Class[] exceptions = method.getExceptionTypes();
        // The 0 and 1 cases return immutable lists without building a new one; callers must not
        // modify the result.
        switch(exceptions.length) {
        case 0:
            return Collections.emptyList();

        case 1:
            if (RemoteException.class == exceptions[0])
                return Collections.emptyList();
            return Collections.singletonList(exceptions[0]);

        default:
            List<Class> result = new ArrayList<Class>();
            for (int i = 0; i < exceptions.length; ++i)
                if (RemoteException.class != exceptions[i])
                    result.add(exceptions[i]);
            return result;
        }
    }

    /**
     * Builds, for example, "int add(int,[Ljava.lang.String;) throws MyException"; Class.getName
     * gives JVM-style array names, and RemoteException is dropped so declaring it or not gives the
     * same key.
     */
    public static String getSignature(Method method) {
        StringBuilder strbuf = new StringBuilder(256);
        strbuf.append(method.getReturnType().getName());
        strbuf.append(' ').append(method.getName()).append('(');
        Class[] params = method.getParameterTypes();
        for (int i = 0; i < params.length; i++) {
            if (i > 0) strbuf.append(',');
            strbuf.append(params[i].getName());
        }
        strbuf.append(')');
        List<Class> exceptions = getDeclaredExceptions(method);
        if (!exceptions.isEmpty()) {
            strbuf.append(" throws ");
            for (int i = 0; i < exceptions.size(); i++) {
                if (i > 0) strbuf.append(',');
                strbuf.append(exceptions.get(i).getName());
            }
        }
        return strbuf.toString();
    }
    
    public static boolean isValidNCName(String name) {
        // Null is rejected here before XMLChar is called.
        return (name == null) ? false : XMLChar.isValidNCName(name);
    }
    
    public static boolean isValidNamespace(String ns) {
        try {
            // Only checks that java.net.URI can parse the string, so relative values such as "abc"
            // pass; a null value throws NullPointerException, which is caught and returns false.
            new URI(ns);
        }
        catch (Exception ex) {
            return false;
        }
        return true;
    }
}
