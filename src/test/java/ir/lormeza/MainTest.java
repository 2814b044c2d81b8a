/*
 * Robolectric tests of main: what its first start prepares, its single button, and the double-Back
 * exit. Each test begins with Host.start and a reset process state. Files in the internal
 * directory stay between starts within one test, which laterStartKeepsHintFlags relies on. Results
 * come from flag files, static fields of other modules, the shadow queues of started and stopped
 * services, and ShadowProcess.
 */
package ir.lormeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/** The start writes the hint flags, starts dat, and its one button opens emkanat. */
	@Test
	public void startPreparesTheAppAndOpensFeatures() throws Exception {
		main m = Host.start();
		// A first start writes "0" to both hint flags, so every hinted panel shows its hint once.
		assertEquals("0", File.ReadString(File.getDirInternal(), "emkanat_ajir.txt"));
		assertEquals("0", File.ReadString(File.getDirInternal(), "emkanat_party.txt"));
		assertEquals(Typeface.DEFAULT, main._bodyfont.getObject());
		assertNotNull(dat._nb_dat);
		assertNotNull(ejra._morse);
		// Reading the started-service queue consumes dat's start intent.
		assertEquals(dat.class.getName(), shadowOf(Host.app()).getNextStartedService().getComponent().getClassName());
		// Process globals run once: a second call leaves what the app has set since.
		emkanat._nextpage = 5;
		main.initializeProcessGlobals();
		assertEquals(5, emkanat._nextpage);

		Button open = (Button) m.layout.getChildAt(0);
		// The label is compared as text exactly as main sets it.
		assertEquals("امکانات", open.getText().toString());
		Host.tap(open);
		Intent next = Host.nextStarted();
		assertEquals(emkanat.class.getName(), next.getComponent().getClassName());
	}

	/** Flag files the user has already answered are kept on a later start. */
	@Test
	public void laterStartKeepsHintFlags() throws Exception {
		Host.start();
		File.WriteString(File.getDirInternal(), "emkanat_ajir.txt", "1");
		// The second Host.start resets static state but not files, so the "1" written in between
		// must survive main's start.
		Host.start();
		assertEquals("1", File.ReadString(File.getDirInternal(), "emkanat_ajir.txt"));
	}

	/** Two quick Backs stop the flash service, reset its flag and end the process. */
	@Test
	public void twoQuickBacksExit() throws Exception {
		main m = Host.start();
		Host.back(m);
		// The first Back only shows this toast and leaves main running.
		assertEquals("برای خروج دوباره دکمه بازگشت را بزنید", ShadowToast.getTextOfLatestToast());
		assertFalse(m.isFinishing());
		Host.back(m);
		// The 200 ms let the exit work posted by the second Back run.
		Host.idle(200);
		// ExitApplication ends the process through killProcess, which ShadowProcess records for
		// this pid.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertEquals("0", File.ReadString(File.getDirInternal(), "flash_bit.txt"));
		assertEquals(flash_timer.class.getName(), shadowOf(Host.app()).getNextStoppedService().getComponent().getClassName());
	}

	/** One Back, or a second one after the count has decayed, does not exit. */
	@Test
	public void backTapsFarApartDoNotExit() throws Exception {
		main m = Host.start();
		Host.back(m);
		// The 3000 ms let the back count decay, so the next Back counts as a first press again.
		Host.idle(3000);
		Host.back(m);
		Host.idle(3000);
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		// null means flash_timer was never stopped, so the exit path did not run.
		assertNull(shadowOf(Host.app()).getNextStoppedService());
	}
}
