/*
 * Static helpers that do date arithmetic, build localized date text, score names by letter values
 * and look up card text in a database, all reaching other modules through fields of the one shared
 * instance mostCurrent. Dates are built with the dateutils module's _setdate. Weekday and month
 * names are read from the strings module, so the words in formatDate's output follow whatever text
 * that module holds, while the word order follows the language code. computeKey runs each
 * character of a name through letterToDigit and adds the given date and today's date.
 * loadCardReading works through the database module's shared connection, query and cursor fields
 * and leaves its results in the strings module instead of returning them.
 */
package com.evdalio.dtc;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

public class rep {

	/**
	 * The only instance of this class. Every method reads its module fields, which start null
	 * here, so they must hold modules before any method is called.
	 */
	private static rep mostCurrent = new rep();

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	public Common __c = null;
	public dateutils dateUtilsModule = null;
	public main mainModule = null;
	public fcn functionsModule = null;
	public img imagesModule = null;
	public str stringsModule = null;
	public ads adsModule = null;
	public db databaseModule = null;
	public starter starterModule = null;
	public statemanager stateManagerModule = null;
	public httputils2service httpUtilsService = null;

	public static String _process_globals() throws Exception {
		return "";
	}

	/**
	 * Both dates are built from year, month and day alone, so the time of day is dropped from
	 * each. The result is the Days field of the period that dateutils computes between them.
	 */
	public static int  _getdayssince(BA ba,int _ayearfrom,int _amonthfrom,int _adayfrom) throws Exception{

        //Days elapsed from the given year, month, day up to today
        long _datefrom = rep.mostCurrent.dateUtilsModule._setdate(ba,_ayearfrom,_amonthfrom,_adayfrom);
        long _today = rep.mostCurrent.dateUtilsModule._setdate(ba,Common.DateTime.GetYear(Common.DateTime.getNow()),Common.DateTime.GetMonth(Common.DateTime.getNow()),Common.DateTime.GetDayOfMonth(Common.DateTime.getNow()));
        dateutils._period periodofdays = rep.mostCurrent.dateUtilsModule._periodbetweenindays(ba,_datefrom,_today);

		return  periodofdays.Days;
	}

	/**
	 * Always returns an empty string; callers read the result from the strings module's cardTitle
	 * and cardMeaning. The language is upper-cased before binding, so "en" and "EN" query the same
	 * rows.
	 */
	public static String loadCardReading(BA ba, int cardNumber, String language) throws Exception {
		//Reads title and meaning of a card in the given language into the strings module
		//The language code is passed as a query argument, not spliced into the SQL
		rep.mostCurrent.databaseModule.queryString = "SELECT * FROM msReading WHERE msLang = ? AND msCardNumber = " + BA.NumberToString(cardNumber);
		rep.mostCurrent.databaseModule.cursor = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				rep.mostCurrent.databaseModule.sqlConnection.ExecQuery2(rep.mostCurrent.databaseModule.queryString, new String[]{language.toUpperCase()}));
		// Only the first matching row is read. With no match, position 0 is out of range and
		// reading the columns fails, yet the cursor is closed all the same.
		try {
			rep.mostCurrent.databaseModule.cursor.setPosition(0);
			rep.mostCurrent.stringsModule.cardTitle = rep.mostCurrent.databaseModule.cursor.GetString("msCardTitle");
			rep.mostCurrent.stringsModule.cardMeaning = rep.mostCurrent.databaseModule.cursor.GetString("msCardMeaning");
		} finally {
			rep.mostCurrent.databaseModule.cursor.Close();
		}
		return "";
	}

	public static String formatDate(BA ba, int year, int month, int day, String language) throws Exception {
		String result = "";
		String weekdayName = getWeekdayName(ba, year, month, day);
		String monthName = getMonthName(ba, month);
		// switchObjectToInt gives the index of the matching code, from 0 for EN to 3 for ID, or -1
		// for no match. No match falls to default, and the empty result set above is returned.
		switch (BA.switchObjectToInt(language, "EN", "NL", "DE", "ID")) {
			case 0:
				// EN puts the month name before the day and a comma before the year.
				result = rep.mostCurrent.stringsModule._formattemplate(ba, "%s, %s %d, %d", new Object[]{weekdayName, monthName, day, year});
				break;
			case 1:
				// NL and DE share one pattern: the day comes before the month name, with no comma
				// before the year.
				result = rep.mostCurrent.stringsModule._formattemplate(ba, "%s, %d %s %d", new Object[]{weekdayName, day, monthName, year});
				break;
			case 2:
				result = rep.mostCurrent.stringsModule._formattemplate(ba, "%s, %d %s %d", new Object[]{weekdayName, day, monthName, year});
				break;
			case 3:
				// ID keeps the month name before the day but has no comma before the year.
				result = rep.mostCurrent.stringsModule._formattemplate(ba, "%s, %s %d %d", new Object[]{weekdayName, monthName, day, year});
				break;
			default:
				break;
		}
		return result;
	}

	/**
	 * Each character is lower-cased before lookup, so upper- and lower-case letters score alike,
	 * and an empty name adds 0. Example: the name "Ab" gives 1 + 2 = 3. The given year, month and
	 * day and today's year, month and day are then added as plain numbers.
	 */
	public static int computeKey(BA ba, int year, int month, int day, String name) throws Exception {
		//Sum of the letter values of the name, the given date and today's date
		int lastIndex = name.length() - 1;
		int letterSum = 0;
		for (int index = 0; index <= lastIndex; index++) {
			letterSum += letterToDigit(ba, BA.ObjectToString(name.charAt(index)).toLowerCase());
		}
		int currentYear = Common.DateTime.GetYear(Common.DateTime.getNow());
		int currentMonth = Common.DateTime.GetMonth(Common.DateTime.getNow());
		return letterSum + year + month + day + currentYear + currentMonth + Common.DateTime.GetDayOfMonth(Common.DateTime.getNow());
	}

	/**
	 * Letters follow a cycle of nine. For example, a, j and s give 1, b, k and t give 2, and so on
	 * up to i and r, which give 9. Digits, spaces and any other unlisted string give 0.
	 */
	public static int letterToDigit(BA ba, String letter) throws Exception {
		//Maps a letter (accented forms included) to its digit 1..9, other characters to 0
		int digit = 1;
		switch (BA.switchObjectToInt(letter, "a", "j", "s", "\u00e0", "\u00e1", "\u00e2", "\u00e3", "\u00e4", "\u00e5", "b",
				"k", "t", "c", "l", "u", "\u00e7", "\u00f9", "\u00fa", "\u00fb", "\u00fc", "d", "m", "v", "e", "n", "w",
				"\u00e9", "\u00e8", "\u00ea", "\u00eb", "\u00f1", "f", "o", "x", "\u00f0", "\u00f2", "\u00f3", "\u00f4",
				"\u00f5", "\u00f6", "g", "p", "y", "\u00fd", "\u00ff", "h", "q", "z", "i", "r", "\u00ec", "\u00ed",
				"\u00ee", "\u00ef")) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				break;
			case 9:
			case 10:
			case 11:
				digit = 2;
				break;
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
				digit = 3;
				break;
			case 20:
			case 21:
			case 22:
				digit = 4;
				break;
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
				digit = 5;
				break;
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
				digit = 6;
				break;
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
				digit = 7;
				break;
			case 45:
			case 46:
			case 47:
				digit = 8;
				break;
			case 48:
			case 49:
			case 50:
			case 51:
			case 52:
			case 53:
				digit = 9;
				break;
			default:
				digit = 0;
				break;
		}
		return digit;
	}

	public static String getWeekdayName(BA ba, int year, int month, int day) throws Exception {
		long date = rep.mostCurrent.dateUtilsModule._setdate(ba, year, month, day);
		//GetDayOfWeek returns 1 for Sunday
		int dayOfWeek = Common.DateTime.GetDayOfWeek(date);
		String[] names = new String[7];
		names[0] = rep.mostCurrent.stringsModule.sunday;
		names[1] = rep.mostCurrent.stringsModule.monday;
		names[2] = rep.mostCurrent.stringsModule.tuesday;
		names[3] = rep.mostCurrent.stringsModule.wednesday;
		names[4] = rep.mostCurrent.stringsModule.thursday;
		names[5] = rep.mostCurrent.stringsModule.friday;
		names[6] = rep.mostCurrent.stringsModule.saturday;
		// Subtracting 1 turns 1 for Sunday through 7 for Saturday into indexes 0 to 6.
		return names[dayOfWeek - 1];
	}

	public static String getMonthName(BA ba, int month) throws Exception {
		String[] names = new String[12];
		names[0] = rep.mostCurrent.stringsModule.january;
		names[1] = rep.mostCurrent.stringsModule.february;
		names[2] = rep.mostCurrent.stringsModule.march;
		names[3] = rep.mostCurrent.stringsModule.april;
		names[4] = rep.mostCurrent.stringsModule.may;
		names[5] = rep.mostCurrent.stringsModule.june;
		names[6] = rep.mostCurrent.stringsModule.july;
		names[7] = rep.mostCurrent.stringsModule.august;
		names[8] = rep.mostCurrent.stringsModule.september;
		names[9] = rep.mostCurrent.stringsModule.october;
		names[10] = rep.mostCurrent.stringsModule.november;
		names[11] = rep.mostCurrent.stringsModule.december;
		// Month 1 maps to index 0. A month outside 1 to 12 throws ArrayIndexOutOfBoundsException.
		return names[month - 1];
	}
}
