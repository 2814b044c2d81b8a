/*
 * Drives ejra as a user would: main's button opens emkanat, and a tapped panel opens ejra. The
 * tests check the layout each page loaded, with sizes as fractions of the page height, and that
 * the flasher's button sends the typed text on the torch.
 */
package ir.lormeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import anywheresoftware.b4a.objects.streams.File;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EjraTest {
	/** The page behind an emkanat panel, reached from main as a user does. */
	private static ejra page(String panel) throws Exception {
		main m = Host.start();
		// Overwrites the 0 that main's create wrote when the file was missing, before emkanat is
		// opened.
		File.WriteString(File.getDirInternal(), "emkanat_ajir.txt", "1");
		// Child 0 is button1, the only view that main's create adds to its layout.
		Host.tap(m.layout.getChildAt(0));
		emkanat e = Host.follow();
		Host.tap(Host.find(e.layout, panel));
		return Host.follow();
	}

	/** Each page loads its layout, laid out by its own script. */
	@Test
	public void pagesLoadTheirLayouts() throws Exception {
		ejra act3 = page("panel5");
		int h = act3.layout.getHeight();
		// The expected values truncate fractions of the height; for example, a height of 1000
		// gives a panel1 height of 650 and a button1 top of 550.
		assertEquals((int) (0.7 * h - 0.05 * h), Host.find(act3.layout, "panel1").getHeight());
		assertEquals((int) (0.55 * h), Host.find(act3.layout, "button1").getTop());

		ejra act7 = page("panel7");
		h = act7.layout.getHeight();
		assertEquals((int) (0.55 * h), Host.find(act7.layout, "imageview1").getBottom());

		ejra ajir = page("panel6");
		// panel6 leads to the ajir page through page number 33.
		assertEquals(33, emkanat._nextpage);
		assertTrue(ajir.layout.getWidth() > 0);

		ejra flasher = page("panel10");
		h = flasher.layout.getHeight();
		assertEquals((int) (0.8 * h), Host.find(flasher.layout, "button1").getTop());
		Spinner rates = (Spinner) Host.find(flasher.layout, "spinner1");
		// Four rates were added after the flasher layout loaded, and position 3 is the last of
		// them.
		assertEquals(4, rates.getCount());
		assertEquals("Ultra Slow", rates.getItemAtPosition(3));
	}

	/** The flasher sends the typed text at the chosen rate on the torch. */
	@Test
	public void flasherFlashesText() throws Exception {
		// Torch support is given to the shadow camera before the page is opened.
		Camera device = Camera.open();
		shadowOf(device.getParameters()).setSupportedFlashModes("off", "torch");
		device.release();
		ejra flasher = page("panel10");
		((EditText) Host.find(flasher.layout, "edittext1")).setText("E");
		((Spinner) Host.find(flasher.layout, "spinner1")).setSelection(0);
		Host.tap(Host.find(flasher.layout, "button1"));
		// _morse is static in ejra, so its private outThread is read from the one shared instance.
		java.lang.reflect.Field out = ejra._morse.getClass().getDeclaredField("outThread");
		out.setAccessible(true);
		Thread flashing = (Thread) out.get(ejra._morse);
		List<String> modes = new ArrayList<String>();
		// Samples the flash mode every 5 ms while the thread runs, skipping nulls and repeated
		// values.
		while (flashing.isAlive()) {
			String mode = device.getParameters().getFlashMode();
			if (mode != null && (modes.isEmpty() || !modes.get(modes.size() - 1).equals(mode)))
				modes.add(mode);
			Thread.sleep(5);
		}
		// E is one dot, so from the first torch onward exactly one torch and one off appear.
		assertEquals("[torch, off]", modes.subList(modes.indexOf("torch"), modes.size()).toString());
	}
}
