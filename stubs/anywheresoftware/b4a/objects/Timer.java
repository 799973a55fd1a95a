// Replaces part of the B4A runtime for this build: a Timer that the modules only create.
package anywheresoftware.b4a.objects;

/**
 * The stub has no members, unlike the B4A Timer, which has Initialize, Interval and Enabled and
 * raises Tick events.
 */
public class Timer {
}
