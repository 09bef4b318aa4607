// Stand-in for the web services manager's policy access event (oracle.wsm.policyaccess.Event).
package oracle.wsm.policyaccess;

public abstract class Event {
}
