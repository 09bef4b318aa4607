package com.bea.wli.sb.transports.mq;

class MQResponseMetaDataClassLookup {
  /**
   * Null until first use. Unsynchronized; any race just stores the same class again.
   */
  static Class cachedMQResponseMetaDataClass;

  // Loads a class by name, turning a missing class into NoClassDefFoundError.
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Unchecked, so the static initializer can call this method; the cause keeps the original
      // exception.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
