package logging;

public final class LogHelper {
    public static int logWithValue;
}
