/*
 * Serializable holder whose getStr logs its value and then delegates to a new C, so the result
 * carries C's suffix.
 */
package com.bea.wli.sb.transports.ejb.test.jardependency;

import java.io.Serializable;

public class A implements Serializable
{
    String str = null;

    public A(String str_)
    {
        str = str_;
    }

    public String getStr()
    {
        System.out.println("A.getStr: " + str);

        C c = new C(str);
        return c.getStr();
    }
}
