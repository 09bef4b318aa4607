/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.api;

import java.io.InputStream;

/** Resolves the files (schemas, mappings) an adapter configuration names. */
public interface LocationResolver {
    String resolveLocation(String url);
    InputStream resolveLocationToInputStream(String filename);
}
