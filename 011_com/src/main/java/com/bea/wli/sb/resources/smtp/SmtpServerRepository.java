package com.bea.wli.sb.resources.smtp;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.resources.config.SmtpServerEntry;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.util.Refs;

import java.util.Set;

/**
 * Stores SMTP server entries with username and password encrypted by the encryption service.
 * Readers choose whether the password is blanked or decrypted.
 */
public class SmtpServerRepository extends DefaultResourceRepository<SmtpServerEntry> {
    private static SmtpServerRepository SINGLETON = null;

    private final EncryptionService _es;

    private SmtpServerRepository(ConfigService configService,
                                 EncryptionService es) {
        super("SMTPServer", configService);
        _es = es;
    }

    /**
     * Starts up Smtp resource.
     */
    public static void init(ConfigService configService,
                                                EncryptionService es) throws Exception {
        // Must be called once, before any getInstance call. The assertions guard this only when
        // they are enabled.
        assert SINGLETON == null;
        SINGLETON = new SmtpServerRepository(configService, es);
    }

    public static SmtpServerRepository getInstance() {
        assert SINGLETON != null;
        return SINGLETON;
    }

    /**
     * Creates a new SMTP server.
     *
     * Note that the passed smtpServerEntry will have a clear text password.
     *
     * @param name          server name
     * @param smtpServerEntry server description, including password in clear text
     * @return server ref
     * @throws CreateException   if validation or creation fails
     */
    public Ref createEntry(String name, SmtpServerEntry smtpServerEntry)
            throws UserException, ValidationException, CreateException {
        // Any failure, including UserException and ValidationException from validation, is
        // rethrown wrapped in CreateException.
        try {
            SmtpServerEntry s = _validatePasswordForCreate(smtpServerEntry);
            // New servers always go into the system SMTP folder.
            Ref ref = new Ref("SMTPServer", Refs.SYSTEM_SMTP_FOLDER, name);
            CreateResourceTask.createResource(getConfigService(), ref, s);
            return ref;
        } catch (Exception e) {
            throw new CreateException(e.getMessage(), e);
        }
    }

    /**
     * Updates a SMTP server.
     *
     * Note that the passed smtpServerEntry will have a clear text password.
     *
     * @param ref   server ref
     * @param smtpServerEntry the updated server entry
     * @throws UserException              if user error
     * @throws ValidationException        if fail validation
     * @throws com.bea.wli.config.component.UpdateException other errors
     */
    public void updateEntry(Ref ref, SmtpServerEntry smtpServerEntry) throws UserException, ValidationException, UpdateException {
        // Validation works on a copy, so the caller's entry keeps its clear-text values.
        SmtpServerEntry s = _validatePasswordForUpdate(ref, smtpServerEntry);
        UpdateResourceTask.updateResource(getConfigService(), ref, s);
    }

    @Override
    public SmtpServerEntry getEntry(Ref ref) throws NotFoundException {
        return getEntry(ref, true); // default behavior: blank password, decrypted user name
    }

    @Override
    public SmtpServerEntry getEntry(Ref ref, boolean secure) throws NotFoundException {
       // Always reads through the parent with true. The secure flag here only decides whether the
       // password is blanked or decrypted.
       SmtpServerEntry entry = super.getEntry(ref, true);
       // Secure reads return an empty password, but the username is still decrypted below.
       if (secure)
           entry.setPassword("");
       else {
           if (entry.isSetPassword())
               entry.setPassword(_es.decrypt(entry.getPassword()));
       }
       
       // The username is stored encrypted, so it is decrypted on both paths.
       if (entry.isSetUsername())
           entry.setUsername(_es.decrypt(entry.getUsername()));

       return entry;
   }

    /**
     * Get the default SMTP Server entry
     * @throws NotFoundException
     * @throws UserException
     */
    public Ref getDefaultEntry()
        throws UserException, NotFoundException {
        // Scans every entry. Returns null when no server is flagged as default, and throws
        // UserException when two or more are.
        Set<Ref> serverList = getRefs(null);
        Ref defaultRef = null;
        boolean defaultFound = false;
        for (Ref r : serverList) {
            SmtpServerEntry s = getEntry(r);
            if (s.getIsDefault()) {
               if (defaultFound) {
                   final String msg = Constants.VALIDATION_MULTIPLE_DEFAULT_SMTP_SERVERS_EXIST.get(Constants.getLocale());
                   throw new UserException(msg);
               }
               defaultRef = r;
               defaultFound = true;
            }
        }
        return defaultRef;
    }

    /**
     * Update a SMTP server entry and makes it default.
     */
    public void makeDefaultEntry(Ref ref, SmtpServerEntry smtpServerEntry)
        throws UserException, ValidationException, UpdateException {
        // set smtp Server as new default
        smtpServerEntry.setIsDefault(true);

        //unset default on previous default
        Set<Ref> serverList = getRefs(null);
        // Every other entry still flagged as default is cleared first. The new default is written
        // last.
        for (Ref r : serverList) {
            SmtpServerEntry s = getEntry(r);
            if (!r.getLocalName().equals(ref.getLocalName()) && s.getIsDefault()) {
                // getEntry blanks the password and the username is unchanged, so updateEntry keeps
                // the stored password. The copy leaves the fetched entry untouched.
                SmtpServerEntry clone = (SmtpServerEntry) s.copy();
                clone.setIsDefault(false);
                updateEntry(r, clone);
            }
        }

        // The caller's entry goes through the same password rules as a normal update.
        updateEntry(ref, smtpServerEntry);
    }

    /**
     * Same as getEntry(ref), except that the password is in clear text.
     */
    SmtpServerEntry getClearTextEntry(Ref ref) throws NotFoundException {
        // Reads the stored, encrypted form and decrypts both fields. Package callers only.
        SmtpServerEntry entry = super.getEntry(ref, true);
        return getClearTextEntry(entry);
    }

    /**
     * Decrypts in place and returns the same object, so callers pass a copy if the original must
     * stay encrypted. Null or empty fields are left as they are.
     */
    SmtpServerEntry getClearTextEntry(SmtpServerEntry entry) {
    	if (entry.getUsername() != null && entry.getUsername().length() > 0)
            entry.setUsername(_es.decrypt(entry.getUsername()));
    	if (entry.getPassword() != null && entry.getPassword().length() > 0)
    		entry.setPassword(_es.decrypt(entry.getPassword()));
        return entry;
    }

    EncryptionService getEncryptionService() {
        return _es;
    }

    /**
     * No username means both credentials are removed. Username with password means both are
     * encrypted. Username without password keeps the stored password, but only if the username
     * equals the stored one; otherwise UserException is thrown.
     */
    private SmtpServerEntry _validatePasswordForUpdate(Ref ref, SmtpServerEntry smtpServerEntry)
            throws UserException, NotFoundException {
        final SmtpServerEntry newEntry = (SmtpServerEntry) smtpServerEntry.copy();

        if (smtpServerEntry.getUsername() != null && smtpServerEntry.getUsername().length() > 0) // semantics: username is required. If password is not specified, default to the existing one.
        {
	    	if (smtpServerEntry.getPassword() != null && smtpServerEntry.getPassword().length() > 0) {
	             // new password specified, use it!
	             newEntry.setUsername(_es.encryptIfCleartext(smtpServerEntry.getUsername()));
	             newEntry.setPassword(_es.encryptIfCleartext(smtpServerEntry.getPassword()));
	        }
	        else {
	             // Stored credentials are decrypted so the username can be compared in clear text.
	             SmtpServerEntry existingEntry = getClearTextEntry(ref);
	             // user didn't specify password.
	             // apply two rules:
	             // 1. if username remains the same, then leave password alone
	             // 2. otherwise, require a password.
	             if (!smtpServerEntry.getUsername().equals(_es.decryptIfEncrypted(existingEntry.getUsername())))
	             {
	                final String msg = Constants.VALIDATION_PASSWORD_CANNOT_BE_NULL.get(Constants.getLocale());
	                throw new UserException(msg);
	             }
	             newEntry.setUsername(_es.encryptIfCleartext(existingEntry.getUsername()));
	        	 newEntry.setPassword(_es.encryptIfCleartext(existingEntry.getPassword()));
	        }
        }
        else {
        	// A null or empty username clears both fields, so a password is never stored without a
        	// username.
        	if(newEntry.isSetPassword())  newEntry.unsetPassword();
        	if(newEntry.isSetUsername())  newEntry.unsetUsername();
        }
        return newEntry;
    }

    /**
     * Unlike update, create has no stored password to fall back on, so a username always requires
     * a password.
     */
    private SmtpServerEntry _validatePasswordForCreate(SmtpServerEntry smtpServerEntry)
            throws UserException {
        final SmtpServerEntry newEntry = (SmtpServerEntry) smtpServerEntry.copy();

        if (smtpServerEntry.getUsername() != null && smtpServerEntry.getUsername().length() > 0)
        {
        	// An empty password counts as missing, the same as null.
        	if (smtpServerEntry.getPassword() == null || smtpServerEntry.getPassword().length() <= 0) {
                 final String msg = Constants.VALIDATION_PASSWORD_CANNOT_BE_NULL.get(Constants.getLocale());
                 throw new UserException(msg);
             }
            newEntry.setUsername(_es.encryptIfCleartext(smtpServerEntry.getUsername()));
            newEntry.setPassword(_es.encryptIfCleartext(smtpServerEntry.getPassword()));
        }
        else {
        	if(newEntry.isSetPassword())  newEntry.unsetPassword();
        	if(newEntry.isSetUsername())  newEntry.unsetUsername();
        }
        return newEntry;
    }
}
