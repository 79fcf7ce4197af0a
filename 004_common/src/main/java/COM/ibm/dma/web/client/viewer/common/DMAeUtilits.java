package COM.ibm.dma.web.client.viewer.common;

import org.apache.log4j.Logger;

/**
 * Logging helpers: each writes the message through the given logger at its level.
 */
public class DMAeUtilits {

    public static void logInfo (Logger logger, String message) {
        logger.info (message);
    }

    public static void logDebug (Logger logger, String message) {
        logger.debug (message);
    }

    public static void logError (Logger logger, String message) {
        logger.error (message);
    }
}
