// Stand-in for B4A's runtime (not the real library): an intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;
	public static final String ACTION_EDIT = Intent.ACTION_EDIT;
	public static final String ACTION_SEND = Intent.ACTION_SEND;

	/** An intent for action on the data uri; an empty uri gives none. */
	public void Initialize(String action, String uri) {
		setObject(new Intent(action));
		if (uri.length() > 0)
			getObject().setData(Uri.parse(uri));
	}

	public void SetType(String type) {
		getObject().setType(type);
	}

	public void PutExtra(String name, String value) {
		getObject().putExtra(name, value);
	}

	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}
}
