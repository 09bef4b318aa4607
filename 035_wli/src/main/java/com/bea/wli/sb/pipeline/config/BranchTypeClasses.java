/*
 * Caches the Class for BranchType and loads classes by name. A ClassNotFoundException becomes a
 * NoClassDefFoundError, and any failure is rethrown unchecked, so the interface's static type
 * lookup declares no checked exception.
 */
package com.bea.wli.sb.pipeline.config;

 class BranchTypeClasses {
     static java.lang.Class typeClass;
     static java.lang.Class classForName(java.lang.String className) { try { try { return java.lang.Class.forName(className); } catch (java.lang.ClassNotFoundException cnfe) { throw new java.lang.NoClassDefFoundError().initCause(cnfe); } } catch (java.lang.Throwable ex) { throw rethrow(ex); } }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T { throw (T) thrown; }
}
