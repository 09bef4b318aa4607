/*
 * Encrypts and decrypts byte arrays in two PBEWithMD5AndDES layers, using keys derived from a
 * seed. The constructor derives both keys and a padding block once. encrypt runs key1, appends the
 * padding, then runs key2; decrypt undoes these steps in reverse order. On each encrypt call, the
 * owning EncryptionService is asked whether encryption is allowed.
 */
package com.bea.wli.security.encryption;

import com.bea.wlw.runtime.core.util.InternalLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamClass;
import java.io.PushbackInputStream;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import weblogic.jws.util.Logger;

public class
    CipherUtils
{

    /**
     * Package-private, so instances come through EncryptionService; a null seed fails in getKeys
     * with NullPointerException.
     */
    CipherUtils(EncryptionService esvc, String seed)
        throws Exception
    {
        encSvc = esvc;
        pbeParamSpec = getPBEParameterSpec();
        getKeys(seed);
    }

    /**
     * Salt and iteration count are fixed, so the keys and ciphertext depend only on the seed and
     * the input, and stored data stays readable only while these values are unchanged.
     */
    private PBEParameterSpec getPBEParameterSpec()
    {
        byte salt[] = {
            0, 0, 0, 0, 0, 0, 0, 0
        };
        int count = 20;
        PBEParameterSpec pbeParamSpec = new PBEParameterSpec(salt, count);
        return pbeParamSpec;
    }

    /**
     * Key material is built by text concatenation. key1 comes from the seed followed by the octal
     * serialVersionUID of SecurityException. key2 comes from that text followed by the octal
     * serialVersionUID of CipherException. For example, with seed "ab" and octal texts "12" and
     * "34", key1 comes from "ab12" and key2 from "ab1234". Changing either exception's
     * serialVersionUID therefore changes the keys and makes stored ciphertext unreadable.
     */
    private void getKeys(String seed)
        throws Exception
    {
        ObjectStreamClass cl1 = ObjectStreamClass.lookup(securityExceptionClass == null ? (securityExceptionClass = loadClass("com.bea.wli.security.SecurityException")) : securityExceptionClass);
        long k1 = cl1.getSerialVersionUID();
        char c1[] = seed.toCharArray();
        char c2[] = Long.toOctalString(k1).toCharArray();
        char c3[] = new char[c1.length + c2.length];
        System.arraycopy(c1, 0, c3, 0, c1.length);
        System.arraycopy(c2, 0, c3, c1.length, c2.length);
        key1 = getKey(c3);
        // The padding is key1's password text as bytes in the platform default charset, so its
        // length can differ between JVMs with different defaults.
        padding = (new String(c3)).getBytes();
        ObjectStreamClass cl2 = ObjectStreamClass.lookup(cipherExceptionClass == null ? (cipherExceptionClass = loadClass("com.bea.wli.security.encryption.CipherException")) : cipherExceptionClass);
        long k2 = cl2.getSerialVersionUID();
        char c4[] = Long.toOctalString(k2).toCharArray();
        char c5[] = new char[c3.length + c4.length];
        System.arraycopy(c3, 0, c5, 0, c3.length);
        System.arraycopy(c4, 0, c5, c3.length, c4.length);
        key2 = getKey(c5);
    }

    private SecretKey getKey(char pswd[])
        throws Exception
    {
        PBEKeySpec pbeKeySpec = new PBEKeySpec(pswd);
        SecretKeyFactory keyFac = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
        SecretKey secretKey = keyFac.generateSecret(pbeKeySpec);
        return secretKey;
    }

    /**
     * Refuses with CipherException when the service has no encryption strength; any cipher error
     * is also wrapped in CipherException.
     */
    public byte[] encrypt(byte clearText[])
        throws CipherException
    {
        if(!encSvc.isEncryptionEnabled())
        {
            String msg = "No Encryption License found!";
            log.warn(msg);
            throw new CipherException(msg);
        }
        try
        {
            Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");
            // Mode 1 is Cipher.ENCRYPT_MODE. Each doFinal pads to the 8-byte DES block: 5 clear
            // bytes give 8, adding 10 padding bytes gives 18, and the second pass gives 24.
            pbeCipher.init(1, key1, pbeParamSpec);
            byte cipherText1[] = pbeCipher.doFinal(clearText);
            byte cipherText2[] = new byte[cipherText1.length + padding.length];
            for(int i = 0; i < cipherText1.length; i++)
                cipherText2[i] = cipherText1[i];

            for(int i = 0; i < padding.length; i++)
                cipherText2[cipherText1.length + i] = padding[i];

            pbeCipher.init(1, key2, pbeParamSpec);
            byte cipherText3[] = pbeCipher.doFinal(cipherText2);
            return cipherText3;
        }
        catch(Exception e)
        {
            CipherException ce = new CipherException(e);
            throw ce;
        }
    }

    /**
     * Unlike encrypt, makes no license check. Steps run in the reverse of encrypt: mode 2 is
     * Cipher.DECRYPT_MODE, with key2 first and then key1.
     */
    public byte[] decrypt(byte cipherText[])
        throws CipherException
    {
        try
        {
            Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");
            pbeCipher.init(2, key2, pbeParamSpec);
            byte cipherText1[] = pbeCipher.doFinal(cipherText);
            // Drops the trailing padding bytes by length only, without comparing them. Input
            // shorter than the padding gives a negative array size, which the catch turns into
            // CipherException.
            byte cipherText2[] = new byte[cipherText1.length - padding.length];
            for(int i = 0; i < cipherText2.length; i++)
                cipherText2[i] = cipherText1[i];

            pbeCipher.init(2, key1, pbeParamSpec);
            byte clearText[] = pbeCipher.doFinal(cipherText2);
            return clearText;
        }
        catch(Exception e)
        {
            CipherException ce = new CipherException(e);
            throw ce;
        }
    }

    private void setup(SecretKey k1, SecretKey k2)
    {
        key1 = k1;
        key2 = k2;
        padding = k1.getEncoded();
    }

    public static void main(String args[])
        throws Exception
    {
    }

    private static char[] readPasswd(InputStream in)
        throws IOException
    {
        char lineBuffer[];
        char buf[] = lineBuffer = new char[128];
        int room = buf.length;
        int offset = 0;
        int read;
        loop:
        while(true)
        {
            switch(read = in.read())
            {
            case -1:
            case 10: // '\n'
                break loop;

            case 13: // '\r'
                int c2 = in.read();
                if(c2 == 10 || c2 == -1)
                    break loop;
                if(!(in instanceof PushbackInputStream))
                    in = new PushbackInputStream(in);
                ((PushbackInputStream)in).unread(c2);
                break;

            default:
                break;
            }
            if(--room < 0)
            {
                buf = new char[offset + 128];
                room = buf.length - offset - 1;
                System.arraycopy(lineBuffer, 0, buf, 0, offset);
                Arrays.fill(lineBuffer, ' ');
                lineBuffer = buf;
            }
            buf[offset++] = (char)read;
        }
        if(offset == 0)
            return null;
        char ret[] = new char[offset];
        System.arraycopy(buf, 0, ret, 0, offset);
        Arrays.fill(buf, ' ');
        return ret;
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

    /**
     * Logger named after this class, used for the license warning in encrypt.
     */
    private static final Logger log = new InternalLogger((CipherUtils.cipherUtilsClass == null ? (CipherUtils.cipherUtilsClass = loadClass("com.bea.wli.security.encryption.CipherUtils")) : CipherUtils.cipherUtilsClass).getName());
    /**
     * Back-reference to the owning service, consulted on every encrypt call.
     */
    private EncryptionService encSvc;
    private SecretKey key1;
    private SecretKey key2;
    private PBEParameterSpec pbeParamSpec;
    private byte padding[];
    private static final String MD5DES = "PBEWithMD5AndDES";
    private static final long k1 = 8845340113740995584L;
    private static final long k2 = 8845340113740974317L;
    static Class cipherUtilsClass;
    static Class securityExceptionClass;
    static Class cipherExceptionClass;

}
