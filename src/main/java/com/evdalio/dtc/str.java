/*
 * Holds the app's user-facing texts for one language in static fields, filled from JSON asset
 * files. Each loader reads one asset file, keeps its parsed top-level object in a matching map
 * field, finds the entry whose key equals the requested language, and copies that entry's values
 * into string fields. _process_globals resets all the maps to empty Maps and most string fields to
 * "", and _loadallstrings runs eight of the loaders in a fixed order. _loadsharingtexts reads
 * sectionsMap instead of a file and fills three texts through _formattemplate, a small
 * printf-style formatter, with appName as the argument, so _loadgeneral must run before it for
 * that name to appear.
 */
package com.evdalio.dtc;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class str {
	private static str mostCurrent = new str();

	/**
	 * Each map keeps the whole parsed asset object, keyed by the same values callers pass as
	 * _lang; a loader replaces its map on every call, so it always holds the object from the
	 * latest read.
	 */
	public static Map aboutMap = null;
	public static Map reserveMap1 = null;
	public static Map bonusMap = null;
	public static Map buttonsMap = null;
	public static Map daysMap = null;
	public static Map enterDataMap = null;
	public static Map exitMap = null;
	public static Map generalMap = null;
	public static Map helpMap = null;
	public static Map outOfMemoryMap = null;
	public static Map menusMap = null;
	public static Map monthsMap = null;
	public static Map rateUsMap = null;
	public static Map readingInfoMap = null;
	public static Map sectionsMap = null;
	public static Map shareMap = null;
	public static Map reserveMap2 = null;
	/**
	 * Text fields for the current language; a field keeps its previous value (initially "") when a
	 * loader finds no entry for the requested language.
	 */
	public static String getPro = "";
	public static String getProInfo = "";
	public static String followUsOn = "";
	public static String goPro = "";
	public static String maybeLater = "";
	public static String shareUsOn = "";
	public static String termsOfService = "";
	public static String version = "";
	public static String whatsNew = "";
	public static String bonusItems = "";
	public static String bonusSites = "";
	public static String bonusApps = "";
	public static String bonusNoApps = "";
	public static String bonusNoSites = "";
	public static String buttonTwo = "";
	public static String buttonThree = "";
	public static String buttonFour = "";
	public static String cancel = "";
	public static String no = "";
	public static String ok = "";
	public static String rate = "";
	public static String yes = "";
	public static String monday = "";
	public static String tuesday = "";
	public static String wednesday = "";
	public static String thursday = "";
	public static String friday = "";
	public static String saturday = "";
	public static String sunday = "";
	public static String enterDateOfBirth = "";
	public static String enterName = "";
	public static String enterNameHint = "";
	public static String pleaseEnter = "";
	public static String dayCard = "";
	public static String exitTitle = "";
	public static String exitBefore = "";
	public static String exit1 = "";
	public static String exit2 = "";
	public static String exit3 = "";
	public static String exit4 = "";
	public static String exit5 = "";
	public static String exit6 = "";
	public static String exit7 = "";
	public static String appName = "";
	public static String card = "";
	public static String errorMessage = "";
	public static String exitMessage = "";
	public static String exitApp = "";
	public static String explore = "";
	public static String copyRight = "";
	public static String callToAction = "";
	public static String closeCard = "";
	public static String getApp = "";
	public static String networkProblem = "";
	public static String noInternet = "";
	public static String pleaseRate = "";
	public static String shareApp = "";
	public static String shareMessage = "";
	public static String shareReading = "";
	public static String todayCard = "";
	public static String todaysCardIs = "";
	public static String whatCard = "";
	public static String yourDailyCard = "";
	public static String showVideo = "";
	public static String january = "";
	public static String february = "";
	public static String march = "";
	public static String april = "";
	public static String may = "";
	public static String june = "";
	public static String july = "";
	public static String august = "";
	public static String september = "";
	public static String october = "";
	public static String november = "";
	public static String december = "";
	public static String menuAbout = "";
	public static String menuExit = "";
	public static String menuExtraBonus = "";
	public static String menuHelp = "";
	public static String menuLangName = "";
	public static String menuLanguage = "";
	public static String menuRateUs = "";
	public static String menuSettings = "";
	public static String menuShare = "";
	public static String memoryNotEnough = "";
	public static String memoryTitle = "";
	public static String googlePlay = "";
	public static String star = "";
	public static String stars = "";
	public static String rated = "";
	public static String welcome = "";
	public static String rateUnused = "";
	public static String sectionSubtitleUnused = "";
	public static String bornOn = "";
	public static String dailyCard = "";
	public static String dateFormat = "";
	public static String daysOld = "";
	public static String sectionTitle = "";
	public static String sectionSubtitle = "";
	public static String sectionTitle1 = "";
	public static String sectionSubtitle1 = "";
	public static String sectionEmailBody = "";
	public static String sectionEmailSubject = "";
	public static String shareTimes = "";
	public static String shareTitle = "";
	public static String share1 = "";
	public static String share2 = "";
	public static String share3 = "";
	public static String share4 = "";
	public static String share5 = "";
	public static String prize0 = "";
	public static String prize1 = "";
	public static String prize2 = "";
	public static String prize3 = "";
	public static String prize4 = "";
	public static String cardTitle = "";
	public static String cardMeaning = "";
	public Common __c = null;
	public dateutils dateUtilsModule = null;
	public main main = null;
	public fcn fcn = null;
	public img img = null;
	public ads ads = null;
	public db db = null;
	public rep rep = null;
	public starter starter = null;
	public statemanager stateManager = null;
	public httputils2service httpUtils2Service = null;

	/**
	 * Always throws, so callers must reach this class through its static fields and methods.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Pattern shared by every file loader below: read the asset file, parse it, scan its keys for
	 * one equal to _lang, then copy the named entries into fields. If no key matches, nothing is
	 * assigned and the fields keep whatever an earlier load or _process_globals left in them.
	 */
	public static String _loadabout(BA _ba, String _lang) throws Exception {
		Map langMap = new Map();
		JSONParser parser = new JSONParser();
		// The whole asset file is read into one string; a missing file or JSON that is not an
		// object makes this call or NextObject throw, and the exception leaves the method with no
		// fields changed.
		parser.Initialize(Common.File.ReadString(Common.File.getDirAssets(), "msAbout.json"));
		// Replaces aboutMap with a fresh Map, so keys from any earlier load are dropped before the
		// scan.
		aboutMap = parser.NextObject();
		BA.IterableList keys = aboutMap.Keys();
		int keyCount = keys.getSize();
		// Keys in a map are unique, so at most one iteration matches and the field assignments run
		// no more than once per call.
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			// The comparison is exact and case-sensitive, and calling equals on _lang means a null
			// language throws here as soon as the file has at least one key.
			if (_lang.equals(key)) {
				// The language entry is itself a JSON object; wrapping it in a Map gives keyed
				// access to its texts.
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), aboutMap.Get(key));
				termsOfService = BA.ObjectToString(langMap.Get("msTermsOfService"));
				version = BA.ObjectToString(langMap.Get("msVersion"));
				whatsNew = BA.ObjectToString(langMap.Get("msWhatsNew"));
				getPro = BA.ObjectToString(langMap.Get("msGetPro"));
				getProInfo = BA.ObjectToString(langMap.Get("msGetProInfo"));
				shareUsOn = BA.ObjectToString(langMap.Get("msShareUsOn"));
				followUsOn = BA.ObjectToString(langMap.Get("msFollowUsOn"));
			}
		}
		// The return value carries nothing; the work is done through the static fields.
		return "";
	}

	/**
	 * Same lookup as _loadabout, over the bonus asset file, filling the five bonus texts.
	 */
	public static String _loadbonusitems(BA _ba, String _lang) throws Exception {
		Map langMap = new Map();
		JSONParser parser = new JSONParser();
		parser.Initialize(Common.File.ReadString(Common.File.getDirAssets(), "msBonusItems.json"));
		bonusMap = parser.NextObject();
		BA.IterableList keys = bonusMap.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			if (_lang.equals(key)) {
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), bonusMap.Get(key));
				bonusItems = BA.ObjectToString(langMap.Get("msBonusItems"));
				bonusSites = BA.ObjectToString(langMap.Get("msBonusSites"));
				bonusApps = BA.ObjectToString(langMap.Get("msBonusApps"));
				bonusNoApps = BA.ObjectToString(langMap.Get("msBonusNoApps"));
				bonusNoSites = BA.ObjectToString(langMap.Get("msBonusNoSites"));
			}
		}
		return "";
	}

	/**
	 * Same lookup as _loadabout, filling the dialog button captions; buttonTwo, buttonThree and
	 * buttonFour are not set here.
	 */
	public static String _loadbuttons(BA _ba, String _lang) throws Exception {
		Map langMap = new Map();
		JSONParser parser = new JSONParser();
		parser.Initialize(Common.File.ReadString(Common.File.getDirAssets(), "msButtons.json"));
		buttonsMap = parser.NextObject();
		BA.IterableList keys = buttonsMap.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			if (_lang.equals(key)) {
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), buttonsMap.Get(key));
				cancel = BA.ObjectToString(langMap.Get("msCancel"));
				goPro = BA.ObjectToString(langMap.Get("msGoPro"));
				maybeLater = BA.ObjectToString(langMap.Get("msMaybeLater"));
				no = BA.ObjectToString(langMap.Get("msNo"));
				ok = BA.ObjectToString(langMap.Get("msOK"));
				rate = BA.ObjectToString(langMap.Get("msRate"));
				yes = BA.ObjectToString(langMap.Get("msYes"));
			}
		}
		return "";
	}

	/**
	 * Same lookup as _loadabout, filling the seven weekday names from Monday to Sunday.
	 */
	public static String _loaddays(BA _ba, String _lang) throws Exception {
		Map langMap = new Map();
		JSONParser parser = new JSONParser();
		parser.Initialize(Common.File.ReadString(Common.File.getDirAssets(), "msDays.json"));
		daysMap = parser.NextObject();
		BA.IterableList keys = daysMap.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			if (_lang.equals(key)) {
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), daysMap.Get(key));
				monday = BA.ObjectToString(langMap.Get("msMonday"));
				tuesday = BA.ObjectToString(langMap.Get("msTuesday"));
				wednesday = BA.ObjectToString(langMap.Get("msWednesday"));
				thursday = BA.ObjectToString(langMap.Get("msThursday"));
				friday = BA.ObjectToString(langMap.Get("msFriday"));
				saturday = BA.ObjectToString(langMap.Get("msSaturday"));
				sunday = BA.ObjectToString(langMap.Get("msSunday"));
			}
		}
		return "";
	}

	/**
	 * Same lookup as _loadabout, filling the texts of the name and date-of-birth entry screen.
	 */
	public static String _loadenterdata(BA _ba, String _lang) throws Exception {
		Map langMap = new Map();
		JSONParser parser = new JSONParser();
		parser.Initialize(Common.File.ReadString(Common.File.getDirAssets(), "msEnterData.json"));
		enterDataMap = parser.NextObject();
		BA.IterableList keys = enterDataMap.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			if (_lang.equals(key)) {
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), enterDataMap.Get(key));
				enterDateOfBirth = BA.ObjectToString(langMap.Get("msEnterDateOfBirth"));
				enterName = BA.ObjectToString(langMap.Get("msEnterName"));
				enterNameHint = BA.ObjectToString(langMap.Get("msEnterNameHint"));
				pleaseEnter = BA.ObjectToString(langMap.Get("msPleaseEnter"));
				dayCard = BA.ObjectToString(langMap.Get("msDayCard"));
			}
		}
		return "";
	}

	/**
	 * Same lookup as _loadabout, filling the exit title, the text before the list and the seven
	 * exit lines.
	 */
	public static String _loadexit(BA _ba, String _lang) throws Exception {
		Map langMap = new Map();
		JSONParser parser = new JSONParser();
		parser.Initialize(Common.File.ReadString(Common.File.getDirAssets(), "msExit.json"));
		exitMap = parser.NextObject();
		BA.IterableList keys = exitMap.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			if (_lang.equals(key)) {
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), exitMap.Get(key));
				exitTitle = BA.ObjectToString(langMap.Get("msExitTitle"));
				exitBefore = BA.ObjectToString(langMap.Get("msExitBefore"));
				exit1 = BA.ObjectToString(langMap.Get("msExit1"));
				exit2 = BA.ObjectToString(langMap.Get("msExit2"));
				exit3 = BA.ObjectToString(langMap.Get("msExit3"));
				exit4 = BA.ObjectToString(langMap.Get("msExit4"));
				exit5 = BA.ObjectToString(langMap.Get("msExit5"));
				exit6 = BA.ObjectToString(langMap.Get("msExit6"));
				exit7 = BA.ObjectToString(langMap.Get("msExit7"));
			}
		}
		return "";
	}

	/**
	 * Same lookup as _loadabout over the general texts; appName set here is the value later
	 * inserted into the sharing templates, and shareMessage is also written by _loadshare, so
	 * whichever of the two runs last decides its value.
	 */
	public static String _loadgeneral(BA _ba, String _lang) throws Exception {
		Map langMap = new Map();
		JSONParser parser = new JSONParser();
		parser.Initialize(Common.File.ReadString(Common.File.getDirAssets(), "msGeneral.json"));
		generalMap = parser.NextObject();
		BA.IterableList keys = generalMap.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			if (_lang.equals(key)) {
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), generalMap.Get(key));
				appName = BA.ObjectToString(langMap.Get("msAppName"));
				card = BA.ObjectToString(langMap.Get("msCard"));
				errorMessage = BA.ObjectToString(langMap.Get("msErrorMessage"));
				exitMessage = BA.ObjectToString(langMap.Get("msExitMessage"));
				exitApp = BA.ObjectToString(langMap.Get("msExitApp"));
				explore = BA.ObjectToString(langMap.Get("msExplore"));
				copyRight = BA.ObjectToString(langMap.Get("msCopyRight"));
				callToAction = BA.ObjectToString(langMap.Get("msCallToAction"));
				closeCard = BA.ObjectToString(langMap.Get("msCloseCard"));
				getApp = BA.ObjectToString(langMap.Get("msGetApp"));
				networkProblem = BA.ObjectToString(langMap.Get("msNetworkProblem"));
				noInternet = BA.ObjectToString(langMap.Get("msNoInternet"));
				pleaseRate = BA.ObjectToString(langMap.Get("msPleaseRate"));
				shareApp = BA.ObjectToString(langMap.Get("msShareApp"));
				shareMessage = BA.ObjectToString(langMap.Get("msShareMessage"));
				shareReading = BA.ObjectToString(langMap.Get("msShareReading"));
				todayCard = BA.ObjectToString(langMap.Get("msTodayCard"));
				todaysCardIs = BA.ObjectToString(langMap.Get("msTodaysCardIs"));
				whatCard = BA.ObjectToString(langMap.Get("msWhatCard"));
				yourDailyCard = BA.ObjectToString(langMap.Get("msYourDailyCard"));
			}
		}
		return "";
	}

	/**
	 * Same lookup as _loadabout; only showVideo is taken from the help entry.
	 */
	public static String _loadhelp(BA _ba, String _lang) throws Exception {
		Map langMap = new Map();
		JSONParser parser = new JSONParser();
		parser.Initialize(Common.File.ReadString(Common.File.getDirAssets(), "msHelp.json"));
		helpMap = parser.NextObject();
		BA.IterableList keys = helpMap.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			if (_lang.equals(key)) {
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), helpMap.Get(key));
				showVideo = BA.ObjectToString(langMap.Get("msShowVideo"));
			}
		}
		return "";
	}

	/**
	 * Same lookup as _loadabout, filling the out-of-memory dialog title and message.
	 */
	public static String _loadoutofmemory(BA _ba, String _lang) throws Exception {
		Map langMap = new Map();
		JSONParser parser = new JSONParser();
		parser.Initialize(Common.File.ReadString(Common.File.getDirAssets(), "msOutofmemory.json"));
		outOfMemoryMap = parser.NextObject();
		BA.IterableList keys = outOfMemoryMap.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			if (_lang.equals(key)) {
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), outOfMemoryMap.Get(key));
				memoryNotEnough = BA.ObjectToString(langMap.Get("msMemoryNotEnough"));
				memoryTitle = BA.ObjectToString(langMap.Get("msMemoryTitle"));
			}
		}
		return "";
	}

	/**
	 * Same lookup as _loadabout; the menu fields carry a "menu" prefix while the JSON keys do not,
	 * so msAbout lands in menuAbout and so on.
	 */
	public static String _loadmenus(BA _ba, String _lang) throws Exception {
		Map langMap = new Map();
		JSONParser parser = new JSONParser();
		parser.Initialize(Common.File.ReadString(Common.File.getDirAssets(), "msMenus.json"));
		menusMap = parser.NextObject();
		BA.IterableList keys = menusMap.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			if (_lang.equals(key)) {
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), menusMap.Get(key));
				menuAbout = BA.ObjectToString(langMap.Get("msAbout"));
				menuExit = BA.ObjectToString(langMap.Get("msExit"));
				menuExtraBonus = BA.ObjectToString(langMap.Get("msExtraBonus"));
				menuHelp = BA.ObjectToString(langMap.Get("msHelp"));
				menuLangName = BA.ObjectToString(langMap.Get("msLangName"));
				menuLanguage = BA.ObjectToString(langMap.Get("msLanguage"));
				menuRateUs = BA.ObjectToString(langMap.Get("msRateUs"));
				menuSettings = BA.ObjectToString(langMap.Get("msSettings"));
				menuShare = BA.ObjectToString(langMap.Get("msShare"));
			}
		}
		return "";
	}

	/**
	 * Same lookup as _loadabout, filling the twelve month names in calendar order.
	 */
	public static String _loadmonths(BA _ba, String _lang) throws Exception {
		Map langMap = new Map();
		JSONParser parser = new JSONParser();
		parser.Initialize(Common.File.ReadString(Common.File.getDirAssets(), "msMonths.json"));
		monthsMap = parser.NextObject();
		BA.IterableList keys = monthsMap.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			if (_lang.equals(key)) {
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), monthsMap.Get(key));
				january = BA.ObjectToString(langMap.Get("msJanuary"));
				february = BA.ObjectToString(langMap.Get("msFebruary"));
				march = BA.ObjectToString(langMap.Get("msMarch"));
				april = BA.ObjectToString(langMap.Get("msApril"));
				may = BA.ObjectToString(langMap.Get("msMay"));
				june = BA.ObjectToString(langMap.Get("msJune"));
				july = BA.ObjectToString(langMap.Get("msJuly"));
				august = BA.ObjectToString(langMap.Get("msAugust"));
				september = BA.ObjectToString(langMap.Get("msSeptember"));
				october = BA.ObjectToString(langMap.Get("msOctober"));
				november = BA.ObjectToString(langMap.Get("msNovember"));
				december = BA.ObjectToString(langMap.Get("msDecember"));
			}
		}
		return "";
	}

	/**
	 * Same lookup as _loadabout, filling the rating dialog texts, including the singular and
	 * plural word for star.
	 */
	public static String _loadrateus(BA _ba, String _lang) throws Exception {
		Map langMap = new Map();
		JSONParser parser = new JSONParser();
		parser.Initialize(Common.File.ReadString(Common.File.getDirAssets(), "msRateUs.json"));
		rateUsMap = parser.NextObject();
		BA.IterableList keys = rateUsMap.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			if (_lang.equals(key)) {
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), rateUsMap.Get(key));
				googlePlay = BA.ObjectToString(langMap.Get("msGooglePlay"));
				rated = BA.ObjectToString(langMap.Get("msRated"));
				star = BA.ObjectToString(langMap.Get("msStar"));
				stars = BA.ObjectToString(langMap.Get("msStars"));
				welcome = BA.ObjectToString(langMap.Get("msWelcome"));
			}
		}
		return "";
	}

	/**
	 * Same lookup as _loadabout, filling the reading labels, among them dateFormat, the
	 * per-language pattern for showing dates.
	 */
	public static String _loadreadinginfo(BA _ba, String _lang) throws Exception {
		Map langMap = new Map();
		JSONParser parser = new JSONParser();
		parser.Initialize(Common.File.ReadString(Common.File.getDirAssets(), "msReadingInfo.json"));
		readingInfoMap = parser.NextObject();
		BA.IterableList keys = readingInfoMap.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			if (_lang.equals(key)) {
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), readingInfoMap.Get(key));
				bornOn = BA.ObjectToString(langMap.Get("msBornOn"));
				dailyCard = BA.ObjectToString(langMap.Get("msDailyCard"));
				dateFormat = BA.ObjectToString(langMap.Get("msDateFormat"));
				daysOld = BA.ObjectToString(langMap.Get("msDaysOld"));
			}
		}
		return "";
	}

	// Reads from sectionsMap as it is; this map is not loaded from a file here.
	public static String _loadsharingtexts(BA _ba, String _lang) throws Exception {
		// Unlike the file loaders, this one parses nothing, so the result depends entirely on what
		// sectionsMap holds when it is called.
		Map langMap = new Map();
		// sectionsMap starts as null, so this line throws unless _process_globals or other code
		// has assigned it first; with the empty Map from _process_globals the loop runs zero times
		// and no field changes.
		BA.IterableList keys = sectionsMap.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			if (_lang.equals(key)) {
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), sectionsMap.Get(key));
				sectionTitle = BA.ObjectToString(langMap.Get("msSTitle"));
				// The subtitle template gets appName for its %s; if _loadgeneral has not run, ""
				// is inserted, and a template without a specifier simply ignores the argument.
				sectionSubtitle = _formattemplate(_ba, BA.ObjectToString(langMap.Get("msSSubTitle")),
						new Object[]{appName});
				sectionTitle1 = BA.ObjectToString(langMap.Get("msSTitle1"));
				sectionSubtitle1 = BA.ObjectToString(langMap.Get("msSSubTitle1"));
				// The e-mail body and subject are formatted the same way, each with appName as the
				// only argument, so each template may hold at most one consuming specifier.
				sectionEmailBody = _formattemplate(_ba,
						BA.ObjectToString(langMap.Get("msSEmailBody")), new Object[]{appName});
				sectionEmailSubject = _formattemplate(_ba,
						BA.ObjectToString(langMap.Get("msSEmailSubject")), new Object[]{appName});
			}
		}
		return "";
	}

	public static String _loadshare(BA _ba, String _lang) throws Exception {
		Map langMap = new Map();
		JSONParser parser = new JSONParser();
		parser.Initialize(Common.File.ReadString(Common.File.getDirAssets(), "msShare.json"));
		shareMap = parser.NextObject();
		BA.IterableList keys = shareMap.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			String key = BA.ObjectToString(keys.Get(index));
			if (_lang.equals(key)) {
				langMap = AbsObjectWrapper.ConvertToWrapper(new Map(), shareMap.Get(key));
				shareTitle = BA.ObjectToString(langMap.Get("msShareTitle"));
				// Also written by _loadgeneral; calling this loader after it replaces the general
				// share message with the one from this file.
				shareMessage = BA.ObjectToString(langMap.Get("msShareMessage"));
				shareTimes = BA.ObjectToString(langMap.Get("msShareTimes"));
				share1 = BA.ObjectToString(langMap.Get("msShare1"));
				share2 = BA.ObjectToString(langMap.Get("msShare2"));
				share3 = BA.ObjectToString(langMap.Get("msShare3"));
				share4 = BA.ObjectToString(langMap.Get("msShare4"));
				share5 = BA.ObjectToString(langMap.Get("msShare5"));
				prize0 = BA.ObjectToString(langMap.Get("msPrize0"));
				prize1 = BA.ObjectToString(langMap.Get("msPrize1"));
				prize2 = BA.ObjectToString(langMap.Get("msPrize2"));
				prize3 = BA.ObjectToString(langMap.Get("msPrize3"));
				prize4 = BA.ObjectToString(langMap.Get("msPrize4"));
			}
		}
		return "";
	}

	/**
	 * Runs eight loaders in this order; the bonus, exit, help, out-of-memory, rate-us, share and
	 * sharing-text loaders are not included and must be called on their own. _loadgeneral runs
	 * here, so appName is ready for a later _loadsharingtexts call.
	 */
	public static String _loadallstrings(BA _ba, String _lang) throws Exception {
		_loadabout(_ba, _lang);
		_loadbuttons(_ba, _lang);
		_loaddays(_ba, _lang);
		_loadenterdata(_ba, _lang);
		_loadgeneral(_ba, _lang);
		_loadmenus(_ba, _lang);
		_loadmonths(_ba, _lang);
		_loadreadinginfo(_ba, _lang);
		return "";
	}

	/**
	 * Puts each map back to an empty Map and the listed strings back to "". Calling it after the
	 * loaders wipes the loaded texts; calling it before _loadsharingtexts gives that method a
	 * non-null, empty sectionsMap. cardTitle and cardMeaning are not touched here.
	 */
	public static String _process_globals() throws Exception {
		aboutMap = new Map();
		reserveMap1 = new Map();
		bonusMap = new Map();
		buttonsMap = new Map();
		daysMap = new Map();
		enterDataMap = new Map();
		exitMap = new Map();
		generalMap = new Map();
		helpMap = new Map();
		outOfMemoryMap = new Map();
		menusMap = new Map();
		monthsMap = new Map();
		rateUsMap = new Map();
		readingInfoMap = new Map();
		sectionsMap = new Map();
		shareMap = new Map();
		reserveMap2 = new Map();
		getPro = "";
		getProInfo = "";
		followUsOn = "";
		goPro = "";
		maybeLater = "";
		shareUsOn = "";
		termsOfService = "";
		version = "";
		whatsNew = "";
		bonusItems = "";
		bonusSites = "";
		bonusApps = "";
		bonusNoApps = "";
		bonusNoSites = "";
		buttonTwo = "";
		buttonThree = "";
		buttonFour = "";
		cancel = "";
		no = "";
		ok = "";
		rate = "";
		yes = "";
		monday = "";
		tuesday = "";
		wednesday = "";
		thursday = "";
		friday = "";
		saturday = "";
		sunday = "";
		enterDateOfBirth = "";
		enterName = "";
		enterNameHint = "";
		pleaseEnter = "";
		dayCard = "";
		exitTitle = "";
		exitBefore = "";
		exit1 = "";
		exit2 = "";
		exit3 = "";
		exit4 = "";
		exit5 = "";
		exit6 = "";
		exit7 = "";
		appName = "";
		card = "";
		errorMessage = "";
		exitMessage = "";
		exitApp = "";
		explore = "";
		copyRight = "";
		callToAction = "";
		closeCard = "";
		getApp = "";
		networkProblem = "";
		noInternet = "";
		pleaseRate = "";
		shareApp = "";
		shareMessage = "";
		shareReading = "";
		todayCard = "";
		todaysCardIs = "";
		whatCard = "";
		yourDailyCard = "";
		showVideo = "";
		january = "";
		february = "";
		march = "";
		april = "";
		may = "";
		june = "";
		july = "";
		august = "";
		september = "";
		october = "";
		november = "";
		december = "";
		menuAbout = "";
		menuExit = "";
		menuExtraBonus = "";
		menuHelp = "";
		menuLangName = "";
		menuLanguage = "";
		menuRateUs = "";
		menuSettings = "";
		menuShare = "";
		memoryNotEnough = "";
		memoryTitle = "";
		googlePlay = "";
		star = "";
		stars = "";
		rated = "";
		welcome = "";
		rateUnused = "";
		sectionSubtitleUnused = "";
		bornOn = "";
		dailyCard = "";
		dateFormat = "";
		daysOld = "";
		sectionTitle = "";
		sectionSubtitle = "";
		sectionTitle1 = "";
		sectionSubtitle1 = "";
		sectionEmailBody = "";
		sectionEmailSubject = "";
		shareTimes = "";
		shareTitle = "";
		share1 = "";
		share2 = "";
		share3 = "";
		share4 = "";
		share5 = "";
		prize0 = "";
		prize1 = "";
		prize2 = "";
		prize3 = "";
		prize4 = "";
		return "";
	}

	// Small printf-like formatter: %s inserts an argument, %d pads it to a width
	// (leading "0" pads with zeros, else spaces), %f applies NumberFormat(width.decimals).
	public static String _formattemplate(BA _ba, String _format, Object[] _args) throws Exception {
		// padding is declared outside the loop, so it keeps its value between specifiers; it is
		// reassigned whenever a %d has a width, and a %d without a width never prepends it.
		String padding = "";
		String result = "";
		int pos = 0;
		int argIndex = 0;
		// Walks the format one character at a time, building result by concatenation; pos is also
		// advanced by the inner loop, so a whole specifier is consumed before the outer loop
		// resumes.
		while (pos < _format.length()) {
			// Turns the char into a one-character string so it can be compared and appended as
			// text.
			String c = BA.ObjectToString(_format.charAt(pos));
			pos++;
			if (c.equals("%")) {
				String spec = "";
				// done becomes 1 only after a specifier has consumed an argument, which tells the
				// code after the inner loop whether to copy the raw text.
				int done = 0;
				// A % at the very end of the format ends this loop at once; an unended specifier
				// is then copied through as written.
				while (pos < _format.length() && done == 0) {
					String specChar = BA.ObjectToString(_format.charAt(pos));
					pos++;
					// Digits and '.' are collected into spec as width and precision, and any other
					// character ends the specifier: %05d collects "0" then "5" before reaching d.
					if (!Common.IsNumber(specChar) && !specChar.equals(".")) {
						if (specChar.equals("s")) {
							// Each %s, %d or %f takes the next element of _args in order; a format
							// with more of them than there are arguments throws
							// ArrayIndexOutOfBoundsException.
							result = result + BA.ObjectToString(_args[argIndex]);
							argIndex++;
							done = 1;
							continue;
						}
						if (specChar.equals("d")) {
							// A width turns on padding, with spaces by default; a leading zero
							// switches to zeros and is removed from spec: for %05d spec "05"
							// becomes padding "0" and spec "5".
							if (spec.length() > 0) {
								padding = " ";
								if (spec.charAt(0) == '0') {
									padding = "0";
									spec = spec.substring(1);
								}
							}
							// With no width the minimum length is 0 and the value is used as is; a
							// width written as "5.7" is parsed and truncated to 5.
							int minLength = spec.length() > 0 ? (int) Double.parseDouble(spec) : 0;
							String value;
							// Prepends padding until the text reaches the minimum length: 42 with
							// width 5 and padding "0" goes "42", "042", "0042", "00042". Longer
							// values are left whole, never cut.
							for (value = BA.ObjectToString(_args[argIndex]); value.length() < minLength; value = padding + value) {}
							argIndex++;
							result = result + value;
							done = 1;
							continue;
						}
						if (specChar.equals("f")) {
							String value;
							if (spec.length() > 0) {
								// For %8.2f spec is "8.2", so frontCount is 8 and endCount is 2,
								// and both are handed to NumberFormat with the numeric argument.
								int dotIndex = spec.indexOf(".");
								int frontCount;
								int endCount;
								if (dotIndex >= 0) {
									// The part before the dot is parsed as a number, so a spec
									// such as ".2" with nothing before the dot makes parseDouble
									// throw a NumberFormatException.
									frontCount = (int) Double.parseDouble(spec.substring(0, dotIndex));
									dotIndex++;
									endCount = (int) Double.parseDouble(spec.substring(dotIndex));
								} else {
									// A width without a dot, as in %3f, gives frontCount 3 and
									// endCount 0.
									frontCount = (int) Double.parseDouble(spec);
									endCount = 0;
								}
								value = Common.NumberFormat(BA.ObjectToNumber(_args[argIndex]), frontCount, endCount);
							} else {
								// Without a width, %f inserts the argument's plain string form,
								// just like %s.
								value = BA.ObjectToString(_args[argIndex]);
							}
							argIndex++;
							result = result + value;
							done = 1;
							continue;
						}
						// Any other character ends the specifier unfinished, and it takes no argument.
						spec = spec + specChar;
						// done stays 0, so the collected text is copied through below: "%%" yields
						// "%%" unchanged and takes no argument.
						break;
					}
					spec = spec + specChar;
					// Resetting done keeps the inner loop running to collect the next width or
					// precision character.
					done = 0;
				}
				// An unfinished specifier is copied through as written, so "100% sure" stays as it is.
				if (done == 0) {
					result = result + c + spec;
				}
				// Skips the plain append below; c is either already part of the copied text or was
				// replaced by the formatted argument.
				continue;
			}
			// Characters outside a specifier go into the result unchanged.
			result = result + c;
		}
		return result;
	}
}
