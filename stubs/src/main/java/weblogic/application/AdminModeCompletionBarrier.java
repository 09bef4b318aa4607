// Stand-in for the application server's weblogic.application.AdminModeCompletionBarrier: lets the
// modules of an application going to admin mode finish their work in flight first.
package weblogic.application;

public interface AdminModeCompletionBarrier {
}
