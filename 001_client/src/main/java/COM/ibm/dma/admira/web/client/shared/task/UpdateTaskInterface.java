/*
 * Periodic job contract: run update, interval in seconds, name and database alias.
 */
package COM.ibm.dma.admira.web.client.shared.task;

public interface UpdateTaskInterface {
  void update();
  int getSleepTime();
  String getName();
  String getDBAlias();
}
