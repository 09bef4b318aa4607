// Stand-in for the application server's weblogic.common.T3ServicesDef: the server services the
// host binds in JNDI as weblogic.common.T3Services (here only its time service).
package weblogic.common;

import weblogic.time.common.TimeServicesDef;

public interface T3ServicesDef {
    TimeServicesDef time();
}
