package com.bea.wli.sb.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.server.UID;
import java.util.Random;

/**
 * Creates GUIDs that combine a hashed host address with a UID.
 */
public class Guid {

    /**
     * Set by the first call whose host lookup succeeds. Every later call reuses it.
     */
    private static String cachedAndHashedHostAddress = null;

    /**
     * Replace : with .
     * Replace [ with (
     * Replace ] with )
     */
    public static String generateGuid () {
        UID uid = new UID();
        String iastr = null;
        if (cachedAndHashedHostAddress != null) {
            iastr = cachedAndHashedHostAddress;
        }
        else {
            try {
                InetAddress ia = InetAddress.getLocalHost();

                // Hash the IP address rather than the host name.
                int hash = ia.getHostAddress().hashCode();
                // Seeding with the current time makes the prefix differ between processes on the
                // same host, even though they share an address hash.
                long initvalue = new Random(System.currentTimeMillis()).nextLong()+hash;
                // Guarantee number is positive.
                if (initvalue < 0) {
                    initvalue = -initvalue;
                }
                cachedAndHashedHostAddress = Long.toString(initvalue);
                iastr = cachedAndHashedHostAddress;
            }
            catch (UnknownHostException uhe) {
                // This prefix is not cached, so the next call tries the host lookup again.
                iastr = "uknownhost";
            }
        }
        String guid = iastr+"-"+uid.toString();
        // UID text contains ':' and may contain brackets. These are swapped as the method comment
        // lists.
        guid = guid.replace(':','.');
        guid = guid.replace('[','(');
        guid = guid.replace(']',')');
        return guid;
    }

    /**
     *  Just generate the "uid" part of the GUID.
     */
    public static String generateUID() {
        return new UID().toString();
    }
}
