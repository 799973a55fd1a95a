// Replaces part of the B4A runtime for this build: Panel, a B4XView that holds other views.
package anywheresoftware.b4a.objects;

/**
 * Adds nothing to B4XViewWrapper, unlike the B4A Panel, which adds LoadLayout and RemoveAllViews.
 */
public class PanelWrapper extends B4XViewWrapper {
}
