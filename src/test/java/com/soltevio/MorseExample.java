/*
 * Runs three Morse libraries in turn under Robolectric and prints what each produced: the torch
 * steps of a static-camera library's run, the Morse text, torch steps and toast of a blocking
 * sender, and the flash modes of a sender that works on its own thread.
 */
package com.soltevio;

import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The Morse libraries' example, as a B4A program uses them, on a device with a torch (README:
 * mvn -q test -Dtest=MorseExample). Prints the Morse text and what the torch did.
 */
@RunWith(RobolectricTestRunner.class)
public class MorseExample {
	@Test
	public void run() throws Exception {
		// Gives the shadow camera torch support; the third library's flash modes are read from
		// this object.
		final Camera device = Torch.device();
		final com.soltevio.Morse.morseCode morse = new com.soltevio.Morse.morseCode();
		System.out.println("B4AMorse run() \"210\", torch: " + Torch.watch(Torch.staticCamera(morse.getClass()), new Runnable() {
			public void run() {
				morse.run();
			}
		}));

		final com.soltevio.morseCode.morseCode code = new com.soltevio.morseCode.morseCode();
		System.out.println("B4AMorseCode \"SOS\" is " + com.soltevio.morseCode.morseCode.stringConvert("SOS"));
		System.out.println("B4AMorseCode transmitMorse, torch: " + Torch.watch(Torch.staticCamera(code.getClass()), new Runnable() {
			public void run() {
				code.transmitMorse(Torch.ba(), "SOS");
			}
		}) + ", toast: " + ShadowToast.getTextOfLatestToast());

		final com.soltevio.morseCode1.morseCode1 code1 = new com.soltevio.morseCode1.morseCode1();
		System.out.println("B4AMorseCode1 \"SOS\" is " + com.soltevio.morseCode1.morseCode1.stringConvert("SOS"));
		System.out.println("B4AMorseCode1 transmitMorse Fast, flash modes: " + Torch.watch(Torch.flashMode(device), new Runnable() {
			public void run() {
				code1.transmitMorse(Torch.ba(), "SOS", "Fast");
				try {
					// Joining the flashing thread keeps watch sampling until the whole text has
					// been sent.
					Torch.flashing(code1).join();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}));
	}
}
