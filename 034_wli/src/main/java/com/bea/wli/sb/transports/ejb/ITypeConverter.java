/*
 * Holds the method name convert as a shared string constant.
 */
package com.bea.wli.sb.transports.ejb;

public abstract interface ITypeConverter
{
  public static final String CONVERT_METHOD_NAME = "convert";
}
