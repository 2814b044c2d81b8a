/*
 * Declares an Android service with no work of its own; getObject returns its class, and onBind
 * returns null, so binding yields no interface.
 */
package ir.lormeza;

/**
 * The flash service that the exit guard stops and unschedules; nothing in the app starts it.
 */
public class flash_timer extends android.app.Service {
    public static Class<?> getObject() {
		return flash_timer.class;
	}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
