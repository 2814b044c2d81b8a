// Stand-in for B4A's runtime (not the real library): a drop-down list of strings.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	@SuppressWarnings("unchecked")
	public void Add(String item) {
		if (getObject().getAdapter() == null)
			getObject().setAdapter(new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item));
		((ArrayAdapter<String>) getObject().getAdapter()).add(item);
	}

	public String getSelectedItem() {
		return (String) getObject().getSelectedItem();
	}
}
