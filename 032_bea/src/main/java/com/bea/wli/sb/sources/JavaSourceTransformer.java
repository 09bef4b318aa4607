/*
 * Gives Java-object views of XML sources. An XmlObjectSource is resolved by
 * JavaSourceUtils.getPOJOs against the ObjectRepository into a name-to-object map. That map is
 * kept next to the XML in a JavaXmlSource or flattened to an array in a JavaObjectSource. Any
 * other input is first converted to an XmlObjectSource through the delegate Transformer and then
 * handled the same way.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.ObjectRepository;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class JavaSourceTransformer implements Transformer {
    /**
     * Source.class is listed so that any source is accepted; inputs that are not XmlObjectSource
     * are converted through the delegate.
     */
    private static final Collection<Class<? extends Source>> SUPPORTED_INPUTS = 
        Collections.unmodifiableList(Arrays.asList((Class<? extends Source>[]) new Class[] {
            JavaXmlSource.class,
            XmlObjectSource.class,
            JavaObjectSource.class,
            Source.class})); 

    private static final Collection<Class<? extends Source>> SUPPORTED_OUTPUTS = 
        Collections.unmodifiableList( Arrays.asList((Class<? extends Source>[]) new Class[] { 
            JavaXmlSource.class,
            JavaObjectSource.class} ) );

    /**
     * Delegate used only to turn arbitrary inputs into an XmlObjectSource before object
     * resolution.
     */
    private final Transformer  _transformer;
    private final ObjectRepository _repository;

    public JavaSourceTransformer(final ObjectRepository repository, final Transformer transformer) {
        _transformer = transformer;
        _repository = repository;
    }

    public Collection<Class<? extends Source>> getSupportedInputs() {
        return SUPPORTED_INPUTS;
    }

    public Collection<Class<? extends Source>> getSupportedOutputs() {
        return SUPPORTED_OUTPUTS;
    }
    
    /**
     * Dispatches on the exact target class. An input already of the target type is returned
     * unchanged, a null source gives null, and any other target throws
     * UnsupportedOperationException.
     */
    public <T extends Source> T transform(Source source, Class<T> clazz,
            TransformOptions options) throws TransformException 
    {
        Source ret = null;
        if (source == null)
            return null;

        if (clazz.equals(JavaXmlSource.class)) {
            if (source instanceof JavaXmlSource) {
                return (T) source;
            }
            if (source instanceof XmlObjectSource) {
                ret = getJavaXmlSource((XmlObjectSource) source, options);
            } else {
                ret = getJavaXmlSource(source,options);
            }
        } else if (clazz.equals(JavaObjectSource.class)) {
            if (source instanceof JavaObjectSource) {
                return (T) source;
            }
            if (source instanceof XmlObjectSource) {
                ret = getJavaObjectSource((XmlObjectSource) source, options);
            } else {
                ret = getJavaObjectSource(source,options);
            }
        } else {
            throw new UnsupportedOperationException(
                "This transformer does not support transforming an instance of "
                    + source.getClass().getName()
                    + " into an instance of " + clazz.getName());
        }
        
        return (T) ret;
    }

    private JavaXmlSource getJavaXmlSource(XmlObjectSource source,TransformOptions options) 
        throws TransformException 
    {
        // Any exception from resolution, including from getXmlObject, is wrapped in
        // TransformException. The original XmlObjectSource is kept inside the result together with
        // the map.
        try {
            Map<String,Object> pojoMap = 
                JavaSourceUtils.getPOJOs(source.getXmlObject(), _repository);
            return new JavaXmlSource(source,pojoMap);
        } catch (Exception e) {
            throw new TransformException(e);
        }
    }

    private JavaXmlSource getJavaXmlSource(Source source,TransformOptions options) 
        throws TransformException 
    {
        // The cast assumes the delegate honours the requested XmlObjectSource target.
        XmlObjectSource xml = 
            (XmlObjectSource) _transformer.transform(source, XmlObjectSource.class, options);
        return getJavaXmlSource(xml,options);
    }

    private JavaObjectSource getJavaObjectSource(XmlObjectSource source,TransformOptions options)
        throws TransformException 
    {
        try {
            // Only the map's values are kept; the names are dropped and the array follows the
            // map's iteration order.
            Map<String,Object> pojoMap = 
                JavaSourceUtils.getPOJOs(source.getXmlObject(), _repository);
            // The array has one element per resolved object. Three resolved objects give an array
            // of length 3.
            return new JavaObjectSource(pojoMap.values().toArray());
        } catch (Exception e) {
            throw new TransformException(e);
        }
    }

    private JavaObjectSource getJavaObjectSource(Source source,TransformOptions options) 
        throws TransformException 
    {
        XmlObjectSource xml = 
            (XmlObjectSource) _transformer.transform(source, XmlObjectSource.class, options);
        return getJavaObjectSource(xml,options);
    }
}
