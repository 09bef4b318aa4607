package com.bea.wli.management.runtime;

import java.io.Serializable;

import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.internal.MBeanProxy;

/**
 * Implements NotificationListener so that the instance registered in the constructor can receive
 * change notifications for the MBean it fronts.
 */
public final class JmsEventGenRuntimeMBean_Stub extends MBeanProxy implements JmsEventGenRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable {
	private JmsEventGenRuntimeMBean delegate;
	/**
	 * True only when the constructor's object name passes WebLogicObjectName.isConfig, and forced
	 * false after deserialization; while false, every getter calls remotely and ignores the
	 * IsCached flags.
	 */
	private boolean enableCaching;
	private String name;
	/**
	 * Each cached attribute uses a value field plus a flag like this one; a true flag means the
	 * field holds the last fetched or set value and may be returned as is.
	 */
	private boolean nameIsCached=false;
	private WebLogicObjectName objectName;
	private boolean objectNameIsCached=false;
	private WebLogicMBean parent;
	private boolean parentIsCached=false;
	private MBeanNotificationInfo[] notificationInfo;
	private boolean notificationInfoIsCached=false;
	private MBeanInfo mBeanInfo;
	private boolean mBeanInfoIsCached=false;
	private String type;
	private boolean typeIsCached=false;
	/**
	 * A fixed stream identifier keeps serialized stubs readable across builds of this class even
	 * when it recompiles.
	 */
	private static final long serialVersionUID = 7491266345198071885L;
	private boolean cachingDisabledIsCached=false;
	private boolean cachingDisabled;
	private boolean destJndiNameIsCached=false;
	private String destJndiName;
	private boolean destTypeIsCached=false;
	private String destType;
	private boolean errorCountIsCached=false;
	private long errorCount;
	private boolean errorResetTimeIsCached=false;
	private long errorResetTime;
	private boolean eventGeneratorNameIsCached=false;
	private String eventGeneratorName;
	private boolean messageCountIsCached=false;
	private long messageCount;
	private boolean messageSelectorIsCached=false;
	private String messageSelector;
	private boolean registeredIsCached=false;
	private boolean registered;
	private boolean resetTimeIsCached=false;
	private long resetTime;

	/**
	 * The given name is handed to the proxy superclass and also decides whether caching is on; the
	 * objectName field below is filled separately, on the first getObjectName call.
	 */
	public JmsEventGenRuntimeMBean_Stub ( ObjectName objectName, MBeanHome home ) {
		super( objectName, home );
		enableCaching=WebLogicObjectName.isConfig( objectName );
		if ( enableCaching  ) {
			// A null filter and null handback deliver every notification; handleNotification
			// itself selects the attribute-change ones.
			addNotificationListener( this, null, null );
		}
	}

	/**
	 * Template shared by all cached getters: on the first call with caching on, the flag is false,
	 * so the value is fetched remotely and unboxed. If isCachable approves the name, a second call
	 * returns the stored field with no remote call. A null remote result fails in the unboxing
	 * with a NullPointerException, which the catch rethrows unchanged as a RuntimeException.
	 */
	public boolean isCachingDisabled ( ) {
		boolean retVal=false;
		try {
			// Fetch when caching is off (every call) or nothing is stored yet; otherwise fall
			// through to return the stored field.
			if (  !enableCaching ||  !cachingDisabledIsCached ) {
				cachingDisabled=( ( Boolean )invokeForCachingStub( "isCachingDisabled", null) ).booleanValue( );
				// Storing the value and marking it reusable are separate steps: the field is
				// always overwritten, but the flag is set only for method names isCachable
				// accepts, so other attributes are refetched each time.
				if ( isCachable( "isCachingDisabled" ) ) {
					cachingDisabledIsCached=true;
				}
			}
			retVal=( cachingDisabled );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	/**
	 * Follows the isCachingDisabled pattern without unboxing, so a null remote result is stored
	 * and, when cachable, returned from cache as null.
	 */
	public String getDestJndiName ( ) {
		String retVal=null;
		try {
			if (  !enableCaching ||  !destJndiNameIsCached ) {
				destJndiName=( String )invokeForCachingStub( "getDestJndiName", null);
				if ( isCachable( "getDestJndiName" ) ) {
					destJndiNameIsCached=true;
				}
			}
			retVal=( destJndiName );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	public String getDestType ( ) {
		String retVal=null;
		try {
			if (  !enableCaching ||  !destTypeIsCached ) {
				destType=( String )invokeForCachingStub( "getDestType", null);
				if ( isCachable( "getDestType" ) ) {
					destTypeIsCached=true;
				}
			}
			retVal=( destType );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	/**
	 * The count is unboxed from a Long. Once cached, repeated reads return the same number until
	 * an AttributeChangeNotification clears the flag.
	 */
	public long getErrorCount ( ) {
		long retVal=0;
		try {
			if (  !enableCaching ||  !errorCountIsCached ) {
				errorCount=( ( Long )invokeForCachingStub( "getErrorCount", null) ).longValue( );
				if ( isCachable( "getErrorCount" ) ) {
					errorCountIsCached=true;
				}
			}
			retVal=( errorCount );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	/**
	 * Long-valued time attribute read through the same fetch-then-cache sequence as getErrorCount.
	 */
	public long getErrorResetTime ( ) {
		long retVal=0;
		try {
			if (  !enableCaching ||  !errorResetTimeIsCached ) {
				errorResetTime=( ( Long )invokeForCachingStub( "getErrorResetTime", null) ).longValue( );
				if ( isCachable( "getErrorResetTime" ) ) {
					errorResetTimeIsCached=true;
				}
			}
			retVal=( errorResetTime );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	public String getEventGeneratorName ( ) {
		String retVal=null;
		try {
			if (  !enableCaching ||  !eventGeneratorNameIsCached ) {
				eventGeneratorName=( String )invokeForCachingStub( "getEventGeneratorName", null);
				if ( isCachable( "getEventGeneratorName" ) ) {
					eventGeneratorNameIsCached=true;
				}
			}
			retVal=( eventGeneratorName );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	/**
	 * Returns the stored MBeanInfo reference itself, so callers get the same object on every call
	 * while the flag stays set.
	 */
	public MBeanInfo getMBeanInfo ( ) {
		MBeanInfo retVal=null;
		try {
			if (  !enableCaching ||  !mBeanInfoIsCached ) {
				mBeanInfo=( MBeanInfo )invokeForCachingStub( "getMBeanInfo", null);
				if ( isCachable( "getMBeanInfo" ) ) {
					mBeanInfoIsCached=true;
				}
			}
			retVal=( mBeanInfo );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	public long getMessageCount ( ) {
		long retVal=0;
		try {
			if (  !enableCaching ||  !messageCountIsCached ) {
				messageCount=( ( Long )invokeForCachingStub( "getMessageCount", null) ).longValue( );
				if ( isCachable( "getMessageCount" ) ) {
					messageCountIsCached=true;
				}
			}
			retVal=( messageCount );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	public String getMessageSelector ( ) {
		String retVal=null;
		try {
			if (  !enableCaching ||  !messageSelectorIsCached ) {
				messageSelector=( String )invokeForCachingStub( "getMessageSelector", null);
				if ( isCachable( "getMessageSelector" ) ) {
					messageSelectorIsCached=true;
				}
			}
			retVal=( messageSelector );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	/**
	 * Read counterpart of setName; a successful setName primes this cache, so the next read can
	 * skip the remote call.
	 */
	public String getName ( ) {
		String retVal=null;
		try {
			if (  !enableCaching ||  !nameIsCached ) {
				name=( String )invokeForCachingStub( "getName", null);
				if ( isCachable( "getName" ) ) {
					nameIsCached=true;
				}
			}
			retVal=( name );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	/**
	 * Write-through: the remote set runs first and the field and flag change only after it
	 * returns, so a failed set leaves the previous cached value. The flag is set without
	 * consulting isCachable.
	 */
	public void setName ( java.lang.String arg0 ) throws InvalidAttributeValueException, ManagementException {
		try {
			invokeForCachingStub( "setName", new Object[]{ arg0} );
			name=arg0;
			nameIsCached=true;
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else if ( e instanceof InvalidAttributeValueException ) {
				throw (InvalidAttributeValueException)e;
			} else if ( e instanceof ManagementException ) {
				throw (ManagementException)e;
			} else if ( e instanceof MBeanException )
			{
				Exception _exception=( ( MBeanException )e ).getTargetException( );
				if ( _exception instanceof InvalidAttributeValueException ) {
					throw (InvalidAttributeValueException)_exception;
				} else if ( _exception instanceof ManagementException ) {
					throw (ManagementException)_exception;
				} else {
					throw new ManagementRuntimeException( e );
				}
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
	}

	/**
	 * While cached, every caller receives the same array instance held in notificationInfo.
	 */
	public MBeanNotificationInfo[] getNotificationInfo ( ) {
		MBeanNotificationInfo[] retVal=null;
		try {
			if (  !enableCaching ||  !notificationInfoIsCached ) {
				notificationInfo=( MBeanNotificationInfo[] )invokeForCachingStub( "getNotificationInfo", null);
				if ( isCachable( "getNotificationInfo" ) ) {
					notificationInfoIsCached=true;
				}
			}
			retVal=( notificationInfo );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	/**
	 * Overwrites the objectName field, which starts null; the name given to the constructor is a
	 * separate parameter and is not stored here.
	 */
	public WebLogicObjectName getObjectName ( ) {
		WebLogicObjectName retVal=null;
		try {
			if (  !enableCaching ||  !objectNameIsCached ) {
				objectName=( WebLogicObjectName )invokeForCachingStub( "getObjectName", null);
				if ( isCachable( "getObjectName" ) ) {
					objectNameIsCached=true;
				}
			}
			retVal=( objectName );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	public WebLogicMBean getParent ( ) {
		WebLogicMBean retVal=null;
		try {
			if (  !enableCaching ||  !parentIsCached ) {
				parent=( WebLogicMBean )invokeForCachingStub( "getParent", null);
				if ( isCachable( "getParent" ) ) {
					parentIsCached=true;
				}
			}
			retVal=( parent );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	/**
	 * Same write-through order as setName: the cached parent and its flag change only after the
	 * remote setParent succeeds.
	 */
	public void setParent ( weblogic.management.WebLogicMBean arg0 ) throws ConfigurationException {
		try {
			invokeForCachingStub( "setParent", new Object[]{ arg0} );
			parent=arg0;
			parentIsCached=true;
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else if ( e instanceof ConfigurationException ) {
				throw (ConfigurationException)e;
			} else if ( e instanceof MBeanException )
			{
				Exception _exception=( ( MBeanException )e ).getTargetException( );
				if ( _exception instanceof ConfigurationException ) {
					throw (ConfigurationException)_exception;
				} else {
					throw new ManagementRuntimeException( e );
				}
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
	}

	/**
	 * Boolean attribute unboxed like isCachingDisabled; a null remote result raises
	 * NullPointerException.
	 */
	public boolean isRegistered ( ) {
		boolean retVal=false;
		try {
			if (  !enableCaching ||  !registeredIsCached ) {
				registered=( ( Boolean )invokeForCachingStub( "isRegistered", null) ).booleanValue( );
				if ( isCachable( "isRegistered" ) ) {
					registeredIsCached=true;
				}
			}
			retVal=( registered );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	public long getResetTime ( ) {
		long retVal=0;
		try {
			if (  !enableCaching ||  !resetTimeIsCached ) {
				resetTime=( ( Long )invokeForCachingStub( "getResetTime", null) ).longValue( );
				if ( isCachable( "getResetTime" ) ) {
					resetTimeIsCached=true;
				}
			}
			retVal=( resetTime );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	public String getType ( ) {
		String retVal=null;
		try {
			if (  !enableCaching ||  !typeIsCached ) {
				type=( String )invokeForCachingStub( "getType", null);
				if ( isCachable( "getType" ) ) {
					typeIsCached=true;
				}
			}
			retVal=( type );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	/**
	 * Bulk set goes straight to the remote MBean. No cached field or flag is touched here; only
	 * handleNotification clears them.
	 */
	public javax.management.AttributeList setAttributes ( javax.management.AttributeList arg0 ) {
		javax.management.AttributeList retVal=null;
		try {
			retVal=( javax.management.AttributeList )invokeForCachingStub( "setAttributes", new Object[]{ arg0} );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	/**
	 * Declared checked exceptions are rethrown unchanged; any other non-runtime failure is wrapped
	 * in ManagementRuntimeException.
	 */
	public void setAttribute ( javax.management.Attribute arg0 ) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
		try {
			invokeForCachingStub( "setAttribute", new Object[]{ arg0} );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else if ( e instanceof AttributeNotFoundException ) {
				throw (AttributeNotFoundException)e;
			} else if ( e instanceof InvalidAttributeValueException ) {
				throw (InvalidAttributeValueException)e;
			} else if ( e instanceof MBeanException ) {
				throw (MBeanException)e;
			} else if ( e instanceof ReflectionException ) {
				throw (ReflectionException)e;
			} else if ( e instanceof MBeanException )
			{
				Exception _exception=( ( MBeanException )e ).getTargetException( );
				if ( _exception instanceof AttributeNotFoundException ) {
					throw (AttributeNotFoundException)_exception;
				} else if ( _exception instanceof InvalidAttributeValueException ) {
					throw (InvalidAttributeValueException)_exception;
				} else if ( _exception instanceof MBeanException ) {
					throw (MBeanException)_exception;
				} else if ( _exception instanceof ReflectionException ) {
					throw (ReflectionException)_exception;
				} else {
					throw new ManagementRuntimeException( e );
				}
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
	}

	/**
	 * Operations pass an empty argument array, where getters pass null. The cached messageCount
	 * value and flag are left as they are.
	 */
	public void resetMessageCount ( ) { try {
			invokeForCachingStub( "resetMessageCount", new Object[0]);
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
	}

	/**
	 * Likewise leaves the cached errorCount untouched; a later getErrorCount may return the
	 * pre-reset number until the flag is cleared.
	 */
	public void resetErrorCount ( ) { try {
			invokeForCachingStub( "resetErrorCount", new Object[0]);
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
	}

	/**
	 * Declares Exception, so any checked failure passes through unchanged; only non-Exception
	 * throwables such as Errors are wrapped.
	 */
	public javax.management.ObjectName preRegister ( javax.management.MBeanServer arg0, javax.management.ObjectName arg1 ) throws Exception {
		javax.management.ObjectName retVal=null;
		try {
			retVal=( javax.management.ObjectName )invokeForCachingStub( "preRegister", new Object[]{ arg0, arg1} );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else if ( e instanceof Exception ) {
				throw (Exception)e;
			} else if ( e instanceof MBeanException )
			{
				Exception _exception=( ( MBeanException )e ).getTargetException( );
				if ( _exception instanceof Exception ) {
					throw (Exception)_exception;
				} else {
					throw new ManagementRuntimeException( e );
				}
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	/**
	 * Same rethrow rule as preRegister: checked exceptions pass through, Errors are wrapped.
	 */
	public void preDeregister ( ) throws Exception { try {
			invokeForCachingStub( "preDeregister", new Object[0]);
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else if ( e instanceof Exception ) {
				throw (Exception)e;
			} else if ( e instanceof MBeanException )
			{
				Exception _exception=( ( MBeanException )e ).getTargetException( );
				if ( _exception instanceof Exception ) {
					throw (Exception)_exception;
				} else {
					throw new ManagementRuntimeException( e );
				}
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
	}

	public void postRegister ( java.lang.Boolean arg0 ) { try {
			invokeForCachingStub( "postRegister", new Object[]{ arg0} );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
	}

	public void postDeregister ( ) { try {
			invokeForCachingStub( "postDeregister", new Object[0]);
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
	}

	/**
	 * Generic operation call forwarded with name, arguments and signature; the result is never
	 * cached.
	 */
	public java.lang.Object invoke ( java.lang.String arg0, java.lang.Object[] arg1, java.lang.String[] arg2 ) throws MBeanException, ReflectionException {
		java.lang.Object retVal=null;
		try {
			retVal=( java.lang.Object )invokeForCachingStub( "invoke", new Object[]{ arg0, arg1, arg2} );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else if ( e instanceof MBeanException ) {
				throw (MBeanException)e;
			} else if ( e instanceof ReflectionException ) {
				throw (ReflectionException)e;
			} else if ( e instanceof MBeanException )
			{
				Exception _exception=( ( MBeanException )e ).getTargetException( );
				if ( _exception instanceof MBeanException ) {
					throw (MBeanException)_exception;
				} else if ( _exception instanceof ReflectionException ) {
					throw (ReflectionException)_exception;
				} else {
					throw new ManagementRuntimeException( e );
				}
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	/**
	 * Forwarded on each call; the typed cache fields are not consulted or updated.
	 */
	public javax.management.AttributeList getAttributes ( java.lang.String[] arg0 ) {
		javax.management.AttributeList retVal=null;
		try {
			retVal=( javax.management.AttributeList )invokeForCachingStub( "getAttributes", new Object[]{ arg0} );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	/**
	 * Name-based read that always goes remote, even when the matching typed getter would have a
	 * cached value.
	 */
	public java.lang.Object getAttribute ( java.lang.String arg0 ) throws AttributeNotFoundException, MBeanException, ReflectionException {
		java.lang.Object retVal=null;
		try {
			retVal=( java.lang.Object )invokeForCachingStub( "getAttribute", new Object[]{ arg0} );
		} catch ( Throwable e ) {
			if ( e instanceof RuntimeException ) {
				throw (RuntimeException)e;
			} else if ( e instanceof AttributeNotFoundException ) {
				throw (AttributeNotFoundException)e;
			} else if ( e instanceof MBeanException ) {
				throw (MBeanException)e;
			} else if ( e instanceof ReflectionException ) {
				throw (ReflectionException)e;
			} else if ( e instanceof MBeanException )
			{
				Exception _exception=( ( MBeanException )e ).getTargetException( );
				if ( _exception instanceof AttributeNotFoundException ) {
					throw (AttributeNotFoundException)_exception;
				} else if ( _exception instanceof MBeanException ) {
					throw (MBeanException)_exception;
				} else if ( _exception instanceof ReflectionException ) {
					throw (ReflectionException)_exception;
				} else {
					throw new ManagementRuntimeException( e );
				}
			} else {
				throw new ManagementRuntimeException( e );
			}
		}
		return retVal;
	}

	/**
	 * Any AttributeChangeNotification, whichever attribute it names, clears all sixteen flags. The
	 * old values stay in their fields but are ignored, and each getter refetches on its next call.
	 * Other notification types and the handback are ignored.
	 */
	public void handleNotification ( javax.management.Notification arg0, java.lang.Object arg1 ) {
		if ( arg0 instanceof javax.management.AttributeChangeNotification ) {
			cachingDisabledIsCached=false;
			destJndiNameIsCached=false;
			destTypeIsCached=false;
			errorCountIsCached=false;
			errorResetTimeIsCached=false;
			eventGeneratorNameIsCached=false;
			mBeanInfoIsCached=false;
			messageCountIsCached=false;
			messageSelectorIsCached=false;
			nameIsCached=false;
			notificationInfoIsCached=false;
			objectNameIsCached=false;
			parentIsCached=false;
			registeredIsCached=false;
			resetTimeIsCached=false;
			typeIsCached=false;
		}
	}

	public weblogic.management.WebLogicMBean getDelegate ( ) {
		return delegate;
	}

	/**
	 * Only the inherited writeObjectForCachingStubs writes data; defaultWriteObject is not called,
	 * so this class's cached fields are not written to the stream.
	 */
	private void writeObject ( java.io.ObjectOutputStream out ) throws java.io.IOException, java.lang.ClassNotFoundException { super.writeObjectForCachingStubs( out ); }

	/**
	 * Deserialization skips the constructor, so the copy is never registered as a listener and
	 * would not learn of changes; turning caching off makes every read go remote.
	 */
	private void readObject ( java.io.ObjectInputStream in ) throws java.io.IOException, java.lang.ClassNotFoundException {
		super.readObjectForCachingStubs( in );
		enableCaching=false;
	}

	/**
	 * Prefixes the superclass text with a marker identifying this as the caching stub.
	 */
	public String toString ( ) {
		StringBuffer buffer=new StringBuffer( );
		buffer.append( "[Caching Stub]" ).append( super.toString( ) );
		return buffer.toString( );
	}

}
