/*
 * Session bean class whose business methods match EjbConversion; each logs its call to standard
 * output and then either returns a sorted list or throws. The lifecycle callbacks are empty and
 * the container-supplied context is only stored. sort and sort1 sort the caller's list in place,
 * while every checkExceptionConversion method and checkRuntimeExceptionConversion ends in a throw,
 * so none of them returns normally.
 */
package com.bea.wli.sb.transports.ejb.test.conversion;

import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.A;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.B;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.CustomException;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.ExceptionRuntime;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.ExceptionWithListField;

import java.util.Collections;
import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class EjbConversionEJBBean implements SessionBean
{
    public static final long serialVersionUID = 1L;

    /**
     * Assigned in setSessionContext.
     */
    protected SessionContext _ejbContext;

    public void ejbActivate() {
    }

    public void ejbCreate() throws javax.ejb.CreateException {
    }

    public void ejbRemove() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext ctx) {
        _ejbContext = ctx;
    }

    public List sort(List l) {
        System.out.println("+++++++++++++++ Calling: EjbConversion.sort()");
        // Sorts in place by natural order, so elements must be mutually Comparable or a
        // ClassCastException propagates, and a null list throws NullPointerException. The same
        // list object is returned, e.g. [c, a, b] becomes [a, b, c].
        Collections.sort(l);

        return l;
    }

    public List sort1(List l) throws CustomException {
        System.out.println("+++++++++++++++ Calling: EjbConversion.sort()");
        // Same in-place sort as sort; CustomException is declared but never thrown here.
        Collections.sort(l);

        return l;
    }

    public void checkExceptionConversion() throws CustomException, A {
        System.out.println("+++++++++++++++ Calling: EjbConversion.checkExceptionConversion");
        throw new CustomException("checkExceptionConversion");
    }

    public List checkExceptionConversion1(List obj) throws CustomException {
        System.out.println("+++++++++++++++ Calling: EjbConversion.checkExceptionConversion1()");
        // The sort still runs, but its result is never returned because the throw follows
        // unconditionally.
        Collections.sort(obj);
        throw new CustomException("checkExceptionConversion1");
    }

    public void checkExceptionConversion2() throws A, B {
        System.out.println("+++++++++++++++ Calling: EjbConversion.checkExceptionConversion2");
        throw new A("checkExceptionConversion2");
    }

    public void checkExceptionConversion3() throws A, B {
        System.out.println("+++++++++++++++ Calling: EjbConversion.checkExceptionConversion3");
        throw new B("checkExceptionConversion3");
    }

    public void checkExceptionConversion4() throws B, A {
        System.out.println("+++++++++++++++ Calling: EjbConversion.checkExceptionConversion4");
        throw new A("checkExceptionConversion4");
    }

    public void checkExceptionConversion5() throws B, A {
        System.out.println("+++++++++++++++ Calling: EjbConversion.checkExceptionConversion5");
        throw new B("checkExceptionConversion5");
    }

    public void checkExceptionConversion6(boolean flag) throws A, B {
        System.out.println("+++++++++++++++ Calling: EjbConversion.checkExceptionConversion6");
        // true throws B and false throws A, so one method can produce either declared type
        // depending on the argument.
        if (flag) {
            throw new B("checkExceptionConversion6 flag: " + flag);
        }
        else {
            throw new A("checkExceptionConversion6 flag: " + flag);
        }
    }

    public void checkExceptionConversion7() throws B {
        System.out.println("+++++++++++++++ Calling: EjbConversion.checkExceptionConversion7");
        // Throws A under a throws clause that lists only B; this compiles because A is a subclass
        // of B.
        throw new A("checkExceptionConversion7");
    }

    public void checkRuntimeExceptionConversion() throws ExceptionRuntime {
        System.out.println("+++++++++++++++ Calling: EjbConversion.checkRuntimeExceptionConversion");
        // ExceptionRuntime is unchecked, so it would propagate even without the throws clause.
        throw new ExceptionRuntime("checkRuntimeExceptionConversion");
    }

    public void checkExceptionListToArrayConversion() throws ExceptionWithListField {
        System.out.println("+++++++++++++++ Calling: EjbConversion.checkExceptionListToArrayConversion");
        // Its constructor fills the list with two names, which ExceptionListToArrayConverter turns
        // into an array field.
        throw new ExceptionWithListField();
    }
}
