// Stand-in for B4A's runtime (not the real library): the base of a class module.
package anywheresoftware.b4a;

public interface B4AClass {
	/** A class module's instance keeps the BA through which its subs are raised. */
	public abstract static class ImplB4AClass implements B4AClass {
		protected BA ba;
	}
}
