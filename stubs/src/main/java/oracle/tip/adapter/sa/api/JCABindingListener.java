/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.sa.api;

import java.io.InputStream;

/** Receives the messages of an activated inbound endpoint. */
public interface JCABindingListener {
    void onInit() throws JCABindingException;
    void onFatalError(Throwable error);
    void onReject(InputStream governingRequest, Throwable cause);
    void onReject(NormalizedMessage governingRequest, Throwable cause);
    void post(NormalizedMessage request) throws JCABindingException;
    NormalizedMessage request(NormalizedMessage request) throws JCABindingException;
}
