/*
 * Checks the Morse libraries under Robolectric: text conversion in two libraries, the torch steps
 * of each sender as recorded by Torch.watch, what a second send does while the first is still
 * flashing, and the toast and released camera when no torch is supported.
 */
package com.soltevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MorseTest {
	/** Letters in either case, digits, a symbol, the word gap, an unknown character, nothing. */
	@Test
	public void convertsText() {
		// Each symbol is followed by one space, and a space character becomes two spaces, a bar
		// and two spaces, so S, O, space and s join into the expected string; upper and lower case
		// convert alike.
		assertEquals("... ---   |  ... ", com.soltevio.morseCode.morseCode.stringConvert("So s"));
		assertEquals("... ---   |  ... ", com.soltevio.morseCode1.morseCode1.stringConvert("So s"));
		assertEquals(".---- ----- ", com.soltevio.morseCode1.morseCode1.stringConvert("10"));
		assertEquals(".--.-. ", com.soltevio.morseCode.morseCode.stringConvert("@"));
		// A character with no code passes through as itself followed by a space.
		assertEquals("# ", com.soltevio.morseCode1.morseCode1.stringConvert("#"));
		assertEquals("", com.soltevio.morseCode.morseCode.stringConvert(""));
	}

	/** B4AMorse plays "210": long, short, then dark. */
	@Test
	public void morsePlays210() throws Exception {
		final com.soltevio.Morse.morseCode lib = new com.soltevio.Morse.morseCode();
		List<String> steps = Torch.watch(Torch.staticCamera(com.soltevio.Morse.morseCode.class), new Runnable() {
			public void run() {
				lib.run();
			}
		});
		// The list starts with the state sampled before run; each on is one flash, and each later
		// off is a gap or the end.
		assertEquals("[off, on, off, on, off]", steps.toString());
	}

	/** B4AMorseCode flashes the text, then tells the user. */
	@Test
	public void morseCodeFlashesThenToasts() throws Exception {
		final com.soltevio.morseCode.morseCode lib = new com.soltevio.morseCode.morseCode();
		List<String> steps = Torch.watch(Torch.staticCamera(com.soltevio.morseCode.morseCode.class), new Runnable() {
			public void run() {
				lib.transmitMorse(Torch.ba(), "TE");
			}
		});
		// T is one dash and E one dot, so two on periods appear between the offs.
		assertEquals("[off, on, off, on, off]", steps.toString());
		assertEquals("Morse code transmission completed", ShadowToast.getTextOfLatestToast());
	}

	/** B4AMorseCode1 flashes on its own thread, turning the torch on and off. */
	@Test
	public void morseCode1FlashesOnItsThread() throws Exception {
		final Camera device = Torch.device();
		final com.soltevio.morseCode1.morseCode1 lib = new com.soltevio.morseCode1.morseCode1();
		List<String> steps = Torch.watch(Torch.flashMode(device), new Runnable() {
			public void run() {
				lib.transmitMorse(Torch.ba(), "T", "Fast");
				try {
					Thread flashing = Torch.flashing(lib);
					// transmitMorse has already returned while this thread still runs, so sending
					// does not block the caller.
					assertTrue(flashing.isAlive());
					flashing.join();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		// Steps before the first torch depend on the camera's starting mode, which may even read
		// null, so only the tail from the first torch is compared.
		assertEquals("[torch, off]", steps.subList(steps.indexOf("torch"), steps.size()).toString());
	}

	/** A second text sent while the first still flashes leaves the first whole. */
	@Test
	public void morseCode1KeepsTheRunningText() throws Exception {
		final Camera device = Torch.device();
		final com.soltevio.morseCode1.morseCode1 lib = new com.soltevio.morseCode1.morseCode1();
		List<String> steps = Torch.watch(Torch.flashMode(device), new Runnable() {
			public void run() {
				lib.transmitMorse(Torch.ba(), "TT", "Fast");
				lib.transmitMorse(Torch.ba(), "E", "Fast");
				try {
					Torch.flashing(lib).join();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		// The two torch periods match the two dashes of TT; the E sent second adds none.
		assertEquals("[torch, off, torch, off]", steps.subList(steps.indexOf("torch"), steps.size()).toString());
	}

	/** Without torch support B4AMorseCode1 says so and flashes nothing. */
	@Test
	public void morseCode1WithoutTorchTellsUser() throws Exception {
		com.soltevio.morseCode1.morseCode1 lib = new com.soltevio.morseCode1.morseCode1();
		lib.transmitMorse(Torch.ba(), "T", "Fast");
		assertEquals("Flash light not supported", ShadowToast.getTextOfLatestToast());
		// Torch.device() is not called here, so the shadow camera lists no flash modes; the
		// library's private mCamera is read to check that it was released.
		java.lang.reflect.Field camera = lib.getClass().getDeclaredField("mCamera");
		camera.setAccessible(true);
		assertTrue(shadowOf((Camera) camera.get(lib)).isReleased());
	}
}
