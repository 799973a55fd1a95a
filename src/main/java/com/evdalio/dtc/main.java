/*
 * Builds the whole start screen in onCreate. It resets every module's process globals and reads
 * the app settings through fcn. It also keeps a writable copy of the database file and opens it,
 * loads the texts for the user's language, and lays out labels in the drawer's center panel. Each
 * onCreate repeats all of this, so the statics in main and in the modules are replaced on every
 * start.
 */
package com.evdalio.dtc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * The activity that starts the app: it starts the modules, opens the card database and shows today's
 * card for the saved user in the center panel of a side drawer.
 */
@SuppressWarnings("deprecation")
public class main extends Activity {
    public static main mostCurrent = null;
    public static BA processBA = null;
    public static PanelWrapper _activity = null;
    public static b4xdrawer _drawer = null;
    public static B4XViewWrapper _lbltitle = null;
    public static B4XViewWrapper _lblcard = null;
    public static B4XViewWrapper _lblmeaning = null;
    public static B4XViewWrapper _lblborn = null;
    public static B4XViewWrapper _lblcopyright = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set first because _addlabel uses mostCurrent as the Context for new TextViews.
        mostCurrent = this;
        try {
            // Creating the BA also records the application context that DipToCurrent reads, so it
            // must come before any layout.
            processBA = new BA(this);
            // Globals are reset before _initappsettings. statemanager._process_globals clears its
            // loaded flag, so the settings file is read again on the next access.
            starter._process_globals();
            statemanager._process_globals();
            fcn._process_globals();
            str._process_globals();
            ads._process_globals();
            db._process_globals();
            rep._process_globals();
            fcn._initappsettings(processBA);
            // The copy from assets happens only when no internal copy exists, so an existing file
            // is kept across starts.
            if (!Common.File.Exists(Common.File.getDirInternal(), db.dbName)) {
                Common.File.Copy(Common.File.getDirAssets(), db.dbName, Common.File.getDirInternal(), db.dbName);
            }
            db.sqlConnection.Initialize(Common.File.getDirInternal(), db.dbName, false);
            str._loadallstrings(processBA, fcn._userlanguage);
            _activity_create();
        } catch (Exception e) {
            // Any failure, such as a saved setting that fails to parse, surfaces as a
            // RuntimeException with the original exception as its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * The label starts at 0,0, and the fcn helpers below give it its real position and height.
     */
    private static B4XViewWrapper _addlabel(B4XViewWrapper _parent, int _width, int _height) {
        TextView _lbl = new TextView(mostCurrent);
        _parent.AddView(_lbl, 0, 0, _width, _height);
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl);
    }

    public static String _activity_create() throws Exception {
        Common.LayoutValues _lv = Common.GetDeviceLayoutValues(processBA);
        _activity = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), new AbsoluteLayout(mostCurrent));
        mostCurrent.setContentView((View) _activity.getObject(), new ViewGroup.LayoutParams(_lv.Width, _lv.Height));
        _drawer = new b4xdrawer();
        _drawer._initialize(processBA, _activity, Common.DipToCurrent(250));
        PanelWrapper _center = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), _drawer._getcenterpanel().getObject());
        int _margin = Common.DipToCurrent(10);
        // At density 1 on a 320-px-wide screen, this is 300.
        int _width = _center.getWidth() - 2 * _margin;
        _lbltitle = _addlabel(_center, _width, Common.DipToCurrent(30));
        fcn._positionlabel(processBA, _lbltitle, _margin, _margin, str.yourDailyCard, fcn._getaccentcolor(processBA));
        // The card number is the key modulo 22, which is 0 to 21 for a non-negative key.
        // loadCardReading fills str.cardTitle and str.cardMeaning, which the labels below show.
        rep.loadCardReading(processBA, rep.computeKey(processBA, fcn._userbirthyear, fcn._userbirthmonth, fcn._userbirthday, fcn._username) % 22, fcn._userlanguage);
        // Labels stack downward: with a margin of 10 and a title height of 30, the next top is 50.
        int _top = _lbltitle.getTop() + _lbltitle.getHeight() + _margin;
        _lblcard = _addlabel(_center, _width, 0);
        // With false, _measuretextheight returns the label's top plus its height, so adding the
        // margin gives the next top.
        _top = fcn._measuretextheight(processBA, _lblcard, str.cardTitle, _margin, _top, _width, false) + _margin;
        _lblmeaning = _addlabel(_center, _width, 0);
        _top = fcn._measuretextheight(processBA, _lblmeaning, str.cardMeaning, _margin, _top, _width, false) + _margin;
        _lblborn = _addlabel(_center, _width, 0);
        fcn._measuretextheight(processBA, _lblborn, str.bornOn + " "
                + rep.formatDate(processBA, fcn._userbirthyear, fcn._userbirthmonth, fcn._userbirthday, fcn._userlanguage) + ", "
                + rep._getdayssince(processBA, fcn._userbirthyear, fcn._userbirthmonth, fcn._userbirthday) + " " + str.daysOld,
                _margin, _top, _width, false);
        _lblcopyright = _addlabel(_center, Common.DipToCurrent(150), Common.DipToCurrent(30));
        fcn._placebottomrightlabel(processBA, _center, _lblcopyright, str.copyRight);
        return "";
    }
}
