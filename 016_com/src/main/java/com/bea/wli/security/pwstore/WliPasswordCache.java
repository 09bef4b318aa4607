package com.bea.wli.security.pwstore;

import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.pwstore.PasswordsDocument;
import com.bea.wli.security.encryption.CipherException;
import com.bea.wli.security.encryption.EncryptionService;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.NotFoundException;
import weblogic.utils.encoders.BASE64Decoder;
import weblogic.utils.encoders.BASE64Encoder;

/**
 * This class contains the committed in memory version of the WLI password
 * store.
 */

public class WliPasswordCache {
    // File that contains the wli-domain-id property
    public static final String SEED_FILE_NAME = "wli-domain-id.properties";

    // Property that contains the WLI domain id
    public static final String WLI_ENCRYPTION_SEED = "wli-domain-id";

    // Default value for wli-domain-id
    public static final String SEED_PROPERTY = "169.254.138.94-a14e84.f3816f6a96.-8000";

    /** Log provider. */
    private static final Logger _log = new InternalLogger(WliPasswordCache.class
            .getName());

    /**
     * Maps alias to plaintext password. Hashtable rejects null keys and values, so a null alias or
     * password throws NullPointerException.
     */
    private Hashtable _passwordList; // Key = alias; Value = password

    private EncryptionService _encryptionService;
    
    /**
     * If any step fails, including a missing seed property, the catch below rethrows the error
     * so that passwords are never handled without encryption.
     */
    public WliPasswordCache() {
        _passwordList = new Hashtable();
        try {
            if (_log.isDebugEnabled()) {
                _log.debug("in ctor");
            }
            _encryptionService = new EncryptionService(getSeed());
            // Registers this same instance globally, so other security code encrypts with the same
            // seed.
            com.bea.wli.security.SecurityManager.getInstance().setEncryptionService(_encryptionService);
        }
        catch (Exception e) {
            if (_log.isDebugEnabled()) {
                e.printStackTrace();
            }
            // Setup failed: do not continue without encryption.
            _encryptionService = null;
            throw new RuntimeException("Unable to initialize the password store encryption service", e);
        }
    }
    
    private  String getSeed()
        throws ConfigException,
               IOException    {
        
        ConfigFileManager confMgr = ConfigFileManager.getInstance();
        
        // load the file that contains the encryption seed,
        // creating it with a newly generated seed if it does not exist
        ConfigFile configFile = null;
        // The first run writes the seed file with a newly generated seed, so later runs read back
        // the same value.
        if (confMgr.configFileExists(SEED_FILE_NAME)) {
            configFile = confMgr.getConfigFile(SEED_FILE_NAME);
        }
        else {
            configFile = confMgr.createConfigFile(SEED_FILE_NAME,
                                                  new ByteArrayInputStream(
                                                      (WLI_ENCRYPTION_SEED+"=" +
                                                       generateSeed()).getBytes()));
        }
        
        InputStream is = configFile.getInputStream();
        Properties prop = new Properties();
        prop.load(is);
        // A file without this property raises a RuntimeException. The constructor's
        // catch(Exception) rethrows it.
        String seed = (String)prop.get(WLI_ENCRYPTION_SEED);
        
        if(seed == null) {
            throw new RuntimeException("Encryption seed is null");
        }
        
        return seed;
    }

    private static String generateSeed() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(Integer.toHexString((bytes[i] & 0xff) | 0x100).substring(1));
        }
        return sb.toString();
    }

    /**
     * Replace the entire cache
     * @param pwDoc
     */
    public void replaceCache(PasswordsDocument pwDoc) 
        throws IOException,
               CipherException {
        
        // Entries are read into a new map, which replaces the current one once all are decoded.
        Hashtable newList = new Hashtable();
        PasswordsDocument.Passwords.Password[] pwdArr = pwDoc.getPasswords().getPasswordArray();
            
        for (int i=0; i < pwdArr.length; i++) {
            String pwd = pwdArr[i].getValue();
            byte[] pwdbuf = new BASE64Decoder().decodeBuffer(pwd);
                
            // This only yields the right text if the file was written in the same mode, with or
            // without encryption, that is active now.
            byte[] decryptedpwdbuf = ((_encryptionService != null)? _encryptionService.decrypt(pwdbuf): pwdbuf);
            
            newList.put(pwdArr[i].getAlias(), 
                             new String(decryptedpwdbuf, PasswordStoreConfigManager.PWFILE_CHARSET));    
        }    
        _passwordList = newList;
    }
    
    public Iterator iterator() {
        return _passwordList.keySet().iterator();
    }
    
    public String getPassword(String alias) throws NotFoundException {

        // Because Hashtable holds no null values, null here always means the alias is absent.
        String ret = (String)_passwordList.get(alias); 
        if (ret == null) {
            throw new NotFoundException ("Password alias " + alias + " not found");   
        }
            
        return ret;
    }
    
    /**
     * Returns null, not an empty array, when the cache is empty. Otherwise the order is Hashtable
     * iteration order, which is unspecified.
     */
    public String[] getAliases() {
        String keys[] = null;

        if (_passwordList.size() > 0) {
            keys = new String[_passwordList.size()];
            Iterator iter = _passwordList.keySet().iterator();
            int idx = 0;
            while (iter.hasNext()) {
                keys[idx++] = (String)iter.next();   
            }
        }
        return keys;
    }
    
    public boolean containsAlias(String alias) {
        return _passwordList.containsKey(alias);
    }
    
    public void deletePassword(String alias, PasswordsDocument pwDoc) throws NotFoundException {
        
        // The in-memory entry is removed first. Only the first document element with a matching
        // alias is then removed.
        Object ret = _passwordList.remove(alias);
        
        if (ret == null) {
            throw new NotFoundException ("Password alias " + alias + " not found");   
        }
        
        PasswordsDocument.Passwords.Password[] pwds = pwDoc.getPasswords().getPasswordArray();
        
        for (int i=0; i < pwds.length; i++) {
                if (pwds[i].getAlias().equals(alias)) {
                    pwDoc.getPasswords().removePassword(i);
                    break;
                }
        }
    }
    
    /**
     * Both the map and the document are updated. The map holds plaintext, while the document holds
     * Base64 of the charset bytes, encrypted when a service exists.
     */
    public void setPassword(String alias, String password, PasswordsDocument pwDoc) 
        throws AlreadyExistsException, UnsupportedEncodingException, CipherException {

        if (_passwordList.containsKey(alias)) {
            throw new AlreadyExistsException("Password alias " + alias + " already exist");   
        }
        
        // If encoding or encryption then throws, the map keeps the entry while the document holds
        // an element with only the alias set.
        _passwordList.put(alias, password);
        
        // serialize it
        PasswordsDocument.Passwords.Password pwd = pwDoc.getPasswords().addNewPassword();
        pwd.setAlias(alias);

        byte[] passwordBytes = password.getBytes(PasswordStoreConfigManager.PWFILE_CHARSET);
        byte[] encryptedPassword = (_encryptionService != null
                                    ? _encryptionService.encrypt(passwordBytes): 
                                    passwordBytes);
        
        // The Base64 form is what replaceCache decodes when reading the file.
        pwd.setValue(new BASE64Encoder().encodeBuffer(encryptedPassword));
    }
    
    public int size() {
        return _passwordList.size();
    }
}
