// Stand-in for the application server's weblogic.application.CustomModuleContext: what the
// application container hands a custom module factory when it is set up.
package weblogic.application;

public interface CustomModuleContext {
}
