/*
 * Robolectric tests that use the emkanat screen the way a user does. Each test starts a fresh
 * process through Host.start, taps main's first child to start emkanat, and then follows the
 * intent that tap produced. Views are found by their tag name, and every tap idles the main looper
 * so that posted work runs. Results are read from the next started intent, from emkanat._nextpage,
 * from the flag files in the internal directory and from isFinishing. A message box blocks inside
 * the tap until it is answered, so its answer must be posted to BA.handler before the tap.
 */
package ir.lormeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EmkanatTest {
	/** The features screen as a user reaches it: main's button. */
	private static emkanat open() throws Exception {
		// Host.start resets the static state of every module, so a test never sees pages or flags
		// left by an earlier test.
		main m = Host.start();
		// Child 0 of main's layout is its only button, the one that starts emkanat (see MainTest).
		Host.tap(m.layout.getChildAt(0));
		// follow pops the intent the button started and builds that activity; if nothing was
		// started, launch gets null and fails with a NullPointerException.
		return Host.follow();
	}

	private static View view(emkanat e, String name) {
		return Host.find(e.layout, name);
	}

	/**
	 * Checks the three effects of opening a page. nextStarted removes the intent it returns, so
	 * this must be the first read after the tap.
	 */
	private static void assertOpened(emkanat e, int page) {
		assertEquals(page, emkanat._nextpage);
		assertEquals(ejra.class.getName(), Host.nextStarted().getComponent().getClassName());
		assertTrue(e.isFinishing());
	}

	/** LS_emkanat lays out the panels, label1 has the body font, panel8 gets three images. */
	@Test
	public void screenIsLaidOut() throws Exception {
		// Positions are checked as fractions of the layout's own size, so the test holds on any
		// screen Robolectric simulates.
		emkanat e = open();
		int w = e.layout.getWidth(), h = e.layout.getHeight();
		View panel1 = view(e, "panel1");
		// The left edge is 9.5% of the width, truncated. With w = 320: (int) 30.4 = 30.
		assertEquals((int) (0.095 * w), panel1.getLeft());
		// The width is the difference of two separately truncated edges, with 1 px tolerance. With
		// w = 320: (int) 110.4 - 30 = 80.
		assertEquals((int) (0.345 * w) - (int) (0.095 * w), panel1.getWidth(), 1);
		// panel1 starts 5% of the height below panel8's bottom. With h = 480 that gap is 24 px.
		assertEquals(view(e, "panel8").getBottom() + (int) (0.05 * h), panel1.getTop(), 1);
		assertEquals(view(e, "panel10").getTop(), view(e, "panel9").getTop());
		// This is the same face main keeps in _bodyfont.
		assertEquals(Typeface.DEFAULT, ((TextView) view(e, "label1")).getTypeface());
		ViewGroup header = (ViewGroup) view(e, "panel8");
		// panel8 holds four children: child 0 and the three images at indexes 1 to 3, which are
		// the ones tapped below.
		assertEquals(4, header.getChildCount());
		int[] percent = { 64, 76, 88 };
		for (int i = 0; i < 3; i++) {
			ImageView img = (ImageView) header.getChildAt(i + 1);
			// LayoutParams.left is read directly rather than getLeft. With w = 320 the expected
			// lefts are 204, 243 and 281.
			assertEquals((int) (percent[i] / 100f * w), ((BALayout.LayoutParams) img.getLayoutParams()).left);
			// A positive intrinsic width shows that a real bitmap was set, not an empty drawable.
			assertTrue(img.getDrawable().getIntrinsicWidth() > 0);
		}
	}

	/** img1 views the author's collection; with no app for it the failure is only logged. */
	@Test
	public void collectionLink() throws Exception {
		emkanat e = open();
		View img1 = ((ViewGroup) view(e, "panel8")).getChildAt(1);
		Host.tap(img1);
		Intent view = Host.nextStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("bazaar://collection?slug=by_author&aid=example_author", view.getDataString());

		// From here on, Robolectric throws ActivityNotFoundException for any intent that no
		// registered activity resolves.
		shadowOf(Host.app()).checkActivities(true);
		Host.tap(img1);
		// The app catches the failure and stores it as the process's last exception instead of
		// crashing. The screen stays open.
		assertTrue(Common.LastException(emkanat.processBA) instanceof ActivityNotFoundException);
		assertTrue(!e.isFinishing());
	}

	/** img2 edits the app's own store page. */
	@Test
	public void appPageLink() throws Exception {
		emkanat e = open();
		Host.tap(((ViewGroup) view(e, "panel8")).getChildAt(2));
		Intent edit = Host.nextStarted();
		assertEquals(Intent.ACTION_EDIT, edit.getAction());
		assertEquals("bazaar://details?id=ir.lormeza", edit.getDataString());
	}

	/** img3 and Back both go home to main. */
	@Test
	public void homeAndBackReturnToMain() throws Exception {
		emkanat e = open();
		// Child 3 of panel8 is the home image.
		Host.tap(((ViewGroup) view(e, "panel8")).getChildAt(3));
		assertTrue(main._bit_ozin);
		assertEquals(main.class.getName(), Host.nextStarted().getComponent().getClassName());
		assertTrue(e.isFinishing());

		// The flag is cleared so that the Back check below proves Back sets it again.
		main._bit_ozin = false;
		// The first screen is finishing, so a second emkanat is built straight from an intent
		// rather than through main.
		emkanat again = Host.launch(new Intent(Host.app(), emkanat.class));
		Host.back(again);
		assertTrue(main._bit_ozin);
		assertEquals(main.class.getName(), Host.nextStarted().getComponent().getClassName());
		assertTrue(again.isFinishing());
	}

	/** The share box's positive answer shares the app's link through a chooser. */
	@Test
	public void shareBoxSendsLink() throws Exception {
		emkanat e = open();
		// Posted before the tap: the tap returns only after the box is answered, so the click must
		// already be queued when the box starts pumping messages.
		answerNextBox(DialogInterface.BUTTON_POSITIVE);
		Host.tap(view(e, "label1"));
		Intent chooser = Host.nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// Only the end is compared because the shared text holds more before the link.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://cafebazaar.ir/app/?id=ir.lormeza"));
	}

	/** A box closed without the positive answer shares nothing. */
	@Test
	public void shareBoxCancelledDoesNothing() throws Exception {
		emkanat e = open();
		// Cancelling dismisses the box without a button press, which counts as not positive.
		BA.handler.post(new Runnable() {
			public void run() {
				ShadowDialog.getLatestDialog().cancel();
			}
		});
		Host.tap(view(e, "label1"));
		// null means no activity, not even a chooser, was started.
		assertNull(Host.nextStarted());
	}

	/**
	 * The runnable runs inside the box's message loop, so getLatestDialog is the box that the
	 * following tap opens.
	 */
	private static void answerNextBox(final int button) {
		BA.handler.post(new Runnable() {
			public void run() {
				((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
			}
		});
	}

	/** Panels 1, 2, 4 and 10 open their pages. */
	@Test
	public void plainPanelsOpenPages() throws Exception {
		emkanat e = open();
		// The two arrays pair by index: panel10 opens page 100, while the other panels open the
		// page with their own number.
		String[] panels = { "panel1", "panel2", "panel4", "panel10" };
		int[] pages = { 1, 2, 4, 100 };
		for (int i = 0; i < panels.length; i++) {
			// After a page opens, the previous screen is finishing, so every panel after the first
			// gets a newly launched emkanat.
			if (i > 0)
				e = Host.launch(new Intent(Host.app(), emkanat.class));
			Host.tap(view(e, panels[i]));
			assertOpened(e, pages[i]);
		}
	}

	/**
	 * A hint shows as the last child of the decor view: a focused FrameLayout. Any other last
	 * child gives null, which answeredHintsGoStraightOn reads as no hint shown.
	 */
	private static ViewGroup hint(emkanat e) {
		ViewGroup window = (ViewGroup) e.getWindow().getDecorView();
		View last = window.getChildAt(window.getChildCount() - 1);
		return last instanceof android.widget.FrameLayout && last.isFocused() ? (ViewGroup) last : null;
	}

	/** On first use a hint covers the panel; tapping its mark saves the flag and opens the page. */
	@Test
	public void hintFinishedOpensHandlersPage() throws Exception {
		emkanat e = open();
		// main's start wrote "0" to both flag files, so panel7 shows its hint instead of opening a
		// page.
		Host.tap(view(e, "panel7"));
		ViewGroup hint = hint(e);
		// The hint's first child, the mark, is as wide as the panel it covers.
		assertEquals(view(e, "panel7").getWidth(), hint.getChildAt(0).getWidth());
		// Nothing starts while the hint is showing.
		assertNull(Host.nextStarted());
		Host.tap(hint.getChildAt(0));
		// Finishing the hint stores "1" in emkanat_ajir.txt, so panel7 skips the hint next time.
		assertEquals("1", File.ReadString(File.getDirInternal(), "emkanat_ajir.txt"));
		assertOpened(e, 7);
	}

	/** Back or a tap beside the mark cancels the hint, which ends as finishing it. */
	@Test
	public void hintCancelledOpensHandlersPage() throws Exception {
		emkanat e = open();
		// panel3's hint is tied to emkanat_party.txt, as the two checks below show.
		Host.tap(view(e, "panel3"));
		Host.back(e);
		assertEquals("1", File.ReadString(File.getDirInternal(), "emkanat_party.txt"));
		// Only panel3's flag changes. emkanat_ajir.txt keeps the "0" that main wrote.
		assertEquals("0", File.ReadString(File.getDirInternal(), "emkanat_ajir.txt"));
		// Cancelling ends the same way as finishing: panel3 opens page 5 and emkanat finishes.
		assertOpened(e, 5);

		e = Host.launch(new Intent(Host.app(), emkanat.class));
		Host.tap(view(e, "panel6"));
		// The tap lands on the hint's container, outside the mark, which cancels the hint.
		Host.tap(hint(e));
		assertOpened(e, 3);
	}

	/** Once the flags hold "1", each hinted panel opens its own page at once. */
	@Test
	public void answeredHintsGoStraightOn() throws Exception {
		emkanat e = open();
		// The flags are written after the screen opened, yet the first tap already obeys them, so
		// they are read when a panel is tapped.
		File.WriteString(File.getDirInternal(), "emkanat_ajir.txt", "1");
		File.WriteString(File.getDirInternal(), "emkanat_party.txt", "1");
		String[] panels = { "panel3", "panel5", "panel6", "panel7", "panel9", "panel11", "panel12" };
		// Pages by index: panel3 → 5, panel5 → 3, panel6 → 33, panel7 → 7, panel9 → 77, panel11 →
		// 6, panel12 → 66.
		int[] pages = { 5, 3, 33, 7, 77, 6, 66 };
		for (int i = 0; i < panels.length; i++) {
			if (i > 0)
				e = Host.launch(new Intent(Host.app(), emkanat.class));
			Host.tap(view(e, panels[i]));
			// Checked before assertOpened. No focused FrameLayout on top means the panel went
			// straight to its page.
			assertNull(hint(e));
			assertOpened(e, pages[i]);
		}
	}
}
