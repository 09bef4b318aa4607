package com.bea.b2b.security;

import com.bea.eci.logging.Debug;

import weblogic.security.Certificate;
import weblogic.security.acl.CertAuthenticator;
import weblogic.security.acl.User;

/** Load this class as Certificate Authtenticator
 *  to cross check and validate the
 * Certificates passed by the web browser to weblogic server
 */


public class WLCCertAuthenticator implements CertAuthenticator {

    /**
     * The constructor only writes a debug line.
     */
    public WLCCertAuthenticator () {
        if(Debug.debug)
            Debug.debug(99,
                        "Called authenitcator C'tor");
    }
   // Authenticate the User
    public User authenticate(String userName, Certificate[] certs,
                             boolean ssl)
    {        
        String user = null;
 
        // Without SSL the certificate lookup is skipped and null is returned.
        if(!ssl) {
            // FIXME : can we do authorization without SSL ???
            return null;
        }

        // This branch is taken when Security.getUser returns a non-null name for the certificates;
        // the name appears in the debug line.
        if((user = Security.getSecurity().getUser(certs)) != null) {
            if(Debug.debug)
                Debug.debug(99,
                            "Authenticate : returning " + user);
            return null;
        }   
        else {

            if(Debug.debug)
                    Debug.debug(99,
                                "Authenticate : returning null");
            return null;
        }
    } 
 }
