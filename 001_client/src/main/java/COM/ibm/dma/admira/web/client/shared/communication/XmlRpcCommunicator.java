package COM.ibm.dma.admira.web.client.shared.communication;

import COM.ibm.dma.admira.web.client.shared.ClientVersion;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

/***************************************************************************
 * <p>This class is the main interface to the server services. To communicate with the server
 * use an instance of the Communicator interface.</p>
 * <p>The communication is handled by the XmlRpcClient class.</p>
 ***************************************************************************
 */
public class XmlRpcCommunicator implements Communicator
{
  private XmlRpcClient xmlRpcClient;
  private Logger logger = Logger.getLogger(XmlRpcCommunicator.class);
  private String CN = "XmlRpcCommunicator";
  private TreeMap connectionDataForDBAlias;
  private Vector logonData;
  private String dbAlias = null;
  private XmlRpcClientTransportFactory transportFactory;

  /**
    * Executes service.method on the server with the given parameters.
    */
  public Object execute(String service, String method, Vector parameters) throws Exception
  {
     String CLASS_METHOD = "execute";
     logger.info(CN+"."+CLASS_METHOD+" #enter");
     String function = service + "." + method;

     logger.debug(CN+"."+CLASS_METHOD+" #executing "+function);
     logger.debug(CN+"."+CLASS_METHOD+" #with parameter count: "+(parameters == null ? 0 : parameters.size()));

     Object result = null;
     synchronized(this.xmlRpcClient)
       { result = xmlRpcClient.execute(function, parameters); }

     logger.debug(CN+"."+CLASS_METHOD+" #leave");

     return result;
  }

  public boolean logoff()
  {
    String CLASS_METHOD = "logoff";
    logger.debug(CN+"."+CLASS_METHOD+" #enter");

    try
    {
      execute("UserAdminWrapper","logoff",new Vector());
      if (this.transportFactory != null)
        ((XmlRpcClientTransport)transportFactory.getTransport()).removeCookies();
      xmlRpcClient = null;
      return true;
    }
    catch(Exception e)
    {
      logger.error(CN+"."+CLASS_METHOD+" #logoff failed : "+e.getMessage());
      return false;
    }
  }

  /***************************************************************************
   * <hr><strong><code>public Object logon(String domain, Vector login, boolean mode_adminFlag, int connectionTimeout)</code></strong><br>
   * <br><code>domain</code> - The alias of the database to logon.
   * <br><code>login</code> - The logon data
   * <br><code>mode_adminFlag</code> - Logon as admin
   * <br><code>connectionTimeout</code> - The connection timeout
   * <br><code>return</code> - The server result, or null on failure
   * <br>
   * <p>Logons to the wrapper with a specified database alias.</p>
   * <hr>
   ***************************************************************************
   */
  public Object logon(String domain, Vector login, boolean mode_adminFlag ,int connectionTimeout)
  {
    String CLASS_METHOD = "logon";
    logger.info(CN+"."+CLASS_METHOD+" #enter");
    // save the database alias that is used
    dbAlias = domain;
    // save the connection data for the specified database alias
    HashMap conDataForAlias = (HashMap)connectionDataForDBAlias.get(domain);

    String PREFIX   = "";
    String PROTOKOLL = "http://";

    String ip = (String)conDataForAlias.get("ip");
    String port = (String)conDataForAlias.get("port");
    String url = PROTOKOLL+PREFIX+ip+":"+port+"/";

    // At first get a XmlRpcClient for our Web/App Server
    xmlRpcClient = this.getXmlRpcClient(url, connectionTimeout);
    // save the parameters for later use - not secure
    logonData = (Vector)login.clone();

    // We add to the Vector the current client version number
    login.add(ClientVersion.getFullVersion());

    Object result = null;
    Vector res = new Vector();
    String logonName = "logon";
    String wrapperName = "UserAdminWrapper";
    if (mode_adminFlag)
    {
      logger.debug(CN+"."+CLASS_METHOD+" : logon as admin");
      logonName = "logonAdmin";
    }
    try
    {
      result = execute(wrapperName,logonName, login);
      logger.debug(CN+"."+CLASS_METHOD+" data: "+result.toString());
    }
    catch(Exception e)
    {
      logger.error(CN+"."+CLASS_METHOD+" : "+e.getMessage());
    }


    return result;
  }

  /***************************************************************************
   * <hr><strong><code>public XmlRpcClient getXmlRpcClient(String url, int timeout)</code></strong><br>
   * <br><code>url</code> - A string like "http://hostname:port/"
   * <br><code>timeout</code> - The connection timeout
   * <br><code>return</code> - A ready-made Xml-Rpc client to communicate with the server, or null on failure.
   * <br>
   * <p>Creates and returns a XmlRpcClient instance that is ready to use with the XML-RPC protocol.</p>
   * <hr>
   ***************************************************************************
   */
  public XmlRpcClient getXmlRpcClient(String url, int timeout)
  {
    String CLASS_METHOD = "getXmlRpcClient("+url+","+timeout+")";
    logger.info(CN+"."+CLASS_METHOD+" #enter ");

    XmlRpcClient client = null;
    try
    {
      // create new configuration
      XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
      // set server URL
      config.setServerURL(new URL(url));
      config.setConnectionTimeout(timeout);

      client = new SharedXmlRpcClient();
      client.setConfig(config);

      transportFactory = new XmlRpcClientTransportFactory(client);
      client.setTransportFactory(transportFactory);
    }
    catch(MalformedURLException mue)
    {
       logger.error(CN+"."+CLASS_METHOD+" MalformedURL:" + mue.getMessage());
       return null;
    }
    catch(Exception fault)
    {
       logger.error(CN+"."+CLASS_METHOD+": " + fault.getMessage());
       return null;
    }
    logger.info(CN+"."+CLASS_METHOD+" #leave ");
    return client;
  }

  public void initConnectionData(TreeMap conData)
  {
    this.connectionDataForDBAlias = conData;
  }

  public String getDBAlias()
  {
    return dbAlias;
  }
}
