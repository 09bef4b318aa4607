/*
 * Shows nested exception reporting: method3 throws a TestException, method2 and method1 each catch
 * it and throw a new TestException carrying the caught one, and main prints the outermost
 * exception with toString and then with printStackTrace.
 */
package com.bea.util;

public class ExceptionTest
{
  public static void main(String[] args)
  {
    try
    {
      method1();
    }
    catch (Exception e)
    {
      System.out.println("----------- toString -------------\n");
      System.out.println(e.toString());
      System.out.println("\n----------- printStackTrace -------------\n");
      e.printStackTrace();
    }
  }
  
  public static void method1() throws Exception
  {
    try
    {
      method2();
    }
    catch (Exception e)
    {
      throw new TestException("Exception found in method 1", e);
    }
  }
  
  public static void method2() throws Exception
  {
    try
    {
      method3();
    }
    catch (Exception e)
    {
      throw new TestException("Exception found in method 2", e);
    }
  }

  public static void method3() throws Exception
  {
    throw new TestException("The original exception in method 3");
  }
}
