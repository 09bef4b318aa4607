/*
 * Turns any Source into a ByteArraySource by writing its bytes into a growing in-memory buffer,
 * and returns a ByteArraySource as it is. ByteArraySource is the only target class accepted; any
 * other target throws UnsupportedOperationException. A null source yields null before the target
 * class is checked.
 */
package com.bea.wli.sb.sources;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import weblogic.utils.io.UnsyncByteArrayOutputStream;

/**
 * Transformer that converts a source to a ByteArraySource.
 *
 */
public class ByteArrayTransformer implements Transformer
{
   /**
    * Each row pairs an input class with the output class it can be turned into.
    */
   @SuppressWarnings("unchecked")
   private static final Class[][] TRANSFORM_MAP = {
      { ByteArraySource.class, ByteArraySource.class },
      { Source.class, ByteArraySource.class }
   };

   /**
    * Wrapped as unmodifiable, so callers of getSupportedInputs cannot change the shared static
    * list.
    */
   @SuppressWarnings("unchecked")
   private static final Collection<Class<? extends Source>> SUPPORTED_INPUTS =
      Collections.<Class<? extends Source>>unmodifiableList(Arrays.<Class<? extends Source>>asList(ByteArraySource.class, Source.class));

   @SuppressWarnings("unchecked")
   private static final Collection<Class<? extends Source>> SUPPORTED_OUTPUTS =
      Collections.<Class<? extends Source>>unmodifiableList(Arrays.<Class<? extends Source>>asList(ByteArraySource.class));

   private final Transformer _transformer;

   public ByteArrayTransformer(Transformer transformer)
   {
      _transformer = transformer;
   }

   public Collection<Class<? extends Source>> getSupportedInputs()
   {
      return ByteArrayTransformer.SUPPORTED_INPUTS;
   }

   public Collection<Class<? extends Source>> getSupportedOutputs()
   {
      return ByteArrayTransformer.SUPPORTED_OUTPUTS;
   }

   public <T extends Source> T transform(Source source, Class<T> clazz, TransformOptions options)
      throws TransformException
   {
      if (source == null)
      {
         return null;
      }
      if (clazz.equals(ByteArraySource.class))
      {
         if (source instanceof ByteArraySource)
         {
            // No copy is made; the caller gets back the same instance.
            return (T)source;
         }
         else
         {
            try
            {
               UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream();
               // writeTo streams the whole source into the buffer, and toByteArray then copies
               // exactly the bytes written.
               source.writeTo(baos, options);
               Source ret = new ByteArraySource(baos.toByteArray());
               return (T)ret;
            }
            catch (IOException e)
            {
               // Only IOException is wrapped here; a TransformException from writeTo passes
               // through unchanged.
               throw new TransformException("Failed to convert from this source type to ByteArraySource: " +
                                            source.getClass().getName(), e);
            }
         }
      }
      else
      {
         throw new UnsupportedOperationException("This transformer does not support transforming an instance of " +
                                                 source.getClass().getName() + " into an instance of " + clazz.getName());
      }
   }
}
