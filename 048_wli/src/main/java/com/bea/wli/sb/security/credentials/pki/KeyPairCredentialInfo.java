package com.bea.wli.sb.security.credentials.pki;

import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.security.ProxyServiceProviderResource;

import java.io.Serializable;

/**
 * Java bean carrying information about a PKI private key credential and how it can be
 * used.
 *
 * <p>
 * A KeyPairCredentialInfo holds an encrypted key alias and a credential purpose, together
 * with either an encrypted password or, for 2.1-compatible keys, a 2.1 resource.
 * </p>
 */
public final class KeyPairCredentialInfo implements Serializable
{
    /** Version number for serialization. */
    static final long serialVersionUID = 1L;

    // set once dispose() has been called
    private boolean _disposed = false;
    /**
     * All four fields are final. Exactly one of _password and _resource21 is non-null, and that
     * case decides whether the key is 2.1-compatible.
     */
    private final String _alias;                                     // encrypted key alias
    private final String _password;                                  // encrypted password, null for 2.1-compatible keys
    private final ProxyServiceProvider.CredentialPurpose _purpose;   // purpose, never null
    private final ProxyServiceProviderResource _resource21;           // 2.1 resource, null unless 2.1-compatible


    /**
     * Returns an instance of the KeyPairCredentialInfo bean.
     *
     * @param   alias
     *          An encrypted key alias.
     * @param   password
     *          The encrypted password for the PKI private key credential.
     * @param   purpose
     *          The credential purpose.
     *
     * @return  The non-null, new instance of the KeyPairCredentialInfo bean.
     *
     * @throws  IllegalArgumentException
     *          If <tt>alias</tt> or <tt>password</tt> is <tt>null</tt> or not
     *          encrypted, or if <tt>purpose</tt> is
     *          <tt>null</tt> or is not a recognized value.
     * @throws  IllegalStateException
     *          If the encryption service has not been set.
     */
    public static KeyPairCredentialInfo getInstance(
        String alias,
        String password,
        ProxyServiceProvider.CredentialPurpose purpose)
    {
        // A null password fails here with IllegalArgumentException from isEncrypted(). Without an
        // encryption service, IllegalStateException is thrown before any instance is built.
        if(!PKICredentialUtils.isEncrypted(password))
            throw new IllegalArgumentException();

        return new KeyPairCredentialInfo(alias,password,purpose,null);
    }

    /**
     * Returns an instance of the KeyPairCredentialInfo bean for a 2.1-compatible credential.
     *
     * @param   alias
     *          An encrypted key alias.
     * @param   purpose
     *          The credential purpose.
     * @param   resourceId21
     *          The non-null 2.1 resource Id.
     *
     * @return  The non-null, new instance of the KeyPairCredentialInfo bean.
     *
     * @throws  IllegalArgumentException
     *          If <tt>alias</tt> is <tt>null</tt> or not encrypted, or if
     *          <tt>purpose</tt> is <tt>null</tt> or is not a recognized value,
     *          or if <tt>resourceId21</tt> is <tt>null</tt>.
     * @throws  IllegalStateException
     *          If the encryption service has not been set.
     */
    public static KeyPairCredentialInfo get21CompatInstance(
        String alias,
        ProxyServiceProvider.CredentialPurpose purpose,
        ProxyServiceProviderResource resourceId21) 
    {
        // Rejects a null resource as well as any resource that is not a
        // ProxyServiceProviderResource.
        PKICredentialUtils.validate21Resource(resourceId21);
        
        // A null password is what marks the instance as 2.1-compatible. It satisfies the
        // exactly-one rule in the constructor.
        return new KeyPairCredentialInfo(alias,null,purpose,resourceId21);
    }

    private KeyPairCredentialInfo(
        String alias,
        String password,
        ProxyServiceProvider.CredentialPurpose purpose,
        ProxyServiceProviderResource resourceId21)
    {
        // Checked in this order: alias, then purpose, then the password/resource pairing. A null
        // alias throws IllegalArgumentException, and a missing encryption service throws
        // IllegalStateException.
        if(!PKICredentialUtils.isEncrypted(alias))
            throw new IllegalArgumentException();
        PKICredentialUtils.validatePurpose(purpose);

        // exactly one of password and resourceId21 must be given
        if(password==null && resourceId21==null)
            throw new IllegalArgumentException();
        else if(password!=null && resourceId21!=null)
            throw new IllegalArgumentException();

        _alias = alias;
        _password = password;
        _purpose = purpose;
        _resource21 = resourceId21;
    }

    /**
     * Returns a new instance of the bean with the same alias, password,
     * purpose and resource id.
     *
     * @return  The non-null, new instance of the KeyPairCredentialInfo bean.
     *
     * @throws  IllegalStateException
     *          If the object has been disposed.
     */
    public KeyPairCredentialInfo copy()
    {
        checkDisposed();        
        // Runs the full constructor validation again, so copying also needs the encryption service
        // to be set.
        return new KeyPairCredentialInfo(_alias,_password,_purpose,_resource21);
    }
    
    /**
     * Unsupported operation; use {@link #copy()} instead.
     *
     * @return  N/A
     *
     * @throws  CloneNotSupportedException
     */
    protected Object clone()
        throws CloneNotSupportedException
    {
        // Blocked so that every duplicate goes through copy() and its validation and disposal
        // check.
        throw new CloneNotSupportedException();
    }

    /**
     * Instances cannot be compared with equals, or used as keys in hash-based collections, because
     * both methods always throw.
     */
    public boolean equals(
        Object o)
    {
        throw new UnsupportedOperationException();
    }

    public int hashCode()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns a string representation of the object.
     *
     * @return  The non-null string representation.
     */
    public String toString()
    {
        // Unlike the getters, toString() does not throw after dispose(), so it stays usable in
        // logs.
        if(_disposed) // diagnostic
            return "KeyPairCredentialInfo" +
                '[' +
                "--disposed--" +
                ']';

        StringBuffer buf = new StringBuffer();
        buf.append("[KeyPairCredentialInfo");
        // The password is never included in the string form.
        buf.append("; alias: ").append(_alias);
        buf.append("; purpose: ").append(_purpose);
        if(_resource21!=null)
            buf.append("; resourceId21: ").append(_resource21);
        buf.append("]");
        return buf.toString();
    }

    /**
     * Returns the key alias.
     *
     * @return  The non-null key alias.
     *
     * @throws  IllegalStateException
     *          If the object has been disposed.
     */
    public String getAlias()
    {
        checkDisposed();
        // post: return!=null
        
        return _alias;
    }

    /**
     * Returns the key password.  The password is used with obtaining the
     * private key for signing or wss-token inclusion.
     *
     * @return  The key password, or <tt>null</tt> for a 2.1-compatible key.
     *
     * @throws  IllegalStateException
     *          If the object has been disposed.
     */
    public String getPassword()
    {
        checkDisposed();
        // post: return!=null=>isEncrypted(return)
        
        return _password;
    }       

    /**
     * Returns the purpose.  The purpose describes how the key is used in the
     * work manager and credential manager.
     *
     * @return  The non-null purpose.
     *
     * @throws  IllegalStateException
     *          If the object has been disposed.
     */
    public ProxyServiceProvider.CredentialPurpose getPurpose()
    {
        checkDisposed();
        // post: return!=null
        
        return _purpose;
    }

    /**
     * Returns the 2.1 resource Id.
     *
     * @return  The 2.1 resource Id, or <tt>null</tt> if this is not a 2.1-compatible key.
     *
     * @throws  IllegalStateException
     *          If the object has been disposed.
     */
    public ProxyServiceProviderResource getResource21()
    {
        checkDisposed();
        // post: return==null<=>!is21CompatKey()
        
        return _resource21;
    }
    
    /**
     * Returns true if getResource21()!=null.
     *
     * @return  True if getResource21()!=null.
     *
     * @throws  IllegalStateException
     *          If the object has been disposed.
     */
    public boolean is21CompatKey()
    {
        checkDisposed();
        // post: return==(getResource21()!=null)
        
        return _resource21!=null;
    }

    /**
     * Marks the object as disposed.  Any access to its properties after the
     * object has been disposed results in an IllegalStateException.
     */
    public void dispose()
    {
        // Idempotent. Nothing resets the flag, so a disposed instance cannot be reused, only
        // replaced by a copy taken earlier.
        if(_disposed)
            return;

        _disposed = true;
    }

    private void checkDisposed()
    {
        if(_disposed)
            throw new IllegalStateException("ServiceAccount already disposed");
    }
}
