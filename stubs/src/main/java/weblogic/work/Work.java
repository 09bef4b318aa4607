// Stand-in for the application server's weblogic.work.Work: a piece of work a work manager runs.
package weblogic.work;

public interface Work extends Runnable {
}
