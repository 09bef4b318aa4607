package com.bea.wli.sb.transports.util;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;

/**
 * This class offers utility methods for handling ALSB transform.
 */
public final class TransformUtils {

    /**
     * Cached after the first non-null lookup; a null result is looked up again on the next call.
     */
    private static TransportManager _theMan;

    /**
     * Perform a transform on the source. The returned object is of type defined by the clazz parameter.
     * @param in the source to transform.
     * @param cl the type of the transform destination.
     * @param opt options for the transform.  may be null.
     * @param <T> the type of the transform destination.
     * @return the transformed source.
     * @throws Exception Exception during the transform.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Source> T transform(Source in, Class<T> cl, TransformOptions opt) throws Exception {
        // A null source is rejected here, before the transport manager is looked up.
        if (in==null) throw new NullPointerException("null source");

        return getTransportManager().getTransformer().transform(in, cl, opt);
    }

    private static TransportManager getTransportManager() throws Exception {
        if (_theMan==null)
            _theMan = TransportManagerHelper.getTransportManager();
        return _theMan;
    }
}
