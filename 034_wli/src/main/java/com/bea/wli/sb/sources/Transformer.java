package com.bea.wli.sb.sources;

import java.util.Collection;

/**
 * Transforms sources from one source type into another.
 */
public interface Transformer {

  /**
   * Returns a collection of source types that can be transformed.
   *
   * @return a collection of source types
   */
  public Collection<Class<? extends Source>> getSupportedInputs();
  
  /**
   * Returns a collection of source types that can be returned from
   * transformations.
   *
   * @return a collection of source types
   */
  public Collection<Class<? extends Source>> getSupportedOutputs();
  
  /**
   * Transforms a source object into the specified output source class.
   *
   * @param source Source object to transform
   * @param outputClass output type
   * @param options additional options to control transform behavior
   * @return transformed source object
   */
  public <T extends Source> T transform(Source source, Class<T> outputClass, TransformOptions options)
    throws TransformException ;
}
