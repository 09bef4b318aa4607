// Stand-in for the application server's listener of management bean notifications that may live in another process.
package weblogic.management;

public interface RemoteNotificationListener extends javax.management.NotificationListener, java.rmi.Remote {
}
