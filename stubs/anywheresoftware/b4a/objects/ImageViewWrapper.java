// Stand-in for B4A's runtime (not the real library): an image view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	/** A new image view whose taps raise <eventName>_click. */
	public void Initialize(BA ba, String eventName) {
		Initialize(ba, new ImageView(ba.context), eventName);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}
}
