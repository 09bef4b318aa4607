/*
 * Serializable address with public fields, passed by value through the remote calls.
 */
package com.bea.wli.sb.transports.ejb.test.xbean;

import java.io.Serializable;

public class MyAddress implements Serializable {
    public String firstname;
    public String lastname;
    public String street;
    public String city;
}
