/*
 * Flashes the camera torch in a fixed pattern taken from the hard-coded digit string "210". For
 * each digit, run() opens the camera, lights the torch or leaves it dark for a set time, and
 * releases the camera, blocking the calling thread until the last digit is done.
 */
package com.soltevio.Morse;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Build;

import anywheresoftware.b4a.BA;

@BA.ShortName("B4AMorse")
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
public class morseCode {
	static Camera cam;
	static Camera.Parameters p;
	int sleepTime;
	public void run() {

		int count;
		String dataString = "210";
		
		if (dataString != null) {
			for (count = 0; count < dataString.length(); count++) {
				// A '2' lights the torch for 500 ms, then waits 100 ms with the camera released,
				// so each '2' takes about 600 ms.
				if (dataString.charAt(count) == '2') {
					cam = Camera.open();

					sleepTime = 500;
					Camera.Parameters parameters = cam.getParameters();
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					cam.setParameters(parameters);
					cam.startPreview();
					try {
						Thread.sleep(sleepTime);
					} catch (InterruptedException e) {

					}
					cam.stopPreview();
					cam.release();
					cam = null;

					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {

					}

				}

				// A '1' runs the same cycle with 250 ms lit, about 350 ms in all.
				if (dataString.charAt(count) == '1') {
					cam = Camera.open();
					sleepTime = 250;
					Camera.Parameters parameters = cam.getParameters();
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					cam.setParameters(parameters);
					cam.startPreview();
					try {
						Thread.sleep(sleepTime);
					} catch (InterruptedException e) {

					}
					cam.stopPreview();
					cam.release();
					cam = null;
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {

					}
				}

				// A '0' opens and releases the camera without setting torch mode, then stays dark
				// for 250 ms.
				if (dataString.charAt(count) == '0') {
					cam = Camera.open();

					sleepTime = 250;
					Camera.Parameters parameters = cam.getParameters();
					cam.setParameters(parameters);
					cam.stopPreview();
					cam.release();
					cam = null;

					//Basically nothing, space if you like
					try {
						Thread.sleep(sleepTime);
					} catch (InterruptedException e) {

					}
				}

			}

		}

	}    

}
