/*
 * Acts as a client-side proxy for a CacheRuntimeMBean. Every interface method passes its own name
 * and an argument array to invokeForCachingStub, inherited from MBeanProxy, and sorts anything
 * thrown back into the declared checked types or a ManagementRuntimeException. Eight read-only
 * attributes keep their last fetched value in a field with a matching flag, so repeat reads skip
 * the remote call while caching is enabled and the flag is set. Caching is switched on only in the
 * constructor, which also registers the stub as its own listener so that attribute-change
 * notifications can clear every flag. Deserialization turns caching off for good.
 */
package com.bea.wli.management.runtime;

import java.io.Serializable;

import javax.management.AttributeChangeNotification;
import javax.management.MBeanException;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * Final class that is the proxy, the listener that invalidates its own cache, and a Serializable
 * object at once. Callers hold it through the CacheRuntimeMBean interface and never see the
 * caching.
 */
public final class CacheRuntimeMBean_Stub extends MBeanProxy
    implements CacheRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable
{

     /** Constructor. */
    public CacheRuntimeMBean_Stub(ObjectName objectName, MBeanHome home)
    {
        super(objectName, home);
        // Caching is enabled only when WebLogicObjectName.isConfig accepts the name. Otherwise
        // every getter below ignores its flag and makes a remote call each time.
        enableCaching = WebLogicObjectName.isConfig(objectName);        
        if (enableCaching) {
            // The listener is registered with a null filter and a null handback, so this stub
            // receives notifications in handleNotification and can clear its cache flags there.
            // Without this call, cached values would never be invalidated. A stub with caching
            // disabled skips the registration because it has no cache to clear.
            addNotificationListener(this, null, null);
        }
    }

    /** Indicates whether this instance is cashable */
    private boolean enableCaching;

// Caching information for each attribute
   
    /** If isCachingDisabled is cachable
     *  @see #isCachingDisabled
     */    
    private boolean cachingDisabledIsCached = false;    
   
    /** The value of isCachingDisabled
     *  @see #isCachingDisabled
     */    
    private boolean cachingDisabled;

   
    /** If getMBeanInfo is cachable
     *  @see #getMBeanInfo
     */    
    private boolean mBeanInfoIsCached = false;    
   
    /** The value of getMBeanInfo
     *  @see #getMBeanInfo
     */    
    private javax.management.MBeanInfo mBeanInfo;

   
    /** If getName is cachable
     *  @see #getName
     */    
    private boolean nameIsCached = false;    
   
    /** The value of getName
     *  @see #getName
     */    
    private String name;

   
    /** If getNotificationInfo is cachable
     *  @see #getNotificationInfo
     */    
    private boolean notificationInfoIsCached = false;    
   
    /** The value of getNotificationInfo
     *  @see #getNotificationInfo
     */    
    private javax.management.MBeanNotificationInfo[] notificationInfo;

   
    /** If getObjectName is cachable
     *  @see #getObjectName
     */    
    private boolean objectNameIsCached = false;    
   
    /** The value of getObjectName
     *  @see #getObjectName
     */    
    private WebLogicObjectName objectName;

   
    /** If getParent is cachable
     *  @see #getParent
     */    
    private boolean parentIsCached = false;    
   
    /** The value of getParent
     *  @see #getParent
     */    
    private WebLogicMBean parent;

   
    /** If isRegistered is cachable
     *  @see #isRegistered
     */    
    private boolean registeredIsCached = false;    
   
    /** The value of isRegistered
     *  @see #isRegistered
     */    
    private boolean registered;

   
    /** If getType is cachable
     *  @see #getType
     */    
    private boolean typeIsCached = false;    
   
    /** The value of getType
     *  @see #getType
     */    
    private String type;

    
    /** The delegate of this stub */
    private com.bea.wli.management.runtime.CacheRuntimeMBean delegate;    

    public boolean isCachingDisabled()
    {
        try {
              // Fetches when caching is off, or when it is on but no value has been cached yet.
              // For example, with caching enabled and the flag false, the first call fetches and
              // may set the flag, and a second call skips this block and returns the field
              // unchanged.
              if (!enableCaching || !cachingDisabledIsCached) {
               
                // The result is cast to Boolean and then unboxed. A null result raises a
                // NullPointerException, which the catch below rethrows unchanged as a
                // RuntimeException.
                cachingDisabled = ((java.lang.Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();

                // The flag is set only if the proxy reports this attribute as cachable. Otherwise
                // every call fetches again, even with caching enabled.
                if(isCachable("isCachingDisabled"))
                    cachingDisabledIsCached = true;
              
              }
            
        } catch (Throwable t) {
            // The getter declares no checked exceptions. RuntimeExceptions pass through as they
            // are, and everything else, Errors included, is wrapped in ManagementRuntimeException.
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }

        // If the fetch threw, control never reaches here, so a failed read never returns a stale
        // value. The field keeps whatever it held before.
        return cachingDisabled;    
    }
    public javax.management.MBeanInfo getMBeanInfo()
    {
        try {
              // Uses the same fetch-then-maybe-cache rule as isCachingDisabled, with its own flag.
              if (!enableCaching || !mBeanInfoIsCached) {
               
                mBeanInfo = (javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo", null);

                if(isCachable("getMBeanInfo"))
                    mBeanInfoIsCached = true;
              
              }
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }

        // Once cached, every later call returns the same MBeanInfo reference held in this field.
        return mBeanInfo;    
    }
    public java.lang.String getName()
    {
        try {
              // Caching follows the same rule as the other getters. A name written through setName
              // is also served from here while caching is enabled.
              if (!enableCaching || !nameIsCached) {
               
                name = (java.lang.String)invokeForCachingStub("getName", null);

                if(isCachable("getName"))
                    nameIsCached = true;
              
              }
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }

        // This may be the value last sent by setName rather than one read back from the server.
        return name;    
    }

    public void setName(java.lang.String value) throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException
    {
        try {
            // The remote call comes first. If it throws, the assignment and the flag below are
            // skipped, so the cache keeps its previous name.
            invokeForCachingStub("setName", new Object[] {value});
            name = value;

            // The flag is set without asking isCachable, so with caching enabled getName returns
            // this value until an AttributeChangeNotification clears the flag. With caching
            // disabled the flag has no effect.
            nameIsCached = true;
        } catch (Throwable t) {
            // Declared checked types are rethrown as they are. An MBeanException is unwrapped
            // through getTargetException to one of the two declared types when it matches, and
            // anything else ends up in ManagementRuntimeException.
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if (t instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) t;
            } else if (t instanceof weblogic.management.ManagementException) {
                throw (weblogic.management.ManagementException) t;
            } else if (t instanceof MBeanException) {
                Exception user = ((MBeanException)t).getTargetException();
                if (user instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException)user;
                } else if (user instanceof weblogic.management.ManagementException) {
                    throw (weblogic.management.ManagementException)user;
                }
                throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }
    public javax.management.MBeanNotificationInfo[] getNotificationInfo()
    {
        try {
              if (!enableCaching || !notificationInfoIsCached) {
               
                // An array result is cached as is.
                notificationInfo = (javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);

                if(isCachable("getNotificationInfo"))
                    notificationInfoIsCached = true;
              
              }
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }

        // The same array reference is returned on every cached call, so a change one caller makes
        // to its elements is visible to later callers.
        return notificationInfo;    
    }
    public weblogic.management.WebLogicObjectName getObjectName()
    {
        try {
              // Uses the same lazy caching rule as the other getters.
              if (!enableCaching || !objectNameIsCached) {
               
                objectName = (weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName", null);

                if(isCachable("getObjectName"))
                    objectNameIsCached = true;
              
              }
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }

        return objectName;    
    }
    public weblogic.management.WebLogicMBean getParent()
    {
        try {
              // Uses the same lazy caching rule. setParent also fills this cache.
              if (!enableCaching || !parentIsCached) {
               
                parent = (weblogic.management.WebLogicMBean)invokeForCachingStub("getParent", null);

                if(isCachable("getParent"))
                    parentIsCached = true;
              
              }
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }

        return parent;    
    }

    public void setParent(weblogic.management.WebLogicMBean value) throws weblogic.management.configuration.ConfigurationException
    {
        try {
            // As in setName, the local field and flag change only after the remote call returns
            // normally.
            invokeForCachingStub("setParent", new Object[] {value});
            parent = value;

            // The flag is set without consulting isCachable, so the value sent here is what
            // getParent returns while caching stays enabled.
            parentIsCached = true;
        } catch (Throwable t) {
            // Only ConfigurationException is declared. It is rethrown directly or unwrapped from
            // an MBeanException, and anything else is wrapped.
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if (t instanceof weblogic.management.configuration.ConfigurationException) {
                throw (weblogic.management.configuration.ConfigurationException) t;
            } else if (t instanceof MBeanException) {
                Exception user = ((MBeanException)t).getTargetException();
                if (user instanceof weblogic.management.configuration.ConfigurationException) {
                    throw (weblogic.management.configuration.ConfigurationException)user;
                }
                throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }
    public boolean isRegistered()
    {
        try {
              if (!enableCaching || !registeredIsCached) {
               
                // Unboxing follows the same path as isCachingDisabled. A null result surfaces as a
                // NullPointerException.
                registered = ((java.lang.Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();

                if(isCachable("isRegistered"))
                    registeredIsCached = true;
              
              }
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }

        return registered;    
    }
    public java.lang.String getType()
    {
        try {
              // Uses the same lazy caching rule as the other getters.
              if (!enableCaching || !typeIsCached) {
               
                type = (java.lang.String)invokeForCachingStub("getType", null);

                if(isCachable("getType"))
                    typeIsCached = true;
              
              }
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }

        return type;    
    }
 


    public javax.management.AttributeList setAttributes(javax.management.AttributeList p0){
   // Stays null only if the remote call itself returned null, because any failure throws before
   // the return.
   javax.management.AttributeList result = null;
   
   

   try {
    // Goes straight to the proxy without touching the cached fields. A name or parent changed this
    // way can stay stale in getName or getParent until an AttributeChangeNotification arrives.
    Object t = invokeForCachingStub("setAttributes", new Object[]{p0});
    // The cast sits inside the try, so an unexpected result type throws a ClassCastException that
    // is rethrown as a RuntimeException.
    result = (javax.management.AttributeList)t;
   
   } catch (Throwable th) {
     if (th instanceof RuntimeException) {
       throw (RuntimeException) th;
     } else {
       throw new ManagementRuntimeException(th);
     }
   }

   return result;
}



    public void setAttribute(javax.management.Attribute p0) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException{
   
   

   try {
    // Like setAttributes, this leaves the local cache fields and flags untouched.
    invokeForCachingStub("setAttribute", new Object[]{p0});
   
   } catch (Throwable th) {
     // Each declared checked type is rethrown with its own type when the proxy throws it directly.
     if (th instanceof RuntimeException) {
       throw (RuntimeException) th;
     } else if (th instanceof javax.management.AttributeNotFoundException) {
         throw (javax.management.AttributeNotFoundException) th;
     }else if (th instanceof javax.management.InvalidAttributeValueException) {
         throw (javax.management.InvalidAttributeValueException) th;
     }else if (th instanceof javax.management.MBeanException) {
         throw (javax.management.MBeanException) th;
     }else if (th instanceof javax.management.ReflectionException) {
         throw (javax.management.ReflectionException) th;
     }if (th instanceof MBeanException) {
         Exception user = ((MBeanException)th).getTargetException();
         if (user instanceof javax.management.AttributeNotFoundException) {
             throw (javax.management.AttributeNotFoundException) user;
         }else if (user instanceof javax.management.InvalidAttributeValueException) {
             throw (javax.management.InvalidAttributeValueException) user;
         }else if (user instanceof javax.management.MBeanException) {
             throw (javax.management.MBeanException) user;
         }else if (user instanceof javax.management.ReflectionException) {
             throw (javax.management.ReflectionException) user;
         }
         throw new ManagementRuntimeException(th);
       } else {
       throw new ManagementRuntimeException(th);
     }
   }

   
}


 




    /** Invokes <code>com.bea.wli.management.runtime.CacheRuntimeMBean.purgeExpiredData</code>
     *
     * @see CacheRuntimeMBean#purgeExpiredData
     */
    public void purgeExpiredData(java.lang.String p0) throws javax.management.MBeanException
    {
        try {
            // Runs as a plain operation with no result and no caching.
            invokeForCachingStub("purgeExpiredData", new Object[] {p0});
            
        } catch (Throwable t) {
            // A directly thrown MBeanException is rethrown as is. Anything else outside
            // RuntimeException is wrapped.
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            } else if (t instanceof MBeanException) {
                Exception user = ((MBeanException)t).getTargetException();
                if (user instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException)user;
                }
                throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }


    /** Invokes <code>com.bea.wli.management.runtime.CacheRuntimeMBean.purgeData</code>
     *
     * @see CacheRuntimeMBean#purgeData
     */
    public void purgeData(java.lang.String p0) throws javax.management.MBeanException
    {
        try {
            // Same pattern as purgeExpiredData: the call is forwarded and nothing is cached.
            invokeForCachingStub("purgeData", new Object[] {p0});
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            } else if (t instanceof MBeanException) {
                Exception user = ((MBeanException)t).getTargetException();
                if (user instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException)user;
                }
                throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }


    /** Invokes <code>com.bea.wli.management.runtime.CacheRuntimeMBean.preRegister</code>
     *
     * @see CacheRuntimeMBean#preRegister
     */
    public javax.management.ObjectName preRegister(javax.management.MBeanServer p0, javax.management.ObjectName p1) throws java.lang.Exception
    {
        javax.management.ObjectName retval = null;
        
        try {
            // Both arguments are packed into one array in declared order.
            Object t = invokeForCachingStub("preRegister", new Object[] {p0, p1});
            retval = (javax.management.ObjectName)t;
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if (t instanceof java.lang.Exception) {
                throw (java.lang.Exception) t;
            } else if (t instanceof MBeanException) {
                Exception user = ((MBeanException)t).getTargetException();
                if (user instanceof java.lang.Exception) {
                    throw (java.lang.Exception)user;
                }
                throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }

        return retval;
    }


    /** Invokes <code>com.bea.wli.management.runtime.CacheRuntimeMBean.preDeregister</code>
     *
     * @see CacheRuntimeMBean#preDeregister
     */
    public void preDeregister() throws java.lang.Exception
    {
        try {
            // An empty argument array is passed for a no-argument operation.
            invokeForCachingStub("preDeregister", new Object[]{});
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if (t instanceof java.lang.Exception) {
                // Any Exception is rethrown as is, the same as in preRegister.
                throw (java.lang.Exception) t;
            } else if (t instanceof MBeanException) {
                Exception user = ((MBeanException)t).getTargetException();
                if (user instanceof java.lang.Exception) {
                    throw (java.lang.Exception)user;
                }
                throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }


    /** Invokes <code>com.bea.wli.management.runtime.CacheRuntimeMBean.postRegister</code>
     *
     * @see CacheRuntimeMBean#postRegister
     */
    public void postRegister(java.lang.Boolean p0)
    {
        try {
            // The Boolean argument is forwarded boxed, null included.
            invokeForCachingStub("postRegister", new Object[] {p0});
            
        } catch (Throwable t) {
            // postRegister declares no checked exceptions, so all of them are wrapped.
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }


    /** Invokes <code>com.bea.wli.management.runtime.CacheRuntimeMBean.postDeregister</code>
     *
     * @see CacheRuntimeMBean#postDeregister
     */
    public void postDeregister()
    {
        try {
            // This is the same shape as postRegister, with an empty argument array.
            invokeForCachingStub("postDeregister", new Object[]{});
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }


    /** Invokes <code>com.bea.wli.management.runtime.CacheRuntimeMBean.keyExists</code>
     *
     * @see CacheRuntimeMBean#keyExists
     */
    public boolean keyExists(java.lang.String p0, java.lang.String p1) throws javax.management.MBeanException
    {
        // The false default is never returned on failure, because every failure path throws.
        boolean retval = false;
        
        try {
            // Both string arguments are forwarded in order. The result must be a non-null Boolean,
            // or the unboxing on the next line fails.
            Object t = invokeForCachingStub("keyExists", new Object[] {p0, p1});
            retval = ((java.lang.Boolean)t).booleanValue();
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            } else if (t instanceof MBeanException) {
                Exception user = ((MBeanException)t).getTargetException();
                if (user instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException)user;
                }
                throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }

        return retval;
    }


    /** Invokes <code>com.bea.wli.management.runtime.CacheRuntimeMBean.invoke</code>
     *
     * @see CacheRuntimeMBean#invoke
     */
    public java.lang.Object invoke(java.lang.String p0, java.lang.Object[] p1, java.lang.String[] p2) throws javax.management.MBeanException, javax.management.ReflectionException
    {
        // Null is returned only when the remote operation itself returns null.
        java.lang.Object retval = null;
        
        try {
            // Forwards an operation literally named invoke. The caller's argument and signature
            // arrays become single elements of the outer array and are not spread into it.
            Object t = invokeForCachingStub("invoke", new Object[] {p0, p1, p2});
            retval = (java.lang.Object)t;
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                // RuntimeExceptions pass through first, then the two declared JMX types. Anything
                // left over is wrapped.
                throw (RuntimeException)t;
            } else if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            } else if (t instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException) t;

            } else if (t instanceof MBeanException) {
                Exception user = ((MBeanException)t).getTargetException();
                if (user instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException)user;
                } else if (user instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException)user;
                }
                throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }

        return retval;
    }


    /** Invokes <code>com.bea.wli.management.runtime.CacheRuntimeMBean.getAttributes</code>
     *
     * @see CacheRuntimeMBean#getAttributes
     */
    public javax.management.AttributeList getAttributes(java.lang.String[] p0)
    {
        // A null result is passed back to the caller as null.
        javax.management.AttributeList retval = null;
        
        try {
            // No local cache is consulted here, even when a requested attribute has a cached field
            // above.
            Object t = invokeForCachingStub("getAttributes", new Object[] {p0});
            retval = (javax.management.AttributeList)t;
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }

        return retval;
    }


    /** Invokes <code>com.bea.wli.management.runtime.CacheRuntimeMBean.getAttribute</code>
     *
     * @see CacheRuntimeMBean#getAttribute
     */
    public java.lang.Object getAttribute(java.lang.String p0) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException
    {
        java.lang.Object retval = null;
        
        try {
            // This generic lookup always goes remote and never uses or fills the per-attribute
            // caches.
            Object t = invokeForCachingStub("getAttribute", new Object[] {p0});
            retval = (java.lang.Object)t;
            
        } catch (Throwable t) {
            // The three declared JMX exception types are rethrown as they are, or unwrapped from
            // an MBeanException, and everything else is wrapped.
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if (t instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException) t;
            } else if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            } else if (t instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException) t;

            } else if (t instanceof MBeanException) {
                Exception user = ((MBeanException)t).getTargetException();
                if (user instanceof javax.management.AttributeNotFoundException) {
                    throw (javax.management.AttributeNotFoundException)user;
                } else if (user instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException)user;
                } else if (user instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException)user;
                }
                throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }

        return retval;
    }


    /** Invokes <code>com.bea.wli.management.runtime.CacheRuntimeMBean.doGetKeyValue</code>
     *
     * @see CacheRuntimeMBean#doGetKeyValue
     */
    public com.bea.wli.management.runtime.CacheObject[] doGetKeyValue(java.lang.String p0) throws javax.management.MBeanException
    {
        // Remains null only if the remote call returned null.
        com.bea.wli.management.runtime.CacheObject[] retval = null;
        
        try {
            // The result must be a CacheObject array. Any other type throws a ClassCastException,
            // which is rethrown unchanged.
            Object t = invokeForCachingStub("doGetKeyValue", new Object[] {p0});
            retval = (com.bea.wli.management.runtime.CacheObject[])t;
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            } else if (t instanceof MBeanException) {
                Exception user = ((MBeanException)t).getTargetException();
                if (user instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException)user;
                }
                throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }

        return retval;
    }


    /** Invokes <code>com.bea.wli.management.runtime.CacheRuntimeMBean.deleteCacheEntry</code>
     *
     * @see CacheRuntimeMBean#deleteCacheEntry
     */
    public void deleteCacheEntry(java.lang.String p0, java.lang.String p1) throws javax.management.MBeanException
    {
        // Both key arguments are forwarded in order, and nothing is cached locally.
        try {
            // Only MBeanException is declared for this operation, and it is rethrown directly or
            // unwrapped.
            invokeForCachingStub("deleteCacheEntry", new Object[] {p0, p1});
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            } else if (t instanceof MBeanException) {
                Exception user = ((MBeanException)t).getTargetException();
                if (user instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException)user;
                }
                throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }


    /** Invokes <code>com.bea.wli.management.runtime.CacheRuntimeMBean.addCacheEntry</code>
     *
     * @see CacheRuntimeMBean#addCacheEntry
     */
    public void addCacheEntry(java.lang.String p0, java.lang.String p1, java.lang.String p2) throws javax.management.MBeanException
    {
        // Forwards three string arguments in declared order. Adding an entry leaves the attribute
        // caches here untouched.
        try {
            invokeForCachingStub("addCacheEntry", new Object[] {p0, p1, p2});
            
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            } else if (t instanceof MBeanException) {
                Exception user = ((MBeanException)t).getTargetException();
                if (user instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException)user;
                }
                throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }



/* Cacheability */

    public void handleNotification(Notification notif, Object notifObject) {
        // Any AttributeChangeNotification clears all eight flags, whichever attribute changed.
        // Other notification types are ignored.
        if (notif instanceof AttributeChangeNotification) {
           
            // Clearing a flag only forces the next getter call to refetch. The old value stays in
            // its field but is overwritten before it can be returned again.
            cachingDisabledIsCached = false;                   

            mBeanInfoIsCached = false;                   

            nameIsCached = false;                   

            notificationInfoIsCached = false;                   

            objectNameIsCached = false;                   

            parentIsCached = false;                   

            registeredIsCached = false;                   

            typeIsCached = false;                   

        }
    }





    public WebLogicMBean getDelegate() {
      // Returns the delegate field as a WebLogicMBean.
      return this.delegate;
    }

    // ********************** Serialization *********************

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
        // Only the superclass state is written. Without a call to defaultWriteObject, none of this
        // class's cache fields or flags go into the stream.
        super.writeObjectForCachingStubs(out);
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        // Restores the superclass state. This class's own fields were never written, so they hold
        // their default values of false or null.
        super.readObjectForCachingStubs(in);
        // With caching off, a deserialized stub fetches on every read. This matters because
        // readObject does not register the notification listener that would otherwise invalidate
        // the cache.
        enableCaching = false;
    }

    public String toString() {
        // Adds a marker so a printed stub can be told apart from other proxies.
        return "[Caching Stub]"+super.toString();
    }

}
