// Replaces part of the B4A runtime for this build: Phone, reading Android's Build.VERSION.
package anywheresoftware.b4a.phone;

public class Phone {
    public int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
