/*
 * Lets JUnitCore run the Start test from a plain main method, exiting with 0 when it passes and 1
 * otherwise.
 */
package com.evdalio.dtc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app on Robolectric's phone, prints the texts on its screen and saves target/screen.png. */
public class Launcher {
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes the draw call below produce real pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Start {
        @Test
        public void start() throws Exception {
            View screen = Robolectric.buildActivity(main.class).setup().get().getWindow().getDecorView();
            print(screen);
            // The decor view is measured and laid out to the root panel's exact size, so it has a
            // width and height before the bitmap is created from them.
            screen.measure(View.MeasureSpec.makeMeasureSpec(main._activity.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(main._activity.getHeight(), View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, screen.getMeasuredWidth(), screen.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The target directory must already exist, or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        private static void print(View view) {
            if (view instanceof TextView) {
                System.out.println(((TextView) view).getText());
            }
            // The instanceof test in the loop condition lets leaf views skip the loop, and
            // children are printed in order, depth first.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
