// Stand-in for the web services manager's oracle.wsm.policyaccess.PolicySubjectRemovedEvent.
package oracle.wsm.policyaccess;

public class PolicySubjectRemovedEvent extends Event {
}
