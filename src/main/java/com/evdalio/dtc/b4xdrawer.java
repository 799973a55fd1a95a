/*
 * Puts a full-size center panel and two side panels on a parent view, and opens a side by moving
 * its panel's left edge into view. _initialize must run before any other member. Open state is
 * read back from the panel positions, so touches and setters share only the allow and enabled
 * flags.
 */
package com.evdalio.dtc;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * A side drawer on a parent view: the center panel fills it, the left panel slides in from the left
 * edge and the right panel, there only while enabled, from the right edge. A side opens from code or
 * by a drag from its edge, and only while it is allowed to open.
 */
@SuppressWarnings("deprecation")
public class b4xdrawer {
    private BA ba;
    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper _mcenterpanel = null;
    public B4XViewWrapper _mleftpanel = null;
    public B4XViewWrapper _mrightpanel = null;
    public int _sidewidth = 0;
    public int _edgewidth = 0;
    public float _touchstartx = 0f;
    public boolean _allowopenleft = true;
    public boolean _allowopenright = true;
    public boolean _rightpanelenabled = false;

    public boolean IsInitialized() {
        return ba != null;
    }

    /**
     * The panel placed at 0 gets the parent's width and the others get _sidewidth, so a _sidewidth
     * of 0 would give the left panel the full width too.
     */
    private B4XViewWrapper _addpanel(int _left, int _color) {
        B4XViewWrapper _pnl = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new AbsoluteLayout(ba.context));
        _mbase.AddView((View) _pnl.getObject(), _left, 0, _left == 0 ? _mbase.getWidth() : _sidewidth, _mbase.getHeight());
        _pnl.setColor(_color);
        return _pnl;
    }

    public String _initialize(BA _ba, B4XViewWrapper _parent, int _sidewidth) throws Exception {
        ba = _ba;
        _mbase = _parent;
        this._sidewidth = _sidewidth;
        _edgewidth = Common.DipToCurrent(20);
        // _addpanel reads ba, _mbase and _sidewidth, so they are set first; panels added later are
        // drawn above the center panel.
        _mcenterpanel = _addpanel(0, 0xFFFFFFFF);
        _mleftpanel = _addpanel(-_sidewidth, 0xFFEEEEEE);
        // The right panel starts at the parent's width, just off screen, and stays hidden until
        // _setrightpanelenabled(true).
        _mrightpanel = _addpanel(_mbase.getWidth(), 0xFFEEEEEE);
        _mrightpanel.setVisible(false);
        ((View) _mbase.getObject()).setOnTouchListener((v, e) -> _base_touch(e.getActionMasked(), e.getX()));
        return "";
    }

    // A drag of a third of the side width from a closed side's edge opens it, one back closes it.
    public boolean _base_touch(int _action, float _x) {
        if (_action == MotionEvent.ACTION_DOWN) {
            _touchstartx = _x;
        }
        if (_action == MotionEvent.ACTION_UP) {
            float _dx = _x - _touchstartx;
            // This is integer division: a side width of 250 gives a threshold of 83, so a drag
            // from x 5 to 200 opens the left side if it began inside _edgewidth. An open right
            // side closes instead.
            if (_dx > _sidewidth / 3) {
                if (_getrightopen()) { _setrightopen(false); }
                else if (_touchstartx < _edgewidth) { _setleftopen(true); }
            }
            // For example, a drag from 315 to 100 on a 320-wide parent opens the right side when
            // the left side is closed.
            if (_dx < -_sidewidth / 3) {
                if (_getleftopen()) { _setleftopen(false); }
                else if (_touchstartx > _mbase.getWidth() - _edgewidth) { _setrightopen(true); }
            }
        }
        // Returning true keeps the rest of the gesture coming after ACTION_DOWN; moves are
        // ignored, so panels jump only on release.
        return true;
    }

    public B4XViewWrapper _getcenterpanel() {
        return _mcenterpanel;
    }

    public B4XViewWrapper _getleftpanel() {
        return _mleftpanel;
    }

    public boolean _getleftopen() {
        return _mleftpanel.getLeft() == 0;
    }

    public String _setleftopen(boolean _open) {
        // Only opening is gated, and closing always proceeds.
        if (_open && !_allowopenleft) {
            return "";
        }
        _mleftpanel.setLeft(_open ? 0 : -_sidewidth);
        return "";
    }

    public boolean _getrightopen() {
        return _mrightpanel.getLeft() < _mbase.getWidth();
    }

    public String _setrightopen(boolean _open) {
        if (_open && !(_allowopenright && _rightpanelenabled)) {
            return "";
        }
        // With a 320-wide parent and a side width of 250, open puts the left edge at 70 and closed
        // puts it at 320.
        _mrightpanel.setLeft(_mbase.getWidth() - (_open ? _sidewidth : 0));
        return "";
    }

    public String _setrightpanelenabled(boolean _enabled) {
        _rightpanelenabled = _enabled;
        _mrightpanel.setVisible(_enabled);
        // Closing here ignores the allow flags, and enabling the panel again does not open it.
        if (!_enabled) {
            _setrightopen(false);
        }
        return "";
    }

    public String _setallowopenleft(boolean _allow) {
        _allowopenleft = _allow;
        return "";
    }

    public String _setallowopenright(boolean _allow) {
        _allowopenright = _allow;
        return "";
    }
}
