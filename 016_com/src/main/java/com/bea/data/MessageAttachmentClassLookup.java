/*
 * Holds Class objects that MessageAttachment.Factory caches after first loading them by name here.
 */
package com.bea.data;

class MessageAttachmentClassLookup
{
  static Class xmlObjectClass;
  static Class rawDataClass;

  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
