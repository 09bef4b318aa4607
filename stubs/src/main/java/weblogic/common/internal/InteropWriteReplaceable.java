// Stand-in for the application server's marker of objects (here the management beans' caching
// stubs) that choose their own serialized form when sent to a peer of another release. The
// caching stubs write themselves through MBeanProxy.writeObjectForCachingStubs.
package weblogic.common.internal;

public interface InteropWriteReplaceable {
}
