package com.bea.wli.sb.sources;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Source transformer converting between PassThruSource and Source.
 */
public class PassThruTransformer implements Transformer
{
  private static final Collection<Class<? extends Source>> SUPPORTED_INPUTS;
  private static final Collection<Class<? extends Source>> SUPPORTED_OUTPUTS;
  
  /**
   * The source-to-source transforms map for PassThruTransformer includes:
   * <table>
   * <tr><th>From</th><th>To</th></tr>
   * <tr><td>{@link PassThruSource}</td><td>{@link PassThruSource}</td></tr>
   * <tr><td>{@link PassThruSource}</td><td>{@link Source}</td></tr>
   * <tr><td>{@link Source}</td><td>{@link PassThruSource}</td></tr>
   * </table>
   */
  private static final Class<?>[][] transformMap = {
    {PassThruSource.class, PassThruSource.class},
    {PassThruSource.class, Source.class},
    {Source.class, PassThruSource.class}};

  static
  {
    SUPPORTED_INPUTS = Collections.unmodifiableList(Arrays.<Class<? extends Source>>asList(new Class[] {
        PassThruSource.class,
        Source.class }));
    SUPPORTED_OUTPUTS = Collections.unmodifiableList(Arrays.<Class<? extends Source>>asList(new Class[] {
        PassThruSource.class,
        Source.class }));
  }

  private final Transformer _transformer;

  public PassThruTransformer(Transformer transformer)
  {
    _transformer = transformer;
  }

  public Collection<Class<? extends Source>> getSupportedInputs()
  {
    return SUPPORTED_INPUTS;
  }
  
  public Collection<Class<? extends Source>> getSupportedOutputs()
  {
    return SUPPORTED_OUTPUTS;
  }

  @Override
  public <T extends Source> T transform(Source source,
                                        Class<T> clazz,
                                        TransformOptions options)
    throws TransformException
  {
    if (source == null) {
        return null;
    }
    // if the input source is already a passthru source, then get its 
    // wrapped source and transformOptions.
    if (source instanceof PassThruSource) {
        // A PassThruSource is unwrapped first, so its inner source is wrapped again or transformed
        // directly. One PassThruSource is never nested inside another.
        Source origSource = ((PassThruSource) source).getSource();
        TransformOptions origOptions = 
                            ((PassThruSource) source).getTransformOptions();

        // The options stored in the wrapper come first and the options of this call are added
        // after them.
        TransformOptions mergeOptions = new TransformOptions(origOptions);   
        mergeOptions.addAll(options);

        Source ret;
        // if need to stay with passthruSource stay, then return it.
        if (clazz.equals(PassThruSource.class)) {
            ret = PassThruSource.getInstance(origSource, mergeOptions);
        } else {
            // if need to convert to other source, then call the wrapped
            // source transform.
            ret = _transformer.transform(origSource, clazz, mergeOptions);
        }
        return (T) ret;
    } else if (clazz.equals(PassThruSource.class)) {
        // if the source is not passthru source, if the target is 
        // passthrusource, then just create it.
        Source ret = PassThruSource.getInstance(source, options);   
        return (T) ret;
    }
    throw new UnsupportedOperationException("This transformer does not support "
      + "transforming an instance of " + source.getClass().getName()
      + " into an instance of " + clazz.getName());
  }
}
