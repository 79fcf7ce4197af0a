/*
 * Holds shared string constants: the package prefix, the resource bundle names and several image
 * paths. Client's icon loading uses the logo path, appending it to the codebase or to the working
 * directory.
 */
package COM.ibm.dma.admira.web.client.shared;

public class ClientConstants {
    protected static final String PACKAGE_PREFIX = "COM.ibm.dma.admira.web.client.shared.";
    protected static final String GUI_RESOURCE_FILE = "resources.Client_GUIResources";
    protected static final String ERROR_RESOURCE_FILE = "resources.Client_ErrorResources";
    protected static final String ADMIRA_LOGO_FILE = "/images/admira.gif";
    protected static final String ADMIRA_ERROR_FILE = "/images/error.gif";
    protected static final String IBM_LOGO_FILE = "/images/ibm.gif";
    protected static final String JAVA_COMPAT_LOGO_FILE = "/images/Java_Compatible.gif";
}
