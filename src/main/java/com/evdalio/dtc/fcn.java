/*
 * Holds app-wide static state and small UI helpers. _process_globals resets every global to its
 * default. _initappsettings then fills in the fixed links and names and loads the user's saved
 * choices through statemanager. The _save* methods write chosen globals back under the same keys
 * and persist them at once. The remaining methods position, size, enable or colour views, and turn
 * dip values into pixels using the display density.
 */
package com.evdalio.dtc;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class fcn {
/**
 * Single shared instance through which the static methods reach other modules via its instance
 * fields (_starter, _ads, _database, _statemanager). Each of those must be assigned before a
 * method that uses it runs, or the access throws NullPointerException.
 */
private static fcn mostCurrent = new fcn();
public static boolean _apprated = false;
public static boolean _isfirstrun = false;
public static boolean _isdarktheme = false;
public static boolean _notificationsenabled = false;
public static boolean _adsloaded = false;
public static int _launchcount = 0;
public static int _currentpage = 0;
public static int _selectedindex = 0;
public static int _sharepoints = 0;
public static int _sessioncount = 0;
public static float _userrating = 0f;
public static float _screenratio = 0f;
public static long _lastsynctime = 0L;
public static Map _settingsmap = null;
public static String _sharetext = "";
public static String _shareurl = "";
public static String _appswebsite = "";
public static String _videourl = "";
public static String _supportemail = "";
public static String _settingsjsonurl = "";
public static String _testjsonurl = "";
public static String _whatsnewurl = "";
public static String _iconfilename = "";
public static String _marketurl = "";
public static String _apptitle = "";
public static String _appweburl = "";
public static String _packagename = "";
public static String _playstoreprourl = "";
public static String _splashimageurl = "";
public static String _playstoreurl = "";
public static String _ratingreview = "";
public static String _facebooklabel = "";
public static String _facebookurl = "";
public static String _twitterurl = "";
public static String _twitterlabel = "";
public static Timer _refreshtimer = null;
public static int _userbirthday = 0;
public static String _userlanguage = "";
public static int _userbirthmonth = 0;
public static String _username = "";
public static int _userbirthyear = 0;
 public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public img _img = null;
public str _str = null;
public ads _ads = null;
public db _database = null;
public rep _rep = null;
public starter _starter = null;
public statemanager _statemanager = null;
public httputils2service _httputils2service = null;

    public static Object getObject() {
		  // Static-only module: asking for an instance object always fails.
		  throw new RuntimeException("Code module does not support this method.");
	}

public static String  _positionlabel(  anywheresoftware.b4a.BA _ba,  anywheresoftware.b4a.objects.B4XViewWrapper _thelbl,  int _top,  int _left,  String _title,  int _color) throws Exception{
_thelbl.setTop(_top);
_thelbl.setLeft(_left);
_thelbl.setText(BA.ObjectToCharSequence(_title));
_thelbl.setColor(_color);
return "";
}
public static int  _measuretextheight(  anywheresoftware.b4a.BA _ba,  anywheresoftware.b4a.objects.B4XViewWrapper _b4xlb,  String _Text,  int _Left,  int _Top,  int _Width,  boolean _relativetop) throws Exception{
// Text and width are set before measuring because line wrapping, and so the measured height,
// depends on the width.
_b4xlb.setText(BA.ObjectToCharSequence(_Text));
_b4xlb.setWidth(_Width);
_b4xlb.setTop(_Top);
_b4xlb.setLeft(_Left);
_b4xlb.setHeight(mostCurrent._starter._stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_b4xlb.getObject()),BA.ObjectToCharSequence(_b4xlb.getText())));
// Either the label's own height or the position of its bottom edge
if (_relativetop) { 
return _b4xlb.getHeight();}
else {
// Example: top 40 and measured height 60 give 100.
return _b4xlb.getHeight()+_b4xlb.getTop();}
}
public static String  _setdrawerenabled(  anywheresoftware.b4a.BA _ba,  com.evdalio.dtc.b4xdrawer _drawer,  boolean _enabled,  String _leftorright) throws Exception{
// An uninitialized drawer is left untouched; a side other than "L" or "R" also does nothing.
if (!_drawer.IsInitialized()) { 
return "";}
if ((_leftorright).equals("L")) { 
_drawer._getleftpanel().setEnabled(_enabled);}
if ((_leftorright).equals("R")) { 
_drawer._setrightpanelenabled(_enabled);}
return "";
}
public static String  _setviewenabled(  anywheresoftware.b4a.BA _ba,  anywheresoftware.b4a.objects.B4XViewWrapper _v,  boolean _enabled) throws Exception{
_v.setEnabled(_enabled);
return "";
}
public static int  _getaccentcolor(  anywheresoftware.b4a.BA _ba) throws Exception{
// Alpha 100 out of 255 makes this accent partly transparent.
return Colors.ARGB(100,121,121,255);
}
// Margin in pixels, chosen by the approximate screen size in inches.
public static int  _getscreensizemargin(  anywheresoftware.b4a.BA _ba) throws Exception{
int _sm = 0;
_sm = 0;
// Sizes exactly equal to 4, 5, 6, 7, 8 or 9 match no range and keep the margin at 0. A 5.5-inch
// screen takes the 75 dip branch, which at density 2 gives 150 px.
if (Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()<4) { 
_sm = _dipToPixels(_ba,250);}
if (Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()>4 && Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()<5) { 
_sm = _dipToPixels(_ba,300);}
if (Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()>5 && Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()<6) { 
_sm = _dipToPixels(_ba,75);}
if (Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()>6 && Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()<7) { 
_sm = _dipToPixels(_ba,100);}
if (Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()>7 && Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()<8) { 
_sm = _dipToPixels(_ba,125);}
if (Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()>8 && Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()<9) { 
_sm = _dipToPixels(_ba,125);}
if (Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()>9) { 
_sm = _dipToPixels(_ba,50);}
return _sm;
}
public static int  _getsdkversion(  anywheresoftware.b4a.BA _ba) throws Exception{
// Reads the Android API level of the running device.
anywheresoftware.b4a.phone.Phone _phone = null;
_phone = new anywheresoftware.b4a.phone.Phone();
return _phone.getSdkVersion();
}
public static String  _layoutcentered(  anywheresoftware.b4a.BA _ba,  anywheresoftware.b4a.objects.B4XViewWrapper _parent,  int _parentwidth,  int _topspace,  int _iconsize,  int _topoffset,  int _heightoffset,  int _center) throws Exception{
// Shrinks the view by _center and then centres it in the parent width, leaving _center/2 on each
// side. Example: width 400 and center 100 give width 300 and left 200 - 150 = 50.
_parent.setWidth(_parentwidth-_center);
_parent.setLeft((int) ((_parentwidth/(double)2)-(_parent.getWidth()/(double)2)));
_parent.setTop(_topspace+_topoffset);
// Height is half the icon size plus the offset, truncated: icon 65 and offset 10 give 42.
_parent.setHeight((int) ((_iconsize/(double)2)+_heightoffset));
return "";
}
public static String  _placebottomrightlabel(  anywheresoftware.b4a.BA _ba,  anywheresoftware.b4a.objects.PanelWrapper _panel,  anywheresoftware.b4a.objects.B4XViewWrapper _thelbl,  String _title) throws Exception{
// Uses the label's current size, so the label must already be sized; it ends up 20 dip in from the
// bottom and right edges of the panel.
_thelbl.setTop(_panel.getHeight()-_thelbl.getHeight()-Common.DipToCurrent(20));
_thelbl.setLeft(_panel.getWidth()-_thelbl.getWidth()-Common.DipToCurrent(20));
_thelbl.setText(BA.ObjectToCharSequence(_title));
_thelbl.setColor(_getaccentcolor(_ba));
return "";
}
public static int  _dipToPixels(  anywheresoftware.b4a.BA _ba,  int _dip) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
Object _resources = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Prefers the process context when one exists and falls back to the given BA otherwise.
_ref.Target = _ref.GetContext((_ba.processBA == null ? _ba : _ba.processBA));
_resources = _ref.RunMethod("getResources");
_ref.Target = _resources;
// Walks Context.getResources().getDisplayMetrics() by reflection to read the density field.
_ref.Target = _ref.RunMethod("getDisplayMetrics");
float _density = 0;
_density = (float)(BA.ObjectToNumber(_ref.GetField("density")));
// Adding 0.5 before truncation rounds to the nearest pixel: 75 dip at density 2.625 is 196.875,
// which becomes 197.
return (int) ((_dip*_density+0.5));
}
public static String  _initappsettings(  anywheresoftware.b4a.BA _ba) throws Exception{
_appswebsite = "https://apps.appmaker.example";
_videourl = "https://youtu.be/exampleVideo";
// Height divided by width, so a 1920 by 1080 layout gives about 1.78.
_screenratio = (float) (Common.GetDeviceLayoutValues(_ba).Height/(double)Common.GetDeviceLayoutValues(_ba).Width);
_supportemail = "apps@appmaker.example";
_apptitle = "Free Chinese Astrology";
_appweburl = "https://app.appmaker.example/caen";
// Writes into the ads and database modules as well as this one, so mostCurrent._ads and
// mostCurrent._database must already be set.
mostCurrent._ads.advertsJsonUrl = "https://appmaker.example/apps/json/msadverts.json";
_facebooklabel = "Facebook";
_twitterlabel = "Twitter";
mostCurrent._ads.bonusAppsJsonUrl = "https://appmaker.example/apps/json/msbonusapps.json";
mostCurrent._ads.bonusSitesJsonUrl = "https://appmaker.example/apps/json/msbonussites.json";
_testjsonurl = "https://appmaker.example/apps/json/test.json";
_packagename = "com.appmaker.dtc";
_settingsjsonurl = "https://appmaker.example/apps/json/mssettings_dtc.json";
_whatsnewurl = "https://appmaker.example/apps/json/mswhatsnew.json";
// Devices above API level 20 get the 512 px icon; older ones get the 48 px icon.
if (_getsdkversion(_ba)>20) { 
_iconfilename = "icon_512x512.png";}
else {
_iconfilename = "icon_48x48.png";}
_marketurl = "market://details?id=com.appmaker.dtc";
_playstoreurl = "https://play.google.com/store/apps/details?id=com.appmaker.dtc";
_playstoreprourl = "https://play.google.com/store/apps/details?id=com.appmaker.dtc_pro";
_splashimageurl = "https://appmaker.example/apps/images/tarot_splash.png";
_facebookurl = "https://www.facebook.com/example-app-page/";
_twitterurl = "https://twitter.com/exampleapp";
mostCurrent._database.dbName = "dtc.sqlite";
// Stored values come back as strings, each with a default that is used when the key is absent. The
// flag is stored as the text of a boolean and converted back here.
_apprated = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting(_ba,"msAppRated",BA.ObjectToString(false)));
_ratingreview = mostCurrent._statemanager._getsetting(_ba,"msRatingReview","");
// Numbers are parsed as doubles and then truncated, so a stored "7.0" still gives 7. Text that is
// not a number throws NumberFormatException and stops the remaining loads.
_sharepoints = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting(_ba,"msSharePoints",BA.NumberToString(0))));
_userlanguage = mostCurrent._statemanager._getsetting(_ba,"msUserLang","EN");
// Without saved values the birth date defaults to day 7, month 1, year 1983.
_userbirthday = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting(_ba,"msUserDay",BA.NumberToString(7))));
_userbirthmonth = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting(_ba,"msUserMonth",BA.NumberToString(1))));
_userbirthyear = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting(_ba,"msUserYear",BA.NumberToString(1983))));
_username = mostCurrent._statemanager._getsetting(_ba,"msUserName","");
// The rating defaults to 5 when none is saved.
_userrating = (float) (Double.parseDouble(mostCurrent._statemanager._getsetting(_ba,"msUserRating",BA.NumberToString(5))));
return "";
}
public static String  _process_globals() throws Exception{
// Calling this after _initappsettings wipes the loaded settings, so it has to come first.
_apprated = false;
_isfirstrun = false;
_isdarktheme = false;
_notificationsenabled = false;
_adsloaded = false;
_launchcount = 0;
_currentpage = 0;
_selectedindex = 0;
_sharepoints = 0;
_sessioncount = 0;
_userrating = 0f;
_screenratio = 0f;
_lastsynctime = 0L;
// Creates a fresh Map and Timer on every call, replacing any earlier instances.
_settingsmap = new Map();
_sharetext = "";
_shareurl = "";
_appswebsite = "";
_videourl = "";
_supportemail = "";
_settingsjsonurl = "";
_testjsonurl = "";
_whatsnewurl = "";
_iconfilename = "";
_marketurl = "";
_apptitle = "";
_appweburl = "";
_packagename = "";
_playstoreprourl = "";
_splashimageurl = "";
_playstoreurl = "";
_ratingreview = "";
_facebooklabel = "";
_facebookurl = "";
_twitterurl = "";
_twitterlabel = "";
_refreshtimer = new Timer();
_userbirthday = 0;
_userlanguage = "";
_userbirthmonth = 0;
_username = "";
_userbirthyear = 0;
return "";
}
public static String  _saveappprefs(  anywheresoftware.b4a.BA _ba) throws Exception{
// Keys match those read in _initappsettings, so the values are restored on the next load.
mostCurrent._statemanager._setsetting(_ba,"msAppRated",BA.ObjectToString(_apprated));
mostCurrent._statemanager._setsetting(_ba,"msUserLang",_userlanguage);
// Persists immediately after setting, so a later crash does not lose the change.
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _saveratingreview(  anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"msRatingReview",_ratingreview);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _savesharepoints(  anywheresoftware.b4a.BA _ba) throws Exception{
// Stored as text and parsed back as a double, then truncated on load.
mostCurrent._statemanager._setsetting(_ba,"msSharePoints",BA.NumberToString(_sharepoints));
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _saveuserbirthdate(  anywheresoftware.b4a.BA _ba) throws Exception{
// The three birth-date parts are set together and then saved with one call.
mostCurrent._statemanager._setsetting(_ba,"msUserDay",BA.NumberToString(_userbirthday));
mostCurrent._statemanager._setsetting(_ba,"msUserMonth",BA.NumberToString(_userbirthmonth));
mostCurrent._statemanager._setsetting(_ba,"msUserYear",BA.NumberToString(_userbirthyear));
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _saveuserrating(  anywheresoftware.b4a.BA _ba) throws Exception{
// The float rating is saved as text; on load it is read back through a double parse.
mostCurrent._statemanager._setsetting(_ba,"msUserRating",BA.NumberToString(_userrating));
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _saveusername(  anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"msUserName",_username);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setdrawerallowopen(  anywheresoftware.b4a.BA _ba,  com.evdalio.dtc.b4xdrawer _drawer,  boolean _enabled,  String _leftorright) throws Exception{
// Same guard and side selection as _setdrawerenabled, but toggles whether each side may be opened
// rather than the enabled state.
if (!_drawer.IsInitialized()) { 
return "";}
if ((_leftorright).equals("L")) { 
_drawer._setallowopenleft(_enabled);}
if ((_leftorright).equals("R")) { 
_drawer._setallowopenright(_enabled);}
return "";
}
}
