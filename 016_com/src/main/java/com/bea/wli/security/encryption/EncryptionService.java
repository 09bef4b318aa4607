/*
 * Guards encryption behind a license check and delegates the work to a CipherUtils built from a
 * caller's seed. The constructor first probes for a domestic license, then an export one,
 * recording 128 or 56 as the strength, or leaving it at 0. It then builds CipherUtils, which calls
 * back into isEncryptionEnabled on each encrypt.
 */
package com.bea.wli.security.encryption;

import com.bea.utils.misc.ProcessManager;
import com.bea.wlw.runtime.core.util.InternalLogger;

import java.util.Properties;
import java.util.Random;

import weblogic.jws.util.Logger;

public class
    EncryptionService
{

    /**
     * A missing license does not fail construction, only later encrypt calls. Key setup errors,
     * such as a null seed, come out as an unchecked RuntimeException.
     */
    public EncryptionService(String seed)
    {
        try
        {
            checkEncryptionLicense();
            cu = new CipherUtils(this, seed);
        }
        catch(Exception e)
        {
            if(log.isDebugEnabled())
                e.printStackTrace();
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public byte[] encrypt(byte clearText[])
        throws CipherException
    {
        return cu.encrypt(clearText);
    }

    public byte[] decrypt(byte cipherText[])
        throws CipherException
    {
        return cu.decrypt(cipherText);
    }

    private void checkEncryptionLicense()
    {
        // The same Properties object is reused for the export check, with only the component entry
        // replaced.
        Properties p = new Properties();
        try
        {
            p.put("product", "WebLogic Platform");
            p.put("release", "8.1");
            p.put("component", "Encryption/Domestic");
            p.put("ip", "");
            // The first check also receives a value derived from a fresh random long on each call.
            long t = (new Random()).nextLong();
            t = (t ^ 0xfbeabeabeabeabeaL) + 54324596431567550L;
            ProcessManager.memCheck(t, p);
            encStrength = 128;
            if(log.isDebugEnabled())
                log.debug("Domestic Encryption License found");
        }
        catch(Exception ex)
        {
            if(log.isDebugEnabled())
                log.debug(ex.toString());
            try
            {
                p.put("component", "Encryption/Export");
                ProcessManager.memCheck(p);
                encStrength = 56;
                if(log.isDebugEnabled())
                    log.debug("Export Encryption License found");
            }
            catch(Exception ext)
            {
                if(log.isDebugEnabled())
                    log.debug(ext.toString());
                // encStrength stays 0 here, so isEncryptionEnabled reports false.
                log.warn("No Encryption License found.");
            }
        }
    }

    public boolean isEncryptionEnabled()
    {
        // Nonzero means either license was found.
        return encStrength != 0;
    }

    public boolean isDomesticEncryption()
    {
        // True only for the 128 domestic strength; export (56) and none (0) give false.
        return encStrength == 128;
    }

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException cnfe)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(cnfe);
        }
    }

    private static final Logger log = new InternalLogger((EncryptionService.encryptionServiceClass == null ? (EncryptionService.encryptionServiceClass = loadClass("com.bea.wli.security.encryption.EncryptionService")) : EncryptionService.encryptionServiceClass).getName());
    private static final String PRODUCT_RELEASE = "8.1";
    private static final int DOMESTIC_STRENGTH = 128;
    private static final int EXPORT_STRENGTH = 56;
    private CipherUtils cu;
    private int encStrength;
    static Class encryptionServiceClass;

}
