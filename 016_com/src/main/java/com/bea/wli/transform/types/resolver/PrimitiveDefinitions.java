/*
 * Maps Java type names to fixed marshall codes by their position in one table, so a code is just
 * an array index. Lookup is a linear, case-sensitive scan for the exact name. The IType overload
 * passes the compiler type's display name to that scan.
 */
package com.bea.wli.transform.types.resolver;

import com.bea.compiler.info.IType;

/**
 * The Java types that transformations marshal as a single XML value, each with its marshall
 * primitive code (the index of the tables in the plans' PrimitiveDefinitions): 0..7 the Java
 * primitives, 8 String, 9 java.util.Date, 10..17 the primitive wrappers, 18 Calendar,
 * 19 java.sql.Date and 20 java.sql.Time.
 */
public class PrimitiveDefinitions {

    /**
     * The order is the contract: moving an entry changes the code it is given. Names other than
     * the primitives must be fully qualified.
     */
    private static final String[] JAVA_NAMES = {
        "boolean", "byte", "short", "int", "long", "char", "float", "double",
        "java.lang.String", "java.util.Date",
        "java.lang.Boolean", "java.lang.Byte", "java.lang.Character", "java.lang.Double",
        "java.lang.Float", "java.lang.Integer", "java.lang.Long", "java.lang.Short",
        "java.util.Calendar", "java.sql.Date", "java.sql.Time"
    };

    protected PrimitiveDefinitions() {
    }

    /** The code of the Java type of this name, or -1 if it is not marshalled as one value. */
    public static int getTypeCode(String javaName) {
        // "java.lang.String" is found at index 8, but "String" alone matches nothing and gives -1,
        // as does null.
        for (int i = 0; i < JAVA_NAMES.length; i++) {
            if (JAVA_NAMES[i].equals(javaName))
                return i;
        }
        return -1;
    }

    /** The code of the compiler's type, or -1. */
    public static int getTypeCode(IType type) {
        return getTypeCode(type.getDisplayName());
    }

    /** True for the codes of the Java primitives, which cannot hold null. */
    public static boolean isPrimitive(int code) {
        // Codes 8 and above, and -1, give false.
        return code >= 0 && code <= 7;
    }
}
