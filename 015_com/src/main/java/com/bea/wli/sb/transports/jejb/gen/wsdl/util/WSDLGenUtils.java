package com.bea.wli.sb.transports.jejb.gen.wsdl.util;

import com.bea.wli.config.Ref;

import java.math.BigDecimal;
import java.math.BigInteger;

public class WSDLGenUtils {

    /**
     * Given a Java type name here, returns the corresponding XSD simple type as a prefixed name string.
     * Handy for when we need to write out the XSD type in a message part of a WSDL.
     * Currently covers just some of the simple types.
     * Returns null if the simple type of this Java type cannot be determined.
     */
    public static String javaToXSType(String paramJavaType) {
        if ( paramJavaType == null )
            throw new IllegalArgumentException("Null Java type given");
        // A primitive and its wrapper map to the same XSD type. char and Character become
        // xs:string. Arrays and any other class fall through to null.
        if ( paramJavaType.equals(String.class.getName()) )
            return "xs:string";
        else if ( paramJavaType.equals(int.class.getName()) || paramJavaType.equals(Integer.class.getName()) )
            return "xs:int";
        else if ( paramJavaType.equals(float.class.getName()) || paramJavaType.equals(Float.class.getName()) )
            return "xs:float";
        else if ( paramJavaType.equals(long.class.getName()) || paramJavaType.equals(Long.class.getName()) )
            return "xs:long";
        else if ( paramJavaType.equals(double.class.getName()) || paramJavaType.equals(Double.class.getName()) )
            return "xs:double";
        else if ( paramJavaType.equals(boolean.class.getName()) || paramJavaType.equals(Boolean.class.getName()) )
            return "xs:boolean";
        else if ( paramJavaType.equals(char.class.getName()) || paramJavaType.equals(Character.class.getName()) )
            return "xs:string";
        else if ( paramJavaType.equals(byte.class.getName()) || paramJavaType.equals(Byte.class.getName()) )
            return "xs:byte";
        else if ( paramJavaType.equals(short.class.getName()) || paramJavaType.equals(Short.class.getName()) )
            return "xs:short";
        else if ( paramJavaType.equals(BigDecimal.class.getName()) )
            return "xs:decimal";
        else if ( paramJavaType.equals(BigInteger.class.getName()) )
            return "xs:integer";
        else
            return null;
    }
    
    /**
     * Builds a namespace from a package name, for example "com.foo.bar" gives "java:bar.foo.com".
     * An empty or whitespace-only package gives "java:default".
     */
    public static String makeNamespace(String classPackage) {
        if ( classPackage == null )
            throw new IllegalArgumentException("Null package given");
        classPackage = classPackage.trim();
        if ( classPackage.length() == 0)
            return "java:default";
        // The extra 5 characters of capacity cover the "java:" prefix. The segments and dots
        // together keep the trimmed length.
        StringBuffer sb = new StringBuffer(classPackage.length()+5);
        String[] parts = classPackage.split("\\.");
        if ( parts == null )
            throw new IllegalStateException("Split by dot returned null");
        sb.append("java:");
        // package segments are written in reverse order
        for (int i=parts.length-1; i>=0; i--) {
            sb.append(parts[i]);
            if ( i > 0 )
                sb.append('.');
        }
        return sb.toString();
    }
    
    /**
     * Each '/' in the reference's full name becomes '.', so ref must be non-null.
     */
    public static String makeNCName(Ref ref) {
        String fullPath = ref.getFullName();
        return fullPath.replace('/', '.');
    }
}
