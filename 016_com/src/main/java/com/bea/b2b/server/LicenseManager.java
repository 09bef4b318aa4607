/*
 * Validates the B2Bi component license through ProcessManager.memCheck and keeps the license
 * properties it returns. LicenseService calls initialize at startup. It sends a request naming
 * product, release and component with a random seed. On the first call it compares the DRT that
 * memCheck returns with a locally transformed copy of that seed, and a mismatch aborts startup.
 * getComponentLicense hands out the stored properties and runs its own check if none were stored.
 * checkDeveloperLicense and checkEncryptionLicense make further memCheck requests against the same
 * singleton.
 */
package com.bea.b2b.server;

import com.bea.b2b.utils.LicenseException;
import com.bea.eci.logging.Debug;
import com.bea.utils.misc.ProcessException;
import com.bea.utils.misc.ProcessManager;

import java.util.Hashtable;
import java.util.Properties;
import java.util.Random;

public class LicenseManager  {
    
    /**
     * The single shared instance, created by the first getInstance call.
     */
    private static LicenseManager licMgr;
    /** Stores B2B Component License.*/
    private Properties B2BLicenseProps = null;
    
    /**
     * Stays true until the first initialize call gets past the DRT comparison. Later calls skip
     * both the seeding and the comparison.
     */
    private boolean firstTime = true;

    /**
     * Random seed passed to memCheck. It is set only on the first initialize, so later calls send
     * the same seed.
     */
    private long baseDRT = 0;
    /**
     * Expected DRT, computed as _transform(baseDRT) and compared with the DRT that memCheck
     * reports.
     */
    private long cachedDRT = 0;

    static Hashtable cachedParams = null;
    
    private LicenseManager() {
    }
    
    /**
     * get the licence manager
     */
    public static LicenseManager getInstance() {
        // Lazy creation. The instance exists only once something asks for it.
        if (licMgr == null)
            licMgr = new LicenseManager();

        return licMgr;
    } 
    
    /**
     * Check License
     */
    void initialize() throws InitException {
        Hashtable params = null;
        Properties p = null;

        try {
            params = new Hashtable();
            // Prepare to check component license and ip address
            p = new Properties();
            p.put("product", "WebLogic Platform");
            p.put("release", "8.1");
            p.put("component", "B2Bi");
            p.put("ip", "");

            // The first call draws a fresh seed and derives the expected DRT from it. Later calls
            // keep both values from that first call.
            if (firstTime) {
                baseDRT = (new Random()).nextLong();
                cachedDRT = _transform(baseDRT);

                cachedParams = params;
            } else {
                params = cachedParams;
            }

            // DRT check B2Bi license
            com.bea.utils.misc.Process process = ProcessManager.memCheck (baseDRT, p);
            // The properties are stored before the DRT comparison below, so they stay set even
            // when that comparison throws.
            B2BLicenseProps = process.getProperties();
            checkTPLicense();

            // DRT compare cached drt with what system returns
            if (firstTime && process.getDRT() != cachedDRT) {
                Server.log.log(HubLogger.CompromisedLicenseLoggable());
                throw new InitException();
            }

            if (firstTime) {
                firstTime = false;
            }

            // Make sure that B2B Developer's license matches with the underneath cluster license
            checkDeveloperLicense();
            
            Server.log.log(HubLogger.SuccessfulValidatedLicenseLoggable());
        } catch (ProcessException ex) {
        	// A failed memCheck surfaces to LicenseService as InitException after the bad-license
        	// message is logged.
        	throw new InitException(Server.log.log(HubLogger.HubFailedWithBadLicenseLoggable()));
        } catch(LicenseException ex) {
            Server.log.log(HubLogger.HubFailedWithBadLicenseLoggable());
            if(Debug.debug) {                
                Debug.debug(97, "Developers License for wls and wli do not match");
                Debug.debug(97, ex.getMessage());
            }

            // Any LicenseException, such as a developer-license mismatch from
            // checkDeveloperLicense, becomes InitException carrying the same message.
            throw new InitException(ex.getMessage());

        }

    }
  
    /**
     * This is used to return to the caller this has bean checked 
     * on System startup
     */ 
    public Properties getComponentLicense() throws LicenseException {
        // If startup never stored the properties, a fresh check runs first. checkLicense throws
        // LicenseException when no license is found.
        if (B2BLicenseProps == null)
            checkLicense();
            
        return B2BLicenseProps;
    }
    
    
    /** 
     * To check the License of the component 
     * For TP Management. 
     */ 
    private void checkLicense() throws LicenseException {
        Properties p = new Properties();
        p.put("product", "WebLogic Platform");
        p.put("release", "8.1");
        p.put("component", "B2Bi");
        long t = (new Random()).nextLong();
        // The seed is transformed before it is sent, but unlike initialize, the returned DRT is
        // not compared here.
        t = _transform(t);

        try{
            com.bea.utils.misc.Process process = ProcessManager.memCheck (t, p);
            B2BLicenseProps = process.getProperties();
        }catch(ProcessException pe) {
            if (Debug.debug) {
                Debug.debug(97, "License Not found For B2B Component");
                Debug.debug(97, pe.getMessage());
            }
            throw new LicenseException("$$$$$$$$$Invalid License $$$$$$$$$$$$$$\n");        
        }
        
    }
    
    /** To check what the number of partners available*/
    private void checkTPLicense() {
        if (B2BLicenseProps.getProperty("partners") != null) {
           if((!B2BLicenseProps.getProperty("partners").equalsIgnoreCase("any")) &&
               (!B2BLicenseProps.getProperty("partners").equalsIgnoreCase("unlimited"))) {
            
            }
        }
        
    }

    
    /**
     * Method to compare wls and b2b dev license
     */
    public void checkDeveloperLicense() throws LicenseException{
        // Requires that initialize or getComponentLicense has already stored the component
        // properties. Otherwise it fails straight away.
        if(this.B2BLicenseProps == null) {
            throw new LicenseException("$$$$$$$$$Invalid License $$$$$$$$$$$$$$\n" + "\t\t $$$$$$$$$$$$$$$$$" + 
                                       "License was Not Checked On Startup" + "$$$$$$$$$$$$$");
        }else {
            Properties p = new Properties();
            p.put("product", "WebLogic Platform");
            p.put("release", "8.1");
            p.put("component", "B2Bi");
            // Same request as the component check, with units set to 16. If memCheck accepts it,
            // the method returns without error.
            p.put("units","16");
            long t = (new Random()).nextLong();
            try {
                ProcessManager.memCheck (t, p);
            }catch(ProcessException pe) {
                // Fallback after the platform check fails: probe for a WebLogic Server 6.1 license
                // with the same units value.
                try {
                    // Check if out of box we have a wls Developer's without wlp
                     
                    Properties props = new Properties();
                    props.put("product", "WebLogic Server");
                    props.put("release", "6.1");
                    props.put("component", "WebLogic");
                    props.put("units","16");
                    long r = (new Random()).nextLong();  
                    ProcessManager.memCheck (r, props);
                    // Reached only when the server license passes and the platform one did not.
                    // The catch below handles only ProcessException, so this LicenseException
                    // reaches the caller. If both checks fail, the method returns quietly.
                    throw new LicenseException("$$$$$$$$$Invalid License $$$$$$$$$$$$$$\n" + "\t\t $$$$$$$$$$$$$$$$$" + 
                                               "WLI Developer's License Does not match with underneath WLS License" + 
                                               "$$$$$$$$$$$$$");
                }catch(ProcessException pre) {
                    // Dont do anything 
                }
            }
        }    
                    
    }
    
    private long _transform(long sect) {
        // XOR with a fixed mask, then add a fixed offset. Long addition wraps on overflow, so
        // every seed maps to some long.
        sect = sect ^ 0xfbeabeabeabeabeaL;
        return sect + 54324596431567550L;
    }
    /**
     * 0 ==> Invalid 
     * 56 ==> export 
     * 128 ==> domestic
     *
     */                
    public int checkEncryptionLicense() {
        // Stays 0 when neither encryption license is found. 128 means domestic and 56 means
        // export.
        int strength = 0; 
        Properties p = new Properties();
        try {
            p.put("product", "WebLogic Platform");
            p.put("release", "8.1");
            // The domestic license is tried first. Success sets the strength to 128 and skips the
            // export check.
            p.put("component", "Encryption/Domestic");
            p.put("ip", "");
            long t = (new Random()).nextLong();
            t = _transform(t);

            ProcessManager.memCheck (t, p);
            strength = 128;
            if (Debug.debug) {
                Debug.debug(97, "Domestic Encryption License found");
            }            
        }
        catch (Exception ex) {
            if (Debug.debug)
                Debug.debug(97, ex.toString());

            try {
                // Reuses the same Properties, changing only the component, so ip is still empty.
                // This memCheck call passes no seed.
                p.put("component", "Encryption/Export");
                ProcessManager.memCheck (p);
                strength = 56;
                if (Debug.debug)
                    Debug.debug(97, "Export Encryption License found");
            }
            catch (Exception ext) {
                if (Debug.debug)
                    Debug.debug(97, ext.toString());
                // Both checks failed. Log the missing license and return 0.
                Server.log.log(HubLogger.NoEncLicLoggable());
            }
            
        }
        
        return strength;
    }                
}
