package testsupport;

import org.robolectric.shadows.ShadowLog;

/** Reads what the code under test logged; the Unity stand-in logs each message it receives. */
public final class Logs {
    public static boolean has(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    /** Whether Unity received message on gameObject.method. */
    public static boolean sent(String gameObject, String method, String message) {
        return has("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }
}
