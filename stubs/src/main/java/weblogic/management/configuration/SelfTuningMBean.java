// Stand-in for the application server's self-tuning configuration bean: the domain's work managers.
package weblogic.management.configuration;

public interface SelfTuningMBean {
  WorkManagerMBean[] getWorkManagers();
}
