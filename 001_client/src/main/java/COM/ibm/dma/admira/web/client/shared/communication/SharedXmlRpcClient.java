/*
 * An XML-RPC client whose execute reshapes each result, so callers receive Vectors and Hashtables
 * instead of arrays and maps.
 */
package COM.ibm.dma.admira.web.client.shared.communication;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;

public class SharedXmlRpcClient extends XmlRpcClient
{
  public static final String CN = SharedXmlRpcClient.class.getName();
  private Logger logger = Logger.getLogger(SharedXmlRpcClient.class);

  public SharedXmlRpcClient()
  {
    logger.info(CN+"# init");
  }

  /**
    * Converts arrays into vectors and maps into hashtables.
    */
  public Object execute(String method, List params) throws XmlRpcException
  {
    Object result = super.execute(method, params);

    // Scalar results pass through unchanged; an array or map is converted recursively by
    // ObjectParser.
    if (result.getClass().isArray())
      result = ObjectParser.buildRecursivly(result);
    else if (result instanceof Map)
      result = ObjectParser.buildMapRecursivly(result);

    return result;
  }
}
