package app.diag;

/**
 * Stand-in for the SDK's log levels (see AppConfig). app.logging.LogBridge maps INFO to 3, WARN to
 * 4, ERROR and ASSERT to 5, anything else to 1.
 */
public enum LogLevels {
    OTHER,
    INFO,
    WARN,
    ERROR;

    public static LogLevels of(int level) {
        switch (level) {
            case 3:
                return INFO;
            case 4:
                return WARN;
            case 5:
                return ERROR;
            default:
                return OTHER;
        }
    }
}
