/*
 * Remote business interface of the conversion test bean, with sorting calls that take and return a
 * raw List and a set of methods that each end by throwing a checked or runtime exception from the
 * exceptions package. checkExceptionConversion2 through 5 cover both declared orders of A and B,
 * with A thrown under one and B under the other; since A extends B, every A is also a B. Every
 * method also declares RemoteException, as EJB 2 remote interfaces require.
 */
package com.bea.wli.sb.transports.ejb.test.conversion;

import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.A;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.B;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.CustomException;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.ExceptionRuntime;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.ExceptionWithListField;

import java.util.List;

import javax.ejb.EJBObject;

public interface EjbConversion extends EJBObject {
    public List sort(List l) throws java.rmi.RemoteException;

    public List sort1(List l) throws CustomException, java.rmi.RemoteException;

    public void checkExceptionConversion() throws CustomException, A, java.rmi.RemoteException;

    public List checkExceptionConversion1(List obj) throws CustomException, java.rmi.RemoteException;

    public void checkExceptionConversion2() throws A, B, java.rmi.RemoteException;

    public void checkExceptionConversion3() throws A, B, java.rmi.RemoteException;

    public void checkExceptionConversion4() throws B, A, java.rmi.RemoteException;

    public void checkExceptionConversion5() throws B, A, java.rmi.RemoteException;

    public void checkExceptionConversion6(boolean flag) throws A, B, java.rmi.RemoteException;

    public void checkExceptionConversion7() throws B, java.rmi.RemoteException;

    public void checkRuntimeExceptionConversion() throws ExceptionRuntime, java.rmi.RemoteException;

    public void checkExceptionListToArrayConversion() throws ExceptionWithListField, java.rmi.RemoteException;
}
