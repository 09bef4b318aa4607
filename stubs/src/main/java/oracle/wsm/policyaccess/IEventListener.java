// Stand-in for the web services manager's oracle.wsm.policyaccess.IEventListener: told of policy changes.
package oracle.wsm.policyaccess;

public interface IEventListener {
  void handleEvent(Event event);
}
