/*
 * Starts main under Robolectric and checks the screen it builds, along with helpers in the fcn,
 * str and rep modules, against the bundled database. Every start() reruns onCreate, which resets
 * module statics and reads the settings file again, so a test can call it twice to act as a
 * restart. Results are read from main's static label fields.
 */
package com.evdalio.dtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Creates, starts and resumes main, then returns the BA that onCreate stored.
     */
    private static BA start() {
        Robolectric.buildActivity(main.class).setup();
        return main.processBA;
    }

    private static String text(B4XViewWrapper label) {
        return String.valueOf(label.getText());
    }

    // The title and meaning that the database holds for the card of the given birth date and name today.
    private static String[] card(String lang, int year, int month, int day, String name) {
        LocalDate today = LocalDate.now();
        int key = year + month + day + today.getYear() + today.getMonthValue() + today.getDayOfMonth();
        for (char c : name.toLowerCase().toCharArray()) {
            // Each run of three table positions maps to one digit: 'a' at index 0 gives 0/3+1 = 1
            // and 'n' at 13 gives 5, so "Anna" adds 1+5+5+1 = 12. The 26 positions give digits 1
            // to 9.
            key += "ajsbktcludmvenwfoxgpyhqzir".indexOf(c) / 3 + 1;
        }
        // Reads the database copy that onCreate leaves in the files directory directly with
        // SQLite, so the expected text does not depend on rep.
        String path = main.mostCurrent.getFilesDir() + "/dtc.sqlite";
        try (Cursor c = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).rawQuery(
                "SELECT msCardTitle, msCardMeaning FROM msReading WHERE msLang = ? AND msCardNumber = ?",
                new String[]{lang, String.valueOf(key % 22)})) {
            // If no row matches, moveToFirst returns false and getString throws, which fails the
            // test.
            c.moveToFirst();
            return new String[]{c.getString(0), c.getString(1)};
        }
    }

    private static long daysSince(int year, int month, int day) {
        return ChronoUnit.DAYS.between(LocalDate.of(year, month, day), LocalDate.now());
    }

    @Test
    public void startShowsTodaysCardForTheDefaultUser() {
        // No settings are saved yet, so the screen is expected to show English texts, the default
        // birth date and an empty name.
        start();
        String[] card = card("EN", 1983, 1, 7, "");
        assertEquals("Your daily card", text(main._lbltitle));
        assertEquals(card[0], text(main._lblcard));
        assertEquals(card[1], text(main._lblmeaning));
        assertEquals("Born on Friday, January 7, 1983, " + daysSince(1983, 1, 7) + " days old", text(main._lblborn));
        assertEquals("\u00a9 Evdalio", text(main._lblcopyright));
    }

    @Test
    public void loadersFillTheirFieldsAndKeepThemForAnUnknownLanguage() throws Exception {
        BA ba = start();
        // DE runs before FR. FR is expected to leave every field as DE set it, so each loader must
        // keep its fields for a language it does not know.
        for (String lang : new String[]{"DE", "FR"}) {
            str._loadallstrings(ba, lang);
            str._loadbonusitems(ba, lang);
            str._loadexit(ba, lang);
            str._loadhelp(ba, lang);
            str._loadoutofmemory(ba, lang);
            str._loadrateus(ba, lang);
            str._loadshare(ba, lang);
            assertEquals("Nutzungsbedingungen|Abbrechen|Sonntag|Gib deinen Namen ein|T\u00e4gliche Tarotkarte|Deutsch|M\u00e4rz"
                            + "|Geboren am|Bonus-Apps|Beenden|Video zeigen|Speicher|Sterne|Teile und gewinne",
                    String.join("|", str.termsOfService, str.cancel, str.sunday, str.enterName, str.appName, str.menuLangName,
                            str.march, str.bornOn, str.bonusApps, str.exitTitle, str.showVideo, str.memoryTitle, str.stars,
                            str.shareMessage));
        }
    }

    @Test
    public void savedSettingsComeBackAfterARestart() throws Exception {
        BA ba = start();
        // Each value is stored through its own fcn saver, and _saveappprefs is expected to store
        // both the rated flag and the language.
        fcn._username = "Anna";
        fcn._saveusername(ba);
        fcn._userbirthday = 3;
        fcn._userbirthmonth = 5;
        fcn._userbirthyear = 1990;
        fcn._saveuserbirthdate(ba);
        fcn._userrating = 4.5f;
        fcn._saveuserrating(ba);
        fcn._ratingreview = "Mooi";
        fcn._saveratingreview(ba);
        fcn._sharepoints = 12;
        fcn._savesharepoints(ba);
        fcn._apprated = true;
        fcn._userlanguage = "NL";
        fcn._saveappprefs(ba);
        // The restart resets these fields and reloads them from the settings file; the screen then
        // shows Dutch texts and this user's card.
        start();
        assertEquals("Anna 3 5 1990 4.5 Mooi 12 true NL", String.join(" ", fcn._username, "" + fcn._userbirthday,
                "" + fcn._userbirthmonth, "" + fcn._userbirthyear, "" + fcn._userrating, fcn._ratingreview,
                "" + fcn._sharepoints, "" + fcn._apprated, fcn._userlanguage));
        String[] card = card("NL", 1990, 5, 3, "Anna");
        assertEquals("Je dagelijkse kaart", text(main._lbltitle));
        assertEquals(card[0], text(main._lblcard));
        assertEquals(card[1], text(main._lblmeaning));
        assertEquals("Geboren op donderdag, 3 mei 1990, " + daysSince(1990, 5, 3) + " dagen oud", text(main._lblborn));

        // A non-numeric share count is saved, so the next start fails while parsing it. Because
        // onCreate wraps that failure, the loop walks to the root cause.
        statemanager._setsetting(main.processBA, "msSharePoints", "many");
        statemanager._savesettings(main.processBA);
        Throwable thrown = assertThrows(RuntimeException.class, MainTest::start);
        while (thrown.getCause() != null) {
            thrown = thrown.getCause();
        }
        assertSame(NumberFormatException.class, thrown.getClass());
    }

    @Test
    public void cardReadingsComeInTheAskedLanguage() throws Exception {
        BA ba = start();
        // Language codes are expected to match regardless of case, and 22 is past the last card
        // number, 21.
        rep.loadCardReading(ba, 0, "en");
        assertEquals("The Fool: A new beginning asks for a leap of faith.", str.cardTitle + ": " + str.cardMeaning);
        rep.loadCardReading(ba, 21, "ID");
        assertEquals("Dunia: Sebuah perjalanan selesai dan kamu merasa utuh.", str.cardTitle + ": " + str.cardMeaning);
        assertThrows(RuntimeException.class, () -> rep.loadCardReading(ba, 22, "EN"));
    }

    @Test
    public void datesFollowEachLanguagesLayout() throws Exception {
        BA ba = start();
        // Each language orders weekday, day, month and year in its own way, and FR is expected to
        // give an empty string. Strings for each language are loaded before its date is formatted.
        String[][] expected = {{"EN", "Thursday, February 29, 2024"}, {"NL", "donderdag, 29 februari 2024"},
                {"DE", "Donnerstag, 29 Februar 2024"}, {"ID", "Kamis, Februari 29 2024"}, {"FR", ""}};
        for (String[] e : expected) {
            str._loadallstrings(ba, e[0]);
            assertEquals(e[1], rep.formatDate(ba, 2024, 2, 29, e[0]));
        }
    }

    @Test
    public void layoutHelpersPlaceTheScreensViews() throws Exception {
        BA ba = start();
        // The two numbers come back as top, then left, and the given color becomes the label's
        // background.
        fcn._positionlabel(ba, main._lbltitle, 7, 9, "Title", Color.RED);
        assertEquals("7 9 Title " + Color.RED, main._lbltitle.getTop() + " " + main._lbltitle.getLeft() + " "
                + text(main._lbltitle) + " " + ((ColorDrawable) ((View) main._lbltitle.getObject()).getBackground()).getColor());
        fcn._layoutcentered(ba, main._lblborn, 400, 20, 64, 5, 10, 100);
        assertEquals("300 50 25 42", main._lblborn.getWidth() + " " + main._lblborn.getLeft() + " "
                + main._lblborn.getTop() + " " + main._lblborn.getHeight());
        // The default screen is 320 x 470 at density 1; the label is 150 x 30.
        fcn._placebottomrightlabel(ba, main._activity, main._lblcopyright, "(c)");
        // These numbers mean the helper leaves 20 px below and to the right of the label: 470 - 30
        // - 20 = 420 and 320 - 150 - 20 = 150.
        assertEquals("420 150 (c)", main._lblcopyright.getTop() + " " + main._lblcopyright.getLeft() + " "
                + text(main._lblcopyright));
        // With true, only the text height comes back; with false, the top of 100 is added, which
        // is what main uses to stack labels.
        int height = fcn._measuretextheight(ba, main._lblmeaning, "word ", 10, 100, 300, true);
        assertTrue(height > 0);
        assertEquals(height + 100, fcn._measuretextheight(ba, main._lblmeaning, "word ", 10, 100, 300, false));
        assertTrue(fcn._measuretextheight(ba, main._lblmeaning, "word\nword\nword", 10, 100, 300, true) > 2 * height);
        fcn._setviewenabled(ba, main._lblcard, false);
        assertFalse(((View) main._lblcard.getObject()).isEnabled());
        assertEquals(Color.argb(100, 121, 121, 255), fcn._getaccentcolor(ba));
        // At the default density of 1, 10 dip is 10 px.
        assertEquals(10, fcn._dipToPixels(ba, 10));
        assertEquals(250, fcn._getscreensizemargin(ba));
        assertEquals(35, fcn._getsdkversion(ba));
    }

    @Test
    @Config(qualifiers = "w600dp-h960dp-hdpi")
    public void aLargerDenserScreenGetsItsOwnMargin() throws Exception {
        BA ba = start();
        // hdpi means density 1.5, so 10 dip is 15 px.
        assertEquals(15, fcn._dipToPixels(ba, 10));
        assertEquals(188, fcn._getscreensizemargin(ba));
    }

    /**
     * Sends one down event and one up event at y 100 through the root panel, where the drawer's
     * touch listener sees them as one drag.
     */
    private static void drag(float fromX, float toX) {
        View base = (View) main._activity.getObject();
        base.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        base.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void drawerSidesFollowTheHelpers() throws Exception {
        BA ba = start();
        b4xdrawer drawer = main._drawer;
        View left = (View) drawer._getleftpanel().getObject();
        // Sides are named "L" and "R", and the lower-case "r" call below is expected to leave the
        // right panel enabled.
        fcn._setdrawerenabled(ba, drawer, false, "L");
        fcn._setdrawerenabled(ba, drawer, true, "R");
        fcn._setdrawerenabled(ba, drawer, false, "r");
        assertFalse(left.isEnabled());
        assertTrue(drawer._rightpanelenabled);
        // Drawers that were never initialized are expected to be ignored without an exception.
        fcn._setdrawerenabled(ba, new b4xdrawer(), true, "L");
        fcn._setdrawerallowopen(ba, new b4xdrawer(), false, "L");

        fcn._setdrawerallowopen(ba, drawer, false, "L");
        fcn._setdrawerallowopen(ba, drawer, false, "x");
        // At density 1, the side width is 250, its third is 83 and the edge is 20, so this drag
        // would open the left side. With opening disallowed, it and _setleftopen(true) both leave
        // the side closed.
        drag(5, 200);
        drawer._setleftopen(true);
        assertFalse(drawer._getleftopen());
        fcn._setdrawerallowopen(ba, drawer, true, "L");
        drag(5, 200);
        assertTrue(drawer._getleftopen());
        // A leftward drag closes the open left side.
        drag(200, 5);
        assertFalse(drawer._getleftopen());

        fcn._setdrawerallowopen(ba, drawer, false, "R");
        drawer._setrightopen(true);
        assertFalse(drawer._getrightopen());
        fcn._setdrawerallowopen(ba, drawer, true, "R");
        // The drag starts 5 px from the right edge of the 320-wide panel, inside the 20-px edge
        // zone; the right panel was enabled above.
        drag(315, 100);
        assertTrue(drawer._getrightopen());
        // Disabling the right panel also closes it.
        fcn._setdrawerenabled(ba, drawer, false, "R");
        assertFalse(drawer._getrightopen());
    }
}
