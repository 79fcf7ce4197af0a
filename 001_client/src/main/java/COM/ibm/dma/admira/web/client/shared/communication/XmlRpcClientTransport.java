/*
 * Keeps a cookie session over the Sun HTTP transport of Apache XML-RPC. newURLConnection records
 * the connection it opens. initHttpHeaders sends all stored cookies on that connection, and close
 * reads its Set-Cookie headers back into the store. The cookie map lives as long as this transport
 * object, so requests share it until removeCookies empties it.
 */
package COM.ibm.dma.admira.web.client.shared.communication;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.apache.xmlrpc.XmlRpcRequest;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientException;
import org.apache.xmlrpc.client.XmlRpcSunHttpTransport;

public class XmlRpcClientTransport extends XmlRpcSunHttpTransport
{
  public static final String CN = XmlRpcClientTransport.class.getName();
  private Logger logger = Logger.getLogger(XmlRpcClientTransport.class);

  /**
   * Connection from the latest newURLConnection call; both header steps use it.
   */
  private URLConnection conn;
  /**
   * Maps cookie name to value; a response with the same name replaces the old value.
   */
  private HashMap cookies = new HashMap();

  public XmlRpcClientTransport(XmlRpcClient client)
  {
    super(client);
    logger.info(CN+"# create");
  }

  protected URLConnection newURLConnection(URL pURL) throws IOException
  {
    conn = super.newURLConnection(pURL);
    return conn;
  }

  protected void initHttpHeaders(XmlRpcRequest pRequest) throws XmlRpcClientException
  {
    super.initHttpHeaders(pRequest);
    // Runs after the base headers are set, so the Cookie header is added alongside them.
    setCookies(conn);
  }

  protected void close() throws XmlRpcClientException
  {
    getCookies(conn);
  }

  private void setCookies(URLConnection pConn)
  {
    String cookie = "";
    logger.debug(CN+"# setCookies");
    List cookieNames = new ArrayList(cookies.keySet());
    // With no stored cookies, no Cookie header is set.
    if (cookieNames.size() != 0)
    {
      for(int i=0; i<cookieNames.size(); i++)
      {
        // Builds name=value pairs joined by ';' with no trailing separator, e.g. a=1;b=2, in
        // HashMap key order.
        cookie = cookie+cookieNames.get(i) + "=" + cookies.get(cookieNames.get(i));
        if ((i+1) < cookieNames.size())
          cookie = cookie+";";
      }
      logger.debug(CN+"# setRequestCookie: "+cookieNames);
      setRequestHeader("Cookie", cookie);
    }
  }

  private void getCookies(URLConnection pConn)
  {
    logger.debug(CN+"# getCookies");
    // set response cookies
    handleInputStream();
  }

  private void handleInputStream()
  {
    conn.getHeaderFields();

    // Several Set-Cookie headers are joined with newlines here, and parseCookies splits them
    // again.
    List cookieValues=(List)conn.getHeaderFields().get("Set-Cookie");
    String cookieStr = null;
    logger.debug(CN+"# Cookie values: "+(cookieValues == null ? 0 : cookieValues.size()));
    if (cookieValues != null)
    {
      for(int i=0; i<cookieValues.size(); i++)
      {
        String value = (String)cookieValues.get(i);

        if(cookieStr == null)
          cookieStr = value;
        else
          cookieStr = cookieStr+"\n"+value;
      }
    }

    if(cookieStr != null)
      parseCookies(cookieStr);
  }

  private void parseCookies(String cookieStr)
  {
    StringTokenizer tokens=new StringTokenizer(cookieStr,"\n");
    while(tokens.hasMoreTokens())
    {
      StringTokenizer tokens2=new StringTokenizer(tokens.nextToken().trim(),";");
      if(!tokens2.hasMoreTokens())
        continue;
      // Only the first ';' part is kept, so attributes are dropped; e.g. "sid=abc; Path=/" stores
      // sid=abc.
      String nameValuePair=tokens2.nextToken().trim();
      int eq=nameValuePair.indexOf('=');
      if(eq<0)
        continue;
      String key=nameValuePair.substring(0,eq).trim();
      String value=nameValuePair.substring(eq+1).trim();
      // A pair with an empty name or value is ignored, so it does not clear an earlier value.
      if(!key.equals("") && !value.equals(""))
      {
        logger.debug(CN+"# Cookie: "+key);
        cookies.put(key, value);
      }
    }
  }

  public void removeCookies()
  {
    cookies.clear();
  }

}
