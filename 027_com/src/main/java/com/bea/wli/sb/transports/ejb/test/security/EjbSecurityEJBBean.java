/*
 * Session bean that reports which user a remote call runs as. It reads the WebLogic security
 * subject current on the calling thread rather than the EJB session context. The lifecycle
 * callbacks do nothing, and the container-supplied context is only stored.
 */
package com.bea.wli.sb.transports.ejb.test.security;

import javax.security.auth.Subject;

import weblogic.security.Security;
import weblogic.security.SubjectUtils;

public class EjbSecurityEJBBean implements javax.ejb.SessionBean {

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
    public String invoke() {

        System.out.println("-------- Calling EjbSecurity.invoke()");
        // Return the name of the user the call runs as
        Subject mySubject = Security.getCurrentSubject();
		// The subject is read on each call, so the result follows whichever identity is current
		// for that invocation.
		return SubjectUtils.getUsername(mySubject);
    }
    
}
