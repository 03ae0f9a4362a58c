package unnamed;

/**
 * Error codes that the JS bridge sends back to a page (errorCode and errorMessage of a reply).
 */
public enum ErrorCode {
    ERROR_API_NOT_EXIST(-10001, "api not exist"),
    ERROR_PARAMS_NULL(-10002, "params is null"),
    ERROR_PARAMS_MISS(-10003, "params missing"),
    ERROR_PARAMS_TYPE_INVALID(-10004, "params type invalid"),
    ERROR_USER_CANCEL(-10005, "user cancel"),
    ERROR_EXCEPTION(-10006, "exception");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
