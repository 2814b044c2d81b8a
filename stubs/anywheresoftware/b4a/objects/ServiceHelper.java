// Stand-in for B4A's runtime (not the real library): service glue.
package anywheresoftware.b4a.objects;

import android.app.Service;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	/** Nothing is shared between services. */
	public static void init() {
	}

	/** The app has no starter service, so what waits for it runs at once. */
	public static class StarterHelper {
		public static boolean startFromActivity(BA ba, Runnable afterStarter, boolean isShellMode) {
			return true;
		}

		public static boolean startFromServiceCreate(BA ba, boolean isShellMode) {
			return true;
		}

		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			r.run();
		}

		public static void removeWaitForLayout() {
		}
	}
}
