/*
 * Converts any source into a StreamSource by wrapping its input stream; a StreamSource input is
 * returned unchanged, and StreamSource is the only supported target.
 */
package com.bea.wli.sb.sources;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class StreamTransformer implements Transformer {
	private static final Collection<Class<? extends Source>> SUPPORTED_INPUTS;
	private static final Collection<Class<? extends Source>> SUPPORTED_OUTPUTS;
	
	static {
		// Specify the excepted types we should get in and out for this transformer
		final Class<? extends Source>[][] transformMap =
			new Class[][] {
				{StreamSource.class, 			StreamSource.class},
				{Source.class, 					StreamSource.class}};

		final Class<? extends Source>[] inputArray =
			new Class[] { 	StreamSource.class, 
							Source.class };		
		SUPPORTED_INPUTS = Collections.unmodifiableList(Arrays.asList(inputArray));
		
		final Class<? extends Source>[] outputArray =
			new Class[] { StreamSource.class};		
		SUPPORTED_OUTPUTS = Collections.unmodifiableList(Arrays.asList(outputArray));
	}

    // The underlying transformer
    private final Transformer _transformer;
 
    public StreamTransformer(Transformer transformer) {
    	_transformer = transformer;
    }

	public Collection<Class<? extends Source>> getSupportedInputs() {
		return SUPPORTED_INPUTS;
	}
	
	public Collection<Class<? extends Source>> getSupportedOutputs() {
		return SUPPORTED_OUTPUTS;
	}

    /**
     * A null source returns null. Any target other than StreamSource throws
     * UnsupportedOperationException.
     */
    public <T extends Source> T transform(Source source, Class<T> clazz, TransformOptions options) throws TransformException {
    	if (source == null)
    		return null;

    	if (clazz.equals(StreamSource.class)) {
    		if (source instanceof StreamSource) {
    			return (T) source;
    		}
    		else {
    			try {
    				// The stream is obtained once from the source, with the given options, and
    				// held by the new StreamSource. An IOException is reported together with the
    				// source's class name.
    				final Source ret = new StreamSource(source.getInputStream(options));
    				return (T) ret;
    			} catch (IOException e) {
    				throw new TransformException("Failed to convert from this source type to StreamSource: "+source.getClass().getName(), e);
    			}
    		}
    	}

    	throw new UnsupportedOperationException("This transformer does not support transforming an instance of " +
    		source.getClass().getName() + " into an instance of " + clazz.getName());
    }
}
