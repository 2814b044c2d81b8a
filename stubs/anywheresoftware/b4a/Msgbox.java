// Stand-in for B4A's runtime (not the real library): the modal message box.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog current;

	/**
	 * Shows the box and handles the main thread's messages until it is answered. Returns the
	 * button pressed: DialogInterface.BUTTON_POSITIVE, BUTTON_NEUTRAL for cancel or BUTTON_NEGATIVE;
	 * a box closed without an answer gives BUTTON_NEUTRAL. A button with empty text is not shown.
	 */
	public static int showModal(Context context, CharSequence message, CharSequence title, String positive,
			String cancel, String negative, Bitmap icon) {
		final int[] result = { Integer.MIN_VALUE };
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
		AlertDialog d = new AlertDialog.Builder(context).setMessage(message).setTitle(title).create();
		String[] texts = { positive, cancel, negative };
		int[] buttons = { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE };
		for (int i = 0; i < 3; i++) {
			if (texts[i].length() > 0)
				d.setButton(buttons[i], texts[i], answer);
		}
		if (icon != null)
			d.setIcon(new BitmapDrawable(context.getResources(), icon));
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				if (result[0] == Integer.MIN_VALUE)
					result[0] = DialogInterface.BUTTON_NEUTRAL;
			}
		});
		current = d;
		d.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (result[0] == Integer.MIN_VALUE) {
				Message m = (Message) next.invoke(Looper.myQueue());
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			current = null;
		}
		return result[0];
	}

	/** Closes the open box, which then answers as cancelled. */
	public static void dismiss(boolean addToWaitingList) {
		isDismissing = true;
		if (current != null)
			current.dismiss();
	}
}
