// Replaces part of the B4A runtime for this build: B4XView, a view placed by left, top, width and height
// in an AbsoluteLayout parent.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;

@SuppressWarnings("deprecation")
public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View view() {
        return (View) getObject();
    }

    private AbsoluteLayout.LayoutParams params() {
        return (AbsoluteLayout.LayoutParams) view().getLayoutParams();
    }

    private void layout() {
        view().setLayoutParams(view().getLayoutParams());
    }

    public void AddView(View child, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(child, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public int getLeft() {
        return params().x;
    }

    public void setLeft(int left) {
        params().x = left;
        layout();
    }

    public int getTop() {
        return params().y;
    }

    public void setTop(int top) {
        params().y = top;
        layout();
    }

    public int getWidth() {
        return view().getLayoutParams().width;
    }

    public void setWidth(int width) {
        view().getLayoutParams().width = width;
        layout();
    }

    public int getHeight() {
        return view().getLayoutParams().height;
    }

    public void setHeight(int height) {
        view().getLayoutParams().height = height;
        layout();
    }

    public CharSequence getText() {
        return ((TextView) getObject()).getText();
    }

    public void setText(CharSequence text) {
        ((TextView) getObject()).setText(text);
    }

    public void setColor(int color) {
        view().setBackgroundColor(color);
    }

    public void setEnabled(boolean enabled) {
        view().setEnabled(enabled);
    }

    public void setVisible(boolean visible) {
        view().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
