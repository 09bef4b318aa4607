// Stand-in for the application server's MTOM policy assertion (weblogic.wsee.mtom.internal.OptimizedMimeSerialization):
// the wsoma:OptimizedMimeSerialization element of a policy, by which NormalizedExpression finds the MTOM alternatives.
package weblogic.wsee.mtom.internal;

import javax.xml.namespace.QName;

public class OptimizedMimeSerialization {

    public static final QName NAME = new QName("http://schemas.xmlsoap.org/ws/2004/09/policy/optimizedmimeserialization",
        "OptimizedMimeSerialization");
}
