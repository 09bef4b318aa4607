/*
 * Serializable holder whose getStr logs and then goes through A and on to C, so resolving it needs
 * both classes to be loadable.
 */
package com.bea.wli.sb.transports.ejb.test.jardependency;

import java.io.Serializable;

public class B implements Serializable
{
    String str = null;

    public B(String str_)
    {
        str = str_;
    }

    public String getStr()
    {
        System.out.println("B.getStr: " + str);

        A a = new A(str);
        return a.getStr();
    }
}
