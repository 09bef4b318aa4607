/*
 * Session bean whose business methods all fail on purpose, each in a different way, so callers can
 * see how the container passes each kind of failure back. No method computes or returns anything.
 * The only state is the session context that the container sets, and the rollback case depends on
 * it.
 */
package com.bea.wli.sb.transports.ejb.test.ejb3;

public class Ejb3EJBBean implements javax.ejb.SessionBean {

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
     */
    public void throwCheckedException() 
        throws java.rmi.RemoteException, CheckedException
    {	    
        throw new CheckedException();
    }

    /**
     * @ejb.interface-method
     *   view-type="remote"
     */
    public void throwRemote() 
        throws java.rmi.RemoteException
    {	    
        throw new java.rmi.RemoteException();
    }

    /**
     * @ejb.interface-method
     *   view-type="remote"
     */
    public void txRolledBackWithCheckedException() 
        throws java.rmi.RemoteException, CheckedException
    {
    	// Marks the container transaction for rollback before throwing, since a checked
    	// application exception does not roll it back by itself.
    	_ejbContext.setRollbackOnly();
        throw new CheckedException();
    }

    /**
     * @ejb.interface-method
     *   view-type="remote"
     */
    public void throwRuntimeException()
        throws java.rmi.RemoteException
    {
        // An unchecked exception from a bean method is handled by the container as a system
        // exception, not passed back unchanged.
        throw new RuntimeException("!!!!!!This is an expected runtime exception!!!!!!");
    }
}
