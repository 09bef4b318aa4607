/*
 * Session bean whose one business method logs its argument and returns it wrapped in a new B.
 * Classes A and C are only reached when the caller later invokes getStr on that result.
 */
package com.bea.wli.sb.transports.ejb.test.jardependency;

public class EjbJarDependencyEJBBean implements javax.ejb.SessionBean {

    public static final long serialVersionUID = 1L;

    protected javax.ejb.SessionContext _ejbContext;

    public void ejbActivate() {
    }

    public void ejbCreate() throws javax.ejb.CreateException {
    }

    public void ejbRemove() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(javax.ejb.SessionContext ctx) {
        _ejbContext = ctx;
    }

    /**
     * @ejb.interface-method
     *   view-type="remote"
     *   
     */
    public B testDependency(String str)
    {
        System.out.println("EjbConversionEJBBean.testDependency: " + str);
        // B is Serializable, which lets it be returned by value across the remote interface.
        return new B(str);
    }
}
