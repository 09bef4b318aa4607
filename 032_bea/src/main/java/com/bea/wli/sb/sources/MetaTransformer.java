/*
 * Keeps a registry of transformers indexed by the input and output classes each one declares, and
 * sends each transform request to them. A request for Source itself returns the input unchanged.
 * PassThruSource inputs always go to the built-in pass-through transformer. Other requests look up
 * the transformers registered for the exact output class. getDefaultTransformer builds an instance
 * and registers the standard transformers, each given that instance so it can call back for
 * intermediate conversions.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.TransportKernelLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;

/**
 * Delegates to the correct Transformer.
 * <br>
 * Transformers registered for the requested output type are tried first
 * if they support the exact class of the input, then those that accept
 * any Source.
 */
public class MetaTransformer implements Transformer
{
    /**
     * Every transformer added, in registration order.
     */
    private final Collection<Transformer> _customTransformers = new ArrayList<Transformer>();
    /**
     * Input class to the transformers that declare it; its keys make up getSupportedInputs.
     */
    private final Map<Class<? extends Source>, Collection<Transformer>> _customInputs = new HashMap<Class<? extends Source>, Collection<Transformer>>();
    /**
     * Output class to its transformers in registration order; doTransform tries them in this
     * order, so earlier registration wins when several accept the input.
     */
    private final Map<Class<? extends Source>, Collection<Transformer>> _customOutputs = new HashMap<Class<? extends Source>, Collection<Transformer>>();
    private final PassThruTransformer _passThruTransformer;
    private final DebugLogger _debugLogger = ALSBDebug.getSourcesDebug();

    public MetaTransformer()
    {
        // Registered first, so it comes before every later transformer in the output lists it
        // shares.
        _passThruTransformer = new PassThruTransformer(this);
        addTransformer(_passThruTransformer);
    }

    public Collection<Class<? extends Source>> getSupportedInputs()
    {
        // A read-only view of the key set, so transformers added later show up in it.
        return Collections.unmodifiableSet(_customInputs.keySet());
    }

    public Collection<Class<? extends Source>> getSupportedOutputs()
    {
        return Collections.unmodifiableSet(_customOutputs.keySet());
    }

    public <T extends Source> T transform(Source src, Class<T> clazz, TransformOptions options)
        throws TransformException
    {
        if (isDebugEnabled()) {
            debug("+MetaTransformer.transform(" + src.getClass().getName() + "," + clazz.getName() + ")");
        }

        if (src ==  null) {
            return null;
        }

        // the target type is Source, so no need to convert the input
        if (clazz.equals(Source.class)) {
            @SuppressWarnings(value = "unchecked")
            final T result = (T)src;
            return result;
        }

        try {
            // Any other exception, including UnsupportedOperationException from the pass-through
            // path, is wrapped as a TransformException.
            return (T)doTransform(src, clazz, options);
        } catch (TransformException e) {
            throw e;
        } catch (Exception e) {
            throw new TransformException(e);
        } finally {
            // The exit message is written on every path past the null and Source checks, whether
            // or not the call succeeded.
            debug("-MetaTransformer.transform()");
        }
    }

    private Source doTransform(Source src, Class clazz, TransformOptions options)
        throws TransformException
    {

        // a PassThruSource is always handled by the pass-through transformer
        if (src instanceof PassThruSource) {
            return _passThruTransformer.transform(src, clazz, options);
        }

        // Lookup is by exact class, so asking for a subclass of a registered output class finds
        // nothing.
        Collection<Transformer> transformers = _customOutputs.get(clazz);
        if (transformers == null || transformers.isEmpty()) {
            throw unsupportedTransform(src, clazz);
        }

        Collection<Transformer> genericTransformers = new ArrayList<Transformer>();
        
        for (Transformer t : transformers) {
            Collection<Class<? extends Source>> inputs = t.getSupportedInputs();
            // Only the exact runtime class counts in this first pass; a subclass of a declared
            // input is reached only through a transformer that lists Source.
            if (inputs.contains(src.getClass())) {
                try {
                    return t.transform(src, clazz, options);
                } catch (UnsupportedOperationException e) {
                    continue;
                }
            }
            // A transformer that matched exactly and declined is not queued for the second pass,
            // because the continue skips this check.
            if (inputs.contains(Source.class)) {
                genericTransformers.add(t);
            }
        }
        
        for (Transformer t : genericTransformers) {
            try {
                return t.transform(src, clazz, options);
            } catch (UnsupportedOperationException e) {
                continue;
            }
        }
        // Reached when no exact-match or generic transformer accepted the request.
        throw unsupportedTransform(src, clazz);
    }

    private boolean isDebugEnabled() {
        return _debugLogger.isDebugEnabled(); 
    }
    
    private void debug(String msg) {
        _debugLogger.debug(msg);
    }
    
    /**
     * Indexes t under each input and output class it declares at this moment; later changes to
     * what t reports are not seen, and adding the same instance twice lists it twice.
     */
    public void addTransformer(Transformer t) {
        _customTransformers.add(t);
        for (Class<? extends Source> c : t.getSupportedInputs()) {
            Collection<Transformer> coll = _customInputs.get(c);
            if (coll == null) {
                coll = new ArrayList<Transformer>();
                _customInputs.put(c, coll);
            }
            coll.add(t);
        }
        for (Class<? extends Source> c : t.getSupportedOutputs()) {
            Collection<Transformer> coll = _customOutputs.get(c);
            if (coll == null) {
                coll = new ArrayList<Transformer>();
                _customOutputs.put(c, coll);
            }
            coll.add(t);
        }
    }
    
    /**
     * Logs at once and returns the exception for the caller to throw, so each unsupported request
     * is logged even if a caller later catches it.
     */
    private TransformException unsupportedTransform(Source source, Class clazz) {
        Loggable loggable = TransportKernelLogger
            .transformNotSupportedLoggable(source.getClass().getName(), clazz.getName());
        loggable.log();
        return new TransformException(loggable.getMessage());
    }

    /**
     * Registration order sets priority among transformers that share an output class, since
     * doTransform walks each output list in order.
     */
    public static MetaTransformer getDefaultTransformer() throws TransformException {
        MetaTransformer transformer = new MetaTransformer();
        transformer.addTransformer(new StreamTransformer(transformer));
        transformer.addTransformer(new ByteArrayTransformer(transformer));
        transformer.addTransformer(new StringTransformer(transformer));
        
        XmlObjectTransformer xot = new XmlObjectTransformer(transformer);
        transformer.addTransformer(xot);
        DOMTransformer dt = new DOMTransformer(transformer);
        transformer.addTransformer(dt);
        
        transformer.addTransformer(new MFLTransformer(transformer));
        transformer.addTransformer(new MimeTransformer(transformer));
        transformer.addTransformer(new JavaMailTransformer(transformer));
        transformer.addTransformer(new SAAJTransformer(transformer));
        return transformer;
    }
}
