/*
 * Converts message sources into TuxedoSource for the transport. transform passes null and existing
 * TuxedoSource values through untouched and supports only TuxedoSource as target. Any other
 * source's bytes are read with the requested encoding and passed to a TuxedoConverter, together
 * with buffer type, subtype, service reference and endpoint configuration taken from the transform
 * options. The converter's result becomes the new TuxedoSource, and I/O or conversion failures
 * come back as TransformException.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.transports.TransportException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

class TuxedoTransformer implements Transformer {

    /**
     * Advertised to the transformer framework: any Source may be converted in, but only
     * TuxedoSource comes out; both lists are unmodifiable.
     */
    private static final Collection<Class<? extends Source>> SUPPORTED_INPUTS;
    private static final Collection<Class<? extends Source>> SUPPORTED_OUTPUTS;
    
    static {
        @SuppressWarnings("unchecked")
        Class<? extends Source>[] inputs = (Class<? extends Source>[]) new Class[] {
            TuxedoSource.class, Source.class
        };
        SUPPORTED_INPUTS = Collections.unmodifiableList(Arrays.asList(inputs));
        
        @SuppressWarnings("unchecked")
        Class<? extends Source>[] outputs = (Class<? extends Source>[]) new Class[] {
            TuxedoSource.class
        };
        SUPPORTED_OUTPUTS = Collections.unmodifiableList(Arrays.asList(outputs));
    }

    /**
     * Example: a non-Tuxedo source asked for TuxedoSource is converted; the same source asked for
     * any other class throws UnsupportedOperationException, which the catch below wraps in
     * TransformException.
     */
    @Override
    public <T extends Source> T transform(Source src, Class<T> clazz, TransformOptions options)
        throws TransformException
    {
        debug("+TuxedoTransformer.transform");
        if (src == null || src instanceof TuxedoSource) {
            return (T) src;
        }
        
        try {
            if (clazz.equals(TuxedoSource.class)) {
                return (T) toTuxedoSource(src, options);
            }
            else {
                throw new UnsupportedOperationException("This transformer does not support transforming an instance of " + src.getClass().getName() + " into an instance of " + clazz.getName());
            }
        }
        catch (TransformException te) {
            // Rethrown as is so an existing TransformException is not wrapped a second time.
            throw te;
        }
        catch (Exception e) {
            throw new TransformException(e);
        }
        finally {
            debug("-TuxedoTransformer.transform");
        }
    }

    /**
     * Expects the options to carry IS_REQUEST as a Boolean, the buffer type and subtype as
     * strings, the service Ref under SERVICE_REF and the endpoint configuration under
     * TUXEDO_CONFIG.
     */
    private Source toTuxedoSource(Source src, TransformOptions options)
        throws TransformException
    {
        debug("TuxedoTransformer.toTuxedoSource - from Source: " + src.getClass().getName());
        
        if (src instanceof TuxedoSource) {
            return src;
        }
        
        if (options == null) {
            options = new TransformOptions();
        }
        boolean request = ((Boolean)options.get("IS_REQUEST")).booleanValue();
        String tuxBufferType = (String)options.get("TUX_BUFFER_TYPE");
        String tuxBufferSubtype = (String)options.get("TUX_BUFFER_SUBTYPE");
        Ref serviceRef = (Ref)options.get("SERVICE_REF");
        TuxedoEndPointConfiguration tuxedoConfig = (TuxedoEndPointConfiguration)options.get("TUXEDO_CONFIG");
        
        String encoding = (String)options.get("ENCODING");
        try {
            TransformOptions o = new TransformOptions();
            // A null or empty ENCODING leaves the reading options at their default encoding,
            // though the raw value is still handed to the converter.
            if (encoding != null && !encoding.equals("")) {
                o.setCharacterEncoding(encoding);
            }
            debug("TuxedoTransformer.toTuxedoSource - from Source encoding used: "+o.getCharacterEncoding());
            
            TuxedoConverter _converter = new TuxedoConverter(src.getInputStream(o), request, tuxBufferType, tuxBufferSubtype, serviceRef, tuxedoConfig, encoding);
            // The converter's output becomes the new source's content; the second constructor
            // argument is left null.
            return new TuxedoSource(_converter.convertToTuxedo(), null);
        } catch (IOException ioe) {
            throw new TransformException("Cannot perform transformation from " + src.getClass().getName(), ioe);
        } catch (TransportException te) {
            throw new TransformException("Cannot perform conversion from " + src.getClass().getName(), te);
        }
    }

    public Collection<Class<? extends Source>> getSupportedInputs() {
        return SUPPORTED_INPUTS;
    }

    public Collection<Class<? extends Source>> getSupportedOutputs() {
        return SUPPORTED_OUTPUTS;
    }
    
    private void debug(String msg) {
        TuxedoTransportProvider.debug(msg);
    }
}
