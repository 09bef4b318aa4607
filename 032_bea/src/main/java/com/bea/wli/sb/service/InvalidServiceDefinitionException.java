package com.bea.wli.sb.service;

/**
 * defines an exception processing a service definition.
 */
public class InvalidServiceDefinitionException extends Exception {
  
  /**
   * An explicit serial version keeps the serialized form stable while the class's fields stay the
   * same.
   */
  public static final long serialVersionUID = 1L;
  

    /**
     * creates an invalid service exception
     */
    public InvalidServiceDefinitionException() {
		super();
    }
    /**
     * creates an invalid service exception
     */
    public InvalidServiceDefinitionException(String msg) {
		super(msg);
    }
    /**
     * creates an invalid service exception
     */
    public InvalidServiceDefinitionException(String msg, Throwable cause) {
		super(msg, cause);
    }
    /**
     * creates an invalid service exception
     */
    public InvalidServiceDefinitionException(Throwable cause) {
		super(cause);
    }
}
