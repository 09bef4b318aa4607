/*
 * Caches successful logins so that repeated authentications with the same user name and password
 * skip the AuthenticationService until the entry expires. authenticate looks up the user's
 * CacheEntry, and verify returns a rebuilt subject only if the entry is unexpired and a salted
 * SHA-1 digest of the supplied credentials matches the stored one. Otherwise the service is called
 * and a fresh entry replaces the old one. The password argument itself is not kept, only its
 * digest and copies of the subject's principals and credentials. A read-write lock guards the
 * size-bounded map, and each thread keeps its own MessageDigest.
 */
package com.bea.wli.sb.security.authentication;

import com.bea.security.utils.random.SecureRandomData;
import com.bea.wli.sb.security.AuthenticationService;
import com.bea.wli.sb.security.SecurityModuleDebug;
import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.security.auth.login.LoginException;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.SecurityServiceManager;

/**
 * Authentication cache of bounded size with cache elements that expire after
 * a certain time.
 */
public final class BoundedTTLAuthenticationCache implements AuthenticationCache {

	private final AuthenticatedSubject _kernelId;
	private static final String DIGEST_ALGORITHM = "SHA-1";
	private static final String CHARSET = "UTF-16";
	private static final int SALT_LENGTH = 8;
	/**
	 * MessageDigest instances are not thread-safe, so each thread lazily gets its own and reuses
	 * it on every call; digest resets it before each use.
	 */
	private final ThreadLocal<MessageDigest> _messageDigest = new ThreadLocal<MessageDigest>() {
		protected MessageDigest initialValue() {
			try {
				return MessageDigest.getInstance(DIGEST_ALGORITHM);
			} catch (NoSuchAlgorithmException e) {
				debug("could not get a MessageDigest instance", e);
				throw new RuntimeException(e);
			}
		}
	};

	private final AuthenticationService _as;
	private final Cache _cache;
	/**
	 * Time to live in milliseconds, since it is added to System.currentTimeMillis(); zero is
	 * accepted and makes every entry expire as soon as it is created.
	 */
	private final int _ttl;

	/**
	 * Creates a new bounded TTL authentication cache instance.
	 * @param as the authentication service
	 * @param ttl the time to live of the cache entries
	 * @param maxSize the maximum size of the cache
	 * @param kernelId the trusted subject
	 * @return a new bounded TTL authentication cache instance
	 * @throws Exception if an exceptional condition occurs. 
	 */

	public static AuthenticationCache getInstance(
		AuthenticationService as,
		int ttl, int maxSize,
        AuthenticatedSubject kernelId) throws Exception {

		return new BoundedTTLAuthenticationCache(as, ttl, maxSize, kernelId);
	}

	private BoundedTTLAuthenticationCache(
		AuthenticationService as,
		int ttl, int maxSize,
        AuthenticatedSubject kernelId) throws  Exception {

		// The kernel identity is checked before the arguments are validated; the same subject is
		// later used to read and write private credentials.
		SecurityServiceManager.checkKernelIdentity( kernelId );

        _kernelId = kernelId;
		if( as == null ) {
			throw new IllegalArgumentException( "null authentication service" );
		}
		if( ttl < 0 ) {
			throw new IllegalArgumentException( "ttl must be positive" );
		}
		_as = as;
		_ttl = ttl;
		_cache = new Cache( maxSize/2, 0.75f, maxSize );
		try {
			// Probing the algorithm and the charset here makes a missing one fail construction as
			// a checked Exception, instead of surfacing later inside authenticate as a
			// RuntimeException.
			MessageDigest.getInstance(DIGEST_ALGORITHM);
		} catch (NoSuchAlgorithmException e) {
			throw new Exception(e);
		}
		try {
			Charset.forName(CHARSET);
		} catch (UnsupportedCharsetException e) {
			debug("could not find the " + CHARSET + " character set", e);
			throw new Exception(e);
		}
	}

	private MessageDigest getMessageDigest() {
		return _messageDigest.get();
	}

	/**
	 * Handler for the integral data associated with the authenticating subject.
	 */
	private static final class SubjectInfo {
		/**
		 * Unmodifiable copies taken when the entry is created, so later changes to the original
		 * subject's sets do not reach the cache.
		 */
		private final Set<? extends Object> _principals, _privateCredentials, _publicCredentials;

		private SubjectInfo( AuthenticatedSubject s, AuthenticatedSubject kernelId ) {
			_principals = Collections.unmodifiableSet( new HashSet<Object>( s.getPrincipals() ) );
			// Private credentials can only be read with the kernel identity, and any nested
			// AuthenticatedSubject among them is dropped by filter before caching.
			_privateCredentials = Collections.unmodifiableSet( filter( new HashSet<Object>( s.getPrivateCredentials( kernelId ) ) ) );
			_publicCredentials = Collections.unmodifiableSet( new HashSet<Object>( s.getPublicCredentials() ) );
		}

		private AuthenticatedSubject getSubject( AuthenticatedSubject kernelId ) {
			// Each cache hit builds a new AuthenticatedSubject from the stored sets rather than
			// handing out one shared instance.
			final AuthenticatedSubject s = new AuthenticatedSubject( false, (Set) _principals );
			s.getPublicCredentials().addAll( _publicCredentials );
			s.getPrivateCredentials( kernelId ).addAll( _privateCredentials );
			return s;
		}

		private static Set<? extends Object> filter( Set<? extends Object> objects ) {
			for( Iterator<? extends Object> i = objects.iterator(); i.hasNext(); ) {
				if( i.next() instanceof AuthenticatedSubject ) i.remove();
			}
			return objects;
		}
	}

	/**
	 * A cache entry consists of the username, the expiration time and a hash
	 * ({@link CacheEntry#_hash}) that protects the cache against entities
	 * trying to hijack cached objects. The hash is the SHA-1 digest of
	 * username, password, expiration time and salt, in that order.
     * The value of {@code salt} is based on a SecureRandomData singleton instance,
     * and it is used to guard against people using a rainbow table to recover
	 * password values.
	 */
	private static final class CacheEntry {
		private final String _username;
		private final long _expirationTime;
		private final byte[] _expirationTimeBytes, _salt, _hash;
		private final SubjectInfo _subject;

		private CacheEntry( String username, String password, AuthenticatedSubject subject, long expirationTime, MessageDigest md, AuthenticatedSubject kernelId ) {
			if( username == null ) {
				throw new IllegalArgumentException( "null username" );
			}
			if( password == null ) {
				throw new IllegalArgumentException( "null password" );
			}
			if( subject == null ) {
				throw new IllegalArgumentException( "null subject" );
			}
			_username = username;
			_expirationTime = expirationTime;
			// A fresh 8-byte random salt per entry means two entries for the same user and
			// password still get different hashes.
			_salt = SecureRandomData.getInstance().getRandomBytes( SALT_LENGTH );
			try {
				_expirationTimeBytes = Long.toHexString( _expirationTime ).getBytes( CHARSET );
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
			_hash = digest( md, username, password, _expirationTimeBytes, _salt );
			_subject = new SubjectInfo( subject, kernelId );
		}
		
		@Override
		public boolean equals( Object o ) {
			if( this == o ) return true;
			else if( o == null || getClass() != o.getClass() ) return false;
			final CacheEntry other = (CacheEntry) o;
			// Entries compare by user name and hash only, so because of the random salt, entries
			// built separately for the same credentials are not equal.
			return _username.equals( other._username ) && Arrays.equals( _hash, other._hash );
		}

		@Override
		public int hashCode() {
			int result = _username.hashCode();
			result = 31 * result + Arrays.hashCode( _hash );
			return result;
		}
		
		private AuthenticatedSubject verify( String username, String password, MessageDigest md, AuthenticatedSubject kernelId ) {
			final long currentTime = System.currentTimeMillis();
			// An entry counts as expired from the exact millisecond of its expiration time onward;
			// with ttl 0 the current time already equals the expiration time, so this always
			// returns null.
			if( currentTime >= _expirationTime ) return null;
			final byte[] hash2 = digest( md, username, password, _expirationTimeBytes, _salt );
			// A wrong password gives a different digest, so the entry is not used; it stays in the
			// map until a successful login replaces it or it is evicted.
			if( !Arrays.equals( hash2, _hash) ) return null;
			return _subject.getSubject( kernelId );
		}
		
		private byte[] digest( MessageDigest md, String username, String password, byte[] expirationTime, byte[] salt ) {
			try {
				// Reset clears anything left in the thread's digest. The fields are then fed in
				// the fixed order user name, password, expiry, salt, and construction and verify
				// must use that same order.
				md.reset();
				md.update( username.getBytes( CHARSET ) );
				md.update( password.getBytes( CHARSET ) );
				md.update( expirationTime );
				md.update( salt );
				return md.digest();
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
		}
	}

	private static final class Cache {
		private final LinkedHashMap<String, CacheEntry> _m;
		private final ReadWriteLock _l = new ReentrantReadWriteLock();
		private final Lock _readLock = _l.readLock();
		private final Lock _writeLock = _l.writeLock();
		private final int _maxSize;

		private Cache( int initialCapacity, float loadFactor, final int maxSize ) {
			_maxSize = maxSize;
			_m = new LinkedHashMap<String, CacheEntry>( initialCapacity, loadFactor, false ) {
				protected boolean removeEldestEntry(Map.Entry<String, CacheEntry> eldest) {
					// Called after each insertion; with accessOrder false the eldest is the
					// earliest inserted key, dropped once the map reaches _maxSize, so with
					// maxSize 3 the third put removes the first user. Zero or less never evicts.
					return _maxSize > 0 && size() >= _maxSize;
				}
			};
		}
		
		private CacheEntry get( String username ) throws InterruptedException {
			// Gets share the read lock because an insertion-ordered LinkedHashMap does not
			// restructure on get; interruptible locking lets a waiting caller abort with
			// InterruptedException.
			_readLock.lockInterruptibly();
			try {
				return _m.get( username );
			} finally {
				_readLock.unlock();
			}
		}
		
		private void put( CacheEntry e ) throws InterruptedException {
			_writeLock.lockInterruptibly();
			try {
				// A later put for the same user name replaces the earlier entry.
				_m.put( e._username, e );
			} finally {
				_writeLock.unlock();
			}
		}
	}

	public AuthenticatedSubject authenticate( String username, String password, SecurityProviderContextHandler handler ) throws LoginException, InterruptedException {
		final MessageDigest md = getMessageDigest();
		// No lock is held between this lookup and the put below, so concurrent callers for the
		// same user may each call the service, and the last put wins.
		final CacheEntry entry = _cache.get( username );
		if( entry != null ) {
			AuthenticatedSubject subject = entry.verify( username, password, md, _kernelId );
			if( subject != null ) {
				return subject;
			}
		}
		// A LoginException propagates before anything is cached, so a failed login never creates
		// or replaces an entry; a null subject makes the CacheEntry constructor throw
		// IllegalArgumentException.
		AuthenticatedSubject subject = _as.authenticate( username, password, handler );
		final long expirationTime = System.currentTimeMillis() + _ttl;
		_cache.put( new CacheEntry( username, password, subject, expirationTime, md, _kernelId ) );
		return subject;
	}

	/**
	 * The debug helpers forward to SecurityModuleDebug.
	 */
	static boolean isDebugEnabled() {
		return SecurityModuleDebug.isDebugEnabled();
	}
	
	static void debug(String msg) {
		SecurityModuleDebug.debug(msg);
	}
	
	static void debug(String msg, Throwable t) {
		SecurityModuleDebug.debug(msg, t);
	}
}
