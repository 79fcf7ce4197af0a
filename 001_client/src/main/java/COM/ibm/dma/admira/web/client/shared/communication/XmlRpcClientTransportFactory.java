/*
 * Creates one XmlRpcClientTransport for the client at construction and returns that same instance
 * on every getTransport call, so its cookies carry across requests.
 */
package COM.ibm.dma.admira.web.client.shared.communication;

import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcTransport;
import org.apache.xmlrpc.client.XmlRpcTransportFactory;

public class XmlRpcClientTransportFactory implements XmlRpcTransportFactory
{
  private XmlRpcTransport transport = null;

  public XmlRpcClientTransportFactory(XmlRpcClient pClient)
  {
    transport = new XmlRpcClientTransport(pClient);
  }

  public XmlRpcTransport getTransport()
  {
    return(transport);
  }
}
