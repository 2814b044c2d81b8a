/*
 * Test helper that stands in for a B4A host and a device with a torch. It builds a BA, gives the
 * shadow camera torch support, and samples the torch state while a library sends. watch takes a
 * sampler, either staticCamera for libraries that hold a static cam field or flashMode for a
 * camera object, and returns the sequence of states. flashing exposes the sender's thread, so
 * callers can join it before watch stops.
 */
package com.soltevio;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

/** Plays the B4A program's and the device's part for the Morse libraries. */
class Torch {
	/** The BA a B4A program hands the libraries. */
	static BA ba() {
		return new BA(RuntimeEnvironment.getApplication(), null, null, "ir.lormeza", "ir.lormeza.main");
	}

	/** The device's camera, given a torch. */
	static Camera device() {
		// The flash modes are set on the shadow parameters and the camera is released before
		// returning; callers then read flash modes from this object.
		Camera device = Camera.open();
		shadowOf(device.getParameters()).setSupportedFlashModes("off", "torch");
		device.release();
		return device;
	}

	/** The torch's steps while action runs: each change of what lit() reports. */
	static List<String> watch(final Callable<String> lit, Runnable action) throws Exception {
		final List<String> steps = new ArrayList<String>();
		// The first entry is sampled before the action starts, so the list always begins with the
		// starting state.
		steps.add(lit.call());
		final boolean[] done = { false };
		Thread watcher = new Thread(new Runnable() {
			public void run() {
				// Polls every 2 ms and adds a state only when it differs from the last one; a
				// state shorter than one poll may be missed.
				while (!done[0]) {
					try {
						String now = lit.call();
						if (steps.isEmpty() || !steps.get(steps.size() - 1).equals(now))
							steps.add(now);
						Thread.sleep(2);
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			}
		});
		watcher.start();
		action.run();
		// The watcher is stopped and joined after the action returns, so steps is complete when
		// returned; an action that starts its own thread must join that thread itself.
		done[0] = true;
		watcher.join();
		return steps;
	}

	/** "on" while the library's static camera previews in torch mode. */
	static Callable<String> staticCamera(Class<?> library) throws Exception {
		final Field cam = library.getDeclaredField("cam");
		cam.setAccessible(true);
		return new Callable<String>() {
			public String call() throws Exception {
				// cam is a static field, so it is read with a null target.
				Camera c = (Camera) cam.get(null);
				return c != null && shadowOf(c).isPreviewing() && "torch".equals(c.getParameters().getFlashMode()) ? "on" : "off";
			}
		};
	}


	/** The flash mode of the device's camera. */
	static Callable<String> flashMode(final Camera device) {
		return new Callable<String>() {
			public String call() {
				return String.valueOf(device.getParameters().getFlashMode());
			}
		};
	}

	/** The thread on which B4AMorseCode1 flashes. */
	static Thread flashing(com.soltevio.morseCode1.morseCode1 lib) throws Exception {
		Field out = lib.getClass().getDeclaredField("outThread");
		out.setAccessible(true);
		return (Thread) out.get(lib);
	}
}
