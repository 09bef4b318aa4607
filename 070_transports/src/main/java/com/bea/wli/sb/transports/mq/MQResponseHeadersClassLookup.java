package com.bea.wli.sb.transports.mq;

class MQResponseHeadersClassLookup {
  /**
   * Null until first use. It is unsynchronized, but every writer stores the same class.
   */
  static Class cachedMQResponseHeadersClass;

  // Loads a class by name, turning a missing class into NoClassDefFoundError.
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Unchecked error, because the interface's static initializer cannot throw
      // ClassNotFoundException; initCause keeps the original exception as the cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
