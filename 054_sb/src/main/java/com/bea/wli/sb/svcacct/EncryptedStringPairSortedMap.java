/*
 * Stores string pairs in a TreeMap with both key and value held encrypted, so the map is sorted by
 * the encrypted form. put encrypts on the way in. get, containsKey, remove and containsValue
 * decrypt every stored key or value and compare it with the decrypted argument, which is a linear
 * scan. entrySet, keySet, values and toString expose the stored encrypted strings, while
 * getDecryptedCopy and getDecrypted return plain text.
 */
package com.bea.wli.sb.svcacct;

import java.io.Serializable;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * <p>A sorted map of string pairs whose keys and values are stored
 * encrypted. Lookups compare the decrypted forms of the keys.</p>
 */
public class EncryptedStringPairSortedMap
   implements Serializable
{
   private static final long serialVersionUID = 1L;


   public EncryptedStringPairSortedMap()
   {
      this._delegate = new TreeMap<String, String>();
   }


   /**
    * Entries in otherMap are already encrypted, and encrypt passes encrypted strings through
    * unchanged, so they are copied as stored.
    */
   public EncryptedStringPairSortedMap(final EncryptedStringPairSortedMap otherMap)
   {
      this();

      for (Map.Entry<String, String> e : otherMap.entrySet())
      {
         this.put(e.getKey(), e.getValue());
      }
   }

   @Override
   public String toString()
   {
      return this._delegate.toString();
   }

   public void clear()
   {
      this._delegate.clear();
   }

   public boolean containsKey(final String key)
   {
      // decrypt leaves a plain string unchanged, so the argument may be given either encrypted or
      // in clear.
      final String keyDecrypted = decrypt(key);
      for (String k : this.keySet())
      {
         String dk = decrypt(k);
         if (keyDecrypted.equals(dk))
         {
            return true;
         }
      }

      return false;
   }

   public boolean containsValue(final String value)
   {
      final String valueDecrypted = decrypt(value);
      for (String v : this.values())
      {
         String dv = decrypt(v);
         if (valueDecrypted.equals(dv))
         {
            return true;
         }
      }

      return false;
   }

   public String get(final String key)
   {
      final String keyDecrypted = decrypt(key);
      for (String k : this.keySet())
      {
         String dk = decrypt(k);
         if (keyDecrypted.equals(dk))
         {
            // Returns the stored value, which is still encrypted; getDecrypted is the method that
            // decrypts it.
            return this._delegate.get(k);
         }
      }

      return null;
   }

   public boolean isEmpty()
   {
      return this._delegate.isEmpty();
   }

   public String put(final String key, final String value)
   {
      final String keyEncrypted = encrypt(key);
      final String valueEncrypted = encrypt(value);
      // The previous value returned by the delegate is also the encrypted form.
      return this._delegate.put(keyEncrypted, valueEncrypted);
   }

   public String remove(final String key)
   {
      final String keyDecrypted = decrypt(key);
      for (String k : this.keySet())
      {
         String dk = decrypt(k);
         if (keyDecrypted.equals(dk))
         {
            // Removes by the exact stored key found in the scan, not by the caller's argument.
            return this._delegate.remove(k);
         }
      }

      return null;
   }

   public int size()
   {
      return this._delegate.size();
   }


   public java.util.Set<Map.Entry<String, String>> entrySet()
   {
      return this._delegate.entrySet();
   }

   public java.util.Set<String> keySet()
   {
      return this._delegate.keySet();
   }

   public java.util.Collection<String> values()
   {
      return this._delegate.values();
   }

   public SortedMap<String, String> getDecryptedCopy()
   {
      // The copy is sorted by the plain-text key, so its order can differ from the delegate's.
      final SortedMap<String, String> decryptedCopy = new TreeMap<String, String>();

      for (Map.Entry<String, String> e : this.entrySet())
      {
         String decryptedKey = decrypt(e.getKey());
         String decryptedValue = decrypt(e.getValue());
         decryptedCopy.put(decryptedKey, decryptedValue);
      }

      return decryptedCopy;
   }

   public String getDecrypted(String key)
   {
      String decryptedValue = null;

      String encryptedValue = this.get(key);

      if (null != encryptedValue)
      {
         decryptedValue = decrypt(encryptedValue);
      }

      return decryptedValue;
   }


   /*
    * Encryption utilities:
    */


   private String decrypt(String s)
   {
      // Only strings that the helper reports as encrypted are decrypted; all others pass through
      // unchanged.
      if (eh().isEncrypted(s))
      {
         s = eh().decryptOrClear(s);
      }
      return s;
   }


   private String encrypt(String s)
   {
      // Skipping strings that are already encrypted prevents a value from being encrypted twice,
      // which the copy constructor depends on.
      if (!eh().isEncrypted(s))
      {
         s = eh().encryptOrClear(s);
      }
      return s;
   }

   /**
    * The helper is fetched from the manager singleton on every call rather than held in a field.
    */
   private static EncryptionHelper eh()
   {
      return mgr().getEncryptionHelper();
   }

   private static ServiceAccountManagerImpl mgr()
   {
      return ServiceAccountManagerImpl.getInstance();
   }


   private SortedMap<String, String> _delegate;
}
