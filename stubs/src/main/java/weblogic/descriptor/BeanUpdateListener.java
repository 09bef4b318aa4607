// Stand-in for the application server's listener of configuration bean changes: told to prepare,
// activate or roll back each change.
package weblogic.descriptor;

public interface BeanUpdateListener {
  void prepareUpdate(BeanUpdateEvent event) throws Exception;

  void activateUpdate(BeanUpdateEvent event) throws Exception;

  void rollbackUpdate(BeanUpdateEvent event);
}
