package standin;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcHandler;
import org.apache.xmlrpc.XmlRpcRequest;
import org.apache.xmlrpc.server.XmlRpcHandlerMapping;
import org.apache.xmlrpc.server.XmlRpcNoSuchHandlerException;
import org.apache.xmlrpc.webserver.WebServer;

/**
 * Stand-in for the job-management server the clients call over XML-RPC (the real one commands
 * agents on other machines and is not part of this project). It serves http://localhost:PORT/
 * for each port given as an argument, each with its own copy of the data in standin-data.txt, and
 * answers "Service.method" with the public method of that name of the service object, which takes
 * the parameters as one Object[] and computes its reply from the data.
 */
public class StandInServer {

    public static void main(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            start(Integer.parseInt(args[i]));
            System.out.println("stand-in server listening on http://localhost:" + args[i] + "/");
        }
    }

    public static WebServer start(int port) throws Exception {
        final StandInData data = StandInData.load();
        final Map services = new HashMap();
        services.put("UserAdminWrapper", new UserAdminWrapper(data));
        services.put("JobWrapper", new JobWrapper(data));
        services.put("StepWrapper", new StepWrapper(data));
        services.put("AgentAdminWrapper", new AgentAdminWrapper(data));
        services.put("WatchdogWrapper", new WatchdogWrapper(data));
        WebServer webServer = new WebServer(port, InetAddress.getByName("127.0.0.1"));
        webServer.getXmlRpcServer().setHandlerMapping(new XmlRpcHandlerMapping() {
            public XmlRpcHandler getHandler(String name) throws XmlRpcNoSuchHandlerException {
                int dot = name.lastIndexOf('.');
                final Object service = dot < 0 ? null : services.get(name.substring(0, dot));
                final Method method = service == null ? null : find(service, name.substring(dot + 1));
                if (method == null) {
                    throw new XmlRpcNoSuchHandlerException("No such method: " + name);
                }
                return new XmlRpcHandler() {
                    public Object execute(XmlRpcRequest request) throws XmlRpcException {
                        Object[] params = new Object[request.getParameterCount()];
                        for (int i = 0; i < params.length; i++) {
                            params[i] = request.getParameter(i);
                        }
                        try {
                            synchronized (data) {
                                return method.invoke(service, new Object[] { params });
                            }
                        } catch (Exception e) {
                            return new Object[] { Integer.valueOf(136), String.valueOf(e.getCause()) };
                        }
                    }
                };
            }
        });
        webServer.start();
        return webServer;
    }

    private static Method find(Object service, String name) {
        Method[] methods = service.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(name) && methods[i].getParameterTypes().length == 1
                    && methods[i].getParameterTypes()[0] == Object[].class) {
                return methods[i];
            }
        }
        return null;
    }
}
