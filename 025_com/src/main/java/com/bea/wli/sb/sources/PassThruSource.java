package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Source that delegates to another source when getInputStream() or writeTo()
 * is called.
 */
public class PassThruSource implements RefCountedSource
{
  //  Delegate source
  private Source _source;

  // Transform options
  private TransformOptions _options;

  /**
   * Private constructor
   */
  private PassThruSource(Source source, TransformOptions options)
  {
    _source = source;
    _options = options;
  }

  /**
   * Creates a pass thru delegate Source
   *
   * @param source Source to be delegated to
   *
   * @return Delegate source
   */
  public static PassThruSource getInstance(Source source, TransformOptions options)
  {
    // An existing PassThruSource is not nested. The new options are merged into that same
    // instance, so every holder of it sees them.
    if (source instanceof PassThruSource)
    {
      PassThruSource source2 = (PassThruSource) source;

      if (source2._options == null)
      {
        source2._options = new TransformOptions(options);
      }
      else
      {
        source2._options.addAll(options);
      }

      return source2;
    }
    else
    {
      return new PassThruSource(source, options);
    }
  }

  /**
   * Get the source this source delegates to
   *
   * @return The delegated source
   */
  public Source getSource()
  {
    return _source;
  }

  /**
   * Get the additional options passed on to the delegated source.
   * 
   * @return the options
   */
  public TransformOptions getTransformOptions()
  {
    return _options;
  }
  

  public InputStream getInputStream(TransformOptions options) throws IOException, TransformException
  {
    if (_source != null)
    {
      return _source.getInputStream(getOptions(options));
    }

    // Returns null when there is no delegate.
    return null;
  }

  public void writeTo(OutputStream out, TransformOptions options) throws IOException, TransformException
  {
    if (_source != null)
    {
      _source.writeTo(out, getOptions(options));
    }
  }

  /**
   * With null call options, the stored options are returned as they are, and may be null.
   * Otherwise the call options are layered onto a copy, so _options stays unchanged.
   */
  private TransformOptions getOptions(TransformOptions options) {
    if (options == null) {
      return _options;
    }
    TransformOptions newOptions = new TransformOptions(_options);
    newOptions.addAll(options);
    return newOptions;
  }

  public void addRef()
  {
    // addRef, dispose and makeConcurrent are forwarded only when the delegate is reference
    // counted. Otherwise they do nothing.
    if (_source instanceof RefCountedSource)
        ((RefCountedSource) _source).addRef();
  }

  public void dispose() throws IOException
  {
    if (_source instanceof RefCountedSource)
        ((RefCountedSource) _source).dispose();
  }

  public void makeConcurrent() throws IOException
  {
    if (_source instanceof RefCountedSource)
        ((RefCountedSource) _source).makeConcurrent();
  }
}
