// Replaces part of the B4A runtime for this build: the BA object and the conversions that the modules call.
package anywheresoftware.b4a;

import android.content.Context;

import java.math.BigDecimal;

public class BA {
    public static Context applicationContext;
    public final Context context;
    public BA processBA;

    public BA(Context context) {
        this.context = context;
        applicationContext = context.getApplicationContext();
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static String NumberToString(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    // Index of the first value equal to o, or -1.
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(o)) {
                return i;
            }
        }
        return -1;
    }
}
