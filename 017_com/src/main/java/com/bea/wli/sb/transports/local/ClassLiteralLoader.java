package com.bea.wli.sb.transports.local;

/**A class to help in loading class literals.*/
class ClassLiteralLoader {

  /**Load a class by name, failing with a NoClassDefFoundError if it is missing.*/
  static final Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (ClassNotFoundException e) {
      // NoClassDefFoundError has no cause-taking constructor, so initCause keeps the original
      // ClassNotFoundException.
      throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause( e );
    }
  }

  /**
   * Filled on first use by LocalResponseMetaData.
   */
  static Class localResponseMetaDataClass;
}
