/*
 * Manages stored JNDI provider entries within a configuration session. Every public method calls
 * enterSession before its try block and leaveSession in the finally, so the session is left even
 * when the body throws. On create and update, the caller's entry goes through adjustSecurity,
 * which works on a copy and encrypts the credentials before the resource task stores it. On read,
 * getEntry copies the stored entry, decrypts the username and blanks the password. test and reset
 * act on JndiProviderCache, not on the stored configuration.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.resources.config.UserPassword;
import com.bea.wli.sb.resources.jndi.Constants;
import com.bea.wli.sb.resources.jndi.IJndiProvider;
import com.bea.wli.sb.resources.jndi.JndiProviderManager;
import com.bea.wli.sb.resources.jndi.JndiProviderRepository;
import com.bea.wli.sb.resources.jndi.cache.JndiProviderCache;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.security.EncryptionService;

import javax.naming.Context;
import javax.naming.NamingException;

public class JndiProviderConfiguration
    extends ResourceMBean
    implements JndiProviderConfigurationMBean 
{
    /**
     * Encrypts credentials on writes and decrypts stored usernames on reads.
     */
    private final EncryptionService _es;

    public JndiProviderConfiguration(EncryptionService es, String session) {
        super(NAME, JndiProviderConfigurationMBean.TYPE, session);
        _es = es;
    }

    public void createEntry(String name, JndiProviderEntry jndiProvider)
        throws UserException, ValidationException, CreateException
    {
        enterSession();

        try {
            // A null Ref marks the create path. There an empty password is always rejected, since
            // there is no stored entry to take one from.
            jndiProvider = adjustSecurity(jndiProvider, null);
            Ref ref = JndiProviderManager.getRef(name);

            CreateResourceTask.createResource(getConfigService(), ref, jndiProvider);
        }

        finally {
            leaveSession();
        }
    }

    /**
     * Returns a prepared copy and leaves the caller's object unchanged. A null, empty or
     * whitespace-only username drops the whole UserPassword element, password included. With a
     * non-empty password, both values are encrypted. An empty or null password is accepted only on
     * update when the username matches the stored one; in that case the stored password is kept.
     */
    private JndiProviderEntry adjustSecurity(JndiProviderEntry config, Ref ref)
        throws NotFoundException, UserException
    {
        config = (JndiProviderEntry)config.copy();

        if (config.isSetUserPassword()) {
            UserPassword userPwd = config.getUserPassword();
            String username = userPwd.getUsername();

            if (username == null || username.trim().length() == 0) {
                // If the username is nothing, then completely blow away the UserPassword element.
                config.unsetUserPassword();
            }
            else {
                userPwd.setUsername(_es.encryptOrClear(username));

                String pwd = userPwd.getPassword();

                // If we have a password set, encrypt it.
                if (pwd != null && pwd.length() > 0) {
                    userPwd.setPassword(_es.encryptOrClear(pwd));
                }
                // If we don't, make sure we have a valid username, to either copy from an existing one,
                // or to complain if there isn't one for the update case.
                else {
                    // For the create case
                    if (ref == null) {
                        String msg = Constants.VALIDATION_PASSWORD_CANNOT_BE_NULL.get(Constants.getLocale());
                        throw new UserException(msg);
                    }

                    JndiProviderEntry existingConfig = JndiProviderRepository.getInstance().getEntry(ref, false);

                    UserPassword existingUserPwd = existingConfig.getUserPassword();

                    // The stored username is held encrypted, so it is decrypted before the
                    // comparison. The local username variable still holds the plaintext the caller
                    // sent, even though userPwd already has the encrypted form.
                    String existingUsername =
                        (existingUserPwd == null) ? null : _es.decryptOrClear(existingUserPwd.getUsername());

                    // If the stored entry has no UserPassword, existingUsername is null and this
                    // throws, so existingUserPwd is non-null below. Example: the caller sends
                    // "admin" with an empty password, the stored username decrypts to "admin", and
                    // the stored password is reused.
                    if (!username.equals(existingUsername)) {
                        String msg = Constants.VALIDATION_PASSWORD_CANNOT_BE_NULL.get(Constants.getLocale());
                        throw new UserException(msg);
                    }
                    
                    // The stored password is copied as it is, without another encryptOrClear pass.
                    userPwd.setPassword(existingUserPwd.getPassword());
                }
            }
        }

        return config;
    }

    /**
     * Unlike createEntry, this passes the Ref to adjustSecurity, so an empty password can mean
     * keep the stored one.
     */
    public void updateEntry(Ref ref, JndiProviderEntry jndiProvider)
        throws UserException, ValidationException, UpdateException
    {
        enterSession();

        try {
            jndiProvider = adjustSecurity(jndiProvider, ref);

            UpdateResourceTask.updateResource(getConfigService(), ref, jndiProvider);
        }

        finally {
            leaveSession();
        }
    }

    public JndiProviderEntry getEntry(Ref ref) throws NotFoundException, UserException {
        enterSession();

        try {
            JndiProviderEntry entry = JndiProviderRepository.getInstance().getEntry(ref, false);

            // The copy lets decrypting and blanking proceed without altering the repository's
            // entry.
            entry = (JndiProviderEntry)entry.copy();

            if (entry.isSetUserPassword()) {
                UserPassword userPwd = entry.getUserPassword();

                // Decrypt.
                try {
                    String username = userPwd.getUsername();
                    username = _es.decryptOrClear(username);
                    userPwd.setUsername(username);
                }
                catch (Exception e) {
                    String msg = Constants.ERROR_DECRYPTION_USERNAME.get(Constants.getLocale());
                    throw new UserException(msg);
                }

                // The stored password is never handed out.
                userPwd.setPassword("");
            }

            return entry;
        }

        finally {
            leaveSession();
        }
    }

    public void test(Ref ref) throws NotFoundException, UserException {
        enterSession();
        
        try {
            IJndiProvider jndiPvd = JndiProviderCache.getCache().getResource(ref);
            // Succeeds only if a context can be obtained from the cached provider; that context is
            // closed at once.
            Context jndiCtx = jndiPvd.getContext(false);
            jndiCtx.close();
        }
        catch (NotFoundException e) {
            throw e;
        }
        catch (NamingException e) {
            // Naming failures are converted by Constants.wrapNamingException and rethrown with
            // that exception's message and cause.
            ResourceException re = Constants.wrapNamingException(e);
            throw new UserException(re.getMessage(), re.getCause());
        }
        catch (Exception e) {
            throw new UserException(e.getMessage(), e);
        }
        finally {
            leaveSession();
        }
    }

    public void reset(Ref ref) {
        enterSession();

        try {
            // Only the cached provider is dropped; the stored configuration is untouched.
            JndiProviderCache.getCache().removeResource(ref);
        }
        finally {
            leaveSession();
        }
    }

}
