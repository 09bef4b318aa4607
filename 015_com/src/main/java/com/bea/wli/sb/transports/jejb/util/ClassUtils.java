/*
 * Offers static helpers on fully qualified Java class names: splitting a name at its last dot and
 * mapping a primitive type name to its wrapper class name.
 */
package com.bea.wli.sb.transports.jejb.util;

public class ClassUtils {

    /**
     * Returns the part after the last dot, so "java.util.List" gives "List"; a name without a dot
     * comes back unchanged.
     */
    public static String getClassHead(String className) {
            if (className == null)
                throw new IllegalArgumentException("Null argument given");
            int i = className.lastIndexOf('.');
            if (i < 0)
                return className;
            return className.substring(i + 1);
        }

    /**
     * Returns the part before the last dot, so "java.util.List" gives "java.util"; a name without
     * a dot gives the empty string.
     */
    public static String getClassPackage(String className) {
        if (className == null)
            throw new IllegalArgumentException("Null argument given");
        int i = className.lastIndexOf('.');
        if (i < 0)
            return "";
        return className.substring(0, i);
    }

    /**
     * Maps each of the eight primitive names to its wrapper, so "int" gives "java.lang.Integer";
     * any other name, including "void", is returned as is. Null is not checked here, so
     * className.equals throws NullPointerException.
     */
    public static String primitiveToJavaObjectType(String className) {
        if (className.equals(int.class.getName())) {
            return Integer.class.getName();
        }else if (className.equals(float.class.getName())) {
            return Float.class.getName();
        }else if (className.equals(long.class.getName())) {
            return Long.class.getName();
        }else if (className.equals(double.class.getName())) {
            return Double.class.getName();
        }else if (className.equals(boolean.class.getName())) {
            return Boolean.class.getName();
        }else if (className.equals(byte.class.getName())) {
            return Byte.class.getName();
        }else if (className.equals(char.class.getName())) {
            return Character.class.getName();
        }else if (className.equals(short.class.getName())) {
            return Short.class.getName();
        }else {
            return className;
        }

    }
}
