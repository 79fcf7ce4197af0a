/*
 * Declares a client session with a server: connection data keyed by alias, logon, service calls,
 * logoff, and the alias in use.
 */
package COM.ibm.dma.admira.web.client.shared.communication;

import java.util.TreeMap;
import java.util.Vector;

public interface Communicator
{
  public Object logon(String alias, Vector logondata, boolean admin, int timeout);
  public boolean logoff();
  public Object execute(String service, String method, Vector params) throws Exception;
  public void initConnectionData(TreeMap conData);
  public String getDBAlias();
}
