/*
 * Splits a fully qualified class name into its package and head through ClassUtils and derives the
 * package's directory path on demand. The String constructor leaves binaryClassName null. The
 * Class constructor takes the full name from JEJBTransportUtils.getJavaName and keeps
 * Class.getName() as the binary name. Equality and hashing use the full name only, and equality
 * also requires the exact same runtime class.
 */
package com.bea.wli.sb.transports.jejb.gen.model;

import com.bea.wli.sb.transports.jejb.JEJBTransportUtils;
import com.bea.wli.sb.transports.jejb.util.ClassUtils;

import java.io.File;

public class ClassNameInfo {

    private String classPackage;
    private String packageFilePath;
    private String classHead;
    private String classFullName;
    private String binaryClassName;

    public ClassNameInfo(String classFullName) {
        if (classFullName == null)
            throw new IllegalArgumentException("Null class name not supported");

        this.classFullName = classFullName;

        classPackage = ClassUtils.getClassPackage(classFullName);

        classHead = ClassUtils.getClassHead(classFullName);
    }

    public ClassNameInfo(Class clazz) {
        if (clazz == null)
            throw new IllegalArgumentException("Null class not supported");

        classFullName = JEJBTransportUtils.getJavaName(clazz, true);

        classPackage = ClassUtils.getClassPackage(classFullName);

        classHead = ClassUtils.getClassHead(classFullName);

        binaryClassName = clazz.getName();
    }

    public String getClassPackage() {
        return classPackage;
    }

    /**
     * Computed on first call and cached in the field; later calls return the cached value.
     */
    public String getPackageFilePath() {
        if (packageFilePath == null) {
            packageFilePath = genPackageFilePath();
        }

        return packageFilePath;
    }

    private String genPackageFilePath() {
        // The default package yields just the separator, for example "/" on Unix.
        if ("".equals(classPackage))
            return File.separator;
        // The dot is escaped because split takes a regex; "com.acme.util" becomes "com/acme/util"
        // on Unix.
        String[] subPkgs = classPackage.split("\\.");
        StringBuilder sb = new StringBuilder(subPkgs[0]);
        for (int i = 1; i < subPkgs.length; i++)
            sb.append(File.separatorChar).append(subPkgs[i]);

        return sb.toString();
    }

    public String getClassHead() {
        return classHead;
    }

    public String getClassFullName() {
        return classFullName;
    }

    public String getJavaTypeReturnClassName() {
        return ClassUtils.primitiveToJavaObjectType(classFullName);
    }

    /**
     * Null when the instance was built from a String rather than a Class.
     */
    public String getBinaryClassName() {
        return binaryClassName;
    }

    // equals and hashcode method delegates to String.equals/hashCode method
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance such as ExceptionInfo is never equal to a
        // plain ClassNameInfo with the same name.
        if (!this.getClass().equals(obj.getClass())) {
            return false;
        }

        return classFullName.equals(((ClassNameInfo) obj).classFullName);
    }
    public int hashCode() {
        return getClassFullName().hashCode();
    }

    public String toString() {
        return getClass().getName() + "(fullName = \"" + this.getClassFullName() + "\")";
    }
}
