/*
 * Last link of the B, A, C chain; getStr logs and appends a fixed suffix, so "x" yields "xreturned
 * from class c".
 */
package com.bea.wli.sb.transports.ejb.test.jardependency;

import java.io.Serializable;

public class C implements Serializable
{
    String str = null;

    public C(String str_)
    {
        str = str_;
    }

    public String getStr()
    {
        System.out.println("C.getStr: " + str);

        return str + "returned from class c";
    }
}
