/*
 * Produces MFLSource instances bound to the format reference given in the options under the
 * MFL_REFERENCE key. An existing MFLSource is reused or rebound to another reference, and
 * XmlObjectSource content is bound directly. A DOMSource is first converted to XmlObjectSource
 * through the delegate transformer. Any other source is read as a byte stream. Requests it cannot
 * meet end in UnsupportedOperationException, which MetaTransformer catches so it can try the next
 * candidate.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.config.Ref;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class MFLTransformer implements Transformer
{

    /**
     * Delegate used only to turn a DOMSource into an XmlObjectSource; getDefaultTransformer passes
     * the MetaTransformer itself here.
     */
    private final Transformer _transformer;

    /**
     * Defines all the transformations supported by this transformer.
     * The first element is the input type and the second element is
     * the output type.
     */
    @SuppressWarnings("unchecked")
    private static final Class[][] transformMap =
    {
        {MFLSource.class, MFLSource.class},
        {XmlObjectSource.class, MFLSource.class},
        {DOMSource.class, MFLSource.class},
        {Source.class, MFLSource.class},        
    };

    private static final Collection<Class<? extends Source>> SUPPORTED_INPUTS;
    private static final Collection<Class<? extends Source>> SUPPORTED_OUTPUTS;
    static {
        // Takes the first column in table order, giving four input classes.
        Class<? extends Source>[] inputTypes = new Class[transformMap.length];
        for(int i = 0; i < transformMap.length; i++) {
            inputTypes[i] = transformMap[i][0];
        }
        SUPPORTED_INPUTS = Collections.unmodifiableList(Arrays.asList(inputTypes));
    }
    static {
        Class<? extends Source>[] inputTypes = new Class[] {MFLSource.class};
        SUPPORTED_OUTPUTS = Collections.unmodifiableList(Arrays.asList(inputTypes));
    }

    public MFLTransformer(Transformer transformer)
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

    public <T extends Source> T transform(Source source, Class<T> clazz, TransformOptions options)
        throws TransformException
    {
        // A null source returns null before the target class is checked.
        if (source == null) {
            return null;
        }

        // target type is MFLSource
        if (clazz.equals(MFLSource.class)) {
            // The reference may be absent; an existing MFLSource can still be returned without
            // one.
            Ref ref = (Ref) TransformOptions.safeGet(
                options, "MFL_REFERENCE");

            // transform instance of MFLSource
            if (source instanceof MFLSource) {
                Source ret = getMFLSource((MFLSource) source, ref);
                return (T)ret;
            }

            // transform to MFLSource
            if (ref != null) {
                if (source instanceof XmlObjectSource) {
                    Source ret = MFLSource.getInstance(
                        ((XmlObjectSource) source).getXmlObject(), ref);
                    return (T)ret;
                } else if (source instanceof DOMSource) {
                    Source ret = getMFLSource((DOMSource)source, options, ref);
                    return (T)ret;
                } else {
                    try {
                        // Unknown source types are read as bytes, and any read or parse failure
                        // becomes a TransformException.
                        Source ret = MFLSource.getInstance(
                            source.getInputStream(options), ref);
                        return (T)ret;
                    } catch (Exception e) {
                        throw new TransformException("Failed to transform MFL content from binary to XML", e);
                    }
                }
            }
        }

        // Reached for any target other than MFLSource, and for non-MFL inputs when no reference
        // was given.
        throw new UnsupportedOperationException(
            "This transformer does not support transforming an instance of "
            + source.getClass().getName() +
            " into an instance of " + clazz.getName());
    }

    public MFLSource getMFLSource(DOMSource source, TransformOptions options, Ref mflRef)
        throws TransformException
    {
        XmlObjectSource xmlSource = (XmlObjectSource)
            _transformer.transform(source, XmlObjectSource.class, options);
        // A null result from the delegate is passed on as null.
        if (xmlSource == null) {
            return null;
        }

        return MFLSource.getInstance(xmlSource.getXmlObject(), mflRef);
    }

    /**
     * A null or equal reference returns the same instance; for example, a source bound to A and
     * asked for B yields a new MFLSource built from its XML with B.
     */
    public static MFLSource getMFLSource(MFLSource source, Ref mflRef)
    {
        if (mflRef != null &&
            !(mflRef.equals(source.getMFLRef())))
        {
            return MFLSource.getInstance(source.getXmlObject(), mflRef);
        }
        return source;
    }

}
