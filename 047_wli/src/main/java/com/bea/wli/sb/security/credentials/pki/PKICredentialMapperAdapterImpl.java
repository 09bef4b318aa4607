/*
 * Maps service key provider key-pair bindings onto the single PKI credential mapper configured in
 * the WebLogic security realm. On the admin server the constructor scans the realm's credential
 * mappers once and records whether exactly one editable PKI mapper exists. Every later mapper
 * access goes through getCredentialMapper, which turns any other outcome into a
 * ProviderNotFoundException. Bind, unbind and update calls turn failures into Result objects
 * instead of throwing. They append each change, together with an undo action (SetPKICredential or
 * RemovePKICredential), to the caller's ChangeRecord so the caller can roll the batch back.
 */
package com.bea.wli.sb.security.credentials.pki;

import com.bea.wli.config.CallContext;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider.CredentialPurpose;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.InternalSecurityModule;
import com.bea.wli.sb.security.ProviderNotFoundException;
import com.bea.wli.sb.security.ProxyServiceProviderResource;
import com.bea.wli.sb.security.SecurityModuleDebug;
import com.bea.wli.sb.security.credentials.CredentialManagerService;
import com.bea.wli.sb.security.credentials.pki.ChangeRecord.CompensatingAction;
import com.bea.wli.sb.security.credentials.pki.ChangeRecord.PKICredentialChange;
import com.bea.wli.sb.security.credentials.pki.ChangeRecord.Result;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import weblogic.logging.Loggable;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.credentials.CredentialMapperMBean;
import weblogic.management.security.credentials.PKICredentialMapEditorMBean;
import weblogic.management.security.credentials.PKICredentialMapReaderMBean;
import weblogic.management.utils.CreateException;
import weblogic.management.utils.NotFoundException;
import weblogic.security.FastRandomData;
import weblogic.security.WLSPrincipals;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.service.ResourceBase;
import weblogic.security.spi.Resource;
import weblogic.utils.encoders.BASE64Encoder;

/**
 * Instances are created only through getInstance; the fields set there never change afterwards.
 */
public final class PKICredentialMapperAdapterImpl implements PKICredentialMapperAdapter {

	/**
	 * Outcome of the constructor's realm scan. Only Ok allows mapper operations; on a non-admin
	 * server no scan runs and the field stays null.
	 */
	private enum State {
		Ok,
		NoProviderAvailable,
		ReadOnlyProvider,
		MultipleProviders
	}
	
    public static PKICredentialMapperAdapter getInstance(InternalSecurityModule sm, AuthenticatedSubject kernelId, EncryptionService es, boolean isAdminServer) {
    	return new PKICredentialMapperAdapterImpl(sm, kernelId, es, isAdminServer);
    }

    /**
     * The realm scan and state classification run only when isAdminServer is true. Otherwise
     * _state and _providerName stay null, and every mapper operation is rejected later by
     * checkIsAdminServer.
     */
    private PKICredentialMapperAdapterImpl(InternalSecurityModule sm, AuthenticatedSubject kernelId, EncryptionService es, boolean isAdminServer) {
    	this._kernelId=kernelId;
    	this._sm=sm;
    	this._es=es;
    	this._isAdminServer=isAdminServer;
    	
    	State state=null;
    	String providerName=null;
    	
    	if(_isAdminServer) {

    		// Collects every configured mapper that can at least read PKI credentials.
    		// Classification then depends on how many there are and whether the single one can
    		// also edit.
    		final List<PKICredentialMapReaderMBean> readers = new ArrayList<PKICredentialMapReaderMBean>();
    		
    		final RealmMBean realm = _sm.getRealmMBean();
    		final CredentialMapperMBean[] mappers=realm.getCredentialMappers();
    		if(mappers!=null) {
    			for(final CredentialMapperMBean cm : mappers) {
    				if(cm instanceof PKICredentialMapReaderMBean) {
    					readers.add((PKICredentialMapReaderMBean)cm);
    				}
    			}
    		}
    		
			if(readers.isEmpty()) {
				SecurityLogger.noPKICredentialMapper();
				state = State.NoProviderAvailable;
			} else if(readers.size()>1) {
				SecurityLogger.multiplePKICredentialMappers();
				state = State.MultipleProviders;
			} else {
				final PKICredentialMapReaderMBean provider = readers.get(0);
				// A single mapper that only implements the reader interface yields
				// ReadOnlyProvider, because binds and unbinds need the editor interface.
				if(provider instanceof PKICredentialMapEditorMBean) {
					state = State.Ok;
					providerName = provider.getName();
					PKICredentialUtils.debug("found a single PKI credential mapper and it implements PKICredentialMapEditorMBean: '"+providerName+"', OSB will use it for service key provider management");
				} else {
					SecurityLogger.readOnlyPKICredentialMapper();
					state = State.ReadOnlyProvider;
				}
			}    			
    		    		
    	}
    	
    	this._state=state;
    	// Only the provider name is kept. getCredentialMapper looks the MBean up again by this
    	// name on each call.
    	this._providerName=providerName;
    	
    	// The validator receives this adapter and the encryption service, so it can reuse
    	// _tryBinding and the availability checks.
    	this._validator_SB=new PKICredentialValidatorImpl(this, es, _isAdminServer);
    	
    	this._credMgr_OS=_sm.getCredentialManagerService();
    }
    
    @Override
    public PKICredentialValidator getCredentialValidator() {
    	return _validator_SB;
    }
    
    /**
     * Every failure, including the argument checks and a missing provider, is caught and returned
     * in the Result rather than thrown. initiated becomes true only immediately before
     * setKeypairCredential. A Result with initiated true but an error therefore means the mapper
     * was called and may have changed state, and callers register an undo only in that case.
     */
    private Result _bindKeyPairCredential(Resource res, String localUsername, String keyAlias, char[] keyPassword, CredentialPurpose purpose) {
    	boolean initiated=false;
    	Throwable error=null;
    	String resId=null;
    	String provider=null;
    	String credAction=null;
    	try {
    		checkIsAdminServer();
    		if(res==null) throw new IllegalArgumentException();
    		if(localUsername==null) throw new IllegalArgumentException();
    		if(keyAlias==null) throw new IllegalArgumentException();
    		if(keyPassword==null) throw new IllegalArgumentException();
    		if(purpose==null) throw new IllegalArgumentException();
    		// Resources that PKICredentialUtils identifies as 2.1 resources are refused here. They
    		// are read only through get21KeyAlias.
    		if(PKICredentialUtils.is21Resource(res)) throw new IllegalArgumentException();
    		final PKICredentialMapEditorMBean mbean = getCredentialMapper();
    		provider = mbean.getName();
    		resId = res.toString();
    		credAction = purpose.toString();
        	if(PKICredentialUtils.isDebugEnabled()) {
        		PKICredentialUtils.debug("about to call PKICredentialMapEditorMBean.setKeypairCredential, provider: "+provider+"; resource: "+resId+"; username: "+localUsername+"; credAction: "+credAction+"; keyAlias: "+keyAlias);
        	}
        	initiated=true;
        	mbean.setKeypairCredential(resId, localUsername, true, credAction, keyAlias, keyPassword);
    	} catch(final Throwable t) {
        	if(PKICredentialUtils.isDebugEnabled()) {
        		PKICredentialUtils.debug("PKICredentialMapEditorMBean.setKeypairCredential threw an exception, provider: "+provider+"; resource: "+resId+"; username: "+localUsername+"; credAction: "+credAction+"; keyAlias: "+keyAlias+"; error: "+t.getLocalizedMessage(), t);
        	}
    		error=t;
    	}
    	return new Result(initiated, error);
    }

    /**
     * Package-private so RemovePKICredential can call it as an undo step. It follows the same
     * initiated/error rules as the bind, and removes the mapping for the resource, username and
     * purpose.
     */
    Result _unbindKeyPairCredential(Resource res, String localUsername, CredentialPurpose purpose) {
    	boolean initiated=false;
    	Throwable error=null;
    	String resId=null;
    	String provider=null;
    	String credAction=null;
    	try {
    		checkIsAdminServer();
    		if(res==null) throw new IllegalArgumentException();
    		if(localUsername==null) throw new IllegalArgumentException();
    		if(purpose==null) throw new IllegalArgumentException();
    		if(PKICredentialUtils.is21Resource(res)) throw new IllegalArgumentException();
    		final PKICredentialMapEditorMBean mbean = getCredentialMapper();
    		resId = res.toString();
    		credAction = purpose.toString();
        	if(PKICredentialUtils.isDebugEnabled()) {
        		PKICredentialUtils.debug("about to call PKICredentialMapEditorMBean.removePKICredentialMapping, provider: "+provider+"; resource: "+resId+"; username: "+localUsername+"; credAction: "+credAction);
        	}
        	initiated=true;
        	// The last argument names the credential type, so only the key-pair mapping for this
        	// action is removed.
        	mbean.removePKICredentialMapping(resId, localUsername, true, credAction, "weblogic.pki.Keypair");
    	} catch(final Throwable t) {
        	if(PKICredentialUtils.isDebugEnabled()) {
        		PKICredentialUtils.debug("PKICredentialMapEditorMBean.removePKICredentialMapping threw an exception, provider: "+provider+"; resource: "+resId+"; username: "+localUsername+"; credAction: "+credAction+"; error: "+t.getLocalizedMessage(), t);
        	}
    		error=t;
    	}
    	return new Result(initiated, error);
    }

    /**
     * Decrypts the stored alias and password and reads the purpose first. If kp is null or
     * decryption fails, the result is Result(false, t) and the mapper is never called, so no undo
     * gets registered.
     */
    Result _bindKeyPairCredential(Resource res, String localUsername, KeyPairCredentialInfo kp) {
    	String keyAlias;
    	CredentialPurpose purpose;
    	char[] password;
    	try {
    		if(kp==null) throw new IllegalArgumentException();
	    	keyAlias=getKeyAlias(kp);
	    	final String keyPassword=getKeyPassword(kp);
	    	purpose=kp.getPurpose();
			password=keyPassword.toCharArray();
    	} catch (final Throwable t) {
    		return new Result(false, t);
    	}
    	return _bindKeyPairCredential(res, localUsername, keyAlias, password, purpose);
    }

    @Override
	public void bindKeyPairCredential(Resource res, String localUsername, KeyPairCredentialInfo kp, ChangeRecord r) {
    	if(r==null) throw new IllegalArgumentException();
		Result result = _bindKeyPairCredential(res, localUsername, kp);
		CompensatingAction r2=null;
		if(result.initiated()) {
			r2=new RemovePKICredential(this, res,localUsername,kp.getPurpose());
		}
		r.addChange(new PKICredentialChange(result,r2));
	}

    @Override
	public void unbindKeyPairCredential(Resource res, String localUsername, KeyPairCredentialInfo kp, ChangeRecord r) {
    	if(r==null) throw new IllegalArgumentException();
    	Result result;
    	try {
    		if(kp==null) throw new IllegalArgumentException();
    		result = _unbindKeyPairCredential(res, localUsername, kp.getPurpose());
    	} catch(final Throwable t) {
    		result = new Result(false,t);
    	}
		CompensatingAction r2=null;
		if(result.initiated()) {
			r2=new SetPKICredential(this, res,localUsername,kp);
		}
		r.addChange(new PKICredentialChange(result, r2));		
	}

    @Override
	public void updateKeyPairBinding(Resource res, String localUsername, KeyPairCredentialInfo oldKP, KeyPairCredentialInfo newKP, ChangeRecord r) {
    	if(r==null) throw new IllegalArgumentException();
    	final PKICredentialChange change = _updateKeyPairBinding(res, localUsername, oldKP, newKP);
    	if(change!=null) {
    		r.addChange(change);
    	}
	}

    /**
     * Decision table, checked in order. Identical references, including both null, need no change.
     * A removed or added binding unbinds or binds unless that key's is21CompatKey flag is set. A
     * purpose change is rejected. Otherwise the non-2.1 side decides the step. For example, old
     * non-2.1 and new 2.1 unbinds old with a rebind-old undo, while both non-2.1 binds new with a
     * rebind-old undo.
     */
    private PKICredentialChange _updateKeyPairBinding(Resource res, String localUsername, KeyPairCredentialInfo oldKP, KeyPairCredentialInfo newKP) {
    	if(newKP==oldKP) {
    		return null;
    	}
    	if(newKP==null) {
    		if(oldKP.is21CompatKey()) {
    			return null;
    		} else {
        		Result result = _unbindKeyPairCredential(res, localUsername, oldKP.getPurpose());
        		CompensatingAction r2=null;
        		if(result.initiated()) {
        			r2=new SetPKICredential(this, res, localUsername, oldKP);
        		}
        		return new PKICredentialChange(result, r2);
    		}
    	} else if(oldKP==null) {
    		if(newKP.is21CompatKey()) {
    			return null;
    		} else {
	    		Result result = _bindKeyPairCredential(res, localUsername, newKP);
	    		CompensatingAction r2=null;
				if(result.initiated()) {
					r2=new RemovePKICredential(this, res,localUsername,newKP.getPurpose());
				}
				return new PKICredentialChange(result, r2);
    		}
    	} else if(newKP.getPurpose()!=oldKP.getPurpose()) {
        	// Thrown rather than returned in a Result, so updateKeyPairBinding records nothing for
        	// a mismatched purpose.
        	throw new IllegalArgumentException();
    	} else if(newKP.is21CompatKey()) {
    		if(oldKP.is21CompatKey()) {
    			return null;
    		} else {
        		final Result result = _unbindKeyPairCredential(res, localUsername, oldKP.getPurpose());
        		CompensatingAction r2=null;
				if(result.initiated()) {
					r2=new SetPKICredential(this, res, localUsername, oldKP);
				}
				return new PKICredentialChange(result, r2);
    		}
    	} else {
    		// The old key was never written through the editor, so undoing the new bind means
    		// removing it, not restoring the old one.
    		if(oldKP.is21CompatKey()) {
    			final Result result = _bindKeyPairCredential(res, localUsername, newKP);
        		CompensatingAction r2=null;
				if(result.initiated()) {
					r2=new RemovePKICredential(this, res, localUsername, newKP.getPurpose());
				}
				return new PKICredentialChange(result, r2);    			
    		} else {
    			// newKP is bound without unbinding oldKP first. The undo restores oldKP by binding
    			// it again for the same purpose.
    			final Result result = _bindKeyPairCredential(res, localUsername, newKP);
				CompensatingAction r2=null;
				if(result.initiated()) {
					r2=new SetPKICredential(this, res, localUsername, oldKP);
				}
				return new PKICredentialChange(result, r2);
    		}
    	}
    }


	/**
	 * Rejects 2.1-compatible keys, then decrypts the alias and password and passes the purpose as
	 * the credential action.
	 */
	void _tryBinding(final KeyPairCredentialInfo kp) throws CreateException {
		if(kp==null) throw new IllegalArgumentException();
		if(kp.is21CompatKey()) throw new IllegalArgumentException();
		
		final String keyAlias=getKeyAlias(kp);
		final String keyPassword=getKeyPassword(kp);
		final CredentialPurpose purpose = kp.getPurpose();
		final String credAction = purpose.toString();
		_tryBinding(keyAlias, keyPassword.toCharArray(), credAction);
	}
	
	// binds the key pair to a throw-away resource to validate alias and password, then removes the binding again
    void _tryBinding(final String keyAlias, final char[] keyPassword, final String credAction) throws CreateException {
    	if(keyAlias==null) throw new IllegalArgumentException();
    	if(keyPassword==null) throw new IllegalArgumentException();
    	if(credAction==null) throw new IllegalArgumentException();
    	boolean bound=false;
		// Sixteen random bytes, Base64-encoded, serve as both the resource id and the initiator
		// name, so each test writes a fresh mapping rather than one belonging to a real service.
		final FastRandomData random = FastRandomData.getInstance();
    	final byte[] randomBytes = random.getRandomBytes(16);
    	final BASE64Encoder encoder=new BASE64Encoder();
    	final String randomId = encoder.encodeBuffer(randomBytes);
    	final Resource resource = new DesignTimeTestAliasPasswordResource(randomId);
    	PKICredentialMapEditorMBean mbean;
    	try {
    		// This method declares only CreateException, so a missing or unusable provider
    		// surfaces as an unchecked RuntimeException wrapping the cause.
    		mbean=getCredentialMapper();
    	} catch(final ProviderNotFoundException e) {
    		throw new RuntimeException(e);
    	}
		final String resId = resource.toString();
    	try {
			// bound is set only after the mapping is created. The finally block therefore removes
			// only a mapping that exists, and a CreateException (a bad alias or password) still
			// reaches the caller.
			mbean.setKeypairCredential(resId, randomId, true, credAction, keyAlias, keyPassword);
	    	bound=true;
		} catch (final CreateException e) {
			throw e;
		} finally {
			if(bound) {
				try {
					// A NotFoundException during cleanup is ignored, so a failed removal never
					// hides the validation result.
					mbean.removePKICredentialMapping(resId, randomId, true, credAction, "weblogic.pki.Keypair");
				} catch(final NotFoundException e) {
				}
			}
		}
    }

    @Override
	public String get21KeyAlias(Resource res, ProxyServiceProvider.CredentialPurpose purpose) throws ProviderNotFoundException, com.bea.wli.config.component.NotFoundException {
    	PKICredentialUtils.validate21Resource(res);
    	PKICredentialUtils.validatePurpose(purpose);
    	
    	final PKICredentialMapEditorMBean mbean = getCredentialMapper();
		final String username = WLSPrincipals.getAnonymousUsername();		
		final boolean iim=true;
		final String credentialAction=purpose.toString();
		
		try {
			final String keystoreAlias = mbean.getKeystoreAlias(res.toString(), username, iim, credentialAction, "weblogic.pki.Keypair");
			return keystoreAlias;
		} catch(final NotFoundException e) {
			throw new com.bea.wli.config.component.NotFoundException(e.getMessage());
		}
    }
    
    /**
     * Returns a new mutable list. A NotFoundException or a null array from the mapper both yield
     * an empty list.
     */
    public List<String> listAllKeypairEntryAliases() throws ProviderNotFoundException {
    	final PKICredentialMapReaderMBean mbean = getCredentialMapper();
    	String[] aliases=null;
    	try {
    		aliases=mbean.listAllKeypairEntryAliases();
    	} catch(final NotFoundException e) {
    		// do nothing
    	}
    	if(aliases==null) return new ArrayList<String>();
    	else return new ArrayList<String>(Arrays.asList(aliases));
    }

    /**
     * Unlike get21KeyAlias, the translated NotFoundException keeps the original exception as its
     * cause.
     */
    public Certificate getCertificate(String alias) throws ProviderNotFoundException, com.bea.wli.config.component.NotFoundException {
    	if(alias==null){
    		throw new IllegalArgumentException();
    	}
    	final PKICredentialMapReaderMBean mbean;
    	mbean = getCredentialMapper();
    	try {
    		final Certificate cert = mbean.getCertificate(alias);
    		return cert;
    	} catch(final NotFoundException e) {
    		throw new com.bea.wli.config.component.NotFoundException(e.getMessage(),e);
    	}
    }
    
    private String getKeyAlias(final KeyPairCredentialInfo kp) {
    	if(kp==null) throw new IllegalArgumentException();
    	// The alias is stored encrypted and decrypted with the shared EncryptionService on each
    	// use.
    	return _es.decrypt(kp.getAlias());
    }

    private String getKeyPassword(final KeyPairCredentialInfo kp) {
    	if(kp==null) throw new IllegalArgumentException();
    	// 2.1-compatible keys are refused, so no binding or trial binding is attempted for them.
    	if(kp.is21CompatKey()) throw new IllegalArgumentException();
    	return _es.decrypt(kp.getPassword());
    }
    
    /**
     * Checks availability first, then resolves the recorded provider name in the current realm. If
     * the lookup no longer returns an editable mapper under that name, it throws
     * IllegalStateException rather than ProviderNotFoundException.
     */
    private PKICredentialMapEditorMBean getCredentialMapper() throws ProviderNotFoundException {
    	checkCredentialMapperAvailable();
    	
    	final RealmMBean realm = _sm.getRealmMBean();
		final CredentialMapperMBean provider = realm.lookupCredentialMapper(_providerName);
		if(provider==null) {
			throw new IllegalStateException();
		}
		if(!(provider instanceof PKICredentialMapEditorMBean)) {
			throw new IllegalStateException();
		}
		return (PKICredentialMapEditorMBean)provider;
    }
    
    /**
     * Also false on a non-admin server, where _state was never set.
     */
    boolean credentialMapperAvailable() {
    	return _state==State.Ok;
    }
    
    private void checkIsAdminServer() {
    	if(!_isAdminServer) throw new IllegalStateException("this method should only be called within the admin server");
    }

    /**
     * Calls checkIsAdminServer first, so a null _state is never switched on. The error text is
     * localized to the console locale of the current CallContext, or resolved with a null locale
     * when there is no context.
     */
    public void checkCredentialMapperAvailable() throws ProviderNotFoundException {
    	checkIsAdminServer();
    	Locale consoleLocale=null;
    	final CallContext ctx = CallContext.getCurrentCallContext();
    	if(ctx!=null) {
    		consoleLocale=ctx.getConsoleLocale();
    	}
    	final Loggable l;
    	switch(_state) {
    		case Ok:
    			return;
    		case NoProviderAvailable:
    			l = SecurityLogger.noPKICredentialMapperLoggable();
    			break;
    		case MultipleProviders:
    			l = SecurityLogger.multiplePKICredentialMappersLoggable();
    			break;
    		case ReadOnlyProvider:
    			l = SecurityLogger.readOnlyPKICredentialMapperLoggable();
    			break;
    		default:
    			throw new IllegalStateException("unknown state: "+_state);
    	}
    	throw new ProviderNotFoundException(l.getMessageText(consoleLocale));
    }

    // asks the credential manager whether a key pair is bound for the anonymous initiator
    boolean _has21CompatibilityBinding(ProxyServiceProviderResource res, CredentialPurpose p) {
    	if(res==null) throw new IllegalArgumentException();
    	if(p==null) throw new IllegalArgumentException();
    	final String initiator = WLSPrincipals.getAnonymousUsername();
    	final String credAction = p.toString();
    	if(initiator==null) throw new IllegalArgumentException();
    	ContextHandler ctxHandler = null;
    	// The credential action travels to the credential manager inside a context handler. With
    	// no action, a null handler is passed.
    	if(credAction!=null) {
    		ctxHandler = new CredentialManagerContextHandler(credAction);
    	}
    	// Returns false when the security module supplied no credential manager, instead of
    	// failing.
    	return _credMgr_OS!=null && _credMgr_OS.hasKeyPair(_kernelId, initiator, res, ctxHandler);
    }

	/**
	 * Resource type for _tryBinding's throw-away mappings. Its two keys pair with the random id
	 * and the disclosure text, so anyone listing the mapper's entries can see why such a resource
	 * appears.
	 */
	private static final class DesignTimeTestAliasPasswordResource extends ResourceBase {
    	private DesignTimeTestAliasPasswordResource(String randomId) {
	        // Values are given in the same order as KEYS: the random id first, then the disclosure
	        // text.
	        init(new String[] { randomId, DISCLOSURE }, 0L);
	    }
    	private static final String TYPE="<alsb-pki-design-time-test-resource>";
	    public String[] getKeys() { return KEYS; }
	    public String getType() { return TYPE; }
	
	    private static final String[] KEYS = {
	        "RANDOM_ID",
	        "DISCLOSURE"
	    };
	
	    private static final String DISCLOSURE = 
	        "This resource is used by OSB during design-time validation of PKI key-pair credentials associated with OSB service key providers. " +
	        "The PKI credential mapping between this resource is created and, if successfully crated, it is immediately deleted. The purpose of this is " +
	        "to test the validity of key-passwords at design-time. " +
	        "Instances of this resource type include a random value. A new random value is generated each time a new resource instance is created. The initiator name passed in the setKeyPairCredential call is the same as this random value.";
	    
	}
	
    /**
     * Undo action that re-creates a binding from the stored key-pair info. run never throws: a
     * Result carrying an error and any unexpected exception are only written to the security debug
     * log.
     */
    static final class SetPKICredential implements CompensatingAction {
		private final PKICredentialMapperAdapterImpl _cmmh;
		private final Resource _resource;
		private final String _localUsername;
		private final KeyPairCredentialInfo _kp;

		SetPKICredential(PKICredentialMapperAdapterImpl cmmh, Resource resource, String localUsername, KeyPairCredentialInfo kp) {
			if(cmmh==null) throw new IllegalArgumentException();
			if(resource==null) throw new IllegalArgumentException();
			if(localUsername==null) throw new IllegalArgumentException();
			if(kp==null) throw new IllegalArgumentException();
			_cmmh=cmmh;
			_resource=resource;
			_localUsername=localUsername;	
			_kp=kp;
		}
		
		@Override
		public void run() {
			Result result2;
			try {
				result2=_cmmh._bindKeyPairCredential(_resource, _localUsername, _kp);
				LOG(result2);
			} catch(final Throwable t) {
				LOG(t);
			}
		}	    	
	}
    
    /**
     * Undo action that removes the binding for the stored resource, user and purpose. Like
     * SetPKICredential, it only logs failures, so a rollback keeps going after a failed step.
     */
    static final class RemovePKICredential implements CompensatingAction {
		private final PKICredentialMapperAdapterImpl _cmmh;
		private final Resource _resource;
		private final String _localUsername;
		private final ProxyServiceProvider.CredentialPurpose _purpose;

		RemovePKICredential(PKICredentialMapperAdapterImpl cmmh, Resource resource, String localUsername, CredentialPurpose purpose) {
			if(cmmh==null) throw new IllegalArgumentException();
			if(resource==null) throw new IllegalArgumentException();
			if(localUsername==null) throw new IllegalArgumentException();
			if(purpose==null) throw new IllegalArgumentException();
			_cmmh=cmmh;
			_resource=resource;
			_localUsername=localUsername;	
			_purpose=purpose;
		}
		
		@Override
		public void run() {
			Result result2;
			try {
				result2=_cmmh._unbindKeyPairCredential(_resource, _localUsername, _purpose);
				LOG(result2);
			} catch(final Throwable t) {
				LOG(t);
			}
		}	    	
	}  
    
    /**
     * Both LOG overloads ignore null and write to the security module's debug output. The
     * Throwable form includes the stack trace.
     */
    private static void LOG(Result r) {
    	if(r!=null) {
    		SecurityModuleDebug.debug(r.toString());
    	}    	
    }

    private static void LOG(Throwable t) {
    	if(t!=null) {
    		SecurityModuleDebug.debug(t.getMessage(), t);
    	}    	
    }
    
	/**
	 * Name of the single editable PKI mapper found at construction; null unless _state is Ok.
	 */
	private final String _providerName;
	
    private final AuthenticatedSubject _kernelId;
    private final State _state;
    private final InternalSecurityModule _sm;
	private final EncryptionService _es;
	/**
	 * Validator created by the constructor and handed out by getCredentialValidator.
	 */
	private final PKICredentialValidator _validator_SB;
	/**
	 * Credential manager used only by _has21CompatibilityBinding; it may be null.
	 */
	private final CredentialManagerService _credMgr_OS;
	private final boolean _isAdminServer;
}
