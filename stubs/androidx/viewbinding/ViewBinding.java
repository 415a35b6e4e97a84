// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), kept until
// every binding gives getRoot(), which the served 8.7.2+ interface requires.
// Only what the project's code uses: the type that every generated binding implements.
package androidx.viewbinding;

/** A type which binds the views in a layout XML to fields. */
public interface ViewBinding {
}
