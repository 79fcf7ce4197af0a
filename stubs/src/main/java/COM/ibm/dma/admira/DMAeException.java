package COM.ibm.dma.admira;

/**
 * Stand-in for the server core's DMAeException, which is not part of this project: an unchecked
 * exception with a numeric code, whose message starts with that code.
 */
public class DMAeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public DMAeException(int code, String message) {
        super(code + ": " + message);
    }

    /** Throws a DMAeException that wraps the exception caught in the method of the class. */
    public static void rethrow(String className, String method, Exception e) {
        DMAeException exception = new DMAeException(0, className + "." + method + " " + e);
        exception.initCause(e);
        throw exception;
    }
}
