// Stand-in for the application server's cluster singleton service: a service that the server
// activates on exactly one member of a cluster and deactivates when it moves away.
package weblogic.cluster.singleton;

public interface SingletonService {
  void activate();

  void deactivate();
}
